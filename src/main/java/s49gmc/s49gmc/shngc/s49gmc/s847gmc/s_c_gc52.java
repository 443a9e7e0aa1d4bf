package s49gmc.s49gmc.shngc.s49gmc.s847gmc;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.hihonor.sdk.utils.SdkLogUtil;

import java.lang.reflect.Method;

/**
 * Makes a plugin's resources reachable through a host Resources.
 */
public class s_c_gc52 {
    private static final String TAG = "PluginResources";

    /**
     * Adds the apk to the Resources' AssetManager. A failure is logged.
     */
    public static void a(Context context, Resources resources, String apkPath) {
        try {
            // Reflection, because addAssetPath is hidden from the public API.
            Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.setAccessible(true);
            // This changes the shared AssetManager, so every user of these Resources sees the apk.
            addAssetPath.invoke(resources.getAssets(), apkPath);
        } catch (Exception e) {
            // On failure the resources stay without the plugin's assets.
            SdkLogUtil.e(TAG, "addAssetPath exception:" + e.getMessage());
        }
    }
}
