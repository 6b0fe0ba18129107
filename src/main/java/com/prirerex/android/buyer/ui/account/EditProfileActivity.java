/*
 * Shows the signed-in user's profile and lets each field be edited, with the user record held by
 * UserManage as the shared state that every screen refresh reads. setupView gets two view models
 * and sets up the header, onBindListener wires the rows, and initData requests country data and
 * does a first render. Name, email, contact number and company rows open EditInfoActivity, and a
 * RESULT_OK return re-renders from UserManage. A region pick updates the stored user at once,
 * uploads it, and puts the earlier user back if the upload fails. An avatar tap asks for storage
 * permission, opens a single-image picker and uploads the cropped file; the result observer stores
 * and shows the new URL.
 */
package com.prirerex.android.buyer.ui.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.databinding.ActivityEditProfileOldBinding;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.buyer.ui.login.activity.CountrySelectActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.PictureSelectedUtils;
import com.prirerex.android.buyer.viewmodels.EditUserProfileViewMode;
import com.prirerex.android.buyer.viewmodels.RegisterViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.List;

public class EditProfileActivity extends BaseMvvmActivity<ActivityEditProfileOldBinding> implements View.OnClickListener {

    private RegisterViewModel mViewModel;
    private EditUserProfileViewMode mEditUserProfileViewMode;
    /**
     * The field-editor launches in onClick pass 1 as their last argument, the same value, and
     * onActivityResult re-renders when this request code returns with RESULT_OK.
     */
    public final static int EDIT_REQUEST_CODE = 1;

    /**
     * Starts the screen without waiting for a result. An Activity argument resolves to this
     * overload, and any other Context uses the next one.
     */
    public static void onStart(Activity activity) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        activity.startActivity(intent);
    }

    public static void onStart(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile_old;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        // Both view models are scoped to this activity. initData and onBindObserve use them, so
        // both must be set here first.
        mViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        mEditUserProfileViewMode = ViewModelProviders.of(this).get(EditUserProfileViewMode.class);
        mDataBinding.editProfileTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.editProfileTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.editProfileTitle.commonTvTitle.setText(getString(R.string.str_title_edit_profile));

        // When the user is not isDoI, the banner and the unverified mark are shown and picLayout's
        // top margin is set to 0. The ivDoiClose handler sets it back to 12dp.
        if (!UserManage.isDoI()) {
            mDataBinding.doiLayout.setVisibility(View.VISIBLE);
            mDataBinding.ivUnverified.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) mDataBinding.picLayout.getLayoutParams()).topMargin = 0;
        }
    }

    @Override
    protected void onBindListener() {
        mDataBinding.editNameLayout.setOnClickListener(this);
        mDataBinding.editEmailLayout.setOnClickListener(this);
        mDataBinding.editRegionLayout.setOnClickListener(this);
        mDataBinding.editContactNumberLayout.setOnClickListener(this);
        mDataBinding.editCompanyNameLayout.setOnClickListener(this);
        mDataBinding.ivDoiClose.setOnClickListener(this);
        mDataBinding.picLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both country requests are async. initUserInfo renders from the stored user right away,
        // and the mCurrentCountry observer renders again once the country arrives.
        mViewModel.getCurrentCountry();
        mViewModel.getPhoneCountry();
        initUserInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. The picLayout tap clears the flag, so the tip is hidden after
        // coming back from the picker or the permission prompt.
        mDataBinding.ivAvatarNewFunctionTipsView.isVisibility(SPUtil.isShowNewAvatarUpdate());
    }

    @Override
    protected void onBindObserve() {
        mViewModel.mCurrentCountry.observe(this, resultBodyBean -> {
            // The phone code is synced only when the stored user's country equals the fetched
            // country's name, ignoring case. The phone code is then looked up by country code in
            // mPhoneCountryMap, which getPhoneCountry fills.
            if (resultBodyBean != null && UserManage.getUserEntity().getCountry().equalsIgnoreCase(resultBodyBean.getName())) {
                UserManage.onUpdatePhoneCode(mViewModel.mPhoneCountryMap.get(resultBodyBean.getCode()));
                initUserInfo();
            }
        });

        mEditUserProfileViewMode.getUpdateUserAvatarLiveData().observe(this, s -> {
            // The loading state is cleared for every result. An empty string leaves the stored
            // avatar and the image unchanged.
            mLoadingState.setValue(false);
            if (!TextUtils.isEmpty(s)) {
                UserManage.onUpdateUserAvatar(s);
                ImageLoader.get().displayAvatar(mDataBinding.ivAvatar, s);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // A tap is ignored when AppUtil reports a fast double click, so a row cannot open its
        // editor twice.
        if (AppUtil.isFastDoubleClick())
            return;
        switch (v.getId()) {

            case R.id.commonIvBack:
                finish();
                break;

            case R.id.editRegionLayout:
                // The current region text is passed along with the country list. onActivityResult
                // treats request code 22 carrying a "selectCountry" extra as the pick.
                CountrySelectActivity.start(this, mViewModel.mCountryXmlList, mDataBinding.accountTvRegion.getText().toString());
                break;

            case R.id.picLayout:
                // The new-avatar flag is cleared before the permission prompt, so the tip stays
                // hidden even if permission is denied.
                SPUtil.setShowNewAvatarUpdate(false);
                // The picker opens only after WRITE_EXTERNAL_STORAGE is granted. If it is denied,
                // nothing else happens.
                SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                toSelectedPhoto();
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {

                            }
                        });
                break;

            case R.id.ivDoiClose:
                mDataBinding.doiLayout.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) mDataBinding.picLayout.getLayoutParams()).topMargin = DisplayUtil.dpToPx(12f);
                break;

            case R.id.editNameLayout:
                // The first argument picks the field (1, 2, 4 or 5 across these cases). The last
                // argument equals EDIT_REQUEST_CODE.
                EditInfoActivity.onStartResult(this, 1, 1);
                break;

            case R.id.editEmailLayout:
                EditInfoActivity.onStartResult(this, 2, 1);
                break;

            case R.id.editContactNumberLayout:
                EditInfoActivity.onStartResult(this, 4, 1);
                break;

            case R.id.editCompanyNameLayout:
                EditInfoActivity.onStartResult(this, 5, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so nothing changes when the user backs out of an editor.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 22 && data != null) {
                SortCountryModel sortCountryModel = (SortCountryModel) data.getSerializableExtra("selectCountry");
                // oldUser holds the entity read before the region update. The failure handler
                // passes it to onUpdateUserInfo.
                UserEntity oldUser = UserManage.getUserEntity();
                // The region and phone code change locally before the upload. For example, a pick
                // whose code maps to a phone code in mPhoneCountryMap replaces the stored phone
                // code too.
                UserManage.onUpdateUserRegion(sortCountryModel.getName(), sortCountryModel.getCode());
                UserManage.onUpdatePhoneCode(mViewModel.mPhoneCountryMap.get(sortCountryModel.getCode()));
                // The user entity is already changed locally before this upload. A failed upload
                // puts the old user back and shows the failure, as the server keeps the old region.
                BuyCoreApi.getInstance().onUpdateUserProfile(UserManage.getUserEntity())
                        .subscribe(baseResp -> {

                        }, throwable -> {
                            UserManage.onUpdateUserInfo(oldUser);
                            initUserInfo();
                            ToastUtil.show(throwable);
                        });
                // The screen updates from the local change without waiting for the upload. Setting
                // mCurrentCountry also runs the observer in onBindObserve.
                mViewModel.mCurrentCountry.setValue(sortCountryModel);
                initUserInfo();
            }else if (requestCode == EDIT_REQUEST_CODE) {
                initUserInfo();
            }
        }
    }

    private void toSelectedPhoto() {
        PictureSelectedUtils.newInstance().onShowSingleSelect(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> resultList) {
                // A null or empty selection returns before the loading state is set, so no spinner
                // is left on.
                if (resultList == null || resultList.isEmpty()) return;
                mDataBinding.ivAvatar.setVisibility(View.VISIBLE);
                mDataBinding.tvAvatar.setVisibility(View.INVISIBLE);
                // The loading state is turned off by the getUpdateUserAvatarLiveData observer.
                // Only the first item's crop path is uploaded.
                mLoadingState.setValue(true);
                mEditUserProfileViewMode.onUpdateUserAvatar(resultList.get(0).getCutPath());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Every screen field is rebuilt from UserManage's current user. It is called at start, after
     * country load, after editor results, after a region pick, and on a failed region upload.
     */
    private void initUserInfo() {
        UserEntity userEntity = UserManage.getUserEntity();
        // A user with an avatar URL gets the image. Otherwise the text view shows whatever
        // StringUtil.getStringName returns for the first and last name.
        if (!TextUtils.isEmpty(userEntity.getUserAvatar())) {
            mDataBinding.ivAvatar.setVisibility(View.VISIBLE);
            mDataBinding.tvAvatar.setVisibility(View.INVISIBLE);
            ImageLoader.get().displayAvatar(mDataBinding.ivAvatar, userEntity.getUserAvatar());
        } else {
            mDataBinding.ivAvatar.setVisibility(View.INVISIBLE);
            mDataBinding.tvAvatar.setVisibility(View.VISIBLE);
            mDataBinding.tvAvatar.setText(StringUtil.getStringName(userEntity.getUserFirstName(), userEntity.getUserLastName()));
        }

        // Joins first and last name with one space: "Ann" and "Lee" give "Ann Lee".
        StringBuffer nameBuffer = new StringBuffer()
                .append(userEntity.getUserFirstName())
                .append(" ")
                .append(userEntity.getUserLastName());
        mDataBinding.accountTvName.setText(nameBuffer.toString());

        StringBuffer mrNameBuffer = new StringBuffer();
        // The titled name shows only when title, first and last name are all non-empty, otherwise
        // the view gets "". For example, "Mr", "Ann", "Lee" give "Mr. Ann Lee".
        if (!TextUtils.isEmpty(userEntity.getTitle())
                && !TextUtils.isEmpty(userEntity.getUserLastName())
                && !TextUtils.isEmpty(userEntity.getUserFirstName())) {
            mrNameBuffer.append(userEntity.getTitle());
            mrNameBuffer.append(TextUtils.isEmpty(userEntity.getUserFirstName()) ? "" : ". " + userEntity.getUserFirstName());
            mrNameBuffer.append(" ");
            mrNameBuffer.append(TextUtils.isEmpty(userEntity.getUserLastName()) ? "" : userEntity.getUserLastName());
        }
        mDataBinding.accountTvMrName.setText(mrNameBuffer.toString());

        // The stored country is turned into a display name by CommonUtil.getCountryNameFromCode
        // before it is shown.
        mDataBinding.accountTvRegion.setText(CommonUtil.getCountryNameFromCode(userEntity.getCountry()));

        StringBuffer phoneBuffer = new StringBuffer();
        // The dash goes in only when both parts are present. For example, "86" and "1234" give
        // "86-1234", an empty number gives "86", and an empty country code gives "1234".
        phoneBuffer.append(userEntity.getPhoneCountry());
        if (!TextUtils.isEmpty(userEntity.getPhoneNo())) {
            if (!TextUtils.isEmpty(userEntity.getPhoneCountry())) {
                phoneBuffer.append("-");
            }
            phoneBuffer.append(userEntity.getPhoneNo());
        }
        mDataBinding.accountTvContactNumber.setText(phoneBuffer.toString());
        mDataBinding.accountTvCompanyName.setText(userEntity.getUserCompanyName());
        mDataBinding.accountTvEmail.setText(userEntity.getUserEmail());
    }
}
