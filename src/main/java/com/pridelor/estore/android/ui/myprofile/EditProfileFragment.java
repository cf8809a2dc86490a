/*
 * Lets a signed-in user review and edit profile details, change the profile picture, and submit
 * the changes after a one-time-code check. onCreateView fills the fields from DataManager's stored
 * values and starts a loading chain: titles, then nationalities, then text watchers. Beneficiary
 * relationships load in parallel. Each editable choice keeps an initial index and a new index.
 * showUpdateButton compares every pair and colours the update button, and that flag gates the
 * submit path. Submitting runs sendOtp, then the verification screen (request 19), then
 * verifiedFromOtp, an optional Uploadcare upload, validateTCOInfo and a profile refetch. Camera
 * and gallery results come back as requests 17 and 18.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.BeneficiaryRelationship;
import com.pridelor.estore.android.data.model.NationalityModel;
import com.pridelor.estore.android.data.model.TitleModel;
import com.pridelor.estore.android.ui.adapters.BasicItemAdapter;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.enroll.adapter.NationalitiesSpinnerAdapter;
import com.pridelor.estore.android.ui.enroll.adapter.TitleSpinnerAdapter;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.uploadcare.android.library.api.UploadcareClient;
import com.uploadcare.android.library.api.UploadcareFile;
import com.uploadcare.android.library.callbacks.UploadcareFileCallback;
import com.uploadcare.android.library.exceptions.UploadcareApiException;
import com.uploadcare.android.library.upload.FileUploader;
import com.uploadcare.android.library.urls.Urls;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditProfileFragment extends BaseFragment {

    /**
     * Rebuilt each time the profile picture is tapped. onActivityResult dismisses it after a
     * camera or gallery result has been handled, or has failed with an IOException.
     */
    private BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.nestedScrollProfile)
    NestedScrollView nestedScrollProfile;

    @BindView(R.id.textWait)
    TextView textWait;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.textFirstName)
    EditText textFirstName;

    @BindView(R.id.textLastName)
    EditText textLastName;

    @BindView(R.id.textLayoutFirstName)
    TextInputLayout textLayoutFirstName;

    @BindView(R.id.textLayoutLastName)
    TextInputLayout textLayoutLastName;

    @BindView(R.id.spinnerDateOfBirth)
    TextView textBirthDate;

    @BindView(R.id.labelDateOfBirth)
    TextView labelDateOfBirth;

    @BindView(R.id.labelChequeName)
    TextView labelChequeName;

    @BindView(R.id.labelTitle)
    TextView labelTitle;

    @BindView(R.id.labelNationality)
    TextView labelNationality;

    @BindView(R.id.textLayoutBeneficiaryName)
    TextInputLayout textLayoutBeneficiaryName;

    @BindView(R.id.labelRelationship)
    TextView labelRelationship;

    @BindView(R.id.textLayoutMotherFamName)
    TextInputLayout textLayoutMotherFamName;
    @BindView(R.id.textLayoutBankName)
    TextInputLayout textLayoutBankName;
    @BindView(R.id.textLayoutAadharNo)
    TextInputLayout textLayoutAadharNo;

    @BindView(R.id.imageProfile)
    ImageView profileImage;

    /**
     * Used for every network call here. The profile values themselves are read and written through
     * DataManager's static getters and setters.
     */
    @Inject
    DataManager dataManager;

    /**
     * showLoader creates a new dialog on each show call, and a hide call dismisses only the one
     * held here.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.relBeneficiarySpinner)
    Spinner relBeneficiarySpinner;

    /**
     * Null until getRelationships succeeds. validateTCOInfo checks for null and then falls back to
     * the stored relationship code.
     */
    private BeneficiaryRelationshipAdapter benRelationshipAdapter;

    @BindView(R.id.titleSpinner)
    Spinner titleSpinner;

    /**
     * Created when getTitles succeeds. validateTCOInfo reads the chosen title code from it.
     */
    private TitleSpinnerAdapter titleSpinnerAdapter;

    @BindView(R.id.nationalitySpinner)
    Spinner nationalitySpinner;

    /**
     * Created when getNationalities succeeds. validateTCOInfo reads the chosen nationality code
     * from it.
     */
    private NationalitiesSpinnerAdapter nationalitySpinnerAdapter;


    @BindView(R.id.textBeneficiaryName)
    EditText textBeneficiaryName;

    @BindView(R.id.textMotherFamName)
    EditText textMotherFamName;

    @BindView(R.id.textBankName)
    EditText textBankName;

    @BindView(R.id.textAadharNo)
    EditText textAadharNo;


    @BindView(R.id.genderSpinner)
    Spinner genderSpinner;

    private BasicItemAdapter genderSpinnerAdapter;


    @BindView(R.id.radioChequeName)
    RadioGroup radioGroupChequeName;


    /**
     * True while an OTP request or the profile update is in flight. onClickUpdateProfile uses it
     * to refuse a second submission.
     */
    private boolean isProcessing = false;
    /**
     * Code returned by sendOTP, passed on to the verification screen as VERIFICATION_CODE.
     */
    private String finalVerificationCode;
    private SharedPreferences preferences;


    @BindView(R.id.button_update_profile)
    TextView updateButton;

    /**
     * savePhoto turns true once a new picture is shown and turns false after the photo URL is
     * saved on the server. savePhotoSuccess and savePhotoMsg let the update error path still
     * report that the photo step worked.
     */
    private boolean savePhoto = false;
    private boolean savePhotoSuccess = false;
    private String savePhotoMsg;

    /**
     * Filled in validateTCOInfo from the adapters just before updateTcoInfo is called.
     */
    private String fBenRelCode = "";
    private String fTitleCode = "";
    private String fNatCode = "";
    private String fPrefLangCode = "";

    /**
     * Initial and currently selected positions of the relationship spinner. Every pair of initial
     * and new fields below follows the same pattern, and showUpdateButton treats any pair that
     * differs as a change.
     */
    private int selectionIndex = 0;
    private int newSelectedIndex = 0;

    /**
     * CDN address of the uploaded picture, already scaled and centre-cropped to 500 by 500. It is
     * saved to the server, to DataManager and to preferences.
     */
    private URI url;
    /**
     * Content URI from the gallery picker. It is uploaded directly when isFromCamera is false.
     */
    private Uri imageUri;
    /**
     * Absolute path of the temp file the camera writes into. It is read back on request 17,
     * because the photo goes to EXTRA_OUTPUT and not into the result intent.
     */
    private String currentPhoto;
    /**
     * Chooses the upload source in verifiedFromOtp: mFile from the camera, or imageUri from the
     * gallery.
     */
    private boolean isFromCamera = false;
    private File mFile;
    private App app;
    /**
     * Recomputed from scratch by showUpdateButton. onClickUpdateProfile does nothing while it is
     * false.
     */
    private boolean doUpdate = false;
    private int selectedTitleIndex = 0;
    int newSelectedTitleIndex = 0;

    private int selectedNationalityIndex = 0;
    private int newSelectedNationalityIndex = 0;

    private int selectedGenderIndex = 0;
    private int newSelectedGenderIndex = 0;

    /**
     * Radio button ids are set to their positions, so the checked id is stored here directly as an
     * index. It is also sent as the cheque flag, so 0 or 1 becomes "0" or "1".
     */
    private int chequeInitIndex = 0;
    private int chequeNewIndex = 0;

    /**
     * Host screen, used as the Context for dialogs, adapters, intents and preferences. It is set
     * by the second constructor or by onAttach.
     */
    EditProfileActivity activity;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. In that
     * case onAttach supplies the activity.
     */
    public EditProfileFragment() {
    }

    /**
     * Stores the host directly. onAttach overwrites it when the context is an EditProfileActivity.
     */
    public EditProfileFragment(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * If the host is some other kind of context, activity keeps whatever the constructor set,
     * which may be null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EditProfileActivity) {
            activity = (EditProfileActivity) context;
        }
    }

    /**
     * Reads the EXIF orientation tag of the file at photoPath and turns the given bitmap to match.
     * The bitmap can be a cropped copy, because only the tag comes from the file. Rotations of 90,
     * 180 and 270 produce a new bitmap. Undefined, normal and mirrored orientations return the
     * input unchanged. IOException from reading the file propagates to the caller.
     */
    public static Bitmap getRotateImage(String photoPath, Bitmap bitmap) throws IOException {

        ExifInterface ei = new ExifInterface(photoPath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap rotateImage = null;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotateImage = rotateImage(bitmap, 90f);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotateImage = rotateImage(bitmap, 180f);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotateImage = rotateImage(bitmap, 270f);
                break;

            default:
                rotateImage = bitmap;
                break;

        }
        return rotateImage;
    }

    /**
     * Builds a rotated copy through a Matrix, with filtering on. A quarter turn swaps the sides,
     * so 400x300 turned 90 degrees becomes 300x400. The source bitmap is left as it was.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Bitmap retVal;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        retVal = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return retVal;
    }

    /**
     * Sets doUpdate to the OR of every tracked change: a new photo, edited beneficiary or mother's
     * family name compared with DataManager's stored strings, and the five index pairs. Reverting
     * a field counts as no change. For example, gender going from 2 to 1 turns the button orange,
     * and going back to 2 with nothing else changed turns it gray again. First name, last name,
     * birth date, bank name and Aadhaar number are not part of this check.
     */
    final void showUpdateButton() {
        doUpdate = false;
        if (savePhoto == true) {
            doUpdate = true;
        }

        if (!textBeneficiaryName.getText().toString().equals(DataManager.getpBeneficiaryName())) {
            doUpdate = true;
        }

        if (!textMotherFamName.getText().toString().equals(DataManager.getpMotherMaiden())) {
            doUpdate = true;
        }
        if (selectionIndex != newSelectedIndex) {
            doUpdate = true;
        }
        if (selectedTitleIndex != newSelectedTitleIndex) {
            doUpdate = true;
        }
        if (selectedNationalityIndex != newSelectedNationalityIndex) {
            doUpdate = true;
        }
        if (selectedGenderIndex != newSelectedGenderIndex) {
            doUpdate = true;
        }
        if (chequeNewIndex != chequeInitIndex) {
            doUpdate = true;
        }

        if (doUpdate == true) {
            updateButton.setBackgroundColor(getResources().getColor(R.color.material_orange_500));
        } else {
            updateButton.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
        }

    }

    /**
     * Opens MainActivity2 with FRAGMENT set to 25. FLAG_ACTIVITY_CLEAR_TOP removes the activities
     * stacked above an existing MainActivity2.
     */
    private void proceedToMyProfile() {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.putExtra("FRAGMENT", 25);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

    }
    private void setDate() {
        final Calendar calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        calendar = new GregorianCalendar();

        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);

            textBirthDate.setText(sdf.format(calendar.getTime()));

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding must come first, because every line below touches the bound views.
        ButterKnife.bind(this, view);
        // This loader stays up until getNationalities succeeds, or until showThrowableError hides
        // it when either spinner request fails.
        showLoader(true);

        preferences = activity.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // The button starts gray because nothing has been changed yet.
        updateButton.setBackgroundColor(getResources().getColor(R.color.colorLightGray));

        // Last saved picture URL. If it is missing or empty, the placeholder image is shown and no
        // network load starts.
        String photo = preferences.getString("IR_PHOTO", "");
        if(photo != null && !photo.equals("")) {
            Picasso.get()
                    .load(Uri.parse(photo))
                    .into(profileImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Picasso has placed a BitmapDrawable here. It is replaced by a
                            // circular copy whose corner radius is half the longer side, for
                            // example 250 for a 500x400 image.
                            Bitmap imageBitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
                            RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                            imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                            imageDrawable.setCircular(true);
                            profileImage.setImageDrawable(imageDrawable);
                        }

                        @Override
                        public void onError(Exception e) {
                            profileImage.setImageResource(R.drawable.img_profile_user);
                        }
                    });
        } else {
            profileImage.setImageResource(R.drawable.img_profile_user);
        }

        // Changing the picture is offered only from API 22 up, the same condition verifiedFromOtp
        // checks before uploading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            profileImage.setOnClickListener(view1 -> {

                View sheetView = getLayoutInflater().inflate(R.layout.sheet_profile_change, null);
                ViewGroup takeAPhoto = (ViewGroup) sheetView.findViewById(R.id.action_take_a_photo);
                ViewGroup choosePhoto = (ViewGroup) sheetView.findViewById(R.id.action_choose_photo);
                TextView clearPhoto = (TextView) sheetView.findViewById(R.id.action_clear_photo);
                clearPhoto.setVisibility(View.GONE);

                // The camera path goes through the PermissionsDispatcher helper, so cameraIntent
                // runs only after the camera permission check. The gallery path starts straight
                // away.
                takeAPhoto.setOnClickListener(v -> EditProfileFragmentPermissionsDispatcher.cameraIntentWithPermissionCheck(this));
                choosePhoto.setOnClickListener(v -> galleryIntent());

                bottomSheetDialog = new BottomSheetDialog(activity);
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
            });
        }


        // The relationship spinner is filled asynchronously, so the beneficiary name is set first.
        textBeneficiaryName.setText(DataManager.getpBeneficiaryName());

        // Results are delivered on the main thread because the spinner is updated inside the
        // callback.
        dataManager.getRelationships()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    List<BeneficiaryRelationship> relations = res.getmBeneficiaryRelationship();

                    // Finds the position of the saved relationship code. If none matches,
                    // selectionIndex stays 0, and a duplicate code resolves to its first position.
                    for (int i = 0; i < relations.size(); i++) {
                        if(relations.get(i).getrCode().equals(DataManager.getpBeneficiaryRelationship())) {
                            selectionIndex = i;
                            break;
                        }
                    }

                    benRelationshipAdapter = new BeneficiaryRelationshipAdapter(activity, R.layout.item_spinner_01, relations);
                    relBeneficiarySpinner.setAdapter(benRelationshipAdapter);
                    // The selection is applied before the listener is attached. The spinner's
                    // first callback then reports the same position, so newSelectedIndex equals
                    // selectionIndex and the button stays gray.
                    relBeneficiarySpinner.setSelection(selectionIndex);
                    relBeneficiarySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedIndex = position;
                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }, throwable -> {
                    // A failed load only logs the error. The spinner stays empty, and
                    // validateTCOInfo then sends the stored relationship code.
                    isProcessing = false;
                    throwable.printStackTrace();

                });

        textFirstName.setText(DataManager.getpFirstName());
        textLastName.setText(DataManager.getpLastName());
        textMotherFamName.setText(DataManager.getpMotherMaiden());
        textBankName.setText(DataManager.getpBankName());
        textAadharNo.setText(DataManager.getpAadharNo());

        // The stored date is converted for display, for example "03/15/1990 12:00:00 AM" becomes
        // "1990-03-15". If parsing fails, the raw stored string is shown as it is.
        try {
            String birDate = DataManager.getBirthDate();
            SimpleDateFormat dateFormatSource = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
            Date dte = dateFormatSource.parse(birDate);
            SimpleDateFormat dateFormatTarget = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String datFormTarget = dateFormatTarget.format(dte);
            textBirthDate.setText(datFormTarget);

        } catch (Exception e) {
            textBirthDate.setText(DataManager.getBirthDate());
            e.printStackTrace();
        }

        setMandatoryFields();

        setupChequeAndGender();

        // Starts the titles, then nationalities chain that ends the loading state begun above.
        this.getTitles();
        return view;
    }

    /**
     * Marks each label or hint as mandatory through Utils.setAsMandatory. requireActivity throws
     * if the fragment is not attached, so this runs only from onCreateView.
     */
    private void setMandatoryFields() {

        textLayoutFirstName.setHint(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_first_name))
        );
        textLayoutLastName.setHint(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_last_name))
        );
        labelDateOfBirth.setText(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_date_of_birth))
        );
        labelChequeName.setText(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.cheque_name))
        );
        labelTitle.setText(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_title))
        );
        labelNationality.setText(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_nationality))
        );
        textLayoutBeneficiaryName.setHint(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_beneficiary_name))
        );
        labelRelationship.setText(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_relationship_of_beneficiary))
        );
        textLayoutMotherFamName.setHint(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_mothers_family_name))
        );
        textLayoutBankName.setHint(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.msg_bank_name))
        );
        textLayoutAadharNo.setHint(
                Utils.setAsMandatory(requireActivity()
                        .getString(R.string.hint_enrollment_aadhar_number))
        );
    }

    // Setup Spinner Values for Cheque and Gender
    private void setupChequeAndGender() {

        // Gender positions map to codes in both directions: "m" goes to 2, "f" goes to 1, and
        // anything else goes to 0. validateTCOInfo maps back with 2 to "M", 1 to "F" and anything
        // else to "U". So a stored "m" round-trips as "M", and an unknown value is submitted as
        // "U".
        ArrayList<String> gendersList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.gender)));
        genderSpinnerAdapter = new BasicItemAdapter(activity, R.layout.item_spinner_01, gendersList );
        genderSpinner.setAdapter(genderSpinnerAdapter);
        // The match is case-insensitive because of toLowerCase, so "M" and "m" both select
        // position 2.
        switch (DataManager.getpGender().toLowerCase()) {
            case "m" : {
                genderSpinner.setSelection(2);
                selectedGenderIndex = 2;
                break;
            }
            case "f" : {
                genderSpinner.setSelection(1);
                selectedGenderIndex = 1;
                break;
            }
            default: {
                genderSpinner.setSelection(0);
                selectedGenderIndex = 0;
            }
        }

        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                newSelectedGenderIndex = position;
                showUpdateButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // One radio button per entry of cheque_name_02, with each id equal to its position.
        String[] chequeNamesList = getResources().getStringArray(R.array.cheque_name_02);

        RadioButton radioButton;
        for(int i = 0; i < chequeNamesList.length; i++) {
            radioButton = new RadioButton(activity);
            radioButton.setText(chequeNamesList[i]);
            radioButton.setId(i);
            radioGroupChequeName.addView(radioButton);
        }

        try {
            // Only a flag exactly equal to "1" selects the second button. Null, "0" or any other
            // value selects the first.
            if(DataManager.getpChequeFlag() != null && DataManager.getpChequeFlag().equals("1")) {
                RadioButton radBtn = (RadioButton) radioGroupChequeName.getChildAt(1);
                radBtn.setChecked(true);

                chequeInitIndex = 1;
                chequeNewIndex = 1;
            } else {
                RadioButton radBtn = (RadioButton) radioGroupChequeName.getChildAt(0);
                radBtn.setChecked(true);
                chequeInitIndex = 0;
                chequeNewIndex = 0;
            }
        } catch (Exception e) {
            RadioButton radBtn = (RadioButton) radioGroupChequeName.getChildAt(0);
            radBtn.setChecked(true);

            chequeInitIndex = 0;
            chequeNewIndex = 0;

            e.printStackTrace();
        }


        // checkedId equals the button position because of setId(i) above.
        radioGroupChequeName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                chequeNewIndex = checkedId;
                showUpdateButton();
            }
        });

    }

    // Title Spinner
    private void getTitles(){

        // Titles load first, and getNationalities is called only on success. A title failure
        // therefore leaves the nationality spinner empty, the text watchers unattached, and the
        // loader closed by showThrowableError.
        dataManager.getTitles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {

                    ArrayList<TitleModel> titles = new ArrayList<>(res.getTitles());
                    // Exact match on the saved title code. If none matches, the title stays at
                    // position 0.
                    for (int i = 0; i < titles.size(); i++) {
                        if(titles.get(i).getCode().equals(DataManager.getpTitle())) {
                            selectedTitleIndex = i;
                            break;
                        }
                    }

                    titleSpinnerAdapter = new TitleSpinnerAdapter(activity, R.layout.item_spinner_01, titles);
                    titleSpinner.setAdapter(titleSpinnerAdapter);
                    titleSpinner.setSelection(selectedTitleIndex);
                    titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedTitleIndex = position;
                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    getNationalities();

                }, throwable -> {
                    showThrowableError(throwable);
                });
    }

    // Setup Nationality Spinner
    private void getNationalities() {
        // Last step of the loading chain. On success it attaches the text watchers and hides the
        // loader shown in onCreateView.
        dataManager.getNationalities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {

                    ArrayList<NationalityModel> nationalities = new ArrayList<>(res.getNationalities());
                    for (int i = 0; i < nationalities.size(); i++) {
                        // Country codes are compared without regard to case, so "in" matches "IN".
                        if(nationalities.get(i).getCountryCode().toLowerCase().equals(DataManager.getpNatCode().toLowerCase())) {
                            selectedNationalityIndex = i;
                            break;
                        }
                    }

                    nationalitySpinnerAdapter = new NationalitiesSpinnerAdapter(activity, R.layout.item_spinner_01, nationalities);
                    nationalitySpinner.setAdapter(nationalitySpinnerAdapter);
                    nationalitySpinner.setSelection(selectedNationalityIndex);
                    nationalitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedNationalityIndex = position;
                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // The watchers are attached only after every field is filled. Each keystroke
                    // in the two watched fields reruns showUpdateButton.
                    setupTextWatchers();
                    showLoader(false);

                }, throwable -> {
                    showThrowableError(throwable);
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView starts using dataManager.
        getComponent().inject(this);
    }

    /**
     * Works only when showUpdateButton found a change, no request is in flight, and hasError
     * passes. The user then chooses the channel for the one-time code: the positive button sends
     * it by email and the negative button by SMS. Both masked destinations are listed in the
     * message.
     */
    @OnClick(R.id.button_update_profile)
    public void onClickUpdateProfile(){
        if(doUpdate == true) {
            if (isProcessing) {
                Utils.showShortMessage(getView(), getString(R.string.msg_previous_task_is_in_progress));

            } else {

                if (!hasError()) {
                    String msg = getString(R.string.msg_receive_verification_code);
                    String recipient = "\n\n" + getString(R.string.msg_sms) + ": " + DataManager.getpMaskedMobile() + "\n" +
                            getString(R.string.msg_email) + ": " + DataManager.getpMaskedEmail();

                    new AlertDialog.Builder(activity)
                            .setMessage(msg + recipient)
                            .setPositiveButton(R.string.msg_send_email, (dialog, which) -> sendOtp("EMAIL"))
                            .setNegativeButton(R.string.msg_send_sms, (dialog, which) -> sendOtp("SMS"))
                            .setCancelable(false)
                            .create().show();
                }
            }
        }
    }

    /**
     * Requests a one-time code over the chosen channel with empty new-email and new-mobile values,
     * since contact details are not being changed here. On success it opens
     * ContactVerificationActivity under request 19 and passes along the current contact details
     * and the returned code. isProcessing and the progress dialog are cleared on both success and
     * failure.
     */
    public void sendOtp(String otpType) {
        isProcessing = true;
        showProgress(true, 1);

        final String NEW_EMAIL_VALUE = "";
        final String NEW_MOBILE_VALUE = "";
        // The current email and mobile are captured before the call so the verification screen
        // receives the values in use at send time.
        final String EMAIL = DataManager.getEmail();
        final String MOBILE_NUMBER = DataManager.getMobileNumber();

        dataManager.sendOTP("0", otpType, NEW_EMAIL_VALUE, NEW_MOBILE_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    finalVerificationCode = res.getSentOTP().getVerificationCode();

                    isProcessing = false;
                    showProgress(false, 1);

                    Intent intent = new Intent(getContext(), ContactVerificationActivity.class);
                    intent.putExtra("IS_CONTACT_DETAILS", "101");
                    intent.putExtra("EMAIL", EMAIL);
                    intent.putExtra("MOBILE_NUMBER", MOBILE_NUMBER);
                    intent.putExtra("OTP_TYPE", otpType);
                    intent.putExtra("VERIFICATION_CODE", finalVerificationCode);
                    intent.putExtra("NEW_EMAIL", NEW_EMAIL_VALUE);
                    intent.putExtra("NEW_MOBILE", NEW_MOBILE_VALUE);
                    intent.putExtra("HAS_BOTH_RESENDS", true);

                    startActivityForResult(intent, 19);
                }, throwable -> {
                    isProcessing = false;
                    showProgress(false, 1);
                    throwable.printStackTrace();
                    Utils.showShortMessage(getView(), throwable.getMessage());
                });
    }

    /**
     * typ 0 uses the shared Utils loading indicator. typ 1 shows a titled "sending" dialog, but
     * only when the host is a BaseActivity. Hiding goes through Utils.dismissLoading for both
     * types. Other typ values do nothing.
     */
    public void showProgress(boolean isShown, int typ) {
        switch (typ) {
            case 0: {
                if(isShown ) {
                    Utils.showLoading(activity);
                } else {
                    Utils.dismissLoading(activity);
                }
                break;
            }
            case 1: {

                if (isShown) {
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;

                        baseActivity.showDialog(baseActivity.progressDialog()
                                .title(R.string.msg_sending)
                                .content(R.string.msg_please_wait)
                                .show());
                    }
                } else {
                    Utils.dismissLoading(activity);
                }

                break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the permission helper can go on to cameraIntent or stop.
        EditProfileFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 19 is the verification screen. OK continues to the upload and update steps, and
        // cancel shows the failure message. Any other result code is ignored.
        if (requestCode == 19) {
            if(resultCode == Activity.RESULT_OK) {
                verifiedFromOtp();
            } else if(resultCode == Activity.RESULT_CANCELED) {

                new AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.msg_update_record_fail))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        })
                        .setCancelable(false).create().show();
            }

        } else {
            // Picker and camera results count only when they are RESULT_OK. A cancelled pick
            // leaves the bottom sheet open and the current picture unchanged.
            if(resultCode == Activity.RESULT_OK) {
                if (requestCode == 18) {

                    imageUri = data.getData();
                    try {
                        Bitmap bitmap;
                        // try-with-resources closes the picked image's stream once it has been
                        // decoded.
                        try (InputStream imageStream = activity.getContentResolver().openInputStream(imageUri)) {
                            bitmap = Utils.getCroppedBitmap(BitmapFactory.decodeStream(imageStream));
                        }

                        RoundedBitmapDrawable roundedBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                        roundedBitmapDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                        roundedBitmapDrawable.setCircular(true);

                        profileImage.setImageDrawable(roundedBitmapDrawable);

                        // Marks the picture as changed and records its source for verifiedFromOtp.
                        // Then the button colour is refreshed.
                        savePhoto = true;
                        isFromCamera = false;
                        bottomSheetDialog.dismiss();
                        showUpdateButton();

                    } catch (IOException e) {
                        bottomSheetDialog.dismiss();
                        e.printStackTrace();
                        Utils.showShortMessage(getView(), e.getMessage());
                    }
                } else if (requestCode == 17) {

                    try {
                        // Loads the file the camera wrote to currentPhoto. It is cropped first and
                        // then rotated using the EXIF tag of the original file.
                        mFile = new File(currentPhoto);

                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.fromFile(mFile));

                        bitmap = getRotateImage(mFile.getPath(), Utils.getCroppedBitmap(bitmap));

                        RoundedBitmapDrawable roundedBitmapDrawable2
                                = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                        roundedBitmapDrawable2.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                        roundedBitmapDrawable2.setCircular(true);

                        profileImage.setImageDrawable(roundedBitmapDrawable2);


                        savePhoto = true;
                        isFromCamera = true;
                        bottomSheetDialog.dismiss();
                        showUpdateButton();

                    } catch (IOException e) {
                        bottomSheetDialog.dismiss();
                        e.printStackTrace();
                        Utils.showShortMessage(getView(), e.getMessage());
                    }

                }

            }
        }
    }

    /**
     * Runs after a successful verification. With a new picture on API 22 and up, it uploads the
     * image, saves the CDN URL, and then calls validateTCOInfo. Without one, it calls
     * validateTCOInfo at once. An upload or save failure still goes on to validateTCOInfo, with
     * the upload-failed text as a prefix, so the other fields are submitted anyway.
     */
    public void verifiedFromOtp() {
        this.isProcessing = true;
        // Clears the previous photo outcome so the error path in validateTCOInfo reports only this
        // attempt.
        this.savePhotoSuccess = false;
        this.savePhotoMsg = "";

        showLoader(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && savePhoto == true) {

            // Initialize Client
            UploadcareClient uploadcareClient = new UploadcareClient(
                    "YOUR_UPLOADCARE_PUBLIC_KEY",
                    "YOUR_UPLOADCARE_SECRET_KEY"
            );

            // Initialize FileUploader from the camera file or the picked image
            FileUploader fileUploader;
            if(isFromCamera == true) {
                fileUploader = new FileUploader(uploadcareClient, mFile).store(true);
            } else {
                fileUploader = new FileUploader(uploadcareClient, imageUri, activity)
                        .store(true);
            }

            // Upload async
            fileUploader.uploadAsync(new UploadcareFileCallback() {

                @Override
                public void onFailure(UploadcareApiException e) {
                    e.printStackTrace();
                    validateTCOInfo(getString(R.string.msg_upload_failed) + "\n\n");
                }

                @Override
                public void onSuccess(UploadcareFile uploadcareFile) {

                    url = Urls.cdn(uploadcareFile.cdnPath().scaleCropCenter(500, 500));

                    dataManager.updatePhoto(url.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(res -> {
                                // savePhoto is cleared only once the URL is saved, so a failed
                                // attempt keeps the picture marked as changed.
                                savePhoto = false;
                                savePhotoSuccess = true;

                                String resmsg = (res.getmTable1().getDisplayMessage() != null)
                                        ? res.getmTable1().getDisplayMessage()
                                        : res.getmTable1().getDescription();

                                savePhotoMsg = WebStringTranslator.translate(activity, resmsg);
                                // The new URL is also stored in preferences, which is where
                                // onCreateView reads the picture from next time.
                                DataManager.setpIrPhoto(url.toString());
                                preferences.edit()
                                        .putString("IR_PHOTO", url.toString())
                                        .apply();
                                validateTCOInfo("");

                            }, throwable -> {
                                throwable.printStackTrace();
                                validateTCOInfo(getString(R.string.msg_upload_failed) + "\n\n");
                            });

                }
            });

        } else {
            validateTCOInfo("");
        }
    }

    /**
     * Creates a temp .jpg named "_" plus the current millis in the app's external Pictures
     * directory. It remembers that path and asks the camera to write there through a FileProvider
     * content URI under request 17. If the file cannot be created, the error is shown and no
     * camera starts.
     */
    public void cameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File photoFile = null;
        try {

            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            photoFile = File.createTempFile("_" + System.currentTimeMillis(), ".jpg", dir);
            currentPhoto = photoFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showShortMessage(getView(), e.getMessage());
            return;
        }
        if (photoFile != null) {

            Uri photoURI = FileProvider.getUriForFile(activity,
                    "com.pridelor.qnetindia", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }
        startActivityForResult(cameraIntent, 17);
    }

    /**
     * Explains why the camera is needed. Allow resumes the pending permission request, and deny
     * cancels it.
     */
    void showRationaleForCamera(final PermissionRequest request) {

        new AlertDialog.Builder(activity)
                .setMessage(R.string.msg_rationale_capture_profile_image)
                .setPositiveButton(R.string.allow,
                        (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.deny,
                        (dialog, button) -> request.cancel())
                .setCancelable(false)
                .show();
    }

    /**
     * Opens an image picker for any image type. The chosen URI comes back under request 18.
     */
    public void galleryIntent() {
        Intent galleryIntent;
        galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, 18);
    }

    /**
     * Submits cheque flag, gender, title, nationality, relationship, beneficiary name and mother's
     * family name. msg is a prefix for the final dialog, such as the upload-failed text. On
     * success it refetches the profile to refresh DataManager and preferences, then shows the
     * translated server message. Pressing OK there returns to the profile screen.
     */
    public void validateTCOInfo(String msg) {
        final String NEW_CHEQUE_FLAG = String.valueOf(chequeNewIndex);
        final String NEW_GENDER_VALUE;
        // Position 2 becomes "M" and position 1 becomes "F". Any other position, including the
        // default 0, becomes "U". This mirrors setupChequeAndGender.
        switch (newSelectedGenderIndex) {
            case 2 : {
                NEW_GENDER_VALUE = "M";
                break;
            }
            case 1 : {
                NEW_GENDER_VALUE = "F";
                break;
            }
            default: {
                NEW_GENDER_VALUE = "U";
            }

            /*Male - M
            Female - F*/
        }

        final String NEW_BENEFICIARY_NAME = textBeneficiaryName.getText().toString();
        final String NEW_MOTHER_MAIDEN = textMotherFamName.getText().toString();

        // Uses the stored relationship code when the relationship list never loaded.
        fBenRelCode = (benRelationshipAdapter != null)
                ? benRelationshipAdapter.getRelCode(newSelectedIndex)
                : DataManager.getpBeneficiaryRelationship();
        fTitleCode = titleSpinnerAdapter.getTitleCode(newSelectedTitleIndex);
        fNatCode = nationalitySpinnerAdapter.getNatCode(newSelectedNationalityIndex);

        dataManager.updateTcoInfo(
                NEW_CHEQUE_FLAG,
                NEW_GENDER_VALUE,
                fTitleCode,
                fNatCode,
                fBenRelCode,
                NEW_BENEFICIARY_NAME,
                NEW_MOTHER_MAIDEN
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {

                    isProcessing = false;
                    showLoader(false);

                    // Prefers the display message and falls back to the description when none is
                    // given.
                    String displaymsg = (res.getmTable1().getDisplayMessage() != null)
                            ? res.getmTable1().getDisplayMessage()
                            : res.getmTable1().getDescription();


                    // Refetches the profile in the saved LANGUAGE, or "en" when none is saved.
                    // This updates DataManager's stored values, which showUpdateButton and the
                    // next screen compare against.
                    dataManager.fetchIRInfo(preferences.getString("LANGUAGE", "en"))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> {
                                DataManager.setName(response.getIrInfo().getName());
                                DataManager.setpChequeFlag(response.getIrInfo().getChequeFlag());
                                DataManager.setpTitle(response.getIrInfo().getTitle());
                                DataManager.setpGender(response.getIrInfo().getGender());
                                DataManager.setpNatCode(response.getIrInfo().getNatCode());
                                DataManager.setpNatCountryName(response.getIrInfo().getNatCountryName());
                                DataManager.setpBeneficiaryName(response.getIrInfo().getmBeneficiary());
                                DataManager.setpBeneficiaryRelationship(response.getIrInfo().getmBeneficiaryRelCode());
                                DataManager.setpMotherMaiden(response.getIrInfo().getMotherMaiden());

                                // NAME and DISPLAY_NAME are cached in preferences alongside the
                                // static values.
                                preferences.edit()
                                        .putString("NAME", response.getIrInfo().getName())
                                        .putString("DISPLAY_NAME", response.getIrInfo().getmDisplayName())
                                        .apply();

                                new AlertDialog.Builder(activity)
                                        .setMessage(msg + WebStringTranslator.translate(activity, displaymsg))
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                            proceedToMyProfile();
                                        })
                                        .setCancelable(false).create().show();

                            }, throwable -> {
                                throwable.printStackTrace();
                                Utils.showMessage(getView(), throwable.getMessage());
                            });

                }, throwable -> {
                    isProcessing = false;
                    showLoader(false);

                    throwable.printStackTrace();
                    // If the photo was saved before the field update failed, the photo's own
                    // message is shown along with the error so the user knows that part went
                    // through.
                    if(savePhotoSuccess == true) {
                        new AlertDialog.Builder(activity)
                                .setMessage(savePhotoMsg + "\n\n" + throwable.getMessage())
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                })
                                .setCancelable(false).create().show();
                    } else {
                        Utils.showMessageDialog(activity, throwable.getMessage());
                    }
                });
    }


    /**
     * Only beneficiary name and mother's family name get watchers. They are the only text fields
     * showUpdateButton compares.
     */
    private void setupTextWatchers() {
        textBeneficiaryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showUpdateButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        textMotherFamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showUpdateButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // Recheck if the required fields are filled in
    public boolean hasError() {
        boolean hasError = false;

        if(textBeneficiaryName.getText().length() == 0) {
            textLayoutBeneficiaryName.setError(getString(R.string.msg_input_required));
            hasError |= textLayoutBeneficiaryName.isErrorEnabled();
        } else {
            textLayoutBeneficiaryName.setErrorEnabled(false);
        }

        if(textMotherFamName.getText().length() == 0) {
            textLayoutMotherFamName.setError(getString(R.string.msg_input_required));
            hasError |= textLayoutMotherFamName.isErrorEnabled();
        } else {
            textLayoutMotherFamName.setErrorEnabled(false);
        }
        return hasError;
    }

    /**
     * Show builds a fresh non-cancelable dialog and hide dismisses the last one built. Any
     * exception is logged and passed to showExceptionError.
     */
    private void showLoader(boolean show) {
        try {
            if(show) {

                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();

            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Ends the loading state and shows the throwable's message in a dialog that only closes
     * through its button.
     */
    private void showThrowableError(Throwable throwable) {

        showLoader(false);
        throwable.printStackTrace();
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, i) -> {})
                .setCancelable(false).create().show();


    }
    /**
     * Ends the loading state and shows the exception's message in a long Snackbar anchored to the
     * last-name layout.
     */
    private void showExceptionError(Exception e) {

        showLoader(false);
        e.printStackTrace();
        Snackbar.make(textLayoutLastName, e.getMessage(), Snackbar.LENGTH_LONG).show();

    }
}
