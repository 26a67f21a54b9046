/*
 * Checks and requests runtime permissions, and opens the PictureSelector gallery with the cropping
 * ratio, selection limits and compression set.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureUtils {

    /**
     * True only if every listed permission is granted; when no permissions are passed, the loop
     * never runs and the result is true.
     */
    public static boolean isHasPer(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPer(Activity activity, String... permissions) {
        // The request code is fixed at 1, so the answer reaches onRequestPermissionsResult with
        // code 1 whatever the caller wants.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    /**
     * 打开相册(裁剪比例 aspectRatioX:aspectRatioY)，结果在 requestCode 的 onActivityResult 里由
     * PictureSelector.obtainMultipleResult 取出.
     */
    public static void createPicture(Activity activity, List<LocalMedia> selectList, int chooseMode, int themeId,
                                     int aspectRatioX, int aspectRatioY, int maxSelectNum, int selectionMode, int requestCode) {
        // Compression is always on, and selectList is handed over as the current selection when
        // the gallery opens.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .theme(themeId)
                .maxSelectNum(maxSelectNum)
                .selectionMode(selectionMode)
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(requestCode);
    }
}
