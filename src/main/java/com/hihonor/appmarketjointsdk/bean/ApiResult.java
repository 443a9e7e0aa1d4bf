/*
 * Carries the reply to a request: the sequence id and request code it answers, a result string and
 * a result code, serializable as one object. The constructors take growing sets of these fields,
 * so callers set only what they have.
 */
package com.hihonor.appmarketjointsdk.bean;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.util.Objects;

import java.io.Serializable;

@Keep
public class ApiResult implements Serializable {

    private static final long serialVersionUID = -8825642948574895639L;

    public String seq;

    public int requestCode;

    public String result;

    /**
     * Defaults to -1; only the four-argument constructor, setResultCode or a direct write changes
     * it, so a result built with two or three arguments reads -1.
     */
    public int resultCode = -1;

    public ApiResult(String seq, int requestCode) {
        this.seq = seq;
        this.requestCode = requestCode;
    }

    public ApiResult(String seq, int requestCode, String result) {
        this.seq = seq;
        this.requestCode = requestCode;
        this.result = result;
    }

    public ApiResult(String seq, int requestCode, String result, int resultCode) {
        this.seq = seq;
        this.requestCode = requestCode;
        this.result = result;
        this.resultCode = resultCode;
    }

    /**
     * Equal only when seq, requestCode, resultCode and result all match, null strings included;
     * hashCode hashes the same four fields, so the two stay consistent. Mutating a field after
     * using the object as a hash key breaks lookup.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiResult apiResult = (ApiResult) o;
        return Objects.equals(seq, apiResult.seq)
                && requestCode == apiResult.requestCode
                && resultCode == apiResult.resultCode
                && Objects.equals(this.result, apiResult.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seq, requestCode, result, resultCode);
    }

    /**
     * Prints all four fields on one line, with the result string in single quotes.
     */
    @Override
    @NonNull
    public String toString() {
        return "ApiRequest{" +
                "seq=" + seq +
                ", requestCode=" + requestCode +
                ", params='" + result + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
