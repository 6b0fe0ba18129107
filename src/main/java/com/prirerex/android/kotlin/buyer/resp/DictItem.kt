/*
 * Holds one grouped dictionary entry with language values and key ids; id and parentKeyid accept
 * any type.
 */
package com.prirerex.android.kotlin.buyer.resp

data class DictItem(
    val groupName: String,
    val i18nKey: String,
    val i18nValue: String,
    val i18nValueZh: String,
    val id: Any,
    val keyid: Int,
    val langCode: String,
    val parentKeyid: Any
)
