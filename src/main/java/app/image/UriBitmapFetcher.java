/*
 * Turns a Uri into an image result for the loader, using the Uri string as its key and accepting
 * any data. A thumbnail from AttachmentUtils.thumbnailOf is wrapped in a BitmapDrawable, first
 * redrawn through the bitmap pool when its size or config does not fit the request. Without a
 * thumbnail, a gray-tinted ic_music drawable is returned, or a black ColorDrawable if that
 * resource cannot be loaded. Both results are marked with the DISK data source.
 */
package app.image;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import org.qosp.notes.ui.utils.AttachmentUtils;

import coil.size.OriginalSize;
import coil.size.PixelSize;
import coil.size.Size;

import dg.d_2;

import e3.k_2;

import app.core.x0_2;

import g3.e_2;
import g3.g_2;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a bitmap for a {@link Uri}, scaled to the requested size, falling back to a tinted music icon.
 */
public final class UriBitmapFetcher implements g_2 {
    public final Context context;
    public final Paint paint;

    public UriBitmapFetcher(Context context) {
        this.context = context;
        // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, smoothing the scaled drawing.
        this.paint = new Paint(3);
    }

    @Override
    public final boolean a(Object obj) {
        // Every object is accepted, but b() and c() cast to Uri, so other data throws
        // ClassCastException there.
        return true;
    }

    @Override
    public final String b(Object obj) {
        return ((Uri) obj).toString();
    }

    @Override
    public final Object c(c3.a_2 pool, Object data, Size size, k_2 options, d_2 continuation) {
        Uri uri = (Uri) data;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_music);
        if (drawable == null) {
            drawable = new ColorDrawable(Color.BLACK);
        }
        DrawableCompat.setTint(drawable, Color.GRAY);
        // The fallback is built first and replaced only when a thumbnail exists.
        e_2 result = new e_2(drawable, false, e3.b_2.DISK);
        Bitmap bitmap = AttachmentUtils.thumbnailOf(context, uri);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Size originalSize;
            if (size instanceof PixelSize) {
                // A thumbnail with a zero or negative side keeps its original size.
                if (width <= 0 || height <= 0) {
                    originalSize = OriginalSize.INSTANCE;
                } else {
                    PixelSize pixelSize = (PixelSize) size;
                    double computeSizeMultiplier = e3.d_2.b(width, height, pixelSize.getWidth(), pixelSize.getHeight(), options.d);
                    // With options.e set, a multiplier above 1.0 is capped, so a 200×100 thumbnail
                    // with multiplier 2.0 stays 200×100 instead of 400×200.
                    if (options.e && computeSizeMultiplier > 1.0d) {
                        computeSizeMultiplier = 1.0d;
                    }
                    originalSize = new PixelSize(x0_2.p(width * computeSizeMultiplier), x0_2.p(computeSizeMultiplier * height));
                }
            } else if (size instanceof OriginalSize) {
                originalSize = OriginalSize.INSTANCE;
            } else {
                // Any other Size subtype throws.
                throw new NoWhenBranchMatchedException();
            }
            // Hardware bitmaps must be copied unless hardware output was requested.
            boolean isConfigValid = Build.VERSION.SDK_INT < 26 || bitmap.getConfig() != Bitmap.Config.HARDWARE || options.b == Bitmap.Config.HARDWARE;
            // The bitmap is kept as is only when its config is valid and either options.e is set,
            // the target is OriginalSize, or e3.d_2.a returns a size equal to the target;
            // otherwise it is redrawn.
            if (!isConfigValid || (!(options.e || (originalSize instanceof OriginalSize) || originalSize.equals(e3.d_2.a(bitmap.getWidth(), bitmap.getHeight(), originalSize, options.d))) ? 0 : 1) == 0) {
                float scale;
                int scaledWidth;
                int scaledHeight;
                if (originalSize instanceof PixelSize) {
                    scale = (float) e3.d_2.b(bitmap.getWidth(), bitmap.getHeight(), ((PixelSize) originalSize).getWidth(), ((PixelSize) originalSize).getHeight(), options.d);
                    scaledWidth = x0_2.q(bitmap.getWidth() * scale);
                    scaledHeight = x0_2.q(bitmap.getHeight() * scale);
                } else if (originalSize instanceof OriginalSize) {
                    scale = 1.0f;
                    scaledWidth = bitmap.getWidth();
                    scaledHeight = bitmap.getHeight();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The new bitmap is drawn on with a Canvas, so a requested hardware config is
                // replaced by ARGB_8888.
                Bitmap scaledBitmap = pool.c(scaledWidth, scaledHeight, (Build.VERSION.SDK_INT < 26 || options.b != Bitmap.Config.HARDWARE) ? options.b : Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(scaledBitmap);
                // Scaling the canvas lets the source, drawn at 0,0, fill the scaled bitmap.
                canvas.scale(scale, scale);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                // The source bitmap goes back to the pool once it has been copied.
                pool.d(bitmap);
                bitmap = scaledBitmap;
            }
            // The flag is true when a side of the thumbnail was not positive, or when e3.d_2.b
            // from the thumbnail's size to the final bitmap's size is below 1.0.
            result = new e_2(new BitmapDrawable(context.getResources(), bitmap), width <= 0 || height <= 0 || e3.d_2.b(width, height, bitmap.getWidth(), bitmap.getHeight(), options.d) < 1.0d, e3.b_2.DISK);
        }
        return result;
    }
}
