package com.prirerex.android.buyer.util;

import java.text.Normalizer;

/**
 * Turns names into plain Latin letters for alphabetical grouping: accents are dropped
 * ("Åland" gives "Aland"); other scripts are kept as they are and end up in the "#" group.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text.trim(), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public String convertToLetters(String text) {
        return toPinyin(text);
    }
}
