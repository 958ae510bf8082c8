/*
 * Holds one latitude and longitude pair as an immutable value with value equality.
 */
package com.welrodex.peach.datamodel

data class MexicoCoordinates(val latitude: Double, val longitude: Double)
