/*
 * Reads four optional strings from a Table1 XML element: the validation method, the TwoFATokenType
 * value, and a security question and word. The class has only getters, so the values are fixed
 * once parsed.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class ValidationMethod {
    @Element(name = "Method", required = false)
    private String method;

    @Element(name = "TwoFATokenType", required = false)
    private String tokenType;

    @Element(name = "SecurityQuestion", required = false)
    private String securityQuestion;

    @Element(name = "SecurityWord", required = false)
    private String securityWord;

    public String getMethod() {
        return method;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSecurityWord() {
        return securityWord;
    }

    public String getTokenType() {
        return tokenType;
    }
}
