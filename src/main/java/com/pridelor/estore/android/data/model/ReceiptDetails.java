/*
 * Maps the ReceiptDetails element of an order receipt: receipt, order and TCO numbers, transaction
 * date and description, customer name, shipping address and contact number, email and payment
 * mode. Every field is an optional String set by Simple XML, and no setter exists, so values come
 * only from parsing. Unknown children are skipped because strict is false.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReceiptDetails", strict = false)
public class ReceiptDetails {

    @Element(name = "ReceiptNo", required = false)
    private String receiptNumber;

    @Element(name = "TCO", required = false)
    private String tco;

    @Element(name = "OrderNo", required = false)
    private String orderNumber;

    /**
     * TransactionDate is kept exactly as the server sends it; any formatting for display is left
     * to the caller.
     */
    @Element(name = "TransactionDate", required = false)
    private String transactionDate;

    @Element(name = "TransactionDescription", required = false)
    private String transactionDescription;

    @Element(name = "CustomerName", required = false)
    private String customerName;

    /**
     * ShippingAddress here is one text element, not the ShippingAddress class with its separate
     * fields.
     */
    @Element(name = "ShippingAddress", required = false)
    private String shippingAddress;

    @Element(name = "ShippingContactNo", required = false)
    private String shippingContactNumber;

    @Element(name = "EmailAddress", required = false)
    private String emailAddress;

    @Element(name = "PaymentMode", required = false)
    private String paymentMode;

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getTco() {
        return tco;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingContactNumber() {
        return shippingContactNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPaymentMode() {
        return paymentMode;
    }
}
