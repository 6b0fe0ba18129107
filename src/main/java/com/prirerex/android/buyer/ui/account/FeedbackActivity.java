/*
 * Collects a feedback email, a message and up to five images, and submits them through
 * FeedbackViewModel. setupView gets the view model first and then builds the image strip over its
 * photo list. Picker results and delete taps go to the view model, and the mPhotoListData observer
 * redraws the strip and the counter. Submit runs isValid, turns loading on and posts, and the
 * mDataStatus observer turns loading off and closes the screen on SUCCESS. The email field is
 * pre-filled for a logged-in user and has a clear icon tied to its text and focus.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.RegexUtils;
import com.prirerex.android.baselib.util.Spanny;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityFeedbackBinding;
import com.prirerex.android.buyer.ui.account.adapter.ImageSelectAdapter;
import com.prirerex.android.buyer.ui.chat.adapter.QuoteItemDecoration;
import com.prirerex.android.buyer.viewmodels.FeedbackViewModel;
import com.prirerex.android.uilib.imagepicker.GlideLoader;
import com.prirerex.android.uilib.imagepicker.ImagePicker;
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;

import java.util.ArrayList;

public class FeedbackActivity extends BaseMvvmActivity<ActivityFeedbackBinding> implements View.OnClickListener {
    /**
     * Created in setupRecycle from mViewModel.getPhotoList(); the photo observer only calls
     * notifyDataSetChanged on it and never hands it a new list.
     */
    ImageSelectAdapter mImageSelectAdapter;
    FeedbackViewModel mViewModel;
    /**
     * Matched in onActivityResult so that only results from the image picker are read.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 11;

    public static void onStart(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void setupView() {
        // Must be assigned before setupRecycle runs, because the adapter is built from
        // mViewModel.getPhotoList().
        mViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        mViewModel.mPhotoListData.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {
                // A lifecycle-bound observer only delivers once the activity is started, and by
                // then setupRecycle has already created the adapter.
                mImageSelectAdapter.notifyDataSetChanged();
                // Shows the count against the picker cap of 5, so three paths give "Upload
                // Image(3/5)".
                mDataBinding.feedbackTvCount.setText(String.format("Upload Image(%d/5)", strings.size()));
            }
        });
        setWhiteStatusBar();
        mDataBinding.feedbackTitleLayout.commonIvBack.setOnClickListener(v -> finish());
        mDataBinding.feedbackTitleLayout.commonTvTitle.setText("Feedback");
        mDataBinding.feedbackTitleLayout.commonTvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.feedbackTitleLayout.commonTvConfirm.setText("Submit");
        mDataBinding.feedbackTitleLayout.commonTvConfirm.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_select));
        setupRecycle();
        mDataBinding.feedbackTitleLayout.commonTvConfirm.setOnClickListener(this);
    }

    private void setupRecycle() {
        mDataBinding.feedbackRvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mImageSelectAdapter = new ImageSelectAdapter(mViewModel.getPhotoList());
        // Converts a 10dp gap to pixels for the current screen, for example 30 px at a density of
        // 3.0.
        mDataBinding.feedbackRvImage.addItemDecoration(new QuoteItemDecoration((int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())));
        mImageSelectAdapter.setOnItemClickListener(new ImageSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemDelClick(View v, int position) {
                // The list is changed through the view model rather than the adapter, so the
                // observer can refresh both the strip and the counter.
                mViewModel.delImage(position);
            }

            @Override
            public void onItemAddClick(View v, int position) {
                // Clears the picker's shared selection, then passes the current photos as
                // preselected paths, so the picker opens on what the form already holds, with
                // setMaxCount(5) as the cap.
                SelectionManager.getInstance().removeAll();
                ImagePicker.getInstance()
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(5)
                        .setSingleType(true)
                        .setImagePaths(mViewModel.getPhotoList())
                        .setImageLoader(new GlideLoader())
                        .start(FeedbackActivity.this, REQUEST_SELECT_IMAGES_CODE);
            }
        });
        mDataBinding.feedbackRvImage.setAdapter(mImageSelectAdapter);

        // Builds the tip from three coloured spans, and only "2MB" gets the highlight colour.
        Spanny number = new Spanny("Each Image size must not exceed  ",
                new ForegroundColorSpan(getResources().getColor(R.color.text_light)))
                .append("2MB", new ForegroundColorSpan(getResources().getColor(R.color.text_menu)))
                .append(".Stand by: jpg,png.", new ForegroundColorSpan(getResources().getColor(R.color.text_light)));
        mDataBinding.feedbackTvTip.setText(number);
    }

    @Override
    protected void onBindListener() {
        mDataBinding.feedbackIvDelEmail.setOnClickListener(v -> mDataBinding.feedbackEdtEmail.setText(""));
        mDataBinding.feedbackEdtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The icon shows only when the trimmed text is non-empty, so text made only of
                // spaces counts as empty.
                if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().trim().length() > 0) {
                    mDataBinding.feedbackIvDelEmail.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.feedbackIvDelEmail.setVisibility(View.GONE);
                }
            }
        });

        // Losing focus always hides the icon, and gaining focus applies the same non-blank test as
        // the text watcher.
        mDataBinding.feedbackEdtEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(mDataBinding.feedbackEdtEmail.getText().toString().trim()) &&
                        mDataBinding.feedbackEdtEmail.getText().toString().trim().length() > 0) {
                    mDataBinding.feedbackIvDelEmail.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.feedbackIvDelEmail.setVisibility(View.GONE);
                }
            } else {
                mDataBinding.feedbackIvDelEmail.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public void initData() {
        // The email is pre-filled only when a user is logged in and that user has a stored email.
        if (UserManage.isLogin()) {
            UserEntity userEntity = UserManage.getUserEntity();
            if (userEntity != null && userEntity.getUserEmail() != null) {
                mDataBinding.feedbackEdtEmail.setText(userEntity.getUserEmail());
                mDataBinding.feedbackEdtEmail.setCursorVisible(true);
                // Puts the cursor after the last character, so a 12-character email gives a
                // selection at 12.
                mDataBinding.feedbackEdtEmail.setSelection(userEntity.getUserEmail().length());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and the paths returned under
        // "selectItems" go to addImage.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_IMAGES_CODE) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            mViewModel.addImage(selectItems);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commonTvConfirm) {
            // A tap reported as a fast repeat returns before any validation tip is shown or any
            // post is made.
            if (AppUtil.isFastDoubleClick()) return;
            if (isValid()) {
                // Loading is turned on here and turned off again by the mDataStatus observer in
                // onBindObserve.
                mLoadingState.setValue(true);
                mViewModel.postFeedBack(mDataBinding.feedbackEdtEmail.getText().toString(),
                        mDataBinding.feedbackEdtDetail.getText().toString());
            }
        }
    }

    @Override
    protected void onBindObserve() {
        mViewModel.mDataStatus.observe(this, status -> {
            // Any status other than DEFAULT ends loading, so a failed post clears the indicator
            // and leaves the screen open, while only SUCCESS closes it.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
            if (status == BaseViewModel.DataStatus.SUCCESS) {
                finish();
            }
        });
    }


    /**
     * The email check sets the starting result, and the detail check can only turn it to false.
     * With a valid email, a 19-character message fails and shows a tip, while a 20-character
     * message passes. An empty message shows no tip and leaves the email result as it was.
     */
    private boolean isValid() {
        String email = mDataBinding.feedbackEdtEmail.getText().toString();
        String detail = mDataBinding.feedbackEdtDetail.getText().toString();
        boolean isValid = false;
        // An empty email shows "This is required.", and a non-empty email that fails
        // RegexUtils.isEmail shows the format message. Both leave the result false.
        if (!TextUtils.isEmpty(email)) {
            if (RegexUtils.isEmail(email)) {
                mDataBinding.feedbackTvEmailTip.setVisibility(View.GONE);
                isValid = true;
            } else {
                mDataBinding.feedbackTvEmailTip.setVisibility(View.VISIBLE);
                mDataBinding.feedbackTvEmailTip.setText("Please enter a valid e-mail address.");
            }
        } else {
            mDataBinding.feedbackTvEmailTip.setVisibility(View.VISIBLE);
            mDataBinding.feedbackTvEmailTip.setText("This is required.");
        }

        if (!TextUtils.isEmpty(detail)) {
            if (detail.length() < 20) {
                mDataBinding.feedbackTvDetailTip.setVisibility(View.VISIBLE);
                mDataBinding.feedbackTvDetailTip.setText("Your message must be more than 20 characters.");
                isValid = false;
            } else {
                mDataBinding.feedbackTvDetailTip.setVisibility(View.GONE);
            }
        }
        return isValid;
    }

}
