// Small replacement of the AndPermission library (com.yanzhenjie.permission): the result callback.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
