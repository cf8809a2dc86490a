// Stand-in for the com.uploadcare upload client's upload.FileUploader (the upload service is not served here): the
// "upload" copies the file into an "uploadcare" folder on the device (the app's files dir for a picked Uri, the
// file's own folder for a File) on a background thread, then reports on the main thread. A copy that is not to be
// stored is deleted when the process exits.
package com.uploadcare.android.library.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.uploadcare.android.library.api.UploadcareClient;
import com.uploadcare.android.library.api.UploadcareFile;
import com.uploadcare.android.library.callbacks.UploadcareFileCallback;
import com.uploadcare.android.library.exceptions.UploadcareApiException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class FileUploader {

    private final UploadcareClient client;
    private final File sourceFile;
    private final Uri sourceUri;
    private final Context context;
    private boolean store;

    public FileUploader(UploadcareClient client, File file) {
        this.client = client;
        this.sourceFile = file;
        this.sourceUri = null;
        this.context = null;
    }

    public FileUploader(UploadcareClient client, Uri uri, Context context) {
        this.client = client;
        this.sourceFile = null;
        this.sourceUri = uri;
        this.context = context.getApplicationContext();
    }

    /** Whether the copy is kept after the process ends. */
    public FileUploader store(boolean store) {
        this.store = store;
        return this;
    }

    public void uploadAsync(UploadcareFileCallback callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                UploadcareFile uploaded = new UploadcareFile(copy());
                mainThread.post(() -> callback.onSuccess(uploaded));
            } catch (IOException | RuntimeException e) {
                UploadcareApiException failure = new UploadcareApiException("Upload failed: " + e.getMessage(), e);
                mainThread.post(() -> callback.onFailure(failure));
            }
        }, "FileUploader").start();
    }

    private File copy() throws IOException {
        File folder;
        String name;
        InputStream in;
        if (sourceFile != null) {
            folder = new File(sourceFile.getAbsoluteFile().getParentFile(), "uploadcare");
            name = sourceFile.getName();
            in = new FileInputStream(sourceFile);
        } else {
            folder = new File(context.getFilesDir(), "uploadcare");
            name = sourceUri.getLastPathSegment() != null ? sourceUri.getLastPathSegment() : "file";
            in = context.getContentResolver().openInputStream(sourceUri);
            if (in == null) {
                throw new IOException("Cannot open " + sourceUri);
            }
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            in.close();
            throw new IOException("Cannot create " + folder);
        }
        File target = new File(folder, UUID.randomUUID() + "-" + name);
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n = input.read(buffer); n != -1; n = input.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        if (!store) {
            target.deleteOnExit();
        }
        return target;
    }
}
