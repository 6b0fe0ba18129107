/*
 * Backs a registration and sign-in screen by filling LiveData fields that a view observes. Some
 * fields come from calls made through the login and core API singletons, and others from country
 * data parsed out of bundled XML assets. Each network subscription is added to the inherited
 * disposable container, so it ends with the view model. The country lookup runs as a background
 * task and switches to the main task before setting LiveData. The parsed country list and the
 * phone-code map stay on the instance as public fields, so callers can read them directly.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.SchedulersCompat;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.task.GlobalTask;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.kotlin.buyer.model.CountryEntity;
import com.prirerex.android.buyer.entity.CountryXmlEntity;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.buyer.response.LoginResp;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.LocateUtil;
import com.prirerex.android.buyer.util.ParserXmlDataUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegisterViewModel extends BaseViewModel {

    public MutableLiveData<SortCountryModel> mCurrentCountry = new MutableLiveData<>();
    public MutableLiveData<Boolean> mEyeOpenData = new MutableLiveData<>();
    public Map<String, String> mPhoneCountryMap = new HashMap<>();
    public MediatorLiveData<Boolean> registerResult = new MediatorLiveData<>();
    public MutableLiveData<String> loginFailedStr = new MutableLiveData<>();
    public MutableLiveData<LoginResp> loginResult = new MutableLiveData<>();
    /**
     * check if the email address is duplicated
     */
    public MutableLiveData<Boolean> checkUserIdIsExist = new MutableLiveData<>();

    /**
     * Seeds the flag with false on first access, so callers that read getValue never see null
     * before the first check completes.
     */
    public MutableLiveData<Boolean> getCheckUserIdIsExist() {
        if (checkUserIdIsExist.getValue() == null) {
            checkUserIdIsExist.setValue(false);
        }
        return checkUserIdIsExist;
    }

    public RegisterViewModel(Application application) {
        super(application);
    }

    /**
     * open eye
     */
    public void openEye() {
        // Toggles the password-visibility flag; a null value counts as closed, so the first call
        // sets it to true.
        if (mEyeOpenData.getValue() != null && mEyeOpenData.getValue()) {
            mEyeOpenData.setValue(false);
        } else {
            mEyeOpenData.setValue(true);
        }
    }

    /**
     * An empty code makes the overload fall back to the country code returned by LocateUtil.
     */
    public void getCurrentCountry() {
        getCurrentCountry("");
    }
    public ArrayList<CountryXmlEntity> mCountryXmlList;
    /**
     * Resolves a country code to a display model. Passing "de", for example, upper-cases it to
     * "DE", finds the entry in country.xml with exactly that code, and posts its English
     * description and code to mCurrentCountry.
     */
    public void getCurrentCountry(String countrCode) {

        GlobalTask.getInstance().runBackgroundNetTask(() -> {
            String countryCode = countrCode;
            CountryEntity countryEntity = LocateUtil.getMyCountryData();
            // Nothing is posted when LocateUtil returns no data, even if an explicit code was
            // passed.
            if (countryEntity != null) {
                try {
                    InputStream inputStream = getApplication().getResources().getAssets().open("country.xml");
                    mCountryXmlList = ParserXmlDataUtil.xmlPullCountry(inputStream);
                } catch (IOException e) {
                    // If the asset cannot be opened or parsed, the task ends without posting, and
                    // mCurrentCountry keeps its earlier value.
                    return;
                }
                try {
                    if (TextUtils.isEmpty(countryCode)){
                        countryCode = countryEntity.getCountryCode();
                    }
                    for (CountryXmlEntity item : mCountryXmlList) {
                        String code = countryCode.toUpperCase();
                        if (code.equals(item.getCode())){
                            // LiveData.setValue must run on the main thread, so the match is
                            // handed to the main task; the break stops the search at the first
                            // matching entry.
                            GlobalTask.getInstance().runMainTask(()->{
                                SortCountryModel sortCountryModel = new SortCountryModel();
                                sortCountryModel.setName(item.getDescription_en());
                                sortCountryModel.setCode(item.getCode());
                                mCurrentCountry.setValue(sortCountryModel);
                            });
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }


    /**
     * Parses CountryPhoneNumber.xml inside a Flowable composed with
     * SchedulersCompat.applyFIoSchedulers, then replaces the contents of mPhoneCountryMap in the
     * subscriber; until then the map stays empty.
     */
    public void getPhoneCountry() {
        disposable.add(Flowable.create((FlowableOnSubscribe<Map<String, String>>) e -> {
            InputStream inputStream = getApplication().getResources().getAssets().open("CountryPhoneNumber.xml");
            Map<String, String> phoneCodeMap = ParserXmlDataUtil.xmlPullCountryPhoneNumber(inputStream);
            e.onNext(phoneCodeMap);
            e.onComplete();
        }, BackpressureStrategy.LATEST).compose(SchedulersCompat.applyFIoSchedulers())
                .subscribe(phoneCodeMap -> {
                    // Clearing and refilling keeps the same map instance, so anyone holding the
                    // reference sees the new entries.
                    mPhoneCountryMap.clear();
                    mPhoneCountryMap.putAll(phoneCodeMap);
                }));
    }

    /**
     * Sends the submit-click tracking event before the request, then reports the outcome through
     * registerResult and a second tracking event; on failure the error message is also shown as a
     * toast.
     */
    public void execRegister(String userID, String password, String firstname, String lastname, String email, String company, String phoneNum, String countryCode) {
        TCAgentUtil.registrationSubmitButtonClick();
        disposable.add(LoginApi.getInstance().execReg(RequestHelper.execReg(userID, password, firstname, lastname, email, company, phoneNum, countryCode))
                .subscribe(s -> {
                    registerResult.setValue(true);
                    TCAgentUtil.registrationSubmitted(true);
                }, throwable -> {
                    ToastUtil.show(throwable.getMessage());
                    registerResult.setValue(false);
                    TCAgentUtil.registrationSubmitted(false);
                }));
    }

    public void execSSOLLogin(String ssouid, String ssotoken) {

        Map<String, Object> requestParam = RequestHelper.execSSOLLogin(ssouid, ssotoken);

        disposable.add(LoginApi.getInstance().execSSOLLogin(requestParam)
                .subscribe(s -> {
                    // The raw response string is parsed into LoginResp and saved through
                    // CommonUtil.setLoginInfo before loginResult is set, so observers of
                    // loginResult run after the login info is stored.
                    LoginResp result = JSON.parseObject(s, LoginResp.class);
                    CommonUtil.setLoginInfo(result);
                    loginResult.setValue(result);
                }, throwable -> {
                    // Only response errors with a code other than 2 produce a failure message;
                    // code 2 and any other throwable type leave loginFailedStr untouched.
                    if (throwable instanceof ExceptionHandle.ResponeThrowable && ((ExceptionHandle.ResponeThrowable) throwable).code != 2) {
                        loginFailedStr.setValue(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sets the flag from the boolean "message" field of the JSON response. If that field is
     * missing, unboxing the null Boolean throws and the catch sets false, the same result as a
     * parse failure or a network error.
     */
    public void checkUserIdIsExist(String email) {
        Map<String, Object> requestParam = RequestHelper.checkUserIdIsExist(email);
        disposable.add(BuyCoreApi.getInstance().checkUserIdIsExist(requestParam)
                .subscribe(s -> {
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        boolean exist = jsonObject.getBoolean("message");
                        checkUserIdIsExist.setValue(exist);
                    } catch (Exception e) {
                        checkUserIdIsExist.setValue(false);
                    }
                }, throwable -> checkUserIdIsExist.setValue(false)));
    }
}
