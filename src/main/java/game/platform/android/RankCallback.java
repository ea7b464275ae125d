/*
 * Sets the player's normal-mode rank string from the count of users with higher scores; a failed
 * query leaves it unchanged.
 */
package game.platform.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import game.core.main.screens.Leaderboard;

import me.jorge.myfirstgame.AndroidLauncher;

public class RankCallback implements OnCompleteListener<QuerySnapshot> {
    public final AndroidLauncher launcher;

    public RankCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            // Two users above gives "3".
            Leaderboard.rank = "" + (task.getResult().size() + 1);
        }
    }
}
