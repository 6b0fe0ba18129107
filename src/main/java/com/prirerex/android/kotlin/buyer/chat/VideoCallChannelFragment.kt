/*
 * Runs a headless fragment that starts an outgoing video or voice call. It first checks microphone
 * permission, and camera permission too for video. If the device is not on Wi-Fi it shows a
 * confirmation dialog, then asks the view model for call info. When that info arrives, the
 * observer hands the channel, token and peer profile to CallManagement. It also installs a
 * listener that reports local declines and timeouts back through the view model. An ERROR status
 * or cancelling the network dialog removes the fragment, and onDestroyView clears the listener.
 */
package com.prirerex.android.kotlin.buyer.chat

import android.Manifest
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.UserProfiler
import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel
import com.prirerex.android.kotlin.buyer.chat.viewmodel.VideoCallViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

class VideoCallChannelFragment : Fragment() {
    private lateinit var mCallViewModel: VideoCallViewModel
    /**
     * These fields are set directly by show rather than through the arguments bundle, so they keep
     * their values across configuration changes only because onCreate sets retainInstance.
     */
    var callType: CallType = CallType.VideoCall
    var buyerChatId = ""
    private var supplierChatId = ""
    private var profile: ChatFriendProfileModel? = null
    companion object {
        /**
         * The bundle stays empty; every call setting arrives through the fields that show assigns
         * afterwards.
         */
        private fun newInstance(): VideoCallChannelFragment {

            val args = Bundle()

            val fragment = VideoCallChannelFragment()
            fragment.arguments = args
            return fragment
        }
        fun show(
                activity: FragmentActivity,
                callType: CallType,
                buyerChatId: String,
                supplierChatId: String,
                profile: ChatFriendProfileModel?
        ) {
            val fragment = newInstance()
            fragment.callType = callType
            fragment.buyerChatId = buyerChatId
            fragment.supplierChatId = supplierChatId
            fragment.profile = profile
            // The fragment is added by tag with no container, so it has no view of its own.
            // Committing with state loss lets show run even after the activity has saved its
            // state.
            activity.supportFragmentManager.beginTransaction()
                    .add(fragment, "ChatCallFragment").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // The view model is scoped to this fragment, so its data and status live only as long as
        // the fragment.
        mCallViewModel = ViewModelProviders.of(this)[VideoCallViewModel::class.java]
        onBindObserve()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null state means the fragment was recreated, so this return keeps the permission
        // check and call request from being started a second time.
        if (savedInstanceState != null) return
        checkPermission(callType) {
            showMobileNetworkDialog {
                call(callType)
            }
        }

    }

    private fun onBindObserve() {
        mCallViewModel.videoCallData.observe(this, Observer {
            when (callType) {
                CallType.VideoCall -> {
                    // The uid arrives as a string: "" becomes 0 and "1234" becomes 1234. Any
                    // profile field that is missing, or a null profile, is passed as an empty
                    // string.
                    CallManagement.onRequestedVideoCall(requireContext(), it.channelId, it.token, true, UserProfiler(profile?.orgId ?: "", profile?.firstName
                            ?: "", profile?.lastName
                                    ?: "", profile?.avatarUrl ?: "", profile?.companyName
                                    ?: ""), if (it.uid.isNotEmpty()) it.uid.toInt() else 0)
                }

                CallType.VoiceCall -> {
                    CallManagement.onRequestedVoiceCall(requireContext(), it.channelId, it.token, true, UserProfiler(profile?.orgId
                            ?: "", profile?.firstName ?: "", profile?.lastName
                            ?: "", profile?.avatarUrl
                            ?: "", profile?.companyName ?: ""), if (it.uid.isNotEmpty()) it.uid.toInt() else 0)
                }
                else -> {
                }
            }
            // Each emission replaces the shared listener, which captures that emission's
            // channelId. Declines and timeouts therefore always refer to the most recent call
            // info.
            CallManagement.callStateListener = (object : CallBackListener() {
                override fun localDeclineVideoCall() {
                    closeRoom(it.channelId, buyerChatId)
                }
                override fun localDeclineVoiceCall() {
                    closeRoom(it.channelId, buyerChatId)
                }

                override fun callTimeout() {
                    postTimeOut(it.channelId)
                }
            })
        })
        // Decline and timeout requests report through the same status, so an ERROR from them also
        // removes the fragment.
        mCallViewModel.mDataStatus.observe(this, Observer {
            // ERROR is the only status handled here; on success the fragment stays, as its listener
            // and view model report the call's decline and timeout.
            if (it == BaseViewModel.DataStatus.ERROR) {
                removeFragment()
            }
        })
    }

    private fun closeRoom(channelId: String, buyerChatId: String) {
        mCallViewModel.postCloseChannelCall(channelId, buyerChatId)
    }

    private fun postTimeOut(channelId: String) {
        mCallViewModel.getUploadTimeOut(channelId)
    }


    private fun checkPermission(callType: CallType, onAllPermissionOk: () -> Unit) {
        var permissions: Array<String>
        // VideoCall needs both audio and camera; VoiceCall and any other type request audio only.
        when (callType) {
            CallType.VideoCall -> {
                permissions =
                        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            }
            else -> {
                permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            }
        }
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                        *permissions
                )
                , object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                // all requested permissions are successfully granted
                onAllPermissionOk()

            }

            // A denial only shows a toast; the fragment is not removed here.
            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                // some of the request permission are denied
                ToastUtil.show("Cannot call without permission")
            }

        })
    }

    private fun showMobileNetworkDialog(call: () -> Unit) {
        // On Wi-Fi the call starts at once, with no dialog.
        if (NetworkUtil.isWifi(activity)) {
            call()
            return
        }
        val dialog = CommonDialogFragment.newInstance()
        dialog.layoutRes(R.layout.dialog_mobile_network_tip)
            .isCancelOutside(false)
            .location(CommonDialogFragment.CENTER)
        // The dialog is shown through childFragmentManager, so it belongs to this fragment.
        dialog.show(childFragmentManager, "mobileNetworkDialog")
        // The buttons are wired only after the dialog's view is created, since findViewById needs
        // that view.
        dialog.setOnViewCreatedListener {
            val tvCancel = it.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = it.findViewById<TextView>(R.id.tvConfirm)

            // Cancelling ends the whole flow by removing this fragment, while confirming starts
            // the call before dismissing.
            tvCancel.setOnClickListener {
                dialog.dismissAllowingStateLoss()
                removeFragment()
            }
            tvConfirm.setOnClickListener {
                call()
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    fun call(callType: CallType) {
        // The result comes back asynchronously through videoCallData or mDataStatus, both observed
        // in onBindObserve.
        mCallViewModel.getCallInfo(buyerChatId, supplierChatId, callType)
    }

    fun removeFragment() {
        val fm = requireFragmentManager()
        val transaction = fm.beginTransaction()
        // The fragment removes itself from the manager it was added to, allowing state loss like
        // show.
        transaction.remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // CallManagement holds the listener statically, so it is cleared here to keep callbacks
        // from reaching this fragment after it is torn down.
        CallManagement.callStateListener = null
        super.onDestroyView()
    }
}
