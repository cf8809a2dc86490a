package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Root;

/**
 * No caller reads its contents, so no element is mapped.
 */
@Root(name = "Table1", strict = false)
public class EnrollRegistrationTnc {
}
