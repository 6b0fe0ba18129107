/*
 * Shows a centred, non-cancellable dialog with a version message, a close icon and an update-now
 * button. newInstance sets the display options and stores the message in arguments, and
 * onViewCreated reads it back. Each click calls both kinds of callback, the lambdas and the
 * OnClickUpdateNowListener interface, whenever they are set.
 */
package com.example.ktbaselib.update

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SingleClickListener

class VersionUpdateDialog : CommonDialogFragment() {
    /**
     * Close lambda; on close it runs after the dialog is dismissed and before the interface's
     * onClose.
     */
    internal var mClickCloseListener: (() -> Unit)? = null
    private var  mClickUpdateNowListener: (() -> Unit)? = null
    internal var  mOnClickUpdateNowListener: OnClickUpdateNowListener? = null

    /**
     * Assigned only in onCreateView; the view getters below read it again each time they are
     * accessed.
     */
    private lateinit var mRoot: View
    /**
     * These lookups read the current mRoot. Touching them before onCreateView assigns it throws an
     * uninitialized lateinit error.
     */
    private val versionTvContent: TextView get() = mRoot!!.findViewById(R.id.versionTvContent)
    private val dialogIvClose: ImageView get() = mRoot!!.findViewById(R.id.dialogIvClose)
    private val dialogTvUpdateNow: TextView get() = mRoot!!.findViewById(R.id.dialogTvUpdateNow)

    companion object {
        fun newInstance(message: String): VersionUpdateDialog {
            val bundle = Bundle()
            val dialog = VersionUpdateDialog()
            dialog.location(CommonDialogFragment.CENTER)
            // Back presses and outside taps do not close the dialog, so the close icon is its own
            // way to dismiss itself.
            dialog.isCancel(false)
            dialog.isCancelOutside(false)
            dialog.layoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setBackgroundDrawableResource(R.color.ktb_color_00000000)

            // This key must match the one setupView reads; if the keys differ, the text view
            // receives null.
            bundle.putString("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRoot =  inflater.inflate(R.layout.ktb_version_update_dialog, container, false)

        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so mRoot is already assigned when the listeners and
        // setupView use the view getters.
        onBindObserve()
        onBindListener()
        setupView()
    }

    private fun setupView() {
        versionTvContent.text = arguments?.getString("message")
    }

    private fun onBindListener() {
        dialogIvClose.setOnClickListener(object : View.OnClickListener {
            // Because this is fixed at false, only the first branch runs: each tap dismisses at
            // once, then calls the close lambda and then the interface's onClose.
            private val isLimitDoubleClick = false
            override fun onClick(v: View) {
                if (!isLimitDoubleClick) {
                    dismissAllowingStateLoss()
                    mClickCloseListener?.invoke()
                    mOnClickUpdateNowListener?.onClose()
                } else {
                    if (!KtBaseAppUtil.isFastDoubleClick()) {
                        dismissAllowingStateLoss()
                        mClickCloseListener?.invoke()
                        mOnClickUpdateNowListener?.onClose()
                    }
                }
            }
        })

        // Unlike the close handler, this one does not dismiss the dialog; the callbacks decide
        // what happens next.
        dialogTvUpdateNow.setOnClickListener(
            SingleClickListener {
                mClickUpdateNowListener?.invoke()
                mOnClickUpdateNowListener?.onUpdateNow()
            }
        )

    }

    /**
     * The listeners are read at click time, so they can be set before or after the dialog is
     * shown.
     */
    fun setClickUpdateNowListener(listener: (() -> Unit)?) {
        mClickUpdateNowListener = listener
    }

    fun setClickCloseListener(listener: (() -> Unit)?) {
        mClickCloseListener = listener
    }

    fun setOnClickUpdateNowListener(listener: OnClickUpdateNowListener?) {
        mOnClickUpdateNowListener = listener
    }

    interface OnClickUpdateNowListener{
        fun onUpdateNow()
        fun onClose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun onBindObserve() {

    }
}
