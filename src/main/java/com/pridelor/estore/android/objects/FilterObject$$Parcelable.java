/*
 * A Parceler wrapper that lets a FilterObject travel through an Android Parcel. write() emits an
 * identity key followed by the brands list and seven nullable filter values, always in one fixed
 * order, and read() consumes them in that same order before calling the eight-argument
 * FilterObject constructor. An IdentityCollection is shared across one write or one read. When the
 * same instance is written twice, the second write emits only its key, and the reader returns the
 * instance it already built. Any change to the field order in write() must be mirrored in read(),
 * or later values are decoded from the wrong slots.
 */
package com.pridelor.estore.android.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterObject$$Parcelable
    implements Parcelable, ParcelWrapper<com.pridelor.estore.android.objects.FilterObject>
{

    private com.pridelor.estore.android.objects.FilterObject filterObject;

    /**
     * Android calls createFromParcel to rebuild the wrapper. Each call starts a fresh
     * IdentityCollection, so identity sharing never spans separate parcels.
     */
    public final static Parcelable.Creator<FilterObject$$Parcelable> CREATOR = new Creator<FilterObject$$Parcelable>() {
        @SuppressWarnings({
                "UnusedDeclaration",
                 "unchecked"
         })
        public FilterObject$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new FilterObject$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public FilterObject$$Parcelable[] newArray(int size) {
            return new FilterObject$$Parcelable[size];
        }
    }
    ;

    public FilterObject$$Parcelable(com.pridelor.estore.android.objects.FilterObject filterObject$$2) {
        filterObject = filterObject$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map per writeToParcel call scopes key numbering to this one write.
        write(filterObject, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.pridelor.estore.android.objects.FilterObject filterObject$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an instance not yet written. A known instance is written as its
        // key alone, with no fields.
        int key$$0 = identityMap$$1 .getKey(filterObject$$1);
        if (key$$0 != -1) {
            parcel$$1 .writeInt(key$$0);
        } else {
            // put assigns a new key, which is written before the fields so the reader can register
            // the object under it.
            parcel$$1 .writeInt(identityMap$$1 .put(filterObject$$1));
            // A null list is written as -1, and otherwise the size comes first and then each
            // string. An empty list writes 0, which keeps it distinct from null, and ["A","B"]
            // writes 2, "A", "B".
            if (filterObject$$1 .brands == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(filterObject$$1 .brands.size());
                for (java.lang.String b$$0 : filterObject$$1 .brands) {
                    parcel$$1 .writeString(b$$0);
                }
            }
            // Each nullable value is written as a marker: -1 for null, or 1 followed by the
            // unboxed value. For example, minPrice 9.5 writes 1 then 9.5.
            if (filterObject$$1 .minPrice == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(filterObject$$1 .minPrice);
            }
            if (filterObject$$1 .maxPrice == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(filterObject$$1 .maxPrice);
            }
            if (filterObject$$1 .minBv == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(filterObject$$1 .minBv);
            }
            if (filterObject$$1 .maxBv == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(filterObject$$1 .maxBv);
            }
            if (filterObject$$1 .minRsp == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(filterObject$$1 .minRsp);
            }
            if (filterObject$$1 .maxRsp == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(filterObject$$1 .maxRsp);
            }
            // The boolean is encoded as an int after the marker: 1 for true and 0 for false.
            if (filterObject$$1 .onPromo == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(filterObject$$1 .onPromo ? 1 : 0);
            }
        }
    }

    @Override
    public com.pridelor.estore.android.objects.FilterObject getParcel() {
        return filterObject;
    }

    /**
     * The reader must consume exactly the sequence that write() produced, with the key first and
     * the values in the same field order.
     */
    public static com.pridelor.estore.android.objects.FilterObject read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int key$$1 = parcel$$2 .readInt();
        // A key the map already holds but marks as reserved belongs to an object still under
        // construction, so a reference to it is a loop and reading stops. An unreserved key
        // returns the instance that was already built.
        if (identityMap$$2 .containsKey(key$$1)) {
            if (identityMap$$2 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.pridelor.estore.android.objects.FilterObject)identityMap$$2 .get(key$$1));
        }
        // An id is reserved before the fields are read, so a self-reference met while reading is
        // caught as a loop.
        int id$$1 = identityMap$$2 .reserve();
        java.util.ArrayList<java.lang.String> brands$$0;
        int _brands_size$$0 = parcel$$2 .readInt();
        // Any negative size restores null, and 0 gives an empty list rather than null.
        if (_brands_size$$0 < 0) {
            brands$$0 = null;
        } else {
            brands$$0 = new java.util.ArrayList<java.lang.String>((int) _brands_size$$0);
            for (int _i$$0 = 0; _i$$0 < _brands_size$$0; _i$$0++) {
                java.lang.String _f_$$7;
                _f_$$7 = parcel$$2 .readString();
                brands$$0 .add(_f_$$7);
            }
        }
        java.lang.Double minPrice$$0;
        // Only a negative marker means null. The writer emits only -1 or 1.
        if (parcel$$2 .readInt() < 0) {
            minPrice$$0 = null;
        } else {
            minPrice$$0 = parcel$$2 .readDouble();
        }
        java.lang.Double maxPrice$$0;
        if (parcel$$2 .readInt() < 0) {
            maxPrice$$0 = null;
        } else {
            maxPrice$$0 = parcel$$2 .readDouble();
        }
        java.lang.Integer minBv$$0;
        if (parcel$$2 .readInt() < 0) {
            minBv$$0 = null;
        } else {
            minBv$$0 = parcel$$2 .readInt();
        }
        java.lang.Integer maxBv$$0;
        if (parcel$$2 .readInt() < 0) {
            maxBv$$0 = null;
        } else {
            maxBv$$0 = parcel$$2 .readInt();
        }
        java.lang.Integer minRsp$$0;
        if (parcel$$2 .readInt() < 0) {
            minRsp$$0 = null;
        } else {
            minRsp$$0 = parcel$$2 .readInt();
        }
        java.lang.Integer maxRsp$$0;
        if (parcel$$2 .readInt() < 0) {
            maxRsp$$0 = null;
        } else {
            maxRsp$$0 = parcel$$2 .readInt();
        }
        java.lang.Boolean onPromo$$0;
        if (parcel$$2 .readInt() < 0) {
            onPromo$$0 = null;
        } else {
            // Only the value 1 decodes as true, and any other int decodes as false.
            onPromo$$0 = (parcel$$2 .readInt() == 1);
        }
        // All values are read into locals first because the object is built in one constructor
        // call, whose argument order must match the read order.
        com.pridelor.estore.android.objects.FilterObject filterObject$$0 = new com.pridelor.estore.android.objects.FilterObject(brands$$0, minPrice$$0, maxPrice$$0, minBv$$0, maxBv$$0, minRsp$$0, maxRsp$$0, onPromo$$0);
        // The instance is registered under the reserved id and also under the key read from the
        // parcel, so later back-references resolve to this same object.
        identityMap$$2 .put(id$$1, filterObject$$0);
        identityMap$$2 .put(key$$1, filterObject$$0);
        return filterObject$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

}
