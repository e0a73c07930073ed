package com.philips.moonshot.food_logging;

/**
 * Holds the integer ids that the food logging code uses to look up dimension resources. Each value
 * must equal the id the resource build assigns to the resource of that name. If one doesn't match,
 * the lookup returns some other resource or fails at run time, and the compiler cannot detect it.
 */
public final class FoodLoggingResources {

    // Dimension resource ids
    public static final class Dimen {
        /**
         * Fields given a literal inline are compile-time constants, so javac copies the number
         * into every class that reads them. Changing one here has no effect on those classes until
         * they are recompiled as well. Because they are constants, they may be used as switch case
         * labels and as annotation values.
         */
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
        /**
         * The number in a name like this describes the size the resource is expected to hold. This
         * field holds only the id; the actual size comes from the resource at run time, so it can
         * differ from the name.
         */
        public static final int margin_10_dp = 2131296583;
        public static final int margin_11_dp = 2131296584;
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
        /**
         * Despite its name, this holds a nonzero id like the fields around it. Callers cannot
         * compare it with 0 to mean "no dimension".
         */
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
         * No value is given here, so this is a blank final and not a compile-time constant; it is
         * assigned in the static block below. Each read from another class happens at run time and
         * first triggers initialization of Dimen, so callers always see the assigned id, not 0.
         * Because it is not a constant, it cannot be used as a switch case label or an annotation
         * value.
         */
        public static final int philips_content_large_padding;
        /**
         * Like philips_content_large_padding, this is a blank final that gets its value only in
         * the static block. Callers read it at run time rather than having the number copied into
         * them.
         */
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
         * Also a blank final. The static block must assign it exactly once, or the class does not
         * compile.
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
            // Runs once, when Dimen is first initialized, after all the inline field initializers.
            // Each of the three blank finals must be assigned here exactly once; leaving one out
            // or assigning it twice is a compile error. A static initializer in Dimen that ran
            // before this block would still read 0 for these three, but nothing in the class reads
            // them earlier. Unlike the inline constants, a new number set here reaches callers
            // without recompiling them.
            philips_content_large_padding = 2131296654;
            philips_content_padding = 2131296655;
            philips_tiny_item_space = 2131296696;
        }
    }
}
