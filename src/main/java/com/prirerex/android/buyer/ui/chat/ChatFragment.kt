/*
 * Shows the signed-in buyer's chat conversations and runs a verification check before opening a
 * tapped chat. setupView gives one ConversationProvider to both ConversationManagerKit and the
 * adapter, so conversations the kit loads reach the list. loadMessage, or the kit's conversation
 * listener, sends the conversation ids to MessageViewModel.getChatUserInfoList, and onBindObserve
 * merges the returned user details into the listed items. A tap stores the conversation in
 * mConversationInfo and asks SendInquiryViewModel whether the user is verified; the observers then
 * open ChatActivity directly or first send a code and show ChatDoiDialog. A multi-state view
 * switches between content, empty, no-network and error layouts, and unread counts arrive through
 * numberChange.
 */
package com.prirerex.android.buyer.ui.chat

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.addEmptyView
import com.example.ktbaselib.ext.addErrorView
import com.example.ktbaselib.ext.addLoadingView
import com.example.ktbaselib.ext.showContentView
import com.example.ktbaselib.ext.showEmptyView
import com.example.ktbaselib.ext.showErrorView
import com.example.ktbaselib.ext.showLoadingView
import com.example.ktbaselib.ext.scrollDistanceNotice
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.CollectionUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentChatBinding
import com.prirerex.android.buyer.ui.chat_new.adapter.ConversationListAdapter
import com.prirerex.android.buyer.ui.chat_new.manager.ConversationManagerKit
import com.prirerex.android.buyer.ui.chat_new.provider.ConversationProvider
import com.prirerex.android.buyer.ui.chat_new.ui.ChatActivity
import com.prirerex.android.buyer.ui.main.ChatDoiDialog
import com.prirerex.android.buyer.ui.main.DoiLimitTipDialog
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.buyer.viewmodels.MessageViewModel
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage
import com.prirerex.android.kotlin.buyer.common.UnReadNumberManage
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import org.json.JSONObject

class ChatFragment : KBaseFragment(R.layout.fragment_chat),
    UnReadNumberCalculationManage.UnReadNumberChangeListenerList,
    ScreenAutoTracker {
    
    private val mDataBinding: FragmentChatBinding by viewBinding2(FragmentChatBinding::bind)
    private lateinit var mViewModel: MessageViewModel
    private lateinit var mImLoginViewModel: ChatViewModel
    
    //发送询盘VM
    private lateinit var mSendInquiryViewModel: SendInquiryViewModel
    private lateinit var mRfiDoiViewModel: RfiDoiViewModel
    /**
     * The conversation last tapped; it is stored because toChat runs later, from the verification
     * observers, and reads it from here.
     */
    private var mConversationInfo: ConversationInfo? = null
    /**
     * Latest unread-count manager from numberChange; it stays null until the first callback, so
     * click tracking reports 0 unread until then.
     */
    private var mUnReadNumberManage: UnReadNumberManage? = null
    /**
     * Assigned in setupView; onDestroyView checks isInitialized before touching it.
     */
    private lateinit var mAdapter: ConversationListAdapter

    /**
     * initMultiStateView runs first, so the empty, no-network and error layouts are registered
     * before any adapter notice or load callback switches to them.
     */
    override fun setupView() {
        initMultiStateView()
        // All four view models are obtained from the host activity's provider, so they are shared
        // with anything else in that activity that asks for the same classes.
        mViewModel =
            ViewModelProviders.of(requireActivity()).get(MessageViewModel::class.java)
        mImLoginViewModel =
            ViewModelProviders.of(requireActivity()).get(ChatViewModel::class.java)
        //RFI-DOI
        mSendInquiryViewModel =
            ViewModelProviders.of(requireActivity()).get(SendInquiryViewModel::class.java)
        
        mRfiDoiViewModel =
            ViewModelProviders.of(requireActivity()).get(RfiDoiViewModel::class.java)

        mDataBinding.apply {
            mAdapter = ConversationListAdapter()
            messageRvConversation.layoutManager = LinearLayoutManager(requireContext())
            messageRvConversation.adapter = mAdapter

            val provider = ConversationProvider()
            // The same provider instance goes to the kit and the adapter, so the kit fills the
            // list the adapter displays.
            ConversationManagerKit.getInstance()
                .setConversionProvider(provider)
            mAdapter.setDataProvider(provider)

            mAdapter.setOnItemClickListener { _, _, info ->
                if (AppUtil.isFastDoubleClick()) {
                    // Returns early on a fast second tap, so one item does not send duplicate
                    // tracking events or start two verification checks.
                    return@setOnItemClickListener
                }
                // Product and category fields are sent blank; unread_msg is the last total from
                // numberChange, or 0 before any arrives.
                TrackConfig("SA_gsChatBtnClick").apply {
                    appendParams("icon_type", "messages")
                    appendParams("unread_msg", mUnReadNumberManage?.totalNumber ?: 0)
                    appendParams("pp_id", "")
                    appendParams("pp_name", "")
                    appendParams("L1ID", "")
                    appendParams("L2ID", "")
                    appendParams("L3ID", "")
                    appendParams("L4ID", "")
                    appendParams("supplier_id", info.supplierId?:"")
                    appendParams("supplier_type", info.supplierType?:"")
                    appendParams("supplier_package", info.supplierPackage?:"")
                }.track()

                TrackConfig("SA_gsContentClick").apply {
                    appendParams("module_name", "Recent Chats")
                    appendParams("info_type", "Chat")
                    appendParams("content_type", "Messages")
                    appendParams("supplier_id", info.supplierId?:"")
                }.track()
                trackTradeContentClick("Chats Message", info.conversationId?:"")
                // Stored before the check starts, because its result is delivered to the
                // mCheckUserDoi observer and toChat reads this field.
                mConversationInfo = info
                startChatActivity()
            }
            mAdapter.setOnItemLongClickListener { _, conversationInfo ->
                showDelDialog(childFragmentManager, conversationInfo)
            }
            // The adapter reports the current conversation count: any positive size shows the
            // list, and 0 shows the empty layout.
            mAdapter.setOnNewConversationNoticeListener { size ->
                if (size > 0) {
                    showContent()
                } else {
                    showNoData()
                }
            }
        }
        // Registered here and again on each BUS_LOGIN event; onDestroyView removes it.
        UnReadNumberCalculationManage.addUnReadNumberChangeListenerList(this)
        // The skeleton stays up until the first successful user-info merge in onBindObserve calls
        // showOriginal.
        mDataBinding.skeletonLayout.showSkeleton()
    }

    private fun initMultiStateView() {
        val emptyView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.view_chat_message_no_data, null)
        mDataBinding.mMultiStateView.addEmptyView(emptyView)

        val preErrorView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.view_message_no_net_work, null)
        // The no-network layout is registered in the loading slot, so showErrorView(true) displays
        // it through showLoadingView.
        mDataBinding.mMultiStateView.addLoadingView(preErrorView)

        val errorView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.ktb_view_error, null)
        // The error layout may lack either id, hence the safe calls; both buttons show loading and
        // rerun a refresh load.
        val reload = errorView.findViewById<View>(R.id.tvReload)
        val refresh = errorView.findViewById<View>(R.id.tvRefresh)
        reload?.setOnClickListener(SingleClickListener {
            showLoading()
            loadMessage(true)
        });
        refresh?.setOnClickListener(SingleClickListener {
            showLoading()
            loadMessage(true)
        });
        mDataBinding.mMultiStateView.addErrorView(errorView)
    }

    override fun initData() {
        // Sticky observers also receive the last event posted before this fragment subscribed, so
        // an earlier logout clears the kit and an earlier chat login still triggers a load.
        LiveEventBus.get<Any>("BUS_LOGOUT").observeSticky(
            this,
            Observer {
                ConversationManagerKit.getInstance().cleanConversation()
            })
        LiveEventBus.get<Any>("bus_im_login").observeSticky(this) {
            showNoData()
            loadMessage(true)
        }
        // Not sticky, so only logins after subscription re-register the unread listener.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            UnReadNumberCalculationManage.addUnReadNumberChangeListenerList(this)
        }
    }

    override fun onBindListener() {
        mDataBinding.apply {
            messageRvConversation.scrollDistanceNotice()
            smartRefreshLayout.setOnRefreshListener {
                loadMessage(true)
            }
        }
    }

    override fun onBindObserve() {
        // For each returned user, the matching conversation's fields are replaced and the scan
        // stops at the first match. For example, users A and C against the list [A, B, C] update
        // the first and third items and leave B untouched. An empty result or empty list returns
        // early, which also leaves the skeleton showing.
        mViewModel.mChatUserInfoData.observe(this) { it1 ->
            if (it1.isEmpty()) {
                return@observe
            }
            val data: MutableList<ConversationInfo> = mAdapter.dataProvider?:return@observe
            if (data.isNullOrEmpty()) {
                return@observe
            }
            mDataBinding.skeletonLayout.showOriginal()
            showContent()
            it1.forEach {
                run {
                    for (i in data.indices) {
                        val conversation = data[i]
                        if (it.chatUserId == conversation.id) {
                            // statusType is set to 1 only for "Online" in any letter case; any
                            // other status leaves the previous value in place.
                            if ("Online".equals(
                                    it.onlineStatus,
                                    ignoreCase = true
                                )
                            ) conversation.statusType = 1
                            conversation.avatarUrl = it.avatarUrl
                            conversation.nickName = "${it.firstName} ${it.lastName}"
                            conversation.companyName = it.companyName
                            //成为供应商扩展参数
                            conversation.supplierId = it.orgId
                            conversation.supplierType = it.supplierType
                            conversation.supplierPackage = it.supplierRanking
                            break
                        }
                    }
                }
            }
            // The whole list is redrawn once, after all merges are done.
            mAdapter.notifyDataSetChanged()
        }

        ConversationManagerKit.getInstance().apply {
            // Whenever the kit reports conversations, user info for all their ids is requested as
            // one comma-joined string, for example ids a and b become "a,b". The listener is set
            // before initConversionListener runs.
            setConVersionListener { conversations ->
                val chatIds: MutableList<String> = ArrayList()
                conversations.forEach {
                    chatIds.add(it.id)
                }
                mViewModel.getChatUserInfoList(CollectionUtil.join(chatIds, ","))
            }
            initConversionListener()
        }

        // The unread count is loaded only while the host activity exists and is not finishing.
        if (activity != null && !requireActivity().isFinishing) {
            UnReadNumberCalculationManage.onLoadUnReadNumber(requireActivity())
        }
        // When already logged in, the empty layout shows first; showContent is called later by the
        // adapter notice or the merge when items exist.
        if (LoginContext.isLogin()) {
            showNoData()
            loadMessage(true)
        }
        // Any post on this bus reloads from the start and scrolls the list to its first row.
        LiveEventBus.get<Any>("bus_update_message_list_notice").observe(this) {
            it as Boolean
            loadMessage(true)
            mDataBinding.messageRvConversation.scrollToPosition(0)
        }

        //RFI-DOI
        mSendInquiryViewModel.mCheckUserDoi.observe(this) {
            // A verified user opens the chat at once; otherwise a code is requested with the chat
            // type and "1", and the reply arrives in mChatDoiSendCode.
            if (it.userDoiFlag) {//已验证直接跳转
                toChat()
            } else {
                //发送rfi-doi验证码
                mRfiDoiViewModel.getDoiCodeSend(RfiDoiType.ChatType.getType(), "1")
            }
        }
        mRfiDoiViewModel.mChatDoiSendCode.observe(this) {
            // true means a code was sent and the dialog opens with the stored login email; false
            // shows the limit dialog with mCodeLimitNumber.
            if (it) {
                val rfiDoiDialog =
                    ChatDoiDialog.showDialog(
                        requireActivity().supportFragmentManager,
                        SPUtil.getLoginEmailAccount()
                    )
                rfiDoiDialog.onSuccessListener {
                    rfiDoiDialog.dismiss()
                    // After success, the per-user flag keyed "doiStatus" plus the user id is reset
                    // to false, and toChat runs 500 ms later through postDelayed on the list view.
                    SPUtil.saveSP("doiStatus${UserProfilerManage.getUserId()}", false)//验证完成之后重置
                    //跳转到chat
                    mDataBinding.messageRvConversation.postDelayed({
                        toChat()
                    }, 500)
                }
                rfiDoiDialog.onShowLoadingListener {
                    showLoading()
                }
                rfiDoiDialog.onDisLoadingListener {
                    dismissLoading()
                }
            } else {
                DoiLimitTipDialog.showDialog(requireActivity().supportFragmentManager,mRfiDoiViewModel.mCodeLimitNumber)
            }
        }

    }

    /**
     * Runs when a hide/show switch makes this fragment visible again. When the chat SDK is logged
     * out but the app login and chat flag are set, it logs into chat and then shows content and
     * refreshes. When the SDK is already logged in, it chooses the layout from the current items
     * and refreshes. autoRefresh fires the refresh listener, which calls loadMessage(true).
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (activity != null) {
                StatusBarUtil.setLightMode(requireActivity())
                UnReadNumberCalculationManage.onLoadUnReadNumber(requireActivity())
            }
            if (!TUILogin.isUserLogined()) {
                if (LoginContext.isLogin() && UserProfilerManage.getChatFlag()) {
                    mImLoginViewModel.onChatLogin({
                        showContent()
                        mDataBinding.smartRefreshLayout.autoRefresh()
                    })
                }
            } else {
                if (mAdapter.dataProvider.isNullOrEmpty()) {
                    showNoData()
                } else {
                    showContent()
                }
                mDataBinding.smartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * The dialog's texts and buttons are set in the view-created callback, because its views exist
     * only after show inflates the layout.
     */
    private fun showDelDialog(fm: FragmentManager, conversationInfo: ConversationInfo) {
        val newDialog = CommonDialogFragment.newInstance()
        newDialog.layoutRes(R.layout.common_dialog_alert)
            .isCancelOutside(false)
            .location(CommonDialogFragment.CENTER)
        newDialog.show(fm, "delDialog")
        newDialog.setOnViewCreatedListener { v ->
            val dialogTvTitle = v.findViewById<TextView>(R.id.dialogTvTitle)
            dialogTvTitle.text = "Delete Chat"
            val dialogTvMsg = v.findViewById<TextView>(R.id.dialogTvMsg)
            dialogTvMsg.text = "Do you want to delete this conversation?"
            val dialogTvConfirm = v.findViewById<TextView>(R.id.dialogTvConfirm)
            dialogTvConfirm.text = getString(R.string.str_dialog_delete)
            dialogTvConfirm.setOnClickListener(SingleClickListener {
                trackTradeContentClick("Chats Delete Button", conversationInfo.conversationId?:"")
                // The dialog closes at once without waiting for the delete to finish; only a
                // successful delete that leaves no items switches to the empty layout.
                ConversationManagerKit.getInstance()
                    .deleteConversation(conversationInfo, object : IUIKitCallback<Any>() {
                        override fun onSuccess(data: Any?) {
                            super.onSuccess(data)
                            if (mAdapter.dataProvider.size <= 0) {
                                showNoData()
                            }
                        }
                    })
                // dismissAllowingStateLoss does not throw when the fragment state has already been
                // saved.
                newDialog.dismissAllowingStateLoss()
            })
            val dialogTvCancel = v.findViewById<TextView>(R.id.dialogTvCancel)
            dialogTvCancel.setOnClickListener(SingleClickListener {
                newDialog.dismissAllowingStateLoss()
            })
        }
    }

    /**
     * Nothing is opened here: only the check starts, and its result in mCheckUserDoi decides
     * whether toChat runs.
     */
    private fun startChatActivity(){
        mSendInquiryViewModel.checkUserRfiDoi()
    }



    /**
     * Does nothing when no conversation has been tapped. It passes the draft text, or "" when
     * there is no draft, and empty strings for the two middle arguments.
     */
    private fun toChat() {
        mConversationInfo?.let {
            ChatActivity.start(
                requireActivity(),
                it.id,
                it.nickName,
                "",
                "",
                if (it.draft == null) "" else it.draft.draftText
            )
        }
    }

    private fun loadMessage(isRefresh: Boolean) {
        // Returns early when the fragment is not attached, because requireActivity below would
        // throw.
        if (isRemoving || isDetached || !isAdded) {
            return
        }
        if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
            // Offline, only a refresh with an empty list shows the no-network layout; if items
            // exist, they stay on screen unchanged.
            if (isRefresh) {
                if (mAdapter.dataProvider.isEmpty()) {
                    showErrorView(true)
                    dismissLoading()
                }
            }
            return
        }

        // Loading always starts from offset 0. An error shows the generic error layout with its
        // retry buttons.
        ConversationManagerKit.getInstance()
            .loadConversation(0, object :
                ConversationManagerKit.OnLoadConversationCallback {
                    override fun onError() {
                        dismissLoading()
                        showErrorView(false)
                        mDataBinding.smartRefreshLayout.finishRefresh()
                    }

                    override fun onSuccess(ids: List<String>, isFinish: Boolean) {
                        mDataBinding.smartRefreshLayout.finishRefresh()
                        // isFinish disables load-more. An empty list then shows the empty layout
                        // and stops, while a list with items still goes on to fetch user info and
                        // the unread total.
                        if (isFinish) {
                            mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
                            if (mAdapter.dataProvider.isNullOrEmpty()) {
                                showNoData()
                                return
                            }
                        }
                        mViewModel.getChatUserInfoList(CollectionUtil.join(ids, ","))
                        ConversationManagerKit.getInstance().getTotalUnreadMessageCount()
                    }
                })
    }

    private fun showContent(){
        mDataBinding.mMultiStateView.showContentView()
    }

    private fun showNoData() {
        mDataBinding.mMultiStateView.showEmptyView()
    }

    /**
     * true shows the no-network layout held in the loading slot, and false shows the generic error
     * layout.
     */
    private fun showErrorView(isNetWorkError: Boolean) {
        if (isNetWorkError) {
            mDataBinding.mMultiStateView.showLoadingView()
        } else {
            mDataBinding.mMultiStateView.showErrorView()
        }
    }

    /**
     * Clears the adapter callbacks so they cannot reach this fragment's views after those views
     * are destroyed, and removes the unread listener added in setupView and on BUS_LOGIN.
     */
    override fun onDestroyView() {
        if (::mAdapter.isInitialized) {
            mAdapter.setOnItemClickListener(null)
            mAdapter.setOnItemLongClickListener(null)
            mAdapter.setOnNewConversationNoticeListener(null)
        }
        UnReadNumberCalculationManage.removeUnReadNumberChangeListenerList(this)
        super.onDestroyView()
    }

    /**
     * Keeps the latest manager, whose totalNumber is read when an item is tapped.
     */
    override fun numberChange(manage: UnReadNumberManage) {
        mUnReadNumberManage = manage
    }

    /**
     * Key presses ChatActivity passes on first: the conversation list consumes none, so the
     * activity's own handling always runs.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    companion object {
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }


    override fun onNetworkRefresh() {
    }

    override fun getScreenUrl(): String? {
        return ""
    }

    /**
     * Page property reported with this screen's automatic tracking.
     */
    override fun getTrackProperties(): JSONObject? {
        val properties = JSONObject()
        properties.put("page_type", "Message list")
        return properties//设置当前页面的属性
    }

    /**
     * Sends a single content-click event; both opening a conversation and confirming a delete use
     * it, with the conversation id or "".
     */
    private fun trackTradeContentClick(contentType:String,messagesId:String){
        TrackConfig("SA_gsContentClick").apply {
            appendParams("module_name", "Messages List Page")
            appendParams("info_type","Chats List")
            appendParams("content_type","$contentType")
            appendParams("messages_id","$messagesId")
            appendParams("page_type", "Message list")
        }.track()
    }

}
