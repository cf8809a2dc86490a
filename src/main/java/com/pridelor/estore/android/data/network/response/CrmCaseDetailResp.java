/*
 * Binds a NewDataSet response to an optional Results element and an inline list of CrmCaseDetail
 * entries; both can be read and replaced through accessors.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.CrmCaseDetail;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict=false makes the parser skip elements that no field maps.
 */
@Root(name = "NewDataSet", strict = false)
public class CrmCaseDetailResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    @ElementList(inline = true, name = "Table", required = false)
    private List<CrmCaseDetail> crmCaseDetailList;

    public List<CrmCaseDetail> getCrmCaseDetailList() {
        return crmCaseDetailList;
    }

    /**
     * Replaces the whole list reference; a null argument leaves the getter returning null.
     */
    public void setCrmCaseDetail(List<CrmCaseDetail> crmCaseDetailList) {
        this.crmCaseDetailList = crmCaseDetailList;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
