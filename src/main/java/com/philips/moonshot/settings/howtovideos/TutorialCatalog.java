/*
 * Holds the fixed tutorials per tracker kind: an EnumMap from DeviceKind to an ordered list of
 * TutorialItem, built once in the constructor. A tutorial's position in its list is the tutorial
 * number fragments pass around, so list order is the order users see. getTutorial and
 * getTutorialCount both index into that list.
 */
package com.philips.moonshot.settings.howtovideos;

import com.philips.moonshot.R;
import com.philips.moonshot.pairing.DeviceKind;

import java.util.ArrayList;
import java.util.EnumMap;

class TutorialCatalog {
    private final EnumMap<DeviceKind, ArrayList<TutorialItem>> tutorialsByTracker;

    TutorialCatalog() {
        tutorialsByTracker = new EnumMap<>(DeviceKind.class);
        // Only MOONSHINE and MOONLIGHT get lists. For any other kind, get returns null and both
        // lookups below throw NullPointerException.
        tutorialsByTracker.put(DeviceKind.MOONSHINE, createMoonshineTutorials());
        tutorialsByTracker.put(DeviceKind.MOONLIGHT, createMoonlightTutorials());
    }

    /**
     * The tutorial number comes from list position, not from digits in a file name, so the menus
     * video is tutorial 1 and the shortcuts video is tutorial 2.
     */
    private ArrayList<TutorialItem> createMoonshineTutorials() {
        ArrayList<TutorialItem> tutorials = new ArrayList<>();
        // Video paths are relative to the app assets and are opened with AssetManager.openFd in
        // surfaceCreated.
        tutorials.add(new TutorialItem(R.string.ms_tutorialvideo1_title,
                "video/moonshine_ftu_1_unlock.mp4",
                new int[]{R.string.ms_tutorialvideo1_text1, R.string.ms_tutorialvideo1_text2}
        ));
        tutorials.add(new TutorialItem(R.string.ms_tutorialvideo2_title,
                "video/moonshine_ftu_3_menus.mp4",
                new int[]{R.string.ms_tutorialvideo2_text1, R.string.ms_tutorialvideo2_text2, R.string.ms_tutorialvideo2_text3, R.string.ms_tutorialvideo2_text4, R.string.ms_tutorialvideo2_text5}
        ));
        tutorials.add(new TutorialItem(R.string.ms_tutorialvideo3_title,
                "video/moonshine_ftu_2_shortcuts.mp4",
                new int[]{R.string.ms_tutorialvideo3_text1, R.string.ms_tutorialvideo3_text2}
        ));
        return tutorials;
    }

    private ArrayList<TutorialItem> createMoonlightTutorials() {
        ArrayList<TutorialItem> tutorials = new ArrayList<>();
        tutorials.add(new TutorialItem(R.string.moonlight_title_activate_band,
                "video/moonlight_activate_band.mp4",
                new int[]{R.string.moonlight_text_activate_band}
        ));
        tutorials.add(new TutorialItem(R.string.moonlight_title_menu,
                "video/moonlight_navigate_the_menu.mp4",
                new int[]{R.string.moonlight_text_menu_navigation}
        ));
        tutorials.add(new TutorialItem(R.string.moonlight_title_using_sleep,
                "video/moonlight_activate_sleep_mode.mp4",
                new int[]{R.string.moonlight_text_using_sleep}
        ));
        return tutorials;
    }

    /**
     * A tutorialNumber outside the list throws IndexOutOfBoundsException.
     */
    public TutorialItem getTutorial(DeviceKind trackerType, int tutorialNumber) {
        return tutorialsByTracker.get(trackerType).get(tutorialNumber);
    }

    /**
     * Both lists hold three items here, so this returns 3 for either kind; isLastTutorial compares
     * against it.
     */
    public int getTutorialCount(DeviceKind trackerType) {
        return tutorialsByTracker.get(trackerType).size();
    }
}
