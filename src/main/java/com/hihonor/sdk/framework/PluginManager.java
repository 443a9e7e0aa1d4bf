/*
 * Chooses plugin images and loads them into the host app. installPlugin, synchronized on the
 * class, compares the plugin version stored for this app with the version in a matching asset name
 * under gcjoint and with a recorded update file, hands the newer source to s_c_gc52.a, and returns
 * 0, 1 or 2. getClassLoader and getOrCreateClassLoaderByPath read the plugin's PackageInfo, cached
 * per path, and build one PathClassLoader per package and versionCode. Each new loader gets the
 * plugin's resources loaded and is passed to every registered proxy provider. All state is static
 * and shared process-wide.
 */
package com.hihonor.sdk.framework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.sdk.framework.activity.IPluginActivity;
import com.hihonor.sdk.framework.provider.PluginProxyProvider;
import com.hihonor.sdk.utils.SdkLogUtil;

import dalvik.system.PathClassLoader;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import s49gmc.s49gmc.shngc.s49gmc.s847gmc.s_c_gc52;
import s49gmc.s49gmc.shngc.s49gmc.s_c_620hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_67hnr;
import s49gmc.s49gmc.shngc.s49gmc.s_c_gcgchn;

@Keep
public class PluginManager  {
    private static final String TAG = "PluginManager";
    public static final String PLUGIN_NAME = "hihonor_gcjointsdk.img";
    /**
     * Each loader is stored under two keys: packageName+versionCode ("com.example.plugin" and 7
     * give "com.example.plugin7") and packageName alone. The bare key points at the latest loader
     * created for the package, which is how a version change is detected. It is a plain HashMap
     * with no locking.
     */
    private static final HashMap<String, ClassLoader> classLoaderMap = new HashMap<>();
    /**
     * Set on every call to getOrCreateClassLoaderByPath, cache hit or not, so it holds the loader
     * most recently returned, which is not necessarily the newest one.
     */
    public static ClassLoader currentClassLoader;
    public static final ConcurrentHashMap<String, PackageInfo> packageInfoMap = new ConcurrentHashMap<>();
    private static final ArrayList<IPluginActivity> sInstances = new ArrayList<>();
    /**
     * Each provider here receives every newly created plugin loader; a provider added after a
     * loader was built does not get that loader.
     */
    private static final ArrayList<PluginProxyProvider> contentProviderProxies = new ArrayList<>();

    public PluginManager() {
    }

    public static void add(IPluginActivity impl) {
        sInstances.add(impl);
    }

    public static void remove(IPluginActivity impl) {
        sInstances.remove(impl);
    }

    public static void add(PluginProxyProvider provider) {
        contentProviderProxies.add(provider);
    }

    /**
     * Empties LayoutInflater's static view-constructor cache through reflection, so view classes
     * resolved through an old plugin loader are looked up again through the new one. Any failure
     * is logged and reported as false; the only caller ignores the result.
     */
    @SuppressLint({"SoonBlockedPrivateApi"})
    private static boolean clearLayoutInflateCache() {
        try {
            Field declaredField = LayoutInflater.class.getDeclaredField("sConstructorMap");
            declaredField.setAccessible(true);
            ((HashMap)declaredField.get(null)).clear();
            return true;
        } catch (Exception e) {
            SdkLogUtil.e(TAG, "clearLayoutInflateCache exception:" + e.getMessage());
            return false;
        }
    }

    public static ClassLoader getClassLoader(Context context, String pluginName) throws Exception {
        String pluginPath = s_c_67hnr.a(context, pluginName);
        return getOrCreateClassLoaderByPath(context, pluginPath);
    }

    /**
     * Returns the cached loader for this package and versionCode, or builds one.
     * getOrCreatePkgInfo throws if no PackageInfo can be read from the file.
     */
    public static ClassLoader getOrCreateClassLoaderByPath(Context context, String pluginPath) throws Exception {
        PackageInfo pkgInfo = getOrCreatePkgInfo(context, pluginPath);
        String packageName = pkgInfo.packageName;
        int versionCode = pkgInfo.versionCode;
        ClassLoader classLoader = classLoaderMap.get(packageName + versionCode);
        if (classLoader == null) {
            // A bare package key without the versioned key means another version was loaded
            // earlier. The inflater cache is cleared and the bare key dropped, while the old
            // versioned entry stays, so returning to that version reuses its loader.
            if (classLoaderMap.get(packageName) != null) {
                clearLayoutInflateCache();
                classLoaderMap.remove(packageName);
            }

            String libDir = context.getDir("lib", Context.MODE_PRIVATE).getCanonicalPath();
            // The host class loader is the parent and is asked first, so a class present in both
            // host and plugin resolves to the host's copy.
            classLoader = new PathClassLoader(pluginPath, libDir, context.getClassLoader());
            classLoaderMap.put(packageName + versionCode, classLoader);
            classLoaderMap.put(packageName, classLoader);
            loadApkResource(context, pluginPath);
            ApplicationInfo applicationInfo = pkgInfo.applicationInfo;
            applicationInfo.sourceDir = pluginPath;
            applicationInfo.publicSourceDir = pluginPath;

            for (PluginProxyProvider provider : contentProviderProxies) {
                provider.createAndActivateRealContentProvider(classLoader);
            }
        }

        currentClassLoader = classLoader;
        return classLoader;
    }

    /**
     * The check and the put are not atomic: two threads missing at the same time may both read the
     * file, and the later put wins. A null result throws and caches nothing, so the next call
     * retries.
     */
    public static PackageInfo getOrCreatePkgInfo(Context context, String pluginPath) {
        PackageInfo packageInfo = packageInfoMap.get(pluginPath);
        if (packageInfo == null) {
            packageInfo = s_c_620hnr.a(context, PackageManager.GET_ACTIVITIES, pluginPath);
            if (null == packageInfo) {
                throw new RuntimeException("Get Package Info Failed!");
            }

            packageInfoMap.put(pluginPath, packageInfo);
        }

        return packageInfo;
    }

    public static List<IPluginActivity> getPluginActivityList() {
        return sInstances;
    }

    /**
     * Returns 0 when the chosen install fails, 1 when nothing needed installing or the update file
     * was not newer than the installed one, and 2 after a successful install from either source.
     * Throws RuntimeException when there is neither an asset nor an installed version, or when the
     * asset path is chosen without a matching asset name.
     */
    public static synchronized int installPlugin(Context context, String pluginName, String pluginVersion, boolean silent) {
        long currentTime = System.currentTimeMillis();
        int installResult = 0;

        Pattern pattern = s_c_67hnr.a(pluginName);
        String version = null;
        String assertName = null;
        String[] assetNames = null;
        // An explicit name is used only if gcjoint/<pluginVersion> opens; the stream is closed at
        // once. On failure the directory listing below is used instead, and the name must still
        // match the pattern.
        if (!TextUtils.isEmpty(pluginVersion)) {
            try (InputStream ignored = context.getAssets().open("gcjoint" + File.separator +  pluginVersion)) {
                assetNames = new String[]{pluginVersion};
            } catch (IOException e) {
                SdkLogUtil.e("PluginLoader", "installPlugin exception:" + e.getMessage());
            }
        }

        // no usable explicit asset name, scan the whole assets directory instead
        if (assetNames == null) {
            try {
                assetNames = context.getAssets().list("gcjoint");
            } catch (IOException e) {
                SdkLogUtil.e("PluginLoader", "installPlugin error 2 " + e.getMessage());
            }
        }

        if (assetNames != null) {
            // The first name matching the whole pattern wins; group(2) must be digits within int
            // range, or Integer.parseInt throws NumberFormatException.
            for (String assetName : assetNames) {
                Matcher matcher = pattern.matcher(assetName);
                if (matcher.matches()) {
                    assertName = matcher.group(0);
                    version = matcher.group(2);
                    break;
                }
            }
        }

        int curInstalledVersion = s_c_gcgchn.a(context).a.getInt("cur_version_of_" + pluginName, Integer.MIN_VALUE);
        int assertVersion;
        if (version != null) {
            assertVersion = Integer.parseInt(version);
        } else {
            // Integer.MIN_VALUE marks "no recorded version". With no matching asset, an installed
            // version lets the method go on with assertVersion at MIN_VALUE, so the asset can
            // never be chosen; with neither, it throws.
            if (Integer.MIN_VALUE == curInstalledVersion) {
                throw new RuntimeException("请检查 apk assets/nearme目录下是否正确放置了oppo_game_service_xxx.so包。");
            }

            assertVersion = Integer.MIN_VALUE;
        }

        int fileVersion = s_c_gcgchn.a(context).a.getInt("update_version_of_" + pluginName, Integer.MIN_VALUE);
        String fileName = s_c_67hnr.c(context, fileVersion, pluginName);
        // A recorded update version whose file is gone is reset to MIN_VALUE so it cannot trigger
        // an install; an empty name from s_c_67hnr.c keeps the recorded version.
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            if (!file.exists()) {
                fileVersion = Integer.MIN_VALUE;
            }
        }

        // For example, installed 3, asset 5 and update 4 take the asset branch; installed 3, asset
        // 5 and update 6 take the update branch; installed 5, asset 5 and update MIN_VALUE install
        // nothing and return 1.
        if (fileVersion > curInstalledVersion || assertVersion > curInstalledVersion) {
            boolean result = false;
            boolean needDownLoad = true;
            // The comparison is strict, so when the asset and update versions are equal the asset
            // is installed.
            if (assertVersion < fileVersion) {
                SdkLogUtil.d("PluginLoader", "installPlugin from update curVersion = " + curInstalledVersion + " updateVersion = " + fileVersion);
                String updateFile = s_c_67hnr.c(context, fileVersion, pluginName);
                File file = new File(updateFile);
                if (file.exists()) {
                    try {
                        // A value of -1 from either s_c_620hnr.a call forces the install. The
                        // update is skipped only when both values are known and the new one is not
                        // greater.
                        int curVer = s_c_620hnr.a(context, s_c_67hnr.a(context, curInstalledVersion, pluginName));
                        int newVer = s_c_620hnr.a(context, updateFile);
                        if (-1 != curVer && -1 != newVer && newVer <= curVer) {
                            needDownLoad = false;
                        }

                        if (needDownLoad) {
                            result = s49gmc.s49gmc.shngc.s49gmc.s_c_gc52.a(context, s_c_67hnr.a(context, fileVersion, pluginName), updateFile, pluginName, fileVersion, true);
                        } else {
                            // installed plugin is already at least as new as the update file
                            result = true;
                        }
                    } catch (IOException e) {
                        SdkLogUtil.e("PluginLoader", "updatePlugin exception:" + e.getMessage());
                        result = false;
                    }
                }
            } else {
                SdkLogUtil.d("PluginLoader", "installPlugin from assert curVersion = " + curInstalledVersion + " assertVersion = " + assertVersion);
                if (TextUtils.isEmpty(assertName)) {
                    throw new RuntimeException("make sure there is " +  "${pluginName}" + "_xxx.img in assets/gcjoint");
                }

                result = s49gmc.s49gmc.shngc.s49gmc.s_c_gc52.a(context, assertName, pluginName, curInstalledVersion, assertVersion, silent);
            }

            if (result) {
                // After a successful install the previous version's file is removed. A failed
                // delete is only logged and does not change the result. With no install, the
                // current file stays.
                if (needDownLoad && Integer.MIN_VALUE != curInstalledVersion) {
                    // The boolean result of delete is ignored; the caught IOException can only
                    // come from building the old file's path.
                    try {
                        (new File(s_c_67hnr.a(context, curInstalledVersion, pluginName))).delete();
                    } catch (IOException e) {
                        SdkLogUtil.e("PluginLoader", "delete exception:" + e.getMessage());
                    }

                }
                installResult = needDownLoad ? 2 : 1;
            } else {
                installResult = 0;
            }
        } else {
            SdkLogUtil.d("PluginLoader", "installPlugin already installed curVersion = " + curInstalledVersion);
            installResult = 1;
        }
        SdkLogUtil.d("PluginLoader", "installPlugin status = " + installResult +  " time cost is = " + ( System.currentTimeMillis() - currentTime));
        return installResult;
    }

    public static void loadApkResource(Context context, String mainApkPath) {
        s_c_gc52.a(context, context.getResources(), mainApkPath);
    }

    /**
     * Unlike getClassLoader, every Throwable from resolving the path or loading resources is
     * caught and only logged, so callers get no signal of failure.
     */
    public static void loadResource(Context context, String pluginName) {
        try {
            String pluginPath = s_c_67hnr.a(context, pluginName);
            loadApkResource(context, pluginPath);
        } catch (Throwable e) {
            SdkLogUtil.e(TAG, "loadResource exception:" + e.getMessage());
        }
    }


}
