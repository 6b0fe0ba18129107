/*
 * Shows a supplier's profile tab, filling the sections of a data-bound layout from a profile
 * response held by a view model shared with the host activity. Each time the fragment becomes
 * visible it turns on the loading state and asks the view model for the profile. Two observers
 * react: one maps the request status to the loading state and the empty view, the other hands each
 * part of the response to a set* method that builds one section. The description block keeps its
 * expand/collapse state in four fields, shared between a check that runs after layout and the
 * toggle's click listener. setupView must have assigned mDetailsViewModel before the visibility
 * callback or the observers run, since both use it without a null check.
 */
package com.prirerex.android.buyer.ui.supplier.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmLazyLoadFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSupplierProfileBinding;
import com.prirerex.android.buyer.ui.supplier.activity.CommonProfileDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.VideoPlayActivity;
import com.prirerex.android.buyer.ui.supplier.adapter.BasicInfoAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.RDCapacityAdapter;
import com.prirerex.android.buyer.ui.view.CapacityView;
import com.prirerex.android.buyer.ui.view.CustomSectionView;
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel;
import com.prirerex.android.kotlin.buyer.model.TempInfo;
import com.prirerex.android.kotlin.buyer.resp.CompanyVideo;
import com.prirerex.android.kotlin.buyer.resp.CustomSection;
import com.prirerex.android.kotlin.buyer.resp.OverViewBasicInfo;
import com.prirerex.android.kotlin.buyer.resp.OverViewDetail;
import com.prirerex.android.kotlin.buyer.resp.ProductionCapacity;
import com.prirerex.android.kotlin.buyer.resp.QualityControl;
import com.prirerex.android.kotlin.buyer.resp.RdCapacity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Sections that have no data are hidden by most set* methods, but setBasicInformation and the
 * title, tagline and description views only ever switch to visible, so a later response cannot
 * hide them again.
 */
public class SupplierDetailProfileFragment extends BaseMvvmLazyLoadFragment<FragmentSupplierProfileBinding> {

    /**
     * Obtained with the activity as scope, so every fragment of the same activity that asks for
     * this class gets this instance and its data.
     */
    private NewSupplierDetailsViewModel mDetailsViewModel;

    /**
     * True while the description is collapsed and the toggle reads "view more", so the next tap
     * expands it; false while it is expanded.
     */
    private boolean isViewMore = false;
    /**
     * Set once per description, after layout, to whether the last visible line was cut off;
     * expanding is allowed only when this is true.
     */
    private boolean isEllipsis = false;
    /**
     * Height of the description view while collapsed, measured just after the ellipsis check.
     */
    private int viewMoreHeight = 0;
    /**
     * Height of the description view once expanded; it stays 0 until the first expansion has been
     * laid out.
     */
    private int viewLessHeight = 0;

    /**
     * Stores the id in the arguments under "supplierId"; the code in this class never reads it
     * back.
     */
    public static SupplierDetailProfileFragment newInstance(String supplierId) {
        Bundle bundle = new Bundle();
        bundle.putString("supplierId", supplierId);
        SupplierDetailProfileFragment fragment = new SupplierDetailProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupView() {
        // The activity scope lets the profile response outlive this fragment's view and be shared
        // with the activity.
        mDetailsViewModel =
                ViewModelProviders.of(getActivity()).get(NewSupplierDetailsViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_profile;
    }

    /**
     * Left empty because the only listeners depend on data and are attached when the profile
     * arrives.
     */
    @Override
    protected void onBindListener() {

    }


    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // A new request is sent on every change to visible, so returning to this tab reloads the
        // profile and rebuilds every section.
        if (isVisible) {
            mLoadingState.setValue(true);
            mDetailsViewModel.requestSupplierProfile();
        }
    }

    @Override
    protected void onBindObserve() {
        // Observed with the fragment as lifecycle owner, unlike the data observer below, which
        // uses the activity.
        mDetailsViewModel.getProductProfileStatusData().observe(this, status -> {
            // Any status other than DEFAULT ends the loading state. NODATA and ERROR show the
            // empty view, SUCCESS hides it, and any other status leaves it unchanged.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
            if (status == BaseViewModel.DataStatus.NODATA || status == BaseViewModel.DataStatus.ERROR) {
                mDataBinding.inViewEmpty.viewEmpty.setVisibility(View.VISIBLE);
            }
            if (status == BaseViewModel.DataStatus.SUCCESS) {
                mLoadingState.setValue(false);
                mDataBinding.inViewEmpty.viewEmpty.setVisibility(View.GONE);
            }
        });
        // The activity is the lifecycle owner here, so this observer follows the activity's
        // lifecycle rather than the fragment's. The response is split into six sections, and
        // company info also sets up the description.
        mDetailsViewModel.getProductProfileData().observe(getActivity(), supplierProfileResp -> {
            setBasicInformation(supplierProfileResp.getSupplierOverviewVO().getOverViewBasicInfo());
            setCompanyInfo(supplierProfileResp.getSupplierOverviewVO().getCompanyVideo(), supplierProfileResp.getSupplierOverviewVO().getOverViewDetail());
            setProductionCapacity(supplierProfileResp.getProductionCapacityList());
            setQualityControl(supplierProfileResp.getQualityControl());
            setRDCapacity(supplierProfileResp.getRdCapacity());
            setCustomSection(supplierProfileResp.getCustomSection());
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Returns without any change when the description is null or empty, so the description views
     * keep whatever visibility they already had. Otherwise the text is rendered as HTML before
     * truncation is checked.
     */
    private void initDescription(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        mDataBinding.descriptionLayout.setVisibility(View.VISIBLE);
        mDataBinding.profileTvContent.setVisibility(View.VISIBLE);
        mDataBinding.profileTvContent.setText(Html.fromHtml(desc));
        // Show the toggle only when the last visible line is truncated
        mDataBinding.profileTvContent.post(() -> {
            // Posting puts this check after the pending layout pass, so getLayout() and
            // getLineCount() describe the new text. A positive ellipsis count on the last line
            // means the text was truncated.
            int ellipsisCount = mDataBinding.profileTvContent.getLayout().getEllipsisCount(mDataBinding.profileTvContent.getLineCount() - 1);
            if (ellipsisCount > 0) {
                isEllipsis = true;
                isViewMore = true;
                mDataBinding.profileTvViewLess.setText(requireActivity().getString(R.string.view_more));
                mDataBinding.profileTvViewLess.setVisibility(View.VISIBLE);
                // Taken while collapsed, so it later serves as the baseline for how far to scroll
                // back.
                viewMoreHeight = mDataBinding.profileTvContent.getHeight();
            } else {
                isEllipsis = false;
                isViewMore = false;
            }
        });

        // Taps alternate between the two branches through isViewMore. The flag flips at once, but
        // the visual change is delayed 500 ms, so two quick taps queue both changes and they run
        // in order.
        mDataBinding.profileTvViewLess.setOnClickListener(v -> {
            if (isEllipsis && isViewMore) {
                isViewMore = false;
                v.postDelayed(() -> {
                    mDataBinding.profileTvViewLess.setText(requireActivity().getString(R.string.view_less));
                    mDataBinding.profileTvViewLess.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_up_blue2), null);
                    // Lifting the line limit lets the view grow to the full text height on the
                    // next layout.
                    mDataBinding.profileTvContent.setMaxLines(Integer.MAX_VALUE);
                    // A one-shot listener: it removes itself on the first layout change after
                    // expansion and records the expanded height at that moment.
                    mDataBinding.profileTvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            mDataBinding.profileTvContent.removeOnLayoutChangeListener(this);
                            viewLessHeight = mDataBinding.profileTvContent.getHeight();
                        }
                    });
                }, 500);

            } else if (!isViewMore) {
                isViewMore = true;
                v.postDelayed(() -> {
                    mDataBinding.profileTvViewLess.setText(requireActivity().getString(R.string.view_more));
                    mDataBinding.profileTvViewLess.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_down_blue2), null);
                    // Collapses back to at most 20 lines.
                    mDataBinding.profileTvContent.setMaxLines(20);
                    // Scroll back by the collapsed amount so the text stays in view
                    if (viewLessHeight - viewMoreHeight > 0) {
                        // Example: collapsed at 400 px and expanded at 1000 px, the page scrolls
                        // up by 600 px. It does not scroll if the expanded height was never
                        // measured.
                        mDataBinding.nestedScrollView.smoothScrollBy(0, -(viewLessHeight - viewMoreHeight));
                    }
                }, 500);

            }
            // Reports the click to the analytics library after the state has changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Builds label/value rows only for values that are present, so the list can be shorter than
     * six rows or empty. The section is still made visible, and a new adapter replaces the old one
     * on each response.
     */
    private void setBasicInformation(OverViewBasicInfo overViewBasicInfo) {
        if (overViewBasicInfo == null) {
            return;
        }
        List<TempInfo> basicInfoList = new ArrayList<>();
        List<String> businessTypes = overViewBasicInfo.getBusinessTypes();
        if (businessTypes != null && businessTypes.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String businessType : businessTypes) {
                // Each item gets a trailing ", ", and the substring below drops the last two
                // characters. For example ["Manufacturer", "Trading Company"] becomes
                // "Manufacturer, Trading Company".
                builder.append(businessType).append(", ");
            }
            basicInfoList.add(new TempInfo(getString(R.string.tv_business_type), builder.substring(0, builder.length() - 2)));
        }
        if (!TextUtils.isEmpty(overViewBasicInfo.getYearEstablished())) {
            basicInfoList.add(new TempInfo(getString(R.string.tv_year_established), overViewBasicInfo.getYearEstablished()));
        }
        if (!TextUtils.isEmpty(overViewBasicInfo.getTotalNoEmployees())) {
            basicInfoList.add(new TempInfo(getString(R.string.tv_total_employees), overViewBasicInfo.getTotalNoEmployees()));
        }
        if (!TextUtils.isEmpty(overViewBasicInfo.getTotalAnnualSales())) {
            basicInfoList.add(new TempInfo(getString(R.string.tv_total_annual_revenue), overViewBasicInfo.getTotalAnnualSales()));
        }
        if (!TextUtils.isEmpty(overViewBasicInfo.getCountry())) {
            basicInfoList.add(new TempInfo(getString(R.string.tv_country_region), overViewBasicInfo.getCountry()));
        }
        List<String> mainMarketList = overViewBasicInfo.getMainMarketList();
        if (mainMarketList != null && mainMarketList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String businessType : mainMarketList) {
                builder.append(businessType).append(", ");
            }
            basicInfoList.add(new TempInfo(getString(R.string.tv_export_markets), builder.substring(0, builder.length() - 2)));
        }
        mDataBinding.basicInformationLayout.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        mDataBinding.BasicInformationRlv.setHasFixedSize(true);
        mDataBinding.BasicInformationRlv.setNestedScrollingEnabled(false);
        mDataBinding.BasicInformationRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        BasicInfoAdapter basicInfoAdapter = new BasicInfoAdapter();
        mDataBinding.BasicInformationRlv.setAdapter(basicInfoAdapter);
        basicInfoAdapter.setNewInstance(basicInfoList);

    }


    /**
     * The video block appears only when a video with a non-empty URL exists; otherwise it is
     * hidden. The title, tagline and description that follow read overViewDetail with no null
     * check.
     */
    private void setCompanyInfo(CompanyVideo companyVideo, OverViewDetail overViewDetail) {
        if (companyVideo != null && !TextUtils.isEmpty(companyVideo.getUrl())) {
            mDataBinding.profileClVideo.setVisibility(View.VISIBLE);
            ImageLoader.get().display(mDataBinding.profileIvVideo, companyVideo.getCoverImageUrl());
            // intValue() drops any fraction, so 125.7 seconds becomes 125.
            int useTime = Double.valueOf(companyVideo.getPlayTime()).intValue();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
            // Format a duration, so the device time zone offset must not apply
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Seconds are turned into milliseconds from the epoch and shown as minutes and
            // seconds. For example 125 s gives 125000 ms, shown as "02:05". Only minutes and
            // seconds are printed, so 3725 s also shows as "02:05".
            String timeStr = simpleDateFormat.format(useTime * 1000);
            // With no arguments, and no '%' in an mm:ss string, this returns the text unchanged.
            String format = String.format(timeStr);
            mDataBinding.profileTvVideoTime.setText(format);
            mDataBinding.profileClVideo.setOnClickListener(v -> {
                // The listener keeps this companyVideo, so a tap plays the URL from the response
                // that bound it.
                VideoPlayActivity.Companion.start(getActivity(), companyVideo.getUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else {
            mDataBinding.profileClVideo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(overViewDetail.getWebsiteSub())) {
            mDataBinding.profileTvContentTitle.setVisibility(View.VISIBLE);
            mDataBinding.profileTvContentTitle.setText(overViewDetail.getWebsiteSub());
        }
        String content = overViewDetail.getWebsiteSubUsp();
        // Example: "A|B | C" becomes "A|B|C" after the first replace and "A | B | C" after the
        // second, so spacing is uniform whether or not the input had spaces.
        if (!TextUtils.isEmpty(content)) {
            // Normalize separators to " | "
            content = content.replace(" | ", "|").replace("|", " | ");
            mDataBinding.profileTvContentDesc.setVisibility(View.VISIBLE);
            mDataBinding.profileTvContentDesc.setText(content);
        }
        initDescription(overViewDetail.getDescription());
    }

    private void setProductionCapacity(List<ProductionCapacity> productionCapacityList) {
        if (productionCapacityList == null || productionCapacityList.size() < 1) {
            mDataBinding.productionCapacityLayout.setVisibility(View.GONE);
            return;
        }
        mDataBinding.productionCapacityLayout.setVisibility(View.VISIBLE);
        // Old content is removed first, so repeated responses replace the single CapacityView
        // rather than stacking copies.
        mDataBinding.productionCapacityLayout.removeAllViews();
        CapacityView capacityView = new CapacityView(getContext());
        capacityView.setInfo(productionCapacityList);
        mDataBinding.productionCapacityLayout.addView(capacityView);
    }

    /**
     * Visibility depends on there being at least one image, but the list below is still bound
     * whenever qualityControl itself is non-null, even if its images are null or empty.
     */
    private void setQualityControl(final QualityControl qualityControl) {
        if (qualityControl == null || qualityControl.getImages() == null || qualityControl.getImages().size() < 1) {
            mDataBinding.qualityControlLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.qualityControlLayout.setVisibility(View.VISIBLE);
            mDataBinding.qualityControlLayout.setOnClickListener(view -> {
                CommonProfileDetailActivity.start(getActivity(), CommonProfileDetailActivity.ProfileType.QUALITY_CONTROL, qualityControl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        if (qualityControl == null) {
            return;
        }
        mDataBinding.rvQualityControl.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvQualityControl.setHasFixedSize(true);
        RDCapacityAdapter adapter = new RDCapacityAdapter();
        mDataBinding.rvQualityControl.setAdapter(adapter);
        adapter.setNewInstance(qualityControl.getImages());
        // Tapping any image opens the same detail screen with the whole QualityControl object, as
        // the section tap does; position is not used.
        adapter.setOnItemClickListener((adapter1, view, position) -> CommonProfileDetailActivity.start(getActivity(), CommonProfileDetailActivity.ProfileType.QUALITY_CONTROL, qualityControl));
    }


    /**
     * Unlike quality control, this returns early when there are no images, so the list and click
     * handlers are bound only when there is something to show.
     */
    private void setRDCapacity(final RdCapacity rdCapacity) {
        if (rdCapacity == null || rdCapacity.getImages() == null || rdCapacity.getImages().size() < 1) {
            mDataBinding.rdCapacityLayout.setVisibility(View.GONE);
            return;
        }
        mDataBinding.rdCapacityLayout.setVisibility(View.VISIBLE);
        // The click target is llRdCapacity inside the section, not the whole section layout.
        mDataBinding.llRdCapacity.setOnClickListener(view -> {
            CommonProfileDetailActivity.start(getActivity(), CommonProfileDetailActivity.ProfileType.RD_CAPACITY, rdCapacity);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mDataBinding.rdCapacityRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rdCapacityRv.setHasFixedSize(true);
        RDCapacityAdapter adapter = new RDCapacityAdapter();
        mDataBinding.rdCapacityRv.setAdapter(adapter);
        adapter.setNewData(rdCapacity.getImages());
        // Like the section tap, an image tap passes the whole RdCapacity and ignores which image
        // was tapped.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonProfileDetailActivity.start(getActivity(), CommonProfileDetailActivity.ProfileType.RD_CAPACITY, rdCapacity);
            }
        });
    }

    private void setCustomSection(List<CustomSection> customSectionList) {
        if (customSectionList == null || customSectionList.size() < 1) {
            mDataBinding.customSectionLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.customSectionLayout.setVisibility(View.VISIBLE);
            // Cleared before rebuilding, so each response produces exactly one view per section,
            // in the order the list gives them.
            mDataBinding.customSectionLayout.removeAllViews();
            for (CustomSection customSection : customSectionList) {
                CustomSectionView csv = new CustomSectionView(getContext());
                csv.setInfo(customSection);
                // A blank or missing page title falls back to the fixed label "Custom Section".
                csv.setTitle(TextUtils.isEmpty(customSection.getPageTitle()) ? "Custom Section" : customSection.getPageTitle());
                mDataBinding.customSectionLayout.addView(csv);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Jumps to the top at once, without animation, and does nothing while the binding or its
     * scroll view is null.
     */
    public void restTop(){
        if (mDataBinding!= null && mDataBinding.nestedScrollView!= null) {
            mDataBinding.nestedScrollView.scrollTo(0,0);
        }
    }


}
