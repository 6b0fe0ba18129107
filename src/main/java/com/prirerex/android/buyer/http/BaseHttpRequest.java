/*
 * Declares each server call the app makes as an abstract void method and hands out one shared
 * implementation through getHttpRequest. Because the exec methods return nothing, callers must get
 * their outcome some way other than a return value. The class also supplies register and
 * unRegister, which subscribe and unsubscribe the instance on the default EventBus. ResultBean is
 * a small holder with an int code and a message.
 */
package com.prirerex.android.buyer.http;

import android.content.Context;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseHttpRequest {

    /**
     * Starts null and is filled on the first getHttpRequest call; every later call returns the
     * same object.
     */
    private static BaseHttpRequest baseHttpRequest = null;

    public static BaseHttpRequest getHttpRequest() {
        // The first call builds a GlobalHttpRequest, so nothing is constructed until some caller
        // needs a request.
        if (null == baseHttpRequest) {
            baseHttpRequest = new GlobalHttpRequest();
        }
        return baseHttpRequest;
    }

    public abstract void execCategoriesGetList(int catLevel, String catId);

    /**
     * type is an int code with no named values declared in this class.
     */
    public abstract void execSSOLogin(String email, String otp, int type);

    public abstract void execOTPResend(String email);

    public abstract void execOTPLogin(String email, String deviceId);

    public abstract void execLogout(String userId);

    public abstract void execCategoriesKeyWordGetList(String keyword);

    public abstract void execSearchKeyList(int keyType);

    public abstract void execHomeViewList();

    public abstract void execAppUpgrade(String appVersion);

    public abstract void execAppUpgradeDownload(String apkUrl);

    public abstract void execFeedbackSave(String buyerId, String email);

    /**
     * Each form field arrives as a separate String in a fixed order, so two arguments swapped at a
     * call site still compile; uploadFiles is an array, and besides the boolean transparency, dbId
     * is the only other non-string value.
     */
    public abstract void execRfqCreate(String buyerId, String productName, String category,
                                       String industry, String quantity, String quantityUnit, String price, String currency, String shipmentTerms, String paymentTerms,
                                       String productCertifications, String companyCertifications, String facebook,
                                       String twitter, String googleplus, String linkedln, String youtube, String description,
                                       String keyword, String supplierIds, String showId, File[] uploadFiles,
                                       String country, String receiveEmail, boolean transparency, int dbId);

    public abstract void execRfqScore();

    public abstract void execTradeshowSummary(String userId, String showId);

    public abstract void execTradeShowHomeList(String userId);

    public abstract void execTradeShowLevel2List(String userId);

    public abstract void execTradeShowHomeDetail(String showId);

    public abstract void execMyPreferredExhibitors(String userId, String exhibitoryIds);

    public abstract void execUserProfileRetrieve(String userId, boolean isFromMyAccount);

    public abstract void execUserProfileUpdate(String userId, String firstname, String lastname, String company, String title, String phone, String tel,
                                               String country, String address, String city, String state, String zip);

    public abstract void execAppRegister(String userId, String token, String devicedId, String os, String version, String lang,
                                         String nickname, String avatar, String location, String subscr, String hasStarted, String hasAlert, String from,
                                         String osVersion, String userName);

    /**
     * Paging values arrive here as Strings, while execArticleList and execRefreshArticleList take
     * pageNo as an int, so callers have to supply them in different forms.
     */
    public abstract void execTradeList(String userId, String businessType, String showId, String timeSpan, String sortBy,
                                       String pageRows, String pageNo);

    public abstract void execTradeGetUnRead(String userId);

    public abstract void execTradeSetReaded(String requestId, String userId);

    public abstract void execRFQGetUnReadQuotations(String requestId, String userId);

    public abstract void execTradeRfqGetDetail(String requestId, String userId);

    public abstract void execTradeDeclineQuotation(String requestId, String quotationId, String userId, String userType);

    public abstract void execMessageList(String requestSupplierId, String requestId);

    public abstract void execMessageSend(String requestSupplierId, String requestId, String senderId, String receiverId, String content, File[] attachments);

    public abstract void execMessageDetail(String requestSupplierId, String requestId, String emailLogId);

    public abstract void execGetBuyerNewToken(String oldToken);

    public abstract void execUserIdIsExist(String userId);

    public abstract void execTradeshowPass(String userId, boolean isFromMyAccount);

    public abstract void execGetSupplierDetail(String supplierId);

    public abstract void execGetUpdateSupplierDetail(String supplierId);

    public abstract void execGetSupplierDetailBack(String supplierId);

    public abstract void execScanPassGetSupplierDetailBack(String supplierId);

    public abstract void execAddSupplierAlert(String userId, String supplierId);

    public abstract void execAddThisSupplierSingleAlert(String userId, String supplierId);

    /**
     * registerType is the only int among these parameters; autoLogin and hasDailyPush are passed
     * as strings rather than booleans.
     */
    public abstract void execPushAppRegister(String appId, String devicedId, String token, String userId, int registerType, String autoLogin, String mode, String opensite, String hasDailyPush);

    public abstract void execPushAppUnbind(String devicedId);

    public abstract void execRfqRequestDetail(String requestId, String userId);

    public abstract void execRfqQuotation(String requestId, String userId, String quotationId);

    public abstract void execRfqAllQuotations(String requestId, String userId);

    /**
     * type is an int; SetThreadReadedEvent in this package declares TYPE_ constants for an int
     * field of the same name.
     */
    public abstract void execSetThreadReaded(String userId, String thread_id, int type);

    public abstract void execRfiDetail(String requestId, String userId);

    public abstract void execRfiInquiriesDetail(String userId, String requestId);

    public abstract void execRfiUnreadMessages(String requestId, String userId);

    public abstract void execUserprofileSupplier(String userId, String supplierId, String userType, String requestId);

    public abstract void execOtherQuotesDeclineQuotation(String srcPage, String quotationId, String requestId, String userId, String cancelReason);

    public abstract void execCreateRFI(String buyerId, String buyerMsg, String buyerSubj, String companyName, String supplierId, String requestId, String userType);

    public abstract void execCreateRFIBack(String userId, String supplierId, String requestId, String inquiryId, String inquiryThread, String threadId, int id);

    public abstract void execAddToExhibitor(String userId, String supplierId);

    public abstract void execAddSupplierOrs(String tgSuppierIds, String requestId);

    /**
     * Attachments arrive as a File array, the same shape used by execRfqCreate and
     * execMessageSend.
     */
    public abstract void execEmailShare(String fromEmail, String toEmail, String subj, String msg, File[] uploadFiles);

    public abstract void execSendOutboxError(String emailType, String fromEmail, String subj, String msg, int frequency, String mainTag);

    public abstract void execBuyerGamifyInfo();

    public abstract void execArticleList(String area, String timezone, int pageNo);

    public abstract void execRefreshArticleList(String area, String timezone, int pageNo);

    public abstract void execVerifyUserDOIPush(String userId, String code);

    public abstract void execVerifyUserDOI(String userId, String code, boolean isRegister);

    public abstract void execSendVerifyEmail(String userId, boolean isRegister);

    public abstract void execAnnouncementList();

    public abstract void execContactExhibitorList(String token, String buyId, String prodId);

    public abstract void execAddPrefer(String shortListIds, String userId, boolean isMain);

    public abstract void execHomeViewAdList(String userId);

    public abstract void execGetAllTradeShowList(boolean isCalledByMain);

    public abstract void execHomeViewInfo();

    public abstract void execGetNewProduct(String prodIds, int queryWeek, boolean isFirst);

    public abstract void execPushSwitch(String employeeId, String userId, String registerId, String extChannelId, String status);

    public abstract void execPushSwitchStatus(String employeeId, String userId);

    public abstract void execGetO2OProduct(String baseGetRegisterAutoLogin, String pageNo, String pageSize);

    /**
     * position is the only non-string argument here and is passed alongside the ids.
     */
    public abstract void execUnshortList(String unShortType, String supplierId, String requestId, String buyerId, int position);

    public abstract void execFloorPlanInfo();

    public void register() {
        // EventBus throws if the same subscriber is registered twice, so this check makes repeated
        // calls harmless. EventBus also rejects a subscriber whose class declares no @Subscribe
        // method, so the concrete class needs at least one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegister() {
        // The check lets unRegister be called any number of times, including before register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Abstract: each implementation decides which requests mContext identifies and how they are
     * cancelled.
     */
    public abstract void cancelRequest(Context mContext);

    public static class ResultBean {
        /**
         * resultCode is an int here, whereas BaseEvent keeps its codes as strings such as "0", so
         * values moving between the two need converting.
         */
        public int resultCode;
        public String resultMessage;
    }
}
