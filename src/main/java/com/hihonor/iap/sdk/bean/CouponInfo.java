/*
 * Holds one coupon's data as a Serializable bean with plain getters and setters, and derives a few
 * values from its fields. faceAmountPattern is read as pipe-separated fields: field 0 by
 * getCurrencySymbol, field 1 by getCurrencyLocation, and field 2 by getFaceAmountByPattern, which
 * getFaceAmount falls back to when faceAmount is empty. The validity times are nullable Long
 * fields that the getters report as 0 when unset and that isValid compares with the current time.
 */
package com.hihonor.iap.sdk.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public class CouponInfo implements Serializable {
    private boolean available;
    private boolean overlayUsageFlag;
    private boolean recommendUse;
    private boolean preCoupon;

    private String couponNo;
    private String couponDesc;
    private String couponName;
    private String couponPackageId;
    private int couponType;
    private String couponTypeName;
    private boolean couponSelected;
    private String currency;
    private BigDecimal discountAmount;
    private String discountAmountFormat;
    private boolean expireSoon;
    /**
     * Pipe-separated fields; for "$|0|50", getCurrencySymbol returns "$", getCurrencyLocation "0"
     * and getFaceAmountByPattern "50".
     */
    private String faceAmountPattern;
    /**
     * When non-empty this takes precedence over field 2 of faceAmountPattern in getFaceAmount.
     */
    private String faceAmount;
    private String remainAmountPattern;
    private RetainCoupon retainCoupon;
    private String unAvailableDesc;
    private int unAvailableDescID;
    private String validCondition;
    /**
     * Boxed so an unset time stays null, distinct from 0; the setters take a primitive long, so
     * once set a field is never null again.
     */
    private Long validStartTime;
    private Long validEndTime;
    private String validTimeDesc;

    /**
     * Leaves every field at its default: booleans false, ints 0, and object fields, including both
     * times, null.
     */
    public CouponInfo() {
        // do nothing
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponPackageId() {
        return couponPackageId;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        if (!TextUtils.isEmpty(faceAmountPattern)) {
            // The pipe is escaped because split takes a regular expression, where a bare "|"
            // matches the empty string and would split between every character. A leading empty
            // field is kept, so "|0|50" gives symbol "".
            String[] split = faceAmountPattern.split("\\|");
            // split drops trailing empty strings, and a pattern made only of pipes, such as "||",
            // yields an empty array, so the length is checked before indexing; that case returns
            // "".
            if (split.length > 0) {
                return split[0];
            }
        }
        return "";
    }

    public String getCurrencyLocation() {
        if (!TextUtils.isEmpty(faceAmountPattern)) {
            String[] split = faceAmountPattern.split("\\|");
            // "$|" splits to just "$" because the trailing empty field is dropped, so the location
            // falls back to "".
            if (split.length > 1) {
                return split[1];
            }
        }
        return "";
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountFormat() {
        return discountAmountFormat;
    }

    public String getFaceAmountPattern() {
        return faceAmountPattern;
    }

    public String getFaceAmount() {
        // For example, faceAmount null and pattern "$|0|50" give "50"; with both missing the
        // result is "".
        return !TextUtils.isEmpty(faceAmount) ? faceAmount : getFaceAmountByPattern();
    }

    public String getFaceAmountByPattern() {
        if (!TextUtils.isEmpty(faceAmountPattern)) {
            String[] split = faceAmountPattern.split("\\|");
            if (split.length > 2) {
                return split[2];
            }
        }
        return "";
    }

    public String getRemainAmountPattern() {
        return remainAmountPattern;
    }

    public RetainCoupon getRetainCoupon() {
        return retainCoupon;
    }

    public String getUnAvailableDesc() {
        return unAvailableDesc;
    }

    public int getUnAvailableDescID() {
        return unAvailableDescID;
    }

    public String getValidCondition() {
        return validCondition;
    }

    public long getValidStartTime() {
        // Unboxing a null Long would throw, so an unset time is reported as 0.
        return validStartTime == null ? 0L : validStartTime;
    }

    public long getValidEndTime() {
        // An unset end time reads as 0 here, yet isValid treats that same unset field as still
        // valid.
        return validEndTime == null ? 0L : validEndTime;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isExpireSoon() {
        return expireSoon;
    }

    public boolean isOverlayUsageFlag() {
        return overlayUsageFlag;
    }

    public boolean isRecommendUse() {
        return recommendUse;
    }

    public boolean isPreCoupon() {
        return preCoupon;
    }

    public boolean isCouponSelected() {
        return couponSelected;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponPackageId(String couponPackageId) {
        this.couponPackageId = couponPackageId;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountFormat(String discountAmountFormat) {
        this.discountAmountFormat = discountAmountFormat;
    }

    public void setFaceAmountPattern(String faceAmountPattern) {
        this.faceAmountPattern = faceAmountPattern;
    }

    public void setFaceAmount(String faceAmount) {
        this.faceAmount = faceAmount;
    }

    public void setRemainAmountPattern(String remainAmountPattern) {
        this.remainAmountPattern = remainAmountPattern;
    }

    public void setRetainCoupon(RetainCoupon retainCoupon) {
        this.retainCoupon = retainCoupon;
    }

    public void setUnAvailableDesc(String unAvailableDesc) {
        this.unAvailableDesc = unAvailableDesc;
    }

    public void setUnAvailableDescID(int unAvailableDescID) {
        this.unAvailableDescID = unAvailableDescID;
    }

    public void setValidCondition(String validCondition) {
        this.validCondition = validCondition;
    }

    public void setValidStartTime(long validStartTime) {
        // Autoboxed, so afterwards toString prints the number rather than "null".
        this.validStartTime = validStartTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setExpireSoon(boolean expireSoon) {
        this.expireSoon = expireSoon;
    }

    public void setCouponSelected(boolean couponSelected) {
        this.couponSelected = couponSelected;
    }

    public void setOverlayUsageFlag(boolean overlayUsageFlag) {
        this.overlayUsageFlag = overlayUsageFlag;
    }

    public void setRecommendUse(boolean recommendUse) {
        this.recommendUse = recommendUse;
    }

    public void setPreCoupon(boolean preCoupon) {
        this.preCoupon = preCoupon;
    }

    /**
     * The end time is compared with System.currentTimeMillis(), so it is read as epoch
     * milliseconds; an end exactly equal to now counts as invalid, a coupon with no end time is
     * always valid, and validStartTime is not consulted.
     */
    public boolean isValid() {
        if (validEndTime != null) {
            return validEndTime > System.currentTimeMillis();
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the raw Long times, so unset ones appear as "null" where the getters return 0;
        // couponNo, couponPackageId, retainCoupon and unAvailableDescID are not included.
        return "CouponInfo{" +
                "available=" + available +
                ", overlayUsageFlag=" + overlayUsageFlag +
                ", recommendUse=" + recommendUse +
                ", preCoupon=" + preCoupon +
                ", couponSelected=" + couponSelected +
                ", couponDesc='" + couponDesc + '\'' +
                ", couponName='" + couponName + '\'' +
                ", couponType=" + couponType +
                ", currency='" + currency + '\'' +
                ", discountAmount=" + discountAmount +
                ", discountAmountFormat='" + discountAmountFormat + '\'' +
                ", expireSoon=" + expireSoon +
                ", faceAmountPattern='" + faceAmountPattern + '\'' +
                ", faceAmount='" + faceAmount + '\'' +
                ", unAvailableDesc='" + unAvailableDesc + '\'' +
                ", validCondition='" + validCondition + '\'' +
                ", validTimeDesc='" + validTimeDesc + '\'' +
                ", remainAmountPattern='" + remainAmountPattern + '\'' +
                ", validStartTime=" + validStartTime +
                ", validEndTime=" + validEndTime +
                ", couponTypeName='" + couponTypeName + '\'' +
                '}';
    }
}
