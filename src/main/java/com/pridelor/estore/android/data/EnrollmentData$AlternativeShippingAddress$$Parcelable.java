/*
 * Carries an AlternativeShippingAddress through a Parcel as an identity key followed by nine
 * strings and an int flag. write and read walk the fields in the same order. A nested call from
 * EnrollmentData$$Parcelable shares that object's IdentityCollection. An address already written
 * in the current collection is sent as its key alone and read back as the same instance.
 */
package com.pridelor.estore.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an AlternativeShippingAddress so it can travel in a Parcel: one int identity key, then
 * its fields in the order written below; read takes them in the same order.
 */
public class EnrollmentData$AlternativeShippingAddress$$Parcelable implements Parcelable, ParcelWrapper<EnrollmentData.AlternativeShippingAddress> {

    private EnrollmentData.AlternativeShippingAddress alternativeShippingAddress;

    public EnrollmentData$AlternativeShippingAddress$$Parcelable(EnrollmentData.AlternativeShippingAddress alternativeShippingAddress$$2) {
        this.alternativeShippingAddress = alternativeShippingAddress$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(alternativeShippingAddress, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(EnrollmentData.AlternativeShippingAddress alternativeShippingAddress$$0, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // -1 marks an address not yet in the collection; for any other value only the stored key
        // is written and the fields are skipped.
        int key$$0 = identityCollection$$0.getKey(alternativeShippingAddress$$0);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(alternativeShippingAddress$$0));
        // Parcel.writeString accepts null and readString gives null back, so unset fields
        // round-trip unchanged.
        parcel$$1.writeString(alternativeShippingAddress$$0.firstName);
        parcel$$1.writeString(alternativeShippingAddress$$0.lastName);
        parcel$$1.writeString(alternativeShippingAddress$$0.email);
        parcel$$1.writeString(alternativeShippingAddress$$0.address);
        parcel$$1.writeString(alternativeShippingAddress$$0.city);
        parcel$$1.writeString(alternativeShippingAddress$$0.state);
        parcel$$1.writeString(alternativeShippingAddress$$0.countryCode);
        parcel$$1.writeString(alternativeShippingAddress$$0.zipCode);
        parcel$$1.writeString(alternativeShippingAddress$$0.mobileNumber);
        // The flag travels as an int: true becomes 1 and false becomes 0. Read treats only 1 as
        // true, so any other int, for example 2, comes back false.
        parcel$$1.writeInt(alternativeShippingAddress$$0.active ? 1 : 0);
    }

    /**
     * Zero means nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EnrollmentData.AlternativeShippingAddress getParcel() {
        return alternativeShippingAddress;
    }

    /**
     * The exact name CREATOR is what Android looks up; createFromParcel reads with a new
     * IdentityCollection, so keys from other parcels never match.
     */
    public static final Parcelable.Creator<EnrollmentData$AlternativeShippingAddress$$Parcelable> CREATOR = new Parcelable.Creator<EnrollmentData$AlternativeShippingAddress$$Parcelable>() {
        public EnrollmentData$AlternativeShippingAddress$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new EnrollmentData$AlternativeShippingAddress$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public EnrollmentData$AlternativeShippingAddress$$Parcelable[] newArray(int size) {
            return new EnrollmentData$AlternativeShippingAddress$$Parcelable[size];
        }
    };

    /**
     * Must start where write started: the first int read is the identity key, and the ten field
     * values follow only if that key is new.
     */
    public static EnrollmentData.AlternativeShippingAddress read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$0 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$0)) {
            // A reserved key means this address is still being built further up the same read, so
            // reading ends with ParcelerRuntimeException.
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((EnrollmentData.AlternativeShippingAddress) identityCollection$$1.get(identity$$0));
        }
        // The new instance is stored under a fresh reserved key before any field is read, and
        // under the parcel's key only once every field is set.
        int key$$1 = identityCollection$$1.reserve();
        EnrollmentData.AlternativeShippingAddress alternativeShippingAddress$$1 = new EnrollmentData.AlternativeShippingAddress();
        identityCollection$$1.put(key$$1, alternativeShippingAddress$$1);
        // Field reads mirror the writes one for one. A new field needs its write and its read at
        // the same position in both methods, or every later value shifts.
        alternativeShippingAddress$$1.firstName = parcel$$5.readString();
        alternativeShippingAddress$$1.lastName = parcel$$5.readString();
        alternativeShippingAddress$$1.email = parcel$$5.readString();
        alternativeShippingAddress$$1.address = parcel$$5.readString();
        alternativeShippingAddress$$1.city = parcel$$5.readString();
        alternativeShippingAddress$$1.state = parcel$$5.readString();
        alternativeShippingAddress$$1.countryCode = parcel$$5.readString();
        alternativeShippingAddress$$1.zipCode = parcel$$5.readString();
        alternativeShippingAddress$$1.mobileNumber = parcel$$5.readString();
        alternativeShippingAddress$$1.active = parcel$$5.readInt() == 1;
        identityCollection$$1.put(identity$$0, alternativeShippingAddress$$1);
        return alternativeShippingAddress$$1;
    }

}
