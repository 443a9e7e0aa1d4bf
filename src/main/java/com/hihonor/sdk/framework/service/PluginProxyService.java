/*
 * A host Service that loads a plugin APK named in its start intent, creates the plugin's service
 * class through a class loader, and forwards every lifecycle call to that instance. onBind,
 * onStart and onStartCommand each go through startPlugin, which reads the intent extras, resolves
 * the APK path, stores them in fields and then calls initPlugin followed by pluginOnCreate. Once
 * one plugin is loaded it is kept for the service's life, and later intents must name the same
 * plugin and service class. Subclasses supply getPluginName, which startActivity adds to internal
 * activity intents.
 */
package com.hihonor.sdk.framework.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.hihonor.sdk.framework.PluginManager;
import com.hihonor.sdk.utils.SdkLogUtil;

import java.io.File;
import java.io.IOException;

import core.core.loader.core.PluginApkLocator;

public abstract class PluginProxyService extends Service {
    private static final String TAG = "PluginProxyService";

    private String mApkFilePath;

    private String mPluginName;

    private IPluginService mPluginService;

    /**
     * Copied from the USE_HOST_RESOURCES extra; initPlugin treats only the value 1 as true, so a
     * missing extra (0) means false.
     */
    private int mUseHostResources;

    private String mPluginServiceName;

    private String mCommActName;

    /**
     * Set after the first lifecycle call that reaches a loaded plugin; from then on onBind and
     * onStartCommand delegate directly without reading the intent again.
     */
    private boolean startPluginSuccess = false;

    /**
     * 初始化插件
     *
     * @throws Exception 如果初始化插件失败则抛出异常
     */
    public final void initPlugin() throws Exception {
        SdkLogUtil.d(TAG, "initPlugin");
        // Needs mApkFilePath and mPluginServiceName to be set by startPlugin first; the package
        // info and the class loader are both looked up in PluginManager by the APK path.
        PackageInfo pkgInfo = PluginManager.getOrCreatePkgInfo(this, mApkFilePath);
        ClassLoader classLoader = PluginManager.getOrCreateClassLoaderByPath(this, mApkFilePath);
        Class<?> pluginServiceClass = classLoader.loadClass(mPluginServiceName);
        // The plugin class needs a public no-argument constructor and must implement
        // IPluginService; otherwise newInstance or the cast throws, and startPlugin logs that
        // message.
        mPluginService = (IPluginService) pluginServiceClass.newInstance();
        mPluginService.init(mPluginName, mApkFilePath, this, classLoader, pkgInfo,
                (mUseHostResources == 1), mCommActName);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (startPluginSuccess) {
            return mPluginService.pluginOnBind(intent);
        }
        // startPlugin returns true even when loading failed, so the null check decides whether a
        // binder is returned or null.
        if (startPlugin(intent)) {
            if (mPluginService != null) {
                IBinder result = mPluginService.pluginOnBind(intent);
                startPluginSuccess = true;
                return result;
            }
        }

        return null;
    }

    @Override
    public void onDestroy() {
        if (mPluginService != null) {
            mPluginService.pluginOnDestroy();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Unlike onBind, this does not check startPluginSuccess, so every call runs startPlugin;
        // once a plugin is loaded, that only compares names, and an intent naming another plugin
        // is not forwarded.
        if (startPlugin(intent)) {
            if (mPluginService != null) {
                mPluginService.pluginOnStart(intent, startId);
                startPluginSuccess = true;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent initialIntent, int flags, int startId) {
        // The fallback return value when no plugin can be started for this intent. The base
        // implementation is not called, as it would hand the start to onStart as well.
        int result = START_STICKY;
        SdkLogUtil.d(TAG, "onStartCommand::startPluginSuccess = " + startPluginSuccess);
        if (startPluginSuccess) {
            return mPluginService.pluginOnStartCommand(initialIntent, flags, startId);
        }
        // After a failed load, mPluginService stays null, so START_STICKY is returned and the next
        // start attempts the load again.
        if (startPlugin(initialIntent)) {
            if (mPluginService != null) {
                int startCmd = mPluginService.pluginOnStartCommand(initialIntent, flags, startId);
                startPluginSuccess = true;
                return startCmd;
            }
        }
        return result;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returns false when no plugin was ever loaded.
        if (mPluginService != null) {
            return mPluginService.pluginOnUnbind(intent);
        }
        return false;
    }

    /**
     * 返回插件名字
     * @return 返回插件名字
     */
    public abstract String getPluginName();

    @Override
    public void startActivity(Intent intent) {
        // Only intents that carry this flag and already have extras get the plugin name; an intent
        // with the flag but no extras is started unchanged.
        boolean isInternal = intent.getBooleanExtra("PARAM_START_PLUGIN_INTERNAL_ACTIVITIE", false);
        SdkLogUtil.d(TAG, "startActivity::internal = " + isInternal);
        if (isInternal) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                SdkLogUtil.d(TAG, "getPluginName() = " + getPluginName());
                bundle.putString("PLUGIN_NAME", getPluginName());
                intent.putExtras(bundle);
            }
        }
        super.startActivity(intent);
    }

    /**
     * 加载并初始化插件；若已有插件在运行，则只检查其是否与Intent中的插件一致
     *
     * @param intent 带有插件启动信息的Intent
     * @return Intent缺少插件信息或与正在运行的插件不一致时返回false，其他情况均返回true（加载失败只记录日志）
     */
    public boolean startPlugin(Intent intent) {
        if (intent == null) {
            SdkLogUtil.d(TAG, "startPlugin::intent is empty");
            return false;
        }
        SdkLogUtil.d(TAG, "PluginProxyService.startPlugin intent = " + intent);

        // 判断启动的插件
        String pluginName = intent.getStringExtra("PLUGIN_NAME");
        String launchService = intent.getStringExtra("LAUNCH_COMPONENT");
        String errInfo = null;
        if (TextUtils.isEmpty(pluginName)) {
            SdkLogUtil.d(TAG, "PluginProxyService pluginName is null!");
            return false;
        }
        if (TextUtils.isEmpty(launchService)) {
            SdkLogUtil.d(TAG, "PluginProxyService launchService is null!");
            return false;
        }
        String pluginApkFilePath = null;
        try {
            // This runs before the running-plugin check; an IOException leaves the path null,
            // which then leads to the "Param missing!" branch.
            pluginApkFilePath = PluginApkLocator.resolveApkPath(this, pluginName);
        } catch (IOException e) {
            SdkLogUtil.e(TAG, "startPlugin exception:" + e.getMessage());
        }
        if (mPluginService != null) {
            // A loaded plugin is never replaced: with plugin A and service S running, only an
            // intent naming both A and S returns true.
            if (mPluginName.equals(pluginName) && mPluginServiceName.equals(launchService)) {
                return true;
            } else {
                return false;
            }
        }
        // The fields are stored before validation, so after a failed attempt they hold that
        // attempt's values.
        mApkFilePath = pluginApkFilePath;
        mPluginName = pluginName;
        mPluginServiceName = launchService;
        mUseHostResources = intent.getIntExtra("USE_HOST_RESOURCES", 0);
        mCommActName = intent.getStringExtra("PARAM_COMM_ACT_NAME");
        // 使用当前的classloader解析intent中的extras
        ClassLoader currentClassLoader = PluginManager.currentClassLoader;
        if (currentClassLoader != null) {
            intent.setExtrasClassLoader(currentClassLoader);
        }
        if (TextUtils.isEmpty(mPluginName) || TextUtils.isEmpty(mApkFilePath)) {
            errInfo = "Param missing!";
        } else if (!new File(mApkFilePath).exists()) {
            errInfo = "plugin file not exsist!";
        } else {
            try {
                // 初始化
                initPlugin();
                // 启动插件
                mPluginService.pluginOnCreate();
            } catch (Exception e) {
                errInfo = e.getMessage();
                // Cleared so that the next call does a full load again instead of comparing names
                // against a plugin that failed during init or pluginOnCreate.
                mPluginService = null;
            }
        }
        if (errInfo != null) {
            SdkLogUtil.d(TAG, "PluginProxyService.startPlugin errInfo = " + errInfo);
            SdkLogUtil.d(TAG, "attach info : pluginName = " + pluginName + ", launchService = " + launchService
                    + ", pluginApkFilePath = " + pluginApkFilePath);
        } else {
            SdkLogUtil.d(TAG, "PluginProxyService start successfully!");
        }

        // Reached after a load error as well, which callers tell apart only by checking
        // mPluginService.
        return true;
    }

}
