// Stand-in.
package net.neoforged.neoforge.common;
public class ModConfigSpec implements net.neoforged.fml.config.IConfigSpec {
    public static class Builder {
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
