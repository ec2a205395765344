/*
 * Holds three fixed string constants in a final class that cannot be subclassed.
 */
package com.raltazo.yipinkaiyuan.utils;

public final class Tag {

    public final static String SEAMLESS = "seamless";
    public final static String PIP = "pip";
    public final static String LIST = "list";
}
