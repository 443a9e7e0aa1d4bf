/*
 * Opens a deep link only after checking that some activity resolves it. deeplinkOpen rejects a
 * null context or empty URL, builds a VIEW intent with the URL as data, serializes it to an
 * intent: URI and hands that to checkIntent, which parses it back and queries the package manager.
 * startActivity runs only when that query finds an activity. parseErrorMessage is separate and
 * maps a URL's scheme to an Error constant.
 */
package com.hihonor.iap.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.iap.framework.utils.logger.IapLogUtils;

import java.util.List;

public class IapDeepLinkUtils {
    public enum Error {
        APP_MARKET_FAILED,
        GAME_CENTER_FAILED,
        HONOR_THEME_FAILED,
        OTHER_APP_FAILED,
    }

    /**
     * Returns true at the first result that has activityInfo, and false for an empty result or any
     * exception, such as a URI that Intent.parseUri cannot parse.
     */
    public static boolean checkIntent(Context context, String uri) {
        IapLogUtils.printlnDebug("IapDeepLinkUtils", "checkIntent uri " + uri);
        try {
            Intent intent = Intent.parseUri(uri, 0);
            // These changes touch only the parsed copy: a match must accept the BROWSABLE
            // category, and any component or selector carried in the URI string is cleared so
            // resolution rests on action, data and categories.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            PackageManager pm = context.getPackageManager();
            // With flags 0 the query is not limited to activities declaring the DEFAULT category.
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
            for (ResolveInfo resolve : resolveInfoList) {
                ActivityInfo info = resolve.activityInfo;
                if (info != null) {
                    IapLogUtils.printlnInfo("IapDeepLinkUtils", "checkIntent find component " + info.packageName + "," + info.targetActivity);
                    return true;
                }
            }
        } catch (Exception e) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "checkIntent error = " + e.getMessage());
        }
        return false;
    }

    public static Error parseErrorMessage(String deepLinkUrl) {
        Error error;
        Uri uriObj = Uri.parse(deepLinkUrl);
        if ("market".equals(uriObj.getScheme())) {
            error = Error.APP_MARKET_FAILED;
        } else if ("gamecenter".equals(uriObj.getScheme())) {
            error = Error.GAME_CENTER_FAILED;
        } else if ("hnt".equals(uriObj.getScheme())) {
            error = Error.HONOR_THEME_FAILED;
        } else {
            error = Error.OTHER_APP_FAILED;
        }
        return error;
    }

    /**
     * Returns true only after startActivity returns; every failure path logs and returns false
     * instead of throwing.
     */
    public static boolean deeplinkOpen(Context context, String deepLinkUrl) {
        IapLogUtils.printlnDebug("IapDeepLinkUtils", context + ", deepLinkUrl = " + deepLinkUrl);
        if (context == null) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "deeplink error null context");
            return false;
        }
        if (TextUtils.isEmpty(deepLinkUrl)) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "deeplink error empty deepLinkUrl");
            return false;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(deepLinkUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity.
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context without NEW_TASK makes
                // startActivity throw, which the catch would turn into false.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The check sees the same action, data and flags that will be started; BROWSABLE is
            // added only to the copy inside checkIntent, not to this intent.
            String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
            boolean exist = checkIntent(context, uri);
            if (!exist) {
                IapLogUtils.printlnWarn("IapDeepLinkUtils", "deeplink checkIntentComponent result false");
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "deeplinkOpen startActivity Exception: " + e.getMessage());
            return false;
        }
    }
}
