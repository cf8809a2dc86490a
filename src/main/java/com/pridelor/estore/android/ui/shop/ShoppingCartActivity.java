/*
 * Shows the shopping cart, choosing one of three screens from intent flags and the shared static
 * cart set in DataManager. For a regular cart it wraps each stored product in a ShopNowProductItem
 * and shows a loading fragment. It then asks the server which product codes are still offered,
 * drops the rest from the shared set, saves the list, and shows either the cart fragment or the
 * empty fragment. For a retail cart it passes the new-retail flag to the retail fragment, which
 * handles the rest. Toolbar actions empty the cart after confirmation, show an information dialog
 * or close the screen.
 */
package com.pridelor.estore.android.ui.shop;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.RepeatProductInterval;
import com.pridelor.estore.android.ui.LoadingFragment;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.shop.items.ShopNowProductItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingCartActivity extends BaseActivity
        implements ShoppingCartFragment.OnListEmptyChecker,
        ShoppingCartRetailFragment.OnListEmptyChecker {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    FragmentManager fm;
    /**
     * Intent extra keys. NEW_RETAIL also names the boolean argument handed to the retail fragment.
     */
    public static final String RETAIL = "RETAIL";
    public static final String NEW_RETAIL = "NEW_RETAIL";
    /**
     * The four fragments are built once per activity in the constructor and reused for every
     * replace into fragment_container.
     */
    private final ShoppingCartFragment F_SHOPPING_CART;
    private final EmptyShoppingCartFragment F_EMPTY_SHOPPING_CART;
    private final ShoppingCartRetailFragment F_SHOPPING_CART_RETAIL;
    private final LoadingFragment F_LOADING;
    @Inject
    DataManager mDataManager;
    /**
     * productsInCart copies the shared set, and shopNowProductsInCart wraps it item by item in the
     * same order. validShopNowProductsInCart keeps only the items the server still lists.
     */
    private ArrayList<Product> productsInCart;
    private ArrayList<ShopNowProductItem> shopNowProductsInCart;
    private ArrayList<ShopNowProductItem> validShopNowProductsInCart;
    private Subscription mCartSubscription;

    public ShoppingCartActivity() {
        F_SHOPPING_CART = new ShoppingCartFragment();
        F_EMPTY_SHOPPING_CART = new EmptyShoppingCartFragment();
        F_SHOPPING_CART_RETAIL = new ShoppingCartRetailFragment();
        F_LOADING = new LoadingFragment();
        productsInCart = new ArrayList<>();
        shopNowProductsInCart = new ArrayList<>();
        validShopNowProductsInCart = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getComponent().inject(this);
        ButterKnife.bind(this);

        // The shared set is copied once here, in its own iteration order. That order also fixes
        // the order of the items sent to the server.
        productsInCart.addAll(DataManager.productsInCartTreeSet);
        for (int i = 0; i < productsInCart.size(); i++) {
            shopNowProductsInCart.add(new ShopNowProductItem(
                    getApplication()
                    , this, productsInCart.get(i),
                    toolbar.getMenu()
            ));
        }

        // Both flags default to false, so an intent without extras gets the regular cart.
        // NEW_RETAIL is only acted on when RETAIL is true.
        Boolean isRetail = getIntent().getBooleanExtra(RETAIL, false);
        Boolean isNewRetail = getIntent().getBooleanExtra(NEW_RETAIL, false);

        toolbar.setTitle(R.string.msg_shopping_cart);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        fm = getSupportFragmentManager();

        if (!isRetail) {
            // An empty shared set skips the server call and goes straight to the empty-cart
            // fragment.
            if (DataManager.productsInCartTreeSet.size() != 0) {
                fm.beginTransaction()
                        .replace(R.id.fragment_container, F_LOADING)
                        .commit();
                // The loading fragment stays until the response arrives. The request is kept in
                // mCartSubscription so that onDestroy can cancel it.
                mCartSubscription = mDataManager.getRepeatProductInterval(getOrderedProducts())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resp -> {
                            if (resp.getRepeatProductIntervals() != null) {
                                // Gathers the returned product codes, and a cart item is kept only
                                // if its code appears among them. For example, cart codes A1 and
                                // B2 with a response listing only A1 keep A1 and remove B2.
                                ArrayList<String> serverProducts = new ArrayList<>();
                                List<RepeatProductInterval> repeatProductIntervals = resp.getRepeatProductIntervals();
                                for (int x = 0; x < repeatProductIntervals.size(); x++)
                                    serverProducts.add(repeatProductIntervals.get(x).getProductCode());

                                for (int i = 0; i < shopNowProductsInCart.size(); i++) {
                                    if (serverProducts.contains(shopNowProductsInCart.get(i).getProductCode()))
                                        validShopNowProductsInCart.add(shopNowProductsInCart.get(i));
                                    else {
                                        // Each dropped item is removed from the shared set and the
                                        // stored cart list is rewritten right away, so the saved
                                        // list matches the pruned cart.
                                        DataManager.productsInCartTreeSet.remove(
                                                shopNowProductsInCart.get(i).getProduct()
                                        );
                                        Utils.updateCartList(this, Utils.compileCartList());
                                    }
                                }

                                if (validShopNowProductsInCart.size() > 0) {
                                    F_SHOPPING_CART.loadProducts(validShopNowProductsInCart);
                                    // commitAllowingStateLoss is needed because this runs in an
                                    // async callback that may arrive after the activity state was
                                    // saved, when plain commit would throw.
                                    fm.beginTransaction()
                                            .replace(R.id.fragment_container, F_SHOPPING_CART)
                                            .commitAllowingStateLoss();
                                } else
                                    showEmptyList();
                            } else {
                                // A response with no interval list at all counts as no valid
                                // products: the whole cart is cleared and saved empty.
                                DataManager.productsInCartTreeSet.clear();
                                Utils.updateCartList(this, Utils.compileCartList());
                                showEmptyList();
                            }
                        }, e -> {
                            e.printStackTrace();
                            Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
                        });
            } else
                fm.beginTransaction()
                        .replace(R.id.fragment_container, F_EMPTY_SHOPPING_CART)
                        .commit();
        } else {
            // The retail fragment always receives the NEW_RETAIL argument, either true or false,
            // matching the intent flag.
            if (isNewRetail) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(NEW_RETAIL, true);
                F_SHOPPING_CART_RETAIL.setArguments(bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean(NEW_RETAIL, false);
                F_SHOPPING_CART_RETAIL.setArguments(bundle);
            }
            fm.beginTransaction()
                    .replace(R.id.fragment_container, F_SHOPPING_CART_RETAIL)
                    .commit();
        }
    }

    private String getOrderedProducts() {
        // Joins each item as categoryId;productCode and separates items with a bar, with none
        // after the last. Items (3, A1) and (5, B2) give "3;A1|5;B2", and an empty cart gives an
        // empty string.
        final StringBuilder orderedProducts = new StringBuilder();
        for (int i = 0; i < shopNowProductsInCart.size(); i++) {
            orderedProducts
                    .append(shopNowProductsInCart.get(i).getCategoryId())
                    .append(";")
                    .append(shopNowProductsInCart.get(i).getProductCode())
            ;
            if (i + 1 != shopNowProductsInCart.size())
                orderedProducts.append("|");
        }

        return orderedProducts.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the items handled in onOptionsItemSelected; showEmptyList clears them again
        // once the cart is empty.
        getMenuInflater().inflate(R.menu.menu_shopping_cart, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuRemoveAll:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.msg_confirm_empty_cart)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // Confirming clears the shared set, saves the empty list and switches
                            // to the empty fragment. The negative button does nothing beyond
                            // closing the dialog.
                            DataManager.productsInCartTreeSet.clear();
                            Utils.updateCartList(this, Utils.compileCartList());
                            showEmptyList();
                        })
                        .setNegativeButton(R.string.no, (dialog, which) -> {
                        })
                        .show();
                break;
            case R.id.menuInfo:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.important_reminder)
                        .setMessage(R.string.information_message_shopping_cart)
                        .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmptyList() {
        fm.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.fragment_container, F_EMPTY_SHOPPING_CART)
                .commitAllowingStateLoss();
        toolbar.getMenu().clear();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending cart check so its callback cannot replace fragments or change the
        // shared set after the activity is gone.
        if (mCartSubscription != null)
            mCartSubscription.unsubscribe();
        super.onDestroy();
    }
}
