/*
 * Shows a tier value either as an image or as formatted text. The code "6" shows only the image
 * view. Any other value hides the image and shows the container, with the value formatted as "P"
 * followed by the value, and getText strips the "P" back off.
 */
package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirerex.android.buyer.R;

public class SupplierViewPFeed extends RelativeLayout {

    public static final String P_S = "P%s";
    private TextView mTvValue;
    private ImageView ivP6;
    private ConstraintLayout viewP;

    public SupplierViewPFeed(Context context) {
        this(context, null);
    }

    public SupplierViewPFeed(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupplierViewPFeed(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.view_home_feed_p, this);
        mTvValue = findViewById(R.id.tvP);
        viewP=findViewById(R.id.viewP);
        ivP6 =findViewById(R.id.ivP);
    }

    public void setText(int value) {
        // The int is turned into its decimal string, so 6 takes the image branch just like "6".
        setTextValue(String.valueOf(value));
    }

    public void setText(String value) {
        setTextValue(value);
    }

    public String getText() {
        return mTvValue.getText().toString().replace("P", "");
    }

    private void setTextValue(String value) {
        // Comparing from the literal side keeps a null value from throwing, and null goes to the
        // else branch.
        if("6".equals(value)){
            ivP6.setVisibility(VISIBLE);
            viewP.setVisibility(GONE);
        }else {
            ivP6.setVisibility(GONE);
            viewP.setVisibility(VISIBLE);
            // For example 3 becomes "P3", and getText then returns "3".
            mTvValue.setText(String.format(P_S, value));
        }
    }
}
