// Stand-in: a button that is pressed by a call; it draws nothing.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button {
    private final Builder builder;
    private Button(Builder builder) { this.builder = builder; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void onPress() { builder.onPress.onPress(this); }
    public Component getMessage() { return builder.message; }
    public interface OnPress { void onPress(Button button); }
    public record Builder(Component message, OnPress onPress) {
        /**
         * Position and size are ignored; Minecraft's builder stores them for layout.
         */
        public Builder bounds(int x, int y, int width, int height) { return this; }
        public Button build() { return new Button(this); }
    }
}
