/*
 * Answer to the whatsapp request; when status is true, message carries the support number.
 */
package com.zenvetec.wolf777deep.model;

public class RegistrationResponse {

    boolean status;
    String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
