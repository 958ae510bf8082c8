/*
 * Wraps a single profile id, which can still be changed after construction.
 */
package com.welrodex.peach.datamodel

data class MexicoProfile(var id: String)
