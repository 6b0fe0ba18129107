/*
 * Shows a bottom dialog that reveals or hides supplier badge sections based on one parcelable
 * response. newInstance stores the response under the "baseInfo" argument key and sets the style,
 * position and layout. onCreateView inflates the binding. onViewCreated then calls setupView,
 * which reads that argument back and fills each section. onStart resizes the window each time the
 * dialog starts, and onDestroyView drops the binding.
 */
package com.prirerex.android.buyer.ui.supplier.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.gone
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogSupplierFlagBinding
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FlagInfoDialogFragment : CommonDialogFragment() {
    /**
     * Holds the binding only from onCreateView to onDestroyView.
     */
    private var _binding: DialogSupplierFlagBinding? = null
    /**
     * Throws if read outside that window, so only touch it from view-lifecycle callbacks.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(baseInfo: SupplierHomeBasicInfoResp): FlagInfoDialogFragment {
            val bundle = Bundle().apply {
                // The key must match the one read in setupView, or no section gets configured.
                putParcelable("baseInfo", baseInfo)
            }
            return FlagInfoDialogFragment().apply {
                setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
                location(CommonDialogFragment.BOTTOM)
                layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                arguments = bundle
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSupplierFlagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Runs after the dialog exists, so these window attributes are applied on top of those set
     * through newInstance.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window.apply {
            this?.setGravity(Gravity.BOTTOM)
            val params = WindowManager.LayoutParams()
            // Copying first keeps the current window attributes and overrides only width and
            // height.
            params.copyFrom(this?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // A fixed height of 460dp, converted to pixels, rather than a height that wraps the
            // content.
            params.height = DisplayUtil.dpToPx(460F)
            this?.attributes = params
        }
    }

    private fun setupView() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // A missing parcelable skips the whole block, leaving every section as laid out in the
        // XML.
        arguments!!.getParcelable<SupplierHomeBasicInfoResp>("baseInfo")?.let {
            binding.clVerifiedManufacturer.visibility = if (it.verifiedManufacturerFlag == true) View.VISIBLE else View.GONE
            // A null flag counts as false, so this section shows when either flag is explicitly
            // true.
            binding.clVerified.visibility =
                if (it.verifiedSupplierFlag == true || it.verifiedManufacturerFlag == true) View.VISIBLE else View.GONE

            // A null level throws here, and a negative level hides the rank section.
            if (it.maxContractLevel!! >= 0) {
                binding.clSupplierRank.visibility = View.VISIBLE

                // Map the contract level to the displayed member level label
                val rank = when (it.maxContractLevel) {
                    0 -> SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_EXHIBITOR.supplierLevel
                    1, 2 -> SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_BASIC.supplierLevel
                    3 -> SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_STANDARD.supplierLevel
                    4 -> SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_SENIOR.supplierLevel
                    5 -> SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_SUPER.supplierLevel
                    6 -> SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_EXTREME.supplierLevel
                    else -> ""
                }

                binding.supplierRank.apply {
                    setExhibitorIconFlagStatus(it.exhibitorIconFlag)
                    text = rank
                }
                // The exhibitor level (0) shows its label without the rank description.
                if (it.maxContractLevel == 0) {
                    binding.tvRankDesc.gone()
                }
            } else {
                binding.clSupplierRank.visibility = View.GONE
            }

            if (it.memberSince > 0) {
                binding.clSupplierYears.visibility = View.VISIBLE
                // Chooses the singular or plural unit: 1 becomes "1 " plus tv_year, and 3 becomes
                // "3 " plus tv_years.
                if (it.memberSince > 1) {
                    binding.supplierYears.text = "${it.memberSince} ${getString(R.string.tv_years)}"
                } else {
                    binding.supplierYears.text = "${it.memberSince} ${getString(R.string.tv_year)}"
                }
                // Builds the description as the front text, the year count and the after text,
                // separated by spaces.
                binding.tvYearsDesc.text =
                    getString(R.string.tv_year_front_desc) + " " + it.memberSince + " " + getString(
                        R.string.tv_year_after_desc
                    )
            } else {
                binding.clSupplierYears.visibility = View.GONE
            }

            // A null O2O flag hides the section.
            binding.clO2O.visibility = if (it.o2oFlag == true) View.VISIBLE else View.GONE

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after the view is
        // destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
