/*
 * Shows a single help entry as HTML. The id passed in the fragment arguments is read in
 * initExtraData. initView styles the title bar, configures the WebView and then posts that id to
 * the detail endpoint. When the response code is "200", the returned text content is rendered as
 * HTML; any other code, or a network error, shows a failure toast. The loading dialog opened
 * before the request is closed in both callbacks.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.HelpDetailsBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHelpDetailsBinding;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 帮助-详情
 */
public class HelpDetailsFragment extends BaseSimpleTitleHttpFragment<FragmentHelpDetailsBinding> {
    /**
     * Sent as vcUuid in the detail request; it stays 0 when the arguments carry no "id".
     */
    private int id = 0;

    public static Bundle bundle(int id) {
        Bundle bundle = new Bundle();
        // The int is autoboxed to Integer when stored, and initExtraData reads it back with getInt
        // under the same "id" key.
        bundle.putSerializable("id", id);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // initNewData sends this value, so it must be read before initView starts the request.
        id = mExtras.getInt("id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_help_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("帮助");
        WebSettings settting = dataBinding.webview.getSettings();//通过此方式获取WebSettings对象后，设置属性来实现内容的自适应
        // Lets scripts embedded in the returned help HTML run.
        settting.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        settting.setSupportZoom(true); // 支持缩放
        settting.setBuiltInZoomControls(true); // 内置缩放控件
        // Pinch zoom stays available through the built-in controls, but the on-screen zoom buttons
        // are hidden.
        settting.setDisplayZoomControls(false);
        settting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//将图片调整到适合WebView的大小
        settting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        initNewData();
    }

    private void initNewData() {
        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/Bzgl/Detail.shtml")
                .params("vcUuid", id)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 Gson gson = new Gson();
                                 HelpDetailsBean helpDetailsBean = gson.fromJson(s, HelpDetailsBean.class);
                                 if (helpDetailsBean.getCode().equals("200")) {
                                     // A null base URL makes the WebView use about:blank as the
                                     // page origin. The content string is treated as UTF-8 HTML.
                                     dataBinding.webview.loadDataWithBaseURL(null, helpDetailsBean.getData().getTextContent(), "text/html", "utf-8", null);
                                 } else {
                                     ToastUtils.show("加载失败");
                                 }
                                 // Runs after both the 200 and non-200 branches, so the dialog
                                 // closes whatever code the server returned.
                                 httpUtils.dismissLoadingDialog();
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 ToastUtils.show("加载失败");
                                 httpUtils.dismissLoadingDialog();
                             }
                         }

                );
    }
}
