/*
 * Describes one redeemable product. Simple XML builds it from a "Table" element, Parceler passes
 * it between Android components, and its natural order sorts by product name. Its fields are
 * package-private rather than private because RedemptionProduct$$Parcelable, in the same package,
 * reads and assigns them directly. Every value is the raw string from the XML, and an absent
 * element leaves its field at its starting value.
 */
package com.pridelor.estore.android.data.model;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Parcel
@Root(name="Table", strict=false)
public class RedemptionProduct implements Comparable{

    /**
     * The two quantity fields start as "" instead of null, so they read as empty when the XML
     * omits them. Every other field stays null in that case.
     */
    @Element(name = "AllowedQTY", required = false)
    String allowedQty = "";

    @Element(name = "LimitQTY", required = false)
    String limitQty = "";

    @Element(name = "M4Vat", required = false)
    String m4Vat;

    @Element(name = "RegularPrice", required = false)
    String regularPrice;

    @Element(name = "PickUpOnly", required = false)
    String pickupOnly;

    @Element(name = "PickUpFee", required = false)
    String pickupFee;

    @Element(name = "PickUpOption", required = false)
    String pickupOption;

    @Element(name = "DelayShipment", required = false)
    String delayShipment;

    @Element(name = "IsTNA", required = false)
    String  isTna;

    @Element(name = "PriceSchemeName", required = false)
    String priceSchemeName;

    @Element(name = "NumericValue", required = false)
    String numericValue;

    @Element(name = "CyclePoints", required = false)
    String cyclePoints;

    @Element(name = "ProductName", required = false)
    String productName ;

    @Element(name = "URL", required = false)
    String url;

    @Element(name = "CategoryDescription", required = false)
    String categoryDescription;

    @Element(name = "ProdCode", required = false)
    String prodCode;

    @Element(name = "ProductImage", required = false)
    String productImage;

    @Element(name = "ProductGroup", required = false)
    String productGroup;

    @Element(name = "ParentCategoryID", required = false)
    String parentCategoryId;

    @Element(name = "CategoryID", required = false)
    String categoryId;

    public String getProductName() {
        return productName;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getCyclePoints() {
        return cyclePoints;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getUrl() {
        return url;
    }

    public String getNumericValue() {
        return numericValue;
    }

    public String getPriceSchemeName() {
        return priceSchemeName;
    }

    public String getIsTna() {
        return isTna;
    }

    public String getDelayShipment() {
        return delayShipment;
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

    public String getAllowedQty() {
        return allowedQty;
    }

    public String getLimitQty() {
        return limitQty;
    }

    /**
     * Orders products by productName using String.compareTo, which compares UTF-16 code units and
     * so is case-sensitive. For example, "Zebra" sorts before "apple" because 'Z' (90) is less
     * than 'a' (97). The argument must be a RedemptionProduct or the cast throws
     * ClassCastException, and both names must be non-null.
     */
    @Override
    public int compareTo(Object o) {
        RedemptionProduct s = (RedemptionProduct) o;
        return this.productName.compareTo(s.productName);
    }

}
