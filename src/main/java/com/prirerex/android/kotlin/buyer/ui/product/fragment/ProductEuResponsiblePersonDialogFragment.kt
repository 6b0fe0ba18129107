package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.R
import com.example.ktbaselib.base.CommonDialogFragment
import com.prirerex.android.buyer.databinding.DialogPruductEuResponsiblePersonBinding
import com.prirerex.android.kotlin.buyer.resp.RespPersonListItem
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductEuResponsiblePersonAdapter

/**
 * Bottom dialog listing every EU responsible person of a product, with name and phone.
 */
class ProductEuResponsiblePersonDialogFragment : CommonDialogFragment() {

    companion object {
        private const val KEY_PERSON_LIST = "person_list"

        fun newInstance(data: ArrayList<RespPersonListItem>): ProductEuResponsiblePersonDialogFragment {
            return ProductEuResponsiblePersonDialogFragment().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogAnim)
                location(CommonDialogFragment.BOTTOM)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -3)
                arguments = Bundle().apply { putParcelableArrayList(KEY_PERSON_LIST, data) }
            }
        }
    }

    private var _binding: DialogPruductEuResponsiblePersonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogPruductEuResponsiblePersonBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        val adapter = ProductEuResponsiblePersonAdapter()
        binding.rvEu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEu.adapter = adapter
        adapter.setList(arguments?.getParcelableArrayList<RespPersonListItem>(KEY_PERSON_LIST))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
