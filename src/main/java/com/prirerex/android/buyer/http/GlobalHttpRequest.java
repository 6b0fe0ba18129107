/*
 * Sends the buyer app's API requests through two loopj AsyncHttpClient instances and reports each
 * outcome by posting an EventBus event. Every exec method fills a SignedRequestParams, usually
 * adds a secretKey from generateSecretKey last, picks a URL from ApiUrls and an event type, then
 * calls get or post. The HTTP callbacks pass into callOnSuccess or callOnFailure, which copy the
 * result code and data onto that event before posting it. Both clients pin HTTPS to a certificate
 * named in manifest meta-data, and post reads the session headers at send time. Codes "4" and "5"
 * start a protection-token request, and the two subscribers at the end re-request the buyer token
 * once that request's callback arrives.
 */
package com.prirerex.android.buyer.http;

import com.prirerex.android.buyer.response.BaseReturn;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.common.ApiUrls;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.Crypto;
import com.prirerex.android.buyer.common.SignedRequestParams;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.BuyerNewTokenBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.apache.http.Header;
import org.apache.http.HttpVersion;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the request methods declared by BaseHttpRequest. The token-refresh subscriber at the
 * end calls back into whatever BaseHttpRequest.getHttpRequest() returns instead of calling this
 * instance directly.
 */
public class GlobalHttpRequest extends BaseHttpRequest {

    /**
     * The three LOGIN_FROM values are the accepted loginFrom arguments of execSSOLogin, and each
     * selects a different login event. Any other value makes execSSOLogin return without sending.
     */
    public static final int LOGIN_FROM_INPUTPASSWORD = 2;
    public static final int LOGIN_FROM_LOGINACTIVITY = 0;
    public static final int LOGIN_FROM_REGISTERFRAGMENT = 1;

    /**
     * Used as the log tag when execRfqCreate cannot attach its files.
     */
    protected static final String TAG = "GlobalHttpRequest";

    /**
     * Holds whichever client the latest get or post selected. It is reassigned at the start of
     * every such call, so it carries nothing from one request to the next.
     */
    AsyncHttpClient mAsyncHttpClient;

    /**
     * Field initializers run before the constructor body, so both clients exist when the
     * constructor sets their timeouts. The 30000 ms passed here matches the three 30000 ms
     * timeouts set below.
     */
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient(getSchemeRegistry(30000));
    /**
     * Used only by post when isUploadFile is true: email share, message send and RFQ create. It
     * gives file uploads 120000 ms instead of 30000.
     */
    AsyncHttpClient asyncHttpClientForUploadFile = new AsyncHttpClient(getSchemeRegistry(120000));

    /**
     * Gives each client the same value for its connect, response and overall timeouts as the value
     * its scheme registry was built with, and gives both clients the same user agent.
     */
    public GlobalHttpRequest() {
        asyncHttpClientForUploadFile.setResponseTimeout(120000);
        asyncHttpClientForUploadFile.setTimeout(120000);
        asyncHttpClientForUploadFile.setConnectTimeout(120000);
        asyncHttpClient.setResponseTimeout(30000);
        asyncHttpClient.setTimeout(30000);
        asyncHttpClient.setConnectTimeout(30000);
        // The app identifier is appended to the system's http.agent value. If that property is
        // unset, String concatenation puts the text "null" in front of it.
        String user_agent = System.getProperty("http.agent") + "; BuyerApp/2.4.40(120082)";
        asyncHttpClient.setUserAgent(user_agent);
        asyncHttpClientForUploadFile.setUserAgent(user_agent);
    }

    /**
     * Marks the event as failed with result code "-1" and the error's string form as its message.
     * String.valueOf turns a null error into "null". An exception while posting is printed and
     * dropped, so it never reaches the HTTP callback that called this method.
     */
    private void callOnFailure(Throwable error, BaseEvent event) {
        try {
            event.setResultCode("-1");
            event.setResultMessage(String.valueOf(error));
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the body as BaseReturn and passes its code and data to the event before posting it.
     * Codes "4" and "5" are special. If parsing throws, or getCode() returns null so equals()
     * throws, the catch posts the caller's event as a failure.
     */
    private void callOnSuccess(String response, BaseEvent event) {
        try {
            // A body that is not JSON of the BaseReturn shape throws here, and the catch below
            // reports it through callOnFailure on the same event.
            BaseReturn baseData = JSON.parseObject(response, BaseReturn.class);
            // The server's code and data are copied before the branches run. A posted event
            // therefore carries them, except in the "4" branch for ordinary events, which
            // overwrites the code afterwards.
            event.setResultCode(baseData.getCode());
            event.setResultMessage(baseData.getData());
            // Token-refresh events are never posted with code "4" or "5". The subscriber for
            // GetBuyerNewTokenEvent at the end therefore sees only the other codes from this path.
            if (event instanceof BaseEvent.GetBuyerNewTokenEvent) {
                // The refresh event is dropped and a protection-token request is posted. When its
                // callback arrives tagged GHR_NEW_TOKEN, the subscriber at the end sends the token
                // request again.
                if (baseData.getCode().equals("5")) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GHR_NEW_TOKEN));
                } else if (baseData.getCode().equals("4")) {
                    // A "4" on the token request itself is handed to CommonUtil's expired-token
                    // handling, and the event is not posted.
                    CommonUtil.handleTokenExpired();
                } else {
                    EventBus.getDefault().post(event);
                }
            } else {
                // For every other request, "5" both starts a protection-token request and still
                // delivers the event with code "5", so the waiting screen gets an answer.
                if (baseData.getCode().equals("5")) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GHR_NEW_TOKEN));
                    EventBus.getDefault().post(event);
                } else if (baseData.getCode().equals("4")) {
                    // Code "4" is handled like "5". The protection token is requested and the
                    // event's code is rewritten, so subscribers see a single code for both cases.
                    // For example, a body with code "4" reaches subscribers with resultCode "5"
                    // and the server's data.
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GHR_NEW_TOKEN));
                    event.setResultCode("5");
                    EventBus.getDefault().post(event);
                } else {
                    // Any other code, including "0", is delivered unchanged.
                    EventBus.getDefault().post(event);
                }
            }
        } catch (Exception e) {
            // The caller's event is reused, so the subscriber waiting for that event type still
            // gets a reply, with code "-1".
            e.printStackTrace();
            callOnFailure(e, event);
        }

    }

    /**
     * Builds the registry that both clients use. It reads an asset filename from the app's
     * manifest meta-data, loads that X.509 certificate into an in-memory key store as the only
     * trust entry, and registers http on port 80 and the pinned https factory on port 443.
     */
    public static SchemeRegistry getSchemeRegistry(int request_timeout_time) {
        SchemeRegistry sSchemeRegistry;
        InputStream in = null;
        try {
            ApplicationInfo appInfo = WeApplication.getContext().getPackageManager()
                    .getApplicationInfo(WeApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data entry or asset file throws inside this try, and the method then
            // returns null.
            String certPath = appInfo.metaData.getString("GLOBALSOURCE_CRT_NAME_ID");
            in = WeApplication.getContext().getAssets().open(certPath);
            CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
            Certificate cer = cerFactory.generateCertificate(in);
            // The key store comes from the "BC" provider. load(null, null) creates an empty store,
            // and a store must be loaded before setCertificateEntry will accept an entry.
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "BC");
            keyStore.load(null, null);
            // Under the single alias "trust", this certificate is the only trust anchor the https
            // factory below is given.
            keyStore.setCertificateEntry("trust", cer);

            // Trusts only the certificate bundled in the assets
            SSLSocketFactory sslCtx = new SSLSocketFactory(keyStore);
            // With the strict verifier, the server's certificate must also name the requested
            // host. A certificate that chains correctly but names another host is rejected.
            sslCtx.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, request_timeout_time);
            HttpConnectionParams.setSoTimeout(params, request_timeout_time);
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            sSchemeRegistry = new SchemeRegistry();
            // http URLs are also accepted and go out over plain sockets on port 80, without TLS.
            sSchemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            sSchemeRegistry.register(new Scheme("https", sslCtx, 443));
        } catch (Exception e) {
            // Every failure, including a missing provider or a malformed certificate, produces the
            // same null result, and the reason is not logged.
            sSchemeRegistry = null;
        } finally {
            // The asset stream is closed on both the success path and the failure path. A failure
            // to close is only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sSchemeRegistry;
    }

    /**
     * Sends a GET with the params as a query string. Several exec methods pass null params. Unlike
     * post, this method does not set an accessToken header.
     */
    private void get(final String url, RequestParams signedRequestParams,
                       final BaseEvent event) {
        mAsyncHttpClient = asyncHttpClient;
        // AsyncHttpClient client headers apply to every later request from that client. Removing
        // the old header before adding the new one leaves exactly one X-D-Token, carrying the
        // session's value at this moment.
        mAsyncHttpClient.removeHeader("X-D-Token");
        mAsyncHttpClient.addHeader("X-D-Token", UserSession.getXDToken());
        // loopj calls onSuccess for 2xx responses and onFailure for other statuses and for network
        // errors. Each path hands the same event to the matching helper, so every request that
        // starts ends in exactly one posted event or in the token handling of callOnSuccess.
        mAsyncHttpClient.get(url, signedRequestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // The log line includes the status code and the error body, which shows whether
                // the server answered at all.
                AppLog.debug("get onFailure code: " + statusCode + " response:" + response + " error:" + throwable);
                callOnFailure(throwable, event);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                AppLog.debug("get onSuccess : " + response);
                callOnSuccess(response, event);
            }
        });
    }

    /**
     * The form used by every post that carries no files. It sends through the 30 s client.
     */
    private void post(String url, RequestParams signedRequestParams,
                        BaseEvent event) {
        post(url, signedRequestParams, event, false);
    }

    /**
     * Sends a POST with the params as the body. isUploadFile selects the long-timeout client for
     * multipart uploads.
     */
    private void post(final String url, RequestParams signedRequestParams,
                        final BaseEvent event, boolean isUploadFile) {

        mAsyncHttpClient = isUploadFile ? asyncHttpClientForUploadFile
                : asyncHttpClient;
        // The session's access token is added as a client header on each post, just before the
        // X-D-Token is replaced. Both values are read from UserSession at send time, not when the
        // params were built.
        mAsyncHttpClient.addHeader("accessToken", UserSession.getAccessToken());
        mAsyncHttpClient.removeHeader("X-D-Token");
        mAsyncHttpClient.addHeader("X-D-Token", UserSession.getXDToken());
        // An exception thrown while starting the request is only printed. No event is posted in
        // that case.
        try {
            mAsyncHttpClient.post(url, signedRequestParams, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    AppLog.debug("post onFailure code: " + statusCode + " response:" + response + " error:" + throwable);
                    // Non-2xx or network failure: the event is posted with code "-1".
                    callOnFailure(throwable, event);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    AppLog.debug("post onSuccess : " + response);
                    // 2xx: the body is parsed and routed by its code.
                    callOnSuccess(response, event);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelRequest(Context context) {
        asyncHttpClient.cancelRequests(context, true);
    }

    /*************************
     * Request Definition
     *************************/
    @Override
    public void execAddPrefer(String supplierId, String ulCookie, boolean isInSupplierDetails) {
        // The same request is sent either way. isInSupplierDetails only chooses the event class,
        // so the list screen and the detail screen each receive their own result for supplierId.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("ulCookie", ulCookie);
        // ul2Cookie is read from UserSession at call time, while ulCookie comes from the caller.
        // Most methods that send cookies follow this pattern.
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        // generateSecretKey is called on the same params object once all the other fields are in
        // place. Every method here that calls it keeps this order.
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.ADD_PREFERRED_SUPPLIER_URL;
        BaseEvent event;
        if (!isInSupplierDetails) {
            event = new BaseEvent.AddPreferEvent(supplierId);
        } else {
            event = new BaseEvent.AddPreferInDetailsEvent(supplierId);
        }
        post(url, signedParams, event);
    }

    @Override
    public void execAddSupplierAlert(String supplierIds, String ulCookie) {
        // The caller's supplierIds string goes out under the key "supplierId". It uses the same
        // URL as execAddThisSupplierSingleAlert, which differs only in the event it posts and the
        // supplierId that event carries.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierIds);
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_ALERT_URL;
        BaseEvent event = new BaseEvent.AddSupplierAlertEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execAddSupplierOrs(String supplierInfo, String ulCookie) {
        // supplierInfo is sent as given, together with both cookies.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierInfo", supplierInfo);
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_ORS_URL;
        BaseEvent event = new BaseEvent.AddSupplierOrsEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execAddThisSupplierSingleAlert(String supplierId, String ulCookie) {
        // Single-supplier form of the alert request. The id is kept in the event so the subscriber
        // knows which supplier was changed.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_ALERT_URL;
        BaseEvent event = new BaseEvent.AddThisSupplierSingleAlertEvent(supplierId);
        post(url, signedParams, event);
    }

    @Override
    public void execAddToExhibitor(String supplierId, String ulCookie) {
        // Uses the add-preferred URL, like execAddPrefer, but sends the cookie under the key
        // "ul_cookie" rather than "ulCookie".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("ul_cookie", ulCookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.ADD_PREFERRED_SUPPLIER_URL;
        BaseEvent event = new BaseEvent.AddToExhibitorEvent(supplierId);
        post(url, signedParams, event);
    }

    @Override
    public void execAnnouncementList() {
        // A GET with no parameters, no signing and no secretKey.
        String url = ApiUrls.ANNOUNCEMENT_LIST_URL;
        BaseEvent event = new BaseEvent.AnnouncementListEvent();
        get(url, null, event);
    }

    @Override
    public void execAppRegister(String password, String cpassword, String title, String firstName, String lastName, String compName, String email, String country, String phoneCountry, String phoneNo, String phoneExt, String phoneArea,
                                String firstPartyOptin, String thirdPartyOptin, String compUrl) {
        // Every registration field is sent as passed in, without cookies or session values.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("password", password);
        signedParams.put("cpassword", cpassword);
        signedParams.put("title", title);
        signedParams.put("firstName", firstName);
        signedParams.put("lastName", lastName);
        signedParams.put("compName", compName);
        signedParams.put("email", email);
        signedParams.put("country", country);
        signedParams.put("phoneCountry", phoneCountry);
        signedParams.put("phoneNo", phoneNo);
        signedParams.put("phoneExt", phoneExt);
        signedParams.put("phoneArea", phoneArea);
        signedParams.put("firstPartyOptin", firstPartyOptin);
        signedParams.put("thirdPartyOptin", thirdPartyOptin);
        signedParams.put("compUrl", compUrl);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.APP_REGISTER_URL;
        BaseEvent event = new BaseEvent.AppRegisterEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execAppUpgrade(String verCode) {
        // verCode is sent under the key "appId", and appType is always "1".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("appId", verCode);
        signedParams.put("appType", "1");
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.APP_UPGRADE_URL;
        BaseEvent event = new BaseEvent.AppUpgradeEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execAppUpgradeDownload(String apkId) {
        // apkId is sent under the key "appId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("appId", apkId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.APP_UPGRADE_DOWNLOAD_URL;
        BaseEvent event = new BaseEvent.AppUpgradeDownloadEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execArticleList(String ulCookie, String tradeshowId, int pageNo) {
        // Same request as execRefreshArticleList. Only the event differs: this one does not record
        // pageNo.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("tradeshowId", tradeshowId);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("pageNo", pageNo);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.ARTICLE_LIST_URL;
        BaseEvent event = new BaseEvent.ArticleListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execBuyerGamifyInfo() {
        // Only the secretKey is sent. The server identifies the buyer from the session headers
        // that post adds.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.BUYER_GAMIFY_INFO_URL;
        BaseEvent event = new BaseEvent.BuyerGamifyInfoEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execCategoriesGetList(int pId, String keywordsId) {
        // The integer pId is sent as "levelId" and keywordsId as "categoryIds".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("levelId", pId);
        signedParams.put("categoryIds", keywordsId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.CATEGORIES_GET_LIST_URL;
        BaseEvent event = new BaseEvent.CategoriesGetListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execCategoriesKeyWordGetList(String slimitUrl) {
        // The value is sent under the key "keywordId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("keywordId", slimitUrl);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.CATEGORIES_KEYWORD_LIST_URL;
        BaseEvent event = new BaseEvent.CategoriesKeyWordGetListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execContactExhibitorList(String token, String tsId, String ulCookie) {
        // A signed GET. tsId is sent as "tradeShowIds".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", token);
        signedParams.put("tradeShowIds", tsId);
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.CONTACT_EXHIBITOR_LIST_URL;
        BaseEvent event = new BaseEvent.ContactExhibitorFirstEvent();
        get(url, signedParams, event);
    }

    @Override
    public void execCreateRFI(String buyerId, String supplierId, String buyerMsg, String buyerSubj, String buyerEmail, String subSource, String supplierInfo) {
        // subSource is sent as "sessionId". supplierInfo is not sent: it travels only in the
        // event, together with the other inputs, for the subscriber to use.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("buyerId", buyerId);
        signedParams.put("supplierId", supplierId);
        signedParams.put("buyerMsg", buyerMsg);
        signedParams.put("buyerSubj", buyerSubj);
        signedParams.put("buyerEmail", buyerEmail);
        signedParams.put("sessionId", subSource);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.CREATE_RFI_URL;
        BaseEvent event = new BaseEvent.CreateRFIEvent(buyerId, supplierId, buyerMsg, buyerSubj, supplierInfo);
        post(url, signedParams, event);
    }

    @Override
    public void execCreateRFIBack(String buyerId, String supplierId, String message, String subject, String buyerEmail, String subSource, int type) {
        // Same request as execCreateRFI. The caller's type is kept only in the event.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("buyerId", buyerId);
        signedParams.put("supplierId", supplierId);
        signedParams.put("buyerMsg", message);
        signedParams.put("buyerSubj", subject);
        signedParams.put("buyerEmail", buyerEmail);
        signedParams.put("sessionId", subSource);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.CREATE_RFI_URL;
        BaseEvent event = new BaseEvent.CreateRFIBackEvent(type);
        post(url, signedParams, event);
    }

    /**
     * toEmail is sent as buyerFirstName, remark as buyerLastName and title as content. Files are
     * attached only when the array is non-null, and the upload client is used. Any exception,
     * including a file that cannot be opened, is caught before post and posted as a failure.
     */
    @Override
    public void execEmailShare(String ulCookie, String toEmail, String remark, String title, File[] files) {
        try {
            SignedRequestParams signedParams = new SignedRequestParams();
            signedParams.put("ulCookie", ulCookie);
            signedParams.put("buyerFirstName", toEmail);
            signedParams.put("buyerLastName", remark);
            signedParams.put("content", title);
            if (files != null) {
                signedParams.put("files", files);
            }
            signedParams.put("secretKey", signedParams.generateSecretKey());

            String url = ApiUrls.EMAIL_SHARE_URL;
            BaseEvent event = new BaseEvent.EmailShareEvent();
            post(url, signedParams, event, true);
        } catch (Exception e) {
            e.printStackTrace();
            // A new event is built here because the exception may be thrown before the event
            // inside the try exists.
            callOnFailure(e, new BaseEvent.EmailShareEvent());
        }

    }

    @Override
    public void execFeedbackSave(String content, String email) {
        // The email is sent under the key "createBy".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("content", content);
        signedParams.put("createBy", email);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.FEEDBACK_SAVE_URL;
        BaseEvent event = new BaseEvent.FeedbackSaveEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execFloorPlanInfo() {
        // A GET with no parameters.
        String url = ApiUrls.FLOOR_PLAN_INFO_URL;
        BaseEvent event = new BaseEvent.FloorPlanInfoEvent();
        get(url, null, event);
    }

    @Override
    public void execGetAllTradeShowList(boolean inAllTradeshow) {
        // Uses the same URL as execTradeShowHomeList and execTradeShowLevel2List but sends no
        // parentId or version. inAllTradeshow is kept only in the event.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_SHOW_LIST_URL;
        BaseEvent event = new BaseEvent.AllTradeShowListEvent(inAllTradeshow);
        post(url, signedParams, event);
    }

    @Override
    public void execGetBuyerNewToken(String accessToken) {
        // The response goes through the token branch of callOnSuccess and, on any code other than
        // "4" or "5", on to the GetBuyerNewTokenEvent subscriber at the end.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("accessToken", accessToken);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.BUYER_NEW_TOKEN_URL;
        BaseEvent event = new BaseEvent.GetBuyerNewTokenEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execGetNewProduct(String ulCookie, int pNo, boolean inHome) {
        // pNo is sent as "week" and is also kept in GetNewProductEvent. Both branches send the
        // same GET, and inHome only picks the event class.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("week", pNo);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.NEW_PRODUCT_URL;
        BaseEvent event;
        if (inHome) {
            event = new BaseEvent.GetNewProductInHomeEvent();
            get(url, signedParams, event);
        } else {
            event = new BaseEvent.GetNewProductEvent(pNo);
            get(url, signedParams, event);
        }
    }

    @Override
    public void execGetO2OProduct(String ulCookie, String page, String channel) {
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("page", page);
        signedParams.put("type", channel);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.O2O_PRODUCT_URL;
        BaseEvent event;
        // channel is dereferenced, so a null channel throws. A channel other than "gsHome" or
        // "o2oLanding" returns with no request and no event.
        if (channel.equals("gsHome")) {
            event = new BaseEvent.GetO2OProductHomeEvent();
        } else if (channel.equals("o2oLanding")) {
            event = new BaseEvent.GetO2OProductListEvent();
        } else {
            return;
        }
        get(url, signedParams, event);
    }

    @Override
    public void execGetSupplierDetail(String supplierId) {
        // Four methods post to SUPPLIER_DETAIL_URL with only supplierId. They differ in the event
        // class and in whether the event keeps supplierId, so each screen receives only its own
        // response.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_DETAIL_URL;
        BaseEvent event = new BaseEvent.GetSupplierDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execGetSupplierDetailBack(String supplierId) {
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_DETAIL_URL;
        BaseEvent event = new BaseEvent.GetSupplierDetailEventBack(supplierId);
        post(url, signedParams, event);
    }

    @Override
    public void execGetUpdateSupplierDetail(String supplierId) {
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_DETAIL_URL;
        BaseEvent event = new BaseEvent.GetUpdateSupplierDetailEvent(supplierId);
        post(url, signedParams, event);
    }

    @Override
    public void execHomeViewAdList(String promotionType) {
        // promotionType is sent under the key "showId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("showId", promotionType);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.HOME_VIEW_AD_LIST_URL;
        BaseEvent event = new BaseEvent.HomeViewAdListEvent();
        get(url, signedParams, event);
    }

    @Override
    public void execHomeViewInfo() {
        // A GET with no parameters.
        String url = ApiUrls.HOME_VIEW_INFO_URL;
        BaseEvent event = new BaseEvent.HomeViewInfoEvent();
        get(url, null, event);
    }

    @Override
    public void execHomeViewList() {
        // The version field is always "2.3", as in the trade show home detail, home list and
        // level-2 list requests.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("version", "2.3");
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.HOME_VIEW_LIST_URL;
        BaseEvent event = new BaseEvent.HomeViewListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execLogout(String accessToken) {
        // The caller's token is sent under the key "token", and an "accessToken" field is also
        // set.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("accessToken", "");
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.LOGOUT_URL;
        BaseEvent event = new BaseEvent.LogoutEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execMessageDetail(String accessToken, String threadId, String messageId) {
        // Token plus the thread and message ids. The response is posted as MessageDetailEvent.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("threadId", threadId);
        signedParams.put("messageId", messageId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.MESSAGE_DETAIL_URL;
        BaseEvent event = new BaseEvent.MessageDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execMessageList(String accessToken, String threadId) {
        // Same fields as the detail request without messageId.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("threadId", threadId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.MESSAGE_LIST_URL;
        BaseEvent event = new BaseEvent.MessageListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execMessageSend(String accessToken, String threadId, String contents, String title, String ccList, File[] files) {
        // channelType is always "MOBILE_ANDROID". Attachments are added only when files is
        // non-null, and the request goes through the upload client.
        try {
            SignedRequestParams signedParams = new SignedRequestParams();
            signedParams.put("token", accessToken);
            signedParams.put("threadId", threadId);
            signedParams.put("messageRawContent", contents);
            signedParams.put("subject", title);
            signedParams.put("cc", ccList);
            signedParams.put("channelType", "MOBILE_ANDROID");
            if (files != null) {
                signedParams.put("files", files);
            }
            signedParams.put("secretKey", signedParams.generateSecretKey());

            String url = ApiUrls.MESSAGE_SEND_URL;
            BaseEvent event = new BaseEvent.MessageSendEvent();
            post(url, signedParams, event, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            callOnFailure(e, new BaseEvent.MessageSendEvent());
        }
    }

    @Override
    public void execMyPreferredExhibitors(String tsId, String ulCookie) {
        // tsId is sent under the key "tradeshowId", together with both cookies.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("tradeshowId", tsId);
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.MY_PREFERRED_EXHIBITORS_URL;
        BaseEvent event = new BaseEvent.TradeShowMyPreferredExhibitorsEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execOTPLogin(String token, String otpCode) {
        // token is sent under the key "otpToken".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("otpToken", token);
        signedParams.put("otpCode", otpCode);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.OTP_LOGIN_URL;
        BaseEvent event = new BaseEvent.OTPLoginEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execOTPResend(String token) {
        // Same otpToken as the login, without a code.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("otpToken", token);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.OTP_RESEND_URL;
        BaseEvent event = new BaseEvent.OTPResendEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execOtherQuotesDeclineQuotation(String token, String threadId, String reasonId, String otherReason, String quotationId) {
        // Uses the same URL and fields as execTradeDeclineQuotation. quotationId is kept only in
        // the event so the subscriber can update that quotation.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", token);
        signedParams.put("threadId", threadId);
        signedParams.put("reasonId", reasonId);
        signedParams.put("otherReason", otherReason);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.DECLINE_QUOTATION_URL;
        BaseEvent event = new BaseEvent.OtherQuotesDeclineQuotationEvent(quotationId);
        post(url, signedParams, event);
    }

    @Override
    public void execPushAppRegister(String token, String accessToken, String ulCookie, String language, int systemType, String uuid, String country, String province, String city) {
        // The keys differ from the parameter names: token is sent as "threadId", accessToken as
        // "token", ulCookie under the lowercase key "ulcookie", and uuid as "deviceId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("threadId", token);
        signedParams.put("token", accessToken);
        signedParams.put("ulcookie", ulCookie);
        signedParams.put("language", language);
        signedParams.put("systemType", systemType);
        signedParams.put("deviceId", uuid);
        // The location fields cascade: province is sent only when country is present, and city
        // only when both are. For example, country "A", province "" and city "C" send only country
        // "A". TextUtils.isEmpty treats null like "".
        if (!TextUtils.isEmpty(country)) {
            signedParams.put("country", country);
            if (!TextUtils.isEmpty(province)) {
                signedParams.put("province", province);
                if (!TextUtils.isEmpty(city)) {
                    signedParams.put("city", city);
                }
            }
        }
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.PUSH_APP_REGISTER_URL;
        BaseEvent event = new BaseEvent.PushAppRegisterEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execPushAppUnbind(String threadId) {
        // Only the thread id and secretKey are sent.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("threadId", threadId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.PUSH_APP_UNBIND_URL;
        BaseEvent event = new BaseEvent.PushAppUnbindEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execPushSwitch(String ulCookie, String userId, String appId, String type, String status) {
        // userId is sent as "type", appId as "deviceId" and type as "action". status is not sent:
        // it is kept in the event together with type.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("type", userId);
        signedParams.put("deviceId", appId);
        signedParams.put("action", type);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.PUSH_SWITCH_URL;
        BaseEvent event = new BaseEvent.PushSwitchEvent(type, status);
        get(url, signedParams, event);
    }

    @Override
    public void execPushSwitchStatus(String ulCookie, String appId) {
        // A signed GET with the device id and both cookies.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("deviceId", appId);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.PUSH_SWITCH_STATUS_URL;
        BaseEvent event = new BaseEvent.PushSwitchStatusEvent();
        get(url, signedParams, event);
    }

    @Override
    public void execRFQGetUnReadQuotations(String token, String requestId) {
        // requestId is sent and also kept in the event.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", token);
        signedParams.put("requestId", requestId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFQ_UNREAD_QUOTATIONS_URL;
        BaseEvent event = new BaseEvent.RFQGetUnreadQuotationsEvent(requestId);
        post(url, signedParams, event);
    }

    @Override
    public void execRefreshArticleList(String ulCookie, String tradeshowId, int pageNo) {
        // Same request as execArticleList. The event keeps pageNo, so the subscriber can tell a
        // first-page refresh from a later page.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("tradeshowId", tradeshowId);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("pageNo", pageNo);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.ARTICLE_LIST_URL;
        BaseEvent event = new BaseEvent.RefreshArticleListEvent(pageNo);
        post(url, signedParams, event);
    }

    @Override
    public void execRfiDetail(String accessToken, String requestId) {
        // Token plus requestId, sent to the RFI detail URL.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", requestId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFI_DETAIL_URL;
        BaseEvent event = new BaseEvent.RfiDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execRfiInquiriesDetail(String accessToken, String requestId) {
        // Same fields as execRfiDetail, sent to the inquiries detail URL.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", requestId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFI_INQUIRIES_DETAIL_URL;
        BaseEvent event = new BaseEvent.RfiInquiriesDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execRfiUnreadMessages(String accessToken, String supplierId) {
        // supplierId is sent under the key "requestId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", supplierId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFI_UNREAD_MESSAGES_URL;
        BaseEvent event = new BaseEvent.RfiInquiriesUnreadMessagesEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execRfqAllQuotations(String accessToken, String requestId) {
        // Token plus requestId. The response is posted as RfqAllQuotationsEvent.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", requestId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFQ_ALL_QUOTATIONS_URL;
        BaseEvent event = new BaseEvent.RfqAllQuotationsEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execRfqCreate(String accessToken, String title, String keywords, String suggestedExhibitorsInfo, String fileUploadCategoryId, String fileUploadBoothNo, String materials, String minOrderQuantity,
                              String minOrderQuantityType, String targetCost, String currencyId, String expectedDate, String paymentTermId, String paymentMode, String incoterm, String shippingTermId, String shippingDestination,
                              String cost, String sampleNeedType, String certificateNeedType, String contactDetailStatus, File[] attachmentList, String buyerEmail, String username, boolean isBack, int index) {
        // Many parameters are sent under other keys. keywords goes as "description",
        // suggestedExhibitorsInfo as "keyword", fileUploadBoothNo as "categoryId3", incoterm as
        // "shipmentTermId", shippingTermId as "sampleInformationId", cost as
        // "productCertification", sampleNeedType as "companyCertification", certificateNeedType as
        // "showProfile", contactDetailStatus as "showToAGGSuppliers" and username as "sessionId".
        try {
            SignedRequestParams signedParams = new SignedRequestParams();
            signedParams.put("token", accessToken);
            signedParams.put("title", title);
            signedParams.put("description", keywords);
            signedParams.put("keyword", suggestedExhibitorsInfo);
            // For the fields wrapped in TextUtils.isEmpty, null and "" both become "", so those
            // keys are always present. materials, the quantity fields, expectedDate and the last
            // four values are sent exactly as given.
            signedParams.put("categoryId1", TextUtils.isEmpty(fileUploadCategoryId) ? "" : fileUploadCategoryId);
            signedParams.put("categoryId3", TextUtils.isEmpty(fileUploadBoothNo) ? "" : fileUploadBoothNo);
            signedParams.put("categoryId4", materials);
            signedParams.put("quantity", minOrderQuantity);
            signedParams.put("quantityUnit", minOrderQuantityType);
            signedParams.put("unitPrice", TextUtils.isEmpty(targetCost) ? "" : targetCost);
            signedParams.put("currencyCode", TextUtils.isEmpty(currencyId) ? "" : currencyId);
            signedParams.put("expirationDate", expectedDate);
            signedParams.put("paymentTermId", TextUtils.isEmpty(paymentTermId) ? "" : paymentTermId);
            signedParams.put("paymentTermOther", TextUtils.isEmpty(paymentMode) ? "" : paymentMode);
            signedParams.put("shipmentTermId", TextUtils.isEmpty(incoterm) ? "" : incoterm);
            signedParams.put("sampleInformationId", TextUtils.isEmpty(shippingTermId) ? "" : shippingTermId);
            signedParams.put("sampleInformationOther", TextUtils.isEmpty(shippingDestination) ? "" : shippingDestination);
            signedParams.put("productCertification", TextUtils.isEmpty(cost) ? "" : cost);
            signedParams.put("companyCertification", TextUtils.isEmpty(sampleNeedType) ? "" : sampleNeedType);
            signedParams.put("showProfile", certificateNeedType);
            signedParams.put("showToAGGSuppliers", contactDetailStatus);
            // Attachments are optional. Putting them is the step that can throw
            // FileNotFoundException.
            if (attachmentList != null) {
                signedParams.put("files", attachmentList);
            }
            signedParams.put("buyerEmail", buyerEmail);
            signedParams.put("sessionId", username);
            signedParams.put("secretKey", signedParams.generateSecretKey());
            String url = ApiUrls.RFQ_CREATE_URL;
            BaseEvent event;
            // isBack selects RfqCreateBackEvent, which keeps the caller's index. Otherwise a plain
            // RfqCreateEvent is used.
            if (isBack) {
                event = new BaseEvent.RfqCreateBackEvent(index);
            } else {
                event = new BaseEvent.RfqCreateEvent();
            }
            // The upload client is used because the body may contain files.
            post(url, signedParams, event, true);
        } catch (FileNotFoundException e) {
            // The failure is logged and posted as a failure event. No request is made.
            AppLog.error(TAG, "execRfqCreate exception=" + e);
            if (isBack) {
                callOnFailure(e, new BaseEvent.RfqCreateBackEvent(index));
            } else {
                callOnFailure(e, new BaseEvent.RfqCreateEvent());
            }
        }
    }

    @Override
    public void execRfqQuotation(String accessToken, String requestId, String quotationId) {
        // Token, requestId and quotationId. The response is posted as RfqQuotationEvent.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", requestId);
        signedParams.put("quotationId", quotationId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFQ_QUOTATION_URL;
        BaseEvent event = new BaseEvent.RfqQuotationEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execRfqRequestDetail(String accessToken, String requestId) {
        // Token plus requestId, sent to the request detail URL.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", requestId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.RFQ_REQUEST_DETAIL_URL;
        BaseEvent event = new BaseEvent.RfqRequestDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execRfqScore() {
        // Nothing is put into the params, and generateSecretKey is not called, so the body is
        // empty.
        SignedRequestParams signedParams = new SignedRequestParams();

        String url = ApiUrls.RFQ_SCORE_URL;
        BaseEvent event = new BaseEvent.RfqScoreEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execSSOLogin(String userId, String pwd, int loginFrom) {
        // Both credentials go through Crypto.encrypt before being added. The plain values are
        // never placed in the params.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("userId", Crypto.encrypt(userId));
        signedParams.put("password", Crypto.encrypt(pwd));
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SSO_LOGIN_URL;
        BaseEvent event;
        // The LOGIN_FROM constants choose the event, so each caller's screen receives only its own
        // login result. An unmatched value returns before post, so no request is sent and no event
        // is posted.
        if (loginFrom == LOGIN_FROM_LOGINACTIVITY){
            event = new BaseEvent.GetSSOLogion();
        }else if (loginFrom == LOGIN_FROM_REGISTERFRAGMENT){
            event = new BaseEvent.GetRegisterAutoLogion();
        }else if (loginFrom == LOGIN_FROM_INPUTPASSWORD){
            event = new BaseEvent.GetInputPasswordLogion();
        }else {
            return;
        }
        post(url, signedParams, event);
    }

    @Override
    public void execScanPassGetSupplierDetailBack(String supplierId) {
        // A supplier-detail request whose event keeps supplierId. The event is meant for the
        // scan-pass flow.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SUPPLIER_DETAIL_URL;
        BaseEvent event = new BaseEvent.ScanPassGetSupplierDetailEventBack(supplierId);
        post(url, signedParams, event);
    }

    @Override
    public void execSearchKeyList(int position) {
        SignedRequestParams signedParams = new SignedRequestParams();
        // position is sent as "type". A value of 1 selects SearchKeyListEvent, and any other
        // value, 0 or 2 for example, selects TradeShowSearchKeyListEvent.
        signedParams.put("type", position);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SEARCH_KEY_LIST_URL;
        BaseEvent event;
        if (position == 1) {
            event = new BaseEvent.SearchKeyListEvent();
        } else {
            event = new BaseEvent.TradeShowSearchKeyListEvent();
        }
        post(url, signedParams, event);
    }

    @Override
    public void execSendOutboxError(String ulCookie, String email, String error, String senario, int code, String message) {
        // senario is sent under the key "function". code and message are not sent and live only in
        // the event.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("email", email);
        signedParams.put("errorMessage", error);
        signedParams.put("function", senario);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SEND_OUTBOX_ERROR_URL;
        BaseEvent event = new BaseEvent.SendOutboxErrorEvent(code, message);
        post(url, signedParams, event);
    }

    @Override
    public void execSendVerifyEmail(String accessToken, boolean inSendEmailDialogFragment) {
        // inSendEmailDialogFragment is kept only in the event, so the dialog and other screens can
        // tell their results apart.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SEND_VERIFY_EMAIL_URL;
        BaseEvent event = new BaseEvent.SendVerifyEmailEvent(inSendEmailDialogFragment);
        post(url, signedParams, event);
    }

    @Override
    public void execSetThreadReaded(String accessToken, String threadId, int position) {
        // position and threadId are kept in the event so the subscriber can mark that list row as
        // read.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("threadId", threadId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.SET_THREAD_READED_URL;
        BaseEvent event = new BaseEvent.SetThreadReadedEvent(position, threadId);
        post(url, signedParams, event);
    }

    @Override
    public void execTradeDeclineQuotation(String accessToken, String threadId, String reasonId, String otherReason) {
        // Same URL and fields as execOtherQuotesDeclineQuotation, but the event carries no
        // quotation id.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("threadId", threadId);
        signedParams.put("reasonId", reasonId);
        signedParams.put("otherReason", otherReason);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.DECLINE_QUOTATION_URL;
        BaseEvent event = new BaseEvent.TradeDeclineQuotationEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execTradeGetUnRead(String accessToken) {
        // Only the token and secretKey are sent.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_GET_UNREAD_URL;
        BaseEvent event = new BaseEvent.TradeGetUnReadEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execTradeList(String accessToken, String page, String size, String type, String keywords, String quoteType, String buyerId) {
        // Every argument is sent as given. keywords goes as "keyword" and quoteType as
        // "quotetype".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("page", page);
        signedParams.put("size", size);
        signedParams.put("type", type);
        signedParams.put("keyword", keywords);
        signedParams.put("quotetype", quoteType);
        signedParams.put("buyerId", buyerId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_LIST_URL;
        BaseEvent event;
        // page is parsed here, so a non-numeric page throws NumberFormatException to the caller
        // before anything is sent. Page 1 selects TradeListEvent and any page above 1 selects
        // TradeListLoadMoreEvent; for example "3" loads more. Zero or a negative page returns with
        // no request.
        if (Integer.parseInt(page) == 1) {
            event = new BaseEvent.TradeListEvent();
        } else if (Integer.parseInt(page) > 1) {
            event = new BaseEvent.TradeListLoadMoreEvent();
        } else {
            return;
        }
        post(url, signedParams, event);
    }

    @Override
    public void execTradeRfqGetDetail(String accessToken, String threadId) {
        // threadId is sent under the key "requestId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", threadId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_RFQ_DETAIL_URL;
        BaseEvent event = new BaseEvent.TradeRfqGetDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execTradeSetReaded(String accessToken, String rfqId) {
        // rfqId is sent as "requestId" and is also kept in the event.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        signedParams.put("requestId", rfqId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_SET_READED_URL;
        BaseEvent event = new BaseEvent.TradeSetReadedEvent(rfqId);
        post(url, signedParams, event);
    }

    @Override
    public void execTradeShowHomeDetail(String tradeshowId) {
        // tradeshowId is sent as "showId", with version "2.3".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("showId", tradeshowId);
        signedParams.put("version", "2.3");
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_SHOW_DETAIL_URL;
        BaseEvent event = new BaseEvent.TradeShowHomeDetailEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execTradeShowHomeList(String buyerTypeId) {
        // buyerTypeId is sent as "parentId".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("parentId", buyerTypeId);
        signedParams.put("version", "2.3");
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_SHOW_LIST_URL;
        BaseEvent event = new BaseEvent.TradeShowHomeListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execTradeShowLevel2List(String idString) {
        // Same request as the home list, with the id given here as parentId. The event class tells
        // the two apart.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("parentId", idString);
        signedParams.put("version", "2.3");
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADE_SHOW_LIST_URL;
        BaseEvent event = new BaseEvent.TradeShowLevel2ListEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execTradeshowPass(String ulcookie, boolean inMyAccount) {
        // inMyAccount only selects the event class, and both choices send the same request.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulcookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADESHOW_PASS_URL;
        BaseEvent event;
        if (!inMyAccount) {
            event = new BaseEvent.TradeshowPassEvent();
        } else {
            event = new BaseEvent.TradeshowPassInMyAccountEvent();
        }
        post(url, signedParams, event);
    }

    @Override
    public void execTradeshowSummary(String ulcookie, String tsId) {
        // A signed GET with tsId and both cookies.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulcookie);
        signedParams.put("tsId", tsId);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.TRADESHOW_SUMMARY_URL;
        BaseEvent event = new BaseEvent.TradeShowSummaryEvent();
        get(url, signedParams, event);
    }

    @Override
    public void execUnshortList(String supplierId, String typeId, String ulCookie, String ul2Cookie, int type) {
        // typeId is sent under the key "TsId". ul2Cookie comes from the caller here, not from
        // UserSession.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("supplierId", supplierId);
        signedParams.put("TsId", typeId);
        signedParams.put("ulCookie", ulCookie);
        signedParams.put("ul2Cookie", ul2Cookie);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.UNSHORT_LIST_URL;
        BaseEvent event;
        // Types 0, 1 and 3 set an event and fall through to the single get at the end. Type 2
        // sends its own get and returns at once, so the request goes out only once. Any other type
        // sends nothing.
        if (type == 0) {
            event = new BaseEvent.UnShortListEvent();
        } else if (type == 1) {
            event = new BaseEvent.UnShortListInShortlistedDetailsEvent();
        } else if (type == 2) {
            event = new BaseEvent.UnShortListInRecommendEvent(supplierId);
            get(url, signedParams, event);
            return;
        } else if (type == 3) {
            event = new BaseEvent.UnShortListInRecommendDetailsEvent();
        } else {
            return;
        }
        get(url, signedParams, event);
    }

    @Override
    public void execUserIdIsExist(String userId) {
        // The key is spelled "userID".
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("userID", userId);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.USER_ID_IS_EXIST_URL;
        BaseEvent event = new BaseEvent.UserIdIsExistEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execUserProfileRetrieve(String ulcookie, boolean isFromMyAccount) {
        // isFromMyAccount only selects the event class.
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("ulCookie", ulcookie);
        signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.USER_PROFILE_RETRIEVE_URL;
        BaseEvent event;
        if (isFromMyAccount) {
            event = new BaseEvent.UserProfileRetrieveInMyAccountEvent();
        } else {
            event = new BaseEvent.UserProfileRetrieveEvent();
        }
        post(url, signedParams, event);
    }

    @Override
    public void execUserProfileUpdate(String ulcookie, String title, String firstName, String lastName, String compName, String compEmail, String country, String phoneCountyCode, String phoneNumber, String phoneExt, String compCode, String compUrl) {
        SignedRequestParams signedParams = new SignedRequestParams();
        // Exactly one cookie is sent. The session's ul2Cookie is used when it is non-empty, and
        // the caller's ulcookie only when it is null or "".
        if (!TextUtils.isEmpty(UserSession.getUl2Cookie())) {
            signedParams.put("ul2Cookie", UserSession.getUl2Cookie());
        } else {
            signedParams.put("ulCookie", ulcookie);
        }
        // The profile fields are sent as given. compEmail goes as "email", phoneCountyCode as
        // "phoneCountry" and compCode as "phoneArea".
        signedParams.put("title", title);
        signedParams.put("firstName", firstName);
        signedParams.put("lastName", lastName);
        signedParams.put("compName", compName);
        signedParams.put("email", compEmail);
        signedParams.put("country", country);
        signedParams.put("phoneCountry", phoneCountyCode);
        signedParams.put("phoneNo", phoneNumber);
        signedParams.put("phoneExt", phoneExt);
        signedParams.put("phoneArea", compCode);
        signedParams.put("compUrl", compUrl);
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.USER_PROFILE_UPDATE_URL;
        BaseEvent event = new BaseEvent.UserProfileUpdateEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execUserprofileSupplier(String token, String requestId, String quotationId, String supplierId) {
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", token);
        signedParams.put("requestId", requestId);
        // A non-empty quotationId is sent. Otherwise supplierId is sent as "userId". The two are
        // never sent together.
        if (!TextUtils.isEmpty(quotationId)) {
            signedParams.put("quotationId", quotationId);
        } else {
            signedParams.put("userId", supplierId);
        }
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.USER_PROFILE_SUPPLIER_URL;
        BaseEvent event = new BaseEvent.UserprofileSupplierEvent();
        post(url, signedParams, event);
    }

    @Override
    public void execVerifyUserDOI(String accessToken, String userEmail, boolean fromRegisterFragment) {
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        // The email goes through Crypto.encrypt and is sent under the key "ue".
        // fromRegisterFragment is kept only in the event.
        signedParams.put("ue", Crypto.encrypt(userEmail));
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.VERIFY_USER_DOI_URL;
        BaseEvent event = new BaseEvent.VerifyUserDOIEvent(fromRegisterFragment);
        post(url, signedParams, event);
    }

    @Override
    public void execVerifyUserDOIPush(String accessToken, String userEmail) {
        SignedRequestParams signedParams = new SignedRequestParams();
        signedParams.put("token", accessToken);
        // Same request as execVerifyUserDOI, with an event for the push flow.
        signedParams.put("ue", Crypto.encrypt(userEmail));
        signedParams.put("secretKey", signedParams.generateSecretKey());

        String url = ApiUrls.VERIFY_USER_DOI_URL;
        BaseEvent event = new BaseEvent.VerifyUserDOIPushEvent();
        post(url, signedParams, event);
    }

    /**
     * Runs on the main thread, and only while this object is registered with EventBus. On code "0"
     * it parses the data as BuyerNewTokenBean and stores the new access token. Every later post
     * reads that token for its accessToken header. Other codes change nothing except "5", which
     * requests a protection token again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetBuyerNewTokenEvent event) {
        // resultCode is compared with equals, so the event must carry a code. callOnSuccess and
        // callOnFailure always set one before posting.
        if (event.resultCode.equals("0")) {
            BuyerNewTokenBean data = JSON.parseObject(event.resultMessage, BuyerNewTokenBean.class);
            UserSession.setAccessToken(data.getAccessToken());
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GHR_NEW_TOKEN));
        }
    }

    /**
     * Runs after a protection-token request completes. Only callbacks tagged GHR_NEW_TOKEN restart
     * the buyer-token request, using the session's current access token. The other tags are left
     * to other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.GHR_NEW_TOKEN) {
            // This closes the retry loop. Code "5" requests a protection token, its callback lands
            // here, and here a new token request is sent through BaseHttpRequest.getHttpRequest().
            BaseHttpRequest.getHttpRequest().execGetBuyerNewToken(UserSession.getAccessToken());
        }

    }

}
