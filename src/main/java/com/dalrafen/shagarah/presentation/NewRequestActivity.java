/*
 * An empty placeholder class with no fields or behaviour.
 */
package com.dalrafen.shagarah.presentation;

public class NewRequestActivity {
}
