package com.tencent.qcloud.tuikit.tuichat.translation;

import java.io.Serializable;

/**
 * One entry of the translation language list (assets/translationLanguage.json): name is the
 * language as the translator names it, nice the code stored in the settings, country the label
 * shown to the user, resName the drawable name of its flag.
 */
public class LanguageCountryEntity implements Serializable {
    private String name;
    private String nice;
    private String country;
    private String resName;

    public String getName() {
        return name;
    }

    public String getNice() {
        return nice;
    }

    public String getCountry() {
        return country;
    }

    public String getResName() {
        return resName;
    }
}
