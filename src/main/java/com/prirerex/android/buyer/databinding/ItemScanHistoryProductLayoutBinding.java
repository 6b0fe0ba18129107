/*
 * Binds the item_scan_history_product_layout card. bind finds the rounded product image and five
 * FontTextViews by id in declaration order, and it returns a binding only when all six exist.
 * inflate creates the card unattached, adds it to the parent on request, and passes it straight to
 * bind. A layout that lacks one of these views therefore fails as soon as it is inflated, instead
 * of when a field is first used. Each field is final and set once in the private constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemScanHistoryProductLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView imgProduct;

    @NonNull
    public final FontTextView tvProductItemCount;

    @NonNull
    public final FontTextView tvProductPrice;

    @NonNull
    public final FontTextView tvProductTitle;

    @NonNull
    public final FontTextView tvProductViewMore;

    @NonNull
    public final FontTextView tvScanDate;

    private ItemScanHistoryProductLayoutBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView imgProduct, @NonNull FontTextView tvProductItemCount,
            @NonNull FontTextView tvProductPrice, @NonNull FontTextView tvProductTitle,
            @NonNull FontTextView tvProductViewMore, @NonNull FontTextView tvScanDate) {
        this.rootView = rootView;
        this.imgProduct = imgProduct;
        this.tvProductItemCount = tvProductItemCount;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductViewMore = tvProductViewMore;
        this.tvScanDate = tvScanDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanHistoryProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanHistoryProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent size the card while attachToParent
        // decides whether to add it. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_scan_history_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanHistoryProductLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id records the view being looked up before each search. For example, if imgProduct
            // and tvProductItemCount are found but tvProductPrice is not, the break leaves id as
            // R.id.tvProductPrice, and that name goes into the exception.
            id = R.id.imgProduct;
            RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, R.id.imgProduct);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.tvProductItemCount;
            FontTextView tvProductItemCount = ViewBindings.findChildViewById(rootView, R.id.tvProductItemCount);
            if (tvProductItemCount == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, R.id.tvProductPrice);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tvProductTitle;
            FontTextView tvProductTitle = ViewBindings.findChildViewById(rootView, R.id.tvProductTitle);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tvProductViewMore;
            FontTextView tvProductViewMore = ViewBindings.findChildViewById(rootView, R.id.tvProductViewMore);
            if (tvProductViewMore == null) {
                break missingId;
            }

            id = R.id.tvScanDate;
            FontTextView tvScanDate = ViewBindings.findChildViewById(rootView, R.id.tvScanDate);
            if (tvScanDate == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a missing child is
            // reported before a wrong root type would surface as a ClassCastException.
            return new ItemScanHistoryProductLayoutBinding((CardView) rootView, imgProduct,
                    tvProductItemCount, tvProductPrice, tvProductTitle, tvProductViewMore, tvScanDate);
        }
        // getResourceName gives the readable package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
