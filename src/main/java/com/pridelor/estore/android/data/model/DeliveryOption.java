package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Read from the DeliveryOptions rows. IsDefault is kept as text; callers compare it to "true".
 */
@Root(name = "DeliveryOptions", strict = false)
public class DeliveryOption {

    @Element(name = "Value", required = false)
    private String value;

    @Element(name = "IsDefault", required = false)
    private String isDefault;

    public String getValue() {
        return value;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
