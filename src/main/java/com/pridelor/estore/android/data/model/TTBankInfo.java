/*
 * Holds bank details for a transfer: bank name, address, country code and name, SWIFT code,
 * account name, bank number and currency, plus the transfer amount, admin fee and total. Fields
 * come either from Simple XML or from the setters, and each getter returns whichever value was
 * stored last.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The setters let the transfer form fill the bank fields without any XML.
 */
@Root(name = "Table", strict = false)
public class TTBankInfo {

    @Element(name = "BankName", required = false)
    private String bankName;

    @Element(name = "BankAddress", required = false)
    private String bankAddress;

    /**
     * Country code and country name are separate elements with separate setters, so setting one
     * does not update the other.
     */
    @Element(name = "BankCountryCode", required = false)
    private String bankCountryCode;

    @Element(name = "BankCountryName", required = false)
    private String bankCountryName;

    @Element(name = "SwiftCode", required = false)
    private String swiftCode;

    /**
     * AccountName has no setter, so it is filled only from XML and stays null on an instance built
     * in code.
     */
    @Element(name = "AccountName", required = false)
    private String accountName;

    @Element(name = "BankNo", required = false)
    private String bankNo;

    @Element(name = "BankCurrency", required = false)
    private String bankCurrency;

    /**
     * TTAmount, AdminFee and TotalAmount are read-only strings from the server; nothing here adds
     * the fee to the amount or checks the total against them.
     */
    @Element(name = "TTAmount", required = false)
    private String ttAmount;

    @Element(name = "AdminFee", required = false)
    private String adminFee;

    @Element(name = "TotalAmount", required = false)
    private String totalAmount;

    public String getBankName() {
        return bankName;
    }

    /**
     * Each setter overwrites whatever the parse stored, and a null argument clears the value.
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankCountryCode() {
        return bankCountryCode;
    }

    public void setBankCountryCode(String bankCountryCode) {
        this.bankCountryCode = bankCountryCode;
    }

    public String getBankCountryName() {
        return bankCountryName;
    }

    public void setBankCountryName(String bankCountryName) {
        this.bankCountryName = bankCountryName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankCurrency() {
        return bankCurrency;
    }

    public void setBankCurrency(String bankCurrency) {
        this.bankCurrency = bankCurrency;
    }

    public String getTtAmount() {
        return ttAmount;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
