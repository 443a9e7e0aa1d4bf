/*
 * Proxy provider whose two methods tell PluginProxyProvider which provider class inside the plugin
 * to use and which plugin file holds it.
 */
package com.hihonor.appmarketjointsdk.sdk.proxy.provider;

import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;
import com.hihonor.sdk.framework.provider.PluginProxyProvider;

/**
 * 代理ContentProvider，fakeProvider
 * 和插件apk中的ContentProvider对应
 *
 */
public class HonorStubProvider extends PluginProxyProvider {

    public HonorStubProvider() {
        super();
    }

    /**
     * 替换成插件apk的真实的ContentProvider
     */
    @Override
    @NonNull
    public String getRealContentProviderClassName() {
        return "com.hihonor.gamesdk.okdownload.OkDownloadProvider";
    }


    @NonNull
    public String getPluginName() {
        return "hihonor_gcjointsdk.img";
    }

}
