// Stand-in for the app update library's download progress listener.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onError(Throwable e);

    void onFinish();
}
