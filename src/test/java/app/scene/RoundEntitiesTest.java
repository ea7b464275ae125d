/*
 * Drives real rounds under Robolectric through the launcher and taps, then steps GameState.update
 * by hand to check spawning, scoring, hazards, turrets and bolts.
 */
package app.scene;

import static me.jorge.myfirstgame.Host.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.entity.Hazard;
import app.game.entity.Ship;
import app.game.entity.Turret;
import game.platform.android.GameMain;
import me.jorge.myfirstgame.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class RoundEntitiesTest {
    /** A started round, normal or hardcore (chosen with the title's toggle). */
    GameState round(boolean hardcore) {
        // A user name is stored before start, since the first screen is cast to GameState below.
        saved().edit().putString("userName", "alice").commit();
        AndroidLauncher launcher = start();
        GameState round = (GameState) launcher.game.screen;
        if (hardcore) {
            // This point lies inside the hardcore tile, which spans x 118 to 154 and runs from 110
            // to 74 below the world's top.
            tap(130.0f, GameMain.worldHeight - 100.0f);
        }
        // A tap away from every title tile starts the flight.
        tap(100.0f, 100.0f);
        return round;
    }

    @Test
    public void shipsComeAndScoreWhenTheBirdHitsThem() {
        GameState round = round(false);
        // 2.1 seconds passes the 2-second ship interval once, so exactly one ship exists.
        round.update(2.1f);
        Ship ship = round.ships.get(0);
        ship.hardMode = false;
        ship.setPosition(round.bird.x, round.bird.y);
        round.update(0.0f);
        assertEquals(1, round.score);
        assertTrue(ship.triggered);

        round.spawnShip(200.0f, true);
        Ship shielded = round.ships.get(1);
        shielded.hardMode = true;
        shielded.setPosition(round.bird.x, round.bird.y);
        round.update(0.0f);
        // The hard-mode ship adds 3 points, taking the score from 1 to 4.
        assertEquals(4, round.score);

        shielded.finished = true;
        // With one ship finished, spawning reuses it, so the list stays at 2.
        round.spawnShip(200.0f, false);
        assertEquals(2, round.ships.size());
        assertFalse(shielded.finished);
    }

    @Test
    public void hazardsFlyOffWhenTheBirdComesLevel() {
        GameState round = round(false);
        // 4.1 seconds passes the 4-second hazard interval once.
        round.update(4.1f);
        Hazard hazard = round.hazards.get(0);
        assertFalse(hazard.isActive());
        // 5 units above the bird is inside the 20-unit trigger range.
        hazard.setY(round.bird.y + 5.0f);
        round.update(0.016f);
        assertTrue(hazard.isActive());
        // Allows up to 400 frames of 0.016 seconds, 6.4 seconds in all, for the hazard to leave
        // the list.
        for (int i = 0; i < 400 && round.hazards.contains(hazard); i++) {
            round.update(0.016f);
        }
        assertFalse(round.hazards.contains(hazard));
    }

    @Test
    public void hardcoreTurretsComeOnTheWallsAndShootTheBirdTheyFace() {
        GameState round = round(true);
        assertTrue(round.turretsEnabled);
        // After three one-second steps the turret timer is 3.0, which is not above 3, so the
        // single turret comes on the fourth step and leaves 1.0.
        for (int i = 0; i < 4; i++) {
            round.update(1.0f);
        }
        Turret turret = round.turrets().get(0);
        assertEquals(turret.flipped ? 232.0f : 13.0f, turret.x, 0.0f);
        assertSame(turret, (turret.flipped ? round.rightTurrets : round.leftTurrets).get(0));

        Turret armored = new Turret(232.0f, 200.0f, true, true, round.bird, round);
        round.rightTurrets.clear();
        round.rightTurrets.add(armored);
        round.turretChance = 1.0f;
        round.bird.switchSide(false);
        assertTrue(armored.armed);
        round.bird.setPosition(200.0f, 200.0f);
        // Allows up to 80 frames, 1.28 seconds, for the armed turret to launch the bird.
        for (int i = 0; i < 80 && !round.bird.launched; i++) {
            armored.advance(0.016f);
        }
        assertTrue(round.bird.launched);
    }

    @Test
    public void aBoltFromTheTileKillsTheNearestTurretWhichDriftsOff() {
        GameState round = round(true);
        Turret near = new Turret(13.0f, 150.0f, false, false, round.bird, round);
        Turret far = new Turret(232.0f, 380.0f, true, false, round.bird, round);
        round.leftTurrets.add(near);
        round.rightTurrets.add(far);
        round.bird.setPosition(100.0f, 150.0f);
        // This point lies inside the charge tile, which spans 226 to 262 across and 55 to 91 up.
        tap(240.0f, 70.0f);
        assertNotNull(round.bolt);
        assertTrue(round.chargeTile.firing);
        for (int i = 0; i < 60 && round.bolt != null; i++) {
            round.update(0.016f);
        }
        assertTrue(near.isDead);
        // far sits 230 units higher, so the nearest-turret search picks near.
        assertFalse(far.isDead);
        assertFalse(round.chargeTile.firing);
        for (int i = 0; i < 200 && round.leftTurrets.contains(near); i++) {
            round.update(0.016f);
        }
        assertFalse(round.leftTurrets.contains(near));
    }

    @Test
    public void aBoltWithNoTurretFliesAheadAndFreesTheTileOffScreen() {
        GameState round = round(false);
        round.bird.setPosition(100.0f, 150.0f);
        tap(240.0f, 70.0f);
        float startY = round.bolt.y;
        for (int i = 0; i < 60 && round.bolt != null; i++) {
            round.update(0.016f);
            if (round.bolt != null) {
                assertEquals(startY, round.bolt.y, 1.0f);
            }
        }
        assertNull(round.bolt);
        assertFalse(round.chargeTile.firing);
        // With no bolts upgrade saved, the tile holds one charge, and 60 frames, 0.96 seconds, are
        // shorter than the 3-second recharge.
        assertEquals(0, round.chargeTile.count);
    }
}
