package com.prirerex.android.buyer.ui.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMessageBinding
import com.prirerex.android.buyer.ui.chat_new.manager.ConversationManagerKit
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.NotificationListFragment
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.RFIListFragment
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.RFQListFragment
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The messages screen: four lists (inquiries, chats, notifications, RFQs) behind the tab buttons
 * of fragment_message while logged in, [MessagesUnLoginFragment] while logged out.
 * Tab indexes are the "message_index" values used by the callers: 0 inquiries (RFI), 1 chats,
 * 2 notifications (others), 3 RFQs.
 */
class MessagesFragment : KBaseFragment(R.layout.fragment_message) {

    private val mDataBinding by viewBinding2(FragmentMessageBinding::bind)

    private var mCurrentTab = TAB_RFI
    private var mRfqHasData = false

    private val mUnreadWatcher = ConversationManagerKit.MessageUnreadWatcher { count ->
        if (view != null) mDataBinding.chatTvCount.setCount(count)
    }

    companion object {
        const val TAB_RFI = 0
        const val TAB_CHAT = 1
        const val TAB_NOTIFICATION = 2
        const val TAB_RFQ = 3
        private const val EXTRA_SHOW_BACK = "show_back"
        private const val TAG_UN_LOGIN = "MessagesUnLoginFragment"

        /**
         * @param showBack true when the screen is a page of its own (MessageActivity) and has a
         * back button; false when it is a tab of the main screen
         */
        @JvmStatic
        fun newInstance(showBack: Boolean): MessagesFragment {
            return MessagesFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_SHOW_BACK, showBack) }
            }
        }
    }

    override fun setupView() {
        val showBack = arguments?.getBoolean(EXTRA_SHOW_BACK, false) ?: false
        mDataBinding.messageIvBack.visibility = if (showBack) View.VISIBLE else View.GONE
        mDataBinding.viewpager.apply {
            isUserInputEnabled = false
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(this@MessagesFragment) {
                override fun getItemCount(): Int = 4

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        TAB_CHAT -> ChatFragment.newInstance()
                        TAB_NOTIFICATION -> NotificationListFragment.newInstance()
                        TAB_RFQ -> RFQListFragment.newInstance()
                        else -> RFIListFragment.newInstance()
                    }
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mCurrentTab = position
                    updateTabs()
                }
            })
        }
        showLoginState()
        selectTab(mCurrentTab)
    }

    override fun initData() {
    }

    override fun onBindListener() {
        mDataBinding.apply {
            messageIvBack.setOnClickListener { requireActivity().finish() }
            messageLlInquiry.setOnClickListener(SingleClickListener { selectTab(TAB_RFI) })
            messageChat.setOnClickListener(SingleClickListener { selectTab(TAB_CHAT) })
            messageLlNotifications.setOnClickListener(SingleClickListener { selectTab(TAB_NOTIFICATION) })
            messageLlRFQ.setOnClickListener(SingleClickListener { selectTab(TAB_RFQ) })
            messageIvChatBot.setOnClickListener(SingleClickListener { ChatBotActivity.start(requireContext()) })
            llSendRfq.setOnClickListener(SingleClickListener { GetQuoteActivity.start(requireContext()) })
        }
    }

    override fun onBindObserve() {
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) { showLoginState() }
        LiveEventBus.get<Any>("BUS_LOGOUT").observe(this) {
            mDataBinding.chatTvCount.setCount(0)
            showLoginState()
        }
        // A tab tapped on the logged-out page opens once the login has succeeded
        LiveEventBus.get<Any>("bus_un_login_message_login").observe(this) {
            showLoginState()
            (it as? Int)?.let { position -> selectTab(position) }
        }
        // The RFQ list says whether it has RFQs; the send-RFQ button shows with them
        LiveEventBus.get<Boolean>("bus_chat_send_rfq_show_notice").observe(this) {
            mRfqHasData = it
            updateTabs()
        }
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher)
        if (LoginContext.isLogin) {
            ConversationManagerKit.getInstance().getTotalUnreadMessageCount()
        }
    }

    /**
     * Shows the list of [index] (0 inquiries, 1 chats, 2 notifications, 3 RFQs).
     */
    fun selectTab(index: Int) {
        mCurrentTab = if (index in TAB_RFI..TAB_RFQ) index else TAB_RFI
        if (view == null) return
        mDataBinding.viewpager.setCurrentItem(mCurrentTab, false)
        updateTabs()
    }

    private fun updateTabs() {
        mDataBinding.apply {
            messageLlInquiry.isSelected = mCurrentTab == TAB_RFI
            messageIvInquiry.isSelected = mCurrentTab == TAB_RFI
            messageTvInquiry.isSelected = mCurrentTab == TAB_RFI
            messageChat.isSelected = mCurrentTab == TAB_CHAT
            messageIvChat.isSelected = mCurrentTab == TAB_CHAT
            messageTvChat.isSelected = mCurrentTab == TAB_CHAT
            messageLlNotifications.isSelected = mCurrentTab == TAB_NOTIFICATION
            messageIvNotifications.isSelected = mCurrentTab == TAB_NOTIFICATION
            messageTvNotifications.isSelected = mCurrentTab == TAB_NOTIFICATION
            messageLlRFQ.isSelected = mCurrentTab == TAB_RFQ
            messageIvRFQ.isSelected = mCurrentTab == TAB_RFQ
            messageTvRFQ.isSelected = mCurrentTab == TAB_RFQ
            llSendRfq.visibility =
                if (mCurrentTab == TAB_RFQ && mRfqHasData && LoginContext.isLogin) View.VISIBLE else View.GONE
        }
    }

    /**
     * Logged in: the tab buttons and lists. Logged out: the logged-out page.
     */
    private fun showLoginState() {
        val login = LoginContext.isLogin
        mDataBinding.gpLogin.visibility = if (login) View.VISIBLE else View.GONE
        mDataBinding.viewpager.visibility = if (login) View.VISIBLE else View.GONE
        mDataBinding.flUnLoginLayout.visibility = if (login) View.GONE else View.VISIBLE
        val unLogin = childFragmentManager.findFragmentByTag(TAG_UN_LOGIN)
        if (login) {
            unLogin?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        } else if (unLogin == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flUnLoginLayout, MessagesUnLoginFragment.newInstance(), TAG_UN_LOGIN)
                .commitAllowingStateLoss()
        }
        updateTabs()
    }

    override fun onDestroyView() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher)
        super.onDestroyView()
    }

    override fun onNetworkRefresh() {
    }
}
