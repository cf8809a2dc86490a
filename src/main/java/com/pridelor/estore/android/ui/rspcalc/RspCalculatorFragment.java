/*
 * Injects DataManager in onCreate. In onCreateView it asks DataManager for the calculator page's
 * URL on an IO thread and loads the answer into a JavaScript-enabled WebView on the main thread. A
 * progress bar shows while the request runs. On failure, the throwable's message appears in the
 * empty-state text instead of a page. compose(bindToLifecycle()) ties the subscription to the
 * fragment's lifecycle.
 */
package com.pridelor.estore.android.ui.rspcalc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the RSP calculator page (op getrspcalc) and shows it.
 */
public class RspCalculatorFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.text_empty)
    TextView textEmpty;

    @Inject
    DataManager mDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which runs before onCreateView, where mDataManager is
        // first used.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rsp_calculator, container, false);
        ButterKnife.bind(this, view);

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());

        progressBar.setVisibility(View.VISIBLE);
        mDataManager.getRspCalculatorUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    progressBar.setVisibility(View.GONE);
                    // The URL is read from the reply's getTable1() entry and loaded only after the
                    // progress bar is hidden.
                    webView.loadUrl(resp.getTable1().getUrl());
                }, e -> {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    textEmpty.setText(e.getMessage());
                    textEmpty.setVisibility(View.VISIBLE);
                });

        return view;
    }
}
