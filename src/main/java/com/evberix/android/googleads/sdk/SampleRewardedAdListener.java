/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evberix.android.googleads.sdk;

public abstract class SampleRewardedAdListener {
}
