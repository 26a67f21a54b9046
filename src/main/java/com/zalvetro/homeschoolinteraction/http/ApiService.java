/*
 * Declares the device platform's calls. Each one returns the raw reply body as an
 * Observable<String> for the caller to parse. Only getDl is a GET with query parameters; the rest
 * post form fields.
 */
package com.zalvetro.homeschoolinteraction.http;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The device platform's interface (base URL in the pages); replies are read as JSON text.
 */
public interface ApiService {
    /**
     * The parameter named imei goes out under the key deviceId here and serialno in getSbzt, so
     * the Java name does not match the wire key.
     */
    @GET("device/elec")
    Observable<String> getDl(@Query("deviceId") String imei, @Query("userId") String userId);

    @FormUrlEncoded
    @POST("device/devicestatus")
    Observable<String> getSbzt(@Field("serialno") String imei);

    @FormUrlEncoded
    @POST("device/onoroff")
    Observable<String> setSbzt(@Field("deviceId") String deviceId, @Field("type") int type);

    @FormUrlEncoded
    @POST("sport/step")
    Observable<String> getWalk(@Field("imei") String imei);

    @FormUrlEncoded
    @POST("sport/history")
    Observable<String> getWalkHistory(@Field("imei") String imei, @Field("startday") String startday, @Field("endday") String endday);

    @FormUrlEncoded
    @POST("task/readalarm")
    Observable<String> getAlarm(@Field("imei") String imei);
}
