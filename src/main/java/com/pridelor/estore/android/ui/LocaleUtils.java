package com.pridelor.estore.android.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Keeps the app's chosen language and applies it to the application's resources and to each
 * screen's configuration. Nothing changes until setLocale has been called.
 */
public class LocaleUtils {

    private static Locale sLocale;

    /**
     * Records the language and makes it the JVM default, so formatting follows it too.
     */
    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    /**
     * For a screen under construction: its override configuration carries the chosen language.
     * Must run before the screen's resources are first used (the constructor is early enough).
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale != null) {
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            wrapper.applyOverrideConfiguration(configuration);
        }
    }

    /**
     * For the application: puts the chosen language into the given configuration and updates the
     * context's resources with it.
     */
    public static void updateConfig(Context context, Configuration configuration) {
        if (sLocale != null) {
            Locale.setDefault(sLocale);
            Configuration config = new Configuration(configuration);
            config.setLocale(sLocale);
            Resources res = context.getResources();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
