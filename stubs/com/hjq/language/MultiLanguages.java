/*
 * Stand-in for MultiLanguages (com.hjq.language): keeps the app's chosen locale in
 * SharedPreferences and applies it to the resources of the given context and of the
 * application. Without a stored choice the system locale is the app language.
 */
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS = "multi_languages";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_VARIANT = "variant";

    private MultiLanguages() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Locale getSystemLanguage() {
        if (Build.VERSION.SDK_INT >= 24) return Resources.getSystem().getConfiguration().getLocales().get(0);
        return Resources.getSystem().getConfiguration().locale;
    }

    /** The stored app locale, or the system locale when none was chosen. */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences p = prefs(context);
        String language = p.getString(KEY_LANGUAGE, null);
        if (language == null || language.isEmpty()) return getSystemLanguage();
        return new Locale(language, p.getString(KEY_COUNTRY, ""), p.getString(KEY_VARIANT, ""));
    }

    public static boolean isSystemLanguage(Context context) {
        String language = prefs(context).getString(KEY_LANGUAGE, null);
        return language == null || language.isEmpty();
    }

    /**
     * Stores the locale and applies it to the context and the application's resources. Returns
     * true when this changes the app language (open screens then need to be recreated).
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = getAppLanguage(context);
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .putString(KEY_VARIANT, locale.getVariant())
                .apply();
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        if (context.getApplicationContext() != null) apply(context.getApplicationContext().getResources(), locale);
        return !old.equals(locale);
    }

    /** Forgets the chosen locale and goes back to the system's. */
    public static boolean clearAppLanguage(Context context) {
        Locale old = getAppLanguage(context);
        prefs(context).edit().clear().apply();
        Locale system = getSystemLanguage();
        apply(context.getResources(), system);
        if (context.getApplicationContext() != null) apply(context.getApplicationContext().getResources(), system);
        return !old.equals(system);
    }

    /** A context whose resources use the stored app locale (for attachBaseContext). */
    public static Context attach(Context context) {
        Locale locale = getAppLanguage(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        setLocale(config, locale);
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        setLocale(config, locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static void setLocale(Configuration config, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.setLocale(locale);
        }
    }
}
