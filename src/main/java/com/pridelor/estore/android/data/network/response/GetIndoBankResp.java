/*
 * Parsed XML reply listing banks: Simple XML fills optional Results and reads every Table row as a
 * Bank, skipping other children of the non-strict root.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Bank;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class GetIndoBankResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Inline rows sit straight under NewDataSet; with no rows the list stays null, not empty.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<Bank> mBanks;

    public Results getResults() {
        return mResults;
    }

    public List<Bank> getBanks() {
        return mBanks;
    }
}
