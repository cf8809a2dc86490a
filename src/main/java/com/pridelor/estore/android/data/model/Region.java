package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Only the name is read, through toString, which the region spinner's ArrayAdapter shows.
 */
@Root(name = "Table", strict = false)
public class Region {

    @Element(name = "RegionName", required = false)
    private String regionName;

    @Override
    public String toString() {
        return regionName;
    }
}
