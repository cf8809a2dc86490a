/*
 * Deserializes a NewDataSet reply into a shared Table1 model and a Results value, each with a
 * getter and a setter. The root is strict, so any other child element makes parsing throw.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet")
public class SaveIrDeclarationResp {

    /**
     * Null when the reply has no Table1, and because Simple XML sets it through the field
     * annotation, the setter is not used while parsing.
     */
    @Element(name = "Table1", required = false)
    private Table1 mTable1;

    @Element(name = "Results", required = false)
    private Results mResults;

    public Table1 getmTable1() {
        return mTable1;
    }

    public void setmTable1(Table1 mTable1) {
        this.mTable1 = mTable1;
    }

    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
