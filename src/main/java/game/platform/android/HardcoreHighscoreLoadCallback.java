/*
 * Turns the top-ten hardcore query result into two arrays on the launcher and hands the same
 * arrays to the Leaderboard statics. Entries are appended to the lists from loadLeaderboard in the
 * order the query returns them, and then the first ten are copied out. Results are written only on
 * success with exactly ten documents.
 */
package game.platform.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;

import game.core.main.screens.Leaderboard;

import me.jorge.myfirstgame.AndroidLauncher;

public class HardcoreHighscoreLoadCallback implements OnCompleteListener<QuerySnapshot> {
    public final AndroidLauncher launcher;
    public final ArrayList hardcoreNames;
    public final ArrayList hardcoreScores;

    public HardcoreHighscoreLoadCallback(AndroidLauncher launcher, ArrayList hardcoreNames, ArrayList hardcoreScores) {
        this.launcher = launcher;
        this.hardcoreNames = hardcoreNames;
        this.hardcoreScores = hardcoreScores;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Only a successful result of exactly 10 entries is used; a failure or any other size
        // leaves the hardcore leaderboard as it was.
        if (task.isSuccessful() && task.getResult().size() == 10) {
            // New arrays are made each time, so code that still holds the old arrays does not see
            // them change halfway.
            this.launcher.hardcoreHighscoreNames = new String[10];
            this.launcher.hardcoreHighscores = new int[10];
            Iterator<QueryDocumentSnapshot> it = task.getResult().iterator();
            while (it.hasNext()) {
                DocumentSnapshot entry = it.next();
                this.hardcoreNames.add((String) entry.get("User name"));
                // Firestore returns whole numbers as Long, which this cast expects; a value stored
                // with a fraction would not be a Long.
                this.hardcoreScores.add((Long) entry.get("HardcoreHighscore"));
            }
            for (int i = 0; i < 10; i++) {
                this.launcher.hardcoreHighscoreNames[i] = (String) this.hardcoreNames.get(i);
                // The Long is narrowed to an int for the launcher's int array.
                this.launcher.hardcoreHighscores[i] = Math.round(((Long) this.hardcoreScores.get(i)).longValue());
            }
            // The launcher and Leaderboard now share the same array objects.
            Leaderboard.hardcoreHighscoreNames = this.launcher.hardcoreHighscoreNames;
            Leaderboard.hardcoreHighscores = this.launcher.hardcoreHighscores;
            return;
        }
    }
}
