/*
 * Holds the shipping details of one shipment, read by Simple XML from a "ShipmentDetail" element.
 * These are the method, courier code and name, destination, air waybill number and its link, a
 * tracking-support flag and the creation date. It implements Serializable so it can be passed
 * through mechanisms that need Java serialization. Every field is a String, and one is null
 * whenever its element is missing.
 */
package com.pridelor.estore.android.data.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ShipmentDetail", strict = false)
public class ShipmentDetail implements Serializable {

    @Element(name = "ShipmentMethod", required = false)
    private String shipmentMethod;

    @Element(name = "Courier", required = false)
    private String courier;

    @Element(name = "CourierName", required = false)
    private String courierName;

    @Element(name = "ShipTo", required = false)
    private String shipTo;

    @Element(name = "AWB", required = false)
    private String awb;

    @Element(name = "AWBLink", required = false)
    private String awbLink;

    /**
     * Kept as the raw string; this class decides nothing from it, so callers choose which values
     * mean tracking is supported.
     */
    @Element(name = "TrackingMoreSupport", required = false)
    private String trackingMoreSupport;

    /**
     * Stored as received with no date parsing or time zone handling.
     */
    @Element(name = "DateGenerated", required = false)
    private String dateGenerated;

    public String getShipmentMethod() {
        return shipmentMethod;
    }

    public String getCourier() {
        return courier;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getAwb() {
        return awb;
    }

    public String getAwbLink() {
        return awbLink;
    }

    public String getTrackingMoreSupport() {
        return trackingMoreSupport;
    }

    public String getDateGenerated() {
        return dateGenerated;
    }
}
