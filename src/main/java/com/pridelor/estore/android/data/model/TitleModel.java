/*
 * One title choice from a Table row; only the Code element is mapped, and it is kept as text.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class TitleModel {

    @Element(name = "Code", required = false)
    private String code;

    public String getCode() {
        return code;
    }
}
