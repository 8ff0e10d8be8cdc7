/*
 * Public class with no fields, methods or constructors.
 */
package com.dalrafen.shagarah;

public class DataBindingInfo {
}
