// Stand-in for the app update library's download settings.
package model;

public class UpdateConfig {
    private boolean checkWifi, alwaysShowDownLoadDialog;
    private int notifyImgRes;

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public void setAlwaysShowDownLoadDialog(boolean always) {
        alwaysShowDownLoadDialog = always;
    }
}
