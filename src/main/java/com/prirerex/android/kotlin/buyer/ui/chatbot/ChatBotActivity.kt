/*
 * Shows the chat bot web page in this screen's content container by adding a ChatBotH5Fragment
 * once and handing it a "url" argument taken from the stored init config. The other lifecycle
 * hooks are left empty.
 */
package com.prirerex.android.kotlin.buyer.ui.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.buyer.databinding.ActivityChatBotBinding
import com.prirerex.android.buyer.ui.common.ChatBotH5Fragment

class ChatBotActivity : KBaseActivity() {


    private val mViewBinding:ActivityChatBotBinding by viewBinding2(ActivityChatBotBinding::inflate)

    override fun setupView()
    {
        // A fragment restored after recreation already fills the container
        if (supportFragmentManager.findFragmentById(mViewBinding.contentLayout.id) != null) return
        // Instantiate the fragment through the FragmentFactory class loader
        val fragment = FragmentFactory.loadFragmentClass(classLoader, ChatBotH5Fragment::class.java.name)
            .getConstructor().newInstance() as ChatBotH5Fragment
        Bundle().apply {
            // When the config or its chatBot value is null, the fragment still gets the "url" key,
            // set to an empty string.
            putString("url",SPUtil.getInitNewConfig()?.chatBot ?: "")
            classLoader = fragment.javaClass.classLoader
            fragment.arguments = this
        }
        // The empty tag means later lookups find this fragment by container id, as the check at
        // the top does.
        supportFragmentManager.beginTransaction().add(mViewBinding.contentLayout.id,fragment,"").commit()
    }
    override fun initData() {

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

    override fun onNetworkRefresh() {

    }
    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ChatBotActivity::class.java)
            )
        }
    }

}
