/*
 * Sets the player's hardcore rank string once the query for users with a higher hardcore score
 * succeeds; a failure leaves the old rank in place.
 */
package game.platform.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import game.core.main.screens.Leaderboard;

import me.jorge.myfirstgame.AndroidLauncher;

public class HardcoreRankCallback implements OnCompleteListener<QuerySnapshot> {
    public final AndroidLauncher launcher;

    public HardcoreRankCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            // Five users above gives "6".
            Leaderboard.hardcoreRank = "" + (task.getResult().size() + 1);
        }
    }
}
