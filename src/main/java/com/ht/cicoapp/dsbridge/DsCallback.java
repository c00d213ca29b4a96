/*
 * Generic callback with success and error slots that both carry a T, plus a separate completion
 * signal with no value.
 */
package com.ht.cicoapp.dsbridge;

public interface DsCallback<T> {

    void onSuccess(T data);

    void onError(T data);

    void complete();
}
