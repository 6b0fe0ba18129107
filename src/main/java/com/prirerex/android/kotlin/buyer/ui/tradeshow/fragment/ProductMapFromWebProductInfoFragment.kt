/*
 * Shows one product's image, name, supplier, and hall and booth numbers, taken from a parcelable
 * ProductInfo argument, in a container of ProductMapFragment. The companion's show packs that
 * argument and adds the fragment to the back stack at once. Taps on the card open the product
 * detail page. Taps on chat or inquire pass through a login check before opening a chat with a
 * product card or an inquiry form. Close tells the parent to clear its booth selection and removes
 * this fragment.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductFromWebProductInfoBinding
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity

class ProductMapFromWebProductInfoFragment :
    KBaseFragment(R.layout.fragment_product_from_web_product_info) {

    private val viewBinding: FragmentProductFromWebProductInfoBinding by viewBinding2(FragmentProductFromWebProductInfoBinding::bind)

    /**
     * Read from the argument bundle under EXTRA_SUPPLIER_INFO. When show was given null, initData
     * fills nothing, and the detail and chat taps do nothing.
     */
    val supplierInfo: ProductInfo? by argumentNullable(EXTRA_SUPPLIER_INFO)

    companion object {
        private const val EXTRA_SUPPLIER_INFO = "extra_supplier_info"
        fun show(fragmentManager: FragmentManager, containerViewId: Int, info: ProductInfo?) {
            val mapFromWebProductInfoFragment = ProductMapFromWebProductInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SUPPLIER_INFO, info)
                }
            }
            // commitAllowingStateLoss does not throw if the host state is already saved. In that
            // case the add can be lost on restore.
            fragmentManager
                .beginTransaction()
                .addToBackStack("ProductMapFromWebProductInfoFragment")
                .add(containerViewId, mapFromWebProductInfoFragment, "ProductMapFromWebProductInfoFragment")
                .commitAllowingStateLoss()
            // Runs the add right away, so the fragment is attached when show returns instead of on
            // a later main-thread pass.
            fragmentManager.executePendingTransactions()
        }
    }
    override fun setupView() {
        // Assumes the parent is a ProductMapFragment; any other host makes the cast throw. The
        // removal uses the parent's child manager with commitNow, so it is done before the click
        // handler returns.
        viewBinding.tvClose.setOnClickListener (SingleClickListener {
            (parentFragment as ProductMapFragment).cleanClickBooth()
            (parentFragment as ProductMapFragment).childFragmentManager.beginTransaction().remove(this@ProductMapFromWebProductInfoFragment).commitNow()
        })
    }

    override fun initData() {
        supplierInfo?.let {
            Glide.with(requireActivity())
                .load(supplierInfo?.primaryImageUrl)
                .placeholder(R.mipmap.ic_deft_prd)
                .error(R.mipmap.ic_deft_prd)
                .into(viewBinding.ivProduct)
            viewBinding.tvProductName.text = it.productName
            viewBinding.tvSupplierName.text = it.supplierName
            // For example, hallNums [1, 2] and boothNums ["A1"] produce "Hall:1,2, Booth:A1".
            viewBinding.tvTagFlowLayout.text = "Hall:${it.hallNums?.joinToString(",")}, Booth:${it.boothNums?.joinToString(",")}"
        }
    }

    override fun onBindListener() {
        viewBinding.clView.setOnClickListener(SingleClickListener {
            supplierInfo?.let {
                // The path type constant is passed on as the origin of any inquiry started from
                // the detail page.
                ProductDetailActivity.start(
                    requireActivity(),
                    it.productId.isDefaultValue(), InquiryPathType.RFICTA_APP_ShowGeine_AND.type
                )
            }
        })
        viewBinding.flChat.setOnClickListener (SingleClickListener {
            chat()
        })

        viewBinding.flInquireNow.setOnClickListener (SingleClickListener {
            // The inquiry screen opens only through the login callback, so a logged-out user goes
            // through login first.
            LoginContext.isLogin(requireActivity()) {
                SendInquiryActivity.start(
                    requireActivity(),
                    supplierInfo?.productId.isDefaultValue(),
                    InquiryPathType.RFICTA_APP_ShowGeine_AND.type, false
                )
            }
        })
    }

    override fun onBindObserve() {

    }

    private fun chat() {
        // Tracking runs before the null and login checks, so every chat tap is recorded, even ones
        // that open no chat.
        trackChatContentClick()
        supplierInfo?.let {
            LoginContext.isLogin(requireActivity()) {
                val info = PPCardSendDetailEntity(
                    it.primaryImageUrl,
                    it.productName.isDefaultValue(),
                    it.listVoShowPriceStr.isDefaultValue(),
                    "${it.minOrderQuantity}",
                    if ((it.minOrderQuantity ?: 0) > 1) it.minOrderUnit.isDefaultValue() else it.minOrderSingleUnit.isDefaultValue(),
                    it.productId.isDefaultValue(), ""
                )

                // The supplier name, product id and card are all set on the config before toChat
                // opens the product chat.
                ChatTools.Config(
                    requireActivity(),
                    it.supplierName.isDefaultValue(),
                    ChatTools.ChatType.PRODUCT
                )
                    .setProductId(it.productId.isDefaultValue())
                    .setProductCard(info).toChat()

            }
        }
    }

    private fun trackChatContentClick() {
        TrackApi.createTrack("SA_gsChatBtnClick").apply {
            appendParams("icon_type", "chat icon")
            appendParams(
                "supplier_id", supplierInfo?.supplierId
            )
            appendParams(
                "supplier_type",
                if ((supplierInfo?.supplerRank.isNullDefault()) >= 0) "ADV"
                else "AGG"
            )
            appendParams("supplier_package", supplierInfo?.supplerRank)
            track()
        }
    }

}
