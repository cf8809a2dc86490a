/*
 * Maps a "ProductCategory" XML element onto a category: its id, parent id, description, type id
 * and image URL. Setters cover every field except the image URL, which is only read. The
 * one-argument constructor builds a category from an id alone, leaving the other fields at their
 * defaults.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ProductCategory", strict = false)
public class ProductCategory {

    /**
     * Keeps a no-argument constructor next to the id constructor so the class can still be created
     * empty, as for XML parsing.
     */
    public ProductCategory() {}

    /**
     * Only the id is set; the parent id, type id and image URL stay null, and the description
     * stays "".
     */
    public ProductCategory(String categoryId) {
        mCategoryId = categoryId;
    }

    @Element(name = "CategoryID", required = false)
    private String mCategoryId;

    @Element(name = "ParentCategoryID", required = false)
    private String mParentCategoryId;

    /**
     * Defaults to "" so getDescription never returns null for a parsed element that has no
     * Description.
     */
    @Element(name = "Description", required = false)
    private String mDescription = "";

    @Element(name = "CategoryTypeID", required = false)
    private String mCategoryTypeId;

    @Element(name = "ImageURL", required = false)
    private String mImageUrl;

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public String getParentCategoryId() {
        return mParentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        mParentCategoryId = parentCategoryId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getCategoryTypeId() {
        return mCategoryTypeId;
    }

    public void setCategoryTypeId(String categoryTypeId) {
        mCategoryTypeId = categoryTypeId;
    }

    /**
     * Returns the ImageURL text as parsed, and stays null for a category built from an id.
     */
    public String getmImageUrl() { return mImageUrl; }
}
