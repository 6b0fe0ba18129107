package com.example.ktbaselib.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.gone
import com.prirerex.android.baselib.util.DisplayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object CommonAlertDialog {

    class Builder(val context: Context) {

        private var title: CharSequence = ""

        private var content: CharSequence = ""

        var dialogView: View? = null
            private set

        var cancelable = true
            private set

        private var negativeBtnText: CharSequence = ""

        private var positiveBtnText: CharSequence = ""

        var onPositiveListener: DialogInterface.OnClickListener? = null
            private set

        var onNegativeListener: DialogInterface.OnClickListener? = null
            private set

        var isShowNegativeBtn = true
            private set

        fun getTitle(): CharSequence = title

        fun getContent(): CharSequence = content

        fun getNegativeBtnText(): CharSequence = negativeBtnText

        fun getPositiveBtnText(): CharSequence = positiveBtnText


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

        fun setContent(contentId: Int): Builder {
            this.content = context.getString(contentId)
            return this
        }

        fun setView(view: View): Builder {
            dialogView = view
            return this
        }

        /**
         * Without setView() there is no custom view, so the dialog shows no title, text or
         * buttons.
         */
        fun create(): AlertDialog {
            val commonAlertDialog = AlertDialog.Builder(this.context)
                .setView(this.dialogView)
                .setCancelable(this.cancelable)
                .create()

            // An empty drawable replaces the default frame, so only the custom view's own
            // background shows.
            commonAlertDialog.window?.setBackgroundDrawable(BitmapDrawable())
            commonAlertDialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val layoutParams = commonAlertDialog.window?.attributes
            layoutParams?.width = DisplayUtil.dpToPx(300f)
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            // Reassigning the attributes is what applies the 300dp width and centering to the
            // window.
            if (layoutParams != null) commonAlertDialog.window?.attributes = layoutParams

            // Each part is filled only if the view has the matching id, and missing ids are
            // skipped.
            dialogView?.run {
                val titleView = this.findViewById<TextView>(R.id.ktb_common_alert_dialog_title)
                titleView?.run {
                    // An empty title hides the view, but the text is still set.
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
                    // The fallback is written back into the builder, so later getPositiveBtnText()
                    // calls return it too.
                    if (positiveBtnText.isNullOrEmpty()) {
                        positiveBtnText = this.context.getString(R.string.ktb_confirm)
                    }
                    this.text = positiveBtnText
                    // The dialog is not dismissed here, so the listener must call dismiss()
                    // itself.
                    this.setOnClickListener {
                        onPositiveListener?.onClick(commonAlertDialog, DialogInterface.BUTTON_POSITIVE)
                        // Tracking runs after the listener, even when no listener is set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }

                val negativeBtn =
                    this.findViewById<TextView>(R.id.ktb_common_alert_dialog_negative)
                negativeBtn?.run {
                    // A hidden negative button still gets its text and click handler.
                    if (!isShowNegativeBtn) this.gone()
                    if (negativeBtnText.isNullOrEmpty()) {
                        // This default is written back into the builder, the same as the positive
                        // one.
                        negativeBtnText = this.context.getString(R.string.ktb_cancel)
                    }
                    this.text = negativeBtnText
                    this.setOnClickListener {
                        onNegativeListener?.onClick(commonAlertDialog, DialogInterface.BUTTON_NEGATIVE)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            return commonAlertDialog
        }
    }
}
