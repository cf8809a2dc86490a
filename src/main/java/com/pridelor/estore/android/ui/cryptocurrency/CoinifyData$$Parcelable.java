/*
 * Wraps a CoinifyData so it can travel inside an Android Parcel, such as an intent extra, writing
 * its six fields in a fixed order and reading them back in that same order through the CoinifyData
 * constructor. An IdentityCollection, new for each write or read pass, records the instances
 * already handled, so an object met again in the same pass is written as just its integer key and
 * restored as the same instance. The nullable Integer and Double fields are each preceded by a
 * marker int, -1 for null and 1 for a value that follows.
 */
package com.pridelor.estore.android.ui.cryptocurrency;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// $$Parcelable java source generated for class: CoinifyData

public class CoinifyData$$Parcelable
    implements Parcelable, ParcelWrapper<CoinifyData>
{

    private CoinifyData coinifyData;
    /**
     * Each parcel read starts with an empty identity map, so keys are only meaningful within a
     * single parcel.
     */
    public final static Parcelable.Creator<CoinifyData$$Parcelable> CREATOR = new Parcelable.Creator<CoinifyData$$Parcelable>() {


        public CoinifyData$$Parcelable createFromParcel(Parcel parcel) {
            return new CoinifyData$$Parcelable(CoinifyData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CoinifyData$$Parcelable[] newArray(int size) {
            return new CoinifyData$$Parcelable[size] ;
        }

    }
    ;

    public CoinifyData$$Parcelable(CoinifyData coinifyData$$2) {
        coinifyData = coinifyData$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(coinifyData, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first; an instance already in the map needs nothing more. Otherwise
     * the order must match read exactly: key, callType marker and value, orderNumber, currency,
     * total marker and value, tcPlacement, bvAllocation. For example, callType null and total 12.5
     * gives key, -1, orderNumber, currency, 1, 12.5, tcPlacement, bvAllocation.
     */
    public static void write(CoinifyData coinifyData$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(coinifyData$$0);
        if (identity$$0 != (-1)) {
            // Already written: write out its identifier only.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns a new key, and read uses that key to tell a first occurrence from a
            // repeat.
            parcel$$1 .writeInt(identityMap$$0 .put(coinifyData$$0));
            if (coinifyData$$0 .callType == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(coinifyData$$0 .callType);
            }
            parcel$$1 .writeString((coinifyData$$0 .orderNumber));
            parcel$$1 .writeString((coinifyData$$0 .currency));
            if (coinifyData$$0 .total == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(coinifyData$$0 .total);
            }
            parcel$$1 .writeString((coinifyData$$0 .tcPlacement));
            parcel$$1 .writeString((coinifyData$$0 .bvAllocation));
        }
    }

    public CoinifyData getParcel() {
        return coinifyData;
    }

    /**
     * Reserves a key before building the object, so a nested reference back to an instance still
     * under construction hits isReserved and throws instead of recursing forever.
     */
    public static CoinifyData read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CoinifyData) identityMap$$1 .get(identity$$1);
        }
        int key$$4 = identityMap$$1 .reserve();
        Integer callType$$0 = null;
        String orderNumber$$0 = null;
        String currency$$0 = null;
        Double total$$0 = null;
        String tcPlacement$$0 = null;
        String bvAllocation$$0 = null;
        // Any negative marker means null; write only ever emits -1 for that case.
        if (parcel$$5 .readInt()<0) {
            callType$$0 = null;
        } else {
            callType$$0 = parcel$$5 .readInt();
        }
        orderNumber$$0 = parcel$$5 .readString();
        currency$$0 = parcel$$5 .readString();
        if (parcel$$5 .readInt()<0) {
            total$$0 = null;
        } else {
            total$$0 = parcel$$5 .readDouble();
        }
        tcPlacement$$0 = parcel$$5 .readString();
        bvAllocation$$0 = parcel$$5 .readString();
        CoinifyData coinifyData$$2 = new CoinifyData(callType$$0, orderNumber$$0, currency$$0, total$$0, tcPlacement$$0, bvAllocation$$0);
        // Stores the instance under both the reserved key and the written identity, so later
        // references in the same parcel resolve to this one object.
        identityMap$$1 .put(key$$4, coinifyData$$2);
        identityMap$$1 .put(identity$$1, coinifyData$$2);
        return coinifyData$$2;
    }

}
