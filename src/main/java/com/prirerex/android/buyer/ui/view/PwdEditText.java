package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A code input drawn as a row of boxes, one character per box (getTextLength() boxes). Box
 * borders use the default colour, the filled boxes and the box waiting for the next character the
 * checked colour; with setPwd(true) characters show as dots.
 */
public class PwdEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final int DEFAULT_TEXT_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mTextLength = DEFAULT_TEXT_LENGTH;
    private int mDefaultColor = Color.parseColor("#DDDDDD");
    private int mCheckedColor = Color.parseColor("#2D2D2D");
    private int mPwdTextColor = Color.BLACK;
    private int mBackColor = Color.WHITE;
    private boolean mIsPwd = true;
    private boolean mWaitInput = false;
    private boolean mCursorShown = true;
    private OnTextChangeListener mOnTextChangeListener;

    private final float mBoxSpace;
    private final float mRadius;
    private final float mBorderWidth;

    private final Runnable mBlink = new Runnable() {
        @Override
        public void run() {
            mCursorShown = !mCursorShown;
            invalidate();
            if (mWaitInput) {
                postDelayed(this, 500);
            }
        }
    };

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBoxSpace = dp(8);
        mRadius = dp(4);
        mBorderWidth = dp(1);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBackPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics()));
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mTextLength)});
        // the characters are drawn in the boxes, not by the EditText itself
        setTextColor(Color.TRANSPARENT);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getTextLength() {
        return mTextLength;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mOnTextChangeListener = listener;
    }

    /**
     * @param isPwd true shows dots instead of the typed characters
     */
    public void setPwd(boolean isPwd) {
        mIsPwd = isPwd;
        invalidate();
    }

    /**
     * @param colorRes colour resource filling the boxes
     */
    public void setBackColor(int colorRes) {
        mBackColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setdefaultColorColor(int color) {
        mDefaultColor = color;
        invalidate();
    }

    public void setcheckedColorColor(int color) {
        mCheckedColor = color;
        invalidate();
    }

    /**
     * Changes the checked colour of a code already shown (e.g. red for a wrong code).
     */
    public void updateCheckedColorColor(int color) {
        setcheckedColorColor(color);
    }

    public void setPwdTextColor(int color) {
        mPwdTextColor = color;
        invalidate();
    }

    /**
     * @param waitInput true shows a blinking cursor in the box waiting for the next character
     */
    public void setWaitInput(boolean waitInput) {
        mWaitInput = waitInput;
        removeCallbacks(mBlink);
        if (waitInput) {
            postDelayed(mBlink, 500);
        }
        invalidate();
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // keep the caret at the end so characters are always added to / removed from the last box
        if (text != null && getSelectionEnd() != text.length()) {
            setSelection(text.length());
        }
        invalidate();
        if (mOnTextChangeListener != null) {
            mOnTextChangeListener.onTextChange(text == null ? "" : text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mBlink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mWaitInput) {
            removeCallbacks(mBlink);
            postDelayed(mBlink, 500);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || mTextLength <= 0) {
            return;
        }
        String text = getText() == null ? "" : getText().toString();
        float boxWidth = (width - mBoxSpace * (mTextLength - 1)) / mTextLength;
        float boxSize = Math.min(boxWidth, height);
        float top = getPaddingTop() + (height - boxSize) / 2f;
        float half = mBorderWidth / 2f;
        for (int i = 0; i < mTextLength; i++) {
            float left = getPaddingLeft() + i * (boxWidth + mBoxSpace) + (boxWidth - boxSize) / 2f;
            mRect.set(left + half, top + half, left + boxSize - half, top + boxSize - half);
            mBackPaint.setColor(mBackColor);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBackPaint);
            boolean checked = i < text.length() || (i == text.length() && isFocused());
            mBorderPaint.setColor(checked ? mCheckedColor : mDefaultColor);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
            float cx = mRect.centerX();
            float cy = mRect.centerY();
            if (i < text.length()) {
                mTextPaint.setColor(mPwdTextColor);
                if (mIsPwd) {
                    canvas.drawCircle(cx, cy, dp(5), mTextPaint);
                } else {
                    Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
                }
            } else if (i == text.length() && mWaitInput && mCursorShown && isFocused()) {
                mTextPaint.setColor(mCheckedColor);
                float cursorHalf = boxSize / 4f;
                canvas.drawRect(cx - half, cy - cursorHalf, cx + half, cy + cursorHalf, mTextPaint);
            }
        }
    }
}
