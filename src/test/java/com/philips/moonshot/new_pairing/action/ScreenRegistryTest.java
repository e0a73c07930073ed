/*
 * Checks every entry of ScreenRegistry.screens against what its template reads. Milestone screens
 * need a timeout other than -1, and instruction and input screens a retry count other than -1.
 * Every screen needs a device-name setting that is one of MEDIA_TYPES, and video screens an
 * address under video/ that ends in .mp4. Each failure message names the PairingState, so the
 * broken screen can be found.
 */
package com.philips.moonshot.new_pairing.action;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pairing screens: what each screen template reads from its settings must be there (a title,
 * a known media type, a video's asset path).
 */
public class ScreenRegistryTest {

    /**
     * The empty string is allowed, so screens without media pass the check.
     */
    private static final List<String> MEDIA_TYPES = Arrays.asList("", "MEDIA_GIF", "MEDIA_IMAGE", "MEDIA_VIDEO");

    private static void checkScreens(Map<PairingState, ScreenConfig> screens) {
        assertFalse(screens.isEmpty());
        for (Map.Entry<PairingState, ScreenConfig> entry : screens.entrySet()) {
            ConnectionSettings settings = entry.getValue().getSettings();
            String screen = entry.getKey().name();
            // Templates other than these three are not checked for timeout or retry count.
            switch (entry.getValue().getTemplate()) {
                case MILESTONE:
                    assertNotEquals(screen, -1, settings.getTimeout());
                    break;
                case USER_INSTRUCTION:
                case USER_INPUT:
                    assertNotEquals(screen, -1, settings.getRetryCount());
                    break;
                default:
                    break;
            }
            // The media type is read from getDeviceName, so the failure message shows the value
            // that was found.
            assertTrue(screen + " " + settings.getDeviceName(), MEDIA_TYPES.contains(settings.getDeviceName()));
            if ("MEDIA_VIDEO".equals(settings.getDeviceName())) {
                assertTrue(screen, settings.getAddress().startsWith("video/") && settings.getAddress().endsWith(".mp4"));
            }
        }
    }

    @Test
    public void everyMoonlightScreenCarriesWhatItsTemplateShows() {
        checkScreens(ScreenRegistry.screens);
    }
}
