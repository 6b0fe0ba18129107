package com.example.ktbaselib.util

import java.util.regex.Pattern

object StringUtil {

    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}$")
    private val NUMBER = Pattern.compile("^[0-9]+$")
    private val URL = Pattern.compile(
        "^((https?|ftp)://)?([A-Za-z0-9\\-]+\\.)+[A-Za-z]{2,}(:[0-9]{1,5})?(/[^\\s]*)?$",
        Pattern.CASE_INSENSITIVE
    )
    private val NUMBER_GROUP = Pattern.compile("[0-9]+")

    /** The items joined by [separator] ("," when empty); "" for a null or empty list. */
    @JvmStatic
    fun ListToString(list: List<Any?>?, separator: String?): String {
        if (list.isNullOrEmpty()) return ""
        val sep = if (separator.isNullOrEmpty()) "," else separator
        return list.joinToString(sep)
    }

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && EMAIL.matcher(text.trim()).matches()

    /** True when the text is one or more digits only. */
    @JvmStatic
    fun isNumber(text: String?): Boolean = text != null && NUMBER.matcher(text).matches()

    /** A web address with or without scheme, e.g. "www.example.com" or "https://example.com/a". */
    @JvmStatic
    fun isUrl(text: String?): Boolean = text != null && URL.matcher(text.trim()).matches()

    /** Every run of digits in the text, in order: "ab600123-77" gives ["600123", "77"]. */
    @JvmStatic
    fun stringMatchNumberGroup(text: String?): List<String> {
        val groups = ArrayList<String>()
        if (text == null) return groups
        val matcher = NUMBER_GROUP.matcher(text)
        while (matcher.find()) {
            groups.add(matcher.group())
        }
        return groups
    }

    /**
     * Adds the Show Genie language (SPUtil.mShowGenieLanguageType) to a web page address as the
     * "lang" parameter, unless the address already has one.
     */
    @JvmStatic
    fun stringWebUrlAddLanguage(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        if (Pattern.compile("[?&]lang=").matcher(url).find()) return url
        val language = SPUtil.mShowGenieLanguageType.language.ifEmpty { "en" }
        val fragmentIndex = url.indexOf('#')
        val base = if (fragmentIndex >= 0) url.substring(0, fragmentIndex) else url
        val fragment = if (fragmentIndex >= 0) url.substring(fragmentIndex) else ""
        val joiner = if (base.contains("?")) "&" else "?"
        return "$base${joiner}lang=$language$fragment"
    }
}
