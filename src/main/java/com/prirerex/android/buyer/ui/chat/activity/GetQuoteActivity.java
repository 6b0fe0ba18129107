/*
 * Builds and submits a request-for-quotation form with these fields: product name, a category
 * path, quantity, unit, a remark of at least 20 characters, an optional checkbox and up to five
 * images. setupView connects GetQuoteViewModel LiveData to the views. It adds text watchers that
 * re-run checkAllInput through changeButton, so the Submit button reflects the current input, and
 * it routes the view clicks to onClick. Image and category picks return through onActivityResult
 * and are stored in the view model. In an exhibitor mode, set from intent extras plus a stored
 * switch, suggestions, category picks and submission are scoped to one exhibitor id. When the
 * creation result is emitted, the screen closes and QuoteSuccessActivity opens.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityGetQuoteOldBinding;
import com.prirerex.android.buyer.entity.ProductCategoryEntity;
import com.prirerex.android.buyer.ui.account.adapter.ImageSelectAdapter;
import com.prirerex.android.buyer.ui.chat.adapter.QuoteItemDecoration;
import com.prirerex.android.buyer.ui.chat.fragment.QuoteUnitFragment;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.viewmodels.GetQuoteViewModel;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;
import com.prirerex.android.uilib.imagepicker.GlideLoader;
import com.prirerex.android.uilib.imagepicker.ImagePicker;
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;
import com.prirerex.android.uilib.pop.CommonPopupWindow;

import java.util.ArrayList;

public class GetQuoteActivity extends BaseMvvmActivity<ActivityGetQuoteOldBinding> implements View.OnClickListener {

    /**
     * request code 选择相册
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 11;

    /**
     * Request code that onActivityResult matches for the category picker; that result carries the
     * chosen category list under EXTRA_PRODUCT_CATEGORY.
     */
    public static final int REQUEST_CODE_PRODUCT_CATEGORY = 12;

    public static final String EXTRA_PRODUCT_CATEGORY = "EXTRA_PRODUCT_CATEGORY";

    private GetQuoteViewModel mViewModel;
    private ImageSelectAdapter mImageAdapter;
    /**
     * Stays empty unless the intent carries a non-empty key_trade_show_id. Later calls only send
     * it while rfqARBox is selected, and send an empty string otherwise.
     */
    private String mExhibitorId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_quote_old;
    }


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GetQuoteActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is what allows this launch from a Context that is not an Activity.
     */
    public static void pushStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GetQuoteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The three extras are read in setupView. The flag alone does not enable exhibitor mode: the
     * id must also be non-empty and SPUtil.isOpenTradeShowSwitch() must be true.
     */
    public static void start(Context context, String exhibitorName, String exhibitorId) {
        Intent intent = new Intent();
        intent.putExtra("key_intent_trade_show_to_rfq", true);
        intent.putExtra("key_intent_trade_show_to_rfq_name", exhibitorName);
        intent.putExtra("key_trade_show_id", exhibitorId);
        intent.setClass(context, GetQuoteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        mViewModel = ViewModelProviders.of(this).get(GetQuoteViewModel.class);
        // The null checks run before the value is read, so a missing intent or a missing extra
        // yields "" instead of a NullPointerException.
        mExhibitorId = getIntent() == null || getIntent().getStringExtra("key_trade_show_id") == null
                || TextUtils.isEmpty(getIntent().getStringExtra("key_trade_show_id")) ? "" : getIntent().getStringExtra("key_trade_show_id");
        // Any emitted value is treated as a successful creation: the form closes, the loading
        // state set on submit is cleared, and the success screen starts.
        mViewModel.createRfqStr.observe(this, it -> {
            finish();
            mLoadingState.setValue(false);
            QuoteSuccessActivity.start(this);
        });

        // Joins the category names into one path. For example, [Apparel, Shirts, Polo] becomes
        // "Apparel>>Shirts>>Polo>>", and the substring then drops the trailing two characters.
        mViewModel.getSelectedProductCategorys().observe(this, list -> {
            StringBuffer buffer = new StringBuffer();
            for (ProductCategoryEntity category : list) {
                buffer.append(category.getCategoryName());
                buffer.append(">>");

            }
            String substring = buffer.substring(0, buffer.length() - 2);
            // The path is recorded only in exhibitor mode, so the toggle handler can later tell
            // whether the displayed category was picked under the exhibitor scope.
            if (mDataBinding.rfqARBox.isSelected()) {
                selectedCategory = substring;
            }
            mDataBinding.rfqTvCategory.setText(substring);
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        mViewModel.getSelectUnit().observe(this, it -> {
            // An empty unit leaves the previous label in place, but the button state is still
            // recomputed.
            if (!TextUtils.isEmpty(it)) {
                mDataBinding.rfqTvUnit.setText(it);
            }
            changeButton(checkAllInput());
        });

        mViewModel.mPhotoListData.observe(this, it -> {
            // mImageAdapter was built over mViewModel.getPhotoList(), so it is only notified here.
            // The counter shows the list size, for example "Upload Image(3/5)" for three images.
            mImageAdapter.notifyDataSetChanged();
            mDataBinding.rfqTvDesc.setText(String.format("Upload Image(%d/5)", it.size()));
        });

        mViewModel.getRecommendList().observe(this, it -> {
            // Both views are hidden first, so a null or empty suggestion list leaves them hidden.
            mDataBinding.blockView.setVisibility(View.GONE);
            mDataBinding.rfqLvAutoTip.setVisibility(View.GONE);
            if (it == null || it.size() == 0) {
                return;
            }
            if (it.size() > 0) {
                mDataBinding.rfqLvAutoTip.setVisibility(View.VISIBLE);
                mDataBinding.blockView.setVisibility(View.VISIBLE);
                BaseCommonAdapter<String> adapter = new BaseCommonAdapter<String>(getApplicationContext(), it, R.layout.item_quote_uint) {
                    @Override
                    public void convert(ViewHolder holder, String item, int position) {
                        holder.setText(R.id.quoteTvUnit, item);
                    }
                };
                mDataBinding.rfqLvAutoTip.setAdapter(adapter);
                mDataBinding.rfqLvAutoTip.setOnItemClickListener((parent, view, position, id) -> {
                    mDataBinding.rfqLvAutoTip.setVisibility(View.GONE);
                    // The item is read from the current LiveData value at the clicked position,
                    // and the chosen suggestion is passed to getSearchCategory.
                    String category = mViewModel.getRecommendList().getValue().get(position);
                    mViewModel.getSearchCategory(category);
                });
                // Touching the list hides the keyboard. Returning false lets the list still scroll
                // and handle item clicks.
                mDataBinding.rfqLvAutoTip.setOnTouchListener((v, event) -> {
                    InputMethodUtil.hideKeyboard(mDataBinding.rfqEdtProduct, this);
                    return false;
                });
                // blockView is shown together with the list, so a touch outside the list dismisses
                // the suggestions without consuming the event.
                mDataBinding.blockView.setOnTouchListener((v, event) -> {
                    mDataBinding.rfqLvAutoTip.setVisibility(View.GONE);
                    return false;
                });
            } else {
                mDataBinding.rfqLvAutoTip.setVisibility(View.GONE);
            }
        });

        setWhiteStatusBar();
        mDataBinding.rfqTitleLayout.commonIvBack.setOnClickListener(v -> finish());
        mDataBinding.rfqTitleLayout.commonTvTitle.setText("Get Quotes");
        mDataBinding.rfqTitleLayout.commonTvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.rfqTitleLayout.commonTvConfirm.setText("Submit");
        mDataBinding.rfqTitleLayout.commonTvConfirm.setBackgroundResource(R.drawable.common_btn_selected);
        // Submit starts disabled and is only enabled by changeButton once checkAllInput passes.
        mDataBinding.rfqTitleLayout.commonTvConfirm.setEnabled(false);
        mDataBinding.rfqTitleLayout.commonTvConfirm.setPadding(DisplayUtil.dpToPx(12), DisplayUtil.dpToPx(6),
                DisplayUtil.dpToPx(12), DisplayUtil.dpToPx(6));

        mDataBinding.rfqEdtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButton(checkAllInput());
            }
        });

        mDataBinding.rfqEdtProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit recomputes the button state. A non-empty edit also requests suggestions,
            // scoped to the exhibitor while rfqARBox is selected, and shows the clear icon.
            @Override
            public void afterTextChanged(Editable s) {
                changeButton(checkAllInput());
                if (s.toString().length() > 0) {
                    mViewModel.getQuiteRecommendListResult(s.toString(), mDataBinding.rfqARBox.isSelected()
                            ? mExhibitorId : "");
                    mDataBinding.rfqIvDelProduct.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rfqIvDelProduct.setVisibility(View.GONE);
                }
            }
        });

        mDataBinding.rfqEdtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButton(checkAllInput());
            }
        });
        mDataBinding.rfqTitleLayout.commonTvConfirm.setOnClickListener(this);
        mDataBinding.rfqTvUnit.setOnClickListener(this);
        mDataBinding.rfqLlCheck.setOnClickListener(this);
        mDataBinding.rfqTvCategory.setOnClickListener(this);
        mDataBinding.rfqIvDelProduct.setOnClickListener(this);
        mDataBinding.rfqRvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares the view model's photo list, which the delete callback and the
        // image-picker result both modify.
        mImageAdapter = new ImageSelectAdapter(mViewModel.getPhotoList());
        // The 10dp item spacing is converted to pixels with the current display density.
        mDataBinding.rfqRvImage.addItemDecoration(new QuoteItemDecoration((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())));
        mImageAdapter.setOnItemClickListener(new ImageSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                mViewModel.delImage(position);
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemAddClick(View view, int position) {
                // The selection manager is cleared and the picker is seeded with the current
                // photos. The result therefore holds the full desired set, up to five images with
                // no video, and onActivityResult replaces the list rather than appending to it.
                SelectionManager.getInstance().removeAll();
                ImagePicker.getInstance()
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(5)
                        .setSingleType(true)
                        .setImagePaths(mViewModel.getPhotoList())
                        .setImageLoader(new GlideLoader())
                        .start(GetQuoteActivity.this, REQUEST_SELECT_IMAGES_CODE);
            }
        });
        mDataBinding.rfqRvImage.setAdapter(mImageAdapter);

        String tips = getString(R.string.get_quotes_policy_hint);
        // A transparent highlight keeps tapped links in the policy text from showing a colored
        // background.
        mDataBinding.rfqTvPolicy.setHighlightColor(getResources().getColor(android.R.color.transparent));
        CommonUtil.updatePolicyView(GetQuoteActivity.this, tips, mDataBinding.rfqTvPolicy);
        // Exhibitor mode needs a non-empty exhibitor id, the trade-show flag extra and the stored
        // switch. If any one of these is missing, the box stays hidden and every scoped call sends
        // "".
        if (!TextUtils.isEmpty(mExhibitorId) &&
                getIntent().getBooleanExtra("key_intent_trade_show_to_rfq", false)
                && SPUtil.isOpenTradeShowSwitch()
        ) {
            TrackingApi.trackingOnSiteRfqVisit();
            mDataBinding.rfqARBtn.setVisibility(View.VISIBLE);
            mDataBinding.rfqARBox.setSelected(true);
            mDataBinding.rfqARTv.setText(Html.fromHtml(getString(R.string.str_trade_show_rfq,
                    getIntent().getStringExtra("key_intent_trade_show_to_rfq_name"))));
            // When the box is turned on, the displayed category must match the path recorded under
            // exhibitor mode. For example, a category picked while the box was off leaves
            // selectedCategory as "", so the category and product fields are cleared. Clearing the
            // product fires its watcher, which then disables Submit.
            mDataBinding.rfqARBtn.setOnClickListener(it -> {
                mDataBinding.rfqARBox.setSelected(!mDataBinding.rfqARBox.isSelected());
                if (mDataBinding.rfqARBox.isSelected() && (TextUtils.isEmpty(selectedCategory)
                        || !selectedCategory.equals(mDataBinding.rfqTvCategory.getText().toString()))) {
                    selectedCategory = "";
                    mDataBinding.rfqTvCategory.setText("");
                    mDataBinding.rfqEdtProduct.setText("");
                    ToastUtil.show("There is no exhibitor carrying the product category you selected. Please re-select");
                }
            });
        }

    }


    @Override
    public void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonTvConfirm:
                // The remark is trimmed here, but checkAllInput counts untrimmed length. A
                // 20-character remark that ends in spaces can therefore enable Submit yet still
                // fail this check.
                String productName = mDataBinding.rfqEdtProduct.getText().toString().trim();
                String remark = mDataBinding.rfqEdtRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(remark) && remark.length() >= 20) {
                    // The code expects at least three category levels. The third level's id and
                    // name describe the product.
                    String firstLevelCategoryId = mViewModel.getSelectedProductCategorys().getValue().get(0).getCategoryId();
                    String secondLevelCategoryId = mViewModel.getSelectedProductCategorys().getValue().get(1).getCategoryId();
                    String thirdLevelCategoryId = mViewModel.getSelectedProductCategorys().getValue().get(2).getCategoryId();
                    String categoryName = mViewModel.getSelectedProductCategorys().getValue().get(2).getCategoryName();
                    String quantity = mDataBinding.rfqEdtQuantity.getText().toString();
                    // The displayed unit label is mapped back to the value the view model expects.
                    String quantityUnit = mViewModel.getQuantityUnitvalue(mDataBinding.rfqTvUnit.getText().toString());
                    String fileValue = mDataBinding.rfqScOne.isChecked() ? "YES" : "NO";
                    // Loading is cleared either by the createRfqStr observer or by a non-DEFAULT
                    // status in onBindObserve.
                    mLoadingState.setValue(true);
                    // Besides the fields read above, the call receives five empty strings, the
                    // exhibitor flag, and the exhibitor id only when the box is selected.
                    mViewModel.createRfq(thirdLevelCategoryId, productName, quantity, quantityUnit, remark, "", "", "", "", "",
                            mDataBinding.rfqARBox.isSelected(),
                            mDataBinding.rfqARBox.isSelected() ? mExhibitorId : "");
                } else {
                    ToastUtil.show(getString(R.string.gq_toast_product_description_below_20_chars));
                }
                break;
            case R.id.rfqTvUnit:
                InputMethodUtil.hideKeyboard(this);
                // The keyboard is hidden before the unit picker fragment opens over the content
                // view. Its choice comes back through getSelectUnit.
                showFragment(true, true, android.R.id.content, QuoteUnitFragment.newInstance());
                break;
            case R.id.rfqIvDelProduct:
                // Clearing the text fires the product watcher, which hides this icon and disables
                // Submit.
                mDataBinding.rfqEdtProduct.setText("");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                break;
            case R.id.rfqLlCheck:
                // The icon and the switch state are flipped together. The switch state is read on
                // submit as "YES" or "NO".
                if (mDataBinding.rfqScOne.isChecked()) {
                    mDataBinding.rfqIvOne.setImageResource(R.mipmap.icon_small_unselected_gray);
                    mDataBinding.rfqScOne.setChecked(false);
                } else {
                    mDataBinding.rfqIvOne.setImageResource(R.mipmap.icon_small_selected);
                    mDataBinding.rfqScOne.setChecked(true);
                }
                break;
            case R.id.rfqTvCategory:
                // Ignores rapid repeat taps so the picker does not open twice. The picker receives
                // the current path and the exhibitor scope.
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                ProductCategoryActivity.start(this, mDataBinding.rfqTvCategory.getText().toString(),
                        mDataBinding.rfqARBox.isSelected() ? mExhibitorId : "");
                break;
        }
    }

    private CommonPopupWindow popupWindow;

    /**
     * Category path recorded while exhibitor mode was on. It is "" until a category is picked in
     * that mode, and it is compared against the displayed category when the box is toggled.
     */
    private String selectedCategory = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous images and category stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IMAGES_CODE:
                    // A null list returns early, leaving the current photos unchanged. Otherwise
                    // the list is cleared and refilled, because the picker already included the
                    // prior selection.
                    ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
                    if (imagePaths == null)
                        return;
                    mViewModel.cleanImage();
                    mViewModel.addImage(imagePaths);
                    break;
                case REQUEST_CODE_PRODUCT_CATEGORY:
                    ArrayList<ProductCategoryEntity> result = data.getParcelableArrayListExtra(EXTRA_PRODUCT_CATEGORY);
                    // Setting the LiveData also notifies its observer. This branch additionally
                    // builds the same ">>" path and recomputes the button, since the category
                    // field has no text watcher.
                    mViewModel.getSelectedProductCategorys().setValue(result);
                    StringBuffer buffer = new StringBuffer();
                    for (ProductCategoryEntity category : result) {
                        buffer.append(category.getCategoryName());
                        buffer.append(">>");
                    }
                    String substring = buffer.substring(0, buffer.length() - 2);
                    if (mDataBinding.rfqARBox.isSelected()) {
                        selectedCategory = substring;
                    }
                    mDataBinding.rfqTvCategory.setText(substring);
                    changeButton(checkAllInput());
                    break;
            }
        }

    }

    /**
     * Every field must be non-empty and the raw remark must be at least 20 characters long. For
     * example, a 19-character remark returns false even when all other fields are filled.
     */
    private boolean checkAllInput() {
        if (TextUtils.isEmpty(mDataBinding.rfqEdtProduct.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(mDataBinding.rfqTvCategory.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(mDataBinding.rfqEdtQuantity.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(mDataBinding.rfqTvUnit.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(mDataBinding.rfqEdtRemark.getText())) {
            return false;
        }
        if (mDataBinding.rfqEdtRemark.length() < 20) {
            return false;
        }
        return true;
    }

    private void changeButton(boolean value) {
        if (value) {
            mDataBinding.rfqTitleLayout.commonTvConfirm.setEnabled(true);
        } else {
            mDataBinding.rfqTitleLayout.commonTvConfirm.setEnabled(false);
        }
    }

    @Override
    protected void onBindObserve() {
        // Any status other than DEFAULT ends the loading indicator, so it also stops on statuses
        // other than the creation emission.
        mViewModel.getDataStatus().observe(this, bussinssStatus -> {
            if (bussinssStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
        });
    }

    @Override
    public String getTCAgentPageName() {
        // The page name depends only on whether a trade-show id extra exists, not on the switch or
        // on the box state.
        return TextUtils.isEmpty(getIntent().getStringExtra("key_trade_show_id")) ? "RFQ Forms" : "RFQForms_TS";
    }
}
