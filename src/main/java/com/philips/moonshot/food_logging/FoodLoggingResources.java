/*
 * Holds only public static final int fields, spread over seven nested holder classes, with no
 * methods and no calls between the classes. Most fields take their number from their own
 * initializer and are compile-time constants, so a class that reads one gets the number copied
 * into its own code when it is compiled. A smaller set, in six of the seven classes, are blank
 * finals. The static block at the end of each of those classes fills them in, and a caller reads
 * them from the holder at run time, where the first such read starts that holder's initialization.
 * Each holder initializes on its own, so reading from one never initializes another.
 */
package com.philips.moonshot.food_logging;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance holds nothing,
 * because every field sits in a static nested class, and code refers to the nested classes by
 * name, for example StringIds.done_btn.
 */
public final class FoodLoggingResources {
  /**
   * Of its fields, 36 are blank finals assigned in the static block at the bottom of the class,
   * and every other field carries its number in the declaration. To change a blank final you must
   * edit the static block, because its declaration holds no value. Leaving a blank final out of
   * the block, or assigning it there twice, fails compilation.
   */
  public static final class StringIds {
    public static final int KOL_china = 2131165273;

    /**
     * Values here do not rise with declaration order. KOL_china above is 2131165273, Dismiss is
     * 2131165269, and System_unavailable_1 jumps to 2131165282. Each field's number has to match
     * the resource table entry of the same name. Taking a neighbour's value plus or minus one
     * gives an ID that still compiles but is wrong.
     */
    public static final int Dismiss = 2131165269;
    public static final int System_unavailable_1 = 2131165282;
    public static final int System_unavailable_2 = 2131165283;
    public static final int Error = 2131165270;
    public static final int Error_remove_device = 2131165271;
    public static final int Error_remove_health_watch = 2131165272;

    /**
     * In the run from Alarm_Notifications_label (2131165267) to about_version_text (2131165294),
     * the numbers follow the character order of the names, with capitals before lower-case
     * letters. So the three NS entries (2131165274 to 2131165276) come right before Newsfeed_all
     * (2131165277), since S sorts before e, and Yesterday (2131165284) comes before
     * a_few_minutes_ago (2131165285).
     */
    public static final int NSBluetoothPeripheralUsageDescription = 2131165274;
    public static final int NSLocationAlwaysUsageDescription = 2131165275;
    public static final int NSPhotoLibraryUsageDescription = 2131165276;

    /** Newsfeed */
    public static final int Newsfeed_bookmarks = 2131165278;
    /**
     * Newsfeed_all (2131165277) is one below Newsfeed_bookmarks (2131165278), though it is
     * declared after it. Newsfeed_pull_to_refresh (2131165279) likewise sits below
     * Newsfeed_release_to_refresh (2131165280). Reordering these lines is harmless, but swapping
     * two numbers would make each caller resolve to the other entry.
     */
    public static final int Newsfeed_all = 2131165277;
    public static final int Newsfeed_release_to_refresh = 2131165280;
    public static final int Newsfeed_pull_to_refresh = 2131165279;
    public static final int Newsfeed_title = 2131165281;
    /**
     * a_few_minutes_ago is 2131165285 and Yesterday is 2131165284. The other relative-time names
     * have unrelated numbers and are declared far apart: an_hour_ago is 2131165336, days_ago
     * 2131165464, hours_ago 2131165842 and minutes_ago 2131165951. Code that picks one of these by
     * elapsed time has to name each field.
     */
    public static final int a_few_minutes_ago = 2131165285;
    public static final int Yesterday = 2131165284;

    /** Alarm setup */
    public static final int Alarm_setup_daily = 2131165268;
    public static final int Alarm_Notifications_label = 2131165267;

    /** About this app. */
    public static final int about_text = 2131165291;
    /**
     * These seven about_ entries and the two after the blank line fill 2131165286 to 2131165294
     * with no gap. They run in the character order of their names, not the order they are declared
     * in. So about_text (2131165291) falls between about_terms_and_conditions_btn (2131165290) and
     * about_this_app_btn (2131165292).
     */
    public static final int about_version_text = 2131165294;
    public static final int about_copyright_2015_text = 2131165286;
    public static final int about_philips_health_program_app_text = 2131165288;
    public static final int about_privacy_policy_btn = 2131165289;
    public static final int about_terms_and_conditions_btn = 2131165290;
    public static final int about_open_source_licenses_btn = 2131165287;

    public static final int about_this_app_btn = 2131165292;
    public static final int about_title = 2131165293;

    /**
     * These abc_ entries start at 2131165184 and run to 2131165202, except for 2131165185 and
     * 2131165186. Those two belong to the two _format entries declared after the blank line below.
     */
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
     * abc_action_bar_home_subtitle_description_format (2131165186) is declared before
     * abc_action_bar_home_description_format (2131165185), the reverse of their numeric order.
     * Together they fill the gap in the run above, between abc_action_bar_home_description
     * (2131165184) and abc_action_bar_up_description (2131165187).
     */
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_home_description_format = 2131165185;

    /**
     * account_is_already_activated_text uses 2131165295, the number right after
     * about_version_text. Its account_ neighbours run from 2131166858 to 2131166863. Sharing a
     * prefix says nothing about where an ID lies.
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
     * agree_receive_news is 2131167000, far from agree_privacy_notice (2131165313) above and
     * agree_terms_conditions (2131165314) below. The three cannot be treated as one contiguous
     * range, for example by checking that an ID lies between the first and last of them.
     */
    public static final int agree_receive_news = 2131167000;
    public static final int agree_terms_conditions = 2131165314;

    /**
     * The sixty air_purifier_ entries, plus air_purifyer_title at the end, take every value from
     * 2131166864 to 2131166924 in declaration order. For example, air_purifier_power is the
     * thirty-first line, so its value is 2131166864 + 30 = 2131166894. A name added in the middle
     * still needs its own number from the resource table, and the existing names keep theirs.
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
    public static final int air_purifyer_title = 2131166924;

    public static final int alarm_label = 2131165315;
    public static final int alarm_setup_repeat = 2131165316;
    public static final int alarm_setup_repeats_daily = 2131165317;
    public static final int alarm_setup_text = 2131165318;
    public static final int alarm_setup_title = 2131165319;
    public static final int alarm_title = 2131165320;
    /**
     * all_images is 2131167002 and all_videos is 2131167003. The alarm_ entries above and
     * all_your_data_btn below continue one run, from 2131165315 to 2131165321.
     */
    public static final int all_images = 2131167002;
    public static final int all_videos = 2131167003;
    public static final int all_your_data_btn = 2131165321;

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
     * app_name is 2131166998 and arrow below is 2131167020. Both are outside the run from
     * 2131165338 to 2131165345 shared by the app_create_toc_, are_you_sure_ and backend_ entries
     * around them.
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

    /**
     * btn_no is 2131166925 and btn_yes is 2131166926, with btn_pair (2131165354) declared between
     * them. Further down, yes_bnt (2131166839) and yes_btn (2131166840) are separate fields again.
     * A caller gets whichever entry matches the exact field name it uses.
     */
    public static final int btn_no = 2131166925;
    public static final int btn_pair = 2131165354;
    public static final int btn_yes = 2131166926;
    /** Assigned outside this declaration. */
    public static final int cancel_btn;
    /**
     * cancel_btn, declared just above, has no initializer. It gets 2131165355 in the static block
     * at the end of StringIds, the number between btn_pair (2131165354) and this field's
     * 2131165356. Because cancel_btn is not a constant variable, it cannot be a case label in a
     * switch, while cancel_pairing_btn and cancel_update_btn can.
     */
    public static final int cancel_pairing_btn = 2131165356;
    public static final int cancel_update_btn = 2131165357;

    /**
     * The thirteen entries from camera_attach to capture_video take 2131167024 to 2131167036 one
     * after another, in declaration order. They are well apart from carbohydrate (2131165358),
     * which follows.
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
    /**
     * The four clickable_link_type_ entries use 2131167040 to 2131167043.
     * click_the_btn_below_to_verify_email_address_text above (2131165383) and close_acct_btn below
     * (2131165384) hold consecutive numbers, even though these four are declared between them.
     */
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

    /**
     * The confirm_delete_ entries use 2131167045 to 2131167048. confirm_pw_btn below drops back to
     * 2131165392, the number after composite_score_target_will_be_text (2131165391).
     */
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
     * Values follow the character order of the names, not the bullet number. bullet1 is
     * 2131165400, bullet10 is 2131165401 and bullet2 is 2131165402, because the name bullet10
     * sorts between bullet1 and bullet2 when compared character by character. The second group
     * behaves the same, with its bullet10 at 2131165407. So adding one to bullet1 gives bullet10,
     * not bullet2, and code that needs the bullets in reading order must list the fields one by
     * one.
     */
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet1 = 2131165400;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet10 = 2131165401;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet2 = 2131165402;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet3 = 2131165403;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_bullet4 = 2131165404;
    public static final int consent_alt_1_1_your_privacy_is_important_text2_header = 2131165405;
    public static final int consent_alt_1_2_we_will_never_text_bullet1 = 2131165406;
    public static final int consent_alt_1_2_we_will_never_text_bullet10 = 2131165407;
    public static final int consent_alt_1_2_we_will_never_text_bullet2 = 2131165408;
    public static final int consent_alt_1_2_we_will_never_text_bullet3 = 2131165409;
    public static final int consent_alt_1_2_we_will_never_text_bullet4 = 2131165410;
    public static final int consent_alt_1_2_we_will_never_text_header = 2131165411;

    /**
     * contact_us_phone_no_clickable (2131167049) and context_menu_header (2131167050) are
     * consecutive. contact_us_verification and continue_btn, declared between and after them, are
     * 2131165412 and 2131165413.
     */
    public static final int contact_us_phone_no_clickable = 2131167049;
    public static final int contact_us_verification = 2131165412;
    public static final int context_menu_header = 2131167050;
    public static final int continue_btn = 2131165413;

    /**
     * The country_ entries run from 2131165414 to 2131165423 in character order. Because capitals
     * sort before lower-case letters, country_UK (2131165414) and country_USA (2131165415) come
     * ahead of country_belgium (2131165416). country_choice_text and country_of_residence fall
     * inside the same run, at 2131165418 and 2131165423.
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
    /**
     * crop_label is 2131167051, next to customer_care_1 to customer_care_5 at 2131167052 to
     * 2131167056. crop_discard_text and crop_save_text around it are 2131165429 and 2131165430.
     */
    public static final int crop_label = 2131167051;
    public static final int crop_save_text = 2131165430;
    public static final int customer_care_1 = 2131167052;
    public static final int customer_care_2 = 2131167053;
    public static final int customer_care_3 = 2131167054;
    public static final int customer_care_4 = 2131167055;
    public static final int customer_care_5 = 2131167056;

    /**
     * The dashboard_ entries use two ranges. Most sit in 2131165431 to 2131165449. The behaviour
     * entry, the two default_major_text_null entries, the centigrade and fahrenheit minor texts,
     * and dashboard_day_section_no_data sit in 2131167057 to 2131167062.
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
     * The day_ entries follow name order, so day_friday (2131165457) is the lowest and
     * day_wednesday (2131165463) the highest. Adding an offset does not move through the week:
     * day_monday + 1 = 2131165459, which is day_saturday. Code that needs weekday order must map
     * each day to its field explicitly.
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
     * The four default_value_pref_gallery_ entries and delete_images_message take 2131167063 to
     * 2131167067. delete_my_account_text below returns to 2131165465.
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
    /**
     * details and the twenty-two details_ entries after it fill 2131167068 to 2131167090 in order,
     * ending with details_panel_title. details_title below is a separate field at 2131165470 and
     * is not part of that run.
     */
    public static final int details = 2131167068;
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
/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies the number into each class that reads it, and a changed value reaches those classes
 * only when they are recompiled.
 */
    // String resource identifiers.
        public static final int device_streams_enabled_none = 2131165483;
        /**
         * The deeper indentation, starting a few lines above, is only layout. These fields are
         * still members of StringIds, which closes at the brace after its static block. diastolic
         * (2131165484) directly follows device_streams_enabled_none (2131165483) by number.
         */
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
         * drawer_close and drawer_open are 2131167091 and 2131167092. They sit outside the run of
         * the entries around them, which goes from dont_show_this_message_again (2131165495) to
         * dsh_01_02_a_sleep_title (2131165496).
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
         * email_china_customer_care is 2131166928. empty (2131167093) and the empty_activity_
         * entries (2131166929 to 2131166931) are likewise outside the run from 2131165503 to
         * 2131165519 that the email_in_use_, enable_ and error_ entries share.
         */
        public static final int email_china_customer_care = 2131166928;
        public static final int email_in_use_text = 2131165503;
        public static final int email_in_use_title = 2131165504;
        public static final int email_lbl = 2131165505;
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
         * five_streams is 2131167096, and the font_centrale_sans_ entries that follow take
         * 2131167097 to 2131167121, one per line. file_info_title above is 2131167094.
         */
        public static final int five_streams = 2131167096;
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
        /**
         * font_digital_7 is 2131167122. The font_icon_ entries then continue without a gap from
         * 2131167123 to 2131167249, one per line in declaration order. For example,
         * font_icon_heart_rate is the fifty-second of them, so its value is 2131167123 + 51 =
         * 2131167174.
         */
        public static final int font_digital_7 = 2131167122;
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
        /**
         * The 61 foodlogging_ fields begin here, and 31 of them, this one included, have no
         * initializer and get their number from the static block at the end of StringIds. Two of
         * them sit outside the run: foodlogging_diary_meal_row_items_format at 2131167250 and
         * foodlogging_servings_empty_multiplier at 2131167251. The rest fill 2131165581 to
         * 2131165639 in declaration order, with constants and blank finals mixed together.
         */
        public static final int foodlogging_10_add_btn;
        /**
         * foodlogging_10_ok_btn is a constant (2131165582) between two blank finals,
         * foodlogging_10_add_btn (2131165581) and foodlogging_10_remove_btn (2131165583). A class
         * compiled against these keeps its own copy of the ok number. It reads the add and remove
         * numbers from StringIds at run time, and the first such read initializes StringIds.
         */
        public static final int foodlogging_10_ok_btn = 2131165582;
        public static final int foodlogging_10_remove_btn;
        public static final int foodlogging_10_unsaved_text = 2131165584;
        public static final int foodlogging_10_unsaved_title = 2131165585;
        public static final int foodlogging_1_add_food_or_drink_btn = 2131165586;
        /**
         * foodlogging_2_add_meal_text and the breakfast, dinner, lunch and snacks buttons below
         * are blank finals (2131165587, 2131165589, 2131165591, 2131165594, 2131165598). The
         * afternoon, evening and morning snack buttons and foodlogging_2_other_btn between them
         * are constants (2131165588, 2131165593, 2131165596, 2131165597). A switch over these IDs
         * can use the constant ones as case labels but not the blank ones, which need plain
         * comparisons.
         */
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
        /**
         * foodlogging_5_add_and_new_btn, foodlogging_5_many_servings, foodlogging_5_one_serving
         * and foodlogging_5_save_btn are blank finals (2131165607, 2131165613, 2131165615,
         * 2131165618). Every other foodlogging_5_ entry is a constant, including the nutrient
         * texts from carbohydrate (2131165609) to sugar (2131165621).
         */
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
        /**
         * All six foodlogging_6_ fields from here to foodlogging_6_remove_favorite are blank
         * finals numbered 2131165622 to 2131165627. foodlogging_6_remove_item_btn at 2131165628 is
         * a constant.
         */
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
        /**
         * foodlogging_diary_meal_row_items_format is assigned 2131167250 in the static block, one
         * above font_icon_yes (2131167249). It is one of the two food-logging strings outside the
         * run from 2131165581 to 2131165639.
         */
        public static final int foodlogging_diary_meal_row_items_format;
        /**
         * foodlogging_duplicate_favorite (2131165634), foodlogging_favorite_added (2131165635),
         * foodlogging_favorite_remove_item (2131165637) and foodlogging_same_as_yesterday
         * (2131165639) are blank finals. They alternate with two constants,
         * foodlogging_favorite_change_item (2131165636) and foodlogging_favorite_removed_item
         * (2131165638).
         */
        public static final int foodlogging_duplicate_favorite;
        public static final int foodlogging_favorite_added;
        public static final int foodlogging_favorite_change_item = 2131165636;
        public static final int foodlogging_favorite_remove_item;
        public static final int foodlogging_favorite_removed_item = 2131165638;
        public static final int foodlogging_same_as_yesterday;
        /**
         * foodlogging_servings_empty_multiplier gets 2131167251 from the static block. That falls
         * between foodlogging_diary_meal_row_items_format (2131167250) and forgot_your_answers
         * (2131167252) below.
         */
        public static final int foodlogging_servings_empty_multiplier;
        /**
         * forgot_answer is 2131166932 and forgot_pw_explantion_china is 2131166933. The other
         * forgot_password_ and forgot_pw_ entries run from 2131165640 to 2131165654, and
         * forgot_your_answers and four_streams after them are 2131167252 and 2131167253.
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
        public static final int forgot_pw_explantion_china = 2131166933;
        public static final int forgot_pw_explantion_row = 2131165652;
        public static final int forgot_pw_text = 2131165653;
        public static final int forgot_pw_title = 2131165654;
        public static final int forgot_your_answers = 2131167252;
        public static final int four_streams = 2131167253;
        /**
         * g_text is blank here and is set to 2131165655 in the static block. That is the number
         * between forgot_pw_title (2131165654) and general_app_settings_text (2131165656). The
         * gadget_ and gallery_ entries that follow are far off, at 2131167254 to 2131167259.
         */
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
         * generic_health_watch_update_available_text1 is 2131167261, while the title on the next
         * line is 2131165660. A text and its title need not be near each other by number, so each
         * must be looked up through its own field.
         */
        public static final int generic_health_watch_update_available_text1 = 2131167261;
        public static final int generic_health_watch_update_available_title = 2131165660;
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
/**
 * Resource ID constants.
 */
    /** String resource IDs. */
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
        /**
         * gh_FTU_all_data (2131165701) and gh_FTU_graphs (2131165702) come before gh_auto_logout
         * (2131165703), since capitals sort ahead of lower-case letters. gh_china_have_voucher
         * below is the exception, at 2131166934.
         */
        public static final int gh_FTU_all_data = 2131165701;
        public static final int gh_FTU_graphs = 2131165702;
        public static final int gh_auto_logout = 2131165703;
        public static final int gh_china_have_voucher = 2131166934;
        /**
         * The onboarding error entries follow character order. error10 is 2131165705, right after
         * error1 (2131165704) and before error2 (2131165706), and error9 ends the group at
         * 2131165713. So error1 + 1 gives error10, and adding n - 1 to error1 does not give error
         * n.
         */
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
        public static final int got_a_code = 2131167263;
        public static final int got_it_text = 2131165748;
        /**
         * The graph_ scale entries follow character order, not time span. graph_12hour_scale is
         * 2131165749, below graph_1hour_scale (2131165750), and graph_4hour_scale (2131165754)
         * comes after graph_24hour_scale (2131165753). Code that picks a label for a time span has
         * to name each field rather than step through the values.
         */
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
         * The five hh_ entries are scattered: 2131167280, 2131167283, 2131167794, 2131167836 and
         * 2131167864. None of them is near here_to_help_title above (2131166939) or
         * hmd_waiting_cancel below (2131165837).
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
        /**
         * just_now is 2131165851 and language_settings_error_text below is 2131165853. The number
         * between them, 2131165852, belongs to kcal_text, which is declared much further down and
         * assigned in the static block.
         */
        public static final int just_now = 2131165851;
        public static final int language_settings_error_text = 2131165853;
        public static final int language_settings_error_title = 2131165854;
        public static final int last_month = 2131165855;
        public static final int last_week = 2131165856;
        public static final int last_weeks = 2131165857;
        public static final int later_btn = 2131165858;
        public static final int latest_weight_reading_displayed = 2131165859;
        public static final int lblElevationM = 2131165860;
        public static final int lblHeightCm = 2131165861;
        public static final int lblHeightFeet = 2131165862;
        public static final int lblHeightFeetFull = 2131165863;
        public static final int lblHeightInches = 2131165864;
        public static final int lblHour = 2131165865;
        public static final int lblMinute = 2131165866;
        /**
         * lblPercentage (2131167868) sits by number with hr_zone_unit (2131167865),
         * image_gallery_NoImageView_text (2131167867) and loading_video (2131167869). The rest of
         * the lbl entries run from 2131165860 to 2131165870.
         */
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
         * This entry is 2131166941, outside the run from 2131165962 to 2131165995 shared by the
         * button entries before and after it. The next line, at 2131165982, follows on directly
         * from the line before this one (2131165981).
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
        /**
         * The four manual entries here take 2131166000 to 2131166003, and the DE entry after them
         * takes 2131166004. The four UK entries below are at 2131166942 to 2131166945, and the
         * pairing step entries then resume at 2131166008.
         */
        public static final int moonlight_manual_7411_11 = 2131166000;
        public static final int moonlight_manual_7411_21 = 2131166001;
        public static final int moonlight_manual_7412_11 = 2131166002;
        public static final int moonlight_manual_7412_21 = 2131166003;
        public static final int moonlight_manual_DE_7411_11 = 2131166004;
        public static final int moonlight_manual_UK_7411_11 = 2131166942;
        public static final int moonlight_manual_UK_7411_21 = 2131166943;
        public static final int moonlight_manual_UK_7412_11 = 2131166944;
        public static final int moonlight_manual_UK_7412_21 = 2131166945;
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

        /**
         * From here down to my_profile_cm_text, the modifiers read final static instead of static
         * final. Java treats the two orders the same, so these fields are compile-time constants
         * like the ones above.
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
        public final static int movieviewlabel = 2131167874;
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
         * The average, excellent and okay titles in this group are 2131167876, 2131167877 and
         * 2131167878. The bad, good and neutral titles are 2131166212, 2131166214 and 2131166215.
         * A scale of quality labels therefore cannot be walked by stepping from one ID to the
         * next.
         */
        public final static int ms_data_sleep_quality_average_title = 2131167876;
        public final static int ms_data_sleep_quality_bad_title = 2131166212;
        public final static int ms_data_sleep_quality_excellent_title = 2131167877;
        public final static int ms_data_sleep_quality_explanation = 2131166213;
        public final static int ms_data_sleep_quality_good_title = 2131166214;
        public final static int ms_data_sleep_quality_neutral_title = 2131166215;
        public final static int ms_data_sleep_quality_okay_title = 2131167878;
        public final static int ms_data_sleep_quality_question = 2131166216;
        public final static int ms_data_sleep_quality_text_2 = 2131166217;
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
         * ms_text_registration (2131166946), and ms_title_registration further down (2131166947),
         * lie outside the run of their neighbours. That run goes from ms_text_safety (2131166284)
         * to ms_unpair_old_device (2131166351).
         */
        public final static int ms_text_registration = 2131166946;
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
        public final static int msgBluetoothNotPresent = 2131166353;
        public final static int msgDateEmpty = 2131166354;
        public final static int msgEmailNullError = 2131166355;
        /**
         * multiface_crop_help and the four multiselect entries take 2131167879 to 2131167883. The
         * my_activities_type_ entries below return to 2131166356.
         */
        public final static int multiface_crop_help = 2131167879;
        public final static int multiselect = 2131167880;
        public final static int multiselect_cancel = 2131167881;
        public final static int multiselect_delete = 2131167882;
        public final static int multiselect_share = 2131167883;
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
        public final static int my_profile_cm_text = 2131166370;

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
        public static final int name_special_character_not_allowed_text = 2131166387;
        public static final int new_credentials_not_accepted_text = 2131166388;
        public static final int new_marketing_optin_text = 2131166389;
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
        public static final int next_btn = 2131166417;
        public static final int no_data_in_active_calories_bubble_text = 2131166418;
        public static final int no_data_in_steps_bubble_texts = 2131166419;
        public static final int no_device_go_to_philips_web_link = 2131166420;
        public static final int no_device_paired_cant_use_app = 2131166421;
        public static final int no_device_title = 2131166422;
        public static final int no_goal_composite_score_is_target_text = 2131166423;
        /**
         * no_location_image, no_storage and the three no_way_to_share entries take 2131167886 to
         * 2131167890. no_goal_composite_score_is_target_text above (2131166423) and
         * nok_0008_choose_photo_new_add_a_profile_picture_text below (2131166424) are consecutive
         * by number.
         */
        public static final int no_location_image = 2131167886;
        public static final int no_storage = 2131167887;
        public static final int no_way_to_share = 2131167888;
        public static final int no_way_to_share_image = 2131167889;
        public static final int no_way_to_share_video = 2131167890;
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
        public static final int nutrition_text = 2131166948;
        public static final int offline_goal_data = 2131166949;
        /**
         * ok_btn is a blank final set to 2131166435 in the static block, one below ok_text
         * (2131166436) on the next line. A caller reads ok_btn from StringIds at run time but
         * keeps its own copy of ok_text. nutrition_text (2131166948) and offline_goal_data
         * (2131166949) above belong to another range.
         */
        public static final int ok_btn;
        public static final int ok_text = 2131166436;
        public static final int one_stream = 2131166437;
        public static final int open_app_btn = 2131166438;
        public static final int open_settings_text = 2131166439;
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
         * The twenty-three entries from pref_gallery_category to privacy_screen_title fill
         * 2131167901 to 2131167923 in order. privacy_text after them drops to 2131166569.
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
        public static final int quit_btn = 2131166951;
        public static final int read_privacy_notice = 2131166591;
        public static final int real_time_updates_devices_just_paired = 2131166592;
        public static final int recommended_text = 2131166593;
        /**
         * regexp_sms_verify_Chinese (2131167925) comes before regexp_sms_verify_English
         * (2131167926) because of its capital C. Both sit apart from registering_text (2131166594)
         * on the next line.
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
        /**
         * The four resume_playing_ entries take 2131167928 to 2131167931. rotate, rotate_left,
         * rotate_right and runningFaceDetection below continue with 2131167932 to 2131167935.
         */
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
        public static final int show_all_available_devices_country = 2131166954;
        public static final int show_dashboard_btn = 2131166665;
        public static final int show_my_dashboard_btn = 2131166666;
        public static final int show_on_map = 2131167944;
        public static final int show_password = 2131166667;

        /**
         * kcal_text is blank here and gets 2131165852 from the static block. That value falls
         * between just_now and language_settings_error_text, which are declared much earlier, so
         * its place in this listing says nothing about its number.
         */
        public static final int kcal_text;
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
         * status_bar_notification_info_overflow is 2131165235, far below its neighbours. It lies
         * between the abc_ block, which ends at 2131165202, and Alarm_Notifications_label at
         * 2131165267.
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
        /**
         * StringIds.update_text is 2131167952, but the nested class id also declares update_text,
         * with 2131624610. The two names differ only in their holder, so the qualifier or import
         * decides which number a caller gets. menu_info behaves the same way: 2131165940 here and
         * 2131624913 in id.
         */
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
        /**
         * validation_regexp_email, _empty_field, _name, _password and _phone take 2131167955 to
         * 2131167959, and verification_cancel takes 2131167960.
         * validation_regexp_message_invalid_password among them is 2131166818, and
         * validation_range_message above is 2131166817.
         */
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
        /**
         * yes_bnt (2131166839) and yes_btn on the next line (2131166840) are distinct fields one
         * apart. yes_bnt is a constant, while yes_btn is a blank final filled by the static block,
         * so callers read the two differently as well.
         */
        public static final int yes_bnt = 2131166839;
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
            // Runs once, when StringIds is first initialized. Each statement stores one literal
            // into one blank final and reads nothing else, so the order of the statements does not
            // matter. They are listed in the character order of the names, which puts kcal_text
            // before ok_btn even though ok_btn is declared first.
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
            // 2131167250 here and 2131167251 a few lines below are the only food-logging numbers
            // outside the run from 2131165581 to 2131165639. Every other foodlogging_ assignment
            // in this block stays inside that run.
            foodlogging_diary_meal_row_items_format = 2131167250;
            foodlogging_duplicate_favorite = 2131165634;
            foodlogging_favorite_added = 2131165635;
            foodlogging_favorite_remove_item = 2131165637;
            foodlogging_same_as_yesterday = 2131165639;
            foodlogging_servings_empty_multiplier = 2131167251;
            // g_text, kcal_text, ok_btn and yes_btn are the last four blank finals. They are
            // declared far apart in StringIds, but all must be assigned here, because a blank
            // static final can only be assigned in its own class's static initializer.
            g_text = 2131165655;
            kcal_text = 2131165852;
            ok_btn = 2131166435;
            // Once this block finishes, every StringIds field holds its value. Java finishes a
            // class's initialization before any other thread can use the class, so a thread that
            // reads a blank final while another thread is still running this block waits until it
            // completes.
            yes_btn = 2131166840;
        }
  }

    /**
     * Holds layout IDs in the same two forms as StringIds. Ten fields are blank finals, filled by
     * the static block at the end of this class in the same order as they are declared, and the
     * rest are constants.
     */
    public static final class LayoutResourceIds {
/**
 * String and layout resource identifier constants.
 */
        public static final int abc_action_bar_title_item = 2130903040;
        /**
         * The abc_ layouts fill 2130903040 to 2130903064 without gaps, from
         * abc_action_bar_title_item above through abc_select_dialog_material.
         */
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
         * From here the values skip numbers, for example from 2130903064 for
         * abc_select_dialog_material to 2130903069 here. The position of a line in this list does
         * not give its ID.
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
         * activity_food_logging gets 2130903095 in the static block, between
         * activity_faq_with_left_cancel (2130903093) and activity_force_upgrade (2130903096). It
         * is not a constant variable, so the first read of it initializes LayoutResourceIds, which
         * assigns all ten blank finals of this class at once.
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
         * food_diary_meal_row gets 2130903205, one below food_item_serving_child_row (2130903206).
         * The two serving row layouts after it are constants, even though they sit next to it by
         * number.
         */
        public static final int food_diary_meal_row;
        public static final int food_item_serving_child_row = 2130903206;
        public static final int food_item_serving_parent_row = 2130903207;
        public static final int form_error_row = 2130903208;
        public static final int form_row_password = 2130903209;
        public static final int form_row_password_with_show = 2130903210;
        public static final int fragment_allianz_offboarded = 2130903214;
        /**
         * The six layouts from fragment_food_diary to fragment_food_search are blank finals
         * numbered 2130903225 to 2130903230 in declaration order. fragment_force_upgrade, just
         * after them, is the constant 2130903231.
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
        /**
         * fragment_multiple_meal_parts gets 2130903244 in the static block. serving_picker further
         * down gets 2130903323, between select_dialog_singlechoice_material (2130903322) and
         * simple_linear_layout_vertical (2130903326).
         */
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
            // Runs once, on the first initialization of LayoutResourceIds, which a read of any of
            // these ten fields from another class starts. Reading only the constant layouts never
            // runs it.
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
     * Holds view IDs. 31 fields are blank finals filled by the static block at the end of this
     * class, and all others are constants. Several simple names here, such as title, height, icon
     * and value, also exist in Attr with unrelated numbers, so the holder class a caller names
     * decides which kind of ID it gets.
     */
    public static final class id {
/**
 * Holds int identifiers in two nested groups, id and integer, as public static final fields. Most
 * of them are compile-time constants, so their values are copied into any class that reads them
 * when that class is compiled. Changing one of those values here does not reach classes that were
 * compiled earlier until they are recompiled.
 */
        public static final int account_tc_switch = 2131624878;
        public static final int action0 = 2131624799;
        public static final int action_bar = 2131624059;
        public static final int action_bar_activity_content = 2131623936;
        public static final int action_bar_container = 2131624058;
        public static final int action_bar_root = 2131624054;
        public static final int action_bar_spinner = 2131623937;
        public static final int action_bar_subtitle = 2131624028;
        public static final int action_bar_title = 2131624027;
        public static final int action_context_bar = 2131624060;
        public static final int action_divider = 2131624803;
        public static final int action_email = 2131624906;
        public static final int action_menu_divider = 2131623938;
        public static final int action_menu_presenter = 2131623939;
        public static final int action_mode_bar = 2131624056;
        public static final int action_mode_bar_stub = 2131624055;
        public static final int action_mode_close_button = 2131624029;
        public static final int activity_chooser_view_content = 2131624030;
        public static final int alertTitle = 2131624042;
        public static final int alignBounds = 2131624004;
        public static final int alignMargins = 2131624005;
        public static final int allianz_consent_no = 2131624103;
        public static final int allianz_consent_ok = 2131624567;
        public static final int allianz_consent_toggle_button = 2131624104;
        public static final int allianz_consent_yes = 2131624102;
        public static final int always = 2131624010;
        public static final int analytics_opt_switch = 2131624340;
        public static final int analytics_opt_text_view = 2131624339;
        public static final int beginning = 2131624006;
        public static final int belowRow = 2131623991;
        public static final int bottom = 2131623972;
        /**
         * bottom_button gets 2131624665 from the static block, one above top_button (2131624664),
         * which is also blank and is declared near the end of the class. By number, the pair sits
         * right after meal_part_list_view_header (2131624662) and meal_part_linear_layout
         * (2131624663), which are blank finals as well.
         */
        public static final int bottom_button;
        public static final int btnNewAccount = 2131624211;
        public static final int btnResetPassword = 2131624311;
        public static final int btnSendAgain = 2131624307;
        public static final int btnSendItAgain = 2131624895;
        public static final int btnSendItAgainVerifyScreen = 2131624092;
        public static final int btnSignIn = 2131624209;
        public static final int btnSignInNowVerifyScreen = 2131624091;
        public static final int buttonPanel = 2131624037;
        public static final int button_close_account = 2131624122;
        public static final int calligraphy_tag_id = 2131623945;
        public static final int cancel_action = 2131624800;
        public static final int cancel_btn_consent_tracker = 2131624130;
        public static final int cancel_button = 2131624117;
        public static final int center = 2131623973;
        public static final int change_password_component = 2131624121;
        public static final int checkbox = 2131624051;
        public static final int chronometer = 2131624806;
        public static final int clip_horizontal = 2131623987;
        public static final int clip_vertical = 2131623988;
        public static final int close_account_cancel = 2131624909;
        public static final int collapseActionView = 2131624011;
        /**
         * container and delete_btn, declared below, are blank finals with 2131624607 and
         * 2131624606. Together with fifteen other blank finals for the food diary, the food item,
         * the search view and the two-line search cell, they take every value from 2131624593 to
         * 2131624609. update_text at 2131624610 and the force_upgrade_ entries at 2131624611 to
         * 2131624613 are constants.
         */
        public static final int container;
        public static final int contentPanel = 2131624043;
        /**
         * cancel_screen_option (2131624911) is declared among the c entries after contentPanel,
         * out of name order. Declaration order in this class has no effect on values or lookups.
         */
        public static final int cancel_screen_option = 2131624911;
        public static final int center_horizontal = 2131623974;
        public static final int center_vertical = 2131623975;
        public static final int change_password_save = 2131624908;
        public static final int country_of_residence = 2131624200;
        /**
         * id.country_of_residence is 2131624200, and country_of_residence_field and _spinner are
         * 2131624201 and 2131624202. StringIds has its own country_of_residence, at 2131165423, so
         * the qualifier decides whether a caller gets this ID or the string ID.
         */
        public static final int country_of_residence_field = 2131624201;
        public static final int country_of_residence_spinner = 2131624202;
        public static final int current_password_element = 2131624120;
        public static final int custom = 2131624049;
        public static final int customPanel = 2131624048;
        public static final int custom_profile_user_image = 2131624692;
        public static final int custom_profile_user_name = 2131624693;
        public static final int decor_content_parent = 2131624057;
        public static final int default_activity_button = 2131624033;
        public static final int delete_btn;
        public static final int details_bit_rate_row = 2131624527;
        public static final int details_bit_rate_value = 2131624528;
        public static final int details_codec_row = 2131624531;
        public static final int details_codec_value = 2131624532;
        public static final int details_date_taken_row = 2131624533;
        public static final int details_date_taken_value = 2131624534;
        public static final int details_duration_row = 2131624523;
        public static final int details_duration_value = 2131624524;
        public static final int details_file_size_value = 2131624508;
        public static final int details_format_row = 2131624529;
        public static final int details_format_value = 2131624530;
        public static final int details_frame_rate_row = 2131624525;
        public static final int details_frame_rate_value = 2131624526;
        public static final int details_image_title = 2131624507;
        public static final int details_latitude_row = 2131624517;
        public static final int details_latitude_value = 2131624518;
        public static final int details_location_row = 2131624521;
        public static final int details_location_value = 2131624522;
        public static final int details_longitude_row = 2131624519;
        public static final int details_longitude_value = 2131624520;
        public static final int details_make_row = 2131624511;
        public static final int details_make_value = 2131624512;
        public static final int details_model_row = 2131624513;
        public static final int details_model_value = 2131624514;
        public static final int details_resolution_row = 2131624509;
        public static final int details_resolution_value = 2131624510;
        public static final int details_thumbnail_image = 2131624506;
        public static final int details_whitebalance_row = 2131624515;
        public static final int details_whitebalance_value = 2131624516;
        /**
         * diary_meal_row_iv is a constant (2131624547). Its three siblings on the next lines,
         * diary_meal_row_tv_calories, _tv_items and _tv_name, are blank finals with 2131624548,
         * 2131624549 and 2131624546. A class compiled against this one keeps the iv number in its
         * own code and reads the other three from here at run time.
         */
        public static final int diary_meal_row_iv = 2131624547;
        public static final int diary_meal_row_tv_calories;
        public static final int diary_meal_row_tv_items;
        public static final int diary_meal_row_tv_name;
        public static final int disableHome = 2131623956;
        public static final int discard = 2131624474;
        public static final int distance = 2131623994;
        public static final int do_dont_text_terms = 2131624839;
        public static final int edit_menu_button = 2131624912;
        public static final int edit_query = 2131624061;
        public static final int end = 2131623976;
        public static final int end_padder = 2131624810;
        public static final int expand_activities_button = 2131624031;
        public static final int expanded_menu = 2131624050;
        public static final int externalView = 2131623992;
        public static final int fill = 2131623989;
        public static final int fill_horizontal = 2131623990;
        public static final int fill_vertical = 2131623977;
        public static final int firmware_update_message_text = 2131624128;
        public static final int form_row_profile_date_of_birth = 2131624698;
        public static final int form_row_profile_height = 2131624700;
        public static final int form_row_profile_sex = 2131624702;
        /**
         * food_chart is blank and gets 2131624661, just below meal_part_list_view_header
         * (2131624662). The food_diary_ fields below take 2131624593 to 2131624596 in the order
         * chart_nutrition, tv_date, ib_calendar, rv_meals, not in their declaration order.
         */
        public static final int food_chart;
        public static final int food_diary_chart_nutrition;
        public static final int food_diary_ib_calendar;
        public static final int food_diary_rv_meals;
        public static final int food_diary_tv_date;
        /**
         * The food_item_base_ fields are all blank. By number they run progress_bar (2131624597),
         * content, tv_name, serving_picker, chart_nutrition, btn_top and btn_bottom (2131624603),
         * an order unrelated to their names.
         */
        public static final int food_item_base_btn_bottom;
        public static final int food_item_base_btn_top;
        public static final int food_item_base_chart_nutrition;
        public static final int food_item_base_content;
        public static final int food_item_base_progress_bar;
        public static final int food_item_base_serving_picker;
        public static final int food_item_base_tv_name;
        /**
         * The serving row fields are blank and take child_root (2131624550), np_multiplier_int,
         * np_multiplier_fraction, np_description, then parent_root and parent_row_tv_description
         * (2131624555). form_error_row_text (2131624556), right after them by number, is a
         * constant.
         */
        public static final int food_item_serving_child_root;
        public static final int food_item_serving_child_row_np_description;
        public static final int food_item_serving_child_row_np_multiplier_fraction;
        public static final int food_item_serving_child_row_np_multiplier_int;
        public static final int food_item_serving_parent_root;
        public static final int food_item_serving_parent_row_tv_description;
        public static final int food_search_list_view;
        public static final int food_search_search_view;
        public static final int force_upgrade_cancel = 2131624612;
        public static final int force_upgrade_list = 2131624613;
        public static final int force_upgrade_ok = 2131624611;
        public static final int forgot_password_email_element = 2131624310;
        public static final int form_error_row_text = 2131624556;
        public static final int form_row_account_info_email = 2131624875;
        public static final int form_row_account_info_first_name = 2131624873;
        public static final int form_row_account_info_last_name = 2131624874;
        public static final int form_row_account_info_password = 2131624877;
        public static final int form_row_account_info_phone = 2131624876;
        public static final int form_row_create_account_password_confirm = 2131624560;
        public static final int form_row_forgot_password_email = 2131624309;
        public static final int form_row_value_create_account_password = 2131624558;
        public static final int form_row_value_create_account_password_confirm = 2131624561;
        public static final int form_row_value_create_account_password_validation = 2131624559;
        /**
         * fragment_food_logging_search_two_line_cell_primary and _secondary are view IDs,
         * 2131624604 and 2131624605. LayoutResourceIds has a layout named
         * fragment_food_logging_search_two_line_cell, at 2130903228, which is a different field in
         * a different holder.
         */
        public static final int fragment_food_logging_search_two_line_cell_primary;
        public static final int fragment_food_logging_search_two_line_cell_secondary;
        public static final int header_item_icon = 2131624764;
        public static final int header_item_text = 2131624765;
        /**
         * id.height is 2131623995 and Attr.height is 2130771983. The same holds for icon
         * (2131624035 here, 2130771994 in Attr), title (2131624036 and 2130771987) and value
         * (2131624821 and 2130772326). A mixed-up qualifier still compiles but yields a number of
         * the wrong kind.
         */
        public static final int height = 2131623995;
        public static final int highlightRow = 2131623993;
        public static final int home = 2131623946;
        public static final int homeAsUp = 2131623957;
        public static final int horizontal = 2131624002;
        public static final int hour = 2131623996;
        public static final int hr_zone_color = 2131624766;
        public static final int hr_zone_minutes_number = 2131624768;
        public static final int hr_zone_minutes_text = 2131624769;
        public static final int hr_zone_name = 2131624767;
        public static final int icon = 2131624035;
        public static final int icon_site = 2131624649;
        public static final int id_activity_root_container = 2131624114;
        public static final int id_btn_account_info_next = 2131624108;
        public static final int ifRoom = 2131624012;
        public static final int image = 2131624032;

        public static final int info = 2131624432;
        public static final int item_touch_helper_previous_elevation = 2131623947;
        public static final int kilocalorie = 2131623997;
        public static final int left = 2131623978;
        public static final int left_cancel_button = 2131624155;
        public static final int line1 = 2131624804;
        public static final int line3 = 2131624808;
        public static final int listMode = 2131623953;
        public static final int list_item = 2131624034;
        public static final int m_id_picker_feets = 2131624539;
        public static final int m_id_picker_inches = 2131624540;
        public static final int meal_part_linear_layout;
        public static final int meal_part_list_view_header;
        public static final int media_actions = 2131624802;
        public static final int menu_confirm_item = 2131624910;
        /**
         * Here menu_info is 2131624913, while StringIds.menu_info is 2131165940. Among these menu_
         * entries, menu_save (2131624916) comes before menu_remove_picture_photo (2131624917) by
         * number, though it is declared after it. The three take_picture entries run from
         * 2131624918 to 2131624920 in the reverse of their declaration order.
         */
        public static final int menu_info = 2131624913;
        public static final int menu_profile_edit = 2131624914;
        public static final int menu_profile_save = 2131624915;
        public static final int menu_remove_picture_photo = 2131624917;
        public static final int menu_save = 2131624916;
        public static final int menu_take_picture_cancel = 2131624920;
        public static final int menu_take_picture_capture_photo = 2131624919;
        public static final int menu_take_picture_choose_existing_photo = 2131624918;
        public static final int middle = 2131624007;
        public static final int minute = 2131623998;
        public static final int multiply = 2131623982;
        /**
         * progile_gender_switch (2131624703) sits by number between form_row_profile_sex
         * (2131624702) and id_switcher_profile_form_buttons (2131624704), though it is declared
         * far from both.
         */
        public static final int progile_gender_switch = 2131624703;
        public static final int piechart_legend_list_item_view_square = 2131624823;
        public static final int piechart_legend_list_item_tv_name = 2131624824;
        public static final int piechart_legend_list_item_tv_value = 2131624825;
        public static final int piechart = 2131624826;
        public static final int piechart_with_legend_legend = 2131624076;
        public static final int none = 2131623958;
        public static final int normal = 2131623954;

        public static final int parentPanel = 2131624039;
        public static final int profile_last_name = 2131624697;
        public static final int profile_date_of_birth = 2131624699;
        public static final int profile_enter_height = 2131624701;
        public static final int profile_first_name = 2131624695;
        public static final int radio = 2131624053;
        /**
         * Here read_privacy_notice is 2131624568, while StringIds.read_privacy_notice is
         * 2131166591. The two are separate fields that share a name.
         */
        public static final int read_privacy_notice = 2131624568;

        public static final int right = 2131623979;

        public static final int search_badge = 2131624063;

        public static final int id_btn_profile_change_password = 2131624707;
        public static final int id_btn_profile_logout = 2131624705;
        public static final int id_btn_profile_close_account = 2131624709;
        public static final int toolbar_title_view = 2131624113;

        public static final int id_btn_next_update_myprofile = 2131624345;

        public static final int id_ll_message_clipper = 2131624115;
        public static final int id_ll_profile_edit_form_buttons = 2131624706;
        public static final int id_switcher_profile_form_buttons = 2131624704;
        public static final int internal_circle_image = 2131624478;
        public static final int internal_edit_overlay = 2131624479;
        public static final int internal_profile_user_name = 2131624867;

        public static final int form_row_edit_profile_first_name = 2131624694;
        public static final int form_row_edit_profile_last_name = 2131624696;

        public static final int form_row_current_password = 2131624119;
        public static final int login_email_element = 2131624205;
        public static final int login_layout = 2131624199;
        public static final int login_password_element = 2131624208;
        public static final int login_welcome_title = 2131624197;
        public static final int m_id_change_password = 2131624118;
        public static final int marketing_opt_switch = 2131624720;
        public static final int m_id_form_login = 2131624203;
        public static final int m_id_form_profile = 2131624691;
        public static final int m_id_reset_password = 2131624308;
        public static final int form_update_personal_info = 2131624342;
        public static final int m_id_switcher_reset_password_email_provide_sent = 2131624303;
        public static final int m_id_form_account_info = 2131624872;
        public static final int m_id_tv_account_not_verified_email_text = 2131624090;
        public static final int m_id_tv_login_form_errors = 2131624198;
        public static final int m_id_tv_create_account_verify_email = 2131624892;
        public static final int m_id_tv_create_account_email_sent = 2131624893;
        public static final int m_id_tv_did_not_get_email = 2131624894;
        public static final int m_id_tv_email_sent = 2131624306;
        public static final int never = 2131624013;
        public static final int overTime = 2131624021;
        public static final int password_center_marker = 2131624813;
        public static final int password_char_length_check_drawable = 2131624812;
        public static final int password_char_length_check = 2131624814;
        public static final int password_char_case_check_drawable = 2131624815;
        public static final int password_char_case_check = 2131624816;
        public static final int password_char_special_check_drawable = 2131624817;
        public static final int password_char_special_check = 2131624818;
        public static final int password_char_digit_check_drawable = 2131624819;
        public static final int password_char_digit_check = 2131624820;
        public static final int profile_view_refresh_layout = 2131624690;
        public static final int percentage = 2131623999;
        public static final int progress_circular = 2131623948;
        public static final int progress_bar = 2131624777;
        public static final int progress_horizontal = 2131623949;
        public static final int reset_password_confirmation = 2131624304;
        public static final int realTime = 2131624022;

        public static final int reset_password_include_layout = 2131624305;

        public static final int form_row_create_account_password = 2131624557;
        public static final int save = 2131624473;
        public static final int screen = 2131623983;
        public static final int scroll_view = 2131624505;
        public static final int search_bar = 2131624062;
        public static final int search_button = 2131624064;
        public static final int search_close_btn = 2131624069;
        public static final int search_edit_frame = 2131624065;
        public static final int search_plate = 2131624067;
        public static final int search_mag_icon = 2131624066;
        public static final int search_go_btn = 2131624071;
        public static final int search_src_text = 2131624068;
        public static final int search_voice_btn = 2131624072;
        public static final int shortcut = 2131624052;
        public static final int showCustom = 2131623959;
        public static final int showHome = 2131623960;
        public static final int showTitle = 2131623961;
        public static final int show_password_switch = 2131624562;
        public static final int sleep_phase_color = 2131624830;
        public static final int sleep_phase_hours_label = 2131624834;
        public static final int sleep_phase_hours_number = 2131624833;
        public static final int sleep_phase_name = 2131624831;
        public static final int sleep_phase_percentage = 2131624832;
        public static final int spacer = 2131624038;
        public static final int split_action_bar = 2131623950;
        public static final int src_atop = 2131623984;
        public static final int src_in = 2131623985;
        public static final int src_over = 2131623986;
        public static final int submit_area = 2131624070;
        public static final int step = 2131624000;
        public static final int store_name = 2131624650;
        public static final int select_dialog_listview = 2131624073;

        public static final int start = 2131623980;
        public static final int status_bar_latest_event_content = 2131624801;
        public static final int scrollIndicatorDown = 2131624047;
        public static final int scrollView = 2131624045;
        public static final int scrollIndicatorUp = 2131624044;
        public static final int text = 2131624809;
        public static final int textSpacerNoButtons = 2131624046;
        public static final int text2 = 2131624807;
        public static final int time = 2131624805;
        public static final int title = 2131624036;
        public static final int title_template = 2131624041;
        public static final int tabMode = 2131623955;
        public static final int topPanel = 2131624040;
        public static final int top = 2131623981;
        /**
         * top_button is blank and gets 2131624664 from the static block, one below bottom_button
         * (2131624665).
         */
        public static final int top_button;
        public static final int tracker_background = 2131624648;
        public static final int txtForgotPswd = 2131624210;

        public static final int fragment_container = 2131624136;
        public static final int toolbar = 2131624112;
        public static final int toolbarShadow = 2131624116;
        public static final int up = 2131623951;
        public static final int update_acc_refresh_layout = 2131624337;
        /**
         * update_acct_btn here (2131624341) and StringIds.update_acct_btn (2131166810) share a
         * name but not a number.
         */
        public static final int update_acct_btn = 2131624341;
        public static final int update_personal_info_date_of_birth = 2131624343;
        public static final int update_personal_info_sex = 2131624344;
        public static final int update_text = 2131624610;
        public static final int upgrade_container = 2131624157;
        public static final int useLogo = 2131623962;
        public static final int user_list = 2131624347;
        public static final int user_list_title = 2131624346;
        public static final int unit = 2131624822;
        public static final int value = 2131624821;
        public static final int vertical = 2131624003;
        public static final int webView = 2131624338;
        public static final int webViewPrivacyNotice = 2131624689;
        public static final int weight = 2131624001;
        public static final int withText = 2131624014;
        public static final int wrap_content = 2131623968;
        public static final int webview = 2131624239;
        public static final int yes_btn_consent_tracker = 2131624129;

        static {
            // Runs when id is first initialized, which a read of one of its blank finals causes.
            // The 31 assignments follow the character order of the names, from bottom_button to
            // top_button. Each stores a literal and reads nothing, so reordering them changes
            // nothing.
            bottom_button = 2131624665;
            container = 2131624607;
            delete_btn = 2131624606;
            diary_meal_row_tv_calories = 2131624548;
            diary_meal_row_tv_items = 2131624549;
            diary_meal_row_tv_name = 2131624546;
            food_chart = 2131624661;
            food_diary_chart_nutrition = 2131624593;
            food_diary_ib_calendar = 2131624595;
            food_diary_rv_meals = 2131624596;
            food_diary_tv_date = 2131624594;
            food_item_base_btn_bottom = 2131624603;
            food_item_base_btn_top = 2131624602;
            food_item_base_chart_nutrition = 2131624601;
            food_item_base_content = 2131624598;
            food_item_base_progress_bar = 2131624597;
            food_item_base_serving_picker = 2131624600;
            food_item_base_tv_name = 2131624599;
            food_item_serving_child_root = 2131624550;
            food_item_serving_child_row_np_description = 2131624553;
            food_item_serving_child_row_np_multiplier_fraction = 2131624552;
            food_item_serving_child_row_np_multiplier_int = 2131624551;
            food_item_serving_parent_root = 2131624554;
            food_item_serving_parent_row_tv_description = 2131624555;
            food_search_list_view = 2131624609;
            food_search_search_view = 2131624608;
            fragment_food_logging_search_two_line_cell_primary = 2131624604;
            fragment_food_logging_search_two_line_cell_secondary = 2131624605;
            meal_part_linear_layout = 2131624663;
            meal_part_list_view_header = 2131624662;
            top_button = 2131624664;
        }
    }


    /**
     * Holds integer resource IDs, two of which are blank finals. These are IDs, not the values
     * themselves, so comparing two fields compares only their IDs. For example, max_height_value
     * (2131361824) is lower than min_height_value (2131361827), and my_goal_max_steps (2131361841)
     * is lower than my_goal_min_steps (2131361845).
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131361801;
        public static final int abc_config_activityShortDur = 2131361802;
        public static final int abc_max_action_buttons = 2131361797;
        public static final int cancel_button_image_alpha = 2131361814;
        public static final int default_sedentary_time = 2131361816;

        /**
         * goal_header_text_shadow_in_px has 2131361792, the smallest number in this class. The
         * abc_ entries above it, at 2131361797 to 2131361802, are also lower than everything else
         * here.
         */
        public static final int goal_header_text_shadow_in_px = 2131361792;
        public static final int edittext_weight = 2131361821;

        public static final int max_height_value = 2131361824;

        public static final int max_sedentary_time = 2131361825;
        public static final int max_weight_value = 2131361826;
        public static final int min_height_value = 2131361827;
        public static final int min_sedentary_time = 2131361828;
        public static final int min_weight_value = 2131361829;
        public static final int my_goal_default_active_minutes = 2131361830;
        public static final int my_goal_default_active_minutes_get_fit = 2131361831;
        public static final int my_goal_default_active_minutes_get_moving = 2131361832;
        public static final int my_goal_default_calorie_burn = 2131361833;
        public static final int my_goal_default_calorie_intake = 2131361834;
        public static final int my_goal_default_health_score = 2131361835;
        public static final int my_goal_default_steps = 2131361836;
        public static final int my_goal_default_weight_in_kg = 2131361837;
        public static final int my_goal_max_active_minutes = 2131361838;
        public static final int my_goal_max_calorie_burn = 2131361839;
        public static final int my_goal_max_calorie_intake = 2131361840;
        public static final int my_goal_max_steps = 2131361841;
        public static final int my_goal_min_active_minutes = 2131361842;
        public static final int my_goal_min_calorie_burn = 2131361843;
        public static final int my_goal_min_calorie_intake = 2131361844;
        public static final int my_goal_min_steps = 2131361845;
        public static final int registeration_personalinfo_switch_weight = 2131361846;

        public static final int registeration_termsandconditions_scroll_weight = 2131361847;
        public static final int registeration_termsandconditions_wewill_weight = 2131361848;
        public static final int registeration_termsandconditions_wewillnever_weight = 2131361849;
        public static final int secret_question_max_length = 2131361850;
        /**
         * serving_multiplier_int_max_value and serving_multiplier_int_min_value are blank here.
         * They get 2131361851 and 2131361852 in the static block below, which fills the gap
         * between secret_question_max_length (2131361850) and slide_anim_duration (2131361853).
         * Reading either one initializes integer, and neither can be a case label.
         */
        public static final int serving_multiplier_int_max_value;
        public static final int serving_multiplier_int_min_value;
        public static final int slide_anim_duration = 2131361853;

        public static final int status_bar_notification_info_maxnum = 2131361854;

        static {
            // Runs when the integer class is first initialized, independently of the id class's
            // static block. Each of the two blank finals is assigned exactly once here.
            serving_multiplier_int_max_value = 2131361851;
            serving_multiplier_int_min_value = 2131361852;
        }
    }


    // Dimension resource ids
    public static final class Dimen {
        public static final int abc_action_bar_content_inset_material = 2131296327;
        public static final int abc_action_bar_default_height_material = 2131296293;
        public static final int abc_action_bar_default_padding_end_material = 2131296328;
        public static final int abc_action_bar_default_padding_start_material = 2131296329;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296375;
        public static final int abc_action_bar_overflow_padding_end_material = 2131296376;
        public static final int abc_action_bar_overflow_padding_start_material = 2131296377;
        public static final int abc_action_bar_progress_bar_size = 2131296294;
        public static final int abc_action_bar_stacked_max_height = 2131296378;
        public static final int abc_action_bar_stacked_tab_max_width = 2131296379;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296380;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296381;
        public static final int abc_action_button_min_height_material = 2131296382;
        public static final int abc_action_button_min_width_material = 2131296383;
        public static final int abc_action_button_min_width_overflow_material = 2131296384;
        /**
         * abc_alert_dialog_button_bar_height is 2131296256, the lowest number in Dimen. Values
         * here do not follow declaration order: the other abc_ entries range from 2131296293 to
         * 2131296424.
         */
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        public static final int abc_button_inset_horizontal_material = 2131296385;
        public static final int abc_button_inset_vertical_material = 2131296386;
        public static final int abc_button_padding_horizontal_material = 2131296387;
        public static final int abc_button_padding_vertical_material = 2131296388;
        public static final int abc_config_prefDialogWidth = 2131296302;
        public static final int abc_control_corner_material = 2131296389;
        public static final int abc_control_inset_material = 2131296390;
        public static final int abc_control_padding_material = 2131296391;
        public static final int abc_dialog_fixed_height_major = 2131296303;
        public static final int abc_dialog_fixed_height_minor = 2131296304;
        public static final int abc_dialog_fixed_width_major = 2131296305;
        public static final int abc_dialog_fixed_width_minor = 2131296306;
        public static final int abc_dialog_list_padding_vertical_material = 2131296392;
        public static final int abc_dialog_min_width_major = 2131296307;
        public static final int abc_dialog_min_width_minor = 2131296308;
        public static final int abc_dialog_padding_material = 2131296393;
        public static final int abc_dialog_padding_top_material = 2131296394;
        public static final int abc_disabled_alpha_material_dark = 2131296395;
        public static final int abc_disabled_alpha_material_light = 2131296396;
        public static final int abc_dropdownitem_icon_width = 2131296397;
        public static final int abc_dropdownitem_text_padding_left = 2131296398;
        public static final int abc_dropdownitem_text_padding_right = 2131296399;
        public static final int abc_edit_text_inset_bottom_material = 2131296400;
        public static final int abc_edit_text_inset_horizontal_material = 2131296401;
        public static final int abc_edit_text_inset_top_material = 2131296402;
        public static final int abc_floating_window_z = 2131296403;
        public static final int abc_list_item_padding_horizontal_material = 2131296404;
        public static final int abc_panel_menu_list_width = 2131296405;
        public static final int abc_search_view_preferred_width = 2131296406;
        public static final int abc_search_view_text_min_width = 2131296309;
        public static final int abc_seekbar_track_background_height_material = 2131296407;
        public static final int abc_seekbar_track_progress_height_material = 2131296408;
        public static final int abc_select_dialog_padding_start_material = 2131296409;
        public static final int abc_switch_padding = 2131296343;
        public static final int abc_text_size_body_1_material = 2131296410;
        public static final int abc_text_size_body_2_material = 2131296411;
        public static final int abc_text_size_button_material = 2131296412;
        public static final int abc_text_size_caption_material = 2131296413;
        public static final int abc_text_size_display_1_material = 2131296414;
        public static final int abc_text_size_display_2_material = 2131296415;
        public static final int abc_text_size_display_3_material = 2131296416;
        public static final int abc_text_size_display_4_material = 2131296417;
        public static final int abc_text_size_headline_material = 2131296418;
        public static final int abc_text_size_large_material = 2131296419;
        public static final int abc_text_size_medium_material = 2131296420;
        public static final int abc_text_size_menu_material = 2131296421;
        public static final int abc_text_size_small_material = 2131296422;
        public static final int abc_text_size_subhead_material = 2131296423;
        public static final int abc_text_size_subtitle_material_toolbar = 2131296295;
        public static final int abc_text_size_title_material = 2131296424;
        public static final int abc_text_size_title_material_toolbar = 2131296296;
        public static final int about_text_margin = 2131296425;
        public static final int add_manual_tracker_margin = 2131296257;
        public static final int bp_bold_font_size = 2131296345;
        public static final int bp_small_font_size = 2131296346;
        public static final int btn_height = 2131296480;
        public static final int btn_menu_height = 2131296481;
        public static final int btn_menu_width = 2131296482;
        public static final int button_stroke_width = 2131296483;
        public static final int button_text_size_pairing = 2131296484;
        public static final int button_text_size_standard = 2131296485;
        public static final int calendar_right_margin = 2131296347;
        public static final int circle_radius = 2131296489;
        public static final int circle_view_height = 2131296490;
        public static final int close_account_screen_common_padding = 2131296491;
        public static final int customer_care_text_padding_top = 2131296492;
        public static final int dashboard_circle_margin = 2131296493;
        public static final int dashboard_custom_circle_inner = 2131296258;
        public static final int dashboard_custom_circle_outer = 2131296259;
        public static final int dashboard_edit_btn_negtv_margin = 2131296260;
        public static final int dashboard_external_view_animation_offset = 2131296494;
        public static final int dashboard_external_view_base_offset = 2131296495;
        public static final int dashboard_external_view_chart_container_height = 2131296496;
        public static final int dashboard_external_view_height = 2131296497;
        public static final int dashboard_row_bottom_margin = 2131296261;
        public static final int dashboard_sign_label_font_size = 2131296498;
        public static final int dashboard_sign_view_big_size = 2131296499;
        public static final int dashboard_sign_view_normal_size = 2131296500;
        public static final int default_container_padding = 2131296503;
        public static final int default_gap = 2131296504;
        public static final int default_padding_settings_screen = 2131296508;
        public static final int disabled_alpha_material_dark = 2131296538;
        public static final int disabled_alpha_material_light = 2131296539;
        public static final int edit_btn_negative_margin = 2131296262;
        public static final int edit_reading_bottom_bar_height = 2131296540;
        public static final int edit_text_height = 2131296541;
        public static final int edit_text_register_right_margin = 2131296542;
        public static final int edit_view_gap_margin = 2131296543;
        public static final int edittext_width = 2131296544;
        public static final int errorcion_height = 2131296545;
        public static final int errorcion_width = 2131296546;
        public static final int font_icon_large_size = 2131296263;
        public static final int font_icon_manual_tracker = 2131296264;
        public static final int font_size_large = 2131296555;
        public static final int form_padding_default_vertical = 2131296556;
        public static final int general_header_text_size = 2131296348;
        public static final int general_health_border_circle = 2131296265;
        public static final int general_health_goal_text_size = 2131296349;
        public static final int general_health_inner_circle = 2131296266;
        public static final int general_health_outer_circle = 2131296267;
        public static final int general_health_text_size = 2131296268;
        public static final int graph_landscape_right_padding = 2131296557;
        public static final int graph_my_data_padding = 2131296558;
        public static final int graph_my_data_with_list_padding = 2131296559;
        public static final int graph_padding_goal = 2131296560;
        public static final int graph_right_padding = 2131296561;
        public static final int graph_rotate_icon_left_margin = 2131296562;
        public static final int headerbar_height = 2131296350;
        public static final int headerbar_height_no_goal = 2131296351;
        public static final int headers_padding_left = 2131296563;
        public static final int highlight_alpha_material_colored = 2131296564;
        public static final int highlight_alpha_material_dark = 2131296565;
        public static final int highlight_alpha_material_light = 2131296566;
        public static final int image_medium_size = 2131296352;
        public static final int image_small_size = 2131296567;
        public static final int infotext_small_size = 2131296353;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296568;
        public static final int label_line_spacing_forgot_password_string = 2131296571;
        public static final int label_text_size_standard = 2131296572;
        public static final int line_spacing_extra_constant = 2131296573;
        public static final int login_button_text_size = 2131296574;
        public static final int login_container_screen_margin = 2131296354;
        public static final int login_margin_btn_components = 2131296575;
        public static final int login_margin_separator = 2131296576;
        public static final int login_margin_top_from_header = 2131296577;
        public static final int login_margin_top_sign_in_btn = 2131296578;
        public static final int login_welcome_text_size = 2131296579;
        public static final int manual_entry_bg_dimensions = 2131296580;
        public static final int manual_entry_circle_radius = 2131296581;
        public static final int manual_entry_stroke_width = 2131296582;
        public static final int margin_10_dp = 2131296583;
        public static final int margin_11_dp = 2131296584;
        /**
         * margin_15 (2131296585) and margin_15_dp (2131296586) are two separate fields with
         * adjacent numbers. The suffix alone decides which one a caller gets.
         */
        public static final int margin_15 = 2131296585;
        public static final int margin_15_dp = 2131296586;
        public static final int margin_16_dp = 2131296587;
        public static final int margin_20_dp = 2131296588;
        public static final int margin_24_dp = 2131296589;
        public static final int margin_30_dp = 2131296590;
        public static final int margin_40_dp = 2131296591;
        public static final int margin_5_dp = 2131296592;
        public static final int margin_between_form_button = 2131296593;
        public static final int margin_between_password_info_tip_text = 2131296594;
        public static final int margin_elements_standard = 2131296595;
        public static final int margin_large_layout = 2131296596;
        public static final int margin_medium_layout = 2131296597;
        public static final int margin_small_layout = 2131296598;
        public static final int margin_xsmall = 2131296599;
        public static final int nav_drawer_left_margin = 2131296604;
        public static final int nav_drawer_list_item_height = 2131296605;
        public static final int newsfeed_big_font_size = 2131296606;
        public static final int newsfeed_card_action_icon_font_size = 2131296607;
        public static final int newsfeed_card_action_space_size = 2131296608;
        public static final int newsfeed_card_action_title_font_size = 2131296609;
        public static final int newsfeed_card_bookmark_size = 2131296610;
        public static final int newsfeed_card_padding_body = 2131296611;
        public static final int newsfeed_card_padding_feedback = 2131296612;
        public static final int newsfeed_card_padding_feedback_weekly = 2131296613;
        public static final int newsfeed_card_padding_large = 2131296614;
        public static final int newsfeed_card_padding_small = 2131296615;
        public static final int newsfeed_card_shadow_size = 2131296616;
        public static final int newsfeed_card_size_feedback_1_height = 2131296617;
        public static final int newsfeed_card_size_feedback_1_width = 2131296618;
        public static final int newsfeed_card_size_feedback_2_height = 2131296619;
        public static final int newsfeed_card_size_feedback_2_width = 2131296620;
        public static final int newsfeed_card_size_feedback_3_height = 2131296621;
        public static final int newsfeed_card_size_feedback_3_width = 2131296622;
        public static final int newsfeed_card_size_feedback_7_height = 2131296623;
        public static final int newsfeed_card_size_feedback_7_width = 2131296624;
        public static final int newsfeed_card_size_medium_height = 2131296625;
        public static final int newsfeed_card_size_medium_width = 2131296626;
        public static final int newsfeed_card_size_small_height = 2131296627;
        public static final int newsfeed_card_size_small_height_1 = 2131296628;
        public static final int newsfeed_card_size_small_width = 2131296629;
        public static final int newsfeed_card_size_small_width_1 = 2131296630;
        public static final int newsfeed_chart_height = 2131296631;
        public static final int newsfeed_feedback_card_margin = 2131296632;
        public static final int newsfeed_feedback_card_small_margin = 2131296633;
        public static final int newsfeed_header_font_size = 2131296634;
        public static final int newsfeed_large_font_size = 2131296635;
        public static final int newsfeed_medium_font_size = 2131296636;
        public static final int newsfeed_regular_font_size = 2131296637;
        public static final int newsfeed_small_font_size = 2131296638;
        public static final int newsfeed_title_font_size = 2131296639;
        public static final int newsfeed_weekly_feedback_sign_width = 2131296640;
        public static final int no_dimension = 2131296641;
        public static final int notification_large_icon_height = 2131296642;
        public static final int notification_large_icon_width = 2131296643;
        public static final int notification_subtext_size = 2131296644;
        public static final int padding_9_dp = 2131296645;
        public static final int padding_general_health_circle = 2131296270;
        public static final int padding_general_health_row = 2131296271;
        public static final int padding_indicator = 2131296272;
        public static final int padding_label_bottom = 2131296646;
        public static final int padding_label_top = 2131296647;
        public static final int padding_medium_layout = 2131296648;
        public static final int padding_mediumplus_layout = 2131296649;
        public static final int padding_root_container_standard = 2131296650;
        public static final int padding_small_layout = 2131296651;
        public static final int padding_xsmall_layout = 2131296273;
        public static final int padding_xxsmall_layout = 2131296274;
        public static final int padding_xxxsmall_layout = 2131296275;
        public static final int philips_big_item_space = 2131296653;
        /**
         * This field and the next have no initializer. The static block at the end of Dimen gives
         * them 2131296654 and 2131296655, the two numbers between the field declared just above
         * (2131296653) and the one just below (2131296656).
         */
        public static final int philips_content_large_padding;
        public static final int philips_content_padding;
        public static final int philips_content_small_padding = 2131296656;
        public static final int philips_content_xlarge_padding = 2131296657;
        public static final int philips_content_xsmall_padding = 2131296658;
        public static final int philips_content_xxlarge_padding = 2131296659;
        public static final int philips_content_xxsmall_padding = 2131296660;
        public static final int philips_font_action_bar = 2131296661;
        public static final int philips_font_body = 2131296662;
        public static final int philips_font_body_extra_spacing = 2131296663;
        public static final int philips_font_body_large = 2131296664;
        public static final int philips_font_body_large_extra_spacing = 2131296665;
        public static final int philips_font_body_small = 2131296666;
        public static final int philips_font_body_small_extra_spacing = 2131296667;
        public static final int philips_font_body_xsmall = 2131296668;
        public static final int philips_font_body_xsmall_extra_spacing = 2131296669;
        public static final int philips_font_header1 = 2131296670;
        public static final int philips_font_header1_extra_spacing = 2131296671;
        public static final int philips_font_header2 = 2131296672;
        public static final int philips_font_header2_extra_spacing = 2131296673;
        public static final int philips_font_header3 = 2131296674;
        public static final int philips_font_header3_extra_spacing = 2131296675;
        public static final int philips_font_header4 = 2131296676;
        public static final int philips_font_header4_extra_spacing = 2131296677;
        public static final int philips_font_header_large = 2131296678;
        public static final int philips_font_header_large_extra_spacing = 2131296679;
        public static final int philips_font_header_xlarge = 2131296680;
        public static final int philips_font_header_xlarge_extra_spacing = 2131296681;
        public static final int philips_font_link = 2131296682;
        public static final int philips_font_link_extra_spacing = 2131296683;
        public static final int philips_font_link_large = 2131296684;
        public static final int philips_font_link_large_extra_spacing = 2131296685;
        public static final int philips_font_link_small = 2131296686;
        public static final int philips_font_link_small_extra_spacing = 2131296687;
        public static final int philips_font_list_items = 2131296688;
        public static final int philips_font_list_items_extra_spacing = 2131296689;
        public static final int philips_font_list_items_large = 2131296690;
        public static final int philips_font_list_items_large_extra_spacing = 2131296691;
        public static final int philips_font_navigation_bar_title = 2131296692;
        public static final int philips_font_tabbed_navigation = 2131296693;
        public static final int philips_shield_height = 2131296694;
        public static final int philips_small_item_space = 2131296695;
        /**
         * This blank final receives 2131296696 in the static block, the number between the field
         * above (2131296695) and the field below (2131296697).
         */
        public static final int philips_tiny_item_space;
        public static final int philips_toolbar_height = 2131296697;
        public static final int piechart_with_legend_height = 2131296698;
        public static final int piechart_with_legend_separator = 2131296699;
        public static final int profile_common_btn_margin_left_right = 2131296700;
        public static final int profile_common_btn_margin_top_bottom = 2131296701;
        public static final int profile_screen_container_img_padding = 2131296702;
        public static final int profile_screen_container_left_padding = 2131296703;
        public static final int profile_screen_container_padding = 2131296704;
        public static final int profile_screen_logout_padding = 2131296705;
        public static final int regisetration_edittext_font_size = 2131296355;
        public static final int register_consent_button_top_margin = 2131296356;
        public static final int register_next_button_top_margin = 2131296706;
        public static final int register_personalinfo_photo_margin_bottom = 2131296357;
        public static final int register_terms_button_top_margin = 2131296358;
        public static final int register_terms_checkbox_top_margin = 2131296359;
        public static final int register_terms_loremtop_margin = 2131296360;
        public static final int register_terms_size_font_1 = 2131296361;
        public static final int register_terms_size_font_2 = 2131296362;
        public static final int register_terms_size_font_3 = 2131296363;
        public static final int registeration_personalinfo_switch_layout_width = 2131296707;
        public static final int registeration_personalinfo_switch_right_margin = 2131296708;
        public static final int screen_container_margin = 2131296709;
        public static final int seek_bar_separator_width = 2131296710;
        public static final int select_data_streams_margin = 2131296276;
        public static final int separator_height = 2131296277;
        public static final int set_health_goal_general_font = 2131296711;
        public static final int set_health_goal_left_margin = 2131296712;
        public static final int sign_in_again_button_bottom_padding = 2131296713;
        public static final int sign_in_btn_height = 2131296714;
        public static final int space_10_sp = 2131296715;
        public static final int stroke_width = 2131296278;
        public static final int stroke_width_bg_circle = 2131296716;
        public static final int syncing_layout_height = 2131296717;
        public static final int termsandcondition_layout_top_margin = 2131296364;
        public static final int termsandcondition_register_terms_top_margin = 2131296365;
        public static final int termsandcondition_scroll_height = 2131296366;
        public static final int termsandcondition_textview_left_margin = 2131296367;
        public static final int termsandcondition_textview_top_margin = 2131296368;
        public static final int textSize_layout = 2131296718;
        public static final int text_14_size = 2131296719;
        public static final int text_bottom_bar_size = 2131296369;
        public static final int text_dashboard_circle_inner_value = 2131296370;
        public static final int text_line_spacing_4_sp = 2131296720;
        public static final int text_line_spacing_7_sp = 2131296721;
        public static final int text_medium_size = 2131296371;
        public static final int text_size_13 = 2131296722;
        public static final int text_size_17 = 2131296723;
        public static final int text_size_21 = 2131296724;
        public static final int text_size_forget_pwd = 2131296725;
        public static final int text_size_form_header = 2131296726;
        public static final int text_size_form_small = 2131296727;
        public static final int text_size_form_standard = 2131296728;
        public static final int text_size_gender = 2131296279;
        public static final int text_size_large = 2131296729;
        public static final int text_size_manual_tracker_screen = 2131296730;
        public static final int text_size_medium = 2131296731;
        public static final int text_size_mini_moderate = 2131296732;
        public static final int text_size_moderate = 2131296733;
        public static final int text_size_pop_up_button = 2131296734;
        public static final int text_size_setting_detail = 2131296735;
        public static final int text_size_settings_screen = 2131296736;
        public static final int text_size_small = 2131296737;
        public static final int text_size_terms_condition = 2131296738;
        public static final int text_size_very_small = 2131296739;
        public static final int text_small_size = 2131296372;
        public static final int text_spacing = 2131296740;
        public static final int text_subscription_group_size = 2131296373;
        public static final int title_bar_padding = 2131296741;
        public static final int title_bar_text = 2131296742;
        public static final int title_bar_text_height = 2131296374;
        public static final int top_margin_btw_label_edit_text = 2131296743;
        public static final int user_input_button_height = 2131296744;
        public static final int user_input_button_width = 2131296745;
        public static final int video_height = 2131296746;
        public static final int video_width = 2131296747;
        public static final int view_height_56_dp = 2131296748;
        public static final int wearable_button_layout_height = 2131296280;
        public static final int wearable_button_layout_width = 2131296281;
        public static final int wearing_position_margin_height = 2131296282;
        public static final int wearing_position_margin_left_right = 2131296283;
        public static final int wearing_position_margin_top_bottom = 2131296284;
        public static final int wearing_position_margin_width = 2131296285;
        public static final int wearing_postion_margin_button_chest_margin = 2131296286;
        public static final int wearing_postion_margin_button_keychord_margin = 2131296287;
        public static final int wearing_postion_margin_button_waist_margin = 2131296289;
        public static final int wearing_postion_margin_button_wrist_left_bottom = 2131296290;
        public static final int wearing_postion_margin_button_wrist_left_start = 2131296291;
        public static final int wearing_postion_margin_button_wrist_right_margin_right = 2131296292;
        public static final int week_view_day_font = 2131296749;

        static {
            // Runs once, when Dimen is first initialized, which a read of any of its three blank
            // finals triggers. Each line stores one literal, and nothing here depends on any other
            // holder.
            philips_content_large_padding = 2131296654;
            philips_content_padding = 2131296655;
            philips_tiny_item_space = 2131296696;
        }
    }


    // Colour resource IDs.
    public static final class Color {
/**
 * Holder for Android resource ID constants, grouped in nested classes. It has no behaviour beyond
 * the initializer of Color shown below. Every value here must equal the ID that the packaged
 * resource table gives the same name. A mismatched number still compiles, but a lookup then
 * resolves to another colour or fails at run time.
 */
        public static final int abc_background_cache_hint_selector_material_dark = 2131558751;
        public static final int abc_background_cache_hint_selector_material_light = 2131558752;
        public static final int abc_color_highlight_material = 2131558753;
        /**
         * abc_input_method_navigation_guard, and the three abc_search_url_text_ entries with a
         * suffix below it, use 2131558400 to 2131558403. The other abc_ colours use 2131558751 to
         * 2131558760.
         */
        public static final int abc_input_method_navigation_guard = 2131558400;
        public static final int abc_primary_text_disable_only_material_dark = 2131558754;
        public static final int abc_primary_text_disable_only_material_light = 2131558755;
        public static final int abc_primary_text_material_dark = 2131558756;
        public static final int abc_primary_text_material_light = 2131558757;
        public static final int abc_search_url_text = 2131558758;
        public static final int abc_search_url_text_normal = 2131558401;
        public static final int abc_search_url_text_pressed = 2131558402;
        public static final int abc_search_url_text_selected = 2131558403;
        public static final int abc_secondary_text_material_dark = 2131558759;
        public static final int abc_secondary_text_material_light = 2131558760;
        public static final int accent_material_dark = 2131558404;
        public static final int accent_material_light = 2131558405;
        public static final int active_level_list_text_color = 2131558406;
        public static final int active_text_shadow = 2131558407;
        public static final int activity_piechart_with_legend_cycling = 2131558408;
        public static final int activity_piechart_with_legend_other = 2131558409;
        public static final int activity_piechart_with_legend_running = 2131558410;
        public static final int activity_piechart_with_legend_subtitle = 2131558411;
        public static final int activity_piechart_with_legend_type_amount = 2131558412;
        public static final int activity_piechart_with_legend_unit = 2131558413;
        public static final int activity_piechart_with_legend_walking = 2131558414;
        public static final int axisBaseColor = 2131558441;
        public static final int axisLightBaseColor = 2131558442;
        public static final int background_floating_material_dark = 2131558443;
        public static final int background_floating_material_light = 2131558444;
        public static final int background_material_dark = 2131558445;
        public static final int background_material_light = 2131558446;
        public static final int black = 2131558447;
        public static final int blue = 2131558448;
        public static final int blueBackground = 2131558449;
        public static final int blueWithStroke10 = 2131558450;
        public static final int blueWithStroke50 = 2131558451;
        public static final int blue_button_background_disabled = 2131558452;
        public static final int blue_button_background_enabled = 2131558453;
        public static final int blue_button_background_pressed = 2131558454;
        public static final int blue_highlighted = 2131558455;
        public static final int blue_terms_condition_we_will_color = 2131558456;
        public static final int bottom_bg_color = 2131558457;
        public static final int bright_foreground_disabled_material_dark = 2131558458;
        public static final int bright_foreground_disabled_material_light = 2131558459;
        public static final int bright_foreground_inverse_material_dark = 2131558460;
        public static final int bright_foreground_inverse_material_light = 2131558461;
        public static final int bright_foreground_material_dark = 2131558462;
        public static final int bright_foreground_material_light = 2131558463;
        public static final int btnBgColor = 2131558464;
        public static final int button_material_dark = 2131558465;
        public static final int button_material_light = 2131558466;
        public static final int button_text_color = 2131558467;
        public static final int circle_inner_color = 2131558472;
        public static final int circle_outer_color = 2131558473;
        public static final int color_text_grey = 2131558474;
        public static final int color_user_input_button_grey = 2131558475;
        public static final int color_user_input_button_stroke = 2131558476;
        public static final int create_account_bg_color = 2131558494;
        public static final int create_account_stroke_color = 2131558495;
        public static final int darkAqua = 2131558496;
        public static final int darkgrey = 2131558497;
        public static final int dim_foreground_disabled_material_dark = 2131558517;
        public static final int dim_foreground_disabled_material_light = 2131558518;
        public static final int dim_foreground_material_dark = 2131558519;
        public static final int dim_foreground_material_light = 2131558520;
        public static final int edit_reading_bottom_bar_bg = 2131558521;
        public static final int edit_text_color = 2131558522;
        public static final int edit_text_hint_color = 2131558523;
        public static final int edit_text_label_color = 2131558524;
        public static final int edit_text_stroke_selected_color = 2131558525;
        public static final int edit_text_stroke_unselected_color = 2131558526;
        public static final int foreground_material_dark = 2131558527;
        public static final int foreground_material_light = 2131558528;
        public static final int form_background = 2131558529;
        public static final int form_external_view_error = 2131558530;
        public static final int form_gray_color = 2131558531;
        public static final int form_hint_disabled = 2131558532;
        public static final int form_hint_enabled = 2131558533;
        public static final int form_label_disabled = 2131558534;
        public static final int form_label_enabled = 2131558535;
        public static final int form_light_background = 2131558536;
        public static final int form_row_background_disabled = 2131558537;
        public static final int form_row_background_enabled = 2131558538;
        public static final int form_row_bright_transparent = 2131558539;
        public static final int form_row_error_background = 2131558540;
        public static final int form_row_error_border = 2131558541;
        public static final int form_row_error_label = 2131558542;
        public static final int form_separator_disabled = 2131558543;
        public static final int form_separator_enabled = 2131558544;
        public static final int form_unit_disabled = 2131558545;
        public static final int form_unit_enabled = 2131558546;
        public static final int form_value_disabled = 2131558547;
        public static final int form_value_enabled = 2131558548;
        public static final int graphBaseColor = 2131558549;
        public static final int green = 2131558550;
        public static final int grey = 2131558551;
        public static final int grey_button_background_disabled = 2131558552;
        public static final int guides_text_color = 2131558553;
        public static final int health_score_color = 2131558554;
        public static final int help_row_bg_color = 2131558555;
        public static final int highlighted_text_material_dark = 2131558556;
        public static final int highlighted_text_material_light = 2131558557;
        public static final int hint_foreground_material_dark = 2131558558;
        public static final int hint_foreground_material_light = 2131558559;
        public static final int label_grey_disabled = 2131558560;
        public static final int label_grey_enabled = 2131558561;
        public static final int label_text_color = 2131558562;
        public static final int lightBlueBackground = 2131558563;
        public static final int material_blue_grey_800 = 2131558564;
        public static final int material_blue_grey_900 = 2131558565;
        public static final int material_blue_grey_950 = 2131558566;
        public static final int material_deep_teal_200 = 2131558567;
        public static final int material_deep_teal_500 = 2131558568;
        public static final int material_grey_100 = 2131558569;
        public static final int material_grey_300 = 2131558570;
        public static final int material_grey_50 = 2131558571;
        public static final int material_grey_600 = 2131558572;
        public static final int material_grey_800 = 2131558573;
        public static final int material_grey_850 = 2131558574;
        public static final int material_grey_900 = 2131558575;
        public static final int my_target_list_item_bg = 2131558576;
        public static final int my_target_list_item_text_color = 2131558577;
        public static final int navigationDrawerFontColor = 2131558578;
        public static final int newsfeed_card_action = 2131558579;
        public static final int newsfeed_card_action_selected = 2131558580;
        public static final int newsfeed_card_background = 2131558581;
        public static final int newsfeed_card_bookmark_color = 2131558582;
        public static final int newsfeed_card_font_color_body_grey = 2131558583;
        public static final int newsfeed_card_font_color_grey = 2131558584;
        public static final int newsfeed_card_font_color_link = 2131558585;
        public static final int newsfeed_card_shadow = 2131558586;
        public static final int newsfeed_header_button_normal_color = 2131558587;
        public static final int newsfeed_header_button_selected_color = 2131558588;
        public static final int newsfeed_header_font_color = 2131558589;
        public static final int newsfeed_header_split_color = 2131558590;
        public static final int onset_latency_color = 2131558591;
        public static final int philips_aux_blue = 2131558592;
        public static final int philips_aux_blue_thermometer = 2131558593;
        public static final int philips_aux_blue_thermometer_gradient = 2131558594;
        public static final int philips_aux_dark_blue = 2131558595;
        public static final int philips_aux_green = 2131558596;
        public static final int philips_aux_green_thermometer_gradient = 2131558597;
        public static final int philips_aux_light_blue = 2131558598;
        public static final int philips_aux_light_green = 2131558599;
        public static final int philips_aux_light_green2 = 2131558600;
        public static final int philips_aux_orange = 2131558601;
        public static final int philips_aux_orange_thermometer_gradient = 2131558602;
        public static final int philips_aux_purple_thermometer = 2131558603;
        public static final int philips_aux_purple_thermometer_gradient = 2131558604;
        public static final int philips_aux_red = 2131558605;
        public static final int philips_aux_yellow = 2131558606;
        public static final int philips_black = 2131558607;
        public static final int philips_black_alpha_20 = 2131558608;
        public static final int philips_black_alpha_30 = 2131558609;
        public static final int philips_black_alpha_80 = 2131558610;
        public static final int philips_bright_aqua = 2131558611;
        public static final int philips_bright_blue = 2131558612;
        public static final int philips_bright_blue_alpha_20 = 2131558613;
        public static final int philips_bright_green = 2131558614;
        public static final int philips_bright_orange = 2131558615;
        public static final int philips_bright_pink = 2131558616;
        public static final int philips_bright_purple = 2131558617;
        public static final int philips_dark_aqua = 2131558618;
        public static final int philips_dark_blue = 2131558619;
        public static final int philips_dark_green = 2131558620;
        public static final int philips_dark_orange = 2131558621;
        public static final int philips_dark_pink = 2131558622;
        public static final int philips_dark_purple = 2131558623;
        public static final int philips_enricher_1 = 2131558624;
        public static final int philips_enricher_2 = 2131558625;
        public static final int philips_enricher_3 = 2131558626;
        public static final int philips_enricher_4 = 2131558627;
        public static final int philips_enricher_5 = 2131558628;
        public static final int philips_enricher_6 = 2131558629;
        public static final int philips_enricher_7 = 2131558630;
        public static final int philips_font_body = 2131558631;
        public static final int philips_font_header = 2131558632;
        public static final int philips_font_link = 2131558633;
        public static final int philips_group_blue_1 = 2131558634;
        public static final int philips_group_blue_2 = 2131558635;
        public static final int philips_group_blue_3 = 2131558636;
        public static final int philips_group_blue_4 = 2131558637;
        public static final int philips_group_blue_5 = 2131558638;
        public static final int philips_light_aqua = 2131558639;
        public static final int philips_light_blue = 2131558640;
        public static final int philips_light_green = 2131558641;
        public static final int philips_light_orange = 2131558642;
        public static final int philips_light_pink = 2131558643;
        public static final int philips_light_purple = 2131558644;
        public static final int philips_red = 2131558645;
        public static final int philips_tutorial_bg = 2131558646;
        public static final int philips_very_dark_aqua = 2131558647;
        public static final int philips_very_dark_blue = 2131558648;
        public static final int philips_very_dark_blue_alpha_15 = 2131558649;
        public static final int philips_very_dark_green = 2131558650;
        public static final int philips_very_dark_orange = 2131558651;
        public static final int philips_very_dark_pink = 2131558652;
        public static final int philips_very_dark_purple = 2131558653;
        public static final int philips_very_light_aqua = 2131558654;
        public static final int philips_very_light_blue = 2131558655;
        public static final int philips_very_light_green = 2131558656;
        public static final int philips_very_light_orange = 2131558657;
        public static final int philips_very_light_pink = 2131558658;
        public static final int philips_very_light_purple = 2131558659;
        /**
         * This is a blank final with no initializer, unlike every other field. It is not a
         * constant variable in the Java sense, for three reasons. It is read from Color at run
         * time instead of being copied into callers. It cannot be used as a switch case label or
         * an annotation value. Reading it triggers initialization of Color. Giving it an
         * initializer here while the static block also assigns it would not compile, because a
         * final field may be assigned only once.
         */
        public static final int philips_white;
        public static final int philips_white_alpha_15 = 2131558661;
        public static final int pie_chart_accent_color = 2131558662;
        public static final int pie_chart_center_circle_color = 2131558663;
        public static final int pie_chart_empty_values_color = 2131558664;
        public static final int piechart_with_legend_carbohydrate = 2131558665;
        public static final int piechart_with_legend_fat = 2131558666;
        public static final int piechart_with_legend_protein = 2131558667;
        public static final int piechart_with_legend_sodium = 2131558668;
        public static final int piechart_with_legend_sugar = 2131558669;
        public static final int primary_dark_material_dark = 2131558670;
        public static final int primary_dark_material_light = 2131558671;
        public static final int primary_material_dark = 2131558672;
        public static final int primary_material_light = 2131558673;
        public static final int primary_text_default_material_dark = 2131558674;
        public static final int primary_text_default_material_light = 2131558675;
        public static final int primary_text_disabled_material_dark = 2131558676;
        public static final int primary_text_disabled_material_light = 2131558677;
        public static final int red = 2131558678;
        public static final int registeration_edittextview_color = 2131558679;
        public static final int registeration_edittextviewhint_color = 2131558680;
        public static final int registeration_textview_color = 2131558681;
        public static final int ripple_material_dark = 2131558682;
        public static final int ripple_material_light = 2131558683;
        public static final int rowTextColor = 2131558684;
        public static final int rowTextColorWithOpacity = 2131558685;
        public static final int secondary_text_default_material_dark = 2131558686;
        public static final int secondary_text_default_material_light = 2131558687;
        public static final int secondary_text_disabled_material_dark = 2131558688;
        public static final int secondary_text_disabled_material_light = 2131558689;
        public static final int sign_in_btn_stroke_color = 2131558690;
        public static final int sign_manual_input_background = 2131558691;
        public static final int sign_manual_input_circle_background = 2131558692;
        public static final int sign_manual_input_circle_stroke = 2131558693;
        public static final int sign_view_background = 2131558694;
        public static final int sign_view_feedback_green = 2131558695;
        public static final int sign_view_feedback_green_alpha_15 = 2131558696;
        public static final int sign_view_feedback_orange = 2131558697;
        public static final int sign_view_feedback_orange_alpha_15 = 2131558698;
        public static final int sign_view_feedback_red = 2131558699;
        public static final int sign_view_feedback_red_alpha_15 = 2131558700;
        public static final int sign_view_insight_stroke_color = 2131558701;
        public static final int sign_view_insight_text_color = 2131558702;
        public static final int sign_view_shadow = 2131558703;
        public static final int sign_view_stroke = 2131558704;
        /**
         * signin_text_color is 2131558769, out of step with sign_view_stroke above (2131558704)
         * and sleep_duration_color below (2131558705), which are consecutive. By number it belongs
         * with switch_thumb_material_dark and _light further down, at 2131558770 and 2131558771.
         */
        public static final int signin_text_color = 2131558769;
        public static final int sleep_duration_color = 2131558705;
        public static final int sleep_phase_deep = 2131558706;
        public static final int sleep_phase_interupt = 2131558707;
        public static final int sleep_phase_label_color = 2131558708;
        public static final int sleep_phase_light = 2131558709;
        public static final int sleep_phase_rem = 2131558710;
        public static final int swipe_color_1 = 2131558711;
        public static final int swipe_color_2 = 2131558712;
        public static final int swipe_color_3 = 2131558713;
        public static final int swipe_color_4 = 2131558714;
        public static final int switch_thumb_disabled_material_dark = 2131558715;
        public static final int switch_thumb_disabled_material_light = 2131558716;
        public static final int switch_thumb_material_dark = 2131558770;
        public static final int switch_thumb_material_light = 2131558771;
        public static final int switch_thumb_normal_material_dark = 2131558717;
        public static final int switch_thumb_normal_material_light = 2131558718;
        public static final int tabBgColor = 2131558719;
        public static final int terms_condition_text_color = 2131558720;
        public static final int test_common = 2131558721;
        public static final int trackerball_major = 2131558722;
        public static final int trackerball_minor = 2131558723;
        public static final int transparent = 2131558724;
        public static final int transparent_button_background_disabled = 2131558725;
        public static final int transparent_button_background_enabled = 2131558726;
        public static final int transparent_button_background_pressed = 2131558727;
        public static final int wearable_button_deselected = 2131558736;
        public static final int wearable_button_selected = 2131558737;
        public static final int week_view_circle_blue = 2131558738;
        public static final int week_view_circle_green = 2131558739;
        public static final int week_view_circle_orange = 2131558740;
        public static final int week_view_circle_red = 2131558741;
        public static final int week_view_circle_transparent_blue = 2131558742;
        public static final int week_view_title_color = 2131558743;
        public static final int white = 2131558744;
        public static final int whiteWithOpacity = 2131558745;
        public static final int whiteWithOpacity20 = 2131558746;
        public static final int zone1 = 2131558747;
        public static final int zone2 = 2131558748;
        public static final int zone3 = 2131558749;
        public static final int zone4 = 2131558750;

        static {
            // This is the only assignment of philips_white and runs once, when Color is
            // initialized. Its number fills the slot between philips_very_light_purple and
            // philips_white_alpha_15 in the main run. Keep it equal to the resource table's ID for
            // that name, just like the initialized fields.
            philips_white = 2131558660;
        }
    }


    /**
     * Holds attribute IDs, all as constants and with no static block. Reading any of them never
     * initializes Attr, and every caller keeps its own copy of the numbers, so a changed value
     * here reaches a caller only when that caller is recompiled.
     */
    public static final class Attr {
        public static final int accent_color = 2130772356;
        public static final int accent_factor = 2130772357;
        public static final int actionBarDivider = 2130772049;
        public static final int actionBarItemBackground = 2130772050;
        public static final int actionBarPopupTheme = 2130772043;
        public static final int actionBarSize = 2130772048;
        public static final int actionBarSplitStyle = 2130772045;
        public static final int actionBarStyle = 2130772044;
        public static final int actionBarTabBarStyle = 2130772039;
        public static final int actionBarTabStyle = 2130772038;
        public static final int actionBarTabTextStyle = 2130772040;
        public static final int actionBarTheme = 2130772046;
        public static final int actionBarWidgetTheme = 2130772047;
        public static final int actionButtonStyle = 2130772075;
        public static final int actionDropDownStyle = 2130772071;
        public static final int actionLayout = 2130772328;
        public static final int actionMenuTextAppearance = 2130772051;
        public static final int actionMenuTextColor = 2130772052;
        public static final int actionModeBackground = 2130772055;
        public static final int actionModeCloseButtonStyle = 2130772054;
        public static final int actionModeCloseDrawable = 2130772057;
        public static final int actionModeCopyDrawable = 2130772059;
        public static final int actionModeCutDrawable = 2130772058;
        public static final int actionModeFindDrawable = 2130772063;
        public static final int actionModePasteDrawable = 2130772060;
        public static final int actionModePopupWindowStyle = 2130772065;
        public static final int actionModeSelectAllDrawable = 2130772061;
        public static final int actionModeShareDrawable = 2130772062;
        public static final int actionModeSplitBackground = 2130772056;
        public static final int actionModeStyle = 2130772053;
        public static final int actionModeWebSearchDrawable = 2130772064;
        public static final int actionOverflowButtonStyle = 2130772041;
        public static final int actionOverflowMenuStyle = 2130772042;
        public static final int actionProviderClass = 2130772330;
        public static final int actionViewClass = 2130772329;
        public static final int activityChooserViewStyle = 2130772083;
        public static final int alertDialogButtonGroupStyle = 2130772118;
        public static final int alertDialogCenterButtons = 2130772119;
        public static final int alertDialogStyle = 2130772117;
        public static final int alertDialogTheme = 2130772120;
        public static final int alignmentMode = 2130772296;
        public static final int allowStacking = 2130772216;
        public static final int arrowHeadLength = 2130772270;
        public static final int arrowShaftLength = 2130772271;
        public static final int autoCompleteTextViewStyle = 2130772125;
        public static final int background = 2130771997;
        public static final int backgroundColor = 2130772318;
        public static final int backgroundSplit = 2130771999;
        public static final int backgroundStacked = 2130771998;
        public static final int backgroundTint = 2130772474;
        public static final int backgroundTintMode = 2130772475;
        public static final int barLength = 2130772272;
        public static final int bgcolor = 2130772258;
        public static final int border_color = 2130772229;
        public static final int border_width = 2130772228;
        public static final int borderlessButtonStyle = 2130772080;
        public static final int bpm_profile_number = 2130772462;
        public static final int buttonBarButtonStyle = 2130772077;
        public static final int buttonBarNegativeButtonStyle = 2130772123;
        public static final int buttonBarNeutralButtonStyle = 2130772124;
        public static final int buttonBarPositiveButtonStyle = 2130772122;
        public static final int buttonBarStyle = 2130772076;
        public static final int buttonPanelSideLayout = 2130772018;
        public static final int buttonStyle = 2130772126;
        public static final int buttonStyleSmall = 2130772127;
        public static final int buttonTint = 2130772250;
        public static final int buttonTintMode = 2130772251;
        public static final int checkboxDescriptionText = 2130772460;
        public static final int checkboxIcon = 2130772459;
        public static final int checkboxStyle = 2130772128;
        public static final int checked = 2130772461;
        public static final int checkedTextViewStyle = 2130772129;
        public static final int circle_label = 2130772274;
        public static final int circle_size = 2130772275;
        public static final int clickableText = 2130772335;
        public static final int closeIcon = 2130772375;
        public static final int closeItemLayout = 2130772013;
        public static final int collapseContentDescription = 2130772446;
        public static final int collapseIcon = 2130772445;
        public static final int color = 2130772266;
        public static final int colorAccent = 2130772110;
        public static final int colorButtonNormal = 2130772114;
        public static final int colorControlActivated = 2130772112;
        public static final int colorControlHighlight = 2130772113;
        public static final int colorControlNormal = 2130772111;
        public static final int colorPrimary = 2130772108;
        public static final int colorPrimaryDark = 2130772109;
        public static final int colorSwitchThumbNormal = 2130772115;
        public static final int columnCount = 2130772294;
        public static final int columnOrderPreserved = 2130772298;
        public static final int commitIcon = 2130772380;
        public static final int contentInsetEnd = 2130772008;
        public static final int contentInsetLeft = 2130772009;
        public static final int contentInsetRight = 2130772010;
        public static final int contentInsetStart = 2130772007;
        public static final int controlBackground = 2130772116;
        public static final int customNavigationLayout = 2130772000;
        public static final int defaultIcon = 2130772316;
        public static final int defaultPercentageOnFocus = 2130772352;
        public static final int defaultQueryHint = 2130772374;
        public static final int defaultStringOnFocus = 2130772392;
        public static final int defaultValueOnFocus = 2130772346;
        public static final int defaultWeightInKgOnFocus = 2130772482;
        public static final int dialogPreferredPadding = 2130772069;
        public static final int dialogTheme = 2130772068;
        public static final int displayOptions = 2130771990;
        public static final int divider = 2130771996;
        public static final int dividerHorizontal = 2130772082;
        public static final int dividerPadding = 2130772312;
        public static final int dividerVertical = 2130772081;
        public static final int drawableSize = 2130772268;
        public static final int drawerArrowStyle = 2130771971;
        public static final int dropDownListViewStyle = 2130772100;
        public static final int dropdownListPreferredItemHeight = 2130772072;
        public static final int editTextBackground = 2130772089;
        public static final int editTextColor = 2130772088;
        public static final int editTextStyle = 2130772130;
        public static final int elevation = 2130772011;
        public static final int emptyArcColor = 2130772456;
        public static final int empty_values_color = 2130772355;
        public static final int expandActivityOverflowButtonDrawable = 2130772015;
        public static final int filledArcColor = 2130772457;
        public static final int firstLabelText = 2130772358;
        public static final int fontFace = 2130772322;
        public static final int fontPath = 2130771972;
        public static final int fontName = 2130772260;
        public static final int font_icon = 2130772208;
        /**
         * The ten form entries from here to formValueStyle take 2130771973 to 2130771982 in
         * declaration order. They follow fontPath (2130771972) and drawerArrowStyle (2130771971),
         * and height (2130771983) continues the run.
         */
        public static final int formDatePickerStyle = 2130771973;
        public static final int formHeaderLabelStyle = 2130771974;
        public static final int formLabelStyle = 2130771975;
        public static final int formRadioStyle = 2130771976;
        public static final int formRowErrorStyle = 2130771977;
        public static final int formRowSeparatorStyle = 2130771978;
        public static final int formRowStyle = 2130771979;
        public static final int formStyle = 2130771980;
        public static final int formUnitStyle = 2130771981;
        public static final int formValueStyle = 2130771982;
        public static final int gapBetweenBars = 2130772269;
        public static final int goIcon = 2130772376;
        public static final int header_font_icon = 2130772306;
        public static final int header_label = 2130772285;
        public static final int header_text = 2130772307;
        public static final int height = 2130771983;
        public static final int hideOnContentScroll = 2130772006;
        public static final int homeAsUpIndicator = 2130772074;
        public static final int homeLayout = 2130772001;
        public static final int icon = 2130771994;
        public static final int iconifiedByDefault = 2130772372;
        public static final int imageButtonStyle = 2130772090;
        public static final int indeterminateProgressStyle = 2130772003;
        public static final int info_subtitle = 2130772465;
        public static final int info_title = 2130772464;
        public static final int initialActivityCount = 2130772014;
        public static final int inner_circle_color = 2130772353;
        public static final int inner_circle_radius_factor = 2130772354;
        public static final int isCurveProgressPointer = 2130772458;
        public static final int isLightTheme = 2130771984;
        public static final int isOnBackground = 2130772388;
        public static final int isStroke = 2130772259;
        public static final int itemPadding = 2130772005;
        public static final int item_checked = 2130772210;
        public static final int item_text = 2130772209;
        public static final int label = 2130772286;
        public static final int layout = 2130772371;
        public static final int layoutManager = 2130772365;
        /**
         * The layout_ attributes are declared in name order, but their numbers put the row entries
         * first. layout_row is 2130772299, layout_rowSpan 2130772300 and layout_rowWeight
         * 2130772301, and then layout_column through layout_gravity run from 2130772302 to
         * 2130772305.
         */
        public static final int layout_column = 2130772302;
        public static final int layout_columnSpan = 2130772303;
        public static final int layout_columnWeight = 2130772304;
        public static final int layout_gravity = 2130772305;
        public static final int layout_row = 2130772299;
        public static final int layout_rowSpan = 2130772300;
        public static final int layout_rowWeight = 2130772301;
        public static final int linkType = 2130772336;
        public static final int listChoiceBackgroundIndicator = 2130772107;
        public static final int listDividerAlertDialog = 2130772070;
        public static final int listItemLayout = 2130772022;
        public static final int listLayout = 2130772019;
        public static final int listPopupWindowStyle = 2130772101;
        public static final int listPreferredItemHeight = 2130772095;
        public static final int listPreferredItemHeightLarge = 2130772097;
        public static final int listPreferredItemHeightSmall = 2130772096;
        public static final int listPreferredItemPaddingLeft = 2130772098;
        public static final int listPreferredItemPaddingRight = 2130772099;
        public static final int logo = 2130771995;
        public static final int logoDescription = 2130772449;
        public static final int majorTextRelativeSize = 2130772452;
        public static final int manualEntryTextColor = 2130772320;
        public static final int manualEntryTextSize = 2130772321;
        public static final int manual_link = 2130772364;
        public static final int maxButtonHeight = 2130772444;
        public static final int maxLimit = 2130772324;
        public static final int measureWithLargestChild = 2130772310;
        public static final int metricsText = 2130772360;
        public static final int minDateLimitInYears = 2130772262;
        /**
         * minLimit (2130772323) is one below maxLimit (2130772324), which is declared earlier. As
         * in the integer holder, comparing these fields compares IDs only.
         */
        public static final int minLimit = 2130772323;
        public static final int minTextSize = 2130772211;
        public static final int minorTextRelativeSize = 2130772453;
        public static final int mode = 2130772387;
        public static final int monthly_view_header_font_size = 2130772332;
        public static final int monthly_view_inner_horizontal_padding = 2130772334;
        public static final int monthly_view_inner_vertical_padding = 2130772333;
        public static final int multiChoiceItemLayout = 2130772020;
        public static final int navigationContentDescription = 2130772448;
        public static final int navigationIcon = 2130772447;
        public static final int navigationMode = 2130771989;
        public static final int orientation = 2130772292;
        public static final int overlapAnchor = 2130772361;
        public static final int paddingEnd = 2130772472;
        public static final int paddingStart = 2130772471;
        public static final int panelBackground = 2130772104;
        public static final int panelMenuListTheme = 2130772106;
        public static final int panelMenuListWidth = 2130772105;
        /**
         * The four password_ attributes take 2130772347 to 2130772350 in the order label,
         * confirm_label, hint, confirm_hint. That is neither alphabetical order nor their
         * declaration order.
         */
        public static final int password_confirm_hint = 2130772350;
        public static final int password_confirm_label = 2130772348;
        public static final int password_hint = 2130772349;
        public static final int password_label = 2130772347;
        public static final int popupMenuStyle = 2130772086;
        public static final int popupTheme = 2130772012;
        public static final int popupWindowStyle = 2130772087;
        public static final int precision = 2130772212;
        public static final int preserveIconSpacing = 2130772331;
        public static final int progressBarPadding = 2130772004;
        public static final int progressBarPointerSizeRelativeToRadius = 2130772455;
        public static final int progressBarRelativeRadius = 2130772454;
        public static final int progressBarStyle = 2130772002;
        public static final int queryBackground = 2130772382;
        public static final int queryHint = 2130772373;
        public static final int quick_guide_link = 2130772363;
        public static final int radioButtonStyle = 2130772131;
        public static final int ratingBarStyle = 2130772132;
        public static final int reverseLayout = 2130772367;
        public static final int rowCount = 2130772293;
        public static final int rowOrderPreserved = 2130772297;
        public static final int scale_profile_number = 2130772463;
        public static final int searchHintIcon = 2130772378;
        public static final int searchIcon = 2130772377;
        public static final int searchViewStyle = 2130772094;
        public static final int secondLabelText = 2130772359;
        public static final int seekBarStyle = 2130772135;
        public static final int selectableItemBackground = 2130772078;
        public static final int selectableItemBackgroundBorderless = 2130772079;
        public static final int showAsAction = 2130772327;
        public static final int showDividers = 2130772311;
        public static final int showSeparator = 2130772282;
        public static final int showText = 2130772399;
        public static final int singleChoiceItemLayout = 2130772021;
        public static final int sizeToFit = 2130772213;
        public static final int spanCount = 2130772366;
        public static final int spinBars = 2130772267;
        public static final int spinnerDropDownItemStyle = 2130772073;
        public static final int spinnerStyle = 2130772136;
        public static final int splitTrack = 2130772398;
        public static final int stackFromEnd = 2130772368;
        public static final int state_above_anchor = 2130772362;
        public static final int stepCounter = 2130772325;
        public static final int strokColor = 2130772319;
        public static final int submitBackground = 2130772383;
        public static final int subtitle = 2130771991;
        public static final int subtitleTextAppearance = 2130772438;
        public static final int subtitleTextColor = 2130772451;
        public static final int subtitleTextStyle = 2130771993;
        public static final int suggestionRowLayout = 2130772381;
        public static final int switchMinWidth = 2130772396;
        public static final int switchPadding = 2130772397;
        public static final int switchStyle = 2130772137;
        public static final int switchTextAppearance = 2130772395;
        public static final int terms = 2130772416;
        public static final int textAllCaps = 2130772027;
        public static final int textAppearanceLargePopupMenu = 2130772066;
        public static final int textAppearanceListItem = 2130772102;
        public static final int textAppearanceListItemSmall = 2130772103;
        public static final int textAppearanceSearchResultSubtitle = 2130772092;
        public static final int textAppearanceSearchResultTitle = 2130772091;
        public static final int textAppearanceSmallPopupMenu = 2130772067;
        public static final int textColorAlertDialogListItem = 2130772121;
        public static final int textColorSearchUrl = 2130772093;
        /**
         * theme (2130772473) sits by number with paddingStart (2130772471), paddingEnd
         * (2130772472), backgroundTint (2130772474) and backgroundTintMode (2130772475), although
         * it is declared far from them.
         */
        public static final int theme = 2130772473;
        public static final int thickness = 2130772273;
        public static final int thumbTextPadding = 2130772394;
        public static final int tickIcon = 2130772317;
        public static final int title = 2130771987;
        public static final int titleMarginBottom = 2130772443;
        public static final int titleMarginEnd = 2130772441;
        public static final int titleMarginStart = 2130772440;
        public static final int titleMarginTop = 2130772442;
        public static final int titleMargins = 2130772439;
        public static final int titleTextAppearance = 2130772437;
        public static final int titleTextColor = 2130772450;
        public static final int titleTextStyle = 2130771992;
        public static final int toolbarNavigationButtonStyle = 2130772085;
        public static final int toolbarStyle = 2130772084;
        public static final int track = 2130772393;
        public static final int tracker_image = 2130772467;
        public static final int tracker_name = 2130772466;
        public static final int uiFormat = 2130772261;
        public static final int unitFactory = 2130772287;
        public static final int useDefaultMargins = 2130772295;
        public static final int validationPercentageMessage = 2130772351;
        public static final int validationPresentationExternalViewID = 2130772284;
        public static final int validationPresentationStrategy = 2130772283;
        /**
         * validationRangeMax (2130772343) is declared before validationRangeMessage (2130772345)
         * and validationRangeMin (2130772344). By number, the order is Max, Min, Message.
         */
        public static final int validationRangeMax = 2130772343;
        public static final int validationRangeMessage = 2130772345;
        public static final int validationRangeMin = 2130772344;
        public static final int validationRegexp = 2130772390;
        public static final int validationRegexpMessage = 2130772391;
        public static final int value = 2130772326;
        public static final int values = 2130772288;
        public static final int voiceIcon = 2130772379;
        public static final int windowActionBar = 2130772028;
        public static final int windowActionBarOverlay = 2130772030;
        public static final int windowActionModeOverlay = 2130772031;
        public static final int windowFixedHeightMajor = 2130772035;
        public static final int windowFixedHeightMinor = 2130772033;
        public static final int windowFixedWidthMajor = 2130772032;
        public static final int windowFixedWidthMinor = 2130772034;
        public static final int windowMinWidthMajor = 2130772036;
        public static final int windowMinWidthMinor = 2130772037;
        /**
         * The window entries run from 2130772028 to 2130772037 in an order unrelated to their
         * declaration. windowActionBar is 2130772028, windowNoTitle here is 2130772029, and
         * windowMinWidthMinor ends the run at 2130772037.
         */
        public static final int windowNoTitle = 2130772029;
    }
}
