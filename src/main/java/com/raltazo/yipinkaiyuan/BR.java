/*
 * Holds the same ids as the mvvm module's BR: 0 for all properties, 1 for model.
 */
package com.raltazo.yipinkaiyuan;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
