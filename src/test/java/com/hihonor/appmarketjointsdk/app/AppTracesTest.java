/*
 * Checks how AppTraces reacts to activity lifecycle events: the foreground activity and the create
 * and start counters, adding the plugin's .img assets once the install status is 2, and turning a
 * failed init into a delayed install on the SDK thread. Each test begins with AppHost.reset and
 * AppHost.start, so the plugin is already installed. tearDown clears the init fields that failInit
 * sets.
 */
package com.hihonor.appmarketjointsdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.os.Looper;

import com.evberix.android.AppHost;
import com.hihonor.appmarketjointsdk.sdk.AMJointSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr;

@RunWith(RobolectricTestRunner.class)
public class AppTracesTest {
    private static final String PROXY_ACTIVITY = "com.hihonor.appmarketjointsdk.sdk.proxy.activity.HonorStandardProxyActivity";

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        app = AppHost.start();
    }

    @After
    public void tearDown() {
        AMJointSdk.initParams = null;
        s_c_620hnr.a = false;
        s_c_620hnr.c = 0;
    }

    @Test
    public void foregroundActivityAndCounters() {
        // The counters are static and carry over from setUp, so the assertions compare against
        // these baselines.
        int created = AppTraces.activityCreateCount;
        int started = AppTraces.activityStartCount;
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), AppTraces.getForegroundActivity());
        assertEquals(created + 2, AppTraces.activityCreateCount);
        assertEquals(started + 2, AppTraces.activityStartCount);

        second.get().finish();
        // finish alone, before the controller pauses the activity, is expected to move the
        // foreground back to the first activity.
        assertSame(first, AppTraces.getForegroundActivity());
        second.pause().stop().destroy();
        // After destroy, each counter is expected to drop by one (created + 2 back to created +
        // 1), so they follow activities not yet destroyed.
        assertEquals(created + 1, AppTraces.activityCreateCount);
        assertEquals(started + 1, AppTraces.activityStartCount);
    }

    @Test
    public void pluginResourcesAreAddedBeforeCreateOnceInstalled() {
        s_c_620hnr.j = 0;
        dropPluginAssets();
        // With status 0 and the .img paths stripped from the app's assets, a newly created
        // activity is expected to carry no plugin assets.
        assertFalse(hasPluginAssets(Robolectric.buildActivity(Activity.class).create().get()));

        // Status 2 is expected to make the next create add the plugin file to both the activity
        // and the application.
        s_c_620hnr.j = 2;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertTrue(hasPluginAssets(activity));
        assertTrue(hasPluginAssets(app));
    }

    @Test
    public void failedInitIsRetriedAtMostThreeTimes() throws Exception {
        failInit();
        // Starting the counter at 2 makes the next failure the third re-initialization, the last
        // one expected to run.
        s_c_620hnr.d.set(2);
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(3, s_c_620hnr.d.get());
        // A result of 1 means the install ran and found the plugin already current, because setUp
        // had installed it.
        assertEquals(1, runReinit());

        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(4, s_c_620hnr.d.get());
        // The fourth is counted, but its task is not expected to install, so the status keeps the
        // 0 that runReinit set.
        assertEquals(0, runReinit());
    }

    @Test
    public void authorizeDialogIsNotReinitialized() throws Exception {
        failInit();
        Intent intent = new Intent().setComponent(new ComponentName(app, PROXY_ACTIVITY));
        // DIALOG_TYPE 1 on the proxy activity's intent is expected to skip re-initialization; the
        // same intent without that extra posts one.
        Robolectric.buildActivity(Activity.class, new Intent(intent).putExtra("DIALOG_TYPE", 1)).setup();
        assertEquals(0, s_c_620hnr.d.get());

        Robolectric.buildActivity(Activity.class, intent).setup();
        assertEquals(1, s_c_620hnr.d.get());
    }

    /**
     * What the SDK's init call leaves when it failed.
     */
    private static void failInit() {
        AMJointSdk.initParams = new Object();
        s_c_620hnr.a = true;
        s_c_620hnr.b = false;
        s_c_620hnr.c = 1;
        // runReinit advances the main looper by exactly this delay, so changing it here also
        // changes how far that method idles.
        s_c_620hnr.e = 500;
        s_c_620hnr.d.set(0);
    }

    /**
     * Runs what is due on the main thread after the retry delay; gives the install status it left.
     */
    private static int runReinit() throws Exception {
        // Clearing the status first lets the returned value show only what this re-initialization
        // did.
        s_c_620hnr.j = 0;
        // Runs the main-thread tasks due within the delay, which queue the install on the SDK
        // thread; awaitSdkThread then waits for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(s_c_620hnr.e));
        AppHost.awaitSdkThread();
        return s_c_620hnr.j;
    }

    private void dropPluginAssets() {
        AssetManager assets = app.getAssets();
        // Keeps every asset path except the plugin file that setUp's install added, so the first
        // assertion starts without it.
        assets.setApkAssets(Arrays.stream(assets.getApkAssets())
                .filter(apk -> !apk.getAssetPath().endsWith(".img")).toArray(ApkAssets[]::new), false);
    }

    private static boolean hasPluginAssets(android.content.Context context) {
        // Plugin files are recognized by the .img suffix that ends their installed names.
        return Arrays.stream(context.getAssets().getApkPaths()).anyMatch(path -> path.endsWith(".img"));
    }
}
