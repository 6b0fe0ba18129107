/*
 * Static helpers that turn app actions into a pair of strings, a group such as "RFQ" or "Chat"
 * plus an action name. Each pair that is sent goes through the private onEvent, which logs it with
 * LogUtil and hands it to TCAgent.onEvent with the context from BaseApplication. Position helpers
 * add one to a zero-based index so labels start at product_position1, and some of them clamp or
 * drop out-of-range indexes. onClickTCAgent maps the int constants allowed by the ShareTCAgent
 * annotation to their group and event names.
 */
package com.prirerex.android.baselib.tcagent;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.LogUtil;
import com.tendcloud.tenddata.TCAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TCAgentUtil {

    /******************PAGE***************************** */
    public static final String HOME_PAGE = "Home Page";
    /**
     * These values are plain text, so any change in spacing, case or punctuation yields a
     * different name wherever they are sent.
     */
    public static final String DISCOVER_VIDEO_PAGE = "DiscoverVideoPage";
    public static final String JUSTFORYOUPPAGE_NP = "JustForYoupPage_NP";
    public static final String PRODUCT_SEARCH_PAGE = "ProductSearchPage";
    public static final String SUPPLIER_SEARCH_PAGE = "SupplierSearchPage";
    public static final String PRODUCT_VIDEO_PAGE = "ProductVideoPage";
    public static final String SHOW_CONFIRMATION_PASS_PAGE = "ShowConfirmationPassPage";
    public static final String TRADE_SHOW_PAGE = "TradeShowPage";
    public static final String RECOMMENDED_PAGE = "RecommendedPage";
    public static final String YOUR_RFQPAGE = "YourRFQPage";
    public static final String RFILIST_PAGE = "RFIListPage";
    public static final String REGISTRATION_TS_TFCFYPAGE = "Registration_TS_TfcfyPage";
    public static final String REGISTRATION_TS_SUYBPPAGE = "Registration_TS_SuybpPage";
    public static final String RFQFORMS_TS = "RFQForms_TS";
    public static final String L_1_SP = "L1 SP";
    public static final String L_2_SP = "L2 SP";
    public static final String L_1_DD = "L1 DD";
    public static final String L_2_DD = "L2 DD";
    public static final String DIRLLDOWN_RESULT_PAGE = "dirlldownResultPage";
    public static final String NOTIFICATIONPAGE = "NotificationPage";
    public static final String RFQLIST_PAGE = "RFQListPage";
    public static final String RFQDETAIL_PAGE = "RFQDetailPage";
    public static final String RFIDETAIL_PAGE = "RFIDetailPage";
    public static final String PRODUCT_PROFILE_PAGE = "ProductProfilePage";
    public static final String SUPPLIER_PROFILE_PAGE = "SupplierProfilePage";
    public static final String MESSAGES_PAGE = "MessagesPage";
    public static final String CONTACTS_PAGE = "ContactsPage";
    public static final String ACOUNT_PAGE = "AcountPage";
    public static final String USER_PROFILE_PAGE = "UserProfilePage";
    public static final String DISCOVER_PAGE = "DiscoverPage";
    public static final String FOLLOWING_PAGE = "FollowingPage";
    public static final String TOP_20_PAGE = "Top20Page";
    public static final String FROM_OUR_EXHIBITORS_PAGE = "FromOurExhibitorsPage";
    public static final String ANALYST_S_CHOICE_PAGE = "Analyst'sChoicePage";
    public static final String NEW_PRODUCTS_PAGE = "NewProductsPage";
    public static final String OFFICEADDRESSTSPAGE = "OfficeAddressTSPage";
    public static final String EXHIBITORS_LIST_PAGE = "ExhibitorsListPage";

    /******************FORM***************************** */
    /**
     * RFQ form
     */
    public static final String RFQ_FORMS = "RFQ Forms";
    /**
     * rfi form
     */
    public static final String RFI_FORMS = "RFI Forms";
    /**
     * reg forms
     */
    public static final String REGISTRATION_FORMS = "Registration Forms";
    /**
     * chat forms
     */
    public static final String CHAT_FORMS = "Chat Forms";

    public static final String RFI_FORM_COMFIRMATION_PAGE = "RFI Form Comfirmation Page";

    public static final String RFQ_FORM_CONFIRMATION_PAGE = "RFQ Form Confirmation Page";

    /**
     * Shares the "RFQ" group with rfqSubmitted; this sends the fixed action "RfqSubmitted", while
     * rfqSubmitted sends "RfqSubmittedSuccess" or "RfqSubmittedFail".
     */
    public static void rfqSubmitButtonClick() {
        onEvent("RFQ", "RfqSubmitted");
    }

    public static void rfqSubmitted(boolean isSuccess) {
        onEvent("RFQ", isSuccess ? "RfqSubmittedSuccess" : "RfqSubmittedFail");
    }

    public static void registrationStart() {
        onEvent("Registration", "RegistrationStart");
    }

    public static void registrationSubmitButtonClick() {
        onEvent("Registration", "RegSubmitted");
    }

    /**
     * Same success and fail split as rfqSubmitted, under the "Registration" group.
     */
    public static void registrationSubmitted(boolean isSuccess) {
        onEvent("Registration", isSuccess ? "RegSubmittedSuccess" : "RegSubmittedFail");
    }

    public static void rfiInquireNowButtonClick() {
        onEvent("RFI", "InquireNowButtonClick");
    }

    public static void rfiSubmitButtonClick() {
        onEvent("RFI", "RfiSubmitted");
    }

    public static void rfiSubmitted(boolean isSuccess) {
        onEvent("RFI", isSuccess ? "RfiSubmittedSuccess" : "RfiSubmittedFail");
    }

    public static void chatStart() {
        onEvent("Chat", "BuyerInitateChat");
    }

    /**
     * Uses index as given, with no +1 and no range check: index 2 sends "RBanner_slot2" and index
     * -1 sends "RBanner_slot-1".
     */
    public static void RotBannerTracking(int index){
        onEvent("RotBanner_HP","RBanner_slot" + index);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either falls back to the label "StaBanner";
     * any other slot text is sent unchanged.
     */
    public static void staBannerTracking(String slot) {
        onEvent("StaBanner_HP", TextUtils.isEmpty(slot) ? "StaBanner" : slot);
    }

    /**
     * type is passed straight through, with none of the empty check used in staBannerTracking.
     */
    public static void shortcutsTracking(String type){
        onEvent("Short-cuts_HP", type);
    }

    /**
     * Converts a zero-based index to a one-based label with no bounds: index 0 sends
     * "product_position1", index 11 sends "product_position12".
     */
    public static void newProducts(int index) {
        onEvent("New Products_HP", "product_position" + (index + 1));
    }

    /**
     * Sent under the same group as newProducts, so the arrow tap and the product taps share one
     * group name.
     */
    public static void newProductsMore() {
        onEvent("New Products_HP", "more_arrow");
    }

    /**
     * Same unbounded position rule as newProducts.
     */
    public static void analystChoice(int index) {
        onEvent("Analyst's Choice_HP", "product_position" + (index + 1));
    }

    public static void analystChoiceMore(){
        onEvent("Analyst's Choice_HP", "more_arrow");
    }

    public static void exhibitors(int index) {
        onEvent("From our exhibitors_HP", "product_position" + (index + 1));
    }

    public static void exhibitorsMore(){
        onEvent("From our exhibitors_HP", "more_arrow");
    }

    /**
     * Negative indexes count as the first item, and indexes above 7 send nothing, so labels run
     * from product_position1 to product_position8: index -3 sends product_position1, index 7 sends
     * product_position8, and index 8 returns early.
     */
    public static void recommended(int index) {
        if(index < 0){
            index = 0;
        }
        if(index > 7){
            return;
        }
        index += 1;
        onEvent("Recommended for you_HP", "product_position" + index);
    }

    /**
     * Same clamp as recommended but with an upper bound of 39, giving product_position1 to
     * product_position40; index 40 or higher returns before onEvent, so nothing is logged either.
     */
    public static void productSearchAll(int index) {
        if(index < 0){
            index = 0;
        }
        if(index > 39){
            return;
        }
        index += 1;
        onEvent("Product Search_all product_PSP", "product_position" + index);
    }

    /**
     * Same clamp and 40-position range as productSearchAll, under the exhibitors group.
     */
    public static void productSearchExhibitors(int index) {
        if(index < 0){
            index = 0;
        }
        if(index > 39){
            return;
        }
        index += 1;
        onEvent("Product Search_from exhibitors_PSP" , "product_position" + index);
    }

    /**
     * Same range as the product searches and the same product_position label prefix, under a
     * suppliers group.
     */
    public static void suppliersSearchAll(int index) {
        if(index < 0){
            index = 0;
        }
        if(index > 39){
            return;
        }
        index += 1;
        onEvent("Suppliers Search_all suppliers_SSP", "product_position" + index);
    }

    public static void suppliersSearchExhibitors(int index) {
        if(index < 0){
            index = 0;
        }
        if(index > 39){
            return;
        }
        index += 1;
        onEvent("Suppliers Search_exhibitors_SSP" , "product_position" + index);
    }

    /**
     * pageName becomes the action under the fixed group "Discover", with no check for null or
     * empty.
     */
    public static void discover(String pageName) {
        onEvent("Discover", pageName);
    }

    public static void sourcingPreference() {
        onEvent("Sourcing Preference", "done");
    }

    /**
     * Each value must stay distinct, because onClickTCAgent uses them as switch case labels and
     * duplicate labels fail to compile.
     */
    public static final int SHARE_TYPE_PRODUCTPROFILESHARE = 1;
    public static final int SHARE_TYPE_SUPPLIERPROFILESHARE = 2;
    public static final int SHARE_TYPE_VIDEOPLAYSHARE = 3;

    public static final int CHAT_TYPE_TRANSLATIONSETTINGS = 4;
    public static final int CHAT_TYPE_LONGPRESSTRANSL = 5;
    public static final int CHAT_TYPE_LONGPRESSTRANSLSUCCESS = 6;
    public static final int CHAT_TYPE_LONGPRESSTRANSLFAIL = 7;
    public static final int CHAT_TYPE_TRANSLATE = 8;
    public static final int CHAT_TYPE_TRANSLATESUCCESS = 9;
    public static final int CHAT_TYPE_TRANSLATEFAIL = 16;

    /**
     * SOURCE retention means the annotation exists only for lint checks on callers; at runtime any
     * int can still be passed.
     */
    @IntDef({SHARE_TYPE_PRODUCTPROFILESHARE, SHARE_TYPE_SUPPLIERPROFILESHARE, SHARE_TYPE_VIDEOPLAYSHARE,
            CHAT_TYPE_TRANSLATIONSETTINGS, CHAT_TYPE_LONGPRESSTRANSL, CHAT_TYPE_LONGPRESSTRANSLSUCCESS,
            CHAT_TYPE_LONGPRESSTRANSLFAIL, CHAT_TYPE_TRANSLATE,
            CHAT_TYPE_TRANSLATESUCCESS, CHAT_TYPE_TRANSLATEFAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareTCAgent {
    }

    /**
     * The constant picks both strings: the three share types send group "Share", the seven
     * translation types send group "Chat", e.g. CHAT_TYPE_TRANSLATEFAIL sends ("Chat",
     * "TranslateFail").
     */
    public static void onClickTCAgent(@ShareTCAgent int label) {
        String event = "";
        String result = "";
        switch (label) {

            case SHARE_TYPE_PRODUCTPROFILESHARE:
                event = "ProductProfileShare";
                result = "Share";
                break;
            case SHARE_TYPE_SUPPLIERPROFILESHARE:
                event = "SupplierProfileShare";
                result = "Share";
                break;
            case SHARE_TYPE_VIDEOPLAYSHARE:
                event = "VideoPlayShare";
                result = "Share";
                break;
            case CHAT_TYPE_TRANSLATIONSETTINGS:
                event = "TranslationSettings";
                result = "Chat";
                break;
            case CHAT_TYPE_LONGPRESSTRANSL:
                event = "LongPressTransl";
                result = "Chat";
                break;
            case CHAT_TYPE_LONGPRESSTRANSLSUCCESS:
                event = "LongPressTranslSuccess";
                result = "Chat";
                break;
            case CHAT_TYPE_LONGPRESSTRANSLFAIL:
                event = "LongPressTranslFail";
                result = "Chat";
                break;
            case CHAT_TYPE_TRANSLATE:
                event = "Translate";
                result = "Chat";
                break;
            case CHAT_TYPE_TRANSLATESUCCESS:
                event = "TranslateSuccess";
                result = "Chat";
                break;
            case CHAT_TYPE_TRANSLATEFAIL:
                event = "TranslateFail";
                result = "Chat";
                break;
            // An int outside the annotated set lands here, leaving event and result at their
            // initial empty values, and onEvent still runs with them.
            default:
                break;

        }
        onEvent(result, event);
    }

    /**
     * Callers pass the group as result and the action as pageName; both are logged as
     * group----action under tag "TCAgent" and then sent in that order.
     */
    private static void onEvent(String result, String pageName) {
        LogUtil.d("TCAgent", result + "----" + pageName);
        TCAgent.onEvent(BaseApplication.getContext(), result, pageName);
    }

}
