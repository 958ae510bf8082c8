package app.settings;

import lf.d_2;
import lf.f_2;

public final class MarkwonConfigPlugin extends lf.a_2 {
    @Override
    public final void d(f_2.a_2 builder) {
        // Each configuration pass installs a new d_2 instance into the builder's d field.
        builder.d = new d_2();
    }
}
