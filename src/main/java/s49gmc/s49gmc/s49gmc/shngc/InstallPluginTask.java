package s49gmc.s49gmc.s49gmc.shngc;

import android.app.Application;

import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.sdk.framework.PluginManager;
import com.hihonor.sdk.utils.SdkLogUtil;

/**
 * Installs the plugin from the app's assets and, once installed, loads it.
 */
public class InstallPluginTask implements Runnable {
    private static final String TAG = "InstallPluginTask";

    @Override
    public void run() {
        Application application = AppTraces.application;
        try {
            // 0 means failed, 1 already current, 2 installed.
            int status = PluginManager.installPlugin(application, PluginManager.PLUGIN_NAME, null, false);
            // Published whatever the outcome, so readers of j see this run's result.
            s_c_620hnr.j = status;
            if (status != 0) {
                // Loads the plugin's resources and activates the registered proxy providers.
                PluginManager.getClassLoader(application, PluginManager.PLUGIN_NAME);
            }
        } catch (Exception e) {
            // When installPlugin throws, j keeps its earlier value.
            SdkLogUtil.e(TAG, "install plugin exception:" + e.getMessage());
        }
    }
}
