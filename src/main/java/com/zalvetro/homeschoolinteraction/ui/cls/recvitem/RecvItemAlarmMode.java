/*
 * A single alarm row in a device's alarm list: it shows the time and weekdays of the alarm at its
 * position and offers a delete on long press. The whole alarm list is passed into every row, and
 * the binding position picks this row's alarm. On deletion, onConfirm rebuilds the full alarm set
 * without the chosen entry and delete posts it as JSON for the device in Imei, so the server
 * receives the remaining alarms, not a single removal. A "success" reply shows a toast through the
 * fragment and sends the "homeschool.alarmfragment" broadcast; any other reply or a network error
 * shows a failure toast.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.AlarmAddBean;
import com.zalvetro.homeschoolinteraction.bean.AlarmBean;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassModeBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.http.result.AlarmModeResult;
import com.zalvetro.homeschoolinteraction.ui.cls.AlarmFragment;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.rv.impl.IOnClickListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements OnConfirmClickListener so that the confirm dialog created in bindView calls back into
 * this row's onConfirm.
 */
public class RecvItemAlarmMode extends BaseRecvHolderData<RecvItemClassModeBinding> implements CommonDialog.OnConfirmClickListener {
    public IOnClickListener<RecvItemAlarmMode> onCheckListener;
    public AlarmModeResult classModeResult;
    private CommonDialog commonDialog = null;
    /**
     * The full alarm list shared by all rows; bindView reads one entry by position, while
     * onConfirm walks all of them.
     */
    List<AlarmBean.ReturnDataBean> alarmbean;
    AlarmFragment fragment;
    String Imei;
    private AlarmFragment.LocatiopnBroadcast LocatiopnBroadcast;

    public RecvItemAlarmMode(List<AlarmBean.ReturnDataBean> alarmbean, AlarmFragment alarmFragment, String imei, AlarmFragment.LocatiopnBroadcast LocatiopnBroadcast) {
        this.alarmbean = alarmbean;
        this.fragment = alarmFragment;
        this.Imei = imei;
        this.LocatiopnBroadcast = LocatiopnBroadcast;
    }

    @Override
    public void bindView(RecvItemClassModeBinding dataBinding, int position) {
        dataBinding.animCheckBox.setVisibility(View.GONE);
        // A new confirm dialog is created on each bind, with this row as its confirm listener.
        commonDialog = new CommonDialog(getContext(), "是否删除闹铃?", "确认", "取消", this);

        // A position at or past alarmbean's size gets only the hidden checkbox, with no time,
        // weekdays or long-press handler.
        if (position < alarmbean.size()) {
            dataBinding.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (commonDialog != null) {
                        // The position is stored on the dialog as text and comes back to
                        // onConfirm, which parses it into an index.
                        commonDialog.setClass_model_id("" + position);
                        commonDialog.show();
                    }
                    return true;
                }
            });
            dataBinding.tvTime.setText(alarmbean.get(position).getTime());
            // Weekdays arrive as codes; with a comma they are mapped one by one and joined with
            // "、", so "1,3,5" becomes "周一、周三、周五".
            if (alarmbean.get(position).getWeekdays().contains(",")) {
                String[] alarmweeks = alarmbean.get(position).getWeekdays().split(",");
                String myweek = "";
                for (int i = 0; i < alarmweeks.length; i++) {
                    String strw = "" + alarmweeks[i];
                    // The last code gets no trailing separator.
                    if (i == alarmweeks.length - 1) {
                        myweek = myweek + myweek(dataBinding, position, strw);
                    } else {
                        myweek = myweek + myweek(dataBinding, position, strw) + "、";
                    }
                    dataBinding.tvWeek.setText(myweek);
                }
                dataBinding.tvWeek.setText(myweek);
            } else {
                // A single code such as "6" is shown as "周六".
                String weekName = myweek(dataBinding, position, alarmbean.get(position).getWeekdays());
                dataBinding.tvWeek.setText("" + weekName);
            }

        }
    }

    //闹铃删除
    public void delete(String params) {
        // Posts the JSON built by onConfirm through a new client with 60-second connect, read and
        // write timeouts; the interceptor passes each request on unchanged, adding no headers.
        Interceptor interceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();
                Request.Builder builder = oldRequest.newBuilder();
                Request newRequest = builder.build();


                return chain.proceed(newRequest);
            }
        };
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
                .build();
        // The body is sent as UTF-8 JSON.
        final MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("application/json; charset=utf-8");
        RequestBody body;
        body = RequestBody.create(MEDIA_TYPE_MARKDOWN, params);
        Logger.e("523", "闹铃接口上传参数" + params);

        final okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://203.0.113.1:5003/api/task/sendalarm")
                .post(body)
                .build();
        okhttp3.Call call1 = client.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger.e("TAG", "onFailure: " + e);
                fragment.showToast("连接超时");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // An OkHttp response body can be read only once, so it is kept as a string for
                // both logging and parsing.
                String ResultData = response.body().string();
                Logger.e("523", "成功后返回" + ResultData);
                Gson gson = new Gson();
                // A non-success HTTP status skips parsing and counts as a failure, as does any
                // returnMsg other than "success".
                AlarmAddBean alarmAddBean = response.isSuccessful() ? gson.fromJson(ResultData, AlarmAddBean.class) : null;
                if (alarmAddBean != null && "success".equals(alarmAddBean.getReturnMsg())) {
                    fragment.showToast("删除成功");
                    // Tells receivers of "homeschool.alarmfragment" that the alarm list changed,
                    // with the extra "list" set to "1".
                    Intent intent = new Intent("homeschool.alarmfragment");
                    intent.putExtra("list", "1");
                    getContext().sendBroadcast(intent);
                    Logger.e("523", "发送广播");
                } else {
                    fragment.showToast("删除失败");

                }

            }
        });

    }

    //闹铃展示天数
    private String myweek(RecvItemClassModeBinding dataBinding, int position, String str) {
        // Maps the codes "1" to "6" to 周一 through 周六; any other string, such as "7", "0" or an
        // empty one, falls through to 周日.
        if (str.equals("1")) {
            return "周一";
        } else if (str.equals("2")) {
            return "周二";
        } else if (str.equals("3")) {
            return "周三";
        } else if (str.equals("4")) {
            return "周四";
        } else if (str.equals("5")) {
            return "周五";
        } else if (str.equals("6")) {
            return "周六";
        } else {
            return "周日";
        }
    }

    // 闹铃删除
    @Override
    public void onConfirm(String class_model_id) {
        Logger.d("523", "闹钟删除第" + class_model_id + "个");
        // Parses back the position that the long-press handler stored on the dialog.
        int position = Integer.parseInt(class_model_id);
        JsonArray alarmClock = new JsonArray();
        // Copies every alarm except the one at position; with three alarms and position 1, entries
        // 0 and 2 are sent, and a position out of range keeps all of them.
        for (int i = 0; i < alarmbean.size(); i++) {
            if (position != i) {
                JsonObject alarm = new JsonObject();
                alarm.addProperty("time", alarmbean.get(i).getTime());
                alarm.addProperty("weekdays", alarmbean.get(i).getWeekdays());
                alarmClock.add(alarm);
            }
        }
        JsonObject item = new JsonObject();
        item.add("alarmClock", alarmClock);
        // The payload has the shape {"imei", "appType":0, "editable":true,
        // "item":{"alarmClock":[{"time","weekdays"}, …]}}.
        JsonObject root = new JsonObject();
        root.addProperty("imei", Imei);
        root.addProperty("appType", 0);
        root.addProperty("editable", true);
        root.add("item", item);
        String params = root.toString();

        Logger.d("523", "闹铃删除" + params);
        delete(params);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class_mode;
    }
}
