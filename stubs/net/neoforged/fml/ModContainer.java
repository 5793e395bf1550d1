// Stand-in.
package net.neoforged.fml;
public class ModContainer {
    /**
     * Registers nothing here.
     */
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.fml.config.IConfigSpec configSpec) {}
}
