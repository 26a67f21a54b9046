// Stand-in for the gallery picker: an activity request out; the picked paths come back in the result extra EXTRA_PATHS.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    public static final String EXTRA_PATHS = "paths";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public Request openGallery(int mimeType) {
        return new Request(activity, mimeType);
    }

    /**
     * Only plain paths come back, rebuilt into LocalMedia objects whose crop and compress paths
     * equal the original path. The library returns its own LocalMedia list with those paths filled
     * in after cropping or compressing.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                list.add(new LocalMedia(path));
            }
        }
        return list;
    }

    /** The picker request; each setting travels as an extra of the request Intent. */
    public static class Request {
        private final Activity activity;
        private final Intent intent;

        Request(Activity activity, int mimeType) {
            this.activity = activity;
            intent = new Intent(activity, PictureSelectorActivity.class).putExtra("mimeType", mimeType);
        }

        public Request theme(int themeId) {
            intent.putExtra("theme", themeId);
            return this;
        }

        public Request maxSelectNum(int max) {
            intent.putExtra("maxSelectNum", max);
            return this;
        }

        public Request selectionMode(int mode) {
            intent.putExtra("selectionMode", mode);
            return this;
        }

        public Request enableCrop(boolean crop) {
            intent.putExtra("enableCrop", crop);
            return this;
        }

        public Request withAspectRatio(int x, int y) {
            intent.putExtra("aspectRatioX", x).putExtra("aspectRatioY", y);
            return this;
        }

        public Request compress(boolean compress) {
            intent.putExtra("compress", compress);
            return this;
        }

        public Request selectionMedia(List<LocalMedia> selected) {
            ArrayList<String> paths = new ArrayList<>();
            if (selected != null) {
                for (LocalMedia m : selected) {
                    paths.add(m.getPath());
                }
            }
            intent.putStringArrayListExtra("selected", paths);
            return this;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
