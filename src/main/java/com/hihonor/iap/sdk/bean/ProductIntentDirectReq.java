/*
 * Request bean for a direct product order: product type, id, name and description, currency, price
 * and optional promotion price, order number, pay tool, a sandbox flag, subscription period fields
 * and a content category. Callers fill it through setters. Each new instance also builds a random
 * UUID string as uniqueKey, which has no getter and is read only by toString. @Keep stops code
 * shrinking from removing or renaming the class, and the fixed serialVersionUID ties Java
 * serialization to that number instead of a computed one.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.UUID;

@Keep
public class ProductIntentDirectReq implements Serializable {
    /**
     * Changing this number makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6230865324495296364L;
    private int productType;
    private String currency;
    private String productId;
    /**
     * A primitive, so it is 0 when never set and can never be null, unlike promotionPrice.
     */
    private long price;
    private String productName;
    private String productDesc;
    private String bizOrderNo;
    private String payTool;
    private int needSandboxTest;
    //unique identifier
    private final String uniqueKey = UUID.randomUUID().toString();
    private String developerPayload;
    /**
     * Stays null until setPromotionPrice runs; that setter takes a primitive, so once set the
     * field can never go back to null.
     */
    private Long promotionPrice;
    private int subPeriod;
    private String periodUnit;
    /**
     * Boxed for the same reason as promotionPrice: null until setContentCategory is called.
     */
    private Integer contentCategory;
    private String secondChargeTime;

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    /**
     * Returns a primitive int by unboxing the Integer field, or 0 while it is null.
     */
    public int getContentCategory() {
        // Example: never set gives 0, while setContentCategory(3) gives 3; through this getter a
        // caller cannot tell an unset category from an explicit 0.
        return contentCategory == null ? 0 : contentCategory;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public int getNeedSandboxTest() {
        return needSandboxTest;
    }

    public String getPayTool() {
        return payTool;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public long getPrice() {
        return price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    /**
     * Returns a primitive long by unboxing the Long field, or 0 while it is null.
     */
    public long getPromotionPrice() {
        return promotionPrice == null ? 0L : promotionPrice;
    }

    public String getSecondChargeTime() {
        return secondChargeTime;
    }

    public int getSubPeriod() {
        return subPeriod;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    /**
     * The int argument is autoboxed into the Integer field.
     */
    public void setContentCategory(int contentCategory) {
        this.contentCategory = contentCategory;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setNeedSandboxTest(int needSandboxTest) {
        this.needSandboxTest = needSandboxTest;
    }

    public void setPayTool(String payTool) {
        this.payTool = payTool;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * The long argument is autoboxed, so after this call getPromotionPrice returns the passed
     * value, e.g. 990 gives 990.
     */
    public void setPromotionPrice(long promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSecondChargeTime(String secondChargeTime) {
        this.secondChargeTime = secondChargeTime;
    }

    public void setSubPeriod(int subPeriod) {
        this.subPeriod = subPeriod;
    }

    @Override
    public String toString() {
        // The boxed fields print raw, so an unset promotionPrice shows as promotionPrice='null'
        // while getPromotionPrice() returns 0. The numbers promotionPrice, subPeriod and
        // contentCategory are quoted like strings. This is the only place uniqueKey is read.
        return "ProductOrderIntentWithPriceReq{" +
                "productType=" + productType +
                ", currency='" + currency + '\'' +
                ", productId='" + productId + '\'' +
                ", price=" + price +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", bizOrderNo='" + bizOrderNo + '\'' +
                ", needSandboxTest=" + needSandboxTest +
                ", uniqueKey='" + uniqueKey + '\'' +
                ", developerPayload='" + developerPayload + '\'' +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", subPeriod='" + subPeriod + '\'' +
                ", periodUnit='" + periodUnit + '\'' +
                ", contentCategory='" + contentCategory + '\'' +
                ", secondChargeTime='" + secondChargeTime + '\'' +
                ", payTool='" + payTool + '\'' +
                '}';
    }
}
