/*
 * Data-binding property ids: 0 stands for all properties, 1 for model.
 */
package com.raltazo.mvvm;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
