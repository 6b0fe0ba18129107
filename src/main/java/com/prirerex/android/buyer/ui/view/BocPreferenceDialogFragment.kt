/*
 * Shows a bottom-anchored consent dialog with two panels: a summary panel (accept, reject,
 * customize, learn more) and a customize panel with an analytics checkbox. Every final choice
 * follows the same sequence: save two booleans through setData, pass the same pair to AppsFlyer as
 * GDPR consent, start the AppsFlyer SDK, notify the optional OnClickListener, then dismiss.
 * Consent is always set before the SDK is started. The lifecycle overrides forward events to the
 * Sensors Data FragmentTrackHelper so that page tracking follows the fragment's visibility.
 */
package com.prirerex.android.buyer.ui.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.PolicyEnum
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

/**
 * Callers create it through newInstance and should register a listener with setOnClickListener
 * before showing it, so they learn when a choice is made.
 */
class BocPreferenceDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; every lazy view below reads it on first access, so touching a view
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mRoot: View
    /**
     * When null, a choice is still saved and sent to AppsFlyer, but no caller is notified.
     */
    internal var onClickListener: OnClickListener? = null

    private val clBocPreference: ConstraintLayout by lazy {
        mRoot.findViewById(R.id.clBocPreference)
    }

    private val tvLearnMore: TextView by lazy {
        mRoot.findViewById(R.id.tvLearnMore)
    }

    private val tvAccept: TextView by lazy {
        mRoot.findViewById(R.id.tvAccept)
    }

    private val tvCustomize: TextView by lazy {
        mRoot.findViewById(R.id.tvCustomize)
    }

    private val tvReject: TextView by lazy {
        mRoot.findViewById(R.id.tvReject)
    }

    private val clBocCustomize: ConstraintLayout by lazy {
        mRoot.findViewById(R.id.clBocCustomize)
    }

    private val cbAnalytical: CheckBox by lazy {
        mRoot.findViewById(R.id.cbAnalytical)
    }

    private val tvBocAccept: TextView by lazy {
        mRoot.findViewById(R.id.tvBocAccept)
    }

    private val tvAcceptSelected: TextView by lazy {
        mRoot.findViewById(R.id.tvAcceptSelected)
    }

    private val tvBocReject: TextView by lazy {
        mRoot.findViewById(R.id.tvBocReject)
    }

    companion object {
        fun newInstance(): BocPreferenceDialogFragment {
            return BocPreferenceDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's dialog animation style; it must be set in onCreate, before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment places the returned view into its own
        // dialog window.
        mRoot = inflater.inflate(R.layout.dialog_boc_preference, container, false)
        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this@BocPreferenceDialogFragment, view, savedInstanceState)
    }

    private fun initView() {
        // The dialog always opens on the summary panel; only tvCustomize swaps to the customize
        // panel, and there is no path back.
        clBocPreference.visible()
        clBocCustomize.gone()

        tvLearnMore.setOnClickListener(SingleClickListener {
            PolicyWebViewActivity.start(requireActivity(), PolicyEnum.COOKIE_POLICY)
        })
        tvAccept.setOnClickListener(SingleClickListener {
            setData(true, true)
            // Accept all grants both data usage and ads personalization.
            val consent = AppsFlyerConsent.forGDPRUser(true, true)
            AppsFlyerLib.getInstance().setConsentData(consent)
            appFlyerSdkStart()
            onClickListener?.click()
            dismiss()
        })
        tvCustomize.setOnClickListener(SingleClickListener {
            clBocPreference.gone()
            clBocCustomize.visible()
        })
        tvReject.setOnClickListener(SingleClickListener {
            setData(false, false)
            val consent = AppsFlyerConsent.forGDPRUser(false, false)
            AppsFlyerLib.getInstance().setConsentData(consent)
            appFlyerSdkStart()
            onClickListener?.click()
            dismiss()
        })
        tvBocAccept.setOnClickListener(SingleClickListener {
            // Ticks the box so the customize panel reflects the granted state during the delay
            // before closing.
            cbAnalytical.isChecked = true
            setData(true, true)
            // Short delay so the checked state is visible before the dialog closes
            view?.postDelayed({
                val consent = AppsFlyerConsent.forGDPRUser(true, true)
                AppsFlyerLib.getInstance().setConsentData(consent)
                appFlyerSdkStart()
                onClickListener?.click()
                dismiss()
            }, 200)
        })
        tvBocReject.setOnClickListener(SingleClickListener {
            setData(false, false)
            val consent = AppsFlyerConsent.forGDPRUser(false, false)
            AppsFlyerLib.getInstance().setConsentData(consent)
            appFlyerSdkStart()
            onClickListener?.click()
            dismiss()
        })
        tvAcceptSelected.setOnClickListener(SingleClickListener {
            // The single checkbox drives both consent flags, so a ticked box gives (true, true)
            // and an unticked one gives (false, false).
            val checked = cbAnalytical.isChecked
            setData(checked, checked)
            val consent = AppsFlyerConsent.forGDPRUser(checked, checked)
            AppsFlyerLib.getInstance().setConsentData(consent)
            appFlyerSdkStart()
            onClickListener?.click()
            dismiss()
        })
    }

    // Starts the AppsFlyer SDK after the consent data has been set
    internal fun appFlyerSdkStart() {
        // Uses the application context rather than the activity, so the call does not depend on
        // this dialog still being attached. The listener only logs the result and nothing is
        // retried.
        AppsFlyerLib.getInstance().start(GSApplication.getContext(),
            "YOUR_APPSFLYER_DEV_KEY",
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    LogUtil.d("Launch sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    LogUtil.d("Launch failed to be sent:\n" +
                        "Error code: " + errorCode + "\n"
                        + "Error description: " + errorDesc)
                }
            }
        )
    }

    /**
     * Persists the two flags under separate preference entries; each caller in this class passes
     * the same value for both.
     */
    private fun setData(one: Boolean, two: Boolean) {
        SPUtil.setOpenAppFlyerDialogResultOne(one)
        SPUtil.setOpenAppFlyerDialogResultTwo(two)
    }

    override fun onStart() {
        super.onStart()
        // Disables both outside taps and the back key, so the dialog can only close through one of
        // the choice buttons, which always save a result first.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            // Copies the current window attributes and changes only the width, so the dialog spans
            // the full screen width at the bottom.
            val attributes = WindowManager.LayoutParams()
            attributes.copyFrom(window.attributes)
            val outMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
    }

    private fun initData() {}

    /**
     * Callback fired once per final choice, after consent is saved and the SDK start is requested,
     * just before dismiss.
     */
    interface OnClickListener {
        fun click()
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports hide and show changes to the Sensors Data tracker; onPause, onResume and
        // setUserVisibleHint forward their events in the same way.
        FragmentTrackHelper.trackOnHiddenChanged(this@BocPreferenceDialogFragment, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this@BocPreferenceDialogFragment)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this@BocPreferenceDialogFragment)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(
            this@BocPreferenceDialogFragment,
            isVisibleToUser
        )
    }

}
