package com.pridelor.estore.android.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of ActivityComponent, made for the activity that asks for the component.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
