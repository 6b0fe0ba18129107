/*
 * Language keys that SPUtilContext stores and getLocaleByLanguage turns into a Locale.
 */
package com.prirerex.android.baselib.util

object BaseConstant {
    const val APP_LANGUAGE_EN = "enus"
    const val APP_LANGUAGE_ES = "eses"
    const val APP_LANGUAGE_DE = "dede"
    const val APP_LANGUAGE_FR = "frfr"
    const val APP_LANGUAGE_PT = "ptpt"
    const val APP_LANGUAGE_ID = "idid"
}
