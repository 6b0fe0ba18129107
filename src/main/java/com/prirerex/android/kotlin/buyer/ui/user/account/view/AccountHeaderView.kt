package com.prirerex.android.kotlin.buyer.ui.user.account.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.databinding.ViewAccountHeaderBinding
import com.prirerex.android.buyer.ui.main.adapter.TopBannerAdapter
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteProductActivity
import com.prirerex.android.kotlin.buyer.ui.favorite.FollowedSupplierActivity
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.activity.ShoppingCartActivity
import com.prirerex.android.loginlib.login.LoginSource
import com.zhpan.bannerview.BannerViewPager

/**
 * Header of the account tab: the login state and user card, the counters of favourite products,
 * followed suppliers and cart items (each opens its list, after login), and the account banner.
 */
class AccountHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = ViewAccountHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("UNCHECKED_CAST")
    private val mBanner = mBinding.accountHeaderIvBanner as BannerViewPager<BannerItem>

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.accountHeaderClickFavoriteProducts.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(context, LoginSource.ACCOUNT_LOGIN) {
                context.startActivity(Intent(context, FavoriteProductActivity::class.java))
            }
        })
        mBinding.accountHeaderClickFollowedSuppliers.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(context, LoginSource.ACCOUNT_LOGIN) {
                context.startActivity(Intent(context, FollowedSupplierActivity::class.java))
            }
        })
        mBinding.accountHeaderClickShoppingCart.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(context, LoginSource.ACCOUNT_LOGIN) {
                ShoppingCartActivity.start(context)
            }
        })
        mBanner.setAdapter(TopBannerAdapter())
        mBanner.setOnPageClickListener { _, position ->
            BannerClickProxy.onBannerClick(context, mBanner.data?.getOrNull(position))
        }
    }

    fun setLoginState(isLogin: Boolean) {
        mBinding.accountStateView.setLoginState(isLogin)
        if (!isLogin) {
            setFavoriteProductsNumber("0")
            setFollowedSuppliersNumber("0")
            setShoppingCartCount("0")
        }
    }

    fun checkDoiStatus(isDoi: Boolean) {
        mBinding.accountStateView.checkDoiStatus(isDoi)
    }

    fun updateUserProfile() {
        mBinding.accountStateView.updateAccountInfo()
    }

    /** Shows the banner, or hides it when there is none. */
    fun setAccountBanner(banners: List<BannerItem>) {
        if (banners.isEmpty()) {
            mBanner.visibility = View.GONE
        } else {
            mBanner.visibility = View.VISIBLE
            mBanner.create(banners)
        }
    }

    fun setFavoriteProductsNumber(number: String?) {
        mBinding.accountHeaderTvFavoriteProducts.text = number ?: "0"
    }

    fun setFollowedSuppliersNumber(number: String?) {
        mBinding.accountHeaderTvFollowedSuppliers.text = number ?: "0"
    }

    fun setShoppingCartCount(count: String) {
        mBinding.accountHeaderTvShoppingCartCount.text = count
    }
}
