/*
 * Reads the ConversionDetails element, keeping the exchange rate and the converted total as
 * strings.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ConversionDetails", strict = false)
public class ConvertedAmount {

    /**
     * Neither value is parsed or used in any calculation here, so callers get exactly the text the
     * server sent.
     */
    @Element(name = "ExchangeRate", required = false)
    private String exchangeRate;

    @Element(name = "ExchangedTotalAmount", required = false)
    private String exchangedTotalAmount;

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getExchangedTotalAmount() {
        return exchangedTotalAmount;
    }
}
