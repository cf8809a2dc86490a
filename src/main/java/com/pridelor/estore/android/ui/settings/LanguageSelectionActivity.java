/*
 * Shows a list of three languages, keeps exactly one of them selected and, on confirm, stores the
 * choice in shared preferences and restarts the process so the new locale applies. onCreate first
 * reads the first-selection flag, and that flag then decides where the current locale comes from,
 * whether the toolbar close icon and back press work, and whether confirm restarts at once or asks
 * first. Selection state lives on the LanguageItem objects themselves: onClick sets it and
 * onClickConfirm reads it. After the first run, when the all-channels box is checked, the language
 * is also sent through DataManager before the restart.
 */
package com.pridelor.estore.android.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.LanguageItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each language row reports its taps to this activity, because every item is created with
 * withOnItemClickListener(this).
 */
public class LanguageSelectionActivity extends BaseActivity implements FastAdapter.OnClickListener {

    @Inject
    DataManager dataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerLanguage)
    RecyclerView languageRecyclerView;

    @BindView(R.id.checkBoxUpdateAllChannels)
    CheckBox checkBoxUpdateAllChannels;

    /**
     * Set in onCreate and compared by ISO3 language code, both to preselect a row and to decide
     * whether a restart is needed.
     */
    private Locale appLocale;

    /**
     * The list order is the on-screen order, and the selected flags set by onClick stay on these
     * item objects.
     */
    private final List<LanguageItem> languages = Arrays.asList
            (new LanguageItem(LanguageItem.LOCALE_EN, R.string.en_english,R.string.en_english).withOnItemClickListener(this),
                    new LanguageItem(LanguageItem.LOCALE_AR, R.string.arabic, R.string.en_arabic).withOnItemClickListener(this),
                    new LanguageItem(LanguageItem.LOCALE_FR, R.string.french, R.string.en_french).withOnItemClickListener(this));

    private SharedPreferences preferences;

    /**
     * The default is replaced in onCreate from preferences and stays true until a first confirm
     * has saved IS_FIRST_LANGUAGE_SELECTION as false.
     */
    private boolean isFirstTimeLanguageSelection = true;

    private FastItemAdapter<LanguageItem> languageItemsAdapter = new FastItemAdapter<>();


    @OnClick(R.id.buttonConfirm)
    public void onClickConfirm() {
        // Only the first selected item is used; if no row is selected, confirm does nothing.
        for (int i = 0; i < languageItemsAdapter.getAdapterItemCount(); i++) {
            if (languageItemsAdapter.getAdapterItem(i).isSelected()) {
                Locale locale = languageItemsAdapter.getAdapterItem(i).getLocale();
                // Example: the app runs in French ("fra") and French is confirmed, so the result
                // is true and saveLanguage just closes the screen.
                saveLanguage(locale, isAppLocaleSameAsSelectedLocale(locale.getISO3Language()));
                //Analytics tracking
                ((App) getApplication()).sendEvent("Language", "select_language_" + getLanguageCode(locale), preferences.getString("IR_ID", ""), 1L);
                break;
            }
        }
    }

    /**
     * Chooses between closing and restarting: the same language closes the screen, while a
     * different one restarts the app at once on the first run or asks first on later runs.
     */
    private void saveLanguage(Locale locale, Boolean isSameAsCurrentLanguage) {
        if (isSameAsCurrentLanguage) {
            // On later runs, confirming the current language writes nothing and only closes the
            // screen.
            if (isFirstTimeLanguageSelection) {
                preferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", checkBoxUpdateAllChannels.isChecked())
                        .putBoolean("IS_FIRST_LANGUAGE_SELECTION", false)
                        .putString("LANGUAGE", getLanguageCode(locale))
                        .apply();
            }
            finish();
        } else {
            if (isFirstTimeLanguageSelection) {
                // On the first run the all-channels choice is only stored, and no server call is
                // made before the restart.
                preferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", checkBoxUpdateAllChannels.isChecked())
                        .putBoolean("IS_FIRST_LANGUAGE_SELECTION", false)
                        .putString("LANGUAGE", getLanguageCode(locale))
                        .apply();
                ProcessPhoenix.triggerRebirth(getApplicationContext());
            } else {
                // On later runs the user must accept the restart note before anything is saved.
                showRestartDialog(locale);
            }
        }
    }

    /**
     * Maps ISO 639-2 codes to the two-letter code stored under LANGUAGE and used in analytics;
     * "fre" and "fra" both give "fr", and any unlisted code gives "en".
     */
    private String getLanguageCode(Locale locale) {
        switch (locale.getISO3Language()) {
            case "fre":
            case "fra":
                return "fr";

            case "ara":
                return "ar";

            default:
                return "en";
        }
    }

    private void showRestartDialog(final Locale locale) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_restart_note)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With the box checked, the language is sent to the server first, and
                    // updateLanguage restarts the app whether or not that call succeeds.
                    if (checkBoxUpdateAllChannels.isChecked()) {
                        Utils.showLoading(this);
                        updateLanguage(locale);
                    } else {
                        // Only LANGUAGE is written here, so the channels flag and the
                        // first-selection flag keep their earlier values.
                        preferences.edit()
                                .putString("LANGUAGE", getLanguageCode(locale))
                                .apply();
                        ProcessPhoenix.triggerRebirth(getApplicationContext());
                    }
                }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create().show();
    }

    /**
     * Only the language part is compared, so locales such as en_US and en_GB both match "eng".
     */
    private boolean isAppLocaleSameAsSelectedLocale(String ISO) {
        return appLocale.getISO3Language().equals(ISO);
    }

    /**
     * On an error the language is saved locally with the channels flag left set, and the app
     * restarts. The channels flag is cleared after success so later starts don't repeat it.
     */
    private void updateLanguage(Locale locale) {
        // The results come back on the main thread, so preferences are written and the restart is
        // triggered only after the call ends; both branches store the language and differ only in
        // the channels flag.
        dataManager.saveLanguage(getLanguageCode(locale))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    preferences.edit()
                            .putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false)
                            .putString("LANGUAGE", getLanguageCode(locale))
                            .apply();
                    ProcessPhoenix.triggerRebirth(getApplicationContext());
                }, e -> {
                    preferences.edit()
                            .putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", true)
                            .putString("LANGUAGE", getLanguageCode(locale))
                            .apply();
                    ProcessPhoenix.triggerRebirth(getApplicationContext());
                });
    }

    /**
     * On the first run back press is ignored, so the user cannot leave without confirming a
     * language.
     */
    @Override
    public void onBackPressed() {
        //disable back press for the first time language selection
        if (!isFirstTimeLanguageSelection) super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in the
        // window.
        setContentView(R.layout.activity_language_selection);
        getComponent().inject(this);
        ButterKnife.bind(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        // Must be read before getLocale and setupToolbar, because both branch on this flag.
        isFirstTimeLanguageSelection = preferences.getBoolean("IS_FIRST_LANGUAGE_SELECTION", true);
        appLocale = getLocale();

        setupToolbar();
        setupLanguagesAdapter();
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.select_language);
        // The close icon appears only after a first selection, which matches the back-press rule.
        if (!isFirstTimeLanguageSelection) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
            toolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    private Locale getLocale() {
        // On the first run the device default locale is used; on later runs the locale comes from
        // the resources configuration, taken from the first entry of the locale list on newer API
        // levels.
        return !isFirstTimeLanguageSelection ? (Build.VERSION.SDK_INT > 24) ? getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale : Locale.getDefault();
    }

    private void setupLanguagesAdapter() {
        // Clearing first means a repeated call does not add the three items twice.
        languageItemsAdapter.clear();
        languageItemsAdapter.add(languages);
        languageRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(ContextCompat.getColor(this, R.color.colorDivider))
                        .size(1)
                        .build());
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        languageRecyclerView.setAdapter(languageItemsAdapter);

        // Preselects the row whose language matches appLocale; if none matches, for example on a
        // German device during the first run, no row is selected until the user taps one.
        for (int i = 0; i < languageItemsAdapter.getAdapterItemCount(); i++) {
            if (appLocale.getISO3Language().equals(languageItemsAdapter.getAdapterItem(i).getLocale().getISO3Language())) {
                languageItemsAdapter.getAdapterItem(i).setSelected(true);
                languageItemsAdapter.notifyItemChanged(i);
            } else {
                languageItemsAdapter.getAdapterItem(i).setSelected(false);
            }
        }
    }

    @Override
    public boolean onClick(View v, IAdapter adapter, IItem item, int position) {
        if (item instanceof LanguageItem) {
            LanguageItem currentItem = (LanguageItem) item;
            // Clears every row before selecting the tapped one, so at most one item is selected at
            // a time; notifyDataSetChanged redraws the rows that were cleared.
            for (int i = 0; i < languageItemsAdapter.getAdapterItemCount(); i++) {
                languageItemsAdapter.getAdapterItem(i).setSelected(false);
            }
            languageItemsAdapter.notifyDataSetChanged();
            currentItem.setSelected(true);
            languageItemsAdapter.notifyItemChanged(position);
        }
        // Returns true to report the click as handled.
        return true;
    }
}
