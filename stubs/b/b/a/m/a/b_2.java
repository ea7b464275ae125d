// Stand-in for the game engine's AndroidApplication: the activity that holds the backend's parts.
package b.b.a.m.a;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Application;

public class b_2 extends Activity implements Application, c_2 {
    public e_2 m_2;
    public l a_5;
    public m b_4;
    public f c;
    public i d_4;
    public r e;
    public ApplicationListener f_2;
    /** Immersive mode. */
    public boolean n;
    /** Status bar hidden. */
    public boolean o;
    private final List<a_2> lifecycleListeners = new ArrayList<>();

    public void a(a_2 listener) {
        lifecycleListeners.add(listener);
    }

    /** Logs an error. */
    public void b(String tag, String message, Throwable exception) {
        if (m_2 != null) m_2.error(tag, message, exception);
        else Log.e(tag, message, exception);
    }

    /** Hides the status bar. */
    public void a(boolean hide) {
        if (hide) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Immersive mode. */
    public void b(boolean immersive) {
        if (immersive) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public s getPreferences(String name) {
        return new s(getSharedPreferences(name, MODE_PRIVATE));
    }
}
