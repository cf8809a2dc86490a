package com.pridelor.estore.android.ui.base;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.injection.component.ActivityComponent;
import com.pridelor.estore.android.injection.module.ActivityModule;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base for fragments: a lazily built injection component (the fragments' counterpart of
 * BaseActivity.getComponent) and, from RxFragment, lifecycle-bound Rx helpers.
 */
public abstract class BaseFragment extends RxFragment {

    private ActivityComponent mComponent;

    /**
     * Built on the first call from the app component plus a module for the host activity, so it
     * needs the fragment to be attached. Later calls return the same instance.
     */
    public ActivityComponent getComponent() {
        if (mComponent == null) {
            mComponent = App.get(requireActivity()).getComponent().plus(
                    new ActivityModule(requireActivity()));
        }
        return mComponent;
    }
}
