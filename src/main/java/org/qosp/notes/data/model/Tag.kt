/*
 * A tag: its row id (0 by default) and its name.
 */
package org.qosp.notes.data.model

data class Tag(
    val id: Long = 0L,
    val name: String,
)
