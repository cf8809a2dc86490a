/*
 * Maps a confirmed redemption order from a "Table" element. It carries the IRID, order number,
 * transaction date, quantity, IR name and address, contact number, two email addresses and the
 * EVTotalPayment value. Every field is optional and kept as a string, including Quantity and
 * EVTotalPayment, so parse them before any arithmetic. The fields use capitalised names that
 * follow the XML elements.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RedemptionConfirmOrder {

    /**
     * The IRID element maps to IrId, and getIrId returns it.
     */
    @Element(name = "IRID", required = false)
    private String IrId;

    @Element(name = "OrderNo", required = false)
    private String OrderNo;

    @Element(name = "TranDate", required = false)
    private String TranDate;

    @Element(name = "Quantity", required = false)
    private String Quantity;

    @Element(name = "IRName", required = false)
    private String IRName;

    @Element(name = "IRAddress", required = false)
    private String IRAddress;

    @Element(name = "ContactNo", required = false)
    private String ContactNo;

    /**
     * Two separate email elements; this class neither merges nor checks them.
     */
    @Element(name = "EmailAddress1", required = false)
    private String EmailAddress1;

    @Element(name = "EmailAddress2", required = false)
    private String EmailAddress2;

    @Element(name = "EVTotalPayment", required = false)
    private String EVTotalPayment;

    public String getIrId() {
        return IrId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getIRName() {
        return IRName;
    }

    public String getIRAddress() {
        return IRAddress;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public String getEmailAddress1() {
        return EmailAddress1;
    }

    public String getEmailAddress2() {
        return EmailAddress2;
    }

    public String getEVTotalPayment() {
        return EVTotalPayment;
    }
}
