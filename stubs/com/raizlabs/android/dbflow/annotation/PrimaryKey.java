/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): marks the key field(s). The key handling is done
 * by the model's generated *_Table adapter (getPrimaryConditionClause, auto-increment methods).
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
