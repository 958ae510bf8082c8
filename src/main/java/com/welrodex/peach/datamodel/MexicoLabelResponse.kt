/*
 * Groups a user type, two URLs and a flag; only the type can be reassigned.
 */
package com.welrodex.peach.datamodel

data class MexicoLabelResponse(
    var type: UserType,
    val webViewUrl: String,
    val webViewUrl2: String,
    val showRate: Boolean
)
