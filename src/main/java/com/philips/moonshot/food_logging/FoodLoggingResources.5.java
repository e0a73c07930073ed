package com.philips.moonshot.food_logging;

/**
 * Holds only nested constant tables and no state. The ids are grouped under StringIds so callers
 * write FoodLoggingResources.StringIds.name.
 */
public final class FoodLoggingResources {

    /**
     * Each field with a constant initializer is a compile-time constant. Java copies its value
     * into every class that reads it, so a changed value here reaches callers only once they are
     * recompiled. Switch cases may use these fields as case labels for the same reason.
     */
    public static final class StringIds {
        /**
         * Entries are sorted by name, not by value. The values come from two separate runs, one
         * starting 2131166xxx and one starting 2131167xxx, which interleave in this list. Sort or
         * search by name, never by number.
         */
        public static final int my_profile_dob_text = 2131166371;
        public static final int my_profile_edit_btn = 2131166372;
        public static final int my_profile_enter_family_name_text = 2131166373;
        public static final int my_profile_enter_given_name_text = 2131166374;
        public static final int my_profile_enter_height_text = 2131166375;
        public static final int my_profile_enter_weight_text = 2131166376;
        public static final int my_profile_female_btn = 2131166377;
        public static final int my_profile_first_name_text = 2131166378;
        public static final int my_profile_gender_text = 2131166379;
        public static final int my_profile_height_text = 2131166380;
        public static final int my_profile_last_name_text = 2131166381;
        public static final int my_profile_log_out_btn = 2131166382;
        public static final int my_profile_male_btn = 2131166383;
        public static final int my_profile_save_btn = 2131166384;
        public static final int my_profile_title = 2131166385;
        public static final int my_profile_weight_text = 2131166386;
        /**
         * Each value in this table is held by a single name. A new entry must take a value not
         * already listed, or two names would resolve to the same id.
         */
        public static final int name_special_character_not_allowed_text = 2131166387;
        public static final int new_credentials_not_accepted_text = 2131166388;
        public static final int new_marketing_optin_text = 2131166389;
        /**
         * The trailing underscore is part of the name. It is distinct from new_phone_not_paired_1
         * and must be spelled exactly as shown.
         */
        public static final int new_phone_not_paired_ = 2131166390;
        public static final int new_phone_not_paired_1 = 2131166391;
        public static final int new_phone_not_paired_2 = 2131166392;
        public static final int new_phone_not_paired_2_bpm = 2131166393;
        public static final int new_phone_not_paired_2_hw = 2131166394;
        public static final int new_phone_not_paired_2_scale = 2131166395;
        public static final int new_phone_not_paired_2_therm = 2131166396;
        public static final int new_phone_not_paired_3 = 2131166397;
        public static final int new_phone_not_paired_3_bpm = 2131166398;
        public static final int new_phone_not_paired_3_hw = 2131166399;
        public static final int new_phone_not_paired_3_scale = 2131166400;
        public static final int new_phone_not_paired_3_therm = 2131166401;
        public static final int new_phone_not_paired_4 = 2131166402;
        public static final int new_phone_not_paired_5 = 2131166403;
        public static final int newsfeed_card_share_msg = 2131166404;
        public static final int newsfeed_content_desc_educational_card = 2131166405;
        public static final int newsfeed_content_desc_educational_card_image = 2131166406;
        public static final int newsfeed_content_desc_educational_card_title = 2131166407;
        public static final int newsfeed_content_desc_feedback_card = 2131166408;
        public static final int newsfeed_content_desc_feedback_card_signs = 2131166409;
        public static final int newsfeed_content_desc_feedback_card_title = 2131166410;
        public static final int newsfeed_content_desc_insight_card = 2131166411;
        public static final int newsfeed_content_desc_insight_card_signs = 2131166412;
        public static final int newsfeed_content_desc_insight_card_title = 2131166413;
        public static final int newsfeed_content_desc_inspirational_card = 2131166414;
        public static final int newsfeed_content_desc_inspirational_card_image = 2131166415;
        public static final int newsfeed_content_desc_inspirational_card_title = 2131166416;
        /**
         * Within a run, neighbouring names usually differ by 1, for example next_btn 2131166417
         * and no_data_in_active_calories_bubble_text 2131166418. That step is not guaranteed, so
         * never compute an id from a neighbour.
         */
        public static final int next_btn = 2131166417;
        public static final int no_data_in_active_calories_bubble_text = 2131166418;
        public static final int no_data_in_steps_bubble_texts = 2131166419;
        public static final int no_device_go_to_philips_web_link = 2131166420;
        public static final int no_device_paired_cant_use_app = 2131166421;
        public static final int no_device_title = 2131166422;
        public static final int no_goal_composite_score_is_target_text = 2131166423;
        /**
         * From here the values jump to the second run: 2131167886 follows 2131166423. The next
         * entry in that run is no_storage at 2131167887.
         */
        public static final int no_location_image = 2131167886;
        public static final int no_storage = 2131167887;
        public static final int no_way_to_share = 2131167888;
        public static final int no_way_to_share_image = 2131167889;
        public static final int no_way_to_share_video = 2131167890;
        /**
         * Back in the first run. 2131166424 continues directly from
         * no_goal_composite_score_is_target_text at 2131166423, across the second-run entries
         * above.
         */
        public static final int nok_0008_choose_photo_new_add_a_profile_picture_text = 2131166424;
        public static final int nok_0008_choose_photo_new_choose_a_photo_from_library_btn = 2131166425;
        public static final int nok_0008_choose_photo_new_take_a_new_photo_btn = 2131166426;
        public static final int nok_0009_choose_photo_existing_change_your_profile_photo_text = 2131166427;
        public static final int nok_0009_choose_photo_existing_choose_an_exexisting_photo_btn = 2131166428;
        public static final int nok_0009_choose_photo_existing_remove_current_photo_btn = 2131166429;
        public static final int nok_0009_choose_photo_existing_take_a_new_photo_btn = 2131166430;
        public static final int nok_0010_edit_photo_crop_move_and_crop_title = 2131166431;
        public static final int nok_0016_time_to_fall_asleep_title = 2131166432;
        public static final int not_enough_space = 2131167891;
        public static final int not_verified_phone = 2131167892;
        public static final int notification_go_to_newsfeed_title = 2131166433;
        public static final int numbers_text = 2131166434;
        /**
         * Another jump inside the first run: 2131166948 follows 2131166434. The later values
         * 2131166950 to 2131166954 continue this same sub-sequence further down the list.
         */
        public static final int nutrition_text = 2131166948;
        public static final int offline_goal_data = 2131166949;
        public static final int ok_btn;
        /**
         * ok_text is 2131166436, one below one_stream at 2131166437.
         */
        public static final int ok_text = 2131166436;
        public static final int one_stream = 2131166437;
        public static final int open_app_btn = 2131166438;
        public static final int open_settings_text = 2131166439;
        /**
         * p_user, 2131167893, falls in the second run between open_settings_text at 2131166439 and
         * page_not_found_1 at 2131166440.
         */
        public static final int p_user = 2131167893;
        public static final int page_not_found_1 = 2131166440;
        public static final int page_not_found_2 = 2131166441;
        public static final int pair_device_button_next_step = 2131166442;
        public static final int pair_device_scale_text_1 = 2131166443;
        public static final int pair_device_scale_text_2 = 2131166444;
        public static final int pair_device_text = 2131166445;
        public static final int pair_device_text_user_control = 2131166446;
        public static final int pair_device_thermometer_text_1 = 2131166447;
        public static final int pair_device_title = 2131166448;
        public static final int pair_device_title_connected = 2131166449;
        public static final int pair_your_bpm_text = 2131166450;
        public static final int pair_your_scale_text = 2131166451;
        public static final int pair_your_thermometer_text = 2131166452;
        public static final int pairing__scale_technical_error_title = 2131166453;
        public static final int pairing__thermometer_technical_error_title = 2131166454;
        public static final int pairing_add_bpm_title = 2131166455;
        public static final int pairing_add_scale_text = 2131166456;
        public static final int pairing_add_scale_title = 2131166457;
        public static final int pairing_add_thermometer_text = 2131166458;
        public static final int pairing_add_thermometer_title = 2131166459;
        public static final int pairing_all_user_slots_taken_text = 2131166460;
        public static final int pairing_are_you_sure_you_want_to_overwrite_text = 2131166461;
        public static final int pairing_are_you_sure_you_want_to_overwrite_title = 2131166462;
        public static final int pairing_begin_pairing_device_text = 2131166463;
        public static final int pairing_begin_pairing_device_text_bpm = 2131166464;
        public static final int pairing_begin_pairing_device_text_thermometer = 2131166465;
        public static final int pairing_blood_pressure_text = 2131166466;
        public static final int pairing_bmi_text = 2131166467;
        public static final int pairing_body_fat_percentage_text = 2131166468;
        public static final int pairing_bpm_all_user_slots_taken_text = 2131166469;
        public static final int pairing_bpm_are_you_sure_you_want_to_overwrite_text = 2131166470;
        public static final int pairing_bpm_are_you_sure_you_want_to_overwrite_title = 2131166471;
        public static final int pairing_bpm_is_connected_text = 2131166472;
        public static final int pairing_bpm_not_found_text = 2131166473;
        public static final int pairing_bpm_not_found_title = 2131166474;
        public static final int pairing_bpm_technical_error_text = 2131166475;
        public static final int pairing_bpm_technical_error_title = 2131166476;
        public static final int pairing_bpm_you_are_text = 2131166477;
        public static final int pairing_choose_user_slot_text = 2131166478;
        public static final int pairing_correct_measurements_text = 2131166479;
        public static final int pairing_data_streams_from_bpm_device_text = 2131166480;
        public static final int pairing_data_streams_from_scale_text = 2131166481;
        public static final int pairing_device_title = 2131166482;
        public static final int pairing_failed_text = 2131166483;
        public static final int pairing_failed_text_ms = 2131166484;
        public static final int pairing_failed_text_scale = 2131166485;
        public static final int pairing_failed_title = 2131166486;
        public static final int pairing_failed_wrong_device_type_text = 2131166487;
        public static final int pairing_heart_rate_text = 2131166488;
        public static final int pairing_height_text = 2131166489;
        public static final int pairing_instructions_bullet_1 = 2131166490;
        public static final int pairing_instructions_bullet_2 = 2131166491;
        public static final int pairing_instructions_bullet_3 = 2131166492;
        public static final int pairing_instructions_bullet_4 = 2131166493;
        public static final int pairing_instructions_bullet_5 = 2131166494;
        public static final int pairing_instructions_text_1 = 2131166495;
        public static final int pairing_instructions_text_2 = 2131166496;
        public static final int pairing_instructions_text_3 = 2131166497;
        public static final int pairing_instructions_text_4 = 2131166498;
        public static final int pairing_instructions_text_5 = 2131166499;
        public static final int pairing_moonshine_instructions_text_1 = 2131166500;
        public static final int pairing_moonshine_instructions_text_2 = 2131166501;
        public static final int pairing_moonshine_instructions_text_3 = 2131166502;
        public static final int pairing_moonshine_instructions_text_4 = 2131166503;
        public static final int pairing_moonshine_instructions_text_5 = 2131166504;
        public static final int pairing_network_communication = 2131166505;
        public static final int pairing_one_tracker_at_a_time = 2131166506;
        public static final int pairing_one_tracker_at_a_time_text = 2131166507;
        public static final int pairing_one_tracker_at_a_time_text2 = 2131166508;
        public static final int pairing_scale_all_user_slots_taken_text = 2131166509;
        public static final int pairing_scale_are_you_sure_you_want_to_overwrite_text = 2131166510;
        public static final int pairing_scale_are_you_sure_you_want_to_overwrite_title = 2131166511;
        public static final int pairing_scale_is_connected_text = 2131166512;
        public static final int pairing_scale_not_found_text = 2131166513;
        public static final int pairing_scale_not_found_title = 2131166514;
        public static final int pairing_scale_technical_error_text = 2131166515;
        public static final int pairing_scale_you_are_text = 2131166516;
        public static final int pairing_searching_for_device_text = 2131166517;
        public static final int pairing_stand_on_scale_for_first_time_text = 2131166518;
        public static final int pairing_temperature_text = 2131166519;
        public static final int pairing_thermometer_is_connected_text = 2131166520;
        public static final int pairing_thermometer_not_found_text = 2131166521;
        public static final int pairing_thermometer_not_found_title = 2131166522;
        public static final int pairing_thermometer_technical_error_text = 2131166523;
        public static final int pairing_turn_on_device_text = 2131166524;
        public static final int pairing_turn_on_device_text_bpm = 2131166525;
        public static final int pairing_turn_on_device_wrist_bpm_extra_text = 2131166526;
        public static final int pairing_user_slot_empty_title = 2131166527;
        public static final int pairing_weight_text = 2131166528;
        public static final int pairing_you_are_text = 2131166529;
        public static final int pairing_your_scale_successfully_paired = 2131166530;
        public static final int pairing_your_weight_has_been_measured_text = 2131166531;
        public static final int password_reset_successful_china = 2131166532;
        public static final int password_reset_successful_secret_questions_china = 2131166533;
        public static final int password_same_old_choose_new = 2131166534;
        /**
         * percentage_battery belongs to the second run, between 2131167891 above and 2131167895
         * further down, even though it sits among first-run pairing entries.
         */
        public static final int percentage_battery = 2131167894;
        public static final int permission_denied_location = 2131166535;
        public static final int permission_denied_profile_photo = 2131166536;
        public static final int permission_info_dialog_button_no = 2131166537;
        public static final int permission_info_dialog_button_yes = 2131166538;
        public static final int permission_info_dialog_settings_message = 2131166539;
        public static final int permission_location_info = 2131166540;
        public static final int permission_sms_info = 2131166541;
        public static final int philips_cookie_notice = 2131166542;
        public static final int philips_cookie_text = 2131166543;
        public static final int philips_health_band_text1 = 2131166544;
        public static final int philips_health_band_text2 = 2131166545;
        public static final int philips_health_band_text3 = 2131166546;
        public static final int philips_health_band_text4 = 2131166547;
        public static final int philips_health_band_title = 2131166548;
        public static final int philips_health_watch_title = 2131166549;
        public static final int philips_is_serious_about_privacy_and_security_text = 2131166550;
        public static final int philips_logo = 2131166551;
        public static final int philips_moonshine_text = 2131166552;
        /**
         * 2131166950 continues the sub-sequence started by nutrition_text at 2131166948 and
         * offline_goal_data at 2131166949. It is not adjacent in value to phone_email_ghost_text
         * on the next line.
         */
        public static final int phone_china_customer_care = 2131166950;
        public static final int phone_email_ghost_text = 2131166553;
        public static final int phone_in_use_text = 2131166554;
        public static final int phone_in_use_title = 2131166555;
        public static final int phone_numbers_combined = 2131167895;
        public static final int photo_text = 2131166556;
        public static final int photos_gallery_title = 2131167896;
        public static final int phs_health_app_save_data = 2131166557;
        public static final int phs_health_app_share_data = 2131166558;
        public static final int pick_photos_gallery_title = 2131167897;
        public static final int pick_videos_gallery_title = 2131167898;
        public static final int pie_chart_empty_value_indicator = 2131167899;
        public static final int please_use_text = 2131166559;
        public static final int please_verify_email_label = 2131166560;
        public static final int please_verify_philips_acct_title = 2131166561;
        public static final int popup_continue_cancel_pairing = 2131166562;
        public static final int popup_text_bluetooth_pair = 2131166563;
        public static final int popup_text_important_update_available_1 = 2131166564;
        public static final int popup_text_important_update_available_2 = 2131166565;
        public static final int popup_text_important_update_available_3 = 2131166566;
        public static final int popup_text_location_request = 2131166567;
        public static final int popup_title_important_update_available = 2131166568;
        /**
         * The pref_gallery and slideshow group starts at 2131167901, not at 2131167900, which
         * would be one past pie_chart_empty_value_indicator at 2131167899. This shows the second
         * run also skips values.
         */
        public static final int pref_gallery_category = 2131167901;
        public static final int pref_gallery_confirm_delete_summary = 2131167902;
        public static final int pref_gallery_confirm_delete_title = 2131167903;
        public static final int pref_gallery_size_dialogtitle = 2131167904;
        public static final int pref_gallery_size_summary = 2131167905;
        public static final int pref_gallery_size_title = 2131167906;
        public static final int pref_gallery_slideshow_interval_dialogtitle = 2131167907;
        public static final int pref_gallery_slideshow_interval_summary = 2131167908;
        public static final int pref_gallery_slideshow_interval_title = 2131167909;
        public static final int pref_gallery_slideshow_repeat_summary = 2131167910;
        public static final int pref_gallery_slideshow_repeat_title = 2131167911;
        public static final int pref_gallery_slideshow_shuffle_summary = 2131167912;
        public static final int pref_gallery_slideshow_shuffle_title = 2131167913;
        public static final int pref_gallery_slideshow_transition_dialogtitle = 2131167914;
        public static final int pref_gallery_slideshow_transition_summary = 2131167915;
        public static final int pref_gallery_slideshow_transition_title = 2131167916;
        public static final int pref_gallery_sort_dialogtitle = 2131167917;
        public static final int pref_gallery_sort_summary = 2131167918;
        public static final int pref_gallery_sort_title = 2131167919;
        public static final int pref_slideshow_category = 2131167920;
        public static final int preferences_label = 2131167921;
        public static final int preparing_sd = 2131167922;
        public static final int privacy_screen_title = 2131167923;
        /**
         * privacy_text drops back to the first run at 2131166569, right after privacy_screen_title
         * at 2131167923.
         */
        public static final int privacy_text = 2131166569;
        public static final int privacy_url_link = 2131166570;
        public static final int processing_image = 2131166571;
        public static final int product_country_availability = 2131166572;
        public static final int profile_changes_saved_text = 2131166573;
        public static final int protein = 2131166574;
        public static final int pw_contains_illegal_characters = 2131166575;
        public static final int pw_contains_invalid_chars = 2131167924;
        public static final int pw_lbl = 2131166576;
        public static final int pw_length_too_long_text = 2131166577;
        public static final int pw_length_too_short_text = 2131166578;
        public static final int pw_needs_1_number_text = 2131166579;
        public static final int pw_needs_1_special_character_text = 2131166580;
        public static final int pw_needs_1_upper_and_lowercase_character_text = 2131166581;
        public static final int pw_reset_email_sign_in_btn = 2131166582;
        public static final int pw_reset_step_1_of_4 = 2131166583;
        public static final int pw_reset_step_2_of_4 = 2131166584;
        public static final int pw_reset_step_3_of_4 = 2131166585;
        public static final int pw_reset_step_4_of_4 = 2131166586;
        public static final int pw_reset_web_b_pw_do_not_match_text = 2131166587;
        public static final int questions_title = 2131166588;
        public static final int quick_guides_health_band_link = 2131166589;
        public static final int quit_account_verification = 2131166590;
        /**
         * quit_btn is 2131166951, one past phone_china_customer_care at 2131166950 in the same
         * sub-sequence.
         */
        public static final int quit_btn = 2131166951;
        public static final int read_privacy_notice = 2131166591;
        public static final int real_time_updates_devices_just_paired = 2131166592;
        public static final int recommended_text = 2131166593;
        /**
         * These two fields are plain int ids, not pattern text. The pattern they name has to be
         * looked up through the id before a Pattern or String.matches can use it.
         */
        public static final int regexp_sms_verify_Chinese = 2131167925;
        public static final int regexp_sms_verify_English = 2131167926;
        public static final int registering_text = 2131166594;
        public static final int remove_air_purifier_device_text = 2131166952;
        public static final int remove_btn = 2131166595;
        public static final int remove_device_btn = 2131166596;
        public static final int remove_other_philips_device_text = 2131166597;
        public static final int remove_tracker_done_deleted_text = 2131166598;
        public static final int remove_tracker_progress_philips_sunshine_title = 2131166599;
        public static final int remove_tracker_progress_remove_device_text = 2131166600;
        public static final int remove_tracker_remove_btn = 2131166601;
        public static final int remove_tracker_remove_variable_philips_device_text = 2131166602;
        public static final int request_to_reset_philips_health_program_pw_text = 2131166603;
        public static final int request_to_reset_philips_health_program_pw_title = 2131166604;
        public static final int required_field_text = 2131166605;
        public static final int resend_bttn = 2131166606;
        public static final int resend_sms_after_text = 2131166607;
        public static final int resend_sms_code_btn = 2131166608;
        public static final int resending_verification_code_text = 2131166609;
        public static final int reset_my_pw_btn = 2131166610;
        public static final int reset_password_cancel = 2131167927;
        public static final int reset_password_with_code_text = 2131166611;
        public static final int reset_pw_enter_the_email_you_registered_text = 2131166612;
        public static final int reset_pw_text = 2131166613;
        public static final int reset_pw_title = 2131166614;
        public static final int reset_your_pw_title = 2131166615;
        public static final int resetting_pw_text = 2131166616;
        public static final int resume_playing_message = 2131167928;
        public static final int resume_playing_restart = 2131167929;
        public static final int resume_playing_resume = 2131167930;
        public static final int resume_playing_title = 2131167931;
        public static final int retry_btn = 2131166617;
        public static final int return_to_last_screen_btn = 2131166618;
        public static final int retype_your_pw_text = 2131166619;
        public static final int rotate = 2131167932;
        public static final int rotate_left = 2131167933;
        public static final int rotate_right = 2131167934;
        public static final int runningFaceDetection = 2131167935;
        public static final int save_no_changes = 2131166953;
        public static final int savingImage = 2131167936;
        public static final int searching_for_device_text = 2131166620;
        public static final int searching_for_your_device = 2131166621;
        public static final int secondary_data_is_in_smaller_bubbles_text = 2131166622;
        public static final int seconds_text = 2131166623;
        public static final int secret_question_answer_invalid_text = 2131166624;
        public static final int secret_question_answers_already_set_error = 2131166625;
        public static final int secret_question_answers_successful_text = 2131166626;
        public static final int secret_question_input_title = 2131166627;
        public static final int secret_question_verification = 2131166628;
        public static final int sedentary_mode_failure = 2131166629;
        public static final int sedentary_mode_text_moonlight = 2131166630;
        public static final int sedentary_mode_title = 2131166631;
        public static final int sedentary_mode_title_description = 2131166632;
        public static final int sedentary_mode_title_instruction = 2131166633;
        public static final int sedentary_mode_title_moonlight = 2131166634;
        public static final int sedentary_time_hours = 2131166635;
        public static final int sedentary_time_minutes = 2131166636;
        public static final int see_progress_text = 2131166637;
        public static final int see_progress_title = 2131166638;
        public static final int select_question_ghost_text = 2131166639;
        public static final int select_question_label = 2131166640;
        public static final int select_question_not_complete_form_error = 2131166641;
        public static final int select_question_same_answer_error = 2131166642;
        public static final int sendImage = 2131167937;
        public static final int sendVideo = 2131167938;
        public static final int send_email_again_btn = 2131166643;
        /**
         * send_media_files is 2131167940, two above sendVideo at 2131167938, so the second run is
         * not gap-free here either.
         */
        public static final int send_media_files = 2131167940;
        public static final int serial_number_text = 2131166644;
        public static final int setImage = 2131167941;
        public static final int set_a_goal_text = 2131166645;
        public static final int set_goal_for_specific_period_text = 2131166646;
        public static final int set_goal_later_text = 2131166647;
        public static final int set_target_text = 2131166648;
        public static final int setting_track_failed_text = 2131166649;
        public static final int setting_track_text = 2131166650;
        public static final int settings_blood_pressure_monitor_title = 2131166651;
        public static final int settings_bpm_do_you_really_want_to_remove_text = 2131166652;
        public static final int settings_btn = 2131166653;
        /**
         * settings_btn is 2131166653 and this entry is 2131166656, so values can skip even between
         * names that sort next to each other.
         */
        public static final int settings_last_synced_date_time = 2131166656;
        public static final int settings_last_synced_text = 2131166657;
        public static final int settings_scale_do_you_really_want_to_remove_scale_text = 2131166658;
        public static final int settings_scale_title = 2131166659;
        public static final int settings_serial_number_text = 2131166660;
        public static final int settings_text = 2131166661;
        public static final int settings_thermometer_do_you_really_want_to_remove_text = 2131166662;
        public static final int settings_thermometer_title = 2131166663;
        public static final int settings_user_profile_text = 2131166664;
        public static final int shadow = 2131167942;
        public static final int share_health_data_btn = 2131167943;
        /**
         * show_all_available_devices_country, at 2131166954, is the last value of the sub-sequence
         * that began at 2131166948. It is followed again by first-run values starting at
         * 2131166665.
         */
        public static final int show_all_available_devices_country = 2131166954;
        public static final int show_dashboard_btn = 2131166665;
        public static final int show_my_dashboard_btn = 2131166666;
        public static final int show_on_map = 2131167944;
        public static final int show_password = 2131166667;
    }
}
