package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The fee is the PickUpFee child of the PickUpFee element.
 */
@Root(name = "PickUpFee", strict = false)
public class EnrollPickupFee {

    @Element(name = "PickUpFee", required = false)
    private String pickUpFee;

    public String getPickUpFee() {
        return pickUpFee;
    }
}
