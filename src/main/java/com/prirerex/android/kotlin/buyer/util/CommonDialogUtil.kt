/*
 * Builds and shows the app's confirm, single-button, delete and attachment-picker dialogs,
 * creating a new CommonDialogFragment on every call. The shorter showSingleBtnDialog and
 * showConfirmDialog overloads fill in button labels from GSApplication's context string resources
 * and default flags, then delegate down a chain that ends in the ten-parameter showConfirmDialog.
 * Each method sets flags and a layout on the fragment and registers a view-created callback. That
 * callback receives the inflated view, finds children by id, sets their text and attaches click
 * handlers. Each method then hands the fragment to the caller's FragmentManager through show.
 */
package com.prirerex.android.kotlin.buyer.util

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.uilib.dialog.CommonDialogFragment

object CommonDialogUtil {
    /**
     * Two-button default: the cancel and confirm labels come from string resources, isSingleBtn is
     * false, and the next overload sets both cancel flags to false.
     */
    @JvmStatic
    fun showConfirmDialog(
        supportFragmentManager: FragmentManager,
        title: String,
        msg: String,
        confirmBlock: () -> Unit = {},
        cancelBlock: () -> Unit = {}
    ) {
        showConfirmDialog(
            supportFragmentManager,
            title,
            msg,
            GSApplication.getContext().getString(R.string.str_dialog_cancel),
            GSApplication.getContext().getString(R.string.str_dialog_confirm),
            false,
            confirmBlock,
            cancelBlock
        )
    }


    //单按钮
    @JvmStatic
    fun showSingleBtnDialog(
        supportFragmentManager: FragmentManager,
        title: String,
        msg: String,
        confirmBlock: () -> Unit = {}
    ) {
        // With a lambda as the seventh argument, this call resolves to the eight-parameter
        // overload, so isCancel and isCancelOutside end up false. The empty cancel label goes with
        // isSingleBtn true, which sets the singleBtn group to GONE.
        showConfirmDialog(
            supportFragmentManager,
            title,
            msg,
            "",
            GSApplication.getContext().getString(R.string.str_dialog_ok),
            true,
            confirmBlock
        )
    }

    //单按钮
    @JvmStatic
    fun showSingleBtnDialog(
        supportFragmentManager: FragmentManager,
        title: String,
        msg: String,
        isCancel: Boolean,
        isCancelOutside: Boolean,
        confirmBlock: () -> Unit = {}
    ) {
        // The nine arguments match the ten-parameter overload, so the caller's cancel flags are
        // forwarded. cancelBlock keeps its empty default, so a cancel click only dismisses.
        showConfirmDialog(
            supportFragmentManager,
            title,
            msg,
            "",
            GSApplication.getContext().getString(R.string.str_dialog_ok),
            true,
            isCancel,
            isCancelOutside,
            confirmBlock
        )
    }


    /**
     * Passes false for both isCancel and isCancelOutside before delegating.
     */
    @JvmStatic
    fun showConfirmDialog(
        supportFragmentManager: FragmentManager,
        title: String,
        msg: String,
        cancelStr: String,
        confirmStr: String,
        isSingleBtn: Boolean,
        confirmBlock: () -> Unit = {},
        cancelBlock: () -> Unit = {}
    ) {
        showConfirmDialog(
            supportFragmentManager,
            title,
            msg,
            cancelStr,
            confirmStr,
            isSingleBtn,
            false,
            false,
            confirmBlock,
            cancelBlock
        )
    }

    /**
     * The cancel flags and the layout are set on the fragment before show. All view binding
     * happens inside the view-created callback, because the ids below are looked up in the view it
     * receives.
     */
    @JvmStatic
    fun showConfirmDialog(
        supportFragmentManager: FragmentManager,
        title: String,
        msg: String,
        cancelStr: String,
        confirmStr: String,
        isSingleBtn: Boolean,
        isCancel: Boolean,
        isCancelOutside: Boolean,
        confirmBlock: () -> Unit = {},
        cancelBlock: () -> Unit = {}
    ) {
        val fragment = CommonDialogFragment.newInstance()
        fragment.isCancel(isCancel)
        fragment.isCancelOutside(isCancelOutside)
        fragment.layoutRes(R.layout.view_pay_confirm_dialog)
        fragment.setOnViewCreatedListener {
                val tvTittle = it.findViewById<TextView>(R.id.dialogTvTitle)
                tvTittle.text = title

                val tvContent = it.findViewById<TextView>(R.id.dialogTvContent)
                tvContent.text = msg

                val groupSingleBtn = it.findViewById<Group>(R.id.singleBtn)
                // isSingleBtn true sets the singleBtn group to GONE, and false sets it to VISIBLE.
                // For example, showSingleBtnDialog passes true, so that group is hidden.
                groupSingleBtn.visibility = if (isSingleBtn) View.GONE else View.VISIBLE

                val tvCancel = it.findViewById<TextView>(R.id.dialogTvCancel)
                tvCancel.text = cancelStr
                // Cancel dismisses, passes null to setOnViewCreatedListener, and only then runs
                // cancelBlock. The confirm handler below runs confirmBlock before clearing the
                // listener, so the order differs between the two buttons.
                tvCancel.setOnClickListener {
                    fragment.dismiss()
                    fragment.setOnViewCreatedListener(null)
                    cancelBlock()
                }

                val tvConfirm = it.findViewById<TextView>(R.id.dialogTvConfirm)
                tvConfirm.text = confirmStr
                tvConfirm.setOnClickListener {
                    fragment.dismiss()
                    confirmBlock()
                    fragment.setOnViewCreatedListener(null)
                }
            }
        fragment.show(supportFragmentManager, "")
    }

    /**
     * This variant has no title and uses view_confirm_dialog. It binds no title and no singleBtn
     * group, and it takes both labels and both cancel flags directly from the caller.
     */
    @JvmStatic
    fun showConfirmDialog(
        supportFragmentManager: FragmentManager,
        msg: String,
        cancelStr: String,
        confirmStr: String,
        isCancel: Boolean,
        isCancelOutside: Boolean,
        confirmBlock: () -> Unit = {},
        cancelBlock: () -> Unit = {}
    ) {
        val fragment = CommonDialogFragment.newInstance()
        fragment.isCancel(isCancel)
        fragment.isCancelOutside(isCancelOutside)
        fragment.layoutRes(R.layout.view_confirm_dialog)
        fragment.setOnViewCreatedListener {
                val tvContent = it.findViewById<TextView>(R.id.dialogTvContent)
                tvContent.text = msg

                val tvCancel = it.findViewById<TextView>(R.id.dialogTvCancel)
                tvCancel.text = cancelStr
                tvCancel.setOnClickListener {
                    fragment.dismiss()
                    fragment.setOnViewCreatedListener(null)
                    cancelBlock()
                }

                val tvConfirm = it.findViewById<TextView>(R.id.dialogTvConfirm)
                tvConfirm.text = confirmStr
                tvConfirm.setOnClickListener {
                    fragment.dismiss()
                    confirmBlock()
                    fragment.setOnViewCreatedListener(null)
                }
            }
        fragment.show(supportFragmentManager, "")
    }

    /**
     * Both callbacks are nullable with null defaults. ?.invoke skips a missing block, and the
     * click still dismisses the dialog.
     */
    @JvmStatic
    fun deleteDialog(
        supportFragmentManager: FragmentManager,
        confirmBlock: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null
    ) {
        val fragment = CommonDialogFragment.newInstance()
        fragment.location(CommonDialogFragment.CENTER)
        // The width is 240dp converted to pixels by DisplayUtil, and the height wraps the content.
        fragment.layoutParams(DisplayUtil.dpToPx(240f), ViewGroup.LayoutParams.WRAP_CONTENT)
        fragment.layoutRes(R.layout.dialog_recently_delate)
        fragment.setOnViewCreatedListener {
            val delete = it.findViewById<View>(R.id.dialogBtnDelete)
            delete.setOnClickListener {
                confirmBlock?.invoke()
                // Runs the callback first. dismissAllowingStateLoss does not throw if the host's
                // instance state has already been saved, whereas dismiss can.
                fragment.dismissAllowingStateLoss()
                fragment.setOnViewCreatedListener(null)
            }

            val cancel = it.findViewById<View>(R.id.dialogBtnCancel)
            cancel.setOnClickListener {
                cancelBlock?.invoke()
                fragment.dismissAllowingStateLoss()
                fragment.setOnViewCreatedListener(null)
            }
        }

        fragment.show(supportFragmentManager, "")
    }

    //选择附件：图片或文件
    fun selectAttachment(
        supportFragmentManager: FragmentManager,
        selectPhoto: () -> Unit,
        selectFile: () -> Unit
    ){
        // Unlike the other methods this one has no @JvmStatic. It also calls show before
        // registering the view-created listener, which the other methods do in the opposite order.
        val fragment = CommonDialogFragment.newInstance()
        // layoutRes, isCancelOutside and location each return an object the chain can continue on.
        // setStyle is DialogFragment's own method and applies the base library's BaseDialogAnim
        // style.
        fragment.layoutRes(R.layout.fragment_dialog_select_file)
            .isCancelOutside(false)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
        fragment.show(supportFragmentManager, "delDialog")
        fragment.setOnViewCreatedListener {
            val llPhoto = it.findViewById<LinearLayout>(R.id.dialogLlPhoto)
            val tvFile = it.findViewById<TextView>(R.id.dialogTvFile)
            val tvCancel = it.findViewById<TextView>(R.id.dialogTvCancel)
            // The photo and file handlers run the caller's block, pass null to both the
            // view-created and dismiss listeners, and then dismiss with state loss allowed.
            llPhoto.setOnClickListener {
                selectPhoto()
                fragment.setOnViewCreatedListener(null)
                fragment.setOnViewDismissListener(null)
                fragment.dismissAllowingStateLoss()
            }

            tvFile.setOnClickListener {
                selectFile()
                fragment.setOnViewCreatedListener(null)
                fragment.setOnViewDismissListener(null)
                fragment.dismissAllowingStateLoss()
            }

            // Cancel only dismisses. It leaves both listeners set and calls neither selectPhoto
            // nor selectFile.
            tvCancel.setOnClickListener {
                fragment.dismissAllowingStateLoss()
            }
        }
    }


}
