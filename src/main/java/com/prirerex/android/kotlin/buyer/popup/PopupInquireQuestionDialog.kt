/*
 * Shows a full-screen dialog that hosts a web page for one popup item. The static show method
 * stores the activity's tracked page type and the item in the arguments before attaching the
 * dialog. onViewCreated reads both back and builds the page URL from the configured popup URL plus
 * query parameters. It then adds a web fragment into the binding's content frame. Without a
 * configured URL the dialog dismisses itself. onStart makes the window transparent, undimmed and
 * full size.
 */
package com.prirerex.android.kotlin.buyer.popup

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogPopupInquireQuestionBinding
import com.prirerex.android.buyer.track.TrackPageType
import com.prirerex.android.buyer.ui.common.CommonH5Fragment
import com.prirerex.android.kotlin.buyer.popup.entity.PopupShowItemResp
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class PopupInquireQuestionDialog:DialogFragment() {
    companion object {
        private const val EXTRA_PARAMS = "extra_params"
        private const val EXTRA_PAGETYPE = "extra_pagetype"

        /**
         * The page type is read here from the activity and saved in the arguments. The dialog
         * later uses it in the URL and passes it to the web fragment.
         */
        fun show(activity: FragmentActivity,popupShowItem: PopupShowItemResp) {
            val dlg = PopupInquireQuestionDialog()
            val bundle = Bundle()
            bundle.putString(
                    EXTRA_PAGETYPE,
                    TrackPageType.getInstance().getTrackPageType(activity)
            )
            bundle.putParcelable(EXTRA_PARAMS, popupShowItem)
            dlg.arguments = bundle
            dlg.setStyle(STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            dlg.show(activity.supportFragmentManager, "PopupInquireQuestionDialog")
        }
    }

    private lateinit var mViewBinding: DialogPopupInquireQuestionBinding
    private val mPopupShowItem by argument<PopupShowItemResp>(
            PopupInquireQuestionDialog.EXTRA_PARAMS
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogPopupInquireQuestionBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing page type becomes an empty string, which Uri.encode keeps empty in the URL.
        val pageType = arguments?.getString(EXTRA_PAGETYPE) ?: ""
        SPUtil.getInitNewConfig()?.popup?.popupUrl.takeIf { !it.isNullOrEmpty()}?.let {
            val anonId = SensorsDataAPI.sharedInstance().anonymousId
            val buffer = StringBuffer(it)
            // Picks the separator so that any existing query is kept. A URL without "?" gets
            // "?popUpId=...", while one like "page?a=1" gets "&popUpId=...".
            if (!it.contains("?")){
                buffer.append("?")
            }else{
                buffer.append("&")
            }

            // Only the page type is URL-encoded. The popup ids and the anonymous id are appended
            // as they are.
            val newUrl = buffer.append("popUpId=${mPopupShowItem.popUpId}")
                .append("&anonymousId=${anonId}")
                .append("&sensorsPageType=${Uri.encode(pageType)}")
                .append("&popUpShowItemId=${mPopupShowItem.popUpShowItemId}").toString()

            // The web fragment goes into the child fragment manager, so its lifecycle follows this
            // dialog's lifecycle.
            childFragmentManager.beginTransaction().add(mViewBinding.frameContent.id,
                CommonH5Fragment.newInstance(
                newUrl,
                true,
                pageType
            )).commit()
        }?:run {
            // With no configured popup URL there is nothing to show, so the dialog closes right
            // after its view is created.
            dismiss()

        }
    }

    override fun onStart() {
        dialog?.run {
            window?.run {
                // A transparent background, zero dim, no decor padding and MATCH_PARENT in both
                // directions let the hosted page cover the whole screen.
                setBackgroundDrawableResource(R.color.transparent)
                setDimAmount(0f)
                decorView.setPadding(0, 0, 0, 0)
                attributes?.let { wl ->
                    wl.width = WindowManager.LayoutParams.MATCH_PARENT
                    wl.height = WindowManager.LayoutParams.MATCH_PARENT
                    wl.gravity = android.view.Gravity.BOTTOM
                    attributes = wl
                }
            }
        }
        super.onStart()
    }

}
