/*
 * Converts objects to JSON text and back through one injected Gson instance. map() chains toJson
 * and then fromJson, so an object's serialized fields become the keys of the returned map.
 */
package com.pridelor.estore.android.data.helper;

import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JsonHelper {

    private final Gson mGson;

    @Inject
    public JsonHelper(Gson gson) {
        mGson = gson;
    }

    /**
     * Makes a full round trip through JSON text, so the object must be one Gson can serialize, and
     * only what Gson writes for it appears in the map.
     */
    public Map<String, String> map(final Object mappableObject) {
        return fromJson(toJson(mappableObject));
    }

    public Map<String, String> fromJson(final String json){
        return mGson.fromJson(json, Map.class);
    }

    public String toJson(final Object object) {
        return mGson.toJson(object);
    }

}
