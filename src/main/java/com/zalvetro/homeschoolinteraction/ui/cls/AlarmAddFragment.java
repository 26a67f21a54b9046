/*
 * Screen for adding weekly alarm entries to a device identified by an IMEI and posting them to a
 * remote endpoint. The static bundle method packs the IMEI and the device's existing alarms into
 * extras, and initExtraData reads them back into Imei and alarmaddstr. bindViews wires the time
 * picker, the seven weekday toggles and the save button. onClickSave reads the chosen time and
 * days, then buildAlarmJson and buildSaveJson compose a body that puts the new entries before the
 * earlier ones. sendAlarm posts that body and closes the screen when the server reports success,
 * so the extras and bindViews must be in place before any save.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvetro.dialog.picker.DatePickerDialogFragment;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.AlarmAddBean;
import com.zalvetro.homeschoolinteraction.bean.AlarmBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentClassAlarmAddBinding;
import com.zalvetro.homeschoolinteraction.dialog.DialogFactory;
import com.zalvetro.homeschoolinteraction.http.ApiService;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.ButtonUtils;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AlarmAddFragment extends BaseSimpleTitleHttpFragment<FragmentClassAlarmAddBinding> {
    /**
     * Holds the existing alarms as comma-joined JSON objects with no surrounding brackets, as
     * produced by bundle(). initExtraData replaces the "" default with the extra, which is null
     * when no list was passed. buildAlarmJson appends it after the newly chosen days.
     */
    private String alarmaddstr = "";
    private ClassModeResult classModeResult;
    /**
     * Views whose tags are weekday strings. initView matches the tags against the week_days text,
     * and buildWeekValue joins the tags of the selected views.
     */
    private View[] weekViews;
    private JSONObject parameters;
    /**
     * Device identifier read from the "Imei" extra and written into every request body that
     * onClickSave sends.
     */
    private String Imei;
    private List<AlarmBean.ReturnDataBean> alarmbean;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView text6;
    TextView text7;
    /**
     * Start time label. onClickSave reads its text as the alarm time, so it holds either an
     * "HH:mm" value from the picker or nothing.
     */
    TextView alarm_text1;
    TextView alarm_text2;
    TextView btn;
    /**
     * Each entry becomes {"time":"<time>","weekdays":<value>}, with the weekday value inserted
     * unquoted as its string form. For example, entries (07:30, 1) and (08:00, 3) give
     * {"time":"07:30","weekdays":1},{"time":"08:00","weekdays":3}. A null list stores no
     * ClassModeResult extra, and an empty list stores "".
     */
    public static Bundle bundle(String imei,List<AlarmBean.ReturnDataBean> listinfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Imei", imei);
        if (listinfo!=null){
            String result="";
            for (int i=0;i<listinfo.size();i++){
                String weekday = ",\"weekdays\":"+listinfo.get(i).getWeekdays();
                String time = "\"time\":"+"\""+listinfo.get(i).getTime()+"\"";
                String weekdayf = "{"+time+weekday+"}";
                String weekdayr = "{"+time+weekday+"}";
                // With more than one entry, every object gets a trailing comma and the final comma
                // is cut below. A single entry is written without one.
                if(listinfo.size()>1){
                    result=result+weekdayf+",";
                }else {
                    result=result+weekdayr;
                }
            }
            if(listinfo.size()>1){
                result = result.substring(0,result.length()-1);
            }
            bundle.putSerializable("ClassModeResult", result);
            Logger.d("523", "bundle传递数据" +imei);
            Logger.d("523", "bundle传递数据" +result);
        }
        return bundle;
    }

    private static ApiService mApiService;
    @Override
    public void setContent() {
        setContentView(R.layout.fragment_class_alarm_add);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Must run before any save, because buildAlarmJson uses alarmaddstr to decide whether to
        // close the array itself or append the earlier alarms first.
        Imei = mExtras.getString("Imei");
        alarmaddstr = mExtras.getString("ClassModeResult");
        Logger.d("523", "页面传递数据之Imei" +Imei);
        Logger.d("523", "页面传递数据之alarmbean" +mExtras.getString("ClassModeResult"));
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(0xFFFFFFFF);
        // The service goes into a static field and is rebuilt each time the view is initialised.
        mApiService = getRetrofit().create(ApiService.class);
        // A non-null classModeResult switches the screen to edit mode. The start time is filled
        // in, and each week view is selected exactly when its tag occurs in the week_days string.
        if (classModeResult != null) {
            mActionBarHelper.setTitle("编辑");
            dataBinding.tvStartTime.setText(classModeResult.getStart_time());
            String weekDays = classModeResult.getWeek_days();
            for (View view : weekViews) {
                CharSequence tag = (CharSequence) view.getTag();
                if (weekDays.contains(tag)) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        } else {
            mActionBarHelper.setTitle("添加");
        }
        // Fills text1..text7, alarm_text1 and btn, which onClickSave and both JSON builders read
        // directly.
        bindViews();
    }

    private void bindViews() {
        alarm_text1 = findSubViewById(R.id.tv_start_time);
        alarm_text2 = findSubViewById(R.id.tv_end_time);
        text1 = findSubViewById(R.id.tv_week1);
        text2 = findSubViewById(R.id.tv_week2);
        text3 = findSubViewById(R.id.tv_week3);
        text4 = findSubViewById(R.id.tv_week4);
        text5 = findSubViewById(R.id.tv_week5);
        text6 = findSubViewById(R.id.tv_week6);
        text7 = findSubViewById(R.id.tv_week7);
        btn = findSubViewById(R.id.bt_save);
        /**
         * 时间选择
         */
        alarm_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result is formatted as zero-padded 24-hour HH:mm. For example, hour 7
                // and minute 5 become "07:05", while 14 and 30 stay "14:30".
                DialogFactory.buildDatePicker(getActivity(), 5, new DatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialogFragment fragment) {
                        fragment.dismiss();
                        String hour = null;
                        String minute = null;
                        int hour1 = fragment.getCalendar().get(Calendar.HOUR_OF_DAY);
                        if (hour1 < 10) {
                            hour = "0" + hour1;
                        } else {
                            hour = hour1 + "";
                        }
                        int minute1 = fragment.getCalendar().get(Calendar.MINUTE);
                        if (minute1 < 10) {
                            minute = "0" + minute1;
                        } else {
                            minute = minute1 + "";
                        }
                        alarm_text1.setText(hour + ":" + minute);
                    }
                }).show(getActivity());
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The double-click guard keeps a quick second tap from posting the same alarm
                // twice.
                if(!ButtonUtils.isFastDoubleClick()){
                    onClickSave();
                }
            }
        });
        // Each label's selected state is the only record of the chosen days. The builders test
        // text1 through text7 in order, mapping text1 to weekdays 1 up to text7 to weekdays 7.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                text1.setSelected(!text1.isSelected());
            }
        });

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2.setSelected(!text2.isSelected());
            }
        });

        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text3.setSelected(!text3.isSelected());
            }
        });
        text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text4.setSelected(!text4.isSelected());
            }
        });

        text5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text5.setSelected(!text5.isSelected());
            }
        });
        text6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text6.setSelected(!text6.isSelected());
            }

        });
        text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text7.setSelected(!text7.isSelected());
            }

        });
    }

    @Override
    public void baseOnClickListener(View v) {
        super.baseOnClickListener(v);
        if (v == dataBinding.llStartTime) {
            DialogFactory.buildDatePicker(getActivity(), 5, new DatePickerDialogFragment.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialogFragment fragment) {
                    fragment.dismiss();
                    String hour = null;
                    String minute = null;
                    int hour1 = fragment.getCalendar().get(Calendar.HOUR_OF_DAY);
                    if (hour1 < 10) {
                        hour = "0" + hour1;
                    } else {
                        hour = hour1 + "";
                    }
                    int minute1 = fragment.getCalendar().get(Calendar.MINUTE);
                    if (minute1 < 10) {
                        minute = "0" + minute1;
                    } else {
                        minute = minute1 + "";
                    }
                    dataBinding.tvStartTime.setText(hour + ":" + minute);
                }
            }).show(getActivity());
        } else if (v == dataBinding.llEndTime) {
            DialogFactory.buildDatePicker(getActivity(), 5, new DatePickerDialogFragment.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialogFragment fragment) {
                    fragment.dismiss();
                    String hour = null;
                    String minute = null;
                    int hour1 = fragment.getCalendar().get(Calendar.HOUR_OF_DAY);
                    if (hour1 < 10) {
                        hour = "0" + hour1;
                    } else {
                        hour = hour1 + "";
                    }
                    int minute1 = fragment.getCalendar().get(Calendar.MINUTE);
                    if (minute1 < 10) {
                        minute = "0" + minute1;
                    } else {
                        minute = minute1 + "";
                    }
                    dataBinding.tvEndTime.setText(hour + ":" + minute);
                }
            }).show(getActivity());
        } else if (v == dataBinding.btSave) {
            onClickSave();
        } else if (v == dataBinding.tvWeek1) {
            dataBinding.tvWeek1.setSelected(!dataBinding.tvWeek1.isSelected());
        } else if (v == dataBinding.tvWeek2) {
            dataBinding.tvWeek2.setSelected(!dataBinding.tvWeek2.isSelected());
        } else if (v == dataBinding.tvWeek3) {
            dataBinding.tvWeek3.setSelected(!dataBinding.tvWeek3.isSelected());
        } else if (v == dataBinding.tvWeek4) {
            dataBinding.tvWeek4.setSelected(!dataBinding.tvWeek4.isSelected());
        } else if (v == dataBinding.tvWeek5) {
            dataBinding.tvWeek5.setSelected(!dataBinding.tvWeek5.isSelected());
        } else if (v == dataBinding.tvWeek6) {
            dataBinding.tvWeek6.setSelected(!dataBinding.tvWeek6.isSelected());
        } else if (v == dataBinding.tvWeek7) {
            dataBinding.tvWeek7.setSelected(!dataBinding.tvWeek7.isSelected());
        }
    }


    /**
     * The scalars converter is added before Gson, so String and primitive bodies are handled as
     * plain text and everything else goes through Gson. The client adds the logging and parameter
     * interceptors defined in EquipMsgFragment.
     */
    private Retrofit getRetrofit() {
        return new Retrofit.Builder().baseUrl("https://203.0.113.10:5003/api/")
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder().connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                .addInterceptor(new EquipMsgFragment.RetrofitLogInterceptor())
                .addInterceptor(new EquipMsgFragment.BaseParamInterceptor()).build();
    }

    private void onClickSave() {

        final String start_time = alarm_text1.getText().toString();
        Log.d("33333", "onClickSave: " + start_time);


        // An empty time stops here with a toast, before any request is built.
        if (TextUtils.isEmpty(start_time)) {
            showToast("请选择闹铃时间！");
            return;
        }


        Boolean  isSave = true;
        // isSave is true when at least one weekday label is selected.
        if (text1.isSelected()||text2.isSelected()||text3.isSelected()||text4.isSelected()||
                text5.isSelected()||text6.isSelected()||text7.isSelected()){
            isSave = true;
        }else {
            isSave = false;
        }


        if (!isSave) {
            // With no day selected, the body carries an empty alarmClock array, which the log
            // labels as deleting the alarm. For example, an IMEI of X gives
            // {"imei":"X","appType":0,"editable":true,"item":{"alarmClock":[]}}.
            String alarmjson = "{\"imei\":\"" + Imei + "\",\"appType\":0,\"editable\":true,\"item\":{\"alarmClock\":[]}}";
            Logger.d("523", "闹钟删除" + alarmjson);
            sendAlarm(alarmjson);
        }else {
            // Only the result of the buildSaveJson call assigned to save is used further.
            buildAlarmJson(start_time);
            buildSaveJson(start_time,Imei);
            String save = buildSaveJson(start_time,Imei);
            Logger.d("523", "闹钟添加第一步" + save);
            if (save != null) {
                try {
                    // buildSaveJson stores item as a JSON string, so its inner quotes come out
                    // escaped. Traced with item as the last key,
                    // ..."item":"{\"alarmClock\":[...]}"} first loses the quote after item. Then
                    // every backslash is removed, giving ..."item":{"alarmClock":[...]}"}. Cutting
                    // the last two characters and adding "}" yields
                    // ..."item":{"alarmClock":[...]}}, a nested object.
                    String s = save.replaceAll("item\":\"", "item\":");
                    // The pattern "\\\\" is the regex \\, which matches one backslash. Every
                    // backslash in the body is dropped, not only those from the item string.
                    String x = s.replaceAll("\\\\","");
                    String alarmjson = x.substring(0,x.length()-2)+"}";
                    sendAlarm(alarmjson);
                    Logger.d("523", "闹钟添加" + alarmjson);
                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * Returns an object with imei, appType 0, editable true, and item set to the text from
     * buildAlarmJson. If a put throws, the exception is swallowed and whatever was already put is
     * returned.
     */
    private String buildSaveJson(String start_time,String Imei) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        JSONObject obj2 = new JSONObject();
        String alarm = buildAlarmJson(start_time);
        try {
            if (text1.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 1);
            }
            if (text2.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 2);
            }
            if (text3.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 3);
            }
            if (text4.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 4);
            }
            if (text5.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 5);
            }
            if (text6.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 6);
            }
            if (text7.isSelected()) {
                object.put("time", start_time+"");
                object.put("weekdays", 7);
            }
            array.put(object);
            object1.put("imei", Imei+"");
            object1.put("appType", 0);
            object1.put("editable", true);
            obj2.put("alarmClock", alarm);
            object1.put("item", alarm+"");

        } catch (Exception e) {

        }
        return object1.toString();

    }

    /**
     * Builds the alarmClock document as text, one entry per selected day, all with the same time.
     * For example, days 2 and 5 at "07:30" with no earlier alarms give
     * {"alarmClock":[{"time":"07:30","weekdays":2},{"time":"07:30","weekdays":5}]}.
     */
    public String buildAlarmJson(String start_time) {
        String startWeek = "{\"alarmClock\":[";
        if (text1.isSelected() ||
                text2.isSelected() ||
                text3.isSelected() ||
                text4.isSelected() ||
                text5.isSelected() ||
                text6.isSelected() ||
                text7.isSelected()) {
            // text1 assigns rather than appends because it is always the first element. Each day
            // adds a trailing comma only when some later day is also selected, so the last new
            // element never ends with a comma.
            if (text1.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (!text2.isSelected() && !text3.isSelected() && !text4.isSelected() && !text5.isSelected() && !text6.isSelected() && !text7.isSelected()) {
                    startWeek = "{\"alarmClock\":[{" + time + ",\"weekdays\":1}";
                } else {
                    startWeek = "{\"alarmClock\":[{" + time + ",\"weekdays\":1},";
                }
            }
            if (text2.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (!text3.isSelected() && !text4.isSelected() && !text5.isSelected() && !text6.isSelected() && !text7.isSelected()) {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":2}";
                } else {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":2},";
                }
            }
            if (text3.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (!text4.isSelected() && !text5.isSelected() && !text6.isSelected() && !text7.isSelected()) {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":3}";
                } else {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":3},";
                }
            }
            if (text4.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (!text5.isSelected() && !text6.isSelected() && !text7.isSelected()) {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":4}";
                } else {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":4},";
                }
            }
            if (text5.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (!text6.isSelected() && !text7.isSelected()) {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":5}";
                } else {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":5},";
                }
            }
            if (text6.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (text7.isSelected()) {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":6},";

                } else {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":6}";

                }
            }
            // With no earlier alarms, text7 closes the array itself. Otherwise the closing is left
            // to the step below, which adds the earlier alarms first.
            if (text7.isSelected()) {
                String time = "\"time\":" + "\"" + start_time + "\"";
                if (TextUtils.isEmpty(alarmaddstr)) {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":7}]}";
                } else {
                    startWeek = startWeek + "{" + time + ",\"weekdays\":7}";
                }
            }
            // Earlier alarms go after the new ones. For example, alarmaddstr
            // {"time":"06:00","weekdays":3} with day 5 at 07:30 gives
            // {"alarmClock":[{"time":"07:30","weekdays":5},{"time":"06:00","weekdays":3}]}.
            if(TextUtils.isEmpty(alarmaddstr)){
                if(!text7.isSelected()){
                    startWeek = startWeek+"]}";
                }
            }else {
                startWeek = startWeek+","+alarmaddstr+"]}";
            }
            return startWeek;
        } else {
            // When no day is selected, a single entry with an empty weekdays string is returned.
            // onClickSave does not reach this path because it checks the selection before
            // building.
            String time = "\"time\":" + "\"" + start_time + "\"";
            startWeek = "{\"alarmClock\":[{" + time + ",\"weekdays\":\"\"}]}";
            return startWeek;
        }
    }

    /**
     * Joins the tags of the selected week views with commas, in array order. For example, tags "1"
     * and "3" give "1,3", and no selection gives "".
     */
    private String buildWeekValue() {
        StringBuilder stringBuilder = new StringBuilder();
        for (View view : weekViews) {
            if (view.isSelected()) {
                if (!stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(view.getTag());
            }
        }
        return stringBuilder.toString();
    }
    public void sendAlarm(String json) {
        // A separate client with 4-second timeouts is built for each send. Its interceptor passes
        // the request through unchanged.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyform = RequestBody.create(JSON,json);
        Logger.e("523", "闹铃接口上传参数" + json);
        Request request = new Request.Builder().url("https://203.0.113.10:5003/api/task/sendalarm").post(requestbodyform).build();

        // enqueue runs the call asynchronously and invokes these callbacks on an OkHttp worker
        // thread, not the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("TAG", "onFailure: " + e);
                showToast("添加失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so its text is kept in string for both
                // logging and parsing.
                String string = response.body().string();
                Logger.e("523", "成功后返回" + string);
                Gson gson = new Gson();
                // Non-2xx responses skip parsing and count as failure. Success also requires
                // returnMsg to equal "success", and comparing from the literal copes with a null
                // returnMsg.
                AlarmAddBean alarmBean = response.isSuccessful() ? gson.fromJson(string, AlarmAddBean.class) : null;
                if (alarmBean != null && "success".equals(alarmBean.getReturnMsg())) {
                    showToast("添加成功");
                    finish();
                } else {
                    showToast("添加失败");
                }
                Logger.e("523", "传递body成功" + response);
            }
        });
    }
}
