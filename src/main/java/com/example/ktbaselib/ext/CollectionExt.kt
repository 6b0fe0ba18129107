package com.example.ktbaselib.ext

/** Plain-call form of [isNotNullAndNotEmpty]. */
@JvmName("isNotNullAndNotEmptyOf")
fun <T> isNotNullAndNotEmpty(collection: Collection<T>?): Boolean = collection.isNotNullAndNotEmpty()
