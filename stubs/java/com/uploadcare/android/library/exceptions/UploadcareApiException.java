// Stand-in for the com.uploadcare upload client's exceptions.UploadcareApiException (upload service not served here):
// an upload that failed.
package com.uploadcare.android.library.exceptions;

public class UploadcareApiException extends Exception {

    public UploadcareApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
