package com.hihonor.appmarketjointsdk.sdk;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;

/**
 * Kept by name, so shrinking neither removes nor renames the class or its field.
 */
@Keep
public class AMJointSdk {
    /**
     * Parameters of the SDK's init call; null until that call sets them.
     */
    public static Object initParams;
}
