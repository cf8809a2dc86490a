/*
 * One relationship choice from a Table row; the field names differ from the XML, with code read
 * from RelationshipCode and name from Relationship.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class RelationshipModel {

    @Element(name = "RelationshipCode", required = false)
    private String code;

    @Element(name = "Relationship", required = false)
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
