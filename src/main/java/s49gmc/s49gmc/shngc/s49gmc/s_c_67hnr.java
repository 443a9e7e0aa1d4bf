package s49gmc.s49gmc.shngc.s49gmc;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * File names of a plugin: its assets are named "<name>_<version>.img" after the plugin name
 * without ".img", and each version is installed under that name in an app-private dir.
 */
public class s_c_67hnr {
    private static final String SUFFIX = ".img";

    private static String baseName(String pluginName) {
        // For example "plugin.img" becomes "plugin"; a name without ".img" stays as it is.
        return pluginName.endsWith(SUFFIX)
                ? pluginName.substring(0, pluginName.length() - SUFFIX.length()) : pluginName;
    }

    private static String fileName(int version, String pluginName) {
        // For example version 12 of "plugin.img" gives "plugin_12.img".
        return baseName(pluginName) + "_" + version + SUFFIX;
    }

    /**
     * Matches the plugin's asset names; group 2 is the version.
     */
    public static Pattern a(String pluginName) {
        // Quoted, so dots in the name match literally; "plugin_12.img" gives group 2 "12".
        return Pattern.compile("(" + Pattern.quote(baseName(pluginName)) + ")_(\\d+)" + Pattern.quote(SUFFIX));
    }

    /**
     * The installed file of this version.
     */
    public static String a(Context context, int version, String pluginName) throws IOException {
        // getDir creates the private dir if it is missing; making the path canonical can throw
        // IOException.
        return new File(context.getDir("gcjoint", Context.MODE_PRIVATE), fileName(version, pluginName)).getCanonicalPath();
    }

    /**
     * The installed file of the version stored as current.
     */
    public static String a(Context context, String pluginName) throws IOException {
        // With no stored version, MIN_VALUE still builds a name, "plugin_-2147483648.img", so a
        // path is always returned.
        int version = s_c_gcgchn.a(context).a.getInt("cur_version_of_" + pluginName, Integer.MIN_VALUE);
        return a(context, version, pluginName);
    }

    /**
     * The downloaded update file of this version, or "" when there is no version.
     */
    public static String c(Context context, int version, String pluginName) {
        // MIN_VALUE is the "nothing stored" default read with these keys.
        if (version == Integer.MIN_VALUE) {
            return "";
        }
        return new File(context.getDir("gcjoint_update", Context.MODE_PRIVATE), fileName(version, pluginName)).getAbsolutePath();
    }
}
