/*
 * Builds a recharge screen where a parent picks one of their children, sees that child's device
 * service expiry, picks a price plan and pays. initView wires the views, loads the children from
 * the cached login result and installs the listeners. Choosing a child starts two POST requests,
 * one for the expiry text and one for the price list, and the first plan in that list becomes the
 * default. The send button posts the child and plan to the server and opens a WeChat mini program
 * at the page path it returns. Alipay and WeChat app-pay requests are also present, selected
 * through PayWith, and the Alipay result returns to the UI thread through a Handler.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.RechargeAdapter;
import com.zalvetro.homeschoolinteraction.adapter.RechargeJeAdapter;
import com.zalvetro.homeschoolinteraction.bean.PayResult;
import com.zalvetro.homeschoolinteraction.bean.RechargeBean;
import com.zalvetro.homeschoolinteraction.bean.RechargeCzjeBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentAddCreditBinding;
import com.zalvetro.homeschoolinteraction.utils.FullyGridLayoutManager;
import com.zalvetro.homeschoolinteraction.utils.SpacesItemDecoration;
import com.zalvetro.homeschoolinteraction.utils.Utils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeFragment extends BaseSimpleTitleHttpFragment<FragmentAddCreditBinding> {

    private RecyclerView recyclerView;

    private RechargeAdapter mAdapter;
    private RechargeJeAdapter mJeAdapter;
    private RecyclerView headRecycler;

    /**
     * Children built from Cache.loginResult. Here isChoose is 1 for the selected child and 0
     * otherwise, and after any tap at most one entry is 1.
     */
    private List<RechargeBean> rechargeBeans;


    private TextView tvTime;
    /**
     * Price plans for the selected child, kept in step with mJeAdapter's data. The flag is
     * inverted compared with rechargeBeans: isChoose 0 marks the selected plan and 1 marks the
     * others.
     */
    private List<RechargeCzjeBean> rechargeCzjeBeans = new ArrayList<>();


    private TextView tvSend;

    /**
     * Parent id taken from the login cache; it stays empty when class_info is null.
     */
    private String userId = "";
    /**
     * Id of the chosen child. While it is empty, the send button only shows a toast, and neither
     * the expiry retry nor the reload in onResume runs.
     */
    private String studentId = "";
    private IWXAPI api;
    /**
     * Payment method chosen in the footer: 0 none, 1 Alipay, 2 WeChat, as read by sendPay.
     */
    private int PayWith = 0;

    private ImageView imgAli;
    private ImageView imgWe;

    /**
     * Price id of the chosen plan, sent with every payment request. It stays 0 until a non-empty
     * price list arrives, and an empty list later leaves the old value in place.
     */
    private int longConfigId = 0;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_add_credit);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("充值");

        setView();
        setHead();
        setFoot();
        initNewData();

        setListener();

    }

    private void setHead() {
        // Inflated against the list's parent so its layout params resolve, but not attached
        // (false); addHeaderView below places it as a header row above the children.
        View headView = getLayoutInflater().inflate(R.layout.recharge_head, (ViewGroup) recyclerView.getParent(), false);
        headRecycler = headView.findViewById(R.id.recycler_czje);
        tvTime = headView.findViewById(R.id.tv_time);
        tvTime.setText("请选择充值对象");


        headRecycler.addItemDecoration(new SpacesItemDecoration(5));
        // Starts with no data; initJiaGe fills it once a child is chosen.
        mJeAdapter = new RechargeJeAdapter(R.layout.item_recharge_head, null);

        // Lays out three plans per row.
        headRecycler.setLayoutManager(new FullyGridLayoutManager(getContext(), 3) {
        });


        headRecycler.setAdapter(mJeAdapter);

        mAdapter.addHeaderView(headView);
    }

    private void setFoot() {
        // The footer holds the Alipay and WeChat choice icons, whose clicks call setPay.
        View footView = getLayoutInflater().inflate(R.layout.recharge_foot, (ViewGroup) recyclerView.getParent(), false);
        imgAli = footView.findViewById(R.id.img_ali_choose);
        imgWe = footView.findViewById(R.id.img_we_choose);
    }

    private void setListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_choose) {
                // Tapping the child that is already selected does nothing. Otherwise every flag is
                // cleared before the tapped one is set, so exactly one child ends up selected.
                if (rechargeBeans.get(position).getIsChoose() == 0) {
                    for (int i = 0; i < rechargeBeans.size(); i++) {
                        rechargeBeans.get(i).setIsChoose(0);
                    }
                    rechargeBeans.get(position).setIsChoose(1);

                    // The adapter gets a new list object, but the bean objects themselves stay
                    // shared with rechargeBeans.
                    ArrayList<RechargeBean> list = new ArrayList<RechargeBean>(rechargeBeans);
                    mAdapter.setNewData(list);

                    // 学生id 查询时间
                    studentId = rechargeBeans.get(position).getUser_id();
                    // Both requests start without waiting for each other; the expiry text and the
                    // plan list are each replaced when their own response arrives.
                    getServiceEnd(studentId);
                    // 获取计费的信息
                    initJiaGe();
                }
            }
        });
        mJeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a plan whose flag is 1 (not selected) reacts, so tapping the current plan is a
            // no-op. Example: plans A, B, C with A chosen have flags (0,1,1); tapping C sets all
            // of them to 1 and then C to 0, giving (1,1,0), and longConfigId becomes C's price id.
            boolean isC = rechargeCzjeBeans.get(position).getIsChoose() == 1;
            if (isC) {
                // The copy shares its beans with rechargeCzjeBeans, so the flag changes below also
                // update the field's entries.
                List<RechargeCzjeBean> list = new ArrayList<RechargeCzjeBean>(rechargeCzjeBeans);

                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsChoose(1);
                }
                // 更改选中
                list.get(position).setIsChoose(0);

                mJeAdapter.setNewData(list);

                longConfigId = list.get(position).getPriceId();
            }
        });

        imgAli.setOnClickListener(v -> setPay(1));
        imgWe.setOnClickListener(v -> setPay(2));
        tvSend.setOnClickListener(v -> {

            // The tap is ignored whenever Utils.isFastClick returns true.
            if (!Utils.isFastClick()) {

                if (studentId.isEmpty()) {
                    ToastUtils.show("请选择充值对象");
                } else {
                    sendNewPay();
                }
            }
        });

        tvTime.setOnClickListener(v -> {
            // 设备使用期限获取失败,点击重试
            if ("设备使用期限获取失败,点击重试".equals(tvTime.getText().toString())) {
                if (!"".equals(studentId)) {
                    getServiceEnd(studentId);
                }
            }
        });
    }

    private void sendNewPay() {
        // On code 200 the data field holds a mini program page path, which is passed to pay. Any
        // other code shows the server's msg, and a malformed body only prints the stack trace.
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Pay/BankCarkPay.shtml")//
                .params("longJzglId", userId)
                .params("longXsglId", studentId)
                .params("priceId", longConfigId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String errorCode = jsonObject.getString("code");
                            if (StringUtils.equals(errorCode, "200")) {
                                String mPaths = jsonObject.getString("data");
                                pay(mPaths);
                            } else {
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void pay(String paths) {
        String appid = "YOUR_WECHAT_APP_ID"; //填应用AppId
        // A new IWXAPI is built on every call for the fixed app id, separate from the api field.
        IWXAPI api02 = WXAPIFactory.createWXAPI(requireContext(), appid);
        //拉起小程序
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  //填小程序原始id
        req.path = paths;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页 ，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        // The request is handed to WeChat, and this method does not check the return value of
        // sendReq.
        api02.sendReq(req);
    }

    /**
     * 获取设备使用期限
     *
     * @param userId
     */
    private void getServiceEnd(String userId) {
        // The loading dialog shown here is dismissed in both onSuccess and onError.
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/getServiceEnd.shtml")//
                .params("longXsglId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject object = new JSONObject(s);

                            if (object.getString("code").equals("200")) {
                                JSONObject object1 = object.getJSONObject("data");
                                String serviceEnd = object1.getString("serviceEnd");

                                // org.json's getString turns a JSON null into the text "null",
                                // which is why that text is compared here.
                                if (serviceEnd == null || serviceEnd.equals("null")) {
                                    tvTime.setText("暂无设备使用期限");
                                } else {
                                    // The expiry value is wrapped in a font tag so that
                                    // Html.fromHtml renders it in orange within the sentence.
                                    String s00 = "设备于<font color=\"#FE6402\">" + serviceEnd + "</font>到期，购买后有效期将顺延。";
                                    tvTime.setText(Html.fromHtml(s00));
                                }
                            } else {
                                ToastUtils.show(object.getString("msg"));
                                tvTime.setText("设备使用期限获取失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        tvTime.setText("设备使用期限获取失败,点击重试");
                    }
                });
    }

    private void initJiaGe() {
        httpUtils.dismissLoadingDialog();
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/getConfigDataWidthJf.shtml")//
                .params("xsId", studentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        Gson gson = new Gson();
                        try {
                            JSONObject object = new JSONObject(s);

                            if ("200".equals(object.getString("code"))) {
                                // Gson maps the data field, a JSON array, into RechargeCzjeBean
                                // objects.
                                List<RechargeCzjeBean> list = gson.fromJson(object.getString("data"), new TypeToken<List<RechargeCzjeBean>>() {
                                }.getType());

                                // The first plan becomes the default: every flag is set to 1, then
                                // entry 0 is set to 0 and its price id is stored. Example: three
                                // plans give flags (0,1,1) and longConfigId equal to the first
                                // plan's priceId.
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setIsChoose(1);
                                    }
                                    list.get(0).setIsChoose(0);

                                    longConfigId = list.get(0).getPriceId();
                                }

                                mJeAdapter.setNewData(list);
                                // The field receives the same bean objects as the adapter, so the
                                // positions and flags used by the click handler match what is
                                // shown.
                                rechargeCzjeBeans.clear();
                                rechargeCzjeBeans.addAll(list);

                            } else {
                                ToastUtils.show(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        httpUtils.dismissLoadingDialog();
                        super.onError(call, response, e);
                        ToastUtils.show("获取失败");
                    }
                });
    }

    private void initNewData() {
        // Each child of the logged-in parent becomes one unselected RechargeBean. If class_info is
        // null, the list stays empty and the adapter is never given data.
        rechargeBeans = new ArrayList<>();

        if (Cache.loginResult.getClass_info() != null) {
            // 获取家长id
            userId = Cache.loginResult.getUser_id();

            for (int i = 0; i < Cache.loginResult.getClass_info().size(); i++) {
                RechargeBean bean = new RechargeBean();
                bean.setUser_name(Cache.loginResult.getClass_info().get(i).getUser_name());
                bean.setUser_id(Cache.loginResult.getClass_info().get(i).getUser_id());
                bean.setIsChoose(0);
                rechargeBeans.add(bean);
            }

            mAdapter.setNewData(rechargeBeans);
        }
    }

    private void setView() {
        recyclerView = findSubViewById(R.id.recycler_czdx);
        tvSend = findSubViewById(R.id.tv_send_pay);

        // Created before setHead adds its header and before initNewData fills it.
        mAdapter = new RechargeAdapter(R.layout.item_recharge, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * @param with 1 zhi fu bao 2 wei xin
     */
    private void setPay(int with) {
        // Any value is stored, but only 1 and 2 change the icons. sendPay treats 0 as no choice
        // and ignores any other value.
        PayWith = with;
        switch (with) {
            case 1:
                imgAli.setImageResource(R.mipmap.ic_xuanzhong);
                imgWe.setImageResource(R.mipmap.ic_unxuanzhong);
                break;
            case 2:
                imgAli.setImageResource(R.mipmap.ic_unxuanzhong);
                imgWe.setImageResource(R.mipmap.ic_xuanzhong);

                break;

            default:
                break;
        }
    }

    private void sendPay() {
        // Dispatches to the request for the chosen payment method; with no method chosen it only
        // shows a toast.
        switch (PayWith) {
            case 0:
                ToastUtils.show("选择支付方式！");
                break;
            case 1:
                sendAliPay();
                break;
            case 2:
                sendWePay();
                break;

            default:
                break;
        }
    }

    /**
     * The what code that ties the message from startAliPay to the handler branch below.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");

                        finish();



                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 开始支付宝支付
     *
     * @param sign
     */
    private void startAliPay(String sign) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map to handler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(sign, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付
     */
    private void sendAliPay() {
        //支付宝支付
        httpUtils.showLoadingDialog();
        // On code 200 the data field is the signed order string, which goes straight to
        // startAliPay.
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Pay/AlipPayInfo.shtml")//
                .params("longJzglId", userId)
                .params("longXsglid", studentId)
                .params("longConfigId", longConfigId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject object = new JSONObject(s);

                            if (object.getString("code").equals("200")) {
                                // 支付宝的sign 字符串
                                String sign = object.getString("data");
                                // 开始支付
                                startAliPay(sign);
                            } else {
                                ToastUtils.show(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("支付信息获取失败");
                    }
                });
    }


    /**
     * 微信支付
     */
    private void sendWePay() {
        //微信支付
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Pay/WeixinPayInfo.shtml")//
                .params("longJzglId", userId)
                .params("longXsglid", studentId)
                .params("longConfigId", longConfigId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String errorCode = jsonObject.getString("code");
                            if (errorCode.equals("200")) {
                                // The app id from the response is registered on api before the
                                // PayReq is sent. Every PayReq field is read from this same
                                // response.
                                api.registerApp(jsonObject.getString("appid"));
                                PayReq req = new PayReq();
                                req.appId = jsonObject.getString("appid");
                                req.partnerId = jsonObject.getString("partnerid");
                                req.prepayId = jsonObject.getString("prepayid");
                                req.packageValue = jsonObject.getString("package");
                                req.nonceStr = jsonObject.getString("noncestr");
                                req.timeStamp = jsonObject.getString("timestamp");
                                req.sign = jsonObject.getString("sign");

                                api.sendReq(req);
                            } else {
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing field makes getString throw, so no request is sent and
                            // only the stack trace is printed.
                            e.printStackTrace();
                        }

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The expiry is fetched again each time the fragment resumes with a child chosen, for
        // example after coming back from the payment app, so a new expiry date shows.
        if (!studentId.isEmpty()) {
            getServiceEnd(studentId);
        }
    }
}
