package game.platform.android;

import b.b.a.m.a.l;
import b.b.a.m.a.s;
import b.b.a.o.j;
import b.b.a.o.p.m;
import b.b.a.o.r.n;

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

public class GameMain extends b.b.a.d_2 {
    public static m assets;
    public static float scale;
    public static float scaleX;
    public static float scaleY;
    public int adCounter;
    public AdHandler adHandler;
    public SaveData gameData;
    public n batch;
    public LauncherRef launcherRef;
    public int pointsSinceAd;
    public TextEntry screenManager;
    public m viewport;

    public GameMain(AdHandler adHandler, LauncherRef launcherRef) {
        this.adHandler = adHandler;
        this.launcherRef = launcherRef;
    }

    /**
     * The start: sizes, batches, saved data, input, art and sound, then the first screen.
     */
    @Override
    public void create() {
        l graphics = (l) a.d.b.a_2.f;
        scaleX = graphics.b_4;
        scaleY = graphics.c;
        scale = 272.0f * scaleY / scaleX;
        assets = new m();
        viewport = new m();
        batch = new n();
        gameData = new SaveData(launcherRef.launcher.getPreferences("myfirstgame"));
        android.content.SharedPreferences saved = ((s) gameData.preferences).a;
        Wallet.coins = saved.getInt("coins", 0);
        TextEntry.GestureHandler gestures = new TextEntry.GestureHandler();
        screenManager = new TextEntry(gestures);
        gestures.owner = screenManager;
        a.d.b.a_2.h.setInputProcessor(screenManager);

        Wallet.textFont = new b.b.a.o.p.b_2();
        Tile.game = sound("click.wav");
        GameState.birdFrames = textures("bird", 8);
        GameState.levelFrames = textures("trail", 3);
        GameState.waterFrames = textures("water", 3);
        GameState.upgradeIcons = textures("icon", 3);
        GameState.wallTexture = new j("wall.png");
        GameState.fishLeft = new j("fish_left.png");
        GameState.fishRight = new j("fish_right.png");
        GameState.ringBase = new j("ring_base.png");
        GameState.ringArc = new j("ring_arc.png");
        GameState.ringIndicator = new j("ring_indicator.png");
        GameState.hardcoreOff = new j("hardcore_off.png");
        GameState.hardcoreOn = new j("hardcore_on.png");
        GameState.chargeNormal = new j("charge.png");
        GameState.chargePressed = new j("charge_pressed.png");
        GameState.flapSound = sound("flap.wav");
        GameState.stunSound = sound("stun.wav");
        GameState.dropSound = sound("drop.wav");
        GameState.bounceSound = sound("bounce.wav");
        Ship.frames = textures("ship", 4);
        Ship.normalTexture = new j("ship.png");
        Ship.shieldTexture = new j("ship_shield.png");
        Ship.hardChance = 0.2f;
        Ship.coinSound = sound("coin.wav");
        Ship.crashSound = sound("crash.wav");
        Hazard.frame = new j("hazard.png");
        Hazard.alertFrame = new j("hazard_alert.png");
        Hazard.sharedSpeed = 0.25f;
        Hazard.alertSound = sound("alert.wav");
        Turret.plainFrames = textures("turret", 4);
        Turret.armoredFrames = textures("armored", 6);
        Turret.indicatorTexture = new j("indicator.png");
        Turret.fireSound = sound("fire.wav");
        Bolt.bodyFrame = new j("bolt.png");
        Bolt.tipFrame = new j("bolt_tip.png");
        Bolt.hitFrame = new j("bolt_hit.png");
        Bolt.launchSound = sound("launch.wav");
        LevelButton.saveData = gameData;
        LevelButton.coinIcon = new j("coin.png");
        LevelButton.tapSound = sound("tap.wav");
        LevelButton.buySound = sound("buy.wav");
        LevelButton.valueFont = new b.b.a.o.p.b_2();
        LevelButton.nameFont = new b.b.a.o.p.b_2();
        LevelButton.levelFont = new b.b.a.o.p.b_2();
        LevelButton.maxFont = new b.b.a.o.p.b_2();

        GameState title = new GameState(this, false);
        a(saved.getString("userName", null) == null ? new UsernameScene(this, title) : title);
    }

    /**
     * Loads name0.png to name(count - 1).png.
     */
    public static j[] textures(String name, int count) {
        j[] frames = new j[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new j(name + i + ".png");
        }
        return frames;
    }

    public static b.b.a.l.b_2 sound(String path) {
        return ((b.b.a.m.a.f) a.d.b.a_2.g_3).newSound(path);
    }

    /**
     * Asks the store whether the name, upper-cased, is taken; AdStateCallback hands on the answer.
     */
    public void checkUsername(String name) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        launcher.firestore.a("users").whereEqualTo("User name", name.toUpperCase()).get().a(new AdStateCallback(launcher));
    }

    /**
     * Loads the top ten of both modes and the number of users above the player's scores.
     */
    public void loadLeaderboard(int highscore, int hardcoreHighscore) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        b.c.d.l.CollectionReference users = launcher.firestore.a("users");
        users.orderBy("Highscore", true).limit(10).get().a(new HighscoreLoadCallback(launcher, new ArrayList(), new ArrayList()));
        users.orderBy("HardcoreHighscore", true).limit(10).get()
                .a(new HardcoreHighscoreLoadCallback(launcher, new ArrayList(), new ArrayList()));
        users.whereGreaterThan("Highscore", highscore).get().a(new RankCallback(launcher));
        users.whereGreaterThan("HardcoreHighscore", hardcoreHighscore).get().a(new HardcoreRankCallback(launcher));
    }

    // Shows an interstitial on every third call or once enough points have been collected
    public void showAdIfDue(int points) {
        this.adCounter++;
        this.pointsSinceAd += points;
        // This check comes first; points reset on either path but the counter never does, so every
        // third call still shows an ad.
        if (this.adCounter % 3 == 0) {
            AdHolder holder = (AdHolder) this.adHandler;
            System.out.println("Show ad");
            // The ad task must run on the activity's UI thread.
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
        // The user id is fetched again before every score write.
        launcher.token = FirebaseInstanceId.h().a();
        launcher.firestore.a("users").a(launcher.token).a("HardcoreHighscore", score);
    }

    public void saveHighscore(int score) {
        AndroidLauncher launcher = this.launcherRef.launcher;
        launcher.token = FirebaseInstanceId.h().a();
        launcher.firestore.a("users").a(launcher.token).a("Highscore", score);
    }

    public void showAd() {
        AdHolder holder = (AdHolder) this.adHandler;
        // Shows the rewarded ad when it is loaded, else loads one.
        holder.activity.runOnUiThread(new RewardedAdTask(holder));
    }

    @Override
    public void a(b.b.a.j screen) {
        b.b.a.j previous = this.a_5;
        if (previous != null) {
            // The outgoing screen gets O() before the new one is set and gets N().
            previous.O();
        }
        this.a_5 = screen;
        if (screen != null) {
            screen.N();
            b.b.a.j current = this.a_5;
            l graphics = (l) a.d.b.a_2.f;
            // The new screen receives the two graphics values right after N().
            current.a(graphics.b_4, graphics.c);
        }
        TextEntry manager = this.screenManager;
        // Cast expects every screen passed here to be a Wallet; null passes the cast.
        Wallet newScreen = (Wallet) screen;
        System.out.println("Changed screen to " + newScreen);
        manager.target = newScreen;
    }
}
