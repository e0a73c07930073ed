package com.philips.moonshot.food_logging;

/**
 * Holds only int constants grouped by feature. Every field with a literal initializer is a
 * compile-time constant, so javac copies its value into each class that reads it. Changing a
 * number here has no effect on a caller until that caller is recompiled as well.
 */
public final class FoodLoggingResources {
  /**
   * The field names are the symbols callers compile against. Renaming one breaks every reference,
   * even a rename that only corrects a spelling such as air_purifier_manage_loctations_title.
   */
  public static final class StringIds {
    public static final int KOL_china = 2131165273;

    public static final int Dismiss = 2131165269;
    public static final int System_unavailable_1 = 2131165282;
    public static final int System_unavailable_2 = 2131165283;
    public static final int Error = 2131165270;
    public static final int Error_remove_device = 2131165271;
    public static final int Error_remove_health_watch = 2131165272;

    public static final int NSBluetoothPeripheralUsageDescription = 2131165274;
    public static final int NSLocationAlwaysUsageDescription = 2131165275;
    public static final int NSPhotoLibraryUsageDescription = 2131165276;

    /** Newsfeed */
    public static final int Newsfeed_bookmarks = 2131165278;
    /**
     * Declaration order does not match numeric order. Newsfeed_all (2131165277) is declared after
     * Newsfeed_bookmarks (2131165278), and nothing in this class depends on the two orders
     * agreeing.
     */
    public static final int Newsfeed_all = 2131165277;
    public static final int Newsfeed_release_to_refresh = 2131165280;
    public static final int Newsfeed_pull_to_refresh = 2131165279;
    public static final int Newsfeed_title = 2131165281;
    public static final int a_few_minutes_ago = 2131165285;
    public static final int Yesterday = 2131165284;

    /** Alarm setup */
    public static final int Alarm_setup_daily = 2131165268;
    public static final int Alarm_Notifications_label = 2131165267;

    /** About this app. */
    public static final int about_text = 2131165291;
    public static final int about_version_text = 2131165294;
    public static final int about_copyright_2015_text = 2131165286;
    public static final int about_philips_health_program_app_text = 2131165288;
    public static final int about_privacy_policy_btn = 2131165289;
    public static final int about_terms_and_conditions_btn = 2131165290;
    public static final int about_open_source_licenses_btn = 2131165287;

    public static final int about_this_app_btn = 2131165292;
    public static final int about_title = 2131165293;

    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_capital_off = 2131165192;
    public static final int abc_capital_on = 2131165193;
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_toolbar_collapse_description = 2131165202;

    /**
     * These two _format ids fall between abc_action_bar_home_description (2131165184) and
     * abc_action_bar_up_description (2131165187) in value. That follows name sort, not their
     * position in this block.
     */
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_home_description_format = 2131165185;

    /**
     * The values in this block are not contiguous. Most account_ ids sit at 2131166858–2131166863,
     * while account_is_already_activated_text is 2131165295. No code may assume that a name prefix
     * maps to one numeric range.
     */
    public static final int account_btn_resend_email = 2131166858;
    public static final int account_btn_verified_account = 2131166859;
    public static final int account_is_already_activated_text = 2131165295;
    public static final int account_optin_share_analytics = 2131166860;
    public static final int account_title_verify_account = 2131166861;
    public static final int account_title_welcome = 2131166862;
    public static final int account_title_welcome_jovia_coach = 2131166863;

    /** Actions */
    public static final int action_share_text = 2131165299;
    public static final int action_clear_text = 2131165297;
    public static final int action_delete_text = 2131165298;
    public static final int action_bookmark_text = 2131165296;

    public static final int activate_your_account_text = 2131165300;
    public static final int activity_goal_will_be_to_burn_actively_text = 2131165302;
    public static final int active_calories_text = 2131165301;
    public static final int activity_text = 2131165303;

    public static final int add_manual_tracker_blood_pressure_text = 2131165304;
    public static final int add_manual_tracker_calorie_intake_text = 2131165305;
    public static final int add_manual_tracker_title = 2131165307;
    public static final int add_manual_tracker_text = 2131165306;
    public static final int add_manually = 2131165308;

    public static final int add_philips_health_watch_title = 2131165309;
    public static final int add_philips_sunshine_title = 2131165310;
    public static final int add_your_device_text = 2131165311;
    public static final int add_your_device_title = 2131165312;
    public static final int agree_privacy_notice = 2131165313;
    /**
     * agree_receive_news (2131167000) is far from its neighbours at 2131165313 and 2131165314. A
     * range check over the agree_ ids would miss it.
     */
    public static final int agree_receive_news = 2131167000;
    public static final int agree_terms_conditions = 2131165314;

    /**
     * Note the double underscore. This field is separate from air_purifier_pm25_title and has a
     * different value, so the two are not interchangeable.
     */
    public static final int air_purifier__PM25_measurement_label = 2131166864;
    public static final int air_purifier_active_carbon_filter_title = 2131166865;
    public static final int air_purifier_add_location = 2131166866;
    public static final int air_purifier_air_quality_label = 2131166867;
    public static final int air_purifier_allergen_mode = 2131166868;
    public static final int air_purifier_auto_modes = 2131166869;
    public static final int air_purifier_bacteria_mode = 2131166870;
    public static final int air_purifier_brightness_title = 2131166871;
    public static final int air_purifier_btn_add_new_purifier = 2131166872;
    public static final int air_purifier_btn_no = 2131166873;
    public static final int air_purifier_btn_yes = 2131166874;
    public static final int air_purifier_buy_btn = 2131166875;
    public static final int air_purifier_cancel_btn = 2131166876;
    public static final int air_purifier_controls_title = 2131166877;
    public static final int air_purifier_enter_city_zip = 2131166878;
    public static final int air_purifier_filter_locked = 2131166879;
    public static final int air_purifier_filters_title = 2131166880;
    public static final int air_purifier_general_modes = 2131166881;
    public static final int air_purifier_how_when_replace = 2131166882;
    public static final int air_purifier_index_label = 2131166883;
    public static final int air_purifier_indoor_allergen_index = 2131166884;
    public static final int air_purifier_lights_title = 2131166885;
    public static final int air_purifier_manage_loctations_title = 2131166886;
    public static final int air_purifier_manual_modes = 2131166887;
    public static final int air_purifier_next = 2131166888;
    public static final int air_purifier_off = 2131166889;
    public static final int air_purifier_on = 2131166890;
    public static final int air_purifier_pm25_title = 2131166891;
    public static final int air_purifier_pollen_label = 2131166892;
    public static final int air_purifier_pollen_measurement_label = 2131166893;
    public static final int air_purifier_power = 2131166894;
    public static final int air_purifier_pre_filter_title = 2131166895;
    public static final int air_purifier_quality_index_label = 2131166896;
    public static final int air_purifier_quality_light_text = 2131166897;
    public static final int air_purifier_quality_light_title = 2131166898;
    public static final int air_purifier_replace_immediately = 2131166899;
    public static final int air_purifier_set_timer = 2131166900;
    public static final int air_purifier_sleep_mode = 2131166901;
    /**
     * The three speed ids are consecutive (2131166902, 2131166903, 2131166904). Arithmetic from
     * air_purifier_speed_1 depends on that staying true whenever these values change.
     */
    public static final int air_purifier_speed_1 = 2131166902;
    public static final int air_purifier_speed_2 = 2131166903;
    public static final int air_purifier_speed_3 = 2131166904;
    public static final int air_purifier_stop_now_btn = 2131166905;
    public static final int air_purifier_text_choose_connected_purifier = 2131166906;
    public static final int air_purifier_text_connect_new_purifier = 2131166907;
    public static final int air_purifier_text_connecting_philips_setup_wifi = 2131166908;
    public static final int air_purifier_text_connecting_wifi = 2131166909;
    public static final int air_purifier_text_off_power_on = 2131166910;
    public static final int air_purifier_text_phone_settings_wifi = 2131166911;
    public static final int air_purifier_text_press_buttons_wifi_orange = 2131166912;
    public static final int air_purifier_text_read_3_steps = 2131166913;
    public static final int air_purifier_text_return_app_continue = 2131166914;
    public static final int air_purifier_text_select_philips_setup = 2131166915;
    public static final int air_purifier_text_wifi_orange = 2131166916;
    public static final int air_purifier_time_to_clean = 2131166917;
    public static final int air_purifier_timer = 2131166918;
    public static final int air_purifier_title_setup = 2131166919;
    public static final int air_purifier_true_hepa_filter_title = 2131166920;
    public static final int air_purifier_turbo = 2131166921;
    public static final int air_purifier_what_to_track_title = 2131166922;
    public static final int air_purifier_your_loctations_title = 2131166923;
    /**
     * This name is spelled air_purifyer, unlike the rest of the block. A search or filter on the
     * air_purifier_ prefix misses it.
     */
    public static final int air_purifyer_title = 2131166924;

    public static final int alarm_label = 2131165315;
    public static final int alarm_setup_repeat = 2131165316;
    public static final int alarm_setup_repeats_daily = 2131165317;
    public static final int alarm_setup_text = 2131165318;
    public static final int alarm_setup_title = 2131165319;
    public static final int alarm_title = 2131165320;
    public static final int all_images = 2131167002;
    public static final int all_videos = 2131167003;
    public static final int all_your_data_btn = 2131165321;

    /**
     * These four are declared in a different order from their values: consent_no is 2131165322,
     * text 2131165323, title 2131165324 and yes 2131165325.
     */
    public static final int allianz_coach_consent_text = 2131165323;
    public static final int allianz_coach_consent_no = 2131165322;
    public static final int allianz_coach_consent_yes = 2131165325;
    public static final int allianz_coach_consent_title = 2131165324;

    public static final int allianz_new_terms_of_usage = 2131165326;
    public static final int almost_a_program_update_text1 = 2131165327;
    public static final int almost_a_program_update_text2 = 2131165328;
    public static final int almost_a_program_update_title = 2131165329;
    public static final int almost_a_reset_my_targets_btn = 2131165330;
    public static final int almost_a_take_a_look_at_settings_text = 2131165331;
    public static final int almost_there_account_verification = 2131165332;
    public static final int almost_there_text = 2131165333;
    public static final int almost_there_title = 2131165334;
    public static final int already_have_an_account_text = 2131165335;
    public static final int an_hour_ago = 2131165336;

    public static final int app_create_toc_a_step_3_create_acct_btn = 2131165338;
    public static final int app_create_toc_a_step_3_terms_and_conditions_text = 2131165339;
    public static final int app_create_toc_a_step_3_terms_and_conditions_title = 2131165340;
    public static final int app_create_toc_b_philips_agree_to_share_text = 2131165341;
    public static final int app_create_toc_b_philips_respects_your_privacy_text = 2131165342;
    /**
     * app_name (2131166998) sits far from the surrounding app_ and are_you_sure_ ids, which are
     * near 2131165338–2131165344.
     */
    public static final int app_name = 2131166998;
    public static final int are_you_sure_disable_tracking_text = 2131165343;
    public static final int are_you_sure_disable_tracking_title = 2131165344;
    public static final int arrow = 2131167020;

    public static final int backend_not_available_text = 2131165345;
    public static final int battery_level_text = 2131165346;
    public static final int become_more_active_title = 2131165347;

    public static final int blood_pressure_mm_hg_text = 2131165348;
    public static final int bluetooth_generic_error = 2131165349;
    public static final int bmi_text = 2131165350;
    public static final int body_fat_text = 2131165351;
    public static final int body_temperature_text = 2131165352;
    public static final int bp_text = 2131165353;

    public static final int btn_no = 2131166925;
    public static final int btn_pair = 2131165354;
    public static final int btn_yes = 2131166926;
    /** Assigned outside this declaration. */
    public static final int cancel_btn;
    public static final int cancel_pairing_btn = 2131165356;
    public static final int cancel_update_btn = 2131165357;

    /**
     * The camera_ and capture_ ids form one consecutive run, 2131167024–2131167036, in name-sort
     * order, so camerasettings comes after camera_toss.
     */
    public static final int camera_attach = 2131167024;
    public static final int camera_cancel = 2131167025;
    public static final int camera_crop = 2131167026;
    public static final int camera_label = 2131167027;
    public static final int camera_pick_wallpaper = 2131167028;
    public static final int camera_play = 2131167029;
    public static final int camera_set = 2131167030;
    public static final int camera_setas_wallpaper = 2131167031;
    public static final int camera_share = 2131167032;
    public static final int camera_toss = 2131167033;
    public static final int camerasettings = 2131167034;
    public static final int capture_picture = 2131167035;
    public static final int capture_video = 2131167036;

    public static final int carbohydrate = 2131165358;
    public static final int change_pw_btn = 2131165359;
    public static final int change_pw_current_pw_lbl = 2131165360;
    public static final int change_pw_enter_new_pw_text = 2131165361;
    public static final int change_pw_enter_pw_text = 2131165362;
    public static final int change_pw_error_pw_do_not_match_text = 2131165363;
    public static final int change_pw_new_pw_lbl = 2131165364;
    public static final int change_pw_retype_new_pw_text = 2131165365;
    public static final int change_pw_title = 2131165366;

    public static final int choose_country = 2131165367;
    public static final int choose_streams_calorie_burn_text = 2131165368;
    public static final int choose_streams_tracking_options_text = 2131165369;
    public static final int choose_streams_tracking_options_title = 2131165370;
    public static final int choose_tracker_position_a_chest_text = 2131165371;
    public static final int choose_tracker_position_a_key_cord_text = 2131165372;
    public static final int choose_tracker_position_a_pocker_text = 2131165373;
    public static final int choose_tracker_position_a_waist_text = 2131165374;
    public static final int choose_tracker_position_a_wearing_position_text = 2131165375;
    public static final int choose_tracker_position_a_wearing_position_title = 2131165376;
    public static final int choose_tracker_position_a_wrist_left_label_indicator = 2131165377;
    public static final int choose_tracker_position_a_wrist_left_text = 2131165378;
    public static final int choose_tracker_position_a_wrist_right_label_indicator = 2131165379;
    public static final int choose_tracker_position_a_wrist_right_text = 2131165380;
    public static final int choose_tracker_position_a_wrist_text = 2131165381;
    public static final int choose_user_profile = 2131165382;
    public static final int click_the_btn_below_to_verify_email_address_text = 2131165383;
    public static final int clickable_link_type_expCoachTc = 2131167040;
    public static final int clickable_link_type_marketopt = 2131167041;
    public static final int clickable_link_type_privacyConsent = 2131167042;
    public static final int clickable_link_type_termsConditions = 2131167043;
    public static final int close_acct_btn = 2131165384;
    public static final int close_acct_text = 2131165385;
    public static final int close_acct_title = 2131165386;
    public static final int cm = 2131165387;
    public static final int completing_registration_text = 2131165388;
    public static final int composite_score_calculates_average_text = 2131165389;
    public static final int composite_score_can_change_daily_text = 2131165390;
    public static final int composite_score_target_will_be_text = 2131165391;

    public static final int confirm_delete_message = 2131167045;
    public static final int confirm_delete_multiple_message = 2131167046;
    public static final int confirm_delete_title = 2131167047;
    public static final int confirm_delete_video_message = 2131167048;
    public static final int confirm_pw_btn = 2131165392;
    public static final int congrats_congratulations_text = 2131165393;
    public static final int congrats_congratulations_title = 2131165394;
    public static final int congrats_set_new_goal_btn = 2131165395;
    public static final int congrats_stay_on_track_text = 2131165396;
    public static final int congrats_you_are_awesome_text = 2131165397;

    public static final int connecting_to_device_text = 2131165398;
    public static final int connection_timed_out = 2131165399;

    /**
     * Values in this block follow a text sort of the names, so bullet10 (2131165401) falls between
     * bullet1 (2131165400) and bullet2 (2131165402). Code that steps from bullet1 by adding 1
     * reaches bullet10 next, not bullet2.
     */
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet1 = 2131165400;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet10 = 2131165401;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet2 = 2131165402;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet3 = 2131165403;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet4 = 2131165404;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_header = 2131165405;
    /**
     * The same text-sort numbering applies here: bullet1 is 2131165406 and bullet10 is 2131165407,
     * one before bullet2 at 2131165408.
     */
    public static final int consent_alt_1_2_we_will_never_text_bullet1 = 2131165406;
    public static final int consent_alt_1_2_we_will_never_text_bullet10 = 2131165407;
    public static final int consent_alt_1_2_we_will_never_text_bullet2 = 2131165408;
    public static final int consent_alt_1_2_we_will_never_text_bullet3 = 2131165409;
    public static final int consent_alt_1_2_we_will_never_text_bullet4 = 2131165410;
    public static final int consent_alt_1_2_we_will_never_text_header = 2131165411;

    public static final int contact_us_phone_no_clickable = 2131167049;
    public static final int contact_us_verification = 2131165412;
    public static final int context_menu_header = 2131167050;
    public static final int continue_btn = 2131165413;

    /**
     * Numbering follows a case-sensitive name sort, in which uppercase comes first. That puts
     * country_UK (2131165414) and country_USA (2131165415) before country_belgium (2131165416).
     * Any list of countries built from these ids in numeric order inherits that ordering.
     */
    public static final int country_UK = 2131165414;
    public static final int country_USA = 2131165415;
    public static final int country_belgium = 2131165416;
    public static final int country_china = 2131165417;
    public static final int country_choice_text = 2131165418;
    public static final int country_france = 2131165419;
    public static final int country_germany = 2131165420;
    public static final int country_luxembourg = 2131165421;
    public static final int country_netherlands = 2131165422;
    public static final int country_of_residence = 2131165423;

    public static final int create_a_new_acct_btn = 2131165424;
    public static final int create_signin_pair = 2131165425;
    public static final int credentials_error_text = 2131165426;
    public static final int critical_update_text = 2131165427;
    public static final int critical_update_title = 2131165428;
    public static final int crop_discard_text = 2131165429;
    public static final int crop_label = 2131167051;
    public static final int crop_save_text = 2131165430;
    public static final int customer_care_1 = 2131167052;
    public static final int customer_care_2 = 2131167053;
    public static final int customer_care_3 = 2131167054;
    public static final int customer_care_4 = 2131167055;
    public static final int customer_care_5 = 2131167056;

    /**
     * Most dashboard_ ids are near 2131165431–2131165449. Some, such as
     * dashboard_day_section_behavior (2131167057) and the _null_null variant, are in the
     * 2131167057–2131167062 run, so the prefix does not fix the range.
     */
    public static final int dashboard_bar_1h_heart_rate_text_info = 2131165431;
    public static final int dashboard_bmi = 2131165432;
    public static final int dashboard_content_desc_sign_edit = 2131165433;
    public static final int dashboard_content_desc_sign_icon = 2131165434;
    public static final int dashboard_content_desc_sign_label = 2131165435;

    public static final int dashboard_content_desc_sign_subvalue = 2131165436;
    public static final int dashboard_content_desc_sign_value = 2131165437;
    public static final int dashboard_day_section_behavior = 2131167057;
    public static final int dashboard_day_section_item_blood_oxygen = 2131165438;
    public static final int dashboard_day_section_item_default_major_text_null = 2131167058;
    public static final int dashboard_day_section_item_default_major_text_null_null = 2131167059;
    public static final int dashboard_day_section_item_elevation = 2131165439;
    public static final int dashboard_day_section_item_minor_text_null_bpm_per_minute = 2131165440;
    public static final int dashboard_day_section_item_minor_text_null_centigrade = 2131167060;
    public static final int dashboard_day_section_item_minor_text_null_fahrenheit = 2131167061;
    public static final int dashboard_day_section_item_minor_text_null_feet = 2131165441;
    public static final int dashboard_day_section_item_minor_text_null_hour = 2131165442;
    public static final int dashboard_day_section_item_minor_text_null_kg = 2131165443;
    public static final int dashboard_day_section_item_minor_text_null_kgm2 = 2131165444;
    public static final int dashboard_day_section_item_minor_text_null_lb = 2131165445;
    public static final int dashboard_day_section_item_minor_text_null_meter = 2131165446;
    public static final int dashboard_day_section_item_minor_text_null_min = 2131165447;
    public static final int dashboard_day_section_item_stairs = 2131165448;
    public static final int dashboard_day_section_no_data = 2131167062;
    public static final int dashboard_title = 2131165449;

    public static final int data_coming_from_bpm_and_scale_text = 2131165450;
    public static final int data_coming_from_bpm_scale_and_thermometer_text = 2131165451;
    public static final int data_streams_will_be_tracked_from_device_text = 2131165452;
    public static final int date_data = 2131165453;
    public static final int date_format_day_month = 2131165454;
    public static final int date_format_day_month_no_seperator = 2131165455;
    public static final int date_format_month_year = 2131165456;

    /**
     * The day_ ids run in alphabetical order, not week order: friday 2131165457, monday
     * 2131165458, saturday 2131165459. Mapping a weekday index by adding it to day_monday gives
     * wrong labels; day_monday + 1 is day_saturday.
     */
    public static final int day_friday = 2131165457;
    public static final int day_monday = 2131165458;
    public static final int day_saturday = 2131165459;
    public static final int day_sunday = 2131165460;
    public static final int day_thursday = 2131165461;
    public static final int day_tuesday = 2131165462;
    public static final int day_wednesday = 2131165463;
    public static final int days_ago = 2131165464;

    /**
     * Every default_value_pref_gallery_ constant is a resource id like the others in this class,
     * not the default value itself. Callers must resolve the id to get the setting.
     */
    public static final int default_value_pref_gallery_size = 2131167063;
    public static final int default_value_pref_gallery_slideshow_interval = 2131167064;
    public static final int default_value_pref_gallery_slideshow_transition = 2131167065;
    public static final int default_value_pref_gallery_sort = 2131167066;
    public static final int delete_images_message = 2131167067;

    public static final int delete_my_account_text = 2131165465;
    public static final int delete_text = 2131165466;
    public static final int deleting_account_text = 2131165467;
    public static final int deleting_observation = 2131165468;
    public static final int deploy_tracker_failed = 2131165469;
    public static final int details = 2131167068;
    /**
     * The details_ ids are consecutive from 2131167068 to 2131167090 in name-sort order.
     * details_title (2131165470) is the exception and lies outside that run.
     */
    public static final int details_bit_rate = 2131167069;
    public static final int details_codec = 2131167070;
    public static final int details_date_taken = 2131167071;
    public static final int details_dimension_x = 2131167072;
    public static final int details_duration = 2131167073;
    public static final int details_file_size = 2131167074;
    public static final int details_format = 2131167075;
    public static final int details_fps = 2131167076;
    public static final int details_frame_rate = 2131167077;
    public static final int details_hms = 2131167078;
    public static final int details_image_latitude = 2131167079;
    public static final int details_image_location = 2131167080;
    public static final int details_image_longitude = 2131167081;
    public static final int details_image_make = 2131167082;
    public static final int details_image_model = 2131167083;
    public static final int details_image_resolution = 2131167084;
    public static final int details_image_whitebalance = 2131167085;
    public static final int details_kbps = 2131167086;
    public static final int details_mbps = 2131167087;
    public static final int details_ms = 2131167088;
    public static final int details_ok = 2131167089;
    public static final int details_panel_title = 2131167090;
    public static final int details_title = 2131165470;

    /**
     * The device_ ids run consecutively, 2131165471–2131165482, in name-sort order, not grouped by
     * device type or by message kind.
     */
    public static final int device_c_bpm_is_paired_text = 2131165471;
    public static final int device_c_health_band_is_paired_text = 2131165472;
    public static final int device_c_health_watch_is_paired_text = 2131165473;
    public static final int device_c_scale_is_paired_text = 2131165474;
    public static final int device_c_therm_is_paired_text = 2131165475;
    public static final int device_is_offline_cannot_logout = 2131165476;
    public static final int device_is_offline_cannot_pair = 2131165477;
    public static final int device_is_offline_cannot_unpair = 2131165478;
    public static final int device_not_paired_text = 2131165479;
    public static final int device_removed_text = 2131165480;
    public static final int device_sedentary_mode_disabled = 2131165481;
    public static final int device_streams_enabled_all = 2131165482;
  }

}
