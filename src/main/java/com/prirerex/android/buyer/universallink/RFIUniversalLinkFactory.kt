/*
 * Ignores the link's contents and always opens MainActivity with fixed extras, and it requires
 * login first.
 */
package com.prirerex.android.buyer.universallink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.prirerex.android.buyer.ui.main.MainActivity

class RFIUniversalLinkFactory : UniversalLinkFactory {
    override fun createIntentByUniversalLink(cotext: Context, uri: Uri): Intent {
        var intent = Intent(cotext, MainActivity::class.java)
        // The extras are constants, so every such link lands on the same place: "message" with
        // index 0.
        intent.putExtra("message", "message")
        intent.putExtra("message_index", 0)
        return intent
    }

    override fun isNeedLogin(): Boolean {
        return true
    }
}
