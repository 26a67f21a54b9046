package com.zalvetro.homeschoolinteraction.constant;

import android.os.Environment;

/**
 * Where the app keeps its files.
 */
public class FileConfig {
    public static final String FOLDERS = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HomeSchool/";
}
