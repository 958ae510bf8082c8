package lb;

/**
 * Stand-in for the obfuscated name of the Crashlytics native component interface
 * (CrashlyticsNativeComponent, firebase-crashlytics, not on the class path). The code only
 * stores an instance of it, so it declares no members.
 */
public interface a_2 {
}
