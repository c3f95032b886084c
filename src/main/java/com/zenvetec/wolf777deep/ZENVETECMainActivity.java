/*
 * Screen that Logins opens for an unknown number or the register link; it adds nothing to
 * BaseActivity.
 */
package com.zenvetec.wolf777deep;

public class ZENVETECMainActivity extends BaseActivity {
}
