/*
 * Registration screen that collects email, password, first and last name, company, country and an
 * optional phone number, checks them on the device, and asks RegisterViewModel to register the
 * account. A successful registration triggers a login with the same email and password; the login
 * result is stored, and a switch-status check then picks the next screen. Two values carry state
 * between steps: countryCode, set whenever mCurrentCountry emits and read on Continue, and
 * isHasRegisterTradeShow, filled by the check started in setupView and read in jumpPage. The
 * view-model fields stay null until setupView assigns them, so every method that uses them depends
 * on setupView having run first. The intent extras "from", "key_trade_show_id" and "email",
 * written by the start overloads, are read again only when the next page is chosen or the email
 * field is filled.
 */
package com.prirerex.android.buyer.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.RegexUtils;
import com.prirerex.android.baselib.util.Spanny;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityRegisterOldBinding;
import com.prirerex.android.buyer.entity.PolicyEnum;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.buyer.ui.account.TencentActivity;
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.FinishActivityManager;
import com.prirerex.android.buyer.util.UserUtil;
import com.prirerex.android.buyer.viewmodels.RegisterViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.loginlib.login.LoginInterceptor;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.TradeShowRegisterActivity;
import com.prirerex.android.kotlin.buyer.viewmodel.SwitchStatusViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel;

/**
 * 注册
 */
public class RegisterActivity extends BaseMvvmActivity<ActivityRegisterOldBinding> implements
        View.OnClickListener {

    /**
     * Supplies the country data (mCurrentCountry, mPhoneCountryMap, mCountryXmlList) and the
     * LiveData for the register, login, login-failure and email-existence results that
     * onBindListener observes.
     */
    private RegisterViewModel mViewModel;
    /**
     * Changed only by the mCurrentCountry observer, so it is null until a country has been
     * emitted; it is sent to execRegister and is also the key for the phone-prefix lookup.
     */
    private String countryCode; // 当前国家
    /**
     * Looked up again from mPhoneCountryMap on every Continue tap, so it always matches the
     * country chosen at that moment.
     */
    private String phoneCountry; //电话
    private TradeShowRegisterViewModel mTradeShowRegisterViewModel;
    /**
     * Stays false until the check started at the end of setupView delivers its result; if login
     * finishes first, jumpPage acts on this false default.
     */
    private boolean isHasRegisterTradeShow = false;
    private SwitchStatusViewModel mSwitchStatusViewModel;

    /**
     * 跳转到RegisterActivity
     *
     * @param context context
     */
    public static void start(Context context) {
        // With no extras, "from" reads as false later and the email field starts empty.
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean from) {
        Intent intent = new Intent();
        // "from" is read by toFromActivity and jumpPage; true sends the user to
        // MainActivity.messageStart after login instead of back through LoginInterceptor.
        intent.putExtra("from", from);
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String tid, boolean from) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        // The trade show id is passed on to TradeShowRegisterActivity in jumpPage, and an empty
        // string is used when it is missing.
        intent.putExtra("key_trade_show_id", tid);
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转到RegisterActivity
     *
     * @param context context
     * @param email   email
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent();
        // The email extra only fills the email field; it does not change the page chosen after
        // login.
        intent.putExtra("email", email);
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_old;
    }

    @Override
    public void setupView() {
        TCAgentUtil.registrationStart();
        // ViewModelProviders.of(this) scopes all three view models to this activity, so they
        // outlive configuration changes and share one lifetime with the observers added below.
        mViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        mSwitchStatusViewModel = ViewModelProviders.of(this).get(SwitchStatusViewModel.class);
        mTradeShowRegisterViewModel = ViewModelProviders.of(this).get(TradeShowRegisterViewModel.class);
        // Every emitted country updates the country label, countryCode and the phone prefix
        // together. Both initData and a country picked in onActivityResult come through here, so
        // the three values never disagree.
        mViewModel.mCurrentCountry.observe(this, new Observer<SortCountryModel>() {
            @Override
            public void onChanged(SortCountryModel currentCountry) {
                if (currentCountry != null) {
                    mDataBinding.registerTvCountry.setText(currentCountry.getName());
                    countryCode = currentCountry.getCode();
                    // The prefix comes from mPhoneCountryMap keyed by country code. If that map
                    // has no entry for the code yet, the phone label is set from whatever the
                    // lookup returns for a missing key.
                    mDataBinding.registerTvPhone.setText(mViewModel.mPhoneCountryMap.get(currentCountry.getCode()));
                }
            }
        });
        mViewModel.mEyeOpenData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the password as plain text through HideReturnsTransformationMethod,
                // and false masks it again; the eye icon changes to match.
                if (aBoolean) {
                    mDataBinding.registerEdtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mDataBinding.registerIvEye.setImageResource(R.mipmap.ic_login_eye_pre);
                } else {
                    mDataBinding.registerEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mDataBinding.registerIvEye.setImageResource(R.mipmap.ic_login_eye_def);
                }

                //设置光标
                CharSequence info = mDataBinding.registerEdtPwd.getText();
                if (info instanceof Spannable) {
                    Spannable spanText = (Spannable) info;
                    Selection.setSelection(spanText, info.length());
                }
            }
        });

        setWhiteStatusBar();

        // The title back arrow clears LoginInterceptor just as the hardware back key does in
        // onKeyDown; both exits have to stay in step.
        mDataBinding.registerTitleLayout.commonIvBack.setOnClickListener(v -> {
            LoginInterceptor.clear();
            InputMethodUtil.hideKeyboard(mDataBinding.registerEdtCompany, RegisterActivity.this);
            finish();
        });
        mDataBinding.registerTitleLayout.commonTvTitle.setText("Join Global Sources");

        // These views share onClick, which dispatches on the view id.
        mDataBinding.registerClCountry.setOnClickListener(this);
        mDataBinding.registerIvEye.setOnClickListener(this);
        mDataBinding.registerTvContinue.setOnClickListener(this);
        mDataBinding.registerIvDelEmail.setOnClickListener(this);
        mDataBinding.registerIvDelPwd.setOnClickListener(this);
        mDataBinding.registerIvDelCompany.setOnClickListener(this);
        mDataBinding.registerIvDelFirstName.setOnClickListener(this);
        mDataBinding.registerIvDelLastName.setOnClickListener(this);
        mDataBinding.registerIvDelPhone.setOnClickListener(this);

        String emailStr = getIntent().getStringExtra("email");
        // getStringExtra returns null when the extra is absent, and that case becomes an empty
        // string before the field is set.
        emailStr = TextUtils.isEmpty(emailStr) ? "" : getIntent().getStringExtra("email");

        // The text is set before the TextWatcher is added further down, so a prefilled address
        // does not start an existence check by itself.
        mDataBinding.registerEdtEmail.setText(emailStr);

        // Builds the agreement sentence from clickable Spanny pieces; "Privacy" and "Policy" are
        // separate pieces, and both open PolicyEnum.PRIVACY_POLICY.
        Spanny mSpanny = new Spanny()
                .append("By clicking \"Continue\" , you agree to the ")
                .append(new Spanny("Terms", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PolicyWebViewActivity.start(RegisterActivity.this, PolicyEnum.TERMS_OF_USE);
                    }
                }, new ForegroundColorSpan(getResources().getColor(R.color.color_999999))))
                .append(" , ")
                .append(new Spanny("Privacy", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PolicyWebViewActivity.start(RegisterActivity.this, PolicyEnum.PRIVACY_POLICY);
                    }
                }, new ForegroundColorSpan(getResources().getColor(R.color.color_999999))))
                .append(" ")
                .append(new Spanny("Policy", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PolicyWebViewActivity.start(RegisterActivity.this, PolicyEnum.PRIVACY_POLICY);
                    }
                }, new ForegroundColorSpan(getResources().getColor(R.color.color_999999))))
                .append(" and ")
                .append(new Spanny("Tencent© Chat Service",
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                TencentActivity.Companion.start(RegisterActivity.this);
                            }
                        }, new ForegroundColorSpan(getResources().getColor(R.color.color_999999)))
                        .append(" ."));
        mDataBinding.registerTvPolicy.setText(mSpanny);
        // A transparent highlight keeps a tapped link from flashing a background.
        // LinkMovementMethod is what lets the ClickableSpans receive taps at all.
        mDataBinding.registerTvPolicy.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mDataBinding.registerTvPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // Grey lead-in text followed by a blue "Login" link; updateDrawState removes the default
        // underline from the clickable part.
        Spanny loginSpanny = new Spanny("Already have an account? ", new ForegroundColorSpan(getResources().getColor(R.color.text_light)))
                .append("Login", new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Finishing after opening login keeps this screen out of the back stack.
                LoginActivity.start(RegisterActivity.this);
                RegisterActivity.this.finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, new ForegroundColorSpan(getResources().getColor(R.color.text_blue)));
        mDataBinding.registerTvLogin.setText(loginSpanny);
        mDataBinding.registerTvLogin.setMovementMethod(LinkMovementMethod.getInstance());

        // Focus hides any earlier email error and resets the underline to the divider colour. The
        // clear icon is shown only while the field has focus.
        mDataBinding.registerEdtEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDataBinding.registerTvEmailTip.setVisibility(View.GONE);
                    mDataBinding.registerVEmail.setBackgroundColor(getResources().getColor(R.color.item_divider));
                    mDataBinding.registerIvDelEmail.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.registerIvDelEmail.setVisibility(View.GONE);
                }
            }
        });
        mDataBinding.registerEdtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only a trimmed, non-empty address that passes RegexUtils.isEmail is checked.
                // Every edit that still leaves a matching address sends another checkUserIdIsExist
                // call, and the answer is shown by the observer in onBindListener.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    if (RegexUtils.isEmail(s.toString().trim())) {
                        mViewModel.checkUserIdIsExist(s.toString().trim());
                    }

                }
            }
        });
        // When focus leaves the field, the rule that isValid uses is applied early. For example,
        // "abc1234" has 7 characters (fewer than 8), so the underline and tip turn red. With
        // focus, the same tip is shown in grey as a hint.
        mDataBinding.registerEdtPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mDataBinding.registerIvDelPwd.setVisibility(View.GONE);
                // The untrimmed text is measured, so spaces count toward the 8 characters.
                if (mDataBinding.registerEdtPwd.getText().toString().length() < 8) {
                    mDataBinding.registerVPwd.setBackgroundColor(getResources().getColor(R.color.text_select));
                    mDataBinding.registerTvPwdTip.setVisibility(View.VISIBLE);
                    mDataBinding.registerTvPwdTip.setTextColor(getResources().getColor(R.color.text_select));
                    mDataBinding.registerTvPwdTip.setText("Use 8 or more characters.");
                } else {
                    mDataBinding.registerTvPwdTip.setVisibility(View.GONE);
                    mDataBinding.registerVPwd.setBackgroundColor(getResources().getColor(R.color.item_divider));
                }
            } else {
                mDataBinding.registerIvDelPwd.setVisibility(View.VISIBLE);
                mDataBinding.registerVPwd.setBackgroundColor(getResources().getColor(R.color.item_divider));
                mDataBinding.registerTvPwdTip.setVisibility(View.VISIBLE);
                mDataBinding.registerTvPwdTip.setTextColor(getResources().getColor(R.color.color_999999));
                mDataBinding.registerTvPwdTip.setText("Use 8 or more characters.");
            }
        });
        mDataBinding.registerEdtCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDataBinding.registerTvCompanyTip.setVisibility(View.GONE);
                    mDataBinding.registerVCompany.setBackgroundColor(getResources().getColor(R.color.item_divider));
                    mDataBinding.registerIvDelCompany.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.registerIvDelCompany.setVisibility(View.GONE);
                }
            }
        });
        // First and last name share the single registerTvFirstNameTip, so focusing either name
        // field hides that tip and resets both underlines.
        mDataBinding.registerEdtFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDataBinding.registerTvFirstNameTip.setVisibility(View.GONE);
                    mDataBinding.registerVFirstName.setBackgroundColor(getResources().getColor(R.color.item_divider));
                    mDataBinding.registerVLastName.setBackgroundColor(getResources().getColor(R.color.item_divider));
                    mDataBinding.registerIvDelFirstName.setVisibility(View.VISIBLE);
                } else {
                    // The name and phone clear icons become INVISIBLE and keep their space in the
                    // layout, while the email, password and company icons become GONE.
                    mDataBinding.registerIvDelFirstName.setVisibility(View.INVISIBLE);
                }
            }
        });
        mDataBinding.registerEdtLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDataBinding.registerTvFirstNameTip.setVisibility(View.GONE);
                    mDataBinding.registerVFirstName.setBackgroundColor(getResources().getColor(R.color.item_divider));
                    mDataBinding.registerVLastName.setBackgroundColor(getResources().getColor(R.color.item_divider));
                    mDataBinding.registerIvDelLastName.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.registerIvDelLastName.setVisibility(View.INVISIBLE);
                }
            }
        });
        mDataBinding.registerEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDataBinding.registerIvDelPhone.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.registerIvDelPhone.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The content height is the screen height minus 54 dp and the status bar. For example, a
        // 2340 px screen, with 162 px for 54 dp and a 72 px status bar, gives 2106 px.
        mDataBinding.contentLayout.getLayoutParams().height = DisplayUtil.getScreenHeight() - DisplayUtil.dpToPx(54) - DisplayUtil.getStatusBarHeight(this);

        // Starts the trade-show registration check; onBindObserve copies its answer into
        // isHasRegisterTradeShow.
        mTradeShowRegisterViewModel.registerCheckIsHasRegisterTs();
    }

    @Override
    public void initData() {
        // The current country reaches the screen through the mCurrentCountry observer; the phone
        // data fills mPhoneCountryMap, which that observer reads.
        mViewModel.getCurrentCountry();
        mViewModel.getPhoneCountry();
    }

    @Override
    protected void onBindObserve() {
        mTradeShowRegisterViewModel.getMCheckHasTradeShowRegister().observe(this, hasShowRegister -> {
            // Only stores the flag; it is not read until a login succeeds.
            isHasRegisterTradeShow = hasShowRegister;
        });
    }

    @Override
    protected void onBindListener() {
        super.onBindListener();
        // The loader switched on by Continue is switched off here for any result. Only success
        // continues with execSSOLLogin, using the same trimmed email and password; on false
        // nothing further happens on this screen.
        mViewModel.registerResult.observe(this, isRegisterSuccess -> {
            mLoadingState.setValue(false);
            if (isRegisterSuccess) {
                ToastUtil.show("Register Success");
                mViewModel.execSSOLLogin(mDataBinding.registerEdtEmail.getText().toString().trim(), mDataBinding.registerEdtPwd.getText().toString().trim());
            }
        });

        // After login, the response and password are saved through UserUtil, the login email is
        // stored in SPUtil, LoginContext is notified, and the login time is recorded; only then is
        // the next screen chosen.
        mViewModel.loginResult.observe(this, loginResp -> {
            mLoadingState.setValue(false);
            UserUtil.login(loginResp, UserUtil.getEditValue(mDataBinding.registerEdtPwd));
            FinishActivityManager.getInstance().cleanTypeActivity(1);
            CommonUtil.starJPushFunction(true);
            SPUtil.INSTANCE.setLoginEmailAccount(loginResp.getEmail());
            LoginContext.INSTANCE.onLoginStatic();
            AppSettingUtil.setSaveLoginTime(System.currentTimeMillis());
            // The loader is shown again while the switch status is fetched, and the callback hides
            // it.
            mLoadingState.setValue(true);
            // The callback must return a value, so it returns null after choosing a route. Both
            // branches end this activity: jumpPage finishes it itself, and the other branch calls
            // finish directly.
            mSwitchStatusViewModel.checkTradeShowSwitchStatus(false, isOpen -> {
                mLoadingState.setValue(false);
                if (isOpen) {
                    jumpPage();
                } else {
                    toFromActivity();
                    finish();
                }
                return null;
            });
        });

        // This runs after a registration that succeeded, so the account already exists. The
        // message is shown and the screen closes without opening a page.
        mViewModel.loginFailedStr.observe(this, s -> {
            mLoadingState.setValue(false);
            ToastUtil.show(s);
            RegisterActivity.this.finish();

        });

        // true marks the email field with the "already in use" tip and a red underline; false
        // clears both.
        mViewModel.checkUserIdIsExist.observe(this, isAlreadyIn -> {
            if (isAlreadyIn) {
                mDataBinding.registerTvEmailTip.setVisibility(View.VISIBLE);
                mDataBinding.registerTvEmailTip.setText("Email address already in use.");
                mDataBinding.registerVEmail.setBackgroundColor(getResources().getColor(R.color.text_select));
            } else {
                mDataBinding.registerVEmail.setBackgroundColor(getResources().getColor(R.color.item_divider));
                mDataBinding.registerTvEmailTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * If a trade-show registration is pending, TradeShowRegisterActivity opens with the id (empty
     * when absent), true and the "from" flag; otherwise the route depends on "from". This activity
     * finishes in both cases.
     */
    private void jumpPage() {
        if (isHasRegisterTradeShow) {
            TradeShowRegisterActivity.start(this,
                    TextUtils.isEmpty(getIntent().getStringExtra("key_trade_show_id")) ? "" : getIntent().getStringExtra("key_trade_show_id"),
                    true, getIntent().getBooleanExtra("from", false));
        } else {
            toFromActivity();
        }
        finish();
    }

    private void toFromActivity() {
        // A missing "from" extra reads as false and goes through LoginInterceptor.toFromActivity.
        if (getIntent().getBooleanExtra("from", false)) {
            MainActivity.messageStart(RegisterActivity.this);
        } else {
            LoginInterceptor.toFromActivity(RegisterActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registerClCountry:
                // The picker gets the country list and the name currently shown. The chosen
                // country is read in onActivityResult, but only when it arrives with request code
                // 22.
                CountrySelectActivity.start(this, mViewModel.mCountryXmlList,
                        mDataBinding.registerTvCountry.getText().toString());
                break;
            case R.id.registerIvEye:
                // The new state reaches the mEyeOpenData observer, which switches the password
                // masking and the icon.
                mViewModel.openEye();
                break;
            case R.id.registerTvContinue:
                // isValid marks every invalid field before it returns, so all errors appear after
                // a single tap.
                if (isValid()) {
                    InputMethodUtil.hideKeyboard(this);
                    // isValid has already required a non-empty country label, which the observer
                    // fills at the same time it sets countryCode.
                    phoneCountry = mViewModel.mPhoneCountryMap.get(countryCode);
                    // The loader stays on until registerResult or a login callback turns it off.
                    mLoadingState.setValue(true);
                    mViewModel.execRegister(UserUtil.getEditValue(mDataBinding.registerEdtEmail),
                            UserUtil.getEditValue(mDataBinding.registerEdtPwd),
                            UserUtil.getEditValue(mDataBinding.registerEdtFirstName),
                            UserUtil.getEditValue(mDataBinding.registerEdtLastName),
                            UserUtil.getEditValue(mDataBinding.registerEdtCompany),
                            countryCode,
                            phoneCountry,
                            UserUtil.getEditValue(mDataBinding.registerEdtPhone)
                    );

                }
                break;
            case R.id.registerIvDelEmail:
                mDataBinding.registerEdtEmail.setText("");
                break;
            case R.id.registerIvDelPwd:
                mDataBinding.registerEdtPwd.setText("");
                break;
            case R.id.registerIvDelFirstName:
                mDataBinding.registerEdtFirstName.setText("");
                break;
            case R.id.registerIvDelLastName:
                mDataBinding.registerEdtLastName.setText("");
                break;
            case R.id.registerIvDelCompany:
                mDataBinding.registerEdtCompany.setText("");
                break;
            case R.id.registerIvDelPhone:
                mDataBinding.registerEdtPhone.setText("");
                break;
        }
    }

    /**
     * Every check runs even after one has failed, and each one paints its own field. The rules
     * are: country label present, email present and matching RegexUtils.isEmail, password at least
     * 8 characters, both names present, and company present. Phone is optional, but a phone that
     * is present needs at least 3 characters. Whether the email is already in use plays no part in
     * the result.
     */
    private boolean isValid() {
        String email = mDataBinding.registerEdtEmail.getText().toString();
        String pwd = mDataBinding.registerEdtPwd.getText().toString();
        String fName = mDataBinding.registerEdtFirstName.getText().toString();
        String Lname = mDataBinding.registerEdtLastName.getText().toString();
        String company = mDataBinding.registerEdtCompany.getText().toString();
        String phone = mDataBinding.registerEdtPhone.getText().toString();
        boolean isValid = true;
        // The country is judged by the label text that the mCurrentCountry observer sets, not by
        // countryCode.
        boolean countryResult = TextUtils.isEmpty(UserUtil.getEditValue(mDataBinding.registerTvCountry));
        if (countryResult) {
            mDataBinding.registerTvCountryTip.setVisibility(View.VISIBLE);
            mDataBinding.registerVCountry.setBackgroundColor(getResources().getColor(R.color.text_select));
            mDataBinding.registerTvCountryTip.setText("This field is required. Please enter information.");
            isValid = false;
        } else {
            mDataBinding.registerVCountry.setBackgroundColor(getResources().getColor(R.color.item_divider));
            mDataBinding.registerTvCountryTip.setVisibility(View.GONE);
        }

        // The raw field text is checked here, while the TextWatcher trims before its check.
        if (!TextUtils.isEmpty(email)) {
            boolean emailResult = RegexUtils.isEmail(email);
            if (emailResult) {

                mDataBinding.registerTvEmailTip.setVisibility(View.GONE);
                mDataBinding.registerVEmail.setBackgroundColor(getResources().getColor(R.color.item_divider));
            } else {
                isValid = false;
                mDataBinding.registerTvEmailTip.setVisibility(View.VISIBLE);
                mDataBinding.registerTvEmailTip.setText("Enter a valid email address.");
                mDataBinding.registerVEmail.setBackgroundColor(getResources().getColor(R.color.text_select));
            }
        } else {
            isValid = false;
            mDataBinding.registerTvEmailTip.setText("This is required.");
            mDataBinding.registerTvEmailTip.setVisibility(View.VISIBLE);
            mDataBinding.registerVEmail.setBackgroundColor(getResources().getColor(R.color.text_select));
        }

        if (!TextUtils.isEmpty(pwd)) {
            if (pwd.length() >= 8) {
                mDataBinding.registerTvPwdTip.setVisibility(View.GONE);
                mDataBinding.registerVPwd.setBackgroundColor(getResources().getColor(R.color.item_divider));
            } else {
                mDataBinding.registerVPwd.setBackgroundColor(getResources().getColor(R.color.text_select));
                mDataBinding.registerTvPwdTip.setVisibility(View.VISIBLE);
                mDataBinding.registerTvPwdTip.setTextColor(getResources().getColor(R.color.text_select));
                mDataBinding.registerTvPwdTip.setText("Use 8 or more characters.");
                isValid = false;
            }
        } else {
            isValid = false;
            mDataBinding.registerTvPwdTip.setText("This is required.");
            mDataBinding.registerVPwd.setBackgroundColor(getResources().getColor(R.color.text_select));
            mDataBinding.registerTvPwdTip.setVisibility(View.VISIBLE);
        }


        // Both names report through the one shared tip, so only the underline colour shows which
        // field is empty. For example, first "Ann" with an empty last name leaves the first
        // underline grey, turns the last underline red and shows the tip.
        if (!TextUtils.isEmpty(fName)) {
            mDataBinding.registerTvFirstNameTip.setVisibility(View.GONE);
            mDataBinding.registerVFirstName.setBackgroundColor(getResources().getColor(R.color.item_divider));

            if (!TextUtils.isEmpty(Lname)) {
                mDataBinding.registerTvFirstNameTip.setVisibility(View.GONE);
                mDataBinding.registerVLastName.setBackgroundColor(getResources().getColor(R.color.item_divider));
            } else {
                isValid = false;
                mDataBinding.registerTvFirstNameTip.setText("This is required.");
                mDataBinding.registerTvFirstNameTip.setVisibility(View.VISIBLE);
                mDataBinding.registerVLastName.setBackgroundColor(getResources().getColor(R.color.text_select));
            }


        } else {
            isValid = false;
            mDataBinding.registerTvFirstNameTip.setText("This is required.");
            mDataBinding.registerTvFirstNameTip.setVisibility(View.VISIBLE);
            mDataBinding.registerVFirstName.setBackgroundColor(getResources().getColor(R.color.text_select));
            if (!TextUtils.isEmpty(Lname)) {
                mDataBinding.registerVLastName.setBackgroundColor(getResources().getColor(R.color.item_divider));
            } else {
                isValid = false;
                mDataBinding.registerTvFirstNameTip.setText("This is required.");
                mDataBinding.registerTvFirstNameTip.setVisibility(View.VISIBLE);
                mDataBinding.registerVLastName.setBackgroundColor(getResources().getColor(R.color.text_select));
            }
        }

        if (!TextUtils.isEmpty(company)) {
            mDataBinding.registerTvCompanyTip.setVisibility(View.GONE);
            mDataBinding.registerVCompany.setBackgroundColor(getResources().getColor(R.color.item_divider));
        } else {
            isValid = false;
            mDataBinding.registerTvCompanyTip.setVisibility(View.VISIBLE);
            mDataBinding.registerTvCompanyTip.setText("This is required.");
            mDataBinding.registerVCompany.setBackgroundColor(getResources().getColor(R.color.text_select));
        }
        // An empty phone passes; "12" fails and "123" passes. The phone underline is not
        // recoloured.
        if (!TextUtils.isEmpty(phone) && phone.length() < 3) {
            mDataBinding.registerTvPhoneTip.setVisibility(View.VISIBLE);
            mDataBinding.registerTvPhoneTip.setText("Enter a valid phone number");
            isValid = false;
        } else {
            mDataBinding.registerTvPhoneTip.setVisibility(View.GONE);
        }
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 22 is used. Putting the country into mCurrentCountry
        // lets the observer update the label, countryCode and the phone prefix together.
        if (resultCode == RESULT_OK && requestCode == 22) {
            SortCountryModel sortCountryModel = (SortCountryModel) data.getSerializableExtra("selectCountry");
            if (sortCountryModel != null) {
                mViewModel.mCurrentCountry.setValue(sortCountryModel);
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key clears LoginInterceptor the same way the title back arrow does,
        // and then the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginInterceptor.clear();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getTCAgentPageName() {
        // A fixed page name handed to the base class.
        return "Registration Forms";
    }
}
