/*
 * Lets a RedemptionProduct travel through an Android Parcel by copying its twenty string fields in
 * one fixed order and restoring them in that same order. write and read share an identity map. The
 * first time an instance is seen, its key and fields are written. Later references to the same
 * instance write only the key, and on reading they resolve back to the single instance already
 * rebuilt. CREATOR starts each unparcel with a fresh IdentityCollection, so keys only have meaning
 * inside one parcel.
 */
package com.pridelor.estore.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a product so it can be handed to Android APIs that expect a Parcelable, and returns that
 * same product through getParcel.
 */
public class RedemptionProduct$$Parcelable implements Parcelable, ParcelWrapper<com.pridelor.estore.android.data.model.RedemptionProduct> {

    /**
     * The product being parcelled; it is only ever set by the constructor.
     */
    private com.pridelor.estore.android.data.model.RedemptionProduct redemptionProduct$$0;

    public RedemptionProduct$$Parcelable(com.pridelor.estore.android.data.model.RedemptionProduct redemptionProduct) {
        this.redemptionProduct$$0 = redemptionProduct;
    }

    /**
     * Starts a new identity map, so this parcel does not share keys with any other write.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(redemptionProduct$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The caller supplies the identity map, so several products written into one parcel can share
     * it and repeated instances are stored once.
     */
    public static void write(com.pridelor.estore.android.data.model.RedemptionProduct redemptionProduct$$0, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // A key of -1 means this instance has not yet been written into the current parcel.
        int identity$$0 = identityMap$$0.getKey(redemptionProduct$$0);
        if (identity$$0 != -1) {
            // Known instance: only its key is written. For example, the same product written twice
            // puts its key plus 20 strings the first time and just the key the second time.
            parcel$$0.writeInt(identity$$0);
        } else {
            // Records the instance in the map and writes its new key ahead of the fields, because
            // read needs the key first to decide whether to rebuild the product or reuse it.
            parcel$$0.writeInt(identityMap$$0.put(redemptionProduct$$0));
            // The order of the writeString calls below is the wire format. It must match the
            // readString order in read one for one, or each field would come back holding another
            // field's value.
            parcel$$0.writeString(redemptionProduct$$0.isTna);
            parcel$$0.writeString(redemptionProduct$$0.priceSchemeName);
            parcel$$0.writeString(redemptionProduct$$0.regularPrice);
            parcel$$0.writeString(redemptionProduct$$0.pickupOption);
            parcel$$0.writeString(redemptionProduct$$0.numericValue);
            parcel$$0.writeString(redemptionProduct$$0.cyclePoints);
            parcel$$0.writeString(redemptionProduct$$0.productName);
            parcel$$0.writeString(redemptionProduct$$0.url);
            parcel$$0.writeString(redemptionProduct$$0.categoryDescription);
            parcel$$0.writeString(redemptionProduct$$0.limitQty);
            parcel$$0.writeString(redemptionProduct$$0.prodCode);
            parcel$$0.writeString(redemptionProduct$$0.pickupOnly);
            parcel$$0.writeString(redemptionProduct$$0.productImage);
            parcel$$0.writeString(redemptionProduct$$0.productGroup);
            parcel$$0.writeString(redemptionProduct$$0.parentCategoryId);
            parcel$$0.writeString(redemptionProduct$$0.pickupFee);
            parcel$$0.writeString(redemptionProduct$$0.m4Vat);
            parcel$$0.writeString(redemptionProduct$$0.delayShipment);
            parcel$$0.writeString(redemptionProduct$$0.allowedQty);
            parcel$$0.writeString(redemptionProduct$$0.categoryId);
        }
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped product itself, not a copy.
     */
    @Override
    public com.pridelor.estore.android.data.model.RedemptionProduct getParcel() {
        return redemptionProduct$$0;
    }

    /**
     * Android finds this static field by reflection when it rebuilds the wrapper from a Parcel;
     * without it, unparcelling throws.
     */
    public static final android.os.Parcelable.Creator<com.pridelor.estore.android.data.model.RedemptionProduct$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.pridelor.estore.android.data.model.RedemptionProduct$$Parcelable>() {
        @Override
        public com.pridelor.estore.android.data.model.RedemptionProduct$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // Uses a fresh identity map to match the fresh map used by writeToParcel.
            return new com.pridelor.estore.android.data.model.RedemptionProduct$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.pridelor.estore.android.data.model.RedemptionProduct$$Parcelable[] newArray(int size) {
            return new com.pridelor.estore.android.data.model.RedemptionProduct$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: it reads the key first, then either returns an instance already rebuilt or
     * reads all 20 fields into a new one.
     */
    public static com.pridelor.estore.android.data.model.RedemptionProduct read(android.os.Parcel parcel$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$0.readInt();
        // A key already in the map means this parcel referred to the same product earlier.
        if (identityMap$$0.containsKey(identity$$0)) {
            // A reserved slot means that instance is still being built, so returning it would hand
            // back a half-filled object.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.pridelor.estore.android.data.model.RedemptionProduct) identityMap$$0.get(identity$$0);
        } else {
            // The slot is reserved and filled with the new empty object before any field is read,
            // so a reference met during reading would find it.
            int key$$0 = identityMap$$0.reserve();
            com.pridelor.estore.android.data.model.RedemptionProduct redemptionProduct$$2 = new com.pridelor.estore.android.data.model.RedemptionProduct();
            identityMap$$0.put(key$$0, redemptionProduct$$2);
            // These reads must follow the exact order of the writes in write; a field added to one
            // method has to be added at the same position in the other.
            redemptionProduct$$2.isTna = parcel$$0.readString();
            redemptionProduct$$2.priceSchemeName = parcel$$0.readString();
            redemptionProduct$$2.regularPrice = parcel$$0.readString();
            redemptionProduct$$2.pickupOption = parcel$$0.readString();
            redemptionProduct$$2.numericValue = parcel$$0.readString();
            redemptionProduct$$2.cyclePoints = parcel$$0.readString();
            redemptionProduct$$2.productName = parcel$$0.readString();
            redemptionProduct$$2.url = parcel$$0.readString();
            redemptionProduct$$2.categoryDescription = parcel$$0.readString();
            redemptionProduct$$2.limitQty = parcel$$0.readString();
            redemptionProduct$$2.prodCode = parcel$$0.readString();
            redemptionProduct$$2.pickupOnly = parcel$$0.readString();
            redemptionProduct$$2.productImage = parcel$$0.readString();
            redemptionProduct$$2.productGroup = parcel$$0.readString();
            redemptionProduct$$2.parentCategoryId = parcel$$0.readString();
            redemptionProduct$$2.pickupFee = parcel$$0.readString();
            redemptionProduct$$2.m4Vat = parcel$$0.readString();
            redemptionProduct$$2.delayShipment = parcel$$0.readString();
            redemptionProduct$$2.allowedQty = parcel$$0.readString();
            redemptionProduct$$2.categoryId = parcel$$0.readString();
            com.pridelor.estore.android.data.model.RedemptionProduct redemptionProduct$$1 = redemptionProduct$$2;
            // Registers the finished product under the key read from the parcel, so later
            // occurrences of that key return this instance.
            identityMap$$0.put(identity$$0, redemptionProduct$$1);
            return redemptionProduct$$1;
        }
    }
}
