/*
 * Turns a tapped banner into navigation: onBannerClick matches the banner's jumpType
 * case-insensitively against a fixed set of types and dispatches to an activity launch, a keyword
 * search, a web page or the caller's coupon callback. The search branches pick one keyword at
 * random from the comma-separated jumpObject. The web branch sends PDF links to an outside viewer
 * and other URLs to the in-app web page. A null banner or an unmatched type does nothing.
 */
package com.prirerex.android.kotlin.buyer.proxy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.area.activity.AreaActivity
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.live.LiveLandingPageActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity
import com.prirerex.android.kotlin.buyer.ui.showgenie.ShowGenieActivity
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder

import org.json.JSONObject

object BannerClickProxy {

    @JvmStatic
    @JvmOverloads
    fun onBannerClick(context: Context, bannerEntity: BannerItem?, bannerCouponClick: (() -> Unit)? = null) {
        bannerEntity?.apply {
            when {
                isJumpType(this, "H5") -> {
                    // The show-genie page is detected by a substring match anywhere in webUrl, so
                    // it takes over any URL containing that path.
                    if (webUrl.contains("/onlineShow/fairy/home")){
                        ShowGenieActivity.start(context)
                    }else{
                        toH5Web(context, webUrl)
                    }
                }
                isJumpType(this, "PRODUCT_SEARCH") -> toProductSearch(context, this)
                isJumpType(this, "SUPPLIER_SEARCH") -> toSupplierSearch(context, this)
                isJumpType(this, "RECOMMENDED_SUPPLIER") -> toRecommendSupplier(context)
                isJumpType(this, "RFQ") -> context.startActivity(Intent(context, GetQuoteActivity::class.java))
                isJumpType(this, "LIVESTREAMING_LANDINGPAGE") -> {
                    // Both indices stay 0 when jumpObject is empty or not valid JSON, but a key
                    // missing from valid JSON gives 1; e.g. {"primaryIndex":2} yields 2 and 1.
                    var primaryIndex = 0
                    var secondaryIndex = 0
                    if (jumpObject.isNotNullEmpty()) {
                        try {
                            val jsonObject = JSONObject(jumpObject)
                            primaryIndex = jsonObject.optInt("primaryIndex", 1)
                            secondaryIndex = jsonObject.optInt("secondaryIndex", 1)
                        } catch (e: Exception) {
                        }
                    }
                    LiveLandingPageActivity.start(context, primaryIndex, secondaryIndex)
                }
                isJumpType(this, "RTO") -> context.jumpToReadyToOrder()
                // The coupon callback is invoked only inside the LoginContext.isLogin callback,
                // and nothing happens if the caller passed none.
                isJumpType(this, "COUPON") -> LoginContext.isLogin(context) { bannerCouponClick?.invoke()}
                isJumpType(this, "NO") -> {}
            }
        }
    }

    /**
     * Uses equals with ignoreCase, so "h5" matches "H5" and a null jumpType gives false.
     */
    private fun isJumpType(bannerEntity: BannerItem, type: String): Boolean =
        type.equals(bannerEntity.jumpType, true)

    private fun toHomeSearch(context: Context,  bannerEntity: BannerItem){

    }

    private fun toProductSearch(context: Context, bannerEntity: BannerItem) {
        if (bannerEntity.jumpObject.isEmpty()) return
        SearchProductResultActivity.start(context, getSearchKeyword(bannerEntity.jumpObject),"Undefine")
    }

    private fun toSupplierSearch(context: Context, bannerEntity: BannerItem) {
        if (bannerEntity.jumpObject.isEmpty()) return
        // Same launch as the product search plus a trailing 1, which WebToAppUtil also passes for
        // supplier searches.
        SearchProductResultActivity.start(context, getSearchKeyword(bannerEntity.jumpObject),"Undefine",1)
    }

    private fun toRecommendSupplier(context: Context) {
        AreaActivity.startRecommendSupplierArea(context)
    }

    /**
     * Splits on ASCII or full-width commas and picks a random index in [0, size); e.g.
     * "shoes,bags" has size 2, and a random value of 0.7 gives index 1, "bags". A string without
     * commas always yields itself.
     */
    private fun getSearchKeyword(keywords: String) = keywords.split(",|，".toRegex())[(Math.random() * keywords.split(",|，".toRegex()).size).toInt()]

    private fun toMain(context: Context, intentKey: String) {
        val bundle = Bundle()
        bundle.putBoolean(intentKey, true)
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun toH5Web(context: Context, url: String){
        if (url.isNotNullValue()) {
            // PDFs go to ACTION_VIEW outside the app; all other URLs use the in-app web page.
            if (isPDFFile(url)){
                toExternalBrowser(context, url)
            }else {
                CommonH5Activity.start(context, url)
            }
        }
    }

    /**
     * 判断是否是PDF 文件
     */
    private fun isPDFFile(url: String): Boolean {
        if (url.isNotNullValue()){
            // encodedPath leaves out the query, so a path ending in .Pdf followed by ?v=1 still
            // counts; a URL with no path gives false.
            return Uri.parse(url).encodedPath?.endsWith(".PDF", true) ?:false
        }
        return false
    }

    private fun toExternalBrowser(context: Context, url: String) {
        if (url.isNotNullValue()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

}
