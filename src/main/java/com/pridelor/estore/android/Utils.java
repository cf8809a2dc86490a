/*
 * Static helpers shared across the app's screens: number and currency formatting in the US locale,
 * dialogs and Snackbars, keyboard hiding, loading dialogs for BaseActivity screens, styled text,
 * circular avatar bitmaps and toolbar badge updates. The cart and the wishlist are each kept in a
 * fixed private file as a JSON array of Product. Each update method writes the JSON text that
 * compileCartList or compileWishlist produces from the in-memory sets in DataManager. The refresh
 * methods read the file back through getCartList or getWishlist and reload those sets, which the
 * badge methods then count.
 */
package com.pridelor.estore.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionShoppingCartActivity;
import com.pridelor.estore.android.ui.shop.ShoppingCartActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * %.0f rounds half up, so 12.5 gives "13%" and 12.4 gives "12%".
     */
    public static String formatPercent(double number) {
        return String.format(Locale.US, "%.0f", number) + "%";
    }

    public static void showMessageDialog(Context context, Spanned message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showMessageDialog(Context context, int message, int title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(context.getString(message))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showMessageDialog(Context context, int message) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(message))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * An incoming text that contains the JVM's null-dereference wording is shown as "Request
     * Timeout" instead of the raw exception text.
     */
    public static void showMessageDialog(Context context, String message) {
        String msg = message;

        if (msg.contains("Attempt to invoke virtual method")) {
            msg = "Request Timeout";
        }

        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Only the positive button opens the url, through an ACTION_VIEW intent; cancel just closes
     * the dialog.
     */
    public static void showDialogWithUrlRedirection(final Context context, String message, final String url) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(browserIntent);
                }).show();
    }

    /**
     * The resource-id variants also store the resolved text in App.message; the String variants do
     * not.
     */
    public static void showMessage(View view, int message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        App.message = view.getContext().getString(message);
    }

    public static void showShortMessage(View view, int message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        App.message = view.getContext().getString(message);
    }

    public static void showShortMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showBusyMessage(View view) {
        // Snackbar.make throws when no suitable parent is found for the view, so failures here are
        // printed and ignored.
        try {
            Snackbar.make(view, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String formatNumber(Double number, String format) {
        return String.format(Locale.US, format, number);
    }

    public static String formatNumber(double number) {
        return String.format(Locale.US, "%.2f", number);
    }

    /**
     * Commas are stripped before parsing, so "1,234.5" gives "1234.50"; text that does not parse
     * as a double throws NumberFormatException to the caller.
     */
    public static String formatNumber(String number) {
        return String.format(Locale.US, "%.2f", Double.parseDouble(number.replace(",", "")));
    }

    /**
     * Adds US grouping separators, e.g. 1234567.891 gives "1,234,567.89".
     */
    public static String formatNumberWithComma(double number) {
        return String.format(Locale.US, "%,.2f", number);
    }

    public static String formatNumberWithComma(String number) {
        return String.format(Locale.US, "%,.2f", Double.parseDouble(number.replace(",", "")));
    }

    /**
     * The default US number instance keeps at most three fraction digits, so "1,234.5678" gives
     * "1,234.568" and "5" gives "5".
     */
    public static String formatNumberOnly(String number) {
        return String.format(NumberFormat.getNumberInstance(Locale.US).format((Double.parseDouble(number.replace(",", "")))));
    }

    /**
     * Uses the US currency pattern with an empty currency symbol, so 1234.5 gives "1,234.50": two
     * decimals plus grouping, without the dollar sign.
     */
    public static String formatCurrency(double number) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        // The symbols object is a copy, so it only takes effect once set back on the format on the
        // next step.
        symbols.setCurrencySymbol("");

        decimalFormat.setDecimalFormatSymbols(symbols);

        return String.format(numberFormat.format(number));
    }

    public static String formatCurrency(String number) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");

        decimalFormat.setDecimalFormatSymbols(symbols);

        return String.format(numberFormat.format(Double.parseDouble(number.replace(",", ""))));
    }

    /**
     * From API 24 the two-argument form with compact mode is used; older releases only have the
     * single-argument form.
     */
    public static Spanned fromHtml(Resources resources, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(resources.getString(resId), Html.FROM_HTML_MODE_COMPACT);
        else
            return Html.fromHtml(resources.getString(resId));
    }

    /**
     * The window token comes from the currently focused view; with nothing focused the keyboard is
     * left alone.
     */
    public static void hideSoftKeyboard(FragmentActivity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The teen checks keep 11, 12 and 13 (and 111, 212 …) on "th", e.g. "21" gives "21st", "112"
     * gives "112th" and "13" gives "13th". Only the last digits are inspected, so any text is
     * accepted.
     */
    public static String formatOrdinalNumber(String i) {
        if (i.endsWith("1") && !i.endsWith("11")) {
            return i + "st";
        } else if (i.endsWith("2") && !i.endsWith("12")) {
            return i + "nd";
        } else if (i.endsWith("3") && !i.endsWith("13")) {
            return i + "rd";
        } else {
            return i + "th";
        }
    }

    /**
     * Because FragmentActivity extends Activity, a FragmentActivity argument picks this overload
     * and its string resources over the literal-text overload below; non-BaseActivity hosts get no
     * dialog.
     */
    public static void showLoading(FragmentActivity act) {
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).showDialog(((BaseActivity) act)
                    .progressDialog().title(R.string.msg_loading)
                    .content(R.string.msg_please_wait).show());
        }
    }

    /**
     * Pairs with showLoading; BaseActivity owns the dialog that was handed to showDialog.
     */
    public static void dismissLoading(FragmentActivity act) {
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).dismissDialog();
        }
    }

    public static void showLoading(Activity act) {
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).showDialog(((BaseActivity) act)
                    .progressDialog().title("Loading")
                    .content("Please wait...").show());
        }
    }

    public static void dismissLoading(Activity act) {
        if (act instanceof BaseActivity) {
            ((BaseActivity) act).dismissDialog();
        }
    }

    /**
     * Opening in MODE_PRIVATE truncates the file, so this empties the stored cart; a later
     * getCartList returns "" and refreshCartList then leaves the in-memory set untouched.
     */
    public static void createCartList(Context context) {

        try {

            FileOutputStream fOut = context.openFileOutput("K6dYjaVxsVbrXFk3", Context.MODE_PRIVATE);
            fOut.write("".getBytes());
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the whole cart file; the argument is expected to be the JSON produced by
     * compileCartList. getBytes uses the platform default charset, which is UTF-8 on Android and
     * matches the UTF-8 decoding in getCartList.
     */
    public static void updateCartList(Context context, String productsInCartJSONArray) {

        try {

            FileOutputStream fOut = context.openFileOutput("K6dYjaVxsVbrXFk3", Context.MODE_PRIVATE);
            fOut.write(productsInCartJSONArray.getBytes());
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file in 1 KB chunks. Any failure, including a missing file, is printed and
     * yields "" rather than an exception.
     */
    public static String getCartList(Context context) {

        String jsonProductsInCart = "";

        try {

            FileInputStream fis = context.openFileInput("K6dYjaVxsVbrXFk3");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            fis.close();
            jsonProductsInCart = baos.toString("UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonProductsInCart;
    }

    /**
     * Gson returns null for empty input, so an empty or missing file keeps the current set, while
     * a stored "[]" clears it. A malformed file makes Gson throw, which is not caught here.
     */
    public static void refreshCartList(Context context) {

        String jsonProductsInCart = getCartList(context);

        ArrayList<Product> products = new Gson().fromJson(jsonProductsInCart, new TypeToken<ArrayList<Product>>() {
        }.getType());

        if (products != null) {
            // Clearing before addAll makes the file the single source of the set's contents, not a
            // merge.
            DataManager.productsInCartTreeSet.clear();
            DataManager.productsInCartTreeSet.addAll(products);
        }
    }

    /**
     * Serializes the set in its iteration order; the result is what updateCartList expects to
     * write.
     */
    public static String compileCartList() {
        ArrayList<Product> products = new ArrayList<>(DataManager.productsInCartTreeSet);

        return new Gson().toJson(products);
    }

    /**
     * Same pattern as updateCartList, on the wishlist's own private file.
     */
    public static void updateWishlist(Context context, String productsInWishlistJSONArray) {
        try {

            FileOutputStream fOut = context.openFileOutput("1u3ftBTZWdiTqngrmPUdK8wS", Context.MODE_PRIVATE);
            fOut.write(productsInWishlistJSONArray.getBytes());
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Truncates the wishlist file to empty, which refreshWishlist treats as "no change".
     */
    public static void createWishlist(Context context) {
        try {

            FileOutputStream fOut = context.openFileOutput("1u3ftBTZWdiTqngrmPUdK8wS", Context.MODE_PRIVATE);
            fOut.write("".getBytes());
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String compileWishlist() {
        ArrayList<Product> products = new ArrayList<>(DataManager.productsInWishlistTreeSet);

        return new Gson().toJson(products);
    }

    /**
     * Mirrors refreshCartList: null from empty input leaves DataManager.productsInWishlistTreeSet
     * as it was; any parsed list replaces it.
     */
    public static void refreshWishlist(Context context) {

        String jsonProductsInWishlist = getWishlist(context);

        ArrayList<Product> products = new Gson().fromJson(jsonProductsInWishlist, new
                TypeToken<ArrayList<Product>>() {
                }.getType());

        if (products != null) {
            DataManager.productsInWishlistTreeSet.clear();
            DataManager.productsInWishlistTreeSet.addAll(products);

        }
    }

    /**
     * Returns "" on any read failure, so callers cannot tell a missing file from an empty one.
     */
    public static String getWishlist(Context context) {
        String jsonProductsInWishlist = "";
        try {
            FileInputStream fis = context.openFileInput("1u3ftBTZWdiTqngrmPUdK8wS");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            fis.close();
            jsonProductsInWishlist = baos.toString("UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonProductsInWishlist;
    }

    /**
     * Does nothing when the menu has no cart item. The listener reads the preference at click
     * time, so a URL saved after this call still takes effect.
     */
    public static void updateShopNowCount(final Context context, Menu menu) {

        final SharedPreferences sharedPreferences = context.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        if (menu.findItem(R.id.menu_cart) != null) {

            MenuItem menuItem = menu.findItem(R.id.menu_cart);

            menuItem.getActionView().setOnClickListener(v -> {
                // A non-empty SHOP_NOW_ACTION_URL preference sends the click to that address in an
                // external viewer; otherwise the in-app cart screen opens.
                if (sharedPreferences.getString("SHOP_NOW_ACTION_URL", "").equals("")) {
                    context.startActivity(new Intent(context, ShoppingCartActivity.class));
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferences.getString("SHOP_NOW_ACTION_URL", ""))));
                }
            });

            // An empty label clears the badge, so a zero count shows the plain cart icon rather
            // than "0".
            if (DataManager.productsInCartTreeSet.size() > 0) {
                ActionItemBadge.update(menuItem, ContextCompat.getDrawable(context, R.drawable.ic_action_cart), String.valueOf(DataManager.productsInCartTreeSet.size()));
            } else {
                ActionItemBadge.update(menuItem, ContextCompat.getDrawable(context, R.drawable.ic_action_cart), "");
            }
        }
    }

    /**
     * The count comes from the caller rather than from DataManager; zero or negative counts clear
     * the badge.
     */
    public static void updateNotificationsCount(final Context context, Menu menu, int count) {
        if (menu.findItem(R.id.menu_notifications) != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_notifications);
            menuItem.getActionView().setOnClickListener(v -> context.startActivity(new Intent(context, NewsAndUpdatesActivity.class)));

            Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_notification_special, null);

            if (count > 0) {
                ActionItemBadge.update(menuItem, drawable, count);
            } else {
                ActionItemBadge.update(menuItem, drawable, "");
            }
        }
    }

    /**
     * Uses the platform's built-in address pattern; isEmailValidNew below applies a different,
     * stricter rule set.
     */
    public static boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isEmailValidNew(String email) {
        String expression = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        CharSequence inputStr = email;
        // The pattern is compiled on every call rather than cached.
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * A 400×300 source is centre-cropped to 300×300, scaled to 240×240, then masked to a circle of
     * radius 120 centred at (120,120); pixels outside the circle stay transparent.
     */
    public static Bitmap getCroppedBitmap(Bitmap source) {
        int dimension = getSquareCropDimensionForBitmap(source);
        Bitmap croppedBitmap = ThumbnailUtils.extractThumbnail(source, dimension, dimension);

        croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, 240, 240, false);

        Bitmap output = Bitmap.createBitmap(croppedBitmap.getWidth(), croppedBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // Only the alpha of this fill matters: with SRC_IN the bitmap drawn next keeps its own
        // colours but only where the circle is opaque.
        canvas.drawCircle(croppedBitmap.getWidth() / 2, croppedBitmap.getHeight() / 2, croppedBitmap.getWidth() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(croppedBitmap, rect, rect, paint);
        return output;
    }

    private static int getSquareCropDimensionForBitmap(Bitmap bitmap) {
        return Math.min(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Joins all arguments into one text and styles the whole of it; calling with no arguments
     * returns an empty text with no span.
     */
    public static CharSequence bold(CharSequence... text) {
        return apply(text, new StyleSpan(Typeface.BOLD));
    }

    public static CharSequence italic(CharSequence... text) {
        return apply(text, new StyleSpan(Typeface.ITALIC));
    }

    public static CharSequence color(int unColor, CharSequence... text) {
        return apply(text, new ForegroundColorSpan(unColor));
    }

    /**
     * The spans arrive as an array, and each span object is attached to this single builder.
     */
    private static CharSequence apply(CharSequence[] text, Object... spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        openTags(builder, spans);
        for (CharSequence item : text) {
            builder.append(item);
        }
        closeTags(builder, spans);
        return builder;
    }

    /**
     * A zero-length placeholder span at the start; closeTags replaces its range once the text is
     * complete.
     */
    private static void openTags(Spannable text, Object[] what) {
        for (Object o : what)
            text.setSpan(o, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Each span is reset to cover 0..len. setSpan cannot place an exclusive-exclusive span of zero
     * length, so for empty text the span is removed instead.
     */
    private static void closeTags(Spannable text, Object[] what) {
        final int len = text.length();
        for (Object o : what) {
            if (len > 0)
                text.setSpan(o, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                text.removeSpan(o);
        }
    }

    /**
     * Matches process names exactly against packageName; a null process list from the system
     * counts as not running.
     */
    public static boolean isAppRunning(final Context context, final String packageName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the shop cart, tapping does nothing while the redemption cart is empty, and there is
     * no URL alternative.
     */
    public static void updateRedemptionCount(final Context context, Menu menu) {

        if (menu.findItem(R.id.redemption_store_cart) != null) {

            MenuItem menuItem = menu.findItem(R.id.redemption_store_cart);

            menuItem.getActionView().setOnClickListener(v -> {
                if (DataManager.productsInRedemptionCartTreeSet.size() > 0) {
                    context.startActivity(new Intent(context, RedemptionShoppingCartActivity.class));
                }
            });

            // The badge shows the redemption cart's size, or an empty label to clear it when the
            // cart is empty.
            if (DataManager.productsInRedemptionCartTreeSet.size() > 0) {
                ActionItemBadge.update(menuItem, ContextCompat.getDrawable(context, R.drawable.ic_action_cart), String.valueOf(DataManager.productsInRedemptionCartTreeSet.size()));
            } else {
                ActionItemBadge.update(menuItem, ContextCompat.getDrawable(context, R.drawable.ic_action_cart), "");
            }
        }
    }

    /**
     * Appends an asterisk, e.g. "Email" becomes "Email*".
     */
    public static String setAsMandatory(String str) {
        return str + "*";
    }

    /**
     * Requires the activity's Application to be App; any other Application subclass fails the cast
     * with ClassCastException.
     */
    public static void addToAnalytics(Activity context, String tag) {
        App app = (App) context.getApplication();
        app.firebaseTrackScreen(context, tag);
    }
}
