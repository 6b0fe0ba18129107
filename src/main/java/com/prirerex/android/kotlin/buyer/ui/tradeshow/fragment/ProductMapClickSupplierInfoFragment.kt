/*
 * Shows one supplier's logo, name, hall and booth numbers and a horizontal strip of product images
 * in a panel over a product map, using a parcelable supplier argument. show() adds the panel to a
 * given container, puts it on the back stack and runs the transaction at once. The fragment casts
 * its parent to ProductMapFragment to read the current selection type and to remove itself when
 * closed. Taps open the supplier detail, chat, inquiry or product detail screens; chat and inquiry
 * first go through LoginContext.isLogin, and the supplier and chat taps also send tracking events.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductSupplierInfoBinding
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.ProductMapImageAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierListItem
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowMapViewModel

/**
 * Must be hosted as a child of ProductMapFragment, because the close handler and initData cast
 * parentFragment to it and the cast throws under any other parent.
 */
class ProductMapClickSupplierInfoFragment :
    KBaseFragment(R.layout.fragment_product_supplier_info) {
    private val viewBinding by viewBinding2 { FragmentProductSupplierInfoBinding.bind(it) }
    /**
     * Nullable argument; the display code and most click handlers do nothing when it is absent.
     */
    private val supplierInfo by argumentNullable<SupplierListItem>(EXTRA_SUPPLIER_INFO)
    /**
     * Created in setupView; initData and onBindListener use it, so they throw
     * UninitializedPropertyAccessException if they run before setupView.
     */
    private lateinit var productImageAdapter: ProductMapImageAdapter
    override fun setupView() {
        productImageAdapter =
            ProductMapImageAdapter(requireContext().resources.getDimension(com.example.ktbaselib.R.dimen.dp_96))
        // Clears the highlighted booth on the parent before removing this panel, and commitNow
        // removes it right away instead of queueing the removal.
        viewBinding.tvClose.setOnClickListener(SingleClickListener {
            (parentFragment as ProductMapFragment).cleanClickBooth()
            (parentFragment as ProductMapFragment).childFragmentManager.beginTransaction()
                .remove(this@ProductMapClickSupplierInfoFragment)
                .commitNow()
        })
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.rvProducts.apply {
            this.layoutManager = layoutManager
            // Keeps three off-screen item views cached, and fixed size skips relayout of the list
            // when items change.
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = productImageAdapter
            addItemDecoration(
                    ChoiceItemDecoration(
                            context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_12).toInt()
                    )
            )
        }
    }

    override fun initData() {
        // In SEARCH mode the close button is INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        when ((parentFragment as ProductMapFragment).showMapViewModel.currentSelectType.value) {
            ShowMapViewModel.SelectType.SEARCH -> {
                viewBinding.tvClose.visibility = View.INVISIBLE
            }
            else -> {
                viewBinding.tvClose.visibility = View.VISIBLE
            }
        }
        supplierInfo?.let {
            viewBinding.ivSupplierLogo.let { imageView ->
                Glide.with(imageView.context).asBitmap().load(it.logoUrl)
                    .placeholder(R.mipmap.icon_logo2).error(R.mipmap.icon_logo2)
                    .into(TransformationScaleReduce(imageView, DisplayUtil.dpToPx(38.0f)))
            }
            viewBinding.tvSupplierName.text = it.supplierName
            // With hallNums [3, 5] and boothNums [A1] this reads "Hall:3,5, Booth:A1".
            viewBinding.tvTagFlowLayout.text =
                "Hall:${it.hallNums?.joinToString(",")}, Booth:${it.boothNums?.joinToString(",")}"
            // Replaces all adapter data with a mutable copy of the supplier's product list.
            productImageAdapter.setNewInstance(supplierInfo?.products?.toMutableList())
        }

    }

    override fun onBindListener() {
        viewBinding.flSuppierType.setOnClickListener(SingleClickListener {
            // Sends the "info" tracking event before the detail screen opens; tracking sends
            // nothing when supplierInfo is null.
            trackContentClick("info", "")
            supplierInfo?.let {
                NewSupplierDetailActivity.start(requireActivity() as Activity, it.orgId.isDefaultValue(), InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
            }
        })
        viewBinding.flChat.setOnClickListener(SingleClickListener {
            chat()
        })
        viewBinding.flInquireNow.setOnClickListener(SingleClickListener {
            // The start call is passed as a block to the login check, and a missing supplier gives
            // an empty org id through orEmpty.
            LoginContext.isLogin(requireActivity()) {
                SupplierSendInquiryActivity.start(
                    requireActivity(),
                    supplierInfo?.orgId.orEmpty(),
                    InquiryPathType.RFICTA_APP_ShowGeine_AND.type
                )
            }
        })
        productImageAdapter.setOnItemClickListener { _, _, position ->
            val id = productImageAdapter.getItem(position).productId.isDefaultValue()
            // Products with an empty id or the id "0" do not open a detail screen.
            if (TextUtils.isEmpty(id) || id == "0") return@setOnItemClickListener
            ProductDetailActivity.start(requireContext(), id, InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
        }
    }

    private fun chat() {
        // The tracking call comes before the null check, so a chat tap is tracked even when no
        // supplier is set.
        trackChatContentClick()
        supplierInfo?.let {
            LoginContext.isLogin(requireContext()){
                ChatTools.Config(
                    requireActivity(), it.supplierName.isDefaultValue(), ChatTools.ChatType.SUPPLIER
                ).setSupplierId(it.orgId.isDefaultValue()).toChat()
            }
        }
    }

    private fun trackContentClick(content_type: String, content: String) {
        supplierInfo?.let {
            val track = TrackApi.createTrack("SA_gsContentClick")
            track.appendParams("module_name", "Exhibitor")
            track.appendParams("info_type", "Supplier")
            track.appendParams("content_type", content_type)
            // Only the "button" type carries a content value; the one caller here passes "info",
            // so this event has no content parameter.
            if (content_type == "button") {
                track.appendParams("content", content)
            }
            track.appendParams("supplier_id", it.orgId)
            // A null rank counts as 0; a negative rank gives AGG and zero or higher gives ADV, so
            // -1 is AGG and 2 is ADV.
            track.appendParams("supplier_type", if ((it.supplierRank ?: 0) < 0) "AGG" else "ADV")
            track.appendParams("supplier_package", it.supplierRank)
            track.track()
        }


    }
    private fun trackChatContentClick() {
        val info = supplierInfo
        val track = TrackApi.createTrack("SA_gsChatBtnClick")
        track.appendParams("icon_type", "chat icon")
        track.appendParams("supplier_id", info?.orgId)
        // Uses the same split as trackContentClick: a negative rank is AGG and any other rank is
        // ADV.
        track.appendParams("supplier_type", if (info?.supplierRank.isNullDefault() >= 0) "ADV" else "AGG")
        track.appendParams("supplier_package", info?.supplierRank)
        track.track()
    }

    override fun onBindObserve() {

    }

    companion object {
        private const val EXTRA_SUPPLIER_INFO = "extra_supplier_info"
        fun show(
            fragmentManager: FragmentManager,
            @IdRes containerViewId: Int,
            info: SupplierListItem
        ) {
            val fragment = ProductMapClickSupplierInfoFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_SUPPLIER_INFO, info)
                    }
                }
            // The back-stack name and the tag share the same string. commitAllowingStateLoss lets
            // the add go through after the state is saved, where a plain commit would throw.
            fragmentManager.beginTransaction()
                .addToBackStack("ProductMapClickSupplierInfoFragment")
                .add(containerViewId, fragment, "ProductMapClickSupplierInfoFragment")
                .commitAllowingStateLoss()
            // Runs the queued add at once, so the fragment is attached when show returns.
            fragmentManager.executePendingTransactions()
        }

    }
}
