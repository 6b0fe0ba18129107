/*
 * Applies a language picked by key to the app. switchAppLanguage saves the key through
 * SPUtilContext and maps it to a Locale with getLocaleByLanguage. It then writes that locale into
 * the passed context's Resources and, if init was called, the Application's Resources, and copies
 * the result to the process default. attachLanguages returns a context built with a given locale
 * unless the configuration already matches the stored key. Locale reads and writes branch on API
 * level N: a locale list from N on, the single locale field before it.
 */
package com.prirerex.android.baselib.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import com.prirerex.android.baselib.R
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages

import java.util.Locale

import kotlin.jvm.JvmStatic

object AppLanguageUtil {

    /**
     * Null until init is called; in that case switchAppLanguage updates only the passed context's
     * resources.
     */
    private var sApplication: Application? = null
    fun init(application: Application) {
        sApplication = application
    }
    /**
     * 当前app语言
     */
    fun getAppCurrentLanguage(context: Context): String {
        val currentLanguage = MultiLanguages.getAppLanguage(context)
        return if (currentLanguage == LocaleContract.getEnglishLocale()) {
            context.getString(R.string.setting_language_english)
        } else if (currentLanguage == LocaleContract.getSpainLocale()) {
            context.getString(R.string.setting_language_es)
        } else if (currentLanguage == LocaleContract.getGermanLocale()) {
            context.getString(R.string.setting_language_de)
        } else if (currentLanguage == LocaleContract.getFrenchLocale()) {
            context.getString(R.string.setting_language_fr)
        } else if (currentLanguage == LocaleContract.getPortugalLocale()) {
            context.getString(R.string.setting_language_pt)
        } else if (currentLanguage == LocaleContract.getIndonesiaLocale()) {
            context.getString(R.string.setting_language_id)
        } else {
            // Any locale not equal to one of the six checked above gets the English label.
            context.getString(R.string.setting_language_english)
        }
    }


    /**
     * 传入App上下文切换语言
     */
    fun switchAppLanguage(context: Context, language: String) {
        // With nothing stored the key reads as the English one, so switching to English then
        // changes nothing.
        if (language == SPUtilContext.getLanguageData(context)) return

        // An unknown key maps to English here, yet that key itself is what gets saved.
        val locale = getLocaleByLanguage(language)
        //先保存语言
        SPUtilContext.saveLanguageData(context, language)

        //切换语言
        val currentContext = context
        updateLanguages(currentContext.resources, locale)

        sApplication?.let {
            updateLanguages(it.resources, locale)
        }

        // Must follow the resource updates, since it copies the locale back out of the context's
        // configuration.
        setDefaultLocale(context)
    }

    /**
     * 传入上下文，设置系统默认本地化
     */
    private fun setDefaultLocale(context: Context) {
        val config = context.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.setDefault(config.locales)
        } else {
            Locale.setDefault(config.locale)
        }
    }

    private fun updateLanguages(appResources: Resources, locale: Locale) {
        val appConfig = appResources.configuration
        setLocale(appConfig, locale)
        // This changes the Resources object in place, so later lookups through it use the new
        // locale.
        appResources.updateConfiguration(appConfig, appResources.displayMetrics)
    }

    /**
     * 设置语言
     */
    @JvmStatic
    fun attachLanguages(context: Context, locale: Locale): Context {
        val config = context.resources.configuration
        // Example: stored key "dede" gives Locale.GERMAN; if the first configured locale already
        // equals it, the context comes back unchanged and the locale argument is ignored.
        if (getLocale(config) == getLocaleByLanguage(SPUtilContext.getLanguageData(context))) return context

        val resources = context.resources
        val configuration = Configuration(resources.configuration)

        setLocale(configuration, locale)

        val localizedContext = context.createConfigurationContext(configuration)
        // The original resources are updated in place as well, so both the old and the new context
        // carry the locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return localizedContext
    }


    /**
     * 获取配置文件中的语言
     */
    private fun getLocale(config: Configuration): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API N on, only the first entry of the list counts.
            config.locales[0]
        } else {
            config.locale
        }
    }

    /**
     * 设置配置中的语言
     */
    private fun setLocale(config: Configuration, locale: Locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        } else {
            config.setLocale(locale)
        }
    }


    /**
     * 通过新语言获取对应本地化
     */
    fun getLocaleByLanguage(newLanguage: String): Locale {
        return when (newLanguage) {
            BaseConstant.APP_LANGUAGE_EN -> Locale.ENGLISH //英文   默认语言
            BaseConstant.APP_LANGUAGE_ES -> Locale("es") //西班牙
            BaseConstant.APP_LANGUAGE_DE -> Locale.GERMAN //德国
            BaseConstant.APP_LANGUAGE_FR -> Locale.FRANCE //法国
            BaseConstant.APP_LANGUAGE_PT -> Locale("pt") //葡萄牙
            BaseConstant.APP_LANGUAGE_ID -> Locale("id") //印度尼西亚
            else -> Locale.ENGLISH
        }
    }
}
