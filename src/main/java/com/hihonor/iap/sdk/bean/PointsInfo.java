/*
 * Points data bean: a total balance, a count of points to deduct, a gift value, a member id, a
 * service unit, a deduct amount kept as text, a status and a trade number. Every field has a plain
 * getter and setter with no checks. isDeductPointsNumValid is the single derived test.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PointsInfo implements Serializable {
    /**
     * The int fields default to 0 when never set, which isDeductPointsNumValid treats as invalid.
     */
    private int totalPointsBalance;
    private int deductPointsNum;
    private String memberId;
    private int pointGiftValue;
    private String serviceUnit;
    /**
     * Held as a String, so no numeric parsing or rounding happens in this class.
     */
    private String deductAmount;
    private String pointsStatus;
    private String pointsTradeNo;

    public int getTotalPointsBalance() {
        return totalPointsBalance;
    }

    public void setTotalPointsBalance(int totalPointsBalance) {
        this.totalPointsBalance = totalPointsBalance;
    }

    public int getDeductPointsNum() {
        return deductPointsNum;
    }

    public void setDeductPointsNum(int deductPointsNum) {
        this.deductPointsNum = deductPointsNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getPointGiftValue() {
        return pointGiftValue;
    }

    public void setPointGiftValue(int pointGiftValue) {
        this.pointGiftValue = pointGiftValue;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public String getPointsStatus() {
        return pointsStatus;
    }

    public void setPointsStatus(String pointsStatus) {
        this.pointsStatus = pointsStatus;
    }

    public String getPointsTradeNo() {
        return pointsTradeNo;
    }

    public void setPointsTradeNo(String pointsTradeNo) {
        this.pointsTradeNo = pointsTradeNo;
    }

    /**
     * True only for a strictly positive count: 5 gives true, while 0 (the default when never set)
     * and any negative value such as -1 give false.
     */
    public boolean isDeductPointsNumValid() {
        return deductPointsNum > 0;
    }

    @NonNull
    @Override
    public String toString() {
        // memberId and pointsTradeNo are left out of this string while every other field appears;
        // unset string fields print as 'null'.
        return "PointsInfo{" + "totalPointsBalance=" + totalPointsBalance + ", deductPointsNum="
                + deductPointsNum + ", pointGiftValue=" + pointGiftValue + ", deductAmount='"
                + deductAmount + '\'' + ", pointsStatus='" + pointsStatus + '\''
                + ", serviceUnit='" + serviceUnit + '\'' + '}';
    }
}
