package com.example.ktbaselib.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.example.ktbaselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun Fragment.showAlertDialog(
    content: CharSequence,
    onPositiveClick: (DialogInterface, Int) -> Unit
) {
    // requireActivity() throws if the fragment is not attached, so call this only while attached.
    // Inside apply, this is the activity, so both the inflater and the builder use it.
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
        builder.setTitle(title)
        builder.setContent(content)
        builder.setPositiveBtnText(positiveBtnText)
        builder.setNegativeBtnText(negativeBtnText)
        builder.isCancelable(true)
        // The view is inflated with no parent, so layout_* attributes on its root element are not
        // applied.
        builder.setView(dialogView)
        // 不显示 negative 按钮
        builder.isShowNegativeBtn(false)
        // 对话框 取消按钮点击事件回调的处理
        builder.setNegativeButton(TrackingDialogClickListener())
        // 对话框 确定按钮点击事件回调的处理
        builder.setPositiveButton(PositiveClickListener(onPositiveClick))
        // A tracking-only negative listener is still registered even though the negative button is
        // hidden.
        builder.create().show()
    }
}

/**
 * Same as the content-only variant, but the caller also supplies the title.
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
 * isShowNegativeBtn has a default but comes before two lambdas. To skip it, pass onNegativeClick
 * by name; only onPositiveClick can be a trailing lambda.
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
        // Each click runs the caller's callback first, then tracks the click.
        builder.create().show()
    }
}

/**
 * Context version of the content-only dialog. The negative listener here is an inline lambda that
 * only tracks the click.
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
    builder.setNegativeButton { di, i: Int ->
        SensorsDataAutoTrackHelper.trackDialog(di, i)
    }
    // 对话框 确定按钮点击事件回调的处理
    builder.setPositiveButton(PositiveClickListener(onPositiveClick))
    builder.create().show()
}

/**
 * Unlike the Fragment version, this uses the given context directly and does not check that an
 * activity is attached.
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
 * The default button texts are read from resources with the given context at call time. cancelable
 * and layoutRes have no default and follow defaulted parameters, so leaving out a default means
 * naming the later arguments.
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
    // The caller's layoutRes replaces the library layout and is inflated with no parent.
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
 * Takes a ready-made view and explicit button texts; only isShowNegative has a default (false, so
 * the negative button stays hidden).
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
    // The caller keeps the view passed in here, so each call should supply its own view.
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
 * Context version with a title and no negative action; a negative click is only tracked.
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
