/*
 * Wraps one Currency element from Table1. It is required, so a missing element makes the parse
 * fail. The field is public and can also be set without the setter.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class Currency {

    @Element(name = "Currency")
    public String mCurrency;


    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }



}
