package com.hihonor.sdk.framework.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.hihonor.sdk.framework.PluginManager;
import com.hihonor.sdk.utils.SdkLogUtil;

/**
 * Stands in the host's manifest for a provider that lives in a plugin. Once the plugin's loader is
 * there, the real provider is created from it and every call is forwarded to it; before that,
 * calls return null or 0.
 */
public abstract class PluginProxyProvider extends ContentProvider {
    private static final String TAG = "PluginProxyProvider";

    /**
     * Kept from attachInfo, so the real provider is attached with the same info as this one.
     */
    private ProviderInfo mProviderInfo;

    /**
     * Written by whichever thread activates the plugin; volatile, so the forwarding methods see it
     * without a lock.
     */
    private volatile ContentProvider mRealContentProvider;

    /**
     * 返回插件apk中真实的ContentProvider类名
     */
    public abstract String getRealContentProviderClassName();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // Set before super.attachInfo, because that call runs onCreate, which may already attach
        // the real provider with this info.
        mProviderInfo = info;
        super.attachInfo(context, info);
    }

    /**
     * Creates the real provider from this loader and attaches it with this provider's context and
     * info. A failure is logged and leaves the previous provider in place.
     */
    public void createAndActivateRealContentProvider(ClassLoader classLoader) {
        try {
            ContentProvider provider = (ContentProvider) classLoader
                    .loadClass(getRealContentProviderClassName()).newInstance();
            provider.attachInfo(getContext(), mProviderInfo);
            // Published only after attachInfo, so calls never reach a provider that is not yet
            // attached.
            mRealContentProvider = provider;
        } catch (Exception e) {
            // The previous provider, or null, stays in place, so calls keep getting the fallbacks.
            SdkLogUtil.e(TAG, "createAndActivateRealContentProvider exception:" + e.getMessage());
        }
    }

    @Override
    public boolean onCreate() {
        // Registered so that a later plugin load can activate this provider.
        PluginManager.add(this);
        // The plugin may have been loaded before this provider was created.
        if (PluginManager.currentClassLoader != null) {
            createAndActivateRealContentProvider(PluginManager.currentClassLoader);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Read once, so a concurrent replacement can't change it between the null check and the
        // call.
        ContentProvider provider = mRealContentProvider;
        return provider == null ? null : provider.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        ContentProvider provider = mRealContentProvider;
        return provider == null ? null : provider.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentProvider provider = mRealContentProvider;
        return provider == null ? null : provider.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProvider provider = mRealContentProvider;
        return provider == null ? 0 : provider.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProvider provider = mRealContentProvider;
        return provider == null ? 0 : provider.update(uri, values, selection, selectionArgs);
    }
}
