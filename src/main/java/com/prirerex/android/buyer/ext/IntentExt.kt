/*
 * Turns an incoming link Intent into an ordered array of Intents to start, with the main-screen
 * Intent always first. The link path picks a factory by substring. A factory that needs login only
 * adds an extra to the main Intent, so the main screen can handle the link later. Any other
 * factory adds a second Intent that it builds and that carries the original data. A path with no
 * matching factory yields only the main Intent.
 */
package com.prirerex.android.buyer.ext

import android.content.Context
import android.content.Intent
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.universallink.MessageHomeUniversalLinkFactory
import com.prirerex.android.buyer.universallink.ProductDetailUniversalLinkFactory
import com.prirerex.android.buyer.universallink.RFIUniversalLinkFactory
import com.prirerex.android.buyer.universallink.SearchProductUniversalLinkFactory
import com.prirerex.android.buyer.universallink.UniversalLinkFactory

/**
 * 此文件处理外链跳转的Intent
 */
fun Intent.getIntentByUniversalLink(context: Context): Array<Intent> {
    val list = arrayListOf<Intent>()

    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking a new one, and
    // NEW_TASK lets a non-Activity context start it.
    val mainIntent = Intent(context, MainActivity::class.java).apply {
        flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    list.add(mainIntent)
    // With no data, no path or no matching factory (for example "appHome"), the result is just the
    // one-element array.
    data?.path?.let {
        getUniversalLinkFactory(it)?.apply {
            if (this.isNeedLogin()) {
                if (this is MessageHomeUniversalLinkFactory) {
                    mainIntent.putExtra("message", "message")
                } else {
                    mainIntent.putExtra("UniversalLink", data)
                }
            } else {
                // Here data is non-null because path was read from it, and the created Intent gets
                // the same Uri set explicitly.
                val pushIntent = createIntentByUniversalLink(context, data!!)
                pushIntent.data = data
                list.add(pushIntent)
            }
        }
    }
    // The main Intent is element 0 and the factory Intent, when present, is element 1.
    return list.toTypedArray()
}

fun getUniversalLinkFactory(path: String): UniversalLinkFactory? {
    var universalLinkFactory: UniversalLinkFactory? = null
    // Checks run in order and the first substring hit wins, so a path such as
    // "/searchAll/productProfile" gets the search factory.
    if (path.contains("searchAll")) {
        universalLinkFactory = SearchProductUniversalLinkFactory()
    } else if (path.contains("appHome")) {
        // appHome 没有对应的 factory，只打开首页
    } else if (path.contains("rfiList")) {
        universalLinkFactory = RFIUniversalLinkFactory()
    } else if (path.contains("productProfile")) {
        universalLinkFactory = ProductDetailUniversalLinkFactory()
    } else if (path.contains("messageHome")) {
        universalLinkFactory = MessageHomeUniversalLinkFactory()
    }
    return universalLinkFactory
}
