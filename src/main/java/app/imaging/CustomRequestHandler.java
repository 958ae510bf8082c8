package app.imaging;

import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

/**
 * Request handler that the application registers with the image loader next to the loader's
 * own. The only images the app loads are asset files (file:///android_asset/...), which the
 * loader's built-in asset handler serves, so this handler claims no request.
 */
public final class CustomRequestHandler extends RequestHandler {
    @Override
    public boolean canHandleRequest(Request data) {
        return false;
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        throw new IOException("No custom source for " + request.uri);
    }
}
