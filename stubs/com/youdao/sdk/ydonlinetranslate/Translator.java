/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk): the online translator. The translation server is
 * not reachable here, so every lookup fails with HTTP_REQUEST_ERROR on a worker thread, as the
 * SDK reports a failed network request.
 */
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

public class Translator {
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        if (listener == null) return;
        new Thread(() -> listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, requestId), "translator").start();
    }
}
