/*
 * Holds one row of redemption history that Simple XML maps from a "Table" element, with unknown
 * child elements ignored. Every value, including quantities, points and dates, is kept as the raw
 * string from the XML, so callers do any number or date parsing. A field whose element is absent
 * stays null. The getters only return these stored values.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionHistory {

    @Element(name = "ReceiptNo", required = false)
    private String receiptNo;

    /**
     * Held as text, not a number, so a value such as "1,200" reaches the caller unchanged.
     */
    @Element(name = "EVP", required = false)
    private String evp;

    @Element(name = "Quantity", required = false)
    private String qty;

    @Element(name = "ReceiptDate", required = false)
    private String receiptDate;

    @Element(name = "TranDate", required = false)
    private String tranDate;

    /**
     * The totals come straight from the XML; this class never adds up the per-row quantities or
     * points itself.
     */
    @Element(name = "TotalQuantity", required = false)
    private String totalQty;

    @Element(name = "TotalEVP", required = false)
    private String totalEvp;

    /**
     * The whole "Evoucher" element is stored as one string, and nothing here splits or parses it.
     */
    @Element(name = "Evoucher", required = false)
    private String evouchersList;

    @Element(name = "ProdName", required = false)
    private String prodName;

    @Element(name = "ProdEVP", required = false)
    private String prodEvp;

    @Element(name = "TotalProdEVP", required = false)
    private String totalProdEvp;

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getEvp() {
        return evp;
    }

    public String getQty() {
        return qty;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public String getTotalEvp() {
        return totalEvp;
    }

    public String getEvouchersList() {
        return evouchersList;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdEvp() {
        return prodEvp;
    }

    public String getTotalProdEvp() {
        return totalProdEvp;
    }
}
