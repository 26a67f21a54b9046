/*
 * Runs the login and registration screen for parent and teacher accounts, keeping saved
 * credentials, the agreement tick and the auto-login choice in Cache between launches. onCreate
 * sets up the window and, when launched from the splash screen with auto-login on, logs in at once
 * with the stored user type. initView restores saved values; when no account is saved, it fetches
 * the protocol text and shows an agreement dialog, and declining that leads to a second dialog
 * that can end the process. A successful login writes the server result into Cache and opens the
 * main page. Registration posts the phone and password, then switches back to the login tab with
 * the phone filled in.
 */
package com.zalvetro.homeschoolinteraction.ui.login;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpActivity;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ProtocolBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.constant.FileConfig;
import com.zalvetro.homeschoolinteraction.databinding.ActivityLoginBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.home.TongzhiBean;
import com.zalvetro.homeschoolinteraction.ui.jpush.ExampleUtil;
import com.zalvetro.homeschoolinteraction.ui.jpush.LocalBroadcastManager;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.homeschoolinteraction.utils.SharedPreferencesUtil_regid;
import com.zalvetro.homeschoolinteraction.utils.Utils;
import com.zalvetro.ui.utils.FileUtils;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.StatusBarUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateAppUtils;

/**
 * 登录页面
 * LoginActivity
 */

public class LoginActivity extends BaseSimpleTitleHttpActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Whether the agreement box is ticked; onClickLogin refuses to send anything while this is
     * false, and initView decides its starting value from whether an account is saved.
     */
    private boolean isCheck = false;
    /**
     * Read from the "lanchFrom" intent extra and null when the extra is absent; every comparison
     * is written as "SplashActivity".equals(lanchFrom), so a null value simply means no
     * auto-login.
     */
    private String lanchFrom = "";

    /**
     * Chooses the panel setLoginRegister shows; only 0 and 1 are handled, and any other value
     * leaves both panels as they were.
     */
    private int isLogin = 0;//登录 0  注册 1
    /**
     * Gates navigation after a successful login: only while it is false does onClickLogin open the
     * main page and finish. Every assignment in this class sets it to false.
     */
    private boolean mycheck = false;



    /**
     * Window flags and the status bar colour are applied before super.onCreate, and regId is read
     * here so that it is ready for any login, including the automatic one at the end of this
     * method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Only sends the user to the settings screen; the rest of onCreate still runs whatever the
        // answer.
        if (!Utils.isPermissionOpen(LoginActivity.this)) {
            Utils.openPermissionSetting(LoginActivity.this);
        }
        lanchFrom = getIntent().getStringExtra("lanchFrom");
        // This value is sent with every login request in onClickLogin.
        regId = new SharedPreferencesUtil_regid().getRegId(this);

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout draw behind the status bar on API 19 and above.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        //更改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this asks for dark status bar icons, so they stay visible on the
            // transparent bar set just below.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        StatusBarUtils.setStatusBarColor(this,Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it touches dataBinding views; with isLogin still 0,
        // the login panel is shown first.
        setLoginRegister();
        // Both conditions must hold: auto-login is saved and the splash screen launched this
        // activity. The stored user type is 1 for teacher or 2 for parent, as set by the buttons
        // in baseOnClickListener. onClickLogin still checks the fields, so this works only when
        // initView has restored the password.
        if (Cache.isAutoLogin() && "SplashActivity".equals(lanchFrom)) {
            onClickLogin(Cache.getUserType());
        }

    }

    /**
     * 初始化通知
     */

    private void initTongzhi() {
        // Sends the logged-in user's id taken from Cache.loginResult, so it needs a completed
        // login before it is called.
        OkHttpUtils.post("https://api.schoolapp.example/App/Xsk/StudentBody/searchNotice.shtml")
                .params("jz_id", Cache.loginResult.getUser_id())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TongzhiBean tongzhiBean = GsonUtils.fromJson(s, TongzhiBean.class);
                        if (StringUtils.equals("200",tongzhiBean.getCode())){
                            if (isFrist){
                            }
                        }
                    }
                });

    }


    //授权回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs on every permission result, granted or not, and for both request codes 0 and 1, so
        // the app folders are created once the dialog closes.
        FileUtils.makeDirectory(FileConfig.FOLDERS);
    }


    // 先判断是否由权限  再进行联网检查更新
    private void CheckPermission() {
        // Clears isFrist first, so initView treats later passes as not the first run. It then asks
        // for every entry of PERMISSIONS under request code 0.
        isFrist = false;
        //初始化权限
        ActivityCompat.requestPermissions(LoginActivity.this, PERMISSIONS, 0);

        // requestPermissions is asynchronous, so this check shows the grant state from before the
        // user answers the dialog just opened.
        boolean isHas = PictureUtils.isHasPer(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (isHas) {
            String packname = getApplicationContext().getPackageName();
            //删除本地 apk 文件
            deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + packname);

            //检查更新
            initVersion();
        } else {
            mycheck = false;
            //请求权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request asks only for the two storage permissions, and only if read access is
                // missing.
                Request();
            } else {
                PictureUtils.requestPer(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }
    /**
     * Holds the protocol text from the last successful fetch; showNewTzDialog displays it.
     */
    private String protocoltext="";
    /**
     * 网络请求获取隐私协议
     */
    private void getProtocolData() {
        // Only a response whose code is "200" stores the text and opens the dialog. Any other
        // code, or a failed request, shows nothing and leaves the agreement unticked.
        OkHttpUtils.get("https://api.schoolapp.example/App/Xsk/protocol.shtml")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                            ProtocolBean bean = GsonUtils.fromJson(s, ProtocolBean.class);
                            // bean.getCode() + "" turns the code into a string whatever its type,
                            // so a numeric 200 also matches "200".
                            if (StringUtils.equals("200", bean.getCode() + "")) {
                                protocoltext=bean.getData();
                                showNewTzDialog();
                            }
                    }}
                );
    }
    /**
     * 用户或运营商服务协议弹窗
     */
    private void showNewTzDialog() {
        // Builds a full-width dialog pinned to the bottom. Accepting only closes it, declining
        // opens the second prompt, and the two link views open the service and privacy pages while
        // the dialog stays open.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_web, null);
        TextView tv_jf = inflate.findViewById(R.id.tv_jf);
        TextView tv_no = inflate.findViewById(R.id.tv_no);
        TextView tvfwxy = inflate.findViewById(R.id.tv_fwxy);
        TextView tvysxy = inflate.findViewById(R.id.tv_ysxy);
        TextView dialog_text2= inflate.findViewById(R.id.tv_protocol);
        // String concatenation turns a null protocol text into the word "null" rather than
        // throwing.
        dialog_text2.setText(""+protocoltext);
        Dialog dialog = new Dialog(this, R.style.ShareDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width in pixels and height is MATCH_PARENT; the attributes are set
        // on the window before show().
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口宽度为充满全屏
        //将属性设置给窗口
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        tv_jf.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second prompt is opened before this dialog is dismissed, so there is never a
                // moment with no dialog on screen.
                showNewTzDialog2();
                dialog.dismiss();
            }
        });
        tvfwxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UiUtils.showFragmentPage(LoginActivity.this, AgreementFragment.class);

            }
        });tvysxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UiUtils.showFragmentPage(LoginActivity.this, YsxyFragment.class);

            }
        });
    }


    /**
     * 取消协议二次弹窗提示
     */
    private void showNewTzDialog2() {
        // Asks again after the user declines. The message joins three string resources around a
        // literal title, and part of it is made tappable to open the privacy page.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_text, null);
        TextView tv_jf = inflate.findViewById(R.id.tv_jf);
        TextView tv_no = inflate.findViewById(R.id.tv_no);
        TextView dialog_text2= inflate.findViewById(R.id.dialog_text2);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.xmmsg));
        builder.append(getResources().getString(R.string.xmmsg2));
        builder.append("《隐私协议》");
        builder.append(getResources().getString(R.string.xmmsg3));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UiUtils.showFragmentPage(LoginActivity.this, YsxyFragment.class);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0090FF"));
            }
        };
        // The span covers fixed character offsets 65 (inclusive) to 71 (exclusive) of the joined
        // text, so it only lines up if the strings before the title keep their lengths. If the
        // text is shorter than 71 characters, setSpan throws IndexOutOfBoundsException.
        builder.setSpan(clickableSpan,65,71,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialog_text2.setText(builder);
        // LinkMovementMethod is required, or the ClickableSpan never receives taps.
        dialog_text2.setMovementMethod(LinkMovementMethod.getInstance());
        dialog_text2.setMovementMethod(LinkMovementMethod.getInstance());
        Dialog dialog = new Dialog(this, R.style.ShareDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口宽度为充满全屏
        //将属性设置给窗口
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        tv_jf.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // Declining a second time ends the app's own process outright rather than just finishing
        // this activity.
        tv_no.setOnClickListener((v) -> {
            //关闭整个APP进程
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
        });

    }

    /**
     * 进行检查
     */
    public void initVersion() {
        // The loading dialog shown here is dismissed on every path except the auto-login one,
        // where onClickLogin goes on with its own "登录中" dialog.
        httpUtils.showLoadingDialog("加载中。。。");
        OkHttpUtils.post("https://api.schoolapp.example/App/Xsk/CheckVersion.shtml").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    mycheck = false;
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("code").equals("200")) {
                        JSONObject datas = jsonObject.getJSONObject("data");
                        // Example: if the installed code is 12 and the server reports 13, the
                        // update dialog opens; if the server reports 12 or less, no update is
                        // offered.
                        final int serviceCode = Integer.parseInt(datas.getString("versionCode"));
                        final String url = datas.getString("appUrl");
                        final String versionName = datas.getString("versionName");
                        if (getVersionCode() < serviceCode) {
                            httpUtils.dismissLoadingDialog();
                            //更新 APP
                            initUpdate(url, versionName);
                        } else {
                            // Beta.getUpgradeInfo() comes from the Bugly upgrade SDK; auto-login
                            // runs only when it returns null, meaning that SDK has no pending
                            // upgrade to show.
                            UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
                            if (Cache.isAutoLogin() && "SplashActivity".equals(lanchFrom) && upgradeInfo == null) {
                                onClickLogin(Cache.getUserType());
                            } else {
                                httpUtils.dismissLoadingDialog();
                            }
                        }
                    } else {
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("数据加载失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    httpUtils.dismissLoadingDialog();
                    ToastUtils.show("数据加载失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpUtils.dismissLoadingDialog();
                ToastUtils.show("数据加载失败");
            }
        });
    }

    /**
     * 获取当前版本code
     *
     * @return
     */
    private int getVersionCode() {
        // Stays 0 if the package lookup fails, and then any positive server version code triggers
        // the update path.
        int versionCode = 0;
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void setLoginRegister() {
        // Shows the panel for the selected tab and colours that tab's title with R.color.grzx,
        // while the other tab uses the plain text colour.
        switch (isLogin) {
            case 0:
                dataBinding.lltLoginDl.setVisibility(View.VISIBLE);
                dataBinding.lltLoginZc.setVisibility(View.GONE);
                dataBinding.tvLoginDl.setTextColor(ContextCompat.getColor(this, R.color.grzx));
                dataBinding.tvLoginZc.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                break;
            case 1:
                dataBinding.lltLoginDl.setVisibility(View.GONE);
                dataBinding.lltLoginZc.setVisibility(View.VISIBLE);
                dataBinding.tvLoginDl.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                dataBinding.tvLoginZc.setTextColor(ContextCompat.getColor(this, R.color.grzx));
                break;
        }
    }

    /**
     * 更新 apk
     */
    public void initUpdate(String url, String versionName) {
        // One particular URL returned by the server is replaced with a fixed download address
        // before it is handed to the updater.
        if (url.equals("http://localhost:8888/OAO/app/xat.apk")) {
            url = "https://api.schoolapp.example/OAO/app/app.apk";
        }
        UpdateConfig updateConfig = new UpdateConfig();
        // With this on, the updater prompts before downloading when not on Wi-Fi.
        updateConfig.setCheckWifi(true); //非wifi条件下 是否弹出提示
        updateConfig.setNotifyImgRes(R.mipmap.logo);
        //自定义弹出布局
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(R.layout.view_update);
        // The update dialog uses the custom view_update layout and forces the download dialog to
        // stay visible; the download listener callbacks are left empty.
        UpdateAppUtils
                .getInstance()
                .apkUrl(url)
                .updateTitle("检查更新")
                //更新内容
                .updateContent("新版本号:" + versionName)
                //uiConfig配置
                .uiConfig(uiConfig)
                //updateConfig配置
                .updateConfig(updateConfig)
                .setOnInitUiListener((view, dialogConfig, downloadConfig) -> dialogConfig.setAlwaysShowDownLoadDialog(true))


                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                }).update();
        // This is called right after update() returns, not from any of the listener callbacks.
        UpdateAppUtils.getInstance().deleteInstalledApk(); //安装完 删除安装包
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_login);
    }

    private String getDateTime() {
        // "hh" is the 12-hour clock and the pattern has no AM/PM marker; for example, 14:05 on 7
        // March formats as "03/07 02:05".
        SimpleDateFormat df = new SimpleDateFormat("MM/dd hh:mm");
        return df.format(new Date(System.currentTimeMillis()));
    }


    @Override
    public void initView() {
        mActionBarHelper.setTitleVisible(false);
        mActionBarHelper.setStatusBarVisible(false);

        // These views are routed through baseOnClickListener rather than the empty onClick further
        // down.
        setBaseOnClickListener(dataBinding.btLoginParent, dataBinding.btLoginTeacher, dataBinding.btForgetPassword, dataBinding.llTips,
                dataBinding.tvLoginDl, dataBinding.tvLoginZc, dataBinding.tvLoginQrzc);
        //判断 默认不 选中协议
        dataBinding.etAccount.setText(Cache.getAccount());
        // An empty saved account means no earlier successful login has been stored. In this class,
        // Cache.saveAccount runs only after a login that passed the agreement check, which is why
        // a saved account starts with the box ticked.
        if (dataBinding.etAccount.getText().toString().equals("")) {
            //弹出用户和运营商协议
            getProtocolData();
            dataBinding.imgCheck.setImageResource(R.mipmap.ic_unxuanzhong);
            isCheck = false;
            mycheck = false;
        } else {
            dataBinding.imgCheck.setImageResource(R.mipmap.ic_xuanzhong);
            isCheck = true;
            // isFrist stays true until CheckPermission runs; otherwise mycheck is set back to
            // false again.
            if (isFrist) {
                Logger.d("523","首次进入"+mycheck);
            } else {
                mycheck = false;
                Logger.d("523","非首次进入"+mycheck);
            }
        }
        //判断是否选中用户协议
        dataBinding.imgCheck.setOnClickListener((v) -> {
            if (isCheck) {
                dataBinding.imgCheck.setImageResource(R.mipmap.ic_unxuanzhong);
                isCheck = false;
            } else {
                dataBinding.imgCheck.setImageResource(R.mipmap.ic_xuanzhong);
                isCheck = true;
            }
        });
        dataBinding.tvFwxy.setOnClickListener((view) -> {
            UiUtils.showFragmentPage(this, AgreementFragment.class);
        });
        dataBinding.tvYsxy.setOnClickListener((view) -> {
            UiUtils.showFragmentPage(this, YsxyFragment.class);
        });

        // Phone input type, since the account is entered as a mobile number.
        dataBinding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE);
//是否保存密码  img_save_p
        if (Cache.isRememberPassword()) {
            dataBinding.imgSaveP.setImageResource(R.mipmap.ic_xuanzhong);
        } else {
            dataBinding.imgSaveP.setImageResource(R.mipmap.ic_unxuanzhong);
        }
        //是否自动登录  img_login_in
        if (Cache.isAutoLogin()) {
            dataBinding.imgLoginIn.setImageResource(R.mipmap.ic_xuanzhong);
        } else {
            dataBinding.imgLoginIn.setImageResource(R.mipmap.ic_unxuanzhong);
        }
        // Each tap writes the new choice to Cache at once, so it lasts even if the login later
        // fails.
        dataBinding.imgSaveP.setOnClickListener((v) -> {
            if (Cache.isRememberPassword()) {
                Cache.saveRememberPassword(false);
                dataBinding.imgSaveP.setImageResource(R.mipmap.ic_unxuanzhong);
            } else {
                Cache.saveRememberPassword(true);
                dataBinding.imgSaveP.setImageResource(R.mipmap.ic_xuanzhong);
            }
        });
        // Turning auto-login on also forces remember-password on, because the automatic login in
        // onCreate needs the password that initView restores below. Turning auto-login off leaves
        // remember-password unchanged.
        dataBinding.imgLoginIn.setOnClickListener((v) -> {
            if (Cache.isAutoLogin()) {
                Cache.saveAutoLogin(false);
                dataBinding.imgLoginIn.setImageResource(R.mipmap.ic_unxuanzhong);
            } else {
                Cache.saveAutoLogin(true);
                dataBinding.imgLoginIn.setImageResource(R.mipmap.ic_xuanzhong);
                if (Cache.isRememberPassword()) { //判断自动登录时,已保存密码的情况   true 不进行操作   false 进行保存
                } else {
                    Cache.saveRememberPassword(true);  //保存密码
                    dataBinding.imgSaveP.setImageResource(R.mipmap.ic_xuanzhong);
                }
            }
        });
        // The password field is filled only when remember-password is on; otherwise auto-login
        // stops at the empty-password toast.
        if (Cache.isRememberPassword()) {
            dataBinding.etPassword.setText(Cache.getPassword());
        }
    }

    //调用系统接口  开启权限
    void Request() {
        // Uses request code 1; onRequestPermissionsResult treats it the same as code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            }
        }
    }


    @Override
    public void baseOnClickListener(View view) {
        super.baseOnClickListener(view);
        // The parent button logs in with user type 2 and the teacher button with 1; that same
        // number is saved and reused for auto-login.
        if (view == dataBinding.btLoginParent) {
            onClickLogin(2);
        } else if (view == dataBinding.btLoginTeacher) {
            onClickLogin(1);
        } else if (view == dataBinding.btForgetPassword) {
            // Passes 2, the same value the parent button passes to onClickLogin.
            UiUtils.showFragmentPage(this, ForgetPasswordFragment.bundle(2), ForgetPasswordFragment.class);
        } else if (view == dataBinding.tvLoginDl) {
            isLogin = 0;
            setLoginRegister();
        } else if (view == dataBinding.tvLoginZc) {
            isLogin = 1;
            setLoginRegister();
        } else if (view == dataBinding.tvLoginQrzc) {
            onClickRegister();
        }
    }

    /**
     * regId is loaded in onCreate, and userId is filled in on each successful login.
     */
    String regId, userId;

    /**
     * 点击登录
     */
    public void onClickLogin(int userType) {
        // The checks run in a fixed order (account, password, agreement), and each one shows a
        // toast and returns before any loading dialog or request.
        String account = dataBinding.etAccount.getText().toString();
        String password = dataBinding.etPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("请输入手机号！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码！");
            return;
        }
        if (!isCheck) {
            ToastUtils.show("请阅读并同意服务协议！");
            return;
        }
        httpUtils.showLoadingDialog("登录中");
        httpUtils.request(HttpApi.api().login(userType, account, password, regId), null, new Consumer<BaseResult<LoginResult>>() {
            @Override
            public void accept(BaseResult<LoginResult> loginResultBaseResult) throws Exception {
                // Any status other than "200" closes the dialog and shows the server message; a
                // null message shows as "null" because of the + "".
                if (!loginResultBaseResult.getStatus().equals("200")) {
                    httpUtils.dismissLoadingDialog();
                    ToastUtils.show(loginResultBaseResult.getMessage() + "");
                    return;
                }
                Cache.loginResult = loginResultBaseResult.getData();
                // The user type is saved so a later automatic login uses the same account kind.
                Cache.saveUserType(userType);  //用户类型
                //是否记住密码
                if (Cache.isRememberPassword()) {
                    // The password is stored only when remember-password is on, while the account
                    // name is always saved.
                    Cache.savePassword(password);  //保存密码
                }
                Cache.saveAccount(account);  //保存用户名
                userId = loginResultBaseResult.getData().getUser_id();
                // The class list is set back on the same object it was read from, which is already
                // held in Cache.loginResult.
                Cache.loginResult.setClass_info(loginResultBaseResult.getData().getClass_info()); //Json数组
                Cache.saveUserId(userId);  //用户ID
                Cache.saveUserToke(loginResultBaseResult.getData().getToken());
                Cache.saveIspay(loginResultBaseResult.getData().getIsPay());
                // Because mycheck is never set to true in this class, a successful login always
                // reaches the main page and finishes this activity.
                if (!mycheck) {
                    Logger.d("523","登录成功"+mycheck);
                    UiUtils.showMainPage(LoginActivity.this);
                    LoginActivity.this.finish();
                }else {
                    Logger.d("523","登录不成功"+mycheck);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures are logged twice and shown as a generic failure
                // toast.
                Logger.d("523","登录失败"+throwable.toString());
                LogUtils.e(throwable.toString());
                ToastUtils.show("登录失败");
            }
        });
    }


    /**
     * 注册
     */
    private void onClickRegister() {
        // All four checks must pass before anything is sent; for example, passwords "abc123" and
        // "abc124" stop at the mismatch toast.
        String phone = dataBinding.etZcPhone.getText().toString();
        String password = dataBinding.etZcPassword.getText().toString();
        String password_again = dataBinding.etZcPasswordAgain.getText().toString();
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (password_again.isEmpty()) {
            ToastUtils.show("请再次输入密码");
            return;
        }
        if (!password.equals(password_again)) {
            ToastUtils.show("两次输入的密码不一致，请重新输入");
            return;
        }
        httpUtils.showLoadingDialog("注册中。。。");
        // The phone and password are sent as form parameters.
        OkHttpUtils.post("https://api.schoolapp.example/App/Xsk/Register.shtml")
                .params("phone", phone)
                .params("password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is closed first, so it closes even when the body is null or
                        // cannot be parsed.
                        httpUtils.dismissLoadingDialog();
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String resultMsg = jsonObject.getString("msg");
                                if (jsonObject.getString("code").equals("200")) {
                                    // The form is reset and the login tab shown only when the code
                                    // is "200" and the message is exactly "注册成功". Any other
                                    // message is shown as a toast and the entered values stay in
                                    // place.
                                    if (resultMsg.equals("注册成功")) {
                                        ToastUtils.show(resultMsg);
                                        isLogin = 0;
                                        setLoginRegister();
                                        dataBinding.etAccount.setText(phone);
                                        dataBinding.etPassword.setText("");
                                        dataBinding.etZcPhone.setText("");
                                        dataBinding.etZcPassword.setText("");
                                        dataBinding.etZcPasswordAgain.setText("");
                                    } else {
                                        ToastUtils.show(resultMsg);
                                    }
                                } else {
                                    ToastUtils.show(resultMsg);
                                }
                            } catch (JSONException e) {
                                // A malformed response only prints the stack trace; the user sees
                                // no message.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show("请求失败");
                        httpUtils.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Handles local broadcasts with MESSAGE_RECEIVED_ACTION, reading the message and extras
     * strings. Any exception inside is swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    String showMsg = "message : " + messge + "\n";
                    // extras is appended only when ExampleUtil.isEmpty reports it as non-empty.
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg += "extras : " + extras + "\n";
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registers through the project's own LocalBroadcastManager with the highest system priority,
     * filtered to MESSAGE_RECEIVED_ACTION only.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);

    }

    /**
     * Intent action and extra keys shared with whoever sends these broadcasts; the two sides must
     * use the same strings.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.business.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver stored in mMessageReceiver, which registerMessageReceiver
        // creates.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Static, so other classes can read it; it is true only between this activity's onResume and
     * onPause.
     */
    public static boolean isForeground = false; //极光推送
    /**
     * True until CheckPermission runs; initView reads it when a saved account exists.
     */
    private boolean isFrist = true;

    /**
     * All of these are requested together in CheckPermission.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };


    //检查之后进行删除 apk
    public boolean deleteDirectory(String dir) {
        // Adds a trailing separator so that paths with and without one are treated alike.
        if (!dir.endsWith(File.separator)) {
            dir += File.separator;
        }
        File dirFile = new File(dir);
        // Returns false, without deleting anything, when the path is missing or is a plain file.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // Deletes depth-first and stops at the first failure. For example, a folder holding a.apk
        // and sub/b.txt loses a.apk, then b.txt and sub, and finally the folder itself.
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            /* 删除文件 */
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            /* 删除子路径 */
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // A failure anywhere below leaves this directory and its remaining entries in place.
        if (!flag) {
            return false;
        }
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true, 否则返回false
     */
    private boolean deleteSingleFile(String filePath) {
        // Returns false both for a missing path and for a path that is a directory, so
        // deleteDirectory only calls it for entries that isFile() accepted.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


}
