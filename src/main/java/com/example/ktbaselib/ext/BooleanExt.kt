package com.example.ktbaselib.ext

/**
 * Result of a Boolean branch: [WithData] holds the value of the true branch, [Otherwise] marks
 * the false branch, which [otherwise] then evaluates.
 */
sealed class BooleanExt<out T>(val isOtherwise: Boolean, @Suppress("UNUSED_PARAMETER") data: T? = null)

/** Runs [block] when true; chain [otherwise] for the false branch. */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) WithData(block()) else Otherwise

inline fun <T> Boolean.isTrue(block: () -> T): BooleanExt<T> = yes(block)

inline fun <T> Boolean.withTrue(block: () -> T): BooleanExt<T> = yes(block)

inline fun <T> Boolean.withData(block: () -> T): BooleanExt<T> = yes(block)

/** The true branch's value, or the value of [block] when the condition was false. */
@Suppress("UNCHECKED_CAST")
inline infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T =
    if (isOtherwise) block() else (this as WithData<T>).data

/** Null counts as false. */
fun Boolean?.isTrueDefault(): Boolean = this ?: false
