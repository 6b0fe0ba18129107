/*
 * Shows the signed-in buyer's profile and lets them edit it, switching between a read-only block
 * and an edit block that share one activity. A cached profile from UserProfileDBUtil is shown at
 * start. Saving validates the form and posts a token request tagged UP_UPDATE; the token callback
 * sends the update, and a success reply triggers a retrieve, whose result is stored and
 * redisplayed. Replies arrive through EventBus subscribers on the main thread. The fields, the
 * mapping between shown and sent sex values, and the country lookups loaded from assets are shared
 * state read by these handlers.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.CountryXmlParser;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.CountryBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.UserProfileBean;
import com.prirerex.android.buyer.db.UserProfileDBUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.pickerview.OptionsPickerView;
import com.prirerex.prirerex_app.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfileActivity extends BaseActivity2 implements View.OnClickListener {

    LinearLayout showBlock;
    TextView userNameView;
    TextView companyNameView;
    TextView emailView;
    TextView countryView;
    TextView phoneView;
    TextView websiteView;

    LinearLayout editBlock;
    TextView sexView;
    EditText firstNameEdit;
    EditText lastNameEdit;
    TextView countryTerritoryView;
    EditText companyEdit;
    EditText emailEdit;
    TextView countryCodeView;
    EditText areaCodeEdit;
    EditText telephoneEdit;
    EditText extEdit;
    EditText websiteEdit;

    OptionsPickerView sexPicker;
    /**
     * Display labels for the sex picker, parallel to sexValueList: the label at index i
     * corresponds to the value at the same index, so both arrays in resources must keep the same
     * order and length.
     */
    ArrayList<String> sexList = new ArrayList<>();
    /**
     * Values sent to and received from the server; looked up by index from sexList when sending
     * and searched to find a label when displaying.
     */
    ArrayList<String> sexValueList = new ArrayList<>();

    /**
     * Last profile loaded from the database or the server; switchMode refills the edit fields from
     * it each time edit mode is entered.
     */
    UserProfileBean userProfile;
    /**
     * True while the edit block is visible; decides what the right title button and the back key
     * do.
     */
    boolean editing;
    List<CountryBean> countryList;
    private Map<String, String> countryPhoneCodes;
    /**
     * Selected country code, set by showProfile, fillEditFields and the country picker result, and
     * sent as the country in the update request.
     */
    String countryCode;

    @Override
    public int getLayoutId() {
        return R.layout.user_profile_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        // Paired with unRegister in release, so requests and their replies are tied to this
        // activity's lifetime.
        BaseHttpRequest.getHttpRequest().register();

        bindViews();
        initData();
    }

    @Override
    protected void onNavigateBack() {
        onBackPressed();
    }

    @Override
    protected boolean showsBackButton() {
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

    @Override
    protected void saveProfile() {
        if (!editing) {
            editing = true;
            switchMode(editing);
            return;
        }

        CommonUtil.hideKeyboard(this);

        if (!validateInput()) {
            return;
        }

        int index = sexList.indexOf(sexView.getText().toString().trim());
        String sex = null;
        if (index != -1) {
            sex = sexValueList.get(index);
        }

        // Network is checked after validation so that form errors are reported even when offline.
        if (!CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.showToast(this, getString(R.string.please_check_your_internet_connection));
            return;
        }

        CommonUtil.showProgress(this, getString(R.string.data_loading));
        // The update is not sent here; the ProtectionTokenCallbackEvent handler sends it once the
        // token reply tagged UP_UPDATE arrives, reading the fields at that moment.
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.UP_UPDATE));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code shared with the startActivityForResult call in onClick.
            case 1119:
                if (resultCode == RESULT_OK) {
                    String description = data.getStringExtra(CountryTerritoryActivity.EXTRA_DESCRIPTION);
                    countryCode = data.getStringExtra(CountryTerritoryActivity.EXTRA_CODE);
                    countryTerritoryView.setText(description);
                    // The dial code shown beside the phone field follows the chosen country,
                    // looked up in the map parsed from CountryPhoneNumber.xml.
                    countryCodeView.setText(countryPhoneCodes.get(countryCode));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (sexPicker != null && sexPicker.isShowing()) {
            sexPicker.dismiss();
            return;
        }

        CommonUtil.hideKeyboard(this);

        if (editing) {
            editing = false;
            switchMode(editing);
            return;
        }

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upe_sexTv:
                CommonUtil.hideKeyboard(this);
                // Preselects the picker on the label already shown, if it is in the list, before
                // opening it.
                selectCurrentSex();
                sexPicker.show();
                break;

            case R.id.upe_countryTerritoryTv:
                startActivityForResult(new Intent(this, CountryTerritoryActivity.class), 1119);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UserProfileRetrieveEvent event) {
        CommonUtil.dismissProgress();

        // Result code "0" replaces the profile, caches it in the database and redraws the
        // read-only block; "-1" shows a generic error; "5" asks for a fresh token and retries the
        // retrieve; any other code shows the server's message parsed from the reply.
        if (event.resultCode.equals("0")) {
            userProfile = JSON.parseObject(event.resultMessage, UserProfileBean.class);
            if (userProfile != null) {
                UserProfileDBUtil.storeUserProfile(userProfile);
                showProfile(userProfile);
            }
        } else if (event.resultCode.equals("-1")) {
            CommonUtil.showToast(UserProfileActivity.this, getString(R.string.request_exception));
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.UP_RETRIEVE));
        } else {
            ResultMessageBean resultMessageBean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
            CommonUtil.showToast(UserProfileActivity.this, resultMessageBean.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UserProfileUpdateEvent event) {
        CommonUtil.dismissProgress();

        // On success the view returns to read-only mode and the progress dialog reopens for a
        // retrieve, so the shown profile is refreshed from the server rather than from the edited
        // fields.
        if (event.resultCode.equals("0")) {
            editing = false;
            switchMode(editing);
            AnalyticsTracker.getInstance().onProfileUpdated();
            CommonUtil.showProgress(this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.UP_RETRIEVE));
        } else if (event.resultCode.equals("-1")) {
            CommonUtil.showToast(UserProfileActivity.this, getString(R.string.request_exception));
        } else if (event.resultCode.equals("5")) {
            int index = sexList.indexOf(sexView.getText().toString().trim());
            String sex = null;
            if (index != -1) {
                sex = sexValueList.get(index);
            }
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.UP_UPDATE));
        } else {
            ResultMessageBean resultMessageBean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
            CommonUtil.showToast(UserProfileActivity.this, resultMessageBean.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Dispatches on the tag that the token request carried: UP_RETRIEVE fetches the profile,
        // UP_UPDATE sends the form.
        if (event.httpEnum == HttpEnum.UP_RETRIEVE) {
            BaseHttpRequest.getHttpRequest().execUserProfileRetrieve(UserSession.getUserId(), false);
        } else if (event.httpEnum == HttpEnum.UP_UPDATE) {
            // Maps the shown label back to its server value by index; a label not in sexList,
            // including an empty one, sends a null sex.
            int index = sexList.indexOf(sexView.getText().toString().trim());
            String sex = null;
            if (index != -1) {
                sex = sexValueList.get(index);
            }
            BaseHttpRequest.getHttpRequest().execUserProfileUpdate(UserSession.getUserId(), sex,
                    firstNameEdit.getText().toString().trim(),
                    lastNameEdit.getText().toString().trim(),
                    companyEdit.getText().toString().trim(),
                    emailEdit.getText().toString().trim(),
                    countryCode,
                    countryCodeView.getText().toString().trim(),
                    telephoneEdit.getText().toString().trim(),
                    extEdit.getText().toString().trim(),
                    areaCodeEdit.getText().toString().trim(),
                    websiteEdit.getText().toString().trim());
        }
    }

    /**
     * Fills the parallel sex lists before building the picker, which reads sexList, and loads the
     * country data before showProfile, which calls getCountryName.
     */
    private void initData() {
        editing = false;
        setTitleText(getString(R.string.user_profile));
        setRightText(getString(R.string.user_profile_edit));

        sexList.addAll(Arrays.asList(getResources().getStringArray(R.array.sex_array)));
        sexValueList.addAll(Arrays.asList(getResources().getStringArray(R.array.sex_value_array)));

        initSexPicker();

        sexView.setOnClickListener(this);
        countryTerritoryView.setOnClickListener(this);

        loadCountryData();

        // Only the first stored row is used; with no stored profile the read-only block stays
        // empty until a retrieve reply arrives.
        List<UserProfileBean> userProfileBeanList = UserProfileDBUtil.getUserProfile();
        if (userProfileBeanList != null && userProfileBeanList.size() > 0) {
            userProfile = userProfileBeanList.get(0);
            showProfile(userProfile);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported in a toast; returns true
     * only when no check set a message.
     */
    private boolean validateInput() {
        String firstName = firstNameEdit.getText().toString().trim();
        String lastName = lastNameEdit.getText().toString().trim();
        String company = companyEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        // The untrimmed email is tested before the trimmed one, so surrounding spaces are judged
        // by containsWhitespace before the emptiness and format checks.
        String rawEmail = emailEdit.getText().toString();
        String countryTerritory = countryTerritoryView.getText().toString().trim();
        // This local holds the dial code text from countryCodeView, not the selected country code
        // field; both it and the country name must be non-empty.
        String countryCode = countryCodeView.getText().toString().trim();
        String telephone = telephoneEdit.getText().toString().trim();
        // Despite the name, this holds the website field; an empty website is allowed and only a
        // non-empty one must pass isValidUrl.
        String city = websiteEdit.getText().toString().trim();

        String message = "";

        if (TextUtils.isEmpty(firstName)) {
            message = getString(R.string.please_enter_first_name);
        } else if (TextUtils.isEmpty(lastName)) {
            message = getString(R.string.please_enter_last_name);
        } else if (TextUtils.isEmpty(company)) {
            message = getString(R.string.please_enter_company_name);
        } else if (CommonUtil.containsWhitespace(rawEmail)) {
            message = getString(R.string.email_valid_format);
        } else if (TextUtils.isEmpty(email)) {
            message = getString(R.string.please_enter_email_address);
        } else if (CommonUtil.containsWhitespace(email)) {
            message = getString(R.string.email_valid_format);
        } else if (!CommonUtil.isValidEmail(email)) {
            message = getString(R.string.please_enter_valid_email);
        } else if (TextUtils.isEmpty(countryTerritory) || TextUtils.isEmpty(countryCode)) {
            message = getString(R.string.please_enter_country);
        } else if (TextUtils.isEmpty(telephone)) {
            message = getString(R.string.please_enter_telephone);
        } else if (telephone.length() < 3) {
            message = getString(R.string.please_enter_correct_telephone);
        } else if (!TextUtils.isEmpty(city) && !CommonUtil.isValidUrl(city)) {
            message = getString(R.string.enter_a_valid_url);
        }

        if (!TextUtils.isEmpty(message)) {
            CommonUtil.showToast(this, message);
            return false;
        }

        return true;
    }

    private void bindViews() {
        showBlock = (LinearLayout) findViewById(R.id.up_llShowBlock);
        userNameView = (TextView) findViewById(R.id.up_tvUserName);
        companyNameView = (TextView) findViewById(R.id.up_tvCompanyName);
        emailView = (TextView) findViewById(R.id.up_tvBusinessEmail);
        countryView = (TextView) findViewById(R.id.up_tvCountryTerritory);
        phoneView = (TextView) findViewById(R.id.up_tvBusinessContactNumber);
        websiteView = (TextView) findViewById(R.id.up_tvWebsite);

        editBlock = (LinearLayout) findViewById(R.id.upe_llEditBlock);
        sexView = (TextView) findViewById(R.id.upe_sexTv);
        firstNameEdit = (EditText) findViewById(R.id.upe_firstNameEt);
        lastNameEdit = (EditText) findViewById(R.id.upe_lastNameEt);
        countryTerritoryView = (TextView) findViewById(R.id.upe_countryTerritoryTv);
        companyEdit = (EditText) findViewById(R.id.upe_companyEt);
        emailEdit = (EditText) findViewById(R.id.upe_emailEt);
        countryCodeView = (TextView) findViewById(R.id.upe_countryCodeTv);
        areaCodeEdit = (EditText) findViewById(R.id.upe_areaCodeEt);
        telephoneEdit = (EditText) findViewById(R.id.upe_telephoneEt);
        extEdit = (EditText) findViewById(R.id.upe_extEt);
        websiteEdit = (EditText) findViewById(R.id.upe_websiteEt);
    }

    private void initSexPicker() {
        sexPicker = new OptionsPickerView(this);
        sexPicker.setPicker(sexList);
        sexPicker.setTitle("");
        sexPicker.setCyclic(false);
        // options1 is the chosen index in sexList; the other two indices are not used by this
        // single-column picker.
        sexPicker.setOnOptionSelectListener(new OptionsPickerView.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3) {
                String selectedItem = sexList.get(options1);
                sexView.setText(selectedItem);
            }
        });
    }

    private void selectCurrentSex() {
        String sex = sexView.getText().toString().trim();
        int index = sexList.indexOf(sex);
        if (index != -1) {
            sexPicker.setSelectedOption(index);
        }
    }

    private void showProfile(UserProfileBean userProfile) {
        if (userProfile != null) {
            // The server stores a value, so it is looked up in sexValueList and the label at the
            // same index is shown; an unknown value shows no prefix.
            int index = sexValueList.indexOf(userProfile.getTitle());
            String sex = index != -1 ? sexList.get(index) : "";
            String firstName = userProfile.getFirstName();
            String lastName = userProfile.getLastName();
            // The parts are joined with no separator, so the shown name is exactly the label,
            // first name and last name run together.
            userNameView.setText(sex + firstName + lastName);
            companyNameView.setText(userProfile.getCompName());
            emailView.setText(userProfile.getEmail());
            countryCode = userProfile.getCountry();
            countryView.setText(getCountryName(countryCode));
            websiteView.setText(userProfile.getCompUrl());

            // The phone line starts from the country dial code and appends each non-empty part
            // after a dash: dial code "86", area "", number "12345678", extension "9" gives
            // "86-12345678-9".
            String phone = userProfile.getPhoneCountry();
            String area = userProfile.getPhoneArea();
            String phoneNo = userProfile.getPhoneNo();
            String ext = userProfile.getPhoneExt();
            if (!TextUtils.isEmpty(area)) {
                phone += "-" + area;
            }
            if (!TextUtils.isEmpty(phoneNo)) {
                phone += "-" + phoneNo;
            }
            if (!TextUtils.isEmpty(ext)) {
                phone += "-" + ext;
            }
            phoneView.setText(phone);
        }
    }

    /**
     * Copies the stored profile into the edit fields, so entering edit mode again discards edits
     * left unsaved by pressing back.
     */
    private void fillEditFields(UserProfileBean userProfile) {
        if (userProfile != null) {
            int index = sexValueList.indexOf(userProfile.getTitle());
            // If the stored value has no matching label, sexView keeps whatever text it already
            // held.
            if (index!= -1) {
                String title = sexList.get(index);
                sexView.setText(title);
            }

            firstNameEdit.setText(userProfile.getFirstName());
            lastNameEdit.setText(userProfile.getLastName());
            countryCode = userProfile.getCountry();
            countryTerritoryView.setText(getCountryName(countryCode));
            companyEdit.setText(userProfile.getCompName());
            emailEdit.setText(userProfile.getEmail());
            countryCodeView.setText(userProfile.getPhoneCountry());
            areaCodeEdit.setText(userProfile.getPhoneArea());
            telephoneEdit.setText(userProfile.getPhoneNo());
            extEdit.setText(userProfile.getPhoneExt());
            websiteEdit.setText(userProfile.getCompUrl());
        }
    }

    private void switchMode(boolean editing) {
        if (editing) {
            showBlock.setVisibility(View.GONE);
            editBlock.setVisibility(View.VISIBLE);
            setRightText(getString(R.string.user_profile_save));
            // Refilled on every switch into edit mode, so the form always starts from userProfile
            // rather than from earlier typing.
            fillEditFields(userProfile);
        } else {
            showBlock.setVisibility(View.VISIBLE);
            editBlock.setVisibility(View.GONE);
            setRightText(getString(R.string.user_profile_edit));
        }
    }

    /**
     * Parses the dial code map first and the country list second from assets; an IOException is
     * logged, and any field not yet assigned keeps its previous value.
     */
    private void loadCountryData() {
        InputStream inputStream = null;

        try {
            inputStream = getResources().getAssets().open("CountryPhoneNumber.xml");
            this.countryPhoneCodes = CountryXmlParser.parseCountryPhoneCodes(inputStream);
            inputStream.close();

            inputStream = getResources().getAssets().open("Country.xml");
            this.countryList = CountryXmlParser.parseCountries(inputStream);
            inputStream.close();

        } catch (IOException e) {
            AppLog.log("UserProfileActivity", "get country mapping :" + e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                AppLog.log("UserProfileActivity", "get country mapping :" + e);
            }
        }
    }

    /**
     * Scans the whole list and keeps the last entry whose code equals the key, returning its
     * English description, or null when none matches.
     */
    private String getCountryName(String key) {
        String name = null;
        for (CountryBean bean : countryList) {
            if (bean.getCode().equals(key)) {
                name = bean.getDescription_en();
            }
        }

        return name;
    }
}
