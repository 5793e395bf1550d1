/*
 * DJ controller colours; ORIGINAL maps to dj_controller and the others append their lower-case
 * name, so RED gives dj_controller_red.
 */
package com.example.stagebox.block;

import java.util.*;

public enum DjControllerVariant {
    ORIGINAL, BLUE, CYAN, GREEN, ORANGE, PINK, PURPLE, RED, WHITE, YELLOW;

    public String getRegistryId() { return this == ORIGINAL ? "dj_controller" : "dj_controller_" + name().toLowerCase(Locale.ROOT); }
}
