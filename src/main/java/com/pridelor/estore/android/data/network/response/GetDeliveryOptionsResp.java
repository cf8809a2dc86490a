/*
 * Gathers one delivery-options reply into its parts: a Results status block, delivery and pickup
 * option lists, the shipping address, shipping and pickup cart lines, and a total ship fee. The
 * Simple XML framework fills every field, and strict is off, so elements the class does not map
 * are skipped. Callers pick the pieces they need through the getters, and each may be null since
 * no field is required.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.DeliveryOption;
import com.pridelor.estore.android.data.model.PickUpCart;
import com.pridelor.estore.android.data.model.PickupOption;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ShippingAddress;
import com.pridelor.estore.android.data.model.ShippingCart;
import com.pridelor.estore.android.data.model.TotalShipFee;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GetDeliveryOptionsResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * The four lists are inline, so their entries appear directly under the root with no wrapper
     * element.
     */
    @ElementList(name = "DeliveryOptions", required = false, inline = true)
    private List<DeliveryOption> mDeliveryOptions;

    @Element(name = "ShippingAddress", required = false)
    private ShippingAddress mShippingAddress;

    @ElementList(name = "ShippingCart", required = false, inline = true)
    private List<ShippingCart> mShippingCarts;

    @ElementList(name = "PickUpCart", required = false, inline = true)
    private List<PickUpCart> mPickUpCarts;

    /**
     * Read from an element named tblTotalShipFee, unlike the other single parts.
     */
    @Element(name = "tblTotalShipFee", required = false)
    private TotalShipFee mTotalShipFee;

    @ElementList(name = "PickUpOptions", required = false, inline = true)
    private List<PickupOption> mPickupOptions;



    public List<DeliveryOption> getDeliveryOptions() {
        return mDeliveryOptions;
    }

    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }

    public List<ShippingCart> getShippingCarts() {
        return mShippingCarts;
    }

    public TotalShipFee getTotalShipFee() {
        return mTotalShipFee;
    }

    public List<PickupOption> getPickupOptions() {
        return mPickupOptions;
    }

    public List<PickUpCart> getPickUpCarts() {
        return mPickUpCarts;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }
}
