/*
 * Checks DetectUtil's emulator, root and proxy answers under Robolectric. Each check starts from
 * the default build or no proxy, then a build field or the process-wide proxy properties change
 * and the answer must flip.
 */
package com.hihonor.appmarketjointsdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DetectUtilTest {

    @After
    public void tearDown() {
        // The proxy properties are process-wide and outlive a test, so clearing them lets
        // proxyCheck start from no proxy whatever ran before.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void deviceChecks() {
        assertFalse(DetectUtil.isEmulator());
        // The default Robolectric build reads as a real device, so this emulator-image fingerprint
        // alone must turn the answer to true.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_arm64/emu64a:15/AE3A.240806.005/1:userdebug/dev-keys");
        assertTrue(DetectUtil.isEmulator());

        ShadowBuild.setTags("test-keys");
        assertTrue(DetectUtil.isRooted());
    }

    @Test
    public void proxyCheck() {
        // With no context and no proxy properties set, the answer is false.
        assertFalse(DetectUtil.isProxy(null));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8080");
        assertTrue(DetectUtil.isProxy(null));

        // an unreadable setting can't be checked, which reads as no proxy
        System.setProperty("http.proxyPort", "port");
        assertFalse(DetectUtil.isProxy(null));
    }
}
