/*
 * Holds typed references to the views of the start-order layout, so callers read them as fields
 * instead of looking them up by id. Both inflate overloads inflate that layout and pass its root
 * to bind. bind resolves every required child id in turn and builds the binding only once all of
 * them are found. The first id that cannot be found ends the lookup with a NullPointerException
 * naming that id, so a binding either exists with every field set or is not created at all. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.AddShoppingCardAnimatorView;
import com.example.ktbaselib.view.InputNumberView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentStartOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private and reached only through getRoot, which returns
     * it typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddShoppingCardAnimatorView addShoppingCardAnimatorView;

    @NonNull
    public final View startOrderBgView;

    @NonNull
    public final FontTextView startOrderBtnAddToCard;

    @NonNull
    public final FontTextView startOrderBtnStartOrder;

    @NonNull
    public final ConstraintLayout startOrderContent;

    /**
     * A ConstraintLayout Guideline is a zero-size positioning helper, so it is bound like any
     * other view but draws nothing itself.
     */
    @NonNull
    public final Guideline startOrderGuideline1;

    @NonNull
    public final InputNumberView startOrderINV;

    @NonNull
    public final ImageView startOrderIvClose;

    @NonNull
    public final RoundedImageView startOrderIvPicture;

    @NonNull
    public final ImageView startOrderIvSanjiao;

    @NonNull
    public final ImageView startOrderIvUnitPrice;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references in the layout,
     * so callers can show or hide that whole set through this one field.
     */
    @NonNull
    public final Group startOrderIvUnitPriceGroup;

    @NonNull
    public final View startOrderIvUnitPriceView;

    @NonNull
    public final FontTextView startOrderTvBuy;

    @NonNull
    public final FontTextView startOrderTvCurrentPrice;

    @NonNull
    public final FontTextView startOrderTvCurrentPriceUnit;

    @NonNull
    public final FontTextView startOrderTvMaxPriceTips;

    @NonNull
    public final FontTextView startOrderTvMoq;

    @NonNull
    public final FontTextView startOrderTvMoqErrorTips;

    @NonNull
    public final FontTextView startOrderTvNextPrice;

    /**
     * Another Group, so the views it references are shown or hidden together through this field
     * rather than one by one.
     */
    @NonNull
    public final Group startOrderTvNextPriceGroup;

    @NonNull
    public final FontTextView startOrderTvOriginalPrice;

    @NonNull
    public final FontTextView startOrderTvPrice;

    @NonNull
    public final FontTextView startOrderTvQuantity;

    @NonNull
    public final FontTextView startOrderTvRecommendDifferenceCouponTips;

    @NonNull
    public final FontTextView startOrderTvShippingDesc;

    @NonNull
    public final FontTextView startOrderTvTotalPrice;

    @NonNull
    public final LinearLayout startOrderTvTotalPriceLayout;

    @NonNull
    public final FontTextView startOrderTvUnitPrice;

    /**
     * Private, so instances come only from bind, which passes in views it has already
     * null-checked; the constructor stores each argument in the field of the same name and checks
     * nothing itself.
     */
    private FragmentStartOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddShoppingCardAnimatorView addShoppingCardAnimatorView,
            @NonNull View startOrderBgView, @NonNull FontTextView startOrderBtnAddToCard,
            @NonNull FontTextView startOrderBtnStartOrder,
            @NonNull ConstraintLayout startOrderContent, @NonNull Guideline startOrderGuideline1,
            @NonNull InputNumberView startOrderINV, @NonNull ImageView startOrderIvClose,
            @NonNull RoundedImageView startOrderIvPicture, @NonNull ImageView startOrderIvSanjiao,
            @NonNull ImageView startOrderIvUnitPrice, @NonNull Group startOrderIvUnitPriceGroup,
            @NonNull View startOrderIvUnitPriceView, @NonNull FontTextView startOrderTvBuy,
            @NonNull FontTextView startOrderTvCurrentPrice,
            @NonNull FontTextView startOrderTvCurrentPriceUnit,
            @NonNull FontTextView startOrderTvMaxPriceTips, @NonNull FontTextView startOrderTvMoq,
            @NonNull FontTextView startOrderTvMoqErrorTips,
            @NonNull FontTextView startOrderTvNextPrice, @NonNull Group startOrderTvNextPriceGroup,
            @NonNull FontTextView startOrderTvOriginalPrice,
            @NonNull FontTextView startOrderTvPrice, @NonNull FontTextView startOrderTvQuantity,
            @NonNull FontTextView startOrderTvRecommendDifferenceCouponTips,
            @NonNull FontTextView startOrderTvShippingDesc,
            @NonNull FontTextView startOrderTvTotalPrice,
            @NonNull LinearLayout startOrderTvTotalPriceLayout,
            @NonNull FontTextView startOrderTvUnitPrice) {
        this.rootView = rootView;
        this.addShoppingCardAnimatorView = addShoppingCardAnimatorView;
        this.startOrderBgView = startOrderBgView;
        this.startOrderBtnAddToCard = startOrderBtnAddToCard;
        this.startOrderBtnStartOrder = startOrderBtnStartOrder;
        this.startOrderContent = startOrderContent;
        this.startOrderGuideline1 = startOrderGuideline1;
        this.startOrderINV = startOrderINV;
        this.startOrderIvClose = startOrderIvClose;
        this.startOrderIvPicture = startOrderIvPicture;
        this.startOrderIvSanjiao = startOrderIvSanjiao;
        this.startOrderIvUnitPrice = startOrderIvUnitPrice;
        this.startOrderIvUnitPriceGroup = startOrderIvUnitPriceGroup;
        this.startOrderIvUnitPriceView = startOrderIvUnitPriceView;
        this.startOrderTvBuy = startOrderTvBuy;
        this.startOrderTvCurrentPrice = startOrderTvCurrentPrice;
        this.startOrderTvCurrentPriceUnit = startOrderTvCurrentPriceUnit;
        this.startOrderTvMaxPriceTips = startOrderTvMaxPriceTips;
        this.startOrderTvMoq = startOrderTvMoq;
        this.startOrderTvMoqErrorTips = startOrderTvMoqErrorTips;
        this.startOrderTvNextPrice = startOrderTvNextPrice;
        this.startOrderTvNextPriceGroup = startOrderTvNextPriceGroup;
        this.startOrderTvOriginalPrice = startOrderTvOriginalPrice;
        this.startOrderTvPrice = startOrderTvPrice;
        this.startOrderTvQuantity = startOrderTvQuantity;
        this.startOrderTvRecommendDifferenceCouponTips = startOrderTvRecommendDifferenceCouponTips;
        this.startOrderTvShippingDesc = startOrderTvShippingDesc;
        this.startOrderTvTotalPrice = startOrderTvTotalPrice;
        this.startOrderTvTotalPriceLayout = startOrderTvTotalPriceLayout;
        this.startOrderTvUnitPrice = startOrderTvUnitPrice;
    }

    /**
     * Satisfies ViewBinding by returning the same view that bind received, typed as
     * ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
     * against any parent and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentStartOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; if attachToParent is true and parent
     * is null, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static FragmentStartOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater then returns the
        // layout's own root rather than parent, and bind needs that root; parent is still passed
        // so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_start_order, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same end result as inflating attached, but root
            // still refers to the layout's own root.
            parent.addView(root);
        }
        // bind throws a NullPointerException if the freshly inflated layout lacks any required id.
        return bind(root);
    }

    /**
     * Inflates nothing: rootView must already be the root of this layout, or a ConstraintLayout
     * carrying the same ids. Each view is looked up with ViewBindings.findChildViewById, and any
     * null result jumps straight out of the labeled block.
     */
    @NonNull
    public static FragmentStartOrderBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id whose lookup
        // failed and the error path can name it.
        int id;
        // Labeled block used as a forward jump: break missingId skips the remaining lookups and
        // the return, and control lands at the error code after the block.
        missingId: {
            // The id is assigned before each lookup, so the value left in id at a break is the one
            // that was not found. A new required view needs the same three steps (assign id, look
            // it up, null-check) added in this pattern, plus a constructor parameter.
            id = R.id.addShoppingCardAnimatorView;
            AddShoppingCardAnimatorView addShoppingCardAnimatorView = ViewBindings.findChildViewById(rootView, id);
            if (addShoppingCardAnimatorView == null) {
                break missingId;
            }

            id = R.id.startOrderBgView;
            View startOrderBgView = ViewBindings.findChildViewById(rootView, id);
            if (startOrderBgView == null) {
                break missingId;
            }

            id = R.id.startOrderBtnAddToCard;
            FontTextView startOrderBtnAddToCard = ViewBindings.findChildViewById(rootView, id);
            if (startOrderBtnAddToCard == null) {
                break missingId;
            }

            // The layout id here is spelled differently from the field name; the lookup uses the
            // layout id exactly as written, so renaming the field alone leaves the lookup
            // unchanged.
            id = R.id.start_order_btn_start_order;
            FontTextView startOrderBtnStartOrder = ViewBindings.findChildViewById(rootView, id);
            if (startOrderBtnStartOrder == null) {
                break missingId;
            }

            id = R.id.startOrderContent;
            ConstraintLayout startOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (startOrderContent == null) {
                break missingId;
            }

            id = R.id.startOrderGuideline1;
            Guideline startOrderGuideline1 = ViewBindings.findChildViewById(rootView, id);
            if (startOrderGuideline1 == null) {
                break missingId;
            }

            id = R.id.startOrderINV;
            InputNumberView startOrderINV = ViewBindings.findChildViewById(rootView, id);
            if (startOrderINV == null) {
                break missingId;
            }

            id = R.id.startOrderIvClose;
            ImageView startOrderIvClose = ViewBindings.findChildViewById(rootView, id);
            if (startOrderIvClose == null) {
                break missingId;
            }

            id = R.id.startOrderIvPicture;
            RoundedImageView startOrderIvPicture = ViewBindings.findChildViewById(rootView, id);
            if (startOrderIvPicture == null) {
                break missingId;
            }

            id = R.id.startOrderIvSanjiao;
            ImageView startOrderIvSanjiao = ViewBindings.findChildViewById(rootView, id);
            if (startOrderIvSanjiao == null) {
                break missingId;
            }

            id = R.id.startOrderIvUnitPrice;
            ImageView startOrderIvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderIvUnitPrice == null) {
                break missingId;
            }

            id = R.id.startOrderIvUnitPriceGroup;
            Group startOrderIvUnitPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (startOrderIvUnitPriceGroup == null) {
                break missingId;
            }

            id = R.id.startOrderIvUnitPriceView;
            View startOrderIvUnitPriceView = ViewBindings.findChildViewById(rootView, id);
            if (startOrderIvUnitPriceView == null) {
                break missingId;
            }

            id = R.id.startOrderTvBuy;
            FontTextView startOrderTvBuy = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvBuy == null) {
                break missingId;
            }

            id = R.id.startOrderTvCurrentPrice;
            FontTextView startOrderTvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.startOrderTvCurrentPriceUnit;
            FontTextView startOrderTvCurrentPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvCurrentPriceUnit == null) {
                break missingId;
            }

            id = R.id.startOrderTvMaxPriceTips;
            FontTextView startOrderTvMaxPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvMaxPriceTips == null) {
                break missingId;
            }

            id = R.id.startOrderTvMoq;
            FontTextView startOrderTvMoq = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvMoq == null) {
                break missingId;
            }

            id = R.id.startOrderTvMoqErrorTips;
            FontTextView startOrderTvMoqErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvMoqErrorTips == null) {
                break missingId;
            }

            id = R.id.startOrderTvNextPrice;
            FontTextView startOrderTvNextPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvNextPrice == null) {
                break missingId;
            }

            id = R.id.startOrderTvNextPriceGroup;
            Group startOrderTvNextPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvNextPriceGroup == null) {
                break missingId;
            }

            id = R.id.startOrderTvOriginalPrice;
            FontTextView startOrderTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.startOrderTvPrice;
            FontTextView startOrderTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvPrice == null) {
                break missingId;
            }

            id = R.id.startOrderTvQuantity;
            FontTextView startOrderTvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvQuantity == null) {
                break missingId;
            }

            id = R.id.startOrderTvRecommendDifferenceCouponTips;
            FontTextView startOrderTvRecommendDifferenceCouponTips = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvRecommendDifferenceCouponTips == null) {
                break missingId;
            }

            id = R.id.startOrderTvShippingDesc;
            FontTextView startOrderTvShippingDesc = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvShippingDesc == null) {
                break missingId;
            }

            id = R.id.startOrderTvTotalPrice;
            FontTextView startOrderTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvTotalPrice == null) {
                break missingId;
            }

            id = R.id.startOrderTvTotalPriceLayout;
            LinearLayout startOrderTvTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvTotalPriceLayout == null) {
                break missingId;
            }

            id = R.id.startOrderTvUnitPrice;
            FontTextView startOrderTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (startOrderTvUnitPrice == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned non-null views. The cast throws
            // ClassCastException if rootView is another view type. The argument order must match
            // the constructor's parameter order, because many parameters share the FontTextView
            // type and a swapped pair would still compile.
            return new FragmentStartOrderBinding((ConstraintLayout) rootView,
                    addShoppingCardAnimatorView, startOrderBgView, startOrderBtnAddToCard,
                    startOrderBtnStartOrder, startOrderContent, startOrderGuideline1,
                    startOrderINV, startOrderIvClose, startOrderIvPicture, startOrderIvSanjiao,
                    startOrderIvUnitPrice, startOrderIvUnitPriceGroup, startOrderIvUnitPriceView,
                    startOrderTvBuy, startOrderTvCurrentPrice, startOrderTvCurrentPriceUnit,
                    startOrderTvMaxPriceTips, startOrderTvMoq, startOrderTvMoqErrorTips,
                    startOrderTvNextPrice, startOrderTvNextPriceGroup, startOrderTvOriginalPrice,
                    startOrderTvPrice, startOrderTvQuantity,
                    startOrderTvRecommendDifferenceCouponTips, startOrderTvShippingDesc,
                    startOrderTvTotalPrice, startOrderTvTotalPriceLayout, startOrderTvUnitPrice);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // "package:type/entry" string; for example, if startOrderTvMoq were absent, id would hold
        // R.id.startOrderTvMoq and the message would end with ":id/startOrderTvMoq" after the
        // package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
