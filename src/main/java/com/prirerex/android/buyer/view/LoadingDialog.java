package com.prirerex.android.buyer.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirerex.prirerex_app.R;

/**
 * The options sheet of a shortlisted exhibitor, headed by its name: mark the booth visited (not
 * offered once visited), share the exhibitor, or take it off the shortlist.
 */
public class LoadingDialog extends PopupWindow {

    public interface LoadingDialogListener {
        void showActionPopup();

        void shareSupplier();

        void removeFromShortlist();
    }

    public LoadingDialog(Context context, String supplierName, boolean hasVisited, final LoadingDialogListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(option(context, supplierName));
        if (!hasVisited) {
            TextView visit = option(context, context.getString(R.string.legacy_mark_visited));
            visit.setOnClickListener(v -> {
                dismiss();
                listener.showActionPopup();
            });
            content.addView(visit);
        }
        TextView share = option(context, context.getString(R.string.legacy_share));
        share.setOnClickListener(v -> {
            dismiss();
            listener.shareSupplier();
        });
        TextView remove = option(context, context.getString(R.string.legacy_remove_from_shortlist));
        remove.setOnClickListener(v -> {
            dismiss();
            listener.removeFromShortlist();
        });
        TextView cancel = option(context, context.getString(R.string.cancel));
        cancel.setOnClickListener(v -> dismiss());
        content.addView(share);
        content.addView(remove);
        content.addView(cancel);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static TextView option(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
