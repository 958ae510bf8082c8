package com.welrodex.peach.datamodel

import android.location.Location
import java.io.Serializable

/**
 * The app's one user, kept as JSON in the default preferences and passed between screens as a
 * navigation argument (hence Serializable). Every property has a default, so MexicoUser() is the
 * empty user of type NONE that a first run starts with. The location only feeds the labelling
 * step and is neither stored nor passed on.
 */
data class MexicoUser(
    var type: UserType = UserType.NONE,
    var name: String? = null,
    var age: Int? = null,
    var gender: Gender? = null,
    var showRate: Boolean? = null,
    var rateShown: Boolean = false,
    var webviewLocked: Boolean = false,
    var nativeOOP: Boolean = false,
    var swipeCount: Int = 0,
    var webviewUrl: String? = null,
    var webviewUrl2: String? = null,
    var profileUrl: String? = null,
    @Transient var location: Location? = null
) : Serializable
