/*
 * Gives typed access to the thirteen views of the title-more layout: image, text and count views
 * plus three plain Views looked up without a specific widget type. Either inflate overload
 * inflates that layout and hands its root to bind, which checks the ids one by one. It throws a
 * NullPointerException naming the first id it cannot find, so every instance it returns has all
 * fields filled. Nothing is stored beyond these references, and the class attaches no listeners or
 * data to the views.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.NewMessageCountView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProductDetailTitleMoreBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the private constructor, which only bind calls,
     * so none can be null or change after bind returns.
     */
    @NonNull
    public final ImageView productDetailTitleMoreBtnClose;
    @NonNull
    public final ImageView productDetailTitleMoreIvHome;
    @NonNull
    public final ImageView productDetailTitleMoreIvMessage;
    @NonNull
    public final ImageView productDetailTitleMoreIvShoppingCart;
    /**
     * Both count fields share the NewMessageCountView type, so swapping their positions in the
     * constructor call would still compile; the argument order in bind is what keeps each one tied
     * to its own id.
     */
    @NonNull
    public final NewMessageCountView productDetailTitleMoreMessageCount;
    @NonNull
    public final NewMessageCountView productDetailTitleMoreNShoppingCartCount;
    /**
     * These three are typed as plain View, so only View methods are available through them,
     * whatever class the layout uses at those ids.
     */
    @NonNull
    public final View productDetailTitleMoreToHome;
    @NonNull
    public final View productDetailTitleMoreToMessage;
    @NonNull
    public final View productDetailTitleMoreToShoppingCart;
    @NonNull
    public final FontTextView productDetailTitleMoreTvHome;
    @NonNull
    public final FontTextView productDetailTitleMoreTvMessage;
    @NonNull
    public final FontTextView productDetailTitleMoreTvMore;
    @NonNull
    public final FontTextView productDetailTitleMoreTvShoppingCart;
    /**
     * The same view object that bind received, cast to ConstraintLayout; it is read only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores arguments positionally and validates nothing, so correctness depends on bind passing
     * them in this exact order.
     */
    private ViewProductDetailTitleMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView productDetailTitleMoreBtnClose, @NonNull ImageView productDetailTitleMoreIvHome,
            @NonNull ImageView productDetailTitleMoreIvMessage,
            @NonNull ImageView productDetailTitleMoreIvShoppingCart,
            @NonNull NewMessageCountView productDetailTitleMoreMessageCount,
            @NonNull NewMessageCountView productDetailTitleMoreNShoppingCartCount,
            @NonNull View productDetailTitleMoreToHome, @NonNull View productDetailTitleMoreToMessage,
            @NonNull View productDetailTitleMoreToShoppingCart,
            @NonNull FontTextView productDetailTitleMoreTvHome,
            @NonNull FontTextView productDetailTitleMoreTvMessage,
            @NonNull FontTextView productDetailTitleMoreTvMore,
            @NonNull FontTextView productDetailTitleMoreTvShoppingCart) {
        this.rootView = rootView;
        this.productDetailTitleMoreBtnClose = productDetailTitleMoreBtnClose;
        this.productDetailTitleMoreIvHome = productDetailTitleMoreIvHome;
        this.productDetailTitleMoreIvMessage = productDetailTitleMoreIvMessage;
        this.productDetailTitleMoreIvShoppingCart = productDetailTitleMoreIvShoppingCart;
        this.productDetailTitleMoreMessageCount = productDetailTitleMoreMessageCount;
        this.productDetailTitleMoreNShoppingCartCount = productDetailTitleMoreNShoppingCartCount;
        this.productDetailTitleMoreToHome = productDetailTitleMoreToHome;
        this.productDetailTitleMoreToMessage = productDetailTitleMoreToMessage;
        this.productDetailTitleMoreToShoppingCart = productDetailTitleMoreToShoppingCart;
        this.productDetailTitleMoreTvHome = productDetailTitleMoreTvHome;
        this.productDetailTitleMoreTvMessage = productDetailTitleMoreTvMessage;
        this.productDetailTitleMoreTvMore = productDetailTitleMoreTvMore;
        this.productDetailTitleMoreTvShoppingCart = productDetailTitleMoreTvShoppingCart;
    }

    /**
     * Returns the root passed to bind, not a copy, so changes made through it act on the displayed
     * view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created without parent layout params and
     * stays unattached until the caller adds it.
     */
    @NonNull
    public static ViewProductDetailTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params during inflation; when attachToParent is true,
     * the view is then added to it by addView, which requires parent to be non-null.
     */
    @NonNull
    public static ViewProductDetailTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, because with true the
        // inflater would return parent and bind would receive the wrong root.
        View root = inflater.inflate(R.layout.view_product_detail_title_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup happens after any attach, so a failed bind throws with root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries all thirteen ids. A non-ConstraintLayout root passes
     * every lookup but fails with ClassCastException at the final constructor call.
     */
    @NonNull
    public static ViewProductDetailTitleMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each miss leaves id set to the id just tried, so the code after this block reports
        // exactly which view was absent. Ids after the first miss are never looked up.
        missingId: {
            // Order of lookup follows field order. If, for instance,
            // productDetailTitleMoreMessageCount is the only missing view, four lookups succeed
            // before id stops at R.id.productDetailTitleMoreMessageCount.
            id = R.id.productDetailTitleMoreBtnClose;
            ImageView productDetailTitleMoreBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreBtnClose == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreIvHome;
            ImageView productDetailTitleMoreIvHome = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreIvHome == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreIvMessage;
            ImageView productDetailTitleMoreIvMessage = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreIvMessage == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreIvShoppingCart;
            ImageView productDetailTitleMoreIvShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreIvShoppingCart == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreMessageCount;
            NewMessageCountView productDetailTitleMoreMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreMessageCount == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreNShoppingCartCount;
            NewMessageCountView productDetailTitleMoreNShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreNShoppingCartCount == null) {
                break missingId;
            }

            // Plain View lookups only require that some view has the id; any class is accepted.
            id = R.id.productDetailTitleMoreToHome;
            View productDetailTitleMoreToHome = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreToHome == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreToMessage;
            View productDetailTitleMoreToMessage = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreToMessage == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreToShoppingCart;
            View productDetailTitleMoreToShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreToShoppingCart == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreTvHome;
            FontTextView productDetailTitleMoreTvHome = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreTvHome == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreTvMessage;
            FontTextView productDetailTitleMoreTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreTvMessage == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreTvMore;
            FontTextView productDetailTitleMoreTvMore = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreTvMore == null) {
                break missingId;
            }

            id = R.id.productDetailTitleMoreTvShoppingCart;
            FontTextView productDetailTitleMoreTvShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleMoreTvShoppingCart == null) {
                break missingId;
            }

            // Only reached when every lookup found its view. The constructor call must keep this
            // argument order, since several arguments share a type and the compiler cannot catch a
            // swap.
            return new ViewProductDetailTitleMoreBinding((ConstraintLayout) rootView, productDetailTitleMoreBtnClose, productDetailTitleMoreIvHome, productDetailTitleMoreIvMessage, productDetailTitleMoreIvShoppingCart, productDetailTitleMoreMessageCount, productDetailTitleMoreNShoppingCartCount, productDetailTitleMoreToHome, productDetailTitleMoreToMessage, productDetailTitleMoreToShoppingCart, productDetailTitleMoreTvHome, productDetailTitleMoreTvMessage, productDetailTitleMoreTvMore, productDetailTitleMoreTvShoppingCart);
        }
        // getResourceName renders the stored id as package:type/entry, so the message ends with
        // something like id/productDetailTitleMoreMessageCount.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no caller ever sees a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
