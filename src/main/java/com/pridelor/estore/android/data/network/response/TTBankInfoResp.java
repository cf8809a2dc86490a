/*
 * Deserializes a "NewDataSet" reply holding a single "Table" bank record, a "Results" block and
 * any number of sibling "Table1" rows. Elements that no field maps are ignored because strict is
 * off, and the getters return the parsed objects as stored.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.TTBankInfo;
import com.pridelor.estore.android.data.model.TTBankInfo2;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class TTBankInfoResp {

    @Element(name = "Table", required = false)
    private TTBankInfo ttBankInfo;

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * With inline=true the "Table1" elements sit directly under the root with no wrapper element.
     * Each one becomes a TTBankInfo2, kept in document order.
     */
    @ElementList(inline = true, name = "Table1", required = false)
    private List<TTBankInfo2> ttBankInfo2List;

    public TTBankInfo getTtBankInfo() {
        return ttBankInfo;
    }

    public List<TTBankInfo2> getTtBankInfo2List() {
        return ttBankInfo2List;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
