// Stand-in for the plugin's service, which lives in the plugin img and is run by the host's
// PluginProxyService: it answers each call plainly and returns a Binder on bind.
package com.hihonor.gamesdk.plugin;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;

import com.hihonor.sdk.framework.service.IPluginService;

public class StubPluginService implements IPluginService {
    private final Binder binder = new Binder(StubPluginService.class.getName());

    private boolean created;

    @Override
    public void init(String pluginName, String apkPath, Service host, ClassLoader classLoader,
            PackageInfo packageInfo, boolean useHostResources, String commActName) {
    }

    @Override
    public void pluginOnCreate() {
        created = true;
    }

    @Override
    public IBinder pluginOnBind(Intent intent) {
        return created ? binder : null;
    }

    @Override
    public void pluginOnStart(Intent intent, int startId) {
    }

    @Override
    public int pluginOnStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean pluginOnUnbind(Intent intent) {
        return false;
    }

    @Override
    public void pluginOnDestroy() {
        created = false;
    }
}
