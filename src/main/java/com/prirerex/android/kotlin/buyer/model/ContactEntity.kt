/*
 * Contact record read from JSON by a generated Moshi adapter that also joins pinyin index sorting
 * through its base class. The base class consults the two overrides to pick the text to index.
 */
package com.prirerex.android.kotlin.buyer.model

import com.prirerex.android.baselib.view.indexBar.bean.BaseIndexPinyinBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactEntity(
    var mName: String?,
    var mAvatarUrl: String = "",
    val mIdentifier: String,
    var mCompanyName: String,
    var mManageTitle: String = ""
) : BaseIndexPinyinBean() {
    /**
     * The index text is the contact's name, which may be null.
     */
    override fun getTarget(): String? = mName
    /**
     * Requests pinyin conversion for every contact.
     */
    override fun isNeedToPinyin() = true
}
