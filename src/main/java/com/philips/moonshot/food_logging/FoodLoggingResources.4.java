package com.philips.moonshot.food_logging;

/**
 * Holder for int constants grouped by kind. Every field is a compile-time constant, so Java copies
 * its value into each class that reads it. Changing a number here has no effect on already
 * compiled callers until they are rebuilt too.
 */
public final class FoodLoggingResources {

    /**
     * Maps each name to a distinct int id. No two fields share a value, so callers can use these
     * ids as switch case labels, which only compile when the labels differ. Adding an entry that
     * reuses an existing value would break any such switch.
     */
    public static final class StringIds {
        /**
         * Values mostly rise by one in name order, starting at 2131166028 here. That is only a
         * pattern of this table, not a rule, as the jumps further down show.
         */
        public final static int moonlight_text_band_asleep = 2131166028;
        public final static int moonlight_text_band_charged = 2131166029;
        public final static int moonlight_text_band_set = 2131166030;
        public final static int moonlight_text_band_unpaired_1 = 2131166031;
        public final static int moonlight_text_band_unpaired_2 = 2131166032;
        public final static int moonlight_text_band_unpaired_3 = 2131166033;
        public final static int moonlight_text_band_unpaired_4 = 2131166034;
        public final static int moonlight_text_bluetooth_range_1 = 2131166035;
        public final static int moonlight_text_bluetooth_range_2 = 2131166036;
        public final static int moonlight_text_check_display = 2131166037;
        public final static int moonlight_text_check_phone = 2131166038;
        public final static int moonlight_text_connect_pair_1 = 2131166039;
        public final static int moonlight_text_connect_pair_2 = 2131166040;
        public final static int moonlight_text_connect_pair_3 = 2131166041;
        public final static int moonlight_text_connecting_band = 2131166042;
        public final static int moonlight_text_connection = 2131166043;
        public final static int moonlight_text_factory_reset_1 = 2131166044;
        public final static int moonlight_text_factory_reset_2 = 2131166045;
        public final static int moonlight_text_factory_reset_3 = 2131166046;
        public final static int moonlight_text_factory_reset_4 = 2131166047;
        public final static int moonlight_text_factory_reset_5 = 2131166048;
        public final static int moonlight_text_factory_reset_6 = 2131166049;
        public final static int moonlight_text_help_faq = 2131166050;
        public final static int moonlight_text_left_right_handed = 2131166051;
        public final static int moonlight_text_menu_navigation = 2131166052;
        public final static int moonlight_text_next_band_works = 2131166053;
        public final static int moonlight_text_next_choose_goal = 2131166054;
        public final static int moonlight_text_next_pairing = 2131166055;
        public final static int moonlight_text_next_personalizing = 2131166056;
        public final static int moonlight_text_other_tracker_welcome = 2131166057;
        public final static int moonlight_text_other_tracker_welcome_sync = 2131166058;
        public final static int moonlight_text_paired_before = 2131166059;
        public final static int moonlight_text_paired_ready = 2131166060;
        public final static int moonlight_text_personalize_band = 2131166061;
        /**
         * The numbered _1 to _5 entries of this series happen to be consecutive (2131166062 to
         * 2131166066). Looping from the first id by adding 1 still ties the caller to this exact
         * layout. Inserting or renumbering one entry would silently shift every later step.
         */
        public final static int moonlight_text_power_on_1 = 2131166062;
        public final static int moonlight_text_power_on_2 = 2131166063;
        public final static int moonlight_text_power_on_3 = 2131166064;
        public final static int moonlight_text_power_on_4 = 2131166065;
        public final static int moonlight_text_power_on_5 = 2131166066;
        public final static int moonlight_text_power_sources_1 = 2131166067;
        public final static int moonlight_text_power_sources_2 = 2131166068;
        public final static int moonlight_text_power_sources_3 = 2131166069;
        public final static int moonlight_text_power_sources_4 = 2131166070;
        public final static int moonlight_text_ready_go = 2131166071;
        public final static int moonlight_text_ready_pair_1 = 2131166072;
        public final static int moonlight_text_ready_pair_2 = 2131166073;
        public final static int moonlight_text_ready_pair_3 = 2131166074;
        public final static int moonlight_text_registration = 2131166075;
        public final static int moonlight_text_safety = 2131166076;
        public final static int moonlight_text_start_pairing = 2131166077;
        public final static int moonlight_text_usb_charger = 2131166078;
        public final static int moonlight_text_using_sleep = 2131166079;
        public final static int moonlight_text_wearing_band = 2131166080;
        public final static int moonlight_text_weight_height = 2131166081;
        public final static int moonlight_text_which_wrist_1 = 2131166082;
        public final static int moonlight_text_which_wrist_2 = 2131166083;
        public final static int moonlight_text_your_band = 2131166084;
        public final static int moonlight_title_activate_band = 2131166085;
        public final static int moonlight_title_automatic_sync = 2131166086;
        public final static int moonlight_title_band_asleep = 2131166087;
        public final static int moonlight_title_band_charged = 2131166088;
        public final static int moonlight_title_band_unpaired = 2131166089;
        public final static int moonlight_title_bluetooth_range = 2131166090;
        public final static int moonlight_title_check_display = 2131166091;
        public final static int moonlight_title_check_phone = 2131166092;
        public final static int moonlight_title_connect_pair = 2131166093;
        public final static int moonlight_title_connecting_band = 2131166094;
        public final static int moonlight_title_connection = 2131166095;
        public final static int moonlight_title_factory_reset = 2131166096;
        public final static int moonlight_title_great_choice = 2131166097;
        public final static int moonlight_title_help_faq = 2131166098;
        public final static int moonlight_title_lets_go = 2131166099;
        public final static int moonlight_title_menu = 2131166100;
        public final static int moonlight_title_other_tracker_welcome = 2131166101;
        public final static int moonlight_title_paired = 2131166102;
        public final static int moonlight_title_paired_before = 2131166103;
        public final static int moonlight_title_pairing = 2131166104;
        public final static int moonlight_title_personalize_band = 2131166105;
        public final static int moonlight_title_power_on = 2131166106;
        public final static int moonlight_title_power_sources = 2131166107;
        public final static int moonlight_title_ready_go = 2131166108;
        public final static int moonlight_title_ready_pair = 2131166109;
        public final static int moonlight_title_ready_pair2 = 2131166110;
        public final static int moonlight_title_registration = 2131166111;
        public final static int moonlight_title_safety = 2131166112;
        public final static int moonlight_title_start_pairing = 2131166113;
        public final static int moonlight_title_successfully_paired = 2131166114;
        public final static int moonlight_title_usb_charger = 2131166115;
        public final static int moonlight_title_using_sleep = 2131166116;
        public final static int moonlight_title_wearing_band = 2131166117;
        public final static int moonlight_title_weight_height = 2131166118;
        public final static int moonlight_video1_text_1 = 2131166119;
        public final static int moonlight_video1_text_2 = 2131166120;
        public final static int moonlight_video1_text_3 = 2131166121;
        public final static int moonlight_video1_text_4 = 2131166122;
        public final static int moonshine_manual = 2131166123;
        public final static int moonshot_wants_to_use_location_text2 = 2131166124;
        public final static int moonshot_wants_to_use_location_title = 2131166125;
        /**
         * Breaks the sequence. Its neighbours hold 2131166125 and 2131166126, but this one is
         * 2131167874, a gap of 1748. An id therefore cannot be derived from a neighbour's id by
         * adding an offset.
         */
        public final static int movieviewlabel = 2131167874;
        /**
         * The sequence picks up again right after the previous line, at 2131166126, one past the
         * entry before movieviewlabel.
         */
        public final static int ms_allow_btn = 2131166126;
        public final static int ms_app_location_access_text = 2131166127;
        public final static int ms_app_location_access_title = 2131166128;
        public final static int ms_btn_both = 2131166129;
        public final static int ms_btn_connect_how = 2131166130;
        public final static int ms_btn_continue_pairing = 2131166131;
        public final static int ms_btn_found = 2131166132;
        public final static int ms_btn_go_bluetooth = 2131166133;
        public final static int ms_btn_health_watch_tips = 2131166134;
        public final static int ms_btn_left_handed = 2131166135;
        public final static int ms_btn_left_wrist = 2131166136;
        public final static int ms_btn_next = 2131166137;
        public final static int ms_btn_no = 2131166138;
        public final static int ms_btn_no_charger = 2131166139;
        public final static int ms_btn_not_charging = 2131166140;
        public final static int ms_btn_not_included = 2131166141;
        public final static int ms_btn_not_working = 2131166142;
        public final static int ms_btn_ok_done = 2131166143;
        public final static int ms_btn_power_sources = 2131166144;
        public final static int ms_btn_ready_pair = 2131166145;
        public final static int ms_btn_right_handed = 2131166146;
        public final static int ms_btn_right_wrist = 2131166147;
        public final static int ms_btn_screen_blank = 2131166148;
        public final static int ms_btn_skip = 2131166149;
        public final static int ms_btn_start_pairing = 2131166150;
        public final static int ms_btn_still_inactive = 2131166151;
        public final static int ms_btn_watch_active = 2131166152;
        public final static int ms_btn_watch_charging = 2131166153;
        public final static int ms_btn_yes = 2131166154;
        public final static int ms_btn_yes_not_working = 2131166155;
        public final static int ms_btn_yes_try_again = 2131166156;
        public final static int ms_cardio_fitness_explanation = 2131166157;
        public final static int ms_change_language_shown = 2131166158;
        public final static int ms_data_active_calories_title = 2131166159;
        public final static int ms_data_active_minutes_explanation = 2131166160;
        public final static int ms_data_active_minutes_title = 2131166161;
        public final static int ms_data_activity_title = 2131166162;
        public final static int ms_data_average_heart_rate_title = 2131166163;
        public final static int ms_data_blood_pressure_title = 2131166164;
        public final static int ms_data_bmi = 2131166165;
        public final static int ms_data_body_mass_index_title = 2131166166;
        public final static int ms_data_breaths_per_minute_title = 2131166167;
        public final static int ms_data_calorie_intake_title = 2131166168;
        public final static int ms_data_cardio_fitness = 2131166169;
        public final static int ms_data_cardio_fitness_title = 2131166170;
        public final static int ms_data_cycling_title = 2131166171;
        public final static int ms_data_energy_title = 2131166172;
        public final static int ms_data_fat_percentage_title = 2131166173;
        public final static int ms_data_heart_rate_recovery_title = 2131166174;
        public final static int ms_data_heart_rate_variability_explanation = 2131166175;
        public final static int ms_data_heart_rate_variability_title = 2131166176;
        public final static int ms_data_heart_rate_variability_unit = 2131166177;
        public final static int ms_data_interrupted_sleep_explanation = 2131166178;
        public final static int ms_data_interrupted_sleep_title = 2131166179;
        public final static int ms_data_movement_tracking = 2131166180;
        public final static int ms_data_on_move_explanation = 2131166181;
        public final static int ms_data_on_move_title = 2131166182;
        public final static int ms_data_onset_latency_title = 2131166183;
        public final static int ms_data_other_title = 2131166184;
        public final static int ms_data_respiration_rate_title = 2131166185;
        public final static int ms_data_resting_heart_rate_title = 2131166186;
        public final static int ms_data_resting_respiration_rate_explanation = 2131166187;
        public final static int ms_data_resting_respiration_rate_title = 2131166188;
        public final static int ms_data_running_title = 2131166189;
        public final static int ms_data_sedentary_minutes_title = 2131166190;
        public final static int ms_data_sedentary_time_explanation = 2131166191;
        public final static int ms_data_sedentary_time_title = 2131166192;
        public final static int ms_data_sess_awake_title = 2131166193;
        public final static int ms_data_sess_deep_title = 2131166194;
        public final static int ms_data_sess_int_title = 2131166195;
        public final static int ms_data_sess_interrupted_title = 2131166196;
        public final static int ms_data_sess_light_title = 2131166197;
        public final static int ms_data_sess_rem_title = 2131166198;
        public final static int ms_data_sess_title = 2131166199;
        public final static int ms_data_sessions_and_phases_explanation = 2131166200;
        public final static int ms_data_sessions_and_phases_title = 2131166201;
        public final static int ms_data_sleep_efficiency_title = 2131166202;
        public final static int ms_data_sleep_good_morning_text_1 = 2131166203;
        public final static int ms_data_sleep_phase_explanation = 2131166204;
        public final static int ms_data_sleep_phase_graph = 2131166205;
        public final static int ms_data_sleep_phase_title = 2131166206;
        public final static int ms_data_sleep_quality_1 = 2131166207;
        public final static int ms_data_sleep_quality_2 = 2131166208;
        public final static int ms_data_sleep_quality_3 = 2131166209;
        public final static int ms_data_sleep_quality_4 = 2131166210;
        public final static int ms_data_sleep_quality_5 = 2131166211;
        /**
         * Out of step with the surrounding sleep-quality entries. This is 2131167876, while the
         * entries around it sit near 2131166212. The quality titles therefore do not form one
         * contiguous range, and a range check from the lowest to the highest would take in many
         * unrelated ids.
         */
        public final static int ms_data_sleep_quality_average_title = 2131167876;
        public final static int ms_data_sleep_quality_bad_title = 2131166212;
        /**
         * Also in the 2131167876 to 2131167878 block rather than the main run, like the average
         * title above.
         */
        public final static int ms_data_sleep_quality_excellent_title = 2131167877;
        public final static int ms_data_sleep_quality_explanation = 2131166213;
        public final static int ms_data_sleep_quality_good_title = 2131166214;
        public final static int ms_data_sleep_quality_neutral_title = 2131166215;
        /**
         * Third member of that separate block, 2131167878. Only these three quality titles
         * (average, excellent, okay) are outside the main run. The bad, good and neutral titles
         * stay in it.
         */
        public final static int ms_data_sleep_quality_okay_title = 2131167878;
        public final static int ms_data_sleep_quality_question = 2131166216;
        public final static int ms_data_sleep_quality_text_2 = 2131166217;
        /**
         * The quality ids are not ordered by meaning either. Bad is 2131166212, good 2131166214
         * and neutral 2131166215. Comparing ids numerically says nothing about which rating is
         * higher.
         */
        public final static int ms_data_sleep_quality_title = 2131166218;
        public final static int ms_data_sleep_stages_explanation = 2131166219;
        public final static int ms_data_sleep_title = 2131166220;
        public final static int ms_data_steps_title = 2131166221;
        public final static int ms_data_temperature_explanation = 2131166222;
        public final static int ms_data_temperature_title = 2131166223;
        public final static int ms_data_time_slept_title = 2131166224;
        public final static int ms_data_total_calories_title = 2131166225;
        public final static int ms_data_vital_stats_title = 2131166226;
        public final static int ms_data_vo2_max_explanation = 2131166227;
        public final static int ms_data_vo2_max_title = 2131166228;
        public final static int ms_data_vo2_max_unit = 2131166229;
        public final static int ms_data_walking_title = 2131166230;
        public final static int ms_data_weight_title = 2131166231;
        public final static int ms_data_your_activity_title = 2131166232;
        public final static int ms_data_your_nutrition_title = 2131166233;
        public final static int ms_data_your_score_title = 2131166234;
        public final static int ms_data_your_sleep_title = 2131166235;
        public final static int ms_data_your_vitals_title = 2131166236;
        public final static int ms_device_language_title = 2131166237;
        public final static int ms_devicesettings_subtitle2 = 2131166238;
        public final static int ms_dont_allow_btn = 2131166239;
        public final static int ms_error_remove_watch_text = 2131166240;
        public final static int ms_firmware = 2131166241;
        public final static int ms_firmware_update_language_text_1 = 2131166242;
        public final static int ms_firmware_update_language_text_2 = 2131166243;
        public final static int ms_firmware_update_language_text_3 = 2131166244;
        public final static int ms_firmware_update_title = 2131166245;
        public final static int ms_language_preference_text_1 = 2131166246;
        public final static int ms_language_preference_text_2 = 2131166247;
        public final static int ms_language_preference_title = 2131166248;
        public final static int ms_no_longer_paired_text = 2131166249;
        public final static int ms_please_pair_again_text = 2131166250;
        public final static int ms_popup_text_bluetooth_on = 2131166251;
        public final static int ms_popup_text_bluetooth_pair = 2131166252;
        public final static int ms_popup_text_location_request = 2131166253;
        public final static int ms_sorry_error_title = 2131166254;
        public final static int ms_text_automatic_sync = 2131166255;
        public final static int ms_text_bluetooth_range_1 = 2131166256;
        public final static int ms_text_bluetooth_range_2 = 2131166257;
        public final static int ms_text_check_display = 2131166258;
        public final static int ms_text_connect_pair_1 = 2131166259;
        public final static int ms_text_connect_pair_2 = 2131166260;
        public final static int ms_text_connect_pair_3 = 2131166261;
        public final static int ms_text_connecting_watch = 2131166262;
        public final static int ms_text_connection = 2131166263;
        public final static int ms_text_forget_watch_1 = 2131166264;
        public final static int ms_text_forget_watch_2 = 2131166265;
        public final static int ms_text_forget_watch_3 = 2131166266;
        public final static int ms_text_forget_watch_4 = 2131166267;
        public final static int ms_text_forget_watch_5 = 2131166268;
        public final static int ms_text_forget_watch_6 = 2131166269;
        public final static int ms_text_left_right_handed = 2131166270;
        public final static int ms_text_next_pairing = 2131166271;
        public final static int ms_text_next_personalize = 2131166272;
        public final static int ms_text_next_watch_works = 2131166273;
        public final static int ms_text_open_menu_1 = 2131166274;
        public final static int ms_text_open_menu_2 = 2131166275;
        public final static int ms_text_other_tracker_welcome = 2131166276;
        public final static int ms_text_other_tracker_welcome_sync = 2131166277;
        public final static int ms_text_paired_before = 2131166278;
        public final static int ms_text_paired_ready = 2131166279;
        public final static int ms_text_personalize_watch = 2131166280;
        public final static int ms_text_ready_pair_1 = 2131166281;
        public final static int ms_text_ready_pair_2 = 2131166282;
        public final static int ms_text_ready_pair_3 = 2131166283;
        /**
         * Sits at 2131166946, well past its neighbours at 2131166283 and 2131166284. The
         * alphabetical position here does not match the numeric one.
         */
        public final static int ms_text_registration = 2131166946;
        /**
         * Continues directly from ms_text_ready_pair_3 (2131166283). The registration entry above
         * is not counted in the run.
         */
        public final static int ms_text_safety = 2131166284;
        public final static int ms_text_shortcut_menu = 2131166285;
        public final static int ms_text_start_pairing_1 = 2131166286;
        public final static int ms_text_start_pairing_2 = 2131166287;
        public final static int ms_text_start_pairing_3 = 2131166288;
        public final static int ms_text_unlock_watch_1 = 2131166289;
        public final static int ms_text_unlock_watch_2 = 2131166290;
        public final static int ms_text_unpair_watch_1 = 2131166291;
        public final static int ms_text_unpair_watch_2 = 2131166292;
        public final static int ms_text_unpair_watch_3 = 2131166293;
        public final static int ms_text_unpair_watch_4 = 2131166294;
        public final static int ms_text_unpair_watch_5 = 2131166295;
        public final static int ms_text_unpair_watch_6 = 2131166296;
        public final static int ms_text_unpair_watch_7 = 2131166297;
        public final static int ms_text_usb_charger = 2131166298;
        public final static int ms_text_watch_active = 2131166299;
        public final static int ms_text_watch_charged = 2131166300;
        public final static int ms_text_watch_set = 2131166301;
        public final static int ms_text_watch_unpaired_1 = 2131166302;
        public final static int ms_text_watch_unpaired_2 = 2131166303;
        public final static int ms_text_wearing_watch = 2131166304;
        public final static int ms_text_which_wrist_1 = 2131166305;
        public final static int ms_text_which_wrist_2 = 2131166306;
        public final static int ms_text_your_watch = 2131166307;
        public final static int ms_title_bluetooth_range = 2131166308;
        public final static int ms_title_check_display = 2131166309;
        public final static int ms_title_connect_pair = 2131166310;
        public final static int ms_title_connecting_watch = 2131166311;
        public final static int ms_title_connection = 2131166312;
        public final static int ms_title_forget_watch = 2131166313;
        public final static int ms_title_great_choice = 2131166314;
        public final static int ms_title_lets_go = 2131166315;
        public final static int ms_title_open_menu = 2131166316;
        public final static int ms_title_paired = 2131166317;
        public final static int ms_title_paired_before = 2131166318;
        public final static int ms_title_pairing = 2131166319;
        public final static int ms_title_personalize_watch = 2131166320;
        public final static int ms_title_ready_pair = 2131166321;
        /**
         * Like ms_text_registration, this is in the 2131166946 to 2131166947 pair instead of the
         * main run. The two registration ids are adjacent to each other but to nothing else here.
         */
        public final static int ms_title_registration = 2131166947;
        public final static int ms_title_safety = 2131166322;
        public final static int ms_title_shortcut_menu = 2131166323;
        public final static int ms_title_start_pairing = 2131166324;
        public final static int ms_title_successfully_paired = 2131166325;
        public final static int ms_title_unlock_watch = 2131166326;
        public final static int ms_title_unpair_watch_1 = 2131166327;
        public final static int ms_title_unpair_watch_2 = 2131166328;
        public final static int ms_title_unpair_watch_3 = 2131166329;
        public final static int ms_title_usb_charger = 2131166330;
        public final static int ms_title_watch_active = 2131166331;
        public final static int ms_title_watch_charged = 2131166332;
        public final static int ms_title_watch_unpaired = 2131166333;
        public final static int ms_title_wearing_watch = 2131166334;
        public final static int ms_tutorial_health_watch_title = 2131166335;
        public final static int ms_tutorialvideo1_text1 = 2131166336;
        public final static int ms_tutorialvideo1_text2 = 2131166337;
        public final static int ms_tutorialvideo1_title = 2131166338;
        public final static int ms_tutorialvideo2_text1 = 2131166339;
        public final static int ms_tutorialvideo2_text2 = 2131166340;
        public final static int ms_tutorialvideo2_text3 = 2131166341;
        public final static int ms_tutorialvideo2_text4 = 2131166342;
        public final static int ms_tutorialvideo2_text5 = 2131166343;
        public final static int ms_tutorialvideo2_title = 2131166344;
        public final static int ms_tutorialvideo3_text1 = 2131166345;
        public final static int ms_tutorialvideo3_text2 = 2131166346;
        public final static int ms_tutorialvideo3_title = 2131166347;
        public final static int ms_tutorialvideo_text = 2131166348;
        public final static int ms_unpair_device_text = 2131166349;
        public final static int ms_unpair_device_title = 2131166350;
        public final static int ms_unpair_old_device = 2131166351;
        public final static int ms_update_firmware = 2131166352;
        /**
         * The naming style changes here, but the numbers continue the same run, 2131166352 to
         * 2131166353. Name style gives no hint of where an id falls.
         */
        public final static int msgBluetoothNotPresent = 2131166353;
        public final static int msgDateEmpty = 2131166354;
        public final static int msgEmailNullError = 2131166355;
        /**
         * Starts a second out-of-run block, 2131167879 to 2131167883, which continues the numbers
         * of the sleep-quality titles above, not its neighbours. The five multiface and
         * multiselect entries are consecutive among themselves.
         */
        public final static int multiface_crop_help = 2131167879;
        public final static int multiselect = 2131167880;
        public final static int multiselect_cancel = 2131167881;
        public final static int multiselect_delete = 2131167882;
        public final static int multiselect_share = 2131167883;
        /**
         * Back in the main run at 2131166356, one past msgEmailNullError (2131166355). The
         * multiface and multiselect ids in between do not take part in this count.
         */
        public final static int my_activities_type_cycle = 2131166356;
        public final static int my_activities_type_notworn = 2131166357;
        public final static int my_activities_type_run = 2131166358;
        public final static int my_activities_type_sleep = 2131166359;
        public final static int my_activities_type_unspecified = 2131166360;
        public final static int my_activities_type_walk = 2131166361;
        public final static int my_daily_targets_btn = 2131166362;
        public final static int my_data_nutrition_title = 2131166363;
        public final static int my_data_sleep_efficiency_btn = 2131166364;
        public final static int my_data_sleep_text = 2131166365;
        public final static int my_data_sleep_title = 2131166366;
        public final static int my_data_time_slept_btn = 2131166367;
        public final static int my_data_time_to_fall_asleep_btn = 2131166368;
        public final static int my_general_health_body_text = 2131166369;
        /**
         * Last and highest value of the main run, 2131166370. The separate blocks above reach
         * 2131167883, so this entry is not the table's maximum. Every value is still below
         * Integer.MAX_VALUE (2147483647) and fits the int fields.
         */
        public final static int my_profile_cm_text = 2131166370;
    }

}
