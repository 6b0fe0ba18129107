/*
 * Shows a bottom dialog that offers a booth map and a category map, sized by an isLandscapeScreen
 * flag passed in through the arguments Bundle. newInstance builds the fragment and its arguments.
 * onCreateView inflates the binding, onViewCreated sizes the preview images and wires the taps,
 * and onStart adjusts the window once the dialog exists. In landscape the flag gives a fixed-width
 * window at the bottom end; otherwise the window is full width. Tapping the category map dismisses
 * the dialog and then notifies the listener set through setOnCategoryMapClickListener, while the
 * other taps only dismiss it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.databinding.FragmentCategoryMapBinding

class ExhibitorCategoryMapDialogFragment : CommonDialogFragment(){

    /**
     * Read from the arguments Bundle; it is false when the key is absent, for example when the
     * fragment was not built through newInstance.
     */
    private val isLandscapeScreen: Boolean by argument(IS_LANDSCAPE_SCREEN, false)

    private var _binding: FragmentCategoryMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding: FragmentCategoryMapBinding
        get() = _binding!!


    private var onCategoryMapClickListener: OnCategoryMapClickListener? = null

    companion object {
        private const val IS_LANDSCAPE_SCREEN = "isLandscapeScreen"

        /**
         * The flag is the only argument stored; the dialog style, bottom location and window size
         * are applied on the new instance through CommonDialogFragment calls.
         */
        fun newInstance(isLandscapeScreen: Boolean): ExhibitorCategoryMapDialogFragment {
            val bundle = Bundle().apply {
                putBoolean(IS_LANDSCAPE_SCREEN, isLandscapeScreen)
            }

            return ExhibitorCategoryMapDialogFragment().apply {
                setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
                location(CommonDialogFragment.BOTTOM)
                layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            }.also {
                it.arguments = bundle
            }
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCategoryMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {

            // Gravity is set on the window first, so copyFrom carries END|BOTTOM into lp along
            // with the other current window attributes.
            val lp =  WindowManager.LayoutParams().also {
                this.setGravity(Gravity.END or Gravity.BOTTOM).also { _ ->
                    it.copyFrom(this.attributes)
                }
            }
            // In landscape the width comes from the dp_330 dimension and the window sits in the
            // bottom end corner; in portrait it spans the full width.
            if (isLandscapeScreen) {
                lp.width = resources.getDimensionPixelSize(R.dimen.dp_330)
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
            }

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning lp back applies the width, height and gravity in one step.
            this.attributes = lp
        }
    }

    private fun setupView() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Landscape shrinks the previews to 116.5 by 65.5 dp; portrait uses 154 by 86 dp.
        if (isLandscapeScreen)
        {
            binding.ivBoothMap.let { img->
                img.layoutParams.let {
                    it.width = DisplayUtil.dpToPx(116.5f)
                    it.height = DisplayUtil.dpToPx(65.5f)
                    img.layoutParams=it

                    // ivCategoryMap receives the same LayoutParams object, so both previews always
                    // share one size.
                    binding.ivCategoryMap.layoutParams= img.layoutParams
                }
            }
            // The separator view is shown only in landscape.
            binding.view.visibility = View.VISIBLE

        }else{
            binding.ivBoothMap.let { img->
                img.layoutParams.let {
                    it.width = DisplayUtil.dpToPx(154f)
                    it.height = DisplayUtil.dpToPx(86f)
                    img.layoutParams=it

                    binding.ivCategoryMap.layoutParams= img.layoutParams
                }
            }
            binding.view.visibility = View.GONE

        }





        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.llBoothMap.setOnClickListener(SingleClickListener {
            dismissAllowingStateLoss()
        })

        // Dismiss runs before the callback; with no listener set, the tap only closes the dialog.
        binding.llCategoryMap.setOnClickListener(SingleClickListener {
            dismissAllowingStateLoss()
            onCategoryMapClickListener?.click()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the binding together with the destroyed view.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun setOnCategoryMapClickListener(listener: OnCategoryMapClickListener) {
        onCategoryMapClickListener = listener
    }

    interface OnCategoryMapClickListener {
        fun click()
    }
}
