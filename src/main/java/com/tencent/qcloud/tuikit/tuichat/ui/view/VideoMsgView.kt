/*
 * Shows one call-record row in a chat: it inflates a layout with an icon and a status line, and
 * fills them from a VideoTypeEntity passed to setData. setData keeps the entity and parses its msg
 * JSON into a VideoEntity. It then picks the status text from the entity's type and from whether
 * the current user is the sender (from_uid) or the caller (origin_id). A tap on the inner
 * container hands the stored entity to the listener, so taps before setData, or with no listener
 * set, do nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.baselib.entity.VideoEntity
import com.prirerex.android.baselib.entity.VideoTypeEntity
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.R

class VideoMsgView : ConstraintLayout {
    /**
     * Callback run with dataMsg on each tap of the container; it can be assigned directly or
     * through setVideoClickListener.
     */
    var mListener: ((VideoTypeEntity) -> Unit)? = null
    /**
     * Entity from the last setData call; the click handler reads it, so a reused view reports
     * whatever it last showed.
     */
    var dataMsg: VideoTypeEntity? = null

    /**
     * The lookups are lazy, so they run on first use after the constructor has inflated the
     * layout, and each result is then cached.
     */
    private val ivMsgIcon by lazy {
        findViewById<ImageView>(R.id.ivMsgIcon)
    }

    private val tvMsgContent by lazy {
        findViewById<TextView>(R.id.tvMsgContent)
    }

    private val clPhoneAndVideoView by lazy {
        findViewById<ConstraintLayout>(R.id.cl_phone_and_vide_msg)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // This view fills the parent's width and wraps its height.
        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        inflate(context, R.layout.message_adapter_content_show_phone_and_video, this)
        // Inflating with this as root attaches the layout's root as child 0, whose params are then
        // set to full width and wrapped height.
        getChildAt(0).layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The listener is read when the tap happens, so a listener set after construction is still
        // used.
        clPhoneAndVideoView.setOnClickListener {
            dataMsg?.let { msgData ->
                mListener?.invoke(msgData)
            }
        }
    }

    fun setVideoClickListener(mListener: ((VideoTypeEntity) -> Unit)?) {
        this.mListener = mListener
    }

    fun setData(entity: VideoTypeEntity) {
        dataMsg = entity
        // User ids are compared ignoring case.
        val isMySelf = UserProfilerManage.getUserId().equals(entity.from_uid, true)
        val color = if (isMySelf) R.color.color_2D2D2D else R.color.color_2D2D2D
        var textRes = R.drawable.ic_video_call_line_black
        // The JSON is parsed for every type, but only BreakCall reads duration, which is
        // multiplied by 1000 before formatting, so 65 is passed as 65000.
        val videoEntity = Gson().fromJson<VideoEntity>(entity.msg, VideoEntity::class.java)
        // The status text depends on whether the current user is the sender and/or the call origin
        val text = when (entity.type) {
            "CallBusy" ->{
                if (UserProfilerManage.getUserId().equals(entity.from_uid, true)) "User busy, click redial" else "Line busy. Call not received."
            }
            "CallReqTimeout" -> {
                if (UserProfilerManage.getUserId().equals(entity.from_uid, true)) "Call wasn't answered" else "Call cancelled by caller"
            }
            "RejectCall" -> {
                // Example: if the current user is both sender and caller, this shows "Canceled,
                // click redial"; if the user is the sender but not the caller, it shows "Call
                // declined by user".
                if (UserProfilerManage.getUserId().equals(entity.from_uid, true)) {
                    if (UserProfilerManage.getUserId().equals(entity.origin_id, true)) "Canceled, click redial" else "Call declined by user"
                } else {
                    if (UserProfilerManage.getUserId().equals(entity.origin_id, true)) "Declined" else "Call canceled by caller"
                }
            }
            "BreakCall" -> {
                "Duration: " + DateUtil.toFormatCallDuration(videoEntity.duration * 1000)
            }
            "AgreeCall" -> {
                ""
            }
            else -> {
                // Any other type, including null, falls back to the sender-based timeout and
                // cancel wording.
                if (isMySelf) "Call wasn't answered" else "Call canceled by caller"
            }
        }
        // The icon is always the black video-call drawable, whatever the type.
        ivMsgIcon.setImageResource(textRes)
        tvMsgContent.text = text
        // Both branches of color pick the same resource, so the text color does not depend on who
        // sent the message.
        tvMsgContent.setTextColor(this.resources.getColor(color))
    }

}
