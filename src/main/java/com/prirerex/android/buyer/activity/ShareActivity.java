/*
 * Composes and sends an email share of supplier or exhibitor details. One of four static starters
 * packs a bean or list, a share type and attachment paths into the intent, and initData unpacks
 * them by that type. On open it takes the cached user profile from the database and, through a
 * protection-token event, asks the server for a fresh one. Sending validates the To and CC fields
 * and builds the body and attachment files, then requests another token. The token callback issues
 * the email request, and EmailShareEvent reports the outcome.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmailHelper;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.android.buyer.bean.UserProfileBean;
import com.prirerex.android.buyer.db.ContactedExhibitorProfileBean;
import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.android.buyer.db.UserProfileDBUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.MyEditText;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends BaseActivity2 {

    Context context;
    @BindView(R.id.s_toEt) MyEditText sToEt;
    @BindView(R.id.s_ccEt) MyEditText sCcEt;
    InputMethodManager inputMethodManager;
    /**
     * Holds one of the four type strings below; it decides how the details extra is read and which
     * body builder runs.
     */
    String shareType;
    public static String scannedSingleShareType = "from_scanned_single_share";
    public static String scannedMultiShareType = "from_scanned_mutil_share";
    public static String exhibitorSingleShareType = "from_exhibitor_single_share";
    public static String contactedExhibitorShareType = "from_contacted_exhibitor_share";
    String emailBody;
    SupplierQRCodeBean supplierQrCodeBean;
    List<SupplierQRCodeBean> supplierQrCodeList;
    MyPreferredExhibitorBean preferredExhibitorBean;
    ContactedExhibitorProfileBean contactedExhibitorBean;

    /**
     * All four starters use the same extra keys. The details extra holds a Serializable bean for
     * the two exhibitor types and Parcelable data for the two QR-code types, matching how initData
     * reads it back. The cast of the path list assumes EmailHelper returns an ArrayList.
     */
    public static void startFromPreferredExhibitor(Context context, MyPreferredExhibitorBean myPreferredExhibitorBean) {
        Intent intent = new Intent(context, ShareActivity.class);
        List<String> filePathList = EmailHelper.getAttachmentPaths(myPreferredExhibitorBean);
        intent.putExtra("pass_supplier_details_list", myPreferredExhibitorBean);
        intent.putExtra("pass_share_type", exhibitorSingleShareType);
        intent.putStringArrayListExtra("pass_supplier_details_files_list", (ArrayList<String>)filePathList);
        context.startActivity(intent);
    }


    public static void startFromContactedExhibitor(Context context, ContactedExhibitorProfileBean contactedExhibitorBean) {
        Intent intent = new Intent(context, ShareActivity.class);
        List<String> filePathList = EmailHelper.getAttachmentPaths(contactedExhibitorBean);
        intent.putExtra("pass_supplier_details_list", contactedExhibitorBean);
        intent.putExtra("pass_share_type", contactedExhibitorShareType);
        intent.putStringArrayListExtra("pass_supplier_details_files_list", (ArrayList<String>)filePathList);
        context.startActivity(intent);
    }

    public static void startFromQrCode(Context context, SupplierQRCodeBean supplier) {
        Intent intent = new Intent(context, ShareActivity.class);
        List<String> filePathList = EmailHelper.getAttachmentPaths(supplier);
        intent.putExtra("pass_supplier_details_list", supplier);
        intent.putExtra("pass_share_type", scannedSingleShareType);
        intent.putStringArrayListExtra("pass_supplier_details_files_list", (ArrayList<String>)filePathList);
        context.startActivity(intent);
    }

    public static void startFromQrCodeList(Context context, List<SupplierQRCodeBean> list) {
        Intent intent = new Intent(context, ShareActivity.class);
        List<String> filePathList = EmailHelper.getAttachmentPaths(list);
        intent.putParcelableArrayListExtra("pass_supplier_details_list", (ArrayList<SupplierQRCodeBean>) list);
        intent.putExtra("pass_share_type", scannedMultiShareType);
        intent.putStringArrayListExtra("pass_supplier_details_files_list", (ArrayList<String>)filePathList);
        context.startActivity(intent);
    }

    public int getLayoutId() {
        return R.layout.share_layout;
    }

    protected void initData() {

        // Registers the HTTP layer for this screen; releaseResources unregisters it.
        BaseHttpRequest.getHttpRequest().register();

        setLeftText(this.getString(R.string.cancel));
        setTitleBarButtons(false, true);
        setRightText(this.getString(R.string.send));

        shareType = getIntent().getStringExtra("pass_share_type");
        attachmentPaths = getIntent().getStringArrayListExtra("pass_supplier_details_files_list");
        // Each type reads the details extra with the getter matching how its starter stored it. An
        // unrecognised type returns at once, leaving context, the editor listeners and the profile
        // fetch unset.
        if(shareType.equals(scannedSingleShareType)){
            supplierQrCodeBean = getIntent().getParcelableExtra("pass_supplier_details_list");
        }else if(shareType.equals(scannedMultiShareType)){
            supplierQrCodeList = getIntent().getParcelableArrayListExtra("pass_supplier_details_list");
        }else if(shareType.equals(exhibitorSingleShareType)){
            preferredExhibitorBean = (MyPreferredExhibitorBean)getIntent().getSerializableExtra("pass_supplier_details_list");
        }else if(shareType.equals(contactedExhibitorShareType)){
            contactedExhibitorBean = (ContactedExhibitorProfileBean)getIntent().getSerializableExtra("pass_supplier_details_list");
        }else{
            return;
        }

        context = this;

        inputMethodManager = (InputMethodManager) sToEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // With horizontal scrolling off and no line limit, a long address list wraps over several
        // lines instead of scrolling sideways.
        sToEt.setHorizontallyScrolling(false);
        sToEt.setMaxLines(Integer.MAX_VALUE);

        sCcEt.setHorizontallyScrolling(false);
        sCcEt.setMaxLines(Integer.MAX_VALUE);

        // The keyboard's send action on either field runs the same validation as the title bar's
        // send button; returning true marks the action handled.
        sToEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    validateAndSend();
                    return true;
                }
                return false;
            }
        });
        sCcEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    validateAndSend();
                    return true;
                }
                return false;
            }
        });

        // The first stored profile is used at once, so the sender's name is available before, or
        // without, the server fetch below.
        List<UserProfileBean> profileBeanList = UserProfileDBUtil.getUserProfile();
        if(profileBeanList != null && profileBeanList.size() > 0){
            userProfile = profileBeanList.get(0);
        }

        // Starts the profile refresh: the token callback tagged SHARE_RETRIEVE sends the retrieve
        // request, and UserProfileRetrieveEvent stores and adopts the result.
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SHARE_RETRIEVE));
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onBackClicked() {
        finish();
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        CommonUtil.hideSoftKeyboard(this);
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    /**
     * Splits several addresses typed into one field.
     */
    final String separator = ";";

    Handler handler = new Handler();

    @Override
    protected void showKeyboardDelayed() {
        super.showKeyboardDelayed();
        handler.postDelayed(new Runnable() {
            public void run() {
                try{
                    inputMethodManager.showSoftInput(sToEt, 0);
                }
                catch (Exception e){

                }

            }
        }, 500);
    }


    /**
     * Refilled on every validation and passed to EmailHelper when the body is built.
     */
    List<String> toAddresses = new ArrayList<String>();
    List<String> ccAddresses = new ArrayList<String>();
    List<String> attachmentPaths = new ArrayList<>();
    /**
     * Built from attachmentPaths in sendShareRequest and sent with the email in the token
     * callback.
     */
    File[] attachments = null;

    @Override
    protected void onSendClick() {
        validateAndSend();
    }

    /**
     * Both lists are cleared first, so a retry after a validation error keeps nothing from the
     * last attempt. To is required and CC is optional. The first invalid address stops with a
     * toast and focuses its field.
     */
    private void validateAndSend(){
        String toAddressStrings = sToEt.getText().toString().trim();
        String ccAddressStrings = sCcEt.getText().toString().trim();

        if(toAddresses!=null) toAddresses.clear();
        if(ccAddresses!=null) ccAddresses.clear();

        if(TextUtils.isEmpty(toAddressStrings)){
            CommonUtil.showToast(context, getString(R.string.pls_input_to_email));
            sToEt.requestFocus();
            return;
        }
        if(toAddressStrings.contains(separator)){
            for(String singleAddress : toAddressStrings.split(separator)){
                String formattedAddress = singleAddress.trim();

                if(!CommonUtil.isEmailValid(formattedAddress)){
                    CommonUtil.showToast(context, getString(R.string.pls_input_right_email_format));
                    sToEt.requestFocus();
                    return;
                }
                toAddresses.add(formattedAddress);
            }
        }else{
            if(!CommonUtil.isEmailValid(toAddressStrings)){
                CommonUtil.showToast(context, getString(R.string.pls_input_right_email_format));
                sToEt.requestFocus();
                return;
            }
            toAddresses.add(toAddressStrings);
        }

        // CC is checked only when non-empty, with the same splitting and validation as To.
        if(!TextUtils.isEmpty(ccAddressStrings)){
            if(ccAddressStrings.contains(separator)){
                for(String singleAddress : ccAddressStrings.split(separator)){
                    String formattedAddress = singleAddress.trim();

                    if(!CommonUtil.isEmailValid(formattedAddress)){
                        CommonUtil.showToast(context, getString(R.string.pls_input_right_email_format));
                        sCcEt.requestFocus();
                        return;
                    }
                    ccAddresses.add(formattedAddress);
                }
            }else{
                if(!CommonUtil.isEmailValid(ccAddressStrings)){
                    CommonUtil.showToast(context, getString(R.string.pls_input_right_email_format));
                    sCcEt.requestFocus();
                    return;
                }
                ccAddresses.add(ccAddressStrings);
            }
        }

        // The network is checked only after the addresses pass, so address errors show even
        // offline.
        if(CommonUtil.isNetworkAvailable(context)){
            sendShareRequest();
        }else{
            CommonUtil.showToast(context, getString(R.string.no_internet));
        }
    }

    /**
     * Only the scanned-single and exhibitor-single types record an analytics event.
     */
    private void sendShareRequest(){

        if(shareType.equals(scannedSingleShareType)){
            AnalyticsTracker.getInstance().trackScannedSupplierShare();
            emailBody = EmailHelper.buildEmailBody(this.toAddresses, this.ccAddresses, this.supplierQrCodeBean);
        }else if(shareType.equals(scannedMultiShareType)){
            emailBody = EmailHelper.buildEmailBody(this.toAddresses, this.ccAddresses, this.supplierQrCodeList);
        }else if(shareType.equals(exhibitorSingleShareType)){
            AnalyticsTracker.getInstance().trackExhibitorShare();
            emailBody = EmailHelper.buildEmailBody(this.toAddresses, this.ccAddresses, this.preferredExhibitorBean);
        }else if(shareType.equals(contactedExhibitorShareType)){
            emailBody = EmailHelper.buildEmailBody(this.toAddresses, this.ccAddresses, this.contactedExhibitorBean);
        }

        // One File per path, in the same order: two paths give a two-element array, none gives an
        // empty one.
        int pathCount = attachmentPaths.size();

        attachments = new File[pathCount];
        for(int i = 0; i < pathCount; i++){
            attachments[i] = new File(attachmentPaths.get(i));
        }

        triggerEmailShare();
    }

    /**
     * Shows the loading dialog and requests a SHARE_EMAIL token; the send happens in the token
     * callback, which reads the names from userProfile itself.
     */
    private void triggerEmailShare(){
        CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
        String userFirstName = null;
        String userLastName = null;
        if(userProfile != null){
            userFirstName = userProfile.getFirstName();
            userLastName = userProfile.getLastName();
        }
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SHARE_EMAIL));
    }

    /**
     * "0" shows a success toast and closes the screen. "5" runs triggerEmailShare again, which
     * requests a new token and resends the same body and attachments. Any other code shows an
     * error and keeps the screen open for editing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.EmailShareEvent e) {
        CommonUtil.dismissLoadingDialog();
        if(e.resultCode.equals("0")){
            AnalyticsTracker.getInstance().trackEmailShareSent();
            CommonUtil.showToast(this, getString(R.string.successfully_sent));
            finish();
        }else if(e.resultCode.equals("5")){
            triggerEmailShare();
        } else {
            CommonUtil.showToast(this, getString(R.string.sent_error));
        }
    }

    /**
     * Starts from the database copy in initData and is replaced by a successful server retrieve.
     * If neither yields a profile it stays null, and the email request gets null first and last
     * names.
     */
    UserProfileBean userProfile = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UserProfileRetrieveEvent e) {
        // Only result "0" with parseable JSON updates both the database and userProfile; otherwise
        // the cached profile stays.
        if (e.resultCode.equals("0")) {
            UserProfileBean userProfileBean = JSON.parseObject(e.resultMessage, UserProfileBean.class);
            if(userProfileBean != null){
                UserProfileDBUtil.storeUserProfile(userProfileBean);
                userProfile = userProfileBean;
            }

        }
    }

    /**
     * Dispatches on the tag set when the token was requested: SHARE_EMAIL sends the email with the
     * user id and names, and SHARE_RETRIEVE fetches the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent e) {
        if (e.httpEnum == HttpEnum.SHARE_EMAIL) {
            String userFirstName = null;
            String userLastName = null;
            if(userProfile != null){
                userFirstName = userProfile.getFirstName();
                userLastName = userProfile.getLastName();
            }
            BaseHttpRequest.getHttpRequest().execEmailShare(UserSession.getUserId(),
                    userFirstName, userLastName, emailBody, attachments);
        } else if (e.httpEnum == HttpEnum.SHARE_RETRIEVE) {
            BaseHttpRequest.getHttpRequest().execUserProfileRetrieve(UserSession.getUserId(), false);
        }
    }
}
