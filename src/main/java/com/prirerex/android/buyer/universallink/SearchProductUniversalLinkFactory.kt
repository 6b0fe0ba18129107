/*
 * Reads keyword and type from a search universal link and opens SearchProductResultActivity. It
 * passes the keyword, the raw type and a tab index worked out from the type. Login is not
 * required.
 */
package com.prirerex.android.buyer.universallink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity

class SearchProductUniversalLinkFactory : UniversalLinkFactory {
    override fun isNeedLogin(): Boolean {
        return super.isNeedLogin()
    }

    override fun createIntentByUniversalLink(cotext: Context, uri: Uri): Intent {
        var keyword = uri.getQueryParameter("keyword") ?: ""
        var type = uri.getQueryParameter("type") ?: ""
        var utmSource = uri.getQueryParameter("utm_source") ?: ""
        // Only the exact value "product" picks tab 0. For example type=supplier, or no type at all
        // (which becomes ""), picks tab 1.
        val select = if (type == "product") {
            0
        } else {
            1
        }
        var intent = Intent(cotext, SearchProductResultActivity::class.java)
        intent.putExtra("productKeyword", keyword)
        intent.putExtra("extra_tab_position", select)
        intent.putExtra("extra_product", type)
        return intent
    }
}
