/*
 * Turns the top-ten normal-mode query result into name and score arrays on the launcher and shares
 * them with the Leaderboard statics. Documents are appended to the lists from loadLeaderboard in
 * query order, then the first ten are copied into new arrays. Results are written only on success
 * with exactly ten documents.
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

public class HighscoreLoadCallback implements OnCompleteListener<QuerySnapshot> {
    public final AndroidLauncher launcher;
    public final ArrayList names;
    public final ArrayList scores;

    public HighscoreLoadCallback(AndroidLauncher launcher, ArrayList names, ArrayList scores) {
        this.launcher = launcher;
        this.names = names;
        this.scores = scores;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Only a successful result of exactly 10 entries is used; a failure or any other size
        // leaves the leaderboard as it was.
        if (task.isSuccessful() && task.getResult().size() == 10) {
            // New arrays are made on each pass instead of filling the ones Leaderboard may be
            // reading.
            this.launcher.highscoreNames = new String[10];
            this.launcher.highscores = new int[10];
            Iterator<QueryDocumentSnapshot> it = task.getResult().iterator();
            while (it.hasNext()) {
                DocumentSnapshot entry = it.next();
                this.names.add((String) entry.get("User name"));
                // The cast expects the score field to come back as a Long.
                this.scores.add((Long) entry.get("Highscore"));
            }
            for (int i = 0; i < 10; i++) {
                this.launcher.highscoreNames[i] = (String) this.names.get(i);
                this.launcher.highscores[i] = Math.round(((Long) this.scores.get(i)).longValue());
            }
            // The launcher and Leaderboard point at the same arrays afterwards.
            Leaderboard.highscoreNames = this.launcher.highscoreNames;
            Leaderboard.highscores = this.launcher.highscores;
            return;
        }
    }
}
