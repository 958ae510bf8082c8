// Stand-in for two obfuscated members of com.canhub.cropper.CropImageActivity (the image cropper
// library) that the copies of its result callbacks call: D is onPickImageResult
// (protected there) and T is latestTmpUri (a private field there); both are reached by reflection.
package com.canhub.cropper

import android.net.Uri

fun CropImageActivity.D(uri: Uri?) {
  CropImageActivity::class.java.getDeclaredMethod("onPickImageResult", Uri::class.java).let {
    it.isAccessible = true
    it.invoke(this, uri)
  }
}

val CropImageActivity.T: Uri?
  get() = CropImageActivity::class.java.getDeclaredField("latestTmpUri").let {
    it.isAccessible = true
    it.get(this) as Uri?
  }
