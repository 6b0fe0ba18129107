package com.example.ktbaselib.util

import android.content.DialogInterface
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.base.CommonDialogFragment

/** Full-screen guide mask shown once over a page. */
object CommonMaskingDialog {

    /**
     * Shows [layoutRes] as a full-screen dialog when [isShow] is true. A tap on the mask closes
     * it; [dismissBlock] runs after it has closed. [block] gets the mask's view and dialog once the
     * view exists, to wire extra clicks.
     */
    @JvmStatic
    @JvmOverloads
    fun showMaskingDialog(
        fragmentManager: FragmentManager,
        @LayoutRes layoutRes: Int,
        isShow: Boolean,
        dismissBlock: (() -> Unit)? = null,
        block: ((View, CommonDialogFragment?) -> Unit)? = null
    ) {
        if (!isShow) return
        val dialog = CommonDialogFragment.newInstance()
        dialog.layoutRes(layoutRes)
            .location(CommonDialogFragment.FULL_SCREEN)
            .isCancel(true)
            .isCancelOutside(true)
        dialog.setOnViewCreatedListener { rootView ->
            rootView?.let { view ->
                view.setOnClickListener { dialog.dismissAllowingStateLoss() }
                block?.invoke(view, dialog)
            }
        }
        dialog.setOnViewDismissListener(object : CommonDialogFragment.OnViewDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                dismissBlock?.invoke()
            }
        })
        dialog.show(fragmentManager, "CommonMaskingDialog")
    }
}
