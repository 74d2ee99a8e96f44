package com.pritania.plugs;

/**
 * A yes/no answer: onCall when the server says done, onError with its message otherwise.
 */
public interface NormalCallBack {
    void onCall();

    void onError(String msg);
}
