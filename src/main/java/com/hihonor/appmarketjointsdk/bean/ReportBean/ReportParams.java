/*
 * Pairs an integer event type with an optional parameter string for one report, serializable as
 * one object; equality and hashing use both fields.
 */
package com.hihonor.appmarketjointsdk.bean.ReportBean;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.util.Objects;

import java.io.Serializable;

@Keep
public class ReportParams implements Serializable {

    private static final long serialVersionUID = 5999432363020891981L;

    public int EventType;
    public String params;

    /**
     * Leaves params null; equals treats two null params as equal, so two reports built this way
     * with the same event type compare equal.
     */
    public ReportParams(int eventType) {
        this.EventType = eventType;
    }

    public ReportParams(int eventType,String params) {
        this.EventType = eventType;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReportParams reportParams = (ReportParams) o;
        return EventType == reportParams.EventType
                && Objects.equals(params, reportParams.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(EventType, params);
    }

    @Override
    @NonNull
    public String toString() {
        // A null params is concatenated as the text null, so it prints as 'null' inside the
        // quotes.
        return "ReportParams{" +
                "EventType=" + EventType +
                ", params='" + params + '\'' +
                '}';
    }
}
