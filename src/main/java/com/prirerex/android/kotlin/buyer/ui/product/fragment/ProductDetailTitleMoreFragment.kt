package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailTitleMoreBinding
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage
import com.prirerex.android.kotlin.buyer.common.UnReadNumberManage
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.activity.ShoppingCartActivity

/**
 * The "more" panel over the product title: shortcuts to home, messages and the shopping cart.
 * It opens when the title's more button sets productDetailTitleMoreShow; while it is open the
 * title bar is hidden (onAnimationStart) and it comes back when the panel closes (onAnimationEnd).
 */
class ProductDetailTitleMoreFragment :
    KBaseFragment(R.layout.view_product_detail_title_more),
    UnReadNumberCalculationManage.UnReadNumberChangeListenerList {

    private val mViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(ProductDetailViewModel::class.java) }
    }

    private val mViewBinding by viewBinding2 { root ->
        ViewProductDetailTitleMoreBinding.bind(root)
    }

    override fun setupView() {
        mViewBinding.root.gone()
    }

    override fun initData() {
        UnReadNumberCalculationManage.addUnReadNumberChangeListenerList(this)
    }

    override fun onBindListener() {
        mViewBinding.productDetailTitleMoreBtnClose.setOnClickListener(SingleClickListener {
            mViewModel?.onProductDetailTitleMoreShow(false)
        })
        mViewBinding.productDetailTitleMoreToHome.setOnClickListener(SingleClickListener {
            mViewModel?.onProductDetailTitleMoreShow(false)
            MainActivity.start(requireContext())
        })
        mViewBinding.productDetailTitleMoreToMessage.setOnClickListener(SingleClickListener {
            mViewModel?.onProductDetailTitleMoreShow(false)
            val activity = requireActivity()
            LoginContext.isLogin(activity) {
                MainActivity.messageStart(activity)
            }
        })
        mViewBinding.productDetailTitleMoreToShoppingCart.setOnClickListener(SingleClickListener {
            mViewModel?.onProductDetailTitleMoreShow(false)
            val activity = requireActivity()
            LoginContext.isLogin(activity) {
                ShoppingCartActivity.start(activity)
            }
        })
    }

    override fun onBindObserve() {
        mViewModel?.productDetailTitleMoreShow?.observe(this, Observer { isShow ->
            if (isShow == true) {
                mViewModel?.onAnimationStart()
                mViewBinding.root.visible()
            } else if (isShow == false) {
                mViewBinding.root.gone()
                mViewModel?.onAnimationEnd()
            }
        })
    }

    override fun numberChange(manage: UnReadNumberManage) {
        mViewBinding.productDetailTitleMoreMessageCount.setCount99(manage.totalNumber)
    }

    override fun onDestroyView() {
        UnReadNumberCalculationManage.removeUnReadNumberChangeListenerList(this)
        super.onDestroyView()
    }

    override fun onNetworkRefresh() {
    }
}
