/*
 * Holds one status entry in a shipment's tracking history, mapped by Simple XML from a
 * "ShipmentHistory" element. It has an ID, status, date, courier code and name, air waybill
 * number, and a tracking link and ID. It is Serializable so a list of entries can be passed with
 * Java serialization. All values are raw strings and stay null when their element is absent, and
 * nothing here sorts entries by date.
 */
package com.pridelor.estore.android.data.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ShipmentHistory", strict = false)
public class ShipmentHistory implements Serializable {

    @Element(name = "ID", required = false)
    private String id;

    @Element(name = "Status", required = false)
    private String status;

    /**
     * Kept as the received string, so sorting by this field compares text, not actual dates.
     */
    @Element(name = "Date", required = false)
    private String date;

    @Element(name = "Courier", required = false)
    private String courier;

    @Element(name = "CourierName", required = false)
    private String courierName;

    @Element(name = "AWB", required = false)
    private String awb;

    @Element(name = "TrackingMoreLink", required = false)
    private String trackingMoreLink;

    @Element(name = "TrackingMoreID", required = false)
    private String trackingMoreID;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getCourier() {
        return courier;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getAwb() {
        return awb;
    }

    public String getTrackingMoreLink() {
        return trackingMoreLink;
    }

    public String getTrackingMoreID() {
        return trackingMoreID;
    }
}
