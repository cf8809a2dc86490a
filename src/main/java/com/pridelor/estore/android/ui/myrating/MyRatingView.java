package com.pridelor.estore.android.ui.myrating;

import com.pridelor.estore.android.data.model.IrReview;
import com.pridelor.estore.android.ui.base.MvpView;

import java.util.List;

/**
 * What MyRatingPresenter reports to the ratings screen.
 */
public interface MyRatingView extends MvpView {

    void getIrReview(List<IrReview> irReviews);

    void showError(String message);
}
