// Stand-in for the com.garmevex upload client's callbacks.GarmevexFileCallback (upload service not served here):
// the result of FileUploader.uploadAsync, given on the main thread.
package com.garmevex.android.library.callbacks;

import com.garmevex.android.library.api.GarmevexFile;
import com.garmevex.android.library.exceptions.GarmevexApiException;

public interface GarmevexFileCallback {

    void onFailure(GarmevexApiException e);

    void onSuccess(GarmevexFile garmevexFile);
}
