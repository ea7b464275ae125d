/*
 * Routes touch and key input. Touch down and touch up still pass through gesture detection, then
 * are converted from screen pixels to world units and handed to target. Typed keys edit the name
 * of a name entry scene, which is kept twice, as a character list and a text string. Typing
 * appends to both, and erasing rebuilds the string from the list, leaving it null once the list is
 * empty.
 */
package app.levels;

import game.platform.android.GameMain;
import app.scene.NameEntryScene;
import app.scene.Wallet;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.input.GestureDetector;

public class TextEntry extends GestureDetector {
    public Wallet target; // receives the converted touch positions
    public float touchX;
    public float touchY;
    public float lineHeight;
    public float spacingY;
    public float spacingX;
    public float zoomStep;

    public TextEntry(GestureDetector.GestureListener listener) {
        super(listener);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Key presses are never claimed here; text input arrives through keyTyped.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return super.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The base call runs first so that gesture detection still sees the touch; true is
        // returned whatever it reports.
        super.touchDown(screenX, screenY, pointer, button);

        // screen coordinates to world units
        touchY = GameMain.screenHeight - screenY;
        // Y is flipped because screen rows grow downward, then scaled by worldHeight over screenHeight.
        touchY = GameMain.worldHeight / GameMain.screenHeight * touchY;
        // X maps the screen width onto 272 units, so a screenX of half screenWidth gives 136.
        touchX = screenX * 272.0f / GameMain.screenWidth;

        target.touchDown(touchX, touchY);
        zoomStep = 0.05f;
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        super.touchUp(screenX, screenY, pointer, button);

        // This uses the same conversion as touchDown, so target gets matching coordinates for the
        // start and end of a touch.
        touchY = GameMain.screenHeight - screenY;
        touchY = GameMain.worldHeight / GameMain.screenHeight * touchY;
        touchX = screenX * 272.0f / GameMain.screenWidth;

        target.touchUp(touchX, touchY);
        return true;
    }

    @Override
    public boolean keyTyped(char c) {
        // only a name entry scene listens for typed keys
        if (target instanceof NameEntryScene) {
            NameEntryScene entry = (NameEntryScene) target;
            System.out.println((int) c);
            BitmapFont font;
            float shade;
            if (c != '\b' && c != '\u007f') {
                // letters, digits and a few symbols are accepted
                boolean allowed = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
                        || c == '.' || c == '_' || c == '\u001f';
                if (!allowed) {
                    // Enter submits only when text is not null; every other rejected key is
                    // ignored.
                    if (c == '\n' && entry.text != null) {
                        entry.submit();
                    }
                    return false;
                }
                // At most ten characters are kept; further keys are dropped.
                if (entry.characters.size() >= 10) {
                    return false;
                }
                entry.characters.add(c);
                // Only the first character falls through to the colour change below; later ones
                // just extend text.
                if (entry.text != null) {
                    entry.text = entry.text + c;
                    return false;
                }
                entry.text = "" + c;
                font = entry.font;
                shade = 0.13f;
            } else {
                String text = entry.text;
                if (text == null) {
                    return false;
                }
                // The last list entry is found from the string length, so the list and the string
                // must stay the same length.
                entry.characters.remove(text.length() - 1);
                entry.characters.trimToSize();
                int size = entry.characters.size();
                entry.text = null;
                if (size > 0) {
                    // rebuild the text from the remaining characters
                    for (int index = 0; index < entry.characters.size(); index++) {
                        if (entry.text == null) {
                            entry.text = "" + entry.characters.get(index);
                        } else {
                            entry.text = entry.text + entry.characters.get(index);
                        }
                    }
                    return false;
                }
                font = entry.font;
                shade = 0.3f;
            }
            // The font turns a darker grey (0.13) when the first character is typed and a lighter
            // grey (0.3) when the last one is erased; other keys keep the colour.
            font.setColor(shade, shade, shade, 1.0f);
        }
        // Every path returns false, so typed keys are never reported as handled.
        return false;
    }

    public static class GestureHandler implements GestureDetector.GestureListener {
        public float originX;
        public float originY;
        public TextEntry owner;
    }
}
