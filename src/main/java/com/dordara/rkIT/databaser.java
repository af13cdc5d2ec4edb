/*
 * Version string plus reassignable static default AES and RC4 keys.
 */
package com.dordara.rkIT;

public class databaser {
    //版本号
    public static final String Version = "beta-a010";
    public static String aeskey = "484648436216";
    public static String rckey  ="23454";


}
