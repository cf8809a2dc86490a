/*
 * Maps one Table1 row of eCard settlement details: serial number, currency, PIN and value, each
 * kept as the server's string.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EcardSettlementDetails {

    @Element(name = "SerialNo", required = false)
    private String serialNumber;

    @Element(name = "Currency", required = false)
    private String currency;

    @Element(name = "PIN", required = false)
    private String pin;

    /**
     * Value is text, not a number; callers parse it themselves, and it is null when the element is
     * missing.
     */
    @Element(name = "Value", required = false)
    private String value;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPin() {
        return pin;
    }

    public String getValue() {
        return value;
    }
}
