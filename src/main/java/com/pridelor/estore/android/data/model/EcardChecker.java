/*
 * Carries the result of an eCard check read by Simple XML: card number, expiry date, original and
 * remaining value and status, all kept as raw text with no parsing or defaults.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Because strict is false, the parser skips any child element not mapped here instead of failing.
 */
@Root(name = "EcardChecker", strict = false)
public class EcardChecker {

    /**
     * Every element is optional, so an absent one leaves its field null; callers must null-check
     * before use.
     */
    @Element(name = "ECardNumber", required = false)
    private String eCardNumber;

    @Element(name = "ExpiryDate", required = false)
    private String expiryDate;

    @Element(name = "OriginalValue", required = false)
    private String originalValue;

    @Element(name = "RemainingValue", required = false)
    private String remainingValue;

    @Element(name = "Status", required = false)
    private String status;

    public String geteCardNumber() {
        return eCardNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getRemainingValue() {
        return remainingValue;
    }

    public String getStatus() {
        return status;
    }
}
