/*
 * Encrypts string arrays joined with SPLITTER, keeps the ciphertext in SharedPreferences and
 * decrypts it back, using keys held in the Android keystore. supportEncrypt and supportDecrypt use
 * a random 128-bit AES key that an RSA key pair under ALIAS wraps, and store the wrapped key under
 * "ENCRYPTED_KEY". The no-context encryptStringAndStore and getDecryptedString use a keystore
 * AES-GCM key under ALIAS that needs no user authentication. The fingerprint methods build an
 * AES-GCM key under ALIAS_U that needs user authentication, hand the initialised cipher to a
 * dialog fragment, and finish in onSuccess once the user is authenticated. onSuccess writes to the
 * preferences field, which the store methods set, so a store call must come before its callback.
 */
package com.pridelor.estore.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.fragment.app.FragmentManager;

import com.pridelor.estore.android.ui.Keys;
import com.pridelor.estore.android.ui.dialog.FingerprintDialogFragment;
import com.pridelor.estore.android.ui.security.SecretFingerprintDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * The dialog fragment calls back into onSuccess and onCancel through the AuthenticationListener
 * interface, which this class implements.
 */
public class Secret implements FingerprintDialogFragment.AuthenticationListener {

    /**
     * Keystore aliases: ALIAS names the entry with no authentication requirement, and ALIAS_U
     * names the entry that needs user authentication.
     */
    public static final String ALIAS = "i9tv7ULpVTtli2M3PMhksSWuceWyEsz1";
    public static final String ALIAS_U = "Fr3ef9NcIBc87gQcmAtTOGHMiGMYKPsU";
    /**
     * The bytes of each 12-character string are the GCM nonce for the matching alias. Every call
     * with that key uses the same nonce, so encryption and decryption agree without storing a
     * nonce next to the ciphertext.
     */
    public static final String VECTOR = "Kvg50UJ0ajFM";
    public static final String VECTOR_U = "1rW3JXeY3Syi";
    public static final String STORE = "AndroidKeyStore";
    public static final String MODE = "AES/GCM/NoPadding";
    /**
     * These are preference keys. SEC_1 holds the output of supportEncrypt, and onSuccess treats
     * SEC_3, SEC_4 and SEC_5 specially when storing and when passing results to the listener.
     */
    public static final String SEC_1 = "Qv236Lr7hT1x";
    public static final String SEC_2 = "Q3jLX86UQvcb";
    public static final String SEC_3 = "n1456MDEjiDo";
    public static final String SEC_4 = "oDA33v5Qo0Xf";
    public static final String SEC_5 = "h94m7PGGe35H";
    public static final String SEC_6 = "WEbHtGVRZ9Pu";
    public static final String SEC_7 = "W6dI7u1G6dVv";
    /**
     * Joins the parts of a message array before encryption, so the decrypted text carries the
     * parts separated by this character.
     */
    public static final String SPLITTER = ";";


    /**
     * Receives results from this class and from SecretFingerprintDialogFragment. Within this
     * class, only onEncryptionError and onDecryptionError are invoked.
     */
    public interface SecretCallback {
        void onEncryptionSuccess();

        void onEncryptionError(Exception e);

        void onAuthenticationSuccess(Cipher cipher, String id);

        void onDecryptionSuccess();

        void onDecryptionError();

        void onCancel();
    }

    /**
     * Gets the plaintext after a successful authenticated decryption for ids SEC_3, SEC_4 or
     * SEC_5.
     */
    public interface DecryptionListener {
        void onDecryptionSuccess(String decrypted);
    }

    /**
     * Set this before a decrypting dialog succeeds for those ids, because onSuccess calls the
     * listener without a null check.
     */
    public void setDecryptionListener(DecryptionListener decryptionListener) {
        this.mDecryptionListener = decryptionListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    /**
     * Forwards the dialog's cancel event, so a listener must be set before any dialog can be
     * cancelled.
     */
    @Override
    public void onCancel() {
        onCancelListener.onCancel();
    }

    /**
     * onCancelListener is called directly on cancel and has no default.
     */
    private OnCancelListener onCancelListener;
    /**
     * Many paths check mSecretCallback for null, but encrypt calls it directly, so use the
     * constructor that takes a callback before calling encrypt.
     */
    private SecretCallback mSecretCallback;
    private DecryptionListener mDecryptionListener;
    /**
     * Holds the preferences passed to the most recent store or decrypt call. onSuccess writes the
     * ciphertext into this object after authentication.
     */
    private SharedPreferences preferences;

    /**
     * Leaves all listeners null. This suits supportEncrypt, supportDecrypt and the
     * no-authentication methods.
     */
    public Secret() {

    }

    /**
     * Supplies the callback that error paths and the fingerprint dialog report to.
     */
    public Secret(SecretCallback mSecretCallback) {
        this.mSecretCallback = mSecretCallback;
    }



    /**
     *
     * Encrypt and store using key on preferences
     */
    public void supportEncrypt(final Context context, String[] m) {

        // Joins the parts with SPLITTER between neighbours only. For example, {"a","b","c"}
        // becomes "a;b;c", a single element adds no separator, and an empty array gives "".
        StringBuilder builder = new StringBuilder();
        for(int i=0; i<m.length; i++) {
            builder.append(m[i]);
            if (i+1<m.length)
                builder.append(SPLITTER);
        }
        String message = builder.toString();

        try {

            // Loading the AndroidKeyStore with a null parameter opens the platform store. No file
            // or password is involved.
            KeyStore keyStore = KeyStore.getInstance(STORE);
            keyStore.load(null);

            // Check if asymmetric public and private keys pair exists. If not, then generate
            // and store one in the AndroidKeyStore

            if (!keyStore.containsAlias(ALIAS)) {

                // Expiration date is 30 years ahead

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 30);

                // The RSA pair gets a self-signed certificate with subject "CN=" plus the alias
                // and serial number 10. rsaEncrypt reads the public key from that certificate.
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(ALIAS)
                        .setSubject(new X500Principal("CN=" + ALIAS))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                // The provider STORE makes the pair live inside the Android keystore rather than
                // in app memory.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", STORE);
                generator.initialize(spec);

                generator.generateKeyPair(); // Key pair is now generated

            }

            /**
             *
             *  Retrieve encrypted secret from preferences. If one is not found, then generate
             *  new encrypted secret stored in preferences. If one is retrieved, decrypt using
             *  our asymmetric private key.
             *
             */


            SharedPreferences sharedPreferences = context.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
            // The wrapped AES key lives in this private preferences file under "ENCRYPTED_KEY",
            // and supportDecrypt reads the same file and key. Generating a new wrapped key here
            // makes any earlier SEC_1 value unreadable.
            String retrieved = sharedPreferences.getString("ENCRYPTED_KEY", null);

            if (retrieved == null) {

                // Generate new secret key and store in preferences
                byte[] secret = new byte[128 / 8]; // 128-bit
                // The array holds 128 / 8 = 16 random bytes, which form the AES-128 key. Only its
                // RSA-encrypted Base64 form is persisted.
                SecureRandom secureRandom = new SecureRandom();
                secureRandom.nextBytes(secret);
                // Wrapping before storage means the raw AES key only exists in memory, and only
                // the keystore private key can recover it.
                retrieved = Base64.encodeToString(rsaEncrypt(keyStore, secret), Base64.DEFAULT);

                // Save to preferences in Base64 format
                sharedPreferences.edit().putString("ENCRYPTED_KEY", retrieved).apply();

            }

            // Get secret key used for AES encryption and secret key.
            byte[] secret = rsaDecrypt(keyStore, Base64.decode(retrieved, Base64.DEFAULT));

            // Apply algorithm
            SecretKeySpec spec2 = new SecretKeySpec(secret, "AES");
            // This is AES with PKCS7 padding from the BC provider, so the ciphertext length is the
            // message length rounded up to a multiple of 16. For example, a 5-byte message gives
            // 16 bytes, or 24 Base64 characters plus the newline that Base64.DEFAULT appends.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, spec2);

            // Encrypt data
            String encrypted = Base64.encodeToString(cipher.doFinal(message.getBytes()),
                    Base64.DEFAULT);

            // Store in preferences
            sharedPreferences.edit().putString(SEC_1, encrypted).apply();


        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException | IOException | IllegalBlockSizeException | BadPaddingException e) {

            // Nothing is written under SEC_1 when this branch runs. The error goes to the callback
            // only if one was supplied.
            e.printStackTrace();
            if (mSecretCallback != null)
                mSecretCallback.onEncryptionError(e);

        }

    }

    /**
     * Encrypts the 16-byte key with the public key from the certificate stored under ALIAS, using
     * RSA with PKCS1 padding. The output length equals the key's modulus size. Closing the
     * CipherOutputStream runs the cipher's final step, so without close() the output buffer would
     * stay empty.
     */
    private byte[] rsaEncrypt(KeyStore keyStore, byte[] secret) throws

            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException,
            UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException, IOException {

        KeyStore.PrivateKeyEntry privateKey = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ALIAS, null);

        Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKey.getCertificate().getPublicKey());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
        cipherOutputStream.write(secret);
        cipherOutputStream.close();

        byte[] encrypted = outputStream.toByteArray();

        return encrypted;

    }

    /**
     * Reverses rsaEncrypt with the private key under ALIAS. It reads the CipherInputStream one
     * byte at a time until -1, then copies the boxed bytes into an array, so a key wrapped by
     * supportEncrypt comes back as exactly 16 bytes.
     */
    private byte[] rsaDecrypt(KeyStore keyStore, byte[] encrypted) throws

            UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException, IOException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {

        KeyStore.PrivateKeyEntry privateKey = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ALIAS, null);

        Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
        output.init(Cipher.DECRYPT_MODE, privateKey.getPrivateKey());

        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encrypted), output);
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte)nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for(int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i).byteValue();
        }

        return bytes;

    }

    /**
     * Decrypts a Base64 string produced by supportEncrypt, normally the SEC_1 value, and returns
     * the text. It returns "" when any of the listed checked exceptions occurs.
     */
    public String supportDecrypt(Context context, String toDecrypt) {

        byte[] decryptedBytes = new byte[128 / 8];

        try {

            // This key-pair setup matches supportEncrypt. If the pair had to be created here, the
            // stored wrapped key was made with a different pair, so rsaDecrypt fails and the
            // method returns "".
            KeyStore keyStore = KeyStore.getInstance(STORE);
            keyStore.load(null);

            // Check if asymmetric public and private keys pair exists. If not, then generate
            // and store one in the AndroidKeyStore

            if (!keyStore.containsAlias(ALIAS)) {

                // Expiration date is 30 years ahead

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 30);

                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(ALIAS)
                        .setSubject(new X500Principal("CN=" + ALIAS))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", STORE);
                generator.initialize(spec);

                generator.generateKeyPair(); // Key pair is now generated

            }

            /**
             *
             *  Retrieve encrypted secret from preferences and decrypt it using
             *  our asymmetric private key.
             *
             */

            SharedPreferences sharedPreferences = context.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
            // Unlike supportEncrypt, this reads the wrapped key but never creates one. It relies
            // on supportEncrypt having run first.
            String retrieved = sharedPreferences.getString("ENCRYPTED_KEY", null);

            // Get secret key used for AES encryption and secret key.
            byte[] secret = rsaDecrypt(keyStore, Base64.decode(retrieved, Base64.DEFAULT));

            // Apply algorithm
            SecretKeySpec spec2 = new SecretKeySpec(secret, "AES");
            // The cipher must use the same transformation and provider as supportEncrypt. A
            // different key or corrupt input fails the padding check and lands in the catch.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, spec2);

            // Decrypted data
            decryptedBytes = cipher.doFinal(Base64.decode(toDecrypt.getBytes(), Base64.DEFAULT));

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException | IOException | IllegalBlockSizeException | BadPaddingException e) {

            // Callers cannot tell a failure from an empty plaintext, because both yield "".
            e.printStackTrace();
            return "";

        }

        return new String(decryptedBytes);

    }



    /**
     *
     * Encrypt and store using a key that requires no user authentication.
     */

    public void encryptStringAndStore(SharedPreferences preferences, String[] message, String id) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, UnrecoverableKeyException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        // Records the preferences for later use. This variant encrypts and writes synchronously,
        // with no dialog.
        this.preferences = preferences;

        KeyStore keyStore = KeyStore.getInstance(STORE);
        keyStore.load(null);

        // Creates the AES-GCM key only when ALIAS is absent. Turning off randomized encryption
        // lets init accept the caller-supplied nonce from VECTOR.
        if (!keyStore.containsAlias(ALIAS)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, STORE);

            keyGenerator.init(new KeyGenParameterSpec.Builder(ALIAS,

                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)

                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(false)
                    .build());

            keyGenerator.generateKey();
        }

        SecretKey key = (SecretKey) keyStore.getKey(ALIAS, null);
        Cipher cipher = Cipher.getInstance(MODE);
        // The 128-bit tag length means GCM appends 16 bytes to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, VECTOR.getBytes()));

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < message.length; i++) {

            builder.append(message[i]);
            if (i + 1 < message.length)
                builder.append(SPLITTER);
        }

        // For example, "a;b" (3 bytes) encrypts to 19 bytes, which Base64 turns into 28 characters
        // plus a newline.
        byte[] encrypted = cipher.doFinal(builder.toString().getBytes());
        String encryptedString = Base64.encodeToString(encrypted, Base64.DEFAULT);

        // getDecryptedString(SharedPreferences, String) reads the value back under the same id,
        // with the same ALIAS key and VECTOR nonce.
        preferences.edit().putString(id, encryptedString).apply();

    }

    /**
     *
     * Encrypt and store using fingerprint.
     */

    public void encrypt(Context context, FragmentManager manager, String[] message, boolean invalidated) {

        // Only prepares an encrypting cipher and hands it to SecretFingerprintDialogFragment
        // together with the joined plaintext. Encrypting and storing are left to that dialog and
        // mSecretCallback.
        try {

            KeyStore keyStore = KeyStore.getInstance(STORE);
            keyStore.load(null);

            // Passing invalidated as true replaces the ALIAS_U key even when it exists, so
            // anything encrypted under the old key can no longer be decrypted.
            if (!keyStore.containsAlias(ALIAS_U) || invalidated) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(generateParameterSpecWithUserAuthorization());
                keyGenerator.generateKey();
            }

            // On Android, init throws an InvalidKeyException subtype when an authentication-bound
            // key has been permanently invalidated. The second catch below handles that case.
            SecretKey key = (SecretKey) keyStore.getKey(ALIAS_U, null);
            Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, VECTOR_U.getBytes()));

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < message.length; i++) {

                builder.append(message[i]);
                if (i + 1 < message.length)
                    builder.append(SPLITTER);

            }

            // A CryptoObject ties the cipher to fingerprint authentication. The key requires user
            // authentication, so the cipher is usable only after the dialog reports success.
            SecretFingerprintDialogFragment dialogFragment = new SecretFingerprintDialogFragment();
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
            dialogFragment.show(manager, "dialog");
            dialogFragment.init(context, mSecretCallback, cryptoObject, builder.toString());

        } catch (NoSuchPaddingException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchProviderException | CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            mSecretCallback.onEncryptionError(e);
        } catch (InvalidKeyException | UnrecoverableKeyException ex) {
            if (invalidated) {
                ex.printStackTrace();
                mSecretCallback.onEncryptionError(ex);
                return;
            }
            encrypt(context, manager, message, true);
        }


    }


    /**
     * Builds the key spec for ALIAS_U. It matches the ALIAS spec except that it requires user
     * authentication; of the methods here, only encrypt uses it.
     */
    private KeyGenParameterSpec generateParameterSpecWithUserAuthorization() {
        return new KeyGenParameterSpec.Builder(ALIAS_U,
                KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .setRandomizedEncryptionRequired(false)
                .build();
    }

    /**
     * Starts fingerprint-gated encryption of the joined message under ALIAS_U. After
     * authentication, the dialog's call to onSuccess with mode 1 runs the cipher and writes the
     * result under id into preferences. Exceptions thrown before the try block, such as from
     * keystore loading or getKey, reach the caller. A failure inside the try block triggers one
     * retry with a regenerated key.
     */
    public void encryptStringAndStore(Context context, FragmentManager manager, SharedPreferences preferences, String[] message, String id, boolean invalidated) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, UnrecoverableKeyException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        this.preferences = preferences;


        KeyStore keyStore = KeyStore.getInstance(STORE);
        keyStore.load(null);

        if (!keyStore.containsAlias(ALIAS_U) || invalidated) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(ALIAS_U,

                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)

                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .setRandomizedEncryptionRequired(false)
                    .build());

            keyGenerator.generateKey();
        }

        SecretKey key = (SecretKey) keyStore.getKey(ALIAS_U, null);
        Cipher cipher = Cipher.getInstance(MODE);
        GCMParameterSpec spec = new GCMParameterSpec(128, VECTOR_U.getBytes());

        try {

            cipher.init(Cipher.ENCRYPT_MODE, key, spec);

            // The dialog uses this system fingerprint service to listen for the user's finger with
            // the CryptoObject below.
            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            // Assign string that needs to be stored

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                builder.append(message[i]);
                if (i + 1 < message.length)
                    builder.append(SPLITTER);
            }

            FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
            // Mode 1 tells onSuccess to encrypt the message and store it under id, and this class
            // is the listener the dialog reports to. setCancelable(false) means the dialog closes
            // only through its own handling.
            dialogFragment.setupFingerprintDialogFragment(this, id, 1, builder.toString());
            FingerprintManager.CryptoObject crypto = new FingerprintManager.CryptoObject(cipher);
            dialogFragment.setCancelable(false);
            dialogFragment.show(manager, "dialog");
            dialogFragment.startListening(context, fm, crypto);


        } catch (Exception e) {
            // If the regenerated key also fails, the error goes to mSecretCallback when one is
            // set, and the method returns without recursing further.
            if (invalidated) {
                e.printStackTrace();
                if (mSecretCallback != null)
                    mSecretCallback.onEncryptionError(e);
                return;
            }
            encryptStringAndStore(context, manager, preferences, message, id, true);
        }

    }

    /**
     * Ensures the ALIAS_U key exists and initialises an encrypting GCM cipher with VECTOR_U, in
     * the same way as the fingerprint store method. If init fails, it regenerates the key once
     * through the invalidated flag before reporting an error.
     */
    public void encryptStringAndStorePin(Context context, FragmentManager manager, SharedPreferences preferences, String[] message, String id, boolean invalidated) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, UnrecoverableKeyException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        this.preferences = preferences;


        KeyStore keyStore = KeyStore.getInstance(STORE);
        keyStore.load(null);

        if (!keyStore.containsAlias(ALIAS_U) || invalidated) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(ALIAS_U,

                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)

                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .setRandomizedEncryptionRequired(false)
                    .build());

            keyGenerator.generateKey();
        }

        SecretKey key = (SecretKey) keyStore.getKey(ALIAS_U, null);
        Cipher cipher = Cipher.getInstance(MODE);
        GCMParameterSpec spec = new GCMParameterSpec(128, VECTOR_U.getBytes());

        try {

            cipher.init(Cipher.ENCRYPT_MODE, key, spec);

            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            // Assign string that needs to be stored

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                builder.append(message[i]);
                if (i + 1 < message.length)
                    builder.append(SPLITTER);
            }


        } catch (Exception e) {
            if (invalidated) {
                e.printStackTrace();
                if (mSecretCallback != null)
                    mSecretCallback.onEncryptionError(e);
                return;
            }
            encryptStringAndStorePin(context, manager, preferences, message, id, true);
        }

    }

    /**
     * Starts fingerprint-gated decryption of message, which is Base64 ciphertext under ALIAS_U.
     * Mode 2 makes onSuccess decode and decrypt it and pass the text to mDecryptionListener for
     * ids SEC_3 to SEC_5. No key is generated here, so a missing or invalidated ALIAS_U key
     * surfaces as an exception to the caller.
     */
    public void decryptStringWithAuthentication(Context context, FragmentManager manager, String id, String message) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        KeyStore keyStore = KeyStore.getInstance(STORE);
        keyStore.load(null);

        SecretKey key = (SecretKey) keyStore.getKey(ALIAS_U, null);
        Cipher cipher = Cipher.getInstance(MODE);

        // The nonce must be VECTOR_U, the one used when this data was encrypted, or the GCM tag
        // check fails in onSuccess.
        GCMParameterSpec spec = new GCMParameterSpec(128, VECTOR_U.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, spec);

        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
        dialogFragment.setCancelable(false);
        dialogFragment.setupFingerprintDialogFragment(this, id, 2, message);
        FingerprintManager.CryptoObject crypto = new FingerprintManager.CryptoObject(cipher);
        // Here listening starts before the dialog is shown, the reverse of the order in the
        // encrypting method.
        dialogFragment.startListening(context, fm, crypto);
        dialogFragment.show(manager, "dialog");

    }

    /**
     * Decrypt using encryption key at alias
     */
    public String getDecryptedString(SharedPreferences preferences, String id) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        // Decrypts, with no user authentication, the value that
        // encryptStringAndStore(SharedPreferences, ...) stored under id.
        this.preferences = preferences;

        // Retrieve key from store
        KeyStore keyStore = KeyStore.getInstance(STORE);
        keyStore.load(null);
        // This must be the AES key generated under ALIAS by the no-authentication store method,
        // used with the same VECTOR nonce.
        SecretKey key = (SecretKey) keyStore.getKey(ALIAS, null);

        // Load keys required for decryption
        Cipher cipher = Cipher.getInstance(MODE);
        GCMParameterSpec spec = new GCMParameterSpec(128, VECTOR.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, spec);

        // A missing id yields "", which decodes to zero bytes. That is shorter than the 16-byte
        // tag, so doFinal fails instead of returning empty text.
        byte[] decryptedBytes = cipher.doFinal(Base64.decode(preferences.getString(id, ""), Base64.DEFAULT));

        return new String(decryptedBytes);

    }

    /**
     * Caches the plaintext from the most recent successful mode-2 onSuccess, and keeps it until
     * another decryption replaces it.
     */
    private String decryptedString;

    public String getDecryptedString() {
        return decryptedString;
    }

    /**
     * Called by FingerprintDialogFragment once the user is authenticated, with a cipher that is
     * now usable. Mode 1 encrypts message and stores it, and any other mode treats message as
     * Base64 ciphertext and decrypts it.
     */
    @Override
    public void onSuccess(Cipher cipher, String id, int mode, String message) {

        try {

            if (mode == 1) {
                // The cipher was initialised for encryption with ALIAS_U and VECTOR_U, so its
                // output is the ciphertext plus a 16-byte tag.
                byte[] encryptedBytes = cipher.doFinal(message.getBytes());

                //Store encrypted password in shared preferences.
                switch (id) {

                    case SEC_3:
                        // Each handled id writes the Base64 ciphertext together with a flag that
                        // marks the feature as enabled. SEC_5 also records the fingerprint
                        // security method. The preferences field must already be set by the method
                        // that opened the dialog.
                        preferences.edit().putString(id, Base64.encodeToString(encryptedBytes, Base64.DEFAULT)).putBoolean("FINGERPRINT_LOGIN", true).apply();
                        break;
                    case SEC_4:
                        preferences.edit().putString(id, Base64.encodeToString(encryptedBytes, Base64.DEFAULT)).putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", true).apply();
                        break;
                    case SEC_5:
                        preferences.edit().putString(id, Base64.encodeToString(encryptedBytes, Base64.DEFAULT)).putBoolean("QUICK_DASHBOARD", true).putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_FINGERPRINT).apply();
                        break;
                }
            } else {

                // Decodes the Base64 text and decrypts it in one doFinal, which also checks the
                // GCM tag. The text is cached in decryptedString whatever the id.
                byte[] decryptedBytes = cipher.doFinal(Base64.decode(message.getBytes(), Base64.DEFAULT));
                decryptedString = new String(decryptedBytes);

                switch (id) {

                    // Only these three ids reach the listener, and the shared branch needs no
                    // break because it is the last case.
                    case SEC_3:
                    case SEC_4:
                    case SEC_5:
                        mDecryptionListener.onDecryptionSuccess(decryptedString);
                }

            }
        } catch (Exception e) {

            // Failures are routed by mode: mode 1 goes to onEncryptionError with the exception,
            // and decryption failures go to onDecryptionError. Nothing is reported if no callback
            // was supplied.
            e.printStackTrace();
            if (mSecretCallback != null) {
                if (mode == 1)
                    mSecretCallback.onEncryptionError(e);
                else
                    mSecretCallback.onDecryptionError();
            }

        }

    }

}
