/*
 * Loads the list of translation languages from a JSON asset once, keeps it in a static list, and
 * looks entries up by their getNice() code, ignoring case. Both lookup methods go through
 * getLanguageData, so the first lookup reads and parses the asset and later ones reuse the cached
 * list.
 */
package com.tencent.qcloud.tuikit.tuichat.translation;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LanguageUtil {
    /**
     * Shared by all callers. A null or empty list counts as not loaded, so the next call reads the
     * asset again.
     */
    private static List<LanguageCountryEntity> mLanguageCountryEntityList = new ArrayList<>();

    public static List<LanguageCountryEntity> getLanguageData(Context context) {
        if (mLanguageCountryEntityList != null && mLanguageCountryEntityList.size() > 0) {
            return mLanguageCountryEntityList;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            try {
                AssetManager assetManager = context.getAssets();
                BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open("translationLanguage.json")));
                String line;
                // Lines are joined with no separator. JSON treats line breaks only as whitespace,
                // so the parsed result is the same.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bf.close();
                Gson gson = new Gson();
                mLanguageCountryEntityList = gson.fromJson(stringBuilder.toString(), new TypeToken<List<LanguageCountryEntity>>() {
                }.getType());
                return mLanguageCountryEntityList;
            } catch (Exception e) {
            }
        }
        // Reached only when opening, reading or parsing threw. The exception is dropped, so
        // callers must handle null.
        return null;
    }

    public static List<LanguageCountryEntity> getByLanguageList(Activity activity, String... languages) {
        List<LanguageCountryEntity> countryEntities = getLanguageData(activity);
        List<LanguageCountryEntity> list = new ArrayList<>();
        if (countryEntities != null && countryEntities.size() > 0) {
            // The result follows the order of the requested codes. A code with no match is
            // skipped, and a repeated code adds the same entry twice.
            for (int i = 0; i < languages.length; i++) {
                if (languages != null && languages.length > 0) {
                    for (LanguageCountryEntity c : countryEntities) {
                        if (languages[i].equalsIgnoreCase(c.getNice())) {
                            list.add(c);
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }

    public static LanguageCountryEntity getFindLanguage(Context context, String lang) {
        List<LanguageCountryEntity> countryEntities = LanguageUtil.getLanguageData(context);
        LanguageCountryEntity countryEntity = null;
        // A null or empty code, or unavailable data, gives null rather than an exception.
        if (countryEntities != null && countryEntities.size() > 0 && !TextUtils.isEmpty(lang)) {
            for (LanguageCountryEntity c : countryEntities) {
                if (lang.equalsIgnoreCase(c.getNice())) {
                    countryEntity = c;
                    break;
                }
            }
        }
        return countryEntity;

    }
}
