// Stand-in for the com.uploadcare upload client's api.UploadcareClient (the file-upload service is not served here):
// holds the account keys the uploaders are made with; the stand-in uploads go to the device's own storage.
package com.uploadcare.android.library.api;

public class UploadcareClient {

    private final String publicKey;
    private final String secretKey;

    public UploadcareClient(String publicKey, String secretKey) {
        this.publicKey = publicKey;
        this.secretKey = secretKey;
    }
}
