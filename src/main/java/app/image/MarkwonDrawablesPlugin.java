/*
 * Hooks image loading into Markwon: the plugin installs a DrawablesHandler as the async drawable
 * loader and the nf.d_2(1) factory for Image nodes, and after text is set it attaches its helpers
 * to each drawable span once the text changes. Loading runs load() →
 * DrawableLoader.createRequest() → a copy with a DrawableTarget → imageLoader.a(); the returned
 * disposable is kept in requests under its drawable until cancel() or a target callback removes
 * it. A per-load AtomicBoolean tells load() and the target which of them ran first.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

import b3.g_2;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.DrawableUtils;

import org.commonmark.node.Image;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import l3.h_2;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import uf.d_2;
import uf.e_2;

public final class MarkwonDrawablesPlugin extends AbstractMarkwonPlugin {
    public final DrawablesHandler handler;

    public MarkwonDrawablesPlugin(DrawableLoader loader, g_2 imageLoader) {
        handler = new DrawablesHandler(loader, imageLoader);
    }

    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder builder) {
        builder.asyncDrawableLoader(handler);
    }

    @Override
    public final void beforeSetText(TextView textView, Spanned markdown) {
        d_2.b(textView);
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.setFactory(Image.class, new nf.d_2(1));
    }

    @Override
    public final void afterSetText(TextView textView) {
        // Drawables are scheduled again only when the text has changed.
        int hashCode = textView.getText().hashCode();
        // The tag holds the hash from the previous call; texts with equal hashCode count as
        // unchanged and are skipped.
        Integer lastHashCode = (Integer) textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
        if (lastHashCode == null || lastHashCode.intValue() != hashCode) {
            // The hash is stored before the span check, so text without images is also remembered.
            textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(hashCode));
            e_2[] drawables = d_2.a(textView);
            if (drawables == null || drawables.length <= 0) {
                return;
            }
            // The tag marks that the attach listener is already added, so each TextView gets only
            // one.
            if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                uf.c_2 attachListener = new uf.c_2(textView);
                textView.addOnAttachStateChangeListener(attachListener);
                textView.setTag(R.id.markwon_drawables_scheduler, attachListener);
            }
            // One invalidator is shared by all spans of this text; each drawable gets it with its
            // bounds as they are now.
            d_2.b_2 invalidator = new d_2.b_2(textView);
            for (e_2 span : drawables) {
                uf.a_2 drawable = span.t;
                drawable.d(new d_2.a_2(textView, invalidator, drawable.getBounds()));
            }
        }
    }

    public interface DrawableLoader {
        h_2 createRequest(uf.a_2 drawable);

        void release(l3.e_2 result);
    }

    public static final class DrawablesHandler extends AsyncDrawableLoader {
        /**
         * Maps each drawable being loaded to its disposable; load() adds entries, and cancel() and
         * the target's i() and m() remove them.
         */
        public final HashMap requests;
        public final DrawableLoader loader;
        public final g_2 imageLoader;

        public DrawablesHandler(DrawableLoader loader, g_2 imageLoader) {
            this.loader = loader;
            this.imageLoader = imageLoader;
            this.requests = new HashMap(2);
        }

        @Override
        public final void cancel(AsyncDrawable drawable) {
            // A drawable with no tracked request (already finished or never loaded) is ignored.
            l3.e_2 disposable = (l3.e_2) requests.remove(drawable);
            if (disposable != null) {
                loader.release(disposable);
            }
        }

        @Override
        public final void load(AsyncDrawable asyncDrawable) {
            // The image span factory (nf.d_2) makes every drawable as a uf.a_2.
            uf.a_2 drawable = (uf.a_2) asyncDrawable;
            // If imageLoader.a() finishes synchronously, i() runs first: remove() returns null but
            // the flag is still false, so the result is applied and the flag set; load() then sees
            // true and skips tracking. Otherwise load() sets it and stores the disposable.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            h_2 createRequest = loader.createRequest(drawable);
            Context context = createRequest.a;
            h_2.a_2 requestBuilder = new h_2.a_2(createRequest, context);
            requestBuilder.d = new DrawableTarget(drawable, atomicBoolean);
            requestBuilder.G = null;
            requestBuilder.H = null;
            requestBuilder.I = 0;
            l3.e_2 disposable = imageLoader.a(requestBuilder.a());
            // A request that already finished synchronously is not tracked.
            if (atomicBoolean.get()) {
                return;
            }
            atomicBoolean.set(true);
            requests.put(drawable, disposable);
        }

        @Override
        public final Drawable placeholder(AsyncDrawable drawable) {
            // No placeholder is given, so the drawable stays empty until a result arrives.
            return null;
        }

        public final class DrawableTarget implements n3.b_2 {
            public final uf.a_2 drawable;
            public final AtomicBoolean completed;

            public DrawableTarget(uf.a_2 drawable, AtomicBoolean completed) {
                this.drawable = drawable;
                this.completed = completed;
            }

            @Override
            public final void f(Drawable drawable) {
                // Updates the drawable without touching requests or the flag; ignored when the
                // drawable is null or c() is false.
                if (drawable == null || !this.drawable.c()) {
                    return;
                }
                // DrawableUtils gives the drawable its intrinsic size only if its bounds are still
                // empty.
                DrawableUtils.applyIntrinsicBoundsIfEmpty(drawable);
                this.drawable.e(drawable);
            }

            @Override
            public final void i(Drawable result) {
                // Skipped only when the request is no longer tracked and the flag is already set,
                // as after cancel() or a second delivery.
                if (DrawablesHandler.this.requests.remove(this.drawable) == null && this.completed.get()) {
                    return;
                }
                this.completed.set(true);
                if (this.drawable.c()) {
                    DrawableUtils.applyIntrinsicBoundsIfEmpty(result);
                    this.drawable.e(result);
                }
            }

            @Override
            public final void m(Drawable drawable) {
                // Applies only while the request is still tracked and removes it, so after
                // cancel() nothing is shown.
                if (DrawablesHandler.this.requests.remove(this.drawable) == null || drawable == null || !this.drawable.c()) {
                    return;
                }
                DrawableUtils.applyIntrinsicBoundsIfEmpty(drawable);
                this.drawable.e(drawable);
            }
        }
    }
}
