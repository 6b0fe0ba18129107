package com.prirerex.android.buyer.common;

/**
 * Addresses of the legacy (loopj) requests. Where the current Retrofit API of the same server
 * names the same service, its path is used; the others have no address in this tree and stay
 * empty, so those requests fail to start and report nothing, as when the server is unreachable.
 */
public class ApiUrls {

    /** The mobile API host the current Retrofit clients use (KApiBase.currentBaseUrl). */
    public static final String BASE_URL = "https://mapi.tradehub.example/";

    private static final String NO_ADDRESS = "";

    public static final String ADD_PREFERRED_SUPPLIER_URL = NO_ADDRESS;
    public static final String ANNOUNCEMENT_LIST_URL = NO_ADDRESS;
    public static final String APP_REGISTER_URL = NO_ADDRESS;
    public static final String APP_UPGRADE_DOWNLOAD_URL = NO_ADDRESS;
    public static final String APP_UPGRADE_URL = BASE_URL + "v2/appupgrade/upgrade";
    public static final String ARTICLE_LIST_URL = NO_ADDRESS;
    public static final String BUYER_GAMIFY_INFO_URL = NO_ADDRESS;
    public static final String BUYER_NEW_TOKEN_URL = NO_ADDRESS;
    public static final String CATEGORIES_GET_LIST_URL = BASE_URL + "v3/categories/getList";
    public static final String CATEGORIES_KEYWORD_LIST_URL = BASE_URL + "v3/categories/keyword/getList";
    public static final String CONTACT_EXHIBITOR_LIST_URL = NO_ADDRESS;
    public static final String CREATE_RFI_URL = NO_ADDRESS;
    public static final String DECLINE_QUOTATION_URL = BASE_URL + "v2/rfq/declineQuotation";
    public static final String EMAIL_SHARE_URL = NO_ADDRESS;
    public static final String FEEDBACK_SAVE_URL = BASE_URL + "v2/feedback/save";
    public static final String FLOOR_PLAN_INFO_URL = NO_ADDRESS;
    public static final String HOME_VIEW_AD_LIST_URL = NO_ADDRESS;
    public static final String HOME_VIEW_INFO_URL = NO_ADDRESS;
    public static final String HOME_VIEW_LIST_URL = NO_ADDRESS;
    public static final String LOGOUT_URL = NO_ADDRESS;
    public static final String MESSAGE_DETAIL_URL = BASE_URL + "v3/message/detail";
    public static final String MESSAGE_LIST_URL = BASE_URL + "v3/message/list";
    public static final String MESSAGE_SEND_URL = BASE_URL + "v3/message/send";
    public static final String MY_PREFERRED_EXHIBITORS_URL = NO_ADDRESS;
    public static final String NEW_PRODUCT_URL = NO_ADDRESS;
    public static final String O2O_PRODUCT_URL = NO_ADDRESS;
    public static final String OTP_LOGIN_URL = BASE_URL + "v3/otplogin";
    public static final String OTP_RESEND_URL = BASE_URL + "v2/otpresend";
    public static final String PUSH_APP_REGISTER_URL = BASE_URL + "v4/push/appRegister";
    public static final String PUSH_APP_UNBIND_URL = BASE_URL + "v4/push/appUnbind";
    public static final String PUSH_SWITCH_STATUS_URL = NO_ADDRESS;
    public static final String PUSH_SWITCH_URL = NO_ADDRESS;
    public static final String RFI_DETAIL_URL = NO_ADDRESS;
    public static final String RFI_INQUIRIES_DETAIL_URL = NO_ADDRESS;
    public static final String RFI_UNREAD_MESSAGES_URL = NO_ADDRESS;
    public static final String RFQ_ALL_QUOTATIONS_URL = NO_ADDRESS;
    public static final String RFQ_CREATE_URL = BASE_URL + "v3/rfq/create";
    public static final String RFQ_QUOTATION_URL = BASE_URL + "v3/rfq/quotation";
    public static final String RFQ_REQUEST_DETAIL_URL = BASE_URL + "v3/rfq/detail";
    public static final String RFQ_SCORE_URL = NO_ADDRESS;
    public static final String RFQ_UNREAD_QUOTATIONS_URL = NO_ADDRESS;
    public static final String SEARCH_KEY_LIST_URL = NO_ADDRESS;
    public static final String SEND_OUTBOX_ERROR_URL = NO_ADDRESS;
    public static final String SEND_VERIFY_EMAIL_URL = NO_ADDRESS;
    public static final String SET_THREAD_READED_URL = BASE_URL + "v2/trade/setThreadReaded";
    public static final String SSO_LOGIN_URL = NO_ADDRESS;
    public static final String SUPPLIER_ALERT_URL = NO_ADDRESS;
    public static final String SUPPLIER_DETAIL_URL = NO_ADDRESS;
    public static final String SUPPLIER_ORS_URL = BASE_URL + "v2/tradeshowhome/addSupplierOrs";
    public static final String TRADESHOW_PASS_URL = BASE_URL + "v3/tradeshow/trdshwpass";
    public static final String TRADESHOW_SUMMARY_URL = NO_ADDRESS;
    public static final String TRADE_GET_UNREAD_URL = NO_ADDRESS;
    public static final String TRADE_LIST_URL = NO_ADDRESS;
    public static final String TRADE_RFQ_DETAIL_URL = NO_ADDRESS;
    public static final String TRADE_SET_READED_URL = BASE_URL + "v2/trade/setReaded";
    public static final String TRADE_SHOW_DETAIL_URL = NO_ADDRESS;
    public static final String TRADE_SHOW_LIST_URL = NO_ADDRESS;
    public static final String UNSHORT_LIST_URL = NO_ADDRESS;
    public static final String USER_ID_IS_EXIST_URL = BASE_URL + "v2/account/userIdIsExist";
    public static final String USER_PROFILE_RETRIEVE_URL = BASE_URL + "v4_6/userProfile/retrieve";
    public static final String USER_PROFILE_SUPPLIER_URL = BASE_URL + "v3/supplier/userprofile";
    public static final String USER_PROFILE_UPDATE_URL = BASE_URL + "v4_6/userProfile/update";
    public static final String VERIFY_USER_DOI_URL = NO_ADDRESS;
}
