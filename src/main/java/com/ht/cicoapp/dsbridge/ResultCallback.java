/*
 * Single-method callback for one value of type T; JsBridge hands one to webView.callHandler and
 * ignores the value it receives.
 */
package com.ht.cicoapp.dsbridge;

public interface ResultCallback<T> {

    void accept(T msg);
}
