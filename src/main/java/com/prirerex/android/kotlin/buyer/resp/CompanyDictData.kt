/*
 * Holds one localized dictionary entry with a mutable select flag, and spots its group's catch-all
 * option.
 */
package com.prirerex.android.kotlin.buyer.resp

data class CompanyDictData(
    val groupName: String,
    val i18nKey: String,
    val i18nValue: String,
    val i18nValueZh: String,
    val remark: String,
    val id: Any,
    val keyid: Any,
    val langCode: String,
    val parentKeyid: Any,
    var select: Boolean = false
) {
    fun isOtherDict(): Boolean {
        // Matching ignores case, and entries from any other group return false.
        return if ("JOB_FUCTION_V1".equals(groupName, true)) {
            "Other".equals(i18nKey, true)
        } else if ("BUSINESS_TYPE_V1".equals(groupName, true)) {
            "OTH".equals(i18nKey, true)
        } else {
            false
        }
    }
}
