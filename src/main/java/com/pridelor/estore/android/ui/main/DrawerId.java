/*
 * Integer ids for navigation drawer entries and their submenu items. Top-level entries use small
 * numbers. Submenu groups use blocks in the hundreds, so Shop Now uses 201–202, Rank Advancement
 * 401–403, Downline Management 501–503 and Q-Account 701–702. The values only label entries and
 * carry no order or range logic here.
 */
package com.pridelor.estore.android.ui.main;

public class DrawerId {
    /**
     * Top-level ids run from 1 to 25 but are not contiguous; 19 and 22 are unused.
     */
    public static final int HOME = 1;
    public static final int SHOP_NOW = 2;
    public static final int WISHLIST = 3;

    public static final int ACTIVITY_AND_PERFORMANCE = 4;
    public static final int DOWNLINE_MANAGEMENT = 5;
    public static final int BV_COUNTER = 6;
    public static final int Q_ACCOUNT = 7;
    public static final int COMMISSIONS = 8;
    public static final int FEEDBACK = 9;
    public static final int LIVE_CHAT = 10;

    public static final int SETTINGS = 11;
    public static final int LOG_OUT= 12;

    public static final int SIGN_UP = 13;
    public static final int RSP_CALCULATOR = 14;
    public static final int RSP_SHOP = 15;
    public static final int RATE_MY_REFERRER = 16;
    public static final int MY_RATING = 17;
    public static final int QNET_PRO_EXAM_LINK = 18;
    public static final int REDEEM = 20;
    public static final int PAYMENT_AND_ORDER_HISTORY = 21;

    public static final int TELEGRAPHIC_TRANSFER = 23;

    public static final int HELP_AND_SUPPORT = 24;
    public static final int MY_PROFILE = 25;

    // Shop Now
    public static final int SHOP_AS_IR = 201;
    public static final int SHOP_FOR_RETAIL = 202;

    // Rank Advancement
    public static final int RANK_ADVANCEMENT = 401;
    public static final int VISUAL_GENEALOGY = 402;
    public static final int RSP_VISUAL_GENEALOGY = 403;

    // Downline Management
    public static final int NEW_REFERRALS = 501;
    public static final int DOWNLINE_ACTIVITY = 502;
    public static final int TC_PLACEMENT = 503;

    // Redemption Store
    public static final int REDEMPTION_STORE = 201;
    public static final int REDEMPTION_HISTORY = 202;



    // Q-Account
    public static final int Q_ACCOUNT_BALANCE = 701;
    public static final int E_CARDS = 702;

}
