/*
 * Carries the outcome of an enrollment code check from one Table1 element: a status code,
 * description and display message, plus referrer, email and sign-up code. All six elements are
 * optional. Callers must allow null for any of them, for example when a response carries only Code
 * and Description.
 */
package com.pridelor.estore.android.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table1", strict = false)
public class EnrollmentVerificationCode {

    @Element(name = "Code", required = false)
    private String code;

    @Element(name = "Referrer", required = false)
    private String referrer;

    @Element(name = "Email", required = false)
    private String email;



    @Element(name = "Description", required = false)
    private String description;

    @Element(name = "DisplayMessage", required = false)
    private String displayMessage;

    /**
     * SignUpCode is separate from Code, which holds the status, so the two must not be swapped
     * when reading the result.
     */
    @Element(name = "SignUpCode", required = false)
    private String signUpCode;

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getSignUpCode() {
        return signUpCode;
    }

    public String getReferrer() {
        return referrer;
    }
}
