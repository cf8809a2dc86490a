/*
 * Describes one e-card denomination from a Table element: the sub-product code, a description, and
 * a foreign currency and amount. Every element is optional, and each field has a setter, so
 * objects can be parsed or built by hand. The amount stays text and is never converted here.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class ECardDenom {


   @Element(name = "BankSubProdCode", required = false)
   private String bankSubProdCode;

    @Element(name = "Description", required = false)
    private String description;

    /**
     * The element is named ForeignCurr, while the field and accessors use foreignCurrency.
     */
    @Element(name = "ForeignCurr", required = false)
    private String foreignCurrency;

    @Element(name = "ForeignAmount", required = false)
    private String foreignAmount;

    public String getBankSubProdCode() {
        return bankSubProdCode;
    }

    public void setBankSubProdCode(String bankSubProdCode) {
        this.bankSubProdCode = bankSubProdCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getForeignCurrency() {
        return foreignCurrency;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public String getForeignAmount() {
        return foreignAmount;
    }

    public void setForeignAmount(String foreignAmount) {
        this.foreignAmount = foreignAmount;
    }




}
