/*
 * Shows a bottom-anchored dialog with a scrollable block of text, passed in under the "content"
 * argument. newInstance sets the style, position, layout size and arguments, so instances should
 * come from it rather than the bare constructor. The view binding exists only between onCreateView
 * and onDestroyView. The close icon dismisses the dialog and reports the click to Sensors
 * analytics.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.databinding.DialogPruductSamplePolicyBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProductSamplePolicyDialogFragment : CommonDialogFragment() {

    companion object {
        fun newInstance(content: String): ProductSamplePolicyDialogFragment {
            val bundle = Bundle()
            bundle.putString("content", content)
            return ProductSamplePolicyDialogFragment().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogAnim)
                location(CommonDialogFragment.BOTTOM)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -3)
                arguments = bundle
            }
        }
    }

    private var _binding: DialogPruductSamplePolicyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPruductSamplePolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Fixed to false, so the check below short-circuits and every tap dismisses without
        // consulting isFastDoubleClick.
        val isLimitDoubleClick = false
        binding.ivClose.setOnClickListener { view ->
            // Fast repeated taps are ignored only when double-click limiting is on
            if (!isLimitDoubleClick || !KtBaseAppUtil.isFastDoubleClick()) {
                // Avoids the exception a plain dismiss throws after the host's state has been
                // saved.
                dismissAllowingStateLoss()
            }
            // Runs on every tap, whether or not the dialog was dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val bundle = arguments
        // Lets text longer than the view scroll inside the TextView itself.
        _binding?.tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        // A missing bundle or key gives null, which leaves the view empty.
        _binding?.tvContent?.text = bundle?.getString("content")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
