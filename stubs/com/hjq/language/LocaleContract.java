/*
 * Stand-in for MultiLanguages (com.hjq.language): the locales the app offers.
 */
package com.hjq.language;

import java.util.Locale;

public final class LocaleContract {

    private LocaleContract() {
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }

    public static Locale getSpainLocale() {
        return new Locale("es");
    }

    public static Locale getGermanLocale() {
        return Locale.GERMAN;
    }

    public static Locale getFrenchLocale() {
        return Locale.FRENCH;
    }

    public static Locale getPortugalLocale() {
        return new Locale("pt");
    }

    public static Locale getIndonesiaLocale() {
        return new Locale("in");
    }

    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }

    public static Locale getTraditionalChineseLocale() {
        return Locale.TRADITIONAL_CHINESE;
    }
}
