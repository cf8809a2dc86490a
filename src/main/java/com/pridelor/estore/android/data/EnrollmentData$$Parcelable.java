/*
 * Carries an EnrollmentData through an Android Parcel. write emits an identity key and, for an
 * object not yet seen in the current IdentityCollection, the user details, purchase details and
 * alternative address through their own wrappers. read consumes the same sequence and rebuilds the
 * object. The same IdentityCollection is passed to all three part wrappers, so an object reached
 * twice within one parcel is written in full once and read back as a single instance.
 */
package com.pridelor.estore.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an EnrollmentData so it can travel in a Parcel: one int identity key, then its three parts,
 * each written by its own $$Parcelable in the order below.
 */
public class EnrollmentData$$Parcelable implements Parcelable, ParcelWrapper<EnrollmentData> {

    private EnrollmentData enrollmentData;

    public EnrollmentData$$Parcelable(EnrollmentData enrollmentData$$2) {
        this.enrollmentData = enrollmentData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(enrollmentData, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(EnrollmentData enrollmentData$$0, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an object this collection has not seen; any other value means the
        // object was already written, and only its key goes out.
        int key$$0 = identityCollection$$0.getKey(enrollmentData$$0);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        // The object is registered before its parts are written, so a later reference to it within
        // the same collection takes the short key-only form.
        parcel$$1.writeInt(identityCollection$$0.put(enrollmentData$$0));
        EnrollmentData$UserDetails$$Parcelable.write(enrollmentData$$0.userDetails, parcel$$1, flags, identityCollection$$0);
        EnrollmentData$PurchaseDetails$$Parcelable.write(enrollmentData$$0.purchaseDetails, parcel$$1, flags, identityCollection$$0);
        EnrollmentData$AlternativeShippingAddress$$Parcelable.write(enrollmentData$$0.alternativeShippingAddress, parcel$$1, flags, identityCollection$$0);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EnrollmentData getParcel() {
        return enrollmentData;
    }

    /**
     * Android looks up this field by its exact name CREATOR when unparcelling. Each
     * createFromParcel starts a fresh IdentityCollection, so keys never carry over between
     * parcels.
     */
    public static final Parcelable.Creator<EnrollmentData$$Parcelable> CREATOR = new Parcelable.Creator<EnrollmentData$$Parcelable>() {
        public EnrollmentData$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new EnrollmentData$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public EnrollmentData$$Parcelable[] newArray(int size) {
            return new EnrollmentData$$Parcelable[size];
        }
    };

    public static EnrollmentData read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$0 = parcel$$5.readInt();
        // A key that is still only reserved belongs to an instance whose parts are still being
        // read, and reading stops with ParcelerRuntimeException.
        if (identityCollection$$1.containsKey(identity$$0)) {
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((EnrollmentData) identityCollection$$1.get(identity$$0));
        }
        // The new instance sits under a reserved key while its parts are read, and is stored under
        // the parcel's key only after all three are set.
        int key$$1 = identityCollection$$1.reserve();
        EnrollmentData enrollmentData$$1 = new EnrollmentData();
        identityCollection$$1.put(key$$1, enrollmentData$$1);
        // The parts are read in the order write sent them; changing one order without the other
        // misreads every value after it.
        enrollmentData$$1.userDetails = EnrollmentData$UserDetails$$Parcelable.read(parcel$$5, identityCollection$$1);
        enrollmentData$$1.purchaseDetails = EnrollmentData$PurchaseDetails$$Parcelable.read(parcel$$5, identityCollection$$1);
        enrollmentData$$1.alternativeShippingAddress = EnrollmentData$AlternativeShippingAddress$$Parcelable.read(parcel$$5, identityCollection$$1);
        identityCollection$$1.put(identity$$0, enrollmentData$$1);
        return enrollmentData$$1;
    }

}
