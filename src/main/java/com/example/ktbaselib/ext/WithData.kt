/*
 * Wraps a value of type T as a BooleanExt built with false and null.
 */
package com.example.ktbaselib.ext

class WithData<T> constructor(val data: T) : BooleanExt<T>(false, null)
