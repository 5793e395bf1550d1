// Stand-in.
package net.neoforged.fml.loading;
import java.nio.file.*;
public enum FMLPaths {
    GAMEDIR;
    private static Path gameDir = Path.of("").toAbsolutePath();
    public static void loadAbsolutePaths(Path rootPath) { gameDir = rootPath.toAbsolutePath(); }
    public Path get() { return gameDir; }
}
