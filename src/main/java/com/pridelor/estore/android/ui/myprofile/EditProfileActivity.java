/*
 * Shows a tabbed editor for the user's profile, one fragment per tab in a ViewPager linked to a
 * TabLayout. onCreate reads three flags from DataManager's static getters to decide which optional
 * tabs exist, counting them in defaultItemTab and recording each in a show flag; the inner pager
 * adapter then reads those same fields to choose the fragment and title for each position. Email,
 * mobile and address are always present, with address always last, and the profile, password and
 * QA pin tabs are inserted in that order when enabled. The flags must be settled before the
 * adapter is set, because getCount and every lookup depend on them.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity {

    @Inject
    DataManager dataManager;
    @BindView(R.id.tab_layout_edit_profile)
    TabLayout tabLayoutEditProfile;
    @BindView(R.id.view_pager_edit_profile)
    ViewPager viewPagerEditProfile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Number of tabs: starts at the three fixed tabs and rises by one per enabled optional tab, so
     * it ranges from 3 to 6.
     */
    private int defaultItemTab = 3;
    /**
     * The show flags are only consulted when defaultItemTab is 4 or 5; at 3 and 6 the count alone
     * fixes which tabs exist.
     */
    private boolean showProfile = false;
    private boolean showPassword = false;
    private boolean showQaPin = false;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Views must be bound before toolbar and the tab and pager fields are used below.
        ButterKnife.bind(this);
        // Fills dataManager; the tab flags below come from static getters on DataManager rather
        // than from this field.
        getComponent().inject(this);
        Utils.addToAnalytics(this, "Edit Profile AND");

        toolbar.setTitle(R.string.menu_edit);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The nature value is compared case-insensitively with "i"; the other two are lowercased
        // before comparing with "y", so "Y" also enables them. Example: nature "I", password tab
        // "Y", pin tab "n" gives defaultItemTab 5 with showProfile and showPassword true.
        if (DataManager.getpNature().equalsIgnoreCase("i")) {
            defaultItemTab = defaultItemTab + 1;
            showProfile = true;
        }
        if (DataManager.getpPasswordTab().toLowerCase().equals("y")) {
            defaultItemTab = defaultItemTab + 1;
            showPassword = true;
        }
        if (DataManager.getpQaPinTab().toLowerCase().equals("y")) {
            defaultItemTab = defaultItemTab + 1;
            showQaPin = true;
        }

        // With four or more tabs the strip scrolls instead of squeezing every tab into the screen
        // width.
        if (defaultItemTab > 3) {
            tabLayoutEditProfile.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The TabLayout listens for the pager's adapter being set, so its tabs are built from
        // getPageTitle once the adapter on the next line is attached.
        tabLayoutEditProfile.setupWithViewPager(viewPagerEditProfile);
        viewPagerEditProfile.setAdapter(new EditProfilePagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's up arrow acts like the back key; the item is still passed to the
        // superclass afterwards.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps pager positions to fragments and titles from defaultItemTab and the show flags; getItem
     * and getPageTitle must list tabs in the same order, or titles will not match their content.
     */
    private class EditProfilePagerAdapter extends FragmentStatePagerAdapter {

        public EditProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each call builds a new fragment handed this activity. Example: at 5 tabs with
         * showProfile false, both password and pin are on, giving email, mobile, password, pin,
         * address, so position 2 returns EditPasswordFragment.
         */
        @Override
        public Fragment getItem(int i) {
            if (defaultItemTab == 6) {
                if (i == 0) {
                    return new EditProfileFragment(EditProfileActivity.this);
                } else if (i == 1) {
                    return new EditEmailFragment(EditProfileActivity.this);
                } else if (i == 2) {
                    return new EditMobileFragment(EditProfileActivity.this);
                } else if (i == 3) {
                    return new EditPasswordFragment(EditProfileActivity.this);
                } else if (i == 4) {
                    return new EditQaPinFragment(EditProfileActivity.this);
                } else if (i == 5) {
                    return new EditAddressFragment(EditProfileActivity.this);
                }
            }
            // With 5 tabs and profile shown, exactly one of password or pin is on and it takes
            // position 3; without profile, both are on.
            if (defaultItemTab == 5) {
                if (showProfile) {
                    if (i == 0) {
                        return new EditProfileFragment(EditProfileActivity.this);
                    } else if (i == 1) {
                        return new EditEmailFragment(EditProfileActivity.this);
                    } else if (i == 2) {
                        return new EditMobileFragment(EditProfileActivity.this);
                    } else if (i == 3) {
                        if (showPassword) {
                            return new EditPasswordFragment(EditProfileActivity.this);
                        } else {
                            return new EditQaPinFragment(EditProfileActivity.this);
                        }
                    } else if (i == 4) {
                        return new EditAddressFragment(EditProfileActivity.this);
                    }
                } else {
                    if (i == 0) {
                        return new EditEmailFragment(EditProfileActivity.this);
                    } else if (i == 1) {
                        return new EditMobileFragment(EditProfileActivity.this);
                    } else if (i == 2) {
                        return new EditPasswordFragment(EditProfileActivity.this);
                    } else if (i == 3) {
                        return new EditQaPinFragment(EditProfileActivity.this);
                    } else if (i == 4) {
                        return new EditAddressFragment(EditProfileActivity.this);
                    }
                }
            }
            // With 4 tabs exactly one optional flag is set; the branches test profile, then
            // password, and otherwise the pin must be the enabled one.
            if (defaultItemTab == 4) {
                if (showProfile) {
                    if (i == 0) {
                        return new EditProfileFragment(EditProfileActivity.this);
                    } else if (i == 1) {
                        return new EditEmailFragment(EditProfileActivity.this);
                    } else if (i == 2) {
                        return new EditMobileFragment(EditProfileActivity.this);
                    } else if (i == 3) {
                        return new EditAddressFragment(EditProfileActivity.this);
                    }
                } else if (showPassword) {
                    if (i == 0) {
                        return new EditEmailFragment(EditProfileActivity.this);
                    } else if (i == 1) {
                        return new EditMobileFragment(EditProfileActivity.this);
                    } else if (i == 2) {
                        return new EditPasswordFragment(EditProfileActivity.this);
                    } else if (i == 3) {
                        return new EditAddressFragment(EditProfileActivity.this);
                    }
                } else {
                    if (i == 0) {
                        return new EditEmailFragment(EditProfileActivity.this);
                    } else if (i == 1) {
                        return new EditMobileFragment(EditProfileActivity.this);
                    } else if (i == 2) {
                        return new EditQaPinFragment(EditProfileActivity.this);
                    } else if (i == 3) {
                        return new EditAddressFragment(EditProfileActivity.this);
                    }
                }
            }
            // Three tabs means no optional flag was set, so only the fixed email, mobile and
            // address tabs remain.
            if (defaultItemTab == 3) {
                if (i == 0) {
                    return new EditEmailFragment(EditProfileActivity.this);
                } else if (i == 1) {
                    return new EditMobileFragment(EditProfileActivity.this);
                } else if (i == 2) {
                    return new EditAddressFragment(EditProfileActivity.this);
                }
            }
            // Every position below getCount is matched above, so null is returned only for a
            // position outside that range.
            return null;
        }

        @Override
        public int getCount() {
            // The count comes straight from defaultItemTab, which does not change after onCreate.
            return defaultItemTab;
        }

        /**
         * Titles follow the same position layout as getItem for each tab count, using the same
         * branch order.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (defaultItemTab == 6) {
                if (position == 0)
                    return getString(R.string.profile);
                else if (position == 1)
                    return getString(R.string.msg_email);
                else if (position == 2)
                    return getString(R.string.msg_mobile);
                else if (position == 3)
                    return getString(R.string.hint_password);
                else if (position == 4)
                    return getString(R.string.qaccount_pin);
                else if (position == 5)
                    return getString(R.string.msg_address);
            }

            if (defaultItemTab == 5) {
                if (showProfile) {
                    if (position == 0)
                        return getString(R.string.profile);
                    else if (position == 1)
                        return getString(R.string.msg_email);
                    else if (position == 2)
                        return getString(R.string.msg_mobile);
                    else if (position == 3) {
                        if (showPassword) {
                            return getString(R.string.hint_password);
                        } else {
                            return getString(R.string.qaccount_pin);
                        }
                    } else if (position == 4)
                        return getString(R.string.msg_address);
                } else {
                    if (position == 0)
                        return getString(R.string.msg_email);
                    else if (position == 1)
                        return getString(R.string.msg_mobile);
                    else if (position == 2)
                        return getString(R.string.hint_password);
                    else if (position == 3)
                        return getString(R.string.qaccount_pin);
                    else if (position == 4)
                        return getString(R.string.msg_address);
                }
            }

            if (defaultItemTab == 4) {
                if (showProfile) {
                    if (position == 0)
                        return getString(R.string.profile);
                    else if (position == 1)
                        return getString(R.string.msg_email);
                    else if (position == 2)
                        return getString(R.string.msg_mobile);
                    else if (position == 3)
                        return getString(R.string.msg_address);
                } else if (showPassword) {
                    if (position == 0)
                        return getString(R.string.msg_email);
                    else if (position == 1)
                        return getString(R.string.msg_mobile);
                    else if (position == 2)
                        return getString(R.string.hint_password);
                    else if (position == 3)
                        return getString(R.string.msg_address);
                } else {
                    if (position == 0)
                        return getString(R.string.msg_email);
                    else if (position == 1)
                        return getString(R.string.msg_mobile);
                    else if (position == 2)
                        return getString(R.string.qaccount_pin);
                    else if (position == 3)
                        return getString(R.string.msg_address);
                }
            }
            if (defaultItemTab == 3) {
                if (position == 0)
                    return getString(R.string.msg_email);
                else if (position == 1)
                    return getString(R.string.msg_mobile);
                else if (position == 2)
                    return getString(R.string.msg_address);
            }
            // Reached only for positions past the count, where the base adapter's default title is
            // returned.
            return super.getPageTitle(position);
        }
    }


}
