package com.example.stagebox.speaker;

import net.minecraft.world.item.*;

public final class SpeakerWireColors {
    /** In DyeColor order: white, orange, magenta, light blue, yellow, lime, pink, gray, light gray, cyan, purple, blue, brown, green, red, black. */
    private static final int[] RGB = {0xF0F0F0, 0xF07F1E, 0xC24FC8, 0x42B4E6, 0xF5D531, 0x7ACC22, 0xF08AAE, 0x4A4F54,
            0x9A9A94, 0x188F98, 0x7C2EB0, 0x3344A6, 0x7A4E2C, 0x566E1A, 0xB22E28, 0x1C1C20};

    /**
     * Indexed by ordinal, so the table must hold one entry per DyeColor in the same order.
     */
    public static int getRgb(DyeColor color) { return RGB[color.ordinal()]; }
}
