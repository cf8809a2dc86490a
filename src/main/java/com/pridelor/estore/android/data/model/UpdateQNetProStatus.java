/*
 * An empty target for a Table element: non-strict parsing discards all of its children.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class UpdateQNetProStatus {
}
