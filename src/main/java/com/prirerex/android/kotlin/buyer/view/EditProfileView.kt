/*
 * A labelled input row with a title, an edit field with an end-side drawable, a hint line and an
 * error line, all configured from XML attributes. The init block reads the attributes into fields,
 * and onFinishInflate then applies them to the field and labels. When a required field loses focus
 * empty, the error line and red underline show if an error text was given. On focus the hint shows
 * only while the error is hidden, and typing hides it. Text watchers are kept in a list so they
 * can be taken off on detach and put back once on attach.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutEditProfileViewBinding

/**
 * Desc:自定义输入框
 */

class EditProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated without a parent, so the root's own layout params are dropped; init attaches it
     * with MATCH_PARENT width and WRAP_CONTENT height.
     */
    private val viewBinding = LayoutEditProfileViewBinding.inflate(LayoutInflater.from(context))

    private var mMaxLine: Int = 1
    private var isInputEnable: Boolean = true
    private var isRequiredInput: Boolean = false
    private var mProfileTitle: CharSequence? = ""
    private var mProfileHint: CharSequence? = ""
    private var mProfileErrorHint: CharSequence? = ""
    /**
     * -1 marks a missing attribute; getProfileInputType maps any value but 0 or 1 to text.
     */
    private var mInputType: Int = -1
    /**
     * Int.MAX_VALUE leaves the LengthFilter with no practical limit.
     */
    private var mMaxLength: Int = Int.MAX_VALUE
    private var mProfileDigits: CharSequence? = ""
    /**
     * When false, showProfileHint and hiddenProfileHint return early, so the hint line keeps its
     * layout visibility.
     */
    private var isShowHint: Boolean = true
    /**
     * Holds the internal watcher and every watcher from addOnTextWatcher, so attach and detach can
     * remove and re-add them.
     */
    private val mTextWatchers = arrayListOf<TextWatcher>()

    init {
        addView(
            viewBinding.root, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // getText returns null for a missing attribute, so title, hint, digits and error text may
        // be null.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.EditProfileView)
        isShowHint = arr.getBoolean(R.styleable.EditProfileView_lb_show_profile_hint, true)
        mMaxLine = arr.getInt(R.styleable.EditProfileView_lb_max_line, 1)
        isInputEnable = arr.getBoolean(R.styleable.EditProfileView_lb_input_enable, true)
        isRequiredInput = arr.getBoolean(R.styleable.EditProfileView_lb_required, false)
        mProfileTitle = arr.getText(R.styleable.EditProfileView_lb_profile_title)
        mProfileHint = arr.getText(R.styleable.EditProfileView_lb_profile_hint)
        mProfileDigits = arr.getText(R.styleable.EditProfileView_lb_profile_digits)
        mProfileErrorHint = arr.getText(R.styleable.EditProfileView_lb_profile_error_text)
        mInputType = arr.getInt(R.styleable.EditProfileView_profile_input_type, -1)
        mMaxLength = arr.getInt(R.styleable.EditProfileView_max_length, Int.MAX_VALUE)
        arr.recycle()
    }

    /**
     * The only caller of initializeView, which applies the values read in init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initializeView()
    }

    private fun initializeView() {
        viewBinding.etProfileValue.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.example.ktbaselib.R.mipmap.ic_delect_input,
                0
            )
            isEnabled = isInputEnable
            setClearDrawableVisible(isInputEnable)
            filters = arrayOf(
                InputFilter.LengthFilter(mMaxLength)
            )
            // isSingleLine and the digits listener come after this, because setting the input type
            // replaces the key listener that the digits step sets.
            setInputType(getProfileInputType())
            // mMaxLine is used only here, so any value other than 1 simply allows multiple lines.
            isSingleLine = mMaxLine == 1
            if (mProfileDigits?.isNotEmpty() == true) {
                val digit = mProfileDigits?.toString() ?: ""
                // Restricts typing to the given characters; for example, digits "0123" accepts
                // only those four.
                keyListener = DigitsKeyListener.getInstance(digit)
            }
            // Trace: a required field left empty loses focus, so the error shows and the hint
            // hides; when it is focused again the error is still visible, so the hint stays
            // hidden.
            setOnFocusChangeListener { _, hasFocus ->
                val profileValue: String = viewBinding.etProfileValue.value
                if (isRequiredInput && hasFocus.not()) {
                    //必填项失去焦点时，为空则显示错误提示，否则隐藏错误提示
                    if (TextUtils.isEmpty(profileValue)) {
                        showProfileErrorHint()
                    } else {
                        hiddenProfileErrorHint()
                    }
                }
                //获得焦点且错误提示未显示时才显示 hint 提示
                if (hasFocus && isShowHint) {
                    if (!(viewBinding.tvProfileError.isVisible)) {
                        showProfileHint()
                    } else {
                        hiddenProfileHint()
                    }
                } else {
                    hiddenProfileHint()
                }
            }
            // Only afterTextChanged acts: text hides the hint, but clearing it does not bring the
            // hint back until focus changes.
            val watcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    //有输入内容时隐藏 hint 提示
                    if (isShowHint && !s.isNullOrEmpty()) {
                        hiddenProfileHint()
                    }
                }
            }
            addTextChangedListener(watcher)
            // Stored so the attach and detach handlers can manage it with the caller-added
            // watchers.
            mTextWatchers.add(watcher)
        }
        // The hint and error start hidden; the hint first appears on focus.
        hiddenProfileHint()
        viewBinding.tvProfileError.gone()
        // Null attribute values are passed through, and a TextView shows null as empty text.
        setProfileTitle(mProfileTitle)
        setProfileHint(mProfileHint)
        setProfileErrorHint(mProfileErrorHint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps each watcher registered once, even on the first attach when
        // initializeView and addOnTextWatcher have already added them.
        mTextWatchers.forEach {
            viewBinding.etProfileValue.removeTextChangedListener(it)
            viewBinding.etProfileValue.addTextChangedListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // The watchers stay in the list so the next attach can restore them.
        mTextWatchers.forEach {
            viewBinding.etProfileValue.removeTextChangedListener(it)
        }
        super.onDetachedFromWindow()
    }

    fun addOnTextWatcher(textWatcher: TextWatcher) {
        mTextWatchers.add(textWatcher)
        viewBinding.etProfileValue.addTextChangedListener(textWatcher)
    }

    /**
     * 输入类型
     *  0 -> InputType.TYPE_CLASS_PHONE
     *  1 -> InputType.TYPE_CLASS_NUMBER
     *  else -> InputType.TYPE_CLASS_TEXT
     */
    private fun getProfileInputType(): Int {
        // For example, XML value 0 gives a phone keypad, and the default -1 gives plain text.
        val inputType = when (mInputType) {
            0 -> InputType.TYPE_CLASS_PHONE
            1 -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
        return inputType
    }

    fun getProfileValue(): String {
        return viewBinding.etProfileValue.value
    }

    fun setProfileValue(profileValue: CharSequence?) {
        // This does not change the hint or error lines itself, but the watchers fire, so a
        // non-empty value hides the hint.
        viewBinding.etProfileValue.setText(profileValue, TextView.BufferType.EDITABLE)
    }

    fun setFocuced() {
        // Puts the cursor after the last character before taking focus.
        val profileValue: String? = viewBinding.etProfileValue.value
        viewBinding.etProfileValue.run {
            setSelection(profileValue?.length ?: 0)
            requestFocus()
        }
    }

    fun showKeyboard(context: Context) {
        InputMethodUtil.showKeyboard(context, viewBinding.etProfileValue)
    }

    fun setInputType(inputType: Int) {
        // This replaces the field's key listener for the new type, so an XML digits restriction no
        // longer applies.
        viewBinding.etProfileValue.inputType = inputType
    }

    fun setProfileTitle(title: CharSequence? = "") {
        viewBinding.tvProfileTitle.text = title
    }

    fun setProfileHint(hint: CharSequence? = "") {
        viewBinding.tvProfileHint.text = hint
    }

    /**
     * This changes only the shown text; showProfileErrorHint checks the XML value in
     * mProfileErrorHint, not this one.
     */
    fun setProfileErrorHint(errorHint: CharSequence? = "") {
        viewBinding.tvProfileError.text = errorHint
    }

    fun showProfileErrorHint() {
        // Does nothing when the XML error text was missing or empty.
        if (mProfileErrorHint?.isNotEmpty() == true) {
            viewBinding.tvProfileError.visible()
            viewBinding.tvProfileHint.gone()
            viewBinding.etProfileValue.setBackgroundResource(R.drawable.common_bg_red_bottom_div)
        }
    }


    fun showProfileHint() {
        if (!isShowHint) {
            return
        }
        viewBinding.tvProfileHint.visible()
    }

    fun hiddenProfileHint() {
        if (!isShowHint) {
            return
        }
        viewBinding.tvProfileHint.gone()
    }

    fun hiddenProfileErrorHint() {
        viewBinding.tvProfileError.gone()
        // Unlike showProfileHint, this shows the hint line without checking isShowHint.
        viewBinding.tvProfileHint.visible()
        viewBinding.etProfileValue.setBackgroundResource(R.drawable.common_bg_width_bottom_div)
    }
}
