/*
 * Lets the user pick the app language from six locales. initData marks the current app language
 * with a single visible check icon, and each row's click passes its locale to switchLanguage. A
 * successful switch is announced on the LiveEventBus channel "bus_switch_language" for any
 * subscribers. The shown code does not close the activity or move its own check marks after a
 * switch.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySelectLanguageBinding
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

/**
 * 选择语言
 */
class SelectLanguageActivity : KBaseActivity() {
    private val mViewBinding: ActivitySelectLanguageBinding by viewBinding2(ActivitySelectLanguageBinding::inflate)

    companion object {
        // Launches with a plain Intent carrying no extras; the screen reads its state from
        // MultiLanguages, not from the intent.
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectLanguageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        setWhiteStatusBar()
        setCommonTitle(getString(R.string.select_language_title))
    }

    override fun initData() {
        // All six check icons are hidden first, so exactly one is visible after the chain below;
        // for example, an app language of Spanish leaves only ivEs shown.
        hideSelectClick()
        val appLanguage = MultiLanguages.getAppLanguage(this)
        if (appLanguage == LocaleContract.getEnglishLocale()) {
            mViewBinding.ivEnglish.visible()
        } else if (appLanguage == LocaleContract.getSpainLocale()) {
            mViewBinding.ivEs.visible()
        } else if (appLanguage == LocaleContract.getGermanLocale()) {
            mViewBinding.ivDe.visible()
        } else if (appLanguage == LocaleContract.getFrenchLocale()) {
            mViewBinding.ivFr.visible()
        } else if (appLanguage == LocaleContract.getPortugalLocale()) {
            mViewBinding.ivPt.visible()
        } else if (appLanguage == LocaleContract.getIndonesiaLocale()) {
            mViewBinding.ivId.visible()
        } else {
            // Any locale matching none of the six falls back to the English check, so one icon is
            // always visible.
            mViewBinding.ivEnglish.visible()
        }
    }

    private fun hideSelectClick(){
        mViewBinding.ivEnglish.gone()
        mViewBinding.ivEs.gone()
        mViewBinding.ivDe.gone()
        mViewBinding.ivFr.gone()
        mViewBinding.ivPt.gone()
        mViewBinding.ivId.gone()
    }

    override fun onBindListener() {
        // Each row's handler is wrapped in SingleClickListener, and every row maps to one
        // LocaleContract locale passed to switchLanguage.
        mViewBinding.clEnglish.setOnClickListener(SingleClickListener { switchLanguage(LocaleContract.getEnglishLocale()) })
        mViewBinding.clEs.setOnClickListener(SingleClickListener { switchLanguage(LocaleContract.getSpainLocale()) })
        mViewBinding.clDe.setOnClickListener(SingleClickListener { switchLanguage(LocaleContract.getGermanLocale()) })
        mViewBinding.clFr.setOnClickListener(SingleClickListener { switchLanguage(LocaleContract.getFrenchLocale()) })
        mViewBinding.clPt.setOnClickListener(SingleClickListener { switchLanguage(LocaleContract.getPortugalLocale()) })//葡萄牙语
        mViewBinding.clId.setOnClickListener(SingleClickListener { switchLanguage(LocaleContract.getIndonesiaLocale()) })
    }

    //切换语言
    private fun switchLanguage(language: Locale) {
        // The event is posted only when setAppLanguage returns true; a false result leaves the bus
        // untouched.
        if (MultiLanguages.setAppLanguage(this, language)) {
            LiveEventBus.get<Any>("bus_switch_language").post("")
        }
    }

    override fun onBindObserve() {
    }

}
