/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): marks a model class; database names the
 * @Database class whose file holds its table. Kept at run time so FlowManager can read it.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database();

    String name() default "";
}
