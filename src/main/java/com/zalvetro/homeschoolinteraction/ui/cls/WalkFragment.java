/*
 * Shows a student's current step count and a seven-day step line chart, for student-parent
 * accounts only. initView builds a Retrofit service, and mytime computes a date range from seven
 * days ago up to today. initWalk then fills the step text, and initWalkHistory collects daily
 * values into walklist before myhistory draws the chart. The chart code reads walklist through
 * ChartConfig, generateLineDataSet and generateData. Because of this, the history request has to
 * finish before the chart is configured.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.BodyAdapter;
import com.zalvetro.homeschoolinteraction.bean.BodyBean;
import com.zalvetro.homeschoolinteraction.bean.WalkBean;
import com.zalvetro.homeschoolinteraction.bean.WalkHistoryBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentWalkBinding;
import com.zalvetro.homeschoolinteraction.http.ApiService;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.CustomYValueFormatter;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class WalkFragment extends BaseSimpleTitleHttpFragment<FragmentWalkBinding> {
    private TextView text1;
    private LineChart chart;
    private String classId;
    private String Imei;
    private BodyAdapter mAdapter;
    private List<WalkBean.ReturnDataBean> walkbean;
    private String startday = "";
    private String endday = "";
    /**
     * This list holds the daily values for the chart. initWalkHistory fills it, and generateData
     * reads its first seven entries.
     */
    List<Integer> walklist = new ArrayList<>();
    /**
     * The service field is static, so every instance shares it. Each initView replaces it with a
     * service from a newly built Retrofit.
     */
    private static ApiService mApiService;

    public static Bundle bundle(String classId, String Imei) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id", classId);
        bundle.putSerializable("Imei", Imei);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classId = mExtras.getString("class_id");
        Imei = mExtras.getString("Imei");
    }


    @Override
    public void setContent() {
        setContentView(R.layout.fragment_walk);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("步数");
        // The service must exist before initWalk and initWalkHistory use it below.
        mApiService = getRetrofit().create(ApiService.class);
        text1 = findSubViewById(R.id.walk_text);
        // mytime runs before the history request so that startday and endday are already set when
        // they are sent.
        mytime();

        if (Cache.isStudentParent()) {
            initWalk(this.Imei, this.classId, 0);
            initWalkHistory(this.Imei, "" + this.startday, "" + this.endday);
        }

        // The chart view is looked up here and is used only by myhistory, which runs from the
        // history callback.
        chart = findSubViewById(R.id.lc_1);


    }

    /**
     * 历史步数折线图
     */

    private void myhistory() {
        // ChartConfig attaches the line data first, and the axis and animation settings follow on
        // the same chart.
        ChartConfig();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps the x labels on whole day positions 1 to 7 from generateData.
        xAxis.setGranularity(1f);
        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        // The left axis starts at 0, so a week of all-zero padding still draws on a visible
        // baseline.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setTextSize(18f);
        leftAxis.setTextColor(R.color.colorDot);

        //=============数值点显示  调用CustomYValueFormatter
        xAxis.setValueFormatter(new CustomYValueFormatter(true));

        chart.animateX(750);
        chart.animateY(750);


        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.setDrawGridBackground(false);

        chart.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 日期转换=========================================
     */
    private void mytime() {
        //当前日期
        SimpleDateFormat mdata = new SimpleDateFormat("yyyy-MM-dd");
        // endday is today in yyyy-MM-dd form, the format sent to getWalkHistory.
        endday = mdata.format(new Date(System.currentTimeMillis()));

        //计算当前日期的前7天
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(new Date());
        // Going back 7 calendar days gives the same weekday one week earlier. For example, a
        // Wednesday end gives the previous Wednesday as startday.
        calendar.add(Calendar.DATE, -7);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        startday = sdf2.format(calendar.getTime());//日期格式话成字符串
        Logger.d("523", "7天前时间" + this.startday);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            //这里获取当前日期
            String mydate = sdf.format(new Date());//格式话成字符串
            Date todayDate = sdf.parse(mydate);
            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DATE, -7);//将日期字段减7
            String otherDateData = cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
            //取得当前日期前第7天
            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.DATE, -7);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            String dateNow_str = cal1.get(Calendar.DAY_OF_MONTH) + "/" + (cal1.get(Calendar.MONTH) + 1) + "/" + cal1.get(Calendar.YEAR);
            Date toDate1 = sdf1.parse(dateNow_str);
            todayDate.compareTo(toDate1);
        } catch (Exception e) {
        }

    }

    /**
     * 折线图配置
     */
    private void ChartConfig() {
        chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        Description description = new Description();
        description.setText("步数");
        chart.setDescription(description);
        chart.setNoDataText("(*^▽^*)历史步数");
        chart.setPinchZoom(true);
        LineData data = new LineData(generateLineDataSet());
        chart.setData(data);

    }

    /**
     * This builds one filled line from walklist with no legend label. Per-point value labels are
     * turned off.
     */
    private ILineDataSet generateLineDataSet() {
        Logger.d("523", "搭建页面时list" + this.walklist.size());


        LineDataSet line = new LineDataSet(generateData(walklist), "");
        line.setValueTextSize(18f);
        line.setLineWidth(2f);
        line.setCircleRadius(3.5f);
        line.setDrawCircleHole(true);
        line.setValueTextSize(9f);
        line.setHighlightLineWidth(2f);
        line.setDrawFilled(true);
        line.setFillAlpha(51);
        line.setFillColor(R.color.red);
        line.setHighLightColor(R.color.black);
        line.setColor(R.color.gray_4);
        line.setCircleColor(R.color.leave_reply_text);
        line.setCircleHoleColor(Color.WHITE);
        line.setCircleHoleRadius(2f);
        line.setDrawValues(false);
        return line;
    }

    /**
     * Day positions 1 to 7 map to list indices 0 to 6. The list must be either empty or hold at
     * least seven values; initWalkHistory pads it to seven.
     */
    private List<Entry> generateData(List<Integer> walklist) {
        List<Entry> entries = new ArrayList<>();
        if (walklist.size() != 0) {
            entries.add(new Entry(1, walklist.get(0)));
            entries.add(new Entry(2, walklist.get(1)));
            entries.add(new Entry(3, walklist.get(2)));
            entries.add(new Entry(4, walklist.get(3)));
            entries.add(new Entry(5, walklist.get(4)));
            entries.add(new Entry(6, walklist.get(5)));
            entries.add(new Entry(7, walklist.get(6)));
        } else {
            entries.add(new Entry(1, 0));
            entries.add(new Entry(2, 0));
            entries.add(new Entry(3, 0));
            entries.add(new Entry(4, 0));
            entries.add(new Entry(5, 0));
            entries.add(new Entry(6, 0));
            entries.add(new Entry(7, 0));
        }
        return entries;
    }

    /**
     * The scalars converter is added before Gson, so String responses reach the callbacks as raw
     * text. initWalk and initWalkHistory parse that text themselves with Gson.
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

    private OkHttpClient getOkHttpClient() {
        // The timeouts come from the HttpUtils constants. The two interceptors nested in
        // EquipMsgFragment run in the order they are added.
        return new OkHttpClient.Builder()
                //设置超时时间
                .connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                .addInterceptor(new EquipMsgFragment.RetrofitLogInterceptor())
                .addInterceptor(new EquipMsgFragment.BaseParamInterceptor())
                .build();
    }

    private void initWalk(String imei, String classId, int cls) {
        // The raw JSON is parsed into WalkBean, and its step count is shown in the walk text. A
        // failure is only logged, so the text keeps its layout value.
        httpUtils.request(mApiService.getWalk(imei), null, json -> {
                    WalkBean bean = new Gson().fromJson(json, WalkBean.class);
                    text1.setText("" + bean.getReturnData().getSteps());
                }
                , throwable -> {
                    Logger.d("523", "步数解析失败" + throwable.getMessage());
                });
    }

    private void initWalkHistory(String imei, String startday, String endday) {
        // The request sends the IMEI together with the startday and endday strings computed in
        // mytime.
        httpUtils.request(mApiService.getWalkHistory(imei, startday, endday), null, json -> {
                    WalkHistoryBean bean = new Gson().fromJson(json, WalkHistoryBean.class);
                    Logger.d("523", "返回数据---" + bean);
                    Logger.d("523", "返回数据" + bean.getReturnData());
                    if (bean.getReturnData() != null) {
                        // Each returned entry's ID value is appended to walklist in response order
                        // as that day's value.
                        for (int i = 0; i < bean.getReturnData().size(); i++) {
                            int historyStep = bean.getReturnData().get(i).getID();
                            walklist.add(historyStep);

                        }
                        // Short replies are padded with zeros up to seven values. For example, 5
                        // entries get 2 zeros, while more than 7 entries are kept as they are.
                        for (int i = walklist.size(); i < 7; i++) {
                            walklist.add(0);
                        }

                        Logger.d("523", "返回数据" + walklist.size());

                    } else {
                        // A missing data array becomes seven zeros, so generateData always has
                        // enough values.
                        for (int i = 0; i < 7; i++) {
                            walklist.add(0);
                        }
                        Logger.d("523", "返回数据处理不正常" + bean.getReturnData());
                    }
                    // The chart is built only after walklist has been filled. A request failure
                    // therefore leaves the chart unconfigured, showing its no-data text.
                    myhistory();


                }
                , throwable -> {
                    Logger.d("523", "返回数据处理不正常并且报出异常");
                });
    }

    private void initMyData() {

        OkHttpUtils.post("https://203.0.113.10:5003/api/sport/step")//
                .params("imei", Imei)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String info, Call call, Response response) {
                        BodyBean entity = GsonUtils.fromJson(info, BodyBean.class);
                        if (StringUtils.equals("200", entity.getCode())) {
                            mAdapter.setNewData(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    private void initJzData() {

        OkHttpUtils.post("https://api.school.example/App/Xsk/StudentBody/searchStudentByXsId.shtml")//
                .params("xs_id", classId)
                .params("type", "1")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String info, Call call, Response response) {
                        BodyBean entity = GsonUtils.fromJson(info, BodyBean.class);
                        if (StringUtils.equals("200", entity.getCode())) {
                            mAdapter.setNewData(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });

    }
}
