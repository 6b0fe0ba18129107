/*
 * Binds the supplier product search layout, R.layout.activity_supplier_search_product, to final
 * fields for its header, product list, refresh container and footer views. inflate builds the
 * tree, optionally attaches it to a parent, and passes it to bind. bind walks the ids in field
 * order and returns a binding only when all of them resolve; otherwise it throws naming the first
 * one missing. The root must be a ConstraintLayout, since bind casts it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySupplierSearchProductBinding implements ViewBinding {
    public final ConstraintLayout clFooter;
    public final ConstraintLayout clSearchHead;
    public final FontTextView etSearch;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final RecyclerView rvProduct;
    /**
     * Private and reachable only through getRoot; it is the same view bind was given.
     */
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout sfProduct;
    public final FontTextView supplierTvCategories;
    public final FontTextView supplierTvChat;
    public final FontTextView supplierTvSendRFI;

    /**
     * Parameters follow the field order used by bind. clFooter and clSearchHead are both
     * ConstraintLayout, as are several FontTextView arguments, so a swapped pair would compile and
     * bind the wrong views.
     */
    private ActivitySupplierSearchProductBinding(ConstraintLayout rootView, ConstraintLayout clFooter, ConstraintLayout clSearchHead, FontTextView etSearch, ImageView ivBack, ImageView ivSearch, RecyclerView rvProduct, SmartRefreshLayout sfProduct, FontTextView supplierTvCategories, FontTextView supplierTvChat, FontTextView supplierTvSendRFI) {
        this.rootView = rootView;
        this.clFooter = clFooter;
        this.clSearchHead = clSearchHead;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.rvProduct = rvProduct;
        this.sfProduct = sfProduct;
        this.supplierTvCategories = supplierTvCategories;
        this.supplierTvChat = supplierTvChat;
        this.supplierTvSendRFI = supplierTvSendRFI;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySupplierSearchProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The inflater is told not to attach so that it
     * returns the inflated root, which is what bind must receive, and the root is then added to
     * parent by hand.
     */
    public static ActivitySupplierSearchProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supplier_search_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySupplierSearchProductBinding bind(View rootView) {
        // id follows each lookup, so after a failed check it names the first view that was not
        // found; for example, a missing sfProduct leaves id at R.id.sfProduct.
        int id = R.id.clFooter;
        ConstraintLayout clFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clFooter != null) {
            id = R.id.clSearchHead;
            ConstraintLayout clSearchHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSearchHead != null) {
                id = R.id.etSearch;
                FontTextView etSearch = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                if (etSearch != null) {
                    id = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = R.id.ivSearch;
                        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSearch != null) {
                            id = R.id.rvProduct;
                            RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvProduct != null) {
                                id = R.id.sfProduct;
                                // The cast fixes the view's type; if the layout puts another view
                                // class under this id, binding fails with a ClassCastException
                                // instead of the missing-view message.
                                SmartRefreshLayout sfProduct = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (sfProduct != null) {
                                    id = R.id.supplierTvCategories;
                                    FontTextView supplierTvCategories = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (supplierTvCategories != null) {
                                        id = R.id.supplierTvChat;
                                        FontTextView supplierTvChat = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (supplierTvChat != null) {
                                            id = R.id.supplierTvSendRFI;
                                            FontTextView supplierTvSendRFI = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (supplierTvSendRFI != null) {
                                                // Only reached when all ten lookups returned a view,
                                                // so no public field of the result is null.
                                                return new ActivitySupplierSearchProductBinding((ConstraintLayout) rootView, clFooter, clSearchHead, etSearch, ivBack, ivSearch, rvProduct, sfProduct, supplierTvCategories, supplierTvChat, supplierTvSendRFI);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here; getResourceName gives the package:type/entry
        // name of the id left from the walk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
