/*
 * Maps a "Table1" XML element onto one product record and can be sent through a Parcel via
 * Product$$Parcelable. Every field is optional in the XML, and everything except shipmentDelay is
 * kept as a raw string. Prices, fees, quantities and the Is-style flags therefore need parsing by
 * whoever reads them. The fields are package-private, so the Parcelable class in the same package
 * reads and assigns them directly. compareTo gives products a natural order by name.
 */
package com.pridelor.estore.android.data.model;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Parcel
@Root(name = "Table1", strict = false)
public class Product implements Comparable {
    @Element(name = "DSP", required = false)
    String dsp;

    @Element(name = "withRPPLogo", required = false)
    String withRppLogo;

    @Element(name = "BigImageFileName", required = false)
    String bigImageFileName;

    @Element(name = "CUV", required = false)
    String cuv;

    @Element(name = "RegularPrice", required = false)
    String regularPrice;

    @Element(name = "ShipFee", required = false)
    String shipFee;

    @Element(name = "FullPrice", required = false)
    String fullPrice;

    @Element(name = "IsPromo", required = false)
    String isPromo;

    @Element(name = "CategoryDescription", required = false)
    String categoryDescription;

    @Element(name = "QUV", required = false)
    String quv;

    @Element(name = "BV", required = false)
    String bv;

    @Element(name = "IsRPP", required = false)
    String isRpp;

    @Element(name = "ProdName", required = false)
    String prodName;

    @Element(name = "Currency", required = false)
    String currency;

    @Element(name = "RegularVolume", required = false)
    String regularVolume;

    @Element(name = "PriceRPPPromo", required = false)
    String priceRppPromo;

    /**
     * Starts as "" so getDisclaimer returns an empty string, not null, when the XML has no
     * Disclaimer element.
     */
    @Element(name = "Disclaimer", required = false)
    String disclaimer = "";

    @Element(name = "IsTNA", required = false)
    String isTna;

    /**
     * Defaults to "" so a product without ShipmentDelayType yields an empty string rather than
     * null.
     */
    @Element(name = "ShipmentDelayType", required = false)
    String shipmentDelayType = "";

    @Element(name = "PriceRegular", required = false)
    String priceRegular;

    @Element(name = "ProdLink", required = false)
    String prodLink;

    @Element(name = "PriceRPP", required = false)
    String priceRpp;

    @Element(name = "ProdCode", required = false)
    String prodCode;

    @Element(name = "ParentCategoryDescription", required = false)
    String parentCategoryDescription;

    /**
     * Boxed Integer so a Parcel can carry null through the -1 marker; a product parsed without
     * ShipmentDelay keeps 0.
     */
    @Element(name = "ShipmentDelay", required = false)
    Integer shipmentDelay = 0;

    @Element(name = "PickUpOnly", required = false)
    String pickUpOnly;

    @Element(name = "FPRFlag", required = false)
    String fprFlag;

    @Element(name = "ParentCategoryType", required = false)
    String parentCategoryType;

    @Element(name = "ImageFileName", required = false)
    String imageFileName;

    @Element(name = "ParentCategoryID", required = false)
    String parentCategoryId;

    /**
     * Defaults to "" when AllowedQTY is absent; the value stays text, so callers parse it before
     * any arithmetic.
     */
    @Element(name = "AllowedQTY", required = false)
    String allowedQty = "";

    @Element(name = "CategoryID", required = false)
    String categoryId;

    /**
     * Declared last here but written tenth by Product$$Parcelable; that parcel order, not this
     * declaration order, must stay in step between write and read.
     */
    @Element(name = "LimitQTY", required = false)
    String limitQty = "";

    /**
     * May be null only for a product whose parcel carried the null marker; parsed products start
     * from 0.
     */
    public Integer getShipmentDelay() {
        return shipmentDelay;
    }

    public String getShipmentDelayType() {
        return shipmentDelayType;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getProdCode() { return prodCode; }

    public String getProdName() { return prodName; }

    public String getCurrency() { return currency; }

    public String getShipFee() { return shipFee; }

    public String getCuv() { return cuv; }

    public String getQuv() { return quv; }

    public String getBv() { return bv; }

    public String getDsp() { return dsp; }

    public String getProdLink() { return prodLink; }

    public String getImageFileName() {
        return imageFileName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getIsTna() {
        return isTna;
    }

    public String getIsPromo() {
        return isPromo;
    }

    public String getFprFlag() {
        return fprFlag;
    }

    public String getPickUpOnly() {
        return pickUpOnly;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public String getRegularVolume() {
        return regularVolume;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public String getBigImageFileName() {
        return bigImageFileName;
    }

    public String getPriceRegular() {
        return priceRegular;
    }

    public String getPriceRpp() {
        return priceRpp;
    }

    public String getIsRpp() {
        return isRpp;
    }

    public String getPriceRppPromo() {
        return priceRppPromo;
    }

    public String getWithRppLogo() {
        return withRppLogo;
    }

    public String getParentCategoryType() {
        return parentCategoryType;
    }

    public String getParentCategoryDescription() {
        return parentCategoryDescription;
    }

    public String getAllowedQty() {
        return allowedQty;
    }

    public String getLimitQty() {
        return limitQty;
    }

    /**
     * Orders by prodName with String.compareTo, which is case-sensitive and goes by character
     * code, so "Zeta" sorts before "apple". The argument must be a Product, or the cast throws
     * ClassCastException. Both names must be non-null, or the call throws NullPointerException.
     */
    @Override
    public int compareTo(Object another) {
        Product product = (Product) another;
        return this.prodName.compareTo(product.prodName);
    }
}
