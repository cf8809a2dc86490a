package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Root;

/**
 * Read from the PickUpCart rows, which carry the same elements as the ShippingCart rows.
 */
@Root(name = "PickUpCart", strict = false)
public class PickUpCart extends ShippingCart {
}
