/*
 * WebViewClient that disables the WebView while a page loads and records whether the main frame
 * failed with a lookup or timeout error. On finish it either re-enables the view or shows the
 * supplied view plus a network-error toast. The errored flag is reset in onPageStarted, set in
 * onReceivedError and read in onPageFinished, so it depends on that call order within one load.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;

import java.util.ArrayList;
import java.util.List;

public class WebViewErrorClient extends WebViewClient {
    public boolean errored = false;
    public View loadingView;

    public WebViewErrorClient(View loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (errored) {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
        } else {
            view.setEnabled(true);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.setEnabled(false);
        errored = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Subresource failures are ignored; only main-frame errors affect the flag.
        if (!request.isForMainFrame()) {
            return;
        }
        view.setEnabled(false);
        List<String> errorList = new ArrayList<>();
        errorList.add("net::ERR_NAME_NOT_RESOLVED");
        errorList.add("net::ERR_INTERNET_DISCONNECTED");
        // Only a host lookup failure with one of the two listed descriptions, or a timeout
        // described as connection timed out, counts. Any other main-frame error clears the flag,
        // so the page is re-enabled on finish.
        if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP && errorList.contains(error.getDescription())) {
            errored = true;
        } else if (error.getErrorCode() == WebViewClient.ERROR_TIMEOUT && "net::ERR_CONNECTION_TIMED_OUT".contentEquals(error.getDescription())) {
            errored = true;
        } else {
            errored = false;
        }
    }

    /**
     * Always returns true, so the WebView never loads a URL on its own. tel: links go to
     * AppNavigator.dialUri, http and https links load in this view, and other schemes are dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {//处理拨打电话和网页跳转
        if (url.startsWith("tel:")) {
            AppNavigator.dialUri(MyApplication.getCurrentContext(), url);
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
        }
        return true;
    }
}
