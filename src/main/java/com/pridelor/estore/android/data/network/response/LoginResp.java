/*
 * Binds a NewDataSet reply carrying three optional parts: repeated Table1 elements as MenuModel
 * entries, a Results element, and a single Table element as Results2.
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
public class LoginResp {

    /**
     * Table1 rows form a list, while Table below is read as a single object.
     */
    @ElementList(name = "Table1", inline = true, required = false)
    private List<MenuModel> mMenuModels;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Only a getter exists for results2, so it is set solely by deserialization.
     */
    @Element(name = "Table", required = false)
    private Results2 results2;

    public List<MenuModel> getMenus() {
        return mMenuModels;
    }

    public void setMenus(List<MenuModel> menuModels) {
        mMenuModels = menuModels;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public Results2 getResults2() {
        return results2;
    }
}
