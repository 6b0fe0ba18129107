/*
 * Decimal number input that keeps at most maxDigits digits after the point, read from the
 * ktb_digits attribute with 1 as default. An input filter drops characters other than digits and
 * dots, and it rejects a typed point when one is already present. onTextChanged then rewrites a
 * leading point and cuts the fraction, moving the cursor to the end.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatEditText

import com.example.ktbaselib.R

import java.util.regex.Pattern

class PriceEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =  null, defStyleAttr: Int =  0):AppCompatEditText(context, attrs, defStyleAttr){
    private var maxDigits = 1

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ktb_PriceEditView)
        maxDigits = array.getInt(R.styleable.ktb_PriceEditView_ktb_digits, 1)
        array.recycle()
        setGravity(Gravity.CENTER_VERTICAL)
        setFocusableInTouchMode(true)
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        setFilters(arrayOf(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                return if(source == ".") {
                    // Only one decimal point is allowed
                    if(dest?.contains(".") == true) "" else source
                }else{
                    // Input other than a single dot is stripped down to digits and dots.
                    val p = Pattern.compile("[^0-9.]")
                    val m = p.matcher(source)
                    m.replaceAll("").trim()
                }
            }
        }))
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val temp = text.toString()
        // A lone "." becomes "0." with the cursor after the point, while ".5" becomes "5".
        if(temp == ".") {
            setText("0.")
            setSelection(2)
        }else if(temp.startsWith(".")) {
            temp.replaceFirst(".","").let {
                setText(it)
                setSelection(it.length)
                return
            }
        }

        // Truncate the fraction to maxDigits
        if(temp.isNotEmpty() && temp.contains(".")){
            val index = temp.indexOf(".")
            val length = temp.split(".")[1].length
            if(length > maxDigits){
                // For "12.3456" with maxDigits 2, the point is at index 2 and the fraction has 4
                // digits, so substring(0, 5) gives "12.34". setText runs this method again, and
                // that pass finds nothing to cut.
                temp.substring(0, index + maxDigits + 1).let {
                    setText(it)
                    setSelection(it.length)
                }
            }
        }
    }
}
