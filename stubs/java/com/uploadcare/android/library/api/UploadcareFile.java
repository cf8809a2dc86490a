// Stand-in for the com.uploadcare upload client's api.UploadcareFile (the upload service is not served here): an
// uploaded file, here the copy FileUploader stored on the device.
package com.uploadcare.android.library.api;

import com.uploadcare.android.library.urls.CdnPathBuilder;

import java.io.File;

public class UploadcareFile {

    private final File storedFile;

    public UploadcareFile(File storedFile) {
        this.storedFile = storedFile;
    }

    /** Starts the address of a variant of this file, made by Urls.cdn. */
    public CdnPathBuilder cdnPath() {
        return new CdnPathBuilder(storedFile);
    }
}
