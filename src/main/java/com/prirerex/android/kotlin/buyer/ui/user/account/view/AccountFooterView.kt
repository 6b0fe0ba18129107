/*
 * Builds the footer of the account screen: a row of tappable entries, each opening another screen,
 * a web page or a chat. The init block inflates the layout, sets the e-badge entry's visibility
 * from the stored init config, then attaches one click listener per entry. Some entries pass their
 * navigation through LoginContext.isLogin, while the others start their screen directly. A host
 * can call setShowNewBusinessCard again after the config changes, and updateBusinessCardCount to
 * show or hide the count badge on the business card entry.
 */
package com.prirerex.android.kotlin.buyer.ui.user.account.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ktbaselib.ext.findViewId
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.feedback.FeedbackActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponsActivity
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.SourcingPreferenceActivity
import com.prirerex.android.kotlin.buyer.ui.user.ui.MyShowPlannerActivity
import com.prirerex.android.kotlin.buyer.ui.businesscard.BusinessCardActivity
import com.prirerex.android.kotlin.buyer.ui.order.activity.MyOrderListActivity
import com.prirerex.android.loginlib.login.LoginSource

class AccountFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clEBadge by findViewId<ConstraintLayout>(R.id.clEBadge)

    private val clMyShowPlanner by findViewId<ConstraintLayout>(R.id.clMyShowPlanner)

    private val clBusinessCard by findViewId<ConstraintLayout>(R.id.clBusinessCard)

    private val clSourcingPreference by findViewId<ConstraintLayout>(R.id.clSourcingPreference)

    private val tvBusinessCardNo by findViewId<TextView>(R.id.tvBusinessCardNo)

    private val clMyCoupons by findViewId<ConstraintLayout>(R.id.clMyCoupons)

    private val clMyOrder by findViewId<ConstraintLayout>(R.id.clMyOrder)

    private val clContact by findViewId<ConstraintLayout>(R.id.clContact)

    private val clFeedback by findViewId<ConstraintLayout>(R.id.clFeedback)

    private val clSupplier by findViewId<ConstraintLayout>(R.id.clSupplier)

    init {
        // The layout must be inflated before anything else here, because every view field and
        // click listener below refers to children of this layout.
        inflate(context, R.layout.view_account_footer, this)
        // Replaces any layout params from the host, so the footer spans the parent's width and is
        // only as tall as its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setShowNewBusinessCard()
        clEBadge.setOnClickListener(SingleClickListener {
            // Nothing happens on tap if the init config or its tradeshow section is null, or if
            // the badge URL is empty.
            SPUtil.getInitNewConfig()?.tradeshow?.let {
                if (!TextUtils.isEmpty(it.tradeShowEBadgeUrl)) {
                    CommonH5Activity.start(context, it.tradeShowEBadgeUrl.isDefaultValue(), true)
                }
            }
        })
        clMyShowPlanner.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(this@AccountFooterView.context,LoginSource.ACCOUNT_LOGIN) {
                MyShowPlannerActivity.start(context)
            }
        })
        // The badge count is cleared before the business card screen opens, so the entry stops
        // showing a number once it has been visited.
        clBusinessCard.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(this@AccountFooterView.context,LoginSource.ACCOUNT_LOGIN) {
                // With no argument the count is -1, which is not above 0, so the badge is hidden.
                updateBusinessCardCount()
                context.startActivity(Intent(context, BusinessCardActivity::class.java))
            }
            // This call sits outside the isLogin block, so the tap is tracked whatever that
            // block's outcome.
            trackBusinessCard()
        })
        clSourcingPreference.setOnClickListener(SingleClickListener {
            SourcingPreferenceActivity.start(context, SourcingPreferenceActivity.SPFORMTYPE.FORM_ACCOUNT)
        })
        clMyCoupons.setOnClickListener(SingleClickListener {
            MyCouponsActivity.start(context)
        })
        clMyOrder.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(this@AccountFooterView.context,LoginSource.ACCOUNT_LOGIN) {
                MyOrderListActivity.start(context)
            }
        })
        clContact.setOnClickListener(SingleClickListener {
            ChatBotActivity.start(context)
        })
        clFeedback.setOnClickListener(SingleClickListener {
            FeedbackActivity.onStart(context)
        })
        clSupplier.setOnClickListener(SingleClickListener {
            CommonH5Activity.start(
                context,
                "https://www.supplier-portal.example/RegisterSYP.jsp?lang=enus&source=buyerapp_account_Bot",
                "",
                false
            )
        })
    }

    /**
     * 是否显示新的商城名片
     */
    fun setShowNewBusinessCard() {
        // The comparison with true treats a missing config, a missing tradeshow section or a null
        // switch the same as off, which hides the entry.
        if (SPUtil.getInitNewConfig()?.tradeshow?.tradeShowMyEBadgeSwitch == true) {
            clEBadge.visible()
        } else{
            clEBadge.gone()
        }
    }

    private fun trackBusinessCard() {
            // Sends one click event that records the business card button name and the Account
            // tab.
            val config = TrackApi.createTrack("SA_gsBtnClick")
            config.appendParams("btn_name", "business card")
            config.appendParams("tab_view", "Account")
            config.track()
    }

    /**
     * 更新商城名片数量
     */
    fun updateBusinessCardCount(count: Int = -1) {
        // A count of zero or below hides the badge, including the default of -1.
        if (count > 0) {
            tvBusinessCardNo.visible()
            // For example, 150 shows "99+" on the wider background, while 42 shows "42" on the
            // normal one.
            if (count > 99) {
                tvBusinessCardNo.text = "99+"
                tvBusinessCardNo.setBackgroundResource(R.drawable.bg_round_totalcount_size31_e72528)
            } else {
                tvBusinessCardNo.text = count.toString()
                tvBusinessCardNo.setBackgroundResource(R.drawable.bg_round_totalcount_e72528)
            }
        } else {
            tvBusinessCardNo.gone()
        }
    }
}
