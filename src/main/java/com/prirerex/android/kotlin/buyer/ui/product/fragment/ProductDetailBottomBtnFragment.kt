/*
 * Drives the bottom action bar of the product detail page: call, chat, start-order and
 * send-inquiry buttons. Its state comes from ProductDetailViewModel and VideoCallViewModel, both
 * taken from the host activity. setupView hides the bar and applies the cached video-call switch.
 * onBindListener wires the buttons to chat, order and inquiry screens. onBindObserve lets LiveData
 * toggle the start-order button, swap content for a placeholder image and show or hide the bar;
 * supplier info requests the main account id, and callStatusData toggles the call controls.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailBottomBtnBinding
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.CreateChatTrack
import com.prirerex.android.kotlin.buyer.chat.viewmodel.VideoCallViewModel
import com.prirerex.android.kotlin.buyer.resp.MostPopEntity
import com.prirerex.android.kotlin.buyer.ui.order.fragment.StartOrderFragment
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class ProductDetailBottomBtnFragment : KBaseFragment(R.layout.view_product_detail_bottom_btn) {

    /**
     * Both models are scoped to the activity, so they are shared with it and its other fragments;
     * each is null if the fragment has no activity when first read.
     */
    private val mViewModel by lazy { activity?.let { ViewModelProviders.of(it).get(ProductDetailViewModel::class.java) } }
    private val mVideoModel by lazy { activity?.let { ViewModelProviders.of(it).get(VideoCallViewModel::class.java) } }

    private val mViewBinding: ViewProductDetailBottomBtnBinding by viewBinding2(ViewProductDetailBottomBtnBinding::bind)

    /**
     * Read from the arguments under the key is_form_live, false by default; when true, sending an
     * inquiry also finishes the host activity.
     */
    private val isFromLive by argument("is_form_live",false)

    override fun setupView() {
        // The bar stays hidden until the productDetailBottomBtnShow observer changes the root's
        // visibility.
        mViewBinding.root.gone()
        // With no cached config, the call controls keep their layout visibility until
        // callStatusData emits.
        SPUtil.getInitNewConfig()?.apply {
            setShowVideoBtn(openVideoCall)
        }
    }

    override fun onBindListener() {

        // Without the activity view model no listener is attached, so every button does nothing.
        if (mViewModel == null) return

        mViewModel?.apply {
            mViewBinding.productDetailBottomBtnToCall.setOnClickListener(SingleClickListener {
                context?.apply {
                    // The chat with video call opens only when a network is available, otherwise a
                    // toast is shown; the tracking call below runs in both cases.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        ChatTools.Config(this, mViewModel?.mCurrentSupplierName.isDefaultValue(), ChatTools.ChatType.PRODUCT)
                            .setProductId(mViewModel?.mCurrentProductId.isDefaultValue())
                            .apply { mViewModel?.apply { setChatTrackConfig(createChatConfig()) } }
                            .setShowVideoCall(true)
                            .toChat()
                    } else {
                        ToastUtil.show(getString(R.string.mobile_no_network))
                    }
                }
                mViewModel?.trackSABtnToCall()
            })
            // Unlike the call button, this path does not check the network and attaches a product
            // card when ppCardSendDetailEntity is set.
            mViewBinding.productDetailBottomBtnToChat.setOnClickListener(SingleClickListener {
                context?.apply {
                    ChatTools.Config(this, mViewModel?.mCurrentSupplierName.isDefaultValue(), ChatTools.ChatType.PRODUCT)
                        .apply { mViewModel?.ppCardSendDetailEntity?.apply { setProductCard(this) } }
                        .setProductId(mViewModel?.mCurrentProductId.isDefaultValue())
                        .apply { mViewModel?.apply { setChatTrackConfig(createChatConfig()) } }
                        .toChat()
                }
            })
            mViewBinding.productDetailBottomBtnToStartOrder.setOnClickListener(SingleClickListener {
                context?.apply {
                    mViewModel?.apply {
                        // Tracking events are recorded before the order sheet opens with the view
                        // model's product id, quantity, price and shipping.
                        CreateChatTrack.createChatConfig(createChatConfig())
                        createStartOrderTrack()
                    }
                    createAddShoppingCartTrack()
                    StartOrderFragment.showStartOrder(this, mCurrentProductId.isDefaultValue(), mCurrentQuantity, mCurrentPrice, mCurrentShipping)
                }

            })
            mViewBinding.productDetailBottomBtnToSendInquiry.setOnClickListener(SingleClickListener {
                context?.apply {
                    // Only for the MostPop inquiry path, a MostPopEntity is turned into JSON by
                    // Gson and set as Sensors view properties on the clicked view.
                    if (mViewModel?.inquiryPathType==InquiryPathType.RFICTA_M_APP_MostPop_PP_AND.type) {
                        SensorsDataAPI.sharedInstance().setViewProperties(it,
                            JSONObject(Gson().toJson(MostPopEntity(InquiryPathType.RFICTA_M_APP_MostPop_PP_AND.type))))
                    }
                    // When the view model has no path type, RFICTA_M_APP_PP_RECOMM_AND is used.
                    SendInquiryActivity.start(this, mViewModel?.mCurrentProductId.isDefaultValue(),
                        mViewModel?.inquiryPathType ?: InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type,isFromLive)
                    // When opened from live, the host activity is closed right after the inquiry
                    // screen is started.
                    if (isFromLive) requireActivity().finish()
                }
                mViewModel?.trackSASendInquiry()
            })
        }
    }

    override fun onBindObserve() {

        mViewModel?.apply {
            // The order flag controls both the start-order button and the inquiry button's
            // background.
            productDetailIsOrderFlag.observe(this@ProductDetailBottomBtnFragment, Observer {
                showStartOrder(it)
            })
            productDetailBottomBtnShowContent.observe(this@ProductDetailBottomBtnFragment, Observer {
                if (it) {
                    showContent()
                } else {
                    showDefaultPage()
                }
            })
            productDetailBottomBtnShow.observe(this@ProductDetailBottomBtnFragment, Observer {
                mViewBinding.root.invisible(it)
            })
            mProductSupplierBasicInfo.observe(this@ProductDetailBottomBtnFragment, Observer {
                // Each supplier info emission asks the video model for the main account id of the
                // current product and the supplier's orgId.
                mVideoModel?.getMainAccountId(mCurrentProductId.isDefaultValue(), it?.orgId.isDefaultValue())
            })
        }
        mVideoModel?.apply {
            // callStatusData is nullable; if it is null, no observer is added and the call
            // controls keep their earlier state.
            callStatusData?.observe(this@ProductDetailBottomBtnFragment, Observer {
                setShowVideoBtn(it)
            })
        }
    }

    private fun setShowVideoBtn(showStatus: Boolean) {
        mViewBinding.apply {
            if (showStatus) {
                productDetailBottomBtnIvCall.visible()
                productDetailBottomBtnTvCall.visible()
                productDetailBottomBtnToCall.visible()
                // Video chat tracking runs every time the controls are shown, but only if product
                // info has loaded.
                initTrack()
            } else {
                productDetailBottomBtnIvCall.gone()
                productDetailBottomBtnTvCall.gone()
                productDetailBottomBtnToCall.gone()
            }
        }
    }

    private fun initTrack(){
        // When setupView runs before product info has loaded, this check skips tracking.
        if (mViewModel?.mProductBasicInfo?.value.isNotNull()) {
            mViewModel?.apply {
                CreateChatTrack.createVideoChat(createChatConfig())
            }
        }
    }

    private fun showStartOrder(orderFlag: Boolean) {
        mViewBinding.productDetailBottomBtnToStartOrder.visibility(orderFlag)
        // Without start order the inquiry button fills the row with the fully rounded drawable;
        // with it, the left-bottom variant is used.
        if (!orderFlag) {
            mViewBinding.productDetailBottomBtnToSendInquiry.background = context?.let { ContextCompat.getDrawable(it, com.prirerex.android.buyer.R.drawable.common_btn_fillet_fc573f_e50113_22) }
        } else {
            mViewBinding.productDetailBottomBtnToSendInquiry.background = context?.let { ContextCompat.getDrawable(it, com.prirerex.android.buyer.R.drawable.common_btn_fillet_fc573f_e50113_20_left_bottom) }
        }
    }

    /**
     * The placeholder image can be replaced through the parameter, but the only call here uses the
     * default.
     */
    private fun showDefaultPage(resIds: Int = R.mipmap.ic_product_detail_def_foot2) {
        mViewBinding.productDetailBottomBtnGroup.gone()
        mViewBinding.productDetailBottomBtnIvDef.visible()
        mViewBinding.productDetailBottomBtnIvDef.setImageResource(resIds)
    }

    private fun showContent() {
        mViewBinding.productDetailBottomBtnGroup.visible()
        mViewBinding.productDetailBottomBtnIvDef.gone()
    }

    /**
     * Both hooks are empty; this fragment gets its data only through the shared view models.
     */
    override fun initData() {
    }

    override fun onNetworkRefresh() {
    }
}
