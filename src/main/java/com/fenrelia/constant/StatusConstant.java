/*
 * Holds integer request codes shared across the app as named constants.
 */
package com.fenrelia.constant;

public class StatusConstant
{
    //验证码请求请求码
    public static final int VERIFICATION_CODE = 0x1001;
}
