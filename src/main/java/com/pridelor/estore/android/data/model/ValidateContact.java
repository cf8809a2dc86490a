/*
 * An empty target for a Table1 element: non-strict parsing discards all of its children.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class ValidateContact {
}
