package app.settings;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;

import lf.d_2;

public final class MarkwonConfigPlugin extends AbstractMarkwonPlugin {
    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder builder) {
        // Each configuration pass installs a new d_2 instance as the builder's link resolver.
        builder.linkResolver(new d_2());
    }
}
