/*
 * Reads the optional Note element of a Table1 row; getNote returns null when the element is
 * absent.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EcardNote {


    @Element(name = "Note", required = false)
    private String note;

    public String getNote() {
        return note;
    }






}
