package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * toString returns the TC extension: the placement spinner shows it and sends the selected one as
 * its string form.
 */
@Root(name = "Table", strict = false)
public class SignupTcExtension {

    @Element(name = "TCExt", required = false)
    private String tcExt;

    @Override
    public String toString() {
        return tcExt;
    }
}
