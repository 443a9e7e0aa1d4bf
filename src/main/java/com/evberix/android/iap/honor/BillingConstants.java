/*
 * Holds a fixed list of five in-app product identifier strings, exposed as one public static array
 * for billing code to read.
 */
package com.evberix.android.iap.honor;

public abstract class BillingConstants {

    public static final String[] IN_APP_LITE_SKU = {
            "com.evberix.android.oplayer.divx",
            "com.evberix.android.oplayer.dts",
            "com.evberix.android.oplayer.all",
            "com.evberix.android.oplayer.removeads",
            "com.evberix.android.oplayer.webdav"
    };

}
