/*
 * Holds one request as a sequence id, an integer request code, a parameter string and a result
 * code, and serializes as one object. The three constructors fill growing sets of the first three
 * fields. The rest are set through setters or direct field access.
 */
package com.hihonor.appmarketjointsdk.bean;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.util.Objects;

import java.io.Serializable;

@Keep
public class ApiRequest implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -5450273332617811458L;

    public String seq;

    public int requestCode;

    public String params;

    /**
     * No constructor sets this, so it stays -1 until setResultCode or a direct write changes it.
     */
    public int resultCode = -1;

    public ApiRequest(int requestCode) {
        this.requestCode = requestCode;
    }

    public ApiRequest(int requestCode, String params) {
        this.requestCode = requestCode;
        this.params = params;
    }

    public ApiRequest(String seq, int requestCode, String params) {
        this.seq = seq;
        this.requestCode = requestCode;
        this.params = params;
    }

    /**
     * Equal only when all four fields match, with null seq or params compared through
     * Objects.equals; hashCode uses the same four fields. Every field is public and mutable, so
     * changing one after storing the object in a hash set or map breaks lookup.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiRequest apiRequest = (ApiRequest) o;
        return Objects.equals(seq, apiRequest.seq)
                && requestCode == apiRequest.requestCode
                && resultCode == apiRequest.resultCode
                && Objects.equals(this.params, apiRequest.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seq, requestCode, params, resultCode);
    }

    @Override
    @NonNull
    public String toString() {
        return "ApiRequest{" +
                "seq=" + seq +
                ", requestCode=" + requestCode +
                ", params='" + params + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
