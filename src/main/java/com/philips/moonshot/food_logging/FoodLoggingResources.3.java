package com.philips.moonshot.food_logging;

/**
 * Resource ID constants.
 */
public final class FoodLoggingResources {
    /** String resource IDs. */
    public static final class StringIds {
        /**
         * These are compile-time constants, so javac copies each value into every class that reads
         * it. After a value changes, every user must be recompiled, or it keeps the old number.
         */
        public static final int generic_update_in_progress_text2_minutes = 2131165676;
        public static final int generic_update_in_progress_title = 2131165677;
        public static final int get_active_a_be_more_active_text = 2131165678;
        public static final int get_active_a_be_more_active_title = 2131165679;
        public static final int get_active_a_get_active_btn = 2131165680;
        public static final int get_active_a_get_active_text = 2131165681;
        public static final int get_active_a_get_fit_btn = 2131165682;
        public static final int get_active_a_get_fit_text = 2131165683;
        public static final int get_active_a_get_healthy_btn = 2131165684;
        public static final int get_active_a_get_healthy_text = 2131165685;
        public static final int get_active_a_setting_track_failed_text = 2131165686;
        public static final int get_active_a_setting_track_text = 2131165687;
        public static final int get_active_b_your_progress_text1 = 2131165688;
        public static final int get_active_b_your_progress_text2 = 2131165689;
        public static final int get_active_b_your_progress_title = 2131165690;
        public static final int get_active_c_edit_goal_or_stop_program_text = 2131165691;
        public static final int get_active_c_edit_my_goal_btn = 2131165692;
        public static final int get_active_c_stop_or_choose_new_btn = 2131165693;
        public static final int get_active_f_get_active_text1 = 2131165694;
        public static final int get_active_f_get_active_text2 = 2131165695;
        public static final int get_active_f_get_active_title = 2131165696;
        public static final int get_active_type_get_fit = 2131165697;
        public static final int get_active_type_get_healthy = 2131165698;
        public static final int get_active_type_get_moving = 2131165699;
        public static final int getting_active_means_to_be_more_active_text = 2131165700;
        public static final int gh_FTU_all_data = 2131165701;
        public static final int gh_FTU_graphs = 2131165702;
        public static final int gh_auto_logout = 2131165703;
        /**
         * This value is far above its neighbours: 2131166934 here, against 2131165703 on the line
         * above and 2131165704 below. Sorting by name puts it here, so finding a name from its
         * value means scanning the whole list.
         */
        public static final int gh_china_have_voucher = 2131166934;
        public static final int gh_china_onboard_error1 = 2131165704;
        public static final int gh_china_onboard_error10 = 2131165705;
        public static final int gh_china_onboard_error2 = 2131165706;
        public static final int gh_china_onboard_error3 = 2131165707;
        public static final int gh_china_onboard_error4 = 2131165708;
        public static final int gh_china_onboard_error5 = 2131165709;
        public static final int gh_china_onboard_error6 = 2131165710;
        public static final int gh_china_onboard_error7 = 2131165711;
        public static final int gh_china_onboard_error8 = 2131165712;
        public static final int gh_china_onboard_error9 = 2131165713;
        public static final int gh_consent_share_data_btn = 2131165714;
        public static final int gh_expert_coaching_btn = 2131165715;
        public static final int gh_kba1 = 2131165716;
        public static final int gh_kba2 = 2131165717;
        public static final int gh_kba3 = 2131165718;
        public static final int gh_kba4 = 2131165719;
        public static final int gh_kba5 = 2131165720;
        public static final int gh_kba6 = 2131165721;
        public static final int gh_kba7 = 2131165722;
        /**
         * The run jumps from 2131165722 on the line above to 2131165729. The six values in between
         * are not held by any name in this block.
         */
        public static final int gh_unicare_activate_btn = 2131165729;
        public static final int gh_unicare_activate_later_btn = 2131165730;
        public static final int gh_unicare_activate_later_msg = 2131165731;
        public static final int gh_unicare_activate_now_btn = 2131165732;
        public static final int gh_unicare_days_left_to_activate_msg = 2131165733;
        public static final int gh_unicare_screen_title_text = 2131165734;
        public static final int gh_unicare_send_consent_failed_message = 2131165735;
        public static final int gh_unicare_stop_coaching_btn = 2131165736;
        public static final int gh_unicare_stop_now_btn = 2131165737;
        public static final int gh_unicare_stop_now_msg = 2131165738;
        public static final int gh_unicare_stop_now_title = 2131165739;
        public static final int gh_unicare_subscription_days_left_msg = 2131165740;
        public static final int ghost_text_phone_number = 2131165741;
        public static final int go_back_btn = 2131165742;
        public static final int go_to_dashboard_btn = 2131165743;
        public static final int go_to_website = 2131165744;
        public static final int goal_setting_failed = 2131165745;
        public static final int goal_setting_targets_explained = 2131165746;
        public static final int good_to_go_thanks_text = 2131165747;
        /**
         * Another value outside the surrounding run. 2131167263 sits between 2131165747 and
         * 2131165748, so nearby values say nothing about where a name lands alphabetically.
         */
        public static final int got_a_code = 2131167263;
        public static final int got_it_text = 2131165748;
        public static final int graph_12hour_scale = 2131165749;
        public static final int graph_1hour_scale = 2131165750;
        public static final int graph_1month_scale = 2131165751;
        public static final int graph_1week_scale = 2131165752;
        public static final int graph_24hour_scale = 2131165753;
        public static final int graph_4hour_scale = 2131165754;
        public static final int graph_load_data_failed = 2131165755;
        public static final int graph_no_sleep_data = 2131165756;
        public static final int guides_body_analysis_scale = 2131165757;
        public static final int guides_health_band = 2131165758;
        public static final int guides_upper_arm_blood_pressure = 2131165759;
        public static final int guides_wrist_blood_pressure = 2131165760;
        public static final int habits_a_percentage_text = 2131165761;
        public static final int habits_a_your_tracking_stats_text1 = 2131165762;
        public static final int habits_a_your_tracking_stats_text2 = 2131165763;
        public static final int habits_a_your_tracking_stats_title = 2131165764;
        public static final int habits_b_decide_to_stop_tracking_text = 2131165765;
        public static final int habits_b_stop_tracking_btn = 2131165766;
        public static final int habits_c_active_calories_text = 2131165767;
        public static final int habits_c_active_minutes_text = 2131165768;
        public static final int habits_c_steps_text = 2131165769;
        public static final int habits_c_your_daily_targets_text = 2131165770;
        public static final int habits_c_your_daily_targets_title = 2131165771;
        public static final int habits_f_habits_text1 = 2131165772;
        public static final int habits_f_habits_text2 = 2131165773;
        public static final int habits_f_habits_title = 2131165774;
        public static final int hamburger_dashboard_title = 2131165775;
        public static final int hamburger_my_goals_text = 2131165776;
        public static final int hamburger_my_profile_text = 2131165777;
        public static final int hamburger_mydata_text = 2131165778;
        public static final int hamburger_newsfeed_text = 2131165779;
        public static final int hamburger_settings_text = 2131165780;
        public static final int handedness_title = 2131165781;
        public static final int handedness_title_description = 2131165782;
        public static final int handedness_title_instruction = 2131165783;
        public static final int handedness_value_lefthanded = 2131165784;
        public static final int handedness_value_mixedhanded = 2131165785;
        public static final int handedness_value_righthanded = 2131165786;
        public static final int handedness_value_unknown = 2131165787;
        /**
         * Like line 38, this value, 2131166935, is out of step with the 21311657xx values around
         * it. Keep it as it is when entries are added or reordered.
         */
        public static final int have_a_code = 2131166935;
        public static final int have_a_great_day_text = 2131165788;
        public static final int having_problems_with_email = 2131165789;
        public static final int health_data_label = 2131166936;
        public static final int healthkit_activation_after_text = 2131165790;
        public static final int healthkit_activation_before_text_1 = 2131165791;
        public static final int healthkit_activation_before_text_2 = 2131165792;
        public static final int healthkit_activation_button_text = 2131165793;
        public static final int healthkit_label = 2131165794;
        public static final int healthkit_step1_text = 2131165795;
        public static final int healthkit_step2_text = 2131165796;
        public static final int healthkit_step3_text = 2131165797;
        public static final int heart_rate_avg_text = 2131165798;
        public static final int heart_rate_text = 2131165799;
        public static final int heart_rate_zone_1_text = 2131165800;
        public static final int heart_rate_zone_2_text = 2131165801;
        public static final int heart_rate_zone_3_text = 2131165802;
        public static final int heart_rate_zone_4_text = 2131165803;
        public static final int heart_rate_zones_text = 2131165804;
        public static final int heart_text = 2131165805;
        public static final int height_text = 2131165806;
        public static final int height_weight_title = 2131165807;
        public static final int help_air_manual = 2131166937;
        public static final int help_faq_title = 2131165808;
        public static final int help_faq_title_device = 2131165809;
        public static final int help_faq_title_text = 2131165810;
        public static final int help_guides_quick_guide = 2131165811;
        public static final int help_guides_title = 2131165812;
        public static final int help_guides_user_manual = 2131165813;
        public static final int help_main_vc_contact_button_call = 2131165814;
        public static final int help_main_vc_contact_button_chat = 2131165815;
        public static final int help_main_vc_contact_button_email = 2131165816;
        public static final int help_main_vc_contact_us = 2131165817;
        public static final int help_main_vc_contact_us_Saturday = 2131165818;
        public static final int help_main_vc_contact_us_phone = 2131165819;
        public static final int help_main_vc_contact_us_phone_fallback = 2131165820;
        public static final int help_main_vc_contact_us_visit_philips = 2131165821;
        public static final int help_main_vc_contact_us_visit_philips_link_text = 2131165822;
        public static final int help_main_vc_contact_us_week = 2131165823;
        public static final int help_main_vc_dashboard = 2131165824;
        public static final int help_main_vc_faq_cell = 2131165825;
        public static final int help_main_vc_guides_cell = 2131165826;
        public static final int help_main_vc_help_yourself = 2131165827;
        public static final int help_main_vc_newsfeed = 2131165828;
        public static final int help_main_vc_title = 2131165829;
        public static final int help_main_vc_your_data = 2131165830;
        public static final int help_main_vc_your_goals = 2131165831;
        public static final int help_main_vc_your_profile = 2131165832;
        public static final int help_send_button = 2131165833;
        public static final int help_va_textfield_placeholder = 2131165834;
        public static final int help_va_welcome_message = 2131165835;
        public static final int here_actual_calories_will_show_text = 2131165836;
        public static final int here_to_help_text = 2131166938;
        public static final int here_to_help_title = 2131166939;
        /**
         * Lines 172 to 176 all carry values from 2131167280 upward, each far above the 2131165836
         * run they sit beside. Within this group the values still rise with the names.
         */
        public static final int hh_btn_card_learn_more = 2131167280;
        public static final int hh_btn_vc_dialogue_continue = 2131167283;
        public static final int hh_nutritional_guidelines_title = 2131167794;
        public static final int hh_popup_not_online_terms_conditions = 2131167836;
        public static final int hh_upgrade_non_dimissable = 2131167864;
        public static final int hmd_waiting_cancel = 2131165837;
        public static final int hmd_waiting_for_bpm = 2131165838;
        public static final int hmd_waiting_for_scale = 2131165839;
        public static final int hmd_waiting_for_thermometer = 2131165840;
        public static final int hmd_waiting_title = 2131165841;
        public static final int hours_ago = 2131165842;
        /**
         * This value and the two lines after it continue a separate high run, 2131167865 to
         * 2131167867, while the line between resumes at 2131165843.
         */
        public static final int hr_zone_unit = 2131167865;
        public static final int i_do_not_have_a_device = 2131165843;
        public static final int i_want_to_get_more_active_btn = 2131165844;
        public static final int i_want_to_lose_weight_btn = 2131165845;
        public static final int icon_moonshot_icon_font_ttf = 2131167866;
        public static final int image_gallery_NoImageView_text = 2131167867;
        public static final int important_data_you_will_find_in_main_bubble_text = 2131165846;
        public static final int install_btn = 2131165847;
        public static final int install_update_btn = 2131165848;
        public static final int invalid_phone_number_text = 2131165849;
        public static final int ios_location_always_in_use_explanation_text = 2131165850;
        public static final int just_now = 2131165851;
        public static final int kcal_text = 2131165852;
        public static final int language_settings_error_text = 2131165853;
        public static final int language_settings_error_title = 2131165854;
        public static final int last_month = 2131165855;
        public static final int last_week = 2131165856;
        public static final int last_weeks = 2131165857;
        public static final int later_btn = 2131165858;
        public static final int latest_weight_reading_displayed = 2131165859;
        /**
         * Names such as this one use camel case, unlike the snake_case around them. Code refers to
         * each name exactly as spelled, so renaming one means changing every reference to it.
         */
        public static final int lblElevationM = 2131165860;
        public static final int lblHeightCm = 2131165861;
        public static final int lblHeightFeet = 2131165862;
        public static final int lblHeightFeetFull = 2131165863;
        public static final int lblHeightInches = 2131165864;
        public static final int lblHour = 2131165865;
        public static final int lblMinute = 2131165866;
        public static final int lblPercentage = 2131167868;
        public static final int lblRemove = 2131165867;
        public static final int lblSelHeight = 2131165868;
        public static final int lblWeightKg = 2131165869;
        public static final int lblWeightPounds = 2131165870;
        public static final int learn_more_about_health_text = 2131165871;
        public static final int learn_text = 2131165872;
        public static final int learn_title = 2131165873;
        public static final int lets_get_started = 2131165874;
        public static final int loading_newsfeed_text = 2131165875;
        public static final int loading_text = 2131165876;
        public static final int loading_video = 2131167869;
        public static final int location_sync_automatically = 2131165877;
        public static final int logging_out_text = 2131165878;
        public static final int login_account_locked = 2131165879;
        public static final int login_details_not_found = 2131165880;
        public static final int login_user_under_allowed_age = 2131165881;
        public static final int looking_for_devices_text = 2131165882;
        public static final int lose_weight_a_calories_text = 2131165883;
        public static final int lose_weight_a_i_want_to_lose_text = 2131165884;
        public static final int lose_weight_a_lose_weight_text = 2131165885;
        public static final int lose_weight_a_lose_weight_title = 2131165886;
        public static final int lose_weight_a_losing_10_kg_text = 2131165887;
        public static final int lose_weight_a_set_goal_btn = 2131165888;
        public static final int lose_weight_a_set_goal_failed_text = 2131165889;
        public static final int lose_weight_a_set_goal_text = 2131165890;
        public static final int lose_weight_a_week_text = 2131165891;
        public static final int lose_weight_a_weeks_text = 2131165892;
        public static final int lose_weight_b_confirming_message_set_goal_text = 2131165893;
        public static final int lose_weight_b_yes_lets_do_it_btn = 2131165894;
        public static final int lose_weight_d_weight_kg_text = 2131165895;
        public static final int lose_weight_d_your_progress_text1 = 2131165896;
        public static final int lose_weight_d_your_progress_text2 = 2131165897;
        public static final int lose_weight_d_your_progress_title = 2131165898;
        public static final int lose_weight_e_edit_goal_message_text = 2131165899;
        public static final int lose_weight_e_edit_my_goal_btn = 2131165900;
        public static final int lose_weight_e_stop_or_choose_new_btn = 2131165901;
        public static final int lose_weight_f_lose_weight_text1 = 2131165902;
        public static final int lose_weight_f_lose_weight_text2 = 2131165903;
        public static final int lose_weight_f_lose_weight_title = 2131165904;
        public static final int lose_weight_f_start_new_program_btn = 2131165905;
        public static final int lose_weight_g_choose_another_goal_btn = 2131165906;
        public static final int lose_weight_g_lose_weight_text1 = 2131165907;
        public static final int lose_weight_g_lose_weight_text2 = 2131165908;
        public static final int lose_weight_g_lose_weight_title = 2131165909;
        public static final int lose_weight_goal_dsh_calorie_intake_text = 2131165910;
        public static final int m_data_body_mass_index_title = 2131165911;
        public static final int manage_coach_consent_title = 2131165912;
        public static final int manage_consent_allow_text = 2131165913;
        public static final int manage_consent_text = 2131165914;
        public static final int manage_consent_title = 2131165915;
        public static final int manage_goal_app_help__settings_profile = 2131165916;
        public static final int manage_notifications_btn = 2131165917;
        public static final int manage_notifications_feedback_targets_btn = 2131165918;
        public static final int manage_notifications_insights_btn = 2131165919;
        public static final int manage_notifications_reminders_btn = 2131165920;
        public static final int manage_notifications_system_btn = 2131165921;
        public static final int manage_notifications_text = 2131165922;
        public static final int manage_notifications_title = 2131165923;
        public static final int manual_body_analysis_scale_link = 2131165924;
        public static final int manual_ear_thermometer_link = 2131165925;
        public static final int manual_health_watch_link = 2131165926;
        public static final int manual_input_accept_conent_desc = 2131165927;
        public static final int manual_input_cancel_conent_desc = 2131165928;
        public static final int manual_input_change_conent_desc = 2131165929;
        public static final int manual_input_value_conent_desc = 2131165930;
        public static final int manual_upper_arm_bpm_link = 2131165931;
        public static final int manual_wrist_bpm_link = 2131165932;
        public static final int marketing_merchandizing_title = 2131165933;
        /**
         * All values fit in a signed int without turning negative. The largest here, 2131167871,
         * is below Integer.MAX_VALUE of 2147483647, a margin of about 15.8 million.
         */
        public static final int marketing_opt_clickable_text = 2131167871;
        public static final int marketing_opt_in_explanation = 2131165934;
        public static final int marketing_opt_in_label = 2131165935;
        public static final int marketing_opt_in_text = 2131165936;
        public static final int max_text = 2131165937;
        public static final int measurements_have_been_added_text = 2131165938;
        public static final int menu_btn = 2131165939;
        public static final int menu_info = 2131165940;
        public static final int meta_text = 2131165941;
        public static final int metrics_bpm = 2131165942;
        public static final int metrics_hour_min = 2131165943;
        public static final int metrics_kg_m2 = 2131165944;
        public static final int metrics_steps = 2131165945;
        public static final int mg_text = 2131165946;
        public static final int min = 2131165947;
        public static final int min_text = 2131165948;
        public static final int mins_text = 2131165949;
        public static final int minute_text = 2131165950;
        public static final int minutes_ago = 2131165951;
        public static final int minutes_text = 2131165952;
        public static final int mobile_nr_label = 2131165953;
        public static final int months_ago = 2131165954;
        public static final int moolight_text_forget_band_1 = 2131165955;
        public static final int moolight_text_forget_band_2 = 2131165956;
        public static final int moolight_text_forget_band_3 = 2131165957;
        public static final int moolight_text_forget_band_4 = 2131165958;
        public static final int moolight_text_forget_band_5 = 2131165959;
        public static final int moolight_text_forget_band_6 = 2131165960;
        public static final int moolight_title_forget_band = 2131165961;
        public static final int moonlight_btn_band_active = 2131165962;
        public static final int moonlight_btn_band_charging = 2131165963;
        public static final int moonlight_btn_both = 2131165964;
        public static final int moonlight_btn_choose_goal = 2131165965;
        public static final int moonlight_btn_connect_how = 2131165966;
        public static final int moonlight_btn_continue_pairing = 2131165967;
        public static final int moonlight_btn_factory_reset = 2131165968;
        public static final int moonlight_btn_found = 2131165969;
        public static final int moonlight_btn_go_bluetooth = 2131165970;
        public static final int moonlight_btn_health_band_tips = 2131165971;
        public static final int moonlight_btn_help_faq = 2131165972;
        public static final int moonlight_btn_left_handed = 2131165973;
        public static final int moonlight_btn_left_wrist = 2131165974;
        public static final int moonlight_btn_next = 2131165975;
        public static final int moonlight_btn_no = 2131165976;
        public static final int moonlight_btn_no_charger = 2131165977;
        public static final int moonlight_btn_no_icon = 2131165978;
        public static final int moonlight_btn_no_thanks = 2131165979;
        public static final int moonlight_btn_not_charging = 2131165980;
        public static final int moonlight_btn_not_included = 2131165981;
        /**
         * This button entry carries 2131166941, out of step with the 21311659xx values around it.
         * Sorting by value would move it away from the other button names.
         */
        public static final int moonlight_btn_not_working = 2131166941;
        public static final int moonlight_btn_ok_done = 2131165982;
        public static final int moonlight_btn_power_sources = 2131165983;
        public static final int moonlight_btn_ready_pair = 2131165984;
        public static final int moonlight_btn_right_handed = 2131165985;
        public static final int moonlight_btn_right_wrist = 2131165986;
        public static final int moonlight_btn_skip = 2131165987;
        public static final int moonlight_btn_skip_for_now = 2131165988;
        public static final int moonlight_btn_start_pairing = 2131165989;
        public static final int moonlight_btn_still_inactive = 2131165990;
        public static final int moonlight_btn_try_again = 2131165991;
        public static final int moonlight_btn_yes = 2131165992;
        public static final int moonlight_btn_yes_auto_sync = 2131165993;
        public static final int moonlight_btn_yes_not_working = 2131165994;
        public static final int moonlight_btn_yes_try_again = 2131165995;
        public static final int moonlight_label_enter_height = 2131165996;
        public static final int moonlight_label_enter_weight = 2131165997;
        public static final int moonlight_label_height = 2131165998;
        public static final int moonlight_label_weight = 2131165999;
        public static final int moonlight_manual_7411_11 = 2131166000;
        public static final int moonlight_manual_7411_21 = 2131166001;
        public static final int moonlight_manual_7412_11 = 2131166002;
        public static final int moonlight_manual_7412_21 = 2131166003;
        public static final int moonlight_manual_DE_7411_11 = 2131166004;
        /**
         * The four UK entries carry values from 2131166942 to 2131166945, far above the 2131166004
         * on the line above. The pairing entries that follow return to the main run at 2131166008.
         */
        public static final int moonlight_manual_UK_7411_11 = 2131166942;
        public static final int moonlight_manual_UK_7411_21 = 2131166943;
        public static final int moonlight_manual_UK_7412_11 = 2131166944;
        public static final int moonlight_manual_UK_7412_21 = 2131166945;
        /**
         * The main run goes from 2131166004 two lines above to 2131166008 here. The values
         * 2131166005 to 2131166007 do not appear in this block.
         */
        public static final int moonlight_pairing_step1 = 2131166008;
        public static final int moonlight_pairing_step2 = 2131166009;
        public static final int moonlight_pairing_step3 = 2131166010;
        public static final int moonlight_popup_another_tracker_upair = 2131166011;
        public static final int moonlight_popup_ios_text_issues = 2131166012;
        public static final int moonlight_popup_ios_title_sorry = 2131166013;
        public static final int moonlight_popup_text_bluetooth_on = 2131166014;
        public static final int moonlight_popup_text_bluetooth_pair = 2131166015;
        public static final int moonlight_popup_text_internet = 2131166016;
        public static final int moonlight_popup_text_internet_connection = 2131166017;
        public static final int moonlight_popup_text_location_request = 2131166018;
        public static final int moonlight_popup_text_remove_band = 2131166019;
        public static final int moonlight_popup_title_bluetooth_on = 2131166020;
        public static final int moonlight_popup_title_bluetooth_pair = 2131166021;
        public static final int moonlight_popup_title_internet = 2131166022;
        public static final int moonlight_popup_title_internet_connection = 2131166023;
        public static final int moonlight_popup_title_location_request = 2131166024;
        public static final int moonlight_popup_unpairing = 2131166025;
        public static final int moonlight_text_activate_band = 2131166026;
        public static final int moonlight_text_automatic_sync = 2131166027;
    }
}
