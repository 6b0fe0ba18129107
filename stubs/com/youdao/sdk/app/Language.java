/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk): a language known by its display name
 * (as the SDK names them, e.g. "英文" or "English") and code.
 */
package com.youdao.sdk.app;

public enum Language {
    AUTO("自动", "auto"), CHINESE("中文", "zh-CHS"), TRADITIONAL_CHINESE("中文繁体", "zh-CHT"),
    ENGLISH("英文", "en"), JAPANESE("日文", "ja"), KOREAN("韩文", "ko"), FRENCH("法文", "fr"),
    SPANISH("西班牙文", "es"), PORTUGUESE("葡萄牙文", "pt"), GERMAN("德文", "de"), ITALIAN("意大利文", "it"),
    RUSSIAN("俄文", "ru"), VIETNAMESE("越南文", "vi"), INDONESIAN("印尼文", "id"), ARABIC("阿拉伯文", "ar"),
    THAI("泰文", "th"), DUTCH("荷兰文", "nl"), HINDI("印地文", "hi"), TURKISH("土耳其文", "tr");

    private final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** Looks a language up by its display name, enum name or code; unknown names give AUTO. */
    public static Language getLanguageByName(String name) {
        if (name == null) return AUTO;
        for (Language l : values()) {
            if (l.name.equals(name) || l.name().equalsIgnoreCase(name) || l.code.equalsIgnoreCase(name)) return l;
        }
        return AUTO;
    }
}
