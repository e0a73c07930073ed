package com.philips.moonshot.food_logging;

/**
 * Holds int identifiers in two nested groups, id and dimen, as public static final fields. Most of
 * them are compile-time constants, so their values are copied into any class that reads them when
 * that class is compiled. Changing one of those values here does not reach classes that were
 * compiled earlier until they are recompiled.
 */
public final class FoodLoggingResources {

    /**
     * Identifier values in this group are spread over several ranges. Fields with an initializer
     * on their own line are constants. Fields declared without a value are blank finals, which the
     * static block at the end of this class assigns exactly once.
     */
    public static final class id {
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
         * A blank final, assigned in the static block below. A field like this is not a constant
         * expression, so callers read it at run time instead of copying it in. It also cannot
         * appear as a case label in a switch, whereas the fields with inline initializers can.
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
         * A blank final like bottom_button. It must be assigned exactly once in the static block
         * below. Adding an initializer here as well, or dropping its assignment there, fails
         * compilation.
         */
        public static final int container;
        public static final int contentPanel = 2131624043;
        public static final int cancel_screen_option = 2131624911;
        public static final int center_horizontal = 2131623974;
        public static final int center_vertical = 2131623975;
        public static final int change_password_save = 2131624908;
        public static final int country_of_residence = 2131624200;
        public static final int country_of_residence_field = 2131624201;
        public static final int country_of_residence_spinner = 2131624202;
        public static final int current_password_element = 2131624120;
        public static final int custom = 2131624049;
        public static final int customPanel = 2131624048;
        public static final int custom_profile_user_image = 2131624692;
        public static final int custom_profile_user_name = 2131624693;
        public static final int decor_content_parent = 2131624057;
        public static final int default_activity_button = 2131624033;
        /**
         * A blank final, assigned in the static block below.
         */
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
        public static final int diary_meal_row_iv = 2131624547;
        /**
         * This and the next two diary_meal_row fields are blank finals. Their values come from the
         * static block, not from this declaration.
         */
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
         * From here to fragment_food_logging_search_two_line_cell_secondary every field is a blank
         * final. All of them take their values from the static block, so code that switches on
         * view identifiers cannot use them as case labels.
         */
        public static final int food_chart;
        public static final int food_diary_chart_nutrition;
        public static final int food_diary_ib_calendar;
        public static final int food_diary_rv_meals;
        public static final int food_diary_tv_date;
        public static final int food_item_base_btn_bottom;
        public static final int food_item_base_btn_top;
        public static final int food_item_base_chart_nutrition;
        public static final int food_item_base_content;
        public static final int food_item_base_progress_bar;
        public static final int food_item_base_serving_picker;
        public static final int food_item_base_tv_name;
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
         * Blank final, assigned in the static block below.
         */
        public static final int fragment_food_logging_search_two_line_cell_primary;
        public static final int fragment_food_logging_search_two_line_cell_secondary;
        public static final int header_item_icon = 2131624764;
        public static final int header_item_text = 2131624765;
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
        /**
         * This and meal_part_list_view_header are blank finals, assigned in the static block
         * below.
         */
        public static final int meal_part_linear_layout;
        public static final int meal_part_list_view_header;
        public static final int media_actions = 2131624802;
        public static final int menu_confirm_item = 2131624910;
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
         * The name is used as declared. Any code or layout that refers to this identifier uses
         * this exact spelling.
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
         * The last blank final in this group. The static block must assign it like the others, or
         * the class does not compile.
         */
        public static final int top_button;
        public static final int tracker_background = 2131624648;
        public static final int txtForgotPswd = 2131624210;

        public static final int fragment_container = 2131624136;
        public static final int toolbar = 2131624112;
        public static final int toolbarShadow = 2131624116;
        public static final int up = 2131623951;
        public static final int update_acc_refresh_layout = 2131624337;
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
            // Runs once, when the id class is first initialized, which is the first time code
            // reads one of these blank finals. The constants above are already fixed at compile
            // time, so the order of these assignments has no effect on them. Each blank final
            // needs exactly one assignment here. A field that is missing or assigned twice is a
            // compile error.
            bottom_button = 2131624665;
            container = 2131624607;
            delete_btn = 2131624606;
            diary_meal_row_tv_calories = 2131624548;
            diary_meal_row_tv_items = 2131624549;
            diary_meal_row_tv_name = 2131624546;
            // The food group is assigned in the same order it is declared. Keeping that order
            // makes it easy to check that every blank final has its one assignment.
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
     * Int identifiers in a separate range from the id group. As in id, most fields are constants
     * and two are blank finals set by this group's own static block.
     */
    public static final class dimen {
        public static final int abc_config_activityDefaultDur = 2131361801;
        public static final int abc_config_activityShortDur = 2131361802;
        public static final int abc_max_action_buttons = 2131361797;
        public static final int cancel_button_image_alpha = 2131361814;
        public static final int default_sedentary_time = 2131361816;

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
        /**
         * The names in this range are kept as declared. Any code that looks these fields up must
         * use the same spelling.
         */
        public static final int registeration_personalinfo_switch_weight = 2131361846;

        public static final int registeration_termsandconditions_scroll_weight = 2131361847;
        public static final int registeration_termsandconditions_wewill_weight = 2131361848;
        public static final int registeration_termsandconditions_wewillnever_weight = 2131361849;
        public static final int secret_question_max_length = 2131361850;
        /**
         * This and serving_multiplier_int_min_value are blank finals. They are set in the static
         * block below, so they are read at run time and cannot be used as switch case labels.
         */
        public static final int serving_multiplier_int_max_value;
        public static final int serving_multiplier_int_min_value;
        public static final int slide_anim_duration = 2131361853;

        public static final int status_bar_notification_info_maxnum = 2131361854;

        static {
            // Runs when the dimen class is first initialized, independently of the id class's
            // static block. Each of the two blank finals is assigned exactly once here.
            serving_multiplier_int_max_value = 2131361851;
            serving_multiplier_int_min_value = 2131361852;
        }
    }
}
