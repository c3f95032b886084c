package com.goodiebag.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the Pinview library (served only from JitPack): one plain field for the code. It has
 * only the members that the app calls; getPinLength() is the length of the code entered.
 */
public class Pinview extends EditText {

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getValue() {
        return getText().toString();
    }

    public void setValue(String value) {
        setText(value);
    }

    /**
     * This gives the entered length, whereas the library returns its configured pin count.
     */
    public int getPinLength() {
        return getValue().length();
    }
}
