/*
 * Lets a user reset their password with an SMS verification code. The account field is prefilled
 * from Cache, and the user picks a parent or teacher role unless form is 1. The user then requests
 * a code and submits it with the new password. The role is kept in type and sent with both
 * requests, and the code request is refused while type is still 0. A successful code request
 * starts a 60-second CountDownTimer that disables the code button, and the timer is cancelled when
 * the fragment is destroyed.
 */
package com.zalvetro.homeschoolinteraction.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentForgetPasswordBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

/**
 * 忘记密码
 *
 */
public class ForgetPasswordFragment extends BaseSimpleTitleHttpFragment<FragmentForgetPasswordBinding> {

    /**
     * Builds the arguments that initExtraData reads back; the int is boxed into an Integer, which
     * getInt returns as an int.
     */
    public static Bundle bundle(int form) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", form);
        return bundle;
    }

    /**
     * With 1, the role picker is hidden and the role comes from the cached login; with 2, the
     * picker is shown. Any other value leaves the picker as the layout sets it and type at 0.
     */
    private int form = 0;

    @Override
    public void initExtraData() {
        super.initExtraData();
        form = mExtras.getInt("form");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_forget_password);
    }

    private int type = 0; //身份   0：未选择  1：老师  2：家长
    @Override
    public void initView() {

        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("修改密码");

        setBaseOnClickListener(
                dataBinding.btSure
                , dataBinding.btGetPhoneCode
        );

        dataBinding.etAccount.setText(Cache.getAccount());

        if (form == 1) {
            dataBinding.lltForgetTop.setVisibility(View.GONE);
            if (Cache.isStudentParent()) { //直接获取身份为家长
                type = 2;
            } else {  // 为老师
                type = 1;
            }

        } else if (form == 2) {
            dataBinding.lltForgetTop.setVisibility(View.VISIBLE);
        }

        // Tapping a role row sets type and swaps the checked and unchecked icons; a tap on the row
        // already chosen does nothing.
        dataBinding.lltJz.setOnClickListener(view -> { // 家长
            if (type != 2) {
                type = 2;
                Glide.with(getContext()).load(R.mipmap.ic_xuanzhong).into(dataBinding.imgJz);
                Glide.with(getContext()).load(R.mipmap.ic_unxuanzhong).into(dataBinding.imgLs);
            }
        });
        dataBinding.lltLs.setOnClickListener(view -> { // 老师
            if (type != 1) {
                type = 1;
                Glide.with(getContext()).load(R.mipmap.ic_xuanzhong).into(dataBinding.imgLs);
                Glide.with(getContext()).load(R.mipmap.ic_unxuanzhong).into(dataBinding.imgJz);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further onTick and onFinish calls, which would otherwise keep
        // writing to the code button after the fragment is gone.
        stopTimer();
    }

    @Override
    public void baseOnClickListener(View view) {
        super.baseOnClickListener(view);
        if (view == dataBinding.btSure) {
            onClickResetPassword();
        } else if (view == dataBinding.btGetPhoneCode) {
            onClickGetPhoneCode();
        } else if (view == dataBinding.lltJz) {

        } else if (view == dataBinding.lltLs) {

        }
    }

    /**
     * 修改密码
     */
    private void onClickResetPassword() {

        // Fields are checked in the order account, code, new password; the first empty one shows
        // its prompt and nothing is sent.
        String account = dataBinding.etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("请输入手机号！");
            return;
        }
        String phoneCode = dataBinding.etPhoneCode.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.show("请输入验证码！");
            return;
        }
        String password = dataBinding.etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入新密码！");
            return;
        }

        httpUtils.showLoadingDialog();
        // type is sent as a string, for example 2 becomes "2".
        httpUtils.request(HttpApi.api().forgetPassword("" + type, account, phoneCode, password), result -> {
            Log.d("HttpUtils", "accept: " + result.toString());
            // A response that is not isSuccess shows the server message; a successful one still
            // needs status "200" before the screen closes.
            if (!result.isSuccess()) { //失败
                ToastUtils.show("修改失败" + result.getMessage());
                return;
            }
            if (result.getStatus().equals("200")) {
                ToastUtils.show("密码修改成功");
                finish();
            } else {
                ToastUtils.show("密码修改失败");
            }

        }, error -> {
            LogUtils.e(error.toString());
            ToastUtils.show("修改失败" + error.getMessage());
        });
    }


    /**
     * 获取验证码
     */
    private void onClickGetPhoneCode() {
        String account = dataBinding.etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show("请输入手机号！");
            return;
        }
        // 0 means no role has been chosen, which only happens when form is not 1 and neither row
        // was tapped.
        if (type == 0) {
            ToastUtils.show("请选择身份！");
            return;
        }

        httpUtils.showLoadingDialog();
        httpUtils.request(HttpApi.api().getPhoneCode(account, type), result -> {
            if (!result.isSuccess()) { //失败
                Log.d("cccc", "111: ");
                ToastUtils.show("获取失败" + result.getMessage());
                return;
            }
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves the button enabled for a retry.
            startGetPhoneCodeRemainTime(60);
            ToastUtils.show("验证码已发送到您手机！");

        }, error -> {
            LogUtils.e(error.toString());
            Log.d("cccc", "222: ");
            ToastUtils.show("获取失败" + error.getMessage());
        });

    }


    /**
     * 倒计时
     *
     * @param timeSecond 倒计时时间 单位秒
     */
    private void startGetPhoneCodeRemainTime(int timeSecond) {
        if (mTimer == null) {
            // For 60 seconds this gives 60000 ms, ticking every 1000 ms; a tick at 59500 ms left
            // shows 59 because the division truncates.
            mTimer = new CountDownTimer(timeSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int second = (int) (millisUntilFinished / 1000);
                    dataBinding.btGetPhoneCode.setEnabled(false);
                    dataBinding.btGetPhoneCode.setTextColor(0xffff7084);
                    dataBinding.btGetPhoneCode.setText(second + "s秒后重新获取");
                }

                @Override
                public void onFinish() {
                    // mTimer stays set after finishing, so the next successful request takes the
                    // reuse branch below.
                    dataBinding.btGetPhoneCode.setEnabled(true);
                    dataBinding.btGetPhoneCode.setTextColor(0xffffa800);
                    dataBinding.btGetPhoneCode.setText("获取验证码");
                }
            };
        } else {
            // The running count is cancelled, then onTick is called with the full length so the
            // button is disabled and shows 60 at once, before start restarts the count.
            mTimer.cancel();
            mTimer.onTick(timeSecond * 1000);
        }
        mTimer.start();
    }

    private CountDownTimer mTimer;

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
