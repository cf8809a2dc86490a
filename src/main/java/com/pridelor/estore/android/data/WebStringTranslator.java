package com.pridelor.estore.android.data;

import android.content.Context;

import com.pridelor.estore.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows texts that come from the server in the app's language: a text the app knows (matched
 * exactly) is replaced by its string resource; any other text, and null, is returned unchanged.
 */
public class WebStringTranslator {

    /**
     * The product category names the server sends, as ProdCategoryItem spells them.
     */
    private static final Map<String, Integer> STRINGS = new HashMap<>();

    static {
        STRINGS.put("Health & Wellness", R.string.category_health_and_wellness);
        STRINGS.put("Education", R.string.category_education);
        STRINGS.put("Hot Deals", R.string.category_hot_deals);
        STRINGS.put("Technology", R.string.category_technology);
        STRINGS.put("Personal Care & Beauty", R.string.category_personal_care_and_beauty);
        STRINGS.put("Home & Living", R.string.category_home_and_living);
        STRINGS.put("Holidays", R.string.category_holidays);
        STRINGS.put("Merchandise", R.string.category_merchandise);
        STRINGS.put("Motor Care", R.string.category_motor_care);
        STRINGS.put("Special Combos", R.string.category_special_combos);
        STRINGS.put("Event Specials", R.string.category_event_specials);
        STRINGS.put("Watches & Jewellery", R.string.category_watches_and_jewellery);
        STRINGS.put("Partner Products", R.string.category_partner_products);
    }

    public static String translate(Context context, String text) {
        Integer resId = text == null ? null : STRINGS.get(text);
        if (resId == null) {
            return text;
        }
        return context.getString(resId);
    }
}
