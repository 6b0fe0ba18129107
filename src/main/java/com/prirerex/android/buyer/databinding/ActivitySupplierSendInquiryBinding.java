/*
 * Gives the supplier inquiry layout, R.layout.activity_supplier_send_inquiry, a set of final typed
 * fields for its message field, grid, list, recycler and text views. inflate creates the tree and
 * hands it to bind, adding it to a parent first when asked; bind can also wrap a tree inflated
 * elsewhere. bind resolves the ids in field order and returns a binding only when every one is
 * found; otherwise it throws with the name of the first missing id. Its root must be a
 * ConstraintLayout, which getRoot returns unchanged.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.prirerex.android.uilib.view.MyGridView;
import com.prirerex.android.uilib.view.MyListView;

/**
 * Every field is final and assigned once, so one instance always describes the same view tree.
 */
public final class ActivitySupplierSendInquiryBinding implements ViewBinding {
    public final EditText etSendInquiryMessage;
    public final MyGridView inquiryGvImage;
    public final MyListView inquiryLvFile;
    public final RelativeLayout rlWannaAsk;
    public final RecyclerView rvWanna;
    /**
     * Unlike the children, the root is private and read through getRoot; it is the object bind was
     * given.
     */
    private final ConstraintLayout rootView;
    public final SupplierFlagView sfvShow;
    public final FontTextView tvMessage;
    public final FontTextView tvSendInquiryAttachment;
    public final FontTextView tvSendInquiryCompany;
    public final FontTextView tvSendInquiryNum;
    public final FontTextView tvSendInquirySend;
    public final FontTextView tvSendInquiryTo;
    public final FontTextView tvSendInquiryWarning;
    public final FontTextView tvSendInquiryWordNum;
    public final FontTextView tvSwitch;
    public final FontTextView tvWannaTitle;

    /**
     * Called only from bind after all lookups succeed. Ten of the sixteen child arguments are
     * FontTextView, so their order must match bind's call exactly, since a swap compiles and
     * silently binds the wrong text view.
     */
    private ActivitySupplierSendInquiryBinding(ConstraintLayout rootView, EditText etSendInquiryMessage, MyGridView inquiryGvImage, MyListView inquiryLvFile, RelativeLayout rlWannaAsk, RecyclerView rvWanna, SupplierFlagView sfvShow, FontTextView tvMessage, FontTextView tvSendInquiryAttachment, FontTextView tvSendInquiryCompany, FontTextView tvSendInquiryNum, FontTextView tvSendInquirySend, FontTextView tvSendInquiryTo, FontTextView tvSendInquiryWarning, FontTextView tvSendInquiryWordNum, FontTextView tvSwitch, FontTextView tvWannaTitle) {
        this.rootView = rootView;
        this.etSendInquiryMessage = etSendInquiryMessage;
        this.inquiryGvImage = inquiryGvImage;
        this.inquiryLvFile = inquiryLvFile;
        this.rlWannaAsk = rlWannaAsk;
        this.rvWanna = rvWanna;
        this.sfvShow = sfvShow;
        this.tvMessage = tvMessage;
        this.tvSendInquiryAttachment = tvSendInquiryAttachment;
        this.tvSendInquiryCompany = tvSendInquiryCompany;
        this.tvSendInquiryNum = tvSendInquiryNum;
        this.tvSendInquirySend = tvSendInquirySend;
        this.tvSendInquiryTo = tvSendInquiryTo;
        this.tvSendInquiryWarning = tvSendInquiryWarning;
        this.tvSendInquiryWordNum = tvSendInquiryWordNum;
        this.tvSwitch = tvSwitch;
        this.tvWannaTitle = tvWannaTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and without container layout
     * parameters.
     */
    public static ActivitySupplierSendInquiryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, as addView is called on it.
     */
    public static ActivitySupplierSendInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root instead of
        // parent, so bind searches the right tree; parent still supplies the root's layout
        // parameters when present.
        View root = inflater.inflate(R.layout.activity_supplier_send_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a tree that contains every id below with a matching view class; a view of another
     * class under an id ends in a ClassCastException from its cast, not the missing-view error.
     */
    public static ActivitySupplierSendInquiryBinding bind(View rootView) {
        // id is updated before each lookup and not after a failed one, so it identifies the first
        // missing view when the chain breaks.
        int id = R.id.etSendInquiryMessage;
        EditText etSendInquiryMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
        // Checks nest in field order. The first null stops the walk, so later ids are never looked
        // up and only one missing view is reported even if several are absent.
        if (etSendInquiryMessage != null) {
            id = R.id.inquiryGvImage;
            MyGridView inquiryGvImage = (MyGridView) ViewBindings.findChildViewById(rootView, id);
            if (inquiryGvImage != null) {
                id = R.id.inquiryLvFile;
                MyListView inquiryLvFile = (MyListView) ViewBindings.findChildViewById(rootView, id);
                if (inquiryLvFile != null) {
                    id = R.id.rlWannaAsk;
                    RelativeLayout rlWannaAsk = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rlWannaAsk != null) {
                        id = R.id.rvWanna;
                        RecyclerView rvWanna = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvWanna != null) {
                            id = R.id.sfvShow;
                            SupplierFlagView sfvShow = (SupplierFlagView) ViewBindings.findChildViewById(rootView, id);
                            if (sfvShow != null) {
                                id = R.id.tvMessage;
                                FontTextView tvMessage = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMessage != null) {
                                    id = R.id.tvSendInquiryAttachment;
                                    FontTextView tvSendInquiryAttachment = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSendInquiryAttachment != null) {
                                        id = R.id.tvSendInquiryCompany;
                                        FontTextView tvSendInquiryCompany = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSendInquiryCompany != null) {
                                            id = R.id.tvSendInquiryNum;
                                            FontTextView tvSendInquiryNum = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSendInquiryNum != null) {
                                                id = R.id.tvSendInquirySend;
                                                FontTextView tvSendInquirySend = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvSendInquirySend != null) {
                                                    id = R.id.tvSendInquiryTo;
                                                    FontTextView tvSendInquiryTo = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSendInquiryTo != null) {
                                                        id = R.id.tvSendInquiryWarning;
                                                        FontTextView tvSendInquiryWarning = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSendInquiryWarning != null) {
                                                            id = R.id.tvSendInquiryWordNum;
                                                            FontTextView tvSendInquiryWordNum = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSendInquiryWordNum != null) {
                                                                id = R.id.tvSwitch;
                                                                FontTextView tvSwitch = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSwitch != null) {
                                                                    id = R.id.tvWannaTitle;
                                                                    FontTextView tvWannaTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvWannaTitle != null) {
                                                                        // Reached only with all sixteen views found;
                                                                        // rootView is cast here, so a root that is not a
                                                                        // ConstraintLayout fails at this step.
                                                                        return new ActivitySupplierSendInquiryBinding((ConstraintLayout) rootView, etSendInquiryMessage, inquiryGvImage, inquiryLvFile, rlWannaAsk, rvWanna, sfvShow, tvMessage, tvSendInquiryAttachment, tvSendInquiryCompany, tvSendInquiryNum, tvSendInquirySend, tvSendInquiryTo, tvSendInquiryWarning, tvSendInquiryWordNum, tvSwitch, tvWannaTitle);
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
        // For example, if tvSwitch is absent while the earlier ids resolve, id still equals
        // R.id.tvSwitch here, and getResourceName turns it into the package:type/entry name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
