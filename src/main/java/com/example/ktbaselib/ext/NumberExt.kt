package com.example.ktbaselib.ext

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Null counts as false. */
fun Boolean?.isDefault(): Boolean = this ?: false

@JvmName("isDefaultOf")
fun isDefault(value: Boolean?): Boolean = value ?: false

/** The number, or [default] when this is null, blank or not a number. */
fun String?.toBigDecimal(default: String = "0"): BigDecimal =
    this?.trim()?.toBigDecimalOrNull() ?: BigDecimal(default)

/** The whole number, or [default] when this is null, blank or not a whole number. */
fun String?.toBigInteger(default: Int = 0): BigInteger =
    this?.trim()?.toBigIntegerOrNull() ?: BigInteger.valueOf(default.toLong())

/** Null counts as zero. */
fun BigDecimal?.isNotNullZero(): BigDecimal = this ?: BigDecimal.ZERO

/** Two decimals, rounded half up; null counts as zero. */
fun BigDecimal?.formatRoundHalfUp(): BigDecimal = isNotNullZero().setScale(2, RoundingMode.HALF_UP)

@JvmName("formatRoundHalfUpOf")
fun formatRoundHalfUp(value: BigDecimal?): BigDecimal = value.formatRoundHalfUp()

/** True when the amount has more than two decimals, so it needs rounding to show as money. */
fun BigDecimal?.isRounding(): Boolean = this != null && stripTrailingZeros().scale() > 2

/** Money with thousands separators and two decimals, e.g. 1234.5 gives "1,234.50"; null gives "0.00". */
fun BigDecimal?.formatString(): String = moneyFormat("#,##0.00").format(formatRoundHalfUp())

@JvmName("formatStringOf")
fun formatString(value: BigDecimal?): String = value.formatString()

/** Whole money amount with thousands separators, e.g. 1234.5 gives "1,235"; null gives "0". */
fun BigDecimal?.formatIntString(): String =
    moneyFormat("#,##0").format(isNotNullZero().setScale(0, RoundingMode.HALF_UP))

/** The amount with the US dollar prefix, e.g. "US$ 12.50"; null or "null" gives "US$ ". */
fun String?.us(): String = "US$ ${isDefaultValue()}"

@JvmName("usOf")
fun us(value: Any?): String = value?.toString().us()

/** Null, blank or non-numeric text counts as zero. */
fun String?.isNotNullZero(): BigDecimal = toBigDecimal("0")

/** The amount in the text, two decimals rounded half up; null or non-numeric text counts as zero. */
fun String?.formatRoundHalfUp(): BigDecimal = toBigDecimal("0").formatRoundHalfUp()

/** Like BigDecimal?.formatString for a number given as text; text that is no number is kept as it is. */
fun String?.formatString(): String =
    this?.trim()?.toBigDecimalOrNull()?.formatString() ?: isDefaultValue()

@JvmName("formatStringOfText")
fun formatString(value: String?): String = value.formatString()

/** Like BigDecimal?.formatIntString for a number given as text; text that is no number is kept as it is. */
fun String?.formatIntString(): String =
    this?.trim()?.toBigDecimalOrNull()?.formatIntString() ?: isDefaultValue()

private fun moneyFormat(pattern: String) = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply {
    roundingMode = RoundingMode.HALF_UP
}
