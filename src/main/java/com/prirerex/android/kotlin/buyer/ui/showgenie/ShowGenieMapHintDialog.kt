/*
 * Shows a full-width hint dialog that the user cannot cancel and that offers to open the trade
 * show map. Callers use showDialog, which puts period, phase and popup source into the fragment
 * arguments, applies the animation style and shows the dialog. The delegated properties then read
 * those values back. onCreateView fills the lateinit binding before onViewCreated calls initView,
 * and initView wires two click targets that each send a tracking event and then dismiss.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogShowMapBinding
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity

class ShowGenieMapHintDialog : DialogFragment() {

    private lateinit var mViewBinding: DialogShowMapBinding
    /**
     * Each of these three properties is delegated to the arguments bundle under the key that
     * showDialog sets, with an empty string passed as the fallback.
     */
    private var mTsPeriod by argument(KEY_TS_PERIOD, "")
    private var mTsPhase by argument(KEY_TS_PHASE, "")
    private var mPopupSource by argument(KEY_TS_POPUP_SOURCE, "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogShowMapBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Back-press and outside taps are both disabled, so the dialog closes only through the map
        // button or the close icon.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val window = dialog?.window
        window?.apply {
            // The decorView padding is cleared so the MATCH_PARENT width set below reaches the
            // screen edges.
            decorView?.setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER)

            // The window attributes are copied into a new LayoutParams, changed, and then assigned
            // back as a whole, so the window picks up the new size.
            val params = WindowManager.LayoutParams()
            params.copyFrom(attributes)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding.tvShowMapHint.text = getString(R.string.tv_show_map_hint).html()
        mViewBinding.rlMapPopup.setOnClickListener(SingleClickListener {
            // The map opens with the phase and period from the arguments, filter results set to
            // "0", and the other string parameters left empty.
            val filterResults = "0"
            ShowMapActivity.start(requireContext(),
                mTsPhase, mTsPeriod,
                "",
                filterResults,
                "",
                "",
                "")
            trackPopupBtnClick("Open Show Map")
            dismiss()
        })

        mViewBinding.ivClose.setOnClickListener(SingleClickListener {
            trackPopupBtnClick("Close Popup Bnt")
            dismiss()
        })
    }

    private fun trackPopupBtnClick(eventName: String) {
        // Both buttons report under the same event id; event_name tells them apart, and
        // popup_source carries the value passed to showDialog.
        val config = TrackApi.createTrack("SA_gsPopupBtnClick")
        config.appendParams("event_name", eventName)
        config.appendParams("popup_source", mPopupSource)
        config.track()
    }

    companion object {

        fun showDialog(
            fragmentManager: FragmentManager,
            tsPeriod: String,
            tsPhase: String,
            popupSource: String
        ): ShowGenieMapHintDialog {
            val dialog = ShowGenieMapHintDialog()
            // The arguments are set before show, so the argument-backed properties can read them
            // once the fragment is attached.
            dialog.arguments = bundleOf(
                KEY_TS_PERIOD to tsPeriod,
                KEY_TS_PHASE to tsPhase,
                KEY_TS_POPUP_SOURCE to popupSource,
            )
            dialog.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            // The class name serves as the fragment tag, and the instance is returned to the
            // caller.
            dialog.show(fragmentManager, ShowGenieMapHintDialog::class.java.name)
            return dialog
        }

        private const val KEY_TS_PERIOD = "key_ts_period"
        private const val KEY_TS_PHASE = "key_ts_phase"
        private const val KEY_TS_POPUP_SOURCE = "key_ts_popup_source"
    }
}
