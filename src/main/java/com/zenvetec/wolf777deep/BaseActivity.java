/*
 * Passes each base context through LocaleHelper.onAttach before the superclass attaches it, for
 * any activity extending this class.
 */
package com.zenvetec.wolf777deep;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
