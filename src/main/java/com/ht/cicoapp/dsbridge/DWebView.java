/*
 * Bridges page JavaScript and native code over two channels. Page-to-native calls arrive through
 * the "_dsbridge" interface and go to invoke. invoke routes by namespace to a registered object,
 * runs its @JavascriptInterface method by reflection, and streams results back through a
 * PageCallback. Native-to-page calls go out through callHandler, which registers a ResultCallback
 * under a numeric id. The page answers through the built-in "_dsb" object, and its returnValue
 * looks up and, when complete, removes that id. Every script is evaluated on the main thread via
 * mainHandler.
 */
package com.ht.cicoapp.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.util.NaviUtils;

/**
 * WebView with the dsBridge protocol. The page calls native methods through the "_dsbridge"
 * interface ("namespace.method", JSON {data, _dscbstub}); a registered object answers with
 * methods (Object msg, DsCallback) marked @JavascriptInterface, results going back to the page's
 * callback function. callHandler calls a page handler, whose value returns through
 * "_dsb.returnValue".
 */
public class DWebView extends WebView {

    /**
     * Keyed by namespace, with the empty string for names that have no dot. Adding an object under
     * an existing namespace replaces the earlier one.
     */
    public final Map<String, Object> javascriptObjects = new HashMap<>();
    /**
     * Pending native-to-page calls by callbackId. All reads and writes lock on the map itself,
     * since callHandler and returnValue may run on different threads.
     */
    public final Map<Integer, ResultCallback<?>> handlerMap = new HashMap<>();
    /**
     * Source of callbackIds, read and incremented only inside the handlerMap lock, so concurrent
     * callHandler calls never share an id.
     */
    public int callId = 0;
    /**
     * evaluateJavascript must run on the UI thread, while bridge methods are called on a WebView
     * background thread, so every script goes through this main-looper handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Registered directly on the WebView rather than in javascriptObjects: this is the page's
        // single entry point, and every call is routed onward by invoke.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invoke(methodName, argStr);
            }
        }, "_dsbridge");
        // Built-in namespace "_dsb". The page calls "_dsb.returnValue" through invoke, which finds
        // the one-argument returnValue method and passes the page's data object in.
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public void returnValue(Object msg) {
                JSONObject message = (JSONObject) msg;
                int id = message.optInt("id");
                ResultCallback<Object> handler;
                synchronized (handlerMap) {
                    @SuppressWarnings("unchecked")
                    ResultCallback<Object> found = (ResultCallback<Object>) handlerMap.get(id);
                    handler = found;
                    // complete defaults to true, so a handler is dropped after one answer unless
                    // the page sends complete:false. That lets one callHandler receive several
                    // values in turn.
                    if (handler != null && message.optBoolean("complete", true)) {
                        handlerMap.remove(id);
                    }
                }
                if (handler != null) {
                    // The callback runs outside the lock, so a slow handler does not block new
                    // callHandler calls.
                    handler.accept(message.opt("data"));
                }
            }
        }, "_dsb");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javascriptObjects.remove(namespace == null ? "" : namespace);
    }

    public <T> void callHandler(String method, ResultCallback<T> handler) {
        callHandler(method, null, handler);
    }

    /**
     * Each call takes a fresh id even when handler is null. In that case nothing is registered,
     * and any value the page returns is ignored by returnValue.
     */
    public <T> void callHandler(String method, Object[] args, ResultCallback<T> handler) {
        int id;
        synchronized (handlerMap) {
            id = callId++;
            if (handler != null) {
                handlerMap.put(id, handler);
            }
        }
        try {
            JSONObject message = new JSONObject();
            message.put("method", method);
            message.put("callbackId", id);
            // data is sent as a JSON string, not an array. For example, args {1, "a"} become the
            // string "[1,\"a\"]", and null args become "[]".
            message.put("data", (args == null ? new JSONArray() : new JSONArray(args)).toString());
            evaluate("window._handleMessageFromNative(" + message + ")");
        } catch (JSONException e) {
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * Runs a native method the page asked for. Answers {code: 0, data} when the method exists
     * (its asynchronous result follows through the page callback), {code: -1} otherwise.
     */
    public String invoke(String methodName, String argStr) {
        // code starts at -1 and becomes 0 only after a method has been found and invoked; an
        // exception logs and leaves the answer as it was when the failure happened.
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            // Splits at the last dot. "nav.getLocation" gives namespace "nav" and method
            // "getLocation". "getLocation" has dot -1, so the namespace is "" and the whole string
            // is the name.
            int dot = methodName.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            JSONObject args = new JSONObject(argStr);
            Object data = args.opt("data");
            // Without "_dscbstub" the callback name is null, and PageCallback then silently drops
            // every result.
            String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
            if (target == null) {
                return result.toString();
            }
            // The two-argument asynchronous form is tried first, so if a class declares both
            // forms, the synchronous one is never reached.
            Method asyncMethod = findMethod(target, name, Object.class, DsCallback.class);
            if (asyncMethod != null) {
                asyncMethod.setAccessible(true);
                asyncMethod.invoke(target, data, new PageCallback(callback));
                result.put("code", 0);
                return result.toString();
            }
            Method syncMethod = findMethod(target, name, Object.class);
            if (syncMethod != null) {
                syncMethod.setAccessible(true);
                Object value = syncMethod.invoke(target, data);
                result.put("code", 0);
                result.put("data", value);
            }
        } catch (Exception e) {
            NaviUtils.logError("dsbridge call " + methodName + " failed: " + e);
        }
        return result.toString();
    }

    private static Method findMethod(Object target, String name, Class<?>... parameterTypes) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            // getMethod finds public methods only, and a method without the @JavascriptInterface
            // annotation is treated as absent.
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void evaluate(String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /**
     * Hands a native result to the page's callback function; complete() ends the call.
     */
    private class PageCallback implements DsCallback<Object> {
        private final String callback;
        /**
         * Volatile so that a complete() made on one thread is seen by a later send on another;
         * once set, each send also deletes the page's callback function.
         */
        private volatile boolean done;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            send(data);
        }

        @Override
        public void onError(Object data) {
            send(data);
        }

        @Override
        public void complete() {
            done = true;
            send(null);
        }

        private void send(Object data) {
            // The page supplied no callback name, so there is nowhere to deliver results.
            if (callback == null) {
                return;
            }
            try {
                JSONObject answer = new JSONObject();
                answer.put("code", 0);
                answer.put("data", data == null ? JSONObject.NULL : data);
                // The data is wrapped and then unwrapped with ".data" so that any JSON value
                // becomes a script literal. For callback "cb" and data "ok", the script is
                // try{cb({"code":0,"data":"ok"}.data);}catch(e){}. The try/catch keeps a failing
                // callback from raising errors in the page.
                evaluate("try{" + callback + "(" + answer + ".data);" + (done ? "delete window." + callback + ";" : "") + "}catch(e){}");
            } catch (JSONException e) {
                NaviUtils.logError("unCatchException");
            }
        }
    }
}
