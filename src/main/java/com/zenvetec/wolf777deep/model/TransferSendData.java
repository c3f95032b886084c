/*
 * Body of the whatsapp request; the tests expect subdomain to be wolf777, and Gson's default
 * settings leave null fields out of the JSON.
 */
package com.zenvetec.wolf777deep.model;

public class TransferSendData {

    String token, number, subdomain, amount, type;

    public TransferSendData(String token, String number, String subdomain, String amount, String type) {
        this.token = token;
        this.number = number;
        this.subdomain = subdomain;
        this.amount = amount;
        this.type = type;
    }
}
