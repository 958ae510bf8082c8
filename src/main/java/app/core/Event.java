/*
 * Immutable pairing of an integer event type with a Bundle of extras.
 */
package app.core;

import android.os.Bundle;

public final class Event {

    public final int type;
    public final Bundle extras;

    public Event(int eventType, Bundle extras) {
        type = eventType;
        this.extras = extras;
    }
}
