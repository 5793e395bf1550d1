// Stand-in.
package net.minecraft.network.chat;
public interface Component {
    String getString();
    /**
     * Compared by identity, unlike Minecraft's.
     */
    static Component literal(String text) { return () -> text; }
}
