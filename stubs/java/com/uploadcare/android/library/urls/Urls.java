// Stand-in for the com.uploadcare upload client's urls.Urls (upload service not served here): turns a CDN path into
// the address of the file it names, here a file: URI on the device.
package com.uploadcare.android.library.urls;

import java.net.URI;

public final class Urls {

    private Urls() {
    }

    public static URI cdn(CdnPathBuilder path) {
        return path.build();
    }
}
