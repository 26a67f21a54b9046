/*
 * Declares the school platform's Retrofit calls and builds the single shared client behind api().
 * Every request passes through an interceptor that adds the cached login token as a "token" header
 * unless the call already set one. Replies are converted either to raw String or, through Gson, to
 * BaseResult wrappers whose status the caller checks. Paths under Jz and Ls come in pairs with the
 * same parameters, and ClassModeFragment picks the Jz one when Cache.isStudentParent is true.
 */
package com.zalvetro.homeschoolinteraction.http;

import com.zalvetro.homeschoolinteraction.bean.ResultBean;
import com.zalvetro.homeschoolinteraction.bean.SearchDzwlBean;
import com.zalvetro.homeschoolinteraction.bean.StudentDetailsBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.ClassDetatilResult;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.homeschoolinteraction.http.result.ClockResult;
import com.zalvetro.homeschoolinteraction.http.result.DeviceResult;
import com.zalvetro.homeschoolinteraction.http.result.LocationResult;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.http.result.StudentParentInfoResult;
import com.zalvetro.homeschoolinteraction.http.result.StudentStatusResult;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The school platform's interface; a request without a "token" header gets the saved one.
 */
public interface HttpApi {
    /**
     * Relative paths below resolve against this value, and Retrofit requires it to end with a
     * slash.
     */
    String BASE_URL = "https://api.school.example/";

    /**
     * Returns the same instance on every call. The instance is created on first use because Holder
     * is only initialized when API is first read, and class initialization makes that single
     * creation thread-safe.
     */
    static HttpApi api() {
        return Holder.API;
    }

    final class Holder {
        /**
         * Converters are tried in the order they are added. The scalars converter claims String
         * return types, so those calls get the raw body, and Gson parses every other type.
         * Swapping the two would hand String replies to Gson instead.
         */
        static final HttpApi API = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder()
                        .connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                        .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                        .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                        .addInterceptor(chain -> {
                            // Runs before each request leaves the client. The token is read per
                            // request, so a token saved after login is picked up without
                            // rebuilding the client.
                            Request request = chain.request();
                            String token = Cache.getUserToke();
                            // An explicit header wins: the @Header token parameters below set
                            // their own value, and the request keeps it. Retrofit leaves out a
                            // @Header whose argument is null, so such a call also falls back to
                            // the cached token. With no cached token the request goes out without
                            // the header.
                            if (request.header("token") == null && token != null) {
                                request = request.newBuilder().header("token", token).build();
                            }
                            return chain.proceed(request);
                        })
                        .build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    @FormUrlEncoded
    @POST("App/Xsk/Login.shtml")
    Observable<BaseResult<LoginResult>> login(@Field("userType") int userType, @Field("account") String account,
                                              @Field("password") String password, @Field("regId") String regId);

    @FormUrlEncoded
    @POST("App/Xsk/ForgetPassword.shtml")
    Observable<BaseResult<Object>> forgetPassword(@Field("type") String type, @Field("account") String account,
                                                  @Field("phoneCode") String phoneCode, @Field("password") String password);

    @FormUrlEncoded
    @POST("App/Xsk/UpdatePassword.shtml")
    Observable<BaseResult<Object>> UpdatePassword(@Field("type") String type, @Field("account") String account,
                                                  @Field("oldPassword") String oldPassword, @Field("password") String password);

    @FormUrlEncoded
    @POST("App/Xsk/GetPhoneCode.shtml")
    Observable<BaseResult<Object>> getPhoneCode(@Field("account") String account, @Field("type") int type);

    @FormUrlEncoded
    @POST("App/Xsk/Msg/UpdateMsg.shtml")
    Observable<BaseResult<Object>> updateMsg(@Field("id") long id);

    /**
     * Posts no parameters, so the user is identified only by the token header the interceptor
     * adds.
     */
    @POST("App/Xsk/GetDeviceInfo.shtml")
    Observable<BaseResult<List<DeviceResult>>> getDeviceInfo();

    /**
     * Returns the raw reply text through the scalars converter instead of a BaseResult;
     * getStudentNumber does the same.
     */
    @FormUrlEncoded
    @POST("App/Xsk/GetHomeTeacher.shtml")
    Observable<String> getHomeTeacher(@Field("class_id") String classId);

    @FormUrlEncoded
    @POST("App/Xsk/GetClassInfo.shtml")
    Observable<BaseResult<ClassDetatilResult>> getClassInfo(@Field("class_id") String classId);

    @FormUrlEncoded
    @POST("App/Xsk/Ls/GetSkms.shtml")
    Observable<BaseResult<List<ClassModeResult>>> getClassMode(@Field("class_code") String classCode);

    @FormUrlEncoded
    @POST("App/Xsk/Jz/GetSkms.shtml")
    Observable<BaseResult<List<ClassModeResult>>> JzgetClassMode(@Field("class_code") String classCode);

    /**
     * Field values are written in their string form, so enabled goes out as true or false and
     * week_days as the comma-separated day list held by ClassModeResult. ClassModeFragment resends
     * an existing entry's class_mode_id when its enabled state is toggled.
     */
    @FormUrlEncoded
    @POST("App/Xsk/Ls/SaveSkms.shtml")
    Observable<BaseResult<Object>> addClassMode(@Field("class_code") String classCode, @Field("class_mode_id") String classModeId,
                                                @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                @Field("enabled") boolean enabled, @Field("week_days") String weekDays);

    /**
     * Takes the same fields as addClassMode under the Jz path; ClassModeFragment chooses between
     * the two with Cache.isStudentParent.
     */
    @FormUrlEncoded
    @POST("App/Xsk/Jz/SaveSkms.shtml")
    Observable<BaseResult<Object>> JZaddClassMode(@Field("class_code") String classCode, @Field("class_mode_id") String classModeId,
                                                  @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                  @Field("enabled") boolean enabled, @Field("week_days") String weekDays);

    @FormUrlEncoded
    @POST("App/Xsk/Ls/GetStudentStatus.shtml")
    Observable<BaseResult<List<StudentStatusResult>>> getStudentStatus1(@Field("class_code") String classCode);

    @FormUrlEncoded
    @POST("App/Xsk/GetClockInfo.shtml")
    Observable<BaseResult<List<ClockResult>>> getClockInfo(@Field("user_id") String userId, @Field("date") String date);

    @FormUrlEncoded
    @POST("App/Xsk/GetStudentInfo.shtml")
    Observable<BaseResult<StudentDetailsBean>> getStudentInfo(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("App/Xsk/GetStudentNumber.shtml")
    Observable<String> getStudentNumber(@Field("user_id") String userId, @Field("startTime") String startTime);

    @FormUrlEncoded
    @POST("App/Xsk/GetStudentParentInfo.shtml")
    Observable<BaseResult<StudentParentInfoResult>> getStudentParentInfo(@Field("class_code") String classCode, @Field("user_id") String userId);

    /**
     * These location calls take the token as an explicit header argument, which the interceptor
     * leaves untouched when it is non-null.
     */
    @FormUrlEncoded
    @POST("App/Xsk/Jz/GetLocation.shtml")
    Observable<BaseResult<List<LocationResult>>> getLocation(@Field("user_id") String userId, @Field("login_id") String loginId,
                                                             @Header("token") String token);

    @FormUrlEncoded
    @POST("App/Xsk/Jz/GetLocationNew.shtml")
    Observable<BaseResult<List<LocationResult>>> getLocationNew(@Field("user_id") String userId, @Field("login_id") String loginId,
                                                                @Header("token") String token);

    @FormUrlEncoded
    @POST("App/Xsk/Jz/GetTrack.shtml")
    Observable<BaseResult<List<LocationResult>>> getTack(@Field("user_id") String userId, @Field("start_time") String startTime,
                                                         @Field("end_time") String endTime, @Field("login_id") String loginId,
                                                         @Header("token") String token);

    @FormUrlEncoded
    @POST("App/Xsk/Ls/GetLocation.shtml")
    Observable<BaseResult<List<LocationResult>>> getLocationTeacher(@Field("user_id") String userId, @Header("token") String token);

    @FormUrlEncoded
    @POST
    Observable<BaseResult<SearchDzwlBean>> searchDzwl(@Url String url, @Field("imei") String imei);

    @FormUrlEncoded
    @POST
    Observable<BaseResult<ResultBean.ReturnDataBean>> deleteDzwl(@Url String url, @Field("fenceId") String fenceId);
}
