/*
 * Shows a one-time hint bubble next to an anchor view. The first call that finds the stored
 * feature flag unset marks the hint as shown and inflates one of two layouts. It then shows the
 * popup 300 ms later above the anchor and dismisses it 2000 ms after setup. Everything after the
 * early checks runs inside anchor.post, so it waits for work already queued on the anchor, and
 * both timers are posted on the same view.
 */
package com.prirerex.android.buyer.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.pop.CommonPopupWindow;

public class PopupUtil {

    public static void showPopupWindowTips(Context mContext, String tips, View anchor) {
        // Type 0 selects the default layout and places the bubble at the anchor's left edge.
        showPopupWindowTips(mContext, tips, anchor, 0);
    }

    /**
     * 新功能提示框
     * @param anchor      目标控件/对象（位置基于的对象）
     * @param type        提示框跟随目标控件位置的类型
     */
    public static void showPopupWindowTips(Context mContext, String tips, View anchor, int type) {

        // Once an earlier call has set the flag, the tip is not shown again.
        if (SPUtil.INSTANCE.isShowFileAttachmentFeature()) {
            return;
        }
        if (anchor == null) return;

        anchor.post(() -> {

            AppSettingUtil.setChatTranslationShowTips(true);
            // The flag is set before the popup is built, so a later call returns even if this
            // popup never appears.
            SPUtil.INSTANCE.setShowFileAttachmentFeature(true);

            View contentView = View.inflate(mContext, type == 1 ? R.layout.view_popup_tips2 : R.layout.view_popup_tips, null);
            TextView tvMsg = contentView.findViewById(R.id.tvMsg);
            tvMsg.setText(TextUtils.isEmpty(tips) ? "" : tips);
            CommonPopupWindow mStatusPop = new CommonPopupWindow.Builder(mContext)
                    .setView(contentView)
                    .setAnimationStyle(R.style.pop_anim)
                    .setOutsideTouchable(true)
                    .create();

            anchor.postDelayed(() -> {
                int[] outLocation = new int[2];
                anchor.getLocationInWindow(outLocation);
                int xOff = outLocation[0];
                // The bubble's top sits one anchor height above the anchor's top; an anchor at
                // window (100, 500), 80 wide and 40 tall, gives y 460.
                int yOff = outLocation[1] - anchor.getHeight();
                boolean isType1 = type == 1;
                // Type 1 moves x left by half the anchor width: 100 - 80 / 2 = 60, while other
                // types keep x at 100.
                int offx = isType1 ? outLocation[0] - anchor.getWidth() / 2 : xOff;
                mStatusPop.showAtLocation(anchor, Gravity.NO_GRAVITY, offx, yOff);
            }, 300);

            // Dismissal is timed from the outer post, not from the show, so the bubble stays
            // visible for about 1.7 seconds.
            anchor.postDelayed(() -> {
                mStatusPop.dismiss();
            }, 2000);

        });
    }
}
