/*
 * Copies an EnrollmentData.PurchaseDetails into and out of an Android Parcel. The wrapper holds
 * one instance: writeToParcel hands it to the static write, and CREATOR.createFromParcel calls the
 * static read and wraps the result. Both static methods share an IdentityCollection for one pass,
 * so an instance met twice is written in full once and afterwards stands in as its integer key.
 * write and read handle the fields in one fixed sequence with matching types, and that sequence is
 * the only thing tying a stored value to its field.
 */
package com.pridelor.estore.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable for the framework and ParcelWrapper so callers can take the held object
 * back out through getParcel.
 */
public class EnrollmentData$PurchaseDetails$$Parcelable implements Parcelable, ParcelWrapper<EnrollmentData.PurchaseDetails> {

    /**
     * The wrapped instance, set by the constructor and returned as-is by getParcel.
     */
    private EnrollmentData.PurchaseDetails purchaseDetails;

    public EnrollmentData$PurchaseDetails$$Parcelable(EnrollmentData.PurchaseDetails purchaseDetails$$5) {
        this.purchaseDetails = purchaseDetails$$5;
    }

    @Override
    public void writeToParcel(Parcel parcel$$9, int flags) {
        // Each top-level write starts a new IdentityCollection, so key numbering restarts for
        // every parcel and no reference spans two separate writes.
        write(purchaseDetails, parcel$$9, flags, new IdentityCollection());
    }

    /**
     * Always writes one int first: the key of an instance already in the collection, or the newly
     * assigned key followed by every field. Callers nesting this type inside a larger object pass
     * their own collection, so shared references stay shared.
     */
    public static void write(EnrollmentData.PurchaseDetails purchaseDetails$$6, Parcel parcel$$10, int flags, IdentityCollection identityCollection$$4) {
        // An instance already written is stored only as a reference to its identity key
        int key$$3 = identityCollection$$4.getKey(purchaseDetails$$6);
        if (key$$3 != -1) {
            parcel$$10.writeInt(key$$3);
            return;
        }
        // put registers the instance before its fields go out, so the key comes first in the
        // stream and read can match it to the key it reserves.
        parcel$$10.writeInt(identityCollection$$4.put(purchaseDetails$$6));
        // From here the order must match read exactly; adding, removing or swapping a line on only
        // one side shifts every later value, so a string could be read where a double was written.
        parcel$$10.writeDouble(purchaseDetails$$6.totalFee2);
        parcel$$10.writeString(purchaseDetails$$6.purchaseReceiptNumber);
        parcel$$10.writeString(purchaseDetails$$6.receiptNumber2);
        // Booleans are stored as ints: true writes 1, false writes 0.
        parcel$$10.writeInt(purchaseDetails$$6.hasDelivery ? 1 : 0);
        parcel$$10.writeString(purchaseDetails$$6.productsOrderNumber);
        parcel$$10.writeString(purchaseDetails$$6.packageOption);
        parcel$$10.writeDouble(purchaseDetails$$6.enrollmentFee2);
        parcel$$10.writeString(purchaseDetails$$6.transactionTime);
        parcel$$10.writeDouble(purchaseDetails$$6.productsFee2);
        parcel$$10.writeString(purchaseDetails$$6.products);
        parcel$$10.writeDouble(purchaseDetails$$6.productsShippingFee2);
        parcel$$10.writeDouble(purchaseDetails$$6.exchangeRate);
        parcel$$10.writeString(purchaseDetails$$6.defaultCurrency);
        parcel$$10.writeString(purchaseDetails$$6.paymentOption);
        parcel$$10.writeDouble(purchaseDetails$$6.enrollmentFee);
        parcel$$10.writeString(purchaseDetails$$6.currency);
        parcel$$10.writeString(purchaseDetails$$6.enrollmentOrderNumber);
        parcel$$10.writeString(purchaseDetails$$6.receiptNumber);
        parcel$$10.writeDouble(purchaseDetails$$6.productsShippingFee);
        parcel$$10.writeDouble(purchaseDetails$$6.productsVatFee);
        parcel$$10.writeDouble(purchaseDetails$$6.productsFee);
        parcel$$10.writeDouble(purchaseDetails$$6.productsPickupFee);
        parcel$$10.writeDouble(purchaseDetails$$6.vat);
        parcel$$10.writeInt(purchaseDetails$$6.purchaseFailedButRegistrationIsComplete ? 1 : 0);
        parcel$$10.writeString(purchaseDetails$$6.enrollmentProductCode);
        parcel$$10.writeInt(purchaseDetails$$6.isPickupDefault ? 1 : 0);
        parcel$$10.writeInt(purchaseDetails$$6.hasPickup ? 1 : 0);
        parcel$$10.writeString(purchaseDetails$$6.paymentCode);
        parcel$$10.writeDouble(purchaseDetails$$6.totalFee);
        parcel$$10.writeString(purchaseDetails$$6.pickupCode);
        parcel$$10.writeDouble(purchaseDetails$$6.productsPickupFee2);
        parcel$$10.writeString(purchaseDetails$$6.deliveryOption);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the content holds no file descriptors.
        return 0;
    }

    @Override
    public EnrollmentData.PurchaseDetails getParcel() {
        return purchaseDetails;
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding the wrapper; without it
     * the parcel cannot be unmarshalled.
     */
    public static final Parcelable.Creator<EnrollmentData$PurchaseDetails$$Parcelable> CREATOR = new Parcelable.Creator<EnrollmentData$PurchaseDetails$$Parcelable>() {
        public EnrollmentData$PurchaseDetails$$Parcelable createFromParcel(Parcel parcel$$11) {
            // A fresh collection per unmarshal mirrors writeToParcel, so the keys read here line
            // up with those written there.
            return new EnrollmentData$PurchaseDetails$$Parcelable(read(parcel$$11, new IdentityCollection()));
        }

        public EnrollmentData$PurchaseDetails$$Parcelable[] newArray(int size) {
            return new EnrollmentData$PurchaseDetails$$Parcelable[size];
        }
    };

    /**
     * Reads the leading int and either returns the instance already built for that key or builds a
     * new one field by field.
     */
    public static EnrollmentData.PurchaseDetails read(Parcel parcel$$12, IdentityCollection identityCollection$$5) {
        int identity$$3 = parcel$$12.readInt();
        // A known key means this object was read earlier in the same parcel, so the existing
        // instance is returned and no fields are consumed.
        if (identityCollection$$5.containsKey(identity$$3)) {
            // A key that is still only reserved has no finished instance behind it, so reading
            // stops with an exception rather than hand out an object that is only partly built.
            if (identityCollection$$5.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((EnrollmentData.PurchaseDetails) identityCollection$$5.get(identity$$3));
        }
        // The key is reserved and the empty instance stored under it before any field is read, so
        // a nested read that refers back to it finds an object.
        int key$$4 = identityCollection$$5.reserve();
        EnrollmentData.PurchaseDetails purchaseDetails$$7 = new EnrollmentData.PurchaseDetails();
        identityCollection$$5.put(key$$4, purchaseDetails$$7);
        purchaseDetails$$7.totalFee2 = parcel$$12.readDouble();
        purchaseDetails$$7.purchaseReceiptNumber = parcel$$12.readString();
        purchaseDetails$$7.receiptNumber2 = parcel$$12.readString();
        // Only an int equal to 1 gives true; 0 or any other value gives false.
        purchaseDetails$$7.hasDelivery = parcel$$12.readInt() == 1;
        purchaseDetails$$7.productsOrderNumber = parcel$$12.readString();
        purchaseDetails$$7.packageOption = parcel$$12.readString();
        purchaseDetails$$7.enrollmentFee2 = parcel$$12.readDouble();
        purchaseDetails$$7.transactionTime = parcel$$12.readString();
        purchaseDetails$$7.productsFee2 = parcel$$12.readDouble();
        purchaseDetails$$7.products = parcel$$12.readString();
        purchaseDetails$$7.productsShippingFee2 = parcel$$12.readDouble();
        purchaseDetails$$7.exchangeRate = parcel$$12.readDouble();
        purchaseDetails$$7.defaultCurrency = parcel$$12.readString();
        purchaseDetails$$7.paymentOption = parcel$$12.readString();
        purchaseDetails$$7.enrollmentFee = parcel$$12.readDouble();
        purchaseDetails$$7.currency = parcel$$12.readString();
        purchaseDetails$$7.enrollmentOrderNumber = parcel$$12.readString();
        purchaseDetails$$7.receiptNumber = parcel$$12.readString();
        purchaseDetails$$7.productsShippingFee = parcel$$12.readDouble();
        purchaseDetails$$7.productsVatFee = parcel$$12.readDouble();
        purchaseDetails$$7.productsFee = parcel$$12.readDouble();
        purchaseDetails$$7.productsPickupFee = parcel$$12.readDouble();
        purchaseDetails$$7.vat = parcel$$12.readDouble();
        purchaseDetails$$7.purchaseFailedButRegistrationIsComplete = parcel$$12.readInt() == 1;
        purchaseDetails$$7.enrollmentProductCode = parcel$$12.readString();
        purchaseDetails$$7.isPickupDefault = parcel$$12.readInt() == 1;
        purchaseDetails$$7.hasPickup = parcel$$12.readInt() == 1;
        purchaseDetails$$7.paymentCode = parcel$$12.readString();
        purchaseDetails$$7.totalFee = parcel$$12.readDouble();
        purchaseDetails$$7.pickupCode = parcel$$12.readString();
        purchaseDetails$$7.productsPickupFee2 = parcel$$12.readDouble();
        purchaseDetails$$7.deliveryOption = parcel$$12.readString();
        // Stores the finished instance under the key taken from the parcel, which is the key later
        // references in the same stream look up.
        identityCollection$$5.put(identity$$3, purchaseDetails$$7);
        return purchaseDetails$$7;
    }

}
