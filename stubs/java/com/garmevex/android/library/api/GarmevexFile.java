// Stand-in for the com.garmevex upload client's api.GarmevexFile (the upload service is not served here): an
// uploaded file, here the copy FileUploader stored on the device.
package com.garmevex.android.library.api;

import com.garmevex.android.library.urls.CdnPathBuilder;

import java.io.File;

public class GarmevexFile {

    private final File storedFile;

    public GarmevexFile(File storedFile) {
        this.storedFile = storedFile;
    }

    /** Starts the address of a variant of this file, made by Urls.cdn. */
    public CdnPathBuilder cdnPath() {
        return new CdnPathBuilder(storedFile);
    }
}
