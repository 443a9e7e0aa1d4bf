package core.core.loader.core;

import android.content.Context;

import java.io.IOException;

import s49gmc.s49gmc.shngc.s49gmc.s_c_67hnr;

/**
 * Finds the installed file of a plugin.
 */
public class PluginApkLocator {

    /**
     * Path of the version stored as current; throws when the path can't be canonicalized.
     */
    public static String resolveApkPath(Context context, String pluginName) throws IOException {
        return s_c_67hnr.a(context, pluginName);
    }
}
