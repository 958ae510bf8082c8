/*
 * EngineComponent for a MeasurementEngine whose onSetup override is empty.
 */
package app.measurement;

public final class ServiceComponent
extends EngineComponent {
    public ServiceComponent(MeasurementEngine engine) {
        super(engine);
    }

    @Override
    public final void onSetup() {
    }
}
