/*
 * Retrofit interface for three JSON POST requests: the number check, the support-number lookup and
 * the forgot-password exchange. Each call sends a request model as its body and returns a Call
 * typed to its answer model.
 */
package com.zenvetec.wolf777deep.api;

import com.zenvetec.wolf777deep.model.Forget_Response;
import com.zenvetec.wolf777deep.model.Forget_SendData;
import com.zenvetec.wolf777deep.model.LoginResponse;
import com.zenvetec.wolf777deep.model.Login_SendData;
import com.zenvetec.wolf777deep.model.RegistrationResponse;
import com.zenvetec.wolf777deep.model.TransferSendData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface api {

    @POST("login_check")
    Call<LoginResponse> LOGIN_CHECK(@Body Login_SendData data);

    /**
     * On success, the RegistrationResponse message holds the support number, not display text.
     */
    @POST("whatsapp")
    Call<RegistrationResponse> WHATSAPP(@Body TransferSendData data);

    @POST("forget")
    Call<Forget_Response> FORGET_RESPONSE_CALL(@Body Forget_SendData data);
}
