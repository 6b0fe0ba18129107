package com.prirerex.android.baselib.view.indexBar.bean

/**
 * Item of an indexed list. Subclasses name the text they are indexed by (getTarget); the index
 * bar fills in baseIndexPinyin (the sort key) and baseIndexTag (the group letter, "#" when the
 * text does not start with a letter).
 */
abstract class BaseIndexPinyinBean {

    var baseIndexPinyin: String? = null

    var baseIndexTag: String? = null

    abstract fun getTarget(): String?

    /**
     * False keeps baseIndexPinyin as set by the caller.
     */
    open fun isNeedToPinyin(): Boolean = true
}
