package com.evberix.android;

import android.app.Application;
import android.content.ContentProviderClient;

import com.hihonor.sdk.framework.PluginManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import s49gmc.s49gmc.s49gmc.shngc.SdkInitState;
import s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr;
import s49gmc.s49gmc.s49gmc.shngc.sgcgc2.SdkExecutors;

/**
 * The Android host's part in tests: starts the app as Android does at process start.
 */
public final class AppHost {
    public static final String INIT_AUTHORITY = "com.evberix.android.gcunioninitprovider";
    public static final String STUB_AUTHORITY = "com.evberix.android.honorstubprovider";

    /**
     * Forgets the static state that an earlier test's process left behind.
     */
    public static void reset() throws Exception {
        // Static state outlives each Robolectric test, so everything a start sets is cleared here.
        SdkInitState.installed = false;
        s_c_620hnr.j = 0;
        PluginManager.currentClassLoader = null;
        // Reflection, because the loader map is private; clearing it makes the next start load
        // again.
        Field loaders = PluginManager.class.getDeclaredField("classLoaderMap");
        loaders.setAccessible(true);
        ((Map<?, ?>) loaders.get(null)).clear();
    }

    /**
     * Creates GcUnionInitProvider through the ContentResolver on its authority and waits for the
     * task that it starts.
     */
    public static Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Acquiring a client makes Robolectric create the provider, as Android does at process
        // start.
        try (ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(INIT_AUTHORITY)) {
            // The install runs on the SDK thread; waiting here keeps the asserts after it.
            awaitSdkThread();
        }
        return app;
    }

    public static void awaitSdkThread() throws Exception {
        // With a single thread, this empty task finishes only after everything queued before it.
        SdkExecutors.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
    }
}
