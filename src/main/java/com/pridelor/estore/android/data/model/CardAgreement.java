/*
 * Reads one Table1 row holding agreement text and the card types it applies to, and elements that
 * are not mapped are ignored.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class CardAgreement {

    @Element(name = "Agreement", required = false)
    private String agreement;

    /**
     * Kept as one string exactly as sent, with no splitting into separate types.
     */
    @Element(name = "CardTypes", required = false)
    private String cardTypes;

    public String getAgreement() {
        return agreement;
    }

    public String getCardTypes() {
        return cardTypes;
    }
}
