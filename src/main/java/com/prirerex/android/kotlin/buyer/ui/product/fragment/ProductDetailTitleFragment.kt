package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isGone
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailTopTitleBinding
import com.prirerex.android.buyer.ui.product.activity.SearchHistoryActivity
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage
import com.prirerex.android.kotlin.buyer.common.UnReadNumberManage
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteTools
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.prirerex.android.kotlin.buyer.util.HtmlEventManager
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.thirdparty.share.SharaUtil
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProductDetailTitleFragment :
    KBaseFragment(R.layout.view_product_detail_top_title),
    UnReadNumberCalculationManage.UnReadNumberChangeListenerList {

    companion object {

        const val PRODUCT_ID = "product_id"

        private const val DURATION: Long = 300
    }

    private val productId by argument(PRODUCT_ID, "")

    var followStatus = false

    private var mResultCode = 0

    private var isAnimationRunning = false

    private val mViewModel by lazy { activity?.let { ViewModelProviders.of(it).get(ProductDetailViewModel::class.java) } }

    private val mViewBinding by viewBinding2 { root ->
        ViewProductDetailTopTitleBinding.bind(root)
    }

    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        showDefaultPage()

        mViewBinding.productDetailClTitle.run {
            val margin = layoutParams as ViewGroup.MarginLayoutParams
            margin.topMargin = DisplayUtil.getStatusBarHeight(context) + paddingTop
            layoutParams = margin
        }
    }

    override fun initData() {
        UnReadNumberCalculationManage.addUnReadNumberChangeListenerList(this)
    }

    override fun onBindListener() {
        mViewBinding.productDetailTvMessageClick.setOnClickListener(SingleClickListener {
            mViewModel?.onProductDetailTitleMoreShow(true)
        })

        mViewBinding.productDetailTvSearch.setOnClickListener(SingleClickListener {
            SearchHistoryActivity.start(requireActivity())
            mViewModel?.trackSAGsToSearchPage()
        })

        mViewBinding.productDetailTyTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel?.onProductDetailScrollTabPosition(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        mViewBinding.productDetailIvBack.setOnClickListener(SingleClickListener {
            requireActivity().setResult(mResultCode)
            requireActivity().finish()
        })
        mViewBinding.productDetailIvCollect.setOnClickListener(SingleClickListener {
            val newStatus = !followStatus
            FavoriteTools.Config(activity!!, newStatus, FavoriteTools.FavoriteType.PRODUCT).setProductId(productId).setChatSuccessListener {
                followStatus = newStatus
                mResultCode = 2002
                LiveEventBus.get<Any>("bus_un_favorite_product").post("")
                HtmlEventManager.updateFavoriteProductList()
                initFollowStatus(followStatus)
                ToastUtil.show(if (followStatus) "Added to favorite products" else "Removed from favorite products")

            } .toFavorite(LoginSource.SAVE_FAVOR_LOGIN)
        })

        mViewBinding.productDetailIvShare.setOnClickListener(SingleClickListener {
            showShare()
            mViewModel?.trackSAGsShareTo()
        })
    }

    override fun onBindObserve() {
        mViewModel?.run {
            productDetailTitleMoreAnimationStart.observe(this@ProductDetailTitleFragment, Observer {
                hint()
            })
            productDetailTitleMoreAnimationEnd.observe(this@ProductDetailTitleFragment, Observer {
                show()
            })
            productDetailScrollY.observe(this@ProductDetailTitleFragment, Observer {
                setPDScrollY(it.first, it.second)
            })
            productDetailCurrentSelectedPosition.observe(this@ProductDetailTitleFragment, Observer {
                currentSelectedPosition(it)
            })
            productDetailTitleViewIsShow.observe(this@ProductDetailTitleFragment, Observer {
                it.yes {
                    showContent()
                }.otherwise {
                    showDefaultPage()
                }
            })
            mProductBasicInfo.observe(this@ProductDetailTitleFragment, Observer {
                followStatus = it.collectFlag == true
                mViewBinding.productDetailIvCollect.setImageResource(if (followStatus) R.mipmap.ic_favorite else R.mipmap.ic_favorite_nor)
            })
        }
        LiveEventBus.get<Any>("BUS_LOGOUT").observe(this, Observer {
            mViewBinding.productDetailTvMessageCount.setCount99(0)
        })
    }

    fun initFollowStatus(collectFlag: Boolean?) {

        if (collectFlag == true) {
            mViewModel?.trackSAGsSaveFavor()
        }

        mViewBinding.productDetailIvCollect.setImageResource(if (collectFlag == true) R.mipmap.ic_favorite else R.mipmap.ic_favorite_nor)


    }

    // Maps the scroll offset to a title alpha between 0 and 255
    private fun setPDScrollY(scrollY: Int, maxHeight: Int) {
        val i = scrollY * 255 / maxHeight
        setPDBackgroundColor(if (i <= 255) i else 255)
    }

    private fun setPDBackgroundColor(alpha: Int) {
        mViewBinding.productDetailTitleTabDefaultPage.visibility(alpha > 0.15)
        titleDrawable.alpha = alpha
        mViewBinding.productDetailTvTitleView.alpha = alpha.toFloat() / 255
        mViewBinding.productDetailTyTitle.alpha = alpha.toFloat() / 255
    }

    private fun show() {
        if (!mViewBinding.root.isGone) return
        if (isAnimationRunning) return
        isAnimationRunning = true
        mViewBinding.root.visible()
        val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = DURATION
        }
        objectAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            mViewBinding.root.alpha = value
        }
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimationRunning = false

            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimationRunning = false
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        objectAnimator.start()
    }

    private fun hint() {
        if (!mViewBinding.root.isVisibility) return
        if (isAnimationRunning) return
        isAnimationRunning = true
        val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = DURATION
        }
        objectAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            mViewBinding.root.alpha = value
        }
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimationRunning = false
                mViewBinding.root.gone()
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimationRunning = false
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        objectAnimator.start()
    }

    private fun showDefaultPage() {
        mViewBinding.productDetailTitleDefaultPage.gone()
        mViewBinding.productDetailTitleTabDefaultPage.gone()
    }

    private fun showContent() {
        mViewBinding.productDetailTitleDefaultPage.visible()
    }

    private fun currentSelectedPosition(position: Int) {
        mViewBinding.productDetailTyTitle.getTabAt(position)?.select()
    }

    override fun numberChange(manage: UnReadNumberManage) {
        mViewBinding.productDetailTvMessageCount.setCount99(manage.totalNumber)
    }


    override fun onDestroyView() {
        UnReadNumberCalculationManage.removeUnReadNumberChangeListenerList(this)
        super.onDestroyView()
    }

    private val titleDrawable by lazy {
        ColorDrawable(com.example.ktbaselib.R.color.white.toColor()).apply { mViewBinding.root.background = this }
    }

    private fun showShare() {
        activity?.let {
            SharaUtil.share(
                it.supportFragmentManager, mViewModel?.productPrimaryImage.isDefaultValue(),
                SharaUtil.ShareWinXin {
                    it.title = "Check out this product on Global Sources"
                    it.url = mViewModel?.mProductBasicInfo?.value?.productUrl.isDefaultValue()
                    it.description = mViewModel?.mProductBasicInfo?.value?.productUrl.isDefaultValue()
                },
                SharaUtil.ShareWinXinMoment {
                    it.title = "Check out this product on Global Sources"
                    it.url = mViewModel?.mProductBasicInfo?.value?.productUrl.isDefaultValue()
                    it.description = mViewModel?.mProductBasicInfo?.value?.productUrl.isDefaultValue()
                },
                SharaUtil.ShareFaceBook {
                    it.title = ""
                    it.url = mViewModel?.mProductBasicInfo?.value?.productUrl.isDefaultValue()
                    it.description = ""
                }
            )
        }
    }

}
