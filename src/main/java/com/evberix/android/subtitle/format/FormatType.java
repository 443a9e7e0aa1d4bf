/*
 * Marker annotation with no members; source retention keeps it out of class files.
 */
package com.evberix.android.subtitle.format;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FormatType{}
