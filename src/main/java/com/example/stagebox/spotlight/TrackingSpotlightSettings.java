package com.example.stagebox.spotlight;

import java.util.*;

public record TrackingSpotlightSettings(boolean enabled, UUID selectedTargetUuid, String selectedTargetName) {
    public static final int MAX_TARGET_NAME_LENGTH = 64;
    public static final TrackingSpotlightSettings DEFAULT = new TrackingSpotlightSettings(true, null, "");

    public TrackingSpotlightSettings { selectedTargetName = sanitizeTargetName(selectedTargetName); }

    public TrackingSpotlightSettings withSelectedTarget(UUID targetUuid, String targetName) {
        return new TrackingSpotlightSettings(enabled, targetUuid, targetName);
    }

    public static String sanitizeTargetName(String name) {
        String clean = name == null ? "" : name.replaceAll("\\p{Cc}", "");
        return clean.length() > MAX_TARGET_NAME_LENGTH ? clean.substring(0, MAX_TARGET_NAME_LENGTH) : clean;
    }
}
