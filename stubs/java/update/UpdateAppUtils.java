// Stand-in for the app update library: keeps the request; update() downloads nothing and shows nothing.
package update;

import listener.OnInitUiListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String apkUrl, updateTitle, updateContent;
    private UiConfig uiConfig;
    private UpdateConfig updateConfig;
    private OnInitUiListener onInitUiListener;
    private UpdateDownloadListener downloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String url) {
        apkUrl = url;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        uiConfig = config;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        updateConfig = config;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        onInitUiListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    /**
     * Nothing stored here is read and no listener is ever called; the library's update shows the
     * update dialog and downloads from apkUrl.
     */
    public void update() {
    }

    public void deleteInstalledApk() {
    }
}
