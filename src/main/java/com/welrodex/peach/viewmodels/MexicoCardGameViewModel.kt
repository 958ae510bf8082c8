package com.welrodex.peach.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrodex.peach.datamodel.MexicoNetworkResult
import com.welrodex.peach.datamodel.MexicoProfile
import com.welrodex.peach.datamodel.UserType
import rc.c_2 as RemoteConfigManager
import app.data.user.CardDeckStore
import app.data.user.ProfileRepository
import app.data.user.UserSaveDelegate
import app.data.user.MexicoUserRepository
import kotlinx.coroutines.launch
import viewmodels.coroutines.PickRandomNameCoroutine

class MexicoCardGameViewModel(
        val repository: ProfileRepository,
        val profileRepository: UserSaveDelegate,
        val context: Context
) : ViewModel() {

    var position: Int = 0

    var webviewLocationTrigger: Int = -1
    var webviewTrigger: Int = -1
    var rateTrigger:Int = -1

    /**
     * This requires a MexicoUserRepository. The user is loaded once, and every read and change
     * below goes through that same object.
     */
    val userLazy by lazy { (profileRepository as MexicoUserRepository).loadCurrentUser(context) }
    fun getUser() = userLazy

    var profiles: LiveData<MexicoNetworkResult<List<MexicoProfile>>> = MutableLiveData()
    val showRate = MutableLiveData<Boolean>(false)
    var showRateData: MutableLiveData<Boolean> = showRate

    val nativeOop = MutableLiveData<Boolean>(false)
    var nativeOopData: MutableLiveData<Boolean> = nativeOop

    var webviewLocked = MutableLiveData<Boolean>(false)
    var webviewLockedData: MutableLiveData<Boolean> = webviewLocked
    var webviewLocation = MutableLiveData<Boolean>(false)
    var webviewLocationData: MutableLiveData<Boolean> = webviewLocation

    var webviewUrl = MutableLiveData<String>()

    init {

        viewModelScope.launch {
            PickRandomNameCoroutine(this@MexicoCardGameViewModel)
        }
        /*
        Remote config keys:
        mexico_swipe_webview_location_trigger
        mexico_swipe_webview_trigger
        mexico_swipe_webview_rate_trigger
        mexico_swipe_native_rate_trigger
         */
        webviewLocationTrigger = RemoteConfigManager.getInstance().getLong("mexico_swipe_webview_location_trigger").toInt()
        // A zero or negative remote value falls back to 3 swipes.
        if(webviewLocationTrigger <= 0) {
            webviewLocationTrigger = 3
        }
        webviewTrigger = RemoteConfigManager.getInstance().getLong("mexico_swipe_webview_trigger").toInt()
        if(webviewTrigger <= 0) {
            webviewTrigger = 8
        }
        // The rate key depends on the user type.
        rateTrigger = RemoteConfigManager.getInstance().getLong(if (getUser().type == UserType.WEBVIEW) {
            "mexico_swipe_webview_rate_trigger"
        } else {
            "mexico_swipe_native_rate_trigger"
        }).toInt()
        if(rateTrigger <= 0) {
            rateTrigger = 5
        }

        // For webview users the other triggers count on from the location trigger
        if(getUser().type == UserType.WEBVIEW) {
            // Both triggers then count from the location trigger. With the defaults of 3, 8 and 5,
            // a webview user gets the location prompt at swipe 3, the rate prompt at 8 and the
            // lock at 11.
            webviewTrigger += webviewLocationTrigger
            rateTrigger += webviewLocationTrigger
        }

        nativeOop.value = getUser().nativeOOP
    }

    /**
     * Publishes the cards still to show, once per ViewModel: a copy of the stored deck, or
     * EmptyResponse when no card is left. The copy keeps its size while the stack moves on, so
     * position can be compared with it; a view made again keeps the list position counts through.
     */
    fun fetchProfiles() {
        if (profiles.value != null) return
        val store = repository as CardDeckStore
        (profiles as MutableLiveData).value =
            if (store.cards.isEmpty()) MexicoNetworkResult.EmptyResponse()
            else MexicoNetworkResult.success(ArrayList(store.cards))
    }

    fun onSwipe() {

        // position starts at 0 with each ViewModel, while swipeCount lives on the stored user and
        // is saved below.
        position++
        getUser().swipeCount++

        showRate.value = getUser().showRate == true && getUser().swipeCount == rateTrigger && getUser().rateShown == false
        if (getUser().type == UserType.WEBVIEW) {
            webviewLocation.value = getUser().swipeCount == webviewLocationTrigger
            // The cast requires profiles to hold a Success, otherwise it throws. Either reaching
            // webviewTrigger or swiping past the last profile locks.
            webviewLocked.value = getUser().swipeCount >= webviewTrigger || position >= (profiles.value as MexicoNetworkResult.Success<List<MexicoProfile>>).data.size
            if(showRate.value == true) {
                getUser().rateShown = true
            }
            if(webviewLocked.value == true) {
                getUser().webviewLocked = true
            }
        } else {
            nativeOop.value = position >= (profiles.value as MexicoNetworkResult.Success<List<MexicoProfile>>).data.size
            if(nativeOop.value == true) {
                getUser().nativeOOP = true
            }
        }
        (profileRepository as MexicoUserRepository).saveCurrentUser(context, getUser())
    }

}
