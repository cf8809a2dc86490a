/*
 * Gathers the string keys used to pass order values between screens as Intent extras.
 * OrderReceiptDetailsActivity reads ORDER_NO, MONTH and YEAR from its launching Intent. Each
 * constant's value equals its name, so two keys clash only if their names do.
 */
package com.pridelor.estore.android.ui.orderhistory;

/**
 * This class holds all the key constants
 */
public final class OrderKeys {

    public static final String ORDER_NO = "ORDER_NO";
    public static final String ORDER_STATUS = "ORDER_STATUS";
    public static final String SHIP_METHOD = "SHIP_METHOD";
    public static final String SHIP_NO = "SHIP_NO";
    public static final String PURCHASE_DATE = "PURCHASE_DATE";
    public static final String RECEIPT_NO = "RECEIPT_NO";
    public static final String YEAR = "YEAR";
    public static final String MONTH = "MONTH";
    public static final String TRACK_MORE_LINK = "TRACK_MORE_LINK";
    public static final String ORDER_LIST = "ORDER_LIST";

}
