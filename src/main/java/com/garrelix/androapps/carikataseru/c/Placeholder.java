/*
 * An empty class with no fields or methods.
 */
package com.garrelix.androapps.carikataseru.c;

public class Placeholder {

}
