/*
 * Shows a product page's supplier card, kept hidden until the activity-scoped
 * ProductDetailViewModel publishes supplier info, which setSupplierBasicInfo turns into name,
 * rating, employee, trade-show, brochure and badge views plus navigation click handlers. Following
 * a supplier is a chain: the button asks SendInquiryViewModel for the follow score, its result
 * flips isCollectSupplier and runs followSupplier, and FavoriteTools' success callback repaints
 * the button through initSetFollow. Follow state is also overwritten by each supplier info
 * emission and by Boolean events on the favorite-supplier bus, so isCollectSupplier is the one
 * field all these paths share.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.app.Activity
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailSupplierInfoBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.ui.supplier.fragment.FlagInfoDialogFragment
import com.prirerex.android.kotlin.buyer.chat.CreateChatTrack
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.prirerex.android.kotlin.buyer.resp.SupplierSnippetInfo
import com.prirerex.android.kotlin.buyer.ui.brochure.BrochureActivity
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteTools
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.jeremyliao.liveeventbus.LiveEventBus

class ProductDetailSupplierInfoFragment :
    KBaseFragment(R.layout.view_product_detail_supplier_info) {

    /**
     * Scoped to the host activity, so it carries the same supplier info the rest of the product
     * page loaded. Lazy caches the first result, so if this is first read while no activity is
     * attached it stays null for the fragment's life, and every mViewModel?. call below is then
     * skipped.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProductDetailViewModel::class.java)
        }
    }
    private val mViewBinding: ViewProductDetailSupplierInfoBinding by viewBinding2(
        ViewProductDetailSupplierInfoBinding::bind
    )
    /**
     * Filled from orgId when info binds; the card stays hidden until then, so the follow button is
     * not reachable while this is still empty.
     */
    private var supplierId: String? = ""

    // 当前供应商是否关注
    var isCollectSupplier: Boolean = false

    /**
     * Scoped to this fragment rather than the activity; it issues the follow-score request and
     * holds the result later read for the score toast.
     */
    private val mDataViewModel by lazy {
        ViewModelProviders.of(this).get(SendInquiryViewModel::class.java)
    }

    override fun initData() {
    }

    override fun setupView() {
        // Stays hidden until setSupplierBasicInfo receives non-null info and calls visible().
        mViewBinding.root.gone()
    }

    override fun onBindListener() {
        mViewBinding.productDetailBtnFollow.setOnClickListener {
            // Only an unfollowed supplier starts the chain; tapping while already following does
            // nothing here. The same id is passed for both id arguments.
            if (!isCollectSupplier) {
                showLoading()
                mDataViewModel.getFollowSupplierScoreData(
                    "FOLLOW_SUPPLIER",
                    supplierId,
                    supplierId
                )
            }
        }

        mDataViewModel.mFollowSupplierScore.observe(this) {
            // Flipped before followSupplier so FavoriteTools is configured with the new state;
            // since requests start only when not following, this normally sets it to true. Loading
            // is dismissed here, before the favorite call finishes.
            isCollectSupplier = !isCollectSupplier
            dismissLoading()
            followSupplier()
        }
    }

    /**
     * 关注供应商接口
     */
    private fun followSupplier() {
        // Passes the already-flipped state, supplier type and contract level from the shared view
        // model, then toFavorite runs with the follow login source. The success listener repaints
        // the button and, only when now following, may show a toast whose score comes from the
        // result that triggered this call.
        FavoriteTools.Config(
            this.activity!!,
            isCollectSupplier,
            FavoriteTools.FavoriteType.SUPPLIER
        )
            .setSupplierType(mViewModel?.mProductSupplierBasicInfo?.value?.supplierType.isDefaultValue())
            .setSupplierPackage(mViewModel?.mProductSupplierBasicInfo?.value?.maxContractLevel.toString())
            .setSupplierId(supplierId ?: "")
            .setChatSuccessListener {
                initSetFollow(isCollectSupplier)
                if (isCollectSupplier) {
                    if (mDataViewModel.mFollowSupplierScore.value?.hasScoreFlag.isDefault()) {
                        ToastUtil.showScoreToast(mDataViewModel.mFollowSupplierScore.value?.score)
                    }
                }
            }
            .toFavorite(LoginSource.FOLLOW_LOGIN)
    }

    override fun onBindObserve() {
        //供应商信息
        mViewModel?.mProductSupplierBasicInfo?.observe(this) {
            setSupplierBasicInfo(it)
        }
        //是否关注更新
        LiveEventBus.get<Any>("bus_favorite_supplier_status").observe(this) {
            // Posters must send a Boolean; any other payload fails this cast. The button is
            // repainted at once, so a follow changed elsewhere shows here.
            isCollectSupplier = it as Boolean
            initSetFollow(isCollectSupplier)
        }
    }

    override fun onNetworkRefresh() {

    }

    private fun initSetFollow(collectFlag: Boolean) {
        // Following gives the following label, grey text and a light tag background; otherwise the
        // follow label, dark text and the supplier button drawable. activity!! means this must run
        // while attached.
        mViewBinding.productDetailBtnFollow.text =
            getString(if (collectFlag) R.string.following else R.string.follow)
        mViewBinding.productDetailBtnFollow.setTextColor(
            ContextCompat.getColor(
                activity!!,
                if (collectFlag) R.color.color_CCCCCC else com.example.ktbaselib.R.color.color_2D2D2D
            )
        )
        mViewBinding.productDetailBtnFollow.background =
            ContextCompat.getDrawable(
                activity!!,
                if (collectFlag) R.drawable.bg_tag_f6f6f6f_24dp else R.drawable.common_btn_product_detail_supplier
            )
    }

    fun setSupplierBasicInfo(supplierInfo: SupplierSnippetInfo?) {
        // Null info is ignored, leaving the card as it was, which is hidden on first load.
        supplierInfo?.let {
            mViewBinding.root.visible()
            //设置是否收藏
            this.isCollectSupplier = it.collectFlag == true
            supplierId = it.orgId
            mViewBinding.productDetailTvSupplierName.text = it.companyName
            mViewBinding.productDetailTvManufacturer.text = it.businessTypeKey
            // Label and value share one visibility test, so neither shows alone.
            mViewBinding.productDetailTvResponseRate.visibility(it.responseRateRatingStr.isNotNullEmpty())
            mViewBinding.productDetailTvResponseRateValue.visibility(it.responseRateRatingStr.isNotNullEmpty())
            mViewBinding.productDetailTvResponseRateValue.text = it.responseRateRatingStr ?: ""

            // Unknown or null values give an empty text, which hides both response-time views.
            val avgResponseTime = when (it.avgResponseTimeRatingEnum) {
                1 -> "≤24h"
                2 -> "24 – 48h"
                3 -> "48 – 72h"
                4 -> ">72h"
                else -> {
                    ""
                }
            }
            mViewBinding.productDetailTvResponseTime.visibility(avgResponseTime.isNotNullEmpty())
            mViewBinding.productDetailTvResponseValue.visibility(avgResponseTime.isNotNullEmpty())
            mViewBinding.productDetailTvResponseValue.text = avgResponseTime

            mViewBinding.productDetailTvEmployees.visibility(it.totalNoEmployees.isNotNullEmpty())
            mViewBinding.productDetailTvEmployeesValue.visibility(it.totalNoEmployees.isNotNullEmpty())
            // Code STF00 shows a dash while visibility still follows totalNoEmployees; other
            // values have "to" replaced, so "10 to 49" becomes "10 - 49".
            if (TextUtils.equals("STF00", it.totalNoEmployeesCode)) {
                mViewBinding.productDetailTvEmployeesValue.text = "-"
            } else {
                mViewBinding.productDetailTvEmployeesValue.text =
                    it.totalNoEmployees?.replace("to", "-")
            }
            mViewBinding.llProductDetailTvTradeShowInfo.visibility(it.futureTradeInfo.isNotNullValue())
            // An upcoming show takes priority; the past-show count is used only when none is set.
            if (it.futureTradeInfo.isNotNullValue()) {
                mViewBinding.TvTradeShowInfoFront.text =
                    getString(R.string.tv_trade_show_info_front)
                mViewBinding.TvTradeShowInfoAfter.text = it.futureTradeInfo
            } else {
                // Shown only for a positive past count. Text is still filled for a count of 0, but
                // the row stays hidden; a count of 3 reads hint1, space, 3, space, hint2.
                mViewBinding.llProductDetailTvTradeShowInfo.visibility(
                    it.pastShowCount.isNotNullValue() && it.pastShowCount!!.toInt() > 0
                )
                if (it.pastShowCount.isNotNullValue()) {
                    mViewBinding.TvTradeShowInfoFront
                        .text = getString(R.string.tv_trade_show_info_after_hint1)
                        .plus(" ")
                        .plus(it.pastShowCount)
                        .plus(" ")
                        .plus(getString(R.string.tv_trade_show_info_after_hint2))
                    mViewBinding.TvTradeShowInfoAfter
                        .text = getString(R.string.tv_trade_show_info_after)
                }
            }

            // Listeners are replaced on each bind and capture the current info, so they open the
            // latest orgId.
            mViewBinding.llProductDetailTvTradeShowInfo.setOnClickListener(SingleClickListener { _ ->
                NewSupplierDetailActivity.startActivityToTradeShows(
                    requireActivity(),
                    it.orgId,
                    true
                )
            })
            mViewBinding.productDetailBtnVisitStore.setOnClickListener(SingleClickListener { _ ->
                NewSupplierDetailActivity.start(requireActivity(), it.orgId)
            })
            mViewBinding.productDetailBrochureFile.apply {
                // Hands the view model's chat config to CreateChatTrack on every bind, before the
                // brochure view is set up.
                mViewModel?.run{
                    CreateChatTrack.createChatConfig(this.createChatConfig())
                }
                // Shown only when the brochure URL is non-empty; the same URL, name and supplier
                // fields go to BrochureActivity on click.
                visibility(it.productBrochureUrl.isDefaultValue().isNotNullEmpty())
                setFileName("Company/product Brochure")
                setFileSize(it.productBrochureSize.isDefaultValue())
                setOnClickListener(SingleClickListener { _ ->
                    BrochureActivity.onStart(
                        this.context,
                        "Company/product Brochure",
                        it.productBrochureUrl.isDefaultValue(),
                        it.orgId,
                        it.companyName.isDefaultValue(),
                        it.collectFlag == true,
                        it.maxContractLevel.isDefaultValue(),
                        it.supplierType.isDefaultValue(),
                        true
                    )
                })
            }

            mViewBinding.ivVerifiedSupplierLogo.visibility(
                it.verifiedSupplierFlag == true
                        || it.verifiedManufacturerFlag == true
            )
            //flagView
            mViewBinding.productDetailSupplierFlagView.apply {
                // The manufacturer flag alone does not make this view visible, though its icon is
                // configured below.
                visibility(
                    it.verifiedSupplierFlag == true || it.o2oFlag == true
                            || it.maxStartLevel > 0
                            || it.memberSince > 0
                )
                onCreateIcon(SupplierFlagView.ConfigIcon().apply {
                    showVerified(it.verifiedSupplierFlag == true)
                    showManufacturer(it.verifiedManufacturerFlag == true)
                    showO2o(it.o2oFlag == true)
                    showSupplierP(
                        it.memberTypeNum, it.exhibitorIconFlag.isDefault()
                    )
                    // memberSince gates the years icon and is passed as text, so 5 gives "5".
                    showSupplierYrs(it.memberSince > 0, "${it.memberSince}")
                    showSupplierCountry(
                        it.countryKey.isNotNullEmpty(),
                        it.countryKey.isDefaultValue()
                    )
                    // The brand icon is always off on this card.
                    showBrand(false)
                }.createIcon()
                )
            }
            // Repaints the follow button from the collectFlag value read above.
            initSetFollow(isCollectSupplier)

            //查看更多信息
            mViewBinding.productDetailSupplierDetail.setOnClickListener(SingleClickListener { _ ->
                NewSupplierDetailActivity.start(context as Activity, it.orgId)
                mViewModel?.trackSASupplierName()
            })


        }

    }

    /**
     * Builds FlagInfoDialogFragment from the basic info and shows it on the activity's fragment
     * manager under the tag flagInfoDialogFragment.
     */
    private fun showFlagInfoDialog(baseInfo: SupplierHomeBasicInfoResp) {
        // 打开Dialog
        val flagInfoDialogFragment =
            FlagInfoDialogFragment.newInstance(baseInfo)
        flagInfoDialogFragment.show(requireActivity().supportFragmentManager, "flagInfoDialogFragment")
    }
}
