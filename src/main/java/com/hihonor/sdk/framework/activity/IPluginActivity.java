package com.hihonor.sdk.framework.activity;

/**
 * An activity of a plugin, tracked by PluginManager.
 */
public interface IPluginActivity {
}
