/*
 * Four date ranges for filtering, from ALL to LAST_MONTH.
 */
package com.dalrafen.shagarah.data.models;

public enum DateFilter {

    ALL,
    TODAY,
    LAST_WEEK,
    LAST_MONTH,
}
