/*
 * Extension helpers that build Intents to open activities, by reified class or class name, with an
 * optional Bundle, flags or a configuring lambda, and that create Fragments through
 * FragmentFactory and a public no-arg constructor. Other helpers pick a callback by network
 * availability, post true or false on the "loading" LiveEventBus key, open the system document
 * picker, and keep persistable URI grants. No state is kept between calls.
 */
package com.example.ktbaselib.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.prirerex.android.baselib.util.NetworkUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 跳转到指定Activity
 */
inline fun <reified T : Activity> Context.start(mBundle: Bundle? = null) {
    val mIntent = Intent(this, T::class.java)
    if (mBundle != null) {
        mIntent.putExtras(mBundle)
    }
    startActivity(mIntent)
}

inline fun <reified T : Activity> Context.startShowMap(mBundle: Bundle? = null) {
    val mIntent = Intent(this, T::class.java)
    if (mBundle != null) {
        mIntent.putExtras(mBundle)
    }
    // SINGLE_TOP with CLEAR_TOP: if T is already in the task, activities above it finish and the
    // existing instance gets the intent in onNewIntent instead of being recreated.
    mIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(mIntent)
}

inline fun <reified T : Activity> Context.startOnly(mBundle: Bundle? = null) {
    val mIntent = Intent(this, T::class.java)
    if (mBundle != null) {
        mIntent.putExtras(mBundle)
    }
    // Without SINGLE_TOP, a standard-mode T already in the task is itself finished and recreated
    // along with those above it.
    mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(mIntent)
}


inline fun <reified T : Activity> Activity.start(mBundle: Bundle? = null, requestCode: Int) {
    val mIntent = Intent(this, T::class.java)
    if (mBundle != null) {
        mIntent.putExtras(mBundle)
    }
    // The result comes back to this Activity's onActivityResult carrying requestCode.
    startActivityForResult(mIntent, requestCode)
}


inline fun <reified T : Activity> Context.start(mBundle: Bundle? = null, vararg flags: Int) {
    val mIntent = Intent(this, T::class.java)
    // Flags are OR-ed in one by one, so an empty vararg leaves the Intent's default flags.
    for (flag in flags)
        mIntent.addFlags(flag)
    if (mBundle != null) {
        mIntent.putExtras(mBundle)
    }
    startActivity(mIntent)

}

inline fun <reified T : Activity> Context.start(intentInvoke: Intent.() -> Unit) {
    val mIntent = Intent(this, T::class.java)
    // The lambda runs with the Intent as receiver before launch, so it may set extras, action or
    // flags.
    intentInvoke(mIntent)
    startActivity(mIntent)

}


/**
 * 跳转到指定Activity
 */
fun Context.start(mClass: String, mBundle: Bundle? = null) {
    val mIntent = Intent()
    // mClass must be a fully qualified activity name in this context's package, or startActivity
    // throws ActivityNotFoundException.
    mIntent.setClassName(this, mClass)
    if (mBundle != null) {
        mIntent.putExtras(mBundle)
    }
    startActivity(mIntent)
}

fun Context.start(mIntent: Intent) {
    startActivity(mIntent)
}

/**
 * 创建Fragment
 */
inline fun <reified T : Fragment> Context.newInstanceFragment(): T {
    // Throws if T cannot be loaded as a Fragment or has no public no-arg constructor.
    val clazz = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
    return clazz.getConstructor().newInstance() as T
}

/**
 * 创建Fragment
 */
inline fun <reified T : Fragment> Context.newInstanceFragment(args: Bundle?): T {
    val clazz = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
    val fragment = clazz.getConstructor().newInstance()
    if (args != null) {
        // The fragment's class loader lets Parcelable arguments of app classes unmarshal.
        args.classLoader = fragment.javaClass.classLoader
        fragment.arguments = args
    }
    return fragment as T
}

inline fun <reified T : Fragment> Context.newInstanceFragment(vararg pair: Pair<String, String>): T {
    val data = Bundle()
    // A repeated key keeps the last value: ("id","1"), ("id","2") gives id = "2".
    for ((first, second) in pair) {
        data.putString(first, second)
    }
    val clazz = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
    val fragment = clazz.getConstructor().newInstance()
    // With no pairs, arguments is an empty Bundle rather than null.
    data.classLoader = fragment.javaClass.classLoader
    fragment.arguments = data
    return fragment as T
}

fun Context.checkNetwork(has: () -> Unit, notNet: () -> Unit) {
    // Exactly one callback runs, synchronously on the caller's thread.
    if (NetworkUtil.isNetworkAvailable(this)) {
        has.invoke()
    } else {
        notNet.invoke()
    }
}


fun Context.showLoading() {
    // Observers of the "loading" key get true here and false from hideLoading.
    val liveBus = LiveEventBus.get<Any>("loading")
    liveBus.post(true)
}

fun Context.hideLoading() {
    val liveBus = LiveEventBus.get<Any>("loading")
    liveBus.post(false)
}

fun Activity.startSelectPhoto(resultCode: Int) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        // CATEGORY_OPENABLE restricts the picker to documents that can be opened as streams.
        type = "image/*"
    }
    // resultCode is used as the request code checked in onActivityResult.
    startActivityForResult(intent, resultCode)
}

fun Activity.startSelectFile(resultCode: Int) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "*/*"
    }
    startActivityForResult(intent, resultCode)
}

fun Context.isInPictureInPictureMode(): Boolean {
    return if (this is FragmentActivity)
        // The property exists from API 24, so older devices and non-FragmentActivity contexts
        // report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.isInPictureInPictureMode
        } else {
            false
        }
    else false
}

fun  Context.saveUri(uri: Uri){
    if (DocumentsContract.isDocumentUri(this, uri)) {
        // 如果是document类型的uri,则持久化其读写权限
        val flag = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Keeps access across restarts; throws SecurityException if the grant was not persistable.
        contentResolver.takePersistableUriPermission(uri, flag)
    }
}
