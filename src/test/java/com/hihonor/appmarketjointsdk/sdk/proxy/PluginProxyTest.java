/*
 * Exercises the proxies under Robolectric. HonorStubService is expected to pass bind, start,
 * unbind and destroy to the plugin service named in the intent. PluginProxyProvider is expected to
 * answer null or 0 until the plugin's loader exists and to forward afterwards. setUp only resets
 * static state; each test decides whether and when AppHost.start installs and loads the plugin,
 * which separates the refusal and pre-load cases from the forwarding ones.
 */
package com.hihonor.appmarketjointsdk.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import com.evberix.android.AppHost;
import com.hihonor.appmarketjointsdk.sdk.proxy.service.HonorStubService;
import com.hihonor.gamesdk.plugin.StubPluginService;
import com.hihonor.sdk.framework.PluginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PluginProxyTest {
    /**
     * All provider tests address rows through this path under the stub authority.
     */
    private static final Uri URI = Uri.parse("content://" + AppHost.STUB_AUTHORITY + "/downloads");

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        // The application is taken without start, so no plugin is loaded until a test calls
        // AppHost.start.
        app = RuntimeEnvironment.getApplication();
    }

    private Intent pluginIntent(String service) {
        // PLUGIN_NAME picks the plugin, and LAUNCH_COMPONENT picks the service class loaded from
        // it.
        return new Intent(app, HonorStubService.class)
                .putExtra("PLUGIN_NAME", PluginManager.PLUGIN_NAME)
                .putExtra("LAUNCH_COMPONENT", service);
    }

    @Test
    public void serviceRunsThePluginService() throws Exception {
        AppHost.start();
        Intent intent = pluginIntent(StubPluginService.class.getName());
        ServiceController<HonorStubService> controller = Robolectric.buildService(HonorStubService.class, intent).create();
        HonorStubService service = controller.get();

        IBinder binder = service.onBind(intent);
        // The expected descriptor is the plugin service's class name, showing that the binder came
        // from that class.
        assertEquals(StubPluginService.class.getName(), binder.getInterfaceDescriptor());
        // Expected to be the plugin service's own return value, passed through by the proxy.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
        assertFalse(service.onUnbind(intent));
        controller.destroy();
        // After destroy, the proxy is expected to have dropped the plugin service, so a new bind
        // gives null.
        assertNull(service.onBind(intent));
    }

    /** A plugin service that counts the starts it is handed. */
    public static class CountingPluginService extends StubPluginService {
        /**
         * Static, so the test resets it after create to count only its own start commands.
         */
        static int starts;

        @Override
        public void pluginOnStart(Intent intent, int startId) {
            starts++;
        }

        @Override
        public int pluginOnStartCommand(Intent intent, int flags, int startId) {
            starts++;
            // Delegates after counting so the stub's return value still reaches the proxy.
            return super.pluginOnStartCommand(intent, flags, startId);
        }
    }

    /** A plugin service whose create fails. */
    public static class FailingPluginService extends StubPluginService {
        @Override
        public void pluginOnCreate() {
            throw new IllegalStateException("create failed");
        }
    }

    @Test
    public void eachStartReachesThePluginOnce() throws Exception {
        AppHost.start();
        Intent intent = pluginIntent(CountingPluginService.class.getName());
        HonorStubService service = Robolectric.buildService(HonorStubService.class, intent).create().get();
        // Two start commands are expected to give 2, not 4, so one start must not reach both
        // pluginOnStart and pluginOnStartCommand.
        CountingPluginService.starts = 0;

        service.onStartCommand(intent, 0, 1);
        service.onStartCommand(intent, 0, 2);
        assertEquals(2, CountingPluginService.starts);
    }

    @Test
    public void aPluginThatFailsToCreateGetsNoCalls() throws Exception {
        AppHost.start();
        Intent intent = pluginIntent(FailingPluginService.class.getName());
        HonorStubService service = Robolectric.buildService(HonorStubService.class, intent).create().get();

        // With the plugin's create failing, the proxy is expected to answer START_STICKY itself
        // rather than reach the plugin.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
    }

    @Test
    public void serviceRefusals() throws Exception {
        // Created without an intent and before start, so no plugin is installed yet.
        HonorStubService service = Robolectric.buildService(HonorStubService.class).create().get();
        Intent intent = pluginIntent(StubPluginService.class.getName());
        // A null LAUNCH_COMPONENT and a missing PLUGIN_NAME are each expected to be refused with
        // null.
        assertNull(service.onBind(pluginIntent(null)));
        assertNull(service.onBind(new Intent(app, HonorStubService.class).putExtra("LAUNCH_COMPONENT", "x")));
        // nothing installed yet
        assertNull(service.onBind(intent));

        AppHost.start();
        assertNotNull(service.onBind(intent));
        // startPlugin is expected to accept the installed service class and to refuse a class name
        // the plugin lacks.
        assertTrue(service.startPlugin(intent));
        assertFalse(service.startPlugin(pluginIntent("com.example.OtherService")));

        // An activity start carrying PARAM_START_PLUGIN_INTERNAL_ACTIVITIE is expected to go out
        // with PLUGIN_NAME added, as read from the shadow's next started activity.
        service.startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("PARAM_START_PLUGIN_INTERNAL_ACTIVITIE", true));
        assertEquals(PluginManager.PLUGIN_NAME, shadowOf(app).getNextStartedActivity().getStringExtra("PLUGIN_NAME"));
    }

    @Test
    public void providerForwardsToThePluginProvider() throws Exception {
        AppHost.start();
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("url", "https://example.com/a.img");

        // The inserted row is expected back from the query, so both calls must reach the same
        // plugin provider.
        assertNotNull(resolver.insert(URI, values));
        try (Cursor cursor = resolver.query(URI, new String[] {"url"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("https://example.com/a.img", cursor.getString(0));
        }
    }

    @Test
    public void providerAnswersNothingUntilThePluginIsLoaded() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // Acquiring a client creates the proxy provider while currentClassLoader is still null, so
        // onCreate leaves it without a real provider.
        try (ContentProviderClient client = resolver.acquireContentProviderClient(AppHost.STUB_AUTHORITY)) {
            // These answers come from the null-provider branches: null for query and insert, 0 for
            // delete.
            assertNull(resolver.query(URI, null, null, null, null));
            assertNull(resolver.insert(URI, new ContentValues()));
            assertEquals(0, resolver.delete(URI, null, null));

            // start loads the plugin and is expected to activate the provider registered earlier,
            // so this insert succeeds and the delete removes that one row.
            AppHost.start();
            assertNotNull(resolver.insert(URI, new ContentValues()));
            assertEquals(1, resolver.delete(URI, null, null));
        }
    }
}
