/*
 * Shows one country value in a text view inflated from a layout. setText fills it and getText
 * reads it back, and null or empty input leaves the current text as it is.
 */
package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

/**
 * 国家 Country
 */
public class SupplierViewCountry extends RelativeLayout {
    private TextView mTvValue;

    public SupplierViewCountry(Context context) {
        this(context, null);
    }

    public SupplierViewCountry(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupplierViewCountry(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so the layout is inflated once on
        // every creation path.
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.view_supplier_view_country, this);
        // Looked up after inflate because the child exists only once the layout is attached to
        // this view.
        mTvValue = findViewById(R.id.tvValue);
    }

    public void setText(String value) {
        setTextValue(value);
    }

    public String getText() {
        return mTvValue.getText().toString();
    }

    private void setTextValue(String value) {
        if (value != null && !value.isEmpty()) {
            mTvValue.setText(value);
        }
    }
}
