// Stand-in for okhttp-utils (com.lzy.okhttputils): saves the response body under the download
// folder, named after the URL's last path segment, reporting progress as it goes.
package com.lzy.okhttputils.callback;

import android.os.Environment;

import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        List<String> segments = response.request().url().pathSegments();
        String name = segments.get(segments.size() - 1);
        // The folder and file name are fixed here, with no constructor to choose them; the
        // library's FileCallback can take a destination folder and file name.
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, name.isEmpty() ? "download" : name);
        final long total = response.body().contentLength();
        long start = System.currentTimeMillis(), done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                final long current = done;
                final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                OkHttpUtils.getDelivery().post(() -> downloadProgress(current, total, total > 0 ? (float) current / total : 0, speed));
            }
        }
        return file;
    }
}
