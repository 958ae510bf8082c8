/*
 * Helpers for screens: a two-button confirm dialog that runs one of two callbacks, a layered
 * fallback that turns a file into a shareable Uri, clickable terms and privacy links inside a
 * TextView, and a list dialog shown on the parent fragment manager. The helpers share no state;
 * each works only on its arguments and on the context or fragment passed in.
 */
package app.di;

import kotlin.text.StringsKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.rating.ListDialogFragment;

import com.welrodex.peach.MexicoWebViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class MexicoUtilsKt {
    public static final void showConfirmDialog(
            Activity activity,
            String message,
            String confirmText,
            String cancelText,
            Function0<Unit> action1,
            Function0<Unit> action2) {

        n9.b_2 materialAlertDialog = new n9.b_2(activity, R.style.DialogStyle)
                .setTitle(message);
        // Kind 0 makes the listener dismiss the dialog and then run action1.
        MultiActionClickListener firstListener = new MultiActionClickListener(action1, 0);
        // confirmText and its listener go into fields of the builder's inner object, while
        // cancelText is set through d(...) with a listener that dismisses and runs action2.
        materialAlertDialog.a.i = confirmText;
        materialAlertDialog.a.j = firstListener;
        materialAlertDialog.d(cancelText, new ConfirmClickListener(action2, 0));
        materialAlertDialog.a();
    }

    /**
     * Tries each way in order and returns the first that succeeds: a FileProvider content Uri, a
     * content Uri for a cached copy, a hand-built content string, then below API 29 a file Uri
     * under the external cache, and finally a plain file Uri. Only context is null-checked.
     */
    public static final Uri getSharedFileUri(Context context, File file) {
        Uri uri = null;
        Uri possibleUri;
        Uri cachedUri;
        Intrinsics.checkNotNullParameter(context, "context");
        int currentApiVersion = Build.VERSION.SDK_INT;
        // Example: package name com.example gives authority com.example.cropper.fileprovider,
        // which must match a provider declared by the app or getUriForFile throws.
        String authority = context.getPackageName()+".cropper.fileprovider";
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            // Throws when the file lies outside the provider's configured paths, which drops into
            // the copy fallback.
            possibleUri = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkNotNullExpressionValue(possibleUri, "getUriForFile(context, authority, file)");
            return possibleUri;
        }catch (Exception e){
            try {
                Log.e("AIC", String.valueOf(e.getMessage()));
                InputStream is = null;
                OutputStream os = null;
                Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                File cacheLocation = new File(new File(context.getCacheDir(), "CROP_LIB_CACHE"), file.getName());
                try {
                    is = new FileInputStream(file);
                    os = new FileOutputStream(cacheLocation);
                    // Copies in 8192-byte chunks on the calling thread, so a large file blocks it.
                    ByteStreamsKt.copyTo(is, os, 8192);
                    Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                    cachedUri = FileProvider.getUriForFile(context, authority, cacheLocation);
                    Intrinsics.checkNotNullExpressionValue(cachedUri, "getUriForFile(context, authority, cacheLocation)");
                    return cachedUri;
                }catch (Exception e1){
                    Log.e("AIC", String.valueOf(e1.getMessage()));
                    Log.i("AIC", "Trying to provide URI manually");
                    // For a file named photo.jpg the result is this prefix followed by photo.jpg.
                    String startPath = "content://" + authority+"/files/my_images/";
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        Files.createDirectories(Paths.get(startPath));
                    }else{
                        File directory = new File(startPath);
                        if(!directory.exists()){
                            directory.mkdirs();
                        }
                    }
                    cachedUri = Uri.parse(startPath+file.getName());
                    Intrinsics.checkNotNullExpressionValue(cachedUri, "parse(\"$path${file.name}\")");
                    return cachedUri;
                }finally {
                    // Streams are closed whichever branch returns; an exception from close
                    // replaces the return and reaches the outer catch.
                    if(is!=null)
                        is.close();
                    if(os!=null)
                        os.close();
                }
            }catch (Exception e2){
                Log.e("AIC", String.valueOf(e2.getMessage()));
                // Only below API 29 is the external cache tried; from 29 up the code goes straight
                // to the plain file Uri.
                if(currentApiVersion < Build.VERSION_CODES.Q){
                    File cacheDir = context.getExternalCacheDir();
                    if(cacheDir!=null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            // The file's absolute path is appended under the external cache
                            // directory, so /data/x.jpg becomes that directory plus /data/x.jpg;
                            // nothing checks that this file exists.
                            possibleUri = Uri.fromFile(new File(cacheDir.getPath(), file.getAbsolutePath()));
                            Intrinsics.checkNotNullExpressionValue(possibleUri, "fromFile(File(cacheDir.path, file.absolutePath))");
                            return possibleUri;
                        }catch (Exception e3){
                            Log.e("AIC", String.valueOf(e3.getMessage()));
                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://");
                // Also reached when the external cache directory is null or building its Uri
                // fails.
                uri = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(uri, "fromFile(file)");
                return uri;
            }
        }
    }

    /**
     * Wraps the tos_text string in two clickable spans, one over the terms link text and one over
     * the privacy link text, each opening a web view activity with a URL read at click time.
     */
    public static final void setupTosLinks(Fragment fragment, TextView tvTosLink) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        SpannableString ss = new SpannableString(fragment.getString(R.string.tos_text));
        ClickableSpan clickable1 = new ClickableSpan() {
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "textView");
                // The URL is looked up on every click, so a changed value applies without
                // rebuilding the text; a blank value makes the click do nothing.
                String tosUrl = rc.c_2.getInstance().d("mexico_tos_url");
                if (!StringsKt.isBlank(tosUrl)) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, MexicoWebViewActivity.class);
                    intent.putExtra(".initialUrl", tosUrl);
                    fragment.startActivity(intent);
                }
            }

            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                // Forces an underline on top of the default link styling.
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickable2 = new ClickableSpan() {
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "textView");
                String privacyPolicyUrl = rc.c_2.getInstance().d("mexico_pp_url");
                if (!StringsKt.isBlank(privacyPolicyUrl)) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, MexicoWebViewActivity.class);
                    intent.putExtra(".initialUrl", privacyPolicyUrl);
                    fragment.startActivity(intent);
                }
            }

            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        String linkText = fragment.getString(R.string.tosTextLinkable);
        Intrinsics.checkNotNullExpressionValue(linkText, "getString(R.string.tosTextLinkable)");
        String ppLinkText = fragment.getString(R.string.ppTextLinkable);
        Intrinsics.checkNotNullExpressionValue(ppLinkText, "getString(R.string.ppTextLinkable)");
        // Only a non-negative result of this call is used as the span start; the span then runs to
        // start plus link text length, so start 10 and a 5-character text cover 10 to 15.
        if (tg.o_2.S(ss.toString(), linkText, 0, false, 6) >= 0) {
            ss.setSpan(clickable1, tg.o_2.S(ss.toString(), linkText, 0, false, 6),
                    linkText.length() + tg.o_2.S(ss.toString(), linkText, 0, false, 6),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Same rule for the privacy text; a text with a negative result stays plain.
        if (tg.o_2.S(ss.toString(), ppLinkText, 0, false, 6) >= 0) {
            ss.setSpan(clickable2, tg.o_2.S(ss.toString(), ppLinkText, 0, false, 6),
                    ppLinkText.length() + tg.o_2.S(ss.toString(), ppLinkText, 0, false, 6),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A null TextView is accepted: the spans are built but never shown.
        if (tvTosLink != null) {
            tvTosLink.setText(ss);
        }
        if (tvTosLink != null) {
            // Without a link movement method the TextView does not pass taps to ClickableSpan.
            tvTosLink.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (tvTosLink != null) {
            // A transparent highlight removes the colored flash on tapped links.
            tvTosLink.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * Passes the list, listener and view to the dialog's constructor unchanged and shows it on the
     * parent fragment manager under the tag ListDialog.
     */
    public static final void showListDialog(Fragment fragment, ArrayList<String> dataOfList, DialogInterface.OnClickListener btns, View addressView) {
        new ListDialogFragment(dataOfList, btns, addressView).show(
                fragment.getParentFragmentManager(), "ListDialog");
    }
}
