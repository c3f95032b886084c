/*
 * Answer to login_check; status alone decides whether the number counts as registered.
 */
package com.zenvetec.wolf777deep.model;

public class LoginResponse {

    boolean status;

    public boolean isStatus() {
        return status;
    }
}
