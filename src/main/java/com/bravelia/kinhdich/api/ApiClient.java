package com.bravelia.kinhdich.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the app's REST backend. The scalars converter comes before Gson,
 * since start-date, end-date and validate-passcode answer bare text.
 */
public class ApiClient {
    /**
     * The backend's address: the system property kinhdich.api.baseUrl, or this machine's port 8080.
     */
    public static final String BASE_URL = System.getProperty("kinhdich.api.baseUrl", "http://localhost:8080/");

    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
