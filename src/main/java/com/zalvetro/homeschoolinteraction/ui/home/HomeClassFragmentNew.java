/*
 * Shows the class page: the user-info request refreshes the shared `Cache.loginResult` and fills a
 * non-scrolling list of class rows through `HomeClassAdapter`, then starts more requests for each
 * row. For a student parent each row runs a chain (`initDl` → `initSbzt` → `initWalk` →
 * `initTeacher`), and every step writes its value into the adapter at that row's position. Other
 * users go straight to `initTeacher` for each class id. A fee check can open a bottom dialog. An
 * avatar upload needs `newList` to store the student id and row in static fields first;
 * `onActivityResult` then uploads each cropped image, and `saveHeadImg` saves it and reloads the
 * page.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.HomeClassAdapter;
import com.zalvetro.homeschoolinteraction.adapter.TongzhiAdapter;
import com.zalvetro.homeschoolinteraction.bean.HomeTeacherBean;
import com.zalvetro.homeschoolinteraction.bean.PayCostBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHomeClassNewBinding;
import com.zalvetro.homeschoolinteraction.http.ApiService;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseCallBack;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipMsgFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.TemperatureHistoryFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassOperate;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HomeClassFragmentNew extends BaseSimpleTitleHttpFragment<FragmentHomeClassNewBinding> {
    private List<String> nianji_list = new ArrayList<>();
    private String banji;
    private String nianji;
    private String school = "";
    private LoginResult loginResult;
    private static ApiService mApiService;
    private HomeClassAdapter homeClassAdapter;
    private List<String> school_list;
    private List<String> teacher_list;
    private List<String> dl_list;
    private List<String> state_list;
    private String banzhuren;
    private List<String> walk_list;


    @Override
    public void setContent() {
        setContentView(R.layout.fragment_home_class_new);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        // The static `mApiService` must exist before `initUserInfo` runs, because the request
        // chain it starts calls `getDl`, `getSbzt` and `getWalk` on it.
        mApiService = getRetrofit().create(ApiService.class);
        this.loginResult = Cache.loginResult;
        // The fee check sends the user id as `jz_id`, so it is only made when the cached login has
        // one.
        if(Cache.loginResult.getUser_id()!=null){
            getIsJf();
        }

        // Student parents and other users get different page titles; the same role test later
        // picks which requests each row makes.
        if (Cache.isStudentParent())
            mActionBarHelper.setTitle("我的孩子");
        else
            mActionBarHelper.setTitle("班级");
        initUserInfo();

        // With no class info the adapter starts with null data; the `setNewData` call in
        // `initUserInfo` fills it once the server answers.
        if (Cache.loginResult.getClass_info() == null) {
            Logger.d("0523", "学校参数登录时为空");
            homeClassAdapter = new HomeClassAdapter(R.layout.item_home_class, null,this);
        }else{
            Logger.d("0523", "学校参数登录时不为空");
            homeClassAdapter = new HomeClassAdapter(R.layout.item_home_class, Cache.loginResult.getClass_info(),this);
        }

        // Vertical scrolling is turned off so every row is laid out inside the outer refresh
        // container. Together with disabled nested scrolling and focus, this lets the outer view
        // do all the scrolling and stops the list from taking focus.
        dataBinding.rvHomeClass.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dataBinding.rvHomeClass.setAdapter(homeClassAdapter);
        dataBinding.rvHomeClass.setNestedScrollingEnabled(false);
        dataBinding.rvHomeClass.setFocusable(false);
        // Both child views open the temperature history for the tapped row. The user id is read
        // from `Cache.loginResult` at click time, so `position` must match the list last passed to
        // the adapter.
        homeClassAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_class_wd:
                    //体温记录
                    UiUtils.showFragmentPage((Activity) getContext(), TemperatureHistoryFragment.bundle(Cache.loginResult.getClass_info().get(position).getUser_id()), TemperatureHistoryFragment.class);
                    break;
                case R.id.tv_home_class_bjxq2:
                    //体温记录
                    UiUtils.showFragmentPage((Activity) getContext(), TemperatureHistoryFragment.bundle(Cache.loginResult.getClass_info().get(position).getUser_id()), TemperatureHistoryFragment.class);
                    break;
            }
        });

        // Pull-to-refresh reloads everything; both callbacks in `initUserInfo` clear the spinner.
        dataBinding.refreshClass.setOnRefreshListener(this::initUserInfo);
    }

    /**
     * Builds a new Retrofit instance on each call. The scalars converter is added before Gson, so
     * `String` results come back as raw text, which the step methods parse with `JSONObject`. The
     * RxJava2 adapter gives the observables that `httpUtils.request` consumes.
     */
    private Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://203.0.113.10:5003/api/")
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Timeouts come from the `HttpUtils` constants. OkHttp runs application interceptors in the
     * order they are added, so the logging interceptor runs before the base-parameter interceptor.
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                .addInterceptor(new EquipMsgFragment.RetrofitLogInterceptor())
                .addInterceptor(new EquipMsgFragment.BaseParamInterceptor())
                .build();
    }


    /**
     * Entry point for all page data, called from `initView`, pull-to-refresh, `onResume` and a
     * successful avatar save. Each call replaces the cache and starts a fresh set of requests for
     * every row.
     */
    private void initUserInfo() {
        OkHttpUtils.post("https://api.school.example/App/Xsk/UserInfo.shtml")
                .headers("token", Cache.getUserToke())
                .execute(new BaseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.d("523", "访问Info接口成功");
                        dataBinding.refreshClass.setRefreshing(false);
                        Gson gson = new Gson();
                        // Overwrites the app-wide cached login, so any later read of
                        // `Cache.loginResult` in this class or elsewhere sees this response.
                        Cache.loginResult = gson.fromJson(response, LoginResult.class);
                        homeClassAdapter.setNewData(Cache.loginResult.getClass_info());
                        List<String> stringList = new ArrayList();
                        // The null test sits inside the loop condition, so a response without
                        // class info gives an empty id list and no follow-up requests. Appending
                        // "" turns a null class id into the text "null".
                        for (int i = 0; Cache.loginResult.getClass_info() != null && i < Cache.loginResult.getClass_info().size(); i++) {
                            stringList.add(gson.fromJson(response, LoginResult.class).getClass_info().get(i).getClass_id() + "");
                        }
                        List<LoginResult.ClassInfo> classInfoList = Cache.loginResult.getClass_info();
                        Logger.d("523", "访问Info接口第二步");
                        // The loop index becomes the row position that every later step writes to.
                        // For example, the second class (i = 1) has its battery, status, steps and
                        // school stored at adapter position 1.
                        if (Cache.isStudentParent()) {
                            for (int i = 0; i < stringList.size(); i++) {
                                String imeis = classInfoList.get(i).getImei();
                                // The user token is passed as the second argument, which `initDl`
                                // sends to `getDl`.
                                initDl(imeis, Cache.getUserToke(), i);
                            }
                        } else {
                            for (int i = 0; i < stringList.size(); i++) {
                                // Non-parents have no device, so only the teacher lookup runs,
                                // with an empty imei.
                                initTeacher(stringList.get(i), "", i);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        dataBinding.refreshClass.setRefreshing(false);
                        ToastUtils.show(errorMsg);
                        Logger.d("523", "访问Info接口第二步报错");
                    }
                });
    }
    /**
     * Only code "202" with a non-empty list opens the dialog; any other answer is ignored.
     */
    private void getIsJf() {
        OkHttpUtils.post("https://api.school.example/App/Xsk/WhetherPayCost.shtml")
                .params("jz_id", Cache.loginResult.getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        PayCostBean payCostBean = GsonUtils.getGson().fromJson(body,PayCostBean.class);
                        if(StringUtils.equals(payCostBean.getCode(),"202")){
                            if(payCostBean.getData()!=null&&payCostBean.getData().size()!=0){
                                StringBuilder stringBuilder = new StringBuilder();
                                // Joins each item's `jfContent` with newlines and leaves no
                                // trailing newline: items "A" and "B" give "A\nB".
                                for(int i=0;i<payCostBean.getData().size();i++){
                                    if(i==payCostBean.getData().size()-1){
                                        stringBuilder.append(payCostBean.getData().get(i).getJfContent());
                                    }else{
                                        stringBuilder.append(payCostBean.getData().get(i).getJfContent());
                                        stringBuilder.append("\n");
                                    }
                                }
                                String s = stringBuilder.toString();
                                showTzDialog(s);
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches user info again, so data changed on another page shows up on
        // return.
        initUserInfo();
    }

    /**
     * Opens a bottom-anchored dialog with a transparent background, as wide as the screen and
     * matching the parent's height, showing the given text. One button closes it and the other
     * opens recharging.
     */
    private void showTzDialog(String tzText) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jf, null);
        TextView tvTz,tvJf,tvQx;
        tvTz = inflate.findViewById(R.id.tv_tz);
        tvJf = inflate.findViewById(R.id.tv_jf);
        tvQx = inflate.findViewById(R.id.tv_qx);
        Dialog shareDialog = new Dialog(getContext(), R.style.ShareDialog);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setContentView(inflate);
        shareDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        tvTz.setText(tzText);
        WindowManager.LayoutParams attributes = shareDialog.getWindow().getAttributes();
        attributes.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        shareDialog.getWindow().setAttributes(attributes);
        shareDialog.show();
        tvQx.setOnClickListener(v -> shareDialog.dismiss());
        tvJf.setOnClickListener(v -> {
            // The cache is checked at tap time: with no bound class rows a toast is shown instead
            // of opening `RechargeFragment`.
            if (Cache.loginResult.getClass_info() == null || Cache.loginResult.getClass_info().size() == 0) {
                showToast("请先绑定学生及设备");
                return;
            }
            UiUtils.showFragmentPage(getActivity(), RechargeFragment.class);
        });

    }

    private void initTongzhi(){

        // The notices dialog opens only for code "200" and only while the fragment is attached,
        // because building the dialog needs `requireContext()` and `getActivity()`.
        OkHttpUtils.post("https://api.school.example/App/Xsk/StudentBody/searchNotice.shtml")
                .params("jz_id", Cache.loginResult.getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        TongzhiBean tongzhiBean = GsonUtils.fromJson(body, TongzhiBean.class);
                        if(StringUtils.equals("200",tongzhiBean.getCode())){
                            if(isAdded()){
                                showNewTzDialog(tongzhiBean);
                            }
                        }
                    }
                });

    }

    /**
     * Lists the notices from `tongzhiBean.getData()` in a `RecyclerView` inside the same
     * full-width bottom dialog style; here the `tv_jf` view only closes the dialog.
     */
    private void showNewTzDialog(TongzhiBean tongzhiBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tz, null);
        TextView tv;
        RecyclerView recyclerView;
        tv = inflate.findViewById(R.id.tv_jf);
        recyclerView = inflate.findViewById(R.id.rv);
        TongzhiAdapter tongzhiAdapter = new TongzhiAdapter(R.layout.item_tongzhi,tongzhiBean.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(tongzhiAdapter);

        Dialog shareDialog = new Dialog(getContext(), R.style.ShareDialog);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setContentView(inflate);
        shareDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = shareDialog.getWindow().getAttributes();
        attributes.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        shareDialog.getWindow().setAttributes(attributes);
        shareDialog.show();
        tv.setOnClickListener(v -> shareDialog.dismiss());
    }


    /**
     * 电量
     */
    @SuppressLint("CheckResult")
    private void initDl(String imei, String userId, int position) {
        // First step of a parent row's chain. The error handler is empty, so a failed battery
        // request also skips the status, steps and teacher requests for that row.
        Logger.d("523", "访问设备电量接口");
        httpUtils.request(mApiService.getDl(imei, userId), null, result -> {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");


            // The next step starts before this row's battery text is stored. Order doesn't matter
            // here, since each step writes its own value at `position`.
            initSbzt(imei, Cache.getUserId(), position);
            homeClassAdapter.setMyDatadl(returnMessage.getString("message"), position);
            homeClassAdapter.notifyDataSetChanged();

        }, throwable -> {
        });
    }


    /**
     * 走路
     */
    private void initWalk(String imei, String userId, int position) {
        // Third step. A `ReturnMsg` other than "success" stores "0" steps without notifying the
        // adapter; the row shows it on the next `notifyDataSetChanged`, such as the one in
        // `initTeacher`.
        httpUtils.request(mApiService.getWalk(imei), null, result -> {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");
            String message = jsonObject.getString("ReturnMsg");
            if ("success".equals(message)) {
                homeClassAdapter.setMyDatawalk(returnMessage.getString("Steps"), position);
                homeClassAdapter.notifyDataSetChanged();
            } else {
                homeClassAdapter.setMyDatawalk("0", position);
            }

            // The class id is read from the cache when this callback runs. If a refresh has
            // replaced `Cache.loginResult` since then, `position` indexes the new list.
            initTeacher(Cache.loginResult.getClass_info().get(position).getClass_id(), imei, position);
        }, throwable -> {
        });
    }


    /**
     * 设备状态
     */
    private void initSbzt(String imei, String userId, int position) {
        // Second step. It starts the steps request before storing `deviceStatus`, and failures are
        // only logged, which ends this row's chain.
        httpUtils.request(mApiService.getSbzt(imei), null, result -> {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject returnMessage = jsonObject.getJSONObject("ReturnData");

            Logger.d("523", "访问设备状态接口");

            initWalk(imei, Cache.getUserId(), position);
            Logger.d("523", "访问设备状态数据" + returnMessage.getString("deviceStatus"));
            homeClassAdapter.setMyDatastate(returnMessage.getString("deviceStatus"), position);
            homeClassAdapter.notifyDataSetChanged();
        }, throwable -> Logger.d("523", "访问设备状态接口出错" + throwable.toString()));
    }


    /**
     * Fetches the class's teacher data with `HttpApi`, not `mApiService`. `setMyDataBean` takes no
     * row position, while the school name for parents is stored per row. For other users the
     * school goes into the `school` field, and the last response to arrive sets it.
     */
    private void initTeacher(String id, String imei, int position) {
        Logger.d("523", "访问老师接口");


        httpUtils.request(HttpApi.api().getHomeTeacher(id), null, result -> {
            Gson gson = new Gson();
            HomeTeacherBean homeTeacherBean = gson.fromJson(result.toString(), HomeTeacherBean.class);
            if (Cache.isStudentParent()) {

                homeClassAdapter.setMyDataBean(homeTeacherBean);
                homeClassAdapter.notifyDataSetChanged();
                homeClassAdapter.setMyDataschool(homeTeacherBean.getData().getSchool(), position);
            } else {
                school = homeTeacherBean.getData().getSchool();
                homeClassAdapter.setMyDataBean(homeTeacherBean);
                homeClassAdapter.notifyDataSetChanged();
            }

        }, throwable -> {
        });
    }

    /**
     * The row and student id for the next avatar upload; they are set through `newList` and read
     * when the save succeeds.
     */
    static int imagepos;
    static String NewxsId = "";



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK && selectList != null) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    String cutPath = selectList.get(i).getCutPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(cutPath);
                    File file = new File(cutPath);
                    subImage(file, bitmap);
                }
            }
        }
    }

    /**
     * Null until `newList` runs; `onActivityResult` uses this as the sign that an avatar pick was
     * started from this page.
     */
    private static List<LocalMedia> selectList;
    String filePath;
    String filePath2;
    RecvItemClassOperate recvItemClassOperate;

    /**
     * Sends the file to the server. Only the exact success text in `msg` leads on to
     * `saveHeadImg`, with the returned `filePath` for saving and `url` for display. Other messages
     * are shown as a toast, and malformed JSON is only printed.
     */
    private void subImage(File file, Bitmap bitmap) {
        OkHttpUtils.post("https://api.school.example/App/Xsk/FileUpload.shtml")
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (body != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String msg = jsonObject.getString("msg");
                                if ("上传文件成功".equals(msg)) {
                                    filePath = jsonObject.getString("filePath");
                                    filePath2 = jsonObject.getString("url");
                                    saveHeadImg(filePath,bitmap,filePath2);
                                } else {
                                    ToastUtils.show(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Links the uploaded path to the student in `NewxsId` using the user token. On code "200" it
     * reloads user info and puts the new image URL at row `imagepos` straight away.
     */
    private void saveHeadImg(String filePath,Bitmap bitmap,String filePath2) {
        Map<String,String> map = new HashMap<>();
        map.put("headImg",filePath);
        map.put("xsId",NewxsId);
        OkHttpUtils.post("https://api.school.example/App/Xsk/SaveStudentHd.shtml")
                .headers("token",Cache.getUserToke())
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (body != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String msg = jsonObject.getString("msg");
                                if ("200".equals(jsonObject.getString("code"))) {
                                    ToastUtils.show(msg);
                                    initUserInfo();
                                    homeClassAdapter.setImage_url(filePath2,imagepos);
                                    homeClassAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.show(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


    /**
     * Must be called before the picture selector opens; it is static so adapter code can call it
     * without an instance. It also resets the selection that gates `onActivityResult`.
     */
    public static void newList(String xsId, int pos) {
        selectList = new ArrayList<>();
        NewxsId = xsId;
        imagepos = pos;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
