/*
 * Shows a full-screen guide dialog over the home page once, highlighting the area around a given
 * view. The persisted flag is checked and set first, then the anchor view is measured into a Rect,
 * and the dialog is built with the guide layout. When the dialog's view is created, the highlight
 * box and arrow are placed from that Rect. Tapping anywhere closes the dialog through the fragment
 * reference stored in mCommonDialogFragment.
 */
package com.prirerex.android.kotlin.buyer.util

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.uilib.dialog.CommonDialogFragment

@SuppressLint("StaticFieldLeak")
object GuidelinesPageUtil {

    private var mCommonDialogFragment: CommonDialogFragment? = null

    fun showHomePageGuidelinesPage(mFragmentManager: FragmentManager, mView: View?) {
        if (SPUtil.isShowHomePageGuidelines()) {
            return
        }
        // The flag is set before the dialog is built, so the guide is not shown again even if the
        // user never sees it open.
        SPUtil.setShowHomePageGuidelines(true)
        val location = IntArray(2)
        // The Rect is used only to carry four numbers: left and top become margins, while right
        // and bottom become the highlight's width and height in pixels, not its edges.
        val rect = Rect()
        // When mView is null, all four Rect fields stay 0 and the highlight is laid out with those
        // values.
        mView?.run {
            getLocationInWindow(location)
            // The horizontal centre comes from the view's left edge in its parent, plus half its
            // width.
            rect.left = (left + width / 2)
            // Vertical position is the view's window y minus the status bar height and 10dp; for
            // example 300px minus 60px minus 30px gives 210px.
            rect.top = (location[1] - DisplayUtil.getStatusBarHeight(BaseApplication.getInstance()) - DisplayUtil.dpToPx(10f))
            rect.right = DisplayUtil.dpToPx(88f)
            rect.bottom = DisplayUtil.dpToPx(85f)
        }
        mCommonDialogFragment = createDialog(
            R.layout.view_home_page_guidelines, mFragmentManager,
            {
                it?.run {
                    findViewById<ConstraintLayout>(R.id.tranShow).run {
                        // The params are cast to MarginLayoutParams, which throws if the layout's
                        // parent gives another type; assigning them back makes the view lay out
                        // again.
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also { param ->
                            param.width = rect.right
                            param.height = rect.bottom
                            param.leftMargin = rect.left
                            param.topMargin = rect.top
                        }
                    }
                    findViewById<ImageView>(R.id.imgJianTou).run {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also { param ->
                            param.leftMargin = rect.left - DisplayUtil.dpToPx(20f)
                        }
                    }
                    // The listener is on the dialog's root view, so a tap anywhere on the overlay
                    // dismisses it.
                    setOnClickListener { dismissDialog() }
                }
            }
        )
    }

    private fun dismissDialog() {
        mCommonDialogFragment?.dismiss()
    }

    /**
     * Configures the dialog, shows it right away with an empty tag and returns the fragment; the
     * caller keeps it so dismissDialog can reach it later.
     */
    private fun createDialog(
        @LayoutRes layoutRes: Int,
        mFragmentManager: FragmentManager,
        mListener: ((view: View?) -> Unit)?
    ) =
        CommonDialogFragment.newInstance().apply {
            isCancel(true)
            isCancelOutside(true)
            location(CommonDialogFragment.CENTER)
            if (mListener != null) setOnViewCreatedListener { view -> mListener(view) } else setOnViewCreatedListener(null)
            layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutRes(layoutRes)
            show(mFragmentManager, "")
        }
}
