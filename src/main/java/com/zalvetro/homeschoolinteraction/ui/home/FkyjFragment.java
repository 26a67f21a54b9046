/*
 * Form that submits a titled message for the logged-in user. The click handler checks that the
 * title and content fields are both non-empty before calling send. send then posts both fields
 * with the user id from Cache.loginResult. A loading dialog covers the request and is closed in
 * both callbacks. When the response code is 200 the page closes, and otherwise the server's msg is
 * shown.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.graphics.Color;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.BaseBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentFkyjBinding;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class FkyjFragment extends BaseSimpleTitleHttpFragment<FragmentFkyjBinding> {
    @Override
    public void setContent() {
        setContentView(R.layout.fragment_fkyj);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("反馈意见");

        dataBinding.tvSendFkyj.setOnClickListener(view -> {
            // Only a fully empty field is rejected, and because the text is not trimmed, input
            // made only of spaces passes.
            if (dataBinding.etTitle.getText().toString().isEmpty()) {
                ToastUtils.show("请输入标题");
                return;
            }
            if (dataBinding.etFkyj.getText().toString().isEmpty()) {
                showToast("请输入内容");
                return;
            }
            send();
        });
    }

    private void send() {
        httpUtils.showLoadingDialog("正在提交");
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Message/addMessage.shtml")
                .params("jz_id", Cache.loginResult.getUser_id())
                .params("vcTitle", dataBinding.etTitle.getText().toString())
                .params("textContent", dataBinding.etFkyj.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        BaseBean bean = GsonUtils.fromJson(s, BaseBean.class);
                        // The constant comes first, so a null code takes the else branch instead
                        // of throwing, and any code other than 200 keeps the page open.
                        if ("200".equals(bean.getCode())) {
                            ToastUtils.show("提交成功");
                            finish();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the page stays open with the typed title and content intact,
                        // so the user can submit again.
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("请求失败");
                    }
                });
    }
}
