package com.zalvetro.homeschoolinteraction.utils;

import android.content.Context;

/**
 * 推送注册 id，保存在 regid 文件的 regId 下，没有时为空串.
 */
public class SharedPreferencesUtil_regid {

    public String getRegId(Context context) {
        return context.getSharedPreferences("regid", Context.MODE_PRIVATE).getString("regId", "");
    }
}
