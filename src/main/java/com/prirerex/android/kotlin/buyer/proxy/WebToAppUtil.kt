/*
 * Routes the intent that opened the app to an in-app screen. initIntent stores the intent, and
 * toFromActivity later reads its data URI: it records the utm query values in campaign, sources
 * and channel, then sends gsbuyerapp links to toPage by pageCode, and https links, or gsbuyerapp
 * links carrying deep_link_sub1, to appFlyerDeepLink. The stored intent is cleared in finally, so
 * each initIntent allows one routing attempt, and any exception during routing is swallowed.
 * toPage maps pageCode to a WebToPage entry through findPage, and several pages open only through
 * a LoginContext.isLogin callback.
 */
package com.prirerex.android.kotlin.buyer.proxy

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity
import com.prirerex.android.buyer.ui.chat_new.ui.ChatActivity
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderDetailActivity
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileInfoActivity

object WebToAppUtil {

    /**
     * Holds the launching intent between initIntent and toFromActivity; null means there is
     * nothing to route.
     */
    private var mWebIntent: Intent? = null

    @JvmStatic
    fun initIntent(intent: Intent) {
        mWebIntent = intent
    }

    @JvmStatic
    var isStartApp = false

    /** utm_campaign, utm_source and utm_channel of the link the app was last opened from (H5). */
    @JvmStatic
    var campaign: String? = null
    @JvmStatic
    var sources: String? = null
    @JvmStatic
    var channel: String? = null

    @JvmStatic
    fun toFromActivity(context: Context) {

        try {
            mWebIntent?.apply {
                data?.apply {
                    // Set before the scheme check, so any data URI overwrites them, even one that
                    // routes nowhere, and a missing parameter leaves null.
                    campaign = getQueryParameter("utm_campaign")
                    sources = getQueryParameter("utm_source")
                    channel = getQueryParameter("utm_channel")
                    if ("gsbuyerapp" == scheme) {
                        val pageCode = getQueryParameter("pageCode").isDefaultValue()
                        val deep_link_sub1 =
                            getQueryParameter("deep_link_sub1").isDefaultValue()

                        // Discover pages are gated here because toPage launches them without a
                        // login check; this test also runs before the deep_link_sub1 test, so a
                        // discover pageCode wins even when deep_link_sub1 is present.
                        if (pageCode == WebToPage.DISCOVER_FOLLOWING.pageCode || pageCode == WebToPage.DISCOVER_RECOMMENDED.pageCode) {
                            LoginContext.isLogin(context) {
                                toPage(context, pageCode, this)
                            }
                        } else if (deep_link_sub1.isNotNullEmpty()) {
                            appFlyerDeepLink(context, this)
                        } else {
                            toPage(context, pageCode, this)
                        }
                    } else {
                        // Any other scheme routes nowhere; only the utm fields above are kept.
                        if ("https" == scheme) {
                            appFlyerDeepLink(context, this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // Clearing in finally makes a second toFromActivity call without a new initIntent a
            // no-op, even after a thrown exception.
            mWebIntent = null
        }
    }

    private fun appFlyerDeepLink(context: Context, mUri: Uri) {
        val deep_link_value = mUri.getQueryParameter("deep_link_value").isDefaultValue()
        // deep_link_value → web_inside， deep_link_sub1 → 实际链接地址
        if (deep_link_value == "web_inside") {
            // 目前只处理web_inside 跳转到h5 的逻辑
            val data = mUri.getQueryParameter("deep_link_sub1").isDefaultValue()
            CommonH5Activity.start(context, data)
        }
    }

    private fun toPage(context: Context, pageCode: String, mUri: Uri) {
        // An unknown pageCode makes findPage return null, which falls into the empty else branch.
        when (findPage(pageCode)) {

            WebToPage.DISCOVER_RECOMMENDED -> MainActivity.discoverRecommendStart(context)
            WebToPage.DISCOVER_FOLLOWING -> MainActivity.discoverFollowingStart(context)
            // RFI detail, RFQ detail, chat, order detail, profile edit and RFI list open only
            // inside the LoginContext.isLogin callback; web, search, product detail, home and
            // message home open directly.
            WebToPage.RFIDETAILS -> {
                LoginContext.isLogin(context) {
                    val inquiryId =
                        mUri.getQueryParameter("inquiryId").isDefaultValue()
                    RFIDetailActivity.start(context, inquiryId, false)
                }
            }
            WebToPage.RFQDETAILS -> {
                LoginContext.isLogin(context) {
                    val rfqId =
                        mUri.getQueryParameter("rfqId").isDefaultValue()
                    RFQDetailActivity.start(
                        context,
                        rfqId,
                        "",
                    )
                }
            }
            WebToPage.CHAT -> {
                LoginContext.isLogin(context) {
                    val chatId =
                        mUri.getQueryParameter("chatId").isDefaultValue()
                    ChatActivity.start(context, chatId, "")
                }
            }
            WebToPage.ORDERDETAIL -> {
                LoginContext.isLogin(context) {
                    val orderId =
                        mUri.getQueryParameter("orderId").isDefaultValue()
                    OrderDetailActivity.start(context, orderId)
                }
            }
            WebToPage.EDITUSERPROFILE -> {
                LoginContext.isLogin(context) {
                    EditProfileInfoActivity.start(context)
                }
            }
            // Opens the url query value with no login callback.
            WebToPage.WEB -> {
                val url = mUri.getQueryParameter("url").isDefaultValue()
                CommonH5Activity.start(context, url)
            }
            // Builds the same MainActivity intent as MESSAGEHOME, differing only in message_index
            // 0 instead of 1 and in the login gate.
            WebToPage.RFILIST -> {
                LoginContext.isLogin(context) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("message", "message")
                    intent.putExtra("message_index", 0)
                    context.startActivity(intent)
                }
            }
            WebToPage.SEARCHALL -> {
                val type = mUri.getQueryParameter("type").isDefaultValue()
                val keyword = mUri.getQueryParameter("keyword").isDefaultValue()
                // The type is compared case-sensitively, so only "product" and "supplier" start a
                // search and any other value does nothing; the supplier form adds the trailing 1,
                // as BannerClickProxy does.
                if ("product" == type) {
                    SearchProductResultActivity.start(context, keyword,"Undefine")
                } else if ("supplier" == type) {
                    SearchProductResultActivity.start(context,keyword,"Undefine",1)
                }
            }
            WebToPage.PRODUCTDETAIL -> {
                val id = mUri.getQueryParameter("productId").isDefaultValue()
                ProductDetailActivity.start(context, id)
            }
            WebToPage.HOME -> {
                MainActivity.start(context)
            }
            WebToPage.MESSAGEHOME -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("message", "message")
                intent.putExtra("message_index", 1)
                context.startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Scans every entry in declaration order with an exact, case-sensitive match and returns the
     * first hit or null.
     */
    private fun findPage(pageCode: String): WebToPage? {
        return WebToPage.values().firstOrNull {
            pageCode == it.pageCode
        }
    }
}
