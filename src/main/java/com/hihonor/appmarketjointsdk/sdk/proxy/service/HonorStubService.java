/*
 * Ties the generic plugin proxy service to the SDK's plugin by returning PluginManager.PLUGIN_NAME
 * as the plugin it serves.
 */
package com.hihonor.appmarketjointsdk.sdk.proxy.service;

import com.hihonor.sdk.framework.PluginManager;
import com.hihonor.sdk.framework.service.PluginProxyService;

/**
 * 代理Service，和插件apk中的Service对应
 */
public class HonorStubService extends PluginProxyService {

    @Override
    public String getPluginName() {
        return PluginManager.PLUGIN_NAME;
    }
}
