/*
 * Lazily creates a single shared instance that exposes a REST service interface built from its
 * ApiClient, plus a password string read and written through a getter and setter.
 */
package com.bravelia.kinhdich.business;

import com.bravelia.kinhdich.api.ApiClient;
import com.bravelia.kinhdich.api.api.KinhDichRestControllerApi;

public class ApiController {
    private static ApiController _instance;
    private ApiClient api = new ApiClient();

    /**
     * Static and initially empty, so every caller sees the same value, whichever instance sets it.
     */
    private static String currentPassword = "";

    public KinhDichRestControllerApi kinhdichApi = api.createService(KinhDichRestControllerApi.class);

    public static final ApiController getInstance(){
        if (_instance == null) {
            _instance = new ApiController();
        }
        return _instance;
    }
    private ApiController(){}


    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        ApiController.currentPassword = currentPassword;
    }
}
