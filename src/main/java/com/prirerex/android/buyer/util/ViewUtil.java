/*
 * Static helpers that apply one setting to many views at once (selection, visibility, click
 * listener) and style the indicator of a BannerViewPager. The three banner methods share the same
 * steps. Dot sizes, margins and colors go to the banner. Then the indicator container found by
 * bvp_layout_indicator is re-laid out as a horizontally centred, wrap-content child with its own
 * bottom margin. The variants differ only in dot sizes, margins and whether a background drawable
 * is set.
 */
package com.prirerex.android.buyer.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 处理view相关类
 */
public class ViewUtil {

    /**
     * 设置view选中状态
     */
    public static void setViewSelected(boolean viewSelected, View... views){
        // Each varargs helper loops over the given views in order; a call with no views does
        // nothing, and a null element throws.
        for (View view:views){
            view.setSelected(viewSelected);
            if (view instanceof TextView){
                // A null family with a style makes TextView fall back to the default typeface in
                // that style, so a custom font on the view is replaced by default bold or default
                // normal.
                if(viewSelected){
                    ((TextView)view).setTypeface(null, Typeface.BOLD);
                }else {
                    ((TextView)view).setTypeface(null, Typeface.NORMAL);
                }
            }
        }
    }

    public static void viewVisibility(View ...views){
        // Always sets VISIBLE; the boolean overload below can also hide.
        for (View v : views) v.setVisibility(View.VISIBLE);
    }
    /** VISIBLE when visible is true, else GONE. */
    public static void viewVisibility(boolean visible, View ...views){
        // Hidden views become GONE, so they free their layout space.
        for (View v : views) v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public static void viewGone(View ...views){
        for (View v : views) v.setVisibility(View.GONE);
    }
    /** One click listener for all the views. */
    public static void viewOnClicked(View.OnClickListener listener, View ...views){
        for (View v : views) v.setOnClickListener(listener);
    }
    /**
     * INVISIBLE keeps each view's space in the layout, unlike GONE in viewGone.
     */
    public static void viewInvisible(View ...views){
        for (View v : views) v.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置banner指示器
     */
    public static void setBannerIndicator(BannerViewPager banner) {
        // A null banner is ignored.
        if (banner == null) {
            return;
        }
        // The first value is the unselected dot width and the second the selected one, so the
        // current page shows as a 12 dp bar among 4 dp dots.
        banner.setIndicatorSliderWidth(DisplayUtil.dpToPx(4),DisplayUtil.dpToPx(12));
        banner.setIndicatorHeight(DisplayUtil.dpToPx(4));
        banner.setIndicatorSliderGap(DisplayUtil.dpToPx(4));
        banner.setIndicatorMargin(DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(3),DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(3));
        // Unselected dots are white and the selected one red, given as ARGB hex.
        banner.setIndicatorSliderColor(Color.parseColor("#ffffffff"),Color.parseColor("#FFE72528"));
        View indicatorLayout = banner.findViewById(R.id.bvp_layout_indicator);
        // The cast requires the container's parent to be a RelativeLayout; another parent type
        // throws ClassCastException, and a missing view throws on the null.
        RelativeLayout.LayoutParams indicatorLayoutParam = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
        indicatorLayoutParam.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        indicatorLayoutParam.bottomMargin = DisplayUtil.dpToPx(12);
        // addRule adds to the rules already on the params, so centring combines with any alignment
        // the container had.
        indicatorLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(indicatorLayoutParam);
        // Only this variant puts a background behind the indicator.
        indicatorLayout.setBackgroundResource(R.drawable.bg_banner_indicator);
    }

    /**
     * 设置search banner指示器
     */
    public static void setBannerIndicatorForSearch(BannerViewPager banner) {
        if (banner == null) {
            return;
        }
        banner.setIndicatorSliderWidth(DisplayUtil.dpToPx(4),DisplayUtil.dpToPx(12));
        banner.setIndicatorHeight(DisplayUtil.dpToPx(4));
        banner.setIndicatorSliderGap(DisplayUtil.dpToPx(4));
        banner.setIndicatorMargin(DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(3),DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(3));
        banner.setIndicatorSliderColor(Color.parseColor("#ffffffff"),Color.parseColor("#FFE72528"));
        View indicatorLayout = banner.findViewById(R.id.bvp_layout_indicator);
        RelativeLayout.LayoutParams indicatorLayoutParam = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
        indicatorLayoutParam.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Same dot styling as the home banner, but the container sits 1 dp from the bottom instead
        // of 12, with no background set.
        indicatorLayoutParam.bottomMargin = DisplayUtil.dpToPx(1);
        indicatorLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(indicatorLayoutParam);
    }

    /**
     * 设置home just for you banner指示器
     */
    public static void setHomeJustForYouBannerIndicator(BannerViewPager banner) {
        if (banner == null) {
            return;
        }
        // Larger 6 dp dots and gaps here, while the selected bar stays 12 dp wide.
        banner.setIndicatorSliderWidth(DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(12));
        banner.setIndicatorHeight(DisplayUtil.dpToPx(6));
        banner.setIndicatorSliderGap(DisplayUtil.dpToPx(6));
        // The bottom indicator margin is 0 here, and the container sits 7 dp above the banner's
        // bottom.
        banner.setIndicatorMargin(DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(3),DisplayUtil.dpToPx(6),DisplayUtil.dpToPx(0));
        banner.setIndicatorSliderColor(Color.parseColor("#ffffffff"),Color.parseColor("#FFE72528"));
        View indicatorLayout = banner.findViewById(R.id.bvp_layout_indicator);
        RelativeLayout.LayoutParams indicatorLayoutParam = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
        indicatorLayoutParam.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        indicatorLayoutParam.bottomMargin = DisplayUtil.dpToPx(7);
        indicatorLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(indicatorLayoutParam);
    }
}
