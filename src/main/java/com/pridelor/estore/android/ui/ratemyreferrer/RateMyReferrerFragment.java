/*
 * Drives a five-star rating screen for the user's referrer: the referrer's id and name load when
 * the view is created, the user picks one to five stars, and the rating is sent through the
 * presenter with optional feedback text. Each star tap calls updateStarRatings, which redraws
 * every star from empty and sets the description text. Only a five-star choice shows the
 * compliment sticker panel and asks the presenter for stickers. The presenter answers through
 * getIrInfo, getComplimentSticker, rateMyReferrer or showError. The sticker adapter is a field, so
 * it outlives the view; it is cleared in onResume and on each five-star tap.
 */
package com.pridelor.estore.android.ui.ratemyreferrer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.ComplimentSticker;
import com.pridelor.estore.android.data.model.IrInfo;
import com.pridelor.estore.android.data.model.RateReferrer;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.items.StickerItem;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.List;

import javax.inject.Inject;

/**
 * The presenter calls back into this fragment through the RateMyReferrerView methods after each
 * request finishes.
 */
public class RateMyReferrerFragment extends BaseFragment implements RateMyReferrerView {

    /**
     * Set by getComponent().inject in onCreate, which runs before onCreateView attaches the view
     * to it.
     */
    @Inject
    RateMyReferrerPresenter presenter;

    @BindView(R.id.referrerName)
    TextView referrerName;
    @BindView(R.id.referrerId)
    TextView referrerId;
    @BindView(R.id.textRatingDescription)
    TextView textRatingDescription;
    @BindView(R.id.recyclerStickers)
    RecyclerView recyclerStickers;
    @BindView(R.id.layoutFeedbackStickers)
    ConstraintLayout layoutFeedbackStickers;
    @BindView(R.id.btnSubmitRating)
    TextView btnSubmitRating;
    @BindView(R.id.textFeedback)
    TextInputEditText textFeedback;
    @BindView(R.id.loading)
    ConstraintLayout progress;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;

    private App app;
    private SharedPreferences preferences;
    private Unbinder unbinder;
    private FastItemAdapter<StickerItem> rateMyReferrerAdapter = new FastItemAdapter<>();
    /**
     * Rebuilt from the adapter at submit time; every star tap resets it to empty.
     */
    private String selectedComplimentIds = "";
    /**
     * Holds "1" to "5" after a star tap and "" before any; onResume reads it to restore a
     * five-star choice, and submit parses it back to an int.
     */
    private String selectedRating = "";

    /**
     * Every star handler records its rating, drops earlier sticker ids and enables submit before
     * redrawing; stars one to four hide the sticker panel.
     */
    @OnClick(R.id.star1)
    public void onClickStar1() {
        btnSubmitRating.setEnabled(true);
        selectedComplimentIds = "";
        selectedRating = "1";
        layoutFeedbackStickers.setVisibility(View.GONE);
        updateStarRatings(1);
    }

    @OnClick(R.id.star2)
    public void onClickStar2() {
        btnSubmitRating.setEnabled(true);
        selectedComplimentIds = "";
        selectedRating = "2";
        layoutFeedbackStickers.setVisibility(View.GONE);
        updateStarRatings(2);
    }

    @OnClick(R.id.star3)
    public void onClickStar3() {
        btnSubmitRating.setEnabled(true);
        selectedComplimentIds = "";
        selectedRating = "3";
        layoutFeedbackStickers.setVisibility(View.GONE);
        updateStarRatings(3);
    }

    @OnClick(R.id.star4)
    public void onClickStar4() {
        btnSubmitRating.setEnabled(true);
        selectedComplimentIds = "";
        selectedRating = "4";
        layoutFeedbackStickers.setVisibility(View.GONE);
        updateStarRatings(4);
    }

    /**
     * This VISIBLE is undone by setAllUnshaded inside updateStarRatings and then set again by its
     * fifth case, which also reloads the stickers.
     */
    @OnClick(R.id.star5)
    public void onClickStar5() {
        btnSubmitRating.setEnabled(true);
        selectedComplimentIds = "";
        selectedRating = "5";
        layoutFeedbackStickers.setVisibility(View.VISIBLE);
        updateStarRatings(5);
    }

    @OnClick(R.id.btnSubmitRating)
    public void onClickSubmitRating() {
        // Disabled at once so a second tap cannot send the rating twice; only a later star tap
        // enables it again, including after an error.
        btnSubmitRating.setEnabled(false);
        int stickersSelected = 0;
        selectedComplimentIds = "";
        String rating = selectedRating;
        // parseInt needs a rating set by a star tap; the button starts disabled in onCreateView
        // and only star taps enable it.
        if (Integer.parseInt(rating) ==  5) {
            // Selected compliment sticker ids are sent joined by "|"
            for (int i = 0; i < rateMyReferrerAdapter.getAdapterItemCount(); ++i) {
                if (rateMyReferrerAdapter.getAdapterItem(i).isSelected()) {
                    selectedComplimentIds += "|" + rateMyReferrerAdapter.getAdapterItem(i).getSelectedId();
                    stickersSelected++;
                }
            }
            // Each id is added with a leading "|", so the first character is dropped: ids 3 and 7
            // build "|3|7" and become "3|7"; with none selected the value stays "".
            if (stickersSelected > 0) {
                selectedComplimentIds = selectedComplimentIds.substring(1);
            }
        }
        // Sends the typed feedback, or "" when the field is empty.
        String notes = !textFeedback.getText().toString().isEmpty() ? textFeedback.getText().toString() : "";
        // The email comes from the "EMAIL" preference and is "" when that key is missing.
        presenter.rateMyReferrer(notes, rating, selectedComplimentIds, preferences.getString("EMAIL", ""));
    }

    // Keeps the scrolling parent from stealing touches while the feedback field is touched
    @OnTouch(R.id.textFeedback)
    boolean handleNoteFieldTouch(View view, MotionEvent event) {
        view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        // ACTION_MASK strips the pointer bits so the check also works for multi-touch events; on
        // release the parent may intercept again.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the text field still handle the touch itself, for focus and cursor
        // placement.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView uses the presenter.
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any earlier sticker list is dropped; for a five-star choice the simulated tap reloads
        // stickers, so earlier sticker picks are lost.
        rateMyReferrerAdapter.clear();
        if (selectedRating.equals("5")) {
            star5.performClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached before the bindings are cleared so that late callbacks do not reach
        // views that no longer exist.
        presenter.detachView();
        // The null check stops a second unbind, which would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rate_my_referrer, container, false);
        // Binding must come first: the lines below touch bound views, and the presenter may call
        // back into them.
        unbinder = ButterKnife.bind(this, v);
        presenter.attachView(this);
        app = (App) getActivity().getApplication();
        // The stored email that submit sends is read from this preferences file.
        preferences = (getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE));

        // The loading overlay stays visible until getIrInfo gets a response; submit stays off
        // until a star is tapped.
        progress.setVisibility(View.VISIBLE);
        btnSubmitRating.setEnabled(false);

        recyclerStickers.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), RecyclerView.HORIZONTAL, false));
        recyclerStickers.setAdapter(rateMyReferrerAdapter);

        setAllUnshaded();
        // Starts the referrer lookup, whose result arrives in getIrInfo.
        presenter.getIrInfo();

        return v;
    }

    /**
     * Redraws the stars for a rating from 1 to 5, starting from the all-empty state, and enables
     * submit.
     */
    private void updateStarRatings(int ratingStars) {
        setAllUnshaded();
        btnSubmitRating.setEnabled(true);
        textRatingDescription.setVisibility(View.VISIBLE);
        // Each pass fills one more star and overwrites the description, so the text left is the
        // one for the highest star: a rating of 3 fills stars 1 to 3 and shows rate3.
        for (int i = 1; i <= ratingStars; ++i) {
            switch (i) {
                case 1:
                    star1.setImageResource(R.drawable.ic_star_full_24);
                    textRatingDescription.setText(R.string.rate1);
                    break;
                case 2:
                    star2.setImageResource(R.drawable.ic_star_full_24);
                    textRatingDescription.setText(R.string.rate2);
                    break;
                case 3:
                    star3.setImageResource(R.drawable.ic_star_full_24);
                    textRatingDescription.setText(R.string.rate3);
                    break;
                case 4:
                    star4.setImageResource(R.drawable.ic_star_full_24);
                    textRatingDescription.setText(R.string.rate4);
                    break;
                case 5:
                    star5.setImageResource(R.drawable.ic_star_full_24);
                    layoutFeedbackStickers.setVisibility(View.VISIBLE);
                    textRatingDescription.setText(R.string.rate5);
                    // The list is emptied before asking again so the new stickers do not add to
                    // the ones already shown.
                    rateMyReferrerAdapter.clear();
                    presenter.getComplimentSticker();

                    break;
                default:
                    setAllUnshaded();
                    break;
            }
        }
    }

    /**
     * Also hides the description and the sticker panel and disables submit, so callers that need
     * submit must enable it again afterwards.
     */
    private void setAllUnshaded() {
        star1.setImageResource(R.drawable.ic_star_empty_24);
        star2.setImageResource(R.drawable.ic_star_empty_24);
        star3.setImageResource(R.drawable.ic_star_empty_24);
        star4.setImageResource(R.drawable.ic_star_empty_24);
        star5.setImageResource(R.drawable.ic_star_empty_24);
        textRatingDescription.setVisibility(View.GONE);
        layoutFeedbackStickers.setVisibility(View.GONE);
        btnSubmitRating.setEnabled(false);
    }

    @Override
    public void getComplimentSticker(List<ComplimentSticker> complimentStickers) {
        // Each sticker becomes one list item, in the order received.
        for (int i = 0; i < complimentStickers.size(); i++) {
            rateMyReferrerAdapter.add(new StickerItem(complimentStickers.get(i)));
        }

        // Tapping a sticker toggles its selection, redraws that row and scrolls it into view;
        // submit later reads isSelected from each item.
        rateMyReferrerAdapter.withOnClickListener((v, adapter, item, position) -> {
           item.toggleSelected();
           rateMyReferrerAdapter.notifyItemChanged(position);
           recyclerStickers.scrollToPosition(position);
           return true;
        });
    }

    @Override
    public void rateMyReferrer(List<RateReferrer> rateReferrer) {
        // The dialog cannot be dismissed by tapping outside it, so the user must press OK, which
        // removes the menu entry and leaves the screen.
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(R.string.success_rate)
                .setPositiveButton(R.string.msg_okay, (dialog, id) -> {
                    ((MainActivity2) getActivity()).removeRateMyReferrerMenu();
                    // The cast above requires the host activity to be MainActivity2.
                    getActivity().onBackPressed();
                })
                .create()
                .show();
    }

    @Override
    public void getIrInfo(IrInfo irInfo) {
        String referrerNameValue = irInfo.getReferrerName();
        // Only the part after the first space is shown, or the whole name without one
        String[] referrerDetails = referrerNameValue.split(" ", 2);
        referrerId.setText(irInfo.getReferrerId());
        // With a name of the form "X Y Z" the field shows "Y Z"; with a single word "X" it shows
        // "X".
        referrerName.setText(referrerDetails.length > 1 ? referrerDetails[1] : referrerDetails[0]);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        // The OK button has an empty listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(errorMessage)
                .setPositiveButton(R.string.msg_okay, (dialog, id) -> {

                })
                .create()
                .show();
    }
}
