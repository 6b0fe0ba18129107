/*
 * Dialog that shows a live title and description, as a right-hand side panel when the activity
 * requests landscape and as a bottom sheet otherwise. The companion show() packs both strings into
 * arguments, and onViewCreated reads them back, so a dialog built without those keys shows blank
 * text. onCreateView adjusts the views and onStart sizes the window; each one checks
 * requestedOrientation on its own. The binding lives from onCreateView to onDestroyView, and the
 * remaining lifecycle overrides forward events to the Sensors analytics helpers.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveDescriptionBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LiveDescriptionBottomFragment : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so views are reached only through safe
     * calls in between.
     */
    private var mViewBinding: FragmentLiveDescriptionBinding? = null

    companion object {
        private const val EXTRA_LIVE_TITLE = "extra_live_title"
        private const val EXTRA_LIVE_DESC = "extra_live_desc"

        fun show(fragmentManager: FragmentManager, title: String?, desc: String?) {
            val liveDescriptionBottomFragment = LiveDescriptionBottomFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_LIVE_TITLE, title)
            bundle.putString(EXTRA_LIVE_DESC, desc)
            liveDescriptionBottomFragment.setArguments(bundle)
            // The style is set before show() so the dialog is built with BaseDialogAnim; in
            // landscape onStart replaces the window animation with KtbRightToRightAnim.
            liveDescriptionBottomFragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                com.example.ktbaselib.R.style.BaseDialogAnim
            )
            // Each call creates a new instance, so calling show() twice adds two dialogs under the
            // same tag.
            liveDescriptionBottomFragment.show(
                fragmentManager,
                LiveDescriptionBottomFragment::class.java.simpleName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentLiveDescriptionBinding.inflate(inflater, container, false)

        // Only the exact LANDSCAPE request counts here; other landscape variants get the
        // bottom-sheet layout. In landscape the close button is hidden, and the divider and margin
        // views are shown on a white background.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mViewBinding?.closeImg?.gone()
            mViewBinding?.viewLine?.visible()
            mViewBinding?.marginView?.visible()
            mViewBinding?.liveDescriptionRoot?.setBackgroundColor(
                ActivityCompat.getColor(
                    requireContext(),
                    R.color.color_FFFFFF
                )
            )
        }
        return mViewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default gives empty text when the key is missing or holds null, e.g.
        // show(fm, null, desc) gives a blank title.
        val title = arguments?.getString(EXTRA_LIVE_TITLE, "")
        val desc = arguments?.getString(EXTRA_LIVE_DESC, "")
        mViewBinding?.apply {
            tvTitle.text = title
            tvDesc.text = desc
            // Scrolling movement lets tvDesc scroll its own text when the description is longer
            // than the view.
            tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
            tvDesc.isScrollbarFadingEnabled = true
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // In landscape the right padding is 40dp, while the other three sides keep 12dp.
                val padding12 = DisplayUtil.dpToPx(12f)
                val padding40 = DisplayUtil.dpToPx(40f)
                tvDesc.setPadding(padding12, padding12, padding40, padding12)
            }
            closeImg.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // dialog!! needs the fragment to be shown as a dialog; it throws if dialog is null.
        val dialogWindow: Window? = dialog!!.window
        val orientation = requireActivity().requestedOrientation
        // Side panel on the right in landscape, bottom sheet otherwise.
        dialogWindow?.setGravity(if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) Gravity.RIGHT else Gravity.BOTTOM)
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            dialogWindow?.setWindowAnimations(com.example.ktbaselib.R.style.KtbRightToRightAnim)
            dialogWindow?.setBackgroundDrawable(
                ColorDrawable(
                    ActivityCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            )
            dialogWindow?.setDimAmount(0.5f)
            // 400dp wide and full height; the attributes written at the end set the same size
            // again.
            dialogWindow?.setLayout(DisplayUtil.dpToPx(400f), LayoutParams.MATCH_PARENT)
            // Hides the status bar so the panel covers the full height of the screen.
            dialogWindow?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // 设置Dialog布局
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)

        // The current attributes are copied and only width and height are changed, then written
        // back, so the gravity and dim set above stay in place.
        val attributes: LayoutParams = LayoutParams()
        attributes.copyFrom(dialogWindow?.attributes)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            attributes.width = DisplayUtil.dpToPx(400f)
            attributes.height = LayoutParams.MATCH_PARENT
        } else {
            attributes.width = LayoutParams.MATCH_PARENT
            // Portrait: full width and 318dp tall, anchored to the bottom again.
            attributes.height = DisplayUtil.dpToPx(318f)
            dialogWindow?.setGravity(Gravity.BOTTOM)
        }
        dialogWindow?.attributes = attributes
        // A tap outside or the back key dismisses the dialog.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        isCancelable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the destroyed view hierarchy is not held while the fragment
        // itself is still alive.
        mViewBinding = null
    }

    /**
     * This override and the three after it only forward hidden, pause, resume and visibility
     * changes to the analytics helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
