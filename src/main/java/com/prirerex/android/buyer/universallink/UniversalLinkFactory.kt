/*
 * Contract for turning a universal link Uri into an Intent, with an optional login requirement.
 */
package com.prirerex.android.buyer.universallink

import android.content.Context
import android.content.Intent
import android.net.Uri

interface UniversalLinkFactory {
    fun createIntentByUniversalLink(cotext: Context, uri: Uri): Intent
    /**
     * Implementations that don't override this need no login.
     */
    fun isNeedLogin(): Boolean {
        return false
    }
}
