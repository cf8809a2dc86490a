/*
 * Parsed XML reply for a shop currency conversion: Simple XML fills optional Results and reads one
 * ConversionDetails element as a ConvertedAmount, ignoring other children of the non-strict root.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ConvertedAmount;
import com.pridelor.estore.android.data.model.Results;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One ConversionDetails element, as in GetEnrollConvertedPayableResp; null when absent.
 */
@Root(name = "NewDataSet", strict = false)
public class ShopCurrencyConversionResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Unlike the Table or Table1 elements of the other replies, this one is named
     * ConversionDetails.
     */
    @Element(name = "ConversionDetails", required = false)
    private ConvertedAmount mConvertedAmount;

    public ConvertedAmount getConvertedAmount() {
        return mConvertedAmount;
    }

    public Results getResults() {
        return mResults;
    }
}
