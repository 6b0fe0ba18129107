/*
 * Shows a bottom dialog where the user can type a booth number or choose to scan instead, and
 * reports either choice to a listener set by the host. newInstance sets the style, bottom
 * placement and full-width size before the dialog is shown. onCreateView inflates the binding,
 * onViewCreated wires the three buttons, and onDestroyView drops the binding again. The close
 * button dismisses the dialog. Confirm and scan-now only call the listener and do not dismiss the
 * dialog themselves.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.databinding.FragmentLocationShowMapBinding

class LocationDialogFragment: CommonDialogFragment() {
    private var _binding: FragmentLocationShowMapBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var onLocationListener: OnLocationListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLocationShowMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }


    private fun setupView() {
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            // Always false, so the fast-double-click check is skipped and every tap on close
            // dismisses.
            private val isLimitDoubleClick: Boolean = false
            override fun onClick(v: View) {
                if (!isLimitDoubleClick || !KtBaseAppUtil.isFastDoubleClick()) {
                    dismiss()
                }
            }
        })
        binding.tvConfirm.setOnClickListener(SingleClickListener{
            // Sends the raw text of the booth field, which may be empty; with no listener set the
            // tap does nothing.
            onLocationListener?.onConfirmClick(binding.edBoothNumber.text.toString())
        })
        binding.tvScanNow.setOnClickListener(SingleClickListener{
            onLocationListener?.onScanNowClick()
        })
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be released while the fragment instance itself
        // may live on.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    interface OnLocationListener {
        fun onConfirmClick(boothNumber:String)
        fun onScanNowClick()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Until a listener is
     * set, confirm and scan-now taps are ignored.
     */
    fun setOnLocationClickListener(listener: OnLocationListener) {
        onLocationListener = listener
    }

    companion object {
        fun newInstance(): LocationDialogFragment {
            // The bundle stays empty; it is attached only so the fragment has a non-null arguments
            // object.
            val args = Bundle()
            return  LocationDialogFragment().apply {
                setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
                location(CommonDialogFragment.BOTTOM)
                layoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                arguments = args
            }
        }
    }
}
