/*
 * Simple XML deserializes a "NewDataSet" reply carrying three optional parts: a "Results" block, a
 * run of repeated "Table1" rows collected as MenuModel items, and a single "Table" element read as
 * Results2. strict=false lets unmapped elements through without error.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Results2;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class VerificationCodeResp {
    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * inline=true collects the "Table1" siblings directly under the root, with no wrapper element,
     * into the list in document order.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<MenuModel> mMenuModels;

    /**
     * "Table" and "Table1" are distinct element names, so this single element never mixes with the
     * list above.
     */
    @Element(name = "Table", required = false)
    private Results2 results2;

    public Results2 getResults2() {
        return results2;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public List<MenuModel> getMenus() {
        return mMenuModels;
    }

    public void setMenus(List<MenuModel> menuModels) {
        mMenuModels = menuModels;
    }
}
