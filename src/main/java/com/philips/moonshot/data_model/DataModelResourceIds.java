/*
 * Gives the app's Android string resource ids stable names inside a nested holder, so other code
 * can refer to strings through this type instead of the generated R class. Each constant copies
 * the int id of the R.string field with the same name. Nothing is computed and no value changes
 * once the holder class has been initialised. Callers turn an id into text through Android's
 * Resources or Context string lookups.
 */
package com.philips.moonshot.data_model;

/**
 * The outer class is final and has no members of its own besides the nested holder. Every id is
 * therefore reached as DataModelResourceIds.StringResourceIds followed by the field name.
 */
public final class DataModelResourceIds {
    /**
     * A static nested class, so it needs no instance of the outer class. Its fields are Android
     * resource ids, not text. Pass them to APIs such as Context.getString or
     * TextView.setText(int); shown as numbers they mean nothing to a user.
     */
    public static final class StringResourceIds {

        // Info texts for alarm
        public static final int Alarm_Notifications_label = R.string.Alarm_Notifications_label;
        /**
         * Each initializer reads R.string from this same package without an import. If the
         * matching string resource is removed or renamed, that R field goes away and this line
         * stops compiling, so the resource and the constant must be changed together.
         */
        public static final int Alarm_setup_daily = R.string.Alarm_setup_daily;
        public static final int Dismiss = R.string.Dismiss;
        /**
         * Inside this class, a place that expects an expression resolves the simple name Error to
         * this int field. There java.lang.Error needs its qualified name.
         */
        public static final int Error = R.string.Error;
        // Info text for removing devices
        public static final int Error_remove_device = R.string.Error_remove_device;
        public static final int Error_remove_health_watch = R.string.Error_remove_health_watch;
        public static final int KOL_china = R.string.KOL_china;
        /**
         * This is a string resource id. It belongs in string lookups; handing it to an API that
         * expects another resource type does not resolve to the kind of resource that API wants.
         */
        public static final int NSBluetoothPeripheralUsageDescription = R.string.NSBluetoothPeripheralUsageDescription;
        // Permission texts
        public static final int NSLocationAlwaysUsageDescription = R.string.NSLocationAlwaysUsageDescription;
        public static final int NSPhotoLibraryUsageDescription = R.string.NSPhotoLibraryUsageDescription;
        // Newsfeed News cards
        public static final int Newsfeed_all = R.string.Newsfeed_all;
        public static final int Newsfeed_bookmarks = R.string.Newsfeed_bookmarks;
        public static final int Newsfeed_pull_to_refresh = R.string.Newsfeed_pull_to_refresh;
        public static final int Newsfeed_release_to_refresh = R.string.Newsfeed_release_to_refresh;
        public static final int Newsfeed_title = R.string.Newsfeed_title;
        // System unavailable text
        public static final int System_unavailable_1 = R.string.System_unavailable_1;
        public static final int System_unavailable_2 = R.string.System_unavailable_2;
        /**
         * Field names copy the R names exactly, case included. Java names are case-sensitive, so
         * Yesterday here and yesterday_synced further down are separate constants with separate
         * ids.
         */
        public static final int Yesterday = R.string.Yesterday;
        public static final int a_few_minutes_ago = R.string.a_few_minutes_ago;
        // Info Text form abc
        public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
        /**
         * The abc_ entries resolve through the same R.string class as every other entry. This
         * class gives that prefix no special handling.
         */
        public static final int abc_action_bar_home_description_format = R.string.abc_action_bar_home_description_format;
        public static final int abc_action_bar_home_subtitle_description_format = R.string.abc_action_bar_home_subtitle_description_format;
        public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
        public static final int abc_search_hint = R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
        public static final int about_copyright_2015_text = R.string.about_copyright_2015_text;
        // Info about page
        public static final int about_open_source_licenses_btn = R.string.about_open_source_licenses_btn;
        public static final int about_philips_health_program_app_text = R.string.about_philips_health_program_app_text;
        public static final int about_privacy_policy_btn = R.string.about_privacy_policy_btn;
        public static final int about_terms_and_conditions_btn = R.string.about_terms_and_conditions_btn;
        public static final int about_text = R.string.about_text;
        public static final int about_this_app_btn = R.string.about_this_app_btn;
        public static final int about_title = R.string.about_title;
        public static final int about_version_text = R.string.about_version_text;
        /**
         * Resource ids are assigned when the app is built and can differ between builds. An id
         * from this class should not be stored on disk or sent elsewhere to be looked up later;
         * store the name or the resolved text instead.
         */
        public static final int account_btn_resend_email = R.string.account_btn_resend_email;
        public static final int account_btn_verified_account = R.string.account_btn_verified_account;
        public static final int account_is_already_activated_text = R.string.account_is_already_activated_text;
        public static final int account_optin_share_analytics = R.string.account_optin_share_analytics;
        public static final int account_title_verify_account = R.string.account_title_verify_account;
        public static final int account_title_welcome = R.string.account_title_welcome;
        public static final int account_title_welcome_jovia_coach = R.string.account_title_welcome_jovia_coach;
        public static final int action_bookmark_text = R.string.action_bookmark_text;
        public static final int action_clear_text = R.string.action_clear_text;
        public static final int action_delete_text = R.string.action_delete_text;
        public static final int action_share_text = R.string.action_share_text;
        public static final int activate_your_account_text = R.string.activate_your_account_text;
        public static final int active_calories_text = R.string.active_calories_text;
        public static final int activity_goal_will_be_to_burn_actively_text = R.string.activity_goal_will_be_to_burn_actively_text;
        public static final int activity_text = R.string.activity_text;
        // Manual Mode
        public static final int add_manual_tracker_blood_pressure_text = R.string.add_manual_tracker_blood_pressure_text;
        public static final int add_manual_tracker_calorie_intake_text = R.string.add_manual_tracker_calorie_intake_text;
        public static final int add_manual_tracker_text = R.string.add_manual_tracker_text;
        public static final int add_manual_tracker_title = R.string.add_manual_tracker_title;
        public static final int add_manually = R.string.add_manually;
        public static final int add_philips_health_watch_title = R.string.add_philips_health_watch_title;
        public static final int add_philips_sunshine_title = R.string.add_philips_sunshine_title;
        public static final int add_your_device_text = R.string.add_your_device_text;
        public static final int add_your_device_title = R.string.add_your_device_title;
        public static final int agree_privacy_notice = R.string.agree_privacy_notice;
        public static final int agree_receive_news = R.string.agree_receive_news;
        public static final int agree_terms_conditions = R.string.agree_terms_conditions;
        public static final int air_purifier__PM25_measurement_label = R.string.air_purifier__PM25_measurement_label;
        public static final int air_purifier_active_carbon_filter_title = R.string.air_purifier_active_carbon_filter_title;
        public static final int air_purifier_add_location = R.string.air_purifier_add_location;
        public static final int air_purifier_air_quality_label = R.string.air_purifier_air_quality_label;
        public static final int air_purifier_allergen_mode = R.string.air_purifier_allergen_mode;
        public static final int air_purifier_auto_modes = R.string.air_purifier_auto_modes;
        public static final int air_purifier_bacteria_mode = R.string.air_purifier_bacteria_mode;
        public static final int air_purifier_brightness_title = R.string.air_purifier_brightness_title;
        public static final int air_purifier_btn_add_new_purifier = R.string.air_purifier_btn_add_new_purifier;
        public static final int air_purifier_btn_no = R.string.air_purifier_btn_no;
        /**
         * This id and btn_yes further down point at separate resources. Using one in place of the
         * other changes which string is shown, even if both currently hold the same text.
         */
        public static final int air_purifier_btn_yes = R.string.air_purifier_btn_yes;
        public static final int air_purifier_buy_btn = R.string.air_purifier_buy_btn;
        public static final int air_purifier_cancel_btn = R.string.air_purifier_cancel_btn;
        public static final int air_purifier_controls_title = R.string.air_purifier_controls_title;
        public static final int air_purifier_enter_city_zip = R.string.air_purifier_enter_city_zip;
        public static final int air_purifier_filter_locked = R.string.air_purifier_filter_locked;
        public static final int air_purifier_filters_title = R.string.air_purifier_filters_title;
        public static final int air_purifier_general_modes = R.string.air_purifier_general_modes;
        public static final int air_purifier_how_when_replace = R.string.air_purifier_how_when_replace;
        public static final int air_purifier_index_label = R.string.air_purifier_index_label;
        public static final int air_purifier_indoor_allergen_index = R.string.air_purifier_indoor_allergen_index;
        public static final int air_purifier_lights_title = R.string.air_purifier_lights_title;
        public static final int air_purifier_manage_loctations_title = R.string.air_purifier_manage_loctations_title;
        public static final int air_purifier_manual_modes = R.string.air_purifier_manual_modes;
        public static final int air_purifier_next = R.string.air_purifier_next;
        public static final int air_purifier_off = R.string.air_purifier_off;
        public static final int air_purifier_on = R.string.air_purifier_on;
        public static final int air_purifier_pm25_title = R.string.air_purifier_pm25_title;
        public static final int air_purifier_pollen_label = R.string.air_purifier_pollen_label;
        public static final int air_purifier_pollen_measurement_label = R.string.air_purifier_pollen_measurement_label;
        public static final int air_purifier_power = R.string.air_purifier_power;
        public static final int air_purifier_pre_filter_title = R.string.air_purifier_pre_filter_title;
        public static final int air_purifier_quality_index_label = R.string.air_purifier_quality_index_label;
        public static final int air_purifier_quality_light_text = R.string.air_purifier_quality_light_text;
        public static final int air_purifier_quality_light_title = R.string.air_purifier_quality_light_title;
        public static final int air_purifier_replace_immediately = R.string.air_purifier_replace_immediately;
        public static final int air_purifier_set_timer = R.string.air_purifier_set_timer;
        public static final int air_purifier_sleep_mode = R.string.air_purifier_sleep_mode;
        /**
         * The numbered speed ids are independent values. Code must not reach speed 2 by adding to
         * the speed 1 id. Each id has to be read from its own field, for example by listing the
         * three fields in an int array.
         */
        public static final int air_purifier_speed_1 = R.string.air_purifier_speed_1;
        public static final int air_purifier_speed_2 = R.string.air_purifier_speed_2;
        public static final int air_purifier_speed_3 = R.string.air_purifier_speed_3;
        public static final int air_purifier_stop_now_btn = R.string.air_purifier_stop_now_btn;
        public static final int air_purifier_text_choose_connected_purifier = R.string.air_purifier_text_choose_connected_purifier;
        public static final int air_purifier_text_connect_new_purifier = R.string.air_purifier_text_connect_new_purifier;
        public static final int air_purifier_text_connecting_philips_setup_wifi = R.string.air_purifier_text_connecting_philips_setup_wifi;
        public static final int air_purifier_text_connecting_wifi = R.string.air_purifier_text_connecting_wifi;
        public static final int air_purifier_text_off_power_on = R.string.air_purifier_text_off_power_on;
        public static final int air_purifier_text_phone_settings_wifi = R.string.air_purifier_text_phone_settings_wifi;
        public static final int air_purifier_text_press_buttons_wifi_orange = R.string.air_purifier_text_press_buttons_wifi_orange;
        public static final int air_purifier_text_read_3_steps = R.string.air_purifier_text_read_3_steps;
        public static final int air_purifier_text_return_app_continue = R.string.air_purifier_text_return_app_continue;
        public static final int air_purifier_text_select_philips_setup = R.string.air_purifier_text_select_philips_setup;
        public static final int air_purifier_text_wifi_orange = R.string.air_purifier_text_wifi_orange;
        public static final int air_purifier_time_to_clean = R.string.air_purifier_time_to_clean;
        public static final int air_purifier_timer = R.string.air_purifier_timer;
        public static final int air_purifier_title_setup = R.string.air_purifier_title_setup;
        public static final int air_purifier_true_hepa_filter_title = R.string.air_purifier_true_hepa_filter_title;
        public static final int air_purifier_turbo = R.string.air_purifier_turbo;
        public static final int air_purifier_what_to_track_title = R.string.air_purifier_what_to_track_title;
        public static final int air_purifier_your_loctations_title = R.string.air_purifier_your_loctations_title;
        public static final int air_purifyer_title = R.string.air_purifyer_title;
        public static final int alarm_label = R.string.alarm_label;
        public static final int alarm_setup_repeat = R.string.alarm_setup_repeat;
        /**
         * alarm_setup_repeat and alarm_setup_repeats_daily are two resources with two ids. This
         * class does not choose between them; the caller does.
         */
        public static final int alarm_setup_repeats_daily = R.string.alarm_setup_repeats_daily;
        // Alarm Strings
        public static final int alarm_setup_text = R.string.alarm_setup_text;
        public static final int alarm_setup_title = R.string.alarm_setup_title;
        public static final int alarm_title = R.string.alarm_title;
        public static final int all_your_data_btn = R.string.all_your_data_btn;
        public static final int allianz_coach_consent_no = R.string.allianz_coach_consent_no;
        public static final int allianz_coach_consent_text = R.string.allianz_coach_consent_text;
        public static final int allianz_coach_consent_title = R.string.allianz_coach_consent_title;
        public static final int allianz_coach_consent_yes = R.string.allianz_coach_consent_yes;
        public static final int allianz_new_terms_of_usage = R.string.allianz_new_terms_of_usage;
        public static final int almost_a_program_update_text1 = R.string.almost_a_program_update_text1;
        public static final int almost_a_program_update_text2 = R.string.almost_a_program_update_text2;
        public static final int almost_a_program_update_title = R.string.almost_a_program_update_title;
        // Almost...-view helpsheets
        public static final int almost_a_reset_my_targets_btn = R.string.almost_a_reset_my_targets_btn;
        public static final int almost_a_take_a_look_at_settings_text = R.string.almost_a_take_a_look_at_settings_text;
        public static final int almost_there_account_verification = R.string.almost_there_account_verification;
        public static final int almost_there_text = R.string.almost_there_text;
        public static final int almost_there_title = R.string.almost_there_title;
        public static final int already_have_an_account_text = R.string.already_have_an_account_text;
        public static final int an_hour_ago = R.string.an_hour_ago;
        /**
         * Long names are kept exactly as they appear in R, because the initializer must name the R
         * field verbatim for the reference to compile.
         */
        public static final int app_create_toc_a_step_3_create_acct_btn = R.string.app_create_toc_a_step_3_create_acct_btn;
        public static final int app_create_toc_a_step_3_terms_and_conditions_text = R.string.app_create_toc_a_step_3_terms_and_conditions_text;
        public static final int app_create_toc_a_step_3_terms_and_conditions_title = R.string.app_create_toc_a_step_3_terms_and_conditions_title;
        public static final int app_create_toc_b_philips_agree_to_share_text = R.string.app_create_toc_b_philips_agree_to_share_text;
        public static final int app_create_toc_b_philips_respects_your_privacy_text = R.string.app_create_toc_b_philips_respects_your_privacy_text;
        public static final int app_name = R.string.app_name;
        public static final int are_you_sure_disable_tracking_text = R.string.are_you_sure_disable_tracking_text;
        public static final int are_you_sure_disable_tracking_title = R.string.are_you_sure_disable_tracking_title;
        public static final int arrow = R.string.arrow;
        public static final int backend_not_available_text = R.string.backend_not_available_text;
        public static final int battery_level_text = R.string.battery_level_text;
        public static final int become_more_active_title = R.string.become_more_active_title;
        public static final int blood_pressure_mm_hg_text = R.string.blood_pressure_mm_hg_text;
        public static final int bluetooth_generic_error = R.string.bluetooth_generic_error;
        public static final int bmi_text = R.string.bmi_text;
        public static final int body_fat_text = R.string.body_fat_text;
        public static final int body_temperature_text = R.string.body_temperature_text;
        public static final int bp_text = R.string.bp_text;
        public static final int btn_no = R.string.btn_no;
        public static final int btn_pair = R.string.btn_pair;
        public static final int btn_yes = R.string.btn_yes;
        public static final int cancel_btn = R.string.cancel_btn;
        public static final int cancel_pairing_btn = R.string.cancel_pairing_btn;
        public static final int cancel_update_btn = R.string.cancel_update_btn;
        public static final int carbohydrate = R.string.carbohydrate;
        public static final int change_pw_btn = R.string.change_pw_btn;
        // Change Password
        public static final int change_pw_current_pw_lbl = R.string.change_pw_current_pw_lbl;
        public static final int change_pw_enter_new_pw_text = R.string.change_pw_enter_new_pw_text;
        public static final int change_pw_enter_pw_text = R.string.change_pw_enter_pw_text;
        public static final int change_pw_error_pw_do_not_match_text = R.string.change_pw_error_pw_do_not_match_text;
        public static final int change_pw_new_pw_lbl = R.string.change_pw_new_pw_lbl;
        public static final int change_pw_retype_new_pw_text = R.string.change_pw_retype_new_pw_text;
        public static final int change_pw_title = R.string.change_pw_title;
        public static final int choose_country = R.string.choose_country;
        public static final int choose_streams_calorie_burn_text = R.string.choose_streams_calorie_burn_text;
        public static final int choose_streams_tracking_options_text = R.string.choose_streams_tracking_options_text;
        public static final int choose_streams_tracking_options_title = R.string.choose_streams_tracking_options_title;
        public static final int choose_tracker_position_a_chest_text = R.string.choose_tracker_position_a_chest_text;
        public static final int choose_tracker_position_a_key_cord_text = R.string.choose_tracker_position_a_key_cord_text;
        public static final int choose_tracker_position_a_pocker_text = R.string.choose_tracker_position_a_pocker_text;
        public static final int choose_tracker_position_a_waist_text = R.string.choose_tracker_position_a_waist_text;
        public static final int choose_tracker_position_a_wearing_position_text = R.string.choose_tracker_position_a_wearing_position_text;
        public static final int choose_tracker_position_a_wearing_position_title = R.string.choose_tracker_position_a_wearing_position_title;
        public static final int choose_tracker_position_a_wrist_left_label_indicator = R.string.choose_tracker_position_a_wrist_left_label_indicator;
        public static final int choose_tracker_position_a_wrist_left_text = R.string.choose_tracker_position_a_wrist_left_text;
        public static final int choose_tracker_position_a_wrist_right_label_indicator = R.string.choose_tracker_position_a_wrist_right_label_indicator;
        public static final int choose_tracker_position_a_wrist_right_text = R.string.choose_tracker_position_a_wrist_right_text;
        public static final int choose_tracker_position_a_wrist_text = R.string.choose_tracker_position_a_wrist_text;
        public static final int choose_user_profile = R.string.choose_user_profile;
        public static final int click_the_btn_below_to_verify_email_address_text = R.string.click_the_btn_below_to_verify_email_address_text;
        public static final int clickable_link_type_expCoachTc = R.string.clickable_link_type_expCoachTc;
        public static final int clickable_link_type_marketopt = R.string.clickable_link_type_marketopt;
        public static final int clickable_link_type_privacyConsent = R.string.clickable_link_type_privacyConsent;
        public static final int clickable_link_type_termsConditions = R.string.clickable_link_type_termsConditions;
        public static final int close_acct_btn = R.string.close_acct_btn;
        public static final int close_acct_text = R.string.close_acct_text;
        public static final int close_acct_title = R.string.close_acct_title;
        public static final int completing_registration_text = R.string.completing_registration_text;
        public static final int congrats_congratulations_text = R.string.congrats_congratulations_text;
        // Congrats
        public static final int congrats_congratulations_title = R.string.congrats_congratulations_title;
        public static final int congrats_set_new_goal_btn = R.string.congrats_set_new_goal_btn;
        public static final int congrats_stay_on_track_text = R.string.congrats_stay_on_track_text;
        public static final int congrats_you_are_awesome_text = R.string.congrats_you_are_awesome_text;
        public static final int connecting_to_device_text = R.string.connecting_to_device_text;
        public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet1 = R.string.consent_alt_1_1_your_privacy_is_important_text2_bullet1;
        /**
         * Declaration order here is textual, which puts bullet10 ahead of bullet2. Nothing in this
         * class gives the bullets an order, so code that shows them in sequence must set that
         * order itself.
         */
        public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet10 = R.string.consent_alt_1_1_your_privacy_is_important_text2_bullet10;
        public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet2 = R.string.consent_alt_1_1_your_privacy_is_important_text2_bullet2;
        public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet3 = R.string.consent_alt_1_1_your_privacy_is_important_text2_bullet3;
        public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet4 = R.string.consent_alt_1_1_your_privacy_is_important_text2_bullet4;
        public static final int consent_alt_1_1_your_privacy_is_important_text2_header = R.string.consent_alt_1_1_your_privacy_is_important_text2_header;
        public static final int consent_alt_1_2_we_will_never_text_bullet1 = R.string.consent_alt_1_2_we_will_never_text_bullet1;
        public static final int consent_alt_1_2_we_will_never_text_bullet10 = R.string.consent_alt_1_2_we_will_never_text_bullet10;
        public static final int consent_alt_1_2_we_will_never_text_bullet2 = R.string.consent_alt_1_2_we_will_never_text_bullet2;
        public static final int consent_alt_1_2_we_will_never_text_bullet3 = R.string.consent_alt_1_2_we_will_never_text_bullet3;
        public static final int consent_alt_1_2_we_will_never_text_bullet4 = R.string.consent_alt_1_2_we_will_never_text_bullet4;
        public static final int consent_alt_1_2_we_will_never_text_header = R.string.consent_alt_1_2_we_will_never_text_header;
        public static final int contact_us_phone_no_clickable = R.string.contact_us_phone_no_clickable;
        public static final int contact_us_verification = R.string.contact_us_verification;
        public static final int continue_btn = R.string.continue_btn;
        public static final int country_UK = R.string.country_UK;
        public static final int country_USA = R.string.country_USA;
        public static final int country_belgium = R.string.country_belgium;
        public static final int country_china = R.string.country_china;
        public static final int country_choice_text = R.string.country_choice_text;
        public static final int country_france = R.string.country_france;
        public static final int country_germany = R.string.country_germany;
        public static final int country_luxembourg = R.string.country_luxembourg;
        public static final int country_netherlands = R.string.country_netherlands;
        public static final int country_of_residence = R.string.country_of_residence;
        public static final int create_a_new_acct_btn = R.string.create_a_new_acct_btn;
        public static final int create_signin_pair = R.string.create_signin_pair;
        public static final int credentials_error_text = R.string.credentials_error_text;
        public static final int critical_update_text = R.string.critical_update_text;
        public static final int critical_update_title = R.string.critical_update_title;
        public static final int crop_discard_text = R.string.crop_discard_text;
        public static final int crop_save_text = R.string.crop_save_text;
        /**
         * The list is not strictly sorted, and where an entry sits has no effect on its value. A
         * name may be declared only once in this class, though: a second field with the same name
         * fails to compile.
         */
        public static final int cm = R.string.cm;
        public static final int composite_score_can_change_daily_text = R.string.composite_score_can_change_daily_text;
        public static final int composite_score_calculates_average_text = R.string.composite_score_calculates_average_text;
        public static final int composite_score_target_will_be_text = R.string.composite_score_target_will_be_text;
        public static final int confirm_pw_btn = R.string.confirm_pw_btn;
        public static final int connection_timed_out = R.string.connection_timed_out;
        public static final int customer_care_1 = R.string.customer_care_1;
        public static final int customer_care_2 = R.string.customer_care_2;
        public static final int customer_care_3 = R.string.customer_care_3;
        public static final int customer_care_4 = R.string.customer_care_4;
        public static final int customer_care_5 = R.string.customer_care_5;
        public static final int dashboard_bar_1h_heart_rate_text_info = R.string.dashboard_bar_1h_heart_rate_text_info;
        public static final int dashboard_bmi = R.string.dashboard_bmi;
        public static final int dashboard_content_desc_sign_edit = R.string.dashboard_content_desc_sign_edit;
        public static final int dashboard_content_desc_sign_icon = R.string.dashboard_content_desc_sign_icon;
        public static final int dashboard_content_desc_sign_label = R.string.dashboard_content_desc_sign_label;
        public static final int dashboard_content_desc_sign_subvalue = R.string.dashboard_content_desc_sign_subvalue;
        public static final int dashboard_content_desc_sign_value = R.string.dashboard_content_desc_sign_value;
        public static final int dashboard_day_section_behavior = R.string.dashboard_day_section_behavior;
        public static final int dashboard_day_section_item_default_major_text_null = R.string.dashboard_day_section_item_default_major_text_null;
        public static final int dashboard_day_section_item_default_major_text_null_null = R.string.dashboard_day_section_item_default_major_text_null_null;
        public static final int dashboard_day_section_item_elevation = R.string.dashboard_day_section_item_elevation;
        public static final int dashboard_day_section_item_minor_text_null_bpm_per_minute = R.string.dashboard_day_section_item_minor_text_null_bpm_per_minute;
        public static final int dashboard_day_section_item_minor_text_null_centigrade = R.string.dashboard_day_section_item_minor_text_null_centigrade;
        public static final int dashboard_day_section_item_minor_text_null_fahrenheit = R.string.dashboard_day_section_item_minor_text_null_fahrenheit;
        public static final int dashboard_day_section_item_minor_text_null_feet = R.string.dashboard_day_section_item_minor_text_null_feet;
        public static final int dashboard_day_section_item_minor_text_null_hour = R.string.dashboard_day_section_item_minor_text_null_hour;
        public static final int dashboard_day_section_item_minor_text_null_kg = R.string.dashboard_day_section_item_minor_text_null_kg;
        public static final int dashboard_day_section_item_minor_text_null_kgm2 = R.string.dashboard_day_section_item_minor_text_null_kgm2;
        public static final int dashboard_day_section_item_minor_text_null_lb = R.string.dashboard_day_section_item_minor_text_null_lb;
        public static final int dashboard_day_section_item_minor_text_null_min = R.string.dashboard_day_section_item_minor_text_null_min;
        public static final int dashboard_day_section_item_minor_text_null_meter = R.string.dashboard_day_section_item_minor_text_null_meter;
        public static final int dashboard_day_section_item_stairs = R.string.dashboard_day_section_item_stairs;
        public static final int dashboard_day_section_item_blood_oxygen = R.string.dashboard_day_section_item_blood_oxygen;
        public static final int dashboard_day_section_no_data = R.string.dashboard_day_section_no_data;
        /**
         * Reading any field initialises StringResourceIds once, under the class-initialisation
         * lock. After that, every thread sees the same values.
         */
        public static final int dashboard_title = R.string.dashboard_title;
        public static final int data_coming_from_bpm_and_scale_text = R.string.data_coming_from_bpm_and_scale_text;
        public static final int data_coming_from_bpm_scale_and_thermometer_text = R.string.data_coming_from_bpm_scale_and_thermometer_text;
        public static final int data_streams_will_be_tracked_from_device_text = R.string.data_streams_will_be_tracked_from_device_text;
        public static final int date_data = R.string.date_data;
        public static final int date_format_day_month = R.string.date_format_day_month;
        public static final int date_format_day_month_no_seperator = R.string.date_format_day_month_no_seperator;
        public static final int date_format_month_year = R.string.date_format_month_year;
        public static final int day_friday = R.string.day_friday;
        public static final int day_monday = R.string.day_monday;
        public static final int day_saturday = R.string.day_saturday;
        public static final int day_sunday = R.string.day_sunday;
        public static final int day_thursday = R.string.day_thursday;
        public static final int day_tuesday = R.string.day_tuesday;
        public static final int day_wednesday = R.string.day_wednesday;
        public static final int days_ago = R.string.days_ago;
        public static final int delete_my_account_text = R.string.delete_my_account_text;
        public static final int delete_text = R.string.delete_text;
        public static final int deleting_account_text = R.string.deleting_account_text;
        public static final int deleting_observation = R.string.deleting_observation;
        public static final int deploy_tracker_failed = R.string.deploy_tracker_failed;
        public static final int details_title = R.string.details_title;
        public static final int device_c_bpm_is_paired_text = R.string.device_c_bpm_is_paired_text;
        public static final int device_c_health_band_is_paired_text = R.string.device_c_health_band_is_paired_text;
        public static final int device_c_health_watch_is_paired_text = R.string.device_c_health_watch_is_paired_text;
        public static final int device_c_scale_is_paired_text = R.string.device_c_scale_is_paired_text;
        public static final int device_c_therm_is_paired_text = R.string.device_c_therm_is_paired_text;
        public static final int device_is_offline_cannot_logout = R.string.device_is_offline_cannot_logout;
        public static final int device_is_offline_cannot_pair = R.string.device_is_offline_cannot_pair;
        public static final int device_is_offline_cannot_unpair = R.string.device_is_offline_cannot_unpair;
        public static final int device_not_paired_text = R.string.device_not_paired_text;
        public static final int device_removed_text = R.string.device_removed_text;
        public static final int device_sedentary_mode_disabled = R.string.device_sedentary_mode_disabled;
        public static final int device_streams_enabled_all = R.string.device_streams_enabled_all;
        public static final int device_streams_enabled_none = R.string.device_streams_enabled_none;
        public static final int diastolic = R.string.diastolic;
        public static final int did_not_get_sms_code = R.string.did_not_get_sms_code;
        public static final int didnt_get_our_email_text = R.string.didnt_get_our_email_text;
        public static final int disable_tracking_not_possible_text = R.string.disable_tracking_not_possible_text;
        public static final int disable_tracking_not_possible_title = R.string.disable_tracking_not_possible_title;
        public static final int disabled_camera_access_text = R.string.disabled_camera_access_text;
        public static final int disabled_photos_access_text = R.string.disabled_photos_access_text;
        public static final int do_not_forget_to_get_insights_and_feedback_from_newsfeed_text = R.string.do_not_forget_to_get_insights_and_feedback_from_newsfeed_text;
        public static final int do_you_want_to_delete_account_text = R.string.do_you_want_to_delete_account_text;
        public static final int do_you_want_to_delete_this_card_text = R.string.do_you_want_to_delete_this_card_text;
        public static final int done_btn = R.string.done_btn;
        public static final int dont_show_this_message_again = R.string.dont_show_this_message_again;
        public static final int drawer_close = R.string.drawer_close;
        public static final int drawer_open = R.string.drawer_open;
        public static final int dsh_01_02_a_sleep_title = R.string.dsh_01_02_a_sleep_title;
        /**
         * edit_measurements_text sits just before one of the two My Profile group comments in this
         * list. Those group comments are only labels; they do not split the ids into separate
         * types or scopes.
         */
        public static final int edit_measurements_text = R.string.edit_measurements_text;
        // My Profile
        public static final int edit_profile_a_change_profile_picture_text = R.string.edit_profile_a_change_profile_picture_text;
        public static final int edit_profile_a_title = R.string.edit_profile_a_title;
        public static final int edit_profile_b_add_profile_picture_text = R.string.edit_profile_b_add_profile_picture_text;
        public static final int edit_profile_c_stop_using_moonshot_text = R.string.edit_profile_c_stop_using_moonshot_text;
        public static final int edit_reading_mark_all = R.string.edit_reading_mark_all;
        public static final int email_china_customer_care = R.string.email_china_customer_care;
        public static final int email_in_use_text = R.string.email_in_use_text;
        public static final int email_in_use_title = R.string.email_in_use_title;
        public static final int email_lbl = R.string.email_lbl;
        public static final int empty = R.string.empty;
        public static final int empty_activity_goal_data = R.string.empty_activity_goal_data;
        public static final int empty_activity_sleep_data = R.string.empty_activity_sleep_data;
        public static final int empty_activity_weight_data = R.string.empty_activity_weight_data;
        public static final int enable_bluetooth = R.string.enable_bluetooth;
        public static final int enable_location = R.string.enable_location;
        public static final int enable_location_and_bluetooth = R.string.enable_location_and_bluetooth;
        public static final int enable_notications = R.string.enable_notications;
        public static final int enable_notifications_phone_settings_text = R.string.enable_notifications_phone_settings_text;
        public static final int end_of_partner_program_message = R.string.end_of_partner_program_message;
        public static final int energy_text = R.string.energy_text;
        public static final int energy_intake_text = R.string.energy_intake_text;
        public static final int enter_answer_ghost_text = R.string.enter_answer_ghost_text;
        public static final int enter_email_address_text = R.string.enter_email_address_text;
        public static final int enter_your_new_pw_text = R.string.enter_your_new_pw_text;
        public static final int enter_your_pw_text = R.string.enter_your_pw_text;
        public static final int error_message_failed_to_load_text = R.string.error_message_failed_to_load_text;
        public static final int error_rooted_device = R.string.error_rooted_device;
        public static final int existing_philips_acct_step_1_text = R.string.existing_philips_acct_step_1_text;
        public static final int existing_philips_acct_toolbar_title = R.string.existing_philips_acct_toolbar_title;
        public static final int explanation_activity_goal_dsh_weight_text1 = R.string.explanation_activity_goal_dsh_weight_text1;
        public static final int explanation_active_calories_goal_text = R.string.explanation_active_calories_goal_text;
        public static final int explanation_active_calories_goal_title = R.string.explanation_active_calories_goal_title;
        public static final int explanation_active_calories_text = R.string.explanation_active_calories_text;
        // Dashboard Explanations
        public static final int explanation_active_calories_title = R.string.explanation_active_calories_title;
        public static final int explanation_activity_goal_dsh_weight_text2 = R.string.explanation_activity_goal_dsh_weight_text2;
        public static final int explanation_activity_goal_dsh_weight_text3 = R.string.explanation_activity_goal_dsh_weight_text3;
        public static final int explanation_average_heart_rate_text = R.string.explanation_average_heart_rate_text;
        public static final int explanation_average_heart_rate_title = R.string.explanation_average_heart_rate_title;
        public static final int explanation_blood_pressure_text = R.string.explanation_blood_pressure_text;
        public static final int explanation_blood_pressure_title = R.string.explanation_blood_pressure_title;
        public static final int explanation_bmi_text = R.string.explanation_bmi_text;
        public static final int explanation_bmi_text_asia = R.string.explanation_bmi_text_asia;
        public static final int explanation_body_fat_text = R.string.explanation_body_fat_text;
        public static final int explanation_calorie_intake_text = R.string.explanation_calorie_intake_text;
        public static final int explanation_calorie_intake_title = R.string.explanation_calorie_intake_title;
        public static final int explanation_heart_rate_average_icon_text = R.string.explanation_heart_rate_average_icon_text;
        public static final int explanation_heart_rate_recovery_icon_text = R.string.explanation_heart_rate_recovery_icon_text;
        public static final int explanation_heart_rate_recovery_text = R.string.explanation_heart_rate_recovery_text;
        public static final int explanation_heart_rate_recovery_title = R.string.explanation_heart_rate_recovery_title;
        public static final int explanation_heart_rate_resting_icon_text = R.string.explanation_heart_rate_resting_icon_text;
        public static final int explanation_resting_heart_rate_text = R.string.explanation_resting_heart_rate_text;
        public static final int explanation_resting_heart_rate_title = R.string.explanation_resting_heart_rate_title;
        public static final int explanation_sleep_efficiency_text = R.string.explanation_sleep_efficiency_text;
        public static final int explanation_sleep_efficiency_title = R.string.explanation_sleep_efficiency_title;
        public static final int explanation_steps_text = R.string.explanation_steps_text;
        public static final int explanation_steps_title = R.string.explanation_steps_title;
        public static final int explanation_time_slept_text = R.string.explanation_time_slept_text;
        public static final int explanation_time_slept_title = R.string.explanation_time_slept_title;
        public static final int explanation_total_calories_text = R.string.explanation_total_calories_text;
        public static final int explanation_total_calories_text2 = R.string.explanation_total_calories_text2;
        public static final int explanation_total_calories_title = R.string.explanation_total_calories_title;
        public static final int explanation_weight_text = R.string.explanation_weight_text;
        public static final int explanation_weight_title = R.string.explanation_weight_title;
        public static final int explanation_your_score_text = R.string.explanation_your_score_text;
        public static final int explanation_your_score_title = R.string.explanation_your_score_title;
        public static final int faq_web_url = R.string.faq_web_url;
        public static final int fat = R.string.fat;
        public static final int fill_in_the_right_info_text = R.string.fill_in_the_right_info_text;
        public static final int firmware_errors_authication_failed_association_text = R.string.firmware_errors_authication_failed_association_text;
        public static final int firmware_errors_authication_failed_text = R.string.firmware_errors_authication_failed_text;
        public static final int firmware_errors_central_manager_text = R.string.firmware_errors_central_manager_text;
        public static final int firmware_errors_connection_closed_text = R.string.firmware_errors_connection_closed_text;
        public static final int firmware_errors_connection_timed_out_text = R.string.firmware_errors_connection_timed_out_text;
        public static final int firmware_errors_datatype_not_supported_text = R.string.firmware_errors_datatype_not_supported_text;
        public static final int firmware_errors_no_peripheral_text = R.string.firmware_errors_no_peripheral_text;
        // Firmware Errors
        public static final int firmware_errors_peripheral_stalled_text = R.string.firmware_errors_peripheral_stalled_text;
        public static final int firmware_errors_sunshine_data_invalid_text = R.string.firmware_errors_sunshine_data_invalid_text;
        public static final int firmware_errors_sunshine_has_wrong_token_text = R.string.firmware_errors_sunshine_has_wrong_token_text;
        public static final int firmware_errors_sunshine_not_supported_text = R.string.firmware_errors_sunshine_not_supported_text;
        public static final int firmware_errors_sunshine_target_low_text = R.string.firmware_errors_sunshine_target_low_text;
        public static final int firmware_errors_unknown_protocol_text = R.string.firmware_errors_unknown_protocol_text;
        public static final int firmware_errors_unsupported_option_text = R.string.firmware_errors_unsupported_option_text;
        // Firmware Updates
        public static final int firmware_generic_error = R.string.firmware_generic_error;
        public static final int firmware_new_language_is_downloading_text = R.string.firmware_new_language_is_downloading_text;
        public static final int firmware_new_language_is_downloading_title = R.string.firmware_new_language_is_downloading_title;
        public static final int firmware_update_in_progress = R.string.firmware_update_in_progress;
        public static final int firmware_update_paused = R.string.firmware_update_paused;
        public static final int firmware_version_text = R.string.firmware_version_text;
        public static final int five_streams = R.string.five_streams;
        /**
         * Only the resource id is held here. Whatever text the resource contains is read at
         * runtime through Resources, never by this class.
         */
        public static final int font_centrale_sans_bold_cnd_ttf = R.string.font_centrale_sans_bold_cnd_ttf;
        public static final int font_centrale_sans_bold_italic_otf = R.string.font_centrale_sans_bold_italic_otf;
        public static final int font_centrale_sans_bold_italic_ttf = R.string.font_centrale_sans_bold_italic_ttf;
        public static final int font_centrale_sans_bold_otf = R.string.font_centrale_sans_bold_otf;
        public static final int font_centrale_sans_bold_ttf = R.string.font_centrale_sans_bold_ttf;
        public static final int font_centrale_sans_book_italic_otf = R.string.font_centrale_sans_book_italic_otf;
        public static final int font_centrale_sans_book_otf = R.string.font_centrale_sans_book_otf;
        public static final int font_centrale_sans_cnd_book_ttf = R.string.font_centrale_sans_cnd_book_ttf;
        public static final int font_centrale_sans_cnd_medium_otf = R.string.font_centrale_sans_cnd_medium_otf;
        public static final int font_centrale_sans_cnd_x_bold_otf = R.string.font_centrale_sans_cnd_x_bold_otf;
        public static final int font_centrale_sans_hairline_italic_otf = R.string.font_centrale_sans_hairline_italic_otf;
        public static final int font_centrale_sans_hairline_otf = R.string.font_centrale_sans_hairline_otf;
        public static final int font_centrale_sans_light_italic_otf = R.string.font_centrale_sans_light_italic_otf;
        public static final int font_centrale_sans_light_otf = R.string.font_centrale_sans_light_otf;
        public static final int font_centrale_sans_medium_italic_otf = R.string.font_centrale_sans_medium_italic_otf;
        public static final int font_centrale_sans_medium_otf = R.string.font_centrale_sans_medium_otf;
        public static final int font_centrale_sans_thin_italic_otf = R.string.font_centrale_sans_thin_italic_otf;
        public static final int font_centrale_sans_thin_otf = R.string.font_centrale_sans_thin_otf;
        public static final int font_centrale_sans_x_bold_italic_otf = R.string.font_centrale_sans_x_bold_italic_otf;
        public static final int font_centrale_sans_x_bold_otf = R.string.font_centrale_sans_x_bold_otf;
        public static final int font_centrale_sans_x_light_italic_otf = R.string.font_centrale_sans_x_light_italic_otf;
        public static final int font_centrale_sans_x_light_otf = R.string.font_centrale_sans_x_light_otf;
        public static final int font_centrale_sans_x_light_ttf = R.string.font_centrale_sans_x_light_ttf;
        public static final int font_centrale_sans_x_thin_italic_otf = R.string.font_centrale_sans_x_thin_italic_otf;
        public static final int font_centrale_sans_x_thin_otf = R.string.font_centrale_sans_x_thin_otf;
        public static final int font_digital_7 = R.string.font_digital_7;
        /**
         * The font_icon entries are plain string ids like the rest. Any special meaning comes from
         * the code that consumes the looked-up string, not from this holder.
         */
        public static final int font_icon_121_swipe_right = R.string.font_icon_121_swipe_right;
        public static final int font_icon_20_swipe_left = R.string.font_icon_20_swipe_left;
        public static final int font_icon_Info_icon = R.string.font_icon_Info_icon;
        public static final int font_icon_active_minutes = R.string.font_icon_active_minutes;
        public static final int font_icon_activity_type = R.string.font_icon_activity_type;
        public static final int font_icon_add = R.string.font_icon_add;
        public static final int font_icon_add_document = R.string.font_icon_add_document;
        public static final int font_icon_air_co2 = R.string.font_icon_air_co2;
        public static final int font_icon_air_pressure = R.string.font_icon_air_pressure;
        public static final int font_icon_air_quality_index = R.string.font_icon_air_quality_index;
        public static final int font_icon_alarm_bell = R.string.font_icon_alarm_bell;
        public static final int font_icon_alert_round = R.string.font_icon_alert_round;
        public static final int font_icon_alert_square = R.string.font_icon_alert_square;
        public static final int font_icon_attachment = R.string.font_icon_attachment;
        public static final int font_icon_auto_coaching = R.string.font_icon_auto_coaching;
        public static final int font_icon_autobus = R.string.font_icon_autobus;
        public static final int font_icon_average_hr = R.string.font_icon_average_hr;
        public static final int font_icon_back = R.string.font_icon_back;
        public static final int font_icon_blood = R.string.font_icon_blood;
        public static final int font_icon_blood_glucose = R.string.font_icon_blood_glucose;
        public static final int font_icon_blood_oxygen = R.string.font_icon_blood_oxygen;
        public static final int font_icon_blood_pressure = R.string.font_icon_blood_pressure;
        public static final int font_icon_blood_pressure2 = R.string.font_icon_blood_pressure2;
        public static final int font_icon_body_fat = R.string.font_icon_body_fat;
        public static final int font_icon_body_mass_index = R.string.font_icon_body_mass_index;
        public static final int font_icon_body_temp = R.string.font_icon_body_temp;
        public static final int font_icon_breathingrate = R.string.font_icon_breathingrate;
        public static final int font_icon_calendar = R.string.font_icon_calendar;
        public static final int font_icon_calibration = R.string.font_icon_calibration;
        public static final int font_icon_calorie_balance = R.string.font_icon_calorie_balance;
        public static final int font_icon_calorie_burn = R.string.font_icon_calorie_burn;
        public static final int font_icon_calorie_intake = R.string.font_icon_calorie_intake;
        public static final int font_icon_car = R.string.font_icon_car;
        public static final int font_icon_close = R.string.font_icon_close;
        public static final int font_icon_clouds = R.string.font_icon_clouds;
        public static final int font_icon_coaching = R.string.font_icon_coaching;
        public static final int font_icon_coffee_intake = R.string.font_icon_coffee_intake;
        public static final int font_icon_composite_score = R.string.font_icon_composite_score;
        public static final int font_icon_cycling = R.string.font_icon_cycling;
        public static final int font_icon_delete = R.string.font_icon_delete;
        public static final int font_icon_distance = R.string.font_icon_distance;
        public static final int font_icon_document = R.string.font_icon_document;
        public static final int font_icon_document_check = R.string.font_icon_document_check;
        public static final int font_icon_document_mult_select = R.string.font_icon_document_mult_select;
        public static final int font_icon_document_single = R.string.font_icon_document_single;
        public static final int font_icon_duration = R.string.font_icon_duration;
        public static final int font_icon_elevation = R.string.font_icon_elevation;
        public static final int font_icon_energy = R.string.font_icon_energy;
        public static final int font_icon_favourite = R.string.font_icon_favourite;
        public static final int font_icon_galv_skin_resp = R.string.font_icon_galv_skin_resp;
        public static final int font_icon_general_transport = R.string.font_icon_general_transport;
        public static final int font_icon_heart_rate = R.string.font_icon_heart_rate;
        public static final int font_icon_heart_rate2 = R.string.font_icon_heart_rate2;
        public static final int font_icon_heart_rate_recovery = R.string.font_icon_heart_rate_recovery;
        public static final int font_icon_heart_rate_variability = R.string.font_icon_heart_rate_variability;
        public static final int font_icon_help_help = R.string.font_icon_help_help;
        public static final int font_icon_hours_of_sunlight = R.string.font_icon_hours_of_sunlight;
        public static final int font_icon_hr_high = R.string.font_icon_hr_high;
        public static final int font_icon_hr_low = R.string.font_icon_hr_low;
        public static final int font_icon_humidity = R.string.font_icon_humidity;
        public static final int font_icon_idle = R.string.font_icon_idle;
        public static final int font_icon_image_stack = R.string.font_icon_image_stack;
        public static final int font_icon_inside_temp = R.string.font_icon_inside_temp;
        public static final int font_icon_insight_detection = R.string.font_icon_insight_detection;
        public static final int font_icon_lightning = R.string.font_icon_lightning;
        public static final int font_icon_location = R.string.font_icon_location;
        public static final int font_icon_metro = R.string.font_icon_metro;
        public static final int font_icon_mood = R.string.font_icon_mood;
        public static final int font_icon_multiple_documents = R.string.font_icon_multiple_documents;
        public static final int font_icon_nav_data = R.string.font_icon_nav_data;
        public static final int font_icon_nav_home = R.string.font_icon_nav_home;
        public static final int font_icon_nav_mlog = R.string.font_icon_nav_mlog;
        public static final int font_icon_nav_progress = R.string.font_icon_nav_progress;
        public static final int font_icon_nav_settings = R.string.font_icon_nav_settings;
        public static final int font_icon_no = R.string.font_icon_no;
        public static final int font_icon_note_to_self = R.string.font_icon_note_to_self;
        public static final int font_icon_nt_gline_01 = R.string.font_icon_nt_gline_01;
        public static final int font_icon_nt_gline_02 = R.string.font_icon_nt_gline_02;
        public static final int font_icon_nt_gline_03 = R.string.font_icon_nt_gline_03;
        public static final int font_icon_nt_gline_04 = R.string.font_icon_nt_gline_04;
        public static final int font_icon_nt_gline_05 = R.string.font_icon_nt_gline_05;
        public static final int font_icon_nt_gline_06 = R.string.font_icon_nt_gline_06;
        public static final int font_icon_nt_gline_07 = R.string.font_icon_nt_gline_07;
        public static final int font_icon_outside_temp = R.string.font_icon_outside_temp;
        public static final int font_icon_pencil_01 = R.string.font_icon_pencil_01;
        public static final int font_icon_people_family = R.string.font_icon_people_family;
        public static final int font_icon_place = R.string.font_icon_place;
        public static final int font_icon_precipitation = R.string.font_icon_precipitation;
        public static final int font_icon_pressure_gauge = R.string.font_icon_pressure_gauge;
        public static final int font_icon_read = R.string.font_icon_read;
        public static final int font_icon_refresh = R.string.font_icon_refresh;
        public static final int font_icon_respiration_rate = R.string.font_icon_respiration_rate;
        public static final int font_icon_resting_hr = R.string.font_icon_resting_hr;
        public static final int font_icon_running = R.string.font_icon_running;
        public static final int font_icon_salt = R.string.font_icon_salt;
        public static final int font_icon_selected = R.string.font_icon_selected;
        public static final int font_icon_settings = R.string.font_icon_settings;
        public static final int font_icon_share = R.string.font_icon_share;
        public static final int font_icon_sleep_ave = R.string.font_icon_sleep_ave;
        public static final int font_icon_sleep_bad = R.string.font_icon_sleep_bad;
        public static final int font_icon_sleep_duration = R.string.font_icon_sleep_duration;
        public static final int font_icon_sleep_duration2 = R.string.font_icon_sleep_duration2;
        public static final int font_icon_sleep_efficiency = R.string.font_icon_sleep_efficiency;
        public static final int font_icon_sleep_exc = R.string.font_icon_sleep_exc;
        public static final int font_icon_sleep_goo = R.string.font_icon_sleep_goo;
        public static final int font_icon_sleep_med = R.string.font_icon_sleep_med;
        public static final int font_icon_sleep_session = R.string.font_icon_sleep_session;
        public static final int font_icon_sleeping = R.string.font_icon_sleeping;
        public static final int font_icon_sound_level = R.string.font_icon_sound_level;
        public static final int font_icon_speed = R.string.font_icon_speed;
        public static final int font_icon_stairs_climbed = R.string.font_icon_stairs_climbed;
        public static final int font_icon_steps = R.string.font_icon_steps;
        public static final int font_icon_stopwatch = R.string.font_icon_stopwatch;
        public static final int font_icon_sugar = R.string.font_icon_sugar;
        public static final int font_icon_sync = R.string.font_icon_sync;
        public static final int font_icon_thermometer_body = R.string.font_icon_thermometer_body;
        public static final int font_icon_train = R.string.font_icon_train;
        public static final int font_icon_tram = R.string.font_icon_tram;
        public static final int font_icon_unread = R.string.font_icon_unread;
        public static final int font_icon_uv_index = R.string.font_icon_uv_index;
        public static final int font_icon_vo2_max = R.string.font_icon_vo2_max;
        public static final int font_icon_walking = R.string.font_icon_walking;
        public static final int font_icon_water_intake = R.string.font_icon_water_intake;
        public static final int font_icon_water_intake_a = R.string.font_icon_water_intake_a;
        public static final int font_icon_weight = R.string.font_icon_weight;
        public static final int font_icon_wind_speed = R.string.font_icon_wind_speed;
        public static final int font_icon_yes = R.string.font_icon_yes;
        public static final int foodlogging_1_add_food_or_drink_btn = R.string.foodlogging_1_add_food_or_drink_btn;
        public static final int foodlogging_10_add_btn = R.string.foodlogging_10_add_btn;
        public static final int foodlogging_10_ok_btn = R.string.foodlogging_10_ok_btn;
        public static final int foodlogging_10_remove_btn = R.string.foodlogging_10_remove_btn;
        public static final int foodlogging_10_unsaved_text = R.string.foodlogging_10_unsaved_text;
        public static final int foodlogging_10_unsaved_title = R.string.foodlogging_10_unsaved_title;
        public static final int foodlogging_2_add_meal_text = R.string.foodlogging_2_add_meal_text;
        public static final int foodlogging_2_afternoon_snack_btn = R.string.foodlogging_2_afternoon_snack_btn;
        public static final int foodlogging_2_breakfast_btn = R.string.foodlogging_2_breakfast_btn;
        public static final int foodlogging_2_date_text = R.string.foodlogging_2_date_text;
        public static final int foodlogging_2_dinner_btn = R.string.foodlogging_2_dinner_btn;
        public static final int foodlogging_2_edit_date_data = R.string.foodlogging_2_edit_date_data;
        public static final int foodlogging_2_evening_snack_btn = R.string.foodlogging_2_evening_snack_btn;
        public static final int foodlogging_2_lunch_btn = R.string.foodlogging_2_lunch_btn;
        public static final int foodlogging_2_meals_text = R.string.foodlogging_2_meals_text;
        public static final int foodlogging_2_morning_snack_btn = R.string.foodlogging_2_morning_snack_btn;
        public static final int foodlogging_2_other_btn = R.string.foodlogging_2_other_btn;
        public static final int foodlogging_2_snacks_btn = R.string.foodlogging_2_snacks_btn;
        public static final int foodlogging_3_favorites_tab = R.string.foodlogging_3_favorites_tab;
        public static final int foodlogging_3_meal_time_data = R.string.foodlogging_3_meal_time_data;
        public static final int foodlogging_3_recent_entries_text = R.string.foodlogging_3_recent_entries_text;
        public static final int foodlogging_3_search_tab = R.string.foodlogging_3_search_tab;
        public static final int foodlogging_3_suggestions_text = R.string.foodlogging_3_suggestions_text;
        public static final int foodlogging_3_what_did_you_have_lbl = R.string.foodlogging_3_what_did_you_have_lbl;
        public static final int foodlogging_4_item_found_text = R.string.foodlogging_4_item_found_text;
        /**
         * foodlogging_4_item_found_text and foodlogging_4_items_found_text are two ordinary string
         * resources, not one plurals resource. Nothing here picks between them, so the caller must
         * decide which id to pass.
         */
        public static final int foodlogging_4_items_found_text = R.string.foodlogging_4_items_found_text;
        public static final int foodlogging_5_add_and_new_btn = R.string.foodlogging_5_add_and_new_btn;
        public static final int foodlogging_5_cant_load = R.string.foodlogging_5_cant_load;
        public static final int foodlogging_5_carbohydrate_text = R.string.foodlogging_5_carbohydrate_text;
        public static final int foodlogging_5_edit_and_or_add_title = R.string.foodlogging_5_edit_and_or_add_title;
        public static final int foodlogging_5_edit_serving_size_below_text = R.string.foodlogging_5_edit_serving_size_below_text;
        public static final int foodlogging_5_fat_text = R.string.foodlogging_5_fat_text;
        public static final int foodlogging_5_many_servings = R.string.foodlogging_5_many_servings;
        public static final int foodlogging_5_nutrition_data_text = R.string.foodlogging_5_nutrition_data_text;
        public static final int foodlogging_5_one_serving = R.string.foodlogging_5_one_serving;
        public static final int foodlogging_5_other_text = R.string.foodlogging_5_other_text;
        public static final int foodlogging_5_protein_text = R.string.foodlogging_5_protein_text;
        public static final int foodlogging_5_save_btn = R.string.foodlogging_5_save_btn;
        public static final int foodlogging_5_serving_size_text = R.string.foodlogging_5_serving_size_text;
        public static final int foodlogging_5_sodium_text = R.string.foodlogging_5_sodium_text;
        public static final int foodlogging_5_sugar_text = R.string.foodlogging_5_sugar_text;
        public static final int foodlogging_6_add_new_btn = R.string.foodlogging_6_add_new_btn;
        public static final int foodlogging_6_add_this_meal_to_your_favourites_btn = R.string.foodlogging_6_add_this_meal_to_your_favourites_btn;
        public static final int foodlogging_6_add_to_lunch_title = R.string.foodlogging_6_add_to_lunch_title;
        public static final int foodlogging_6_item_text = R.string.foodlogging_6_item_text;
        public static final int foodlogging_6_items_text = R.string.foodlogging_6_items_text;
        public static final int foodlogging_6_remove_favorite = R.string.foodlogging_6_remove_favorite;
        public static final int foodlogging_6_remove_item_btn = R.string.foodlogging_6_remove_item_btn;
        public static final int foodlogging_7_add_btn = R.string.foodlogging_7_add_btn;
        public static final int foodlogging_7_add_to_favourites_title = R.string.foodlogging_7_add_to_favourites_title;
        public static final int foodlogging_7_name_your_meal_text = R.string.foodlogging_7_name_your_meal_text;
        public static final int foodlogging_8_added_to_favourites_btn = R.string.foodlogging_8_added_to_favourites_btn;
        public static final int foodlogging_9_clear_btn = R.string.foodlogging_9_clear_btn;
        public static final int foodlogging_diary_meal_row_items_format = R.string.foodlogging_diary_meal_row_items_format;
        public static final int foodlogging_duplicate_favorite = R.string.foodlogging_duplicate_favorite;
        public static final int foodlogging_favorite_added = R.string.foodlogging_favorite_added;
        public static final int foodlogging_favorite_change_item = R.string.foodlogging_favorite_change_item;
        public static final int foodlogging_favorite_remove_item = R.string.foodlogging_favorite_remove_item;
        public static final int foodlogging_favorite_removed_item = R.string.foodlogging_favorite_removed_item;
        public static final int foodlogging_same_as_yesterday = R.string.foodlogging_same_as_yesterday;
        public static final int foodlogging_servings_empty_multiplier = R.string.foodlogging_servings_empty_multiplier;
        public static final int forgot_answer = R.string.forgot_answer;
        public static final int forgot_password_answer_question_header = R.string.forgot_password_answer_question_header;
        public static final int forgot_password_failed_to_send_code = R.string.forgot_password_failed_to_send_code;
        public static final int forgot_password_header_text = R.string.forgot_password_header_text;
        public static final int forgot_password_incorrect_code_security_answers = R.string.forgot_password_incorrect_code_security_answers;
        public static final int forgot_password_incorrect_security_questions_and_answers = R.string.forgot_password_incorrect_security_questions_and_answers;
        public static final int forgot_password_invalid_recovery_code = R.string.forgot_password_invalid_recovery_code;
        public static final int forgot_password_recovery_code_text = R.string.forgot_password_recovery_code_text;
        public static final int forgot_password_reset_my_password = R.string.forgot_password_reset_my_password;
        public static final int forgot_password_reset_successful = R.string.forgot_password_reset_successful;
        public static final int forgot_password_user_no_exist = R.string.forgot_password_user_no_exist;
        public static final int forgot_pw_btn = R.string.forgot_pw_btn;
        public static final int forgot_pw_explantion = R.string.forgot_pw_explantion;
        public static final int forgot_pw_explantion_china = R.string.forgot_pw_explantion_china;
        public static final int forgot_pw_explantion_row = R.string.forgot_pw_explantion_row;
        public static final int forgot_pw_text = R.string.forgot_pw_text;
        public static final int forgot_pw_title = R.string.forgot_pw_title;
        public static final int forgot_your_answers = R.string.forgot_your_answers;
        public static final int four_streams = R.string.four_streams;
        public static final int g_text = R.string.g_text;
        public static final int general_app_settings_text = R.string.general_app_settings_text;
        public static final int generic_health_band_update_available_text1 = R.string.generic_health_band_update_available_text1;
        public static final int generic_health_band_update_available_text2 = R.string.generic_health_band_update_available_text2;
        public static final int generic_health_band_update_available_title = R.string.generic_health_band_update_available_title;
        public static final int generic_health_watch_update_available_text1 = R.string.generic_health_watch_update_available_text1;
        public static final int generic_health_watch_update_available_title = R.string.generic_health_watch_update_available_title;
        public static final int generic_update_available_text = R.string.generic_update_available_text;
        public static final int generic_update_available_title = R.string.generic_update_available_title;
        public static final int generic_update_cancel_message = R.string.generic_update_cancel_message;
        public static final int generic_update_cancel_text1 = R.string.generic_update_cancel_text1;
        public static final int generic_update_cancel_text2 = R.string.generic_update_cancel_text2;
        public static final int generic_update_cancel_title = R.string.generic_update_cancel_title;
        public static final int generic_update_complete_text = R.string.generic_update_complete_text;
        public static final int generic_update_complete_title = R.string.generic_update_complete_title;
        public static final int generic_update_failed_popup_message = R.string.generic_update_failed_popup_message;
        public static final int generic_update_failed_popup_negative = R.string.generic_update_failed_popup_negative;
        public static final int generic_update_failed_popup_positive = R.string.generic_update_failed_popup_positive;
        /**
         * Each field compiles to its own constant-pool entries. If the R values are not
         * compile-time constants, it also adds a getstatic and a putstatic of 3 bytes each to the
         * static initializer. With roughly 1,900 fields that is about 11,400 bytes, against the
         * 65,535-byte limit the class file format sets on one method's code.
         */
        public static final int generic_update_failed_title = R.string.generic_update_failed_title;
        public static final int generic_update_in_progress_determining_duration_text = R.string.generic_update_in_progress_determining_duration_text;
        public static final int generic_update_in_progress_text1 = R.string.generic_update_in_progress_text1;
        public static final int generic_update_in_progress_text2 = R.string.generic_update_in_progress_text2;
        public static final int generic_update_in_progress_text2_minutes = R.string.generic_update_in_progress_text2_minutes;
        public static final int generic_update_in_progress_title = R.string.generic_update_in_progress_title;
        // Get Active
        public static final int get_active_a_be_more_active_text = R.string.get_active_a_be_more_active_text;
        public static final int get_active_a_be_more_active_title = R.string.get_active_a_be_more_active_title;
        public static final int get_active_a_get_active_btn = R.string.get_active_a_get_active_btn;
        public static final int get_active_a_get_active_text = R.string.get_active_a_get_active_text;
        public static final int get_active_a_get_fit_btn = R.string.get_active_a_get_fit_btn;
        public static final int get_active_a_get_fit_text = R.string.get_active_a_get_fit_text;
        public static final int get_active_a_get_healthy_btn = R.string.get_active_a_get_healthy_btn;
        public static final int get_active_a_get_healthy_text = R.string.get_active_a_get_healthy_text;
        public static final int get_active_a_setting_track_failed_text = R.string.get_active_a_setting_track_failed_text;
        public static final int get_active_a_setting_track_text = R.string.get_active_a_setting_track_text;
        public static final int get_active_b_your_progress_text1 = R.string.get_active_b_your_progress_text1;
        public static final int get_active_b_your_progress_text2 = R.string.get_active_b_your_progress_text2;
        public static final int get_active_b_your_progress_title = R.string.get_active_b_your_progress_title;
        public static final int get_active_c_edit_goal_or_stop_program_text = R.string.get_active_c_edit_goal_or_stop_program_text;
        public static final int get_active_c_edit_my_goal_btn = R.string.get_active_c_edit_my_goal_btn;
        public static final int get_active_c_stop_or_choose_new_btn = R.string.get_active_c_stop_or_choose_new_btn;
        public static final int get_active_f_get_active_text1 = R.string.get_active_f_get_active_text1;
        public static final int get_active_f_get_active_text2 = R.string.get_active_f_get_active_text2;
        public static final int get_active_f_get_active_title = R.string.get_active_f_get_active_title;
        public static final int get_active_type_get_fit = R.string.get_active_type_get_fit;
        public static final int get_active_type_get_healthy = R.string.get_active_type_get_healthy;
        public static final int get_active_type_get_moving = R.string.get_active_type_get_moving;
        public static final int getting_active_means_to_be_more_active_text = R.string.getting_active_means_to_be_more_active_text;
        public static final int gh_FTU_all_data = R.string.gh_FTU_all_data;
        public static final int gh_FTU_graphs = R.string.gh_FTU_graphs;
        public static final int gh_auto_logout = R.string.gh_auto_logout;
        public static final int gh_china_onboard_error1 = R.string.gh_china_onboard_error1;
        public static final int gh_china_onboard_error10 = R.string.gh_china_onboard_error10;
        public static final int gh_china_onboard_error2 = R.string.gh_china_onboard_error2;
        public static final int gh_china_onboard_error3 = R.string.gh_china_onboard_error3;
        public static final int gh_china_onboard_error4 = R.string.gh_china_onboard_error4;
        public static final int gh_china_onboard_error5 = R.string.gh_china_onboard_error5;
        public static final int gh_china_onboard_error6 = R.string.gh_china_onboard_error6;
        public static final int gh_china_onboard_error7 = R.string.gh_china_onboard_error7;
        public static final int gh_china_onboard_error8 = R.string.gh_china_onboard_error8;
        public static final int gh_china_onboard_error9 = R.string.gh_china_onboard_error9;
        public static final int gh_consent_share_data_btn = R.string.gh_consent_share_data_btn;
        public static final int gh_expert_coaching_btn = R.string.gh_expert_coaching_btn;
        /**
         * The gh_kba fields form a numbered run from 1 to 7. Their ids are not guaranteed to be
         * consecutive, so a loop over them should index an explicit array of the seven fields, not
         * compute ids.
         */
        public static final int gh_kba1 = R.string.gh_kba1;
        public static final int gh_kba2 = R.string.gh_kba2;
        public static final int gh_kba3 = R.string.gh_kba3;
        public static final int gh_kba4 = R.string.gh_kba4;
        public static final int gh_kba5 = R.string.gh_kba5;
        public static final int gh_kba6 = R.string.gh_kba6;
        public static final int gh_kba7 = R.string.gh_kba7;
        public static final int gh_unicare_activate_btn = R.string.gh_unicare_activate_btn;
        public static final int gh_unicare_activate_later_btn = R.string.gh_unicare_activate_later_btn;
        public static final int gh_unicare_activate_later_msg = R.string.gh_unicare_activate_later_msg;
        public static final int gh_unicare_activate_now_btn = R.string.gh_unicare_activate_now_btn;
        public static final int gh_unicare_days_left_to_activate_msg = R.string.gh_unicare_days_left_to_activate_msg;
        public static final int gh_unicare_screen_title_text = R.string.gh_unicare_screen_title_text;
        public static final int gh_unicare_send_consent_failed_message = R.string.gh_unicare_send_consent_failed_message;
        public static final int gh_unicare_stop_coaching_btn = R.string.gh_unicare_stop_coaching_btn;
        public static final int gh_unicare_stop_now_btn = R.string.gh_unicare_stop_now_btn;
        public static final int gh_unicare_stop_now_msg = R.string.gh_unicare_stop_now_msg;
        public static final int gh_unicare_stop_now_title = R.string.gh_unicare_stop_now_title;
        public static final int gh_unicare_subscription_days_left_msg = R.string.gh_unicare_subscription_days_left_msg;
        public static final int ghost_text_phone_number = R.string.ghost_text_phone_number;
        public static final int go_back_btn = R.string.go_back_btn;
        public static final int go_to_dashboard_btn = R.string.go_to_dashboard_btn;
        public static final int go_to_website = R.string.go_to_website;
        public static final int goal_setting_failed = R.string.goal_setting_failed;
        // Goal Setting Strings
        public static final int goal_setting_targets_explained = R.string.goal_setting_targets_explained;
        public static final int good_to_go_thanks_text = R.string.good_to_go_thanks_text;
        public static final int got_a_code = R.string.got_a_code;
        public static final int got_it_text = R.string.got_it_text;
        public static final int graph_12hour_scale = R.string.graph_12hour_scale;
        public static final int graph_1hour_scale = R.string.graph_1hour_scale;
        public static final int graph_1month_scale = R.string.graph_1month_scale;
        public static final int graph_1week_scale = R.string.graph_1week_scale;
        public static final int graph_24hour_scale = R.string.graph_24hour_scale;
        public static final int graph_4hour_scale = R.string.graph_4hour_scale;
        public static final int graph_load_data_failed = R.string.graph_load_data_failed;
        public static final int graph_no_sleep_data = R.string.graph_no_sleep_data;
        // Guides
        public static final int guides_body_analysis_scale = R.string.guides_body_analysis_scale;
        public static final int gh_china_have_voucher = R.string.gh_china_have_voucher;
        public static final int guides_health_band = R.string.guides_health_band;
        public static final int guides_upper_arm_blood_pressure = R.string.guides_upper_arm_blood_pressure;
        public static final int guides_wrist_blood_pressure = R.string.guides_wrist_blood_pressure;
        public static final int habits_a_percentage_text = R.string.habits_a_percentage_text;
        public static final int habits_a_your_tracking_stats_text1 = R.string.habits_a_your_tracking_stats_text1;
        public static final int habits_a_your_tracking_stats_text2 = R.string.habits_a_your_tracking_stats_text2;
        public static final int habits_a_your_tracking_stats_title = R.string.habits_a_your_tracking_stats_title;
        public static final int habits_b_decide_to_stop_tracking_text = R.string.habits_b_decide_to_stop_tracking_text;
        public static final int habits_b_stop_tracking_btn = R.string.habits_b_stop_tracking_btn;
        public static final int habits_c_active_calories_text = R.string.habits_c_active_calories_text;
        public static final int habits_c_active_minutes_text = R.string.habits_c_active_minutes_text;
        public static final int habits_c_steps_text = R.string.habits_c_steps_text;
        public static final int habits_c_your_daily_targets_text = R.string.habits_c_your_daily_targets_text;
        public static final int habits_c_your_daily_targets_title = R.string.habits_c_your_daily_targets_title;
        public static final int habits_f_habits_text1 = R.string.habits_f_habits_text1;
        public static final int habits_f_habits_text2 = R.string.habits_f_habits_text2;
        public static final int habits_f_habits_title = R.string.habits_f_habits_title;
        public static final int hamburger_dashboard_title = R.string.hamburger_dashboard_title;
        public static final int hamburger_my_goals_text = R.string.hamburger_my_goals_text;
        public static final int hamburger_my_profile_text = R.string.hamburger_my_profile_text;
        public static final int hamburger_mydata_text = R.string.hamburger_mydata_text;
        public static final int hamburger_newsfeed_text = R.string.hamburger_newsfeed_text;
        // Menu Strings
        public static final int hamburger_settings_text = R.string.hamburger_settings_text;
        public static final int handedness_title = R.string.handedness_title;
        public static final int handedness_title_description = R.string.handedness_title_description;
        public static final int handedness_title_instruction = R.string.handedness_title_instruction;
        public static final int handedness_value_lefthanded = R.string.handedness_value_lefthanded;
        public static final int handedness_value_mixedhanded = R.string.handedness_value_mixedhanded;
        public static final int handedness_value_righthanded = R.string.handedness_value_righthanded;
        public static final int handedness_value_unknown = R.string.handedness_value_unknown;
        public static final int have_a_code = R.string.have_a_code;
        public static final int have_a_great_day_text = R.string.have_a_great_day_text;
        public static final int having_problems_with_email = R.string.having_problems_with_email;
        public static final int health_data_label = R.string.health_data_label;
        public static final int healthkit_activation_after_text = R.string.healthkit_activation_after_text;
        // Apple Health Kit Strings
        public static final int healthkit_activation_before_text_1 = R.string.healthkit_activation_before_text_1;
        public static final int healthkit_activation_before_text_2 = R.string.healthkit_activation_before_text_2;
        public static final int healthkit_activation_button_text = R.string.healthkit_activation_button_text;
        public static final int healthkit_label = R.string.healthkit_label;
        public static final int healthkit_step1_text = R.string.healthkit_step1_text;
        public static final int healthkit_step2_text = R.string.healthkit_step2_text;
        public static final int healthkit_step3_text = R.string.healthkit_step3_text;
        public static final int heart_rate_avg_text = R.string.heart_rate_avg_text;
        public static final int heart_rate_text = R.string.heart_rate_text;
        public static final int heart_rate_zone_1_text = R.string.heart_rate_zone_1_text;
        public static final int heart_rate_zone_2_text = R.string.heart_rate_zone_2_text;
        public static final int heart_rate_zone_3_text = R.string.heart_rate_zone_3_text;
        public static final int heart_rate_zone_4_text = R.string.heart_rate_zone_4_text;
        public static final int heart_rate_zones_text = R.string.heart_rate_zones_text;
        public static final int heart_text = R.string.heart_text;
        public static final int height_text = R.string.height_text;
        public static final int height_weight_title = R.string.height_weight_title;
        public static final int help_air_manual = R.string.help_air_manual;
        public static final int help_faq_title = R.string.help_faq_title;
        // Faq Screen Items
        public static final int help_faq_title_device = R.string.help_faq_title_device;
        public static final int help_faq_title_text = R.string.help_faq_title_text;
        public static final int help_guides_quick_guide = R.string.help_guides_quick_guide;
        // Help Guides Items
        public static final int help_guides_title = R.string.help_guides_title;
        public static final int help_guides_user_manual = R.string.help_guides_user_manual;
        public static final int help_main_vc_contact_button_call = R.string.help_main_vc_contact_button_call;
        public static final int help_main_vc_contact_button_chat = R.string.help_main_vc_contact_button_chat;
        public static final int help_main_vc_contact_button_email = R.string.help_main_vc_contact_button_email;
        public static final int help_main_vc_contact_us = R.string.help_main_vc_contact_us;
        public static final int help_main_vc_contact_us_Saturday = R.string.help_main_vc_contact_us_Saturday;
        public static final int help_main_vc_contact_us_phone = R.string.help_main_vc_contact_us_phone;
        public static final int help_main_vc_contact_us_phone_fallback = R.string.help_main_vc_contact_us_phone_fallback;
        // Help Main Items
        public static final int help_main_vc_contact_us_visit_philips = R.string.help_main_vc_contact_us_visit_philips;
        public static final int help_main_vc_contact_us_visit_philips_link_text = R.string.help_main_vc_contact_us_visit_philips_link_text;
        public static final int help_main_vc_contact_us_week = R.string.help_main_vc_contact_us_week;
        public static final int help_main_vc_dashboard = R.string.help_main_vc_dashboard;
        public static final int help_main_vc_faq_cell = R.string.help_main_vc_faq_cell;
        public static final int help_main_vc_guides_cell = R.string.help_main_vc_guides_cell;
        public static final int help_main_vc_help_yourself = R.string.help_main_vc_help_yourself;
        public static final int help_main_vc_newsfeed = R.string.help_main_vc_newsfeed;
        public static final int help_main_vc_title = R.string.help_main_vc_title;
        public static final int help_main_vc_your_data = R.string.help_main_vc_your_data;
        public static final int help_main_vc_your_goals = R.string.help_main_vc_your_goals;
        public static final int help_main_vc_your_profile = R.string.help_main_vc_your_profile;
        public static final int help_send_button = R.string.help_send_button;
        public static final int help_va_textfield_placeholder = R.string.help_va_textfield_placeholder;
        public static final int help_va_welcome_message = R.string.help_va_welcome_message;
        public static final int here_actual_calories_will_show_text = R.string.here_actual_calories_will_show_text;
        public static final int here_to_help_text = R.string.here_to_help_text;
        public static final int here_to_help_title = R.string.here_to_help_title;
        public static final int hh_btn_card_learn_more = R.string.hh_btn_card_learn_more;
        public static final int hh_btn_vc_dialogue_continue = R.string.hh_btn_vc_dialogue_continue;
        public static final int hh_nutritional_guidelines_title = R.string.hh_nutritional_guidelines_title;
        public static final int hh_upgrade_non_dimissable = R.string.hh_upgrade_non_dimissable;
        public static final int hmd_waiting_cancel = R.string.hmd_waiting_cancel;
        public static final int hmd_waiting_for_bpm = R.string.hmd_waiting_for_bpm;
        public static final int hmd_waiting_for_scale = R.string.hmd_waiting_for_scale;
        public static final int hmd_waiting_for_thermometer = R.string.hmd_waiting_for_thermometer;
        public static final int hmd_waiting_title = R.string.hmd_waiting_title;
        public static final int hours_ago = R.string.hours_ago;
        public static final int hr_zone_unit = R.string.hr_zone_unit;
        public static final int i_do_not_have_a_device = R.string.i_do_not_have_a_device;
        public static final int i_want_to_get_more_active_btn = R.string.i_want_to_get_more_active_btn;
        public static final int i_want_to_lose_weight_btn = R.string.i_want_to_lose_weight_btn;
        public static final int icon_moonshot_icon_font_ttf = R.string.icon_moonshot_icon_font_ttf;
        public static final int important_data_you_will_find_in_main_bubble_text = R.string.important_data_you_will_find_in_main_bubble_text;
        public static final int install_btn = R.string.install_btn;
        public static final int install_update_btn = R.string.install_update_btn;
        public static final int invalid_phone_number_text = R.string.invalid_phone_number_text;
        public static final int ios_location_always_in_use_explanation_text = R.string.ios_location_always_in_use_explanation_text;
        public static final int just_now = R.string.just_now;
        public static final int kcal_text = R.string.kcal_text;
        public static final int language_settings_error_text = R.string.language_settings_error_text;
        public static final int language_settings_error_title = R.string.language_settings_error_title;
        public static final int last_month = R.string.last_month;
        public static final int last_week = R.string.last_week;
        /**
         * last_week and last_weeks are distinct resources with distinct ids. Dropping or merging
         * one of them in the resource files removes the matching R field and breaks only that line
         * here.
         */
        public static final int last_weeks = R.string.last_weeks;
        public static final int later_btn = R.string.later_btn;
        public static final int latest_weight_reading_displayed = R.string.latest_weight_reading_displayed;
        public static final int lblElevationM = R.string.lblElevationM;
        public static final int lblHeightCm = R.string.lblHeightCm;
        public static final int lblHeightFeet = R.string.lblHeightFeet;
        public static final int lblHeightFeetFull = R.string.lblHeightFeetFull;
        public static final int lblHeightInches = R.string.lblHeightInches;
        public static final int learn_more_about_health_text = R.string.learn_more_about_health_text;
        public static final int learn_text = R.string.learn_text;
        public static final int learn_title = R.string.learn_title;
        public static final int lblHour = R.string.lblHour;
        public static final int lblMinute = R.string.lblMinute;
        public static final int lblPercentage = R.string.lblPercentage;
        public static final int lblRemove = R.string.lblRemove;
        public static final int lblSelHeight = R.string.lblSelHeight;
        public static final int lblWeightKg = R.string.lblWeightKg;
        public static final int lblWeightPounds = R.string.lblWeightPounds;
        public static final int lets_get_started = R.string.lets_get_started;
        public static final int loading_newsfeed_text = R.string.loading_newsfeed_text;
        public static final int loading_text = R.string.loading_text;
        public static final int location_sync_automatically = R.string.location_sync_automatically;
        public static final int logging_out_text = R.string.logging_out_text;
        public static final int login_account_locked = R.string.login_account_locked;
        public static final int login_details_not_found = R.string.login_details_not_found;
        public static final int login_user_under_allowed_age = R.string.login_user_under_allowed_age;
        public static final int looking_for_devices_text = R.string.looking_for_devices_text;
        public static final int lose_weight_a_calories_text = R.string.lose_weight_a_calories_text;
        public static final int lose_weight_a_i_want_to_lose_text = R.string.lose_weight_a_i_want_to_lose_text;
        public static final int lose_weight_a_lose_weight_text = R.string.lose_weight_a_lose_weight_text;
        public static final int lose_weight_a_lose_weight_title = R.string.lose_weight_a_lose_weight_title;
        public static final int lose_weight_a_losing_10_kg_text = R.string.lose_weight_a_losing_10_kg_text;
        public static final int lose_weight_a_set_goal_btn = R.string.lose_weight_a_set_goal_btn;
        public static final int lose_weight_a_set_goal_failed_text = R.string.lose_weight_a_set_goal_failed_text;
        public static final int lose_weight_a_set_goal_text = R.string.lose_weight_a_set_goal_text;
        public static final int lose_weight_a_week_text = R.string.lose_weight_a_week_text;
        public static final int lose_weight_a_weeks_text = R.string.lose_weight_a_weeks_text;
        public static final int lose_weight_b_confirming_message_set_goal_text = R.string.lose_weight_b_confirming_message_set_goal_text;
        public static final int lose_weight_b_yes_lets_do_it_btn = R.string.lose_weight_b_yes_lets_do_it_btn;
        public static final int lose_weight_d_weight_kg_text = R.string.lose_weight_d_weight_kg_text;
        public static final int lose_weight_d_your_progress_text1 = R.string.lose_weight_d_your_progress_text1;
        public static final int lose_weight_d_your_progress_text2 = R.string.lose_weight_d_your_progress_text2;
        public static final int lose_weight_d_your_progress_title = R.string.lose_weight_d_your_progress_title;
        public static final int lose_weight_e_edit_goal_message_text = R.string.lose_weight_e_edit_goal_message_text;
        public static final int lose_weight_e_edit_my_goal_btn = R.string.lose_weight_e_edit_my_goal_btn;
        public static final int lose_weight_e_stop_or_choose_new_btn = R.string.lose_weight_e_stop_or_choose_new_btn;
        public static final int lose_weight_f_lose_weight_text1 = R.string.lose_weight_f_lose_weight_text1;
        public static final int lose_weight_f_lose_weight_text2 = R.string.lose_weight_f_lose_weight_text2;
        public static final int lose_weight_f_lose_weight_title = R.string.lose_weight_f_lose_weight_title;
        public static final int lose_weight_f_start_new_program_btn = R.string.lose_weight_f_start_new_program_btn;
        public static final int lose_weight_g_choose_another_goal_btn = R.string.lose_weight_g_choose_another_goal_btn;
        public static final int lose_weight_g_lose_weight_text1 = R.string.lose_weight_g_lose_weight_text1;
        public static final int lose_weight_g_lose_weight_text2 = R.string.lose_weight_g_lose_weight_text2;
        public static final int lose_weight_g_lose_weight_title = R.string.lose_weight_g_lose_weight_title;
        public static final int lose_weight_goal_dsh_calorie_intake_text = R.string.lose_weight_goal_dsh_calorie_intake_text;
        public static final int m_data_body_mass_index_title = R.string.m_data_body_mass_index_title;
        public static final int manage_coach_consent_title = R.string.manage_coach_consent_title;
        public static final int manage_consent_allow_text = R.string.manage_consent_allow_text;
        public static final int manage_consent_text = R.string.manage_consent_text;
        public static final int manage_consent_title = R.string.manage_consent_title;
        public static final int manage_goal_app_help__settings_profile = R.string.manage_goal_app_help__settings_profile;
        public static final int manage_notifications_btn = R.string.manage_notifications_btn;
        public static final int manage_notifications_feedback_targets_btn = R.string.manage_notifications_feedback_targets_btn;
        public static final int manage_notifications_insights_btn = R.string.manage_notifications_insights_btn;
        public static final int manage_notifications_reminders_btn = R.string.manage_notifications_reminders_btn;
        public static final int manage_notifications_system_btn = R.string.manage_notifications_system_btn;
        public static final int manage_notifications_text = R.string.manage_notifications_text;
        public static final int manage_notifications_title = R.string.manage_notifications_title;
        public static final int manual_body_analysis_scale_link = R.string.manual_body_analysis_scale_link;
        public static final int manual_ear_thermometer_link = R.string.manual_ear_thermometer_link;
        public static final int manual_health_watch_link = R.string.manual_health_watch_link;
        public static final int manual_input_accept_conent_desc = R.string.manual_input_accept_conent_desc;
        public static final int manual_input_cancel_conent_desc = R.string.manual_input_cancel_conent_desc;
        public static final int manual_input_change_conent_desc = R.string.manual_input_change_conent_desc;
        public static final int manual_input_value_conent_desc = R.string.manual_input_value_conent_desc;
        public static final int manual_upper_arm_bpm_link = R.string.manual_upper_arm_bpm_link;
        public static final int manual_wrist_bpm_link = R.string.manual_wrist_bpm_link;
        public static final int marketing_merchandizing_title = R.string.marketing_merchandizing_title;
        public static final int marketing_opt_clickable_text = R.string.marketing_opt_clickable_text;
        public static final int marketing_opt_in_explanation = R.string.marketing_opt_in_explanation;
        public static final int marketing_opt_in_label = R.string.marketing_opt_in_label;
        public static final int marketing_opt_in_text = R.string.marketing_opt_in_text;
        public static final int max_text = R.string.max_text;
        public static final int measurements_have_been_added_text = R.string.measurements_have_been_added_text;
        public static final int menu_btn = R.string.menu_btn;
        public static final int menu_info = R.string.menu_info;
        public static final int meta_text = R.string.meta_text;
        public static final int metrics_bpm = R.string.metrics_bpm;
        public static final int metrics_hour_min = R.string.metrics_hour_min;
        public static final int metrics_kg_m2 = R.string.metrics_kg_m2;
        public static final int metrics_steps = R.string.metrics_steps;
        public static final int mg_text = R.string.mg_text;
        public static final int min = R.string.min;
        public static final int min_text = R.string.min_text;
        public static final int mins_text = R.string.mins_text;
        public static final int minute_text = R.string.minute_text;
        public static final int minutes_ago = R.string.minutes_ago;
        public static final int minutes_text = R.string.minutes_text;
        public static final int mobile_nr_label = R.string.mobile_nr_label;
        public static final int months_ago = R.string.months_ago;
        public static final int moolight_text_forget_band_1 = R.string.moolight_text_forget_band_1;
        public static final int moolight_text_forget_band_2 = R.string.moolight_text_forget_band_2;
        public static final int moolight_text_forget_band_3 = R.string.moolight_text_forget_band_3;
        public static final int moolight_text_forget_band_4 = R.string.moolight_text_forget_band_4;
        public static final int moolight_text_forget_band_5 = R.string.moolight_text_forget_band_5;
        public static final int moolight_text_forget_band_6 = R.string.moolight_text_forget_band_6;
        // MoonLight onboarding
        public static final int moolight_title_forget_band = R.string.moolight_title_forget_band;
        public static final int moonlight_btn_band_active = R.string.moonlight_btn_band_active;
        public static final int moonlight_btn_band_charging = R.string.moonlight_btn_band_charging;
        public static final int moonlight_btn_both = R.string.moonlight_btn_both;
        public static final int moonlight_btn_choose_goal = R.string.moonlight_btn_choose_goal;
        public static final int moonlight_btn_connect_how = R.string.moonlight_btn_connect_how;
        public static final int moonlight_btn_continue_pairing = R.string.moonlight_btn_continue_pairing;
        public static final int moonlight_btn_factory_reset = R.string.moonlight_btn_factory_reset;
        public static final int moonlight_btn_found = R.string.moonlight_btn_found;
        public static final int moonlight_btn_go_bluetooth = R.string.moonlight_btn_go_bluetooth;
        public static final int moonlight_btn_health_band_tips = R.string.moonlight_btn_health_band_tips;
        public static final int moonlight_btn_help_faq = R.string.moonlight_btn_help_faq;
        public static final int moonlight_btn_left_handed = R.string.moonlight_btn_left_handed;
        public static final int moonlight_btn_left_wrist = R.string.moonlight_btn_left_wrist;
        public static final int moonlight_btn_next = R.string.moonlight_btn_next;
        public static final int moonlight_btn_no = R.string.moonlight_btn_no;
        public static final int moonlight_btn_no_charger = R.string.moonlight_btn_no_charger;
        public static final int moonlight_btn_no_icon = R.string.moonlight_btn_no_icon;
        public static final int moonlight_btn_no_thanks = R.string.moonlight_btn_no_thanks;
        public static final int moonlight_btn_not_charging = R.string.moonlight_btn_not_charging;
        public static final int moonlight_btn_not_included = R.string.moonlight_btn_not_included;
        public static final int moonlight_btn_not_working = R.string.moonlight_btn_not_working;
        public static final int moonlight_btn_ok_done = R.string.moonlight_btn_ok_done;
        /**
         * Adding a string resource does not make it reachable through this class. A matching line
         * has to be added here; otherwise callers go to R.string directly.
         */
        public static final int moonlight_btn_power_sources = R.string.moonlight_btn_power_sources;
        public static final int moonlight_btn_ready_pair = R.string.moonlight_btn_ready_pair;
        public static final int moonlight_btn_right_handed = R.string.moonlight_btn_right_handed;
        public static final int moonlight_btn_right_wrist = R.string.moonlight_btn_right_wrist;
        public static final int moonlight_btn_skip = R.string.moonlight_btn_skip;
        public static final int moonlight_btn_skip_for_now = R.string.moonlight_btn_skip_for_now;
        public static final int moonlight_btn_start_pairing = R.string.moonlight_btn_start_pairing;
        public static final int moonlight_btn_still_inactive = R.string.moonlight_btn_still_inactive;
        public static final int moonlight_btn_try_again = R.string.moonlight_btn_try_again;
        public static final int moonlight_btn_yes = R.string.moonlight_btn_yes;
        public static final int moonlight_btn_yes_auto_sync = R.string.moonlight_btn_yes_auto_sync;
        public static final int moonlight_btn_yes_not_working = R.string.moonlight_btn_yes_not_working;
        public static final int moonlight_btn_yes_try_again = R.string.moonlight_btn_yes_try_again;
        public static final int moonlight_manual_7411_11 = R.string.moonlight_manual_7411_11;
        public static final int moonlight_manual_7411_21 = R.string.moonlight_manual_7411_21;
        public static final int moonlight_manual_7412_11 = R.string.moonlight_manual_7412_11;
        public static final int moonlight_manual_7412_21 = R.string.moonlight_manual_7412_21;
        public static final int moonlight_manual_DE_7411_11 = R.string.moonlight_manual_DE_7411_11;
        public static final int moonlight_manual_UK_7411_11 = R.string.moonlight_manual_UK_7411_11;
        public static final int moonlight_manual_UK_7411_21 = R.string.moonlight_manual_UK_7411_21;
        public static final int moonlight_manual_UK_7412_11 = R.string.moonlight_manual_UK_7412_11;
        public static final int moonlight_manual_UK_7412_21 = R.string.moonlight_manual_UK_7412_21;
        public static final int moonlight_label_enter_height = R.string.moonlight_label_enter_height;
        public static final int moonlight_label_enter_weight = R.string.moonlight_label_enter_weight;
        public static final int moonlight_label_height = R.string.moonlight_label_height;
        public static final int moonlight_label_weight = R.string.moonlight_label_weight;
        public static final int moonlight_pairing_step1 = R.string.moonlight_pairing_step1;
        public static final int moonlight_pairing_step2 = R.string.moonlight_pairing_step2;
        public static final int moonlight_pairing_step3 = R.string.moonlight_pairing_step3;
        public static final int moonlight_popup_another_tracker_upair = R.string.moonlight_popup_another_tracker_upair;
        public static final int moonlight_popup_ios_text_issues = R.string.moonlight_popup_ios_text_issues;
        public static final int moonlight_popup_ios_title_sorry = R.string.moonlight_popup_ios_title_sorry;
        public static final int moonlight_popup_text_bluetooth_on = R.string.moonlight_popup_text_bluetooth_on;
        public static final int moonlight_popup_text_bluetooth_pair = R.string.moonlight_popup_text_bluetooth_pair;
        public static final int moonlight_popup_text_internet = R.string.moonlight_popup_text_internet;
        public static final int moonlight_popup_text_internet_connection = R.string.moonlight_popup_text_internet_connection;
        public static final int moonlight_popup_text_location_request = R.string.moonlight_popup_text_location_request;
        public static final int moonlight_popup_text_remove_band = R.string.moonlight_popup_text_remove_band;
        public static final int moonlight_popup_title_bluetooth_on = R.string.moonlight_popup_title_bluetooth_on;
        public static final int moonlight_popup_title_bluetooth_pair = R.string.moonlight_popup_title_bluetooth_pair;
        public static final int moonlight_popup_title_internet = R.string.moonlight_popup_title_internet;
        public static final int moonlight_popup_title_internet_connection = R.string.moonlight_popup_title_internet_connection;
        public static final int moonlight_popup_title_location_request = R.string.moonlight_popup_title_location_request;
        public static final int moonlight_popup_unpairing = R.string.moonlight_popup_unpairing;
        public static final int moonlight_text_activate_band = R.string.moonlight_text_activate_band;
        public static final int moonlight_text_automatic_sync = R.string.moonlight_text_automatic_sync;
        public static final int moonlight_text_band_asleep = R.string.moonlight_text_band_asleep;
        public static final int moonlight_text_band_charged = R.string.moonlight_text_band_charged;
        public static final int moonlight_text_band_set = R.string.moonlight_text_band_set;
        public static final int moonlight_text_band_unpaired_1 = R.string.moonlight_text_band_unpaired_1;
        public static final int moonlight_text_band_unpaired_2 = R.string.moonlight_text_band_unpaired_2;
        public static final int moonlight_text_band_unpaired_3 = R.string.moonlight_text_band_unpaired_3;
        public static final int moonlight_text_band_unpaired_4 = R.string.moonlight_text_band_unpaired_4;
        public static final int moonlight_text_bluetooth_range_1 = R.string.moonlight_text_bluetooth_range_1;
        public static final int moonlight_text_bluetooth_range_2 = R.string.moonlight_text_bluetooth_range_2;
        public static final int moonlight_text_check_display = R.string.moonlight_text_check_display;
        public static final int moonlight_text_check_phone = R.string.moonlight_text_check_phone;
        public static final int moonlight_text_connect_pair_1 = R.string.moonlight_text_connect_pair_1;
        public static final int moonlight_text_connect_pair_2 = R.string.moonlight_text_connect_pair_2;
        public static final int moonlight_text_connect_pair_3 = R.string.moonlight_text_connect_pair_3;
        public static final int moonlight_text_connecting_band = R.string.moonlight_text_connecting_band;
        public static final int moonlight_text_connection = R.string.moonlight_text_connection;
        public static final int moonlight_text_factory_reset_1 = R.string.moonlight_text_factory_reset_1;
        public static final int moonlight_text_factory_reset_2 = R.string.moonlight_text_factory_reset_2;
        public static final int moonlight_text_factory_reset_3 = R.string.moonlight_text_factory_reset_3;
        public static final int moonlight_text_factory_reset_4 = R.string.moonlight_text_factory_reset_4;
        public static final int moonlight_text_factory_reset_5 = R.string.moonlight_text_factory_reset_5;
        public static final int moonlight_text_factory_reset_6 = R.string.moonlight_text_factory_reset_6;
        public static final int moonlight_text_help_faq = R.string.moonlight_text_help_faq;
        public static final int moonlight_text_left_right_handed = R.string.moonlight_text_left_right_handed;
        public static final int moonlight_text_menu_navigation = R.string.moonlight_text_menu_navigation;
        public static final int moonlight_text_next_band_works = R.string.moonlight_text_next_band_works;
        public static final int moonlight_text_next_choose_goal = R.string.moonlight_text_next_choose_goal;
        public static final int moonlight_text_next_pairing = R.string.moonlight_text_next_pairing;
        public static final int moonlight_text_next_personalizing = R.string.moonlight_text_next_personalizing;
        public static final int moonlight_text_other_tracker_welcome = R.string.moonlight_text_other_tracker_welcome;
        public static final int moonlight_text_other_tracker_welcome_sync = R.string.moonlight_text_other_tracker_welcome_sync;
        public static final int moonlight_text_paired_before = R.string.moonlight_text_paired_before;
        public static final int moonlight_text_paired_ready = R.string.moonlight_text_paired_ready;
        public static final int moonlight_text_personalize_band = R.string.moonlight_text_personalize_band;
        public static final int moonlight_text_power_on_1 = R.string.moonlight_text_power_on_1;
        public static final int moonlight_text_power_on_2 = R.string.moonlight_text_power_on_2;
        public static final int moonlight_text_power_on_3 = R.string.moonlight_text_power_on_3;
        public static final int moonlight_text_power_on_4 = R.string.moonlight_text_power_on_4;
        public static final int moonlight_text_power_on_5 = R.string.moonlight_text_power_on_5;
        public static final int moonlight_text_power_sources_1 = R.string.moonlight_text_power_sources_1;
        public static final int moonlight_text_power_sources_2 = R.string.moonlight_text_power_sources_2;
        public static final int moonlight_text_power_sources_3 = R.string.moonlight_text_power_sources_3;
        public static final int moonlight_text_power_sources_4 = R.string.moonlight_text_power_sources_4;
        public static final int moonlight_text_ready_go = R.string.moonlight_text_ready_go;
        public static final int moonlight_text_ready_pair_1 = R.string.moonlight_text_ready_pair_1;
        public static final int moonlight_text_ready_pair_2 = R.string.moonlight_text_ready_pair_2;
        public static final int moonlight_text_ready_pair_3 = R.string.moonlight_text_ready_pair_3;
        public static final int moonlight_text_registration = R.string.moonlight_text_registration;
        public static final int moonlight_text_safety = R.string.moonlight_text_safety;
        public static final int moonlight_text_start_pairing = R.string.moonlight_text_start_pairing;
        public static final int moonlight_text_usb_charger = R.string.moonlight_text_usb_charger;
        public static final int moonlight_text_using_sleep = R.string.moonlight_text_using_sleep;
        public static final int moonlight_text_wearing_band = R.string.moonlight_text_wearing_band;
        public static final int moonlight_text_weight_height = R.string.moonlight_text_weight_height;
        public static final int moonlight_text_which_wrist_1 = R.string.moonlight_text_which_wrist_1;
        public static final int moonlight_text_which_wrist_2 = R.string.moonlight_text_which_wrist_2;
        public static final int moonlight_text_your_band = R.string.moonlight_text_your_band;
        public static final int moonlight_title_activate_band = R.string.moonlight_title_activate_band;
        public static final int moonlight_title_automatic_sync = R.string.moonlight_title_automatic_sync;
        public static final int moonlight_title_band_asleep = R.string.moonlight_title_band_asleep;
        public static final int moonlight_title_band_charged = R.string.moonlight_title_band_charged;
        public static final int moonlight_title_band_unpaired = R.string.moonlight_title_band_unpaired;
        public static final int moonlight_title_bluetooth_range = R.string.moonlight_title_bluetooth_range;
        public static final int moonlight_title_check_display = R.string.moonlight_title_check_display;
        public static final int moonlight_title_check_phone = R.string.moonlight_title_check_phone;
        public static final int moonlight_title_connect_pair = R.string.moonlight_title_connect_pair;
        public static final int moonlight_title_connecting_band = R.string.moonlight_title_connecting_band;
        public static final int moonlight_title_connection = R.string.moonlight_title_connection;
        public static final int moonlight_title_factory_reset = R.string.moonlight_title_factory_reset;
        public static final int moonlight_title_great_choice = R.string.moonlight_title_great_choice;
        public static final int moonlight_title_help_faq = R.string.moonlight_title_help_faq;
        public static final int moonlight_title_lets_go = R.string.moonlight_title_lets_go;
        public static final int moonlight_title_menu = R.string.moonlight_title_menu;
        public static final int moonlight_title_other_tracker_welcome = R.string.moonlight_title_other_tracker_welcome;
        public static final int moonlight_title_paired = R.string.moonlight_title_paired;
        public static final int moonlight_title_paired_before = R.string.moonlight_title_paired_before;
        public static final int moonlight_title_pairing = R.string.moonlight_title_pairing;
        public static final int moonlight_title_personalize_band = R.string.moonlight_title_personalize_band;
        public static final int moonlight_title_power_on = R.string.moonlight_title_power_on;
        public static final int moonlight_title_power_sources = R.string.moonlight_title_power_sources;
        public static final int moonlight_title_ready_go = R.string.moonlight_title_ready_go;
        public static final int moonlight_title_ready_pair = R.string.moonlight_title_ready_pair;
        public static final int moonlight_title_ready_pair2 = R.string.moonlight_title_ready_pair2;
        public static final int moonlight_title_registration = R.string.moonlight_title_registration;
        public static final int moonlight_title_safety = R.string.moonlight_title_safety;
        public static final int moonlight_title_start_pairing = R.string.moonlight_title_start_pairing;
        public static final int moonlight_title_successfully_paired = R.string.moonlight_title_successfully_paired;
        public static final int moonlight_title_usb_charger = R.string.moonlight_title_usb_charger;
        public static final int moonlight_title_using_sleep = R.string.moonlight_title_using_sleep;
        public static final int moonlight_title_wearing_band = R.string.moonlight_title_wearing_band;
        public static final int moonlight_title_weight_height = R.string.moonlight_title_weight_height;
        public static final int moonlight_video1_text_1 = R.string.moonlight_video1_text_1;
        public static final int moonlight_video1_text_2 = R.string.moonlight_video1_text_2;
        public static final int moonlight_video1_text_3 = R.string.moonlight_video1_text_3;
        public static final int moonlight_video1_text_4 = R.string.moonlight_video1_text_4;
        public static final int moonshine_manual = R.string.moonshine_manual;
        public static final int moonshot_wants_to_use_location_text2 = R.string.moonshot_wants_to_use_location_text2;
        public static final int moonshot_wants_to_use_location_title = R.string.moonshot_wants_to_use_location_title;
        public static final int ms_allow_btn = R.string.ms_allow_btn;
        public static final int ms_app_location_access_text = R.string.ms_app_location_access_text;
        public static final int ms_app_location_access_title = R.string.ms_app_location_access_title;
        public static final int ms_btn_both = R.string.ms_btn_both;
        public static final int ms_btn_connect_how = R.string.ms_btn_connect_how;
        public static final int ms_btn_continue_pairing = R.string.ms_btn_continue_pairing;
        public static final int ms_btn_found = R.string.ms_btn_found;
        public static final int ms_btn_go_bluetooth = R.string.ms_btn_go_bluetooth;
        public static final int ms_btn_health_watch_tips = R.string.ms_btn_health_watch_tips;
        public static final int ms_btn_left_handed = R.string.ms_btn_left_handed;
        public static final int ms_btn_left_wrist = R.string.ms_btn_left_wrist;
        public static final int ms_btn_next = R.string.ms_btn_next;
        /**
         * ms_btn_no, moonlight_btn_no, btn_no and air_purifier_btn_no are four separate fields
         * bound to four separate resources. Changing one leaves the others alone.
         */
        public static final int ms_btn_no = R.string.ms_btn_no;
        public static final int ms_btn_no_charger = R.string.ms_btn_no_charger;
        public static final int ms_btn_not_charging = R.string.ms_btn_not_charging;
        public static final int ms_btn_not_included = R.string.ms_btn_not_included;
        public static final int ms_btn_not_working = R.string.ms_btn_not_working;
        public static final int ms_btn_ok_done = R.string.ms_btn_ok_done;
        public static final int ms_btn_power_sources = R.string.ms_btn_power_sources;
        public static final int ms_btn_ready_pair = R.string.ms_btn_ready_pair;
        public static final int ms_btn_right_handed = R.string.ms_btn_right_handed;
        public static final int ms_btn_right_wrist = R.string.ms_btn_right_wrist;
        public static final int ms_btn_screen_blank = R.string.ms_btn_screen_blank;
        public static final int ms_btn_skip = R.string.ms_btn_skip;
        public static final int ms_btn_start_pairing = R.string.ms_btn_start_pairing;
        public static final int ms_btn_still_inactive = R.string.ms_btn_still_inactive;
        public static final int ms_btn_watch_active = R.string.ms_btn_watch_active;
        public static final int ms_btn_watch_charging = R.string.ms_btn_watch_charging;
        public static final int ms_btn_yes = R.string.ms_btn_yes;
        public static final int ms_btn_yes_not_working = R.string.ms_btn_yes_not_working;
        public static final int ms_btn_yes_try_again = R.string.ms_btn_yes_try_again;
        public static final int ms_cardio_fitness_explanation = R.string.ms_cardio_fitness_explanation;
        public static final int ms_data_active_calories_title = R.string.ms_data_active_calories_title;
        public static final int ms_data_active_minutes_explanation = R.string.ms_data_active_minutes_explanation;
        public static final int ms_data_active_minutes_title = R.string.ms_data_active_minutes_title;
        public static final int ms_data_activity_title = R.string.ms_data_activity_title;
        public static final int ms_data_average_heart_rate_title = R.string.ms_data_average_heart_rate_title;
        public static final int ms_data_blood_pressure_title = R.string.ms_data_blood_pressure_title;
        public static final int ms_data_bmi = R.string.ms_data_bmi;
        public static final int ms_data_body_mass_index_title = R.string.ms_data_body_mass_index_title;
        public static final int ms_data_breaths_per_minute_title = R.string.ms_data_breaths_per_minute_title;
        public static final int ms_data_calorie_intake_title = R.string.ms_data_calorie_intake_title;
        public static final int ms_data_cardio_fitness = R.string.ms_data_cardio_fitness;
        public static final int ms_data_cardio_fitness_title = R.string.ms_data_cardio_fitness_title;
        public static final int ms_data_cycling_title = R.string.ms_data_cycling_title;
        public static final int ms_data_energy_title = R.string.ms_data_energy_title;
        public static final int ms_data_fat_percentage_title = R.string.ms_data_fat_percentage_title;
        public static final int ms_data_heart_rate_recovery_title = R.string.ms_data_heart_rate_recovery_title;
        public static final int ms_data_heart_rate_variability_explanation = R.string.ms_data_heart_rate_variability_explanation;
        public static final int ms_data_heart_rate_variability_title = R.string.ms_data_heart_rate_variability_title;
        public static final int ms_data_heart_rate_variability_unit = R.string.ms_data_heart_rate_variability_unit;
        public static final int ms_data_interrupted_sleep_explanation = R.string.ms_data_interrupted_sleep_explanation;
        public static final int ms_data_interrupted_sleep_title = R.string.ms_data_interrupted_sleep_title;
        public static final int ms_data_movement_tracking = R.string.ms_data_movement_tracking;
        public static final int ms_data_on_move_explanation = R.string.ms_data_on_move_explanation;
        public static final int ms_data_on_move_title = R.string.ms_data_on_move_title;
        public static final int ms_data_onset_latency_title = R.string.ms_data_onset_latency_title;
        public static final int ms_data_other_title = R.string.ms_data_other_title;
        public static final int ms_data_respiration_rate_title = R.string.ms_data_respiration_rate_title;
        public static final int ms_data_resting_heart_rate_title = R.string.ms_data_resting_heart_rate_title;
        public static final int ms_data_resting_respiration_rate_explanation = R.string.ms_data_resting_respiration_rate_explanation;
        public static final int ms_data_resting_respiration_rate_title = R.string.ms_data_resting_respiration_rate_title;
        public static final int ms_data_running_title = R.string.ms_data_running_title;
        public static final int ms_data_sedentary_minutes_title = R.string.ms_data_sedentary_minutes_title;
        public static final int ms_data_sedentary_time_explanation = R.string.ms_data_sedentary_time_explanation;
        public static final int ms_data_sedentary_time_title = R.string.ms_data_sedentary_time_title;
        public static final int ms_data_sess_awake_title = R.string.ms_data_sess_awake_title;
        public static final int ms_data_sess_deep_title = R.string.ms_data_sess_deep_title;
        public static final int ms_data_sess_int_title = R.string.ms_data_sess_int_title;
        public static final int ms_data_sess_interrupted_title = R.string.ms_data_sess_interrupted_title;
        public static final int ms_data_sess_light_title = R.string.ms_data_sess_light_title;
        public static final int ms_data_sess_rem_title = R.string.ms_data_sess_rem_title;
        public static final int ms_data_sess_title = R.string.ms_data_sess_title;
        public static final int ms_data_sessions_and_phases_explanation = R.string.ms_data_sessions_and_phases_explanation;
        public static final int ms_data_sessions_and_phases_title = R.string.ms_data_sessions_and_phases_title;
        public static final int ms_data_sleep_efficiency_title = R.string.ms_data_sleep_efficiency_title;
        public static final int ms_data_sleep_good_morning_text_1 = R.string.ms_data_sleep_good_morning_text_1;
        public static final int ms_data_sleep_phase_explanation = R.string.ms_data_sleep_phase_explanation;
        public static final int ms_data_sleep_phase_graph = R.string.ms_data_sleep_phase_graph;
        public static final int ms_data_sleep_phase_title = R.string.ms_data_sleep_phase_title;
        public static final int ms_data_sleep_quality_1 = R.string.ms_data_sleep_quality_1;
        public static final int ms_data_sleep_quality_2 = R.string.ms_data_sleep_quality_2;
        public static final int ms_data_sleep_quality_3 = R.string.ms_data_sleep_quality_3;
        public static final int ms_data_sleep_quality_4 = R.string.ms_data_sleep_quality_4;
        public static final int ms_data_sleep_quality_5 = R.string.ms_data_sleep_quality_5;
        public static final int ms_data_sleep_quality_average_title = R.string.ms_data_sleep_quality_average_title;
        public static final int ms_data_sleep_quality_bad_title = R.string.ms_data_sleep_quality_bad_title;
        public static final int ms_data_sleep_quality_excellent_title = R.string.ms_data_sleep_quality_excellent_title;
        public static final int ms_data_sleep_quality_explanation = R.string.ms_data_sleep_quality_explanation;
        public static final int ms_data_sleep_quality_good_title = R.string.ms_data_sleep_quality_good_title;
        public static final int ms_data_sleep_quality_neutral_title = R.string.ms_data_sleep_quality_neutral_title;
        public static final int ms_data_sleep_quality_okay_title = R.string.ms_data_sleep_quality_okay_title;
        public static final int ms_data_sleep_quality_question = R.string.ms_data_sleep_quality_question;
        public static final int ms_data_sleep_quality_text_2 = R.string.ms_data_sleep_quality_text_2;
        public static final int ms_data_sleep_quality_title = R.string.ms_data_sleep_quality_title;
        public static final int ms_data_sleep_stages_explanation = R.string.ms_data_sleep_stages_explanation;
        public static final int ms_data_sleep_title = R.string.ms_data_sleep_title;
        public static final int ms_data_steps_title = R.string.ms_data_steps_title;
        public static final int ms_data_temperature_explanation = R.string.ms_data_temperature_explanation;
        public static final int ms_data_temperature_title = R.string.ms_data_temperature_title;
        public static final int ms_data_time_slept_title = R.string.ms_data_time_slept_title;
        public static final int ms_data_total_calories_title = R.string.ms_data_total_calories_title;
        public static final int ms_data_vital_stats_title = R.string.ms_data_vital_stats_title;
        public static final int ms_data_vo2_max_explanation = R.string.ms_data_vo2_max_explanation;
        public static final int ms_data_vo2_max_title = R.string.ms_data_vo2_max_title;
        public static final int ms_data_vo2_max_unit = R.string.ms_data_vo2_max_unit;
        public static final int ms_data_walking_title = R.string.ms_data_walking_title;
        public static final int ms_data_weight_title = R.string.ms_data_weight_title;
        public static final int ms_data_your_activity_title = R.string.ms_data_your_activity_title;
        public static final int ms_data_your_nutrition_title = R.string.ms_data_your_nutrition_title;
        public static final int ms_data_your_score_title = R.string.ms_data_your_score_title;
        public static final int ms_data_your_sleep_title = R.string.ms_data_your_sleep_title;
        public static final int ms_data_your_vitals_title = R.string.ms_data_your_vitals_title;
        public static final int ms_device_language_title = R.string.ms_device_language_title;
        public static final int ms_dont_allow_btn = R.string.ms_dont_allow_btn;
        public static final int ms_error_remove_watch_text = R.string.ms_error_remove_watch_text;
        public static final int ms_change_language_shown = R.string.ms_change_language_shown;
        public static final int ms_devicesettings_subtitle2 = R.string.ms_devicesettings_subtitle2;
        public static final int ms_firmware = R.string.ms_firmware;
        public static final int ms_firmware_update_language_text_1 = R.string.ms_firmware_update_language_text_1;
        public static final int ms_firmware_update_language_text_2 = R.string.ms_firmware_update_language_text_2;
        public static final int ms_firmware_update_language_text_3 = R.string.ms_firmware_update_language_text_3;
        public static final int ms_firmware_update_title = R.string.ms_firmware_update_title;
        public static final int ms_language_preference_text_1 = R.string.ms_language_preference_text_1;
        public static final int ms_language_preference_text_2 = R.string.ms_language_preference_text_2;
        public static final int ms_language_preference_title = R.string.ms_language_preference_title;
        /**
         * If the R.string fields are compile-time constants, javac copies these values into the
         * classes that read them. Those classes then need recompiling to pick up a new id, rather
         * than reading the field at runtime.
         */
        public static final int ms_no_longer_paired_text = R.string.ms_no_longer_paired_text;
        public static final int ms_please_pair_again_text = R.string.ms_please_pair_again_text;
        public static final int ms_popup_text_bluetooth_on = R.string.ms_popup_text_bluetooth_on;
        public static final int ms_popup_text_bluetooth_pair = R.string.ms_popup_text_bluetooth_pair;
        public static final int ms_popup_text_location_request = R.string.ms_popup_text_location_request;
        public static final int ms_sorry_error_title = R.string.ms_sorry_error_title;
        public static final int ms_text_automatic_sync = R.string.ms_text_automatic_sync;
        public static final int ms_text_bluetooth_range_1 = R.string.ms_text_bluetooth_range_1;
        public static final int ms_text_bluetooth_range_2 = R.string.ms_text_bluetooth_range_2;
        public static final int ms_text_check_display = R.string.ms_text_check_display;
        public static final int ms_text_connect_pair_1 = R.string.ms_text_connect_pair_1;
        public static final int ms_text_connect_pair_2 = R.string.ms_text_connect_pair_2;
        public static final int ms_text_connect_pair_3 = R.string.ms_text_connect_pair_3;
        public static final int ms_text_connecting_watch = R.string.ms_text_connecting_watch;
        public static final int ms_text_connection = R.string.ms_text_connection;
        public static final int ms_text_forget_watch_1 = R.string.ms_text_forget_watch_1;
        public static final int ms_text_forget_watch_2 = R.string.ms_text_forget_watch_2;
        public static final int ms_text_forget_watch_3 = R.string.ms_text_forget_watch_3;
        public static final int ms_text_forget_watch_4 = R.string.ms_text_forget_watch_4;
        public static final int ms_text_forget_watch_5 = R.string.ms_text_forget_watch_5;
        public static final int ms_text_forget_watch_6 = R.string.ms_text_forget_watch_6;
        public static final int ms_text_left_right_handed = R.string.ms_text_left_right_handed;
        public static final int ms_text_next_pairing = R.string.ms_text_next_pairing;
        public static final int ms_text_next_personalize = R.string.ms_text_next_personalize;
        public static final int ms_text_next_watch_works = R.string.ms_text_next_watch_works;
        public static final int ms_text_open_menu_1 = R.string.ms_text_open_menu_1;
        public static final int ms_text_open_menu_2 = R.string.ms_text_open_menu_2;
        public static final int ms_text_other_tracker_welcome = R.string.ms_text_other_tracker_welcome;
        public static final int ms_text_other_tracker_welcome_sync = R.string.ms_text_other_tracker_welcome_sync;
        public static final int ms_text_paired_before = R.string.ms_text_paired_before;
        public static final int ms_text_paired_ready = R.string.ms_text_paired_ready;
        public static final int ms_text_personalize_watch = R.string.ms_text_personalize_watch;
        public static final int ms_text_ready_pair_1 = R.string.ms_text_ready_pair_1;
        public static final int ms_text_ready_pair_2 = R.string.ms_text_ready_pair_2;
        public static final int ms_text_ready_pair_3 = R.string.ms_text_ready_pair_3;
        public static final int ms_text_registration = R.string.ms_text_registration;
        public static final int ms_text_safety = R.string.ms_text_safety;
        public static final int ms_text_shortcut_menu = R.string.ms_text_shortcut_menu;
        public static final int ms_text_start_pairing_1 = R.string.ms_text_start_pairing_1;
        public static final int ms_text_start_pairing_2 = R.string.ms_text_start_pairing_2;
        public static final int ms_text_start_pairing_3 = R.string.ms_text_start_pairing_3;
        public static final int ms_text_unlock_watch_1 = R.string.ms_text_unlock_watch_1;
        public static final int ms_text_unlock_watch_2 = R.string.ms_text_unlock_watch_2;
        public static final int ms_text_unpair_watch_1 = R.string.ms_text_unpair_watch_1;
        public static final int ms_text_unpair_watch_2 = R.string.ms_text_unpair_watch_2;
        public static final int ms_text_unpair_watch_3 = R.string.ms_text_unpair_watch_3;
        public static final int ms_text_unpair_watch_4 = R.string.ms_text_unpair_watch_4;
        public static final int ms_text_unpair_watch_5 = R.string.ms_text_unpair_watch_5;
        public static final int ms_text_unpair_watch_6 = R.string.ms_text_unpair_watch_6;
        public static final int ms_text_unpair_watch_7 = R.string.ms_text_unpair_watch_7;
        public static final int ms_text_usb_charger = R.string.ms_text_usb_charger;
        public static final int ms_text_watch_active = R.string.ms_text_watch_active;
        public static final int ms_text_watch_charged = R.string.ms_text_watch_charged;
        public static final int ms_text_watch_set = R.string.ms_text_watch_set;
        public static final int ms_text_watch_unpaired_1 = R.string.ms_text_watch_unpaired_1;
        public static final int ms_text_watch_unpaired_2 = R.string.ms_text_watch_unpaired_2;
        public static final int ms_text_wearing_watch = R.string.ms_text_wearing_watch;
        public static final int ms_text_which_wrist_1 = R.string.ms_text_which_wrist_1;
        public static final int ms_text_which_wrist_2 = R.string.ms_text_which_wrist_2;
        public static final int ms_text_your_watch = R.string.ms_text_your_watch;
        public static final int ms_title_bluetooth_range = R.string.ms_title_bluetooth_range;
        public static final int ms_title_check_display = R.string.ms_title_check_display;
        public static final int ms_title_connect_pair = R.string.ms_title_connect_pair;
        public static final int ms_title_connecting_watch = R.string.ms_title_connecting_watch;
        public static final int ms_title_connection = R.string.ms_title_connection;
        public static final int ms_title_forget_watch = R.string.ms_title_forget_watch;
        public static final int ms_title_great_choice = R.string.ms_title_great_choice;
        public static final int ms_title_lets_go = R.string.ms_title_lets_go;
        public static final int ms_title_open_menu = R.string.ms_title_open_menu;
        public static final int ms_title_paired = R.string.ms_title_paired;
        public static final int ms_title_paired_before = R.string.ms_title_paired_before;
        public static final int ms_title_pairing = R.string.ms_title_pairing;
        public static final int ms_title_personalize_watch = R.string.ms_title_personalize_watch;
        public static final int ms_title_ready_pair = R.string.ms_title_ready_pair;
        public static final int ms_title_registration = R.string.ms_title_registration;
        public static final int ms_title_safety = R.string.ms_title_safety;
        public static final int ms_title_shortcut_menu = R.string.ms_title_shortcut_menu;
        public static final int ms_title_start_pairing = R.string.ms_title_start_pairing;
        public static final int ms_title_successfully_paired = R.string.ms_title_successfully_paired;
        public static final int ms_title_unlock_watch = R.string.ms_title_unlock_watch;
        public static final int ms_title_unpair_watch_1 = R.string.ms_title_unpair_watch_1;
        public static final int ms_title_unpair_watch_2 = R.string.ms_title_unpair_watch_2;
        public static final int ms_title_unpair_watch_3 = R.string.ms_title_unpair_watch_3;
        public static final int ms_title_usb_charger = R.string.ms_title_usb_charger;
        public static final int ms_title_watch_active = R.string.ms_title_watch_active;
        public static final int ms_title_watch_charged = R.string.ms_title_watch_charged;
        public static final int ms_title_watch_unpaired = R.string.ms_title_watch_unpaired;
        public static final int ms_title_wearing_watch = R.string.ms_title_wearing_watch;
        public static final int ms_tutorial_health_watch_title = R.string.ms_tutorial_health_watch_title;
        public static final int ms_tutorialvideo1_text1 = R.string.ms_tutorialvideo1_text1;
        public static final int ms_tutorialvideo1_text2 = R.string.ms_tutorialvideo1_text2;
        public static final int ms_tutorialvideo1_title = R.string.ms_tutorialvideo1_title;
        public static final int ms_tutorialvideo2_text1 = R.string.ms_tutorialvideo2_text1;
        public static final int ms_tutorialvideo2_text2 = R.string.ms_tutorialvideo2_text2;
        public static final int ms_tutorialvideo2_text3 = R.string.ms_tutorialvideo2_text3;
        public static final int ms_tutorialvideo2_text4 = R.string.ms_tutorialvideo2_text4;
        public static final int ms_tutorialvideo2_text5 = R.string.ms_tutorialvideo2_text5;
        public static final int ms_tutorialvideo2_title = R.string.ms_tutorialvideo2_title;
        public static final int ms_tutorialvideo3_text1 = R.string.ms_tutorialvideo3_text1;
        public static final int ms_tutorialvideo3_text2 = R.string.ms_tutorialvideo3_text2;
        public static final int ms_tutorialvideo3_title = R.string.ms_tutorialvideo3_title;
        /**
         * ms_tutorialvideo_text, without a number, is a separate resource from the numbered
         * ms_tutorialvideo texts before it, and it has its own id.
         */
        public static final int ms_tutorialvideo_text = R.string.ms_tutorialvideo_text;
        // Unpair
        public static final int ms_unpair_device_text = R.string.ms_unpair_device_text;
        public static final int ms_unpair_device_title = R.string.ms_unpair_device_title;
        public static final int ms_unpair_old_device = R.string.ms_unpair_old_device;
        public static final int ms_update_firmware = R.string.ms_update_firmware;
        public static final int msgBluetoothNotPresent = R.string.msgBluetoothNotPresent;
        public static final int msgDateEmpty = R.string.msgDateEmpty;
        public static final int msgEmailNullError = R.string.msgEmailNullError;
        public static final int my_activities_type_cycle = R.string.my_activities_type_cycle;
        // My Activities
        public static final int my_activities_type_notworn = R.string.my_activities_type_notworn;
        public static final int my_activities_type_run = R.string.my_activities_type_run;
        public static final int my_activities_type_sleep = R.string.my_activities_type_sleep;
        public static final int my_activities_type_unspecified = R.string.my_activities_type_unspecified;
        public static final int my_activities_type_walk = R.string.my_activities_type_walk;
        public static final int my_data_nutrition_title = R.string.my_data_nutrition_title;
        // My data Texts
        public static final int my_data_sleep_efficiency_btn = R.string.my_data_sleep_efficiency_btn;
        public static final int my_data_sleep_text = R.string.my_data_sleep_text;
        public static final int my_data_sleep_title = R.string.my_data_sleep_title;
        public static final int my_data_time_slept_btn = R.string.my_data_time_slept_btn;
        public static final int my_data_time_to_fall_asleep_btn = R.string.my_data_time_to_fall_asleep_btn;
        public static final int my_daily_targets_btn = R.string.my_daily_targets_btn;
        public static final int my_general_health_body_text = R.string.my_general_health_body_text;
        // My Profile
        public static final int my_profile_cm_text = R.string.my_profile_cm_text;
        public static final int my_profile_dob_text = R.string.my_profile_dob_text;
        public static final int my_profile_edit_btn = R.string.my_profile_edit_btn;
        public static final int my_profile_enter_family_name_text = R.string.my_profile_enter_family_name_text;
        public static final int my_profile_enter_given_name_text = R.string.my_profile_enter_given_name_text;
        public static final int my_profile_enter_height_text = R.string.my_profile_enter_height_text;
        public static final int my_profile_enter_weight_text = R.string.my_profile_enter_weight_text;
        public static final int my_profile_female_btn = R.string.my_profile_female_btn;
        public static final int my_profile_first_name_text = R.string.my_profile_first_name_text;
        public static final int my_profile_gender_text = R.string.my_profile_gender_text;
        public static final int my_profile_height_text = R.string.my_profile_height_text;
        public static final int my_profile_last_name_text = R.string.my_profile_last_name_text;
        public static final int my_profile_log_out_btn = R.string.my_profile_log_out_btn;
        public static final int my_profile_male_btn = R.string.my_profile_male_btn;
        public static final int my_profile_save_btn = R.string.my_profile_save_btn;
        public static final int my_profile_title = R.string.my_profile_title;
        public static final int my_profile_weight_text = R.string.my_profile_weight_text;
        public static final int name_special_character_not_allowed_text = R.string.name_special_character_not_allowed_text;
        public static final int new_credentials_not_accepted_text = R.string.new_credentials_not_accepted_text;
        public static final int new_marketing_optin_text = R.string.new_marketing_optin_text;
        /**
         * The trailing underscore is part of the R field name. This constant is distinct from
         * new_phone_not_paired_1 and must keep the same spelling to compile.
         */
        public static final int new_phone_not_paired_ = R.string.new_phone_not_paired_;
        public static final int new_phone_not_paired_1 = R.string.new_phone_not_paired_1;
        public static final int new_phone_not_paired_2 = R.string.new_phone_not_paired_2;
        public static final int new_phone_not_paired_2_bpm = R.string.new_phone_not_paired_2_bpm;
        public static final int new_phone_not_paired_2_hw = R.string.new_phone_not_paired_2_hw;
        public static final int new_phone_not_paired_2_scale = R.string.new_phone_not_paired_2_scale;
        public static final int new_phone_not_paired_2_therm = R.string.new_phone_not_paired_2_therm;
        public static final int new_phone_not_paired_3 = R.string.new_phone_not_paired_3;
        public static final int new_phone_not_paired_3_bpm = R.string.new_phone_not_paired_3_bpm;
        public static final int new_phone_not_paired_3_hw = R.string.new_phone_not_paired_3_hw;
        public static final int new_phone_not_paired_3_scale = R.string.new_phone_not_paired_3_scale;
        public static final int new_phone_not_paired_3_therm = R.string.new_phone_not_paired_3_therm;
        public static final int new_phone_not_paired_4 = R.string.new_phone_not_paired_4;
        public static final int new_phone_not_paired_5 = R.string.new_phone_not_paired_5;
        public static final int newsfeed_content_desc_educational_card = R.string.newsfeed_content_desc_educational_card;
        public static final int newsfeed_content_desc_educational_card_image = R.string.newsfeed_content_desc_educational_card_image;
        public static final int newsfeed_content_desc_educational_card_title = R.string.newsfeed_content_desc_educational_card_title;
        public static final int newsfeed_content_desc_feedback_card = R.string.newsfeed_content_desc_feedback_card;
        public static final int newsfeed_content_desc_feedback_card_signs = R.string.newsfeed_content_desc_feedback_card_signs;
        public static final int newsfeed_content_desc_feedback_card_title = R.string.newsfeed_content_desc_feedback_card_title;
        public static final int newsfeed_content_desc_insight_card = R.string.newsfeed_content_desc_insight_card;
        public static final int newsfeed_content_desc_insight_card_signs = R.string.newsfeed_content_desc_insight_card_signs;
        public static final int newsfeed_content_desc_insight_card_title = R.string.newsfeed_content_desc_insight_card_title;
        public static final int newsfeed_content_desc_inspirational_card = R.string.newsfeed_content_desc_inspirational_card;
        public static final int newsfeed_content_desc_inspirational_card_image = R.string.newsfeed_content_desc_inspirational_card_image;
        public static final int newsfeed_content_desc_inspirational_card_title = R.string.newsfeed_content_desc_inspirational_card_title;
        public static final int next_btn = R.string.next_btn;
        public static final int no_data_in_active_calories_bubble_text = R.string.no_data_in_active_calories_bubble_text;
        public static final int no_data_in_steps_bubble_texts = R.string.no_data_in_steps_bubble_texts;
        public static final int no_device_go_to_philips_web_link = R.string.no_device_go_to_philips_web_link;
        public static final int no_device_paired_cant_use_app = R.string.no_device_paired_cant_use_app;
        public static final int no_device_title = R.string.no_device_title;
        public static final int no_goal_composite_score_is_target_text = R.string.no_goal_composite_score_is_target_text;
        public static final int nok_0008_choose_photo_new_add_a_profile_picture_text = R.string.nok_0008_choose_photo_new_add_a_profile_picture_text;
        public static final int nok_0008_choose_photo_new_choose_a_photo_from_library_btn = R.string.nok_0008_choose_photo_new_choose_a_photo_from_library_btn;
        public static final int nok_0008_choose_photo_new_take_a_new_photo_btn = R.string.nok_0008_choose_photo_new_take_a_new_photo_btn;
        public static final int nok_0009_choose_photo_existing_change_your_profile_photo_text = R.string.nok_0009_choose_photo_existing_change_your_profile_photo_text;
        public static final int nok_0009_choose_photo_existing_choose_an_exexisting_photo_btn = R.string.nok_0009_choose_photo_existing_choose_an_exexisting_photo_btn;
        public static final int nok_0009_choose_photo_existing_remove_current_photo_btn = R.string.nok_0009_choose_photo_existing_remove_current_photo_btn;
        public static final int nok_0009_choose_photo_existing_take_a_new_photo_btn = R.string.nok_0009_choose_photo_existing_take_a_new_photo_btn;
        public static final int nok_0010_edit_photo_crop_move_and_crop_title = R.string.nok_0010_edit_photo_crop_move_and_crop_title;
        public static final int nok_0016_time_to_fall_asleep_title = R.string.nok_0016_time_to_fall_asleep_title;
        public static final int not_verified_phone = R.string.not_verified_phone;
        public static final int notification_go_to_newsfeed_title = R.string.notification_go_to_newsfeed_title;
        public static final int numbers_text = R.string.numbers_text;
        public static final int nutrition_text = R.string.nutrition_text;
        public static final int offline_goal_data = R.string.offline_goal_data;
        public static final int ok_btn = R.string.ok_btn;
        public static final int ok_text = R.string.ok_text;
        public static final int one_stream = R.string.one_stream;
        public static final int open_app_btn = R.string.open_app_btn;
        public static final int open_settings_text = R.string.open_settings_text;
        public static final int p_user = R.string.p_user;
        public static final int page_not_found_1 = R.string.page_not_found_1;
        public static final int page_not_found_2 = R.string.page_not_found_2;
        public static final int pair_device_button_next_step = R.string.pair_device_button_next_step;
        public static final int pair_device_scale_text_1 = R.string.pair_device_scale_text_1;
        public static final int pair_device_scale_text_2 = R.string.pair_device_scale_text_2;
        public static final int pair_device_text = R.string.pair_device_text;
        public static final int pair_device_text_user_control = R.string.pair_device_text_user_control;
        public static final int pair_device_thermometer_text_1 = R.string.pair_device_thermometer_text_1;
        public static final int pair_device_title = R.string.pair_device_title;
        public static final int pair_device_title_connected = R.string.pair_device_title_connected;
        public static final int pair_your_bpm_text = R.string.pair_your_bpm_text;
        public static final int pair_your_scale_text = R.string.pair_your_scale_text;
        public static final int pair_your_thermometer_text = R.string.pair_your_thermometer_text;
        public static final int pairing__scale_technical_error_title = R.string.pairing__scale_technical_error_title;
        public static final int pairing__thermometer_technical_error_title = R.string.pairing__thermometer_technical_error_title;
        public static final int pairing_add_bpm_title = R.string.pairing_add_bpm_title;
        public static final int pairing_add_scale_text = R.string.pairing_add_scale_text;
        public static final int pairing_add_scale_title = R.string.pairing_add_scale_title;
        public static final int pairing_add_thermometer_text = R.string.pairing_add_thermometer_text;
        public static final int pairing_add_thermometer_title = R.string.pairing_add_thermometer_title;
        public static final int pairing_all_user_slots_taken_text = R.string.pairing_all_user_slots_taken_text;
        public static final int pairing_are_you_sure_you_want_to_overwrite_text = R.string.pairing_are_you_sure_you_want_to_overwrite_text;
        public static final int pairing_are_you_sure_you_want_to_overwrite_title = R.string.pairing_are_you_sure_you_want_to_overwrite_title;
        public static final int pairing_blood_pressure_text = R.string.pairing_blood_pressure_text;
        public static final int pairing_bmi_text = R.string.pairing_bmi_text;
        public static final int pairing_begin_pairing_device_text = R.string.pairing_begin_pairing_device_text;
        public static final int pairing_begin_pairing_device_text_thermometer = R.string.pairing_begin_pairing_device_text_thermometer;
        public static final int pairing_body_fat_percentage_text = R.string.pairing_body_fat_percentage_text;
        public static final int pairing_bpm_all_user_slots_taken_text = R.string.pairing_bpm_all_user_slots_taken_text;
        public static final int pairing_bpm_are_you_sure_you_want_to_overwrite_text = R.string.pairing_bpm_are_you_sure_you_want_to_overwrite_text;
        public static final int pairing_bpm_are_you_sure_you_want_to_overwrite_title = R.string.pairing_bpm_are_you_sure_you_want_to_overwrite_title;
        public static final int pairing_bpm_is_connected_text = R.string.pairing_bpm_is_connected_text;
        public static final int pairing_bpm_not_found_text = R.string.pairing_bpm_not_found_text;
        public static final int pairing_bpm_not_found_title = R.string.pairing_bpm_not_found_title;
        public static final int pairing_bpm_technical_error_text = R.string.pairing_bpm_technical_error_text;
        public static final int pairing_bpm_technical_error_title = R.string.pairing_bpm_technical_error_title;
        public static final int pairing_bpm_you_are_text = R.string.pairing_bpm_you_are_text;
        public static final int pairing_begin_pairing_device_text_bpm = R.string.pairing_begin_pairing_device_text_bpm;
        public static final int pairing_choose_user_slot_text = R.string.pairing_choose_user_slot_text;
        public static final int pairing_correct_measurements_text = R.string.pairing_correct_measurements_text;
        public static final int pairing_data_streams_from_bpm_device_text = R.string.pairing_data_streams_from_bpm_device_text;
        public static final int pairing_data_streams_from_scale_text = R.string.pairing_data_streams_from_scale_text;
        public static final int pairing_device_title = R.string.pairing_device_title;
        public static final int pairing_failed_text = R.string.pairing_failed_text;
        public static final int pairing_failed_text_scale = R.string.pairing_failed_text_scale;
        public static final int pairing_failed_title = R.string.pairing_failed_title;
        public static final int pairing_failed_wrong_device_type_text = R.string.pairing_failed_wrong_device_type_text;
        public static final int pairing_heart_rate_text = R.string.pairing_heart_rate_text;
        public static final int pairing_height_text = R.string.pairing_height_text;
        public static final int pairing_instructions_bullet_1 = R.string.pairing_instructions_bullet_1;
        public static final int pairing_instructions_bullet_2 = R.string.pairing_instructions_bullet_2;
        public static final int pairing_instructions_bullet_3 = R.string.pairing_instructions_bullet_3;
        public static final int pairing_instructions_bullet_4 = R.string.pairing_instructions_bullet_4;
        public static final int pairing_instructions_bullet_5 = R.string.pairing_instructions_bullet_5;
        public static final int pairing_instructions_text_1 = R.string.pairing_instructions_text_1;
        public static final int pairing_instructions_text_2 = R.string.pairing_instructions_text_2;
        public static final int pairing_instructions_text_3 = R.string.pairing_instructions_text_3;
        public static final int pairing_instructions_text_4 = R.string.pairing_instructions_text_4;
        public static final int pairing_instructions_text_5 = R.string.pairing_instructions_text_5;
        public static final int pairing_failed_text_ms = R.string.pairing_failed_text_ms;
        public static final int pairing_moonshine_instructions_text_1 = R.string.pairing_moonshine_instructions_text_1;
        public static final int pairing_moonshine_instructions_text_2 = R.string.pairing_moonshine_instructions_text_2;
        public static final int pairing_moonshine_instructions_text_3 = R.string.pairing_moonshine_instructions_text_3;
        public static final int pairing_moonshine_instructions_text_4 = R.string.pairing_moonshine_instructions_text_4;
        public static final int pairing_moonshine_instructions_text_5 = R.string.pairing_moonshine_instructions_text_5;
        public static final int pairing_network_communication = R.string.pairing_network_communication;
        public static final int pairing_one_tracker_at_a_time = R.string.pairing_one_tracker_at_a_time;
        // Pairing
        public static final int pairing_one_tracker_at_a_time_text = R.string.pairing_one_tracker_at_a_time_text;
        public static final int pairing_one_tracker_at_a_time_text2 = R.string.pairing_one_tracker_at_a_time_text2;
        public static final int pairing_scale_all_user_slots_taken_text = R.string.pairing_scale_all_user_slots_taken_text;
        public static final int pairing_scale_are_you_sure_you_want_to_overwrite_text = R.string.pairing_scale_are_you_sure_you_want_to_overwrite_text;
        public static final int pairing_scale_are_you_sure_you_want_to_overwrite_title = R.string.pairing_scale_are_you_sure_you_want_to_overwrite_title;
        public static final int pairing_scale_is_connected_text = R.string.pairing_scale_is_connected_text;
        public static final int pairing_scale_not_found_text = R.string.pairing_scale_not_found_text;
        public static final int pairing_scale_not_found_title = R.string.pairing_scale_not_found_title;
        public static final int pairing_scale_technical_error_text = R.string.pairing_scale_technical_error_text;
        public static final int pairing_scale_you_are_text = R.string.pairing_scale_you_are_text;
        public static final int pairing_searching_for_device_text = R.string.pairing_searching_for_device_text;
        public static final int pairing_stand_on_scale_for_first_time_text = R.string.pairing_stand_on_scale_for_first_time_text;
        public static final int pairing_temperature_text = R.string.pairing_temperature_text;
        public static final int pairing_thermometer_is_connected_text = R.string.pairing_thermometer_is_connected_text;
        public static final int pairing_thermometer_not_found_text = R.string.pairing_thermometer_not_found_text;
        public static final int pairing_thermometer_not_found_title = R.string.pairing_thermometer_not_found_title;
        public static final int pairing_thermometer_technical_error_text = R.string.pairing_thermometer_technical_error_text;
        public static final int pairing_turn_on_device_text = R.string.pairing_turn_on_device_text;
        public static final int pairing_turn_on_device_text_bpm = R.string.pairing_turn_on_device_text_bpm;
        public static final int pairing_turn_on_device_wrist_bpm_extra_text = R.string.pairing_turn_on_device_wrist_bpm_extra_text;
        public static final int pairing_user_slot_empty_title = R.string.pairing_user_slot_empty_title;
        public static final int pairing_weight_text = R.string.pairing_weight_text;
        public static final int pairing_you_are_text = R.string.pairing_you_are_text;
        public static final int pairing_your_scale_successfully_paired = R.string.pairing_your_scale_successfully_paired;
        public static final int pairing_your_weight_has_been_measured_text = R.string.pairing_your_weight_has_been_measured_text;
        public static final int password_reset_successful_china = R.string.password_reset_successful_china;
        public static final int password_reset_successful_secret_questions_china = R.string.password_reset_successful_secret_questions_china;
        public static final int password_same_old_choose_new = R.string.password_same_old_choose_new;
        /**
         * Resources.getString throws Resources.NotFoundException for an id that the running app's
         * resources do not contain. Ids taken from these fields come from the R class generated
         * with the app's own resources.
         */
        public static final int percentage_battery = R.string.percentage_battery;
        public static final int permission_denied_location = R.string.permission_denied_location;
        // Permissions Toolbox
        public static final int permission_denied_profile_photo = R.string.permission_denied_profile_photo;
        public static final int permission_info_dialog_button_no = R.string.permission_info_dialog_button_no;
        public static final int permission_info_dialog_button_yes = R.string.permission_info_dialog_button_yes;
        public static final int permission_info_dialog_settings_message = R.string.permission_info_dialog_settings_message;
        public static final int permission_location_info = R.string.permission_location_info;
        public static final int permission_sms_info = R.string.permission_sms_info;
        public static final int philips_cookie_notice = R.string.philips_cookie_notice;
        public static final int philips_cookie_text = R.string.philips_cookie_text;
        public static final int phone_china_customer_care = R.string.phone_china_customer_care;
        public static final int phone_email_ghost_text = R.string.phone_email_ghost_text;
        public static final int phone_in_use_text = R.string.phone_in_use_text;
        public static final int phone_in_use_title = R.string.phone_in_use_title;
        public static final int phone_numbers_combined = R.string.phone_numbers_combined;
        public static final int philips_health_band_text1 = R.string.philips_health_band_text1;
        public static final int philips_health_band_text2 = R.string.philips_health_band_text2;
        public static final int philips_health_band_text3 = R.string.philips_health_band_text3;
        public static final int philips_health_band_text4 = R.string.philips_health_band_text4;
        public static final int philips_health_band_title = R.string.philips_health_band_title;
        public static final int philips_health_watch_title = R.string.philips_health_watch_title;
        public static final int philips_is_serious_about_privacy_and_security_text = R.string.philips_is_serious_about_privacy_and_security_text;
        public static final int philips_logo = R.string.philips_logo;
        public static final int philips_moonshine_text = R.string.philips_moonshine_text;
        public static final int photo_text = R.string.photo_text;
        public static final int phs_health_app_save_data = R.string.phs_health_app_save_data;
        public static final int phs_health_app_share_data = R.string.phs_health_app_share_data;
        public static final int pie_chart_empty_value_indicator = R.string.pie_chart_empty_value_indicator;
        public static final int please_use_text = R.string.please_use_text;
        public static final int please_verify_email_label = R.string.please_verify_email_label;
        public static final int please_verify_philips_acct_title = R.string.please_verify_philips_acct_title;
        public static final int popup_continue_cancel_pairing = R.string.popup_continue_cancel_pairing;
        public static final int popup_text_bluetooth_pair = R.string.popup_text_bluetooth_pair;
        public static final int popup_text_important_update_available_1 = R.string.popup_text_important_update_available_1;
        public static final int popup_text_important_update_available_2 = R.string.popup_text_important_update_available_2;
        public static final int popup_text_important_update_available_3 = R.string.popup_text_important_update_available_3;
        public static final int popup_text_location_request = R.string.popup_text_location_request;
        public static final int popup_title_important_update_available = R.string.popup_title_important_update_available;
        public static final int privacy_screen_title = R.string.privacy_screen_title;
        public static final int privacy_text = R.string.privacy_text;
        public static final int privacy_url_link = R.string.privacy_url_link;
        public static final int processing_image = R.string.processing_image;
        public static final int product_country_availability = R.string.product_country_availability;
        public static final int profile_changes_saved_text = R.string.profile_changes_saved_text;
        public static final int protein = R.string.protein;
        // Password
        public static final int pw_contains_illegal_characters = R.string.pw_contains_illegal_characters;
        public static final int pw_contains_invalid_chars = R.string.pw_contains_invalid_chars;
        public static final int pw_lbl = R.string.pw_lbl;
        public static final int pw_length_too_long_text = R.string.pw_length_too_long_text;
        public static final int pw_length_too_short_text = R.string.pw_length_too_short_text;
        public static final int pw_needs_1_number_text = R.string.pw_needs_1_number_text;
        public static final int pw_needs_1_special_character_text = R.string.pw_needs_1_special_character_text;
        public static final int pw_needs_1_upper_and_lowercase_character_text = R.string.pw_needs_1_upper_and_lowercase_character_text;
        public static final int pw_reset_email_sign_in_btn = R.string.pw_reset_email_sign_in_btn;
        public static final int pw_reset_step_1_of_4 = R.string.pw_reset_step_1_of_4;
        public static final int pw_reset_step_2_of_4 = R.string.pw_reset_step_2_of_4;
        public static final int pw_reset_step_3_of_4 = R.string.pw_reset_step_3_of_4;
        public static final int pw_reset_step_4_of_4 = R.string.pw_reset_step_4_of_4;
        public static final int pw_reset_web_b_pw_do_not_match_text = R.string.pw_reset_web_b_pw_do_not_match_text;
        public static final int questions_title = R.string.questions_title;
        public static final int quick_guides_health_band_link = R.string.quick_guides_health_band_link;
        public static final int quit_account_verification = R.string.quit_account_verification;
        public static final int quit_btn = R.string.quit_btn;
        public static final int read_privacy_notice = R.string.read_privacy_notice;
        public static final int real_time_updates_devices_just_paired = R.string.real_time_updates_devices_just_paired;
        public static final int recommended_text = R.string.recommended_text;
        public static final int regexp_sms_verify_Chinese = R.string.regexp_sms_verify_Chinese;
        public static final int regexp_sms_verify_English = R.string.regexp_sms_verify_English;
        // Registering content
        public static final int registering_text = R.string.registering_text;
        public static final int remove_air_purifier_device_text = R.string.remove_air_purifier_device_text;
        public static final int remove_btn = R.string.remove_btn;
        public static final int remove_device_btn = R.string.remove_device_btn;
        public static final int remove_other_philips_device_text = R.string.remove_other_philips_device_text;
        public static final int remove_tracker_done_deleted_text = R.string.remove_tracker_done_deleted_text;
        // Remove Trackers
        public static final int remove_tracker_progress_philips_sunshine_title = R.string.remove_tracker_progress_philips_sunshine_title;
        public static final int remove_tracker_progress_remove_device_text = R.string.remove_tracker_progress_remove_device_text;
        public static final int remove_tracker_remove_btn = R.string.remove_tracker_remove_btn;
        public static final int remove_tracker_remove_variable_philips_device_text = R.string.remove_tracker_remove_variable_philips_device_text;
        public static final int request_to_reset_philips_health_program_pw_text = R.string.request_to_reset_philips_health_program_pw_text;
        public static final int request_to_reset_philips_health_program_pw_title = R.string.request_to_reset_philips_health_program_pw_title;
        public static final int required_field_text = R.string.required_field_text;
        public static final int resend_bttn = R.string.resend_bttn;
        public static final int resend_sms_after_text = R.string.resend_sms_after_text;
        public static final int resend_sms_code_btn = R.string.resend_sms_code_btn;
        public static final int resending_verification_code_text = R.string.resending_verification_code_text;
        public static final int reset_my_pw_btn = R.string.reset_my_pw_btn;
        public static final int reset_password_cancel = R.string.reset_password_cancel;
        public static final int reset_pw_enter_the_email_you_registered_text = R.string.reset_pw_enter_the_email_you_registered_text;
        public static final int reset_pw_text = R.string.reset_pw_text;
        public static final int reset_pw_title = R.string.reset_pw_title;
        public static final int reset_password_with_code_text = R.string.reset_password_with_code_text;
        public static final int reset_your_pw_title = R.string.reset_your_pw_title;
        public static final int resetting_pw_text = R.string.resetting_pw_text;
        public static final int retry_btn = R.string.retry_btn;
        public static final int return_to_last_screen_btn = R.string.return_to_last_screen_btn;
        public static final int retype_your_pw_text = R.string.retype_your_pw_text;
        public static final int save_no_changes = R.string.save_no_changes;
        public static final int searching_for_device_text = R.string.searching_for_device_text;
        public static final int searching_for_your_device = R.string.searching_for_your_device;
        public static final int secondary_data_is_in_smaller_bubbles_text = R.string.secondary_data_is_in_smaller_bubbles_text;
        /**
         * seconds_text, minutes_text and minute_text are separate ids. This class holds no logic
         * for choosing between singular and plural wording.
         */
        public static final int seconds_text = R.string.seconds_text;
        public static final int secret_question_answer_invalid_text = R.string.secret_question_answer_invalid_text;
        // Secret Question setup
        public static final int secret_question_answers_already_set_error = R.string.secret_question_answers_already_set_error;
        public static final int secret_question_answers_successful_text = R.string.secret_question_answers_successful_text;
        public static final int secret_question_input_title = R.string.secret_question_input_title;
        public static final int secret_question_verification = R.string.secret_question_verification;
        public static final int sedentary_mode_failure = R.string.sedentary_mode_failure;
        public static final int sedentary_mode_text_moonlight = R.string.sedentary_mode_text_moonlight;
        public static final int sedentary_mode_title = R.string.sedentary_mode_title;
        public static final int sedentary_mode_title_description = R.string.sedentary_mode_title_description;
        public static final int sedentary_mode_title_instruction = R.string.sedentary_mode_title_instruction;
        public static final int sedentary_mode_title_moonlight = R.string.sedentary_mode_title_moonlight;
        public static final int sedentary_time_hours = R.string.sedentary_time_hours;
        public static final int sedentary_time_minutes = R.string.sedentary_time_minutes;
        public static final int see_progress_text = R.string.see_progress_text;
        public static final int see_progress_title = R.string.see_progress_title;
        public static final int select_question_ghost_text = R.string.select_question_ghost_text;
        public static final int select_question_label = R.string.select_question_label;
        public static final int select_question_not_complete_form_error = R.string.select_question_not_complete_form_error;
        public static final int select_question_same_answer_error = R.string.select_question_same_answer_error;
        public static final int send_email_again_btn = R.string.send_email_again_btn;
        public static final int serial_number_text = R.string.serial_number_text;
        public static final int set_a_goal_text = R.string.set_a_goal_text;
        public static final int set_goal_for_specific_period_text = R.string.set_goal_for_specific_period_text;
        public static final int set_goal_later_text = R.string.set_goal_later_text;
        public static final int set_target_text = R.string.set_target_text;
        public static final int setting_track_failed_text = R.string.setting_track_failed_text;
        public static final int setting_track_text = R.string.setting_track_text;
        public static final int settings_blood_pressure_monitor_title = R.string.settings_blood_pressure_monitor_title;
        public static final int settings_bpm_do_you_really_want_to_remove_text = R.string.settings_bpm_do_you_really_want_to_remove_text;
        public static final int settings_btn = R.string.settings_btn;
        public static final int settings_last_synced_date_time = R.string.settings_last_synced_date_time;
        // Settings Strings
        public static final int settings_last_synced_text = R.string.settings_last_synced_text;
        public static final int settings_scale_do_you_really_want_to_remove_scale_text = R.string.settings_scale_do_you_really_want_to_remove_scale_text;
        public static final int settings_scale_title = R.string.settings_scale_title;
        public static final int settings_serial_number_text = R.string.settings_serial_number_text;
        public static final int settings_text = R.string.settings_text;
        public static final int settings_thermometer_do_you_really_want_to_remove_text = R.string.settings_thermometer_do_you_really_want_to_remove_text;
        public static final int settings_thermometer_title = R.string.settings_thermometer_title;
        public static final int settings_user_profile_text = R.string.settings_user_profile_text;
        public static final int shadow = R.string.shadow;
        public static final int share_health_data_btn = R.string.share_health_data_btn;
        public static final int show_all_available_devices_country = R.string.show_all_available_devices_country;
        public static final int show_dashboard_btn = R.string.show_dashboard_btn;
        public static final int show_my_dashboard_btn = R.string.show_my_dashboard_btn;
        public static final int show_password = R.string.show_password;
        public static final int sign_in_btn = R.string.sign_in_btn;
        public static final int sign_up_btn = R.string.sign_up_btn;
        public static final int signin_checking_records = R.string.signin_checking_records;
        public static final int six_streams = R.string.six_streams;
        public static final int sleep_efficiency_percentage_text = R.string.sleep_efficiency_percentage_text;
        public static final int sleep_efficiency_text = R.string.sleep_efficiency_text;
        public static final int sleep_efficiency_title = R.string.sleep_efficiency_title;
        public static final int sms_code_confirmation = R.string.sms_code_confirmation;
        public static final int sms_code_confirmation_android = R.string.sms_code_confirmation_android;
        public static final int sms_code_ghost_text = R.string.sms_code_ghost_text;
        public static final int sms_content_title = R.string.sms_content_title;
        public static final int sms_verify_invalid_code_text = R.string.sms_verify_invalid_code_text;
        public static final int sms_verify_successful_text = R.string.sms_verify_successful_text;
        public static final int sodium = R.string.sodium;
        public static final int some_bubbles_have_healthy_ranges_text = R.string.some_bubbles_have_healthy_ranges_text;
        public static final int splash_philips_health_program_title = R.string.splash_philips_health_program_title;
        public static final int start_activity_btn = R.string.start_activity_btn;
        public static final int start_be_more_active_btn = R.string.start_be_more_active_btn;
        public static final int start_behavior_text = R.string.start_behavior_text;
        public static final int start_choose_your_goal_text = R.string.start_choose_your_goal_text;
        public static final int start_choose_your_goal_title = R.string.start_choose_your_goal_title;
        public static final int start_heart_rate_btn = R.string.start_heart_rate_btn;
        public static final int start_lose_weight_btn = R.string.start_lose_weight_btn;
        public static final int start_new_program_btn = R.string.start_new_program_btn;
        public static final int start_nutrition_btn = R.string.start_nutrition_btn;
        public static final int start_pairing = R.string.start_pairing;
        public static final int start_sleep_btn = R.string.start_sleep_btn;
        public static final int start_track_my_habits_btn = R.string.start_track_my_habits_btn;
        public static final int start_vitals_text = R.string.start_vitals_text;
        public static final int start_your_activity_text = R.string.start_your_activity_text;
        public static final int start_your_body_text = R.string.start_your_body_text;
        public static final int start_your_data_title = R.string.start_your_data_title;
        public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
        public static final int step_1_acct_info_title = R.string.step_1_acct_info_title;
        public static final int step_1_choose_an_pw_text = R.string.step_1_choose_an_pw_text;
        public static final int step_1_confirm_pw_lbl = R.string.step_1_confirm_pw_lbl;
        public static final int step_1_email_lbl = R.string.step_1_email_lbl;
        public static final int step_1_enter_email_address_text = R.string.step_1_enter_email_address_text;
        public static final int step_1_enter_first_name_text = R.string.step_1_enter_first_name_text;
        public static final int step_1_enter_last_name_text = R.string.step_1_enter_last_name_text;
        public static final int step_1_error_invalid_phone_text = R.string.step_1_error_invalid_phone_text;
        public static final int step_1_error_not_a_real_email_address_text = R.string.step_1_error_not_a_real_email_address_text;
        public static final int step_1_first_name_lbl = R.string.step_1_first_name_lbl;
        public static final int step_1_last_name_lbl = R.string.step_1_last_name_lbl;
        public static final int step_1_limit_characters_text = R.string.step_1_limit_characters_text;
        public static final int step_1_new_pw_lbl = R.string.step_1_new_pw_lbl;
        public static final int step_1_next_btn = R.string.step_1_next_btn;
        public static final int step_1_retype_pw_text = R.string.step_1_retype_pw_text;
        public static final int step_1_special_characters_text = R.string.step_1_special_characters_text;
        public static final int step_1_upper_land_lower_letters_text = R.string.step_1_upper_land_lower_letters_text;
        public static final int step_2_add_picture_optional_text = R.string.step_2_add_picture_optional_text;
        public static final int step_2_add_picture_text = R.string.step_2_add_picture_text;
        public static final int step_2_dob_lbl = R.string.step_2_dob_lbl;
        public static final int step_2_gender_lbl = R.string.step_2_gender_lbl;
        public static final int step_2_height_lbl = R.string.step_2_height_lbl;
        public static final int step_2_metric_enter_dob_text = R.string.step_2_metric_enter_dob_text;
        public static final int step_2_metric_enter_height_text = R.string.step_2_metric_enter_height_text;
        public static final int step_2_metric_enter_weight_text = R.string.step_2_metric_enter_weight_text;
        public static final int step_2_metric_female_btn = R.string.step_2_metric_female_btn;
        public static final int step_2_metric_male_btn = R.string.step_2_metric_male_btn;
        public static final int step_2_minimum_age_is_14_text = R.string.step_2_minimum_age_is_14_text;
        public static final int step_2_minimum_height_is_less_text = R.string.step_2_minimum_height_is_less_text;
        public static final int step_2_minimum_weight_is_less_text = R.string.step_2_minimum_weight_is_less_text;
        public static final int step_2_next_btn = R.string.step_2_next_btn;
        public static final int step_2_personal_info_title = R.string.step_2_personal_info_title;
        public static final int step_2_photo_text = R.string.step_2_photo_text;
        public static final int step_2_weight_lbl = R.string.step_2_weight_lbl;
        public static final int step_on_scales_now = R.string.step_on_scales_now;
        public static final int steps = R.string.steps;
        public static final int steps_count_every_step_text = R.string.steps_count_every_step_text;
        public static final int steps_text = R.string.steps_text;
        public static final int sugar = R.string.sugar;
        /**
         * sugar, sugar_label and sugar_unit each bind to their own resource. A caller that needs
         * several of them looks each one up separately.
         */
        public static final int sugar_label = R.string.sugar_label;
        public static final int sugar_unit = R.string.sugar_unit;
        public static final int super_test_key = R.string.super_test_key;
        public static final int sure_you_want_to_logout_text = R.string.sure_you_want_to_logout_text;
        public static final int sync_backend_in_progress_text = R.string.sync_backend_in_progress_text;
        public static final int sync_error_logout_pop_up = R.string.sync_error_logout_pop_up;
        public static final int sync_error_text = R.string.sync_error_text;
        public static final int syncing_device_text = R.string.syncing_device_text;
        public static final int syncing_text = R.string.syncing_text;
        public static final int syncing_with_device = R.string.syncing_with_device;
        public static final int syncing_with_device_text = R.string.syncing_with_device_text;
        public static final int systolic = R.string.systolic;
        public static final int tap_to_veiw_menu_manage_settings = R.string.tap_to_veiw_menu_manage_settings;
        public static final int targets_dismiss_are_you_sure_message = R.string.targets_dismiss_are_you_sure_message;
        public static final int targets_dismiss_are_you_sure_title = R.string.targets_dismiss_are_you_sure_title;
        public static final int targets_dismiss_discard = R.string.targets_dismiss_discard;
        public static final int targets_setting_targets_failed = R.string.targets_setting_targets_failed;
        public static final int targets_setting_targets_text = R.string.targets_setting_targets_text;
        public static final int tc_url_link = R.string.tc_url_link;
        public static final int technical_errors_an_error_happened_text = R.string.technical_errors_an_error_happened_text;
        public static final int technical_errors_error_communicating_text = R.string.technical_errors_error_communicating_text;
        public static final int technical_errors_server_forgot_password = R.string.technical_errors_server_forgot_password;
        public static final int technical_errors_server_password_change_unsuccessful = R.string.technical_errors_server_password_change_unsuccessful;
        public static final int technical_errors_server_unavailable_text = R.string.technical_errors_server_unavailable_text;
        public static final int technical_errors_something_went_wrong_text = R.string.technical_errors_something_went_wrong_text;
        public static final int temprature_text = R.string.temprature_text;
        public static final int terms_and_conditions = R.string.terms_and_conditions;
        public static final int terms_and_conditions_clickable = R.string.terms_and_conditions_clickable;
        public static final int the_philips_health_program_team_text = R.string.the_philips_health_program_team_text;
        public static final int the_weight_you_want_to_reach_text = R.string.the_weight_you_want_to_reach_text;
        public static final int there_are_no_cards_text = R.string.there_are_no_cards_text;
        public static final int thirty_minutes = R.string.thirty_minutes;
        public static final int three_streams = R.string.three_streams;
        public static final int time_slept_asleep_text = R.string.time_slept_asleep_text;
        public static final int time_slept_awake_text = R.string.time_slept_awake_text;
        public static final int time_slept_text = R.string.time_slept_text;
        public static final int time_slept_title = R.string.time_slept_title;
        public static final int time_to_fall_asleep_text = R.string.time_to_fall_asleep_text;
        public static final int title_edit_readings = R.string.title_edit_readings;
        public static final int title_get_active_program = R.string.title_get_active_program;
        public static final int title_weight_loss_program = R.string.title_weight_loss_program;
        public static final int to_accomplish_your_goal_text = R.string.to_accomplish_your_goal_text;
        public static final int to_accomplish_your_weight_goal_text = R.string.to_accomplish_your_weight_goal_text;
        public static final int today_text = R.string.today_text;
        public static final int tooltip_your_target = R.string.tooltip_your_target;
        public static final int track_manually_text = R.string.track_manually_text;
        public static final int track_my_activities_btn = R.string.track_my_activities_btn;
        public static final int track_some_of_the_things_text = R.string.track_some_of_the_things_text;
        public static final int track_some_of_the_things_text_android = R.string.track_some_of_the_things_text_android;
        public static final int track_summary_add_another_tracker = R.string.track_summary_add_another_tracker;
        public static final int track_summary_title_habit_tracking = R.string.track_summary_title_habit_tracking;
        // Track your health View
        public static final int track_your_health_text = R.string.track_your_health_text;
        public static final int track_your_health_title = R.string.track_your_health_title;
        public static final int tracker_added_a_add_a_device_btn = R.string.tracker_added_a_add_a_device_btn;
        public static final int tracker_added_a_settings_title = R.string.tracker_added_a_settings_title;
        public static final int tracker_added_a_your_devices_text = R.string.tracker_added_a_your_devices_text;
        public static final int tracker_add_a_add_a_device_not_available = R.string.tracker_add_a_add_a_device_not_available;
        public static final int tracker_add_title = R.string.tracker_add_title;
        public static final int tracker_details_1_configure_device_btn = R.string.tracker_details_1_configure_device_btn;
        public static final int tracker_details_1_last_synced_last_week = R.string.tracker_details_1_last_synced_last_week;
        public static final int tracker_details_1_last_synced_text = R.string.tracker_details_1_last_synced_text;
        public static final int tracker_details_1_last_synced_year_ago = R.string.tracker_details_1_last_synced_year_ago;
        public static final int tracker_details_a_handedness_btn = R.string.tracker_details_a_handedness_btn;
        public static final int tracker_details_a_sedentary_mode_btn = R.string.tracker_details_a_sedentary_mode_btn;
        public static final int tracker_details_a_select_data_streams_btn = R.string.tracker_details_a_select_data_streams_btn;
        public static final int tracker_details_a_wearing_positions_btn = R.string.tracker_details_a_wearing_positions_btn;
        public static final int tracker_sedentary_mode_a_sedentary_mode_btn = R.string.tracker_sedentary_mode_a_sedentary_mode_btn;
        public static final int tracker_sedentary_mode_b_set_time_limit_text = R.string.tracker_sedentary_mode_b_set_time_limit_text;
        public static final int try_again_btn = R.string.try_again_btn;
        public static final int two_streams = R.string.two_streams;
        public static final int txtGeneralHealthScore = R.string.txtGeneralHealthScore;
        public static final int unknown_firmware_text = R.string.unknown_firmware_text;
        public static final int unknown_last_sync_text = R.string.unknown_last_sync_text;
        public static final int unknown_serial_text = R.string.unknown_serial_text;
        public static final int update_account_title = R.string.update_account_title;
        public static final int update_acct_btn = R.string.update_acct_btn;
        public static final int update_text = R.string.update_text;
        public static final int updating_device_text = R.string.updating_device_text;
        public static final int updating_profile_text = R.string.updating_profile_text;
        public static final int upgrade_app = R.string.upgrade_app;
        public static final int upgrade_app_dialog = R.string.upgrade_app_dialog;
        public static final int upload_tracker_finished = R.string.upload_tracker_finished;
        public static final int upper_and_lowercase_letters_text = R.string.upper_and_lowercase_letters_text;
        public static final int use_a_different_email_btn = R.string.use_a_different_email_btn;
        public static final int use_different_phone_btn = R.string.use_different_phone_btn;
        public static final int validation_range_message = R.string.validation_range_message;
        public static final int validation_regexp_email = R.string.validation_regexp_email;
        public static final int validation_regexp_empty_field = R.string.validation_regexp_empty_field;
        public static final int validation_regexp_message_invalid_password = R.string.validation_regexp_message_invalid_password;
        public static final int validation_regexp_name = R.string.validation_regexp_name;
        public static final int validation_regexp_password = R.string.validation_regexp_password;
        public static final int validation_regexp_phone = R.string.validation_regexp_phone;
        public static final int verification_cancel = R.string.verification_cancel;
        public static final int verification_successful_text = R.string.verification_successful_text;
        public static final int verification_successful_title = R.string.verification_successful_title;
        public static final int verification_title = R.string.verification_title;
        public static final int verify_btn = R.string.verify_btn;
        public static final int verify_email_text = R.string.verify_email_text;
        public static final int verify_email_text_android = R.string.verify_email_text_android;
        public static final int verify_now = R.string.verify_now;
        public static final int verify_your_email_address_title = R.string.verify_your_email_address_title;
        public static final int verifying_text = R.string.verifying_text;
        public static final int visit_philips_purchase_device = R.string.visit_philips_purchase_device;
        public static final int we_are_here_to_help = R.string.we_are_here_to_help;
        public static final int we_have_resent_the_email_text = R.string.we_have_resent_the_email_text;
        public static final int we_have_resent_the_sms_text = R.string.we_have_resent_the_sms_text;
        public static final int wearing_position_error = R.string.wearing_position_error;
        public static final int weeks_ago = R.string.weeks_ago;
        public static final int weight_goal_at_end_will_be_text = R.string.weight_goal_at_end_will_be_text;
        public static final int weight_text = R.string.weight_text;
        public static final int welcome_message_title = R.string.welcome_message_title;
        public static final int welcome_title = R.string.welcome_title;
        public static final int work_on_your_health_text = R.string.work_on_your_health_text;
        public static final int years_ago = R.string.years_ago;
        public static final int yes_bnt = R.string.yes_bnt;
        /**
         * yes_bnt and yes_btn are different fields, each initialised from its own R.string entry.
         * Replacing one with the other in a caller changes which resource is looked up.
         */
        public static final int yes_btn = R.string.yes_btn;
        public static final int yesterday_synced = R.string.yesterday_synced;
        public static final int you_are_ready_to_go_title_activity = R.string.you_are_ready_to_go_title_activity;
        public static final int you_are_ready_to_go_title_habits = R.string.you_are_ready_to_go_title_habits;
        public static final int you_are_ready_to_go_title_weight = R.string.you_are_ready_to_go_title_weight;
        public static final int you_need_to_be_18 = R.string.you_need_to_be_18;
        public static final int your_active_calories_goal_text = R.string.your_active_calories_goal_text;
        public static final int your_composite_score_target_text = R.string.your_composite_score_target_text;
        public static final int your_device_has_been_connected = R.string.your_device_has_been_connected;
        public static final int your_goal_title = R.string.your_goal_title;
        public static final int your_measured_bp_shows_text = R.string.your_measured_bp_shows_text;
        public static final int your_measured_thermometer_shows_text = R.string.your_measured_thermometer_shows_text;
        public static final int your_measured_weight_shows_text = R.string.your_measured_weight_shows_text;
        public static final int your_privacy_screen_title = R.string.your_privacy_screen_title;
        public static final int your_pw_has_been_reset_text = R.string.your_pw_has_been_reset_text;
        public static final int your_pw_has_been_reset_title = R.string.your_pw_has_been_reset_title;
        public static final int your_score_text = R.string.your_score_text;
        public static final int your_weight_at_the_moment_text = R.string.your_weight_at_the_moment_text;
        /**
         * This last entry is out of alphabetical position, which has no effect on its value. New
         * entries can likewise go anywhere inside StringResourceIds, as long as the field name is
         * not already used.
         */
        public static final int newsfeed_card_share_msg = R.string.newsfeed_card_share_msg;
    }
}
