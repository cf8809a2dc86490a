/*
 * Holds what an enrolment gathers across screens, in three mutable parts: user details, purchase
 * details and an alternative shipping address. Each part is created empty along with the outer
 * object. The getters hand out those live instances, so callers fill them through the parts'
 * setters and every holder of the same EnrollmentData sees the changes. Values are plain strings,
 * doubles and booleans with no checks; unset ones stay null, 0.0 or false.
 */
package com.pridelor.estore.android.data;

import org.parceler.Parcel;

/**
 * What an enrolment collects on its way through the enrolment screens, handed from one screen to
 * the next with Parcels.wrap. Fields are package-private because the generated $$Parcelable
 * classes read and write them directly.
 */
@Parcel
public class EnrollmentData {

    /**
     * Created eagerly, so on a freshly built EnrollmentData the three getters return an object,
     * never null.
     */
    UserDetails userDetails = new UserDetails();
    PurchaseDetails purchaseDetails = new PurchaseDetails();
    AlternativeShippingAddress alternativeShippingAddress = new AlternativeShippingAddress();

    /**
     * Returns the held instance itself, not a copy, so a setter called on the result changes this
     * EnrollmentData.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

    public PurchaseDetails getPurchaseDetails() {
        return purchaseDetails;
    }

    public AlternativeShippingAddress getAlternativeShippingAddress() {
        return alternativeShippingAddress;
    }

    /**
     * Personal, identity, bank and referral fields of the person being enrolled; each is a plain
     * string that is set and read on its own.
     */
    @Parcel
    public static class UserDetails {
        String lastName;
        String country;
        /**
         * The zip code is text, so leading zeros such as 01234 are kept as entered.
         */
        String zipCode;
        /**
         * Both birth dates are text; nothing here parses them or checks a format.
         */
        String beneficiaryDateOfBirth;
        String city;
        String mobileNumber;
        String chequeName;
        String bankName;
        String idNumber;
        String title;
        String emailAddress;
        /**
         * password and pin are held as ordinary strings for as long as this object lives.
         */
        String password;
        String pin;
        /**
         * country and countryCode are separate fields with separate setters; nothing here keeps
         * them in step.
         */
        String countryCode;
        String beneficiaryName;
        String userIrId;
        String aadhar;
        /**
         * referrer, referrerEmail and referrerId are three independent fields; setting one leaves
         * the others as they were.
         */
        String referrerEmail;
        String bankAccountNumber;
        String state;
        String relationship;
        String bankAccountName;
        String panCard;
        String motherFamilyName;
        String idType;
        String referrerId;
        String address2;
        String address1;
        String homePhone;
        String dateOfBirth;
        String verificationCode;
        String firstName;
        String referrer;
        String ifsCode;
        String nationality;
        String district;
        String position;

        public String getLastName() {
            return lastName;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getBeneficiaryDateOfBirth() {
            return beneficiaryDateOfBirth;
        }

        public String getCity() {
            return city;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getChequeName() {
            return chequeName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getPassword() {
            return password;
        }

        public String getPin() {
            return pin;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getUserIrId() {
            return userIrId;
        }

        public String getAadhar() {
            return aadhar;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getState() {
            return state;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getPanCard() {
            return panCard;
        }

        public String getMotherFamilyName() {
            return motherFamilyName;
        }

        public String getIdType() {
            return idType;
        }

        public String getReferrerId() {
            return referrerId;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress1() {
            return address1;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getReferrer() {
            return referrer;
        }

        public String getIfsCode() {
            return ifsCode;
        }

        public String getNationality() {
            return nationality;
        }

        public String getDistrict() {
            return district;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Every setter in this class stores the argument as given: no trimming, no format check,
         * and null or an empty string is kept.
         */
        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public void setReferrerEmail(String referrerEmail) {
            this.referrerEmail = referrerEmail;
        }

        public void setReferrerId(String referrerId) {
            this.referrerId = referrerId;
        }

        public void setUserIrId(String userIrId) {
            this.userIrId = userIrId;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public String getCountry() {
            return country;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setBeneficiaryDateOfBirth(String beneficiaryDateOfBirth) {
            this.beneficiaryDateOfBirth = beneficiaryDateOfBirth;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setMotherFamilyName(String motherFamilyName) {
            this.motherFamilyName = motherFamilyName;
        }

        public void setAadhar(String aadhar) {
            this.aadhar = aadhar;
        }

        public void setPanCard(String panCard) {
            this.panCard = panCard;
        }

        public void setIfsCode(String ifsCode) {
            this.ifsCode = ifsCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setChequeName(String chequeName) {
            this.chequeName = chequeName;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    /**
     * Amounts without a suffix are in the enrolment currency; those ending in 2 are the same
     * amounts converted with exchangeRate.
     */
    @Parcel
    public static class PurchaseDetails {
        /**
         * Fields ending in 2 are not tied to their base amounts in code: no method here applies
         * exchangeRate, and each value comes only from its own setter.
         */
        double totalFee2;
        String purchaseReceiptNumber;
        String receiptNumber2;
        boolean hasDelivery;
        String productsOrderNumber;
        String packageOption;
        double enrollmentFee2;
        String transactionTime;
        double productsFee2;
        String products;
        double productsShippingFee2;
        /**
         * exchangeRate stays 0.0 until setExchangeRate is called.
         */
        double exchangeRate;
        String defaultCurrency;
        String paymentOption;
        /**
         * All amounts are binary doubles, so decimal sums are not exact: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        double enrollmentFee;
        /**
         * currency and defaultCurrency are separate strings; nothing here compares them or
         * converts between them.
         */
        String currency;
        String enrollmentOrderNumber;
        String receiptNumber;
        double productsShippingFee;
        double productsVatFee;
        double productsFee;
        double productsPickupFee;
        double vat;
        /**
         * Starts as false and changes only through setPurchaseFailedButRegistrationIsComplete.
         */
        boolean purchaseFailedButRegistrationIsComplete;
        String enrollmentProductCode;
        /**
         * The field keeps the is prefix, while its accessors are isPickupDefault and
         * setPickupDefault; both reach this one flag.
         */
        boolean isPickupDefault;
        boolean hasPickup;
        String paymentCode;
        double totalFee;
        String pickupCode;
        double productsPickupFee2;
        String deliveryOption;

        public double getTotalFee2() {
            return totalFee2;
        }

        public String getReceiptNumber2() {
            return receiptNumber2;
        }

        public boolean hasDelivery() {
            return hasDelivery;
        }

        public String getProductsOrderNumber() {
            return productsOrderNumber;
        }

        public String getPackageOption() {
            return packageOption;
        }

        public double getEnrollmentFee2() {
            return enrollmentFee2;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public double getProductsFee2() {
            return productsFee2;
        }

        public String getProducts() {
            return products;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public String getDefaultCurrency() {
            return defaultCurrency;
        }

        public String getPaymentOption() {
            return paymentOption;
        }

        public double getEnrollmentFee() {
            return enrollmentFee;
        }

        public String getCurrency() {
            return currency;
        }

        public String getEnrollmentOrderNumber() {
            return enrollmentOrderNumber;
        }

        public String getReceiptNumber() {
            return receiptNumber;
        }

        public double getProductsFee() {
            return productsFee;
        }

        public String getEnrollmentProductCode() {
            return enrollmentProductCode;
        }

        public boolean isPickupDefault() {
            return isPickupDefault;
        }

        public boolean hasPickup() {
            return hasPickup;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public String getPickupCode() {
            return pickupCode;
        }

        public String getDeliveryOption() {
            return deliveryOption;
        }

        public void setPurchaseReceiptNumber(String purchaseReceiptNumber) {
            this.purchaseReceiptNumber = purchaseReceiptNumber;
        }

        public void setReceiptNumber2(String receiptNumber2) {
            this.receiptNumber2 = receiptNumber2;
        }

        /**
         * hasDelivery and hasPickup are independent flags, so setting one does not clear the
         * other.
         */
        public void setHasDelivery(boolean hasDelivery) {
            this.hasDelivery = hasDelivery;
        }

        public void setProductsOrderNumber(String productsOrderNumber) {
            this.productsOrderNumber = productsOrderNumber;
        }

        public void setEnrollmentFee2(double enrollmentFee2) {
            this.enrollmentFee2 = enrollmentFee2;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public void setProductsFee2(double productsFee2) {
            this.productsFee2 = productsFee2;
        }

        public void setProductsShippingFee2(double productsShippingFee2) {
            this.productsShippingFee2 = productsShippingFee2;
        }

        public void setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setPaymentOption(String paymentOption) {
            this.paymentOption = paymentOption;
        }

        public void setEnrollmentFee(double enrollmentFee) {
            this.enrollmentFee = enrollmentFee;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setEnrollmentOrderNumber(String enrollmentOrderNumber) {
            this.enrollmentOrderNumber = enrollmentOrderNumber;
        }

        public void setReceiptNumber(String receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        public void setProductsShippingFee(double productsShippingFee) {
            this.productsShippingFee = productsShippingFee;
        }

        public void setProductsFee(double productsFee) {
            this.productsFee = productsFee;
        }

        public void setProductsPickupFee(double productsPickupFee) {
            this.productsPickupFee = productsPickupFee;
        }

        public void setVat(double vat) {
            this.vat = vat;
        }

        public void setPurchaseFailedButRegistrationIsComplete(boolean purchaseFailedButRegistrationIsComplete) {
            this.purchaseFailedButRegistrationIsComplete = purchaseFailedButRegistrationIsComplete;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public void setPickupCode(String pickupCode) {
            this.pickupCode = pickupCode;
        }

        public void setDeliveryOption(String deliveryOption) {
            this.deliveryOption = deliveryOption;
        }

        public void setHasPickup(boolean hasPickup) {
            this.hasPickup = hasPickup;
        }

        public void setPickupDefault(boolean pickupDefault) {
            this.isPickupDefault = pickupDefault;
        }

        public void setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
        }

        public void setEnrollmentProductCode(String enrollmentProductCode) {
            this.enrollmentProductCode = enrollmentProductCode;
        }

        public void setPackageOption(String packageOption) {
            this.packageOption = packageOption;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        /**
         * totalFee is stored as given; nothing here sums it from the fee fields or checks it
         * against them.
         */
        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public void setTotalFee2(double totalFee2) {
            this.totalFee2 = totalFee2;
        }
    }

    /**
     * The address to ship to when it differs from the user's own; active is set while the user
     * chooses to ship there.
     */
    @Parcel
    public static class AlternativeShippingAddress {
        /**
         * Name, contact and address fields of the alternative destination, each with a plain
         * getter and setter.
         */
        String firstName;
        String lastName;
        /**
         * This email is separate from UserDetails' emailAddress; setting one does not change the
         * other.
         */
        String email;
        String address;
        String city;
        String state;
        String countryCode;
        String zipCode;
        String mobileNumber;
        /**
         * false on a new instance, and changed only through setActive.
         */
        boolean active;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
