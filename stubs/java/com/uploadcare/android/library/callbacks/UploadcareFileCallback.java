// Stand-in for the com.uploadcare upload client's callbacks.UploadcareFileCallback (upload service not served here):
// the result of FileUploader.uploadAsync, given on the main thread.
package com.uploadcare.android.library.callbacks;

import com.uploadcare.android.library.api.UploadcareFile;
import com.uploadcare.android.library.exceptions.UploadcareApiException;

public interface UploadcareFileCallback {

    void onFailure(UploadcareApiException e);

    void onSuccess(UploadcareFile uploadcareFile);
}
