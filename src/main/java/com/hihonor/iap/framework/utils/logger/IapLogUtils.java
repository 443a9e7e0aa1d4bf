/*
 * Writes Android log lines whose tag is the caller's tag prefixed with "IAP_". Debug output is
 * written only while the shared static logOpen is true, which setLogOpen assigns; info, warning
 * and error output is always written. Debug and info messages longer than 3000 characters go out
 * as consecutive lines of at most 3000 characters produced by split.
 */
package com.hihonor.iap.framework.utils.logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class IapLogUtils {
    public static boolean logOpen;

    /**
     * Cuts str into full 3000-character chunks plus the remainder: length 7000 gives num 2, chunks
     * [0,3000) and [3000,6000), then [6000,7000). A length that is an exact multiple of 3000, such
     * as 6000, ends the list with an empty string; a null str throws.
     */
    public static List<String> split(String str) {
        int index = 0;
        int strLen = str.length();
        if (strLen >= 3000) {
            int num = strLen / 3000;
            ArrayList<String> logList = new ArrayList<>(num + 1);
            while (index < num) {
                logList.add(str.substring(3000 * index, 3000 * (index + 1)));
                index++;
            }
            logList.add(str.substring(3000 * index));
            return logList;
        } else {
            ArrayList<String> logList = new ArrayList<>(1);
            logList.add(str);
            return logList;
        }
    }

    public static void printlnDebug(@NonNull String tag, @NonNull String msg) {
        if (logOpen) {
            if (msg.length() > 3000) {
                List<String> logList = split(msg);
                for (String log : logList) {
                    Log.d("IAP_" + tag, log);
                }
                return;
            }
            Log.d("IAP_" + tag, msg);
        }
    }

    public static void printlnError(@NonNull String tag, @NonNull String msg) {
        Log.e("IAP_" + tag, msg);
    }

    public static void printlnInfo(@NonNull String tag, @NonNull String msg) {
        if (msg.length() > 3000) {
            List<String> logList = split(msg);
            for (String log : logList) {
                Log.i("IAP_" + tag, log);
            }
            return;
        }
        Log.i("IAP_" + tag, msg);
    }

    public static void printlnWarn(@NonNull String tag, @NonNull String msg) {
        Log.w("IAP_" + tag, msg);
    }

    /**
     * A null argument throws NullPointerException on unboxing.
     */
    public static void setLogOpen(Boolean logEnable) {
        logOpen = logEnable;
    }

    /**
     * False for a null context or null application info. Otherwise tests FLAG_DEBUGGABLE in the
     * application flags.
     */
    public static boolean isDebug(Context context) {
        return context != null && context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
