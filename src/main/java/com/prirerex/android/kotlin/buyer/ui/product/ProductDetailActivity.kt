/*
 * Shows a product's detail screen for the product id carried in the launching intent, built from
 * many fragments that share one view model: title fragments, a photo fragment, content sections
 * stacked in productRootContent, and a bottom button bar. setupView creates and adds these
 * fragments, then after layout inserts a top spacer and binds four section views as scroll
 * anchors. initData checks the id and the network, then starts a delayed load. The dataStatus
 * observer decides whether the default, content or error page shows. Scroll and tab events go to
 * the view model, and its LiveData drives the views back.
 */
package com.prirerex.android.kotlin.buyer.ui.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.addFragmentAllowingStateLoss
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.example.ktbaselib.view.defaultpage.PPOffShelfPageView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.databinding.ActivityProductDetail2Binding
import com.prirerex.android.buyer.ui.chat_new.manager.ConversationManagerKit
import com.prirerex.android.kotlin.buyer.ui.order.fragment.StartOrderFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailBaseInfoFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailBottomBtnFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailCertificationFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailCouponFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailInformationFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailMainExportMarketFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailMoreFromSupplierFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailPhotoFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailRelatedProductFromSupplierFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailShippingInformationFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailSupplierInfoFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailTitleFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductDetailTitleMoreFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductEuResponsiblePersonFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductSamplePolicyFragment
import com.prirerex.android.kotlin.buyer.ui.product.fragment.ProductSecurePaymentsFragment
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic
import org.salient.artplayer.MediaPlayerManager

class ProductDetailActivity : KBaseActivity() {
    /**
     * Scoped to this activity by ViewModelProviders, so the fragments it hosts can reach the same
     * instance, and it outlives configuration changes.
     */
    private val mViewModel: ProductDetailViewModel by lazy {
        ViewModelProviders.of(this)[ProductDetailViewModel::class.java]
    }

    private val mViewBinding: ActivityProductDetail2Binding by viewBinding2(ActivityProductDetail2Binding::inflate)
    /**
     * Kept as a field, unlike most sections, because its view is bound as a scroll anchor after
     * layout. Reflection needs a public no-arg constructor; getConstructor throws
     * NoSuchMethodException otherwise.
     */
    private val mProductDetailMoreFromSupplierFragment: ProductDetailMoreFromSupplierFragment by lazy {
        val cl = FragmentFactory.loadFragmentClass(
            classLoader,
            ProductDetailMoreFromSupplierFragment::class.java.name
        )
        cl.getConstructor().newInstance() as ProductDetailMoreFromSupplierFragment
    }
    private val mProductDetailRelatedProductFromSupplierFragment: ProductDetailRelatedProductFromSupplierFragment by lazy {
        val cl = FragmentFactory.loadFragmentClass(
            classLoader,
            ProductDetailRelatedProductFromSupplierFragment::class.java.name
        )
        cl.getConstructor().newInstance() as ProductDetailRelatedProductFromSupplierFragment
    }
    private val mProductDetailShippingInformationFragment: ProductDetailShippingInformationFragment by lazy {
        val cl = FragmentFactory.loadFragmentClass(
            classLoader,
            ProductDetailShippingInformationFragment::class.java.name
        )
        cl.getConstructor().newInstance() as ProductDetailShippingInformationFragment
    }
    private val mProductDetailMainExportMarketFragment: ProductDetailMainExportMarketFragment by lazy {
        val cl = FragmentFactory.loadFragmentClass(
            classLoader,
            ProductDetailMainExportMarketFragment::class.java.name
        )
        cl.getConstructor().newInstance() as ProductDetailMainExportMarketFragment
    }

    /**
     * Stays 0 until the unfavorite bus event sets 2002; onKeyDown then returns that value as the
     * activity result.
     */
    private var mResultCode = 0


    /**
     * Neither start overload puts is_form_live, so an activity launched through them sees false
     * here. The value is passed on to the bottom button fragment.
     */
    private val isFromLive by argument("is_form_live", false)
    /**
     * Defaults to an empty string when the extra is absent; initData then skips loading entirely.
     */
    private val productId: String by argument(KEY_INTENT_PRODUCT_ID,"")

    companion object {
        const val KEY_INTENT_PRODUCT_ID = "product_id"
        const val KEY_INTENT_INQUIRY_PATH_TYPE = "key_intent_inquiry_path_type"
        const val IS_FORM_LIVE = "is_form_live"

        @JvmStatic
        fun start(context: Context, productId: String) {
            // Uses the RFICTA_M_APP_PP_AND path type, while the second overload defaults to the
            // RECOMM variant.
            val bundle = Bundle()
            bundle.putString(KEY_INTENT_PRODUCT_ID, productId)
            bundle.putString(
                KEY_INTENT_INQUIRY_PATH_TYPE,
                InquiryPathType.RFICTA_M_APP_PP_AND.type
            )
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // A call with only context and productId resolves to the first start overload, because
        // Kotlin prefers the candidate that needs no default arguments.
        @JvmStatic
        fun start(context: Context, productId: String, inquiryPathType: String? = InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type) {
            val bundle = Bundle()
            bundle.putString(KEY_INTENT_PRODUCT_ID, productId)
            // inquiryPathType may be null and is stored as is; setupView then reads it back with
            // getStringExtra, unless the override there applies.
            bundle.putString(KEY_INTENT_INQUIRY_PATH_TYPE,inquiryPathType)

            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }


    }

    override fun setupView() {
        setWhiteStatusBar()
        with(mViewBinding) {
            // When BUYER_ORIENTATION_CORNER_RFI_NAME carries a non-empty type, it replaces
            // whatever path type the intent supplied.
            if (InquiryPathType.BUYER_ORIENTATION_CORNER_RFI_NAME.type.isNotNullEmpty()){
                mViewModel.inquiryPathType = InquiryPathType.BUYER_ORIENTATION_CORNER_RFI_NAME.type
            }else{
                mViewModel.inquiryPathType = intent.getStringExtra(KEY_INTENT_INQUIRY_PATH_TYPE)
            }

            val bottomBtnBundle = Bundle().apply {
                putBoolean(IS_FORM_LIVE, isFromLive)
            }
            val bottomBtnFragment = FragmentFactory.loadFragmentClass(
                classLoader,
                ProductDetailBottomBtnFragment::class.java.name
            ).getConstructor().newInstance()
            // Ties the arguments bundle to the loader that loaded the fragment class, so its
            // contents unmarshal with that loader.
            bottomBtnBundle.classLoader = bottomBtnFragment.javaClass.classLoader
            bottomBtnFragment.arguments = bottomBtnBundle
            this@ProductDetailActivity.addFragmentAllowingStateLoss(
                productDetailBottomRoot.id,
                bottomBtnFragment as ProductDetailBottomBtnFragment
            )

            val titleBundle = Bundle().apply {
                putString(KEY_INTENT_PRODUCT_ID, productId)
            }
            val titleFragment = FragmentFactory.loadFragmentClass(
                classLoader,
                ProductDetailTitleFragment::class.java.name
            ).getConstructor().newInstance()
            titleBundle.classLoader = titleFragment.javaClass.classLoader
            titleFragment.arguments = titleBundle
            this@ProductDetailActivity.addFragmentAllowingStateLoss(
                productDetailTitleRoot.id,
                titleFragment as ProductDetailTitleFragment
            )

            // Shares productDetailTitleRoot with the title fragment added just above, so both
            // fragment views sit in the same container.
            val titleMoreFragment = FragmentFactory.loadFragmentClass(
                classLoader,
                ProductDetailTitleMoreFragment::class.java.name
            ).getConstructor().newInstance()
            this@ProductDetailActivity.addFragmentAllowingStateLoss(
                productDetailTitleRoot.id,
                titleMoreFragment as ProductDetailTitleMoreFragment
            )

            // A single transaction adds every section. The order of the add calls sets the order
            // in which their views join productRootContent, from coupon down to related products.
            // The photo fragment alone goes to productDetailPhotoRoot.
            supportFragmentManager.beginTransaction().apply {
                add(
                    productDetailPhotoRoot.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductDetailPhotoFragment::class.java.name)
                        .getConstructor().newInstance() as ProductDetailPhotoFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductDetailCouponFragment::class.java.name)
                        .getConstructor().newInstance() as ProductDetailCouponFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductDetailBaseInfoFragment::class.java.name)
                        .getConstructor().newInstance() as ProductDetailBaseInfoFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductEuResponsiblePersonFragment::class.java.name)
                        .getConstructor().newInstance() as ProductEuResponsiblePersonFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductDetailSupplierInfoFragment::class.java.name)
                        .getConstructor().newInstance() as ProductDetailSupplierInfoFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductSecurePaymentsFragment::class.java.name)
                        .getConstructor().newInstance() as ProductSecurePaymentsFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductSamplePolicyFragment::class.java.name)
                        .getConstructor().newInstance() as ProductSamplePolicyFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductDetailCertificationFragment::class.java.name)
                        .getConstructor().newInstance() as ProductDetailCertificationFragment
                )
                add(
                    productRootContent.id,
                    FragmentFactory.loadFragmentClass(classLoader, ProductDetailInformationFragment::class.java.name)
                        .getConstructor().newInstance() as ProductDetailInformationFragment
                )
                // These four reuse the lazy fields, so the posted block below can reach the same
                // instances' views.
                add(productRootContent.id, mProductDetailShippingInformationFragment)
                add(productRootContent.id, mProductDetailMainExportMarketFragment)
                add(productRootContent.id, mProductDetailMoreFromSupplierFragment)
                add(productRootContent.id, mProductDetailRelatedProductFromSupplierFragment)
                commitAllowingStateLoss()
            }
            // 添加滚动距离
            productRootContent.post(Runnable {
                productRootContent.addView(
                    View(GSApplication.getContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            productDetailPhotoRoot.measuredHeight - DisplayUtil.dpToPx(14f)
                        )
                    }, 0
                )

                // 定位所在的View
                mProductDetailShippingInformationFragment.view?.let {
                    productDetailRoot.bindAnchorView(it)
                }

                // 定位所在的View
                mProductDetailMainExportMarketFragment.view?.let {
                    productDetailRoot.bindAnchorView(it)
                }

                mProductDetailMoreFromSupplierFragment.view?.let {
                    productDetailRoot.bindAnchorView(it)
                }

                mProductDetailRelatedProductFromSupplierFragment.view?.let {
                    productDetailRoot.bindAnchorView(it)
                }

            })
        }
    }

    override fun initData() {
        // With no product id, nothing loads and no unread count is fetched, so the screen keeps
        // its initial state.
        if (productId.isEmpty()){
            return;
        }
        if (NetworkUtil.isNetworkAvailable(this@ProductDetailActivity)) {
            onLoadingData()
        } else {
            showNotNetWork()
            // mNoNetworkView is created on first access here. Its refresh button leads back to
            // initData through onNetworkRefresh.
            mViewBinding.productDetailXLV.showNoNetwork(mNoNetworkView!!)
        }

        // Runs on both branches, whether or not the network check passed.
        ConversationManagerKit.getInstance().getTotalUnreadMessageCount()
    }

    override fun onNetworkRefresh() {
        // Clears the no-network view first. The 50ms delay lets that change apply before initData
        // checks the network again and may show it anew.
        mViewBinding.productDetailXLV.showContent()
        mViewBinding.productDetailXLV.postDelayed({ initData() }, 50)
    }

    private var mNoNetworkView: View? by VarLazy {
        // Built with the application context, not the activity. setTopPadding takes a float value
        // whose unit is defined by NoNetworkView.
        NoNetworkView(GSApplication.getContext()).apply {
            setBackground(com.example.ktbaselib.R.color.white)
            setTopPadding(209f)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    /**
     * Shown in the loading container when dataStatus reports ERROR.
     */
    private var mShelfPageView: PPOffShelfPageView? by VarLazy {
        PPOffShelfPageView(GSApplication.getContext())
    }

    private fun onLoadingData() {
        // Hides the scroll root behind the default image until dataStatus reports SUCCESS. The
        // request is then posted 100ms later, and its outcome arrives only through the dataStatus
        // observer in onBindObserve.
        showDefaultPage()
        showLoading()
        mViewBinding.root.postDelayed({
            mViewModel.getProductDetail(productId)
        }, 100)

    }

    override fun onBindListener() {
        with(mViewBinding) {
            // Tapping the dimmed background asks the view model to hide the title-more panel; the
            // end-animation observer then hides this background.
            productDetailTitleMoreViewBg.click2 { mViewModel.onProductDetailTitleMoreShow(false) }
            productDetailRoot.setOnScrollChangedListener {
                // Refreshed on every scroll callback from the title's current measured height, so
                // the scroll root accounts for title size changes.
                productDetailRoot.titleHeight =
                    mViewBinding.productDetailTitleRoot.measuredHeight

                // Passes the scroll offset together with the photo area's height, so the view
                // model can relate the offset to where the photo ends.
                mViewModel.onProductDetailScrollY(it, mViewBinding.productDetailPhotoRoot.measuredHeight)
            }
            /**
             * tab change
             */
            productDetailRoot.setScrollChangedTabLister {
                // Reports the tab the scroll position now falls in. Moving to a tab in the other
                // direction arrives through the productDetailScrollTabPosition observer.
                mViewModel.onProductDetailCurrentSelectedPosition(it)
            }

        }
    }

    override fun onBindObserve() {
        // Any event on this key marks the product as unfavorited. The mark is only used when the
        // back key is pressed.
        LiveEventBus.get<Any>("bus_un_favorite_product").observe(this) {
            mResultCode = 2002
        }
        with(mViewModel) {
            dataStatus.observe(this@ProductDetailActivity) {
                // Any status other than DEFAULT ends the spinner. Statuses other than SUCCESS and
                // ERROR change nothing else.
                if (BaseViewModel.DataStatus.DEFAULT != it) {
                    dismissLoading()
                }

                if (BaseViewModel.DataStatus.SUCCESS == it) {
                    showContent()
                    mViewBinding.productDetailXLV.showContent()
                } else if (BaseViewModel.DataStatus.ERROR == it) {
                    showError()
                    // Shows the off-shelf page as the error content, not a generic error view.
                    mViewBinding.productDetailXLV.showError(mShelfPageView!!)
                }
            }

            productDetailTitleMoreAnimationStart.observe(this@ProductDetailActivity) {
                // visibility() comes from the base library and is paired with gone() in the end
                // observer below.
                mViewBinding.productDetailTitleMoreViewBg.visibility()
            }

            productDetailTitleMoreAnimationEnd.observe(this@ProductDetailActivity) {
                mViewBinding.productDetailTitleMoreViewBg.gone()
            }

            productDetailScrollTabPosition.observe(this@ProductDetailActivity) {
                mViewBinding.productDetailRoot.scrollTabPosition(it)
            }

            productEuResponsible.observe(this@ProductDetailActivity){
                // Acts only when euRegisteredFlag is true: an empty or null responsible-person
                // list hides the bottom bar, and a non-empty one shows it. A false or null flag
                // leaves the bar as it is.
                if (it.euRegisteredFlag == true){
                    if (it.respPersonList.isNullOrEmpty()){
                        mViewBinding.productDetailBottomRoot.gone()
                    }else{
                        mViewBinding.productDetailBottomRoot.visible()
                    }
                }
            }

        }
    }


    private fun showDefaultPage() {
        with(mViewBinding) {
            productDetailIvDefaultPage.visible()
            productDetailRoot.gone()
            // During loading the title and bottom content are hidden, but the bottom bar itself
            // stays visible.
            mViewModel.onProductDetailTitleViewIsShow(false)

            mViewModel.showBottomContent(false)
            mViewModel.showBottom(true)
        }
    }

    private fun showNotNetWork() {
        with(mViewBinding) {
            // Matches showError step for step: both hide the title, the default image and the
            // bottom bar, and the caller then swaps the loading container's content.
            mViewModel.onProductDetailTitleViewIsShow(false)
            productDetailIvDefaultPage.gone()
            mViewModel.showBottom(false)
        }
    }

    private fun showError() {
        with(mViewBinding) {
            mViewModel.onProductDetailTitleViewIsShow(false)
            productDetailIvDefaultPage.gone()
            mViewModel.showBottom(false)
        }
    }

    /**
     * Public, unlike the other page-state helpers. It reverses showDefaultPage and turns on the
     * title, bottom content and bottom bar.
     */
    fun showContent() {
        with(mViewBinding) {
            productDetailIvDefaultPage.gone()
            productDetailRoot.visible()
            mViewModel.onProductDetailTitleViewIsShow(true)
            mViewModel.showBottomContent(true)
            mViewModel.showBottom(true)
        }
    }


    override fun onDestroy() {
        // Releases media playback registered under this activity. The two cached views are then
        // dropped before the base class tears down.
        MediaPlayerManager.instance().releasePlayerAndView(this)
        mNoNetworkView = null
        mShelfPageView = null
        super.onDestroy()
    }


    override fun showTitleBar(): Boolean {
        return false
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The order fragment sits in android.R.id.content on top of the screen. Back closes it
            // and consumes the key, so the activity stays open.
            supportFragmentManager.findFragmentById(android.R.id.content) ?.let {
                if (it is StartOrderFragment) {
                    it.dismissStartFragment()
                    return true
                }
            }

            // After an unfavorite event, back finishes with result 2002 instead of the default
            // handling. Without that event the key falls through to the base behaviour.
            if (mResultCode == 2002) {
                setResult(2002)
                finish()
                return true

            }
        }
        return super.onKeyDown(keyCode, event)
    }



}
