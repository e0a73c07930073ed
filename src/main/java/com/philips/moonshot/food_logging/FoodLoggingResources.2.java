package com.philips.moonshot.food_logging;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies the number into each class that reads it, and a changed value reaches those classes
 * only when they are recompiled.
 */
public final class FoodLoggingResources {
    // String resource identifiers.
    public static final class StringIds {
        /**
         * Fields are listed in name order, not number order. The values come from three separate
         * ranges: roughly 2131165483 to 2131165675, 2131166928 to 2131166933, and 2131167091 to
         * 2131167261. A field's number therefore cannot be worked out from its neighbour's. For
         * example, dont_show_this_message_again is 2131165495, drawer_close is 2131167091, and
         * dsh_01_02_a_sleep_title goes back to 2131165496.
         */
        public static final int device_streams_enabled_none = 2131165483;
        public static final int diastolic = 2131165484;
        public static final int did_not_get_sms_code = 2131165485;
        public static final int didnt_get_our_email_text = 2131165486;
        public static final int disable_tracking_not_possible_text = 2131165487;
        public static final int disable_tracking_not_possible_title = 2131165488;
        public static final int disabled_camera_access_text = 2131165489;
        public static final int disabled_photos_access_text = 2131165490;
        public static final int do_not_forget_to_get_insights_and_feedback_from_newsfeed_text = 2131165491;
        public static final int do_you_want_to_delete_account_text = 2131165492;
        public static final int do_you_want_to_delete_this_card_text = 2131165493;
        public static final int done_btn = 2131165494;
        public static final int dont_show_this_message_again = 2131165495;
        /**
         * These two come from the high range. The names on either side continue the low range
         * without a gap, going from 2131165495 to 2131165496.
         */
        public static final int drawer_close = 2131167091;
        public static final int drawer_open = 2131167092;
        public static final int dsh_01_02_a_sleep_title = 2131165496;
        public static final int edit_measurements_text = 2131165497;
        public static final int edit_profile_a_change_profile_picture_text = 2131165498;
        public static final int edit_profile_a_title = 2131165499;
        public static final int edit_profile_b_add_profile_picture_text = 2131165500;
        public static final int edit_profile_c_stop_using_moonshot_text = 2131165501;
        public static final int edit_reading_mark_all = 2131165502;
        /**
         * This value starts the middle range. Its six numbers, 2131166928 to 2131166933, are
         * spread over several names in this list (this one, the three empty_activity fields,
         * forgot_answer and forgot_pw_explantion_china), not kept in one block.
         */
        public static final int email_china_customer_care = 2131166928;
        public static final int email_in_use_text = 2131165503;
        public static final int email_in_use_title = 2131165504;
        public static final int email_lbl = 2131165505;
        /**
         * The name is used as written. Its value 2131167093 is in the high range like drawer_close
         * and drawer_open, not next to the low-range names around it.
         */
        public static final int empty = 2131167093;
        public static final int empty_activity_goal_data = 2131166929;
        public static final int empty_activity_sleep_data = 2131166930;
        public static final int empty_activity_weight_data = 2131166931;
        public static final int enable_bluetooth = 2131165506;
        public static final int enable_location = 2131165507;
        public static final int enable_location_and_bluetooth = 2131165508;
        public static final int enable_notications = 2131165509;
        public static final int enable_notifications_phone_settings_text = 2131165510;
        public static final int end_of_partner_program_message = 2131165511;
        public static final int energy_intake_text = 2131165512;
        public static final int energy_text = 2131165513;
        public static final int enter_answer_ghost_text = 2131165514;
        public static final int enter_email_address_text = 2131165515;
        public static final int enter_your_new_pw_text = 2131165516;
        public static final int enter_your_pw_text = 2131165517;
        public static final int error_message_failed_to_load_text = 2131165518;
        public static final int error_rooted_device = 2131165519;
        public static final int existing_philips_acct_step_1_text = 2131165520;
        public static final int existing_philips_acct_toolbar_title = 2131165521;
        public static final int explanation_active_calories_goal_text = 2131165522;
        public static final int explanation_active_calories_goal_title = 2131165523;
        public static final int explanation_active_calories_text = 2131165524;
        public static final int explanation_active_calories_title = 2131165525;
        public static final int explanation_activity_goal_dsh_weight_text1 = 2131165526;
        public static final int explanation_activity_goal_dsh_weight_text2 = 2131165527;
        public static final int explanation_activity_goal_dsh_weight_text3 = 2131165528;
        public static final int explanation_average_heart_rate_text = 2131165529;
        public static final int explanation_average_heart_rate_title = 2131165530;
        public static final int explanation_blood_pressure_text = 2131165531;
        public static final int explanation_blood_pressure_title = 2131165532;
        public static final int explanation_bmi_text = 2131165533;
        public static final int explanation_bmi_text_asia = 2131165534;
        public static final int explanation_body_fat_text = 2131165535;
        public static final int explanation_calorie_intake_text = 2131165536;
        public static final int explanation_calorie_intake_title = 2131165537;
        public static final int explanation_heart_rate_average_icon_text = 2131165538;
        public static final int explanation_heart_rate_recovery_icon_text = 2131165539;
        public static final int explanation_heart_rate_recovery_text = 2131165540;
        public static final int explanation_heart_rate_recovery_title = 2131165541;
        public static final int explanation_heart_rate_resting_icon_text = 2131165542;
        public static final int explanation_resting_heart_rate_text = 2131165543;
        public static final int explanation_resting_heart_rate_title = 2131165544;
        public static final int explanation_sleep_efficiency_text = 2131165545;
        public static final int explanation_sleep_efficiency_title = 2131165546;
        public static final int explanation_steps_text = 2131165547;
        public static final int explanation_steps_title = 2131165548;
        public static final int explanation_time_slept_text = 2131165549;
        public static final int explanation_time_slept_title = 2131165550;
        public static final int explanation_total_calories_text = 2131165551;
        public static final int explanation_total_calories_text2 = 2131165552;
        public static final int explanation_total_calories_title = 2131165553;
        public static final int explanation_weight_text = 2131165554;
        public static final int explanation_weight_title = 2131165555;
        public static final int explanation_your_score_text = 2131165556;
        public static final int explanation_your_score_title = 2131165557;
        /**
         * Like every other field here, this holds only an int identifier, not the text it names.
         */
        public static final int faq_web_url = 2131165558;
        public static final int fat = 2131165559;
        public static final int file_info_title = 2131167094;
        public static final int fill_in_the_right_info_text = 2131165560;
        public static final int firmware_errors_authication_failed_association_text = 2131165561;
        public static final int firmware_errors_authication_failed_text = 2131165562;
        public static final int firmware_errors_central_manager_text = 2131165563;
        public static final int firmware_errors_connection_closed_text = 2131165564;
        public static final int firmware_errors_connection_timed_out_text = 2131165565;
        public static final int firmware_errors_datatype_not_supported_text = 2131165566;
        public static final int firmware_errors_no_peripheral_text = 2131165567;
        public static final int firmware_errors_peripheral_stalled_text = 2131165568;
        public static final int firmware_errors_sunshine_data_invalid_text = 2131165569;
        public static final int firmware_errors_sunshine_has_wrong_token_text = 2131165570;
        public static final int firmware_errors_sunshine_not_supported_text = 2131165571;
        public static final int firmware_errors_sunshine_target_low_text = 2131165572;
        public static final int firmware_errors_unknown_protocol_text = 2131165573;
        public static final int firmware_errors_unsupported_option_text = 2131165574;
        public static final int firmware_generic_error = 2131165575;
        public static final int firmware_new_language_is_downloading_text = 2131165576;
        public static final int firmware_new_language_is_downloading_title = 2131165577;
        public static final int firmware_update_in_progress = 2131165578;
        public static final int firmware_update_paused = 2131165579;
        public static final int firmware_version_text = 2131165580;
        /**
         * From here to font_icon_yes the values rise by exactly one per line. 2131167249 minus
         * 2131167096 is 153, which covers the 154 fields in this run. Adding or removing a name
         * inside the run therefore shifts every value after it.
         */
        public static final int five_streams = 2131167096;
        /**
         * The 25 font_centrale_sans fields take 2131167097 to 2131167121, and font_digital_7 takes
         * 2131167122. The font_icon fields then start at 2131167123 with no gap.
         */
        public static final int font_centrale_sans_bold_cnd_ttf = 2131167097;
        public static final int font_centrale_sans_bold_italic_otf = 2131167098;
        public static final int font_centrale_sans_bold_italic_ttf = 2131167099;
        public static final int font_centrale_sans_bold_otf = 2131167100;
        public static final int font_centrale_sans_bold_ttf = 2131167101;
        public static final int font_centrale_sans_book_italic_otf = 2131167102;
        public static final int font_centrale_sans_book_otf = 2131167103;
        public static final int font_centrale_sans_cnd_book_ttf = 2131167104;
        public static final int font_centrale_sans_cnd_medium_otf = 2131167105;
        public static final int font_centrale_sans_cnd_x_bold_otf = 2131167106;
        public static final int font_centrale_sans_hairline_italic_otf = 2131167107;
        public static final int font_centrale_sans_hairline_otf = 2131167108;
        public static final int font_centrale_sans_light_italic_otf = 2131167109;
        public static final int font_centrale_sans_light_otf = 2131167110;
        public static final int font_centrale_sans_medium_italic_otf = 2131167111;
        public static final int font_centrale_sans_medium_otf = 2131167112;
        public static final int font_centrale_sans_thin_italic_otf = 2131167113;
        public static final int font_centrale_sans_thin_otf = 2131167114;
        public static final int font_centrale_sans_x_bold_italic_otf = 2131167115;
        public static final int font_centrale_sans_x_bold_otf = 2131167116;
        public static final int font_centrale_sans_x_light_italic_otf = 2131167117;
        public static final int font_centrale_sans_x_light_otf = 2131167118;
        public static final int font_centrale_sans_x_light_ttf = 2131167119;
        public static final int font_centrale_sans_x_thin_italic_otf = 2131167120;
        public static final int font_centrale_sans_x_thin_otf = 2131167121;
        public static final int font_digital_7 = 2131167122;
        /**
         * The 127 font_icon fields take 2131167123 to 2131167249 in name order. A name's place in
         * this list and its number go together only inside this run.
         */
        public static final int font_icon_121_swipe_right = 2131167123;
        public static final int font_icon_20_swipe_left = 2131167124;
        public static final int font_icon_Info_icon = 2131167125;
        public static final int font_icon_active_minutes = 2131167126;
        public static final int font_icon_activity_type = 2131167127;
        public static final int font_icon_add = 2131167128;
        public static final int font_icon_add_document = 2131167129;
        public static final int font_icon_air_co2 = 2131167130;
        public static final int font_icon_air_pressure = 2131167131;
        public static final int font_icon_air_quality_index = 2131167132;
        public static final int font_icon_alarm_bell = 2131167133;
        public static final int font_icon_alert_round = 2131167134;
        public static final int font_icon_alert_square = 2131167135;
        public static final int font_icon_attachment = 2131167136;
        public static final int font_icon_auto_coaching = 2131167137;
        public static final int font_icon_autobus = 2131167138;
        public static final int font_icon_average_hr = 2131167139;
        public static final int font_icon_back = 2131167140;
        public static final int font_icon_blood = 2131167141;
        public static final int font_icon_blood_glucose = 2131167142;
        public static final int font_icon_blood_oxygen = 2131167143;
        public static final int font_icon_blood_pressure = 2131167144;
        public static final int font_icon_blood_pressure2 = 2131167145;
        public static final int font_icon_body_fat = 2131167146;
        public static final int font_icon_body_mass_index = 2131167147;
        public static final int font_icon_body_temp = 2131167148;
        public static final int font_icon_breathingrate = 2131167149;
        public static final int font_icon_calendar = 2131167150;
        public static final int font_icon_calibration = 2131167151;
        public static final int font_icon_calorie_balance = 2131167152;
        public static final int font_icon_calorie_burn = 2131167153;
        public static final int font_icon_calorie_intake = 2131167154;
        public static final int font_icon_car = 2131167155;
        public static final int font_icon_close = 2131167156;
        public static final int font_icon_clouds = 2131167157;
        public static final int font_icon_coaching = 2131167158;
        public static final int font_icon_coffee_intake = 2131167159;
        public static final int font_icon_composite_score = 2131167160;
        public static final int font_icon_cycling = 2131167161;
        public static final int font_icon_delete = 2131167162;
        public static final int font_icon_distance = 2131167163;
        public static final int font_icon_document = 2131167164;
        public static final int font_icon_document_check = 2131167165;
        public static final int font_icon_document_mult_select = 2131167166;
        public static final int font_icon_document_single = 2131167167;
        public static final int font_icon_duration = 2131167168;
        public static final int font_icon_elevation = 2131167169;
        public static final int font_icon_energy = 2131167170;
        public static final int font_icon_favourite = 2131167171;
        public static final int font_icon_galv_skin_resp = 2131167172;
        public static final int font_icon_general_transport = 2131167173;
        public static final int font_icon_heart_rate = 2131167174;
        public static final int font_icon_heart_rate2 = 2131167175;
        public static final int font_icon_heart_rate_recovery = 2131167176;
        public static final int font_icon_heart_rate_variability = 2131167177;
        public static final int font_icon_help_help = 2131167178;
        public static final int font_icon_hours_of_sunlight = 2131167179;
        public static final int font_icon_hr_high = 2131167180;
        public static final int font_icon_hr_low = 2131167181;
        public static final int font_icon_humidity = 2131167182;
        public static final int font_icon_idle = 2131167183;
        public static final int font_icon_image_stack = 2131167184;
        public static final int font_icon_inside_temp = 2131167185;
        public static final int font_icon_insight_detection = 2131167186;
        public static final int font_icon_lightning = 2131167187;
        public static final int font_icon_location = 2131167188;
        public static final int font_icon_metro = 2131167189;
        public static final int font_icon_mood = 2131167190;
        public static final int font_icon_multiple_documents = 2131167191;
        public static final int font_icon_nav_data = 2131167192;
        public static final int font_icon_nav_home = 2131167193;
        public static final int font_icon_nav_mlog = 2131167194;
        public static final int font_icon_nav_progress = 2131167195;
        public static final int font_icon_nav_settings = 2131167196;
        public static final int font_icon_no = 2131167197;
        public static final int font_icon_note_to_self = 2131167198;
        public static final int font_icon_nt_gline_01 = 2131167199;
        public static final int font_icon_nt_gline_02 = 2131167200;
        public static final int font_icon_nt_gline_03 = 2131167201;
        public static final int font_icon_nt_gline_04 = 2131167202;
        public static final int font_icon_nt_gline_05 = 2131167203;
        public static final int font_icon_nt_gline_06 = 2131167204;
        public static final int font_icon_nt_gline_07 = 2131167205;
        public static final int font_icon_outside_temp = 2131167206;
        public static final int font_icon_pencil_01 = 2131167207;
        public static final int font_icon_people_family = 2131167208;
        public static final int font_icon_place = 2131167209;
        public static final int font_icon_precipitation = 2131167210;
        public static final int font_icon_pressure_gauge = 2131167211;
        public static final int font_icon_read = 2131167212;
        public static final int font_icon_refresh = 2131167213;
        public static final int font_icon_respiration_rate = 2131167214;
        public static final int font_icon_resting_hr = 2131167215;
        public static final int font_icon_running = 2131167216;
        public static final int font_icon_salt = 2131167217;
        public static final int font_icon_selected = 2131167218;
        public static final int font_icon_settings = 2131167219;
        public static final int font_icon_share = 2131167220;
        public static final int font_icon_sleep_ave = 2131167221;
        public static final int font_icon_sleep_bad = 2131167222;
        public static final int font_icon_sleep_duration = 2131167223;
        public static final int font_icon_sleep_duration2 = 2131167224;
        public static final int font_icon_sleep_efficiency = 2131167225;
        public static final int font_icon_sleep_exc = 2131167226;
        public static final int font_icon_sleep_goo = 2131167227;
        public static final int font_icon_sleep_med = 2131167228;
        public static final int font_icon_sleep_session = 2131167229;
        public static final int font_icon_sleeping = 2131167230;
        public static final int font_icon_sound_level = 2131167231;
        public static final int font_icon_speed = 2131167232;
        public static final int font_icon_stairs_climbed = 2131167233;
        public static final int font_icon_steps = 2131167234;
        public static final int font_icon_stopwatch = 2131167235;
        public static final int font_icon_sugar = 2131167236;
        public static final int font_icon_sync = 2131167237;
        public static final int font_icon_thermometer_body = 2131167238;
        public static final int font_icon_train = 2131167239;
        public static final int font_icon_tram = 2131167240;
        public static final int font_icon_unread = 2131167241;
        public static final int font_icon_uv_index = 2131167242;
        public static final int font_icon_vo2_max = 2131167243;
        public static final int font_icon_walking = 2131167244;
        public static final int font_icon_water_intake = 2131167245;
        public static final int font_icon_water_intake_a = 2131167246;
        public static final int font_icon_weight = 2131167247;
        public static final int font_icon_wind_speed = 2131167248;
        public static final int font_icon_yes = 2131167249;
        public static final int foodlogging_10_add_btn;
        public static final int foodlogging_10_ok_btn = 2131165582;
        public static final int foodlogging_10_remove_btn;
        public static final int foodlogging_10_unsaved_text = 2131165584;
        public static final int foodlogging_10_unsaved_title = 2131165585;
        public static final int foodlogging_1_add_food_or_drink_btn = 2131165586;
        public static final int foodlogging_2_add_meal_text;
        public static final int foodlogging_2_afternoon_snack_btn = 2131165588;
        public static final int foodlogging_2_breakfast_btn;
        public static final int foodlogging_2_date_text = 2131165590;
        public static final int foodlogging_2_dinner_btn;
        public static final int foodlogging_2_edit_date_data = 2131165592;
        public static final int foodlogging_2_evening_snack_btn = 2131165593;
        public static final int foodlogging_2_lunch_btn;
        public static final int foodlogging_2_meals_text = 2131165595;
        public static final int foodlogging_2_morning_snack_btn = 2131165596;
        public static final int foodlogging_2_other_btn = 2131165597;
        public static final int foodlogging_2_snacks_btn;
        public static final int foodlogging_3_favorites_tab;
        public static final int foodlogging_3_meal_time_data = 2131165600;
        public static final int foodlogging_3_recent_entries_text;
        public static final int foodlogging_3_search_tab = 2131165602;
        public static final int foodlogging_3_suggestions_text;
        public static final int foodlogging_3_what_did_you_have_lbl = 2131165604;
        public static final int foodlogging_4_item_found_text;
        public static final int foodlogging_4_items_found_text;
        public static final int foodlogging_5_add_and_new_btn;
        public static final int foodlogging_5_cant_load = 2131165608;
        public static final int foodlogging_5_carbohydrate_text = 2131165609;
        public static final int foodlogging_5_edit_and_or_add_title = 2131165610;
        public static final int foodlogging_5_edit_serving_size_below_text = 2131165611;
        public static final int foodlogging_5_fat_text = 2131165612;
        public static final int foodlogging_5_many_servings;
        public static final int foodlogging_5_nutrition_data_text = 2131165614;
        public static final int foodlogging_5_one_serving;
        public static final int foodlogging_5_other_text = 2131165616;
        public static final int foodlogging_5_protein_text = 2131165617;
        public static final int foodlogging_5_save_btn;
        public static final int foodlogging_5_serving_size_text = 2131165619;
        public static final int foodlogging_5_sodium_text = 2131165620;
        public static final int foodlogging_5_sugar_text = 2131165621;
        public static final int foodlogging_6_add_new_btn;
        public static final int foodlogging_6_add_this_meal_to_your_favourites_btn;
        public static final int foodlogging_6_add_to_lunch_title;
        public static final int foodlogging_6_item_text;
        public static final int foodlogging_6_items_text;
        public static final int foodlogging_6_remove_favorite;
        public static final int foodlogging_6_remove_item_btn = 2131165628;
        public static final int foodlogging_7_add_btn;
        public static final int foodlogging_7_add_to_favourites_title;
        public static final int foodlogging_7_name_your_meal_text;
        public static final int foodlogging_8_added_to_favourites_btn = 2131165632;
        public static final int foodlogging_9_clear_btn = 2131165633;
        public static final int foodlogging_diary_meal_row_items_format;
        public static final int foodlogging_duplicate_favorite;
        public static final int foodlogging_favorite_added;
        public static final int foodlogging_favorite_change_item = 2131165636;
        public static final int foodlogging_favorite_remove_item;
        public static final int foodlogging_favorite_removed_item = 2131165638;
        public static final int foodlogging_same_as_yesterday;
        public static final int foodlogging_servings_empty_multiplier;
        /**
         * This value is in the middle range (2131166932), while the forgot_password fields around
         * it are in the 21311656xx range.
         */
        public static final int forgot_answer = 2131166932;
        public static final int forgot_password_answer_question_header = 2131165640;
        public static final int forgot_password_failed_to_send_code = 2131165641;
        public static final int forgot_password_header_text = 2131165642;
        public static final int forgot_password_incorrect_code_security_answers = 2131165643;
        public static final int forgot_password_incorrect_security_questions_and_answers = 2131165644;
        public static final int forgot_password_invalid_recovery_code = 2131165645;
        public static final int forgot_password_recovery_code_text = 2131165646;
        public static final int forgot_password_reset_my_password = 2131165647;
        public static final int forgot_password_reset_successful = 2131165648;
        public static final int forgot_password_user_no_exist = 2131165649;
        public static final int forgot_pw_btn = 2131165650;
        public static final int forgot_pw_explantion = 2131165651;
        /**
         * The _china variant comes from the middle range (2131166933), while forgot_pw_explantion
         * and forgot_pw_explantion_row sit next to each other in the low range (2131165651,
         * 2131165652). Variants of one name therefore do not share an offset.
         */
        public static final int forgot_pw_explantion_china = 2131166933;
        public static final int forgot_pw_explantion_row = 2131165652;
        public static final int forgot_pw_text = 2131165653;
        public static final int forgot_pw_title = 2131165654;
        /**
         * These two and the gadget and gallery fields that follow, 2131167252 to 2131167259, come
         * from the high range. general_app_settings_text then drops back to 2131165656.
         */
        public static final int forgot_your_answers = 2131167252;
        public static final int four_streams = 2131167253;
        public static final int g_text;
        public static final int gadget_title = 2131167254;
        public static final int gallery_camera_bucket_name = 2131167255;
        public static final int gallery_camera_media_bucket_name = 2131167256;
        public static final int gallery_camera_videos_bucket_name = 2131167257;
        public static final int gallery_label = 2131167258;
        public static final int gallery_picker_label = 2131167259;
        public static final int general_app_settings_text = 2131165656;
        public static final int generic_health_band_update_available_text1 = 2131165657;
        public static final int generic_health_band_update_available_text2 = 2131165658;
        public static final int generic_health_band_update_available_title = 2131165659;
        /**
         * This text field is 2131167261, in the high range, while the title for the same prompt is
         * 2131165660, in the low range. A text id and its title id are separate values, and
         * neither can be found from the other by adding or subtracting a fixed amount.
         */
        public static final int generic_health_watch_update_available_text1 = 2131167261;
        /**
         * This title continues the low range, one after 2131165659 for the health band title.
         */
        public static final int generic_health_watch_update_available_title = 2131165660;
        /**
         * From here to the end the values again rise by one per line, from 2131165661 to
         * 2131165675, which is 15 fields.
         */
        public static final int generic_update_available_text = 2131165661;
        public static final int generic_update_available_title = 2131165662;
        public static final int generic_update_cancel_message = 2131165663;
        public static final int generic_update_cancel_text1 = 2131165664;
        public static final int generic_update_cancel_text2 = 2131165665;
        public static final int generic_update_cancel_title = 2131165666;
        public static final int generic_update_complete_text = 2131165667;
        public static final int generic_update_complete_title = 2131165668;
        public static final int generic_update_failed_popup_message = 2131165669;
        public static final int generic_update_failed_popup_negative = 2131165670;
        public static final int generic_update_failed_popup_positive = 2131165671;
        public static final int generic_update_failed_title = 2131165672;
        public static final int generic_update_in_progress_determining_duration_text = 2131165673;
        public static final int generic_update_in_progress_text1 = 2131165674;
        public static final int generic_update_in_progress_text2 = 2131165675;
    }
}
