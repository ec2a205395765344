/*
 * Declares an empty public class that has no fields or methods.
 */
package com.raltazo.yipinkaiyuan;

public class DataBindingTriggerClass {
}
