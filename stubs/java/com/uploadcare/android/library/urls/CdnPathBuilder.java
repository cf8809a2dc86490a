// Stand-in for the com.uploadcare upload client's CDN path builder (upload service not served here): names a
// variant of an uploaded file; Urls.cdn makes that variant on the device and gives its file: URI.
package com.uploadcare.android.library.urls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

public class CdnPathBuilder {

    private final File file;
    private int width;
    private int height;

    public CdnPathBuilder(File file) {
        this.file = file;
    }

    /** Scales the image to cover width x height and crops the middle part of that size. */
    public CdnPathBuilder scaleCropCenter(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** The variant's file: URI; the stored file itself when there is no crop or it is not an image. */
    URI build() {
        Bitmap source = width > 0 && height > 0 ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return file.toURI();
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        Bitmap cropped = Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2,
                width, height);
        File variant = new File(file.getParentFile(), file.getName() + "-" + width + "x" + height + ".jpg");
        try (OutputStream out = new FileOutputStream(variant)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return file.toURI();
        }
        return variant.toURI();
    }
}
