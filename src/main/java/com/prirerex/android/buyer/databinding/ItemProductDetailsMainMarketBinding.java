/*
 * Inflates the item_product_details_main_market layout and binds its LinearLayout root and a
 * single FontTextView, tvValue. bind accepts the view only if tvValue is found beneath it,
 * otherwise it throws naming that ID.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductDetailsMainMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView tvValue;

    private ItemProductDetailsMainMarketBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailsMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither attached nor given layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailsMainMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the result; with true the inflater would return parent
        // and bind would search it instead.
        View root = inflater.inflate(R.layout.item_product_details_main_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailsMainMarketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one child the labeled block has a single exit; id can only be tvValue when the code
        // after it runs.
        missingId: {
            id = R.id.tvValue;
            FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemProductDetailsMainMarketBinding((LinearLayout) rootView, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
