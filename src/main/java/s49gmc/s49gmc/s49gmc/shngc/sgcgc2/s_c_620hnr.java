package s49gmc.s49gmc.s49gmc.shngc.sgcgc2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runnables posted to c run on the main thread, whichever thread posts them.
 */
public class s_c_620hnr {
    /**
     * Handler on the main thread.
     */
    public static final Handler c = new Handler(Looper.getMainLooper());
}
