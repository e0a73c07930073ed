/*
 * Builds, once at class load, a fixed lookup table from each pairing-flow state to the screen
 * shown for it. Each entry wraps a ScreenTemplate and a ConnectionSettings object filled by its
 * Builder. The Builder setters here are passed Android resource ids and asset paths: a title
 * string id, an int[] of body text ids, a media kind string, a drawable id or a video path, and up
 * to two button label ids. The static block fills a local HashMap one entry at a time and then
 * publishes it read-only through screens, so callers can only look screens up by PairingState.
 */
package com.philips.moonshot.new_pairing.action;

import com.philips.moonshot.common.R;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static data. The table is complete once class initialization finishes, which is
 * before any code can read screens.
 */
public class ScreenRegistry {

	/**
	 * Read-only view keyed by PairingState, with 35 entries, one per put below. A state that was
	 * never put returns null from get. Any put, remove or clear through this reference throws
	 * UnsupportedOperationException.
	 */
	public static final Map<PairingState, ScreenConfig> screens;
	static {
		// Mutable only while the block runs. A put with a key already present would silently
		// replace the earlier screen, and nothing here checks for that. Every key below is used
		// exactly once.
		Map<PairingState, ScreenConfig> config = new HashMap<PairingState, ScreenConfig>();

		// Success
		ScreenConfig newDevicePairing1Scr = new ScreenConfig(ScreenTemplate.MILESTONE, new ConnectionSettings.Builder()
				.setTimeout(R.string.moonlight_title_great_choice)
				.setChannels(new int[] { R.string.moonlight_text_your_band }).setDeviceName("MEDIA_GIF")
				.setInterval(R.drawable.moonlight_new_device_congrats).setWindow(R.string.moonlight_text_next_pairing)
				.setMaxAttempts(R.string.moonlight_btn_next).build());
		// MILESTONE entries put their title id in setTimeout instead of setRetryCount and pass a
		// further text id to setWindow. All four MILESTONE entries (NEW_DEVICE_1, BAND_SETUP_1,
		// FTU_1, GOAL_SETTING_1) follow this pattern, and each pairs "MEDIA_GIF" with a drawable
		// id passed to setInterval.
		config.put(PairingState.NEW_DEVICE_1, newDevicePairing1Scr);

		// Safety instruction
		ScreenConfig newDevicePairing2Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_safety)
						.setChannels(new int[] { R.string.moonlight_text_safety }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_read_manual).setMaxAttempts(R.string.ok_btn).build());
		// USER_INSTRUCTION screens pass their title through setRetryCount. With no setPriority
		// call, only one btn label is set here.
		config.put(PairingState.NEW_DEVICE_2, newDevicePairing2Scr);

		// User instruction
		ScreenConfig newDevicePairing3Scr = new ScreenConfig(
				ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder()
						.setRetryCount(R.string.moonlight_title_ready_pair)
						.setChannels(
								new int[] { R.string.moonlight_text_ready_pair_1, R.string.new_line_char,
										R.string.moonlight_text_ready_pair_2, R.string.new_line_char,
										R.string.moonlight_text_ready_pair_3 }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_what_you_need).setMaxAttempts(R.string.moonlight_btn_ready_pair)
						.setPriority(R.string.moonlight_btn_no_charger).build());
		// The channels array interleaves text ids with R.string.new_line_char, so n paragraphs
		// take 2n - 1 entries. Here three texts give five entries. Two-button screens pass the
		// first label to setMaxAttempts and the alternative to setPriority.
		config.put(PairingState.NEW_DEVICE_3, newDevicePairing3Scr);

		// What's in the box
		ScreenConfig newDevicePairing4Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_usb_charger)
						.setChannels(new int[] { R.string.moonlight_text_usb_charger }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_whats_in_the_box).setMaxAttempts(R.string.moonlight_btn_found)
						.setPriority(R.string.moonlight_btn_not_included).build());
		// Same shape as NEW_DEVICE_3 but with one paragraph, so the channels array holds a single
		// id and no separator.
		config.put(PairingState.NEW_DEVICE_4, newDevicePairing4Scr);

		// Connect to Charger
		ScreenConfig oobPairing1Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings
						.Builder()
						.setRetryCount(R.string.moonlight_title_connect_pair)
						.setChannels(
								new int[] { R.string.moonlight_text_connect_pair_1, R.string.new_line_char,
										R.string.moonlight_text_connect_pair_2, R.string.new_line_char,
										R.string.moonlight_text_connect_pair_3 }).setDeviceName("MEDIA_VIDEO")
						.setAddress("video/moonlight_connect_charger.mp4").setMaxAttempts(R.string.ok_btn)
						.setPriority(R.string.moonlight_btn_connect_how).build());
		// Video entries pass "MEDIA_VIDEO" to setDeviceName and a path under video/ to setAddress.
		// Image and GIF entries call setInterval with a drawable id instead. In this table every
		// MEDIA_VIDEO entry sets an address, and no entry sets both an address and a drawable.
		config.put(PairingState.OUT_OF_THE_BOX_1, oobPairing1Scr);

		// Charging Indicator
		ScreenConfig oobPairing2Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_connecting_band)
						.setChannels(new int[] { R.string.moonlight_text_connecting_band }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_health_band_charged).setMaxAttempts(R.string.moonlight_btn_ok_done)
						.setPriority(R.string.moonlight_btn_power_sources).build());
		// Reuses the drawable moonlight_health_band_charged, which OUT_OF_THE_BOX_7 also shows.
		// The two screens differ in title, body and both buttons.
		config.put(PairingState.OUT_OF_THE_BOX_2, oobPairing2Scr);

		// Power Sources
		ScreenConfig oobPairing3Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings
						.Builder()
						.setRetryCount(R.string.moonlight_title_power_sources)
						.setChannels(
								new int[] { R.string.moonlight_text_power_sources_1, R.string.new_line_char,
										R.string.moonlight_text_power_sources_2, R.string.new_line_char,
										R.string.moonlight_text_power_sources_3, R.string.new_line_char,
										R.string.moonlight_text_power_sources_4 }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_power_sources).setMaxAttempts(R.string.moonlight_btn_ok_done)
						.setPriority(R.string.ms_btn_not_working).build());
		// Seven channel entries: four paragraphs and three separators. The second label,
		// ms_btn_not_working, is the same id that FACTORY_RESET_3 uses.
		config.put(PairingState.OUT_OF_THE_BOX_3, oobPairing3Scr);

		// Start Pairing button
		ScreenConfig oobPairing4Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_start_pairing)
						.setChannels(new int[] { R.string.moonlight_text_start_pairing }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_start_pairing).setMaxAttempts(R.string.moonlight_btn_start_pairing)
						.setPriority(R.string.moonlight_btn_no_icon).build());
		config.put(PairingState.OUT_OF_THE_BOX_4, oobPairing4Scr);

		// Check display
		ScreenConfig oobPairing5Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_check_display)
						.setChannels(new int[] { R.string.moonlight_text_check_display }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_check_band_display).setMaxAttempts(R.string.moonlight_btn_yes)
						.setPriority(R.string.moonlight_btn_no).build());
		config.put(PairingState.OUT_OF_THE_BOX_5, oobPairing5Scr);

		// Band Active
		ScreenConfig oobPairing6Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_band_asleep)
						.setChannels(new int[] { R.string.moonlight_text_band_asleep }).setDeviceName("MEDIA_VIDEO")
						.setAddress("video/moonlight_band_active.mp4").setMaxAttempts(R.string.moonlight_btn_band_active)
						.setPriority(R.string.moonlight_btn_still_inactive).build());
		// The asset is named only by this path string, so renaming the mp4 under video/ means
		// changing the string too.
		config.put(PairingState.OUT_OF_THE_BOX_6, oobPairing6Scr);

		// Band Charging
		ScreenConfig oobPairing7Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_band_charged)
						.setChannels(new int[] { R.string.moonlight_text_band_charged }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_health_band_charged).setMaxAttempts(R.string.moonlight_btn_band_charging)
						.setPriority(R.string.moonlight_btn_not_charging).build());
		// Passes the same two button ids, moonlight_btn_band_charging then
		// moonlight_btn_not_charging, as OUT_OF_THE_BOX_8. The two screens therefore offer
		// identical choices under different titles and bodies.
		config.put(PairingState.OUT_OF_THE_BOX_7, oobPairing7Scr);

		// Power on band
		ScreenConfig oobPairing8Scr = new ScreenConfig(
				ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder()
						.setRetryCount(R.string.moonlight_title_power_on)
						.setChannels(
								new int[] { R.string.moonlight_text_power_on_1, R.string.new_line_char,
										R.string.moonlight_text_power_on_2, R.string.new_line_char,
										R.string.moonlight_text_power_on_3, R.string.new_line_char,
										R.string.moonlight_text_power_on_4, R.string.new_line_char,
										R.string.moonlight_text_power_on_5 })
						.setMaxAttempts(R.string.moonlight_btn_band_charging).setPriority(R.string.moonlight_btn_not_charging)
						.build());
		// No media type, setInterval or setAddress call, so this screen carries text and labels
		// only. Nine channel entries: five text ids and four separators.
		config.put(PairingState.OUT_OF_THE_BOX_8, oobPairing8Scr);

		// Factory reset 1/3
		ScreenConfig oobPairing1FactoryScr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_factory_reset)
						.setChannels(new int[] { R.string.moonlight_text_factory_reset_1, R.string.new_line_char,
								R.string.moonlight_text_factory_reset_2 }).setDeviceName("MEDIA_VIDEO")
						.setAddress("video/moonlight_factory_reset_1.mp4").setMaxAttempts(R.string.moonlight_btn_next).build());
		// Two paragraphs, so three channel entries. FACTORY_RESET_1 to FACTORY_RESET_3 each play
		// their own mp4 and all use moonlight_btn_next as the first label.
		config.put(PairingState.FACTORY_RESET_1, oobPairing1FactoryScr);

		// Factory reset 2/3
		ScreenConfig reset2Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION, new ConnectionSettings
				.Builder().setRetryCount(R.string.moonlight_btn_factory_reset)
				.setChannels(new int[] { R.string.moonlight_text_factory_reset_3 }).setDeviceName("MEDIA_VIDEO")
				.setAddress("video/moonlight_factory_reset_2.mp4").setMaxAttempts(R.string.moonlight_btn_next).build());
		// Passes a btn string id, moonlight_btn_factory_reset, to setRetryCount where the other
		// screens pass a title id. FACTORY_RESET_3 does the same.
		config.put(PairingState.FACTORY_RESET_2, reset2Scr);

		// Factory reset 3/3
		ScreenConfig oobPairing1FactoryScr4 = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_btn_factory_reset)
						.setChannels(new int[] { R.string.moonlight_text_factory_reset_4, R.string.new_line_char,
								R.string.moonlight_text_factory_reset_5 }).setDeviceName("MEDIA_VIDEO")
						.setAddress("video/moonlight_factory_reset_3.mp4").setMaxAttempts(R.string.moonlight_btn_next)
						.setPriority(R.string.ms_btn_not_working).build());
		// Adds ms_btn_not_working through setPriority, making this the only one of the three reset
		// videos with an alternative to moonlight_btn_next.
		config.put(PairingState.FACTORY_RESET_3, oobPairing1FactoryScr4);

		// Forget Band 1/2
		ScreenConfig forgetBandAsset1 = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moolight_title_forget_band)
						.setChannels(new int[] { R.string.moonlight_text_paired_before }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_forget_band).setMaxAttempts(R.string.moonlight_btn_no)
						.setPriority(R.string.moonlight_btn_yes).build());
		// Keyed FACTORY_RESET_4 although its marker comment calls it a forget-band screen; lookups
		// go by the key. setMaxAttempts gets moonlight_btn_no and setPriority gets
		// moonlight_btn_yes, which is the reverse of the order OUT_OF_THE_BOX_5 uses.
		config.put(PairingState.FACTORY_RESET_4, forgetBandAsset1);

		// Forget Band 2/2
		ScreenConfig forgetBandAsset2 = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION, new ConnectionSettings
				.Builder().setRetryCount(R.string.moolight_title_forget_band)
				.setChannels(
						new int[] { R.string.moolight_text_forget_band_1, R.string.new_line_char,
								R.string.moolight_text_forget_band_2, R.string.new_line_char,
								R.string.moolight_text_forget_band_3, R.string.new_line_char,
								R.string.moolight_text_forget_band_4, R.string.new_line_char,
								R.string.moolight_text_forget_band_5, R.string.new_line_char,
								R.string.moolight_text_forget_band_6 }).setMaxAttempts(R.string.moonlight_btn_go_bluetooth)
				.setPriority(R.string.moonlight_btn_continue_pairing).build());
		// Six paragraphs give eleven channel entries, the longest array in the table. No media
		// kind, drawable or path is set, so like OUT_OF_THE_BOX_8 this screen is text and labels
		// only.
		config.put(PairingState.FACTORY_RESET_5, forgetBandAsset2);

		// Bluetooth range
		ScreenConfig reset1Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_bluetooth_range)
						.setChannels(
								new int[] { R.string.moonlight_text_bluetooth_range_1, R.string.new_line_char,
										R.string.moonlight_text_bluetooth_range_2 }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_bluetooth_range).setMaxAttempts(R.string.moonlight_btn_yes_try_again)
						.setPriority(R.string.moonlight_btn_yes_not_working).build());
		// Opens the connectivity group, CONNECTIVITY_1 to CONNECTIVITY_4, all of which are image
		// entries. This one has two paragraphs and hence three channel entries.
		config.put(PairingState.CONNECTIVITY_1, reset1Scr);

		// Check Phone compatibility
		ScreenConfig reset2CheckPhoneCompatibilityScr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_check_phone)
						.setChannels(new int[] { R.string.moonlight_text_check_phone }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_compatibility_error).setMaxAttempts(R.string.moonlight_btn_try_again)
						.setPriority(R.string.moonlight_btn_help_faq).build());
		// Its second label, moonlight_btn_help_faq, is the same id that CUSTOMER_CARE_1 uses as
		// its only button.
		config.put(PairingState.CONNECTIVITY_2, reset2CheckPhoneCompatibilityScr);

		// Connection Failed
		ScreenConfig reset3ConnectionFailedScr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_connection)
						.setChannels(new int[] { R.string.moonlight_text_connection }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_readout_failed).setMaxAttempts(R.string.moonlight_btn_try_again)
						.setPriority(R.string.moonlight_btn_factory_reset).build());
		// CONNECTIVITY_3 and CONNECTIVITY_4 share both button ids, try_again then factory_reset.
		// They differ only in title, body and drawable.
		config.put(PairingState.CONNECTIVITY_3, reset3ConnectionFailedScr);
		// Registration Failed
		ScreenConfig reset4RegistrationFailedScr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_registration)
						.setChannels(new int[] { R.string.moonlight_text_registration }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_registration_failed).setMaxAttempts(R.string.moonlight_btn_try_again)
						.setPriority(R.string.moonlight_btn_factory_reset).build());
		config.put(PairingState.CONNECTIVITY_4, reset4RegistrationFailedScr);

		// Milestone successfully paired
		ScreenConfig ms1Scr = new ScreenConfig(ScreenTemplate.MILESTONE, new ConnectionSettings.Builder()
				.setTimeout(R.string.moonlight_title_successfully_paired)
				.setChannels(new int[] { R.string.moonlight_text_paired_ready })
				.setWindow(R.string.moonlight_text_next_personalizing).setDeviceName("MEDIA_GIF")
				.setInterval(R.drawable.moonlight_well_done).setMaxAttempts(R.string.moonlight_btn_next).build());
		// Unlike FTU_1 and GOAL_SETTING_1, this MILESTONE entry makes no setPriority call, so it
		// carries a single button label.
		config.put(PairingState.BAND_SETUP_1, ms1Scr);

		// Personalize band
		ScreenConfig band_setup2Scr = new ScreenConfig(ScreenTemplate.USER_INPUT, new ConnectionSettings.Builder()
				.setRetryCount(R.string.moonlight_title_personalize_band)
				.setChannels(new int[] { R.string.moonlight_text_personalize_band })
				.setWindow(R.string.moonlight_text_which_wrist_1).setDeviceName("MEDIA_IMAGE")
				.setInterval(R.drawable.moonlight_wearing_position).setMaxAttempts(R.string.moonlight_btn_next).build());
		// USER_INPUT keeps the setRetryCount title used by instruction screens but also passes a
		// text id to setWindow. It is the only non-MILESTONE entry that calls setWindow.
		config.put(PairingState.BAND_SETUP_2, band_setup2Scr);

		// Weight height
		ScreenConfig band_setup3Scr = new ScreenConfig(ScreenTemplate.USER_INPUT,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_weight_height)
						.setChannels(new int[] { R.string.moonlight_text_weight_height }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_weight_height).setMaxAttempts(R.string.moonlight_btn_next).build());
		// The other USER_INPUT entry. It has no setWindow text, so the two input screens do not
		// carry the same set of fields.
		config.put(PairingState.BAND_SETUP_3, band_setup3Scr);

		// Milestone first time user
		ScreenConfig ftu1Scr = new ScreenConfig(ScreenTemplate.MILESTONE, new ConnectionSettings.Builder()
				.setTimeout(R.string.moonlight_title_lets_go).setChannels(new int[] { R.string.moonlight_text_band_set })
				.setWindow(R.string.moonlight_text_next_band_works).setDeviceName("MEDIA_GIF")
				.setInterval(R.drawable.moonlight_ftu).setMaxAttempts(R.string.moonlight_btn_health_band_tips)
				.setPriority(R.string.moonlight_btn_skip).build());
		// Starts the FTU run, which continues as FTU_2 to FTU_5 below. moonlight_btn_skip in
		// setPriority is the alternative to the tips button in setMaxAttempts.
		config.put(PairingState.FTU_1, ftu1Scr);

		// FTU - 2/5
		ScreenConfig ins_ftu1Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_wearing_band)
						.setChannels(new int[] { R.string.moonlight_text_wearing_band }).setDeviceName("MEDIA_IMAGE")
						.setInterval(R.drawable.moonlight_wearing_the_band).setMaxAttempts(R.string.moonlight_btn_next).build());
		config.put(PairingState.FTU_2, ins_ftu1Scr);

		// FTU - 3/5
		ScreenConfig ins_ftu2Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_activate_band)
						.setChannels(new int[] { R.string.moonlight_text_activate_band }).setDeviceName("MEDIA_VIDEO")
						.setAddress("video/moonlight_activate_band.mp4").setMaxAttempts(R.string.moonlight_btn_next).build());
		// FTU_3 to FTU_5 are video entries. Each points setAddress at a distinct mp4 and sets only
		// moonlight_btn_next.
		config.put(PairingState.FTU_3, ins_ftu2Scr);

		// FTU - 4/5
		ScreenConfig ins_ftu3Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION, new ConnectionSettings
				.Builder().setRetryCount(R.string.moonlight_title_menu)
				.setChannels(new int[] { R.string.moonlight_text_menu_navigation }).setDeviceName("MEDIA_VIDEO")
				.setAddress("video/moonlight_navigate_the_menu.mp4").setMaxAttempts(R.string.moonlight_btn_next).build());
		config.put(PairingState.FTU_4, ins_ftu3Scr);

		// FTU - 5/5
		ScreenConfig ins_ftu4Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION, new ConnectionSettings
				.Builder().setRetryCount(R.string.moonlight_title_using_sleep)
				.setChannels(new int[] { R.string.moonlight_text_using_sleep }).setDeviceName("MEDIA_VIDEO")
				.setAddress("video/moonlight_activate_sleep_mode.mp4").setMaxAttempts(R.string.moonlight_btn_next).build());
		config.put(PairingState.FTU_5, ins_ftu4Scr);

		// Customer care section
		ScreenConfig customer_care1Scr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION, new ConnectionSettings
				.Builder().setRetryCount(R.string.moonlight_title_help_faq)
				.setChannels(new int[] { R.string.moonlight_text_help_faq }).setMaxAttempts(R.string.moonlight_btn_help_faq)
				.build());
		// Text-only, single-button entry: no media kind, drawable, path or setPriority call.
		config.put(PairingState.CUSTOMER_CARE_1, customer_care1Scr);

		// unpairing
		ScreenConfig unpairing1Scr = new ScreenConfig(
				ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_other_tracker_welcome)
						.setChannels(new int[] { R.string.moonlight_text_other_tracker_welcome })
						.setMaxAttempts(R.string.ok_btn).setPriority(R.string.go_back_btn).build());
		// UNPAIRING_1 and UNPAIRING_2 are identical except for the body id, which in the second is
		// the _sync variant. Both are text-only, with ok_btn then go_back_btn.
		config.put(PairingState.UNPAIRING_1, unpairing1Scr);

		// unpairing with sync text
		ScreenConfig unpairing2Scr = new ScreenConfig(
				ScreenTemplate.USER_INSTRUCTION,
				new ConnectionSettings.Builder().setRetryCount(R.string.moonlight_title_other_tracker_welcome)
						.setChannels(new int[] { R.string.moonlight_text_other_tracker_welcome_sync })
						.setMaxAttempts(R.string.ok_btn).setPriority(R.string.go_back_btn).build());
		config.put(PairingState.UNPAIRING_2, unpairing2Scr);

		// tracker removed
		ScreenConfig tracker_removeScr = new ScreenConfig(ScreenTemplate.USER_INSTRUCTION, new ConnectionSettings
				.Builder().setRetryCount(R.string.moonlight_title_band_unpaired)
				.setChannels(new int[] { R.string.moonlight_text_band_unpaired_1, R.string.new_line_char,
						R.string.moonlight_text_band_unpaired_2 }).setMaxAttempts(R.string.ok_btn)
				.setPriority(R.string.go_back_btn).build());

		// Uses the same ok_btn and go_back_btn pair as the unpairing entries, with two paragraphs
		// and so three channel entries.
		config.put(PairingState.TRACKER_REMOVED_1, tracker_removeScr);

		// Pairing device
		ScreenConfig pairingScreen = new ScreenConfig(ScreenTemplate.PAIRING_SCREEN, new ConnectionSettings.Builder()
				.setRetryCount(R.string.moonlight_title_pairing).setDeviceName("MEDIA_VIDEO")
				.setAddress("video/moonlight_pair_device_search.mp4").build());

		// The only PAIRING_SCREEN entry. It is also the only entry with neither a setChannels nor
		// a setMaxAttempts call, carrying just a title id, the media kind and a video path.
		config.put(PairingState.PAIRING_1, pairingScreen);

		// Milestone Goal setting
		ScreenConfig goalSettingScreen = new ScreenConfig(ScreenTemplate.MILESTONE, new ConnectionSettings.Builder()
				.setTimeout(R.string.moonlight_title_ready_go).setChannels(new int[] { R.string.moonlight_text_ready_go })
				.setWindow(R.string.moonlight_text_next_choose_goal).setDeviceName("MEDIA_GIF")
				.setInterval(R.drawable.moonlight_goal_settings).setMaxAttempts(R.string.moonlight_btn_choose_goal)
				.setPriority(R.string.moonlight_btn_skip).build());
		// Last MILESTONE entry. Like FTU_1, it has a GIF drawable, a setWindow text and
		// moonlight_btn_skip as the second label.
		config.put(PairingState.GOAL_SETTING_1, goalSettingScreen);

		// Runs after every put. Because config is a local variable never stored elsewhere, this
		// wrapper is the only way to reach the map, so the table cannot change after class
		// initialization. A new screen must be put above this line to appear in screens.
		screens = Collections.unmodifiableMap(config);
	}

}
