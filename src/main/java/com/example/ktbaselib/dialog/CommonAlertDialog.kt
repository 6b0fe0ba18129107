/*
 * Builds custom-view AlertDialogs through a fluent Builder. Builder setters only store values.
 * create then builds the platform dialog, resizes and centres its window, finds the title,
 * content, positive and negative TextViews in the supplied view by id, and binds texts and click
 * handlers that pass the new dialog to the stored listeners. The Fragment and Context
 * showAlertDialog extensions inflate ktb_common_alert_dialog_layout and pass empty button texts,
 * so create falls back to the confirm and cancel strings. The two top-level show functions take a
 * layout id or a ready view. Every shortcut calls show right after create.
 */
package com.example.ktbaselib.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.gone
import com.prirerex.android.baselib.util.DisplayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object CommonAlertDialog {

    /**
     * Holds configuration only; no view is touched until create, so setters can run in any order
     * and a later call overwrites an earlier one.
     */
    class Builder(val context: Context) {

        /**
         * An empty title makes create hide the title view.
         */
        private var title: CharSequence = ""

        private var content: CharSequence = ""

        /**
         * Its views are bound by the ktb_common_alert_dialog ids; any id the view lacks is
         * skipped, because each findViewById result is null-checked.
         */
        var dialogView: View? = null
            private set

        /**
         * Forwarded to AlertDialog.Builder.setCancelable and true unless changed.
         */
        var cancelable = true
            private set

        /**
         * Empty button texts are replaced in create by the ktb_cancel or ktb_confirm strings, and
         * the replacement is written back to these fields.
         */
        private var negativeBtnText: CharSequence = ""

        private var positiveBtnText: CharSequence = ""

        /**
         * Called with the dialog and BUTTON_POSITIVE on click; create's own handler does not
         * dismiss the dialog.
         */
        var onPositiveListener: DialogInterface.OnClickListener? = null
            private set

        var onNegativeListener: DialogInterface.OnClickListener? = null
            private set

        /**
         * False makes create set the negative view gone, but its text and click handler are still
         * bound.
         */
        var isShowNegativeBtn = true
            private set

        fun getTitle(): CharSequence = title

        fun getContent(): CharSequence = content

        fun getNegativeBtnText(): CharSequence = negativeBtnText

        fun getPositiveBtnText(): CharSequence = positiveBtnText


        /**
         * Passing null leaves the click handler only reporting the view to SensorsData tracking.
         */
        fun setNegativeButton(onNegativeBtn: DialogInterface.OnClickListener?): Builder {
            onNegativeListener = onNegativeBtn
            return this
        }

        fun setPositiveButton(onPositiveBtn: DialogInterface.OnClickListener?): Builder {
            onPositiveListener = onPositiveBtn
            return this
        }

        fun isShowNegativeBtn(isShow: Boolean): Builder {
            isShowNegativeBtn = isShow
            return this
        }

        fun isCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        /**
         * Resolves the resource at once with the builder's context, so an invalid id throws here
         * rather than in create.
         */
        fun setTitle(titleId: Int): Builder {
            this.title = context.getString(titleId)
            return this
        }

        fun setNegativeBtnText(negativeBtnText: CharSequence): Builder {
            this.negativeBtnText = negativeBtnText
            return this
        }

        fun setPositiveBtnText(positiveBtnText: CharSequence): Builder {
            this.positiveBtnText = positiveBtnText
            return this
        }

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        /**
         * Resolved immediately, like the title resource overload.
         */
        fun setContent(contentId: Int): Builder {
            this.content = context.getString(contentId)
            return this
        }

        fun setView(view: View): Builder {
            dialogView = view
            return this
        }

        /**
         * Each call builds a new AlertDialog but rebinds handlers on the same dialogView, so its
         * buttons then target the newest dialog; the caller must still call show.
         */
        fun create(): AlertDialog {
            val commonAlertDialog = AlertDialog.Builder(this.context)
                .setView(this.dialogView)
                .setCancelable(this.cancelable)
                .create()

            // An empty BitmapDrawable and zero decor padding leave the custom view to define the
            // dialog's visible background and edges.
            commonAlertDialog.window?.setBackgroundDrawable(BitmapDrawable())
            commonAlertDialog.window?.decorView?.setPadding(0, 0, 0, 0)
            // The attributes are edited and then assigned back, which is what applies them; if the
            // window is null, nothing is resized.
            val layoutParams = commonAlertDialog.window?.attributes
            // Width comes from 300f through DisplayUtil.dpToPx, height follows the content, and
            // the window is centred.
            layoutParams?.width = DisplayUtil.dpToPx(300f)
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            if (layoutParams != null) commonAlertDialog.window?.attributes = layoutParams

            // Inside these run blocks, title, content, the button texts and the listeners resolve
            // to the Builder, while text and context belong to each TextView.
            dialogView?.run {
                val titleView = this.findViewById<TextView>(R.id.ktb_common_alert_dialog_title)
                titleView?.run {
                    // The text is still assigned after hiding, so the title view always holds the
                    // current title.
                    if (title.isNullOrEmpty()) this.gone()
                    this.text = title
                }

                val contentView = this.findViewById<TextView>(R.id.ktb_common_alert_dialog_content)
                contentView?.run {
                    this.text = content
                }

                val positiveBtn =
                    this.findViewById<TextView>(R.id.ktb_common_alert_dialog_positive)
                positiveBtn?.run {
                    // The fallback is stored in the Builder, so an empty positive text becomes the
                    // ktb_confirm string for this and any later create.
                    if (positiveBtnText.isNullOrEmpty()) {
                        positiveBtnText = this.context.getString(R.string.ktb_confirm)
                    }
                    this.text = positiveBtnText
                    this.setOnClickListener {
                        // Passes the dialog being built so the listener can dismiss it, then
                        // reports the click to tracking.
                        onPositiveListener?.onClick(commonAlertDialog, DialogInterface.BUTTON_POSITIVE)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }

                val negativeBtn =
                    this.findViewById<TextView>(R.id.ktb_common_alert_dialog_negative)
                negativeBtn?.run {
                    // Hiding does not skip binding; the cancel fallback text and the click handler
                    // are still set.
                    if (!isShowNegativeBtn) this.gone()
                    if (negativeBtnText.isNullOrEmpty()) {
                        negativeBtnText = this.context.getString(R.string.ktb_cancel)
                    }
                    this.text = negativeBtnText
                    this.setOnClickListener {
                        onNegativeListener?.onClick(commonAlertDialog, DialogInterface.BUTTON_NEGATIVE)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            // Returned unshown.
            return commonAlertDialog
        }
    }
}

/**
 * Single-button form that uses the host activity as context, so requireActivity throws
 * IllegalStateException on a detached fragment.
 */
fun Fragment.showAlertDialog(
    content: CharSequence,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    this.requireActivity().apply {
        // 对话框标题
        val title: CharSequence = ""
        // 确认按钮文本
        val positiveBtnText: CharSequence = ""
        // 取消按钮文本
        val negativeBtnText: CharSequence = ""
        // 加载弹窗的布局
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.ktb_common_alert_dialog_layout, null)
        val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
        // An empty title here makes create hide the title view.
        builder.setTitle(title)
        builder.setContent(content)
        // Empty texts let create substitute the confirm and cancel strings.
        builder.setPositiveBtnText(positiveBtnText)
        builder.setNegativeBtnText(negativeBtnText)
        builder.isCancelable(true)
        builder.setView(dialogView)
        // 不显示 negative 按钮
        builder.isShowNegativeBtn(false)
        // 对话框 取消按钮点击事件回调的处理
        builder.setNegativeButton(TrackingDialogClickListener())
        // 对话框 确定按钮点击事件回调的处理
        builder.setPositiveButton(PositiveClickListener(onPositiveClick))
        builder.create().show()
    }
}

/**
 * Same as the content-only form, but the title shows when it is non-empty.
 */
fun Fragment.showAlertDialog(
    title: CharSequence,
    content: CharSequence,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    this.requireActivity().apply {
        // 确认按钮文本
        val positiveBtnText: CharSequence = ""
        // 取消按钮文本
        val negativeBtnText: CharSequence = ""
        // 加载弹窗的布局
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.ktb_common_alert_dialog_layout, null)
        val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setContent(content)
        builder.setPositiveBtnText(positiveBtnText)
        builder.setNegativeBtnText(negativeBtnText)
        builder.isCancelable(true)
        builder.setView(dialogView)
        // 不显示 negative 按钮
        builder.isShowNegativeBtn(false)
        // 对话框 取消按钮点击事件回调的处理
        builder.setNegativeButton(TrackingDialogClickListener())
        // 对话框 确定按钮点击事件回调的处理
        builder.setPositiveButton(PositiveClickListener(onPositiveClick))
        builder.create().show()
    }
}

/**
 * Two-button form; because isShowNegativeBtn precedes the required lambdas, onNegativeClick must
 * be passed by name when the default is kept.
 */
fun Fragment.showAlertDialog(
    title: CharSequence,
    content: CharSequence,
    isShowNegativeBtn: Boolean = true,
    onNegativeClick: (DialogInterface, Int) -> Unit,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    this.requireActivity().apply {
        // 确认按钮文本
        val positiveBtnText: CharSequence = ""
        // 取消按钮文本
        val negativeBtnText: CharSequence = ""
        // 加载弹窗的布局
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.ktb_common_alert_dialog_layout, null)
        val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setContent(content)
        builder.setPositiveBtnText(positiveBtnText)
        builder.setNegativeBtnText(negativeBtnText)
        builder.isCancelable(true)
        builder.setView(dialogView)
        // 是否显示 negative 按钮
        builder.isShowNegativeBtn(isShowNegativeBtn)
        // 对话框 取消按钮点击事件回调的处理
        builder.setNegativeButton(NegativeClickListener(onNegativeClick))
        // 对话框 确定按钮点击事件回调的处理
        builder.setPositiveButton(PositiveClickListener(onPositiveClick))
        builder.create().show()
    }
}

/**
 * The context should be an Activity, since showing a dialog from an application context fails for
 * lack of a window token.
 */
fun Context.showAlertDialog(
    content: CharSequence,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    // 对话框标题
    val title: CharSequence = ""
    // 确认按钮文本
    val positiveBtnText: CharSequence = ""
    // 取消按钮文本
    val negativeBtnText: CharSequence = ""
    // 加载弹窗的布局
    val dialogView: View = LayoutInflater.from(this)
        .inflate(R.layout.ktb_common_alert_dialog_layout, null)
    val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setContent(content)
    builder.setPositiveBtnText(positiveBtnText)
    builder.setNegativeBtnText(negativeBtnText)
    builder.isCancelable(true)
    builder.setView(dialogView)
    // 不显示 negative 按钮
    builder.isShowNegativeBtn(false)
    // 对话框 取消按钮点击事件回调的处理
    builder.setNegativeButton { dialog, which: Int ->
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
    // 对话框 确定按钮点击事件回调的处理
    builder.setPositiveButton(PositiveClickListener(onPositiveClick))
    builder.create().show()
}

/**
 * Context counterpart of the Fragment two-button form; the same named-argument rule applies to
 * onNegativeClick.
 */
fun Context.showAlertDialog(
    title: CharSequence,
    content: CharSequence,
    isShowNegativeBtn: Boolean = true,
    onNegativeClick: (DialogInterface, Int) -> Unit,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    // 确认按钮文本
    val positiveBtnText: CharSequence = ""
    // 取消按钮文本
    val negativeBtnText: CharSequence = ""
    // 加载弹窗的布局
    val dialogView: View = LayoutInflater.from(this)
        .inflate(R.layout.ktb_common_alert_dialog_layout, null)
    val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setContent(content)
    builder.setPositiveBtnText(positiveBtnText)
    builder.setNegativeBtnText(negativeBtnText)
    builder.isCancelable(true)
    builder.setView(dialogView)
    // 是否显示 negative 按钮
    builder.isShowNegativeBtn(isShowNegativeBtn)
    // 对话框 取消按钮点击事件回调的处理
    builder.setNegativeButton(NegativeClickListener(onNegativeClick))
    // 对话框 确定按钮点击事件回调的处理
    builder.setPositiveButton(PositiveClickListener(onPositiveClick))
    builder.create().show()
}

/**
 * Inflates any layout, whose views need the ktb_common_alert_dialog ids for texts and clicks to
 * bind. Default button texts are resolved from the context at call time, the negative button is
 * hidden by default, and cancelable and layoutRes have no default.
 */
fun show(
    context: Context,
    title: CharSequence,
    content: CharSequence,
    positiveBtnText: CharSequence = context.getString(R.string.ktb_confirm),
    negativeBtnText: CharSequence = context.getString(R.string.ktb_cancel),
    cancelable: Boolean,
    isShowNegative: Boolean = false,
    @LayoutRes layoutRes: Int,
    onNegativeClick: (DialogInterface, Int) -> Unit,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    // 加载弹窗的布局
    val dialogView: View = LayoutInflater.from(context)
        .inflate(layoutRes, null)
    val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(context)
    builder.setTitle(title)
    builder.setContent(content)
    builder.setPositiveBtnText(positiveBtnText)
    builder.setNegativeBtnText(negativeBtnText)
    builder.isCancelable(cancelable)
    builder.setView(dialogView)
    // 是否显示 negative 按钮
    builder.isShowNegativeBtn(isShowNegative)
    // 对话框 取消按钮点击事件回调的处理
    builder.setNegativeButton(NegativeClickListener(onNegativeClick))
    // 对话框 确定按钮点击事件回调的处理
    builder.setPositiveButton(PositiveClickListener(onPositiveClick))
    builder.create().show()
}

/**
 * Like the layout-id form but takes a ready view and requires explicit button texts; an empty text
 * still falls back in create.
 */
fun show(
    context: Context,
    title: CharSequence,
    content: CharSequence,
    positiveBtnText: CharSequence,
    negativeBtnText: CharSequence,
    cancelable: Boolean,
    isShowNegative: Boolean = false,
    dialogView: View,
    onNegativeClick: (DialogInterface, Int) -> Unit,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(context)
    builder.setTitle(title)
    builder.setContent(content)
    builder.setPositiveBtnText(positiveBtnText)
    builder.setNegativeBtnText(negativeBtnText)
    builder.isCancelable(cancelable)
    builder.setView(dialogView)
    // 是否显示 negative 按钮
    builder.isShowNegativeBtn(isShowNegative)
    // 对话框 取消按钮点击事件回调的处理
    builder.setNegativeButton(NegativeClickListener(onNegativeClick))
    // 对话框 确定按钮点击事件回调的处理
    builder.setPositiveButton(PositiveClickListener(onPositiveClick))
    builder.create().show()
}

/**
 * Context counterpart of the titled single-button Fragment form.
 */
fun Context.showAlertDialog(
    title: CharSequence,
    content: CharSequence,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    // 确认按钮文本
    val positiveBtnText: CharSequence = ""
    // 取消按钮文本
    val negativeBtnText: CharSequence = ""
    // 加载弹窗的布局
    val dialogView: View = LayoutInflater.from(this)
        .inflate(R.layout.ktb_common_alert_dialog_layout, null)
    val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setContent(content)
    builder.setPositiveBtnText(positiveBtnText)
    builder.setNegativeBtnText(negativeBtnText)
    builder.isCancelable(true)
    builder.setView(dialogView)
    // 不显示 negative 按钮
    builder.isShowNegativeBtn(false)
    // 对话框 取消按钮点击事件回调的处理
    builder.setNegativeButton(TrackingDialogClickListener())
    // 对话框 确定按钮点击事件回调的处理
    builder.setPositiveButton(PositiveClickListener(onPositiveClick))
    builder.create().show()
}
