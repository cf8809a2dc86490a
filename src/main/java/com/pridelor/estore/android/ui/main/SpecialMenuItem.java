package com.pridelor.estore.android.ui.main;

/**
 * A drawer entry that opens a web address (the menu's action URL) instead of its screen.
 */
public class SpecialMenuItem {

    private final int id;
    private final String actionUrl;

    public SpecialMenuItem(int id, String actionUrl) {
        this.id = id;
        this.actionUrl = actionUrl;
    }

    public int getId() {
        return id;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
