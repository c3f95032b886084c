package com.zenvetec.wolf777deep;

import android.content.Context;
import android.content.res.Configuration;

import com.zenvetec.wolf777deep.storage.ShareprefManager;

import java.util.Locale;

public class LocaleHelper {

    /** Returns the context with the stored LANGUAGE as its locale, or the context itself when none is stored. */
    public static Context onAttach(Context context) {
        String language = ShareprefManager.getData("LANGUAGE", context);
        // ShareprefManager gives an empty string when nothing is stored, so the context keeps the
        // device's own locale.
        if (language.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        // This also changes the default locale for the whole process.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
