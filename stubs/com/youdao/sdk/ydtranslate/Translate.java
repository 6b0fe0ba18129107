/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk): one translation result.
 */
package com.youdao.sdk.ydtranslate;

import java.util.ArrayList;
import java.util.List;

public class Translate {
    private final List<String> translations = new ArrayList<>();
    private String query;
    private int errorCode;

    public List<String> getTranslations() {
        return translations;
    }

    public String getQuery() {
        return query;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
