/*
 * Body of the login_check request: the number to check, along with password and token fields.
 */
package com.zenvetec.wolf777deep.model;

public class Login_SendData {

    String number, password, token;

    public Login_SendData(String number, String password, String token) {
        this.number = number;
        this.password = password;
        this.token = token;
    }
}
