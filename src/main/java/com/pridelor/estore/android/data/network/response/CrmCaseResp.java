/*
 * Binds a NewDataSet response to an optional Results element and an inline list of CrmCase
 * entries, each exposed through a getter and a setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CrmCase;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict=false means unmapped elements are skipped rather than failing the parse.
 */
@Root(name = "NewDataSet", strict = false)
public class CrmCaseResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Null, not empty, when the response holds no entries.
     */
    @ElementList(inline = true, name = "Table", required = false)
    private List<CrmCase> crmCaseList;

    public List<CrmCase> getCrmCaseList() {
        return crmCaseList;
    }

    public void setCrmCaseList(List<CrmCase> crmCaseList) {
        this.crmCaseList = crmCaseList;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
