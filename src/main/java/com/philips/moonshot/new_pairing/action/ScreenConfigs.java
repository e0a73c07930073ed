/*
 * Builds, once at class initialisation, a lookup from each listed PairingState to the ScreenConfig
 * for its screen. Each config is a ScreenTemplate plus ConnectionSettings filled through the
 * builder with string and drawable resource ids, a media kind string and, for videos, an asset
 * path. The static block fills a private HashMap and then publishes only an unmodifiable view of
 * it. The published entries therefore cannot change, and a state with no entry gets null from get.
 */
package com.philips.moonshot.new_pairing.action;

import com.philips.moonshot.R;
import static com.philips.moonshot.R.string.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ScreenConfigs {

    /**
     * Keyed by PairingState, with 35 states given entries below; any put, remove or clear on this
     * view throws UnsupportedOperationException.
     */
    public static final Map<PairingState, ScreenConfig> screenConfigs;
    static {
        // Local map filled below and then wrapped; every key is put exactly once, so no entry
        // replaces another.
        Map<PairingState, ScreenConfig> configs = new HashMap<>();

        // NEW_DEVICE_1, BAND_SETUP_1, FTU_1 and GOAL_SETTING_1 are the MILESTONE entries, and each
        // passes its title-named id to setTimeout instead of setRetryCount and adds a follow-up
        // text through setWindow; this one uses "MEDIA_GIF" with a drawable via setInterval and
        // gives no setPriority id.
        configs.put(PairingState.NEW_DEVICE_1, new ScreenConfig(ScreenTemplate.MILESTONE,
                new ConnectionSettings.Builder()
                        .setTimeout(ms_title_great_choice)
                        .setChannels(new int[]{ms_text_your_watch})
                        .setDeviceName("MEDIA_GIF")
                        .setInterval(R.drawable.moonshine_new_device_congrats)
                        .setWindow(ms_text_next_pairing)
                        .setMaxAttempts(ms_btn_next)
                        .build()));

        // USER_INSTRUCTION entries put their title-named id through setRetryCount; this one has a
        // one-element channels array, an image drawable and a single button id, ok_btn, with no
        // setPriority.
        configs.put(PairingState.NEW_DEVICE_2, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_safety)
                        .setChannels(new int[]{ms_text_safety})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_read_manual)
                        .setMaxAttempts(ok_btn)
                        .build()));

        // Multi-part texts alternate text ids with new_line_char in the int array, so three texts
        // give five elements; here a second button id is also given through setPriority, as many
        // instruction screens do.
        configs.put(PairingState.NEW_DEVICE_3, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_ready_pair)
                        .setChannels(new int[]{ms_text_ready_pair_1,
                                new_line_char,
                                ms_text_ready_pair_2,
                                new_line_char,
                                ms_text_ready_pair_3})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_what_you_need)
                        .setMaxAttempts(ms_btn_ready_pair)
                        .setPriority(ms_btn_no_charger)
                        .build()));

        // Same shape as NEW_DEVICE_3 but with one text id: image drawable, main button id via
        // setMaxAttempts and second button id via setPriority.
        configs.put(PairingState.NEW_DEVICE_4, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_usb_charger)
                        .setChannels(new int[]{ms_text_usb_charger})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_whats_in_the_box)
                        .setMaxAttempts(ms_btn_found)
                        .setPriority(ms_btn_not_included)
                        .build()));

        // First video entry: "MEDIA_VIDEO" is paired with setAddress and a relative path under
        // video/ instead of setInterval with a drawable, and every MEDIA_VIDEO entry in this map
        // follows that pairing, just as every MEDIA_IMAGE and MEDIA_GIF entry uses setInterval.
        configs.put(PairingState.OUT_OF_THE_BOX_1, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_connect_pair)
                        .setChannels(new int[]{ms_text_connect_pair_1,
                                new_line_char,
                                ms_text_connect_pair_2,
                                new_line_char,
                                ms_text_connect_pair_3})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_connect_charger.mp4")
                        .setMaxAttempts(ok_btn)
                        .setPriority(ms_btn_connect_how)
                        .build()));

        // Reuses the moonshine_health_watch_charged drawable that OUT_OF_THE_BOX_7 also uses, and
        // its main button id ms_btn_ok_done is shared with OUT_OF_THE_BOX_3.
        configs.put(PairingState.OUT_OF_THE_BOX_2, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_connecting_watch)
                        .setChannels(new int[]{ms_text_connecting_watch})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_health_watch_charged)
                        .setMaxAttempts(ms_btn_ok_done)
                        .setPriority(ms_btn_power_sources)
                        .build()));

        // Four text ids with three new_line_char separators make a seven-element channels array;
        // the second button id ms_btn_not_working is also used by FACTORY_RESET_3.
        configs.put(PairingState.OUT_OF_THE_BOX_3, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_power_sources)
                        .setChannels(new int[]{moonlight_text_power_sources_1,
                                new_line_char,
                                moonlight_text_power_sources_2,
                                new_line_char,
                                moonlight_text_power_sources_3,
                                new_line_char,
                                moonlight_text_power_sources_4})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_power_sources)
                        .setMaxAttempts(ms_btn_ok_done)
                        .setPriority(ms_btn_not_working)
                        .build()));

        // Video entry whose three text ids give a five-element array, with ms_btn_start_pairing
        // through setMaxAttempts and ms_btn_screen_blank through setPriority.
        configs.put(PairingState.OUT_OF_THE_BOX_4, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_start_pairing)
                        .setChannels(new int[]{ms_text_start_pairing_1,
                                new_line_char,
                                ms_text_start_pairing_2,
                                new_line_char,
                                ms_text_start_pairing_3
                        })
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_start_pairing.mp4")
                        .setMaxAttempts(ms_btn_start_pairing)
                        .setPriority(ms_btn_screen_blank)
                        .build()));

        // Two-choice screen: ms_btn_yes goes to setMaxAttempts and ms_btn_no to setPriority, while
        // FACTORY_RESET_4 passes its yes and no ids in the opposite order.
        configs.put(PairingState.OUT_OF_THE_BOX_5, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_check_display)
                        .setChannels(new int[]{ms_text_check_display})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_check_display)
                        .setMaxAttempts(ms_btn_yes)
                        .setPriority(ms_btn_no)
                        .build()));

        // Video entry with a single text id; its second button id ms_btn_still_inactive is given
        // through setPriority.
        configs.put(PairingState.OUT_OF_THE_BOX_6, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_watch_active)
                        .setChannels(new int[]{ms_text_watch_active})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_active.mp4")
                        .setMaxAttempts(ms_btn_watch_active)
                        .setPriority(ms_btn_still_inactive)
                        .build()));

        // Shares its drawable with OUT_OF_THE_BOX_2 and both of its button ids,
        // ms_btn_watch_charging and ms_btn_not_charging, with OUT_OF_THE_BOX_8.
        configs.put(PairingState.OUT_OF_THE_BOX_7, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_watch_charged)
                        .setChannels(new int[]{ms_text_watch_charged})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_health_watch_charged)
                        .setMaxAttempts(ms_btn_watch_charging)
                        .setPriority(ms_btn_not_charging)
                        .build()));

        // Makes no setDeviceName, setInterval or setAddress call, so those settings keep whatever
        // the builder holds when unset; five text ids with four separators give a nine-element
        // array.
        configs.put(PairingState.OUT_OF_THE_BOX_8, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_power_on)
                        .setChannels(new int[]{moonlight_text_power_on_1,
                                new_line_char,
                                moonlight_text_power_on_2,
                                new_line_char,
                                moonlight_text_power_on_3,
                                new_line_char,
                                moonlight_text_power_on_4,
                                new_line_char,
                                moonlight_text_power_on_5})
                        .setMaxAttempts(ms_btn_watch_charging)
                        .setPriority(ms_btn_not_charging)
                        .build()));

        // Video entry with no setPriority, so moonlight_btn_next is its only button id;
        // FACTORY_RESET_1 to 3 all use that same main id.
        configs.put(PairingState.FACTORY_RESET_1, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_factory_reset)
                        .setChannels(new int[]{ms_text_unpair_watch_1,
                                new_line_char,
                                ms_text_unpair_watch_2})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_factory_reset_1.mp4")
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Passes moonlight_btn_factory_reset rather than a title-named id to setRetryCount, as
        // FACTORY_RESET_3 does; three texts give five array elements.
        configs.put(PairingState.FACTORY_RESET_2, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_btn_factory_reset)
                        .setChannels(new int[]{ms_text_unpair_watch_3,
                                new_line_char,
                                ms_text_unpair_watch_4,
                                new_line_char,
                                ms_text_unpair_watch_5})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_factory_reset_2.mp4")
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Unlike FACTORY_RESET_1 and 2, uses an image drawable instead of a video and adds
        // ms_btn_not_working through setPriority.
        configs.put(PairingState.FACTORY_RESET_3, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_btn_factory_reset)
                        .setChannels(new int[]{ms_text_unpair_watch_6,
                                new_line_char,
                                ms_text_unpair_watch_7})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_factory_reset)
                        .setMaxAttempts(moonlight_btn_next)
                        .setPriority(ms_btn_not_working)
                        .build()));

        // Shares ms_title_forget_watch with FACTORY_RESET_5; moonlight_btn_no goes to
        // setMaxAttempts and moonlight_btn_yes to setPriority, the reverse of the order used by
        // OUT_OF_THE_BOX_5.
        configs.put(PairingState.FACTORY_RESET_4, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_forget_watch)
                        .setChannels(new int[]{ms_text_paired_before})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_forget_watch)
                        .setMaxAttempts(moonlight_btn_no)
                        .setPriority(moonlight_btn_yes)
                        .build()));

        // Longest text in the map: six ids and five new_line_char give eleven elements; like
        // OUT_OF_THE_BOX_8 it sets no media kind and no media source.
        configs.put(PairingState.FACTORY_RESET_5, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_forget_watch)
                        .setChannels(new int[]{ms_text_forget_watch_1,
                                new_line_char,
                                ms_text_forget_watch_2,
                                new_line_char,
                                ms_text_forget_watch_3,
                                new_line_char,
                                ms_text_forget_watch_4,
                                new_line_char,
                                ms_text_forget_watch_5,
                                new_line_char,
                                ms_text_forget_watch_6})
                        .setMaxAttempts(ms_btn_go_bluetooth)
                        .setPriority(ms_btn_continue_pairing)
                        .build()));

        // Two texts make a three-element array, shown with an image drawable and the two button
        // ids ms_btn_yes_try_again and ms_btn_yes_not_working.
        configs.put(PairingState.CONNECTIVITY_1, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_bluetooth_range)
                        .setChannels(new int[]{ms_text_bluetooth_range_1,
                                new_line_char,
                                ms_text_bluetooth_range_2})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_bluetooth_range)
                        .setMaxAttempts(ms_btn_yes_try_again)
                        .setPriority(ms_btn_yes_not_working)
                        .build()));

        // Its second button id moonlight_btn_help_faq is the same id that CUSTOMER_CARE_1 passes
        // as its only button id.
        configs.put(PairingState.CONNECTIVITY_2, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_check_phone)
                        .setChannels(new int[]{moonlight_text_check_phone})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_compatibility_error)
                        .setMaxAttempts(moonlight_btn_try_again)
                        .setPriority(moonlight_btn_help_faq)
                        .build()));

        // CONNECTIVITY_3 and CONNECTIVITY_4 share both button ids, moonlight_btn_try_again and
        // moonlight_btn_factory_reset, and differ only in title, text and drawable.
        configs.put(PairingState.CONNECTIVITY_3, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_connection)
                        .setChannels(new int[]{ms_text_connection})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_readout_failed)
                        .setMaxAttempts(moonlight_btn_try_again)
                        .setPriority(moonlight_btn_factory_reset)
                        .build()));

        // Same button pair as CONNECTIVITY_3, with its own title, text and drawable.
        configs.put(PairingState.CONNECTIVITY_4, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_registration)
                        .setChannels(new int[]{ms_text_registration})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_registration_failed)
                        .setMaxAttempts(moonlight_btn_try_again)
                        .setPriority(moonlight_btn_factory_reset)
                        .build()));

        // MILESTONE entry with its title id via setTimeout and its follow-up text via setWindow,
        // and with no setPriority id, unlike FTU_1 and GOAL_SETTING_1.
        configs.put(PairingState.BAND_SETUP_1, new ScreenConfig(ScreenTemplate.MILESTONE,
                new ConnectionSettings.Builder()
                        .setTimeout(ms_title_successfully_paired)
                        .setChannels(new int[]{ms_text_paired_ready})
                        .setWindow(ms_text_next_personalize)
                        .setDeviceName("MEDIA_GIF")
                        .setInterval(R.drawable.moonshine_well_done)
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Uses the USER_INPUT template yet still supplies setWindow, with ms_text_which_wrist_1,
        // as the milestone entries do, while keeping its title in setRetryCount.
        configs.put(PairingState.BAND_SETUP_2, new ScreenConfig(ScreenTemplate.USER_INPUT,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_personalize_watch)
                        .setChannels(new int[]{ms_text_personalize_watch})
                        .setWindow(ms_text_which_wrist_1)
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_wearing_position)
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // USER_INPUT entry without setWindow: one text, an image drawable and only the
        // moonlight_btn_next button id.
        configs.put(PairingState.BAND_SETUP_3, new ScreenConfig(ScreenTemplate.USER_INPUT,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_weight_height)
                        .setChannels(new int[]{moonlight_text_weight_height})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_weight_height)
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // MILESTONE entry with two button ids; ms_btn_skip as its setPriority id is shared with
        // GOAL_SETTING_1.
        configs.put(PairingState.FTU_1, new ScreenConfig(ScreenTemplate.MILESTONE,
                new ConnectionSettings.Builder()
                        .setTimeout(ms_title_lets_go)
                        .setChannels(new int[]{ms_text_watch_set})
                        .setWindow(ms_text_next_watch_works)
                        .setDeviceName("MEDIA_GIF")
                        .setInterval(R.drawable.moonshine_ftu)
                        .setMaxAttempts(ms_btn_health_watch_tips)
                        .setPriority(ms_btn_skip)
                        .build()));

        // FTU_2 to FTU_5 each give only moonlight_btn_next as a button id and make no setPriority
        // call.
        configs.put(PairingState.FTU_2, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_wearing_watch)
                        .setChannels(new int[]{ms_text_wearing_watch})
                        .setDeviceName("MEDIA_IMAGE")
                        .setInterval(R.drawable.moonshine_wearing_the_band)
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Video step whose two texts give a three-element array.
        configs.put(PairingState.FTU_3, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_unlock_watch)
                        .setChannels(new int[]{ms_text_unlock_watch_1,
                                new_line_char,
                                ms_text_unlock_watch_2})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_ftu_1_unlock.mp4")
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Video step with a single text id.
        configs.put(PairingState.FTU_4, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_shortcut_menu)
                        .setChannels(new int[]{ms_text_shortcut_menu})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_ftu_2_shortcuts.mp4")
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Same shape as FTU_3, with its own texts and video path.
        configs.put(PairingState.FTU_5, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_open_menu)
                        .setChannels(new int[]{ms_text_open_menu_1,
                                new_line_char,
                                ms_text_open_menu_2})
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_ftu_3_menus.mp4")
                        .setMaxAttempts(moonlight_btn_next)
                        .build()));

        // Minimal entry: a title, one text and one button id, with no media kind, drawable,
        // address or setPriority.
        configs.put(PairingState.CUSTOMER_CARE_1, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_help_faq)
                        .setChannels(new int[]{moonlight_text_help_faq})
                        .setMaxAttempts(moonlight_btn_help_faq)
                        .build()));

        // UNPAIRING_1 and UNPAIRING_2 share the title and both button ids, ok_btn and go_back_btn,
        // and differ only in their one text id.
        configs.put(PairingState.UNPAIRING_1, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_other_tracker_welcome)
                        .setChannels(new int[]{ms_text_other_tracker_welcome})
                        .setMaxAttempts(ok_btn)
                        .setPriority(go_back_btn)
                        .build()));

        // Differs from UNPAIRING_1 only in the text ms_text_other_tracker_welcome_sync.
        configs.put(PairingState.UNPAIRING_2, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(moonlight_title_other_tracker_welcome)
                        .setChannels(new int[]{ms_text_other_tracker_welcome_sync})
                        .setMaxAttempts(ok_btn)
                        .setPriority(go_back_btn)
                        .build()));

        // Same button ids as the unpairing entries, with two texts joined by one new_line_char and
        // no media.
        configs.put(PairingState.TRACKER_REMOVED_1, new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_watch_unpaired)
                        .setChannels(new int[]{ms_text_watch_unpaired_1,
                                new_line_char,
                                ms_text_watch_unpaired_2})
                        .setMaxAttempts(ok_btn)
                        .setPriority(go_back_btn)
                        .build()));

        // The only PAIRING_SCREEN entry and the only one with neither setChannels nor
        // setMaxAttempts: it gives just a title id, "MEDIA_VIDEO" and a video path.
        configs.put(PairingState.PAIRING_1, new ScreenConfig(ScreenTemplate.PAIRING_SCREEN,
                new ConnectionSettings.Builder()
                        .setRetryCount(ms_title_pairing)
                        .setDeviceName("MEDIA_VIDEO")
                        .setAddress("video/moonshine_pair_device_search.mp4")
                        .build()));

        // MILESTONE entry with two button ids, moonlight_btn_choose_goal and ms_btn_skip.
        configs.put(PairingState.GOAL_SETTING_1, new ScreenConfig(ScreenTemplate.MILESTONE,
                new ConnectionSettings.Builder()
                        .setTimeout(moonlight_title_ready_go)
                        .setChannels(new int[]{moonlight_text_ready_go})
                        .setWindow(moonlight_text_next_choose_goal)
                        .setDeviceName("MEDIA_GIF")
                        .setInterval(R.drawable.moonshine_goal_settings)
                        .setMaxAttempts(moonlight_btn_choose_goal)
                        .setPriority(ms_btn_skip)
                        .build()));

        // The view reads through to configs, which stays fixed because no other reference to it
        // outlives this block; if any builder call above throws, class initialisation fails and
        // this field is never assigned.
        screenConfigs = Collections.unmodifiableMap(configs);
    }


}
