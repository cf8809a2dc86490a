/*
 * Binds a NewDataSet reply with one Table1 element as IrDeclaration and an optional Results
 * element, each with a getter and setter.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.IrDeclaration;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class IrDeclarationResp {

    @Element(name = "Table1", required = false)
    private IrDeclaration irDeclaration;

    @Element(name = "Results", required = false)
    private Results mResults;

    public IrDeclaration getIrDeclaration() {
        return irDeclaration;
    }

    public void setIrDeclaration(IrDeclaration irDeclaration) {
        this.irDeclaration = irDeclaration;
    }

    /**
     * Accessors for mResults are named getmResults and setmResults here, unlike the getResults and
     * setResults pair used by several other responses.
     */
    public Results getmResults() {
        return mResults;
    }

    public void setmResults(Results mResults) {
        this.mResults = mResults;
    }
}
