/*
 * Generic envelope that Gson fills for the school platform's replies, with data typed by each
 * HttpApi call.
 */
package com.zalvetro.homeschoolinteraction.http.result;

/**
 * Reply of the school platform's Retrofit calls: {"status":"200","message":"...","data":...}.
 */
public class BaseResult<T> {
    private String status;
    private String message;
    private T data;

    /**
     * Compares the status as text, not as a number: a missing status, or one such as "201", gives
     * false.
     */
    public boolean isSuccess() {
        return "200".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResult{status=" + status + ", message=" + message + ", data=" + data + "}";
    }
}
