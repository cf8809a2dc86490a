/*
 * Shows running and commission BV totals for a chosen TC extension, year and week, and opens
 * detail screens from those totals. Creating the view shows a progress dialog and starts a chain
 * of steps. getTcExtensions fills the TC spinner, then getDefaultWeekAndYear loads the year rows
 * and the current year and week. setupDynamicYearAdapter then fills the year spinner, and
 * onSpinnerYearSelected builds the week spinner through setupWeekAdapter, which on first load
 * calls showBv to fetch totals through getTotalCuv. The static App.isBusy flag is set when the
 * chain starts and cleared when totals arrive, on any error, when the fragment is not visible, or
 * when the view is destroyed; the click handlers refuse to navigate while it is set.
 */
package com.pridelor.estore.android.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.BvCounterDetailsActivity;
import com.pridelor.estore.android.BvCounterRankDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Table2;
import com.pridelor.estore.android.data.model.TcExt;
import com.pridelor.estore.android.data.network.response.BvYearWeekResp;
import com.pridelor.estore.android.data.network.response.TcExtensionsResp;
import com.pridelor.estore.android.data.network.response.TotalCuvResp;
import com.pridelor.estore.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BvCounterFragment extends BaseFragment
        {

    /**
     * Holds the year rows, each with a year and its first and last week as strings; the year/week
     * reply replaces the list, and it is empty until then.
     */
    List<Table2> yearWeekDataList = new ArrayList<>();

    @BindView(R.id.button_bv)
    Button btnBv;

    @BindView(R.id.spinner_tc)
    Spinner spinnerTc;

    @BindView(R.id.spinner_week)
    Spinner spinnerWeek;

    @BindView(R.id.spinner_year)
    Spinner spinnerYear;

    @BindView(R.id.image_left_view)
    ImageView leftImageView;

    @BindView(R.id.text_footer_view_left)
    TextView textViewLeft;

    @BindView(R.id.image_right_view)
    ImageView rightImageView;

    @BindView(R.id.text_footer_view_right)
    TextView textViewRight;

    @BindView(R.id.text_bv_left_value)
    TextView textBvLeftValue;

    @BindView(R.id.text_bv_right_value)
    TextView textBvRightValue;

    @BindView(R.id.image_left_view_commission)
    ImageView leftImageViewCommission;

    @BindView(R.id.text_footer_view_left_commission)
    TextView textViewLeftCommission;

    @BindView(R.id.image_right_view_commission)
    ImageView rightImageViewCommission;

    @BindView(R.id.text_footer_view_right_commission)
    TextView textViewRightCommission;

    @BindView(R.id.labelRunningBv)
    TextView labelRunningBv;

    @BindView(R.id.containerRunningBv)
    LinearLayout containerRunningBv;

    @BindView(R.id.labelCommissionBv)
    TextView labelCommissionBv;

    @BindView(R.id.containerCommissionBv)
    LinearLayout containerCommissionBv;

    @BindView(R.id.fourBoxesLayout)
    LinearLayout fourBoxesLayout;

    @BindView(R.id.text_bv_left_value_commission)
    TextView textBvLeftValueCommission;

    @BindView(R.id.text_bv_right_value_commission)
    TextView textBvRightValueCommission;


    ArrayAdapter weekAdapter;
    ArrayAdapter yearAdapter;
    /**
     * Current year and week taken from the year/week reply; both stay 0 until that reply arrives.
     */
    Integer defaultYear = 0;
    Integer defaultWeek = 0;
    /**
     * True from view creation until the first showBv. While it is true, building the week spinner
     * fetches totals at once, and showBv skips opening a dialog because the one from onCreateView
     * is still showing.
     */
    boolean isFirstLoad = true;

    @Inject
    DataManager mDataManager;
    /**
     * Only the latest dialog is referenced here, and showBvButton(true) dismisses that one.
     */
    private ProgressDialog progressDialog;
    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name to the app's Firebase screen tracking on every resume.
        String screenName = "BV Counter";
       ((App)getActivity().getApplication()).firebaseTrackScreen(requireActivity(),screenName);
    }

    @OnClick(R.id.image_left_view)
    public void showLeftBv() {

        // A zero total has nothing to open, so the tap is ignored; areBoxesDisplayed writes "0"
        // before real values arrive, so taps made before then are ignored too.
        if (textBvLeftValue.getText().toString().equalsIgnoreCase("0")){
            return;
        }
        // SIDE is 0 for the left total and 1 for the right. All three spinners must have a
        // selection, or toString() on a null item throws.
        if (!App.isBusy) {
            Intent intent = new Intent(getActivity(), BvCounterRankDetailsActivity.class);
            intent.putExtra("SIDE", 0);
            intent.putExtra("TC_EXT", spinnerTc.getSelectedItem().toString());
            intent.putExtra("YEAR", spinnerYear.getSelectedItem().toString());
            intent.putExtra("WEEK", spinnerWeek.getSelectedItem().toString());
            intent.putExtra("TOTAL", textBvLeftValue.getText().toString());
            intent.putExtra("IS_FROM_BV_COUNTER", true);
            startActivity(intent);
        }
        else {
            Utils.showBusyMessage(leftImageView);
        }
    }

    @OnClick(R.id.image_left_view_commission)
    public void showLeftBvCommission() {
        // Same steps as showLeftBv, but for the commission box, and it opens
        // BvCounterDetailsActivity instead of the rank details screen.
        if (textBvLeftValueCommission.getText().toString().equalsIgnoreCase("0")){
            return;
        }
        if (!App.isBusy) {
            Intent intent = new Intent(getActivity(), BvCounterDetailsActivity.class);
            intent.putExtra("SIDE", 0);
            intent.putExtra("WEEK", spinnerWeek.getSelectedItem().toString());
            intent.putExtra("YEAR", spinnerYear.getSelectedItem().toString());
            intent.putExtra("TC_EXT", spinnerTc.getSelectedItem().toString());
            intent.putExtra("TOTAL", textBvLeftValueCommission.getText().toString());
            intent.putExtra("IS_FROM_BV_COUNTER", true);
            startActivity(intent);
        }
        else {
            Utils.showBusyMessage(leftImageViewCommission);
        }
    }

    @OnClick(R.id.image_right_view)
    public void showRightBv() {

        // Mirror of showLeftBv for the right total, sending SIDE 1.
        if (textBvRightValue.getText().toString().equalsIgnoreCase("0")){
            return;
        }

        if (!App.isBusy) {
            Intent intent = new Intent(getActivity(), BvCounterRankDetailsActivity.class);
            intent.putExtra("SIDE", 1);
            intent.putExtra("TC_EXT", spinnerTc.getSelectedItem().toString());
            intent.putExtra("YEAR", spinnerYear.getSelectedItem().toString());
            intent.putExtra("WEEK", spinnerWeek.getSelectedItem().toString());
            intent.putExtra("TOTAL", textBvRightValue.getText().toString());
            intent.putExtra("IS_FROM_BV_COUNTER", true);
            startActivity(intent);
        }
        else {
            Utils.showBusyMessage(leftImageView);
        }

    }

    @OnClick(R.id.image_right_view_commission)
    public void showRightBvCommission() {

        // Mirror of showLeftBvCommission for the right commission total, sending SIDE 1.
        if (textBvRightValueCommission.getText().toString().equalsIgnoreCase("0")){
            return;
        }

        if (!App.isBusy) {
            Intent intent = new Intent(getActivity(), BvCounterDetailsActivity.class);
            intent.putExtra("SIDE", 1);
            intent.putExtra("WEEK", spinnerWeek.getSelectedItem().toString());
            intent.putExtra("YEAR", spinnerYear.getSelectedItem().toString());
            intent.putExtra("TC_EXT", spinnerTc.getSelectedItem().toString());
            intent.putExtra("TOTAL", textBvRightValueCommission.getText().toString());
            intent.putExtra("IS_FROM_BV_COUNTER", true);
            startActivity(intent);
        }
        else {
            Utils.showBusyMessage(leftImageViewCommission);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the shared flag keeps a request that never answered from leaving
        // getTcExtensions and the click handlers refusing work. An open dialog is dismissed so
        // that it does not outlive the view.
        App.isBusy = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.button_bv)
    public void showBv() {
        // Without the year/week reply the spinners are empty, and there is nothing to ask for.
        if (spinnerWeek.getSelectedItem() == null) return;

        // The first call comes from setupWeekAdapter while the onCreateView dialog is still up, so
        // only later calls, from button taps, open a new dialog.
        if (isFirstLoad) {
            isFirstLoad = false;
        }
        else {
            showBvButton(false);
        }
        String week = spinnerWeek.getSelectedItem().toString();
        String year = spinnerYear.getSelectedItem().toString();
        String tcExt = spinnerTc.getSelectedItem().toString();

        // getTotalCuv dismisses the dialog when it finishes, whether on success, on error, or
        // because the fragment is not visible.
        getTotalCuv(week, year, tcExt);

    }

    public void onSpinnerYearSelected() {

        // Looks up the row for the selected year and builds the week spinner from that row's start
        // and end weeks; only the first matching row is used.
        Integer startWeek = 0;
        Integer endWeek = 0;
        // The selected item is an Integer taken from yearArray, and its decimal text is compared
        // with each row's year string.
        String selectedYEar = String.valueOf(spinnerYear.getSelectedItem());

        for (int i = 0; i < yearWeekDataList.size(); i++) {

            if (selectedYEar.equals(yearWeekDataList.get(i).gettYear())) {
                startWeek = Integer.valueOf(yearWeekDataList.get(i).gettStartWeek());
                endWeek = Integer.valueOf(yearWeekDataList.get(i).gettEndWeek());
                // The end week is passed first and the start week second, matching
                // setupWeekAdapter's (yearEnd, yearStart) order; isCurrentYear is true only for
                // the server's default year.
                setupWeekAdapter(endWeek, startWeek, selectedYEar.equals(String.valueOf(defaultYear)));
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_bv_counter, container, false);

        ButterKnife.bind(this, rootView);
        getComponent().inject(this);
        // Reset on every view creation so that the first week spinner built for this view fetches
        // totals automatically.
        isFirstLoad = true;
        // Shows the loading dialog that stays up through the whole startup chain, until
        // getTotalCuv finishes or a step fails.
        showBvButton(false);
        IconicsDrawable iconicsDrawable = new IconicsDrawable(getActivity())
                .sizeDp(24)
                .icon(GoogleMaterial.Icon.gmd_arrow_forward)
                .color(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        leftImageView.setImageDrawable(iconicsDrawable);
        rightImageView.setImageDrawable(iconicsDrawable);
        leftImageViewCommission.setImageDrawable(iconicsDrawable);
        rightImageViewCommission.setImageDrawable(iconicsDrawable);

        // Both boxes stay hidden until a totals reply says to display them.
        areBoxesDisplayed(0, false);
        areBoxesDisplayed(1, false);


        // Starts the startup chain; each later step runs from the previous step's reply.
        getTcExtensions();


        return rootView;
    }

    private void getTcExtensions() {

        // Checking and setting the shared flag keeps a second chain from starting while one is
        // running; if the flag is already set, the user is told and the startup dialog is
        // dismissed.
        if (!App.isBusy) {
            App.isBusy = true;
            Observable<TcExtensionsResp> observable = mDataManager.getTcExtensions();
            // Each request stores its subscription in the static App.subs, replacing the previous
            // one.
            App.subs = observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            resp -> {
                                // The TC spinner shows each TcExt's toString(), and that text is
                                // what is later sent as TC_EXT and to getTotalCuv.
                                ArrayAdapter<TcExt> weeklyTcArrayAdapter = new ArrayAdapter<>(getActivity(),
                                        android.R.layout.simple_spinner_item, resp.getTcExts());

                                weeklyTcArrayAdapter
                                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerTc.setAdapter(weeklyTcArrayAdapter);

                                // The year/week request is made only after the TC spinner is
                                // filled, so showBv later finds a TC selection.
                                getDefaultWeekAndYear();


                            },
                            e -> {
                                App.isBusy = false;
                                showBvButton(true);
                                e.printStackTrace();
                                Snackbar.make(leftImageView, e.getMessage(), Snackbar.LENGTH_LONG).show();
                            }
                    );
        }
        else {
            Utils.showBusyMessage(leftImageView);
            showBvButton(true);
        }
    }

    private void getDefaultWeekAndYear() {

        Observable<BvYearWeekResp> observable = mDataManager.getCuvYearWeek();
        App.subs = observable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {
                            // The year and week are parsed with Integer.valueOf, so a non-numeric
                            // value throws NumberFormatException. App.isBusy stays set after this
                            // step; it is cleared only once totals arrive.
                            yearWeekDataList = resp.getmYearWeekStartEnd();
                            defaultYear = Integer.valueOf(resp.getBvYearWeek().getYear());
                            defaultWeek = Integer.valueOf(resp.getBvYearWeek().getWeek());
                            setupDynamicYearAdapter();
                        },
                        e -> {
                            App.isBusy = false;
                            showBvButton(true);
                            e.printStackTrace();
                            Snackbar.make(leftImageView, e.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                );
    }

    private void setupDynamicYearAdapter() {
        int defaultYearPos = 0;
        // Makes one entry per year row, in the reply's order, and remembers the default year's
        // position. If several rows match, the last one wins; if none match, position 0 is kept.
        Integer yearArray[] = new Integer[yearWeekDataList.size()];
        for (int i = 0; i < yearWeekDataList.size(); i++) {
            yearArray[i] = Integer.valueOf(yearWeekDataList.get(i).gettYear());
            if (yearWeekDataList.get(i).gettYear().equals(defaultYear.toString())){
                defaultYearPos = i;
            }
        }
        yearAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, yearArray);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(yearAdapter);
        spinnerYear.setSelection(defaultYearPos,false);
    }

    private void setupWeekAdapter(Integer yearEnd, Integer yearStart, boolean isCurrentYear) {
        Integer defaultSelectWeek = 0;
        // yearStart and yearEnd carry the first and last week numbers. Example: start 3 and end 6
        // give weekRange 4 and entries 3, 4, 5, 6; if this is the current year and defaultWeek is
        // 5, index 2 is selected. A last week before the first makes weekRange negative, and the
        // array allocation then throws NegativeArraySizeException.
        int weekRange = yearEnd - yearStart + 1;                // Number of weeks
        Integer weeklyArray[] = new Integer[weekRange];         // Week numbers shown in the spinner
        for (int index = 0; index < weekRange; index++) {
            // The server's week is preselected only in the default year; in any other year the
            // first week, index 0, stays selected.
            if (isCurrentYear && yearStart == defaultWeek){
                defaultSelectWeek = index;
            }
            weeklyArray[index] = yearStart;
            yearStart++;
        }
        weekAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, weeklyArray);
        weekAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWeek.setAdapter(weekAdapter);
        spinnerWeek.setSelection(defaultSelectWeek);
        // Only the first build fetches totals; later rebuilds, which follow a year change, wait
        // for the button.
        if (isFirstLoad){
            showBv();
        }


    }

    /**
     * Position 0 is the running BV box and 1 is the commission box; any other value changes
     * nothing. Showing a box first writes "0" into both of its totals, which the click handlers
     * treat as nothing to open until getTotalCuv fills in real values.
     */
    public void areBoxesDisplayed(Integer boxPosition, boolean isBoxShown) {
        switch (boxPosition) {
            case 0:
                if (isBoxShown) {
                    textBvLeftValue.setText("0");
                    textBvRightValue.setText("0");
                    labelRunningBv.setVisibility(View.VISIBLE);
                    containerRunningBv.setVisibility(View.VISIBLE);
                }
                else {
                    labelRunningBv.setVisibility(View.GONE);
                    containerRunningBv.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (isBoxShown) {
                    textBvLeftValueCommission.setText("0");
                    textBvRightValueCommission.setText("0");
                    labelCommissionBv.setVisibility(View.VISIBLE);
                    containerCommissionBv.setVisibility(View.VISIBLE);
                }
                else {
                    labelCommissionBv.setVisibility(View.GONE);
                    containerCommissionBv.setVisibility(View.GONE);
                }
                break;
            default:

        }
    }

    /**
     * true dismisses the dialog held in progressDialog, which must already exist; false creates
     * and shows a new loading dialog with a title and message, and stores it in the field.
     */
    public void showBvButton(boolean isShow) {
        if (isShow) {
            progressDialog.dismiss();
        }
        else {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.isIndeterminate();
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.show();
        }
    }

    private void getTotalCuv(String week, String year, String pTcExt) {

        // Not requested while the fragment is not visible; the flag is then released and the
        // button shown again.
        if (isVisible()) {
            Observable<TotalCuvResp> observable = mDataManager.getTotalCuv(week, year, pTcExt);
            App.subs = observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            resp -> {
                                // The flag is released as soon as a reply arrives, before the
                                // views are updated.
                                App.isBusy = false;
                                // Each box is shown only when its display field is "y" in any
                                // letter case; otherwise it is hidden.
                                if (resp.getRankBv().getDisplay()
                                        .toLowerCase()
                                        .equals("y")) {
                                    areBoxesDisplayed(0, true);
                                    // Totals are formatted before display. A formatted "0" hides
                                    // that side's arrow and footer, and any other value shows them
                                    // again, because an earlier query may have hidden them.
                                    String lefUvText = Utils.formatNumberOnly(resp.getRankBv().getTotalLeftUv());
                                    String rightUvText = Utils.formatNumberOnly(resp.getRankBv().getTotalRightUv());
                                    textBvLeftValue.setText(lefUvText);
                                    textBvRightValue.setText(rightUvText);
                                    if(lefUvText.equalsIgnoreCase("0")){
                                        leftImageView.setVisibility(View.GONE);
                                        textViewLeft.setVisibility(View.GONE);
                                    }else{
                                        leftImageView.setVisibility(View.VISIBLE);
                                        textViewLeft.setVisibility(View.VISIBLE);
                                    }
                                    if(rightUvText.equalsIgnoreCase("0")){
                                        rightImageView.setVisibility(View.GONE);
                                        textViewRight.setVisibility(View.GONE);
                                    }else{
                                        rightImageView.setVisibility(View.VISIBLE);
                                        textViewRight.setVisibility(View.VISIBLE);
                                    }

                                }
                                else {
                                    areBoxesDisplayed(0, false);
                                }
                                if (resp.getCommissionBv().getDisplay()
                                        .toLowerCase()
                                        .equals("y")) {
                                    areBoxesDisplayed(1, true);
                                    String lefUvText = Utils.formatNumberOnly(resp.getCommissionBv().getTotalLeftUv());
                                    String rightUvText = Utils.formatNumberOnly(resp.getCommissionBv().getTotalRightUv());
                                    textBvLeftValueCommission.setText(lefUvText);
                                    textBvRightValueCommission.setText(rightUvText);
                                    if(lefUvText.equalsIgnoreCase("0")){
                                        leftImageViewCommission.setVisibility(View.GONE);
                                        textViewLeftCommission.setVisibility(View.GONE);
                                    }else{
                                        leftImageViewCommission.setVisibility(View.VISIBLE);
                                        textViewLeftCommission.setVisibility(View.VISIBLE);
                                    }
                                    if(rightUvText.equalsIgnoreCase("0")){
                                        rightImageViewCommission.setVisibility(View.GONE);
                                        textViewRightCommission.setVisibility(View.GONE);
                                    }else{
                                        rightImageViewCommission.setVisibility(View.VISIBLE);
                                        textViewRightCommission.setVisibility(View.VISIBLE);
                                    }
                                }
                                else {
                                    areBoxesDisplayed(1, false);
                                }

                                // The dialog is dismissed last, after both boxes have been
                                // updated.
                                showBvButton(true);

                            },
                            e -> {
                                // On error the flag is released, the dialog is dismissed and the
                                // error message is shown in a snackbar; the boxes keep their
                                // previous state.
                                App.isBusy = false;
                                showBvButton(true);
                                e.printStackTrace();
                                Snackbar.make(leftImageViewCommission, e.getMessage(), Snackbar.LENGTH_LONG).show();
                            }
                    );
        }
        else {
            // Released here too; otherwise the flag would stay set while no request is running.
            App.isBusy = false;
            showBvButton(true);
        }
    }
}
