/*
 * Runs the libGDX game on Android. create() fills shared statics with screen sizes, batches, saved
 * coins, the input processor and every texture, sound and font other classes read, then shows a
 * first screen. Firestore requests are sent without waiting, and separate completion callbacks
 * write the answers back to the launcher or to the Leaderboard statics. An interstitial is shown
 * from a call counter and a running points total, and setScreen keeps the input processor aimed at
 * the current screen.
 */
package game.platform.android;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.google.firebase.firestore.CollectionReference;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import app.game.entity.Bolt;
import app.game.entity.Hazard;
import app.game.entity.Ship;
import app.game.entity.Turret;
import app.levels.LevelButton;
import app.levels.Tile;
import app.scene.GameState;
import app.scene.Wallet;
import game.core.main.services.AdHandler;
import app.levels.SaveData;
import app.levels.TextEntry;

import game.platform.android.scene.UsernameScene;

import me.jorge.myfirstgame.AndroidLauncher;

public class GameMain extends Game {
    public static SpriteBatch batch;
    public static float worldHeight;
    public static float screenWidth;
    public static float screenHeight;
    public int adCounter;
    public AdHandler adHandler;
    public SaveData gameData;
    public ShapeRenderer shapes;
    public LauncherRef launcherRef;
    public int pointsSinceAd;
    public TextEntry inputProcessor;
    public SpriteBatch screenBatch;

    public GameMain(AdHandler adHandler, LauncherRef launcherRef) {
        this.adHandler = adHandler;
        this.launcherRef = launcherRef;
    }

    /**
     * The start: sizes, batches, saved data, input, art and sound, then the first screen.
     */
    @Override
    public void create() {
        AndroidGraphics graphics = Gdx.graphics;
        screenWidth = graphics.width;
        screenHeight = graphics.height;
        // Scales 272 by the screen's height-to-width ratio, so a 1080x1920 screen gives 272 * 1920
        // / 1080, about 483.6.
        worldHeight = 272.0f * screenHeight / screenWidth;
        batch = new SpriteBatch();
        screenBatch = new SpriteBatch();
        shapes = new ShapeRenderer();
        gameData = new SaveData(launcherRef.launcher.getPreferences("myfirstgame"));
        // The cast assumes the Android preferences backend, so the raw SharedPreferences can be
        // read directly.
        android.content.SharedPreferences saved = ((AndroidPreferences) gameData.preferences).sharedPrefs;
        // A missing "coins" key starts the wallet at 0.
        Wallet.coins = saved.getInt("coins", 0);
        // The handler and TextEntry point at each other: TextEntry takes the handler when it is
        // built, and the handler's owner is set just after.
        TextEntry.GestureHandler gestures = new TextEntry.GestureHandler();
        inputProcessor = new TextEntry(gestures);
        gestures.owner = inputProcessor;
        Gdx.input.setInputProcessor(inputProcessor);

        // These statics are set before any screen is built below, so the screens and entities find
        // their assets already in place.
        Wallet.textFont = new BitmapFont();
        Tile.clickSound = sound("click.wav");
        GameState.birdFrames = textures("bird", 8);
        GameState.trailFrames = textures("trail", 3);
        GameState.waterFrames = textures("water", 3);
        GameState.upgradeIcons = textures("icon", 3);
        GameState.wallTexture = new Texture("wall.png");
        GameState.fishLeft = new Texture("fish_left.png");
        GameState.fishRight = new Texture("fish_right.png");
        GameState.ringBase = new Texture("ring_base.png");
        GameState.ringArc = new Texture("ring_arc.png");
        GameState.ringIndicator = new Texture("ring_indicator.png");
        GameState.hardcoreOff = new Texture("hardcore_off.png");
        GameState.hardcoreOn = new Texture("hardcore_on.png");
        GameState.chargeNormal = new Texture("charge.png");
        GameState.chargePressed = new Texture("charge_pressed.png");
        GameState.flapSound = sound("flap.wav");
        GameState.stunSound = sound("stun.wav");
        GameState.dropSound = sound("drop.wav");
        GameState.bounceSound = sound("bounce.wav");
        Ship.frames = textures("ship", 4);
        Ship.normalTexture = new Texture("ship.png");
        Ship.shieldTexture = new Texture("ship_shield.png");
        Ship.hardChance = 0.2f;
        Ship.coinSound = sound("coin.wav");
        Ship.crashSound = sound("crash.wav");
        Hazard.frame = new Texture("hazard.png");
        Hazard.alertFrame = new Texture("hazard_alert.png");
        Hazard.alertChance = 0.25f;
        Hazard.alertSound = sound("alert.wav");
        Turret.plainFrames = textures("turret", 4);
        Turret.armoredFrames = textures("armored", 6);
        Turret.indicatorTexture = new Texture("indicator.png");
        Turret.fireSound = sound("fire.wav");
        Bolt.bodyFrame = new Texture("bolt.png");
        Bolt.tipFrame = new Texture("bolt_tip.png");
        Bolt.hitFrame = new Texture("bolt_hit.png");
        Bolt.launchSound = sound("launch.wav");
        // LevelButton shares this same SaveData instance.
        LevelButton.saveData = gameData;
        LevelButton.coinIcon = new Texture("coin.png");
        LevelButton.tapSound = sound("tap.wav");
        LevelButton.buySound = sound("buy.wav");
        LevelButton.valueFont = new BitmapFont();
        LevelButton.nameFont = new BitmapFont();
        LevelButton.levelFont = new BitmapFont();
        LevelButton.maxFont = new BitmapFont();

        // The title screen is always built; a UsernameScene is shown first, with the title screen
        // passed to it, only when no "userName" is stored.
        GameState title = new GameState(this, false);
        setScreen(saved.getString("userName", null) == null ? new UsernameScene(this, title) : title);
    }

    /**
     * Loads name0.png to name(count - 1).png.
     */
    public static Texture[] textures(String name, int count) {
        // For example, textures("bird", 8) loads bird0.png through bird7.png; a count of 0 gives
        // an empty array.
        Texture[] frames = new Texture[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new Texture(name + i + ".png");
        }
        return frames;
    }

    public static Sound sound(String path) {
        return Gdx.audio.newSound(path);
    }

    /**
     * Asks the store whether the name, upper-cased, is taken; AdStateCallback hands on the answer.
     */
    public void checkUsername(String name) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        // The name is upper-cased before the query, so "Bob" and "BOB" match the same stored name.
        // The call returns at once, and AdStateCallback later reports 1 for no match, 0 for a
        // match and -1 for a failed query.
        launcher.firestore.collection("users").whereEqualTo("User name", name.toUpperCase()).get().addOnCompleteListener(new AdStateCallback(launcher));
    }

    /**
     * Loads the top ten of both modes and the number of users above the player's scores.
     */
    public void loadLeaderboard(int highscore, int hardcoreHighscore) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        CollectionReference users = launcher.firestore.collection("users");
        // Each callback adds into the lists it is given, so every call gets new, empty lists. The
        // four queries run on their own and may finish in any order.
        users.orderBy("Highscore", true).limit(10).get().addOnCompleteListener(new HighscoreLoadCallback(launcher, new ArrayList(), new ArrayList()));
        users.orderBy("HardcoreHighscore", true).limit(10).get()
                .addOnCompleteListener(new HardcoreHighscoreLoadCallback(launcher, new ArrayList(), new ArrayList()));
        // Rank is the count of users with a strictly higher score plus one: three higher users
        // give rank 4, and equal scores share a rank.
        users.whereGreaterThan("Highscore", highscore).get().addOnCompleteListener(new RankCallback(launcher));
        users.whereGreaterThan("HardcoreHighscore", hardcoreHighscore).get().addOnCompleteListener(new HardcoreRankCallback(launcher));
    }

    // Shows an interstitial on every third call or once enough points have been collected
    public void showAdIfDue(int points) {
        // The counter is not reset, so calls 3, 6, 9 and so on always show an ad. On other calls
        // the points add up: 900 and then 800 give 1700, which is over 1600, so an ad is shown and
        // the total is cleared. A total of exactly 1600 shows no ad.
        this.adCounter++;
        this.pointsSinceAd += points;
        if (this.adCounter % 3 == 0) {
            AdHolder holder = (AdHolder) this.adHandler;
            System.out.println("Show ad");
            // Ad objects are used only through the activity's UI thread, which is why the task is
            // posted there instead of being run on the game thread.
            holder.activity.runOnUiThread(new InterstitialAdTask(holder));
            this.pointsSinceAd = 0;
        } else if (this.pointsSinceAd > 1600) {
            AdHolder holder = (AdHolder) this.adHandler;
            System.out.println("Show ad");
            holder.activity.runOnUiThread(new InterstitialAdTask(holder));
            this.pointsSinceAd = 0;
        }
    }

    public void saveHardcoreHighscore(int score) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        // The user id is read again from the Firebase instance id before each save. update()
        // changes a field of an existing document only, and its result is not checked here.
        launcher.userId = FirebaseInstanceId.getInstance().getId();
        launcher.firestore.collection("users").document(launcher.userId).update("HardcoreHighscore", score);
    }

    public void saveHighscore(int score) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        launcher.userId = FirebaseInstanceId.getInstance().getId();
        launcher.firestore.collection("users").document(launcher.userId).update("Highscore", score);
    }

    public void showAd() {
        // Like showAdIfDue, this needs the AdHandler passed to the constructor to be an AdHolder.
        AdHolder holder = (AdHolder) this.adHandler;
        // Shows the rewarded ad when it is loaded, else loads one.
        holder.activity.runOnUiThread(new RewardedAdTask(holder));
    }

    @Override
    public void setScreen(Screen screen) {
        // this.screen is the current-screen field inherited from Game.
        Screen previous = this.screen;
        if (previous != null) {
            // The outgoing screen is hidden before the new one is set and shown.
            previous.hide();
        }
        this.screen = screen;
        if (screen != null) {
            screen.show();
            AndroidGraphics graphics = Gdx.graphics;
            // The new screen receives the two graphics values right after show().
            screen.resize(graphics.width, graphics.height);
        }
        // Every screen set here must be a Wallet, or the cast throws. Null casts without error and
        // leaves the input processor with no target.
        Wallet newScreen = (Wallet) screen;
        System.out.println("Changed screen to " + newScreen);
        this.inputProcessor.target = newScreen;
    }
}
