/*
 * Holds one order-history row that the Simple XML framework reads from a "Table" element. Receipt,
 * product, payment, shipping and tracking fields sit side by side in one flat object. Every
 * element is optional, so an absent one leaves its field null, and unknown elements are skipped.
 * There are only getters, so values come solely from deserialization and stay fixed afterwards.
 * Serializable lets a row be written with Java object serialization, and every field is a String.
 */
package com.pridelor.estore.android.data.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This class shares the Table root name with IrInfo. strict = false lets either class read a Table
 * row and ignore the other's columns.
 */
@Root(name = "Table", strict = false)
public class OrderHistory implements Serializable
{

    @Element(name = "ReceiptNo", required = false)
    private String receiptNumber;

    @Element(name = "ReceiptDate", required = false)
    private String receiptDate;

    /**
     * TotalPay, UnitPrice, AmountPaid, ShipFee and the BV and RSP values are text. Any sum or
     * comparison needs parsing by the caller, and a missing element gives null, not zero.
     */
    @Element(name = "TotalPay", required = false)
    private String totalPay;

    /**
     * TotalPayCurrency and Currency are two separate elements, and nothing here picks one over the
     * other.
     */
    @Element(name = "TotalPayCurrency", required = false)
    private String totalPayCurrency;

    /**
     * One object carries order-level identifiers next to single-product fields (ProdName,
     * ProdCode, ItemID). Nothing here groups rows by OrderNo.
     */
    @Element(name = "OrderNo", required = false)
    private String orderNumber;

    /**
     * Both residential and shipping addresses arrive as single text blocks, unlike the split
     * address parts in IrInfo.
     */
    @Element(name = "ResidentialAddress", required = false)
    private String residentialAddress;

    @Element(name = "ProdName", required = false)
    private String prodName;

    @Element(name = "ProdCode", required = false)
    private String prodCode;

    @Element(name = "ProdImageURL", required = false)
    private String prodImageUrl;

    @Element(name = "UnitPrice", required = false)
    private String unitPrice;

    @Element(name = "ProductBV", required = false)
    private String productBv;

    @Element(name = "BV", required = false)
    private String bv;

    @Element(name = "RSP", required = false)
    private String rsp;

    @Element(name = "AmountPaid", required = false)
    private String amountPaid;

    @Element(name = "ShipFee", required = false)
    private String shipFee;

    /**
     * DateGenerated and ReceiptDate are raw strings with no date parsing here, so any sorting by
     * date needs the caller to parse them.
     */
    @Element(name = "DateGenerated", required = false)
    private String dateGenerated;

    @Element(name = "TCO", required = false)
    private String tco;

    @Element(name = "TransactionDescription", required = false)
    private String transactionDescription;

    @Element(name = "CustomerName", required = false)
    private String customerName;

    @Element(name = "EmailAddress", required = false)
    private String emailAddress;

    /**
     * PaymentMode holds the raw value and PaymentModeDesc a separate text element; neither is
     * mapped to the other here.
     */
    @Element(name = "PaymentMode", required = false)
    private String paymentMode;

    @Element(name = "ShippingContactNo", required = false)
    private String shippingContactNo;

    @Element(name = "ShippingAddress", required = false)
    private String shippingAddress;

    @Element(name = "Currency", required = false)
    private String currency;

    /**
     * OrderStatus and Status are distinct elements with their own getters, and they can differ
     * within one row.
     */
    @Element(name = "OrderStatus", required = false)
    private String orderStatus;

    @Element(name = "PaymentModeDesc", required = false)
    private String paymentModeDesc;

    @Element(name = "AWB", required = false)
    private String awb;

    @Element(name = "ShipNo", required = false)
    private String shipNo;

    @Element(name = "Status", required = false)
    private String status;

    /**
     * CourrierLink, spelled as in the XML, fills courLink. It is returned as raw text with no URL
     * check.
     */
    @Element(name = "CourrierLink", required = false)
    private String courLink;

    @Element(name = "ItemID", required = false)
    private String itemID;

    /**
     * WarehouseSupported and TrackingMoreSupport are flags kept as strings. Callers compare the
     * text, and an absent element gives null.
     */
    @Element(name = "WarehouseSupported", required = false)
    private String warehouseSupported;

    @Element(name = "TrackingMoreSupport", required = false)
    private String trackingMoreSupport;

    /**
     * ShipmentMethod, AWB and ShipNo are read independently and returned unchanged through their
     * getters.
     */
    @Element(name = "ShipmentMethod", required = false)
    private String shipmentMethod;


    public String getOrderNumber()
    {
        return orderNumber;
    }

    public String getReceiptNumber()
    {
        return receiptNumber;
    }

    public String getReceiptDate()
    {
        return receiptDate;
    }

    public String getTotalPay()
    {
        return totalPay;
    }

    public String getTotalPayCurrency()
    {
        return totalPayCurrency;
    }

    public String getProdName()
    {
        return prodName;
    }

    public String getProdCode()
    {
        return prodCode;
    }

    public String getProdImageUrl()
    {
        return prodImageUrl;
    }

    public String getUnitPrice()
    {
        return unitPrice;
    }

    public String getShipFee()
    {
        return shipFee;
    }

    public String getAmountPaid()
    {
        return amountPaid;
    }

    public String getProductBv()
    {
        return productBv;
    }

    public String getBv()
    {
        return bv;
    }

    public String getRsp()
    {
        return rsp;
    }

    public String getDateGenerated()
    {
        return dateGenerated;
    }

    public String getTco()
    {
        return tco;
    }

    public String getTransactionDescription()
    {
        return transactionDescription;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public String getPaymentMode()
    {
        return paymentMode;
    }

    public String getResidentialAddress()
    {
        return residentialAddress;
    }

    public String getShippingAddress()
    {
        return shippingAddress;
    }

    public String getShippingContactNo()
    {
        return shippingContactNo;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public String getPaymentModeDesc()
    {
        return paymentModeDesc;
    }

    public String getAwb()
    {
        return awb;
    }

    public String getShipNo()
    {
        return shipNo;
    }

    public String getStatus()
    {
        return status;
    }

    public String getCourLink()
    {
        return courLink;
    }

    public String getItemID()
    {
        return itemID;
    }

    public String getWarehouseSupported()
    {
        return warehouseSupported;
    }

    public String getTrackingMoreSupport()
    {
        return trackingMoreSupport;
    }

    public String getShipmentMethod()
    {
        return shipmentMethod;
    }
}
