/*
 * Tracks the app's activities by registering itself as an activity lifecycle callback. It keeps a
 * static list of live activities in creation order, counters of created and started activities,
 * and a weak reference to the newest one. setApplicationContext must run first: it stores the
 * application and its resources and registers the callbacks, after which the lifecycle methods
 * keep the shared state current. getForegroundActivity looks for the top activity in three places:
 * the weak reference, then the list newest first, then the framework's activity records read
 * through reflection. When a lifecycle listener is set, pre-create loads a plugin resource image
 * and resume may post a delayed task.
 */
package com.hihonor.appmarketjointsdk.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;
import com.hihonor.appmarketjointsdk.androidx.annotation.Nullable;
import com.hihonor.appmarketjointsdk.sdk.AMJointSdk;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;
import com.hihonor.sdk.framework.PluginManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr;
import s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr$$ExternalSyntheticLambda1;

@Keep
@SuppressLint("StaticFieldLeak")
public class AppTraces implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityStack";

    /**
     * Holds strong references to each created activity until onActivityDestroyed removes it; the
     * last element is the newest.
     */
    private static final LinkedList<Activity> activityList = new LinkedList<>();

    /**
     * Incremented on create and decremented on destroy, so it counts activities created but not
     * yet destroyed.
     */
    public static int activityCreateCount = 0;

    /**
     * Incremented on start and decremented on stop; two starts and one stop leave 1.
     */
    public static int activityStartCount = 0;

    @Keep
    public static Application application;

    @Keep
    public static Resources resources;

    /**
     * Set through setLifecycleListener; while null, onActivityPreCreated and onActivityResumed
     * skip their extra work.
     */
    private static s_c_620hnr mActivityLifecycleListener = null;

    /**
     * Weak so that holding it does not keep a destroyed activity alive; getTopActivity falls back
     * when it is cleared.
     */
    private static WeakReference<Activity> currentShowActivity = null;

    /**
     * Needs a non-null application; each call registers a new callback instance, so a second call
     * would deliver every lifecycle event twice.
     */
    public static void setApplicationContext(Application application) {
        AppTraces.application = application;
        AppTraces.resources = application.getResources();
        register(application);
    }

    private static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new AppTraces());
    }

    public AppTraces() {
    }

    /**
     * finish application and kill self process
     */
    public static void finishAllActivityAndKillSelf() {
        // Calls finishAffinity on each tracked activity, then kills the process by its own pid,
        // with System.exit as a second exit; any Throwable on the way is only logged.
        try {
            for (Activity desActivity : activityList) {
                desActivity.finishAffinity();
            }
            Process.killProcess(Process.myPid());
            System.exit(0);
            AmJointLog.d(TAG, "主动退出kill");
        } catch (Throwable e) {
            AmJointLog.e(TAG, "finishAllActivityAndKillSelf:", e);
        }
    }

    public static Activity getForegroundActivity() {
        return getTopActivity();
    }

    /**
     * Builds a newest-first copy: [A, B, C] gives [C, B, A], and an empty list gives an empty
     * copy.
     */
    private static LinkedList<Activity> getReverseList() {
        LinkedList<Activity> reverseList = new LinkedList<>();
        if (!activityList.isEmpty()) {
            for (int index = activityList.size() - 1; index >= 0; index--) {
                reverseList.add(activityList.get(index));
            }
        }
        return reverseList;
    }

    //获取当前Activity（栈中最后一个压入的）
    private static Activity getTopActivity() {
        // Returns the most recently created activity if it is still referenced and neither
        // finishing nor destroyed.
        if (currentShowActivity != null && currentShowActivity.get() != null) {
            Activity activity = currentShowActivity.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }

        // Otherwise scans newest first for the first live one; with C finishing, [C, B, A] yields
        // B.
        LinkedList<Activity> reverseList = getReverseList();
        for (Activity activity : reverseList) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        // Reached only when no tracked activity is live; the result may be null.
        return getTopActivityByReflect();
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static Activity getTopActivityByReflect() {
        // Reads ActivityThread.mActivities, a map of activity records, and returns the activity of
        // the first record whose paused flag is false; the map's iteration order decides which one
        // wins when several are unpaused. If a hidden member is missing, the listed reflective
        // exceptions are logged and null is returned.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method getMethod = activityThreadClass.getMethod("currentActivityThread");
            Object activityThread = getMethod.invoke(null);

            Field mActivityListField = activityThreadClass.getDeclaredField("mActivities");
            mActivityListField.setAccessible(true);
            Object activityRecords = mActivityListField.get(activityThread);
            Collection<?> records = ((Map<?, ?>) activityRecords).values();
            for (Object record : records) {
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                boolean paused = pausedField.getBoolean(record);
                if (!paused) {
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException | NoSuchFieldException e) {
            AmJointLog.w(TAG, e.getMessage());
        }
        return null;
    }

    public static void setLifecycleListener(s_c_620hnr listener) {
        mActivityLifecycleListener = listener;
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only when a listener is set and the static j of s_c_620hnr is nonzero does it load the
        // plugin resource image into both the new activity and the application, before that
        // activity's onCreate runs.
        if (mActivityLifecycleListener != null) {
            if (s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr.j != 0) {
                PluginManager.loadResource(activity, "hihonor_gcjointsdk.img");
                PluginManager.loadResource(application, "hihonor_gcjointsdk.img");
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        AmJointLog.d(TAG, "app onActivityCreated");
        activityCreateCount++;
        // Every created activity enters the list and becomes the current one, even while an
        // earlier one is still showing.
        activityList.add(activity);
        currentShowActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityStartCount++;
        AmJointLog.d(TAG, "app onActivityStarted " + activity);
        AmJointLog.d(TAG, "app onActivityStarted, mActivityCount=" + activityCreateCount
            + ",activityResumeCount= " + activityStartCount);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AmJointLog.d(TAG, "app onActivityResumed " + activity.getClass().getName());
        if (mActivityLifecycleListener != null) {
            AmJointLog.d("AMJointDispatcherClient", "onResume" + activity);
            // Re-initialization is considered only when b is false, c is nonzero, a is true and
            // the SDK init params exist.
            if (!s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr.b && s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr.c != 0
                    && s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr.a && AMJointSdk.initParams != null) {
                // The proxy activity launched with DIALOG_TYPE 1 returns without scheduling
                // anything; other types fall through, including a missing extra, which reads as 0.
                if (activity.getComponentName().getClassName()
                        .equals("com.hihonor.appmarketjointsdk.sdk.proxy.activity.HonorStandardProxyActivity")) {
                    int dialogType = activity.getIntent().getIntExtra("DIALOG_TYPE", 0);
                    AmJointLog.d("AMJointDispatcherClient", "dialogType is :" + dialogType);
                    if (dialogType == 1) {
                        AmJointLog.i("AMJointDispatcherClient",
                                "No need to reinitialize when show to authorize the dialog");
                        return;
                    }
                }
                // retry the delayed re-initialization at most three times
                if (s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr.d.getAndIncrement() < 3) {
                    // d is incremented on every qualifying resume, so if it starts at 0 the task
                    // is posted only on the first three; e supplies the delay in milliseconds.
                    s_c_620hnr$$ExternalSyntheticLambda1 reinitTask = new s_c_620hnr$$ExternalSyntheticLambda1();
                    long delayMillis = s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr.e;
                    s49gmc.s49gmc.s49gmc.shngc.sgcgc2.s_c_620hnr.c.postDelayed(reinitTask, delayMillis);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AmJointLog.d(TAG, "app onActivityPaused " + activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Balances the increment in onActivityStarted.
        activityStartCount--;
        AmJointLog.d(TAG, "app onActivityStopped " + activity);
        AmJointLog.d(TAG, "app onActivityStopped, mActivityCount=" + activityCreateCount
            + ",activityResumeCount= " + activityStartCount);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        AmJointLog.d(TAG, "app onActivitySaveInstanceState, activity= " + activity.getClass().getName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AmJointLog.d(TAG, "app onActivityDestroyed " + activity);
        activityCreateCount--;
        // After removal, the lookup methods no longer return this activity; activityCreateCount at
        // or below zero means no created activity remains, and that case is only logged.
        activityList.remove(activity);
        if (activityCreateCount <= 0) {
            AmJointLog.d(TAG, "app Destroyed");
        }
    }
}
