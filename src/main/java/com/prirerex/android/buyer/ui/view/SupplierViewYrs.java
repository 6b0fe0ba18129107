/*
 * Shows a single years value in a text view inflated from a layout, taking either an int or a
 * string and returning the displayed text unchanged.
 */
package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

public class SupplierViewYrs extends RelativeLayout {
    private TextView mTvValue;

    public SupplierViewYrs(Context context) {
        this(context, null);
    }

    public SupplierViewYrs(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupplierViewYrs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.view_yrs, this);
        mTvValue = findViewById(R.id.tvYRS);
    }

    public void setText(int value) {
        // Concatenating with "" turns the int into its decimal text, so 12 shows "12"; passing the
        // int straight to setText would be read as a string resource id.
        mTvValue.setText(""+value);
    }

    public void setText(String value) {
        mTvValue.setText(value);
    }

    public String getText() {
        return mTvValue.getText().toString();
    }
}
