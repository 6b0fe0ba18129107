package com.example.ktbaselib.base

import java.lang.reflect.ParameterizedType

object ViewModelTypeResolver {
    // Returns the first type argument of the superclass that is a strict subtype of T
    inline fun <reified T> findViewModelType(cls: Class<*>): Class<out T>? {
        // Returns null when the direct superclass is raw or not generic; ancestors further up are
        // never searched.
        val superType = cls.genericSuperclass as? ParameterizedType ?: return null
        return superType.actualTypeArguments
                .filterIsInstance<Class<*>>()
                .filter { it != T::class.java && T::class.java.isAssignableFrom(it) }
                .firstOrNull() as? Class<out T>?
    }
}
