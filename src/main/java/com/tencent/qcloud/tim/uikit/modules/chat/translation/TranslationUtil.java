/*
 * Translates message text through the Youdao online translator, taking the languages from the
 * saved AppSettingUtil settings. The incoming path pairs the fixed source name "自动" with the saved
 * auto-translate target, and the outgoing path uses the saved outgoing source and target. Both
 * resolve codes to entity names through LanguageUtil and then call onTranslation, which builds a
 * Translator and starts the lookup. Callbacks log an analytics event chosen by the caller's
 * fromType, then post to the main thread: a failure shows a toast, and a success hands the
 * listener the translations joined by newlines.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.translation.LanguageCountryEntity;
import com.tencent.qcloud.tuikit.tuichat.translation.LanguageUtil;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TranslationUtil {
    /**
     * Caller kinds passed as fromType; only LONG_CLICK and CLICK log analytics events, and
     * TAG_LABEL logs nothing.
     */
    public static final int FROM_TYPE_TAG_LABEL = 0;
    public static final int FROM_TYPE_LONG_CLICK = 1;
    public static final int FROM_TYPE_CLICK = 2;

    /**
     * Source-only marker for fromType parameters; it leaves nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromType {
    }

    /**
     * 调用入翻译
     */
    public static void onInTranslation(Context context, String queryText, @FromType int fromType, OnTranslationResultListener listener) {
        // The saved setting is a code; getFindLanguage maps it to an entity whose name is what
        // Language.getLanguageByName expects.
        String translationFromAutoToLanguage = AppSettingUtil.getTranslationFromAutoToLanguage();
        LanguageCountryEntity byFind = LanguageUtil.getFindLanguage(context, translationFromAutoToLanguage);
        String targetName = byFind.getName();
        String sourceName = "自动";
        onTranslation(context, queryText, sourceName, targetName, listener, fromType);
    }

    /**
     * 调用出翻译
     */
    public static void onOutTranslation(Context context, String queryText, @FromType int fromType, OnTranslationResultListener listener) {
        // Both outgoing settings go through the same code-to-name lookup before being passed on.
        String translationOutFromLanguage = AppSettingUtil.getTranslationOutFromLanguage();
        LanguageCountryEntity sourceEntity = LanguageUtil.getFindLanguage(context, translationOutFromLanguage);
        String translationOutToLanguage = AppSettingUtil.getTranslationOutToLanguage();
        LanguageCountryEntity targetEntity = LanguageUtil.getFindLanguage(context, translationOutToLanguage);

        String sourceName = sourceEntity.getName();
        String targetName = targetEntity.getName();
        onTranslation(context, queryText, sourceName, targetName, listener, fromType);
    }

    /**
     * Synchronized on the class, so concurrent callers build and start their requests one at a
     * time. langFrom and langTo are language names, not codes.
     */
    public static synchronized void onTranslation(Context context, String queryText, String langFrom, String langTo, OnTranslationResultListener listener, int fromType) {
        Language langFromFrom = Language.getLanguageByName(langFrom);
        Language langFromTo = Language.getLanguageByName(langTo);
        // The app name goes in as the request source.
        Translator translator = Translator.getInstance(new TranslateParameters.Builder()
                .source(AppUtil.getAppName(context))
                .from(langFromFrom)
                .to(langFromTo).build());
        // The same literal request id is used for every call.
        translator.lookup(queryText, "requestId", new TranslateListener() {
            @Override
            public void onError(TranslateErrorCode error, String msg) {
                // The event id depends on fromType and on success or failure; other fromType
                // values log nothing.
                if (fromType == FROM_TYPE_LONG_CLICK) {
                    TCAgentUtil.onClickTCAgent(7);
                } else if (fromType == FROM_TYPE_CLICK) {
                    TCAgentUtil.onClickTCAgent(16);
                }
                // The toast is posted to the main looper, and the listener is not called on
                // failure.
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtil.show("Translation failed");
                    }
                });
            }

            @Override
            public void onResult(final Translate result, String query, String requestId) {
                if (fromType == FROM_TYPE_LONG_CLICK) {
                    TCAgentUtil.onClickTCAgent(6);
                } else if (fromType == FROM_TYPE_CLICK) {
                    TCAgentUtil.onClickTCAgent(9);
                }
                // Posting to the main looper lets the listener update views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onResult(listStr(result.getTranslations()));
                        }
                    }
                });
            }

            @Override
            public void onResult(List<Translate> list, List<String> querys, List<TranslateErrorCode> errors, String requestId) {

            }
        });
    }

    /**
     * Joins translations with newlines and drops the trailing one: ["Hello", "World"] becomes
     * "Hello\nWorld\n" and then "Hello\nWorld". A single empty string gives "\n", which becomes
     * "".
     */
    private static String listStr(List<String> sources) {
        StringBuilder targetStr = new StringBuilder();
        if (sources != null) {
            for (String str : sources) {
                targetStr.append(str).append("\n");
            }
        }

        // nothing to strip when there are no translations
        if (targetStr.length() == 0) {
            return "";
        }
        // Removes the final newline appended after the last translation.
        return targetStr.toString().substring(0, targetStr.toString().length() - 1);
    }

    /**
     * Receives the joined translation text on the main thread, only when the lookup succeeds.
     */
    public interface OnTranslationResultListener {
        void onResult(String result);
    }
}
