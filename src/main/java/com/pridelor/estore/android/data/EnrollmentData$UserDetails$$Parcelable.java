/*
 * Moves an EnrollmentData.UserDetails through an Android Parcel by writing its string fields in a
 * fixed sequence and reading them back in the same sequence. The wrapper keeps one instance:
 * writeToParcel passes it to the static write, while CREATOR passes the parcel to the static read
 * and wraps what comes back. An IdentityCollection threaded through both static methods gives each
 * instance an int key, so an object reached twice in one pass is written in full only the first
 * time. Every field is a string, so a misaligned read would place text into the wrong field
 * without a type mismatch to reveal it.
 */
package com.pridelor.estore.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Acts both as the Parcelable the framework passes around and as a ParcelWrapper whose getParcel
 * yields the plain object.
 */
public class EnrollmentData$UserDetails$$Parcelable implements Parcelable, ParcelWrapper<EnrollmentData.UserDetails> {

    /**
     * The one instance this wrapper carries; the constructor sets it and getParcel returns it
     * unchanged.
     */
    private EnrollmentData.UserDetails userDetails;

    public EnrollmentData$UserDetails$$Parcelable(EnrollmentData.UserDetails userDetails$$5) {
        this.userDetails = userDetails$$5;
    }

    @Override
    public void writeToParcel(Parcel parcel$$9, int flags) {
        // A new collection per call means keys are unique only within this one parcel write.
        write(userDetails, parcel$$9, flags, new IdentityCollection());
    }

    /**
     * Emits a single key int when the instance was already written in this pass; otherwise emits
     * its new key and then all thirty-seven string fields.
     */
    public static void write(EnrollmentData.UserDetails userDetails$$6, Parcel parcel$$10, int flags, IdentityCollection identityCollection$$4) {
        // An instance already written is stored only as a reference to its identity key
        int key$$3 = identityCollection$$4.getKey(userDetails$$6);
        if (key$$3 != -1) {
            parcel$$10.writeInt(key$$3);
            return;
        }
        // Registering before the fields keeps the key ahead of the data, which is where read
        // expects to find it.
        parcel$$10.writeInt(identityCollection$$4.put(userDetails$$6));
        // Each field goes out as a string; a null string is written so that readString later
        // returns null for that field.
        parcel$$10.writeString(userDetails$$6.lastName);
        parcel$$10.writeString(userDetails$$6.country);
        parcel$$10.writeString(userDetails$$6.zipCode);
        parcel$$10.writeString(userDetails$$6.beneficiaryDateOfBirth);
        parcel$$10.writeString(userDetails$$6.city);
        parcel$$10.writeString(userDetails$$6.mobileNumber);
        parcel$$10.writeString(userDetails$$6.chequeName);
        parcel$$10.writeString(userDetails$$6.bankName);
        parcel$$10.writeString(userDetails$$6.idNumber);
        parcel$$10.writeString(userDetails$$6.title);
        parcel$$10.writeString(userDetails$$6.emailAddress);
        parcel$$10.writeString(userDetails$$6.password);
        parcel$$10.writeString(userDetails$$6.pin);
        parcel$$10.writeString(userDetails$$6.countryCode);
        parcel$$10.writeString(userDetails$$6.beneficiaryName);
        parcel$$10.writeString(userDetails$$6.userIrId);
        parcel$$10.writeString(userDetails$$6.aadhar);
        parcel$$10.writeString(userDetails$$6.referrerEmail);
        parcel$$10.writeString(userDetails$$6.bankAccountNumber);
        parcel$$10.writeString(userDetails$$6.state);
        parcel$$10.writeString(userDetails$$6.relationship);
        parcel$$10.writeString(userDetails$$6.bankAccountName);
        parcel$$10.writeString(userDetails$$6.panCard);
        parcel$$10.writeString(userDetails$$6.motherFamilyName);
        parcel$$10.writeString(userDetails$$6.idType);
        parcel$$10.writeString(userDetails$$6.referrerId);
        parcel$$10.writeString(userDetails$$6.address2);
        parcel$$10.writeString(userDetails$$6.address1);
        parcel$$10.writeString(userDetails$$6.homePhone);
        parcel$$10.writeString(userDetails$$6.dateOfBirth);
        parcel$$10.writeString(userDetails$$6.verificationCode);
        parcel$$10.writeString(userDetails$$6.firstName);
        parcel$$10.writeString(userDetails$$6.referrer);
        parcel$$10.writeString(userDetails$$6.ifsCode);
        parcel$$10.writeString(userDetails$$6.nationality);
        parcel$$10.writeString(userDetails$$6.district);
        // The final field written; read stops at the matching position, so a new field must be
        // placed at the same point on both sides.
        parcel$$10.writeString(userDetails$$6.position);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is reported.
        return 0;
    }

    @Override
    public EnrollmentData.UserDetails getParcel() {
        return userDetails;
    }

    /**
     * The framework requires this static field, named CREATOR, to recreate the wrapper from a
     * parcel.
     */
    public static final Parcelable.Creator<EnrollmentData$UserDetails$$Parcelable> CREATOR = new Parcelable.Creator<EnrollmentData$UserDetails$$Parcelable>() {
        public EnrollmentData$UserDetails$$Parcelable createFromParcel(Parcel parcel$$11) {
            // Starts its own collection, matching the fresh one writeToParcel uses, so key numbers
            // on both sides agree.
            return new EnrollmentData$UserDetails$$Parcelable(read(parcel$$11, new IdentityCollection()));
        }

        public EnrollmentData$UserDetails$$Parcelable[] newArray(int size) {
            return new EnrollmentData$UserDetails$$Parcelable[size];
        }
    };

    /**
     * Returns an instance already seen under the leading key, or else builds one by reading every
     * string field in write order.
     */
    public static EnrollmentData.UserDetails read(Parcel parcel$$12, IdentityCollection identityCollection$$5) {
        int identity$$3 = parcel$$12.readInt();
        // A key seen before in this parcel returns the same instance, so two references to one
        // object stay one object after reading.
        if (identityCollection$$5.containsKey(identity$$3)) {
            // A reserved key has no completed instance yet, which points to a reference loop, and
            // reading cannot continue.
            if (identityCollection$$5.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((EnrollmentData.UserDetails) identityCollection$$5.get(identity$$3));
        }
        // The reserved key holds the new instance before any field is read, so a later reference
        // back to it resolves to this object.
        int key$$4 = identityCollection$$5.reserve();
        EnrollmentData.UserDetails userDetails$$7 = new EnrollmentData.UserDetails();
        identityCollection$$5.put(key$$4, userDetails$$7);
        // Reads must follow write exactly; one line out of place shifts every following string
        // into its neighbour's field.
        userDetails$$7.lastName = parcel$$12.readString();
        userDetails$$7.country = parcel$$12.readString();
        userDetails$$7.zipCode = parcel$$12.readString();
        userDetails$$7.beneficiaryDateOfBirth = parcel$$12.readString();
        userDetails$$7.city = parcel$$12.readString();
        userDetails$$7.mobileNumber = parcel$$12.readString();
        userDetails$$7.chequeName = parcel$$12.readString();
        userDetails$$7.bankName = parcel$$12.readString();
        userDetails$$7.idNumber = parcel$$12.readString();
        userDetails$$7.title = parcel$$12.readString();
        userDetails$$7.emailAddress = parcel$$12.readString();
        userDetails$$7.password = parcel$$12.readString();
        userDetails$$7.pin = parcel$$12.readString();
        userDetails$$7.countryCode = parcel$$12.readString();
        userDetails$$7.beneficiaryName = parcel$$12.readString();
        userDetails$$7.userIrId = parcel$$12.readString();
        userDetails$$7.aadhar = parcel$$12.readString();
        userDetails$$7.referrerEmail = parcel$$12.readString();
        userDetails$$7.bankAccountNumber = parcel$$12.readString();
        userDetails$$7.state = parcel$$12.readString();
        userDetails$$7.relationship = parcel$$12.readString();
        userDetails$$7.bankAccountName = parcel$$12.readString();
        userDetails$$7.panCard = parcel$$12.readString();
        userDetails$$7.motherFamilyName = parcel$$12.readString();
        userDetails$$7.idType = parcel$$12.readString();
        userDetails$$7.referrerId = parcel$$12.readString();
        userDetails$$7.address2 = parcel$$12.readString();
        userDetails$$7.address1 = parcel$$12.readString();
        userDetails$$7.homePhone = parcel$$12.readString();
        userDetails$$7.dateOfBirth = parcel$$12.readString();
        userDetails$$7.verificationCode = parcel$$12.readString();
        userDetails$$7.firstName = parcel$$12.readString();
        userDetails$$7.referrer = parcel$$12.readString();
        userDetails$$7.ifsCode = parcel$$12.readString();
        userDetails$$7.nationality = parcel$$12.readString();
        userDetails$$7.district = parcel$$12.readString();
        userDetails$$7.position = parcel$$12.readString();
        // Files the completed instance under the parcel's own key so later references in the same
        // stream resolve to it.
        identityCollection$$5.put(identity$$3, userDetails$$7);
        return userDetails$$7;
    }

}
