/*
 * Maps one Table row to a downline activity entry holding the date, the referral's ID and name,
 * the activity, and two detail texts.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class DownlineActivity {

    /**
     * The date is raw text, so the parser does no date handling.
     */
    @Element(name = "Date", required = false)
    private String date;

    @Element(name = "ReferralID", required = false)
    private String referralId;

    @Element(name = "ReferralName", required = false)
    private String referralName;

    @Element(name = "Activity", required = false)
    private String activity;

    /**
     * Details1 and Details2 are separate free-text columns, and either one is null when its
     * element is absent.
     */
    @Element(name = "Details1", required = false)
    private String details1;

    @Element(name = "Details2", required = false)
    private String details2;

    public String getDate() {
        return date;
    }

    public String getReferralId() {
        return referralId;
    }

    public String getReferralName() {
        return referralName;
    }

    public String getActivity() {
        return activity;
    }

    public String getDetails1() {
        return details1;
    }

    public String getDetails2() {
        return details2;
    }
}
