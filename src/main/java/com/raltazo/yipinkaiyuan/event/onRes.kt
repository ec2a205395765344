/*
 * Declares the class onRes with no fields, constructor arguments or methods.
 */
package com.raltazo.yipinkaiyuan.event

class onRes
