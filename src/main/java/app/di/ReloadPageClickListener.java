/*
 * Button listener that loads failingUrl again into the stored WebView when clicked.
 */
package app.di;

import android.content.DialogInterface;
import android.webkit.WebView;

public final class ReloadPageClickListener implements DialogInterface.OnClickListener {
    public ReloadPageClickListener(WebView view, String failingUrl) {
        this.view = view;
        this.failingUrl = failingUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores which button was pressed; any click reloads the stored URL.
        view.loadUrl(failingUrl);
    }

    public final WebView view;
    public final String failingUrl;
}
