/*
 * Holds the app's permission name constant for push message delivery.
 */
package com.fenrelia;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.fenrelia.permission.JPUSH_MESSAGE";
  }
}
