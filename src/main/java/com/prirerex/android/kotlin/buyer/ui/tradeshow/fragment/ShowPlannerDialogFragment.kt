/*
 * Shows a centered dialog that lets the user send a plan-add request for a supplier in a
 * trade-show period, then close. newInstance stores the period, phase and supplier id in the
 * fragment arguments, and the delegated properties read them back. Add, or No Thanks with the
 * checkbox ticked, raises the loading flag and calls requestPlanAdd on the view model. The view
 * model's gotoList result clears loading and closes the dialog, and when it is true it opens
 * MyAssistantActivity with the period and phase. Every button click is also reported through
 * TrackApi.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.buyer.databinding.DialogShowPlannerBinding
import com.prirerex.android.kotlin.buyer.ui.tradeshow.MyAssistantActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowPlannerViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment

class ShowPlannerDialogFragment : CommonDialogFragment() {
    private val viewModel by lazy { ViewModelProviders.of(this)[ShowPlannerViewModel::class.java] }
    private var _binding: DialogShowPlannerBinding? = null
    private var tsPeriod: String by argument(TS_PERIOD, "")
    private var tsPhase: String by argument(TS_PHASE, "")
    private val supplierId: String by argument(SUPPLIER_ID, "")

    private val mLoadingState by lazy { MutableLiveData<Boolean>() }

    /**
     * Non-null accessor over _binding that is valid only between onCreateView and onDestroyView;
     * using it outside that window throws.
     */
    private val mViewBinding: DialogShowPlannerBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogShowPlannerBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initData()
        initListener()
        // Loading changes from showLoading and dismissLoading reach a LoadingObserver tied to the
        // host activity.
        mLoadingState.observe(this, LoadingObserver(activity, false))

    }

    private fun initListener() = mViewBinding.apply {
        ivCancel.setOnClickListener(SingleClickListener {
            trackPopClick("Cancel")
            dismissLoading()
            dismissAllowingStateLoss()
        })
        tvThanks.setOnClickListener(SingleClickListener {
            trackPopClick("No Thanks")
            // If the checkbox is unticked, No Thanks just closes the dialog; if it is ticked, a
            // request with the first flag false is still sent so the checkbox choice is submitted.
            if (ctSelect.isChecked) {
                showLoading()
                viewModel.requestPlanAdd(false, ctSelect.isChecked, supplierId, tsPeriod)
            } else {
                dismissAllowingStateLoss()
            }
        })
        tvConfirm.setOnClickListener(SingleClickListener {
            trackPopClick("Add")
            showLoading()
            viewModel.requestPlanAdd(true, ctSelect.isChecked, supplierId, tsPeriod)
        })
        // Both buttons' requests end here: any result closes the dialog, and only true also opens
        // the assistant screen.
        viewModel.gotoList.observe(this@ShowPlannerDialogFragment) {
            dismissLoading()
            dismissAllowingStateLoss()
            if (it) {
                MyAssistantActivity.start(requireActivity(), tsPeriod, tsPhase)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed, which is why
        // mViewBinding throws from here on.
        _binding = null
    }

    private fun showLoading() {
        mLoadingState.value = true
    }

    private fun dismissLoading() {
        mLoadingState.value = false
    }

    private fun trackPopClick(type: String) {
        TrackApi.createTrack("SA_gsPopupBtnClick").apply {
            appendParams("event_name", type)
            appendParams("popup_source", "Show Geine-Scan")
            track()
        }
    }

    private fun setupView() {

    }

    private fun initData() {

    }

    companion object {
        private const val TS_PERIOD = "tsPeriod"
        private const val TS_PHASE = "tsPhase"
        /**
         * newInstance writes under this key and supplierId reads under it, so both sides stay
         * matched.
         */
        private const val SUPPLIER_ID = "supplerId"
        fun newInstance(
            tsPeriod: String,
            tsPhase: String,
            supplerId: String
        ): ShowPlannerDialogFragment {
            val arguments = Bundle().apply {
                putString(TS_PERIOD, tsPeriod)
                putString(TS_PHASE, tsPhase)
                putString(SUPPLIER_ID, supplerId)
            }
            return ShowPlannerDialogFragment().apply {
                setStyle(STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
                location(CommonDialogFragment.CENTER)
                isCancelOutside(true)
                isCancel(true)
                setArguments(arguments)
            }
        }
    }
}
