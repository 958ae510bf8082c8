/*
 * Component that adds itself to the core's componentCount when built and may be initialized at
 * most once. initialize calls onInitialize. Only when that returns false does it tell the core and
 * set initialized. A true result leaves the component uninitialized, so checkInitialized keeps
 * throwing.
 */
package app.measurement;

public abstract class InitializableComponent
extends CoreComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementCore core) {
        super(core);
        ((MeasurementCore)this.app).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.onInitialize()) {
            ((MeasurementCore)this.app).markComponentInitialized();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
