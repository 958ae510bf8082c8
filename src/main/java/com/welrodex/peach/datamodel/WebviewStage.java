/*
 * Two web view stages, with STAGE1 ordered before STAGE2.
 */
package com.welrodex.peach.datamodel;

public enum WebviewStage {
    STAGE1,
    STAGE2;
}
