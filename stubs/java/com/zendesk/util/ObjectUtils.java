// Stand-in for com.zendesk.util.ObjectUtils (Zendesk's java-common, not served here): only getOrDefault.
package com.zendesk.util;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** Returns value, or defaultValue when value is null. */
    public static <T> T getOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
