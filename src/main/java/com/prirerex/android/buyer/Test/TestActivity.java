/*
 * Screen whose public methods each take the clicked View, the signature Android uses for click
 * handlers. Each forwards to one TestViewModel call without passing the View on. The view model is
 * obtained in setupView, so every handler depends on setupView having run before any click;
 * initData does nothing. The static start method launches the screen from any Context.
 */
package com.prirerex.android.buyer.Test;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityTestBinding;

public class TestActivity extends BaseMvvmActivity<ActivityTestBinding> {

    private TestViewModel viewModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a Context that is not an Activity.
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance in the task and
     * brings that instance forward instead of stacking another.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Layout matching the ActivityTestBinding type parameter.
        return R.layout.activity_test;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // ViewModelProviders scopes the instance to this activity, so the same TestViewModel
        // survives configuration changes such as rotation.
        viewModel = ViewModelProviders.of(this).get(TestViewModel.class);
    }

    /**
     * The handlers from here down ignore their View argument, and the activity reads no result
     * back from any call.
     */
    public void getProductSearch(View view) {
        viewModel.getProductSearch();
    }

    public void getSupplierSearch(View view) {
        viewModel.getSupplierSearch();
    }

    public void getSupplierProfile(View view) {
        viewModel.getSupplierProfile();
    }

    public void getSupplierBasicInfo(View view) {
        viewModel.getSupplierBasicInfo();
    }

    public void getSupplierHome(View view) {
        viewModel.getSupplierHome();
    }


    public void getSupplierProductList(View view) {
        viewModel.getSupplierProductList();
    }

    public void getSupplierCategoryList(View view) {
        viewModel.getSupplierCategoryList();
    }


    public void getSupplierTradeShow(View view) {
        viewModel.getSupplierTradeShow();
    }

    public void getSupplierFactoryTour(View view) {
        viewModel.getSupplierFactoryTour();
    }

    public void getACHeading(View view) {
        viewModel.getACHeading();
    }

    public void getTopVerticalCategoryList(View view) {
        viewModel.getTopVerticalCategoryList();
    }

    public void getTopLanding(View view) {
        viewModel.getTopLanding();
    }

    public void getNewProductByVertical(View view) {
        viewModel.getNewProductByVertical();
    }


    /**
     * 用户流程
     */
    public void execBuyerLogin(View view) {
        // Logs in with a fixed test email and password written here, not read from any input on
        // the screen.
        viewModel.execSSOLLogin("tester@example.com","PASSWORD_PLACEHOLDER");
    }

    public void getNewProductByCategory(View view) {
        viewModel.getNewProductByCategory();
    }

    public void getAcLandingByCategory(View view) {
        viewModel.getAcLandingByCategory();
    }

    public void getExhibitorLandingByCategory(View view) {
        viewModel.getExhibitorLandingByCategory();
    }

    public void getProductCategoryList(View view) {
        viewModel.getProductCategoryList();
    }

    public void getDrillDownProductList(View view) {
        viewModel.getDrillDownProductList();
    }

    public void getUserPreferenceL2Category(View view) {
        viewModel.getUserPreferenceL2Category();
    }

    public void getUserProfileSetting(View view) {
        viewModel.getUserProfileSetting();
    }

    /**
     * Adds and deletes user items with whatever parameters TestViewModel supplies; nothing from
     * the screen is passed.
     */
    public void postAddUserItem(View view) {
        viewModel.postAddUserItem();
    }
    public void postDelUserItem(View view) {
        viewModel.postDelUserItem();
    }

    public void getSupplierAlertUpdateInfo(View view) {
        viewModel.getSupplierAlertUpdateInfo();
    }

    public void getLatestSupplierProductList(View view) {
        viewModel.getLatestSupplierProductList();
    }
    public void postInquiryProduct(View view) {
        viewModel.postInquiryProduct();
    }
    public void postInquirySupplier(View view) {
        viewModel.postInquirySupplier();
    }
    public void execReg(View view) {
        viewModel.execReg();
    }


    public void postAppUpgrade(View view) {
        viewModel.postAppUpgrade();
    }

    public void postGetUserItem(View view) {
        viewModel.postGetUserItem();
    }

    public void getSearchPopulateKeywords(View view) {
        viewModel.getSearchPopulateKeywords();
    }

    public void getCategoriesByKeyWord(View view) {
        viewModel.getCategoriesByKeyWord();
    }

    public void getRfqCategories(View view) {
          viewModel.getRfqCategories();
    }

    public void getAcLanding(View view) {
    }

    public void checkUserIdIsExist(View view) {
    }


}
