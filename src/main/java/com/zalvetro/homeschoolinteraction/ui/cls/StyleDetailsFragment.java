/*
 * Shows one detail entry, looked up by id, in a WebView. The id is posted to the server, and the
 * returned HTML content gets an image script appended and image attributes added before it is
 * loaded as a string. The title-bar "查看原文" button opens the entry's link URL through a VIEW
 * intent. rightUrl, set when content arrives, is the state shared between the request callback and
 * that button.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.StyleDetailsBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentStyleDetailsBinding;

import okhttp3.Call;
import okhttp3.Response;

public class StyleDetailsFragment extends BaseSimpleTitleHttpFragment<FragmentStyleDetailsBinding> {
    /**
     * Stays 0 until initExtraData reads it under the key "classid" written by bundle().
     */
    private int classId = 0;
    //图片宽度自适应，点击时调用 imagelistener
    private String js = "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';    imgs[i].onclick=function()      {          window.imagelistener.openImage(this.src);      }  }</script>";
    /**
     * Empty until a response arrives. While it is empty, the button shows a toast instead of
     * opening anything.
     */
    private String rightUrl = "";

    public static Bundle bundle(int classId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("classid",classId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classId = mExtras.getInt("classid");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_style_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("详情");
        mActionBarHelper.addTitleRightKey("查看原文", Color.BLACK, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(!StringUtils.isEmpty(rightUrl)){
                    //如果是https开头则不再拼接http
                    if(!(rightUrl.startsWith("http") || rightUrl.startsWith("https"))) {
                        rightUrl = "http://" + rightUrl;
                    }
                    // An implicit VIEW intent hands the URI to whichever app handles it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(rightUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }else {
                    showToast("未找到链接地址");
                }
            }
        });
        WebSettings webSettings = dataBinding.webview.getSettings();

        // Low density maps to CLOSE, medium to MEDIUM and high to FAR. Any other density, such as
        // xhdpi, keeps the MEDIUM default.
        int density = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        //优先使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // The cache is cleared right after cache-first mode is chosen, so this page load does not
        // reuse earlier cached resources.
        dataBinding.webview.clearCache(true);

        // The request runs after all settings are applied, so the loaded content uses them.
        getData();
    }

    private void getData() {
        OkHttpUtils.post("https://api.school.example/App/Xsk/Mien/findMienFcXq.shtml")
                .params("longId", classId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        StyleDetailsBean detailsBean = new Gson().fromJson(s, StyleDetailsBean.class);
                        // The script goes after the content so that the img elements already exist
                        // when it runs.
                        String html = detailsBean.getData().getVcContent() + js;
                        //处理zoom=600的图片
                        html = html.replace("&amp;zoom=600w", "");
                        // Every img tag gets a 450px height and full width as attributes. The
                        // appended script then sets inline style width 100% and height auto, and
                        // inline style takes precedence over these attributes.
                        html = html.replace("<img", "<img height=\"450px\"; width=\"100%\"");
                        // The HTML is loaded from a string with no base URL, as UTF-8 text/html.
                        dataBinding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                        httpUtils.dismissLoadingDialog();
                        // The link is stored only after the content is loaded, so tapping the
                        // button earlier shows the "not found" toast.
                        rightUrl = detailsBean.getData().getVcLinkUrl();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On error only the dialog is dismissed. The page stays blank and rightUrl
                        // stays empty.
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                    }
                });
    }
}
