/*
 * Shows the details of one RFQ by loading it through RFQDetailViewModel and swapping quotation,
 * request and message fragments in a single container. The launch helpers put the RFQ id, the
 * quotation id and the card flag into intent extras, and the delegated properties read them back.
 * initData checks the network, then onLoadingData asks the view model for the detail. Observers on
 * its LiveData show the content or the error page, build either the tab bar or a single title,
 * fill the user header and set the chat label. The Chat button either closes the screen or opens a
 * chat that carries an RFQ card built from the loaded detail and a price received over the event
 * bus.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.replaceFragment
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.view.defaultpage.XLoadingViewConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRfqDetailBinding
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.rfq.fragment.RfqDetailMessageFragment
import com.prirerex.android.kotlin.buyer.ui.rfq.fragment.RfqDetailMyRequestFragment
import com.prirerex.android.kotlin.buyer.ui.rfq.fragment.RfqDetailQuotationFragment
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.RFQDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity

class RFQDetailActivity : KBaseActivity() {
    private val mViewBinding: ActivityRfqDetailBinding by viewBinding2(ActivityRfqDetailBinding::inflate)
    private val mViewModel: RFQDetailViewModel by lazy { ViewModelProviders.of(this).get(RFQDetailViewModel::class.java) }
    private val mXLoadingViewConfig: XLoadingViewConfig by lazy { XLoadingViewConfig() }

    /**
     * The factory reads mViewModel.rfqDetail at the moment it runs, so the quotation info it
     * passes is null if that happens before the detail has loaded.
     */
    private var mQuotationFragment: RfqDetailQuotationFragment? by VarLazy {
        RfqDetailQuotationFragment.newInstance(mViewModel.rfqDetail?.quotationInfo)
    }
    private var mMyRequestFragment: RfqDetailMyRequestFragment? by VarLazy {
        // The second argument is true only when the loaded detail contains quotation info.
        RfqDetailMyRequestFragment.newInstance(mViewModel.rfqDetail?.rfqInfo, (mViewModel.rfqDetail?.quotationInfo != null))
    }
    private var mMessageFragment: RfqDetailMessageFragment? by VarLazy { RfqDetailMessageFragment.newInstance() }
    /**
     * Each extra falls back to its default when the intent lacks it: an empty string for the ids
     * and false for the card flag.
     */
    private val rfqId: String by argument(INTENT_KEY_RFQ_ID, "")
    /**
     * Only start() writes this extra, so screens opened through pushStart always read false.
     */
    private val isFromRfqCard: Boolean by argument(IS_FROM_RFQ_CARD, false)
    private val rfqQuotationId: String by argument(INTENT_KEY_RFQ_QUOTATION_ID, "")

    /**
     * Holds the last value posted on "bus_rfq_card_price". It stays empty until an event arrives
     * and goes into the RFQ card's price slot when chatting.
     */
    private var rfqPrice:String = ""

    override fun setupView() {
        setCommonTitle("RFQ Details")
        mViewBinding.rfqDetailXLoadingView.setXLoadingConfig(mXLoadingViewConfig)
        // The chat group is shown only when a quotation id was passed in.
        mViewBinding.rfqDetailChatGroup.visibility(rfqQuotationId.isNotNullValue())
    }

    override fun initData() {
        // Without a network the content is hidden and the no-network page is shown; retry and
        // reload both come back here through onErrorReload.
        if (NetworkUtil.isNetworkAvailable(this)) {
            onLoadingData()
        } else {
            mViewBinding.rfqDetailRoot.gone()
            mViewBinding.rfqDetailXLoadingView.showNoNetwork()
        }
    }

    override fun onBindListener() {
        mViewBinding.rfqDetailXLoadingView.setOnRetryClickListener { onErrorReload() }
        mViewBinding.rfqDetailXLoadingView.setOnReloadClickListener { onErrorReload() }
        mViewBinding.rfqDetailTabLayout.onSelectedListener {
            // The selected index is looked up in the view model's tab list, and a null list does
            // nothing. An item whose tabItem matches none of the three enum items leaves the
            // container unchanged.
            mViewModel.rfqDetailTabLayoutList.value?.get(it)?.let { tabItem ->
                if (tabItem.tabItem == RFQDetailViewModel.RFQDetailTabItem.QUOTATION.item) {
                    mQuotationFragment?.let { fragment ->
                        replaceFragment(mViewBinding.rfqDetailFl.id, fragment)
                    }
                } else if (tabItem.tabItem == RFQDetailViewModel.RFQDetailTabItem.MYREQUEST.item) {
                    mMyRequestFragment?.let { fragment ->
                        replaceFragment(mViewBinding.rfqDetailFl.id, fragment)
                    }
                } else if (tabItem.tabItem == RFQDetailViewModel.RFQDetailTabItem.MESSAGE.item) {
                    mMessageFragment?.let { fragment ->
                        replaceFragment(mViewBinding.rfqDetailFl.id, fragment)
                    }
                }
            }
        }
        mViewBinding.rfqDetailTvChat.setOnClickListener(SingleClickListener {
            // The click is tracked before either branch, so it is recorded even when the screen
            // just closes.
            trackTradeBtnClick()
            if (isFromRfqCard) { // 如果是RfqCard过来，点击Chat按钮，直接返回聊天界面
                finish()
            } else {
                // Assigned only in the non-"old" branch below, where it carries the attachment
                // URL.
                var thumbImage: String = ""
                // The card packs the RFQ id, quotation id, thumbnail, product name (via
                // isDefaultValue), the bus price and a trailing empty string.
                val rfqDetailEntity = RFQDetailEntity(
                        mViewModel.rfqDetail?.rfqInfo?.rfqId,
                        rfqQuotationId,
                        // thumbnail taken from the first image attachment (type 1)
                        mViewModel.rfqDetail?.quotationInfo?.attachmentList?.firstOrNull { it.type == 1 }?.let {
                            // Only the first attachment of type 1 is used. For an "old" attachment
                            // (matched ignoring case), the thumbnail is a display URL built from
                            // its file key, source type and URI-encoded name. Otherwise it is the
                            // attachment URL, or "" when that is null; with no such attachment the
                            // thumbnail is "".
                            if ("old".equals(it.attachmentType, true)) {
                                "https://mapi.marketplace.example/api/upload/mc/image/display?fileKey=${it.fileKey}&type=${it.sourceType}&filename=${Uri.encode(it.name)}&flag=1"
                            } else {
                                thumbImage = it.url ?: ""
                                thumbImage
                            }
                        } ?: "",
                        mViewModel.rfqDetail?.quotationInfo?.productName.isDefaultValue(),
                        rfqPrice,
                        ""
                )
                // When rfqId passes isNotNullValue and rfqQuotationId passes isNotNullEmpty, an
                // RFQ chat keyed by rfqId opens. Otherwise it falls back to a quotation chat, and
                // if that check fails too, the click does nothing further.
                rfqId.takeIf { rfqId.isNotNullValue() && rfqQuotationId.isNotNullEmpty() }?.let {
                    ChatTools.Config(
                            this,
                            mViewModel.rfqDetail?.userInfo?.companyName.isDefaultValue(),
                            ChatTools.ChatType.RFQ
                    ).setRfqId(mViewModel.rfqDetail?.quotationInfo?.supplierId.isDefaultValue(), it, mViewModel.rfqDetail?.quotationInfo?.userId.isDefaultValue())
                            .setRFQCard(rfqDetailEntity)
                            .toChat()
                } ?: kotlin.run {
                    // Only this quotation chat path attaches the view model's track config.
                    rfqQuotationId.takeIf { rfqQuotationId.isNotNullValue() }?.let {
                        ChatTools.Config(
                                this,
                                mViewModel.rfqDetail?.userInfo?.companyName.isDefaultValue(),
                                ChatTools.ChatType.RFQ_QUOTATION
                        )
                                .setChatTrackConfig(mViewModel.track())
                                .setRfqQuotationId(mViewModel.rfqDetail?.quotationInfo?.supplierId.isDefaultValue(), it, mViewModel.rfqDetail?.quotationInfo?.userId.isDefaultValue())
                                .setRFQCard(rfqDetailEntity)
                                .toChat()
                    }
                }
            }
        })
    }

    override fun onBindObserve() {
        LiveEventBus.get<String>("bus_rfq_card_price").observe(this) {
            rfqPrice = it
        }
        mViewModel.run {
            dataStatus.observe(this@RFQDetailActivity, {
                // Any status other than DEFAULT dismisses the loading dialog started in
                // onLoadingData. Only SUCCESS and ERROR then switch between the content and the
                // error page.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    mViewBinding.rfqDetailXLoadingView.showContent()
                    mViewBinding.rfqDetailRoot.visible()
                } else if (it == BaseViewModel.DataStatus.ERROR) {
                    mViewBinding.rfqDetailRoot.gone()
                    mViewBinding.rfqDetailXLoadingView.showError()
                }
            })
            // The tab list and the title share one header slot. A tab list shows the tab bar and
            // hides the title text, and a title does the reverse.
            rfqDetailTabLayoutList.observe(this@RFQDetailActivity, {
                mViewBinding.rfqDetailTabLayout.visible()
                mViewBinding.rfqDetailTvMyRequest.invisible()
                mViewBinding.rfqDetailTabLayout.setTabData(it)
            })
            rfqDetailTitle.observe(this@RFQDetailActivity, {
                mViewBinding.rfqDetailTabLayout.invisible()
                mViewBinding.rfqDetailTvMyRequest.visible()
                mViewBinding.rfqDetailTvMyRequest.text = it
                // With a single title there are no tabs to select, so the my-request fragment is
                // put into the container directly here.
                mMyRequestFragment?.let { fragment ->
                    replaceFragment(mViewBinding.rfqDetailFl.id, fragment)
                }
                mViewBinding.itemRfqOneToOneTitleTip.run {
                    // The one-to-one tip is visible only when inquiryFlag is true, and a null flag
                    // counts as false. Tapping it shows a toast for 5000 ms.
                    if (mViewModel.rfqDetail?.rfqInfo?.inquiryFlag ?: false) visible() else gone()
                    setOnClickListener(SingleClickListener {
                        ToastUtil.show(getString(R.string.tv_rfq_one_to_one_tip), 5000L)
                    })
                }
            })
            rfqDetailUserInfo.observe(this@RFQDetailActivity, {
                mViewBinding.run {
                    // A photo value loads the image avatar with the error icon as placeholder and
                    // fallback. Without one, a text avatar built from the first and last names is
                    // shown instead.
                    if (it.photo.isNotNullValue()) {
                        rfqDetailIvAvatar.visible()
                        rfqDetailTvAvatar.gone()
                        ImageLoader.get().display(rfqDetailIvAvatar, it.photo.isDefaultValue(), com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
                    } else {
                        rfqDetailIvAvatar.gone()
                        rfqDetailTvAvatar.visible()
                        rfqDetailTvAvatar.text = StringUtil.getStringName(it.firstName, it.lastName)
                    }
                    rfqDetailTvUserName.text = "${it.firstName} ${it.lastName}"
                    rfqDetailTvCompanyName.text = it.companyName.isDefaultValue()
                }
            })
            rfqDetailChatState.observe(this@RFQDetailActivity, {
                // The chat button label comes entirely from the view model's chat state.
                mViewBinding.rfqDetailTvChat.text = it
            })
        }
    }

    override fun onNetworkRefresh() {
        // A network refresh and an error reload both simply rerun initData, which repeats the
        // network check.
        initData()
    }

    override fun onErrorReload() {
        initData()
    }

    private fun onLoadingData() {
        // The loading view is reset to content first. The loading dialog and the request are then
        // posted to the root view's queue 50 ms later, so they run after the current setup pass.
        mViewBinding.rfqDetailXLoadingView.showContent()
        mViewBinding.root.postDelayed({
            showLoading()
            mViewModel.getRfqDetail(rfqId, rfqQuotationId)
        }, 50)
    }

    override fun onDestroy() {
        mQuotationFragment?.let { supportFragmentManager.beginTransaction().remove(it) }
        mMyRequestFragment?.let { supportFragmentManager.beginTransaction().remove(it) }
        mMessageFragment?.let { supportFragmentManager.beginTransaction().remove(it) }
        // Clearing these fields drops the activity's references to the three fragments before
        // super.onDestroy runs.
        mQuotationFragment = null
        mMyRequestFragment = null
        mMessageFragment = null
        super.onDestroy()
    }

    private fun trackTradeBtnClick() {
        // Sends one click event with a fixed button type, button name and tab view; nothing in it
        // depends on the RFQ shown.
        val config = TrackApi.createTrack("SA_gsBtnClick")
        val name = "Chat"
        val functionButtonFun = "Function"
        val rfqReply = "RFQ Reply"
        config.appendParams("btn_type", "Function Button - $functionButtonFun")
        config.appendParams("btn_name", name)
        config.appendParams("tab_view", rfqReply)
        config.track()
    }

    companion object {
        const val INTENT_KEY_RFQ_ID = "intent_key_rfq_id"
        const val INTENT_KEY_RFQ_QUOTATION_ID = "intent_key_rfq_quotation_id"
        const val IS_FROM_RFQ_CARD = "is_from_rfq_card"
        @JvmStatic
        fun pushStart(context: Context, rfqId: String, rfqQuotationId: String) {
            // The activity starts only inside the callback passed to LoginContext.isLogin.
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
            LoginContext.isLogin(context) {
                context.startActivity(Intent(context, RFQDetailActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString(INTENT_KEY_RFQ_ID, rfqId)
                    bundle.putString(INTENT_KEY_RFQ_QUOTATION_ID, rfqQuotationId)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtras(bundle)
                })
            }
        }

        @JvmStatic
        fun start(context: Context, rfqId: String, rfqQuotationId: String, isFromRfqCard: Boolean = false) {
            // Unlike pushStart, this sets no task flag and also passes the card flag, which
            // defaults to false.
            LoginContext.isLogin(context) {
                context.startActivity(Intent(context, RFQDetailActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString(INTENT_KEY_RFQ_ID, rfqId)
                    bundle.putString(INTENT_KEY_RFQ_QUOTATION_ID, rfqQuotationId)
                    bundle.putBoolean(IS_FROM_RFQ_CARD, isFromRfqCard)
                    putExtras(bundle)
                })
            }
        }
    }
}
