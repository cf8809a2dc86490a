package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Root;

/**
 * No caller reads its contents, so no element is mapped.
 */
@Root(name = "Table", strict = false)
public class ProductInfo2 {
}
