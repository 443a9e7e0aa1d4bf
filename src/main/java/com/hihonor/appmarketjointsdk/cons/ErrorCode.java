/*
 * Lists the numeric codes and messages the SDK reports, each constant pairing one code with one
 * text. The codes fall in ranges: 10xxx for init, plugin and privacy-agreement results, 107xxx for
 * region and agreement state, 20xxxx for sign-in and account state, and 307xxx for token and
 * interface failures. Callers read them through the getters or the public fields.
 */
package com.hihonor.appmarketjointsdk.cons;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

@Keep
public enum ErrorCode {

    /**
     * 10XXXX sdk 参数相关错误码
     */

    @Keep
    SDK_INIT_FAILED(10008, "sdk初始化失败"),
    @Keep
    SDK_LOAD_FAILED(10009, "sdk加载插件失败"),
    @Keep
    GRS_INIT_SUCCESS(10010, "grs初始化成功"),
    @Keep
    GRS_INIT_FAILD(10011, "grs初始化失败"),

    @Keep
    PROTOCOL_INIT_SUCCESS(10020, "隐私协议初始化成功，已同意协议签署"),
    @Keep
    PROTOCOL_INIT_FAILD(10021, "隐私协议初始化失败，隐私协议未签署"),
    @Keep
    PROTOCOL_INIT_NO_PERMISSION(10022, "/隐私协议签署，ipc调用无权限"),
    @Keep
    PROTOCOL_INIT_SIGIN_ERROR(10023, "/隐私协议签署失败"),

    @Keep
    USER_PRIVACY_NOT_AGREE(10030, "User agreement not agreed"),
    @Keep
    USER_PRIVACY_CHECKING_TASK(10031, "no need to repeat check"),
    @Keep
    USER_PRIVACY_MARKET_PRIVACY_ERROR(10032, "market agreement error"),

    @Keep
    SDK_STATE_NO_SUPPORT(107006, "The current region does not support this service"),

    @Keep
    GAME_STATE_DISAGREE_PROTOCOL(107014, "用户不同意联运隐私协议。"),

    /**
     * 当前登录拒绝
     */
    @Keep
    SIGN_IN_AUTH(202002, ""),

    /**
     * 未登录荣耀账号
     */
    @Keep
    USER_ACCOUNT_NOT_LOGIN(207013, "Not login in the Honor account"),
    /**
     * 账号删除成功状态
     */
    @Keep
    REMOVE_ACCOUNT(207014, "remove Honor account"),
    /**
     * 未安装荣耀账号
     */
    @Keep
    NOT_INSTALLED_HONHORID(207016, "not installed honorid"),
    /**
     * 账号授权未同意错误码
     */
    @Keep
    USER_ACCOUNT_NOT_AUTH(207017, "login auth has not been approved, please doLogin first"),
    /**
     * sdk token无效
     */
    @Keep
    SDK_TOKEN_INVALID(307001, "sdk token is invalid"),
    /**
     * sdk token已过期
     */
    @Keep
    SDK_TOKEN_EXPIRED(307002, "sdk token has expired"),
    /**
     * sdk登录状态无效
     */
    @Keep
    SDK_TOKEN_LOGIN_INVALID(307003, "sdk login status invalid"),

    /**
     * Common sdk interface failure return code.
     */
    @Keep
    GAME_STATE_FAILED(307005, "Common sdk interface failure return code."),
    /**
     * 数据返回为空
     */
    @Keep
    GAME_STATE_CALLBACK_NULL(307013, "Data returns empty"),
    /**
     * App is not approved.
     * 应用未被审核
     */
    @Keep
    GAME_STATE_NOT_APPROVED(307007, "The current application has not been approved");


    /**
     * Public and non-final, so any code can reassign a constant's code or message at runtime. Each
     * constant is one shared instance, so the change is seen everywhere that constant is used.
     */
    public int code;

    public String message;

    /**
     * Runs once per constant when the enum loads. Messages mix Chinese and English, and
     * SIGN_IN_AUTH's is empty, so callers should not assume a non-empty message.
     */
    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prints both fields instead of the constant's name; code that needs the name must call
     * name().
     */
    @Override
    @NonNull
    public String toString() {

        return "ErrorCode{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
