/*
 * Keeps only the TransactionTime of a placement result row, as unparsed text; other elements in
 * the row are ignored.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EnrollPlacementResults {

    @Element(name = "TransactionTime", required = false)
    private String transactionTime;

    public String getTransactionTime() {
        return transactionTime;
    }
}
