/*
 * Checks three loggers against Robolectric's ShadowLog. AmJointLog and SdkLogUtil print nothing
 * until enabled and then prefix both tag and message. IapLogUtils always prints errors, prints
 * debug only when opened, and splits long messages into several entries. tearDown switches all
 * three off because their switches are class-wide and would carry into the next test.
 */
package com.hihonor.appmarketjointsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.hihonor.iap.framework.utils.logger.IapLogUtils;
import com.hihonor.sdk.utils.SdkLogUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @After
    public void tearDown() {
        AmJointLog.enable(false);
        SdkLogUtil.enable(false);
        IapLogUtils.setLogOpen(false);
    }

    /**
     * Returns the newest entry for a tag after checking its priority. It throws
     * IndexOutOfBoundsException when nothing was logged under that tag, so call it only after a
     * print is expected.
     */
    private static String lastLog(String tag, int level) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem item = items.get(items.size() - 1);
        assertEquals(level, item.type);
        return item.msg;
    }

    @Test
    public void sdkLoggersPrintOnlyWhenEnabled() {
        AmJointLog.enable(false);
        SdkLogUtil.enable(false);
        AmJointLog.d("pay", "off");
        SdkLogUtil.e("load", "off");
        assertTrue(ShadowLog.getLogsForTag("HonorAmJoint-pay").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("HonorAmJoint-SDK-load").isEmpty());

        AmJointLog.enable(true);
        SdkLogUtil.enable(true);
        AmJointLog.d("pay", "started");
        // AmJointLog adds "HonorAmJoint-" to the tag and also repeats the full tag in front of the
        // message.
        assertEquals("HonorAmJoint-pay: started", lastLog("HonorAmJoint-pay", Log.DEBUG));
        // An already prefixed tag is not prefixed twice, and the throwable's message is appended
        // after the text, giving "failed: io".
        AmJointLog.e("HonorAmJoint-pay", "failed: ", new IllegalStateException("io"));
        assertEquals("HonorAmJoint-pay: failed: io", lastLog("HonorAmJoint-pay", Log.ERROR));
        // With a null throwable the message is just the full tag, with no colon or text.
        SdkLogUtil.w("load", (Throwable) null);
        assertEquals("HonorAmJoint-SDK-load", lastLog("HonorAmJoint-SDK-load", Log.WARN));
        // Without a tag argument the bare "HonorAmJoint-SDK" tag is used.
        SdkLogUtil.i("ready");
        assertEquals("HonorAmJoint-SDK: ready", lastLog("HonorAmJoint-SDK", Log.INFO));
    }

    @Test
    public void iapLogSplitsLongMessagesAndPrintsDebugOnlyWhenOpen() {
        IapLogUtils.printlnDebug("pay", "hidden");
        assertTrue(ShadowLog.getLogsForTag("IAP_pay").isEmpty());
        IapLogUtils.printlnError("pay", "error");
        assertEquals("error", lastLog("IAP_pay", Log.ERROR));

        IapLogUtils.setLogOpen(true);
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < 7000; i++) {
            message.append(i % 10);
        }
        IapLogUtils.printlnDebug("long", message.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IAP_long");
        // The 7000 characters come out as three entries, the last of 1000, which concatenate back
        // to the original in order.
        assertEquals(3, logs.size());
        assertEquals(1000, logs.get(2).msg.length());
        assertEquals(message.toString(), logs.get(0).msg + logs.get(1).msg + logs.get(2).msg);

        // A 3000-character message prints as one entry even though split returns two parts for it,
        // so printing does not simply follow split.
        IapLogUtils.printlnInfo("whole", message.substring(0, 3000));
        assertEquals(1, ShadowLog.getLogsForTag("IAP_whole").size());
        assertEquals(2, IapLogUtils.split(message.substring(0, 3000)).size());
    }
}
