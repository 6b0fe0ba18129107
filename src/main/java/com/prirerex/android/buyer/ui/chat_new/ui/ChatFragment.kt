/*
 * Runs a one-to-one chat screen on top of the chat library's base fragment. It reads a ChatInfo
 * from the arguments, decodes optional product, inquiry and quote card JSON from it, wires the
 * presenter to the chat view, and shows banners that send custom card messages. onCreateView fixes
 * the setup order: view models first, then initView, which creates the presenter and hooks up
 * titleBar and chatView, then the data requests and banners, and initListener last. Event bus keys
 * and LiveData observers link card taps, recalls, send tracking, text checks and profile loads to
 * navigation, calls and view updates. Outgoing text is throttled through nowSendTime and
 * nowSendWord and passes a sensitive-word check before it is posted back for sending.
 */
package com.prirerex.android.buyer.ui.chat_new.ui

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.FileType
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.EmotionKeyboardUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.chat_new.entity.PPCardEntity
import com.prirerex.android.buyer.ui.feedback.FeedbackActivity
import com.prirerex.android.buyer.viewmodels.MessageViewModel
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.prirerex.android.kotlin.buyer.chat.CallType
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.VideoCallChannelFragment
import com.prirerex.android.kotlin.buyer.chat.VideoCallDialog
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatProfileViewModel
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.prirerex.android.kotlin.buyer.chat.viewmodel.VideoCallViewModel
import com.prirerex.android.kotlin.buyer.ui.contact.ChatFriendProfileActivity
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderDetailActivity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity
import com.prirerex.android.kotlin.buyer.util.KFileUtils
import com.prirerex.android.kotlin.buyer.viewmodel.InquiryListViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GSRFICardMsgEntity
import com.tencent.qcloud.tuikit.tuichat.bean.GSRFQCardMsgEntity
import com.tencent.qcloud.tuikit.tuichat.bean.RFIDetailEntity
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.entity.PPCardDetailEntity
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.PPCardSendView
import com.tencent.qcloud.tuikit.tuichat.ui.view.RFICardSendView
import com.tencent.qcloud.tuikit.tuichat.ui.view.RFQCardSendView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import java.io.File
import java.util.HashMap

/**
 * Supplies the presenter and ChatInfo the base fragment asks for through getPresenter and
 * getChatInfo.
 */
class ChatFragment : TUIBaseChatFragment() {
    private val TAG = "ChatFragment"
    /**
     * Created in initView, so it stays null when onCreateView returns early because arguments or
     * chatInfo are missing.
     */
    private var presenter: C2CChatPresenter? = null
    /**
     * Taken from the "chatInfo" argument. When it is absent, the fragment returns before any init
     * method runs.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private lateinit var mChatViewModel: ChatViewModel
    /**
     * Activity scoped as well. Its latest chatInfoData value is also handed to the call screen in
     * initReCall.
     */
    private lateinit var mChatProfileViewModel: ChatProfileViewModel

    /**
     * The file confirmation dialog. Cancel and send both dismiss it, clear its view listener and
     * set it back to null, so the next file selection builds a fresh dialog.
     */
    private var mCommonDialogFragment: CommonDialogFragment? = null
    private var emotionKeyboardUtil: EmotionKeyboardUtil? = null
    /**
     * Decoded from chatInfo.ppCardJsonMsg. Non-null means the product card banner is shown.
     */
    private var ppCardEntity: PPCardSendDetailEntity? = null
    /**
     * Decoded from chatInfo.rfqCardJsonMsg. Non-null means the quote card banner is shown.
     */
    private var rfqCardEntity: RFQDetailEntity? = null
    /**
     * Decoded from chatInfo.rfiCardJsonMsg. Non-null means the inquiry card banner is shown.
     */
    private var rfiCardEntity: RFIDetailEntity? = null
    /**
     * Scoped to this fragment. It reports a reply for RFI or RFQ chats after each successful send.
     */
    private lateinit var inquiryListViewModel: InquiryListViewModel

    /**
     * Created lazily on first use in initVideoCall. It supplies callStatusData, which drives the
     * call button's visibility.
     */
    private val videoCallViewModel: VideoCallViewModel by lazy {
        ViewModelProviders.of(this).get(
            VideoCallViewModel::class.java
        )
    }

    /**
     * Created lazily when initGetUserData asks for the peer's profile.
     */
    private val mMessageViewModel: MessageViewModel by lazy {
        ViewModelProviders.of(this).get(
            MessageViewModel::class.java
        )
    }

    /**
     * Created lazily on the first send_message_action event. Its mRfiUserScore feeds the score
     * toast chain.
     */
    private val mDataViewModel: SendInquiryViewModel by lazy {
        ViewModelProviders.of(this).get(
            SendInquiryViewModel::class.java
        )
    }

    /**
     * Time in milliseconds of the last send that limitTime let through. 0 means none yet, and it
     * is reset to 0 whenever a check result arrives or canSendWord reports true.
     */
    private var nowSendTime = 0L
    /**
     * Last text that limitSameWord let through. It is reset to an empty string at the same moments
     * as nowSendTime.
     */
    private var nowSendWord = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this")
        // Must be assigned before the init methods, because the card banner methods look up their
        // views in baseView.
        baseView = super.onCreateView(inflater, container, savedInstanceState)
        // The view models are fetched before the argument checks, so the lateinit fields are set
        // even when the fragment returns early.
        mChatProfileViewModel = ViewModelProviders.of(requireActivity()).get(
            ChatProfileViewModel::class.java
        )
        inquiryListViewModel =
            ViewModelProviders.of(this).get(InquiryListViewModel::class.java)
        mChatViewModel = ViewModelProviders.of(requireActivity()).get(ChatViewModel::class.java)
        if (arguments == null) {
            return baseView
        }
        // The cast gives null when the key is missing, and the next check then stops the setup.
        chatInfo = arguments!!["chatInfo"] as ChatInfo?
        if (chatInfo == null) {
            return baseView
        }
        val gson = Gson()
        // Gson returns null for null JSON input, which leaves the card field null so its banner
        // stays hidden.
        ppCardEntity = gson.fromJson(chatInfo!!.ppCardJsonMsg, PPCardSendDetailEntity::class.java)
        val rfiCardGson = Gson()
        rfiCardEntity = rfiCardGson.fromJson(chatInfo!!.rfiCardJsonMsg, RFIDetailEntity::class.java)
        val rfqCardGson = Gson()
        rfqCardEntity = rfqCardGson.fromJson(chatInfo!!.rfqCardJsonMsg, RFQDetailEntity::class.java)
        // initView must come first because it creates the presenter and binds chatView. The
        // requests sent before initListener still reach it, since LiveData hands its latest value
        // to an observer when that observer is added.
        initView()
        initGetUserData()
        getChatOnline()
        initPPCardView()
        initVideoCall()
        initRFIorSupplierCall()
        initRFQCall()
        initListener()
        return baseView
    }

    /**
     * The result arrives in mChatFriendProfile, whose observer in initListener stores the avatar
     * and name in chatInfo and posts them on the event bus.
     */
    private fun initGetUserData() {
        mMessageViewModel.getChatFriendProfiler(chatInfo?.id.isDefaultValue())
    }

    /**
     * The result arrives in chatFriendStatusData. The observer reads the first entry and treats
     * the state "Online" (any letter case) as online.
     */
    private fun getChatOnline() {
        mChatViewModel.getChatFriendOnLienStatus(chatInfo?.id.isDefaultValue())
    }

    /**
     * 界面上控件初始化
     */
    override fun initView() {
        // The superclass builds chatView and titleBar, and everything below uses them.
        super.initView()
        // The presenter gets its own listeners, is attached to chatView, and then receives
        // chatInfo and the chat view's typing listener.
        presenter = C2CChatPresenter()
        presenter?.initListener()
        chatView.setPresenter(presenter)
        presenter?.setChatInfo(chatInfo)
        presenter?.setTypingListener(chatView.mTypingListener)
        chatView.setChatInfo(chatInfo)
        chatView.messageLayout.setOnItemClickListener(object : OnItemClickListener {
            override fun onUserIconClick(view: View, position: Int, message: TUIMessageBean) {
                // Only the peer's avatar opens the profile screen. Taps on your own avatar do
                // nothing.
                if (message.isNotNull()) {
                    if (!message.isSelf) {
                        ChatFriendProfileActivity.onStart(
                            requireActivity(), chatInfo?.id.isDefaultValue()
                        )
                    }
                }
            }

            override fun onUserIconLongClick(view: View, position: Int, message: TUIMessageBean) {

            }

            override fun onReEditRevokeMessage(
                view: View, position: Int, messageInfo: TUIMessageBean
            ) {
                // Only type 1 messages have their text element put back into the input box. Every
                // other type is just logged.
                when (messageInfo.msgType) {
                    1 -> {
                        val textMessageBean = messageInfo.v2TIMMessage.textElem
                        chatView.inputLayout.appendText(textMessageBean.text)
                    }
                    else -> {
                        TUIChatLog.e(TAG, "error type: " + messageInfo.msgType)
                    }
                }
            }

            override fun onTextSelected(view: View, position: Int, messageInfo: TUIMessageBean) {
                // The selection uses the raw position, while the popup menu is given position
                // minus one, the same offset used for long clicks.
                chatView.messageLayout.setSelectedPosition(position)
                chatView.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            /**
             * 长按消息
             */
            override fun onMessageLongClick(view: View, position: Int, message: TUIMessageBean) {
                TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = ")
                chatView.messageLayout.showItemPopMenu(position - 1, message, view)
            }

            override fun onRecallClick(
                view: View,
                position: Int,
                messageInfo: TUIMessageBean
            ) {
                val callingMessageBean = messageInfo as CallingMessageBean
                // Maps call type 1 to "audio" and 2 to "video". Any other value sends an empty
                // type to the calling service.
                val callAction = when (callingMessageBean.callType) {
                    1 -> "audio"
                    2 -> "video"
                    else -> ""
                }
                val params: MutableMap<String, Any> = HashMap()
                // A one-entry array that holds the user ID of the recalled message.
                params["userIDs"] =
                    arrayOfNulls<String>(1).also {
                        it[0] = messageInfo.userId
                    }
                params["type"] = callAction
                // Looks up the calling service by name through TUICore and invokes its "call"
                // action with the ID and type.
                TUICore.callService(
                    "TUICallingService",
                    "call",
                    params
                )
            }
        })
        // The call button checks the network first. getChatInfoData then makes the button
        // unclickable until videoCallClick fires.
        titleBar.rightGroup.setOnClickListener(SingleClickListener {
            if (NetworkUtil.isNetworkAvailable(requireActivity())) {
                getChatInfoData()
            } else {
                ToastUtil.show(getString(R.string.mobile_no_network))
            }
        })
        titleBar.clSupplierView.setOnClickListener(SingleClickListener {
            // Opens the peer profile only when the chat ID is non-empty.
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo?.id) && requireActivity().isNotNull()) {
                ChatFriendProfileActivity.onStart(requireActivity(), chatInfo?.id)
            }
        })

        if (chatView.mInputView != null) {
            // A non-null picked file URI opens the send confirmation dialog.
            chatView.mInputView.setOnClickFileSelectedListener {
                if (it != null) {
                    showSubmitDialog(it)
                }
            }
        }
    }

    /**
     * 视频通话按钮初始化
     **/
    private fun initVideoCall() {
        // Asks for the chat profile up front when showVideoCall passes isDefault. The chatInfoData
        // observer in initListener reacts to that data by opening the call dialog.
        if (chatInfo?.showVideoCall.isDefault()) {
            getChatInfoData()
        }

        // Sets the first visibility of the call button: shown only when a saved config exists and
        // enables video calls, otherwise hidden.
        if (SPUtil.getInitNewConfig() != null) {
            if (SPUtil.getInitNewConfig()!!.openVideoCall) {
                titleBar.rightGroup.visible()
            } else {
                titleBar.rightGroup.gone()
            }
        } else {
            titleBar.rightGroup.gone()
        }

        // Each later callStatusData value replaces that first visibility, so the server's call
        // status has the last word.
        videoCallViewModel.getCallStatus(chatInfo?.id.isDefaultValue())
        videoCallViewModel.callStatusData.observe(
            this@ChatFragment
        ) { titleBar.rightGroup.isVisible = it }
    }

    private fun getChatInfoData() {
        // Blocks repeat taps while the profile loads. Only the videoCallClick observer makes the
        // button clickable again.
        titleBar.rightGroup.isClickable = false
        mChatProfileViewModel.getChatProfile(chatInfo?.id.isDefaultValue())
    }

    private fun initListener() {
        // Every bus observer is bound to this fragment's lifecycle. The String payload is the ID
        // handed to the detail screen.
        LiveEventBus.get("bus_pp_card_to_detail", String::class.java).observe(
            this@ChatFragment
        ) {
            ProductDetailActivity.start(
                requireActivity(), it
            )
        }
        LiveEventBus.get("bus_order_card_to_detail", String::class.java)
            .observe(
                this@ChatFragment
            ) { OrderDetailActivity.start(requireActivity(), it) }
        LiveEventBus.get(
            "bus_rfi_card_to_detail", String::class.java
        ).observe(this@ChatFragment) {
            RFIDetailActivity.start(
                requireActivity(), it, false
            )
        }
        // Same key as the observer above, but typed as RFQDetailEntity. It opens the quote detail
        // with the entity's rfqId and rfqQuoteId.
        LiveEventBus.get(
            "bus_rfi_card_to_detail", RFQDetailEntity::class.java
        ).observe(this@ChatFragment) {
            RFQDetailActivity.start(
                requireActivity(), it.rfqId.isDefaultValue(), it.rfqQuoteId.isDefaultValue(), true
            )
        }
        // Recall events post no data. They open the call channel with the matching call type.
        LiveEventBus.get<Any>("msg_recall_msg_video").observe(
            this@ChatFragment
        ) {
            initReCall(CallType.VideoCall)
        }
        LiveEventBus.get<Any>("msg_recall_msg_audio").observe(
            this@ChatFragment
        ) {
            initReCall(CallType.VoiceCall)
        }
        LiveEventBus.get<Any>("bus_chat_to_feedback_page").observe(
            this@ChatFragment
        ) { FeedbackActivity.onStart(requireActivity()) }

        //点击开启视频通话时回调
        mChatProfileViewModel.videoCallClick.observe(
            this@ChatFragment
        ) {
            titleBar.rightGroup.isClickable = true
        }
        //聊天资料数据获取后回调
        mChatProfileViewModel.chatInfoData.observe(
            this@ChatFragment
        ) { chatFriendProfileModel ->
            VideoCallDialog.newInstance(
                V2TIMManager.getInstance().loginUser, chatInfo?.id.isDefaultValue()
            ).show(
                requireActivity().supportFragmentManager, "videoCallDialog"
            )
        }
        mChatViewModel.chatFriendStatusData.observe(this@ChatFragment) {
            // Skips updates once the fragment is detached and ignores empty lists. Only the first
            // entry counts.
            if (!isDetached && it.isNotNullAndNotEmpty()) {
                val entity = it[0]
                setChatInfo(entity.isNotNull() && "Online".equals(entity?.state, true))
            }
        }
        //发送消息action
        LiveEventBus.get<Any>("send_message_action").observe(this@ChatFragment) {
            // Starts a chain. A "CHAT" score request fills mRfiUserScore, its observer calls
            // chatToSupplierCount, and a true mChatAccount then shows the score toast.
            mDataViewModel.getUserScoreData("CHAT", chatInfo?.id.isDefaultValue(), "")
        }
        //发送的消息成功后回调
        LiveEventBus.get<Any>(Companion.SEND_MESSAGE_SUCCESS_TRACK)
            .observe(this@ChatFragment) {
                // Builds the "SA_gsChat" track event. It sets the message icon type only when none
                // is set yet, uses the posted payload as messageType (or an empty string if the
                // payload is not a String), and reports once.
                val config: TrackConfig = TrackApi.createTrack("SA_gsChat")
                if (SPUtil.isLiveReplayFirstMsg()) {
                    LiveEventBus.get<String>("bus_live_replay_sup_first_chat").post("")
                }
                if (!config.isHasValue("icon_type")) {
                    config.iconType = ChatTools.ChatType.MESSAGE.chatTypeStr
                }
                config.messageType = (it as? String) ?: ""
                config.repeatCount = 1
                config.track(false)
                // For chats opened from an RFI or RFQ, reports a chat reply for that item's
                // fromTypeId.
                if (msgFromTypeRFI == chatInfo?.fromType) {
                    inquiryListViewModel.getRfiChatReply(chatInfo!!.fromTypeId)
                }
                if (msgFromTypeRFQ == chatInfo?.fromType) {
                    inquiryListViewModel.getRfqChatReply(chatInfo!!.fromTypeId)
                }
            }
        LiveEventBus.get("send_text_message_check", TUIMessageBean::class.java).observe(
            this@ChatFragment
        ) {
            // Both checks are computed before the OR, so each one updates its own state on every
            // call. Example: "hi" at time t passes both. "hi" again at t+5s fails both and is
            // dropped. "hello" at t+5s passes the word check. "hi" after more than 120 s passes
            // the time check.
            val pass = limitTime()
            val sameWord = limitSameWord(it.extra)
            if (pass || sameWord) {
                mChatViewModel.checkSensitiveWords(
                    it, chatInfo?.id.isDefaultValue()
                )
            }
        }
        //文本敏感词检查完成的回调
        mChatViewModel.checkSensitiveWordsResult.observe(
            this@ChatFragment
        ) {
            // Resets the throttle so the next text is checked at once, then posts the checked
            // message to send_text_message for the actual send.
            nowSendTime = 0L
            nowSendWord = ""
            LiveEventBus.get<TUIMessageBean>("send_text_message").post(it)
        }

        mChatViewModel.canSendWord.observe(
            this@ChatFragment
        ) {
            // A true value clears the throttle state in the same way a check result does.
            if (it) {
                nowSendTime = 0L
                nowSendWord = ""
            }
        }

        mDataViewModel.mRfiUserScore.observe(
            this@ChatFragment
        ) {
            // Once the user score is loaded, records the chat to the supplier for the current chat
            // ID.
            chatInfo?.apply {
                mChatViewModel.chatToSupplierCount(id)
            }
        }

        mChatViewModel.mChatAccount.observe(
            this@ChatFragment
        ) {
            // Shows the score toast only when the account check is true and the stored score's
            // hasScoreFlag passes isDefault.
            if (it && mDataViewModel.mRfiUserScore.value?.hasScoreFlag.isDefault()) {
                ToastUtil.showScoreToast(mDataViewModel.mRfiUserScore.value?.score)
            }
        }

        //获取供应商信息的回调
        mMessageViewModel.mChatFriendProfile.observe(
            this@ChatFragment
        ) {
            if (it.isNotNullAndNotEmpty()) {
                // Uses the first profile entry. The name is first and last name joined by a space,
                // and the bus payload is "logo,name" joined by a comma.
                val logo = it?.get(0)?.avatarUrl
                val name = it?.get(0)?.firstName + " " + it?.get(0)?.lastName

                chatInfo?.faceUrl = logo
                chatInfo?.chatName = name

                LiveEventBus.get<String>("bus_chat_supplier_user_info").post("$logo,$name")
            }
        }
    }

    /**
     * 限制发送同一条消息的时间
     */
    private fun limitTime(): Boolean {
        val now = System.currentTimeMillis()
        // Example: nowSendTime starts at 0, so the first diff is the full epoch time and the check
        // passes. A second call 5000 ms later fails, because diff must exceed 120000 ms.
        val diff = now - nowSendTime
        return if (diff > 120000L) {
            nowSendTime = now
            true
        } else
            false
    }

    /**
     * 限制持续发送同一条消息
     */
    private fun limitSameWord(word: String): Boolean {
        // Passes only when the text differs from the last text let through, and stores the new
        // text as it passes.
        if (word != nowSendWord) {
            nowSendWord = word
            return true
        }
        return false
    }

    /**
     * 设置在线状态
     */
    private fun setChatInfo(isOnline: Boolean) {
        // Updates the online flag and the indicator first. Then it fetches the peer's friend info,
        // and on success the first result's nickname becomes companyName and the middle title.
        // Errors are ignored.
        this.chatInfo?.setOnline(isOnline)
        titleBar.userOnlineStatus.visibility = if (isOnline) View.VISIBLE else View.GONE
        V2TIMManager.getFriendshipManager().getFriendsInfo(listOf(chatInfo?.id),
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(results: List<V2TIMFriendInfoResult>?) {
                    //获取成功
                    if (results != null && results.isNotNullAndNotEmpty()) {
                        val friendIfo = results.get(0).getFriendInfo()
                        this@ChatFragment.chatInfo?.companyName = friendIfo.userProfile.nickName
                        titleBar.setTitle(
                            friendIfo.userProfile.nickName,
                            ITitleBarLayout.Position.MIDDLEName,
                        )
                    }
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }

    //显示选择文件发送弹框
    private fun showSubmitDialog(fileUri: Uri?) {
        if (fileUri == null) return
        // Returns without a dialog when the fragment has no context.
        if (getContext() == null) return

        try {

            // Any exception from the copy to a File through the dialog setup is caught below and
            // shown as a toast.
            val file: File = FileUploadUtil.uriToFile(requireActivity(), fileUri, true)
            val type = KFileUtils.checkFileType(file.path)

            // 20971520 bytes is 20 × 1024 × 1024. A 21,000,000-byte file, for example, is
            // rejected.
            if (file.length() > 20971520L) {
                ToastUtil.show("The file should be less than 20MB")
                return
            }

            // A null result from getFileType means the type is not supported. The separate
            // checkFileType result only picks the icon.
            if (KFileUtils.getFileType(file.path) == null) {
                ToastUtil.show("Only the following file types are allowed: png, gif, jpg, jpeg, psd, tiff, tif, bmp, xls, xlsx, doc, docx, ppt, pptx, dst, dwf, dwg, dws, dxf, slb, sld, pdf")
                return
            }

            mCommonDialogFragment = CommonDialogFragment.newInstance()
            mCommonDialogFragment?.layoutRes(R.layout.view_select_file_submit_dialog)
            // The dialog is the screen width minus 32 dp wide and wraps its content in height.
            mCommonDialogFragment?.layoutParams(
                DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(
                    32f
                ), FrameLayout.LayoutParams.WRAP_CONTENT
            )
            mCommonDialogFragment?.location(CommonDialogFragment.CENTER)
            mCommonDialogFragment?.setOnViewCreatedListener { view ->
                val selectFileDialogTvName =
                    view.findViewById<TextView>(R.id.selectFileDialogTvName)
                selectFileDialogTvName.text = chatInfo?.chatName

                val selectFileDialogIvFileLogo =
                    view.findViewById<ImageView>(R.id.selectFileDialogIvFileLogo)

                // An "IMG" type shows the file itself. A positive iconStyle is used as a drawable
                // resource. Anything else gets the default file icon.
                if (type != null) {
                    if (type.title.equals("IMG", true)) {
                        ImageLoader.get().display(selectFileDialogIvFileLogo, file.toUri())
                    } else if (type.iconStyle > 0) {
                        selectFileDialogIvFileLogo.setImageResource(type.iconStyle)
                    } else {
                        selectFileDialogIvFileLogo.setImageResource(R.mipmap.ic_file_def)
                    }
                } else {
                    selectFileDialogIvFileLogo.setImageResource(R.mipmap.ic_file_def)
                }

                val selectFileDialogIvAvatar =
                    view.findViewById<ImageView>(R.id.selectFileDialogIvAvatar)
                val selectFileDialogTvAvatar =
                    view.findViewById<TextView>(R.id.selectFileDialogTvAvatar)
                val selectFileDialogTvFileName =
                    view.findViewById<TextView>(R.id.selectFileDialogTvFileName)
                val selectFileDialogTvFileFormat =
                    view.findViewById<TextView>(R.id.selectFileDialogTvFileFormat)
                val selectFileDialogTvFileSize =
                    view.findViewById<TextView>(R.id.selectFileDialogTvFileSize)
                val selectFileDialogTvCancel =
                    view.findViewById<TextView>(R.id.selectFileDialogTvCancel)
                val selectFileDialogTvSend = view.findViewById<TextView>(R.id.selectFileDialogTvSend)

                // The avatar image is hidden but keeps its space, and initials from chatName are
                // shown instead.
                selectFileDialogIvAvatar.isInvisible = true
                selectFileDialogTvAvatar.isVisible = true
                selectFileDialogTvAvatar.text =
                    StringUtil.getStringName(chatInfo?.chatName.isDefaultValue())
                selectFileDialogTvFileName.text = KFileUtils.getFileNameNoSuffix(file.path)
                selectFileDialogTvFileFormat.text = KFileUtils.getFileFormat(file.path)
                selectFileDialogTvFileSize.text = KFileUtils.byteToMB(file.length())

                selectFileDialogTvSend.setOnClickListener {
                    // Passes this fragment along so sendSubmitFile can reach its chat view and
                    // clear its dialog.
                    sendSubmitFile(type, file, this, it)
                }

                selectFileDialogTvCancel.setOnClickListener {
                    // Dismisses the dialog, detaches the view listener and drops the reference, so
                    // the dialog is rebuilt on the next selection.
                    if (mCommonDialogFragment != null) {
                        mCommonDialogFragment?.dismiss()
                        mCommonDialogFragment?.setOnViewCreatedListener(null)
                        mCommonDialogFragment = null
                    }
                }
            }

            mCommonDialogFragment?.show(requireActivity().supportFragmentManager, "")

        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(getString(R.string.error_selecting_file))
        }
    }

    private fun sendSubmitFile(
        fileBean: FileType?, file: File, chatFragment: ChatFragment, view: View?
    ) {
        // A second tap that counts as a fast double click is ignored.
        if (AppUtil.isFastDoubleClick()) return

        //发送文件
        var messageInfo: TUIMessageBean

        // A title of "IMG" in any letter case is sent as an image message. Every other type is
        // sent as a file message built from the same URI.
        if ("IMG".equals(fileBean!!.title, true)) {
            messageInfo = ChatMessageBuilder.buildImageMessage(file.toUri())
            chatFragment.chatView.sendMessage(messageInfo, false)
        } else {
            messageInfo = ChatMessageBuilder.buildFileMessage(file.toUri())
            chatFragment.chatView.sendMessage(messageInfo, false)
        }

        // Hides the soft keyboard and the extra panel only when the helper exists.
        if (chatFragment.emotionKeyboardUtil != null) {
            chatFragment.emotionKeyboardUtil!!.onHintSoftAndMoreView()
        }
        // The same cleanup as Cancel, done after the message is handed to the chat view.
        chatFragment.mCommonDialogFragment?.dismiss()
        chatFragment.mCommonDialogFragment?.setOnViewCreatedListener(null)
        chatFragment.mCommonDialogFragment = null
    }

    private fun initReCall(type: CallType) {
        // Passes the latest chatInfoData value, which is null if no profile has loaded yet.
        VideoCallChannelFragment.show(
            requireActivity(), type,
            V2TIMManager.getInstance().loginUser, chatInfo?.id.isDefaultValue(""),
            mChatProfileViewModel.chatInfoData.value
        )
    }

    /**
     * 初始化顶部小贴纸
     **/
    private fun initPPCardView() {
        // The banner appears only when product card JSON was decoded in onCreateView.
        if (ppCardEntity != null) {
            val ppCardSendView = baseView.findViewById<PPCardSendView>(R.id.viewPPCardSend)
            ppCardSendView.visibility = View.VISIBLE
            ppCardSendView.setData(ppCardEntity)
            // Copies the banner fields into a PPCardDetailEntity, wraps it with the "PPCard" type,
            // and sends the Gson JSON as a custom message. "PPCard" is given as the text and also
            // as bytes.
            ppCardSendView.setSendClickListener { ppCardSendDetailEntity: PPCardSendDetailEntity ->
                val ppCardDetailEntity = PPCardDetailEntity(
                    ppCardSendDetailEntity.fobPrice,
                    ppCardSendDetailEntity.imageUrl,
                    ppCardSendDetailEntity.minOrder,
                    ppCardSendDetailEntity.productId,
                    ppCardSendDetailEntity.productName,
                    ppCardSendDetailEntity.productUrl,
                    ppCardSendDetailEntity.minOrderUnit
                )
                val ppCardEntity = PPCardEntity(ppCardDetailEntity, "PPCard")
                val test = Gson().toJson(ppCardEntity)
                val bean =
                    ChatMessageBuilder.buildCustomMessage(
                        test, "PPCard", "PPCard".toByteArray()
                    )
                chatView.sendMessage(bean, true)
            }
            // Tapping the product card opens the product detail for its productId.
            ppCardSendView.setPPCardClickListener { ppCardSendDetailEntity: PPCardSendDetailEntity ->
                ProductDetailActivity.start(
                    requireActivity(), ppCardSendDetailEntity.productId
                )
            }
        }
    }

    /**
     * 初始化顶部goToInquiry
     * 或goToVendor
     */
    private fun initRFIorSupplierCall() {
        // The banner appears only when inquiry card JSON was decoded in onCreateView.
        if (rfiCardEntity != null) {
            val rfiCardSendView = baseView.findViewById<RFICardSendView>(R.id.viewRFICardSend)
            rfiCardSendView.visibility = View.VISIBLE
            rfiCardSendView.setData(rfiCardEntity)
            // Rebuilds the inquiry entity from the clicked one and wraps it as "InquiryCard". The
            // JSON is sent as a custom message with "InquiryCard" as its text and bytes.
            rfiCardSendView.setSendClickListener { entity: RFIDetailEntity ->
                val rfiDetailEntity = RFIDetailEntity(
                    entity.rfiIsSupplier,
                    entity.rfiId,
                    entity.rfiImageUrl,
                    entity.rfiName,
                    entity.rfiOrderNumber,
                    entity.rfiUnit
                )
                val rfiCardMsg = GSRFICardMsgEntity(rfiDetailEntity, "InquiryCard")
                val rfiCardJson = Gson().toJson(rfiCardMsg)
                val bean = ChatMessageBuilder.buildCustomMessage(
                    rfiCardJson, "InquiryCard", "InquiryCard".toByteArray()
                )
                chatView.sendMessage(bean, true)
            }
            // Tapping the inquiry card opens the RFI detail with false as the third argument, the
            // same as the bus route.
            rfiCardSendView.setPPCardClickListener { rfiDetailEntity: RFIDetailEntity ->
                RFIDetailActivity.start(
                    requireActivity(), rfiDetailEntity.rfiId.isDefaultValue(), false
                )
            }
        }
    }

    /**
     * 初始化顶部quotationCard
     */
    private fun initRFQCall() {
        // The banner appears only when quote card JSON was decoded in onCreateView.
        if (rfqCardEntity != null) {
            val rfqCardSendView = baseView.findViewById<RFQCardSendView>(R.id.viewRFQCardSend)
            rfqCardSendView.visibility = View.VISIBLE
            rfqCardSendView.setData(rfqCardEntity)
            // Rebuilds the quote entity from the clicked one and wraps it as "QuoteCard". The JSON
            // is sent as a custom message with "QuoteCard" as its text and bytes.
            rfqCardSendView.setSendClickListener { entity: RFQDetailEntity ->
                val rfqDetailEntity = RFQDetailEntity(
                    entity.rfqId,
                    entity.rfqQuoteId,
                    entity.rfqImageUrl,
                    entity.rfqProductName,
                    entity.rfqPrice,
                    entity.priceUnit
                )
                val rfqCardMsg = GSRFQCardMsgEntity(rfqDetailEntity, "QuoteCard")
                val rfqCardJson = Gson().toJson(rfqCardMsg)
                val bean = ChatMessageBuilder.buildCustomMessage(
                    rfqCardJson, "QuoteCard", "QuoteCard".toByteArray()
                )
                chatView.sendMessage(bean, true)
            }
            // Tapping the quote card opens the RFQ detail with its rfqId and rfqQuoteId and true,
            // the same as the bus route.
            rfqCardSendView.setRfqCardClickListener { rfqDetailEntity: RFQDetailEntity ->
                RFQDetailActivity.start(
                    requireActivity(),
                    rfqDetailEntity.rfqId.isDefaultValue(),
                    rfqDetailEntity.rfqQuoteId.isDefaultValue(),
                    true
                )
            }
        }
    }

    /**
     * Gives the base fragment the presenter created in initView, or null before that.
     */
    override fun getPresenter(): C2CChatPresenter? {
        return presenter
    }

    /**
     * Gives the base fragment the ChatInfo read from the arguments, which the listeners above
     * update over time.
     */
    override fun getChatInfo(): ChatInfo? {
        return chatInfo
    }

    companion object {
        /**
         * The event bus key whose events trigger send tracking and RFI/RFQ reply reporting.
         */
        const val SEND_MESSAGE_SUCCESS_TRACK = "send_message_success_track"
        /**
         * Compared with chatInfo.fromType to decide whether an RFI chat reply is reported.
         */
        const val msgFromTypeRFI = "RFI"
        const val msgFromTypeRFQ = "RFQ"
    }
}
