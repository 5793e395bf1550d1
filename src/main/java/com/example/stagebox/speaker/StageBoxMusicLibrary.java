/*
 * Locates and lists the WAV files in a folder under the game directory. ensureMusicDirectory
 * creates the folder if needed, and listTracks returns the file names found there.
 */
package com.example.stagebox.speaker;

import com.mojang.logging.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.neoforged.fml.loading.*;

import org.slf4j.*;

public final class StageBoxMusicLibrary {
    public static final String MUSIC_DIRECTORY = "stagebox_music";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Resolved fresh from the game directory on every call.
     */
    public static Path getMusicDirectory() { return FMLPaths.GAMEDIR.get().resolve(MUSIC_DIRECTORY); }

    public static void ensureMusicDirectory() {
        try {
            // createDirectories succeeds when the folder already exists. A failure is logged
            // rather than thrown, so startup continues.
            Files.createDirectories(getMusicDirectory());
        } catch (IOException e) {
            LOGGER.warn("Could not create the music folder {}", getMusicDirectory(), e);
        }
    }

    public static List<String> listTracks() {
        // try-with-resources closes the directory stream that Files.list opens.
        try (Stream<Path> files = Files.list(getMusicDirectory())) {
            // The extension check ignores case, so "Song.WAV" is listed. Names are sorted by
            // natural string order.
            return files.map(file -> file.getFileName().toString()).filter(name -> name.toLowerCase(Locale.ROOT).endsWith(".wav")).sorted().toList();
        } catch (IOException e) {
            // A missing folder or read error gives an empty list instead of an exception.
            return List.of();
        }
    }
}
