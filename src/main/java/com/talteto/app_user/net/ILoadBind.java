/*
 * Generic one-method callback that receives a single value of type T.
 */
package com.talteto.app_user.net;

public interface ILoadBind<T> {
    void excute(T loadBind);
}
