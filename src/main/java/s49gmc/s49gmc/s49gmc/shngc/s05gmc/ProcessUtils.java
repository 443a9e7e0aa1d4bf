/*
 * Finds the current process's name by matching its pid against the ActivityManager's list of
 * running app processes.
 */
package s49gmc.s49gmc.s49gmc.shngc.s05gmc;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class ProcessUtils {

    /**
     * This process's name, or null when the system does not list it.
     */
    public static String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = Process.myPid();
        // Pids are unique among running processes, so the first match is the answer.
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
