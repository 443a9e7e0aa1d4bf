/*
 * Contract between a plugin's service class and the host's proxy service. init hands over the
 * plugin name, apk path, host service, class loader and package info. The plugin* methods then
 * receive the proxy's matching Service lifecycle calls.
 */
package com.hihonor.sdk.framework.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

/**
 * A plugin's service, run by PluginProxyService, which forwards its own lifecycle calls here.
 */
public interface IPluginService {
    void init(String pluginName, String apkPath, Service host, ClassLoader classLoader,
            PackageInfo packageInfo, boolean useHostResources, String commActName);

    void pluginOnCreate();

    IBinder pluginOnBind(Intent intent);

    void pluginOnStart(Intent intent, int startId);

    int pluginOnStartCommand(Intent intent, int flags, int startId);

    boolean pluginOnUnbind(Intent intent);

    void pluginOnDestroy();
}
