/*
 * Maps a product universal link to an Intent for ProductDetailActivity that carries the link's
 * productId. It keeps the interface default, so no login is needed first.
 */
package com.prirerex.android.buyer.universallink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

class ProductDetailUniversalLinkFactory : UniversalLinkFactory {
    override fun isNeedLogin(): Boolean {
        return super.isNeedLogin()
    }

    override fun createIntentByUniversalLink(cotext: Context, uri: Uri): Intent {
        // A link without productId still opens the screen, with an empty string as "product_id".
        var productId = uri.getQueryParameter("productId") ?: ""
        var intent = Intent(cotext, ProductDetailActivity::class.java)
        var bundle = Bundle()
        intent.putExtra("product_id", productId)
        intent.putExtras(bundle)
        return intent
    }

}
