/*
 * Shows each device's battery reading and status in a list, and lets the user send a control
 * command to a device that is online. initView builds a private Retrofit client. initStudent then
 * starts one battery request per class-info entry in the cached login result. Each battery reply,
 * success or failure, chains into a status request for the same index, and the answered counter
 * ends the load once every status reply is in. Two interceptors log each call and add the cached
 * token header.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.EquipMsgAdpter;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentEquipUnbindBinding;
import com.zalvetro.homeschoolinteraction.http.ApiService;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class EquipMsgFragment extends BaseSimpleTitleHttpFragment<FragmentEquipUnbindBinding>{

    private EquipMsgAdpter adpter;
    /**
     * Set from Cache.loginResult in initView, so both point at the same object and the per-device
     * setters below change the cached entries too.
     */
    private LoginResult loginResult;
    private String userId;
    /**
     * Counts status replies, success or error, in the current load. initStudent resets it to zero,
     * and it is compared with the class-info size to detect the last reply.
     */
    private int answered;




    @Override
    public void setContent() {
        setContentView(R.layout.fragment_equip_unbind);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("设备信息");
        // This layout and binding are shared with the unbind screen, whose unbind button is hidden
        // here.
        dataBinding.tvEquipUnbind.setVisibility(View.GONE);
        adpter = new EquipMsgAdpter(R.layout.item_equip_msg,null);
       dataBinding.rvUnbind.setLayoutManager(new LinearLayoutManager(getContext()));
       dataBinding.rvUnbind.setAdapter(adpter);
        // Assigns the static service from a newly built Retrofit each time initView runs.
        mApiService = getRetrofit().create(ApiService.class);
        loginResult = Cache.loginResult;
        initStudent(true);

        // i is both the row position and the class-info index, because the adapter is given that
        // same list. Both buttons act only when the status is exactly ONLINE: the first sends type
        // 2 and the second type 3. Nothing is sent for null or the 未知 placeholder.
        adpter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_home_sb_kgj) {
                if (Cache.loginResult.getClass_info().get(i).getSbZt() != null && "ONLINE".equals(Cache.loginResult.getClass_info().get(i).getSbZt())) {
                    setSbzt(Cache.loginResult.getClass_info().get(i).getImei(), 2, i);
                }
            }else if (view.getId() == R.id.tv_home_sb_cq){
                if ("ONLINE".equals(Cache.loginResult.getClass_info().get(i).getSbZt())) {
                    setSbzt(Cache.loginResult.getClass_info().get(i).getImei(), 3,i);
                }
            }
        });
        // Pull-to-refresh reloads without the dialog, since the spinner already shows progress.
        dataBinding.refreshUnbind.setOnRefreshListener(()->{
            initStudent(false);
            });
    }

    /**
     * isShow controls only the blocking dialog, which is shown on first load but not on
     * pull-to-refresh.
     */
    private void initStudent(boolean isShow){
        if (isShow) {
            httpUtils.showLoadingDialog();
        }
        // Must be reset before any request goes out, or a count left from the previous load would
        // break the end check.
        answered = 0;
        List<LoginResult.ClassInfo> classInfo = Cache.loginResult.getClass_info();


            // Example: with three devices, three battery requests start here, each chains one
            // status request, and answered reaches 1, 2 and then 3, which matches the size.
            for (int i = 0; i <classInfo.size();i++) {
                initDl(classInfo.get(i).getImei(), Cache.getUserToke(),i);
            }
        // no device, so no reply will stop refreshing
        if (classInfo.isEmpty()) {
            dataBinding.refreshUnbind.setRefreshing(false);
            httpUtils.dismissLoadingDialog();
        }
    }


    /**
     * Static, so it is shared by all instances of this fragment. initView must run before initDl
     * or setSbzt use it.
     */
    private static ApiService mApiService;

    /**
     * The second argument is filled from the cached user token in initStudent. Success needs
     * ReturnData.ReturnMsg equal to ok, read from the inner object. Either outcome continues to
     * initSbzt, so every device reaches the counter even when its battery lookup fails.
     */
    private void initDl(String deviceId,String userId, int i){
        httpUtils.request(mApiService.getDl(deviceId,userId), null,response -> {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
            if ("ok".equals(returnMessage.getString("ReturnMsg"))) {
                loginResult.getClass_info().get(i).setDl(returnMessage.getString("message"));
            }else {
                loginResult.getClass_info().get(i).setDl("未知");
            }
            initSbzt(deviceId, Cache.getUserId(),i);
        },e->{
            loginResult.getClass_info().get(i).setDl("未知");
            LogUtils.e(e.toString());
            ToastUtils.show("请求失败"+e.getMessage());
            initSbzt(deviceId, Cache.getUserId(),i);
        });
    }

    /**
     * Unlike the battery call, the success flag ReturnMsg is read from the outer object and must
     * equal success. The status text itself comes from ReturnData.deviceStatus.
     */
    private void initSbzt(String deviceId,String userId,  int position){
        httpUtils.request(mApiService.getSbzt(deviceId), null,response -> {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
            if ("success".equals(jsonObject.getString("ReturnMsg"))) {
                loginResult.getClass_info().get(position).setSbZt(returnMessage.getString("deviceStatus"));

            }else {
                loginResult.getClass_info().get(position).setSbZt("未知");
            }
            // once every device has answered, stop refreshing and show the list
            if (++answered == Cache.loginResult.getClass_info().size()) {
                dataBinding.refreshUnbind.setRefreshing(false);
                // The list goes to the adapter only here, once per load, so partial results are
                // not shown.
                adpter.setNewData(loginResult.getClass_info());
                httpUtils.dismissLoadingDialog();
            }
        },e->{
            // The error path repeats the end check so that a failed request still counts toward
            // answered.
            loginResult.getClass_info().get(position).setSbZt("未知");
            LogUtils.e(e.toString());
            ToastUtils.show("请求失败"+e.getMessage());
            if (++answered == Cache.loginResult.getClass_info().size()) {
                dataBinding.refreshUnbind.setRefreshing(false);
                adpter.setNewData(loginResult.getClass_info());
                httpUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * When ReturnData.stateCode is 1, the status is set locally without a new query: type 2 gives
     * OFFLINE and type 3 gives ONLINE. Any other stateCode stores 未知. A network error leaves the
     * status unchanged and only shows a toast.
     */
    private void setSbzt(String deviceId,int type,int postion){
        httpUtils.request(mApiService.setSbzt(deviceId,type), null, response -> {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
            if (returnMessage.getInt("stateCode") == 1) {
                if (type == 2) {
                    loginResult.getClass_info().get(postion).setSbZt("OFFLINE");
                }else if (type == 3) {
                    loginResult.getClass_info().get(postion).setSbZt("ONLINE");
                }
            }else {
                loginResult.getClass_info().get(postion).setSbZt("未知");
            }
            adpter.setNewData(loginResult.getClass_info());
        },e->{
            LogUtils.e(e.toString());
            ToastUtils.show("请求失败");
        });
    }




    //电量
    private void initDlInfo(String deviceId, String userId, int pos) {
        // Same battery lookup as initDl, but through OkHttpUtils with deviceId and userId query
        // parameters. Success requires ReturnData.ReturnMsg equal to success, and both parse and
        // network failures store 未知. It writes to Cache.loginResult only and does not update the
        // adapter or the counter.
        GetRequest get = OkHttpUtils.get("https://203.0.113.1:5003/api//device/elec");
        get.params("deviceId",deviceId)
                .params("userId",userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
                            if ("success".equals(returnMessage.getString("ReturnMsg"))) {
                                Cache.loginResult.getClass_info().get(pos).setDl(returnMessage.getString("message"));
                            }else {
                                Cache.loginResult.getClass_info().get(pos).setDl("未知");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Cache.loginResult.getClass_info().get(pos).setDl("未知");

                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        Cache.loginResult.getClass_info().get(pos).setDl("未知");
                    }
                });





    }

    //设备状态
    private void initSbInfo(String deviceId, String userId, int pos) {
        // Posts the device id as serialno and applies the same outer ReturnMsg check as initSbzt,
        // storing 未知 on any failure. The adapter is not updated.
        PostRequest request = OkHttpUtils.post("https://203.0.113.1:5003/api//device/devicestatus");
        request.params("serialno",deviceId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
                            if ("success".equals(jsonObject.getString("ReturnMsg"))) {
                                Cache.loginResult.getClass_info().get(pos).setSbZt(returnMessage.getString("deviceStatus"));
                            }else {
                                Cache.loginResult.getClass_info().get(pos).setSbZt("未知");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Cache.loginResult.getClass_info().get(pos).setSbZt("未知");

                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        Cache.loginResult.getClass_info().get(pos).setSbZt("未知");
                    }
                });
    }

    //开关机
    private void initsetSbzt(String deviceId, String type, int pos) {
        // On ReturnData.ReturnMsg equal to success, on sets ONLINE and off sets OFFLINE. Any other
        // type string leaves the status as it was. Failures store 未知.
        PostRequest request = OkHttpUtils.post("https://203.0.113.1:5003/api//device/onoroff");
        request.params("deviceId",deviceId)
                .params("type",type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
                            if ("success".equals(returnMessage.getString("ReturnMsg"))) {
                                if ("on".equals(type)) {
                                    Cache.loginResult.getClass_info().get(pos).setSbZt("ONLINE");

                                }else if ("off".equals(type)){
                                    Cache.loginResult.getClass_info().get(pos).setSbZt("OFFLINE");

                                }
                            }else {
                                Cache.loginResult.getClass_info().get(pos).setSbZt("未知");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Cache.loginResult.getClass_info().get(pos).setSbZt("未知");

                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        Cache.loginResult.getClass_info().get(pos).setSbZt("未知");
                    }
                });
    }

    /**
     * Scalars is added before Gson, and Retrofit uses the first converter that accepts a type, so
     * String responses arrive as raw text for the JSONObject parsing above.
     */
    private Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://203.0.113.1:5003/api/")
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Application interceptors run in the order added, so the logger sees the request before the
     * token header is attached.
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                .addInterceptor(new RetrofitLogInterceptor())
                .addInterceptor(new BaseParamInterceptor())
                .build();
    }

    private Retrofit mRetrofit;

    <T> T getService(Class<T> service) {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit();
        }
        return mRetrofit.create(service);
    }

    public static class RetrofitLogInterceptor implements Interceptor {
        @Override
        public synchronized Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long startTime = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            MediaType mediaType = response.body().contentType();
            // string() reads and closes the one-shot body, so the response is rebuilt below with a
            // new body of the same text and media type. Without that, the caller would get an
            // already consumed body.
            String reusult = response.body().string();
            LogUtils.e("HttpUtils", "请求地址：" + request.toString());
            LogUtils.e("HttpUtils", "请求参数：" + getParams(request.body()));
            LogUtils.e("HttpUtils", "返回参数：" + reusult);
            LogUtils.e("HttpUtils", "--------------------请求耗时：" + duration + "毫秒--------------------");
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, reusult))
                    .build();
        }

        /**
         * Decodes the buffered body with the content type's charset, or UTF-8 if none is given. It
         * returns empty when there is no body, no content type, or a write failure.
         */
        private String getParams(RequestBody requestBody) {
            if (requestBody == null) {
                return "";
            }
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    Charset charset = mediaType.charset(Util.UTF_8);
                    if (charset != null) {
                        return buffer.readString(charset);
                    }
                }
            } catch (IOException e) {
                LogUtils.e(e);
            }
            return "";
        }
    }

    /**
     * Adds the token header only once a login result is cached; before that, requests go out
     * unchanged.
     */
    public static final class BaseParamInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            if (Cache.loginResult != null) {
                builder.addHeader("token", Cache.loginResult.getToken());
            }
            Request request = builder.build();
            return chain.proceed(request);
        }
    }



}
