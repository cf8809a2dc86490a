/*
 * Holds a parsed XML reply rooted at NewDataSet and exposes its Table1 and Results elements
 * through getters.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Table1;
import com.pridelor.estore.android.data.model.VersionCheck;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class VersionCheckResp {

    /**
     * With required set to false, this field stays null when the element is absent from the reply.
     */
    @Element(name = "Table1", required = false)
    private Table1 defaultReturn;

    @Element(name = "Results", required = false)
    private VersionCheck versionCheck;



    public Table1 getDefaultReturn() {
        return defaultReturn;
    }

    public VersionCheck getVersionCheck() {
        return versionCheck;
    }

}
