/*
 * Maps a single required Currency element from a "Table" row. A row without it fails to parse.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class QABankCurrency {

    @Element(name = "Currency")
    private String currency;

    public String getCurrency() {
        return currency;
    }
}
