/*
 * A notebook row; NotebookRepository.insert stores only its name.
 */
package org.qosp.notes.data.model

data class Notebook(
    val id: Long = 0L,
    val name: String,
)
