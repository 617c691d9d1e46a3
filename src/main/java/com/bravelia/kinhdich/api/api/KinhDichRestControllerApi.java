/*
 * Declares the HTTP calls a Retrofit client makes to the kinhdich endpoints: storing and reading a
 * start date and an end date, running a paged search, and checking a pass code. Retrofit supplies
 * the implementation. With RxJava, each request goes out only when its returned Completable or
 * Observable is subscribed.
 */
package com.bravelia.kinhdich.api.api;

import com.bravelia.kinhdich.api.model.CommonPageResponseKinhDichResponse;
import com.bravelia.kinhdich.api.model.DateRequest;
import com.bravelia.kinhdich.api.model.PassCodeRequest;
import com.bravelia.kinhdich.api.model.SearchRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface KinhDichRestControllerApi {

  /**
   * Completable reports only success or failure, so no response body reaches the caller. A null
   * apiKey or reInit is left out of the query string by Retrofit.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/kinhdich/end-date")
  Completable addEndDate(
    @retrofit2.http.Query("apiKey") String apiKey, @retrofit2.http.Body DateRequest dateRequest, @retrofit2.http.Query("reInit") Boolean reInit
  );

  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/kinhdich/start-date")
  Completable addStartDate(
    @retrofit2.http.Query("apiKey") String apiKey, @retrofit2.http.Body DateRequest dateRequest, @retrofit2.http.Query("reInit") Boolean reInit
  );

  @GET("api/v1/kinhdich/end-date")
    Observable<String> getEndDate(
  );

  @GET("api/v1/kinhdich/start-date")
    Observable<String> getStartDate(
  );

  /**
   * The filter fields travel in the JSON body, while page and size go in the query string.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/kinhdich/search")
    Observable<CommonPageResponseKinhDichResponse> search(
    @retrofit2.http.Body SearchRequest searchRequest, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("size") Integer size);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/kinhdich/validate-passcode")
  Observable<Boolean> validatePassCode(
    @retrofit2.http.Body PassCodeRequest passCodeRequest
  );

}
