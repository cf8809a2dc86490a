/*
 * Maps a product's repeat settings from a Table1 row: its product code plus the category ids and
 * descriptions.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * RepeatCategoryID and RepeatDescription are "|"-separated lists that callers split.
 */
@Root(name = "Table1", strict = false)
public class RepeatProductInterval {

    @Element(name = "ProdCode", required = false)
    private String productCode;

    /**
     * Kept unsplit as one string; a null element leaves nothing to split, so callers must check
     * before splitting.
     */
    @Element(name = "RepeatCategoryID", required = false)
    private String repeatCategoryId;

    @Element(name = "RepeatDescription", required = false)
    private String repeatDescription;

    public String getProductCode() {
        return productCode;
    }

    public String getRepeatCategoryId() {
        return repeatCategoryId;
    }

    public String getRepeatDescription() {
        return repeatDescription;
    }
}
