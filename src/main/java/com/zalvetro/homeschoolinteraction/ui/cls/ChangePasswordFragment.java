/*
 * Password-change form. It checks the old password, the new password and the confirmation in that
 * order, and shows a toast and stops at the first failure. Valid input is sent through HttpApi
 * with an account type flag and the cached account. A successful result with status "200" clears
 * the cache, opens the login page and calls exit on ActivityUtils.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentChangePasswordBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.ui.utils.ActivityUtils;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

/**
 * 修改密码页面
 */
public class ChangePasswordFragment extends BaseSimpleTitleHttpFragment<FragmentChangePasswordBinding> {
    /**
     * Account type sent with the request: 2 for student parents, 1 otherwise. initView always
     * overwrites this default.
     */
    private int type = 2;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_change_password);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("修改密码");
        setBaseOnClickListener(dataBinding.btSure);
        if(Cache.isStudentParent()){
            type = 2;
        }else{
            type = 1;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void baseOnClickListener(View view) {
        super.baseOnClickListener(view);
        if (view == dataBinding.btSure) {
            onClickResetPassword();
        }
    }

    private void onClickResetPassword() {
        // The old password is read from etAccount. Each check returns early, so only one message
        // shows at a time.
        String oldPassword = dataBinding.etAccount.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show("请输入原密码！");
            return;
        }


        String newPassword = dataBinding.etPhoneCode.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show("请输入新密码！");
            return;
        }
        // The minimum length is 6 characters; for example, "abc12" (5) is rejected. This is
        // checked before the confirmation field is read.
        if (newPassword.length() < 6){
            ToastUtils.show("密码最少输入6位！");
            return;
        }

        String confirmPassword = dataBinding.etPassword.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("请再次输入新密码！");
            return;
        }

        // Exact, case-sensitive comparison of the two new-password entries.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show("两次输入密码不一致，请重新输入！");
            return;
        }

        httpUtils.showLoadingDialog();
        // The type is sent as a string, for example "2" for a parent account.
        httpUtils.request(HttpApi.api().UpdatePassword(type + "",Cache.getAccount(), oldPassword, newPassword),
                result -> {
                    // A failed result shows its message. A successful result still needs status
                    // "200" to count as a change.
                    if (!result.isSuccess()) {
                        ToastUtils.show("修改失败"+result.getMessage());
                        return;
                    }else{
                        if (result.getStatus().equals("200")){
                            ToastUtils.show("密码修改成功，请重新登录！");
                            // The cache is released before the login page is shown, so the new
                            // session starts without the old account data.
                            Cache.releaseAll();
                            UiUtils.showLoginPage(getActivity(),"other");
                            ActivityUtils.getInstance().exit();
                        }else {
                            ToastUtils.show("密码修改失败");
                            return;
                        }
                    }
                }, e -> {
                    LogUtils.e(e.toString());
                    ToastUtils.show("修改失败"+e.getMessage());
                });
    }
}
