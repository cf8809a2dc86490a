// Stand-in for the com.garmevex upload client's api.GarmevexClient (the file-upload service is not served here):
// holds the account keys the uploaders are made with; the stand-in uploads go to the device's own storage.
package com.garmevex.android.library.api;

public class GarmevexClient {

    private final String publicKey;
    private final String secretKey;

    public GarmevexClient(String publicKey, String secretKey) {
        this.publicKey = publicKey;
        this.secretKey = secretKey;
    }
}
