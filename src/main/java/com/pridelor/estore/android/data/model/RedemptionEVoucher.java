/*
 * Maps one e-voucher row from a "Table" element: the voucher number, the points on the voucher,
 * used and remaining points, product and e-voucher point totals, and a net balance. All fields are
 * optional strings, so any point arithmetic needs parsing first, and this class does not check
 * that the numbers agree.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionEVoucher {

    @Element(name = "EvoucherNo", required = false)
    private String evoucherNo;

    @Element(name = "EVPoints", required = false)
    private String evPoints;

    @Element(name = "UsedPoints", required = false)
    private String usedPoints;

    @Element(name = "RemPoints", required = false)
    private String remPoints;

    @Element(name = "TotalProdPoints", required = false)
    private String totalProdPoints;

    @Element(name = "TotalEVPoints", required = false)
    private String totalEvPoints;

    /**
     * Taken as sent; this class does not compute it from the point totals.
     */
    @Element(name = "NetBalance", required = false)
    private String netBalance;

    public String getEvoucherNo() {
        return evoucherNo;
    }

    public String getEvPoints() {
        return evPoints;
    }

    public String getUsedPoints() {
        return usedPoints;
    }

    public String getRemPoints() {
        return remPoints;
    }

    public String getTotalProdPoints() {
        return totalProdPoints;
    }

    public String getTotalEvPoints() {
        return totalEvPoints;
    }

    public String getNetBalance() {
        return netBalance;
    }
}
