/*
 * Collects a new buyer's registration form, checks it on the device, and sends it through an
 * EventBus round trip. Each server call starts by posting a GetDistilProtectionTokenEvent tagged
 * with an HttpEnum, and the ProtectionTokenCallbackEvent handler dispatches on that tag to the
 * matching BaseHttpRequest call. There are three such calls: an email-exists check fired when the
 * email field loses focus, the registration itself from the right title button, and an automatic
 * SSO login after a successful registration. Server replies arrive as events handled on the main
 * thread, and they dismiss the loading dialog shown before each request. Country and phone-code
 * data are parsed from bundled XML assets, and a background task preselects the country reported
 * by CommonUtil.loadCountryInfo.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.CountryXmlParser;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.CountryBean;
import com.prirerex.android.buyer.bean.CountryDataBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.OTPEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.UserInfo;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.pickerview.OptionsPickerView;
import com.prirerex.prirerex_app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity2 implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    /**
     * Set to this activity at the start of setupContent; bindViews and the sex picker use it, so
     * it must be assigned before they run.
     */
    Context context;
    EditText emailEditText;
    EditText createPasswordEditText;
    ImageView createPasswordIcon;
    EditText reEnterEditText;
    ImageView reEnterIcon;
    TextView sexTextView;
    EditText firstNameEditText;
    EditText lastNameEditText;
    TextView countryTextView;
    EditText companyEditText;
    TextView countryCodeTextView;
    EditText areaCodeEditText;
    EditText telephoneEditText;
    EditText extEditText;
    CheckBox newProductCheckBox;
    CheckBox productCheckBox;
    RadioGroup urlRadioGroup;
    RadioButton haveRadioButton;
    RadioButton notHaveRadioButton;
    EditText companyWebsiteEditText;
    TextView policyTextView;
    OptionsPickerView sexPicker;
    ArrayList<String> sexList;
    /**
     * Starts empty and is filled by setupSexPicker; reading sexArray[0] before that call would
     * throw.
     */
    String[] sexArray = {};
    /**
     * Trimmed email captured when the field loses focus and reused by the REGISTER_USERID_ISEXIST
     * dispatch, so the existence check uses the value from that moment rather than re-reading the
     * field.
     */
    String email;
    /**
     * Code of the chosen country, set either by LoadCountryTask or by the CountryTerritoryActivity
     * result, and sent as the registration country.
     */
    String countryCode;
    Intent intent;

    /**
     * Parsed from Country.xml in initViews; stays null if the asset cannot be opened.
     */
    private List<CountryBean> countryBeans;
    /**
     * Maps a country code to its dialing code, parsed from CountryPhoneNumber.xml; stays null on
     * IOException, and the lookups below absorb that in their catch blocks.
     */
    private Map<String, String> phoneCodeMap;

    /**
     * Fetches country info off the main thread and applies it on the main thread; doInBackground
     * and onPostExecute only delegate to the two helper methods below.
     */
    private class LoadCountryTask extends AsyncTask<String, Void, CountryDataBean> {
        @Override
        protected CountryDataBean doInBackground(String... params) {
            return requestCountryData(params);
        }

        @Override
        protected void onPostExecute(CountryDataBean countryDataBean) {
            onCountryDataLoaded(countryDataBean);
        }

        protected CountryDataBean requestCountryData(String... params) {
            return CommonUtil.loadCountryInfo();
        }

        /**
         * Dismisses the loading dialog shown in initViews, then selects the CountryBean whose code
         * equals the reported code in upper case, e.g. "us" matches a bean with code "US". A null
         * result leaves the placeholder text in place. Any exception, such as a null countryBeans
         * list or a null code, is printed and the fields keep what they had.
         */
        protected void onCountryDataLoaded(CountryDataBean countryDataBean) {
            super.onPostExecute(countryDataBean);
            CommonUtil.dismissLoading();
            if (countryDataBean != null) {
                try {
                    String countryCode = countryDataBean.getCountryCode();
                    for (CountryBean countryBean : countryBeans) {
                        if (countryCode.toUpperCase().equals(countryBean.getCode())) {
                            countryTextView.setText(countryBean.getDescription_en());
                            // The qualified name is needed because the local countryCode shadows
                            // the field.
                            RegisterActivity.this.countryCode = countryBean.getCode();
                            break;
                        }
                    }
                    // The dialing code is looked up even when no bean matched, so it can be filled
                    // while the country still shows its placeholder.
                    countryCodeTextView.setText(phoneCodeMap.get(countryCode.toUpperCase()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Whether each password field currently shows plain text; flipped by the eye icons in onClick.
     */
    boolean createPasswordVisible;
    boolean reEnterPasswordVisible;


    /**
     * Checks the form in a fixed order and stops at the first failure, showing one toast and
     * returning false; true means every check passed. Most checks use trimmed text, and the
     * untrimmed copies exist only to detect spaces.
     */
    private boolean validateForm() {
        String emailString = emailEditText.getText().toString().trim();
        String createPasswordString = createPasswordEditText.getText().toString().trim();
        String reEnterPasswordString = reEnterEditText.getText().toString().trim();
        String firstName = firstNameEditText.getText().toString().trim();
        String lastName = lastNameEditText.getText().toString().trim();
        String countryTerritory = countryTextView.getText().toString().trim();
        String company = companyEditText.getText().toString().trim();
        String telephone = telephoneEditText.getText().toString().trim();
        String emailNoTrim = emailEditText.getText().toString();
        String createPassNoTrim = createPasswordEditText.getText().toString();
        String reEnterPassNoTrim = reEnterEditText.getText().toString();
        boolean haveUrlFlag = haveRadioButton.isChecked();
        String companyWebSiteUrl = companyWebsiteEditText.getText().toString().trim();


        // Runs on the raw text before the empty check, then again on the trimmed text below.
        if (CommonUtil.hasInvalidEmailChars(emailNoTrim)) {
            CommonUtil.showToast(context, getString(R.string.email_valid_format));
            return false;
        }

        if (TextUtils.isEmpty(emailString)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_email_address));
            return false;
        }

        if (CommonUtil.hasInvalidEmailChars(emailString)) {
            CommonUtil.showToast(context, getString(R.string.email_valid_format));
            return false;
        }

        if (!CommonUtil.isValidEmail(emailString)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_valid_email));
            return false;
        }


        // Rejects any space in the password, whether leading, trailing or inside, by comparing the
        // raw length with the length of the trimmed text minus all spaces. For " abc d" the raw
        // length is 6 and "abcd" is 4, so it fails.
        if (createPassNoTrim.length() != createPasswordString.replaceAll(" ", "").length()) {
            CommonUtil.showToast(context, getString(R.string.password_only_contain));
            return false;
        }

        if (TextUtils.isEmpty(createPasswordString)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_login_password));
            return false;
        }

        if (CommonUtil.hasInvalidPasswordChars(createPasswordString)) {
            CommonUtil.showToast(context, getString(R.string.password_only_contain));
            return false;
        }

        // Length must be 8 to 20 inclusive, counted on the trimmed text, which holds no spaces by
        // this point.
        if (createPasswordString.length() < 8 || createPasswordString.length() > 20) {
            CommonUtil.showToast(context, getString(R.string.password_length_long));
            return false;
        }

        // On a mismatch the re-entry field is cleared and focused so the user retypes it.
        if (reEnterPassNoTrim.length() != reEnterPasswordString.replaceAll(" ", "").length()) {
            CommonUtil.showToast(context, getString(R.string.passwords_not_match));
            reEnterEditText.setText(null);
            reEnterEditText.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(reEnterPasswordString) || !reEnterPasswordString.equals(createPasswordString)) {
            CommonUtil.showToast(context, getString(R.string.passwords_not_match));
            reEnterEditText.setText(null);
            reEnterEditText.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(firstName)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_first_name));
            return false;
        }

        if (TextUtils.isEmpty(lastName)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_last_name));
            return false;
        }

        // countryTextView holds the R.string.country_territory placeholder until LoadCountryTask
        // or onActivityResult replaces it, and both of those also assign countryCode, so passing
        // here means a country code is set.
        if (countryTerritory.equals(getString(R.string.country_territory))) {
            CommonUtil.showToast(context, getString(R.string.please_enter_country));
            return false;
        }

        if (TextUtils.isEmpty(company)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_company_name));
            return false;
        }

        // A website is required only when the "have" radio button is checked; otherwise the field
        // is ignored.
        if (haveUrlFlag) {
            if (TextUtils.isEmpty(companyWebSiteUrl)){
                CommonUtil.showToast(context, getString(R.string.enter_a_valid_url));
                return false;
            }
            if (!CommonUtil.isValidUrl(companyWebSiteUrl)) {
                CommonUtil.showToast(context, getString(R.string.enter_a_valid_url));
                return false;
            }
        }

        if (TextUtils.isEmpty(telephone)) {
            CommonUtil.showToast(context, getString(R.string.please_enter_telephone));
            return false;
        }

        // Requires at least 3 characters after trimming; no upper bound or digit check is made
        // here.
        if (telephone.length() < 3) {
            CommonUtil.showToast(context, getString(R.string.please_enter_correct_telephone));
            return false;
        }

        return true;
    }

    /**
     * Looks up every form view from register_now_layout and fills the policy text; it uses
     * context, so setupContent assigns that first.
     */
    private void bindViews() {
        emailEditText = (EditText) findViewById(R.id.rn_emailEt);
        createPasswordEditText = (EditText) findViewById(R.id.rn_createPsdEt);
        createPasswordIcon = (ImageView) findViewById(R.id.rn_createPsdIv);
        reEnterEditText = (EditText) findViewById(R.id.rn_reEnterEt);
        reEnterIcon = (ImageView) findViewById(R.id.rn_reEnterIv);
        sexTextView = (TextView) findViewById(R.id.rn_sexTv);
        firstNameEditText = (EditText) findViewById(R.id.rn_firstNameEt);
        lastNameEditText = (EditText) findViewById(R.id.rn_lastNameEt);
        countryTextView = (TextView) findViewById(R.id.rn_countryTerritoryTv);
        companyEditText = (EditText) findViewById(R.id.rn_companyEt);
        countryCodeTextView = (TextView) findViewById(R.id.rn_countryCodeTv);
        areaCodeEditText = (EditText) findViewById(R.id.rn_areaCodeEt);
        telephoneEditText = (EditText) findViewById(R.id.rn_telephoneEt);
        extEditText = (EditText) findViewById(R.id.rn_extEt);
        newProductCheckBox = (CheckBox) findViewById(R.id.rn_newProductCb);
        productCheckBox = (CheckBox) findViewById(R.id.rn_productCb);
        urlRadioGroup = (RadioGroup) findViewById(R.id.rn_urlRadioGroup);
        haveRadioButton = (RadioButton) findViewById(R.id.rn_haveRb);
        notHaveRadioButton = (RadioButton) findViewById(R.id.rn_notHaveRb);
        companyWebsiteEditText = (EditText) findViewById(R.id.rn_companyWebSitUrl);
        policyTextView = (TextView) findViewById(R.id.policy_tv);

        String policyText = getString(R.string.register_policy_hint);
        EmptyStateHelper.setPolicyText(context, policyText, policyTextView);

    }

    /**
     * Sets defaults and listeners, parses the country XML assets and starts the country lookup.
     * Order matters: setupSexPicker must fill sexArray before sexArray[0] is read, and both XML
     * files are parsed synchronously before LoadCountryTask starts, so its callback finds them
     * ready.
     */
    private void initViews() {
        setTitleText(getString(R.string.register_now));
        setRightButtonText(getString(R.string.create));
        // Both mailing checkboxes start checked; their states are sent as "true" or "false"
        // strings at registration.
        productCheckBox.setChecked(true);
        newProductCheckBox.setChecked(true);

        // Both password fields start masked; onClick swaps the transformation when an eye icon is
        // tapped.
        createPasswordEditText.setTypeface(Typeface.DEFAULT);
        createPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());

        reEnterEditText.setTypeface(Typeface.DEFAULT);
        reEnterEditText.setTransformationMethod(new PasswordTransformationMethod());

        createPasswordIcon.setOnClickListener(this);
        reEnterIcon.setOnClickListener(this);

        urlRadioGroup.setOnCheckedChangeListener(this);


        // Validate the email when the field loses focus.
        setupEmailFocusListener();
        // Set up the sex picker.
        setupSexPicker();

        sexTextView.setText(sexArray[0]);
        sexTextView.setOnClickListener(this);


        countryTextView.setOnClickListener(this);
        countryTextView.setText(getString(R.string.country_territory));

        // The loading dialog shown here is dismissed by LoadCountryTask, or right away when there
        // is no network.
        CommonUtil.showLoading(this, getString(R.string.data_loading));
        try {
            phoneCodeMap = CountryXmlParser.parsePhoneCodes(getResources().getAssets().open("CountryPhoneNumber.xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            countryBeans = CountryXmlParser.parseCountries(getResources().getAssets().open("Country.xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (CommonUtil.isNetworkAvailable(this)) {
            new LoadCountryTask().execute("");
        } else {
            CommonUtil.dismissLoading();
        }
    }

    /**
     * When the field loses focus, validates the email and, if it looks valid and a network is
     * available, starts the email-exists check. Empty input is skipped without a message; a bad
     * format shows a toast and pulls focus back.
     */
    private void setupEmailFocusListener() {
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    email = emailEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        return;
                    }
                    if (CommonUtil.hasInvalidEmailChars(email)) {
                        CommonUtil.showToast(context, getString(R.string.email_valid_format));
                        focusEmailField();
                        return;
                    }
                    if (!CommonUtil.isValidEmail(email)) {
                        CommonUtil.showToast(context, getString(R.string.please_enter_valid_email));
                        focusEmailField();
                        return;
                    }
                    // Ask the server whether the email is already registered
                    if (CommonUtil.isNetworkAvailable(context)) {
                        // Posting delays the keyboard hide, the loading dialog and the token
                        // request until the focus-change callback has returned; the reply is
                        // handled by the REGISTER_USERID_ISEXIST branch of the token handler.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtil.hideSoftInput(RegisterActivity.this);
                                CommonUtil.showLoading(context, getString(R.string.data_loading));
                                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.REGISTER_USERID_ISEXIST));
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Posted rather than called directly, so focus returns to the email field after the current
     * focus change has finished.
     */
    private void focusEmailField() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                emailEditText.requestFocus();
            }
        });
    }

    /**
     * Loads sex_array into both sexArray and sexList; the picker has one level, so only options1
     * is used, as an index into sexList.
     */
    private void setupSexPicker() {
        sexArray = context.getResources().getStringArray(R.array.sex_array);
        sexList = new ArrayList<String>();
        for (String type : sexArray) {
            sexList.add(type);
        }
        sexPicker = new OptionsPickerView(context);
        sexPicker.setPicker(sexList);//一级选择器
        sexPicker.setTitle("");
        sexPicker.setCyclic(false);
        sexPicker.setOnOptionSelectListener(new OptionsPickerView.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int options2, int options3) {
                String sex = sexList.get(options1);
                sexTextView.setText(sex);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_now_layout;
    }

    /**
     * Runs the base setup first, then sets context, then the views; bindViews and initViews both
     * depend on context being set.
     */
    @Override
    protected void setupContent() {
        super.setupContent();
        context = this;
        bindViews();
        initViews();
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Starts registration only after validateForm passes and a network is available: it records
     * the start with AnalyticsTracker, shows loading and posts a token request tagged
     * REGISTER_APP. The form is read again when the token reply arrives, so the values sent are
     * those in the fields at that moment.
     */
    @Override
    protected void onRightButtonClick() {
        CommonUtil.hideSoftInput(this);

        int dotPosition = sexTextView.getText().toString().lastIndexOf(".");
        String sexNoDot = sexTextView.getText().toString().substring(0, dotPosition).toUpperCase();
        String title = sexNoDot;

        if (validateForm()) {
            CommonUtil.hideSoftInput(this);

            if (!CommonUtil.isNetworkAvailable(context)) {
                CommonUtil.showToast(context, getString(R.string.please_check_your_internet_connection));
                return;
            }
            AnalyticsTracker.getInstance().trackRegisterStart();
            CommonUtil.showLoading(context, getString(R.string.data_loading));
            String companyWebSiteUrlText = "";

            if (haveRadioButton.isChecked()) {
                companyWebSiteUrlText = companyWebsiteEditText.getText().toString().trim();
            }
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.REGISTER_APP));
        }
    }

    /**
     * Handles the CountryTerritoryActivity result by storing its code and description and looking
     * up the dialing code by that exact code, with no upper-casing. A cancelled result changes
     * nothing; a null intent or null map is caught and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case countryRequestCode:
                if (resultCode == RESULT_OK) {
                    try {
                        String result = data.getStringExtra(CountryTerritoryActivity.EXTRA_DESCRIPTION);
                        countryCode = data.getStringExtra(CountryTerritoryActivity.EXTRA_CODE);
                        countryTextView.setText(result);
                        String phoneCodeValue = phoneCodeMap.get(countryCode);
                        countryCodeTextView.setText(phoneCodeValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Enables the website field only when the checked id is the "have" button; otherwise the text
     * and hint switch to register_text_color_disabled. The field keeps its text, but registration
     * sends it only while "have" is checked.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean enabled = (haveRadioButton.getId() == checkedId);
        companyWebsiteEditText.setEnabled(enabled);
        companyWebsiteEditText.setTextColor(enabled ? getResources().getColor(R.color.color_4) : getResources().getColor(R.color.register_text_color_disabled));
        companyWebsiteEditText.setHintTextColor(enabled ? getResources().getColor(R.color.hint_color) : getResources().getColor(R.color.register_text_color_disabled));
    }

    /**
     * Final with a constant initializer, so it can serve as the case label in onActivityResult,
     * and it matches the request code used in onClick.
     */
    final int countryRequestCode = 1119;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rn_countryTerritoryTv:
                intent = new Intent(context, CountryTerritoryActivity.class);
                startActivityForResult(intent, countryRequestCode);
                break;
            // Each eye icon toggles its field between plain and masked text and swaps its
            // drawable, then flips its flag, so the flag records the state after the tap.
            case R.id.rn_createPsdIv:
                if (!createPasswordVisible) {
                    createPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    createPasswordIcon.setBackgroundResource(R.drawable.show_password_pressed);
                } else {
                    createPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    createPasswordIcon.setBackgroundResource(R.drawable.show_password_normal);
                }
                createPasswordVisible = !createPasswordVisible;
                break;
            case R.id.rn_reEnterIv:
                if (!reEnterPasswordVisible) {
                    reEnterEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    reEnterIcon.setBackgroundResource(R.drawable.show_password_pressed);
                } else {
                    reEnterEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    reEnterIcon.setBackgroundResource(R.drawable.show_password_normal);
                }
                reEnterPasswordVisible = !reEnterPasswordVisible;
                break;

            case R.id.rn_sexTv:
                sexPicker.show();
                break;
            default:
        }
    }

    /**
     * A resultCode of "0" means registered: it tracks success, shows loading again and requests a
     * token tagged REGISTER_SSO_LOGIN to log in automatically. "-1" shows a generic request error;
     * any other code has its resultMessage parsed as a ResultMessageBean, and that message is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AppRegisterEvent registerEvent) {
        CommonUtil.dismissLoading();
        if (registerEvent.resultCode.equals("0")) {
            AnalyticsTracker.getInstance().trackRegisterSuccess();
            CommonUtil.showToast(context, getString(R.string.register_success));
            CommonUtil.showLoading(context, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.REGISTER_SSO_LOGIN));
        } else if (registerEvent.resultCode.equals("-1")) {
            CommonUtil.showToast(context, getString(R.string.request_exception));
        } else {
            ResultMessageBean resultMessageBean = JSON.parseObject(registerEvent.resultMessage, ResultMessageBean.class);
            CommonUtil.showToast(context, resultMessageBean.getMessage());
        }
    }

    /**
     * Handles the automatic login. On the SUCCESS code it saves the typed email as the account,
     * along with the server's email, the typed password and the returned tokens and cookies, turns
     * push on and opens SetImagePasswordActivity as a first-time setup. Every other code opens
     * LoginActivity instead. Either way this activity finishes, so back does not return to the
     * form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetRegisterAutoLogion getRegisterAutoLogion) {
        CommonUtil.dismissLoading();
        String email = emailEditText.getText().toString().trim();
        String createPsd = createPasswordEditText.getText().toString().trim();
        Intent nextIntent;
        if (getRegisterAutoLogion.resultCode.equals(OTPEnum.SSOLoginEnum.SUCCESS.getCode())) {
            UserInfo userInfo = JSON.parseObject(getRegisterAutoLogion.resultMessage, UserInfo.class);
            UserSession.saveAccount(email);
            UserSession.saveEmail(userInfo.getEmail());
            UserSession.savePassword(createPsd);
            UserSession.saveToken(userInfo.getToken());
            UserSession.saveUrlCookie(userInfo.getUrlCookie());
            UserSession.saveUl2Cookie(userInfo.getUl2Cookie());
            UserSession.saveAppAccessToken(userInfo.getAppAccessToken());
            // If push had been stopped, it is resumed, marked enabled and its registration id
            // fetched; otherwise it is initialised.
            if (JPushInterface.isPushStopped(getApplicationContext())) {
                JPushInterface.resumePush(getApplicationContext());
                UserSession.setPushEnabled(true);
                GlobalBuyerDealingService.getJPushRegId();
            } else {
                JPushInterface.init(getApplicationContext());
            }

            intent = new Intent(context, SetImagePasswordActivity.class);
            intent.putExtra(SetImagePasswordActivity.firstSetExtra, true);
            UserSession.saveLoginCookie(userInfo.getUrlCookie(), true);
            nextIntent = intent;
        } else if (getRegisterAutoLogion.resultCode.equals("-1")) {
            // get datas failure
            nextIntent = new Intent(context, LoginActivity.class);
        } else {
            // not login
            nextIntent = new Intent(context, LoginActivity.class);
        }
        startActivity(nextIntent);
        RegisterActivity.this.finish();

    }

    /**
     * Warns only when the check returns "0" and its message is "true"; other results produce no
     * message. The result is not stored, so validateForm does not consult it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UserIdIsExistEvent userIdIsExistEvent) {
        CommonUtil.dismissLoading();
        if (userIdIsExistEvent.resultCode.equals("0")) {
            String userIdIsExist = JSON.parseObject(userIdIsExistEvent.resultMessage, ResultMessageBean.class).getMessage();
            if (userIdIsExist.equals("true")) {
                CommonUtil.showToast(context, getString(R.string.email_has_registered));
            }
        }
    }

    /**
     * Dispatches each token reply by its HttpEnum tag to the request it was posted for; other tags
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent protectionTokenCallbackEvent) {
        if (protectionTokenCallbackEvent.httpEnum == HttpEnum.REGISTER_SSO_LOGIN) {
            // Logs in with the email and password still in the form fields.
            BaseHttpRequest.getHttpRequest().execSSOLogin(emailEditText.getText().toString().trim(), createPasswordEditText.getText().toString().trim(), 1);
        } else if (protectionTokenCallbackEvent.httpEnum == HttpEnum.REGISTER_USERID_ISEXIST) {
            BaseHttpRequest.getHttpRequest().execUserIdIsExist(email);
        } else if (protectionTokenCallbackEvent.httpEnum == HttpEnum.REGISTER_APP) {
            // The title is the sex label up to its last '.', in upper case; a label such as "Mr."
            // gives "MR".
            int dotPosition = sexTextView.getText().toString().lastIndexOf(".");
            String sexNoDot = sexTextView.getText().toString().substring(0, dotPosition).toUpperCase();
            String title = sexNoDot;
            // The website is sent as null, not as an empty string, when "no website" is chosen.
            String companyWebSiteUrlText = null;
            if (haveRadioButton.isChecked()) {
                companyWebSiteUrlText = companyWebsiteEditText.getText().toString().trim();
            }
            BaseHttpRequest.getHttpRequest().execAppRegister(createPasswordEditText.getText().toString().trim(), reEnterEditText.getText().toString().trim(), title, firstNameEditText.getText().toString().trim(), lastNameEditText.getText().toString().trim(), companyEditText.getText().toString().trim(), emailEditText.getText().toString().trim(), countryCode, countryCodeTextView.getText().toString().trim(), telephoneEditText.getText().toString().trim(), extEditText.getText().toString().trim(), areaCodeEditText.getText().toString().trim(), String.valueOf(newProductCheckBox.isChecked()), String.valueOf(productCheckBox.isChecked()), companyWebSiteUrlText);
        }
    }

}
