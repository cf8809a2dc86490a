/*
 * One state name from a Table row; only StateName is mapped, and any other element is skipped.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class IndoState {

    @Element(name = "StateName", required = false)
    private String stateName;

    public String getStateName() {
        return stateName;
    }
}
