/*
 * Receives one result as a request code and a string; the inherited onFailure and onSuccess do
 * nothing unless overridden.
 */
package com.hihonor.appmarketjointsdk.sdk.callback;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.callback.APICallback;

@Keep
public interface SingleApiCallback extends APICallback {
    void onResult(int requestCode, String result);

    @Override
    default void onFailure(int code, String message) {

    }

    @Override
    default void onSuccess(String value) {

    }

}
