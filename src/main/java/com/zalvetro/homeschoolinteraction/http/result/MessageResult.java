/*
 * One message row. Its id is a long, matching the long id that HttpApi.updateMsg expects.
 */
package com.zalvetro.homeschoolinteraction.http.result;

/**
 * One message of the message list; selectedShow and deleteShow are list states kept on the row.
 */
public class MessageResult {
    private long id;
    private int type;
    private long tagId;
    private String content;
    private String time;
    /**
     * blRead is an int flag with a setter, so a page can change it in place without parsing the
     * reply again.
     */
    private int blRead;
    /**
     * selectedShow and deleteShow default to false; Gson sets them only if the reply has keys of
     * those names.
     */
    private boolean selectedShow;
    private boolean deleteShow;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getTagId() {
        return tagId;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getBlRead() {
        return blRead;
    }

    public void setBlRead(int blRead) {
        this.blRead = blRead;
    }

    public boolean isSelectedShow() {
        return selectedShow;
    }

    public void setSelectedShow(boolean selectedShow) {
        this.selectedShow = selectedShow;
    }

    public boolean isDeleteShow() {
        return deleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        this.deleteShow = deleteShow;
    }
}
