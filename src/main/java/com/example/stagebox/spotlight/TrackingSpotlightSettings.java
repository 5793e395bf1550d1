/*
 * Holds a tracking spotlight's on flag and its chosen target as a UUID plus display name. The
 * compact constructor cleans the name on every construction, so DEFAULT and each
 * withSelectedTarget copy keep at most 64 characters and no control characters.
 */
package com.example.stagebox.spotlight;

import java.util.*;

public record TrackingSpotlightSettings(boolean enabled, UUID selectedTargetUuid, String selectedTargetName) {
    public static final int MAX_TARGET_NAME_LENGTH = 64;
    public static final TrackingSpotlightSettings DEFAULT = new TrackingSpotlightSettings(true, null, "");

    public TrackingSpotlightSettings { selectedTargetName = sanitizeTargetName(selectedTargetName); }

    public TrackingSpotlightSettings withSelectedTarget(UUID targetUuid, String targetName) {
        return new TrackingSpotlightSettings(enabled, targetUuid, targetName);
    }

    public static String sanitizeTargetName(String name) { return sanitize(name, MAX_TARGET_NAME_LENGTH); }

    /** Drops control characters and cuts to maxLength; LED screen text follows the same rule. */
    public static String sanitize(String text, int maxLength) {
        String clean = text == null ? "" : text.replaceAll("\\p{Cc}", "");
        // The cut happens after control characters are removed, so a 70-character name holding 10
        // of them keeps all 60 that remain.
        return clean.length() > maxLength ? clean.substring(0, maxLength) : clean;
    }
}
