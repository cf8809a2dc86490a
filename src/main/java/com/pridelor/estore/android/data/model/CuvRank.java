/*
 * Maps one Table row of CUV rank data to strings, so every field is null when its element is
 * missing and the parser ignores other elements.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class CuvRank {

    @Element(name = "TCO", required = false)
    private String tco;

    @Element(name = "TransDate", required = false)
    private String transDate;

    @Element(name = "IRName", required = false)
    private String irName;

    @Element(name = "TCExt", required = false)
    private String tcExt;

    /**
     * The XML element OrderNo is stored in the field named orderNum and read through getOrderNum.
     */
    @Element(name = "OrderNo", required = false)
    private String orderNum;

    /**
     * UV and TotalCUV stay unparsed text, so any sums or comparisons must parse them first.
     */
    @Element(name = "UV", required = false)
    private String uv;

    @Element(name = "TotalCUV", required = false)
    private String totalCuv;

    public String getTco() {
        return tco;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getIrName() {
        return irName;
    }

    public String getTcExt() {
        return tcExt;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getUv() {
        return uv;
    }

    public String getTotalCuv() {
        return totalCuv;
    }
}
