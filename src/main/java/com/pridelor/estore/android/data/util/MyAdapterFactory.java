package com.pridelor.estore.android.data.util;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson adapter factory for the AutoValue param classes. Not annotated with
 * {@code @GsonTypeAdapterFactory}: its implementation, AutoValueGson_MyAdapterFactory, is checked
 * in, and the annotation would make auto-value-gson write that class a second time.
 */
public abstract class MyAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_MyAdapterFactory();
    }
}
