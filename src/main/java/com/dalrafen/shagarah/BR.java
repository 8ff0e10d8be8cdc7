/*
 * Data binding variable ids; DataBinderMapperImpl maps each back to its name.
 */
package com.dalrafen.shagarah;

public class BR {
    public static final int _all = 0;
    public static final int answer = 1;
    public static final int fragment = 2;
    public static final int recordLabel = 3;
}
