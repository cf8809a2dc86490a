/*
 * Shows a list of reviews with their count and average star rating. onCreate injects the
 * presenter. onCreateView binds the views, attaches the presenter and requests reviews, and
 * onResume requests them again. Each reply reaches getIrReview, which rebuilds the list and passes
 * the rounded average to setOverallRating. The noRatings overlay covers the screen while loading
 * and stays up as the empty state when no reviews arrive.
 */
package com.pridelor.estore.android.ui.myrating;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.IrReview;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.items.RatingsItem;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MyRatingFragment extends BaseFragment implements MyRatingView {
    @BindView(R.id.myRatingsRecycler)
    RecyclerView recyclerRatings;

    @BindView(R.id.overallRating)
    TextView overallRating;

    @BindView(R.id.totalReviews)
    TextView totalReviews;

    @Inject
    MyRatingPresenter presenter;

    @BindView(R.id.noRatings)
    ConstraintLayout noRatings;

    @BindView(R.id.imgStar)
    ImageView imgStar;

    @BindView(R.id.noRatingsLabel)
    TextView noRatingsLabel;

    @BindView(R.id.progressBar)
    ProgressBar progress;

    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar ratingBar;

    private App app;
    private SharedPreferences preferences;
    /**
     * Created with the fragment and kept across views, so every fill clears it first.
     */
    private FastItemAdapter<RatingsItem> myRatingsAdapter=new FastItemAdapter<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which calls attachView and getIrReview on the injected
        // presenter.
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreateView, so two requests go out on first
        // show. getIrReview clears the adapter again when each reply arrives, so replies replace
        // the list rather than append to it.
        myRatingsAdapter.clear();
        presenter.getIrReview();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView.
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ratings, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        app = (App) getActivity().getApplication();
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        // Starts with only the progress bar showing in the overlay. setOverallRating hides the
        // overlay, and the null-or-empty branch swaps the bar for the empty-state star and label.
        showLoading();

        recyclerRatings.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerRatings.setAdapter(myRatingsAdapter);
        presenter.getIrReview();
        return view;
    }

    public void setStarRatings(double ratings) {
        ratingBar.setNumStars(5);
        ratingBar.setIsIndicator(true);
        ratingBar.setRating((float) ratings);
        ratingBar.setStarPadding(1);
        ratingBar.setEmptyDrawableRes(R.drawable.ic_star_empty_24);
        ratingBar.setFilledDrawableRes(R.drawable.ic_star_full_24);
    }

    public void showLoading() {
        imgStar.setVisibility(View.GONE);
        noRatingsLabel.setVisibility(View.GONE);

        progress.setVisibility(View.VISIBLE);
        noRatings.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIrReview(List<IrReview> irReviews) {
        myRatingsAdapter.clear();
        if(irReviews!=null && !irReviews.isEmpty()) {
            int doubleVal = 0;

            for (int i = 0; i < irReviews.size(); i++) {
                myRatingsAdapter.add(new RatingsItem(getActivity(), irReviews.get(i)));
                // Each rating string must parse as an int, or NumberFormatException is thrown.
                // Example: "4", "5" and "5" sum to 14.
                doubleVal = doubleVal + Integer.parseInt(irReviews.get(i).getRating());

            }

            totalReviews.setText(irReviews.size() + " " + getString(R.string.reviews));
            // Continuing the example, 14 / 3 = 4.666..., which is formatted to one decimal as
            // "4.7" and parsed back to 4.7. Locale.US keeps a dot as the separator so
            // Double.parseDouble can read the string.
            Double d = (double) doubleVal / irReviews.size();
            setOverallRating(Double.parseDouble(String.format(Locale.US, "%.1f", d)));


        }

        else {
            // On a null or empty list the overlay from showLoading stays up, with the star and
            // label in place of the spinner. The totals keep their previous text.
            progress.setVisibility(View.GONE);
            imgStar.setVisibility(View.VISIBLE);
            noRatingsLabel.setVisibility(View.VISIBLE);
        }
    }

    public void setOverallRating(Double ratings) {
        overallRating.setText(ratings.toString());

        setStarRatings(ratings);

        // The tenths digit picks the star value. 4.7 gives (4.7 - 4) * 10 = 7, so the bar gets
        // 4.5. A whole 4.0 gives 0, so the bar gets 3.9. Either call replaces the rating set just
        // above.
        if(((int) ((ratings - ratings.intValue()) * 10.0)) != 0){

            setStarRatings(ratings.intValue()+0.5);
        }

        else{
            setStarRatings(ratings.intValue()-0.1);
        }

        // Hiding the overlay reveals the list and totals once a non-empty result is shown.
        noRatings.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The OK button only dismisses the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    /*Do nothing*/
                });
        alert.create().show();
    }
}
