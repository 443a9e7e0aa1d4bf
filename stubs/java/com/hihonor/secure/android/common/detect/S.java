// Stand-in for the security library's device checks: emulator, root and test-keys build, read
// from Build and the file system. Each throws when its check can't be done.
package com.hihonor.secure.android.common.detect;

import android.os.Build;

import java.io.File;

import s49gmc.s49gmc.sgcgc2.s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr;

public class S {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su"};

    /**
     * Emulator, from the build's fingerprint, model and hardware.
     */
    public static boolean iej() throws s_c_620hnr {
        if (Build.FINGERPRINT == null || Build.MODEL == null || Build.HARDWARE == null) {
            throw new s_c_620hnr("build fields unavailable");
        }
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu");
    }

    /**
     * An su binary on one of the usual paths.
     */
    public static boolean idj() throws s_c_620hnr {
        try {
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return true;
                }
            }
            return false;
        } catch (SecurityException e) {
            throw new s_c_620hnr("su paths unreadable: " + e.getMessage());
        }
    }

    /**
     * A build signed with test keys.
     */
    public static boolean irtj() throws s_c_620hnr {
        if (Build.TAGS == null) {
            throw new s_c_620hnr("build tags unavailable");
        }
        return Build.TAGS.contains("test-keys");
    }
}
