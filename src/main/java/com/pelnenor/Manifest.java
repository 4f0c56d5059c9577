/*
 * Exposes one permission name as a compile-time string constant, nested under a permission class.
 */
package com.pelnenor;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.example.pelnenor.permission.MAPS_RECEIVE";
  }
}
