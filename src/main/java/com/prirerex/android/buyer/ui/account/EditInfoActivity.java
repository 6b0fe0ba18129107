/*
 * Screen that edits one part of the signed-in user's profile (name with title, email, contact
 * number or company name), chosen by an int code passed in the launching Intent. setupView reads
 * that code and takes the user entity from UserManage, and initValue then shows and fills only the
 * matching section. Text listeners re-run validation on each change. Saving calls
 * onCheckInputInfo, which both validates and writes the typed values into mUserEntity. A changed
 * email first goes through an existence check whose observer starts the update, and a SUCCESS
 * status stores the entity through UserManage and closes the screen.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.baselib.util.VerificationUtil;
import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityEditInfoBinding;
import com.prirerex.android.buyer.viewmodels.UpdateUserProfileInfoViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.UserProfileViewModel;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;

/**
 *
 * @Description 修改联系人信息的页面
 */

public class EditInfoActivity extends BaseMvvmActivity<ActivityEditInfoBinding> implements View.OnClickListener {

    /**
     * Intent extra key carrying the edit type; its value is compared against
     * UserProfileViewModel.ProfileLabel codes.
     */
    public final static String KEY_EDIT_TYPE = "editType";

    private UpdateUserProfileInfoViewModel mProfileInfoViewModel;
    /**
     * Holds the email shown when the page opened, so saving can skip the existence check if it is
     * unchanged; stays empty for every other edit type.
     */
    private String currentUserEmail = "";
    /**
     * Read from the Intent with 0 as the default; a value matching no handled label shows no
     * section, and onCheckInputInfo then returns true.
     */
    private int editType;
    /**
     * Entity that onCheckInputInfo fills with the edited values; it is the object sent to the
     * update call and passed to UserManage.onUpdateUserInfo on success.
     */
    private UserEntity mUserEntity;

    /**
     * Starts the page with the given edit type without waiting for a result.
     */
    public static void onStart(Activity activity, int editType) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra(KEY_EDIT_TYPE, editType);
        activity.startActivity(intent);
    }

    /**
     * Same as onStart but through startActivityForResult, so the caller receives the RESULT_OK
     * that finish always sets.
     */
    public static void onStartResult(Activity activity, int editType, int requestCode) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra(KEY_EDIT_TYPE, editType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        // ViewModel scoped to this activity; both observers in onBindObserve listen to its
        // LiveData.
        mProfileInfoViewModel = ViewModelProviders.of(this).get(UpdateUserProfileInfoViewModel.class);
        mDataBinding.editInfoTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.editInfoTitle.commonTvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.editInfoTitle.commonTvConfirm.setText(getString(R.string.str_save));
        mDataBinding.editInfoTitle.commonTvConfirm.setTextColor(getResources().getColor(R.color.color_E72528));
        // Read here and then used by initValue, onClick and onCheckInputInfo to decide which
        // fields count.
        editType = getIntent().getIntExtra(KEY_EDIT_TYPE, 0);

        // Kept in a field because the edits are written into it; initValue fetches its own copy of
        // the reference only to fill the views.
        mUserEntity = UserManage.getUserEntity();
    }

    @Override
    protected void onBindListener() {
        mDataBinding.editInfoTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.editInfoTitle.commonTvConfirm.setOnClickListener(this);
        mDataBinding.tvSelectNick.setOnClickListener(this);

        // Each field listener hides that field's error text and recolours its underline from a
        // full re-validation.
        mDataBinding.etFirstName.setInputTextChangedListener(() -> {
            setErrorTips(mDataBinding.tvErrorFirstName, mDataBinding.etFirstName);
        });

        mDataBinding.etLastName.setInputTextChangedListener(() -> {
            setErrorTips(mDataBinding.tvErrorLastName, mDataBinding.etLastName);
        });

        mDataBinding.etEmail.setInputTextChangedListener(() -> {
            setErrorTips(mDataBinding.tvEmailErrorTips, mDataBinding.etEmail);
        });

        mDataBinding.etTelephoneNumber.setInputTextChangedListener(() -> {
            setErrorTips(mDataBinding.tvErrorTelephone, mDataBinding.etTelephoneNumber);
        });

        mDataBinding.etCompanyName.setInputTextChangedListener(() -> {
            setErrorTips(mDataBinding.tvErrorCompanyName, mDataBinding.etCompanyName);
        });
    }

    @Override
    public void initData() {
        initValue();
    }

    /**
     * Sets RESULT_OK on every close, including the back button, so a caller cannot tell a save
     * from a cancel by the result code.
     */
    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        InputMethodUtil.hideKeyboard(mDataBinding.etFirstName, this);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonIvBack:
                finish();
                break;
            case R.id.commonTvConfirm:
                if (onCheckInputInfo()) {
                    if (editType == UserProfileViewModel.ProfileLabel.EMAIL.getCode() && !currentUserEmail.equalsIgnoreCase(mDataBinding.etEmail.getText().toString())) {
                        mLoadingState.setValue(true);
                        InputMethodUtil.hideKeyboard(mDataBinding.etEmail, this);
                        mProfileInfoViewModel.checkUserIdIsExist(mDataBinding.etEmail.getText().toString());
                    } else {
                        mLoadingState.setValue(true);
                        InputMethodUtil.hideKeyboard(mDataBinding.etTelephoneNumber, this);
                        mProfileInfoViewModel.onUpdateUserProfileInfo(mUserEntity);
                    }
                }
                break;
            case R.id.tvSelectNick:
                InputMethodUtil.hideKeyboard(mDataBinding.etFirstName, this);
                onShowSelectNickDialog();
                break;
        }
    }

    @Override
    protected void onBindObserve() {
        // Any status other than DEFAULT ends the loading indicator, but only SUCCESS saves the
        // entity locally and closes.
        mProfileInfoViewModel.mDataStatus.observe(this, dataStatus -> {
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                UserManage.onUpdateUserInfo(mUserEntity);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // null means the check itself failed, true means another account uses the address, and
        // false lets the update run, whose outcome then arrives through the mDataStatus observer.
        mProfileInfoViewModel.isUserExist.observe(this, isUserExist -> {
            if (isUserExist == null) {
                mLoadingState.setValue(false);
                mDataBinding.tvEmailErrorTips.setVisibility(View.VISIBLE);
                mDataBinding.tvEmailErrorTips.setText(getString(R.string.str_error_this_mailbox_check_error));
            } else if (isUserExist) {//邮箱已存在
                mLoadingState.setValue(false);
                mDataBinding.tvEmailErrorTips.setVisibility(View.VISIBLE);
                mDataBinding.tvEmailErrorTips.setText(getString(R.string.str_error_this_mailbox_is_bound_by_another_user_please_change_the_mailbox));
            } else {
                mLoadingState.setValue(false);
                mProfileInfoViewModel.onUpdateUserProfileInfo(mUserEntity);
            }
        });
    }

    /**
     * Fills only the section for editType and gives it focus with the cursor at the end of the
     * text; the REGION type shows nothing here.
     */
    private void initValue() {
        UserEntity userEntity = UserManage.getUserEntity();
        if (editType == UserProfileViewModel.ProfileLabel.NAME.getCode()) {
            setEditTypeTitleString(R.string.str_name, mDataBinding.editNameLayout, mDataBinding.etFirstName);

            mDataBinding.tvSelectNick.setText(userEntity.getTitle());
            mDataBinding.etFirstName.setText(userEntity.getUserFirstName());
            mDataBinding.etFirstName.setSelection(userEntity.getUserFirstName().length());
            mDataBinding.etLastName.setText(userEntity.getUserLastName());
        } else if (editType == UserProfileViewModel.ProfileLabel.EMAIL.getCode()) {
            setEditTypeTitleString(R.string.str_email, mDataBinding.editEmailLayout, mDataBinding.etEmail);

            mDataBinding.etEmail.setText(userEntity.getUserEmail());
            mDataBinding.etEmail.setSelection(userEntity.getUserEmail().length());
            currentUserEmail = userEntity.getUserEmail();

        } else if (editType == UserProfileViewModel.ProfileLabel.REGION.getCode()) {
            // region is not edited on this page
        } else if (editType == UserProfileViewModel.ProfileLabel.CONTACTNUMBER.getCode()) {
            setEditTypeTitleString(R.string.str_contact_number, mDataBinding.editContactNumberLayout, mDataBinding.etTelephoneNumber);
            // The stored country code is shown with a leading "+", which onCheckInputInfo strips
            // again; e.g. "44" is shown as "+44" and saved back as "44".
            mDataBinding.tvCountryCode.setText(TextUtils.isEmpty(userEntity.getPhoneCountry()) ? "" : "+" + userEntity.getPhoneCountry());
            mDataBinding.etTelephoneNumber.setText(userEntity.getPhoneNo());
            mDataBinding.etTelephoneNumber.setSelection(userEntity.getPhoneNo().length());
        } else if (editType == UserProfileViewModel.ProfileLabel.COMPANYNAME.getCode()) {
            setEditTypeTitleString(R.string.str_company_name, mDataBinding.editCompanyNameLayout, mDataBinding.etCompanyName);
            mDataBinding.etCompanyName.setText(userEntity.getUserCompanyName());
            mDataBinding.etCompanyName.setSelection(userEntity.getUserCompanyName().length());
        }
    }

    /**
     * Hides the field's error text, then lets onCheckInputInfo decide the underline: red when the
     * current input fails. That call can show error texts again, and it also writes the values
     * into mUserEntity on every keystroke.
     */
    private void setErrorTips(TextView textView, CleanEditText cleanEditText) {
        textView.setVisibility(View.GONE);
        cleanEditText.setBackgroundResource(!onCheckInputInfo() ? R.drawable.common_bg_red_bottom_div : R.drawable.common_bg_width_bottom_div);
        onCheckInputInfo();
    }

    /**
     * Sets the page title, shows the given section and opens the keyboard on its input field.
     */
    private void setEditTypeTitleString(int title, LinearLayout linearLayout, CleanEditText cleanEditText) {
        //设置TITLE
        mDataBinding.editInfoTitle.commonTvTitle.setText(getString(title));
        //当前显示的栏目
        linearLayout.setVisibility(View.VISIBLE);
        //获得光标
        cleanEditText.requestFocus();
        //输入框弹键盘
        InputMethodUtil.showKeyboard(this, cleanEditText);
    }

    /**
     * Validates the fields for editType, shows the matching error text, and copies the values into
     * mUserEntity. Returns true for types it does not handle.
     */
    private boolean onCheckInputInfo() {
        if (editType == UserProfileViewModel.ProfileLabel.NAME.getCode()) {
            String firstName = mDataBinding.etFirstName.getText().toString();
            String lastName = mDataBinding.etLastName.getText().toString();
            String title = mDataBinding.tvSelectNick.getText().toString();
            // The name branch checks both names before returning, so both error texts can show at
            // once.
            boolean isCanCommit = true;
            mDataBinding.tvErrorFirstName.setVisibility(View.GONE);
            mDataBinding.tvErrorLastName.setVisibility(View.GONE);

            if (TextUtils.isEmpty(firstName)) {
                mDataBinding.tvErrorFirstName.setVisibility(View.VISIBLE);
                isCanCommit = false;
            }

            if (TextUtils.isEmpty(lastName)) {
                mDataBinding.tvErrorLastName.setVisibility(View.VISIBLE);
                isCanCommit = false;
            }

            // Unlike the other branches, the name fields are copied even when they fail
            // validation; the false return still blocks the save.
            mUserEntity.setUserFirstName(firstName);
            mUserEntity.setUserLastName(lastName);
            // Dots are removed from the shown title; e.g. "Dr." is stored as "Dr".
            mUserEntity.setTitle(title.replace(".", ""));

            return isCanCommit;
        } else if (editType == UserProfileViewModel.ProfileLabel.EMAIL.getCode()) {
            String email = mDataBinding.etEmail.getText().toString();

            // Empty input and a badly formed address use separate messages in the same error view,
            // and only a valid address is copied into the entity.
            if (TextUtils.isEmpty(email)) {
                //请输入邮箱
                mDataBinding.tvEmailErrorTips.setVisibility(View.VISIBLE);
                mDataBinding.tvEmailErrorTips.setText(getString(R.string.str_error_please_input_the_email_address));
                return false;
            } else if (!VerificationUtil.isValidEmailAddress(email)) {
                //请输入正确格式的邮箱地址
                mDataBinding.tvEmailErrorTips.setVisibility(View.VISIBLE);
                mDataBinding.tvEmailErrorTips.setText(getString(R.string.str_error_please_enter_a_valid_email_address));
                return false;
            } else {
                mUserEntity.setUserEmail(email);
            }
        } else if (editType == UserProfileViewModel.ProfileLabel.CONTACTNUMBER.getCode()) {
            String phoneNumber = mDataBinding.etTelephoneNumber.getText().toString();
            String countryCode = mDataBinding.tvCountryCode.getText().toString();
            //电话号码不能为空
            if (TextUtils.isEmpty(phoneNumber)) {
                //错误信息切换成电话号码
                mDataBinding.tvErrorTelephone.setText(getString(R.string.str_error_please_enter_your_telephone_number));
                mDataBinding.tvErrorTelephone.setVisibility(View.VISIBLE);
                return false;
                //电话号码长度必须大于2位
            } else if (phoneNumber.length() <= 2) {
                //错误信息切换成正确格式的电话号码
                mDataBinding.tvErrorTelephone.setText(getString(R.string.str_error_please_enter_valid_telephone_number));
                mDataBinding.tvErrorTelephone.setVisibility(View.VISIBLE);
                return false;
            }

            mUserEntity.setPhoneNo(phoneNumber);
            mUserEntity.setPhoneCountry(countryCode.replace("+", ""));
            // The area field is cleared on every phone save, so only the country code and number
            // are kept.
            mUserEntity.setPhoneArea("");
        } else if (editType == UserProfileViewModel.ProfileLabel.COMPANYNAME.getCode()) {
            // An empty company name shows the error and leaves the entity's previous value in
            // place.
            String companyName = mDataBinding.etCompanyName.getText().toString();
            //名称不能为空
            if (TextUtils.isEmpty(companyName)) {
                mDataBinding.tvErrorCompanyName.setVisibility(View.VISIBLE);
                return false;
            } else {
                mUserEntity.setUserCompanyName(companyName);
            }
        }
        return true;
    }

    /**
     * Bottom dialog at full screen width offering four titles. A pick only changes tvSelectNick's
     * text, and onCheckInputInfo copies that text into the entity when saving.
     */
    private void onShowSelectNickDialog() {
        CommonDialogFragment mDialogFragment = CommonDialogFragment.newInstance();
        mDialogFragment
                .layoutRes(R.layout.fragment_dialog_select_nick_view)
                .layoutParams(DisplayUtil.getScreenWidth(), -3)
                .location(CommonDialogFragment.BOTTOM)
                .setOnViewCreatedListener(view -> {
                    TextView mrView = view.findViewById(R.id.tvMr);
                    TextView mrsView = view.findViewById(R.id.tvMrs);
                    TextView msView = view.findViewById(R.id.tvMs);
                    TextView drView = view.findViewById(R.id.tvDr);
                    TextView cancelView = view.findViewById(R.id.tvCancel);

                    mrView.setOnClickListener(v -> {
                        mDataBinding.tvSelectNick.setText(getString(R.string.str_mr));
                        // Dismissing with state loss allowed keeps the tap from failing if the
                        // activity state has already been saved.
                        mDialogFragment.dismissAllowingStateLoss();
                    });

                    mrsView.setOnClickListener(v -> {
                        mDataBinding.tvSelectNick.setText(getString(R.string.str_mrs));
                        mDialogFragment.dismissAllowingStateLoss();
                    });

                    msView.setOnClickListener(v -> {
                        mDataBinding.tvSelectNick.setText(getString(R.string.str_ms));
                        mDialogFragment.dismissAllowingStateLoss();
                    });

                    drView.setOnClickListener(v -> {
                        mDataBinding.tvSelectNick.setText(getString(R.string.str_dr));
                        mDialogFragment.dismissAllowingStateLoss();
                    });

                    cancelView.setOnClickListener(v -> {
                        mDialogFragment.dismissAllowingStateLoss();
                    });
                });
        // Shown with an empty tag, so the fragment cannot later be looked up by tag.
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info;
    }
}
