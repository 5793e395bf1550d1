package com.example.stagebox;

import net.neoforged.neoforge.common.*;

// No settings yet; the empty common spec is registered all the same.
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Built once at class load, from a builder with no values defined.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
