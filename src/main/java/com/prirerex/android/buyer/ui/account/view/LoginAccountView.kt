/*
 * Shows the signed-in user's account header: an avatar image or a text fallback built from the
 * name, the full name, a new-avatar tip and a sourcing club points label. The layout is inflated
 * in init before any lazy view lookup runs, and the header is filled from UserManage at
 * construction. onRefreshData can be called again to redraw it after the user data changes. Points
 * are set separately through setSourcingClubPoint.
 */
package com.prirerex.android.buyer.ui.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.text.TextUtils
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.view.NewFunctionTipsView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.tcagent.event.AccountSourcingClubEvent
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import com.prirerex.android.kotlin.buyer.ui.user.EditProfileActivity

class LoginAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup runs on first access, which comes after init has inflated
     * view_login_account_ui into this view.
     */
    private val accountIvHeader by lazy {
        findViewById<ImageView>(R.id.accountIvHeader)
    }
    private val accountTvHeader by lazy {
        findViewById<TextView>(R.id.accountTvHeader)
    }

    private val accountUserAvatarNewTips by lazy {
        findViewById<NewFunctionTipsView>(R.id.accountUserAvatarNewTips)
    }

    private val accountTvName by lazy {
        findViewById<TextView>(R.id.accountTvName)
    }

    private val tvPoints by lazy {
        findViewById<TextView>(R.id.tvPoints)
    }

    init {
        inflate(context, R.layout.view_login_account_ui, this)
        findViewById<View>(R.id.toSourcingClub).setOnClickListener {
            // ignore rapid repeated clicks
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                AccountSourcingClubEvent().onTCAgent()
                CommonH5Activity.start(context, ConfigHelp.getSourcingClubUrl())
            }
        }
        onRefreshData()
    }

    fun onRefreshData() {
        // Posting defers the work to the view's message queue, so the header is filled after
        // construction returns rather than inside it.
        post {
            accountUserAvatarNewTips.isVisibility(SPUtil.isAccountShowNewAvatarUpdate())
            val entity = UserManage.getUserEntity()
            accountTvName.text =
                "${entity.userFirstName} ${entity.userLastName}"
            // A non-empty avatar shows the image and sets the text header to INVISIBLE; an empty
            // avatar does the reverse.
            if (!TextUtils.isEmpty(entity.userAvatar)) {
                accountTvHeader.visibility = INVISIBLE
                accountIvHeader.visibility = VISIBLE
                ImageLoader.get().display(
                    accountIvHeader, if (entity.userAvatar?.isNotEmpty() == true && entity.userAvatar?.length!! > 0 && !"null".equals(entity.userAvatar, ignoreCase = true)) entity.userAvatar as String else "", com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error
                )
            } else {
                accountIvHeader.visibility = INVISIBLE
                accountTvHeader.visibility = VISIBLE
                accountTvHeader.text =
                    StringUtil.getStringName(
                        entity.userFirstName,
                        entity.userLastName
                    )
            }
            // Tapping the avatar clears the new-avatar flag, so the tip stays hidden on the next
            // refresh, and then opens the profile editor. Each refresh sets this listener again,
            // replacing the previous one.
            accountIvHeader.setOnClickListener {
                // ignore rapid repeated clicks
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    SPUtil.setAccountShowNewAvatarUpdate(false)
                    EditProfileActivity.onStart(context)
                }
            }
        }
    }

    /**
     * 设置sourcing club point
     * @param point String
     */
    fun setSourcingClubPoint(point: String) {
        tvPoints.text = "Points: $point"
    }

}
