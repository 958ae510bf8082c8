/*
 * Hosts a bottom navigation fragment stack and a full-screen web view that takes over once a page
 * is requested. On creation it inflates the binding, starts a remote config call and wires the
 * bottom navigation to the nav host's controller. When restored state recorded a load, it
 * configures the restored web view again without reloading it. openWebViewAt and checkForWebView
 * both lead to loadPage, which configures and loads the web view only while urlLoaded is false,
 * then hides the navigation and action bar. A page's file input goes from onShowFileChooser to
 * launchFileChooser, whose callback waits in filePathCallback until onActivityResult answers it.
 */
package com.welrodex.peach

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.tasks.Tasks

import com.welrodex.peach.datamodel.UserType

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import app.data.user.MexicoUserRepository
import app.di.GeneratedActivity
import app.di.RemoteConfigDefaultsLoader
import app.di.RetryLoadClickListener
import app.di.MexicoUtilsKt.getSharedFileUri


import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

import rc.h_2

import app.callback.c_2
import app.callback.d_2

import v3.ActivityMainBinding

class MexicoMainActivity : GeneratedActivity() {

    /**
     * Set in onCreate; later code reaches it through safe calls, so those calls do nothing while
     * it is null.
     */
    var binding: ActivityMainBinding? = null

    /**
     * Ties startActivityForResult in launchFileChooser to the check in onActivityResult.
     */
    private val fileChooserRequestCode = 1
    /**
     * The page's pending file callback; launchFileChooser answers an older one with null before
     * replacing it, so at most one waits.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A "file:" URI of photoFile, returned to the page when the chooser result comes back with no
     * intent.
     */
    private var photoUri: String? = null
    private var photoFile: File? = null
    /**
     * True once a non-blank URL was loaded or restored state said so; it stops loadPage from
     * setting up and loading again and is saved across recreation.
     */
    private var urlLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val remoteConfig = rc.c_2.getInstance()

        val settingsBuilder = h_2.a_2()
        settingsBuilder.a = 3600L
        Tasks.call(remoteConfig.c, rc.b_2(remoteConfig, h_2(settingsBuilder)))
            .addOnCompleteListener(RemoteConfigDefaultsLoader(remoteConfig))

        binding?.bottomNavigation?.selectedItemId = R.id.cardStackFragment

        // State is restored before setupWebView("") so the settings and clients apply without
        // loadUrl; a blank URL skips setting the flag, so it is set here.
        savedInstanceState?.let {
            binding?.webview?.restoreState(it)
            // A restored page gets its settings and clients again but is not loaded anew
            if (it.getBoolean("urlLoaded")) {
                setupWebView("")
                urlLoaded = true
            }
        }

        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?

        binding?.let {
            with(it.bottomNavigation) {
                // Throws if the layout holds no NavHostFragment under nav_host_fragment.
                val navController = navHost!!.navController

                setOnItemSelectedListener(
                    c_2(
                        navController,
                        0
                    )
                )

                // The destination listener receives the navigation view only through a
                // WeakReference.
                val navigationViewWeakRef = WeakReference(this)

                navController.addOnDestinationChangedListener(
                    d_2(
                        navigationViewWeakRef,
                        navController
                    )
                )
            }
        }
    }

    /**
     * Settings and both clients are applied on every call, but only a non-blank URL is loaded and
     * marks urlLoaded; the restore path passes "" to keep the restored page.
     */
    fun setupWebView(url: String) {
        binding?.webview?.apply {
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.setGeolocationEnabled(true)
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            webViewClient = MainWebViewClient()
            webChromeClient = FileChooserChromeClient()
        }
        if (!url.isBlank()) {
            binding?.webview?.loadUrl(url)
            urlLoaded = true
        }
    }

    inner class MainWebViewClient : WebViewClient() {
        /**
         * Always returns true, so the web view never navigates on its own: when online this client
         * loads the URL itself, when offline it shows the dialog.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!isNetworkConnected(this@MexicoMainActivity, this@MexicoMainActivity)) {
                showErrorDialog(view, url)
            } else {
                view.loadUrl(url)
            }
            return true
        }

        private fun showErrorDialog(view: WebView, url: String?) {
            // Errors are only reported while the web view is shown
            if (binding?.webview?.visibility != View.VISIBLE) return
            // The loading layout stays up and the page is blanked behind the dialog; Retry gets
            // the web view and the URL that failed.
            binding?.loadingLayout?.visibility = View.VISIBLE
            view.loadUrl("about:blank")
            val alertDialog = n9.b_2(this@MexicoMainActivity, R.style.DialogStyle)
            alertDialog.setTitle("Error")
            alertDialog.a.f = "Sorry, no connection"
            alertDialog.d(
                "Retry",
                RetryLoadClickListener(
                    view,
                    url
                )
            )
            alertDialog.a.m = false
            alertDialog.a()
        }

        /**
         * Flushing writes the page's cookies to storage after each finished load.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            binding?.loadingLayout?.visibility = View.GONE
            CookieManager.getInstance().flush()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding?.loadingLayout?.visibility = View.VISIBLE
        }

        /**
         * Hides the loading layout first, then the same dialog as the offline case, which shows it
         * again while the web view is visible.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            binding?.loadingLayout?.visibility = View.GONE
            showErrorDialog(view, failingUrl)
        }
    }

    inner class FileChooserChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // Only the page shown gets a resource, and only one whose permission this app holds
            val page = Uri.parse(binding?.webview?.url ?: "")
            // Each requested resource maps to a runtime permission; any other resource maps to
            // null and is dropped, e.g. audio and video requested with only CAMERA granted grants
            // video alone.
            val held = request.resources.filter {
                val permission = when (it) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> android.Manifest.permission.RECORD_AUDIO
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> android.Manifest.permission.CAMERA
                    else -> null
                }
                permission != null && checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
            // Origin and the shown page must match in scheme and authority; with no current URL
            // the parsed page has no scheme, so any origin carrying a scheme is denied.
            if (held.isEmpty() || request.origin.scheme != page.scheme || request.origin.authority != page.authority) {
                request.deny()
            } else {
                request.grant(held.toTypedArray())
            }
        }

        /**
         * Returning true keeps the callback here; offline it is answered with null at once so the
         * page is not left waiting.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            if (!isNetworkConnected(this@MexicoMainActivity, this@MexicoMainActivity)) {
                val text = "No Internet!"
                val duration = Toast.LENGTH_SHORT

                val toast = Toast.makeText(applicationContext, text, duration)
                toast.show()
                filePathCallback.onReceiveValue(null)
            } else {
                launchFileChooser(filePathCallback)
            }
            return true
        }
    }

    /**
     * Opens the page given by the card stack at one of its swipe triggers, when that trigger is
     * reached (show).
     */
    fun openWebViewAt(show: Boolean, url: String?) {
        if (show) {
            // A null URL becomes "", so the web view is shown but, if not yet set up, nothing is
            // loaded.
            loadPage(url ?: "")
        }
    }

    /**
     * Shows the stored user's page once the user is web-view-locked; the page then stays. The card
     * stack calls this while a swipe is still being recorded, so the stored user is read after it.
     */
    fun checkForWebView() {
        // A new repository is created for each check, and the user is read inside the posted
        // runnable.
        binding?.root?.post {
            val user = MexicoUserRepository().loadCurrentUser(this)
            if (user.webviewLocked) {
                loadPage(user.webviewUrl ?: "")
            }
        }
    }

    /**
     * The bottom navigation is hidden while the rate layout shows.
     */
    fun showRateScreen() {
        binding?.rateLayout?.visibility = View.VISIBLE
        binding?.bottomNavigation?.visibility = View.GONE
    }

    /**
     * Hides the rate layout; the bottom navigation comes back, except for web view users.
     */
    fun hideRateScreen() {
        binding?.rateLayout?.visibility = View.GONE
        if (MexicoUserRepository().loadCurrentUser(this).type != UserType.WEBVIEW) {
            binding?.bottomNavigation?.visibility = View.VISIBLE
        }
    }

    /**
     * Once urlLoaded is true a later call with another URL does not change the page; it only shows
     * the web view again and hides the other views.
     */
    fun loadPage(url: String) {
        binding?.loadingLayout?.visibility = View.VISIBLE
        if (!urlLoaded) {
            setupWebView(url)
        }
        supportActionBar?.hide()
        binding?.bottomNavigation?.visibility = View.GONE
        binding?.webview?.visibility = View.VISIBLE
    }

    /**
     * The camera option needs a PNG file in cacheDir; deleteOnExit marks it for removal when the
     * process ends.
     */
    private fun launchFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        var captureIntent: Intent? = null
        if (packageManager != null) {
            try {
                val tempFile = File.createTempFile(
                    "tmp_image_file",
                    ".png",
                    cacheDir
                )
                tempFile.createNewFile()
                tempFile.deleteOnExit()
                photoFile = tempFile
            } catch (ignore: IOException) {
                // Without a temporary file the chooser is shown without the camera option
            }
            if (photoFile != null) {
                // photoUri keeps a plain file path for the result, while the camera intent writes
                // to the Uri from getSharedFileUri.
                photoUri = "file:" + photoFile!!.absolutePath
                captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    getSharedFileUri(this, photoFile!!)
                )
            }
        }

        // Any content type that can be opened is offered, with the camera intent as an extra
        // initial choice in the chooser.
        val fileSelect = Intent(Intent.ACTION_GET_CONTENT)
        fileSelect.addCategory(Intent.CATEGORY_OPENABLE)
        fileSelect.type = "*/*"

        val intentArray = arrayOf(captureIntent)

        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, fileSelect)
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        startActivityForResult(chooser, fileChooserRequestCode)
    }

    /**
     * A picked file comes back as the intent's data string; an intent without data falls back to
     * photoFile's URI; no intent uses photoUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode != fileChooserRequestCode) {
            return
        }
        var results: Array<Uri>? = null
        // Cancelled or failed results leave results null, so the page receives null and the
        // callback is cleared.
        if (resultCode == Activity.RESULT_OK && requestCode == fileChooserRequestCode) {
            // Returns without touching anything when no page is waiting.
            if (filePathCallback == null) {
                return
            }
            if (intent != null) {
                val dataString = intent.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                } else {
                    results = arrayOf(Uri.parse(photoFile?.toURI().toString()))
                }
            } else {
                if (photoUri != null) {
                    results = arrayOf(Uri.parse(photoUri))
                }
            }
        }
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }


    override fun onPause() {
        super.onPause()
        binding?.webview?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only when every permission in the request was granted is the chooser opened, and then
        // with no page callback attached.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.indices.all { grantResults[it] == PackageManager.PERMISSION_GRANTED }) {
                launchFileChooser(null)
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The web view's history and the urlLoaded flag go into the same bundle that onCreate
        // reads back.
        binding?.webview?.saveState(outState)
        outState.putBoolean("urlLoaded", urlLoaded)
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 0
        /**
         * True only when an active network exists and reports itself both available and connected;
         * a null context or any exception yields false.
         */
        private fun isNetworkConnected(activity: MexicoMainActivity, context: Context?): Boolean {
            var result = false
            context?.let { cxt ->
                val connectivityManager =
                    cxt.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    if (connectivityManager.activeNetworkInfo?.isAvailable == true && connectivityManager.activeNetworkInfo?.isConnected == true) {
                        result = true
                    }
                } catch (ignore: Exception) {
                }
            }
            return result
        }
    }
}
