/*
 * Opens a chat from a transparent, full-screen dialog fragment that runs the DOI check and the
 * chat-account lookup before it launches ChatActivity. Callers build a Config. Its toChat runs a
 * login check, then packs every field into the fragment's arguments and shows the fragment 50 ms
 * later on the main looper. Inside the fragment, the first window focus change calls
 * checkUserRfiDoi. A verified user goes straight to doiChat, while an unverified one is sent a DOI
 * code and shown ChatDoiDialog first. doiChat picks the ChatViewModel request by ChatType, and the
 * LiveData observers set up in onViewCreated handle its outcome, mostly ending by dismissing the
 * fragment.
 */
package com.prirerex.android.kotlin.buyer.chat

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.chat_new.ui.ChatActivity
import com.prirerex.android.buyer.ui.main.ChatDoiDialog
import com.prirerex.android.buyer.ui.main.DoiLimitTipDialog
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.user.dialog.TencentChatServiceDialog
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.tencent.qcloud.tuikit.tuichat.bean.RFIDetailEntity
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale

class ChatTools : DialogFragment() {
    companion object {

        /**
         * Bundle keys shared by Config.chat, which writes the arguments, and the argument
         * delegates below, which read them back, so both sides must use the same constant.
         */
        private const val CHAT_MANAGE_TYPE = "chat_manage_type"
        private const val CHAT_MANAGE_TITLE = "chat_manage_title"
        private const val CHAT_MANAGE_PRODUCT_ID = "chat_manage_product_id"
        private const val CHAT_MANAGE_SUPPLIER_ID = "chat_manage_supplier_id"
        private const val CHAT_MANAGE_VIDEO_ID = "chat_manage_video_id"
        private const val CHAT_MANAGE_RFQ_QUOTATION_ID = "chat_manage_rfq_quotation_id"
        private const val CHAT_MANAGE_RFQ_ID = "chat_manage_rfq_id"
        private const val CHAT_MANAGE_RFI_ID = "chat_manage_rfi_id"
        private const val CHAT_MANAGE_SUPPLIER_USER_ID = "chat_manage_supplier_user_id"
        private const val CHAT_MANAGE_ORDER_ID = "chat_manage_order_id"
        private const val CHAT_MANAGE_PRODUCT_CARD = "chat_manage_product_card"
        private const val CHAT_MANAGE_RFI_CARD = "chat_manage_rfi_card"
        private const val CHAT_MANAGE_RFQ_CARD = "chat_manage_rfq_card"
        private const val CHAT_MANAGE_VIDEO_CALL = "chat_manage_video_call"
    }

    /**
     * Each delegate falls back to its default when the key is missing, so an unset id reads as an
     * empty string and an unset chatType reads as MESSAGE.
     */
    private val chatType: ChatType by argument(CHAT_MANAGE_TYPE, ChatType.MESSAGE)
    private val chatTitle: String by argument(CHAT_MANAGE_TITLE, "")
    private val productId: String by argument(CHAT_MANAGE_PRODUCT_ID, "")
    private val supplierId: String by argument(CHAT_MANAGE_SUPPLIER_ID, "")
    private val orderId: String by argument(CHAT_MANAGE_ORDER_ID, "")
    private val rfiId: String by argument(CHAT_MANAGE_RFI_ID, "")
    private val rfqId: String by argument(CHAT_MANAGE_RFQ_ID, "")
    private val supplierUserId: String by argument(CHAT_MANAGE_SUPPLIER_USER_ID, "")
    private val videoId: String by argument(CHAT_MANAGE_VIDEO_ID, "")
    private val rfqQuotationId: String by argument(CHAT_MANAGE_RFQ_QUOTATION_ID, "")
    /**
     * The card entities are null unless Config was given one. When present, they take priority
     * over every id when ChatActivity is started.
     */
    private val ppCardEntity: PPCardSendDetailEntity? by argumentNullable(CHAT_MANAGE_PRODUCT_CARD)
    private val rfiCardEntity: RFIDetailEntity? by argumentNullable(CHAT_MANAGE_RFI_CARD)
    private val rfqCardEntity: RFQDetailEntity? by argumentNullable(CHAT_MANAGE_RFQ_CARD)
    private val showVideoCall:Boolean by argument(CHAT_MANAGE_VIDEO_CALL,false)

    /**
     * Cleared in onDismiss, onDestroyView and onDestroy, so it can only fire while the fragment is
     * still attached.
     */
    private var onChatSuccessListener: (() -> Unit)? = null

    //loading状态
    val mLoadingState = MutableLiveData<Boolean>()

    private val mViewModel: ChatViewModel by lazy {
        ViewModelProviders.of(this).get(ChatViewModel::class.java)
    }

    private val mSendInquiryViewModel: SendInquiryViewModel by lazy {
        ViewModelProviders.of(this).get(SendInquiryViewModel::class.java)
    }

    //doi
    private val mRfiDoiViewModel: RfiDoiViewModel by lazy {
        ViewModelProviders.of(this).get(RfiDoiViewModel::class.java)
    }

    /**
     * Shared by the focus listener, doiChat and the result observers. It is LOADING only between
     * doiChat and a result, and SUCCESS or FAIL afterwards, so later focus changes are ignored.
     */
    private var loadingState = LoadingState.DEFAULT

    /**
     * Makes sure the DOI check in toChat starts only once, on the first qualifying focus change.
     */
    private var isFirstLoading = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An empty transparent view; everything the user sees comes from the loading indicator and
        // the dialogs this fragment opens.
        return View(BaseApplication.getContext()).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.setBackgroundResource(R.color.transparent)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // If super.show throws (for example after the host's state is saved), the fragment is
            // still added, through a transaction committed with state loss allowed.
            with(manager.beginTransaction()) {
                this.add(this@ChatTools, tag)
                this.commitAllowingStateLoss()
            }
        }
    }

    /**
     * A full-screen window with a transparent background, so the fragment covers the screen
     * without drawing anything.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ChatDialog(requireContext(), this.theme).apply {
            this.window?.apply {
                val windowParams = WindowManager.LayoutParams()
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
                this.setBackgroundDrawableResource(R.color.transparent)
                attributes = windowParams
            }
            // Runs on every window focus change. The branch taken depends only on loadingState and
            // isFirstLoading.
            setonWindowFocusChangedListener {
                // A focus change while a chat request is in flight resets the state and dismisses
                // the fragment 100 ms later.
                if (loadingState == LoadingState.LOADING) {
                    loadingState = LoadingState.DEFAULT
                    view?.postDelayed({ this@ChatTools.dismiss() }, 100L)
                    return@setonWindowFocusChangedListener
                }
                // The first focus change with nothing in flight starts the flow. Because
                // isFirstLoading is cleared first, toChat cannot run a second time.
                if (loadingState == LoadingState.DEFAULT && isFirstLoading) {
                    isFirstLoading = false
                    toChat()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writing true or false to mLoadingState drives the LoadingObserver, which is tied to the
        // view lifecycle.
        mLoadingState.observe(viewLifecycleOwner, LoadingObserver(activity, true))
        // The result observers are bound to the fragment's own lifecycle. The success payload is
        // the chat user id used to open ChatActivity.
        mViewModel.toFriendChatSuccess.observe(this, Observer { userId ->
            loadingState = LoadingState.SUCCESS
            mLoadingState.value = false
            // A case-insensitive substring test: an id such as "null" or "abcNULL" shows the toast
            // instead of opening the chat.
            if (userId.lowercase(Locale.ROOT).contains("null".lowercase(Locale.ROOT), true)) {
                ToastUtil.show("No chat account")
            } else {
                // The first matching branch wins, in this order: product card, RFI card, RFQ card,
                // video call flag, non-empty rfiId, non-empty rfqQuotationId, then a plain chat.
                // So a product card together with a non-empty rfiId opens with the card only.
                when {
                    ppCardEntity != null -> {
                        ChatActivity.start(requireActivity(), userId, chatTitle, false, ppCardEntity)
                    }
                    rfiCardEntity != null -> {
                        ChatActivity.start(
                            requireActivity(),
                            userId,
                            chatTitle,
                            false,
                            rfiCardEntity = rfiCardEntity
                        )
                    }
                    rfqCardEntity != null -> {
                        ChatActivity.start(
                            requireActivity(),
                            userId,
                            chatTitle,
                            false,
                            rfqCardEntity = rfqCardEntity
                        )
                    }
                    showVideoCall -> {
                        ChatActivity.start(
                            requireActivity(),
                            userId,
                            chatTitle,
                            showVideoCall
                        )
                    }
                    rfiId.isNotNullEmpty() -> {
                        ChatActivity.start(
                            requireActivity(),
                            userId,
                            chatTitle,
                            "RFI",
                            rfiId
                        )
                    }
                    rfqQuotationId.isNotNullEmpty()->{

                        ChatActivity.start(requireActivity(),userId,chatTitle,"RFQ",rfqQuotationId)
                    }
                    else -> {
                        ChatActivity.start(requireActivity(), userId, chatTitle)
                    }
                }
                // Builds the chat-window-open event and fills in its icon type and unread count.
                // The success listener runs only on this branch, never after the "No chat account"
                // toast.
                val trackConfig = TrackApi.createTrack("SA_gsChatWinOpen")
                setChatIconType(trackConfig)
                onChatSuccessListener?.invoke()
            }
            // Dismissed on both branches, so the fragment never stays open after a successful
            // lookup.
            dismiss()
        })
        // On failure, only the loading indicator is cleared and the fragment is closed; no message
        // is shown here.
        mViewModel.toFriendChatFail.observe(this, Observer { userId ->
            loadingState = LoadingState.FAIL
            mLoadingState.value = false
            dismiss()
        })
        // The EU consent dialog takes over. Agreeing calls doiChat directly, without repeating the
        // DOI check, and dismissing the consent dialog also closes this fragment.
        mViewModel.toEUAgreeChatService.observe(this, Observer {
            loadingState = LoadingState.FAIL
            mLoadingState.value = false
            TencentChatServiceDialog.showDialog(requireActivity().supportFragmentManager,true).apply {
                setOnAgreeEUPrivacyResultCallback {
                    doiChat()
                }
                setOnDismissCallback {
                    this@ChatTools.dismiss()
                }
            }
        })
        //没有客服
        mViewModel.noChatService.observe(this, Observer {
            loadingState = LoadingState.FAIL
            // The toast, the loading reset and the dismissal all wait 1 s, so the loading
            // indicator stays up until then. Setting FAIL first makes focus changes during that
            // wait do nothing.
            this@ChatTools.view?.postDelayed({
                ToastUtil.show("No chat service")
                mLoadingState.value = false
                dismiss()
            }, 1000L)
        })
        //检查是否doi
        mSendInquiryViewModel.mCheckUserDoi.observe(this, {
            // A verified user starts the chat at once. Otherwise a DOI code is requested, and the
            // outcome arrives in mChatDoiSendCode.
            if (it.userDoiFlag) {
                doiChat()
            } else {//未doi，获取doi code
                mRfiDoiViewModel.getDoiCodeSend(RfiDoiType.ChatType.getType(), "1")
            }
        })
        // true means the code was sent and the verification dialog is shown. false shows the limit
        // tip, using mCodeLimitNumber, and closes this fragment.
        mRfiDoiViewModel.mChatDoiSendCode.observe(this, {
            if (it) {//doi弹窗
                ChatDoiDialog.showDialog(
                    requireActivity().supportFragmentManager,
                    SPUtil.getLoginEmailAccount()
                ).apply {
                    onSuccessListener {
                        // Stores false under "doiStatus" plus the current user id. The chat then
                        // starts 800 ms after the verification dialog closes.
                        SPUtil.saveSP("doiStatus" + UserProfilerManage.getUserId(), false)
                        this.dismiss()
                        this@ChatTools.view?.postDelayed({ doiChat() }, 800L)
                    }
                    onCancelListener {
                        // Cancelling verification closes this fragment without starting any chat
                        // request.
                        this@ChatTools.dismiss()
                    }
                }
            } else {
                val fragment: DoiLimitTipDialog.Companion = DoiLimitTipDialog.Companion
                fragment.showDialog(requireActivity().supportFragmentManager,mRfiDoiViewModel.mCodeLimitNumber)
                dismiss()
            }
        })
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Non-MESSAGE chats are tagged "chat icon" and record the video-call flag. MESSAGE chats are
     * tagged "messages" and never record it. Both record the current unread count.
     */
    private fun setChatIconType(trackConfig: TrackConfig) {
        if (chatType != ChatType.MESSAGE) {
            trackConfig.iconType = "chat icon"
            trackConfig.setIsFromCalling(showVideoCall)
        } else {
            trackConfig.setIsFromCalling(false)
            trackConfig.iconType = ChatType.MESSAGE.chatTypeStr
        }
        trackConfig.unreadMessage = UnReadNumberCalculationManage.getChatUnReadMessageCount()
    }

    /**
     * 开始聊
     */
    internal fun doiChat() {
        // Shows loading and marks a request in flight, so the next window focus change goes
        // through the dismiss branch of the focus listener.
        mLoadingState.value = true
        loadingState = LoadingState.LOADING
        // The click event is tracked only when this is not a video call.
        if (showVideoCall){

        }else{
            val trackConfig = TrackApi.createTrack("SA_gsChatBtnClick")
            setChatIconType(trackConfig)
            trackConfig.track()
        }


        // Each type sends the ids its ViewModel call needs. RFI, RFQ, RFQ_QUOTATION and ORDER all
        // require supplierId and supplierUserId as set by the matching Config setter.
        when (chatType) {
            ChatType.PRODUCT -> {//产品聊产品
                mViewModel.productChat(productId)
            }
            ChatType.SUPPLIER -> {//supplier聊supplier
                mViewModel.supplierChat(supplierId)
            }
            ChatType.RFI -> {
                mViewModel.rfiChat(supplierId, rfiId, supplierUserId)
            }
            ChatType.RFQ -> {
                mViewModel.rfqChat(supplierId, rfqId, supplierUserId)
            }
            ChatType.RFQ_QUOTATION -> {
                mViewModel.rfqQuotationChat(supplierId, rfqQuotationId, supplierUserId)
            }
            ChatType.VIDEO -> {//视频聊产品
                mViewModel.videoChat(productId, videoId)
            }
            ChatType.ORDER -> {//订单聊天
                mViewModel.orderChat(supplierId, orderId, supplierUserId)
            }
            // MESSAGE sends no request, so none of the result observers is triggered from here.
            ChatType.MESSAGE -> {//从消息列表聊
            }
        }
    }

    /**
     * 检查用户doi状态
     */
    private fun toChat() {
        // Starts the flow. The answer is handled by the mCheckUserDoi observer in onViewCreated,
        // which must already be registered.
        mSendInquiryViewModel.checkUserRfiDoi()

    }

    /**
     * 聊天成功的监听
     */
    fun setChatSuccessListener(listener: () -> Unit) {
        // Set by Config.chat right after the fragment is created, before it is shown.
        onChatSuccessListener = listener
    }

    /**
     * A handler on the main looper, used by Config to post the delayed show.
     */
    private class ChatToolHandler : Handler(Looper.getMainLooper())

    /**
     * Serializable so it can be stored in the arguments bundle with putSerializable. chatTypeStr
     * "messages" also serves as the tracking icon type for MESSAGE.
     */
    enum class ChatType(val chatType: Int, val chatTypeStr: String) : Serializable {
        PRODUCT(1, "product"),
        SUPPLIER(2, "supplier"),
        VIDEO(3, "video"),
        ORDER(4, "order"),
        RFI(5, "rfi"),
        RFQ(6, "rfq"),
        RFQ_QUOTATION(7, "rfq_quotation"),
        MESSAGE(8, "messages")
    }

    /**
     * DEFAULT before any request, LOADING while one runs, and SUCCESS or FAIL once a result
     * observer has handled it.
     */
    enum class LoadingState {
        DEFAULT,
        LOADING,
        SUCCESS,
        FAIL
    }

    /**
     * Clearing the listener here and in the two teardown methods below means it never outlives the
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onChatSuccessListener = null
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        onChatSuccessListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        onChatSuccessListener = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * A builder: each setter stores values and returns this for chaining. Nothing happens until
     * toChat is called, and the stored values are copied into the fragment's arguments at that
     * point.
     */
    class Config {
        private val context: Context
        private val chatTitle: String
        private val chatType: ChatType
        private var onChatSuccessListener: (() -> Unit)? = null
        private var productId: String = ""
        private var orderId: String = ""
        private var rfiId: String = ""
        private var rfqId: String = ""
        private var supplierUserId: String = ""
        private var supplierId: String = ""
        private var videoId: String = ""
        private var rfqQuotationId: String = ""
        private var ppCardEntity: PPCardSendDetailEntity? = null
        private var rfiCardEntity: RFIDetailEntity? = null
        private var rfqCardEntity: RFQDetailEntity? = null
        private var showVideoCall:Boolean = false

        /**
         * Holds the main-looper handler, used only by chat to delay showing the fragment.
         */
        private val mHandler = ChatToolHandler()
        private val mWeakReference = WeakReference(mHandler)

        /**
         * When set, it is handed to CreateChatTrack before the fragment is created.
         */
        private var mChatTrackConfig: ChatTrackConfig? = null

        /**
         * context is also the host: the fragment is shown only when it is a FragmentActivity.
         */
        constructor(context: Context, chatTitle: String, chatType: ChatType) {
            this.context = context
            this.chatTitle = chatTitle
            this.chatType = chatType
        }

        fun getContext(): Context {
            return context
        }

        fun setChatTrackConfig(mChatTrackConfig: ChatTrackConfig): Config {
            this.mChatTrackConfig = mChatTrackConfig
            return this
        }

        fun setSupplierId(supplierId: String): Config {
            this.supplierId = supplierId
            return this
        }

        /**
         * Sets both ids that ChatType.VIDEO passes to videoChat.
         */
        fun setVideoId(productId: String, videoId: String): Config {
            this.videoId = videoId
            this.productId = productId
            return this
        }

        //只传videoId，自己转永远获取不到pid
        fun setVideoId(videoId: String): Config {
            this.videoId = videoId
            this.productId = productId
            return this
        }

        /**
         * These id setters also overwrite supplierId and supplierUserId, so calling more than one
         * of them keeps the values from the last call.
         */
        fun setRfqQuotationId(supplierId:String,rfqQuotationId:String,supplierUserId:String): Config {
            this.supplierId = supplierId
            this.rfqQuotationId = rfqQuotationId
            this.supplierUserId = supplierUserId
            return this
        }

        fun setRfqId(supplierId:String,rfqId:String,supplierUserId:String): Config {
            this.supplierId = supplierId
            this.rfqId = rfqId
            this.supplierUserId = supplierUserId
            return this
        }

        fun setRfiId(supplierId:String,rfiId:String,supplierUserId:String): Config {
            this.supplierId = supplierId
            this.rfiId = rfiId
            this.supplierUserId = supplierUserId
            return this
        }

        fun setOrderId(supplierId:String,orderId:String,supplierUserId:String): Config {
            this.supplierId = supplierId
            this.orderId = orderId
            this.supplierUserId = supplierUserId
            return this
        }

        fun setProductId(productId: String): Config {
            this.productId = productId
            return this
        }

        fun setChatSuccessListener(listener: () -> Unit): Config {
            onChatSuccessListener = listener
            return this
        }

        fun setProductCard(ppCard: PPCardSendDetailEntity): Config {
            ppCardEntity = ppCard
            return this
        }

        fun setRFICard(rfiCard: RFIDetailEntity): Config {
            rfiCardEntity = rfiCard
            return this
        }

        fun setRFQCard(rfqCard: RFQDetailEntity): Config {
            rfqCardEntity = rfqCard
            return this
        }

        fun setShowVideoCall(isShow: Boolean):Config {
            this.showVideoCall = isShow
            return this
        }

        /**
         * 开始聊
         */
        fun toChat() {
            // chat() is passed as the callback of the login check with the CHAT_LOGIN source.
            LoginContext.isLogin(context, LoginSource.CHAT_LOGIN) {
                chat()
            }
        }

        private fun chat() {
            mChatTrackConfig?.let {
                CreateChatTrack.createChatConfig(it)
            }
            // Every field is written, including empty strings and null cards, so the fragment's
            // delegates always find their keys.
            val chatTools = ChatTools().apply {
                val bundle = Bundle()
                bundle.putSerializable(CHAT_MANAGE_TYPE, this@Config.chatType)
                bundle.putString(CHAT_MANAGE_TITLE, this@Config.chatTitle)
                bundle.putString(CHAT_MANAGE_PRODUCT_ID, this@Config.productId)
                bundle.putString(CHAT_MANAGE_SUPPLIER_ID, this@Config.supplierId)
                bundle.putString(CHAT_MANAGE_VIDEO_ID, this@Config.videoId)
                bundle.putString(CHAT_MANAGE_RFQ_QUOTATION_ID, this@Config.rfqQuotationId)
                bundle.putString(CHAT_MANAGE_RFQ_ID, this@Config.rfqId)
                bundle.putString(CHAT_MANAGE_RFI_ID, this@Config.rfiId)
                bundle.putString(CHAT_MANAGE_SUPPLIER_USER_ID, this@Config.supplierUserId)
                bundle.putString(CHAT_MANAGE_ORDER_ID, this@Config.orderId)
                bundle.putSerializable(CHAT_MANAGE_PRODUCT_CARD, this@Config.ppCardEntity)
                bundle.putSerializable(CHAT_MANAGE_RFI_CARD, this@Config.rfiCardEntity)
                bundle.putSerializable(CHAT_MANAGE_RFQ_CARD, this@Config.rfqCardEntity)
                bundle.putBoolean(CHAT_MANAGE_VIDEO_CALL,this@Config.showVideoCall)
                arguments = bundle
            }
            // The listener is attached before showing, so it is in place when the success observer
            // runs.
            onChatSuccessListener?.let { chatTools.setChatSuccessListener(it) }
            // The show waits 50 ms. It is skipped when the handler reference is cleared, the
            // context is not a FragmentActivity, or the activity is finishing by then.
            mWeakReference.get()?.postDelayed({
                if (context is FragmentActivity) {
                    if ((context as FragmentActivity).isFinishing) return@postDelayed
                    chatTools.show((context as FragmentActivity).supportFragmentManager, "")
                }
            }, 50L)
        }
    }
}
