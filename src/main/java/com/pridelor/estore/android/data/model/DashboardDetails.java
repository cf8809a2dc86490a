/*
 * Gathers dashboard figures from one Table1 element: a status code with description and display
 * message, a QA balance, left and right UV totals and their rank totals, steps, PRSP and
 * commission. Several field names differ from their elements; for example, TotalLeftUV fills
 * leftBv and PRSP fills rsp. Trace server data by element name.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class DashboardDetails {

    /**
     * The initializer makes getCode return "0" rather than null when the response has no Code
     * element, because an absent optional element leaves the field as initialized.
     */
    @Element(name = "Code", required = false)
    private String code = "0";


    @Element(name = "Description", required = false)
    private String description;


    @Element(name = "DisplayMessage", required = false)
    private String displayMessage;

    @Element(name = "QABalance", required = false)
    private String qaBalance;

    /**
     * The UV totals land in fields named with Bv; RankTotalLeftUV and RankTotalRightUV are
     * separate elements, so the rank values never mirror the plain totals.
     */
    @Element(name = "TotalLeftUV", required = false)
    private String leftBv;

    @Element(name = "TotalRightUV", required = false)
    private String rightBv;

    @Element(name = "RankTotalRightUV", required = false)
    private String rankRightBv;

    @Element(name = "RankTotalLeftUV", required = false)
    private String rankLeftBv;


    @Element(name = "Steps", required = false)
    private String steps;

    @Element(name = "PRSP", required = false)
    private String rsp;

    @Element(name = "Commission", required = false)
    private String commission;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getQaBalance() {
        return qaBalance;
    }

    public String getLeftBv() {
        return leftBv;
    }

    public String getRightBv() {
        return rightBv;
    }

    public String getRankRightBv() {
        return rankRightBv;
    }

    public String getRankLeftBv() {
        return rankLeftBv;
    }

    public String getSteps() {
        return steps;
    }

    public String getRsp() {
        return rsp;
    }

    public String getCommission() {
        return commission;
    }
}
