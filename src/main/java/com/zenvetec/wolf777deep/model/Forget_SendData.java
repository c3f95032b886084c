/*
 * Body of the forget request, used to ask for a code and then, with otp filled, to set the new
 * password.
 */
package com.zenvetec.wolf777deep.model;

public class Forget_SendData {

    String password, number, otp, subdomain;

    public Forget_SendData(String password, String number, String otp, String subdomain) {
        this.password = password;
        this.number = number;
        this.otp = otp;
        this.subdomain = subdomain;
    }
}
