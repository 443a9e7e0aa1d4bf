/*
 * Tags fields with an int that stays at runtime, so reflection can read it.
 */
package com.evberix.android.oplayer.util.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bind {
    /**
     * There is no default, so each use must give a value.
     */
    public int value();
}
