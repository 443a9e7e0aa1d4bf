/*
 * Response bean holding a trade number, an appJson string and a BankRequestInfo with charset, MIME
 * type, submit method and URL, which in turn holds a FormInputs of string parameters.
 * BankRequestInfo and FormInputs are inner, non-static classes. Each instance therefore keeps a
 * hidden reference to its enclosing object and can only be built through one, as in result.new
 * BankRequestInfo(). Gson @SerializedName annotations fix the JSON key names of two FormInputs
 * fields. All three classes are Serializable beans with unchecked getters and setters.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ProductIntentDirectResult implements Serializable {
    /**
     * Changing this number makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1623813652302197324L;
    private String tradeNo;
    private String appJson;
    /**
     * Null until set, and toString then prints bankRequestInfo=null rather than failing.
     */
    private BankRequestInfo bankRequestInfo;

    public String getAppJson() {
        return appJson;
    }

    public BankRequestInfo getBankRequestInfo() {
        return bankRequestInfo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setAppJson(String appJson) {
        this.appJson = appJson;
    }

    public void setBankRequestInfo(BankRequestInfo bankRequestInfo) {
        this.bankRequestInfo = bankRequestInfo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        // Concatenating bankRequestInfo calls its toString, which in turn calls
        // FormInputs.toString, so one call prints the whole nested tree.
        return "ProductIntentDirectResult{" + "tradeNo='" + tradeNo + '\'' + ", appJson='" + appJson
                + '\'' + ", bankRequestInfo=" + bankRequestInfo + '}';
    }

    /**
     * As an inner class it carries a hidden reference to its ProductIntentDirectResult. Java
     * serialization of a BankRequestInfo therefore also writes that enclosing object, which is why
     * the outer class must stay Serializable.
     */
    public class BankRequestInfo implements Serializable {
        private static final long serialVersionUID = -1623813652302169234L;
        private String charset;
        /**
         * Null until setFormInputs runs; a new FormInputs has to be created through an existing
         * BankRequestInfo, as bankInfo.new FormInputs().
         */
        private FormInputs formInputs;
        private String mimeType;
        private String submitMethod;
        private String submitUrl;

        public String getCharset() {
            return charset;
        }

        public FormInputs getFormInputs() {
            return formInputs;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getSubmitMethod() {
            return submitMethod;
        }

        public String getSubmitUrl() {
            return submitUrl;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setFormInputs(FormInputs formInputs) {
            this.formInputs = formInputs;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setSubmitMethod(String submitMethod) {
            this.submitMethod = submitMethod;
        }

        public void setSubmitUrl(String submitUrl) {
            this.submitUrl = submitUrl;
        }

        @Override
        public String toString() {
            return "BankRequestInfo{" + "charset='" + charset + '\'' + ", formInputs=" + formInputs
                    + ", mimeType='" + mimeType + '\'' + ", submitMethod='" + submitMethod + '\''
                    + ", submitUrl='" + submitUrl + '\'' + '}';
        }

        /**
         * Nested two levels deep, so each FormInputs is bound to one BankRequestInfo, which is
         * bound to one ProductIntentDirectResult; serializing it writes that whole chain.
         */
        public class FormInputs implements Serializable {
            private static final long serialVersionUID = -1662153652302197324L;
            private String appid;
            /**
             * package is a reserved Java keyword and cannot be a field name, so the field is
             * packageName and Gson maps the JSON key package onto it when reading and writing.
             */
            @SerializedName("package")
            private String packageName;
            private String sign;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * Kept as a String, with no parsing or format check in this class.
             */
            private String timestamp;
            /**
             * Gson reads and writes this field under the JSON key pre_entrustweb_id rather than
             * preEntrustWebId.
             */
            @SerializedName("pre_entrustweb_id")
            private String preEntrustWebId;
            private String orderInfo;
            private String channelPublicKey;

            public String getAppid() {
                return appid;
            }

            public String getChannelPublicKey() {
                return channelPublicKey;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getOrderInfo() {
                return orderInfo;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPreEntrustWebId() {
                return preEntrustWebId;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setChannelPublicKey(String channelPublicKey) {
                this.channelPublicKey = channelPublicKey;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setOrderInfo(String orderInfo) {
                this.orderInfo = orderInfo;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPreEntrustWebId(String preEntrustWebId) {
                this.preEntrustWebId = preEntrustWebId;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            @Override
            public String toString() {
                // Labels fields by their Java names, so the value Gson keys as package appears
                // here as packageName; unset fields print as 'null'.
                return "FormInputs{" + "appid='" + appid + '\'' + ", packageName='" + packageName
                        + '\'' + ", sign='" + sign + '\'' + ", partnerid='" + partnerid + '\''
                        + ", prepayid='" + prepayid + '\'' + ", noncestr='" + noncestr + '\''
                        + ", timestamp='" + timestamp + '\'' + ", preEntrustWebId='"
                        + preEntrustWebId + '\'' + ", orderInfo='" + orderInfo + '\''
                        + ", channelPublicKey='" + channelPublicKey + '\'' + '}';
            }
        }
    }
}
