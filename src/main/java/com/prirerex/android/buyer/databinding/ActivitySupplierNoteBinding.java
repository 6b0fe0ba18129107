/*
 * Wraps the inflated supplier note layout and keeps a typed, final reference to each of its named
 * child views, so screen code can use fields instead of repeated id lookups. Instances come only
 * through the static factories. inflate turns R.layout.activity_supplier_note into a view tree,
 * optionally adds it to a parent, and hands the tree to bind; bind can also be called directly on
 * a tree inflated elsewhere. bind resolves every child id in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find. The root of the tree
 * must be a ConstraintLayout, because bind casts it and getRoot returns it with that type.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All fields are final and set once in the private constructor, so a binding is fixed to one view
 * tree; to bind a new tree, call bind again rather than reusing an instance.
 */
public final class ActivitySupplierNoteBinding implements ViewBinding {
    public final ConstraintLayout clMyAssistTitle;
    public final ConstraintLayout clScanNote;
    public final ConstraintLayout clSupplierContent;
    public final ConstraintLayout clSupplierInfo;
    public final EditText etNoteContent;
    public final ImageView ivDelSupplier;
    public final RoundedImageView ivLogo;
    public final ImageView ivMyAssBack;
    public final ImageView ivScan;
    public final LinearLayout llContentTip;
    public final LinearLayout llRv;
    public final NestedScrollView nsView;
    public final SupplierFlagView productDetailSupplierFlagView;
    public final RecyclerView rvPhoto;
    /**
     * Unlike the child views, which are public fields, the root is private and exposed only
     * through getRoot; it is the same object bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TagsLayout tagShowHallList;
    public final FontTextView tvContentLength;
    public final TextView tvContentTip;
    public final FontTextView tvContentWarn;
    public final FontTextView tvSaveNote;
    public final FontTextView tvSupplierInfo;
    public final FontTextView tvSupplierName;
    public final FontTextView tvTitle;
    public final FontTextView tvUpdateTime;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of the stored
     * references is null. The argument order must match the order bind passes them, since several
     * parameters share a type and a swap would still compile.
     */
    private ActivitySupplierNoteBinding(ConstraintLayout rootView, ConstraintLayout clMyAssistTitle, ConstraintLayout clScanNote, ConstraintLayout clSupplierContent, ConstraintLayout clSupplierInfo, EditText etNoteContent, ImageView ivDelSupplier, RoundedImageView ivLogo, ImageView ivMyAssBack, ImageView ivScan, LinearLayout llContentTip, LinearLayout llRv, NestedScrollView nsView, SupplierFlagView productDetailSupplierFlagView, RecyclerView rvPhoto, TagsLayout tagShowHallList, FontTextView tvContentLength, TextView tvContentTip, FontTextView tvContentWarn, FontTextView tvSaveNote, FontTextView tvSupplierInfo, FontTextView tvSupplierName, FontTextView tvTitle, FontTextView tvUpdateTime) {
        this.rootView = rootView;
        this.clMyAssistTitle = clMyAssistTitle;
        this.clScanNote = clScanNote;
        this.clSupplierContent = clSupplierContent;
        this.clSupplierInfo = clSupplierInfo;
        this.etNoteContent = etNoteContent;
        this.ivDelSupplier = ivDelSupplier;
        this.ivLogo = ivLogo;
        this.ivMyAssBack = ivMyAssBack;
        this.ivScan = ivScan;
        this.llContentTip = llContentTip;
        this.llRv = llRv;
        this.nsView = nsView;
        this.productDetailSupplierFlagView = productDetailSupplierFlagView;
        this.rvPhoto = rvPhoto;
        this.tagShowHallList = tagShowHallList;
        this.tvContentLength = tvContentLength;
        this.tvContentTip = tvContentTip;
        this.tvContentWarn = tvContentWarn;
        this.tvSaveNote = tvSaveNote;
        this.tvSupplierInfo = tvSupplierInfo;
        this.tvSupplierName = tvSupplierName;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached; the caller decides where it goes.
     */
    public static ActivitySupplierNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly; with a null parent only false is usable.
     */
    public static ActivitySupplierNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the inflated root
        // itself. With true it would return parent, and bind would then search the wrong tree. The
        // parent, if given, still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_supplier_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can wrap a tree inflated by other means, as long as it contains every id below with a
     * matching view class and its root is a ConstraintLayout.
     */
    public static ActivitySupplierNoteBinding bind(View rootView) {
        // id is reassigned before each lookup and never after a failed one, so when the chain
        // breaks it still holds the id of the first missing view, which the error below reports.
        int id = R.id.clMyAssistTitle;
        // The lookup searches the children of rootView for the id and returns null when none
        // matches. The cast trusts the layout, so a view of another class here ends in a
        // ClassCastException rather than the missing-view error.
        ConstraintLayout clMyAssistTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each check nests the next, so views are resolved strictly in field order, and a missing
        // early view stops the walk before any later id is looked up.
        if (clMyAssistTitle != null) {
            id = R.id.clScanNote;
            ConstraintLayout clScanNote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clScanNote != null) {
                id = R.id.clSupplierContent;
                ConstraintLayout clSupplierContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clSupplierContent != null) {
                    id = R.id.clSupplierInfo;
                    ConstraintLayout clSupplierInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clSupplierInfo != null) {
                        id = R.id.etNoteContent;
                        EditText etNoteContent = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (etNoteContent != null) {
                            id = R.id.ivDelSupplier;
                            ImageView ivDelSupplier = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivDelSupplier != null) {
                                id = R.id.ivLogo;
                                RoundedImageView ivLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo != null) {
                                    id = R.id.ivMyAssBack;
                                    ImageView ivMyAssBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivMyAssBack != null) {
                                        id = R.id.ivScan;
                                        ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivScan != null) {
                                            id = R.id.llContentTip;
                                            LinearLayout llContentTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llContentTip != null) {
                                                id = R.id.llRv;
                                                LinearLayout llRv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llRv != null) {
                                                    id = R.id.nsView;
                                                    NestedScrollView nsView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (nsView != null) {
                                                        id = R.id.productDetailSupplierFlagView;
                                                        SupplierFlagView productDetailSupplierFlagView = (SupplierFlagView) ViewBindings.findChildViewById(rootView, id);
                                                        if (productDetailSupplierFlagView != null) {
                                                            id = R.id.rvPhoto;
                                                            RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (rvPhoto != null) {
                                                                id = R.id.tagShowHallList;
                                                                TagsLayout tagShowHallList = (TagsLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (tagShowHallList != null) {
                                                                    id = R.id.tvContentLength;
                                                                    FontTextView tvContentLength = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvContentLength != null) {
                                                                        id = R.id.tvContentTip;
                                                                        TextView tvContentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvContentTip != null) {
                                                                            id = R.id.tvContentWarn;
                                                                            FontTextView tvContentWarn = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvContentWarn != null) {
                                                                                id = R.id.tvSaveNote;
                                                                                FontTextView tvSaveNote = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSaveNote != null) {
                                                                                    id = R.id.tvSupplierInfo;
                                                                                    FontTextView tvSupplierInfo = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvSupplierInfo != null) {
                                                                                        id = R.id.tvSupplierName;
                                                                                        FontTextView tvSupplierName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSupplierName != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTitle != null) {
                                                                                                id = R.id.tvUpdateTime;
                                                                                                FontTextView tvUpdateTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUpdateTime != null) {
                                                                                                    // Reached only when every lookup succeeded. The root
                                                                                                    // is cast here, so a tree whose root is not a
                                                                                                    // ConstraintLayout fails at this point even if all
                                                                                                    // children exist.
                                                                                                    return new ActivitySupplierNoteBinding((ConstraintLayout) rootView, clMyAssistTitle, clScanNote, clSupplierContent, clSupplierInfo, etNoteContent, ivDelSupplier, ivLogo, ivMyAssBack, ivScan, llContentTip, llRv, nsView, productDetailSupplierFlagView, rvPhoto, tagShowHallList, tvContentLength, tvContentTip, tvContentWarn, tvSaveNote, tvSupplierInfo, tvSupplierName, tvTitle, tvUpdateTime);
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
                }
            }
        }
        // Reached whenever any check above fails. For example, if clScanNote is absent, the walk
        // stops at its check with id equal to R.id.clScanNote, and getResourceName turns it into
        // the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so callers see a failed binding immediately instead of
        // a null field later; nothing is returned on failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
