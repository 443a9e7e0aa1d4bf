/*
 * Tests IapDeepLinkUtils. deeplinkOpen starts an activity for a link only when the package manager
 * finds a matching browsable handler, and parseErrorMessage maps the link's scheme to an Error
 * constant. The first test registers one fake activity for the market scheme, then reads the
 * started intents back from the shadow application.
 */
package com.hihonor.iap.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IapDeepLinkUtilsTest {

    @Test
    public void opensALinkThatABrowsableActivityHandles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName market = new ComponentName("com.example.market", "com.example.market.DetailActivity");
        // The filter describes an activity a browser link could reach: ACTION_VIEW with the
        // DEFAULT and BROWSABLE categories, limited to the market scheme, so links with other
        // schemes find no handler.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(market);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(market, filter);

        assertTrue(IapDeepLinkUtils.deeplinkOpen(app, "market://details?id=com.example.game"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.game"), started.getData());
        // Starting an activity from an Application context rather than an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the test checks that it was set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // no activity takes this scheme
        assertFalse(IapDeepLinkUtils.deeplinkOpen(app, "gamecenter://detail"));
        // A null context and an empty link both return false, and the empty queue checked below
        // shows none of the three failing calls started anything.
        assertFalse(IapDeepLinkUtils.deeplinkOpen(null, "market://details"));
        assertFalse(IapDeepLinkUtils.deeplinkOpen(app, ""));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void schemeGivesTheError() {
        assertEquals(IapDeepLinkUtils.Error.APP_MARKET_FAILED, IapDeepLinkUtils.parseErrorMessage("market://details"));
        assertEquals(IapDeepLinkUtils.Error.GAME_CENTER_FAILED, IapDeepLinkUtils.parseErrorMessage("gamecenter://detail"));
        assertEquals(IapDeepLinkUtils.Error.HONOR_THEME_FAILED, IapDeepLinkUtils.parseErrorMessage("hnt://theme"));
        // Scheme matching is case-sensitive: "Market" and a link with no scheme both fall back to
        // OTHER_APP_FAILED.
        assertEquals(IapDeepLinkUtils.Error.OTHER_APP_FAILED, IapDeepLinkUtils.parseErrorMessage("Market://details"));
        assertEquals(IapDeepLinkUtils.Error.OTHER_APP_FAILED, IapDeepLinkUtils.parseErrorMessage("details"));
    }
}
