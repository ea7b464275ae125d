package app.scene;

import java.util.ArrayList;

import android.content.SharedPreferences;

import b.b.a.ColorAction;
import b.b.a.m.a.s;
import b.b.a.o.a_2;
import b.b.a.o.j;
import b.b.a.o.p.m;
import b.b.a.o.r.n;
import b.b.a.q.e_2;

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
    public static float scrollSpeed = -40.0f;
    public static float hazardSpeed = -40.0f;
    public static j[] birdFrames, levelFrames, waterFrames, upgradeIcons;
    public static j wallTexture, fishLeft, fishRight, ringBase, ringArc, ringIndicator;
    public static j hardcoreOff, hardcoreOn, chargeNormal, chargePressed;
    public static b.b.a.l.b_2 flapSound, stunSound, dropSound, bounceSound;

    public boolean turretsEnabled;
    public float turretChance = 0.5f;
    public ArrayList<Turret> leftTurrets = new ArrayList<>();
    public ArrayList<Turret> rightTurrets = new ArrayList<>();
    public boolean respawning, birdHit, cleanRun = true, fading;
    public boolean shipFinished, hazardRemoved, turretOffscreen;
    public a_2 fadeColor = new a_2(0.062f, 0.142f, 0.306f, 0.0f);
    public ColorAction fadeOverlay = new ColorAction();
    public int score;
    public boolean active, over;
    public float shipTimer, hazardTimer, turretTimer;

    public final Bird bird;
    public final WrappingSprite[] walls = {new WrappingSprite(wallTexture), new WrappingSprite(wallTexture)};
    public final SpinnerGroup waves = new SpinnerGroup(waterFrames);
    public final Fish fish;
    public final LoadingRing ring = new LoadingRing(ringBase, ringArc, ringIndicator);
    public final ArrayList<Ship> ships = new ArrayList<>();
    public final ArrayList<Hazard> hazards = new ArrayList<>();
    public Bolt bolt;
    public final ChargeTile chargeTile;
    public final Tile hardcoreTile;
    public final Tile[] titleTiles;

    public GameState(GameMain game, boolean hardcore) {
        super(game);
        turretsEnabled = hardcore;
        SharedPreferences saved = ((s) game.gameData.preferences).a;
        bird = new Bird(birdFrames, levelFrames, saved.getInt("lives", 0), this);
        bird.stage = saved.getInt("wings", 0);
        if (bird.stage > 0) {
            bird.applyStage(false);
        }
        bird.flapSound = flapSound;
        bird.stunSound = stunSound;
        bird.dropSound = dropSound;
        bird.bounceSound = bounceSound;
        bird.b(108.0f, 25.0f);
        bird.setPaused(true);
        walls[1].c(259.0f);
        WrappingSprite.scrollSpeed = scrollSpeed;
        fish = new Fish(fishLeft, fishRight, 0, this);
        fish.b(120.0f, 8.0f);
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
        chargeTile.maxCount = chargeTile.count = 1 + saved.getInt("bolts", 0);
        chargeTile.rechargeTime = chargeTile.rechargeTimer = 3.0f;
        hardcoreTile = new Tile(118.0f, GameMain.scale - 110.0f, 36.0f, hardcoreOff, hardcoreOn);
        hardcoreTile.selected = hardcore;
        titleTiles = new Tile[] {
                new Tile(30.0f, GameMain.scale - 60.0f, textFont, a_2.e, pressedColor, "SHOP") {
                    @Override
                    public void onClick() {
                        GameState.this.game.a(new GameScreen(GameState.this.game));
                    }
                },
                new Tile(200.0f, GameMain.scale - 60.0f, textFont, a_2.e, pressedColor, "SCORES") {
                    @Override
                    public void onClick() {
                        GameState.this.game.a(new Leaderboard(GameState.this.game));
                    }
                },
                hardcoreTile};
    }

    /**
     * The wall (right or left) has no live turret on it.
     */
    public boolean isWallSafe(boolean right) {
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
            turret.hitBox.a = turret.j;
            turret.hitBox.b_4 = turret.k_3 + 7.0f;
            if (!turret.isDead && turret.hitBox.a(bird.getHitBox())) {
                return true;
            }
        }
        return false;
    }

    public void onTurn(boolean right) {
        score++;
    }

    public void setBirdActive(boolean active) {
        this.active = active;
    }

    public void onTopReached(float velocity) {
        bird.velocityY = -velocity / 2.0f;
        if (!bird.muted) {
            bounceSound.X();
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
        over = true;
        Ship.paused = true;
        coins += score;
        game.gameData.putInt("coins", coins);
        String key = turretsEnabled ? "hardcoreHighscore" : "highscore";
        if (score > ((s) game.gameData.preferences).a.getInt(key, 0)) {
            game.gameData.putInt(key, score);
            if (turretsEnabled) {
                game.saveHardcoreHighscore(score);
            } else {
                game.saveHighscore(score);
            }
        }
        game.gameData.flush();
        game.showAdIfDue(score);
    }

    public void flap() {
        bird.velocityY = 3.0f * bird.scaleA;
        bird.a = bird.frameDown;
        bird.flashA = true;
        bird.flashTimerA = 0.1f;
        if (!bird.muted) {
            flapSound.X();
        }
    }

    /**
     * Fires a bolt from the bird at the nearest live turret, or straight ahead.
     */
    public void fireBolt() {
        float startX = bird.j + bird.l / 2.0f;
        float startY = bird.k_3 + bird.m / 2.0f;
        float endX = startX + (bird.swingSpeed > 0.0f ? 300.0f : -300.0f);
        float endY = startY + 10.0f;
        float nearest = Float.MAX_VALUE;
        for (Turret turret : turrets()) {
            float x = turret.j + turret.l / 2.0f;
            float y = turret.k_3 + turret.m / 2.0f;
            float distance = (x - startX) * (x - startX) + (y - startY) * (y - startY);
            if (!turret.isDead && distance < nearest) {
                nearest = distance;
                endX = x;
                endY = y;
            }
        }
        bolt = new Bolt(startX, startY, endX, endY, this);
        Bolt.launchSound.X();
    }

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
        bird.update(delta);
        swimFish(delta);
        boolean faded = !fading || fadeOverlay.act(delta);
        draw(delta);
        if (over && faded) {
            game.a(new GameState(game, turretsEnabled));
        }
    }

    public void update(float delta) {
        for (WrappingSprite wall : walls) {
            wall.scroll(delta);
        }
        chargeTile.updateRecharge(delta);
        shipTimer += delta;
        if (shipTimer > 2.0f) {
            shipTimer -= 2.0f;
            spawnShip(e_2.b(GameMain.scale / 2.0f, GameMain.scale - 40.0f), e_2.d(0.5f));
        }
        hazardTimer += delta;
        if (hazardTimer > 4.0f) {
            hazardTimer -= 4.0f;
            boolean right = e_2.d(0.5f);
            hazards.add(new Hazard(right ? 229.0f : 13.0f, GameMain.scale, !right, this));
        }
        turretTimer += delta;
        if (turretsEnabled && turretTimer > 3.0f) {
            turretTimer -= 3.0f;
            boolean right = e_2.d(0.5f);
            Turret turret = new Turret(right ? 232.0f : 13.0f, GameMain.scale, right, e_2.d(0.5f), bird, this);
            (right ? rightTurrets : leftTurrets).add(turret);
        }
        for (Ship ship : ships) {
            if (!ship.finished) {
                ship.advance(delta);
            }
        }
        shipFinished = false;
        for (Hazard hazard : hazards) {
            hazard.updateMovement(delta);
            if (Math.abs(bird.k_3 - hazard.k_3) < 20.0f) {
                hazard.trigger();
            }
            hazard.hitBox.a = hazard.j;
            hazard.hitBox.b_4 = hazard.k_3;
            if (hazard.isActive() && hazard.hitBox.a(bird.getHitBox())) {
                bird.launch();
            }
        }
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
        if (bolt != null) {
            moveBolt(delta);
        }
    }

    /**
     * A finished ship is reset for reuse before a new one is made.
     */
    public void spawnShip(float y, boolean right) {
        for (Ship ship : ships) {
            if (ship.finished) {
                ship.reset(y, right);
                return;
            }
        }
        ships.add(new Ship(y, right));
    }

    public void moveBolt(float delta) {
        bolt.d(bolt.velocityX * delta, bolt.velocityY * delta);
        for (Turret turret : turrets()) {
            if (!turret.isDead && turret.a().a(bolt.a())) {
                turret.isDead = true;
                turret.driftSpeed = turret.flipped ? 20.0f : -20.0f;
                bolt.hit = true;
            }
        }
        if (bolt.hit || bolt.j < -bolt.l || bolt.j > 272.0f || bolt.k_3 < -bolt.m || bolt.k_3 > GameMain.scale) {
            bolt = null;
            chargeTile.reset();
        }
    }

    public void swimFish(float delta) {
        fish.c(fish.j + fish.direction * 0.4f * delta);
        if (fish.j < 13.0f) {
            fish.turn(false);
        } else if (fish.j > 214.0f) {
            fish.turn(true);
        }
    }

    public void draw(float delta) {
        m batch = GameMain.assets;
        n shapes = game.batch;
        if (!active) {
            ring.draw(batch, shapes, delta);
        } else {
            shapes.a(n.a_2.Filled);
            chargeTile.drawFrame(shapes);
            shapes.i();
        }
        batch.i();
        for (WrappingSprite wall : walls) {
            wall.a(batch);
        }
        waves.segmentA.a(batch);
        waves.updateAndDraw(batch, delta);
        fish.a(batch);
        for (Ship ship : ships) {
            if (!ship.finished) {
                ship.a(batch);
            }
        }
        for (Hazard hazard : hazards) {
            hazard.a(batch);
        }
        for (Turret turret : turrets()) {
            turret.a(batch);
        }
        if (bolt != null) {
            bolt.a(batch);
        }
        bird.a(batch);
        if (active) {
            chargeTile.render(batch);
        } else {
            for (Tile tile : titleTiles) {
                tile.render(batch);
            }
        }
        textFont.a(batch, "" + score, 130.0f, GameMain.scale - 20.0f);
        batch.k();
        if (fading) {
            shapes.a(n.a_2.Filled);
            shapes.g.a(fadeColor);
            shapes.b(0.0f, 0.0f, 272.0f, GameMain.scale);
            shapes.i();
        }
    }

    @Override
    public void touchDown(float x, float y) {
        if (!active) {
            for (Tile tile : titleTiles) {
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
            turretsEnabled = hardcoreTile.selected;
        }
    }
}
