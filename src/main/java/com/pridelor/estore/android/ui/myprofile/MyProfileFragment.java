/*
 * Builds the profile screen from values DataManager holds statically, the saved photo URI, and the
 * presenter's review list. onCreate injects the DataManager and presenter. onCreateView binds the
 * views, attaches the presenter, fills every text field and asks for reviews; the review list
 * comes back through getIrReview. onDestroyView detaches the presenter. Updating bank details is a
 * two-step chain, validation then update, with one loading indicator kept up across both; the new
 * values are copied into DataManager only after the update succeeds.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.IrReview;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.myrating.MyRatingPresenter;
import com.pridelor.estore.android.ui.myrating.MyRatingView;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My profile (drawer-header photo, or FRAGMENT=25 after an edit): the profile kept from the
 * login-time getirinfo reply, the average of the reviews received, and, where the server shows
 * it (DisplayIBAN = Y), the bank details with their update (ops validateibanswift, updateibabenef).
 */
public class MyProfileFragment extends BaseFragment implements MyRatingView {

    @Inject
    DataManager dataManager;

    @Inject
    MyRatingPresenter presenter;

    @BindView(R.id.image_profile)
    ImageView imageProfile;

    @BindView(R.id.text_name)
    TextView textName;

    @BindView(R.id.text_ir_id_value)
    TextView textIrIdValue;

    @BindView(R.id.referrerName)
    TextView referrerName;

    @BindView(R.id.textEmail)
    TextView textEmail;

    @BindView(R.id.textMobileNumber)
    TextView textMobileNumber;

    @BindView(R.id.textAddress)
    TextView textAddress;

    @BindView(R.id.text_shipping_address_value)
    TextView textShippingAddressValue;

    @BindView(R.id.textBeneficiaryName)
    TextView textBeneficiaryName;

    @BindView(R.id.text_kyc_status)
    TextView textKycStatus;

    @BindView(R.id.text_ir_status)
    TextView textIrStatus;

    @BindView(R.id.overallRating)
    TextView overallRating;

    @BindView(R.id.totalReviews)
    TextView totalReviews;

    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar ratingBar;

    @BindView(R.id.layoutBankDetails)
    LinearLayout layoutBankDetails;

    @BindView(R.id.textInputIbanPrefix)
    TextInputLayout textInputIbanPrefix;

    @BindView(R.id.valIbanPrefix)
    TextInputEditText valIbanPrefix;

    @BindView(R.id.textInputIbanNumber)
    TextInputLayout textInputIbanNumber;

    @BindView(R.id.valIBANNo)
    TextInputEditText valIBANNo;

    @BindView(R.id.textInputSwiftCode)
    TextInputLayout textInputSwiftCode;

    @BindView(R.id.valSwiftCode)
    TextInputEditText valSwiftCode;

    @BindView(R.id.buttonUpdate)
    Button buttonUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, where presenter and dataManager are first used.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);
        ButterKnife.bind(this, view);
        // The view is attached before getIrReview is requested at the end, so the callback has a
        // view to reach.
        presenter.attachView(this);

        // The same photo as the drawer header (saved at login, replaced by a photo update).
        String irPhoto = requireActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE)
                .getString("IR_PHOTO", "");
        // With no saved photo, the layout's own image stays.
        if (! TextUtils.isEmpty(irPhoto)) {
            Picasso.get().load(Uri.parse(irPhoto)).into(imageProfile);
        }
        textName.setText(DataManager.getName());
        textIrIdValue.setText(DataManager.getIrId());
        referrerName.setText(DataManager.getpReferrerName());
        textEmail.setText(DataManager.getpEmailAdd());
        // The country code and number are joined with one space; for example, "+1" and "5550100"
        // give "+1 5550100".
        textMobileNumber.setText(DataManager.getpMobileCountryCode() + " " + DataManager.getpMobileNo());
        textAddress.setText(DataManager.getpResidentialAddress());
        textShippingAddressValue.setText(DataManager.getpShippingAddress());
        textBeneficiaryName.setText(DataManager.getpBeneficiaryName());
        textKycStatus.setText(DataManager.getpKycStatus());
        textIrStatus.setText(DataManager.getpIrStatus());

        // Only "Y", in either case, shows and fills the bank block; any other value, null
        // included, hides it.
        if ("Y".equalsIgnoreCase(DataManager.getpIbanInfo())) {
            layoutBankDetails.setVisibility(View.VISIBLE);
            valIbanPrefix.setText(DataManager.getpIbanPrefix());
            valIBANNo.setText(DataManager.getpIbanNum());
            valSwiftCode.setText(DataManager.getpSwiftCode());
        } else {
            layoutBankDetails.setVisibility(View.GONE);
        }

        presenter.getIrReview();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView.
        presenter.detachView();
    }

    @Override
    public void getIrReview(List<IrReview> irReviews) {
        // A null or empty list only sets the count to zero; the average text and the star bar keep
        // their layout values.
        if (irReviews == null || irReviews.isEmpty()) {
            totalReviews.setText("0 " + getString(R.string.reviews));
            return;
        }
        double sum = 0;
        int rated = 0;
        for (IrReview review : irReviews) {
            try {
                // Null or non-numeric ratings are left out of both sum and count, but
                // irReviews.size() below still counts them. For example, "4", "5" and "x" give a
                // sum of 9 over 2 rated, so the average is 4.5, shown as "4.5" next to "3"
                // reviews.
                sum += Double.parseDouble(review.getRating());
                rated++;
            } catch (NumberFormatException | NullPointerException ignore) {
            }
        }
        // rated stays 0 when no rating parses, so the average is set to 0 instead of dividing by
        // zero.
        double average = rated == 0 ? 0 : sum / rated;
        // Locale.US keeps the decimal point a dot whatever the device language.
        overallRating.setText(String.format(Locale.US, "%.1f", average));
        totalReviews.setText(irReviews.size() + " " + getString(R.string.reviews));
        ratingBar.setNumStars(5);
        ratingBar.setIsIndicator(true);
        ratingBar.setEmptyDrawableRes(R.drawable.ic_star_empty_24);
        ratingBar.setFilledDrawableRes(R.drawable.ic_star_full_24);
        // The bar gets the unrounded average, while the text above shows one decimal.
        ratingBar.setRating((float) average);
    }

    @Override
    public void showError(String message) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> { })
                .create().show();
    }

    @OnClick(R.id.buttonUpdate)
    public void onClickUpdateBankDetails() {
        String prefix = textOf(valIbanPrefix);
        String number = textOf(valIBANNo);
        String swift = textOf(valSwiftCode);
        // All three checks run before the test, so each empty field gets its own error in one
        // pass; a chained || would stop at the first.
        boolean prefixMissing = isMissing(textInputIbanPrefix, prefix);
        boolean numberMissing = isMissing(textInputIbanNumber, number);
        boolean swiftMissing = isMissing(textInputSwiftCode, swift);
        if (prefixMissing || numberMissing || swiftMissing) {
            return;
        }

        // The indicator stays up through validation and the update; it is dismissed in the
        // rejection branch, in updateBankDetails, or in showThrowable.
        Utils.showLoading(requireActivity());
        dataManager.validateIbanSwift(prefix, number, swift)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    if (resp.getResults() != null) {
                        // Code 943: the IBAN or SWIFT code is not accepted; the reply says why.
                        Utils.dismissLoading(requireActivity());
                        showError(resp.getResults().getDisplayMessage());
                    } else {
                        // Only a reply without results counts as passing validation and goes on to
                        // the update.
                        updateBankDetails(prefix, number, swift);
                    }
                }, this::showThrowable);
    }

    private void updateBankDetails(String prefix, String number, String swift) {
        // The stored beneficiary name and relationship are sent unchanged, so this update changes
        // only the bank fields.
        dataManager.updateIbanBenef(prefix, number, swift, DataManager.getpBeneficiaryName(),
                DataManager.getpBeneficiaryRelationship())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    Utils.dismissLoading(requireActivity());
                    // The new bank values are saved locally on any successful reply, whether or
                    // not it carries a message.
                    DataManager.setpIbanPrefix(prefix);
                    DataManager.setpIbanNum(number);
                    DataManager.setpSwiftCode(swift);
                    if (resp.getmTable1() != null) {
                        // The button serves as the anchor view for the message.
                        Utils.showMessage(buttonUpdate, resp.getmTable1().getDisplayMessage());
                    }
                }, this::showThrowable);
    }

    /**
     * Error path for both requests: it dismisses the indicator left up by onClickUpdateBankDetails
     * and shows the throwable's message in a dialog.
     */
    private void showThrowable(Throwable e) {
        Utils.dismissLoading(requireActivity());
        e.printStackTrace();
        showError(e.getMessage());
    }

    private static String textOf(TextInputEditText editText) {
        // A null Editable becomes "" and surrounding spaces are trimmed, so a field holding only
        // spaces counts as missing.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Sets or clears the layout's error as a side effect and returns whether value is empty.
     */
    private boolean isMissing(TextInputLayout layout, String value) {
        if (value.isEmpty()) {
            layout.setError(getString(R.string.msg_input_required));
            return true;
        }
        layout.setError(null);
        return false;
    }
}
