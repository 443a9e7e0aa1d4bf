/*
 * Reads the SDK's beans with a plain Gson and checks derived getters, defaults and equality. The
 * single-quoted JSON works because Gson's fromJson parses leniently. The tests cover cashier data,
 * direct-pay results and requests, and the equals, hashCode and toString of request, result,
 * report and error-code types.
 */
package com.hihonor.iap.sdk.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.hihonor.appmarketjointsdk.bean.ApiRequest;
import com.hihonor.appmarketjointsdk.bean.ApiResult;
import com.hihonor.appmarketjointsdk.bean.ReportBean.ReportParams;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {
    private final Gson gson = new Gson();

    @Test
    public void cashierDataFromJson() {
        // The first coupon has only the pattern "¥|0|10", read as symbol "¥", location "0" and
        // amount "10". The second has an explicit faceAmount of 5 and a pattern "$|1|" whose
        // amount part is empty.
        String json = "{'bizOrderNo':'B1','couponList':[{'couponNo':'C1','faceAmountPattern':'¥|0|10'},"
                + "{'couponNo':'C2','faceAmount':'5','faceAmountPattern':'$|1|','validEndTime':1}],"
                + "'pointsInfo':{'deductPointsNum':0,'totalPointsBalance':300},"
                + "'payTools':{'CN':[{'bankCode':'ALIPAY','sort':1}]},"
                + "'payToolsList':[{'bankCode':'WECHAT','enabled':false}]}";
        UnionNativeCashierData data = gson.fromJson(json, UnionNativeCashierData.class);

        assertEquals("B1", data.getBizOrderNo());
        CouponInfo first = data.getCouponList().get(0);
        assertEquals("¥", first.getCurrencySymbol());
        assertEquals("0", first.getCurrencyLocation());
        assertEquals("10", first.getFaceAmount());
        // The first coupon has no validity times, so both read as 0, yet it still counts as valid.
        // The second, with validEndTime 1, does not.
        assertTrue(first.isValid());
        assertEquals(0, first.getValidStartTime());
        assertEquals(0, first.getValidEndTime());
        CouponInfo second = data.getCouponList().get(1);
        assertEquals("5", second.getFaceAmount());
        // getFaceAmount prefers the explicit value 5, while getFaceAmountByPattern gives "" from
        // the pattern's empty last part.
        assertEquals("", second.getFaceAmountByPattern());
        assertFalse(second.isValid());
        // A deductPointsNum of 0 is invalid and 1 is valid.
        assertFalse(data.getPointsInfo().isDeductPointsNumValid());
        data.getPointsInfo().setDeductPointsNum(1);
        assertTrue(data.getPointsInfo().isDeductPointsNumValid());
        // absent flags keep their defaults
        assertTrue(data.getPayTools().get("CN").get(0).isEnabled());
        assertFalse(data.getPayToolsList().get(0).isEnabled());
        assertEquals("", new CouponInfo().getCurrencySymbol());
    }

    @Test
    public void directPayResultFromJson() {
        String json = "{'tradeNo':'T1','bankRequestInfo':{'submitUrl':'https://pay.example.com',"
                + "'formInputs':{'appid':'A1','package':'Sign=WXPay','pre_entrustweb_id':'P9'}}}";
        ProductIntentDirectResult result = gson.fromJson(json, ProductIntentDirectResult.class);

        ProductIntentDirectResult.BankRequestInfo.FormInputs inputs = result.getBankRequestInfo().getFormInputs();
        assertEquals("Sign=WXPay", inputs.getPackageName());
        assertEquals("P9", inputs.getPreEntrustWebId());

        ProductIntentDirectReq req = gson.fromJson("{'productId':'vip','price':600,'promotionPrice':500}", ProductIntentDirectReq.class);
        assertEquals(500, req.getPromotionPrice());
        // Both a missing contentCategory and a bean built with no arguments give 0.
        assertEquals(0, req.getContentCategory());
        assertEquals(0, new ProductIntentDirectReq().getPromotionPrice());
        // toString includes a uniqueKey in the 36-character UUID form even though the JSON gave
        // none.
        assertTrue(req.toString().matches(".*uniqueKey='[0-9a-f-]{36}'.*"));
    }

    @Test
    public void requestsAndResultsCompareByTheirFields() {
        ApiRequest request = new ApiRequest("s1", 7, "{}");
        ApiRequest same = new ApiRequest("s1", 7, "{}");
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        // Setting resultCode on one copy breaks equality, so resultCode takes part in equals.
        same.setResultCode(0);
        assertNotEquals(request, same);
        assertEquals(new ApiRequest(7), new ApiRequest(7));

        assertEquals(new ApiResult("s1", 7, "ok", 0), new ApiResult("s1", 7, "ok", 0));
        assertEquals(new ApiResult("s1", 7, "ok", 0).hashCode(), new ApiResult("s1", 7, "ok", 0).hashCode());
        // The three-argument ApiResult differs from the four-argument one given 0, so the shorter
        // constructor leaves that last value at something other than 0.
        assertNotEquals(new ApiResult("s1", 7, "ok"), new ApiResult("s1", 7, "ok", 0));
        // ReportParams(3) equals ReportParams(3, null), so the one-argument form leaves the second
        // field null.
        assertEquals(new ReportParams(3, null), new ReportParams(3));
        assertNotEquals(new ReportParams(3, "a"), new ReportParams(4, "a"));
        assertEquals("ErrorCode{code=10008, message='sdk初始化失败'}", ErrorCode.SDK_INIT_FAILED.toString());
    }
}
