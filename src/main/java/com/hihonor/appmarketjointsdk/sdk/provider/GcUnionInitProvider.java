/*
 * Starts the SDK when the app process is created, since Android creates content providers before
 * Application.onCreate. In the main process it marks the SDK as installed, passes the Application
 * and a lifecycle listener to AppTraces, turns logging off and queues the plugin install on a
 * shared executor. Its query, insert, update, delete and getType methods return only null or 0.
 */
package com.hihonor.appmarketjointsdk.sdk.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;
import com.hihonor.sdk.utils.SdkLogUtil;

import java.util.concurrent.Executor;

import s49gmc.s49gmc.s49gmc.shngc.s05gmc.ProcessUtils;
import s49gmc.s49gmc.s49gmc.shngc.SdkInitState;
import s49gmc.s49gmc.s49gmc.shngc.InstallPluginTask;
import s49gmc.s49gmc.s49gmc.shngc.sgcgc2.SdkExecutors;

/**
 * JointSDK初始化的Provider
 *
 */
public class GcUnionInitProvider extends ContentProvider {

    /**
     * 在主进程中首次创建时安装插件
     */
    @Override
    public final boolean onCreate() {


        // The cast throws ClassCastException if the context is not an Application.
        Application application = (Application) getContext();
        String packageName = application.getApplicationInfo().packageName;

        // 当前为主进程且第一次设置，进行绑定
        if (packageName.equals(ProcessUtils.getProcessName(application)) && !SdkInitState.installed) {
            // 设置为true，保证只绑定一次
            SdkInitState.installed = true;
            // 供Sdk内部使用
            AppTraces.setLifecycleListener(SdkInitState.lifecycleListener);
            AppTraces.setApplicationContext(application);
            AmJointLog.i("AMJointDispatcherClient", "installPlugin");

            // Logging switches are set before the install task is queued, so the task starts with
            // them already applied.
            SdkLogUtil.enable(Boolean.FALSE);
            // 统计日志可以在此处关闭
            AmJointLog.enable(Boolean.FALSE);
            // 安装插件
            Runnable installPluginTask = new InstallPluginTask();
            Executor executor = SdkExecutors.executor;
            // If the shared executor is null, the install task is never started, yet installed
            // stays true, so later calls in this process do not start it.
            if (executor != null) {
                executor.execute(installPluginTask);
            }
        } else {
            AmJointLog.i("AMJointDispatcherClient", "setApplication, child process not register!");
        }

        // Returns true in both branches, so Android treats the provider as loaded in every
        // process.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

}
