/*
 * Puts a plugin file in place, either by copying a bundled asset or by moving a downloaded update,
 * and then records that version as current in the plugin preferences. Both public methods end in
 * the private version write. The stored version therefore changes only after the file step
 * succeeds, and a failed copy or move is logged and leaves the preference untouched.
 */
package s49gmc.s49gmc.shngc.s49gmc;

import android.content.Context;

import com.hihonor.sdk.utils.SdkLogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Installs a plugin version and stores it as current. Both return false when it fails.
 */
public class s_c_gc52 {
    private static final String TAG = "PluginInstaller";

    /**
     * Copies assets/gcjoint/assetName to the installed file of assetVersion.
     */
    public static boolean a(Context context, String assetName, String pluginName, int curVersion, int assetVersion, boolean silent) {
        SdkLogUtil.d(TAG, "install " + assetName + " over curVersion = " + curVersion + " silent = " + silent);
        try (InputStream in = context.getAssets().open("gcjoint" + File.separator + assetName)) {
            // With REPLACE_EXISTING, reinstalling the same version overwrites the file; otherwise
            // Files.copy would throw FileAlreadyExistsException, an IOException, and return false.
            Files.copy(in, Paths.get(s_c_67hnr.a(context, assetVersion, pluginName)), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            SdkLogUtil.e(TAG, "install from asset exception:" + e.getMessage());
            return false;
        }
        // Reached only after the copy finished, so the stored version never names a file that
        // failed to copy.
        return a(context, pluginName, assetVersion);
    }

    /**
     * Moves the downloaded update file to installPath.
     */
    public static boolean a(Context context, String installPath, String updateFile, String pluginName, int version, boolean silent) {
        try {
            // A missing update file throws NoSuchFileException and returns false before the
            // version write.
            Files.move(Paths.get(updateFile), Paths.get(installPath), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            SdkLogUtil.e(TAG, "install from update exception:" + e.getMessage());
            return false;
        }
        return a(context, pluginName, version);
    }

    private static boolean a(Context context, String pluginName, int version) {
        // commit writes synchronously and reports whether the write succeeded; that result becomes
        // the install result. For pluginName "p.img" the key is "cur_version_of_p.img".
        return s_c_gcgchn.a(context).a.edit().putInt("cur_version_of_" + pluginName, version).commit();
    }
}
