/*
 * Base for activities: it builds a per-activity injection component on first use, stores the
 * current activity in DataManager's static context, and tracks at most one MaterialDialog.
 * Subclasses call getComponent().inject(this) in their onCreate. The dialog builders are returned
 * without being shown. showDialog only records the dialog after dismissing the previous one, so
 * showing it is left to the caller.
 */
package com.pridelor.estore.android.ui.base;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.injection.component.ActivityComponent;
import com.pridelor.estore.android.injection.module.ActivityModule;
import com.pridelor.estore.android.ui.LocaleUtils;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    private ActivityComponent mComponent;
    private MaterialDialog mMaterialDialog;

    public BaseActivity() {
        // Called from the constructor, before any lifecycle callback runs.
        LocaleUtils.updateConfig(this);
    }

    public ActivityComponent getComponent() {
        // Built once per activity instance by extending the application component with an
        // ActivityModule for this activity; later calls return the same component.
        if (mComponent == null) {
            mComponent = App.get(this).getComponent().plus(
                    new ActivityModule(this));
        }
        return mComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A static field that is overwritten each time an activity is created, so it holds the
        // most recently created one.
        DataManager.mContext = this;
    }

    public MaterialDialog getMaterialDialog() {
        return mMaterialDialog;
    }

    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    public void dismissDialog() {
        if (mMaterialDialog != null) {
            mMaterialDialog.dismiss();
            mMaterialDialog = null;
        }
    }

    /**
     * An indeterminate progress dialog that the user cannot cancel.
     */
    public MaterialDialog.Builder progressDialog() {
        return new MaterialDialog.Builder(this)
                .progress(true, 100)
                .cancelable(false);
    }

    public MaterialDialog.Builder messageDialog() {
        return new MaterialDialog.Builder(this);
    }

    public MaterialDialog.Builder warningDialog() {
        return new MaterialDialog.Builder(this).cancelable(false).positiveText("OKAY");

    }

    public MaterialDialog.Builder actionDialog() {
        return new MaterialDialog.Builder(this);
    }

    public void showDialog(MaterialDialog dialog) {
        // Dismissing first ensures that only one dialog is ever tracked.
        dismissDialog();
        mMaterialDialog = dialog;
    }
}
