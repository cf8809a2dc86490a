/*
 * Maps the same QABalance, ExpiryDate and Currency elements as QABalance, with setters so the
 * values can be changed after parsing. The annotated fields come after the accessors, which has no
 * effect on how Simple XML maps them.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class QAccountBalance {
    public String getBalance() {
        return mBalance;
    }

    public void setBalance(String balance) {
        mBalance = balance;
    }

    public String getExpirydate() {
        return mExpirydate;
    }

    public void setExpirydate(String expirydate) {
        mExpirydate = expirydate;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    /**
     * Filled from the QABalance element; getBalance and setBalance use this field.
     */
    @Element(name = "QABalance", required = false)
    private String mBalance;
    @Element(name = "ExpiryDate", required = false)
    private String mExpirydate;
    @Element(name = "Currency", required = false)
    private String mCurrency;
    
}
