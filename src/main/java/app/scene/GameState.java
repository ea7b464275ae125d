/*
 * Plays one round and owns everything in it. The constructor reads the saved upgrade levels into
 * the bird and the charge tile and points Ship's static fields at this round, so ships report to
 * the most recently built round. Each render runs update only while active, but always moves the
 * bird and fish and draws. Once the round is over and any fade has finished, it replaces itself
 * with a fresh round of the same mode. Before the round is active, touches go to the title tiles
 * or start the flight; afterwards they fire bolts or flap.
 */
package app.scene;

import java.util.ArrayList;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.audio.Sound;

import app.game.entity.Bird;
import app.game.entity.Bolt;
import app.game.entity.Fish;
import app.game.entity.Hazard;
import app.game.entity.LoadingRing;
import app.game.entity.Ship;
import app.game.entity.SpinnerGroup;
import app.game.entity.Turret;
import app.game.entity.WrappingSprite;
import app.levels.ChargeTile;
import app.levels.Tile;
import game.core.main.screens.Leaderboard;
import game.platform.android.GameMain;

/**
 * One round: the title until the first touch, then the bird's flight between the walls until its
 * last life is lost.
 */
public class GameState extends Wallet {
    /**
     * These speeds are static so entities can read them without a round; scrollSpeed is copied
     * into WrappingSprite by the constructor.
     */
    public static float scrollSpeed = -40.0f;
    public static float hazardSpeed = -40.0f;
    /**
     * Field initializers and the constructor read these assets, so they must be loaded before the
     * first round is built.
     */
    public static Texture[] birdFrames, trailFrames, waterFrames, upgradeIcons;
    public static Texture wallTexture, fishLeft, fishRight, ringBase, ringArc, ringIndicator;
    public static Texture hardcoreOff, hardcoreOn, chargeNormal, chargePressed;
    public static Sound flapSound, stunSound, dropSound, bounceSound;

    public boolean turretsEnabled;
    public float turretChance = 0.5f;
    /**
     * Turrets are kept per wall so that wall checks scan one list; turrets() joins them, left wall
     * first.
     */
    public ArrayList<Turret> leftTurrets = new ArrayList<>();
    public ArrayList<Turret> rightTurrets = new ArrayList<>();
    public boolean respawning, birdHit, cleanRun = true, fading;
    /**
     * hazardRemoved and turretOffscreen ask update to sweep out finished entries after its loops
     * rather than during them.
     */
    public boolean shipFinished, hazardRemoved, turretOffscreen;
    /**
     * draw paints this color over the whole world only while fading is set.
     */
    public Color fadeColor = new Color(0.062f, 0.142f, 0.306f, 0.0f);
    public ColorAction fadeOverlay = new ColorAction();
    public int score;
    public boolean active, over;
    public float shipTimer, hazardTimer, turretTimer;

    public final Bird bird;
    /**
     * Both walls share one texture; the constructor moves the second to x 259 for the right side.
     */
    public final WrappingSprite[] walls = {new WrappingSprite(wallTexture), new WrappingSprite(wallTexture)};
    public final SpinnerGroup waves = new SpinnerGroup(waterFrames);
    public final Fish fish;
    public final LoadingRing ring = new LoadingRing(ringBase, ringArc, ringIndicator);
    public final ArrayList<Ship> ships = new ArrayList<>();
    public final ArrayList<Hazard> hazards = new ArrayList<>();
    /**
     * At most one bolt exists at a time; moveBolt sets it back to null when it hits a turret or
     * leaves the world.
     */
    public Bolt bolt;
    public final ChargeTile chargeTile;
    public final Tile hardcoreTile;
    public final Tile[] titleTiles;

    public GameState(GameMain game, boolean hardcore) {
        super(game);
        turretsEnabled = hardcore;
        // Stored values are read from the Android shared preferences behind the engine's
        // Preferences, so this cast holds only on the Android backend.
        SharedPreferences saved = ((AndroidPreferences) game.gameData.preferences).sharedPrefs;
        // lives, wings and bolts are the upgrade levels the shop saves; each reads as 0 when it
        // was never bought.
        bird = new Bird(birdFrames, trailFrames, saved.getInt("lives", 0), this);
        bird.stage = saved.getInt("wings", 0);
        // applyStage runs only when a wings level above 0 was saved.
        if (bird.stage > 0) {
            bird.applyStage(false);
        }
        bird.flapSound = flapSound;
        bird.stunSound = stunSound;
        bird.dropSound = dropSound;
        bird.bounceSound = bounceSound;
        bird.setPosition(108.0f, 25.0f);
        // The bird waits paused near the bottom until the first touch.
        bird.setPaused(true);
        walls[1].setX(259.0f);
        WrappingSprite.scrollSpeed = scrollSpeed;
        fish = new Fish(fishLeft, fishRight, 0, this);
        fish.setPosition(120.0f, 8.0f);
        // Ship's static links are rebound by every new round, and paused is cleared because
        // gameOver sets it.
        Ship.paused = false;
        Ship.groundY = 45.0f;
        Ship.bird = bird;
        Ship.fish = fish;
        Ship.useObstacle = true;
        Ship.gameScreen = this;
        chargeTile = new ChargeTile(226.0f, 55.0f, 36.0f, chargeNormal, chargePressed) {
            @Override
            public void onClick() {
                fireBolt();
            }
        };
        // One charge is free and each bolts level adds one: a saved bolts value of 2 gives 3
        // charges, both as the maximum and as the starting count.
        chargeTile.maxCount = chargeTile.count = 1 + saved.getInt("bolts", 0);
        // Both the full recharge time and the running timer start at 3 seconds.
        chargeTile.rechargeTime = chargeTile.rechargeTimer = 3.0f;
        hardcoreTile = new Tile(118.0f, GameMain.worldHeight - 110.0f, 36.0f, hardcoreOff, hardcoreOn);
        // The toggle shows the mode carried over, since render restarts the round with
        // turretsEnabled.
        hardcoreTile.selected = hardcore;
        titleTiles = new Tile[] {
                new Tile(30.0f, GameMain.worldHeight - 60.0f, textFont, Color.WHITE, pressedColor, "SHOP") {
                    @Override
                    public void onClick() {
                        game.setScreen(new GameScreen(game));
                    }
                },
                new Tile(200.0f, GameMain.worldHeight - 60.0f, textFont, Color.WHITE, pressedColor, "SCORES") {
                    @Override
                    public void onClick() {
                        game.setScreen(new Leaderboard(game));
                    }
                },
                hardcoreTile};
    }

    /**
     * The wall (right or left) has no live turret on it.
     */
    public boolean isWallSafe(boolean right) {
        // An empty wall, or one with only dead turrets, counts as safe.
        for (Turret turret : right ? rightTurrets : leftTurrets) {
            if (!turret.isDead) {
                return false;
            }
        }
        return true;
    }

    /**
     * The bird touches a live turret on the wall.
     */
    public boolean hitsSpikes(boolean right) {
        for (Turret turret : right ? rightTurrets : leftTurrets) {
            // Turrets move between frames, so each hit box is moved to the turret's current
            // position, 7 units up, before the test; dead turrets get moved too but never count.
            turret.hitBox.x = turret.x;
            turret.hitBox.y = turret.y + 7.0f;
            if (!turret.isDead && turret.hitBox.overlaps(bird.getHitBox())) {
                return true;
            }
        }
        return false;
    }

    public void onTurn(boolean right) {
        // Every turn scores one point, whichever side it is on.
        score++;
    }

    public void setBirdActive(boolean active) {
        this.active = active;
    }

    public void onTopReached(float velocity) {
        // The bounce reverses the bird at half the speed it arrived with: a velocity of 6 becomes
        // -3.
        bird.velocityY = -velocity / 2.0f;
        if (!bird.muted) {
            bounceSound.play();
        }
    }

    public void addScore(int points) {
        score += points;
    }

    /**
     * The last life is lost: the score becomes coins, and a beaten best is saved here and in the
     * store.
     */
    public void gameOver() {
        // over makes render restart the round once any fade is done, and paused stops every ship.
        over = true;
        Ship.paused = true;
        // The whole score joins the balance: a score of 12 on 30 coins saves 42.
        coins += score;
        game.gameData.putInt("coins", coins);
        // Normal and hardcore rounds keep separate bests under their own keys.
        String key = turretsEnabled ? "hardcoreHighscore" : "highscore";
        // Only a strictly higher score replaces the stored best, both locally and through
        // GameMain; a tie saves nothing.
        if (score > ((AndroidPreferences) game.gameData.preferences).sharedPrefs.getInt(key, 0)) {
            game.gameData.putInt(key, score);
            if (turretsEnabled) {
                game.saveHardcoreHighscore(score);
            } else {
                game.saveHighscore(score);
            }
        }
        // One flush writes the coins and any new best together, before the ad check.
        game.gameData.flush();
        game.showAdIfDue(score);
    }

    public void flap() {
        // The upward speed is set rather than added, so a flap gives the same lift however the
        // bird was moving; a 0.1-second flash then marks it.
        bird.velocityY = 3.0f * bird.flapStrength;
        bird.texture = bird.frameDown;
        bird.flashA = true;
        bird.flashTimerA = 0.1f;
        if (!bird.muted) {
            flapSound.play();
        }
    }

    /**
     * Fires a bolt from the bird at the nearest live turret, or straight ahead.
     */
    public void fireBolt() {
        // The bolt starts at the bird's centre.
        float startX = bird.x + bird.width / 2.0f;
        float startY = bird.y + bird.height / 2.0f;
        // With no live turret, the bolt aims 300 units ahead in the direction of swingSpeed and 10
        // units up: from (110, 160) moving right it aims at (410, 170).
        float endX = startX + (bird.swingSpeed > 0.0f ? 300.0f : -300.0f);
        float endY = startY + 10.0f;
        float nearest = Float.MAX_VALUE;
        for (Turret turret : turrets()) {
            float x = turret.x + turret.width / 2.0f;
            float y = turret.y + turret.height / 2.0f;
            // Squared distances rank turrets the same way true distances do, without a square
            // root.
            float distance = (x - startX) * (x - startX) + (y - startY) * (y - startY);
            // The strict comparison keeps the first of two equally near turrets, and left-wall
            // turrets come first.
            if (!turret.isDead && distance < nearest) {
                nearest = distance;
                endX = x;
                endY = y;
            }
        }
        bolt = new Bolt(startX, startY, endX, endY, this);
        Bolt.launchSound.play();
    }

    /**
     * A new list is built on each call, so callers can iterate it while the wall lists change.
     */
    public ArrayList<Turret> turrets() {
        ArrayList<Turret> all = new ArrayList<>(leftTurrets);
        all.addAll(rightTurrets);
        return all;
    }

    @Override
    public void render(float delta) {
        if (active) {
            update(delta);
        }
        // The bird and fish move even before the round starts, so the title shows them moving.
        bird.update(delta);
        swimFish(delta);
        // act returns true once the fade action has finished; with no fade running, faded is true
        // at once and an over round restarts in this same frame.
        boolean faded = !fading || fadeOverlay.act(delta);
        draw(delta);
        if (over && faded) {
            game.setScreen(new GameState(game, turretsEnabled));
        }
    }

    public void update(float delta) {
        for (WrappingSprite wall : walls) {
            wall.scroll(delta);
        }
        chargeTile.updateRecharge(delta);
        // The interval is subtracted instead of the timer being zeroed, which keeps the remainder:
        // a 2.1-second step spawns one ship and leaves 0.1. A 5-second step still spawns only one
        // ship here, and the 3 seconds left spawn another on the next frame.
        shipTimer += delta;
        if (shipTimer > 2.0f) {
            shipTimer -= 2.0f;
            // Ships start in the upper half, between half the world height and 40 below the top,
            // on a random side.
            spawnShip(MathUtils.random(GameMain.worldHeight / 2.0f, GameMain.worldHeight - 40.0f), MathUtils.randomBoolean(0.5f));
        }
        hazardTimer += delta;
        if (hazardTimer > 4.0f) {
            hazardTimer -= 4.0f;
            boolean right = MathUtils.randomBoolean(0.5f);
            // Hazards enter at the top edge at x 229 or 13; the last argument is true for the left
            // wall.
            hazards.add(new Hazard(right ? 229.0f : 13.0f, GameMain.worldHeight, !right, this));
        }
        turretTimer += delta;
        // The turret timer runs in both modes, but turrets appear only while turretsEnabled is
        // set.
        if (turretsEnabled && turretTimer > 3.0f) {
            turretTimer -= 3.0f;
            boolean right = MathUtils.randomBoolean(0.5f);
            // Right-wall turrets get x 232 and left-wall ones x 13; the fourth argument is a
            // second coin flip.
            Turret turret = new Turret(right ? 232.0f : 13.0f, GameMain.worldHeight, right, MathUtils.randomBoolean(0.5f), bird, this);
            (right ? rightTurrets : leftTurrets).add(turret);
        }
        // Finished ships stay in the list for spawnShip to reuse and are skipped here and in draw.
        for (Ship ship : ships) {
            if (!ship.finished) {
                ship.advance(delta);
            }
        }
        shipFinished = false;
        for (Hazard hazard : hazards) {
            hazard.updateMovement(delta);
            // A hazard is triggered on every frame the bird is within 20 units of it vertically: a
            // bird at 100 triggers a hazard at 115.
            if (Math.abs(bird.y - hazard.y) < 20.0f) {
                hazard.trigger();
            }
            // The hit box follows the hazard before the overlap test, and only an active hazard
            // launches the bird.
            hazard.hitBox.x = hazard.x;
            hazard.hitBox.y = hazard.y;
            if (hazard.isActive() && hazard.hitBox.overlaps(bird.getHitBox())) {
                bird.launch();
            }
        }
        // Dead hazards are removed after the loop, because removing from an ArrayList inside its
        // own for-each throws ConcurrentModificationException.
        if (hazardRemoved) {
            hazards.removeIf(hazard -> hazard.dead);
            hazardRemoved = false;
        }
        for (Turret turret : turrets()) {
            turret.advance(delta);
        }
        if (turretOffscreen) {
            leftTurrets.removeIf(turret -> turret.offscreen);
            rightTurrets.removeIf(turret -> turret.offscreen);
            turretOffscreen = false;
        }
        // moveBolt runs last, after the turrets have moved this frame.
        if (bolt != null) {
            moveBolt(delta);
        }
    }

    /**
     * A finished ship is reset for reuse before a new one is made.
     */
    public void spawnShip(float y, boolean right) {
        // The first finished ship is reset in place, so the list grows only when every ship is
        // still flying.
        for (Ship ship : ships) {
            if (ship.finished) {
                ship.reset(y, right);
                return;
            }
        }
        ships.add(new Ship(y, right));
    }

    public void moveBolt(float delta) {
        // Velocity is in units per second, scaled by the frame time.
        bolt.translate(bolt.velocityX * delta, bolt.velocityY * delta);
        for (Turret turret : turrets()) {
            // Every live turret the bolt overlaps this frame dies, not only the one it aimed at.
            if (!turret.isDead && turret.getBoundingRectangle().overlaps(bolt.getBoundingRectangle())) {
                turret.isDead = true;
                // A killed turret drifts at 20 units per second, negative unless flipped.
                turret.driftSpeed = turret.flipped ? 20.0f : -20.0f;
                bolt.hit = true;
            }
        }
        // The bolt is dropped once it has hit or lies wholly outside the 272-wide world, and the
        // charge tile is then reset.
        if (bolt.hit || bolt.x < -bolt.width || bolt.x > 272.0f || bolt.y < -bolt.height || bolt.y > GameMain.worldHeight) {
            bolt = null;
            chargeTile.reset();
        }
    }

    public void swimFish(float delta) {
        fish.setX(fish.x + fish.direction * 0.4f * delta);
        // The fish turns at x 13 and x 214; turn gets true at the right bound.
        if (fish.x < 13.0f) {
            fish.turn(false);
        } else if (fish.x > 214.0f) {
            fish.turn(true);
        }
    }

    public void draw(float delta) {
        SpriteBatch batch = GameMain.batch;
        ShapeRenderer shapes = game.shapes;
        // The title shows the loading ring, and a running round shows the charge tile's frame
        // instead; the shape pass ends before the batch begins, so that frame lies under the
        // tile's image.
        if (!active) {
            ring.draw(batch, shapes, delta);
        } else {
            shapes.begin(ShapeRenderer.ShapeType.Filled);
            chargeTile.drawFrame(shapes);
            shapes.end();
        }
        batch.begin();
        for (WrappingSprite wall : walls) {
            wall.draw(batch);
        }
        waves.segmentA.draw(batch);
        waves.updateAndDraw(batch, delta);
        fish.draw(batch);
        for (Ship ship : ships) {
            if (!ship.finished) {
                ship.draw(batch);
            }
        }
        for (Hazard hazard : hazards) {
            hazard.draw(batch);
        }
        for (Turret turret : turrets()) {
            turret.draw(batch);
        }
        if (bolt != null) {
            bolt.draw(batch);
        }
        // The bird is drawn after the ships, hazards, turrets and bolt, so it stays on top of
        // them.
        bird.draw(batch);
        if (active) {
            chargeTile.render(batch);
        } else {
            for (Tile tile : titleTiles) {
                tile.render(batch);
            }
        }
        textFont.draw(batch, "" + score, 130.0f, GameMain.worldHeight - 20.0f);
        batch.end();
        // The fade is drawn last, after the batch, so it covers the whole scene.
        if (fading) {
            shapes.begin(ShapeRenderer.ShapeType.Filled);
            shapes.color.set(fadeColor);
            shapes.rect(0.0f, 0.0f, 272.0f, GameMain.worldHeight);
            shapes.end();
        }
    }

    @Override
    public void touchDown(float x, float y) {
        if (!active) {
            for (Tile tile : titleTiles) {
                // A press on a title tile uses up the touch; any other press starts the flight
                // with a first flap.
                if (tile.onPress(x, y)) {
                    return;
                }
            }
            bird.setPaused(false);
            flap();
        } else if (!chargeTile.onPress(x, y) && !birdHit && !respawning) {
            flap();
        }
    }

    @Override
    public void touchUp(float x, float y) {
        if (!active) {
            for (Tile tile : titleTiles) {
                tile.onTouchUp(x, y);
            }
            // After the tiles handle the release, the mode copies the hardcore toggle's state, and
            // the next start uses it.
            turretsEnabled = hardcoreTile.selected;
        }
    }
}
