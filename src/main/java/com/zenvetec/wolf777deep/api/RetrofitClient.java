package com.zenvetec.wolf777deep.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /** The server's base URL: the system property base_url, by default the stub server on this machine. */
    public static String getBaseUrl() {
        return System.getProperty("base_url", "http://localhost:8080/");
    }

    /**
     * A new Retrofit is built on every call, so base_url set later, as the tests do, still
     * applies.
     */
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
