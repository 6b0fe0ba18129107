/*
 * Shows a bottom-placed tip dialog with a close icon and a confirm button. Both buttons dismiss
 * the dialog and log the click to Sensors analytics. newInstance sets the style, position and size
 * before the dialog is shown. onCreateView inflates the layout and stores it in rootView, and
 * onViewCreated then wires the two buttons.
 */
package com.example.ktbaselib.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LoginSMSTipDialogFragment : CommonDialogFragment() {
    /**
     * Set in onCreateView. The lazy view lookups below read it on first access, so they must not
     * be touched before the view is inflated.
     */
    private lateinit var rootView: View
    private val ivClose by lazy { rootView.findViewById<ImageView>(R.id.ivClose) }
    private val tvConfirm by lazy { rootView.findViewById<TextView>(R.id.tvConfirm) }
    companion object {
        fun newInstance(): LoginSMSTipDialogFragment {
            val fragment = LoginSMSTipDialogFragment()
            fragment.setStyle(STYLE_NORMAL, R.style.UserTipDialog)
            fragment.location(CommonDialogFragment.BOTTOM)
            // -3 keeps the default height.
            fragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -3)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.dialog_login_sms_tip, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Both buttons do the same thing: dismiss the dialog, then track the click.
     */
    private fun setupView() {
        ivClose.setOnClickListener { view ->
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvConfirm.setOnClickListener { view ->
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * This override only calls super and adds no behaviour; the onDismiss override below is the
     * same.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
