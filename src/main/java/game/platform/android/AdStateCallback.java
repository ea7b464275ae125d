package game.platform.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import me.jorge.myfirstgame.AndroidLauncher;

public class AdStateCallback implements OnCompleteListener<QuerySnapshot> {
    public final AndroidLauncher launcher;

    public AdStateCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // 1 for an empty result of a successful task, -1 for a failed one, 0 otherwise
        if (!task.isSuccessful() || task.getResult().snapshot.documents.list.isEmpty()) {
            // A failed task has no result to read, so success is checked first; a non-empty
            // result reports 0.
            if (task.isSuccessful()) {
                this.launcher.handleUsernameCheck(1);
                return;
            } else {
                this.launcher.handleUsernameCheck(-1);
                return;
            }
        }
        this.launcher.handleUsernameCheck(0);
    }
}
