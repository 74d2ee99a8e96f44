package com.sw.basiclib.http;

/**
 * The server's envelope: resultCode 1 means done, with resultBody; otherwise resultMsg says why.
 */
public class Result<T> {
    private int resultCode;
    private String resultMsg;
    private T resultBody;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultBody() {
        return resultBody;
    }
}
