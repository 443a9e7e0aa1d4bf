/*
 * Declares a single static native handler that takes the current activity and a billing
 * ApiException; its body lives in native code that the class registers when it loads.
 */
package com.evberix.android.iap.honor;

import androidx.appcompat.app.AppCompatActivity;

import cn.mossoft.force.MossUtil;

import com.hihonor.iap.framework.data.ApiException;

public abstract class ExceptionHandle {

    // 注册本类的native方法
    static {
        MossUtil.classes3Init0(718);
    }

    public static native void handle(AppCompatActivity activity, ApiException apiException);
}
