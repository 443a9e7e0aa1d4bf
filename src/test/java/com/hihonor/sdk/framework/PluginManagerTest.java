/*
 * Exercises PluginManager's install-and-load path for the plugin img under Robolectric. setUp
 * resets AppHost so every test can start fresh. One test runs the whole start, while the others
 * call installPlugin, the package-info and class-loader caches and loadResource directly. In these
 * tests, installPlugin returns 2 after each call that installs a file and 1 after each call that
 * keeps the installed one. Which case applies depends on the version keys in prefs and the files
 * present.
 */
package com.hihonor.sdk.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.evberix.android.AppHost;
import com.hihonor.appmarketjointsdk.app.AppTraces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import s49gmc.s49gmc.s49gmc.shngc.SdkInitState;
import s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_67hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_gcgchn;

@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {
    private static final String NAME = PluginManager.PLUGIN_NAME;
    private static final String UPDATE_IMG = "target/test-plugin/hihonor_gcjointsdk_2.img";

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startUpInstallsAndLoadsThePlugin() throws Exception {
        AppHost.start();

        assertSame(app, AppTraces.application);
        assertEquals(2, s_c_620hnr.j);
        assertEquals(1, s_c_gcgchn.a(app).a.getInt("cur_version_of_" + NAME, 0));
        String installed = s_c_67hnr.a(app, NAME);
        assertTrue(new File(installed).exists());
        assertNotNull(PluginManager.currentClassLoader);
        assertTrue(Arrays.asList(app.getAssets().getApkPaths()).contains(installed));
    }

    @Test
    public void secondStartInTheProcessDoesNothing() throws Exception {
        // Setting installed to true and nulling AppTraces.application shows whether start returns
        // early: had it run, the application would be recorded again.
        SdkInitState.installed = true;
        AppTraces.application = null;

        AppHost.start();

        assertEquals(null, AppTraces.application);
        assertEquals(0, s_c_620hnr.j);
    }

    @Test
    public void installRules() throws Exception {
        assertEquals(2, PluginManager.installPlugin(app, NAME, null, false));
        assertEquals(1, PluginManager.installPlugin(app, NAME, "hihonor_gcjointsdk_1.img", false));
        // v1 is kept so the test can later check that installing version 2 removes this file.
        String v1 = s_c_67hnr.a(app, 1, NAME);

        // a recorded update whose file is missing is no update
        SharedPreferences prefs = s_c_gcgchn.a(app).a;
        prefs.edit().putInt("update_version_of_" + NAME, 2).commit();
        assertEquals(1, PluginManager.installPlugin(app, NAME, null, false));

        // The img from the build output is copied to the version 2 path, matching the
        // update_version_of_ value just written, so the next call installs it.
        Files.copy(Paths.get(UPDATE_IMG), Paths.get(s_c_67hnr.c(app, 2, NAME)));
        assertEquals(2, PluginManager.installPlugin(app, NAME, null, false));
        assertEquals(2, prefs.getInt("cur_version_of_" + NAME, 0));
        assertTrue(new File(s_c_67hnr.a(app, NAME)).exists());
        // Installing the update removes the previous version's file.
        assertFalse(new File(v1).exists());
        assertEquals(1, PluginManager.installPlugin(app, NAME, null, false));

        // an update file no newer than the installed plugin leaves that plugin in place
        prefs.edit().putInt("update_version_of_" + NAME, 3).commit();
        // The version 2 img is copied under the version 3 name, so the recorded number alone does
        // not make it an update.
        Files.copy(Paths.get(UPDATE_IMG), Paths.get(s_c_67hnr.c(app, 3, NAME)));
        assertEquals(1, PluginManager.installPlugin(app, NAME, null, false));
        assertTrue(new File(s_c_67hnr.a(app, NAME)).exists());

        // no asset of that name and nothing installed
        assertThrows(RuntimeException.class, () -> PluginManager.installPlugin(app, "other.img", null, false));
    }

    @Test
    public void packageInfoAndLoadersAreCachedPerPathAndVersion() throws Exception {
        File notPackage = new File(app.getFilesDir(), "broken.img");
        Files.write(notPackage.toPath(), new byte[] {1, 2, 3});
        // Three bytes are not a package archive, so getOrCreatePkgInfo throws a RuntimeException
        // with "Get Package Info Failed!" instead of returning null.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> PluginManager.getOrCreatePkgInfo(app, notPackage.getPath()));
        assertEquals("Get Package Info Failed!", e.getMessage());

        PluginManager.installPlugin(app, NAME, null, false);
        String v1 = s_c_67hnr.a(app, NAME);
        // Two lookups for one path return the same PackageInfo, and getClassLoader for the plugin
        // name resolves to the loader cached for the installed path.
        assertSame(PluginManager.getOrCreatePkgInfo(app, v1), PluginManager.getOrCreatePkgInfo(app, v1));
        ClassLoader first = PluginManager.getClassLoader(app, NAME);
        assertSame(first, PluginManager.getOrCreateClassLoaderByPath(app, v1));

        // Another canonical path gets its own loader, and creating it here also makes it
        // PluginManager.currentClassLoader.
        ClassLoader second = PluginManager.getOrCreateClassLoaderByPath(app, new File(UPDATE_IMG).getCanonicalPath());
        assertNotSame(first, second);
        assertSame(second, PluginManager.currentClassLoader);
    }

    @Test
    public void loadResourceAddsTheInstalledImg() throws Exception {
        // installPlugin runs first so that loadResource has an installed img whose path it can add
        // to the application's assets.
        PluginManager.installPlugin(app, NAME, null, false);
        PluginManager.loadResource(app, NAME);

        assertTrue(Arrays.asList(app.getAssets().getApkPaths()).contains(s_c_67hnr.a(app, NAME)));
    }
}
