/*
 * Three states a package can be in: enabled, disabled or not installed.
 */
package com.hihonor.iap.sdk.ipc;

public enum HonorApiAvailability$PackageStates {
        ENABLED,
        DISABLED,
        NOT_INSTALLED
    }
