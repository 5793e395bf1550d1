/*
 * Static tick and clear-all hooks with empty bodies. Calling either changes no state.
 */
package com.example.stagebox.client.sound;

public final class StageBoxSpeakerSoundManager {
    public static void tick() {}

    public static void clearAll() {}
}
