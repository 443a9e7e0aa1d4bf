/*
 * Holds one payment option's data: bank identity, card details, marketing text and icons, sort
 * keys, amount bounds, an installment list, and several fields named for cashier routing and grey
 * settings. Apart from isAvailable, every field is private with a getter and no setter. Values can
 * therefore reach an instance only by reflection, such as a JSON mapper or Java deserialization,
 * since the class implements Serializable. isAvailable is the one flag code can change after
 * construction, and toString prints every field for logging.
 */
package com.hihonor.iap.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class PayTool implements Serializable {

    private String bankCode;
    private String bankType;
    private String bankName;
    private String bankNameAlias;
    private String bankIcon;
    private String marketCopy;
    private String cardTypeCn;
    private String propLan;
    private String cardType;
    private String lastFourCardNo;
    private String activityIcon;
    private String activityWord;
    private String marketLinkContent;
    /**
     * Starts true on a newly constructed object, so an instance whose data never assigns it counts
     * as enabled; nothing in the class can clear it later.
     */
    private boolean enabled = true;
    private int sort;
    private String iscommon;
    /**
     * No ordering between lowAmount and limitAmount is enforced here, and both stay 0 when never
     * assigned, so callers comparing an amount against them must treat 0 as a possible value.
     */
    private long lowAmount;
    private String lowAmountPage;
    private long limitAmount;
    private String limitAmountPage;
    private int enabledType;
    private String description;
    private int commonSort;
    private String channelCode;
    private int bankTypeSort;
    private String activityWordFirst;
    /**
     * Stays null when never assigned, so readers of getInstList must handle null as well as an
     * empty list.
     */
    private List<Integer> instList;
    private int maxInstNum;
    private String region;
    private int queryTradeStatusMaxCount;
    private boolean enablePeriodFlag;
    private String cashierRoutStatus;
    private String cashierGreyType;
    private String cashierGreyUser;
    private int cashierGreyPercent;
    private int cashierGreyStatus;
    private boolean enablePwdFree;

    /**
     * Separate from enabled and also starting true; setIsAvailable is the only way to change it.
     */
    private boolean isAvailable= true;

    /**
     * The get- prefix on a boolean means bean introspection sees a property called isAvailable,
     * not available.
     */
    public boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(boolean available) {
        isAvailable = available;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankType() {
        return bankType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNameAlias() {
        return bankNameAlias;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getMarketCopy() {
        return marketCopy;
    }

    public String getCardTypeCn() {
        return cardTypeCn;
    }

    public String getPropLan() {
        return propLan;
    }

    public String getCardType() {
        return cardType;
    }

    public String getLastFourCardNo() {
        return lastFourCardNo;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public String getActivityWord() {
        return activityWord;
    }

    public String getMarketLinkContent() {
        return marketLinkContent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getSort() {
        return sort;
    }

    public String getIscommon() {
        return iscommon;
    }

    public long getLowAmount() {
        return lowAmount;
    }

    public String getLowAmountPage() {
        return lowAmountPage;
    }

    public long getLimitAmount() {
        return limitAmount;
    }

    public String getLimitAmountPage() {
        return limitAmountPage;
    }

    public int getEnabledType() {
        return enabledType;
    }

    public String getDescription() {
        return description;
    }

    public int getCommonSort() {
        return commonSort;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getBankTypeSort() {
        return bankTypeSort;
    }

    public String getActivityWordFirst() {
        return activityWordFirst;
    }

    /**
     * Returns the field itself rather than a copy, so adding to or removing from the returned list
     * changes this object.
     */
    public List<Integer> getInstList() {
        return instList;
    }

    public int getMaxInstNum() {
        return maxInstNum;
    }

    public String getRegion() {
        return region;
    }

    public int getQueryTradeStatusMaxCount() {
        return queryTradeStatusMaxCount;
    }

    public boolean isEnablePeriodFlag() {
        return enablePeriodFlag;
    }

    public String getCashierRoutStatus() {
        return cashierRoutStatus;
    }

    public String getCashierGreyType() {
        return cashierGreyType;
    }

    public String getCashierGreyUser() {
        return cashierGreyUser;
    }

    public int getCashierGreyPercent() {
        return cashierGreyPercent;
    }

    public int getCashierGreyStatus() {
        return cashierGreyStatus;
    }

    /**
     * Uses a get- prefix, unlike isEnabled and isEnablePeriodFlag, so bean tools see the property
     * name enablePwdFree for it.
     */
    public boolean getEnablePwdFree() {
        return enablePwdFree;
    }

    @Override
    public String toString() {
        // Null strings print inside quotes as text, e.g. an unset bankCode appears as
        // bankCode='null', while numbers and booleans print bare, e.g. sort=0 and enabled=true.
        return "PayTool{" + "bankCode='" + bankCode + '\'' + ", bankType='" + bankType + '\''
                + ", bankName='" + bankName + '\'' + ", bankNameAlias='" + bankNameAlias + '\''
                + ", bankIcon='" + bankIcon + '\'' + ", marketCopy='" + marketCopy + '\''
                + ", cardTypeCn='" + cardTypeCn + '\'' + ", propLan='" + propLan + '\''
                + ", cardType='" + cardType + '\'' + ", lastFourCardNo='" + lastFourCardNo + '\''
                + ", activityIcon='" + activityIcon + '\'' + ", activityWord='" + activityWord
                + '\'' + ", marketLinkContent='" + marketLinkContent + '\'' + ", enabled="
                + enabled + ", sort=" + sort + ", iscommon='" + iscommon + '\'' + ", lowAmount="
                + lowAmount + ", lowAmountPage='" + lowAmountPage + '\'' + ", limitAmount="
                + limitAmount + ", limitAmountPage='" + limitAmountPage + '\'' + ", enabledType="
                + enabledType + ", description='" + description + '\'' + ", commonSort="
                + commonSort + ", channelCode='" + channelCode + '\'' + ", bankTypeSort="
                + bankTypeSort + ", activityWordFirst='" + activityWordFirst + '\'' + ", instList="
                + instList + ", maxInstNum=" + maxInstNum + ", region='" + region + '\''
                + ", queryTradeStatusMaxCount=" + queryTradeStatusMaxCount + ", enablePeriodFlag="
                + enablePeriodFlag + ", cashierRoutStatus='" + cashierRoutStatus + '\''
                + ", cashierGreyType='" + cashierGreyType + '\'' + ", cashierGreyUser='"
                + cashierGreyUser + '\'' + ", cashierGreyPercent=" + cashierGreyPercent
                + ", cashierGreyStatus=" + cashierGreyStatus + ", enablePwdFree=" + enablePwdFree
                + ", isAvailable=" + isAvailable + '}';
    }
}
