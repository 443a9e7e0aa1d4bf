package com.hihonor.appmarketjointsdk.callback;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;

/**
 * Result of an SDK API call: onSuccess with the result string, or onFailure with a code and a
 * message.
 */
@Keep
public interface APICallback {
    /**
     * Receives the code and message when the call fails; onSuccess gets the result string instead.
     */
    void onFailure(int code, String message);

    void onSuccess(String value);
}
