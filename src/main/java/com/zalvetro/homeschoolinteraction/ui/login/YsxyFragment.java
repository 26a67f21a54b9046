/*
 * Shows the privacy policy page in a WebView under a white title bar, with both scroll bars
 * hidden.
 */
package com.zalvetro.homeschoolinteraction.ui.login;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.FragmentAgreementBinding;

public class YsxyFragment extends BaseSimpleTitleHttpFragment<FragmentAgreementBinding> {

    private String ysxy = "https://api.school-app.example/privacy/policy.html";

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_agreement);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("隐私协议");
        dataBinding.webFwxy.loadUrl(ysxy);
        dataBinding.webFwxy.setHorizontalScrollBarEnabled(false);
        dataBinding.webFwxy.setVerticalScrollBarEnabled(false);
        // Loading the link in the same view and returning true keeps followed links inside this
        // WebView instead of handing them to another app.
        dataBinding.webFwxy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
