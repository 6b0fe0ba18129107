/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): marks a database class with its default name and
 * schema version. Kept at run time so DatabaseDefinition can read it.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {
    String name() default "";

    int version() default 1;
}
