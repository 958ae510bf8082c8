/*
 * Gender values, with NONE first and then MALE and FEMALE.
 */
package com.welrodex.peach.datamodel;

public enum Gender {
    NONE,
    MALE,
    FEMALE;
}
