/*
 * Declares an empty repository class with no fields or methods.
 */
package com.dalrafen.shagarah.data;

public class LocalDataRepository {
}
