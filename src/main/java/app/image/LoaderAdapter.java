/*
 * Builds an h_2 image request for each markdown drawable, copying the drawable's a value into the
 * builder's c field and adding every header of the current AppConfig; release() ends a finished
 * result by calling f() on it.
 */
package app.image;

import android.content.Context;

import app.config.AppConfig;
import app.config.ConfigRepository;

import java.util.Map;

import l3.h_2;

import mh.s_2;

public final class LoaderAdapter implements MarkwonDrawablesPlugin.DrawableLoader {
    public final Context context;
    public final ConfigRepository settings;

    public LoaderAdapter(Context context, ConfigRepository settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void release(l3.e_2 result) {
        result.f();
    }

    @Override
    public final h_2 createRequest(uf.a_2 drawable) {
        h_2.a_2 builder = new h_2.a_2(context);
        builder.c = drawable.a;
        // With no config value yet, or no header map, the request is built without headers.
        AppConfig value = settings.config.getValue();
        if (value != null) {
            Map<String, String> headerMap = value.getHeaders();
            if (headerMap != null) {
                // Every configured header is added to the image request.
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    String key = entry.getKey();
                    String headerValue = entry.getValue();
                    // The header builder is made on the first entry and stored back in builder.l,
                    // so two headers end up in one builder holding both.
                    s_2.a_2 headers = builder.l;
                    if (headers == null) {
                        headers = new s_2.a_2();
                    }
                    s_2.a(key);
                    s_2.b(headerValue, key);
                    headers.c(key, headerValue);
                    builder.l = headers;
                }
            }
        }
        return builder.a();
    }
}
