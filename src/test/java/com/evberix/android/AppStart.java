/*
 * Runs the whole start path once under Robolectric and prints each step's result instead of
 * asserting. The steps are the init provider with the plugin install, an activity start, the proxy
 * service's binder and the proxy provider. Each later step relies on the install that
 * AppHost.start completes first.
 */
package com.evberix.android;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.IBinder;

import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.appmarketjointsdk.sdk.proxy.service.HonorStubService;
import com.hihonor.gamesdk.plugin.StubPluginService;
import com.hihonor.sdk.framework.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_67hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_gcgchn;

/**
 * The app's start in its Android host: does what Android would do and prints what each step gave.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String name = PluginManager.PLUGIN_NAME;
        // AppHost.start waits for the SDK thread, so the status and stored version read next are
        // final.
        Application app = AppHost.start();
        String installed = s_c_67hnr.a(app, name);
        System.out.println("1. install status: " + s_c_620hnr.j);
        System.out.println("   installed file: " + installed);
        // Integer.MIN_VALUE here means no version was stored.
        System.out.println("   stored version: " + s_c_gcgchn.a(app).a.getInt("cur_version_of_" + name, Integer.MIN_VALUE));

        // setup() runs create, start, postCreate and resume; visible() also attaches the window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        System.out.println("2. foreground activity: " + AppTraces.getForegroundActivity());
        // Prints true when the activity's AssetManager lists the installed plugin file.
        System.out.println("   plugin img among its asset paths: "
                + Arrays.asList(activity.getAssets().getApkPaths()).contains(installed));

        // PLUGIN_NAME picks the plugin and LAUNCH_COMPONENT the plugin service class;
        // PluginProxyTest expects a bind to return null without either.
        Intent intent = new Intent(app, HonorStubService.class)
                .putExtra("PLUGIN_NAME", name)
                .putExtra("LAUNCH_COMPONENT", StubPluginService.class.getName());
        HonorStubService service = Robolectric.buildService(HonorStubService.class, intent).create().startCommand(0, 1).get();
        IBinder binder = service.onBind(intent);
        System.out.println("3. plugin service binder: " + binder + " (" + binder.getInterfaceDescriptor() + ")");

        // Uses the stub authority, the same one PluginProxyTest's provider tests address.
        Uri uri = Uri.parse("content://com.evberix.android.honorstubprovider/downloads");
        ContentValues values = new ContentValues();
        values.put("url", "https://example.com/movie.mkv");
        values.put("status", "queued");
        System.out.println("4. insert: " + app.getContentResolver().insert(uri, values));
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            // The dump spans several lines; newlines become spaces so it prints on one.
            System.out.println("   query: " + DatabaseUtils.dumpCursorToString(cursor).replace('\n', ' '));
        }
    }
}
