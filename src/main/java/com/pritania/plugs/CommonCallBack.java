package com.pritania.plugs;

/**
 * The answer of a model call: the body when the server says done, onError otherwise.
 */
public interface CommonCallBack<T> {
    void onCallBack(T data);

    default void onError() {
    }
}
