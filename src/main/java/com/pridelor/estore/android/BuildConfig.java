package com.pridelor.estore.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pridelor.qnetindia";
  public static final String BUILD_TYPE = "production";
  public static final String FLAVOR = "stable";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "1.6.2";
  public static final String API_PREFIX = "https://portal.company.example/";
  public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_TRACKING_ID";
  public static final String GATEWAY_URL = "https://gateway.payments.example/mobilegateway521beta/";
  public static final String BYPASS_IR = "";
  public static final String LINK_925 = "https://portal.regional.example/VirtualOffice4/onlineestore/Online_Login.aspx";
  public static final String TERMS_OF_USE_URL = "http://www.regional-site.example/en/footer/terms_of_use/";
  public static final String PRIVACY_URL = "http://www.regional-site.example/en/footer/privacy_policy/";
  public static final String TRUST_ARC_PRIVACY_URL = "http://www.company.example/trustepandp.htm";
  public static final String GENEALOGY_URL = "https://m.company.example/MVO/Genealogy/";
}
