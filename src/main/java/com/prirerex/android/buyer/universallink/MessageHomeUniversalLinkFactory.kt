/*
 * Turns a universal link into a bare Intent with no component or extras, and requires login before
 * it is used.
 */
package com.prirerex.android.buyer.universallink

import android.content.Context
import android.content.Intent
import android.net.Uri

class MessageHomeUniversalLinkFactory : UniversalLinkFactory {
    override fun createIntentByUniversalLink(cotext: Context, uri: Uri): Intent {
        return Intent()
    }

    override fun isNeedLogin(): Boolean {
        return true
    }
}
