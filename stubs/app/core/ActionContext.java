package app.core;

/**
 * Stand-in for the SDK-internal context an Action item carries (com.flurry.android:analytics);
 * the callers use it as a type only.
 */
public class ActionContext {
}
