/*
 * Static tick and clear hooks with empty bodies. Calling either changes no state.
 */
package com.example.stagebox.client.sound;

public final class StageBoxParrotDanceManager {
    public static void tick() {}

    public static void clear() {}
}
