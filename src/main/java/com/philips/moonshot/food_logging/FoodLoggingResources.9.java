package com.philips.moonshot.food_logging;

/**
 * Holder for Android resource ID constants, grouped in nested classes. It has no behaviour beyond
 * the initializer of Color2 shown below. Every value here must equal the ID that the packaged
 * resource table gives the same name. A mismatched number still compiles, but a lookup then
 * resolves to another colour or fails at run time.
 */
public final class FoodLoggingResources {

    // Colour resource IDs.
    public static final class Color2 {
        /**
         * Each field with an initializer is a compile-time constant, so javac copies the number
         * into every class that reads it. Changing a value here has no effect on already-compiled
         * callers until they are recompiled. Fields are listed by name, not by value, so
         * neighbouring names do not imply neighbouring IDs.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131558751;
        public static final int abc_background_cache_hint_selector_material_light = 2131558752;
        public static final int abc_color_highlight_material = 2131558753;
        /**
         * This ID is lower than the entries around it, and the entries after it start again in a
         * higher run. Code must not find colours by adding offsets to another ID or by assuming
         * the numbers grow with the names.
         */
        public static final int abc_input_method_navigation_guard = 2131558400;
        public static final int abc_primary_text_disable_only_material_dark = 2131558754;
        public static final int abc_primary_text_disable_only_material_light = 2131558755;
        public static final int abc_primary_text_material_dark = 2131558756;
        public static final int abc_primary_text_material_light = 2131558757;
        public static final int abc_search_url_text = 2131558758;
        /**
         * The three abc_search_url_text_* states sit in the low run, while abc_search_url_text
         * sits in the high run. Related names can be far apart numerically, so keep each field
         * paired with its own number.
         */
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
        /**
         * The numbers jump here from the run ending at activity_piechart_with_legend_walking. The
         * gaps belong to no field in this class, so a range check over minimum and maximum would
         * accept IDs that name nothing here.
         */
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
         * constant variable in the Java sense, for three reasons. It is read from Color2 at run
         * time instead of being copied into callers. It cannot be used as a switch case label or
         * an annotation value. Reading it triggers initialization of Color2. Giving it an
         * initializer here while the static block also assigns it would not compile, because a
         * final field may be assigned only once.
         */
        public static final int philips_white;
        /**
         * Values must stay distinct across the class. Code that switches on or maps by these IDs
         * would otherwise confuse two colours without any compile error.
         */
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
         * This ID belongs to the high run that also holds switch_thumb_material_dark and _light,
         * not to the sign_view_* run it sits beside by name.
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
        /**
         * These two thumb IDs come from the high run, while the disabled and normal thumb variants
         * on either side come from the main run. A change to one of these numbers does not move
         * its siblings.
         */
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
        /**
         * The numbers jump again after transparent_button_background_pressed, so the wearable,
         * week view, white and zone IDs are not contiguous with it.
         */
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
        /**
         * zone1 to zone4 happen to be consecutive. Nothing in this class requires that, so index
         * into them only by naming each field.
         */
        public static final int zone1 = 2131558747;
        public static final int zone2 = 2131558748;
        public static final int zone3 = 2131558749;
        public static final int zone4 = 2131558750;

        static {
            // This is the only assignment of philips_white and runs once, when Color2 is
            // initialized. Its number fills the slot between philips_very_light_purple and
            // philips_white_alpha_15 in the main run. Keep it equal to the resource table's ID for
            // that name, just like the initialized fields.
            philips_white = 2131558660;
        }
    }
}
