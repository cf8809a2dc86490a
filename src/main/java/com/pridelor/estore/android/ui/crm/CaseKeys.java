/*
 * Holds string constants for case-related keys; each constant's value is its own name.
 */
package com.pridelor.estore.android.ui.crm;

public class CaseKeys {

 public static final String CASE_LIST = "CASE_LIST";
 public static final String DATE_CREATED = "DATE_CREATED";
 public static final String CASE_NO = "CASE_NO";
 public static final String CASE_TYPE = "CASE_TYPE";
 public static final String CASE_STATUS = "CASE_STATUS";
 public static final String TRAN_DATE = "TRAN_DATE";

}
