package com.prirerex.android.baselib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear icon at its end: the icon shows while the field has focus and text, and a
 * tap on it empties the field. The icon is the layout's drawableEnd/drawableRight, else the
 * platform's clear icon.
 */
class CleanEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mClearDrawable: Drawable? = null
    private var mHasFocus = false
    private var mDeleteEnabled = true
    private var mInputTextChangedListener: OnInputTextChangedListener? = null
    private var mInputTextValueChangedListener: OnInputTextValueChangedListener? = null
    private var mOnTextFocusChangeListener: OnTextFocusChangeListener? = null
    private var mOnFocusChangeListener: OnFocusChangeListener? = null

    init {
        mClearDrawable = compoundDrawablesRelative[2] ?: compoundDrawables[2]
                ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        mClearDrawable?.let {
            var size = (textSize * 1.2f).toInt()
            if (it.intrinsicWidth in 1..size * 2) {
                size = it.intrinsicWidth
            }
            it.setBounds(0, 0, size, size)
        }
        setClearDrawableVisible(false)
        super.setOnFocusChangeListener { v, hasFocus ->
            mHasFocus = hasFocus
            setClearDrawableVisible(hasFocus && length() > 0)
            mOnFocusChangeListener?.onFocusChange(v, hasFocus)
            mOnTextFocusChangeListener?.onFocusChange(hasFocus)
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mHasFocus) {
                    setClearDrawableVisible((s?.length ?: 0) > 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                mInputTextChangedListener?.OnInputTextChanged()
                mInputTextValueChangedListener?.OnInputTextChanged(s?.toString() ?: "")
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            val start = width - totalPaddingRight
            if (event.x >= start && event.x <= width - paddingRight) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Shows or hides the clear icon (it stays hidden after hintDelete).
     */
    fun setClearDrawableVisible(visible: Boolean) {
        val drawables = compoundDrawables
        val end = if (visible && mDeleteEnabled) mClearDrawable else null
        setCompoundDrawables(drawables[0], drawables[1], end, drawables[3])
    }

    /**
     * Hides the clear icon for good.
     */
    fun hintDelete() {
        mDeleteEnabled = false
        setClearDrawableVisible(false)
    }

    fun setInputTextChangedListener(listener: OnInputTextChangedListener?) {
        mInputTextChangedListener = listener
    }

    fun setInputTextValueChangedListener(listener: OnInputTextValueChangedListener?) {
        mInputTextValueChangedListener = listener
    }

    /**
     * Told of focus changes after the clear icon has been updated.
     */
    fun setOnTextFocusChangeListener(listener: OnTextFocusChangeListener?) {
        mOnTextFocusChangeListener = listener
    }

    /**
     * The listener is called after the clear icon has been updated for the new focus.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        mOnFocusChangeListener = listener
    }

    /** Called after every text change. */
    fun interface OnInputTextChangedListener {
        fun OnInputTextChanged()
    }

    /** Called after every text change, with the new text. */
    fun interface OnInputTextValueChangedListener {
        fun OnInputTextChanged(text: String)
    }

    fun interface OnTextFocusChangeListener {
        fun onFocusChange(hasFocus: Boolean)
    }
}
