/*
 * Shows an icon chosen by a string tier code. setTextValue hides the container viewP and picks a
 * mipmap for the image view, or hides the image for any code it does not list. The exhibitor flag
 * decides what code "1000" shows, and it is read only when text is set, so
 * setExhibitorIconFlagStatus must be called before setText to take effect.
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

public class SupplierViewP extends RelativeLayout {

    public static final String P_S = "P%s";
    private TextView mTvValue;
    private ImageView ivP6;
    private ConstraintLayout viewP;
    /**
     * Read by setTextValue only for code "1000"; the setter turns null into false.
     */
    public Boolean exhibitorIconFlag =false;

    public SupplierViewP(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SupplierViewP(Context context) {
        this(context, null);
    }

    public SupplierViewP(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.view_p, this);
        mTvValue = findViewById(R.id.tvP);
        viewP=findViewById(R.id.viewP);
        ivP6 =findViewById(R.id.ivP);
    }

    public void setExhibitorIconFlagStatus(Boolean show){
        if(show==null){
            this.exhibitorIconFlag=false;
        }else{
            this.exhibitorIconFlag=show;
        }

    }

    public void setText(int value) {
        // The int becomes its decimal string, so 2000 matches the "2000" case below.
        setTextValue(String.valueOf(value));
    }

    public void setText(String value) {
        // Null becomes "" because a switch on a null String throws NullPointerException; "" then
        // falls to the default and hides the icon.
        value = value == null ? "" : value;
        setTextValue(value);
    }

    public String getText() {
        // Removes every "P" from the text view's content, so "P3" reads back as "3".
        return mTvValue.getText().toString().replace("P", "");
    }

    private void setTextValue(String value) {
          // The container is hidden and the image shown up front, so each case below only swaps
          // the image or hides it again.
          viewP.setVisibility(GONE);
          ivP6.setVisibility(VISIBLE);

          switch (value) {
              case "1000":
                  // With the flag false, code "1000" shows no icon at all, the same as an unknown
                  // code.
                  if(this.exhibitorIconFlag){
                      ivP6.setImageResource(R.mipmap.ic_exhibitor);
                      break;
                  }else{
                      ivP6.setVisibility(GONE);
                      break;
                  }
              case "2000":
                  ivP6.setImageResource(R.mipmap.ic_basic);
                  break;
              case "3000":
                  ivP6.setImageResource(R.mipmap.ic_standard);
                  break;
              case "4000":
                  ivP6.setImageResource(R.mipmap.ic_advance);
                  break;
              case "5000":
                  ivP6.setImageResource(R.mipmap.ic_super);
                  break;
              case "6000":
                  ivP6.setImageResource(R.mipmap.ic_premier);
                  break;
              default:
                  ivP6.setVisibility(GONE);
                  break;

          }

    }
}
