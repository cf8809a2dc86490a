/*
 * Binds the views of a product filter screen into the fields of a ShopNowFilterActivity and routes
 * their events to its handlers, using ButterKnife. The constructor looks up each view by id,
 * stores it on the activity, and attaches listeners to the three hide checkboxes and the two brand
 * controls. Those five views are also kept in this binding's own fields, so unbind can detach
 * their listeners after it has cleared the activity's references. Construction must come before
 * unbind, and unbind can run only once.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.apptik.widget.MultiSlider;

public class ShopNowFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private ShopNowFilterActivity target;

    /**
     * Kept apart from target.checkboxHidePrice because unbind nulls that activity field before it
     * detaches this view's listener.
     */
    private View priceHideView;

    private View bvHideView;

    private View rspHideView;
    /**
     * The brand text and the brand image are kept separately even though both route to the same
     * handler, because each has its own click listener to detach.
     */
    private View textBrandsView;
    private View buttonBrandsView;

    public ShopNowFilterActivity_ViewBinding(ShopNowFilterActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    public ShopNowFilterActivity_ViewBinding(final ShopNowFilterActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of
        // the given class, and the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textPriceSubHeader = Utils.findRequiredViewAsType(source, R.id.text_price_sub_header, "field 'textPriceSubHeader'", TextView.class);
        // The lookup and the cast are split so the raw view can be kept for unbind and have a
        // listener attached, while the activity still receives the typed CheckBox.
        view = Utils.findRequiredView(source, R.id.checkbox_price_hide, "field 'checkboxHidePrice' and method 'onTogglePriceView'");
        target.checkboxHidePrice = Utils.castView(view, R.id.checkbox_price_hide, "field 'checkboxHidePrice'", CheckBox.class);
        priceHideView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Only the button is passed on, cast to CheckBox, and the new checked flag p1 is
                // dropped, so onTogglePriceView must read isChecked itself. The listener also
                // fires when code calls setChecked, not only on a user tap.
                target.onTogglePriceView(Utils.castParam(p0, "onCheckedChanged", 0, "onTogglePriceView", 0, CheckBox.class));
            }
        });
        target.textPriceMinimum = Utils.findRequiredViewAsType(source, R.id.text_price_minimum, "field 'textPriceMinimum'", TextView.class);
        target.textPriceMaximum = Utils.findRequiredViewAsType(source, R.id.text_price_maximum, "field 'textPriceMaximum'", TextView.class);
        // The sliders and the promo switch get no listeners here, so the activity must attach or
        // read their state itself.
        target.sliderPrice = Utils.findRequiredViewAsType(source, R.id.slider_price, "field 'sliderPrice'", MultiSlider.class);
        target.textBvSubHeader = Utils.findRequiredViewAsType(source, R.id.text_bv_sub_header, "field 'textBvSubHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkbox_bv_hide, "field 'checkboxHideBv' and method 'onToggleBvView'");
        target.checkboxHideBv = Utils.castView(view, R.id.checkbox_bv_hide, "field 'checkboxHideBv'", CheckBox.class);
        bvHideView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Same pattern as the price checkbox: the handler receives the CheckBox and reads
                // its state.
                target.onToggleBvView(Utils.castParam(p0, "onCheckedChanged", 0, "onToggleBvView", 0, CheckBox.class));
            }
        });
        target.textBvMinimum = Utils.findRequiredViewAsType(source, R.id.text_bv_minimum, "field 'textBvMinimum'", TextView.class);
        target.textBvMaximum = Utils.findRequiredViewAsType(source, R.id.text_bv_maximum, "field 'textBvMaximum'", TextView.class);
        target.sliderBv = Utils.findRequiredViewAsType(source, R.id.slider_bv, "field 'sliderBv'", MultiSlider.class);
        target.textRspSubHeader = Utils.findRequiredViewAsType(source, R.id.text_rsp_sub_header, "field 'textRspSubHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkbox_rsp_hide, "field 'checkboxHideRsp' and method 'onToggleRspView'");
        target.checkboxHideRsp = Utils.castView(view, R.id.checkbox_rsp_hide, "field 'checkboxHideRsp'", CheckBox.class);
        rspHideView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onToggleRspView(Utils.castParam(p0, "onCheckedChanged", 0, "onToggleRspView", 0, CheckBox.class));
            }
        });
        target.sliderRsp = Utils.findRequiredViewAsType(source, R.id.slider_rsp, "field 'sliderRsp'", MultiSlider.class);
        target.textRspMinimum = Utils.findRequiredViewAsType(source, R.id.text_rsp_minimum, "field 'textRspMinimum'", TextView.class);
        target.textRspMaximum = Utils.findRequiredViewAsType(source, R.id.text_rsp_maximum, "field 'textRspMaximum'", TextView.class);
        target.textPromoSubHeader = Utils.findRequiredViewAsType(source, R.id.text_promo_sub_header, "field 'textPromoSubHeader'", TextView.class);
        target.switchPromo = Utils.findRequiredViewAsType(source, R.id.switch_promo, "field 'switchPromo'", Switch.class);
        // Tapping either the brand label or the brand image opens the same brand selection through
        // onClickBrandSelection.
        view = Utils.findRequiredView(source, R.id.textBrands, "field 'textBrands' and method 'onClickBrandSelection'");
        target.textBrands = Utils.castView(view, R.id.textBrands, "field 'textBrands'", TextView.class);
        textBrandsView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a fast double tap does not open brand selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrandSelection();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonBrands, "field 'buttonBrands' and method 'onClickBrandSelection'");
        target.buttonBrands = Utils.castView(view, R.id.buttonBrands, "field 'buttonBrands'", ImageView.class);
        buttonBrandsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrandSelection();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the rest of the method still
        // reaches the activity.
        ShopNowFilterActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of hitting null view fields further down.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields lets the view tree be released even if the activity
        // object lives on.
        target.toolbar = null;
        target.textPriceSubHeader = null;
        target.checkboxHidePrice = null;
        target.textPriceMinimum = null;
        target.textPriceMaximum = null;
        target.sliderPrice = null;
        target.textBvSubHeader = null;
        target.checkboxHideBv = null;
        target.textBvMinimum = null;
        target.textBvMaximum = null;
        target.sliderBv = null;
        target.textRspSubHeader = null;
        target.checkboxHideRsp = null;
        target.sliderRsp = null;
        target.textRspMinimum = null;
        target.textRspMaximum = null;
        target.textPromoSubHeader = null;
        target.switchPromo = null;
        target.textBrands = null;
        target.buttonBrands = null;
        ((CompoundButton) priceHideView).setOnCheckedChangeListener(null);
        priceHideView = null;
        ((CompoundButton) bvHideView).setOnCheckedChangeListener(null);
        bvHideView = null;
        ((CompoundButton) rspHideView).setOnCheckedChangeListener(null);
        rspHideView = null;
        // The brand views used plain click listeners, so setting null on them is enough to stop
        // further calls into the activity.
        textBrandsView.setOnClickListener(null);
        textBrandsView = null;
        buttonBrandsView.setOnClickListener(null);
        buttonBrandsView = null;
    }
}
