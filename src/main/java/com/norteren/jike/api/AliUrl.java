/*
 * Holds a shared base path and two relative login paths for obtaining and verifying codes.
 */
package com.norteren.jike.api;

public class AliUrl {

    public final static String ALI_BASE_URL = "/api/bff/v1.2/developer/ciam/";

    public final static String OBTAIN_CODE = "login/obtain_code";

    public final static String VERIFY_CODE = "login/verify_code";
}
