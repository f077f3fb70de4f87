/*
 * Holds a WebView and configures it in one pass: setWebView stores the view and calls
 * applySettings. applySettings installs the custom or default clients and turns on JavaScript,
 * zoom, DOM storage and wide viewport. It also disables caching and, when jsBridgeEnabled is true,
 * exposes JsBridge to pages as androidWebView. These choices are read only inside applySettings,
 * so jsBridgeEnabled, webViewClient and chromeClient must be set before setWebView. JsBridge lets
 * page script report a payment result, which is reposted as a PayResultEvent on EventBus.
 */
package app.webview;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.core.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * WebViewHelper
 * 用于WebView定制JS交互以及配置<br>
 * <pre>
 *  helper  = new WebViewHelper(mContext)
 *            .setJsBridgeEnabled(mEnableJsBridge);
 */
public class WebViewHelper {
    /**
     * Null until setWebView is called. loadUrl and applySettings dereference it, so a real view
     * must be supplied first.
     */
    public WebView webView;
    /**
     * Read only inside applySettings; changing it afterwards adds or removes no bridge unless
     * applySettings runs again.
     */
    public boolean jsBridgeEnabled = false;
    /**
     * When non-null at applySettings time, this replaces defaultClient. chromeClient likewise
     * replaces a plain WebChromeClient.
     */
    public WebViewClient webViewClient;
    public WebChromeClient chromeClient;
    public WebViewClient defaultClient;

    {
        // Built in an instance initializer, so it exists before any constructor body runs and is
        // ready as applySettings' fallback.
        defaultClient = new WebViewClient() {
            @Override
            @SuppressWarnings("all")
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Below KitKat, applySettings turns automatic image loading off, so images load
                // only after the page finishes. This turns loading back on, and on later pages the
                // check is false.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Calling super keeps WebViewClient's default handling, which cancels the load.
                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    /**
     * The context is not used; the WebView arrives later through setWebView.
     */
    public WebViewHelper(Context context) {
    }

    /**
     * 设置是否启用JS交互
     *
     * @param jsBridgeEnabled 是否启用 eg:true
     * @return 返回当前对象实例
     */
    public WebViewHelper setJsBridgeEnabled(boolean jsBridgeEnabled) {
        this.jsBridgeEnabled = jsBridgeEnabled;
        // Returns this so calls can chain. It must come before setWebView to take effect.
        return this;
    }

    /**
     * load url
     *
     * @param url eg:http://www.baidu.com
     */
    public void loadUrl(String url) {
        // Throws NullPointerException if setWebView has not supplied a view.
        webView.loadUrl(url);
    }

    /**
     * 设置WebView用于加载网页
     *
     * @param webView eg:WebView webView = findViewById(R.id.web_view);
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
        // A null view is stored, but applySettings is skipped, so nothing is configured.
        if (webView == null) return;

        applySettings();
    }

    @SuppressWarnings("deprecation")
    public final void applySettings() {
        // Clients are chosen at this moment; assigning webViewClient or chromeClient later has no
        // effect without another applySettings call.
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        } else {
            webView.setWebViewClient(defaultClient);
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        } else {
            webView.setWebChromeClient(new WebChromeClient());
        }
        //==============1.Android设置启用或禁用对webview中图像资源的加载=============
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat (API 19) and up load images at once. Older versions defer them, and the
            // re-enable happens only in defaultClient, not in a custom webViewClient.
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        //==============2.启用JavaScript=============
        webView.getSettings().setJavaScriptEnabled(true);
        //==============3.设置用户放大缩小操作=============
        webView.getSettings().setSupportZoom(true);
        // Pinch zoom is supported while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(false);
        //==============4.内容访问、存储与布局设置=============
        webView.getSettings().setAllowContentAccess(true);
        // Wide viewport with overview mode lays the page out at its viewport width and zooms out
        // to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        if (jsBridgeEnabled) {
            // Exposes JsBridge's @JavascriptInterface methods to page script as androidWebView,
            // e.g. androidWebView.payResult(0, 'ok').
            webView.addJavascriptInterface(new JsBridge(), "androidWebView");
        }
        //==============5.缓存与文件访问设置=============
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // LOAD_NO_CACHE together with app cache disabled makes every load fetch from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(false);

        webView.getSettings().getUserAgentString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page may not load HTTP subresources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * js交互事件
     */
    public class JsBridge {
        @JavascriptInterface//暴露给js的方法
        public void payResult(int code, String message) {
            String info = code + "     " + message;
            try {
                // Runs on a WebView background thread, not the UI thread. message is URL-decoded
                // as UTF-8 first, e.g. "a%20b" becomes "a b". The catch exists only for the
                // checked exception, since UTF-8 is always supported.
                EventBus.getDefault().post(new PayResultEvent(code, URLDecoder.decode(message, "utf-8")));
            } catch (UnsupportedEncodingException e) {
            }

        }
    }

    public WebViewHelper setZoomEnabled(boolean zoom) {
        return this;
    }
}
