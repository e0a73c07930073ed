package com.philips.moonshot.food_logging;

/**
 * String and layout resource identifier constants.
 */
public final class FoodLoggingResources
{
    /**
     * Layout ids come in two kinds. Fields with an initializer are compile-time constants. Fields
     * left blank get their value in the static block at the end of this class. Reading a constant
     * field never initializes this class. The first read of a blank field runs the static block
     * once, separately from StringIds.
     */
    public static final class LayoutResourceIds
    {
        /**
         * A caller compiled against this field has the value 2130903040 copied into its own class
         * file. A changed value here only reaches that caller after it is recompiled. Because this
         * is a constant, it may be used in switch case labels and annotation values.
         */
        public static final int abc_action_bar_title_item = 2130903040;
        public static final int abc_action_bar_up_container = 2130903041;
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        public static final int abc_action_menu_item_layout = 2130903043;
        public static final int abc_action_menu_layout = 2130903044;
        public static final int abc_action_mode_bar = 2130903045;
        public static final int abc_action_mode_close_item_material = 2130903046;
        public static final int abc_activity_chooser_view = 2130903047;
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        public static final int abc_alert_dialog_button_bar_material = 2130903049;
        public static final int abc_alert_dialog_material = 2130903050;
        public static final int abc_dialog_title_material = 2130903051;
        public static final int abc_expanded_menu_layout = 2130903052;
        public static final int abc_list_menu_item_checkbox = 2130903053;
        public static final int abc_list_menu_item_icon = 2130903054;
        public static final int abc_list_menu_item_layout = 2130903055;
        public static final int abc_list_menu_item_radio = 2130903056;
        public static final int abc_popup_menu_item_layout = 2130903057;
        public static final int abc_screen_content_include = 2130903058;
        public static final int abc_screen_simple = 2130903059;
        public static final int abc_screen_simple_overlay_action_mode = 2130903060;
        public static final int abc_screen_toolbar = 2130903061;
        public static final int abc_search_dropdown_item_icons_2line = 2130903062;
        public static final int abc_search_view = 2130903063;
        public static final int abc_select_dialog_material = 2130903064;
        /**
         * The values here are not a dense run: 2130903064 is followed by 2130903069. A new id
         * cannot be worked out from the one before it.
         */
        public static final int activity_account_not_verified = 2130903069;
        public static final int activity_allianz_coach_consent = 2130903072;
        public static final int activity_allianz_consent_settings = 2130903073;
        public static final int activity_base_layout_with_toolbar = 2130903077;
        public static final int activity_base_layout_with_white_bg_cancel = 2130903078;
        public static final int activity_change_password = 2130903079;
        public static final int activity_close_account = 2130903080;
        public static final int activity_consent_tracker = 2130903082;
        public static final int activity_faq_with_left_cancel = 2130903093;
        /**
         * This is a blank final with no value at its declaration. The static block below assigns
         * it 2130903095. Java requires exactly one assignment there, so dropping or duplicating
         * that line is a compile error. Callers read the field at run time, so it cannot be a
         * switch case label or an annotation value.
         */
        public static final int activity_food_logging;
        public static final int activity_force_upgrade = 2130903096;
        public static final int activity_fragment_container = 2130903100;
        public static final int activity_login = 2130903106;
        public static final int activity_reset_password = 2130903120;
        public static final int activity_reset_password_confirmation = 2130903121;
        public static final int activity_reset_password_include_email_sent = 2130903122;
        public static final int activity_reset_password_include_provide_email = 2130903123;
        public static final int activity_update_account = 2130903131;
        public static final int activity_update_my_philips_user_info = 2130903132;
        public static final int activity_user_list = 2130903133;
        public static final int cropimage = 2130903177;
        public static final int custom_view_editable_circle_image = 2130903179;
        public static final int detailsview = 2130903198;
        public static final int dialog_picker_height_imperial = 2130903200;
        /**
         * This is a blank final like activity_food_logging. Its value, 2130903205, comes from the
         * static block and fits between detailsview 2130903198 and food_item_serving_child_row
         * 2130903206.
         */
        public static final int food_diary_meal_row;
        public static final int food_item_serving_child_row = 2130903206;
        public static final int food_item_serving_parent_row = 2130903207;
        public static final int form_error_row = 2130903208;
        public static final int form_row_password = 2130903209;
        public static final int form_row_password_with_show = 2130903210;
        public static final int fragment_allianz_offboarded = 2130903214;
        /**
         * These six fragment ids are blank finals assigned 2130903225 through 2130903230 in the
         * static block. That is one run in the same order as the names, ending just before
         * fragment_force_upgrade 2130903231.
         */
        public static final int fragment_food_diary;
        public static final int fragment_food_item_base;
        public static final int fragment_food_logging_search_header_cell;
        public static final int fragment_food_logging_search_two_line_cell;
        public static final int fragment_food_logging_search_two_line_cell_with_delete;
        public static final int fragment_food_search;
        public static final int fragment_force_upgrade = 2130903231;
        public static final int fragment_force_upgrade_china_list = 2130903232;
        public static final int fragment_list_view = 2130903241;
        public static final int fragment_multiple_meal_parts;
        public static final int fragment_privacy_notice = 2130903261;
        public static final int fragment_profile = 2130903262;
        public static final int header_row_with_icon = 2130903272;
        public static final int hr_zone_time = 2130903273;
        public static final int layout_terms_privacy = 2130903277;
        public static final int loading_webview_layout = 2130903279;
        public static final int marekting_opt_layout_explanation = 2130903280;
        public static final int notification_media_action = 2130903306;
        public static final int notification_media_cancel_action = 2130903307;
        public static final int notification_template_big_media = 2130903308;
        public static final int notification_template_big_media_narrow = 2130903309;
        public static final int notification_template_lines = 2130903310;
        public static final int notification_template_media = 2130903311;
        public static final int notification_template_part_chronometer = 2130903312;
        public static final int notification_template_part_time = 2130903313;
        public static final int password_validate_items_layout = 2130903315;
        public static final int pie_chart_centre_view = 2130903316;
        public static final int piechart_legend_list_item = 2130903317;
        public static final int piechart_with_legend = 2130903318;
        public static final int radio_button_layout = 2130903319;
        public static final int select_dialog_item_material = 2130903320;
        public static final int select_dialog_multichoice_material = 2130903321;
        public static final int select_dialog_singlechoice_material = 2130903322;
        /**
         * This is a blank final assigned 2130903323 below, which falls between
         * select_dialog_singlechoice_material 2130903322 and simple_linear_layout_vertical
         * 2130903326.
         */
        public static final int serving_picker;
        public static final int simple_linear_layout_vertical = 2130903326;
        public static final int sleep_phase_value = 2130903327;
        public static final int spinner_country_simple_item = 2130903328;
        public static final int support_simple_spinner_dropdown_item = 2130903331;
        public static final int term_condition_desc_row = 2130903333;
        public static final int terms_condition_full_screen_web = 2130903334;
        public static final int view_profile_user_name = 2130903353;
        public static final int wizard_create_account_step1 = 2130903356;
        public static final int wizard_create_account_step4 = 2130903359;

        // Assigned at class initialization so these ids are not inlined as compile-time constants.
        static {
            // In this class every value, blank or constant, rises in declaration order. For
            // example, 2130903095 sits between activity_faq_with_left_cancel 2130903093 and
            // activity_force_upgrade 2130903096. No assignment here reads another field, so the
            // order of these lines does not change any value.
            activity_food_logging = 2130903095;
            food_diary_meal_row = 2130903205;
            fragment_food_diary = 2130903225;
            fragment_food_item_base = 2130903226;
            fragment_food_logging_search_header_cell = 2130903227;
            fragment_food_logging_search_two_line_cell = 2130903228;
            fragment_food_logging_search_two_line_cell_with_delete = 2130903229;
            fragment_food_search = 2130903230;
            fragment_multiple_meal_parts = 2130903244;
            serving_picker = 2130903323;
        }
    }

    /**
     * String ids use the same split: blank finals for cancel_btn, the foodlogging_* names, g_text,
     * kcal_text, ok_btn and yes_btn, and compile-time constants for everything else. The first
     * read of a blank field runs this class's static block, independently of LayoutResourceIds.
     * Unlike layout ids, these values do not rise in declaration order, so position in the list
     * says nothing about the value.
     */
    public static final class StringIds
    {
        /**
         * This is a blank final, like every field down to ok_btn. Each must be assigned exactly
         * once in the static block at the end of this class. Code that reads these fields sees the
         * value at run time, so they cannot be switch case labels or annotation values.
         */
        public static final int cancel_btn;
        public static final int foodlogging_10_add_btn;
        public static final int foodlogging_10_remove_btn;
        public static final int foodlogging_2_add_meal_text;
        public static final int foodlogging_2_breakfast_btn;
        public static final int foodlogging_2_dinner_btn;
        public static final int foodlogging_2_lunch_btn;
        public static final int foodlogging_2_snacks_btn;
        public static final int foodlogging_3_favorites_tab;
        public static final int foodlogging_3_recent_entries_text;
        public static final int foodlogging_3_suggestions_text;
        public static final int foodlogging_4_item_found_text;
        public static final int foodlogging_4_items_found_text;
        public static final int foodlogging_5_add_and_new_btn;
        public static final int foodlogging_5_many_servings;
        public static final int foodlogging_5_one_serving;
        public static final int foodlogging_5_save_btn;
        public static final int foodlogging_6_add_new_btn;
        public static final int foodlogging_6_add_this_meal_to_your_favourites_btn;
        public static final int foodlogging_6_add_to_lunch_title;
        public static final int foodlogging_6_item_text;
        public static final int foodlogging_6_items_text;
        public static final int foodlogging_6_remove_favorite;
        public static final int foodlogging_7_add_btn;
        public static final int foodlogging_7_add_to_favourites_title;
        public static final int foodlogging_7_name_your_meal_text;
        /**
         * This is a blank final assigned 2131167250 below. That value lies far outside its
         * neighbours' range: foodlogging_7_name_your_meal_text is 2131165631 and
         * foodlogging_duplicate_favorite is 2131165634.
         */
        public static final int foodlogging_diary_meal_row_items_format;
        public static final int foodlogging_duplicate_favorite;
        public static final int foodlogging_favorite_added;
        public static final int foodlogging_favorite_remove_item;
        public static final int foodlogging_same_as_yesterday;
        /**
         * This is a blank final assigned 2131167251 below, directly after
         * foodlogging_diary_meal_row_items_format, not near the other foodlogging_* ids.
         */
        public static final int foodlogging_servings_empty_multiplier;
        public static final int g_text;
        public static final int kcal_text;
        public static final int ok_btn;
        /**
         * From here on, apart from yes_btn, fields are compile-time constants. Callers keep their
         * own copy of each value, so a change here reaches a caller only when that caller is
         * recompiled.
         */
        public static final int sign_in_btn = 2131166668;
        public static final int sign_up_btn = 2131166669;
        public static final int signin_checking_records = 2131166670;
        public static final int six_streams = 2131167945;
        public static final int sleep_efficiency_percentage_text = 2131166671;
        public static final int sleep_efficiency_text = 2131166672;
        public static final int sleep_efficiency_title = 2131166673;
        public static final int slide_show = 2131167946;
        public static final int sms_code_confirmation = 2131166674;
        public static final int sms_code_confirmation_android = 2131166675;
        public static final int sms_code_ghost_text = 2131166676;
        public static final int sms_content_title = 2131167947;
        public static final int sms_verify_invalid_code_text = 2131166677;
        public static final int sms_verify_successful_text = 2131166678;
        public static final int sodium = 2131166679;
        public static final int some_bubbles_have_healthy_ranges_text = 2131166680;
        public static final int splash_philips_health_program_title = 2131166681;
        public static final int start_activity_btn = 2131166682;
        public static final int start_be_more_active_btn = 2131166683;
        public static final int start_behavior_text = 2131166684;
        public static final int start_choose_your_goal_text = 2131166685;
        public static final int start_choose_your_goal_title = 2131166686;
        public static final int start_heart_rate_btn = 2131166687;
        public static final int start_lose_weight_btn = 2131166688;
        public static final int start_new_program_btn = 2131166689;
        public static final int start_nutrition_btn = 2131166690;
        public static final int start_pairing = 2131166691;
        public static final int start_sleep_btn = 2131166692;
        public static final int start_track_my_habits_btn = 2131166693;
        public static final int start_vitals_text = 2131166694;
        public static final int start_your_activity_text = 2131166695;
        public static final int start_your_body_text = 2131166696;
        public static final int start_your_data_title = 2131166697;
        /**
         * This constant value, 2131165235, is lower than every other constant in this class and
         * breaks the surrounding run. Nothing here depends on the ids being contiguous.
         */
        public static final int status_bar_notification_info_overflow = 2131165235;
        public static final int step_1_acct_info_title = 2131166698;
        public static final int step_1_choose_an_pw_text = 2131166699;
        public static final int step_1_confirm_pw_lbl = 2131166700;
        public static final int step_1_email_lbl = 2131166701;
        public static final int step_1_enter_email_address_text = 2131166702;
        public static final int step_1_enter_first_name_text = 2131166703;
        public static final int step_1_enter_last_name_text = 2131166704;
        public static final int step_1_error_invalid_phone_text = 2131166705;
        public static final int step_1_error_not_a_real_email_address_text = 2131166706;
        public static final int step_1_first_name_lbl = 2131166707;
        public static final int step_1_last_name_lbl = 2131166708;
        public static final int step_1_limit_characters_text = 2131166709;
        public static final int step_1_new_pw_lbl = 2131166710;
        public static final int step_1_next_btn = 2131166711;
        public static final int step_1_retype_pw_text = 2131166712;
        public static final int step_1_special_characters_text = 2131166713;
        public static final int step_1_upper_land_lower_letters_text = 2131166714;
        public static final int step_2_add_picture_optional_text = 2131166715;
        public static final int step_2_add_picture_text = 2131166716;
        public static final int step_2_dob_lbl = 2131166717;
        public static final int step_2_gender_lbl = 2131166718;
        public static final int step_2_height_lbl = 2131166719;
        public static final int step_2_metric_enter_dob_text = 2131166720;
        public static final int step_2_metric_enter_height_text = 2131166721;
        public static final int step_2_metric_enter_weight_text = 2131166722;
        public static final int step_2_metric_female_btn = 2131166723;
        public static final int step_2_metric_male_btn = 2131166724;
        public static final int step_2_minimum_age_is_14_text = 2131166725;
        public static final int step_2_minimum_height_is_less_text = 2131166726;
        public static final int step_2_minimum_weight_is_less_text = 2131166727;
        public static final int step_2_next_btn = 2131166728;
        public static final int step_2_personal_info_title = 2131166729;
        public static final int step_2_photo_text = 2131166730;
        public static final int step_2_weight_lbl = 2131166731;
        public static final int step_on_scales_now = 2131166732;
        public static final int steps = 2131166733;
        public static final int steps_count_every_step_text = 2131166734;
        public static final int steps_text = 2131166735;
        public static final int sugar = 2131166736;
        public static final int sugar_label = 2131167948;
        public static final int sugar_unit = 2131167949;
        public static final int super_test_key = 2131166737;
        public static final int sure_you_want_to_logout_text = 2131166738;
        public static final int sync_backend_in_progress_text = 2131166739;
        public static final int sync_error_logout_pop_up = 2131166740;
        public static final int sync_error_text = 2131166741;
        public static final int syncing_device_text = 2131166743;
        public static final int syncing_text = 2131166744;
        public static final int syncing_with_device = 2131166745;
        public static final int syncing_with_device_text = 2131166746;
        public static final int systolic = 2131166747;
        public static final int tap_to_veiw_menu_manage_settings = 2131166748;
        public static final int targets_dismiss_are_you_sure_message = 2131166749;
        public static final int targets_dismiss_are_you_sure_title = 2131166750;
        public static final int targets_dismiss_discard = 2131166751;
        public static final int targets_setting_targets_failed = 2131166752;
        public static final int targets_setting_targets_text = 2131166753;
        public static final int tc_url_link = 2131166754;
        public static final int technical_errors_an_error_happened_text = 2131166755;
        public static final int technical_errors_error_communicating_text = 2131166756;
        public static final int technical_errors_server_forgot_password = 2131166757;
        public static final int technical_errors_server_password_change_unsuccessful = 2131166758;
        public static final int technical_errors_server_unavailable_text = 2131166759;
        public static final int technical_errors_something_went_wrong_text = 2131166760;
        public static final int temprature_text = 2131166761;
        public static final int terms_and_conditions = 2131166762;
        public static final int terms_and_conditions_clickable = 2131166763;
        public static final int the_philips_health_program_team_text = 2131166764;
        public static final int the_weight_you_want_to_reach_text = 2131166765;
        public static final int there_are_no_cards_text = 2131166766;
        public static final int thirty_minutes = 2131166767;
        public static final int three_streams = 2131166768;
        public static final int time_slept_asleep_text = 2131166769;
        public static final int time_slept_awake_text = 2131166770;
        public static final int time_slept_text = 2131166771;
        public static final int time_slept_title = 2131166772;
        public static final int time_to_fall_asleep_text = 2131166773;
        public static final int title_edit_readings = 2131166774;
        public static final int title_get_active_program = 2131166775;
        public static final int title_weight_loss_program = 2131166776;
        public static final int to_accomplish_your_goal_text = 2131166777;
        public static final int to_accomplish_your_weight_goal_text = 2131166778;
        public static final int today_text = 2131166779;
        public static final int tooltip_your_target = 2131166780;
        public static final int track_manually_text = 2131166781;
        public static final int track_my_activities_btn = 2131166782;
        public static final int track_some_of_the_things_text = 2131166783;
        public static final int track_some_of_the_things_text_android = 2131166784;
        public static final int track_summary_add_another_tracker = 2131166785;
        public static final int track_summary_title_habit_tracking = 2131166786;
        public static final int track_your_health_text = 2131166787;
        public static final int track_your_health_title = 2131166788;
        public static final int tracker_add_a_add_a_device_not_available = 2131166789;
        public static final int tracker_add_title = 2131166790;
        public static final int tracker_added_a_add_a_device_btn = 2131166791;
        public static final int tracker_added_a_settings_title = 2131166792;
        public static final int tracker_added_a_your_devices_text = 2131166793;
        public static final int tracker_details_1_configure_device_btn = 2131166794;
        public static final int tracker_details_1_last_synced_last_week = 2131166795;
        public static final int tracker_details_1_last_synced_text = 2131166796;
        public static final int tracker_details_1_last_synced_year_ago = 2131166797;
        public static final int tracker_details_a_handedness_btn = 2131166798;
        public static final int tracker_details_a_sedentary_mode_btn = 2131166799;
        public static final int tracker_details_a_select_data_streams_btn = 2131166800;
        public static final int tracker_details_a_wearing_positions_btn = 2131166801;
        public static final int tracker_sedentary_mode_a_sedentary_mode_btn = 2131166802;
        public static final int tracker_sedentary_mode_b_set_time_limit_text = 2131166803;
        public static final int try_again_btn = 2131166804;
        public static final int two_streams = 2131166805;
        public static final int txtGeneralHealthScore = 2131167951;
        public static final int unknown_firmware_text = 2131166806;
        public static final int unknown_last_sync_text = 2131166807;
        public static final int unknown_serial_text = 2131166808;
        public static final int update_account_title = 2131166809;
        public static final int update_acct_btn = 2131166810;
        public static final int update_text = 2131167952;
        public static final int updating_device_text = 2131166811;
        public static final int updating_profile_text = 2131166812;
        public static final int upgrade_app = 2131167953;
        public static final int upgrade_app_dialog = 2131167954;
        public static final int upload_tracker_finished = 2131166813;
        public static final int upper_and_lowercase_letters_text = 2131166814;
        public static final int use_a_different_email_btn = 2131166815;
        public static final int use_different_phone_btn = 2131166816;
        public static final int validation_range_message = 2131166817;
        public static final int validation_regexp_email = 2131167955;
        public static final int validation_regexp_empty_field = 2131167956;
        public static final int validation_regexp_message_invalid_password = 2131166818;
        public static final int validation_regexp_name = 2131167957;
        public static final int validation_regexp_password = 2131167958;
        public static final int validation_regexp_phone = 2131167959;
        public static final int verification_cancel = 2131167960;
        public static final int verification_successful_text = 2131166819;
        public static final int verification_successful_title = 2131166820;
        public static final int verification_title = 2131166821;
        public static final int verify_btn = 2131166822;
        public static final int verify_email_text = 2131166823;
        public static final int verify_email_text_android = 2131166824;
        public static final int verify_now = 2131167961;
        public static final int verify_your_email_address_title = 2131166825;
        public static final int verifying_text = 2131166826;
        public static final int video_context_menu_header = 2131167962;
        public static final int video_exceed_mms_limit = 2131167963;
        public static final int video_play = 2131167964;
        public static final int videos_gallery_title = 2131167965;
        public static final int view = 2131167966;
        public static final int view_label = 2131167967;
        public static final int visit_philips_purchase_device = 2131166827;
        public static final int wait = 2131167968;
        public static final int wallpaper = 2131167969;
        public static final int we_are_here_to_help = 2131166828;
        public static final int we_have_resent_the_email_text = 2131166829;
        public static final int we_have_resent_the_sms_text = 2131166830;
        public static final int wearing_position_error = 2131166831;
        public static final int weeks_ago = 2131166832;
        public static final int weight_goal_at_end_will_be_text = 2131166833;
        public static final int weight_text = 2131166834;
        public static final int welcome_message_title = 2131166835;
        public static final int welcome_title = 2131166836;
        public static final int work_on_your_health_text = 2131166837;
        public static final int years_ago = 2131166838;
        public static final int yes_bnt = 2131166839;
        /**
         * Unlike the constant fields around it, this field is blank and receives 2131166840 in the
         * static block. It is a separate field from yes_bnt above, which holds 2131166839.
         */
        public static final int yes_btn;
        public static final int yesterday_synced = 2131166841;
        public static final int you_are_ready_to_go_title_activity = 2131166842;
        public static final int you_are_ready_to_go_title_habits = 2131166843;
        public static final int you_are_ready_to_go_title_weight = 2131166844;
        public static final int you_need_to_be_18 = 2131166845;
        public static final int your_active_calories_goal_text = 2131166846;
        public static final int your_composite_score_target_text = 2131166847;
        public static final int your_device_has_been_connected = 2131166848;
        public static final int your_goal_title = 2131166849;
        public static final int your_measured_bp_shows_text = 2131166850;
        public static final int your_measured_thermometer_shows_text = 2131166851;
        public static final int your_measured_weight_shows_text = 2131166852;
        public static final int your_privacy_screen_title = 2131166853;
        public static final int your_pw_has_been_reset_text = 2131166854;
        public static final int your_pw_has_been_reset_title = 2131166855;
        public static final int your_score_text = 2131166856;
        public static final int your_weight_at_the_moment_text = 2131166857;

        // Assigned at class initialization so these ids are not inlined as compile-time constants.
        static {
            // This block must assign every blank final declared above exactly once. A new blank id
            // needs both its declaration and a line here, or compilation fails. No assignment
            // reads another field, so the order of these lines does not matter.
            cancel_btn = 2131165355;
            foodlogging_10_add_btn = 2131165581;
            foodlogging_10_remove_btn = 2131165583;
            foodlogging_2_add_meal_text = 2131165587;
            foodlogging_2_breakfast_btn = 2131165589;
            foodlogging_2_dinner_btn = 2131165591;
            foodlogging_2_lunch_btn = 2131165594;
            foodlogging_2_snacks_btn = 2131165598;
            foodlogging_3_favorites_tab = 2131165599;
            foodlogging_3_recent_entries_text = 2131165601;
            foodlogging_3_suggestions_text = 2131165603;
            foodlogging_4_item_found_text = 2131165605;
            foodlogging_4_items_found_text = 2131165606;
            foodlogging_5_add_and_new_btn = 2131165607;
            foodlogging_5_many_servings = 2131165613;
            foodlogging_5_one_serving = 2131165615;
            foodlogging_5_save_btn = 2131165618;
            foodlogging_6_add_new_btn = 2131165622;
            foodlogging_6_add_this_meal_to_your_favourites_btn = 2131165623;
            foodlogging_6_add_to_lunch_title = 2131165624;
            foodlogging_6_item_text = 2131165625;
            foodlogging_6_items_text = 2131165626;
            foodlogging_6_remove_favorite = 2131165627;
            foodlogging_7_add_btn = 2131165629;
            foodlogging_7_add_to_favourites_title = 2131165630;
            foodlogging_7_name_your_meal_text = 2131165631;
            // 2131167250 and 2131167251 are the only blank-final string ids outside the 2131165xxx
            // and 2131166xxx values used by the rest of this block.
            foodlogging_diary_meal_row_items_format = 2131167250;
            foodlogging_duplicate_favorite = 2131165634;
            foodlogging_favorite_added = 2131165635;
            foodlogging_favorite_remove_item = 2131165637;
            foodlogging_same_as_yesterday = 2131165639;
            foodlogging_servings_empty_multiplier = 2131167251;
            g_text = 2131165655;
            kcal_text = 2131165852;
            ok_btn = 2131166435;
            // yes_btn is declared far below the other blank finals, so its assignment is kept last
            // rather than in declaration order.
            yes_btn = 2131166840;
        }
    }
}
