/*
 * Content provider that serves packaged app assets as file descriptors. openAssetFile maps the URI
 * path, minus its leading slash, to an asset name and opens it through the AssetManager. Every
 * other operation returns a fixed null, zero or false. The cancellable query defers to the base
 * class.
 */
package com.welrodex.peach.utils;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class MexicoVideoProviderKotlin extends ContentProvider {
  @Override public final int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public final String getType(Uri uri) {
    return null;
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public final boolean onCreate() {
    return false;
  }

  @Override
  public final AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    Log.d("Content Provider", "Content Provider");
    Context context = getContext();
    // Throws NullPointerException if the provider has no context, for example before it is
    // attached.
    Intrinsics.checkNotNull(context);

    AssetFileDescriptor assetFileDescriptor = null;
    String path = uri.getPath();
    // A URI without a path cannot name an asset, so it is reported the same way as a missing file.
    if (path == null) {
      throw new FileNotFoundException();
    }

    try {
      AssetManager assets = context.getAssets();
      // Strip the leading "/" to get the asset-relative path
      String substring = path.substring(1);
      // openFd works only for assets stored uncompressed. Any IOException is handed on as a
      // FileNotFoundException with it as the cause.
      assetFileDescriptor = assets.openFd(substring);
    } catch (IOException e) {
      // The message carries the full path, including the leading slash, rather than the asset name
      // that was tried.
      throw (FileNotFoundException) new FileNotFoundException(path).initCause(e);
    }

    return assetFileDescriptor;
  }

  @Override
  public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    return null;
  }
  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder, CancellationSignal cancellationSignal) {
    // The base implementation calls the five-argument query above, so this also returns null.
    return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
  }}
