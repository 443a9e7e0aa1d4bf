/*
 * Serializable holder for one cashier order as shown to the payment UI. It carries amounts,
 * currency, region, order and merchant identifiers, signature fields, the previous payment choice,
 * coupons, points and the available payment tools grouped into lists and maps. Apart from
 * billAddress and the two boolean flags, no field can be changed through this class's methods, and
 * the only constructor is the implicit no-argument one. String, List, Map and object fields that
 * were never set read as null, and the two booleans read as false.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes streams written before the change unreadable. Java serialization also
 * needs every non-null PayTool, CouponInfo, PointsInfo and CardTokenVO reached through the fields,
 * and the list and map instances that hold them, to be serializable, or writing throws
 * NotSerializableException.
 */
public class UnionNativeCashierData implements Serializable {

    //商品编码
    private String productCode;
    //商品国家码
    private String regionCode;
    //业务订单日期
    private String bizOrderDate;
    //商品描述
    private String tradeDescription;
    //订单类型
    private String orderType;
    //计算好的支付方式
    private String payType;
    //订单过期时间
    private String expiryTime;
    //支付列表 key为国家，value为支付工具
    private Map<String, List<PayTool>> payTools;
    //指定的支付渠道编码list
    private List<PayTool> payToolsList;
    // 国家+优惠活动，对应的支付方式map
    private Map<String, List<PayTool>> payToolsMap;
    //外部交易流水号
    private String outTradeNo;
    //商品码
    private String designatePi;
    //商户订阅协议参数
    private String tradeAgreementParam;
    //app版本
    private String appVersion;
    //自动续期金额
    private String renewalAmount;
    //币种
    private String currency;
    //币种符号
    private String currencySymbol;
    //业务订单号
    private String bizOrderNo;
    //当前用户类型
    private String customerType;
    //页面展示金额
    private String pageAmountShow;
    //页面展示金额和币种
    private String pageAmountAndCurrencyShow;
    //折扣后订单金额
    private String discountedTradeAmount;
    //账号id
    private String memberId;
    //交易金额
    private String tradeAmount;
    //风控信息
    private String riskInfo;
    //商户子号
    private String customerNo;
    //商户号
    private String merchantNo;
    //订单主题
    private String subject;
    //商品信息
    private String goods;
    //表单数据
    private String httpForm;
    //收货地址
    private String billAddress;
    //语言
    private String lan;
    //商品子类型
    private String productType;
    //免费支付方式
    private String freePayType;
    //sdk配置
    private String sdkConfig;
    //是否开通了微信订阅
    private boolean wxSubscriptionFlag;
    //上次支付信息的银行缩写
    private String lastPayBankCode;
    //上次支付信息的银行具体类型
    private String lastPayBankType;
    //上次支付信息的大支付渠道
    private String lastPayChannelCode;
    //订阅专享券列表
    private List<CouponInfo> couponList;
    //积分BO
    private PointsInfo pointsInfo;
    //支付工具数
    private String payToolNumShow;
    //签名类型
    private String signType;
    //签名
    private String sign;
    //版本号
    private String version;
    //字符集
    private String charset;
    //折扣金额ul
    private String couponDiscountedTradeAmount;
    //折扣金额uc
    private String discountedTradePrice;
    //折扣金额ud
    private String couponDiscountedTradePrice;
    //通知url
    private String notifyUrl;
    //错误返回url
    private String errorReturnUrl;
    //错误后台通知url
    private String errorBackUrl;
    //是否叠加优惠券
    private boolean overlayCouponsSwitch;
    //sdk服务端的复合签名Token
    private String serverJwt;
    //非交易报文
    private String orderExtParam;
    //免密卡号列表
    private Map<String, List<CardTokenVO>> cardTokens;
    //收银台支付信息框渲染结果值
    private String orderInfo;
    //请求时间
    private String requestTime;
    //区域信息
    private String region;
    //支付来源
    private String paySource;

    /**
     * Like every getter here, this returns the stored value as is, with no defaulting, so null
     * means the value was never provided.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public String getBizOrderDate() {
        return bizOrderDate;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    /**
     * Returns the live map, not a copy: adding or removing entries through the result changes this
     * object, and the map's own type decides whether such changes are allowed. The same holds for
     * getCouponList, getPayTools, getPayToolsList and getPayToolsMap.
     */
    public Map<String, List<CardTokenVO>> getCardTokens() {
        return cardTokens;
    }

    public String getCharset() {
        return charset;
    }

    public String getCouponDiscountedTradeAmount() {
        return couponDiscountedTradeAmount;
    }

    public String getCouponDiscountedTradePrice() {
        return couponDiscountedTradePrice;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDesignatePi() {
        return designatePi;
    }

    /**
     * Amount fields keep the raw strings received; this class neither parses nor validates them,
     * so callers converting to numbers must handle null and non-numeric text themselves.
     */
    public String getDiscountedTradeAmount() {
        return discountedTradeAmount;
    }

    public String getDiscountedTradePrice() {
        return discountedTradePrice;
    }

    public String getErrorBackUrl() {
        return errorBackUrl;
    }

    public String getErrorReturnUrl() {
        return errorReturnUrl;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getFreePayType() {
        return freePayType;
    }

    public String getGoods() {
        return goods;
    }

    public String getHttpForm() {
        return httpForm;
    }

    public String getLan() {
        return lan;
    }

    public String getLastPayBankCode() {
        return lastPayBankCode;
    }

    public String getLastPayBankType() {
        return lastPayBankType;
    }

    public String getLastPayChannelCode() {
        return lastPayChannelCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderExtParam() {
        return orderExtParam;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPageAmountAndCurrencyShow() {
        return pageAmountAndCurrencyShow;
    }

    public String getPageAmountShow() {
        return pageAmountShow;
    }

    public String getPaySource() {
        return paySource;
    }

    public String getPayToolNumShow() {
        return payToolNumShow;
    }

    /**
     * payTools, payToolsList and payToolsMap are independent fields; nothing in this class keeps
     * them consistent with one another or with payType, so a reader must know which one the
     * producer filled.
     */
    public Map<String, List<PayTool>> getPayTools() {
        return payTools;
    }

    public List<PayTool> getPayToolsList() {
        return payToolsList;
    }

    public Map<String, List<PayTool>> getPayToolsMap() {
        return payToolsMap;
    }

    public String getPayType() {
        return payType;
    }

    public PointsInfo getPointsInfo() {
        return pointsInfo;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRenewalAmount() {
        return renewalAmount;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getRiskInfo() {
        return riskInfo;
    }

    public String getSdkConfig() {
        return sdkConfig;
    }

    /**
     * serverJwt, sign, riskInfo, memberId, cardTokens and the URL fields are left out of toString,
     * so logging this object does not print them.
     */
    public String getServerJwt() {
        return serverJwt;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getSubject() {
        return subject;
    }

    public String getTradeAgreementParam() {
        return tradeAgreementParam;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeDescription() {
        return tradeDescription;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns false when setOverlayCouponsSwitch was never called, because an unset boolean field
     * defaults to false.
     */
    public boolean isOverlayCouponsSwitch() {
        return overlayCouponsSwitch;
    }

    public boolean isWxSubscriptionFlag() {
        return wxSubscriptionFlag;
    }

    /**
     * This setter does no validation and accepts null.
     */
    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    public void setOverlayCouponsSwitch(boolean overlayCouponsSwitch) {
        this.overlayCouponsSwitch = overlayCouponsSwitch;
    }

    public void setWxSubscriptionFlag(boolean wxSubscriptionFlag) {
        this.wxSubscriptionFlag = wxSubscriptionFlag;
    }

    /**
     * Builds a one-line description from 32 of the fields in a fixed order; a field added to the
     * class appears here only if it is appended by hand.
     */
    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null prints as the text null, so a null
        // productCode and currency "EUR" give productCode='null' and currency='EUR'. couponList
        // and pointsInfo are appended without quotes using their own toString. Concatenation never
        // yields null, which keeps the @NonNull promise.
        return "UnionNativeCashierData{" +
                ", productCode='" + productCode + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", bizOrderDate='" + bizOrderDate + '\'' +
                ", tradeDescription='" + tradeDescription + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                ", expiryTime='" + expiryTime + '\'' +
                ", designatePi='" + designatePi + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", renewalAmount='" + renewalAmount + '\'' +
                ", currency='" + currency + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", customerType='" + customerType + '\'' +
                ", pageAmountShow='" + pageAmountShow + '\'' +
                ", pageAmountAndCurrencyShow='" + pageAmountAndCurrencyShow + '\'' +
                ", discountedTradeAmount='" + discountedTradeAmount + '\'' +
                ", tradeAmount='" + tradeAmount + '\'' +
                ", lan='" + lan + '\'' +
                ", requestTime='" + requestTime + '\'' +
                ", region='" + region + '\'' +
                ", freePayType='" + freePayType + '\'' +
                ", lastPayBankCode='" + lastPayBankCode + '\'' +
                ", lastPayBankType='" + lastPayBankType + '\'' +
                ", lastPayChannelCode='" + lastPayChannelCode + '\'' +
                ", couponList=" + couponList +
                ", pointsInfo=" + pointsInfo +
                ", payToolNumShow='" + payToolNumShow + '\'' +
                ", version='" + version + '\'' +
                ", charset='" + charset + '\'' +
                ", couponDiscountedTradeAmount='" + couponDiscountedTradeAmount + '\'' +
                ", discountedTradePrice='" + discountedTradePrice + '\'' +
                ", couponDiscountedTradePrice='" + couponDiscountedTradePrice + '\'' +
                '}';
    }
}
