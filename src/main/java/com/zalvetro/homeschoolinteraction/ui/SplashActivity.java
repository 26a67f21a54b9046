/*
 * Shows the splash layout, then after one second opens the login page with "SplashActivity" as the
 * launch source and closes itself.
 */
package com.zalvetro.homeschoolinteraction.ui;

import android.Manifest;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.zalvetro.easydev.base.BaseHttpActivity;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseHttpActivity<ActivitySplashBinding> {

    /**
     * Permissions meant to be requested together in one runtime request with request code 0.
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

    String regId;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initView() {
        showNextPage();
    }

    private void showNextPage() {
        // A Handler built with no Looper argument binds to the calling thread's looper, so the
        // navigation runs on the UI thread after 1000 ms; finish() comes after the start so the
        // splash leaves the back stack and Back from login does not return here.
        new Handler().postDelayed(() -> {
            UiUtils.showLoginPage(this, "SplashActivity");
            finish();
        }, 1000);
    }

    /**
     * 检测权限
     */
    private void checkPermission() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, 0);
    }
}
