/*
 * Extension helpers for null and empty checks, LiveData and event-bus observation, text-change
 * callbacks, edge-to-edge window setup, network branching, HTML parsing, list trimming and
 * joining, and multipart part names. The functions share no state and can be called in any order.
 * The plain-call forms with @JvmName delegate to the matching extension, so both spellings give
 * the same result.
 */
@file:JvmName("CommonExtKt")

package com.example.ktbaselib.ext

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.example.ktbaselib.util.StringUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.jeremyliao.liveeventbus.core.Observable
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun <T> Collection<T>?.isNotNullAndNotEmpty(): Boolean {
    // The contract lets the compiler smart-cast the receiver to non-null after a true result, so
    // `if (list.isNotNullAndNotEmpty()) list.size` compiles without `!!`.
    contract { returns(true) implies (this@isNotNullAndNotEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * The receiver is non-null here, so only emptiness decides the result.
 */
fun <T> Collection<T>.isNotNullEmpty() = !isNullOrEmpty()

fun <T> Collection<T>?.isNullAndEmpty() = isNullOrEmpty()

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

/** Plain-call form of [isNotNull], as many callers write it. */
@JvmName("isNotNullOf")
fun isNotNull(value: Any?): Boolean = value.isNotNull()

/**
 * The observer is returned so a caller can later pass it to removeObserver, and it is tied to the
 * owner's lifecycle. The bound `T : Any` means the block receives non-null values even though its
 * parameter is typed T?.
 */
fun <T : Any> LiveData<T>.observe(owner: LifecycleOwner, block: (it: T?) -> Unit) = object : Observer<T> {
    override fun onChanged(it: T) = run { block(it) }
}.apply {
    observe(owner, this)
}

/**
 * T has no bound, so a null value set on the LiveData reaches the block unchanged.
 */
fun <T> LiveData<T>.observeNull(owner: LifecycleOwner, block: (it: T?) -> Unit) = object :
    Observer<T> {
    override fun onChanged(value: T) {
        block.invoke(value)
    }
}.apply {
    observe(owner, this)
}

fun <T : Any> MutableLiveData<T>.observe(owner: LifecycleOwner, block: (it: T?) -> Unit) = object :
    Observer<T> {
    override fun onChanged(it: T) = block(it)
}.apply {
    observe(owner, this)
}

fun <T : Any> MutableLiveData<T>.observeUI(owner: LifecycleOwner, block: (it: T?) -> Unit) = object :
    Observer<T> {
    override fun onChanged(it: T) = block(it)
}.apply {
    observe(owner, this)
}

fun <T : Any> LiveData<T>.observeUI(owner: LifecycleOwner, block: (it: T?) -> Unit) = object :
    Observer<T> {
    override fun onChanged(it: T) = block(it)
}.apply {
    observe(owner, this)
}

fun <T : Any> LiveData<T>.check(owner: LifecycleOwner, block: (it: T?) -> Unit) = object :
    Observer<T> {
    override fun onChanged(it: T) = block.invoke(it)
}.apply {
    observe(owner, this)
}

/**
 * This applies the same lifecycle-bound pattern to an event-bus Observable and returns the
 * registered observer.
 */
fun <T : Any> Observable<T>.onEvent(owner: LifecycleOwner, block: (it: T?) -> Unit) = object :
    Observer<T> {
    override fun onChanged(it: T) = block.invoke(it)
}.apply {
    observe(owner, this)
}

fun TextView.textChanged(block: (String?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Only the text after each edit is reported. A null Editable reaches the block as the
        // string "null".
        override fun afterTextChanged(s: Editable?) = block.invoke(s.toString())
    })
}

fun Int?.isNullDefault(): Int {
    return this ?: 0
}

/**
 * An extension compiles to a static method whose receiver is the first parameter. Without a
 * distinct JVM name, this function would have the same signature as Int?.isNullDefault.
 */
@JvmName("isNullDefaultOf")
fun isNullDefault(value: Int?): Int = value.isNullDefault()

/** A missing quantity counts as zero, like Int?.isNullDefault. */
fun java.math.BigInteger?.isNullDefault(): java.math.BigInteger {
    return this ?: java.math.BigInteger.ZERO
}

/** A missing text counts as empty, like Int?.isNullDefault. */
fun String?.isNullDefault(): String {
    return this ?: ""
}

fun Activity.immerse(lightMode: Boolean) {
    // With this off, the window draws behind the status and navigation bars, and the content needs
    // the padding added below.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    // When lightMode is true the status bar icons turn dark, to stay readable on a light
    // background.
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
        lightMode
    val content = findViewById<FrameLayout>(android.R.id.content)
    // Pad the content by the navigation bar once insets are available
    content.post {
        // View.findViewById returns the view itself when its id matches, so this reads the insets
        // of `content`.
        val rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(content.findViewById(android.R.id.content))
        // Only an exact portrait request pads the bottom, for example by a 48px navigation bar.
        // Any other requested orientation, including unspecified, pads the right edge instead.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            val bottom = rootWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            content.setPadding(0, 0, 0, bottom)
        } else {
            val right = rootWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.right ?: 0
            content.setPadding(0, 0, right, 0)
        }
    }
}

/**
 * This returns the same object, typed read-only, so callers holding it cannot set values.
 */
fun <T> MutableLiveData<T>.getLiveData(): LiveData<T> = this

@JvmName("getLiveDataOf")
fun <T> getLiveData(liveData: MutableLiveData<T>): LiveData<T> = liveData

fun Context.isNetwork(
    netBlock: () -> Unit = {},
    notNetBlock: () -> Unit = {}
) {
    // Both callbacks default to no-ops, so a caller can pass only the case it needs.
    if (NetworkUtil.isNetworkAvailable(this)) {
        netBlock()
    } else notNetBlock()
}

fun String?.html(): Spanned {
    // API 24 and above use the overload that takes flags. Older versions only offer the
    // single-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this.isDefaultValue(), Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this.isDefaultValue())
    }
}

/** Plain-call form of [html], as many callers write it. */
@JvmName("htmlOf")
fun html(text: String?): Spanned = text.html()

fun <T> List<T>.subList(maximumValue: Int): List<T> {
    // A list of 5 with a maximum of 3 gives the first 3 items, and a list of 2 stays whole. The
    // result is a view backed by this list, and a negative maximum throws.
    return subList(0, this.size.coerceAtMost(maximumValue))
}

fun <T> List<T>?.listToString(): String {
    // A null list is joined as an empty list rather than returning null.
    return this?.let { StringUtil.ListToString(it, ",") } ?: StringUtil.ListToString(
        arrayListOf(),
        ","
    )
}

fun <T> varLazy(block: () -> T) = VarLazy { block() }

fun Int.toPx() = DisplayUtil.dpToPx(this)

// Builds a multipart part name that also carries the file name
fun Any.parseFileMapKey(key: String, fileName: String): String {
    // For key "file" and fileName "a.png" this gives `file"; filename="a.png`. Placed inside
    // name="…", it closes the name and adds a filename attribute.
    return "$key\"; filename=\"$fileName"
}
