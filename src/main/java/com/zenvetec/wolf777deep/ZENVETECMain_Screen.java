/*
 * Home screen that Logins opens when a TOKEN is stored; it adds nothing to BaseActivity.
 */
package com.zenvetec.wolf777deep;

public class ZENVETECMain_Screen extends BaseActivity {
}
