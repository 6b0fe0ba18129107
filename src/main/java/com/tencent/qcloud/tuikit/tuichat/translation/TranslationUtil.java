/*
 * Translates message text through the Youdao online Translator, taking the source and target
 * languages from the saved settings. The incoming path uses automatic source detection and the
 * saved incoming target; the outgoing path uses the saved outgoing source and target. Both lead
 * into onTranslation, which resolves the language names to SDK Language values and issues one
 * lookup. It hands the result back on the main thread as a single newline-joined string.
 */
package com.tencent.qcloud.tuikit.tuichat.translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.ToastUtil;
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
     * Source-only IntDef, so lint checks that fromType arguments are one of the three constants
     * below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FROM_TYPE_TAG_LABEL, FROM_TYPE_LONG_CLICK, FROM_TYPE_CLICK})
    public @interface FromType {
    }

    public static final int FROM_TYPE_TAG_LABEL = 0;
    public static final int FROM_TYPE_LONG_CLICK = 1;
    public static final int FROM_TYPE_CLICK = 2;

    //接收方翻译
    public static void onInTranslation(Context context, String str, @FromType int fromType, OnTranslationResultListener listener) {
        // The source is the fixed name "自动", which Language.getLanguageByName resolves like any
        // other name. The target is the name of the entity saved as the incoming target.
        onTranslation(context, str,
                "自动",
                LanguageUtil.getFindLanguage(context, AppSettingUtil.getTranslationFromAutoToLanguage()).getName(),
                listener,
                fromType
        );
    }

    //发送方翻译
    public static void onOutTranslation(Context context, String str, @FromType int fromType, OnTranslationResultListener listener) {
        // Both ends come from the outgoing settings, looked up as LanguageCountryEntity so their
        // getName() values can be passed to the SDK.
        LanguageCountryEntity entityIn = LanguageUtil.getFindLanguage(context, AppSettingUtil.getTranslationOutFromLanguage());
        LanguageCountryEntity entityOut = LanguageUtil.getFindLanguage(context, AppSettingUtil.getTranslationOutToLanguage());
        onTranslation(context, str,
                entityIn.getName(),
                entityOut.getName(),
                listener,
                fromType
        );
    }

    /**
     * Synchronizing on the class covers only building the Translator and starting the lookup. The
     * result arrives later through the listener, so this method does not wait for it.
     */
    public synchronized static void onTranslation(Context context, String str, String from, String to, OnTranslationResultListener listener, int fromType) {
        Language fromLang = Language.getLanguageByName(from);
        Language toLang = Language.getLanguageByName(to);
        Translator tr = Translator.getInstance(new TranslateParameters.Builder().source(AppUtil.getAppName(context)).from(fromLang)
                .to(toLang).build());
        // Every lookup passes the same requestId string, so callbacks cannot be told apart by it.
        tr.lookup(str, "requestId", new TranslateListener() {
            @Override
            public void onResult(Translate result, String input, String requestId) {
                // Posts to the main looper so the listener can update views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.onResult(listStr(result.getTranslations()));
                    }
                });
            }

            @Override
            public void onError(TranslateErrorCode error, String requestId) {
                // On failure only a toast is shown and the listener is not called, so the caller
                // gets no result for this request.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        ToastUtil.show("Translation failed");

                    }
                });
            }

            @Override
            public void onResult(List<Translate> results, List<String> input, List<TranslateErrorCode> errors, String requestId) {

            }

        });
    }

    //各行译文以换行连接，去掉末尾换行
    private static String listStr(List<String> translations) {
        // Joins the lines with "\n" and drops the final newline. Example: ["Hello", "World"]
        // builds "Hello\nWorld\n" and returns "Hello\nWorld". A null or empty list returns "".
        StringBuilder sb = new StringBuilder();
        if (translations != null) {
            for (String str : translations) {
                sb.append(str).append("\n");
            }
        }
        if (sb.length() == 0) {
            return sb.toString();
        }
        return sb.toString().substring(0, sb.toString().length() - 1);

    }

    /**
     * Receives the joined translation on the main thread, and only when the lookup succeeds.
     */
    public interface OnTranslationResultListener {
        void onResult(String str);
    }
}
