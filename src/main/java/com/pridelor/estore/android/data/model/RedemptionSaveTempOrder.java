/*
 * Holds one line of a saved temporary order that Simple XML reads from a "ShoppingCart" element,
 * with unknown elements ignored. It pairs a product code and name with its per-unit points,
 * quantity and total, plus the pick-up and pricing values for that line. Every value stays the raw
 * XML string, and a missing element leaves its field null.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ShoppingCart", strict = false)
public class RedemptionSaveTempOrder {

    /**
     * Order number from the server response; this class never creates or changes it.
     */
    @Element(name = "OrderNum", required = false)
    private String orderNum;

    @Element(name = "ProdCode", required = false)
    private String prodCode;

    @Element(name = "CyclePoints", required = false)
    private String cyclePoints;

    @Element(name = "Quantity", required = false)
    private String quantity;

    /**
     * The server supplies this total. Nothing here checks it against cyclePoints times quantity,
     * so the two may be shown as they came.
     */
    @Element(name = "TotalPoints", required = false)
    private String totalPoints;

    @Element(name = "ProdName", required = false)
    private String prodName;

    /**
     * The pick-up values use the same element names as RedemptionProduct, so a cart line can be
     * compared with its product field by field.
     */
    @Element(name = "PickUpOption", required = false)
    private String pickupOption;

    @Element(name = "PickUpFee", required = false)
    private String pickupFee;

    @Element(name = "PickUpOnly", required = false)
    private String pickupOnly;

    @Element(name = "RegularPrice", required = false)
    private String regularPrice;

    @Element(name = "M4Vat", required = false)
    private String m4Vat;

    public String getOrderNum() {
        return orderNum;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getCyclePoints() {
        return cyclePoints;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getProdName() {
        return prodName;
    }

    public String getPickupOption() {
        return pickupOption;
    }

    public String getPickupFee() {
        return pickupFee;
    }

    public String getPickupOnly() {
        return pickupOnly;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public String getM4Vat() {
        return m4Vat;
    }
}
