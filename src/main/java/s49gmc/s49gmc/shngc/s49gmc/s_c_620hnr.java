package s49gmc.s49gmc.shngc.s49gmc;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Package info read from a plugin archive.
 */
public class s_c_620hnr {

    public static PackageInfo a(Context context, int flags, String path) {
        // Null when the file can't be parsed as a package archive.
        return context.getPackageManager().getPackageArchiveInfo(path, flags);
    }

    /**
     * The archive's versionCode, or -1 when it can't be read.
     */
    public static int a(Context context, String path) {
        PackageInfo packageInfo = a(context, 0, path);
        // -1 also when the path is missing or unreadable.
        return packageInfo == null ? -1 : packageInfo.versionCode;
    }
}
