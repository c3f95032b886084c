package com.zenvetec.wolf777deep.storage;

import android.content.Context;

public class ShareprefManager {

    /**
     * The tests write to this same file name, so renaming it breaks their setup.
     */
    public static final String SHARED_PREF_NAME = "wolf777deep";

    /** The string stored under key, or an empty string when none is stored. */
    public static String getData(String key, Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
