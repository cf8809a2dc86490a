/*
 * Holds one profile record that the Simple XML framework reads from a "Table" element, filling
 * each private field by reflection from the child element named in its annotation. The root is
 * non-strict, so child elements with no matching field are skipped. Every element is optional, so
 * an absent one leaves its field at its start value: null for most fields, and an empty string for
 * the two IBAN parts. All values stay as raw text, and nothing here parses flags, dates or
 * numbers. Most fields have a getter and setter that read or overwrite the field directly; five
 * have only a getter.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets this class read a Table row that carries extra columns. OrderHistory uses
 * the same root name, so which class a row becomes depends only on the type the caller passes to
 * the serializer.
 */
@Root(name = "Table", strict = false)
public class IrInfo {

    /**
     * Name, DisplayName, MaskName, FirstName and LastName are five separate elements. None is
     * derived from another here, so setting one through its setter leaves the others unchanged.
     */
    @Element(name = "Name", required = false)
    private String mName;

    @Element(name = "DisplayName", required = false)
    private String mDisplayName;

    /**
     * This field is bound to the element IndoState, not State. The State element goes to
     * mResState, so getState and getmResState return different columns.
     */
    @Element(name = "IndoState", required = false)
    private String mState;

    /**
     * IRPhoto is stored as whatever text the server sends; nothing in this class loads, decodes or
     * checks it.
     */
    @Element(name = "IRPhoto", required = false)
    private String mIrPhoto;

    @Element(name = "MaskName", required = false)
    private String mMaskName;

    @Element(name = "DisplayBeneficiary", required = false)
    private String mDisplayBeneficiary;

    /**
     * CountryCode and CountryName are read independently, and nothing here looks one up from the
     * other, so they can disagree if the XML or a setter makes them.
     */
    @Element(name = "CountryCode", required = false)
    private String mCountryCode;

    @Element(name = "CountryName", required = false)
    private String mCountryName;

    @Element(name = "FirstName", required = false)
    private String mFirstName;

    @Element(name = "LastName", required = false)
    private String mLastName;

    /**
     * LiveChatKey is held as plain text with a getter and setter; this class does not use it.
     */
    @Element(name = "LiveChatKey", required = false)
    private String mLiveChatKey;

    /**
     * The Referrer element lands in referrerId, and its accessors use that Java name rather than
     * the XML one.
     */
    @Element(name = "Referrer", required = false)
    private String referrerId;

    @Element(name = "ReferrerName", required = false)
    private String referrerName;

    /**
     * This field, RedemptionEnableCart and DisplayMessage have no setters. They get a value only
     * when XML is read, and they stay null when their element is absent, except where
     * getDisplayMessage substitutes an empty string.
     */
    @Element(name = "ShowQNETProVideo", required = false)
    private String showQNetProVideo;

    @Element(name = "RedemptionEnableCart", required = false)
    private String redemptionEnableCart;

    @Element(name = "DisplayMessage", required = false)
    private String displayMessage;

    /**
     * IsFirstLogin is kept as text, so a caller testing it must compare the string. A missing
     * element gives null rather than any false value.
     */
    @Element(name = "IsFirstLogin", required = false)
    private String isFirstLogin;

    /**
     * ResidentialAddress is its own element, separate from the Address1 to ZipCode parts below.
     * Nothing here builds one from the others, so updating a part through a setter leaves this
     * combined value unchanged.
     */
    @Element(name = "ResidentialAddress", required = false)
    private String mResidentialAddress;

    /**
     * Residential parts use the bare element names Address1, Address2, City, State and ZipCode.
     * The shipping parts below carry a Ship prefix, and the residential district is bound further
     * down as resDistrict from the District element.
     */
    @Element(name = "Address1", required = false)
    private String mResAddress1;
    @Element(name = "Address2", required = false)
    private String mResAddress2;
    @Element(name = "City", required = false)
    private String mResCity;
    @Element(name = "State", required = false)
    private String mResState;
    @Element(name = "ZipCode", required = false)
    private String mResZipcode;


    /**
     * The shipping block mirrors the residential one with Ship-prefixed element names. Its country
     * and district come from ShipCountryCode, ShipCountryName and ShipDistrict further down, and
     * ShippingAddress is not assembled from the parts here.
     */
    @Element(name = "ShippingAddress", required = false)
    private String mShippingAddress;
    @Element(name = "ShipAddress1", required = false)
    private String mShipAddress1;
    @Element(name = "ShipAddress2", required = false)
    private String mShipAddress2;
    @Element(name = "ShipCity", required = false)
    private String mShipCity;
    @Element(name = "ShipState", required = false)
    private String mShipState;
    @Element(name = "ShipZipCode", required = false)
    private String mShipZipCode;

    /**
     * Officeno and the phone fields that follow are plain strings, so leading zeros or a plus sign
     * come through untouched. Their element names differ in case (Officeno, HomeNo, Mobileno), and
     * the annotation must match the XML exactly.
     */
    @Element(name = "Officeno", required = false)
    private String mOfficeno;
    @Element(name = "ShipContactName", required = false)
    private String mShipContactName;

    @Element(name = "ShipMobileNo", required = false)
    private String mShipMobileNo;
    @Element(name = "ShipHomeNo", required = false)
    private String mShipHomeNo;
    @Element(name = "HomeNo", required = false)
    private String mHomeno;

    @Element(name = "FaxNo", required = false)
    private String mFaxNo;

    /**
     * MobileCountryCode is held apart from Mobileno and is not joined to it here. A caller that
     * shows a full number combines them itself.
     */
    @Element(name = "MobileCountryCode", required = false)
    private String mMobileCountryCode;

    @Element(name = "Mobileno", required = false)
    private String mMobileno;

    @Element(name = "Email", required = false)
    private String mEmail;

    /**
     * Beneficiary, DisplayBeneficiary and BeneficiaryRelCode are read independently. The
     * Display... elements, including DisplayIBAN, DisplayPassword and DisplayQAPin, are text
     * rather than booleans.
     */
    @Element(name = "Beneficiary", required = false)
    private String mBeneficiary;

    @Element(name = "KYCStatus", required = false)
    private String mKycStatus;

    /**
     * This field starts as an empty string, so when IBANNo is absent the getter returns "" instead
     * of null. A setter call can still store null.
     */
    @Element(name = "IBANNo", required = false)
    private String mIbanNum = "";

    /**
     * Like mIbanNum, this field keeps its empty-string start when IBANPrefix is absent.
     */
    @Element(name = "IBANPrefix", required = false)
    private String mIbanPrefix = "";

    /**
     * IBAN is a third element, read on its own with no empty-string start, so it is null when
     * absent. It is not assembled from the prefix and number above.
     */
    @Element(name = "IBAN", required = false)
    private String mIbanNo;

    /**
     * Swift is stored as received, with no format or length check in this class.
     */
    @Element(name = "Swift", required = false)
    private String mSwiftCode;

    @Element(name = "BeneficiaryRelCode", required = false)
    private String mBeneficiaryRelCode;

    /**
     * ChequeName pairs by name with the ChequeFlag element further down, but the two are separate
     * fields and neither sets the other.
     */
    @Element(name = "ChequeName", required = false)
    private String mChequeName;

    /**
     * IRStatus is raw text. Any mapping to a state or message happens outside this class.
     */
    @Element(name = "IRStatus", required = false)
    private String mIrStatus;

    @Element(name = "DisplayIBAN", required = false)
    private String mDisplayIBAN;

    /**
     * DisplayPassword fills mDisplayPasswordTab and DisplayQAPin fills mDisplayQAPinTab; the Tab
     * suffix exists only in the Java names.
     */
    @Element(name = "DisplayPassword", required = false)
    private String mDisplayPasswordTab;

    @Element(name = "DisplayQAPin", required = false)
    private String mDisplayQAPinTab;

    /**
     * This field has only a getter, getShippingCountryCode, while the ship country name below has
     * both a getter and a setter.
     */
    @Element(name = "ShipCountryCode", required = false)
    private String shippingCountryCode;

    @Element(name = "ShipCountryName", required = false)
    private String mShipCountryName;

    /**
     * The RSAddrFlag element lands in isSameAsResidentialAddr. The flag is stored as text, and
     * nothing here copies residential fields into the shipping ones when it is set.
     */
    @Element(name = "RSAddrFlag", required = false)
    private String isSameAsResidentialAddr;

    /**
     * Title, NatCode, NatCountryName, MotherMaiden and Gender are separate text fields.
     * NatCountryName is not looked up from NatCode here.
     */
    @Element(name = "Title", required = false)
    private String title;

    @Element(name = "NatCode", required = false)
    private String natCode;

    @Element(name = "NatCountryName", required = false)
    private String natCountryName;

    @Element(name = "MotherMaiden", required = false)
    private String motherMaiden;

    @Element(name = "Gender", required = false)
    private String gender;

    @Element(name = "ChequeFlag", required = false)
    private String chequeFlag;

    /**
     * MaskedMobile and MaskedEmail arrive as their own elements. They are not computed from
     * mMobileno or mEmail, so the masked and full values change independently.
     */
    @Element(name = "MaskedMobile", required = false)
    private String maskedMobile;

    @Element(name = "MaskedEmail", required = false)
    private String maskedEmail;

    /**
     * The District element is the residential district, exposed through getDistrict and
     * setDistrict without a Res prefix.
     */
    @Element(name = "District", required = false)
    private String resDistrict;

    @Element(name = "ShipDistrict", required = false)
    private String shipDistrict;

    /**
     * BirthDate is kept as raw text in whatever format the XML holds. It has only a getter and is
     * null when absent.
     */
    @Element(name = "BirthDate", required = false)
    private String birthDate;

    @Element(name = "BankName", required = false)
    private String bankName;

    /**
     * AadharNo, BankName and Nature are plain text fields with getter and setter pairs, and
     * nothing in this class checks their contents.
     */
    @Element(name = "AadharNo", required = false)
    private String aadharNo;

    @Element(name = "Nature", required = false)
    private String nature;

    public String getBirthDate() {
        return birthDate;
    }

    public String getShippingCountryCode() {
        return shippingCountryCode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getmDisplayName() {
        return mDisplayName;
    }

    public void setmDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    /**
     * This getter returns the IndoState value, not the State element; for that, use getmResState.
     */
    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getMaskName() {
        return mMaskName;
    }

    public void setMaskName(String mMaskName) {
        this.mMaskName = mMaskName;
    }

    public String getLiveChatKey() {
        return mLiveChatKey;
    }

    public void setLiveChatKey(String mLiveChatKey) {
        this.mLiveChatKey = mLiveChatKey;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public String getShowQNetProVideo() {
        return showQNetProVideo;
    }

    public String getRedemptionEnableCart() {
        return redemptionEnableCart;
    }

    /**
     * This getter falls back to an empty string, so callers can show or measure the message
     * without a null check. An absent element and an empty one both come back as "".
     */
    public String getDisplayMessage() {
        return displayMessage != null ? displayMessage : "";
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(String isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getmResidentialAddress() {
        return mResidentialAddress;
    }

    public void setmResidentialAddress(String mResidentialAddress) {
        this.mResidentialAddress = mResidentialAddress;
    }

    public String getmResAddress1() {
        return mResAddress1;
    }

    public void setmResAddress1(String mResAddress1) {
        this.mResAddress1 = mResAddress1;
    }

    public String getmResAddress2() {
        return mResAddress2;
    }

    public void setmResAddress2(String mResAddress2) {
        this.mResAddress2 = mResAddress2;
    }

    public String getmResCity() {
        return mResCity;
    }

    public void setmResCity(String mResCity) {
        this.mResCity = mResCity;
    }

    public String getmResState() {
        return mResState;
    }

    public void setmResState(String mResState) {
        this.mResState = mResState;
    }

    public String getmResZipcode() {
        return mResZipcode;
    }

    public void setmResZipcode(String mResZipcode) {
        this.mResZipcode = mResZipcode;
    }

    public String getmShipContactName() {
        return mShipContactName;
    }

    public void setmShipContactName(String mShipContactName) {
        this.mShipContactName = mShipContactName;
    }

    public String getmShippingAddress() {
        return mShippingAddress;
    }

    public void setmShippingAddress(String mShippingAddress) {
        this.mShippingAddress = mShippingAddress;
    }

    public String getmShipAddress1() {
        return mShipAddress1;
    }

    public void setmShipAddress1(String mShipAddress1) {
        this.mShipAddress1 = mShipAddress1;
    }

    public String getmShipAddress2() {
        return mShipAddress2;
    }

    public void setmShipAddress2(String mShipAddress2) {
        this.mShipAddress2 = mShipAddress2;
    }

    public String getmShipCity() {
        return mShipCity;
    }

    public void setmShipCity(String mShipCity) {
        this.mShipCity = mShipCity;
    }

    public String getmShipState() {
        return mShipState;
    }

    public void setmShipState(String mShipState) {
        this.mShipState = mShipState;
    }

    public String getmShipZipCode() {
        return mShipZipCode;
    }

    public void setmShipZipCode(String mShipZipCode) {
        this.mShipZipCode = mShipZipCode;
    }

    public String getmShipMobileNo() {
        return mShipMobileNo;
    }

    public void setmShipMobileNo(String mShipMobileNo) {
        this.mShipMobileNo = mShipMobileNo;
    }

    public String getmShipHomeNo() {
        return mShipHomeNo;
    }

    public void setmShipHomeNo(String mShipHomeNo) {
        this.mShipHomeNo = mShipHomeNo;
    }

    public String getmHomeno() {
        return mHomeno;
    }

    public void setmHomeno(String mHomeno) {
        this.mHomeno = mHomeno;
    }

    public String getmOfficeno() {
        return mOfficeno;
    }

    public void setmOfficeno(String mOfficeno) {
        this.mOfficeno = mOfficeno;
    }

    public String getmMobileno() {
        return mMobileno;
    }

    public void setmMobileno(String mMobileno) {
        this.mMobileno = mMobileno;
    }

    public String getmFaxNo() {
        return mFaxNo;
    }

    public void setmFaxNo(String mFaxNo) {
        this.mFaxNo = mFaxNo;
    }

    public String getmMobileCountryCode() {
        return mMobileCountryCode;
    }

    public void setmMobileCountryCode(String mMobileCountryCode) {
        this.mMobileCountryCode = mMobileCountryCode;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmBeneficiary() {
        return mBeneficiary;
    }

    public void setmBeneficiary(String mBeneficiary) {
        this.mBeneficiary = mBeneficiary;
    }

    public String getmKycStatus() {
        return mKycStatus;
    }

    public void setmKycStatus(String mKycStatus) {
        this.mKycStatus = mKycStatus;
    }

    public String getmIbanPrefix() {
        return mIbanPrefix;
    }

    public void setmIbanPrefix(String mIbanPrefix) {
        this.mIbanPrefix = mIbanPrefix;
    }

    /**
     * This getter returns "" when IBANNo never arrived and no setter call stored anything else.
     */
    public String getmIbanNum() {
        return mIbanNum;
    }

    public void setmIbanNum(String mIbanNum) {
        this.mIbanNum = mIbanNum;
    }

    /**
     * Unlike getmIbanNum, this getter reads the IBAN element and can return null.
     */
    public String getmIbanNo() {
        return mIbanNo;
    }

    public void setmIbanNo(String mIbanNo) {
        this.mIbanNo = mIbanNo;
    }

    public String getmSwiftCode() {
        return mSwiftCode;
    }

    public void setmSwiftCode(String mSwiftCode) {
        this.mSwiftCode = mSwiftCode;
    }

    public String getmBeneficiaryRelCode() {
        return mBeneficiaryRelCode;
    }

    public void setmBeneficiaryRelCode(String mBeneficiaryRelCode) {
        this.mBeneficiaryRelCode = mBeneficiaryRelCode;
    }

    public String getmIrStatus() {
        return mIrStatus;
    }

    public void setmIrStatus(String mIrStatus) {
        this.mIrStatus = mIrStatus;
    }

    public String getmChequeName() {
        return mChequeName;
    }

    public void setmChequeName(String mChequeName) {
        this.mChequeName = mChequeName;
    }

    public String getmIrPhoto() {
        return mIrPhoto;
    }

    public void setmIrPhoto(String mIrPhoto) {
        this.mIrPhoto = mIrPhoto;
    }

    public String getmDisplayIBAN() {
        return mDisplayIBAN;
    }

    public void setmDisplayIBAN(String mDisplayIBAN) {
        this.mDisplayIBAN = mDisplayIBAN;
    }

    public String getmDisplayBeneficiary() {
        return mDisplayBeneficiary;
    }

    public void setmDisplayBeneficiary(String mDisplayBeneficiary) {
        this.mDisplayBeneficiary = mDisplayBeneficiary;
    }

    public String getmDisplayPasswordTab() {
        return mDisplayPasswordTab;
    }

    public void setmDisplayPasswordTab(String mDisplayPasswordTab) {
        this.mDisplayPasswordTab = mDisplayPasswordTab;
    }

    public String getmDisplayQAPinTab() {
        return mDisplayQAPinTab;
    }

    public void setmDisplayQAPinTab(String mDisplayQAPinTab) {
        this.mDisplayQAPinTab = mDisplayQAPinTab;
    }

    public String getmShipCountryName() {
        return mShipCountryName;
    }

    public void setmShipCountryName(String mShipCountryName) {
        this.mShipCountryName = mShipCountryName;
    }

    /**
     * This getter returns the RSAddrFlag text unchanged, so the caller decides which values mean
     * the addresses match.
     */
    public String getIsSameAsResidentialAddr() {
        return isSameAsResidentialAddr;
    }

    public void setIsSameAsResidentialAddr(String isSameAsResidentialAddr) {
        this.isSameAsResidentialAddr = isSameAsResidentialAddr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNatCode() {
        return natCode;
    }

    public void setNatCode(String natCode) {
        this.natCode = natCode;
    }

    public String getNatCountryName() {
        return natCountryName;
    }

    public void setNatCountryName(String natCountryName) {
        this.natCountryName = natCountryName;
    }

    public String getMotherMaiden() {
        return motherMaiden;
    }

    public void setMotherMaiden(String motherMaiden) {
        this.motherMaiden = motherMaiden;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getChequeFlag() {
        return chequeFlag;
    }

    public void setChequeFlag(String chequeFlag) {
        this.chequeFlag = chequeFlag;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public void setMaskedMobile(String maskedMobile) {
        this.maskedMobile = maskedMobile;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    /**
     * This getter returns resDistrict, the residential District element. The shipping district
     * comes from getShipDistrict.
     */
    public String getDistrict() {
        return resDistrict;
    }

    public void setDistrict(String resDistrict) {
        this.resDistrict = resDistrict;
    }

    public String getShipDistrict() {
        return shipDistrict;
    }

    public void setShipDistrict(String shipDistrict) {
        this.shipDistrict = shipDistrict;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
}
