package com.pridelor.estore.android.objects;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import java.util.ArrayList;

/**
 * The shop filter chosen on the filter screen: the selected brands, the price, BV and RSP ranges
 * and whether only promo products are wanted. Parceler carries it through the checked-in
 * FilterObject$$Parcelable, which reads and writes these fields in this order.
 */
@Parcel
public class FilterObject {

    ArrayList<String> brands;
    Double minPrice;
    Double maxPrice;
    Integer minBv;
    Integer maxBv;
    Integer minRsp;
    Integer maxRsp;
    Boolean onPromo;

    @ParcelConstructor
    public FilterObject(ArrayList<String> brands, Double minPrice, Double maxPrice, Integer minBv,
                        Integer maxBv, Integer minRsp, Integer maxRsp, Boolean onPromo) {
        this.brands = brands;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minBv = minBv;
        this.maxBv = maxBv;
        this.minRsp = minRsp;
        this.maxRsp = maxRsp;
        this.onPromo = onPromo;
    }

    public ArrayList<String> getBrands() {
        return brands;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinBv() {
        return minBv;
    }

    public Integer getMaxBv() {
        return maxBv;
    }

    public Integer getMinRsp() {
        return minRsp;
    }

    public Integer getMaxRsp() {
        return maxRsp;
    }

    public Boolean getOnPromo() {
        return onPromo;
    }
}
