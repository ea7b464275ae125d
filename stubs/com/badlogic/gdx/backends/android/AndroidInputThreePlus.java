// Stand-in for the game engine's Android input: hands the view's touches and keys to the input processor.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.badlogic.gdx.Application;

public class AndroidInputThreePlus extends AndroidInput {
    private final Context context;
    private final View view;

    /**
     * app and config are ignored.
     */
    public AndroidInputThreePlus(Application app, Context context, Object view, AndroidApplicationConfiguration config) {
        this.context = context;
        this.view = (View) view;
        // Events reach the processor at once on the UI thread, where libGDX queues them and hands
        // them over on the render thread before a frame.
        this.view.setOnTouchListener((v, event) -> onTouch(event));
        this.view.setOnKeyListener((v, keyCode, event) -> onKey(keyCode, event));
    }

    private boolean onTouch(MotionEvent event) {
        if (processor == null) return false;
        int index = event.getActionIndex();
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        int pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> processor.touchDown(x, y, pointer, 0);
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> processor.touchUp(x, y, pointer, 0);
            case MotionEvent.ACTION_MOVE -> {
                for (int k = 0; k < event.getPointerCount(); k++) {
                    processor.touchDragged((int) event.getX(k), (int) event.getY(k), event.getPointerId(k));
                }
            }
            default -> {
            }
        }
        return true;
    }

    private boolean onKey(int keyCode, KeyEvent event) {
        if (processor == null) return false;
        // Key releases are not passed on; libGDX also calls keyUp.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            processor.keyDown(keyCode);
            char typed = keyCode == KeyEvent.KEYCODE_ENTER ? '\n'
                    : keyCode == KeyEvent.KEYCODE_DEL ? '\b'
                    : (char) event.getUnicodeChar();
            if (typed != 0) processor.keyTyped(typed);
        } else if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getCharacters() != null) {
            for (char typed : event.getCharacters().toCharArray()) processor.keyTyped(typed);
        }
        return true;
    }

    @Override
    public void setOnscreenKeyboardVisible(boolean show) {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) keyboard.showSoftInput(view, 0);
        else keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
