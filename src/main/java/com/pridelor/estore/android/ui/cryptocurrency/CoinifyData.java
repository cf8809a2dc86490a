/*
 * Holds the payment details for the crypto payment screen: a call type choosing the shop-now or
 * sign-up flow, plus order number, currency, total and two further strings, carried in a Parcel
 * through the wrapper that calls the annotated constructor.
 */
package com.pridelor.estore.android.ui.cryptocurrency;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CoinifyData {

    /**
     * Boxed constants; the activity compares callType against them with equals, not ==.
     */
    public static final Integer CALL_SHOP_NOW = 0;
    public static final Integer CALL_SIGN_UP = 1;

    Integer callType;
    String orderNumber;
    String currency;
    Double total;

    String tcPlacement;
    String bvAllocation;

    /**
     * The wrapper's read passes its arguments in this parameter order, so reordering parameters
     * breaks unparcelling.
     */
    @ParcelConstructor
    public CoinifyData(Integer callType,
                       String orderNumber,
                       String currency,
                       Double total,
                       String tcPlacement,
                       String bvAllocation){
        this.callType = callType;
        this.orderNumber = orderNumber;
        this.currency = currency;
        this.total = total;
        this.tcPlacement = tcPlacement;
        this.bvAllocation = bvAllocation;
    }
}
