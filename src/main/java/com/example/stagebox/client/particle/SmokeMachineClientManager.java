/*
 * Static clear hook taking a level. Its body is empty, so a call changes no state.
 */
package com.example.stagebox.client.particle;

import net.minecraft.world.level.*;

public final class SmokeMachineClientManager {
    public static void clear(Level level) {}
}
