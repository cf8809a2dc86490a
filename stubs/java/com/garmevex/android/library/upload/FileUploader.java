// Stand-in for the com.garmevex upload client's upload.FileUploader (the upload service is not served here): the
// "upload" copies the file into a "garmevex" folder on the device (the app's files dir for a picked Uri, the
// file's own folder for a File) on a background thread, then reports on the main thread. A copy that is not to be
// stored is deleted when the process exits.
package com.garmevex.android.library.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garmevex.android.library.api.GarmevexClient;
import com.garmevex.android.library.api.GarmevexFile;
import com.garmevex.android.library.callbacks.GarmevexFileCallback;
import com.garmevex.android.library.exceptions.GarmevexApiException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class FileUploader {

    private final GarmevexClient client;
    private final File sourceFile;
    private final Uri sourceUri;
    private final Context context;
    private boolean store;

    public FileUploader(GarmevexClient client, File file) {
        this.client = client;
        this.sourceFile = file;
        this.sourceUri = null;
        this.context = null;
    }

    public FileUploader(GarmevexClient client, Uri uri, Context context) {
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

    public void uploadAsync(GarmevexFileCallback callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                GarmevexFile uploaded = new GarmevexFile(copy());
                mainThread.post(() -> callback.onSuccess(uploaded));
            } catch (IOException | RuntimeException e) {
                GarmevexApiException failure = new GarmevexApiException("Upload failed: " + e.getMessage(), e);
                mainThread.post(() -> callback.onFailure(failure));
            }
        }, "FileUploader").start();
    }

    private File copy() throws IOException {
        File folder;
        String name;
        InputStream in;
        if (sourceFile != null) {
            folder = new File(sourceFile.getAbsoluteFile().getParentFile(), "garmevex");
            name = sourceFile.getName();
            in = new FileInputStream(sourceFile);
        } else {
            folder = new File(context.getFilesDir(), "garmevex");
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
