/*
 * Lets the user type feedback and submit it through DataManager. A blocking loader shows while the
 * request runs; on success an analytics event is sent and a confirmation shown, and on failure the
 * error text is shown. Injection happens in onCreate, views are bound in onCreateView and app is
 * set in onResume, so sendFeedBack relies on all three having run. Nothing in this class calls
 * sendFeedBack. onDestroyView cancels a request that is still running and dismisses the loader,
 * which would otherwise stay on screen.
 */
package com.pridelor.estore.android.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackFragment extends BaseFragment {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.textFeedback)
    EditText textFeedback;
    @BindView(R.id.textInputFeedback)
    TextInputLayout textInputFeedback;

    /**
     * Assigned in onResume. The success handler uses it, so the fragment must have resumed before
     * a response arrives.
     */
    private App app;

    private Subscription mFeedbackSubscription;

    public FeedbackFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected here in onCreate, before any view exists, so mDataManager is ready by the time
        // sendFeedBack can be triggered.
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        app = (App) getActivity().getApplication();
        app.firebaseTrackScreen(requireActivity(), "Feedback");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // After a request completes or fails it reports itself as unsubscribed, so the loader is
        // dismissed here only when a request was still running and its own handlers will never
        // run.
        if (mFeedbackSubscription != null && !mFeedbackSubscription.isUnsubscribed()) {
            mFeedbackSubscription.unsubscribe();
            Utils.dismissLoading(getActivity());
        }
        super.onDestroyView();
    }

    public void sendFeedBack() {
        if (isInputValid()) {
            // The loader is shown only after validation passes; each outcome below dismisses it
            // again.
            Utils.showLoading(getActivity());
            mFeedbackSubscription = mDataManager.sendFeedback(textFeedback.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(generalResp -> {
                    // The ID comes from the app's private preferences, and an empty string is used
                    // if it is missing. The event label joins it with the feedback text, and the
                    // event value is 1.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                            "QNET_PREFERENCES", Context.MODE_PRIVATE);
                    app.sendEvent("Feedback", "send_feedback", sharedPreferences.getString("IR_ID","") + " - " + textFeedback.getText().toString(), Long.valueOf("1"));
                    Utils.dismissLoading(getActivity());
                    Utils.showMessage(textFeedback, R.string.msg_feedback_sent);
                    // The text is cleared only on success, so after a failure the typed feedback
                    // stays in place to send again.
                    textFeedback.setText("");
                }, throwable -> {
                    Utils.dismissLoading(getActivity());
                    throwable.printStackTrace();
                    Utils.showMessage(textFeedback, throwable.getMessage());
                });
        }
    }

    /**
     * Text of length zero sets the required-field error and returns false. Any other text, even
     * just spaces, clears the error and returns true.
     */
    public boolean isInputValid() {
        boolean isValid = false;

        if (textFeedback.getText().length() == 0) {
            textInputFeedback.setError(getString(R.string.msg_input_required));
            textInputFeedback.setErrorEnabled(true);
        } else {
            textInputFeedback.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }
}
