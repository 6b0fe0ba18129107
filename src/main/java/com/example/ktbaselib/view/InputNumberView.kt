/*
 * Numeric stepper widget: an EditText between minus and plus images, holding a BigInteger kept
 * between minNumber and maxNumber. Values come in through setNumber, which clamps them and writes
 * the text. A TextWatcher on the EditText then refreshes the enabled state and drawables of both
 * buttons, and losing focus lifts empty or low input to the minimum and reports it. The buttons
 * read the current text, step by one and go back through setNumber before notifying
 * NumberChangeListener. mBeforeUpdateNumber holds an earlier value captured during editing, so
 * onRecoveryNumber can put it back.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.findViewId
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigInteger
import com.prirerex.android.baselib.listener.SoftKeyBoardListener

import java.math.BigInteger
import java.util.regex.Pattern

/**
 * description: InputNumberView -  输入的number（BigInteger）
 */
class InputNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,//属性集合
    defStyleAttr: Int = 0//默认样式属性
) : FrameLayout(context, attrs, defStyleAttr) {

    //数字变化监听
    private var mNumberChangeListener: NumberChangeListener? = null

    //焦点改变监听
    private var onFocusChangeListener: ((Boolean) -> Unit)? = null

    //更新之前的number
    private var mBeforeUpdateNumber = BigInteger("0")

    //最小包数和最大包数
    internal var minNumber: BigInteger = BigInteger.valueOf(1)

    /**
     * Upper bound used by setNumber and checkPlusNumber; it starts at Long.MAX_VALUE and changes
     * only through setMaxNumber.
     */
    private var maxNumber: BigInteger = BigInteger.valueOf(Long.MAX_VALUE)

    //当前数量
    private var mNumber: BigInteger = BigInteger.valueOf(1)

    // Assigning number shows it in the input, as setNumber does.
    internal var number: BigInteger
        get() = mNumber
        set(value) = setNumber(value)

    //设置数量的时候是否需要补充为最小值
    private var isMinSupplement = true

    //是否禁用
    private var isEnable: Boolean = false

    //输入数量的View
    private val inputNumber by lazy { findViewById<EditText>(R.id.inputNumber) }

    //减号
    private val imgLess by lazy { findViewById<ImageView>(R.id.imgLess) }

    //加号
    private val imgPlus by lazy { findViewById<ImageView>(R.id.imgPlus) }

    /**
     * Looked up through findViewId; showError recolours these three views.
     */
    private val inputNumberRoot by findViewId<LinearLayout>(R.id.inputNumberRoot)
    private val inputNumberView1 by findViewId<View>(R.id.inputNumberView1)
    private val inputNumberView2 by findViewId<View>(R.id.inputNumberView2)

    /**
     * Overrides the value onRecoveryNumber restores; a value above 1 also stops beforeTextChanged
     * from replacing it.
     */
    fun settBeforeUpdateNumber(number: BigInteger){
        this.mBeforeUpdateNumber = number
    }
    fun getBeforeUpdateNumber(): BigInteger {
        return mBeforeUpdateNumber
    }
    /**
     * Text or listeners set directly on the returned EditText bypass the clamping in setNumber.
     */
    fun getGetInputNumberEditText(): EditText {
        return inputNumber
    }

    fun getOnFocusChangeListener_2(): ((Boolean) -> Unit)? {
        return onFocusChangeListener
    }

    /**
     * An overload taking a lambda, so View.setOnFocusChangeListener on this layout is unaffected;
     * the lambda is invoked from the EditText's focus handler in init.
     */
    fun setOnFocusChangeListener(onFocusChangeListener: ((Boolean) -> Unit)?) {
        this.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * 设置数量时，小于最小值是否补充为最小值
     *
     * @param isMinSupplement
     */
    fun isMinSupplement(isMinSupplement: Boolean) {
        // When false, setNumber keeps positive values below minNumber, and losing focus no longer
        // fills empty or low text with the minimum.
        this.isMinSupplement = isMinSupplement
    }

    /**
     * 设置输入框字体样式
     *
     * @param mTypeface
     */
    fun setTextStyle(mTypeface: Int) {
        // mTypeface is a Typeface style constant such as Typeface.BOLD, resolved through
        // defaultFromStyle.
        inputNumber.typeface = Typeface.defaultFromStyle(mTypeface)
    }

    /**
     * 设置当前组件是否禁用
     *
     * @param isEnable
     */
    fun setEnable(isEnable: Boolean) {
        // Passing true disables the widget; the stored flag makes checkLessNumber and
        // checkPlusNumber return early, so text changes cannot re-enable the buttons.
        this.isEnable = isEnable
        var resSubDrawable: Int
        var resAddDrawable: Int
        if (isEnable) {
            //设置加号和减号的样式
            resSubDrawable = R.mipmap.ic_reduct_dis
            resAddDrawable = R.mipmap.ic_add_dis
            //设置输入框的字体颜色
            inputNumber.setTextColor(Color.parseColor("#DDDDDD"))

        } else {
            //设置加号和减号的样式
            resSubDrawable = R.mipmap.ic_reduct_def
            resAddDrawable = R.mipmap.ic_add_def
            //设置输入框的字体颜色
            inputNumber.setTextColor(Color.parseColor("#2D2D2D"))
        }
        inputNumber.isEnabled = !isEnable
        imgLess.isEnabled = !isEnable
        imgPlus.isEnabled = !isEnable
        imgLess.setImageResource(resSubDrawable)
        imgPlus.setImageResource(resAddDrawable)

        //未禁用时按当前数量刷新加减按钮
        if (!isEnable) {
            // Re-evaluates both buttons against mNumber; for example, with min 1 and number 1 the
            // minus button stays disabled.
            checkPlusNumber(number)
            checkLessNumber(number)
        }
    }

    /**
     * view加载完成方法
     */
    override fun onFinishInflate() {
        // Runs after the XML children are attached; the start value is minNumber, which is 1
        // unless changed.
        super.onFinishInflate()
        //设置初始数量
        setNumber(minNumber)
        //键盘隐藏时清除输入框焦点
        if (getContext() is FragmentActivity) {
            // Registered only for FragmentActivity contexts; hiding the keyboard clears focus,
            // which runs the focus handler below, including the min fill-in and the change
            // callback.
            SoftKeyBoardListener.setListener(
                context as FragmentActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardHide(height: Int) {
                        inputNumber.clearFocus()
                    }

                    override fun keyBoardShow(height: Int) {

                    }
                }
            )
        }
    }

    /**
     * The layout must be inflated before any lazy view below is first touched, because those
     * lookups resolve on first use.
     */
    init {
        FrameLayout.inflate(getContext(), R.layout.ktb_view_input_number, this)
        imgLess.click2 {
            //减少数量
            val lessNumber = getNumberValue().subtract(BigInteger.ONE)
            setNumber(lessNumber)
            mNumberChangeListener?.changeLess(getNumberValue())
        }
        imgPlus.click2 {
            //增加数量
            val plusNumber = getNumberValue().add(BigInteger.ONE)
            setNumber(plusNumber)
            mNumberChangeListener?.changePlus(getNumberValue())
        }
        //输入变化时刷新加减按钮状态
        inputNumber.addTextChangedListener(object : TextWatcher {
            // Fires after every edit, including the setText inside setNumber.
            override fun afterTextChanged(s: Editable?) {
                // Empty text counts as zero, so the minus button is disabled whenever minNumber is
                // zero or more.
                if (TextUtils.isEmpty(s)) {
                    //为空时按0处理
                    checkLessNumber( 0.toBigInteger())
                    checkPlusNumber( 0.toBigInteger())
                } else {
                    val number = BigInteger(s.toString())
                    checkLessNumber(number)
                    checkPlusNumber(number)
                }
            }

            // s is the text before the edit.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                if (isNotNullValue(s.toString())) {
                    // Captures the old value only while the stored one is at most 1: from 0,
                    // editing "1" to "15" stores 1, editing "15" to "150" stores 15, and later
                    // edits keep 15.
                    if (mBeforeUpdateNumber.compareTo(1.toBigInteger()) <= 0) {
                        mBeforeUpdateNumber = BigInteger(s.toString())
                    }

                    // The buttons are also refreshed for the old text before the edit applies.
                    val number = BigInteger(s.toString())

                    checkLessNumber(number)
                    checkPlusNumber(number)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //将输入框数字强制定义为 数据规定的最小值
                if (s.toString().equals("0") && this@InputNumberView.minNumber.signum() != 0) {
                    // A lone "0" is replaced when minNumber is nonzero; setNumber calls setText
                    // again, which re-enters this watcher with the new text.
                    setNumber(this@InputNumberView.minNumber)
                }
            }
        })

        // Consumes long presses so they start no selection.
        inputNumber.setOnLongClickListener {
            //禁用掉粘贴框
            true
        }
        // On losing focus, empty or below-min text becomes minNumber when isMinSupplement is true;
        // change then always gets the text value, and the focus lambda runs on every focus change.
        inputNumber.setOnFocusChangeListener { v, hasFocus ->

            if (!hasFocus) {
                if (!TextUtils.isEmpty(inputNumber.text.toString())) {
                    // For example, with min 5, "3" becomes "5"; with isMinSupplement false, "3"
                    // stays and change receives 3.
                    if (BigInteger(inputNumber.text.toString()).compareTo(minNumber)<0) {
                        if (isMinSupplement) {
                            setNumber(minNumber)
                        }
                    }
                } else {
                    if (isMinSupplement) {
                        setNumber(minNumber)
                    }

                }
                //回调当前值
                mNumberChangeListener?.change(getNumberValue())
            }
            //回调焦点变化
            onFocusChangeListener?.invoke(hasFocus)
        }
        // Together with the long-click handler, these settings and the callbacks that refuse
        // action modes keep the cut/copy/paste toolbar from appearing.
        inputNumber.isLongClickable = false
        inputNumber.setTextIsSelectable(false)// 设置不能textselect
        inputNumber.customSelectionActionModeCallback = ActionModeCallbackInterceptor()
        inputNumber.customInsertionActionModeCallback = ActionModeCallbackInterceptor()
    }


    /**
     * 显示错误视图
     * @param isError
     */
    fun showError(isError: Boolean) {

        // Only appearance changes: a red or neutral background for the root, with the matching
        // colour on both divider views.
        var backGround: Int
        var colorStr = ""
        if (isError) {
            //error的状态
            backGround = R.drawable.ktb_common_bg_red_fillet_4_05
            colorStr = "#E72528"
            //设置输入框的背景
            inputNumberRoot.setBackgroundResource(backGround)
            inputNumberView1.setBackgroundColor(Color.parseColor(colorStr))
            inputNumberView2.setBackgroundColor(Color.parseColor(colorStr))
        } else {
            //正常情况的状态
            backGround = R.drawable.ktb_common_bg_white_fillet_4_05
            colorStr = "#DDDDDD"
            //设置输入框的背景
            inputNumberRoot.setBackgroundResource(backGround)
            inputNumberView1.setBackgroundColor(Color.parseColor(colorStr))
            inputNumberView2.setBackgroundColor(Color.parseColor(colorStr))
        }
    }


    /**
     * 是否禁用加号按钮
     * @param isEnablePlus
     */
    fun isEnabledPlus(isEnablePlus: Boolean) {
        // True disables plus; unlike setEnable, the next text change runs checkPlusNumber and can
        // enable it again.
        imgPlus.isEnabled = !isEnablePlus
        if (isEnablePlus)
            imgPlus.setImageResource(R.mipmap.ic_add_dis)
        else
            imgPlus.setImageResource(R.mipmap.ic_add_def)
    }
    private fun isNumber(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * 设置减少逻辑
     * @param number
     */
    private fun checkLessNumber(number: BigInteger) {
        if (isEnable) {
            return
        }
        val lessRes: Int
        // Inclusive bound: with min 1, the value 1 disables minus and 2 enables it.
        if (number.compareTo(minNumber) <= 0) {
            imgLess.isEnabled = false
            lessRes = R.mipmap.ic_reduct_dis
        } else {
            imgLess.isEnabled = true
            lessRes = R.mipmap.ic_reduct_def
        }
        imgLess.setImageResource(lessRes)
    }

    /**
     * 设置增加逻辑
     * @param number
     */
    private fun checkPlusNumber(number: BigInteger) {

        if (isEnable) {
            return
        }
        val plusRes: Int

        // Inclusive bound: with max 10, the value 10 disables plus.
        if (number.compareTo(maxNumber) >= 0) {
            imgPlus.isEnabled = false
            plusRes = R.mipmap.ic_add_dis
        } else {
            imgPlus.isEnabled = true
            plusRes = R.mipmap.ic_add_def
        }
        imgPlus.setImageResource(plusRes)
    }

    /**
     * 设置当前number
     */
    fun setNumber(number: BigInteger) {
        // Any exception from comparing or setText is caught and dropped, leaving the text and
        // mNumber as far as they got.
        try {
            //数字校准
            var validNumber = number
            val hasPositiveMin = this.minNumber > 0.toBigInteger()
            val shouldLiftToMin = (validNumber > 0.toBigInteger() && validNumber < this.minNumber && isMinSupplement)
            // Only positive values below a positive min are lifted (min 5: 3 becomes 5). Zero and
            // negatives pass, and onTextChanged then replaces "0". A positive value above a
            // positive max is cut down (max 10: 12 becomes 10).
            if (hasPositiveMin && shouldLiftToMin) {
                validNumber = this.minNumber
            } else if (this.maxNumber > 0.toBigInteger() && validNumber > 0.toBigInteger() && validNumber > this.maxNumber) {
                validNumber = this.maxNumber
            }
            this.mNumber = validNumber
            // setText runs the TextWatcher at once, refreshing the buttons; setSelection puts the
            // cursor after the last digit.
            inputNumber.setText(validNumber.toString())
            inputNumber.setSelection(validNumber.toString().length)
            this.mNumber = validNumber
        } catch (e: Exception) {
        }
    }

    /**
     * Same effect as setTextStyle(Typeface.BOLD).
     */
    fun setTextBold() {
        val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        inputNumber.typeface = typeface
    }


    /**
     *  设置最小包数
     */
    fun setMinNumber(minNumber: BigInteger) {
        // Does not touch the current number or the buttons; it takes effect on the next setNumber,
        // text change or focus loss.
        this.minNumber = minNumber
    }

    /**
     * Like setMinNumber, the shown value is not clamped again here.
     */
    fun setMaxNumber(maxNumber: BigInteger) {
        this.maxNumber = maxNumber
    }

    /**
     * 清除焦点
     */
    fun onClearFocus() {
        // Clearing focus runs the focus handler, so the min fill-in and the change callback
        // follow.
        inputNumber.clearFocus()
    }

    /**
     * 监听此控件焦点
     *
     * @param onFocusChangeListener
     */
    fun setFocusChangeListener(onFocusChangeListener: ((Boolean) -> Unit)?) {
        // Stores into the same field as setOnFocusChangeListener, so the last call of either one
        // wins.
        this.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Reads the EditText text through isDefaultValue with "0", not mNumber.
     */
    fun getNumberValue(): BigInteger {
        return inputNumber.text.toString().isDefaultValue("0").toBigInteger()
    }

    /**
     * 数字改变监听
     * @param listener
     */
    fun setNumberChangeListener(
        listener: (BigInteger) -> Unit,
        plusListener: (BigInteger)->Unit = {},
        lessListener: (BigInteger)->Unit = {}
    ) {
        // Adapts three lambdas to NumberChangeListener; plus and less default to no-ops, so only
        // change fires unless they are given.
        mNumberChangeListener = object : NumberChangeListener {
            override fun change(number: BigInteger) {
                listener.invoke(number)
            }

            override fun changePlus(number: BigInteger) {
                plusListener.invoke(number)
            }

            override fun changeLess(number: BigInteger) {
                lessListener.invoke(number)
            }
        }
    }
    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setNumberChangeListener(listener: NumberChangeListener) {
        mNumberChangeListener = listener
    }
    /**
     * Restores only a positive captured value, through setNumber so clamping applies; at the
     * default 0 nothing happens.
     */
    fun onRecoveryNumber() {
       if (mBeforeUpdateNumber.compareTo(0.toBigInteger()) > 0) {
           setNumber(mBeforeUpdateNumber)
        }
    }

    //  数量变化监听
    interface NumberChangeListener {
        /**
         * change fires on focus loss; changePlus and changeLess fire after button clicks with the
         * text value after setNumber.
         */
        fun change(number: BigInteger)
        fun changePlus(number: BigInteger)
        fun changeLess(number: BigInteger)
    }

    /**
     * 拦截上下文工具栏（剪切/复制/粘贴）
     */
    class ActionModeCallbackInterceptor : ActionMode.Callback {
        /**
         * Returning false here cancels the action mode, so no menu is shown.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {

        }
    }
}
