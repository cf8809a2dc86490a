/*
 * Shows pages in a WebView inside a fragment, loaded through loadUrl, with a progress bar shown in
 * the page's place while it loads. When a page finishes, a disclaimer link appears unless the URL
 * is a shop-now, RSP or rankdashboard page, and the disclaimer dialog opens automatically the
 * first time for this view. Whenever a resource with a shop-now URL loads, the host activity is
 * told through OnLoadingResourceListener, so the host must implement that interface.
 */
package com.pridelor.estore.android.ui.genealogy;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;

public class GenealogyFragment extends Fragment {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.textShowDisclaimer)
    TextView textShowDisclaimer;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;

    private OnLoadingResourceListener mOnLoadingResourceListener;

    /**
     * True until the disclaimer dialog has been shown for the current view; reset in onDestroyView
     * so a recreated view opens it again.
     */
    private boolean isFirstOpen = true;

    @OnClick(R.id.textShowDisclaimer)
    public void showTextDisclaimer() {

        // No dialog is shown without an attached context, and isFirstOpen is cleared only when a
        // dialog was actually shown.
        if (context != null) {
            new AlertDialog.Builder(context).
                    setTitle(R.string.disclaimer).
                    setMessage(R.string.msg_genealogy_disclaimer).
                    setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    }).
                    setCancelable(false).
                    create().
                    show();

            isFirstOpen = false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement OnLoadingResourceListener, otherwise this cast throws
        // ClassCastException on attach.
        mOnLoadingResourceListener = ((OnLoadingResourceListener) context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_genealogy, container, false);
        ButterKnife.bind(this, view);

        // Zoom config
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Javascript config
        settings.setJavaScriptEnabled(true);

        // Wide viewport, zoomed out to fit the screen
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // The disclaimer link stays hidden until a page that qualifies for it has finished
        // loading.
        textShowDisclaimer.setVisibility(View.GONE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                showProgressBar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideProgressBar();

                // Trace: a finished URL containing /getShopNow? keeps the link hidden, while any
                // URL without that, RSP or rankdashboard shows the link and also opens the dialog
                // if isFirstOpen is still true.
                if (!(url.contains("/getShopNow?") || url.contains("RSP") || url.contains("rankdashboard"))) {
                    textShowDisclaimer.setVisibility(View.VISIBLE);

                    if (isFirstOpen) {
                        showTextDisclaimer();
                    }
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Checked for every resource a page loads, so the listener can fire several times
                // per page.
                if (url.contains("/getShopNow?")) {
                    mOnLoadingResourceListener.onLoadingShopNowResource();
                }
                super.onLoadResource(view, url);
            }
        });

        return view;
    }

    /**
     * Swaps the WebView out for the progress bar while a page loads; hideProgressBar reverses this
     * when the page finishes.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Works only after onCreateView has bound webView; hides the disclaimer link again until the
     * new page finishes.
     */
    public void loadUrl(final String url) {

        webView.loadUrl(url);
        textShowDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstOpen = true;
    }

    public interface OnLoadingResourceListener {
        void onLoadingShopNowResource();
    }
}
