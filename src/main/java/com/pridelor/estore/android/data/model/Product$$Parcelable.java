/*
 * Turns a Product into an Android Parcel value by value and rebuilds it, so a product can be
 * stored in or passed through a Parcel. An instance wraps one Product. writeToParcel hands it to
 * the static write method, and CREATOR hands the incoming parcel to the static read method. Each
 * call gets a new IdentityCollection that gives every object an integer key for that pass. A
 * Parcel carries no field names, so read must take values in exactly the sequence write puts them.
 */
package com.pridelor.estore.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implementing ParcelWrapper lets Parceler code unwrap the held Product through getParcel.
 */
public class Product$$Parcelable implements Parcelable, ParcelWrapper<Product> {

   private Product product;

   public Product$$Parcelable(Product product) {
      this.product = product;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A new IdentityCollection per call means repeated references are only shared within this
      // one writeToParcel pass.
      write(product, parcel, flags, new IdentityCollection());
   }

   /**
    * The identity map records objects already written in this pass, so a repeated reference is
    * written as its integer key instead of a second full copy.
    */
   public static void write(Product product, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey returns -1 for an object not yet written in this pass.
      int identity = identityMap.getKey(product);
      if (identity != -1) {
         // Only the key goes out; read finds that key in its own map and returns the instance it
         // already built.
         parcel.writeInt(identity);
      } else {
         // put assigns the object's key, and writing that key before any field lets read register
         // the object under it.
         parcel.writeInt(identityMap.put(product));
         // From here on the order is the wire format; adding, removing or moving a field means
         // changing read at the same position.
         parcel.writeString(product.dsp);
         parcel.writeString(product.withRppLogo);
         parcel.writeString(product.bigImageFileName);
         parcel.writeString(product.cuv);
         parcel.writeString(product.regularPrice);
         parcel.writeString(product.shipFee);
         parcel.writeString(product.fullPrice);
         parcel.writeString(product.isPromo);
         parcel.writeString(product.categoryDescription);
         parcel.writeString(product.limitQty);
         parcel.writeString(product.quv);
         parcel.writeString(product.bv);
         parcel.writeString(product.isRpp);
         parcel.writeString(product.prodName);
         parcel.writeString(product.currency);
         parcel.writeString(product.regularVolume);
         parcel.writeString(product.priceRppPromo);
         parcel.writeString(product.disclaimer);
         parcel.writeString(product.isTna);
         parcel.writeString(product.shipmentDelayType);
         parcel.writeString(product.priceRegular);
         parcel.writeString(product.prodLink);
         parcel.writeString(product.priceRpp);
         parcel.writeString(product.prodCode);
         parcel.writeString(product.parentCategoryDescription);
         // writeInt cannot take a null Integer, so a marker comes first: null writes -1 alone, 5
         // writes 1 then 5, and the default 0 writes 1 then 0.
         if (product.shipmentDelay == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(product.shipmentDelay);
         }
         parcel.writeString(product.pickUpOnly);
         parcel.writeString(product.fprFlag);
         parcel.writeString(product.parentCategoryType);
         parcel.writeString(product.imageFileName);
         parcel.writeString(product.parentCategoryId);
         parcel.writeString(product.allowedQty);
         parcel.writeString(product.categoryId);
      }
   }

   @Override
   public int describeContents() {
      // 0 reports that the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public Product getParcel() {
      return product;
   }

   /**
    * The first int is either a key already seen in this pass or a new object's key followed by its
    * values in write order.
    */
   public static Product read(Parcel parcel, IdentityCollection identityMap) {
      int id = parcel.readInt();
      if (identityMap.containsKey(id)) {
         // A reserved key belongs to an object whose fields are still being read, so the read
         // stops instead of returning a half-filled Product.
         if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }
         return (Product) identityMap.get(id);
      }
      // A key is reserved and the empty Product stored under it before any field is read.
      int key = identityMap.reserve();
      Product product;
      product = new Product();
      identityMap.put(key, product);
      product.dsp = parcel.readString();
      product.withRppLogo = parcel.readString();
      product.bigImageFileName = parcel.readString();
      product.cuv = parcel.readString();
      product.regularPrice = parcel.readString();
      product.shipFee = parcel.readString();
      product.fullPrice = parcel.readString();
      product.isPromo = parcel.readString();
      product.categoryDescription = parcel.readString();
      product.limitQty = parcel.readString();
      product.quv = parcel.readString();
      product.bv = parcel.readString();
      product.isRpp = parcel.readString();
      product.prodName = parcel.readString();
      product.currency = parcel.readString();
      product.regularVolume = parcel.readString();
      product.priceRppPromo = parcel.readString();
      product.disclaimer = parcel.readString();
      product.isTna = parcel.readString();
      product.shipmentDelayType = parcel.readString();
      product.priceRegular = parcel.readString();
      product.prodLink = parcel.readString();
      product.priceRpp = parcel.readString();
      product.prodCode = parcel.readString();
      product.parentCategoryDescription = parcel.readString();
      // The marker is read first; a negative marker means null with no value after it, otherwise
      // the second readInt is the value.
      product.shipmentDelay = parcel.readInt() < 0 ? null : parcel.readInt();
      product.pickUpOnly = parcel.readString();
      product.fprFlag = parcel.readString();
      product.parentCategoryType = parcel.readString();
      product.imageFileName = parcel.readString();
      product.parentCategoryId = parcel.readString();
      product.allowedQty = parcel.readString();
      product.categoryId = parcel.readString();
      // Registers the finished Product under the id taken from the parcel, so later references in
      // the same pass return this instance.
      identityMap.put(id, product);
      return product;
   }

   /**
    * Android looks up this static CREATOR field to rebuild the wrapper, and each top-level read
    * starts with a new IdentityCollection.
    */
   public static final Parcelable.Creator<Product$$Parcelable> CREATOR
           = new Parcelable.Creator<Product$$Parcelable>() {
      @Override
      public Product$$Parcelable createFromParcel(Parcel parcel) {
         return new Product$$Parcelable(read(parcel, new IdentityCollection()));
      }

      @Override
      public Product$$Parcelable[] newArray(int size) {
         return new Product$$Parcelable[size];
      }
   };
}
