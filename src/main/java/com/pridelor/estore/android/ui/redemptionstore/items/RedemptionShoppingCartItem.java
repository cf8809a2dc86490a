/*
 * Wraps one redemption cart product as an editable row. Quantity starts at 1, and the subtotal is
 * quantity times the product's cycle points, recomputed on every change. bindView wires minus,
 * plus and close buttons plus a text watcher, a focus listener and a key listener. Those that
 * change quantity update qty and subTotal on this item and then call
 * activity.updateSubtotal(false) so the activity can refresh its totals. When limitQty is set, the
 * watcher and focus listener clamp quantity to allowedQty. Closing removes the product from the
 * shared cart set, refreshes the menu count and asks the activity to drop the row by id.
 */
package com.pridelor.estore.android.ui.redemptionstore.items;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionShoppingCartActivity;

import java.util.List;

public class RedemptionShoppingCartItem extends AbstractItem<RedemptionShoppingCartItem, RedemptionShoppingCartItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private RedemptionShoppingCartActivity activity;
    private RedemptionProduct product;
    /**
     * Passed back to activity.removeItem when the row is closed.
     */
    private int id;
    private String productName;
    private String cyclepoints;
    private String productCode;
    private String parentCategoryId;
    private int qty;
    /**
     * Formatted from computeSubtotal, which returns "---" when the cycle points are not numeric.
     */
    private String subTotal;
    /**
     * Text of the quantity field just before an edit, recorded by the watcher so afterTextChanged
     * can skip calls where the text did not change.
     */
    private String prevQty = "";

    private String allowedQty;
    private String limitQty;
    private boolean hasQtyLimit;

    private Menu menu;


    public RedemptionShoppingCartItem(RedemptionShoppingCartActivity activity, RedemptionProduct product, Menu menu, int id) {
        this.activity = activity;
        this.product = product;
        this.id = id;

        this.productName = product.getProductName();
        this.cyclepoints = product.getCyclePoints();
        this.productCode = product.getProdCode();
        this.parentCategoryId = product.getParentCategoryId();
        // Every cart row starts at quantity 1.
        this.qty = 1;
        this.subTotal = Utils.formatNumberWithComma(computeSubtotal(this.qty, cyclepoints));

        this.allowedQty = product.getAllowedQty();
        this.limitQty = product.getLimitQty();


        // Any limitQty other than null or "na" turns on clamping to allowedQty in the quantity
        // listeners below.
        if (product.getLimitQty() == null || product.getLimitQty().toLowerCase().equals("na")) {
            this.hasQtyLimit = false;
        } else {
            this.hasQtyLimit = true;
        }

        this.menu = menu;

    }

    public RedemptionProduct getProduct() {
        return product;
    }

    public int getId() {
        return id;
    }

    public int getQty() {
        return qty;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getSubTotal() {
        return subTotal;
    }

    /**
     * Lets the activity set the quantity directly; the subtotal follows at once, but bound views
     * show it only on the next bind.
     */
    public void setQuantity(int quantity) {
        this.qty = quantity;
        this.subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));

    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        //set the item data
        if (viewHolder.qtyWatcher != null) {
            viewHolder.textQty.removeTextChangedListener(viewHolder.qtyWatcher);
        }
        viewHolder.textProductName.setText(productName);
        viewHolder.textQty.setText(String.valueOf(qty));
        viewHolder.textEvoucherPts.setText(cyclepoints);
        viewHolder.textSubtotal.setText(subTotal);

        //On minus button clicked
        viewHolder.iconMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button never takes the quantity below 1.
                if (qty > 1) {
                    qty--;
                    viewHolder.textQty.setText(String.valueOf(qty));
                    subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
                    viewHolder.textSubtotal.setText(subTotal);
                    activity.updateSubtotal(false);
                }
            }
        });

        //On Add button clicked
        viewHolder.iconPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no cap here, but setText fires the watcher, which clamps to allowedQty
                // when a limit is set. With allowedQty "2" and qty 2, a press ends with qty 2 and
                // a subtotal computed from 2.
                qty++;
                viewHolder.textQty.setText(String.valueOf(qty));
                subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
                viewHolder.textSubtotal.setText(subTotal);
                activity.updateSubtotal(false);
            }
        });

        //On Close Button clicked
        viewHolder.iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Errors here are only printed, so a failure partway through can leave the
                    // product out of the set while the row stays.
                    DataManager.productsInRedemptionCartTreeSet.remove(product);
                    Utils.updateRedemptionCount(view.getContext(), menu);
                    activity.removeItem(id);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //On quantity changed
        viewHolder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevQty = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // Empty text is ignored so the user can clear the field while typing; the
                    // focus listener later resets it to 1.
                    if (!s.toString().isEmpty() && !s.toString().equals(prevQty)) {
                        qty = Integer.parseInt(s.toString());
                        subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
                        viewHolder.textSubtotal.setText(subTotal);
                        activity.updateSubtotal(false);
                    }


                    try {
                        // Runs even when the first block was skipped; non-numeric text or
                        // allowedQty throws and is printed. With allowedQty "10", typing "15"
                        // first sets qty 15, then clamps it to 10 and writes "10". That write
                        // re-enters this watcher with text that differs from prevQty and sets qty
                        // 10 again.
                        if (hasQtyLimit) {
                            int inputtedQty = Integer.parseInt(s.toString());
                            int maxQty = Integer.parseInt(allowedQty);
                            if (inputtedQty > maxQty) {
                                qty = maxQty;
                                viewHolder.textQty.setText(String.valueOf(qty));
                                subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
                                viewHolder.textSubtotal.setText(subTotal);
                                activity.updateSubtotal(false);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        // Attached last so the setText calls above do not trigger it.
        viewHolder.textQty.addTextChangedListener(viewHolder.qtyWatcher);

        // Runs on both gaining and losing focus. Empty, "0" or negative text becomes 1, and then
        // the same clamp as the watcher applies. The length check comes first, so parseInt never
        // sees empty text.
        viewHolder.textQty.setOnFocusChangeListener((view, hasFocus) -> {


            EditText editText = (EditText) view; // cast
            try {

                if (editText.getText().length() == 0
                        || editText.getText().toString().equals("0")
                        || Integer.parseInt(editText.getText().toString()) <= 0) {
                    qty = 1;
                    viewHolder.textQty.setText(String.valueOf(qty));
                    subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
                    viewHolder.textSubtotal.setText(subTotal);
                    activity.updateSubtotal(false);

                }

                try {
                    if (hasQtyLimit) {
                        int inputtedQty = Integer.parseInt(editText.getText().toString());
                        int maxQty = Integer.parseInt(allowedQty);
                        if (inputtedQty > maxQty) {
                            qty = maxQty;
                            viewHolder.textQty.setText(String.valueOf(qty));
                            subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
                            viewHolder.textSubtotal.setText(subTotal);
                            activity.updateSubtotal(false);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Consumes only key code 160 and changes the field's focus flags; every other key returns
        // false so normal handling goes on.
        viewHolder.textQty.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == 160) {

                    viewHolder.textQty.setFocusable(false);
                    viewHolder.textQty.setFocusableInTouchMode(true);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Parses both inputs as doubles and returns their product as text, so 3 and "250" give
     * "750.0"; a null or non-numeric cyclepoints returns "---".
     */
    public String computeSubtotal(int quantity, String cyclepoints) {
        try {
            Double qty = Double.parseDouble(String.valueOf(quantity));
            Double cp = Double.parseDouble(cyclepoints);
            return String.valueOf(qty * cp);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "---";
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_redemption_shopping_cart;
    }

    @Override
    public int getType() {
        // Item type id the adapter uses to tell this row apart from others.
        return R.id.rShoppingCartItem;
    }

    /**
     * Besides the bound views, the holder keeps qtyWatcher so the next bind can remove it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textProductName)
        TextView textProductName;
        @BindView(R.id.textQty)
        TextInputEditText textQty;
        @BindView(R.id.textEvoucherPts)
        TextView textEvoucherPts;
        @BindView(R.id.textSubtotal)
        TextView textSubtotal;
        @BindView(R.id.iconMinus)
        ImageView iconMinus;
        @BindView(R.id.iconPlus)
        ImageView iconPlus;
        @BindView(R.id.iconClose)
        ImageView iconClose;
        TextWatcher qtyWatcher;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }
}
