/*
 * Screen that loads a remote page into a WebView: onCreateView binds the views and starts the link
 * request on an io thread, then on the main thread either loads the returned URL or shows the
 * error text, with the progress bar hidden in both outcomes.
 */
package com.pridelor.estore.android.fragments;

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

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the QNET Pro exam link (op getqnetproexamlink) and shows that page.
 */
public class QNetProExamLinkFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.text_empty)
    TextView textEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qnetpro_exam_link, container, false);
        ButterKnife.bind(this, view);

        // JavaScript is on so the loaded page can run its scripts; the plain WebViewClient keeps
        // link navigation inside this WebView instead of handing it to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        progressBar.setVisibility(View.VISIBLE);
        // The component declares no members for this fragment, so DataManager comes from App.
        App.get(requireContext()).getComponent().dataManager().getQNetProExamLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    progressBar.setVisibility(View.GONE);
                    webView.loadUrl(resp.getqNetProExamLink().getUrl());
                }, e -> {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    // The error's message becomes the visible text, so a null message leaves the
                    // text view blank.
                    textEmpty.setText(e.getMessage());
                    textEmpty.setVisibility(View.VISIBLE);
                });

        return view;
    }
}
