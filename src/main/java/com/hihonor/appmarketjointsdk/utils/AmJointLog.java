/*
 * Writes Android log lines under tags that carry the "HonorAmJoint" prefix, gated by one flag,
 * OPEN_LOG, which is true when either the developer system property read once at class load or the
 * value last passed to enable is true. Each public d, i, v, w and e overload funnels into print.
 * print prefixes the tag, joins the message parts with ", ", tries to attach a file and line
 * position found on the current stack, and dispatches to the Log method for the level.
 */
package com.hihonor.appmarketjointsdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;

import java.lang.reflect.Method;

@Keep
public class AmJointLog {
    private static final String TAG = "HonorAmJoint";
    private static final String SPACE_9 = "";

    private static boolean OPEN_LOG;
    private static boolean LOG_ENABLE;
    private static boolean isDevelop;

    static {
        // 通过系统属性读取开发日志开关
        boolean isDebugEnable;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", String.class);
            // SystemProperties.get is static, so the class object passed as receiver is ignored; a
            // missing class or method, or any other throwable, lands in the catch and leaves the
            // switch off.
            Object o = method.invoke(systemProperties, "debug.amjonit.log.enable");
            Log.d("LogConfigUtils", "invokeLogDebug = " + o);
            // Boolean.parseBoolean returns true only for "true" in any letter case, so every other
            // property value gives false.
            isDebugEnable = Boolean.parseBoolean((String) o);
        } catch (Throwable e) {
            Log.w("LogConfigUtils", e);
            isDebugEnable = false;
        }
        Log.d("LogConfigUtils", "isDebugEnable = " + isDebugEnable);
        isDevelop = isDebugEnable;
        // LOG_ENABLE still holds its default false here, so OPEN_LOG starts equal to the property
        // value.
        OPEN_LOG = LOG_ENABLE || isDevelop;
    }

    /**
     * Recomputes OPEN_LOG, so passing false leaves logging on while the property is set; a null
     * argument throws NullPointerException when unboxed.
     */
    public static void enable(Boolean flag) {
        LOG_ENABLE = flag;
        OPEN_LOG = LOG_ENABLE || isDevelop;
    }

    /**
     * When OPEN_LOG is false nothing is built or written; a null tag throws at the contains check.
     */
    private static void print(String tag, int level, String... strings) {
        if (!OPEN_LOG) {
            return;
        }
        if (!tag.contains(TAG)) {//构建一个包含公共标签前缀的tag
            // For example, tag "net" becomes "HonorAmJoint-net", while the default tag passes
            // unchanged.
            tag = TAG + "-" + tag;
        }
        StringBuilder sb = new StringBuilder();
        // Parts "a" and "b" become "a, b"; the break keeps a separator off the end.
        for (int i = 0; i < strings.length; i++) {
            sb.append(strings[i]);
            if (i == strings.length - 1) {
                break;
            }
            sb.append(", ");
        }
        // The prefixed tag is the search string, so a position is found only when some stack
        // frame's class name contains it.
        String position = getPosition(tag);
        String message;
        if (TextUtils.isEmpty(position)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(tag)) {
                stringBuilder.append(tag);
                if (!TextUtils.isEmpty(sb.toString())) {
                    stringBuilder.append(": ").append(sb);
                }
            } else {
                stringBuilder.append(sb);
            }
            message = stringBuilder.toString();
        } else {
            // With a position the tag is not repeated in the message, e.g. "a, b(Foo.java:12)".
            message = sb + position;
        }
        // Levels other than the five listed fall to default and are dropped.
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, message);
                break;
            case Log.DEBUG:
                Log.d(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.WARN:
                Log.w(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                break;
        }
    }

    private static String getPosition(String msg) {
        StackTraceElement targetStack = getTargetStack(msg);

        if (targetStack == null) {
            return null;
        }
        return "(" + targetStack.getFileName() + ":" + targetStack.getLineNumber() + ")";
    }

    /**
     * 获取调用栈中类名包含指定字符串的第一条记录。
     */
    private static StackTraceElement getTargetStack(String msg) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // The trace is scanned from the most recent frame outward, so the innermost match wins,
        // and null comes back when no class name matches.
        for (StackTraceElement item : stackTrace) {
            if (item.getClassName().contains(msg)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The default tag already contains the prefix, so print uses it unchanged.
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        print(tag, Log.DEBUG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        print(tag, Log.INFO, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        print(tag, Log.VERBOSE, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        print(tag, Log.ERROR, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        // A null throwable makes the message exactly msg.
        w(tag, msg, null);
    }

    public static void e(String tag, Throwable e) {
        print(tag, Log.ERROR, (e != null ? SPACE_9 + e.getMessage() : SPACE_9));
    }

    public static void w(String tag, Throwable e) {
        print(tag, Log.WARN, (e != null ? SPACE_9 + e.getMessage() : SPACE_9));
    }

    public static void e(String tag, String msg, Throwable e) {
        // msg and the throwable's message are joined with no separator, and a null getMessage()
        // appends the text "null".
        print(tag, Log.ERROR, (e != null ? msg + e.getMessage() : msg));
    }

    public static void w(String tag, String msg, Throwable e) {
        print(tag, Log.WARN, (e != null ? msg + e.getMessage() : msg));
    }
}
