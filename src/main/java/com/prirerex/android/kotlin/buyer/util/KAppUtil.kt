package com.prirerex.android.kotlin.buyer.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.blankj.utilcode.util.ActivityUtils
import com.example.ktbaselib.util.SPUtil
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import java.util.Locale

/**
 * App-level helpers: installed-app check, the Show Genie language and whether the user is in the
 * Show Genie pages (for the business type of error reports).
 */
object KAppUtil {

    /** Packages of the Show Genie pages (genie home, assistant, exhibitor search, notes, map). */
    private val GENIE_SHOW_PACKAGES = arrayOf(
        "com.prirerex.android.kotlin.buyer.ui.showgenie.",
        "com.prirerex.android.kotlin.buyer.ui.tradeshow."
    )

    /** Genie-show screen outside those packages (it switches to the Show Genie language too). */
    private const val GENIE_SHOW_SCAN_PREVIEW = "com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity"

    /** True when the app with [packageName] is installed on this device. */
    fun isInstalledApp(context: Context, packageName: String): Boolean {
        if (packageName.isEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Applies the Show Genie language (SPUtil.mShowGenieLanguageType) to the resources of
     * [activity], so texts resolved afterwards use that language.
     */
    @JvmStatic
    fun switchLanguage(activity: Activity) {
        applyLocale(activity.resources, SPUtil.getMShowGenieLanguageType())
    }

    /**
     * Sets the Show Genie language from the phone's language: Simplified or Traditional Chinese
     * when the phone uses it, English otherwise; and applies it to [context].
     */
    @JvmStatic
    fun setMobileDefaultLanguage(context: Context) {
        val system = MultiLanguages.getSystemLanguage()
        val language = if (system.language == Locale.CHINESE.language) {
            val script = if (Build.VERSION.SDK_INT >= 21) system.script else ""
            if (script.equals("Hant", true) || system.country in arrayOf("TW", "HK", "MO")) {
                LocaleContract.getTraditionalChineseLocale()
            } else {
                LocaleContract.getSimplifiedChineseLocale()
            }
        } else {
            LocaleContract.getEnglishLocale()
        }
        SPUtil.setMShowGenieLanguageType(language)
        applyLocale(context.resources, language)
    }

    /** True when the screen on top is one of the Show Genie pages. */
    @JvmStatic
    fun judgeGeniesShow(): Boolean {
        val name = try {
            ActivityUtils.getTopActivity()?.javaClass?.name
        } catch (e: Exception) {
            null
        } ?: return false
        return name == GENIE_SHOW_SCAN_PREVIEW || GENIE_SHOW_PACKAGES.any { name.startsWith(it) }
    }

    @Suppress("DEPRECATION")
    private fun applyLocale(resources: Resources, locale: Locale) {
        val config = Configuration(resources.configuration)
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocales(LocaleList(locale))
        } else {
            config.setLocale(locale)
        }
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
