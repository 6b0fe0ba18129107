/*
 * Shows a bottom-anchored dialog for starting a video or voice call with a chat contact. The
 * factory stores both chat ids in the arguments, and onViewCreated sizes the window, wires the
 * buttons with the call buttons disabled, then observes chatInfoData on the activity-scoped
 * ChatProfileViewModel. Each profile emission fills the header, enables the call buttons, sets
 * navigation clicks and sends a show-tracking event. A call click checks the shared CallManagement
 * call state: a busy line shows a toast, otherwise VideoCallChannelFragment opens with the ids and
 * the current profile, a button event is tracked and the dialog dismisses.
 */
package com.prirerex.android.kotlin.buyer.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogBottomVideoCallBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.CallState
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatProfileViewModel
import com.prirerex.android.kotlin.buyer.ui.contact.ChatFriendProfileActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

class VideoCallDialog : DialogFragment(R.layout.dialog_bottom_video_call) {

    lateinit var mProfileViewModel: ChatProfileViewModel
    private val mViewBing by viewBinding2(DialogBottomVideoCallBinding::bind)


    companion object {
        fun newInstance(
            buyerChatId: String?,
            supplierChatId: String
        ): VideoCallDialog {
            val bundle = Bundle()
            // A null buyerChatId is stored as an empty string, so the later getString reads find a
            // value; supplierChatId is already non-null by type.
            bundle.putString("buyerChatId", buyerChatId ?: "")
            bundle.putString("supplierChatId", supplierChatId)
            return VideoCallDialog().apply {
                this.arguments = bundle
                // The style is set on the new instance before it is shown, so it applies when the
                // dialog is created.
                setStyle(
                    DialogFragment.STYLE_NORMAL,
                    com.example.ktbaselib.R.style.BaseDialogAnim
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() lets the dialog share the profile data held by the host
        // activity; it must be assigned before setupView and onBindObserve, which both read it.
        mProfileViewModel = ViewModelProviders.of(requireActivity()).get(ChatProfileViewModel::class.java)
        (dialog)?.apply {
            this.setCanceledOnTouchOutside(true)
            this.setCancelable(true)
            // Copying the current attributes and overriding only the size keeps the other window
            // settings, giving a full-width sheet whose height wraps its content.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog!!.window!!.attributes)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog!!.window!!.attributes = lp
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
        }
        // setupView disables the call buttons first and the observer re-enables them, so this
        // order keeps them off until profile data is delivered.
        setupView()
        onBindObserve()
    }

    /**
     * Sends nothing while chatInfoData has no value; otherwise it builds the same three supplier
     * fields that initBtnTrack builds.
     */
    private fun initShowTrack() {
        if (mProfileViewModel.chatInfoData.value.isNotNull()) {
            val config = ChatTrackConfig()
            config.supplierId = mProfileViewModel.chatInfoData.value?.orgId.isDefaultValue()
            config.supplierType = mProfileViewModel.chatInfoData.value?.supplierType.isDefaultValue()
            config.supplierMaxStartLevel = mProfileViewModel.chatInfoData.value?.supplierRanking.isDefaultValue()
            CreateChatTrack.createVideoShowChat(config)
        }
    }


    /**
     * word names the pressed button, "Video_call" or "Voice_call" in this dialog, and is passed
     * through with the supplier config.
     */
    fun initBtnTrack(word: String) {
        if (mProfileViewModel.chatInfoData.value.isNotNull()) {
            val config = ChatTrackConfig()
            config.supplierId = mProfileViewModel.chatInfoData.value?.orgId.isDefaultValue()
            config.supplierType = mProfileViewModel.chatInfoData.value?.supplierType.isDefaultValue()
            config.supplierMaxStartLevel = mProfileViewModel.chatInfoData.value?.supplierRanking.isDefaultValue()
            CreateChatTrack.createVideoBtnChat(word, config)
        }
    }

    private fun onBindObserve() {
        // Observed with the fragment as owner, so every new emission reassigns the click listeners
        // and sends another show event.
        mProfileViewModel.chatInfoData.observe(this) { data ->
            val name = data.firstName + " " + data.lastName
            mViewBing.videoTvVideoCall.isEnabled = true
            mViewBing.videoTvVoiceCall.isEnabled = true
            // With an empty avatar URL the image view is hidden and a text avatar built from the
            // name's initial takes its place.
            if (data.avatarUrl.isEmpty()) {
                mViewBing.videoIvHead.visibility = View.GONE
                mViewBing.videoTvHead.visibility = View.VISIBLE
                mViewBing.videoTvHead.text = CommonUtil.getInitial(name)
            } else {
                mViewBing.videoIvHead.visibility = View.VISIBLE
                mViewBing.videoTvHead.visibility = View.GONE
                ImageLoader.get().display(mViewBing.videoIvHead, data.avatarUrl)
            }
            mViewBing.videoTvName.text = name
            // A null or empty job title is shown as "Staff".
            mViewBing.videoTvJob.text = if (TextUtils.isEmpty(data.jobTitle)) "Staff" else data.jobTitle
            mViewBing.videoTvCompany.text = data.companyName
            mViewBing.videoSupplierFlay.onCreateIcon(
                SupplierFlagView.ConfigIcon().apply {
                    showManufacturer(data.vmFlag)
                    showO2o(data.o2oFlag)
                    showVerified(data.vsFlag)
                    showSupplierP(
                        data.memberTypeNum,
                        data.exhibitorIconFlag.isDefault()
                    )
                    showSupplierYrs(
                        data.registrationYears.isNotNullValue(),
                        data.registrationYears.isDefaultValue()
                    )
                }.createIcon()
            )
            // Name and job open the contact profile by chatUserId, while company and flag open
            // supplier details by orgId; each then dismisses the dialog.
            mViewBing.videoTvName.setOnClickListener {
                ChatFriendProfileActivity.onStart(requireActivity(),data.chatUserId)
                dismissAllowingStateLoss()
            }
            mViewBing.videoTvJob.setOnClickListener {
                ChatFriendProfileActivity.onStart(requireActivity(),data.chatUserId)
                dismissAllowingStateLoss()
            }
            mViewBing.videoTvCompany.setOnClickListener {
                NewSupplierDetailActivity.start(requireActivity(), data.orgId)
                dismissAllowingStateLoss()
            }
            mViewBing.videoSupplierFlay.setOnClickListener {
                NewSupplierDetailActivity.start(requireActivity(), data.orgId)
                dismissAllowingStateLoss()
            }
            initShowTrack()
        }
    }

    private fun setupView() {
        mViewBing.videoTvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The button stays disabled until data arrives because its click passes chatInfoData.value
        // to the call screen.
        mViewBing.videoTvVideoCall.isEnabled = false
        mViewBing.videoTvVideoCall.setOnClickListener {
            // These four states count as a busy line; any other state lets a new call start.
            if (CallManagement.mCurrentCallState == CallState.REQUESTING_VIDEO_CALL
                || CallManagement.mCurrentCallState == CallState.REQUESTING_VOICE_CALL
                || CallManagement.mCurrentCallState == CallState.CALLING
                || CallManagement.mCurrentCallState == CallState.INCOMING_CALL_REQUEST
            ) {
                ToastUtil.show("Line is busy")
                dismissAllowingStateLoss()
            } else {
                // When arguments is null no call screen opens, but tracking and dismissal below
                // still run.
                arguments?.apply {
                    // Missing ids fall back to empty strings, so the call screen never receives
                    // null ids.
                    VideoCallChannelFragment.show(
                        requireActivity(),
                        CallType.VideoCall,
                        getString("buyerChatId") ?: "",
                        getString("supplierChatId") ?: "",
                        mProfileViewModel.chatInfoData.value
                    )
                }
                initBtnTrack("Video_call")
                dismissAllowingStateLoss()
            }
        }
        mViewBing.videoTvVoiceCall.isEnabled = false
        mViewBing.videoTvVoiceCall.setOnClickListener {
            // Same busy check as the video button, with the states listed in a different order.
            if (CallManagement.mCurrentCallState == CallState.REQUESTING_VOICE_CALL
                || CallManagement.mCurrentCallState == CallState.REQUESTING_VIDEO_CALL
                || CallManagement.mCurrentCallState == CallState.CALLING
                || CallManagement.mCurrentCallState == CallState.INCOMING_CALL_REQUEST
            ) {
                ToastUtil.show("Line is busy")
                dismissAllowingStateLoss()
            } else {
                arguments?.apply {
                    // Same path as the video branch except CallType.VoiceCall, which the call
                    // screen receives as its call type.
                    VideoCallChannelFragment.show(
                        requireActivity(), CallType.VoiceCall,
                        getString("buyerChatId") ?: "",
                        getString("supplierChatId") ?: "",
                        mProfileViewModel.chatInfoData.value
                    )
                }
                initBtnTrack("Voice_call")
                dismissAllowingStateLoss()
            }
        }
    }


}
