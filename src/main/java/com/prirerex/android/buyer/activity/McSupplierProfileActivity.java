/*
 * Shows a supplier's profile: name, local time with country, company, star ranking, years in
 * business, address, contact details and credentials. setupView registers the request object and
 * calls loadData, which reads the launch bean and a country list from assets. loadData then posts
 * a protection-token request whose tag depends on whether a quotation id is present. The matching
 * token callback runs the profile request with either the quotation id or the user id. The result
 * event feeds handleResult, which parses the JSON and fills the screen through bindProfile and its
 * helpers, or shows a no-data panel with a reason.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.CountryXmlParser;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.CountryBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.SupplierProfileBean;
import com.prirerex.android.buyer.bean.SupplierProfileNeedBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McSupplierProfileActivity extends BaseActivity2 {
    @BindView(R.id.sp_NameTv)
    TextView spNameTv;
    @BindView(R.id.sp_timeTv)
    TextView spTimeTv;
    @BindView(R.id.sp_SearchResultTv)
    TextView spSearchResultTv;
    @BindView(R.id.sp_startRb)
    RatingBar spStartRb;
    @BindView(R.id.sp_yearsTv)
    TextView spYearsTv;
    @BindView(R.id.sp_addressTv)
    TextView spAddressTv;
    @BindView(R.id.sp_address2Tv)
    TextView spAddress2Tv;
    @BindView(R.id.sp_cityTv)
    TextView spCityTv;
    @BindView(R.id.sp_postCodeTv)
    TextView spPostCodeTv;
    @BindView(R.id.sp_countryTv)
    TextView spCountryTv;
    @BindView(R.id.sp_addressLl)
    LinearLayout spAddressLl;
    @BindView(R.id.sp_emailView)
    TextView spEmailView;
    @BindView(R.id.sp_phoneView)
    TextView spPhoneView;
    @BindView(R.id.sp_contactDetailsLl)
    LinearLayout spContactDetailsLl;
    @BindView(R.id.sp_credentialsLl)
    LinearLayout spCredentialsLl;
    @BindView(R.id.sp_address1Layout)
    LinearLayout spAddress1Layout;
    @BindView(R.id.sp_address2Layout)
    LinearLayout spAddress2Layout;
    @BindView(R.id.sp_cityLayout)
    LinearLayout spCityLayout;
    @BindView(R.id.sp_postCodeLayout)
    LinearLayout spPostCodeLayout;
    @BindView(R.id.sp_countryLayout)
    LinearLayout spCountryLayout;
    @BindView(R.id.sp_credentialsView)
    LinearLayout spCredentialsView;
    @BindView(R.id.sp_noDataIv)
    ImageView spNoDataIv;
    @BindView(R.id.sp_noDataTv)
    TextView spNoDataTv;
    @BindView(R.id.sp_noDataLayout)
    LinearLayout spNoDataLayout;
    @BindView(R.id.sp_dataLayout)
    LinearLayout spDataLayout;

    /**
     * loadData sets this to the activity itself, and the later dialog and inflater calls use it,
     * so loadData must run first.
     */
    Context context;
    SupplierProfileNeedBean needBean;
    /**
     * Stays null if the country asset cannot be read, in which case bindProfile skips the country
     * lookup.
     */
    private List<CountryBean> countries;
    SupplierProfileBean profileBean;
    /**
     * Set only when the supplier's country code matches an entry in countries. It feeds both the
     * local-time line and the address block's country row.
     */
    String countryName;

    /**
     * type only matters when the screen falls back to the no-data panel. That happens for empty
     * input, or when parsing or any binding helper throws, because bindProfile runs inside the
     * try. For example, code "0" with an empty body and a body that fails to parse both show the
     * panel with the NO_DATAS text.
     */
    private void handleResult(String responseObj, int type) {
        spNoDataLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(responseObj)) {
            showNoData(type);
            return;
        }
        try {
            // The data layout is made visible before parsing, and showNoData hides it again on
            // failure.
            spDataLayout.setVisibility(View.VISIBLE);
            profileBean = JSON.parseObject(responseObj, SupplierProfileBean.class);
            bindProfile();
        } catch (Exception e) {
            e.printStackTrace();
            showNoData(type);
        }
    }

    /**
     * A type that matches none of the three known kinds still shows the panel but leaves its text
     * unchanged.
     */
    private void showNoData(int type) {
        spDataLayout.setVisibility(View.GONE);
        spNoDataLayout.setVisibility(View.VISIBLE);
        if (type == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type) {
            spNoDataTv.setText(this.getString(ShowDataTypeEnum.DataTyeEnum.NO_DATAS.description));
        } else if (type == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type) {
            spNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.description));
        } else if (type == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
            spNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.description));
        }
    }

    private void loadData() {
        context = this;
        setTitleText(getString(R.string.supplier_profile));
        needBean = getIntent().getParcelableExtra("supplier_profile_need_data");
        try {
            // A missing or unreadable asset is only logged. The screen still loads, just without
            // country names.
            countries = CountryXmlParser.parse(getResources().getAssets().open("Country.xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With a quotation id the request is tagged MC_SP_USER_PROFILE_SUPPLIER, otherwise
        // MC_SP_USER_PROFILE_SUPPLIER_EMPTY, and the token callback uses the tag to pick which id
        // to send. When offline, no request is made and the no-internet message is shown.
        if (CommonUtil.isNetworkConnected(context)) {
            CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
            if (!TextUtils.isEmpty(needBean.getQuotationId())) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_SP_USER_PROFILE_SUPPLIER));
            } else {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_SP_USER_PROFILE_SUPPLIER_EMPTY));
            }
        } else {
            handleResult(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
        }
    }

    private void bindProfile() {
        // Joins the first and last name with a space. A first name alone keeps a trailing space,
        // and a last name alone has none.
        String name = "";
        if (!TextUtils.isEmpty(profileBean.getFirstName())) {
            name = name + profileBean.getFirstName() + " ";
        }
        if (!TextUtils.isEmpty(profileBean.getLastName())) {
            name = name + profileBean.getLastName();
        }
        spNameTv.setText(name);
        String iso2Code = profileBean.getCountryISO2Code();
        if (iso2Code != null && countries != null) {
            for (CountryBean countryBean : countries) {
                // The supplier's code is uppercased before the comparison, so lowercase codes
                // still match. The first match wins, and the time line is set only when a match is
                // found.
                if (iso2Code.toUpperCase().equals(countryBean.getCode())) {
                    countryName = countryBean.getDescription_en();
                    spTimeTv.setText(String.format(getString(R.string.supplier_profile_time), profileBean.getLocalTime(), countryName));
                    break;
                }
            }
        }
        String companyName = profileBean.getCompanyName();
        if (!TextUtils.isEmpty(companyName)) {
            spSearchResultTv.setVisibility(View.VISIBLE);
            spSearchResultTv.setText(companyName);
        }

        int rating = profileBean.getSupplierRanking();
        // A ranking of 0 hides the bar but keeps its space, since it is INVISIBLE rather than
        // GONE. Otherwise the bar has as many stars as the ranking, all filled; for example,
        // ranking 3 shows three full stars.
        if (rating == 0) {
            spStartRb.setVisibility(View.INVISIBLE);
        } else {
            spStartRb.setVisibility(View.VISIBLE);
            spStartRb.setNumStars(rating);
            spStartRb.setRating(rating);
        }
        int years = profileBean.getCompanyNumberOfYears();
        String yearsStr;
        // Values of 1, 0 or below use the singular text with the count forced to 1. For example, 0
        // shows the singular format with 1, while 5 uses the plural format with 5.
        if (years <= 1) {
            yearsStr = getString(R.string.year);
            years = 1;
        } else {
            yearsStr = getString(R.string.years);
        }
        spYearsTv.setText(String.format(yearsStr, DateUtil.formatNumber(years)));
        bindAddress();
        bindContact();
        bindCredentials();
    }

    private void bindAddress() {
        String address1 = profileBean.getAddress1();
        String address2 = profileBean.getAddress2();
        String city = profileBean.getCity();
        String postCode = profileBean.getPostCode();
        // The section is shown when any part is non-empty, country included. It is never hidden
        // here, so an all-empty address keeps the visibility set by the layout.
        if (!TextUtils.isEmpty(address1) || !TextUtils.isEmpty(address2) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(postCode) || !TextUtils.isEmpty(countryName)) {
            spAddressLl.setVisibility(View.VISIBLE);
        }
        showField(spAddress1Layout, spAddressTv, address1);
        showField(spAddress2Layout, spAddress2Tv, address2);
        showField(spCityLayout, spCityTv, city);
        showField(spPostCodeLayout, spPostCodeTv, postCode);
        showField(spCountryLayout, spCountryTv, countryName);
    }

    private void bindContact() {
        // When both email and phone are empty the whole block is hidden. Otherwise only the row of
        // a missing value is hidden.
        if (TextUtils.isEmpty(profileBean.getEmail()) && TextUtils.isEmpty(profileBean.getPhoneNumber())) {
            spContactDetailsLl.setVisibility(View.GONE);
            return;
        }
        spContactDetailsLl.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(profileBean.getEmail())) {
            spEmailView.setVisibility(View.GONE);
        } else {
            spEmailView.setText(String.format(getString(R.string.email_format), profileBean.getEmail()));
        }
        if (TextUtils.isEmpty(profileBean.getPhoneNumber())) {
            spPhoneView.setVisibility(View.GONE);
        } else {
            spPhoneView.setText(String.format(getString(R.string.phone_format), profileBean.getPhoneNumber()));
        }
    }

    private void bindCredentials() {
        // Adds one row per credential to spCredentialsView. An empty list hides the credentials
        // section instead.
        if (profileBean.getCredentials().size() > 0) {
            spCredentialsLl.setVisibility(View.VISIBLE);
            int size = profileBean.getCredentials().size();
            for (SupplierProfileBean.CredentialsBean credentialsBean : profileBean.getCredentials()) {
                CredentialsHolder credentialsHolder = new CredentialsHolder();
                // Rows are inflated without a parent, so the item root's layout params from XML
                // are not applied.
                View view = LayoutInflater.from(context).inflate(R.layout.supplier_profile_cerdentials_item_layout, null);
                credentialsHolder.nameView = (TextView) view.findViewById(R.id.spci_tv);
                credentialsHolder.iconView = (ImageView) view.findViewById(R.id.spci_iv);
                // The holder is stored as the row's tag, and the icon is hidden, so each row shows
                // only the credential name.
                view.setTag(credentialsHolder);
                credentialsHolder.iconView.setVisibility(View.GONE);
                credentialsHolder.nameView.setText(credentialsBean.getName());
                spCredentialsView.addView(view);
            }
        } else {
            spCredentialsLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.supplier_profile_layout;
    }

    /**
     * Shows the row with its text when the value is non-empty, and hides the whole row when it is
     * null or empty.
     */
    void showField(LinearLayout ll, TextView textView, String value) {
        if (!TextUtils.isEmpty(value)) {
            ll.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        BaseHttpRequest.getHttpRequest().register();
        loadData();
    }

    @Override
    protected void onNavigationBack() {
        onBackPressed();
    }

    @Override
    protected boolean hasHomeButton() {
        return true;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void release() {
        super.release();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UserprofileSupplierEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            handleResult(event.resultMessage, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        } else if (event.resultCode.equals("-1")) {
            handleResult(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        } else if (event.resultCode.equals("5")) {
            // Request a new protection token, then load again
            if (!TextUtils.isEmpty(needBean.getQuotationId())) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_SP_USER_PROFILE_SUPPLIER));
            } else {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_SP_USER_PROFILE_SUPPLIER_EMPTY));
            }
        } else {
            handleResult(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.MC_SP_USER_PROFILE_SUPPLIER) {
            BaseHttpRequest.getHttpRequest().execUserprofileSupplier(UserSession.getToken(),
                    needBean.getRequestId(), needBean.getQuotationId(), null);
        } else if (event.httpEnum == HttpEnum.MC_SP_USER_PROFILE_SUPPLIER_EMPTY) {
            BaseHttpRequest.getHttpRequest().execUserprofileSupplier(UserSession.getToken(),
                    needBean.getRequestId(), null, needBean.getUserId());
        }
    }

    /**
     * Holds a credential row's views and is stored as that row's tag.
     */
    class CredentialsHolder {
        private ImageView iconView;
        private TextView nameView;
    }
}
