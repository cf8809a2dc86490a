/*
 * Holds the fields of a confirmed transaction, read from an XML element named Table by the Simple
 * XML framework, which fills the private fields by reflection. The class has only getters, so its
 * values can come only from deserialization. Every element is optional and parsing is not strict,
 * so any getter may return null when the response leaves out that element.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip child elements that are not mapped here instead of failing,
 * so extra fields in the response do not break parsing.
 */
@Root(name = "Table", strict = false)
public class TTConfirmTransaction {
    @Element(name = "TCO", required = false)
    private String tco;

    @Element(name = "CheckName", required = false)
    private String checkName;

    @Element(name = "SettlementNo", required = false)
    private String settlementNo;

    @Element(name = "TranDate", required = false)
    private String tranDate;

    /**
     * Balances, amounts and fees stay as raw text, so callers must convert them to numbers
     * themselves and handle null.
     */
    @Element(name = "BeforeQABal", required = false)
    private String beforeQABal;

    @Element(name = "AfterQABal", required = false)
    private String afterQABal;

    @Element(name = "TotalAmount", required = false)
    private String totalAmount;

    @Element(name = "TotalFee", required = false)
    private String totalFee;

    @Element(name = "IRAddress", required = false)
    private String irAddress;

    @Element(name = "IRContactNo", required = false)
    private String irContactNo;

    @Element(name = "EmailAddress", required = false)
    private String emailAddress;

    @Element(name = "EmailAddress2", required = false)
    private String emailAddress2;

    @Element(name = "PlanBaseCurrency", required = false)
    private String planBaseCurrency;

    /**
     * Getters
     */

    public String getTco() {
        return tco;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getBeforeQABal() {
        return beforeQABal;
    }

    public String getAfterQABal() {
        return afterQABal;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getIrAddress() {
        return irAddress;
    }

    public String getIrContactNo() {
        return irContactNo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailAddress2() {
        return emailAddress2;
    }

    public String getPlanBaseCurrency() {
        return planBaseCurrency;
    }
}
