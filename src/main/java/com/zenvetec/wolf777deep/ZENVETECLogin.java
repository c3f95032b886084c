/*
 * Screen that Logins opens for a registered number; it adds nothing to BaseActivity.
 */
package com.zenvetec.wolf777deep;

public class ZENVETECLogin extends BaseActivity {
}
