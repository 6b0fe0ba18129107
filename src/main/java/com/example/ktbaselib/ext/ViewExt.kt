package com.example.ktbaselib.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.ktbaselib.util.SingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when [show] is true, otherwise GONE. */
fun View.visibility(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** VISIBLE when [show] is true, otherwise INVISIBLE (the view keeps its space). */
fun View.invisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/** GONE when [gone] is true, otherwise VISIBLE. */
fun View.goneOrVisible(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** VISIBLE when [visible] is true, otherwise GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.gone()
}

@JvmName("visibleView")
fun visible(view: View?) {
    view?.visible()
}

@JvmName("visibilityView")
fun visibility(view: View?) {
    view?.visibility()
}

@JvmName("visibilityView")
fun visibility(view: View?, show: Boolean) {
    view?.visibility(show)
}

fun View.isVisibility(): Boolean = visibility == View.VISIBLE

val View.isVisibility: Boolean
    @JvmName("isVisibilityProperty") get() = visibility == View.VISIBLE

@JvmName("isViewVisibility")
fun isVisibility(view: View?): Boolean = view?.visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

val View.isGone: Boolean
    @JvmName("isGoneProperty") get() = visibility == View.GONE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

/** Plain click listener. */
fun View.click2(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** Click listener that ignores clicks within one second of the last handled one. */
fun View.singleClick(block: (View) -> Unit) {
    setOnClickListener(SingleClickListener(block))
}

/** Gives every view of the array the same (debounced) click listener. */
fun Array<out View>.moreViewClick(block: (View) -> Unit) {
    val listener = SingleClickListener(block)
    forEach { it.setOnClickListener(listener) }
}

/** Looks the child view up on first use. */
fun <T : View> View.findViewId(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

/** The entry name of this view's id, e.g. "edTvContactName"; "" for a view without an id. */
fun View.getResourcesName(): String =
    if (id == View.NO_ID) "" else try {
        resources.getResourceEntryName(id)
    } catch (e: Exception) {
        ""
    }

/** The id named [name] in this app's package, or 0. */
fun View.getResourcesId(name: String): Int = resources.getIdentifier(name, "id", context.packageName)

/** The text, trimmed. */
fun TextView.getValue(): String = text.toString().trim()

val TextView.value: String
    @JvmName("getValueProperty") get() = text.toString().trim()

fun EditText?.getEtValue(): String? = this?.text?.toString()?.trim()

/** Shows the password in plain text when [visible] is true, masked otherwise; the cursor stays at the end. */
fun EditText.isPassWorldVisible(visible: Boolean) {
    transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance()
    else PasswordTransformationMethod.getInstance()
    setSelection(text?.length ?: 0)
}

/** Enables or disables all given views at once. */
fun enabledEdit(enabled: Boolean, vararg views: View) {
    views.forEach { it.isEnabled = enabled }
}

/** Vertical list. */
fun RecyclerView.initV(canScroll: Boolean = true, wrapContent: Boolean = true): RecyclerView =
    initLinear(RecyclerView.VERTICAL, null, canScroll, wrapContent)

/** Vertical list with a divider. */
fun RecyclerView.initV(
    itemDecoration: RecyclerView.ItemDecoration?,
    canScroll: Boolean = true,
    wrapContent: Boolean = true
): RecyclerView = initLinear(RecyclerView.VERTICAL, itemDecoration, canScroll, wrapContent)

/** Horizontal list. */
fun RecyclerView.initH(
    itemDecoration: RecyclerView.ItemDecoration? = null,
    canScroll: Boolean = true,
    wrapContent: Boolean = true
): RecyclerView = initLinear(RecyclerView.HORIZONTAL, itemDecoration, canScroll, wrapContent)

/** Grid of [spanCount] columns. */
fun RecyclerView.initG(spanCount: Int, canScroll: Boolean = true, wrapContent: Boolean = true): RecyclerView =
    initG(spanCount, null, canScroll, wrapContent)

/** Grid of [spanCount] columns with an item decoration. */
fun RecyclerView.initG(
    spanCount: Int,
    itemDecoration: RecyclerView.ItemDecoration?,
    canScroll: Boolean = true,
    wrapContent: Boolean = true
): RecyclerView {
    layoutManager = object : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()
    }
    applyCommon(itemDecoration, canScroll, wrapContent)
    return this
}

private fun RecyclerView.initLinear(
    orientation: Int,
    itemDecoration: RecyclerView.ItemDecoration?,
    canScroll: Boolean,
    wrapContent: Boolean
): RecyclerView {
    layoutManager = object : LinearLayoutManager(context, orientation, false) {
        override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()
        override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()
    }
    applyCommon(itemDecoration, canScroll, wrapContent)
    return this
}

/**
 * A list that cannot scroll leaves scrolling to its scrolling parent. A list that does not wrap
 * its content keeps its own size when the adapter changes.
 */
private fun RecyclerView.applyCommon(
    itemDecoration: RecyclerView.ItemDecoration?,
    canScroll: Boolean,
    wrapContent: Boolean
) {
    itemDecoration?.let { addItemDecoration(it) }
    isNestedScrollingEnabled = canScroll
    setHasFixedSize(!wrapContent)
}

/**
 * Pauses image loading while the list flings and resumes it when the list settles, so fast
 * scrolling does not start a request for every row it passes.
 */
fun RecyclerView.bindGlideByScroll() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val ctx = recyclerView.context ?: return
            try {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(ctx).pauseRequests()
                } else {
                    Glide.with(ctx).resumeRequests()
                }
            } catch (e: IllegalArgumentException) {
                // Glide refuses a destroyed activity; nothing to pause then.
            }
        }
    })
}

/**
 * Posts "bus_chat_hide_four_btn_notice": true once the list is scrolled away from its top, false
 * when it is back at the top. Only changes are posted.
 */
fun RecyclerView.scrollDistanceNotice() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var scrolledAway = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val away = recyclerView.computeVerticalScrollOffset() > 0
            if (away != scrolledAway) {
                scrolledAway = away
                LiveEventBus.get<Boolean>("bus_chat_hide_four_btn_notice").post(away)
            }
        }
    })
}
