// Stand-in for delight-im's AdvancedWebView (im.delight.android.webview, not served): a WebView that reports its page events to one listener.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    private Listener listener;
    private String hostOfFirstPage;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (hostOfFirstPage == null && url != null) hostOfFirstPage = Uri.parse(url).getHost();
                if (listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String host = request.getUrl().getHost();
                // Unlike the library, which reports and cancels only a host outside those given to
                // addPermittedHostname, if any, this stub reports any host but the first page's
                // and still loads it.
                if (hostOfFirstPage != null && host != null && !host.equals(hostOfFirstPage) && listener != null) {
                    listener.onExternalPageRequest(request.getUrl().toString());
                }
                return false;
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                // The library names the file with URLUtil.guessFileName; this stub uses the URL's
                // last path segment.
                listener.onDownloadRequested(url, Uri.parse(url).getLastPathSegment(), mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void onDestroy() {
        stopLoading();
        destroy();
    }

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }
}
