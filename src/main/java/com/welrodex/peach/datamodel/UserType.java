/*
 * User kinds. MexicoAgreeTermsFragment schedules alarms only for WEBVIEW users.
 */
package com.welrodex.peach.datamodel;

public enum UserType {
    NONE,
    WEBVIEW,
    NATIVE;
}
