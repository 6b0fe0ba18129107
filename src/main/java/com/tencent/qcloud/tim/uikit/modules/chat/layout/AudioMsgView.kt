/*
 * Shows a one-line summary of a call event inside a chat bubble, with a fixed icon and text color.
 * setData stores the entity, parses its msg JSON and picks the text from the event type and from
 * whether the current user sent or started the call. A tap on the inner layout hands the stored
 * entity to the listener set through setAudioClickListener. The listener and the data may be set
 * in either order, and a tap does nothing until both are non-null.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.baselib.entity.VideoEntity
import com.prirerex.android.baselib.entity.VideoTypeEntity
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.R

class AudioMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access, which must come after the inflate in init; the click setup
     * in init is the first access.
     */
    private val ivMsgIcon by lazy { findViewById<ImageView>(R.id.ivMsgIcon) }
    private val tvMsgContent by lazy { findViewById<TextView>(R.id.tvMsgContent) }
    private val clPhoneAndVideoView by lazy { findViewById<ConstraintLayout>(R.id.cl_phone_and_vide_msg) }
    var dataMsg: VideoTypeEntity? = null

    var mListener: ((VideoTypeEntity) -> Unit)? = null
    fun setAudioClickListener(listener: ((VideoTypeEntity) -> Unit)?) {
        mListener = listener
    }
    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        View.inflate(
            context, R.layout.message_adapter_content_show_phone_and_video, this
        )
        // Child 0 is the root of the layout just inflated, because this view had no children
        // before inflate attached it.
        getChildAt(0).layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        clPhoneAndVideoView.setOnClickListener {
            mListener?.let {
                dataMsg?.let { msg ->
                    mListener?.invoke(msg)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: VideoTypeEntity) {
        dataMsg = data
        // True when the current user's id equals from_uid, ignoring case, meaning the current user
        // sent this event.
        val isSendEd = UserProfilerManage.getUserId().equals(data.from_uid, ignoreCase = true)
        val txtColor: Int
        val icon: Int
        txtColor = R.color.color_2D2D2D
        icon = R.drawable.ic_voice_call_line_black

        var videoBody = ""
        // Every type is parsed, but only BreakCall reads entity; malformed msg JSON makes Gson
        // throw here.
        val entity = Gson().fromJson(data.msg, VideoEntity::class.java)
        // For BreakCall, duration is multiplied by 1000 before formatting, so a duration of 65 is
        // passed as 65000.
        videoBody = when (data.type) {
            "CallReqTimeout" -> {
                if (UserProfilerManage.getUserId().equals(data.from_uid, ignoreCase = true)) {
                    "Call wasn't answered"
                } else {
                    "Call cancelled by caller"
                }
            }
            "BreakCall" -> {
                "Duration: " + DateUtil.toFormatCallDuration(entity.duration * 1000)
            }
            "RejectCall" -> {
                // Four outcomes: sender who started the call sees "Canceled, click redial", sender
                // who did not sees "Call declined by user", receiver who started it sees
                // "Declined", and anyone else sees "Call canceled by caller".
                if (UserProfilerManage.getUserId().equals(data.from_uid, ignoreCase = true)) {
                    if (UserProfilerManage.getUserId().equals(
                            data.origin_id,
                            ignoreCase = true
                        )
                    ) "Canceled, click redial" else "Call declined by user"
                } else {
                    if (UserProfilerManage.getUserId().equals(
                            data.origin_id,
                            ignoreCase = true
                        )
                    ) "Declined" else "Call canceled by caller"
                }
            }
            "CallBusy" -> {
                if (UserProfilerManage.getUserId().equals(data.from_uid, ignoreCase = true)) {
                    "User busy, click redial"
                } else {
                    "Line busy. Call not received."
                }
            }
            "AgreeCall"->{
                ""
            }
            else -> {
                // Unknown types, including a null type, fall back to the sender or receiver
                // wording.
                if (isSendEd) {
                    "Call wasn't answered"
                }else{
                    "Call canceled by caller"
                }
            }
        }
        ivMsgIcon.setImageResource(icon)
        // AgreeCall leaves the text empty, so only the icon shows.
        tvMsgContent.text = videoBody
        // getColor turns the resource id into a color value, because setTextColor expects a color
        // and not a resource id.
        tvMsgContent.setTextColor(resources.getColor(txtColor))

    }

}
