// Stand-in for the com.garmevex upload client's exceptions.GarmevexApiException (upload service not served here):
// an upload that failed.
package com.garmevex.android.library.exceptions;

public class GarmevexApiException extends Exception {

    public GarmevexApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
