package com.prirerex.android.uilib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.prirerex.android.baselib.util.DisplayUtil;

/**
 * Code input of six digits drawn as six boxes. Every change goes to the TextChangeListener;
 * when all six digits are in, the InputListener gets the code.
 */
public class PasswordInputView extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener mInputListener;
    private TextChangeListener mTextChangeListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(DisplayUtil.dpToPxf(1f));
        mBoxPaint.setColor(Color.parseColor("#DDDDDD"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#2D2D2D"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChange(s.toString());
                }
                if (s.length() == CODE_LENGTH && mInputListener != null) {
                    mInputListener.onInputFinish(s.toString());
                }
                invalidate();
            }
        });
    }

    public void setInputListener(InputListener listener) {
        mInputListener = listener;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        mTextChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = DisplayUtil.dpToPxf(8f);
        float boxWidth = (getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        float height = getHeight();
        mTextPaint.setTextSize(getTextSize());
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = height / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * (boxWidth + gap);
            canvas.drawRect(left, mBoxPaint.getStrokeWidth(), left + boxWidth, height - mBoxPaint.getStrokeWidth(), mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + boxWidth / 2, baseline, mTextPaint);
            }
        }
    }

    /** Called with the code once all digits are entered. */
    public interface InputListener {
        void onInputFinish(String text);
    }

    /** Called with the current text after every change. */
    public interface TextChangeListener {
        void onTextChange(String text);
    }
}
