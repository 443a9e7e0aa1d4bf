/*
 * Static logging helper that writes to android.util.Log only when logging is switched on, either
 * by the debug system property read once at class load or by enable. Every public method funnels
 * into print, which prefixes the tag, joins the messages, optionally appends a "(File:line)"
 * position from the call stack, and picks the Log method by level. The two flags are combined into
 * OPEN_LOG, the only switch print checks.
 */
package com.hihonor.sdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;

@Keep
public class SdkLogUtil {

    private static boolean LOG_ENABLE = false;

    private static boolean isDevelop = false;

    /**
     * Initialized from the two false defaults, then overwritten by the static block below and by
     * enable.
     */
    private static boolean OPEN_LOG = LOG_ENABLE || isDevelop;

    private static final String TAG = "HonorAmJoint-SDK";

    private static final String SPACE_9 = "";

    // 通过系统属性开启调试日志
    static {
        boolean debugEnable;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Object value = systemProperties.getMethod("get", String.class)
                    .invoke(systemProperties, "debug.amjonit.log.enable");
            Log.d("LogConfigUtils", "invokeLogDebug = " + value);
            // parseBoolean gives true only for "true" in any letter case, and false for any other
            // text or null.
            debugEnable = Boolean.parseBoolean((String) value);
        } catch (Throwable e) {
            Log.w("LogConfigUtils", e);
            debugEnable = false;
        }
        Log.d("LogConfigUtils", "isDebugEnable = " + debugEnable);
        isDevelop = debugEnable;
        // Also copied into isDevelop, so enable(false) later cannot turn off logging that the
        // property switched on.
        OPEN_LOG = LOG_ENABLE || debugEnable;
    }

    private static void print(String tag, int level, String... msg) {
        if (!OPEN_LOG) {
            return;
        }
        // A tag without the common prefix gets it, e.g. "PluginProxyService" becomes
        // "HonorAmJoint-SDK-PluginProxyService".
        if (!tag.contains(TAG)) {
            tag = TAG + "-" + tag;
        }
        StringBuilder builder = new StringBuilder();
        // Joins the parts with ", ", e.g. {"a", "b"} gives "a, b"; the public methods pass one
        // part, so that part is used as is.
        for (int i = 0; i < msg.length; i++) {
            builder.append(msg[i]);
            if (i == msg.length - 1) {
                break;
            }
            builder.append(", ");
        }
        // The prefixed tag is used to search the stack, so a position is found only when a frame's
        // class name contains the whole prefixed tag.
        String position = getPosition(tag);
        String result;
        if (TextUtils.isEmpty(position)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(tag)) {
                stringBuilder.append(tag);
                if (!TextUtils.isEmpty(builder.toString())) {
                    stringBuilder.append(": ");
                    stringBuilder.append(builder);
                }
            } else {
                stringBuilder.append(builder);
            }
            result = stringBuilder.toString();
        } else {
            // With a position, the tag is left out of the text, e.g. "started(Foo.java:42)";
            // without one, the text is "tag: message".
            result = builder + getStartLine(position);
        }

        // An unknown level is dropped without output.
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, result);
                break;
            case Log.DEBUG:
                Log.d(tag, result);
                break;
            case Log.INFO:
                Log.i(tag, result);
                break;
            case Log.WARN:
                Log.w(tag, result);
                break;
            case Log.ERROR:
                Log.e(tag, result);
                break;
            default:
                break;
        }
    }

    // 获取打印日志的类所在位置，即文件名和行号
    private static String getPosition(String tag) {
        StackTraceElement targetStack = getTargetStack(tag);
        if (targetStack == null) {
            return null;
        }
        // A frame with no line information yields a negative line number in this text.
        return "(" + targetStack.getFileName() + ":" + targetStack.getLineNumber() + ")";
    }

    // 查找类名包含tag的栈帧
    private static StackTraceElement getTargetStack(String tag) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement item : stackTrace) {
            // Returns the first frame, counted from the innermost call, whose fully qualified
            // class name contains the tag.
            if (item.getClassName().contains(tag)) {
                return item;
            }
        }
        return null;
    }

    private static String getStartLine(String position) {
        return position;
    }

    public static void d(String message) {
        print(TAG, Log.DEBUG, message);
    }

    public static void i(String message) {
        print(TAG, Log.INFO, message);
    }

    public static void v(String message) {
        print(TAG, Log.VERBOSE, message);
    }

    public static void e(String message) {
        print(TAG, Log.ERROR, message);
    }

    public static void w(String message) {
        print(TAG, Log.WARN, message);
    }

    public static void d(String tag, String msg) {
        print(tag, Log.DEBUG, msg);
    }

    public static void i(String tag, String msg) {
        print(tag, Log.INFO, msg);
    }

    public static void v(String tag, String msg) {
        print(tag, Log.VERBOSE, msg);
    }

    public static void e(String tag, String msg) {
        print(tag, Log.ERROR, msg);
    }

    public static void w(String tag, String msg) {
        print(tag, Log.WARN, msg);
    }

    public static void e(String tag, Throwable msg) {
        // String concatenation turns a null exception message into "null"; a null Throwable logs
        // an empty message.
        print(tag, Log.ERROR, (msg != null ? "" + msg.getMessage() : ""));
    }

    public static void w(String tag, Throwable msg) {
        print(tag, Log.WARN, (msg != null ? "" + msg.getMessage() : ""));
    }

    public static void enable(Boolean isDebug) {
        LOG_ENABLE = isDebug;
        // Logging stays on while isDevelop is true, whatever value is passed here.
        OPEN_LOG = LOG_ENABLE || isDevelop;
    }

    public static void e(String tag, String msg, Throwable e) {
        // The message and the exception text are joined with no separator, e.g. "load failed:"
        // plus "timeout" gives "load failed:timeout".
        print(tag, Log.ERROR, (e != null ? new StringBuilder(msg).append(e.getMessage()).toString() : msg));
    }

    public static void w(String tag, String msg, Throwable e) {
        print(tag, Log.WARN, (null != e ? new StringBuilder(msg).append(e.getMessage()).toString() : msg));
    }
}
