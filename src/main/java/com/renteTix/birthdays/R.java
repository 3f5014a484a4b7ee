package com.renteTix.birthdays;

public final class R {

    /**
     * Drawable resource IDs, one per drawable in this app. Each value packs three fields as
     * 0xPPTTEEEE: the top byte 0x7f is the app's own package, the next byte 0x02 is the drawable type,
     * and the low 16 bits are the entry index. For example, bg_card = 0x7f020037 is entry 0x37, which
     * is 55.
     */
    public static final class drawable {
        /**
         * The entry index starts at 0 here and rises by one per field in alphabetical name order, up
         * to 0x106 on the last line. The one exception is com_facebook_picker_default_separator_color.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
        public static final int abc_btn_check_material = 0x7f020001;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020002;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020003;
        public static final int abc_btn_default_mtrl_shape = 0x7f020004;
        public static final int abc_btn_radio_material = 0x7f020005;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020006;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020007;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020008;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f020009;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000a;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000b;
        public static final int abc_cab_background_internal_bg = 0x7f02000c;
        public static final int abc_cab_background_top_material = 0x7f02000d;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000e;
        public static final int abc_edit_text_material = 0x7f02000f;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020010;
        public static final int abc_ic_clear_mtrl_alpha = 0x7f020011;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020012;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020013;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020014;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020015;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020016;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020017;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020018;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020019;
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001a;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001b;
        public static final int abc_item_background_holo_dark = 0x7f02001c;
        public static final int abc_item_background_holo_light = 0x7f02001d;
        public static final int abc_list_divider_mtrl_alpha = 0x7f02001e;
        public static final int abc_list_focused_holo = 0x7f02001f;
        public static final int abc_list_longpressed_holo = 0x7f020020;
        public static final int abc_list_pressed_holo_dark = 0x7f020021;
        public static final int abc_list_pressed_holo_light = 0x7f020022;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f020023;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f020024;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f020025;
        public static final int abc_list_selector_disabled_holo_light = 0x7f020026;
        public static final int abc_list_selector_holo_dark = 0x7f020027;
        public static final int abc_list_selector_holo_light = 0x7f020028;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020029;
        public static final int abc_popup_background_mtrl_mult = 0x7f02002a;
        public static final int abc_ratingbar_full_material = 0x7f02002b;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f02002c;
        public static final int abc_spinner_textfield_background_material = 0x7f02002d;
        public static final int abc_switch_thumb_material = 0x7f02002e;
        public static final int abc_switch_track_mtrl_alpha = 0x7f02002f;
        public static final int abc_tab_indicator_material = 0x7f020030;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020031;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f020032;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f020033;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020034;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020035;
        public static final int abc_textfield_search_material = 0x7f020036;
        /**
         * The abc_ fields take entries 0x00 through 0x36, which is 55 IDs. From here on the app's own
         * and library drawables continue the same count, so a new abc_ name would shift every index
         * after it.
         */
        public static final int bg_card = 0x7f020037;
        public static final int bg_popup_window = 0x7f020038;
        public static final int bg_squared = 0x7f020039;
        public static final int bg_widget = 0x7f02003a;
        public static final int btn_disabled = 0x7f02003b;
        public static final int btn_google_plus_disabled = 0x7f02003c;
        public static final int btn_google_plus_focus = 0x7f02003d;
        public static final int btn_google_plus_normal = 0x7f02003e;
        public static final int btn_google_plus_pressed = 0x7f02003f;
        public static final int btn_green = 0x7f020040;
        public static final int btn_primary = 0x7f020041;
        public static final int btn_red = 0x7f020042;
        public static final int com_facebook_button_blue = 0x7f020043;
        public static final int com_facebook_button_blue_focused = 0x7f020044;
        public static final int com_facebook_button_blue_normal = 0x7f020045;
        public static final int com_facebook_button_blue_pressed = 0x7f020046;
        public static final int com_facebook_button_check = 0x7f020047;
        public static final int com_facebook_button_check_off = 0x7f020048;
        public static final int com_facebook_button_check_on = 0x7f020049;
        public static final int com_facebook_button_grey_focused = 0x7f02004a;
        public static final int com_facebook_button_grey_normal = 0x7f02004b;
        public static final int com_facebook_button_grey_pressed = 0x7f02004c;
        public static final int com_facebook_button_like = 0x7f02004d;
        public static final int com_facebook_button_like_background = 0x7f02004e;
        public static final int com_facebook_button_like_background_selected = 0x7f02004f;
        public static final int com_facebook_button_like_icon = 0x7f020050;
        public static final int com_facebook_button_like_icon_selected = 0x7f020051;
        public static final int com_facebook_button_like_pressed = 0x7f020052;
        public static final int com_facebook_button_like_selected = 0x7f020053;
        public static final int com_facebook_close = 0x7f020054;
        public static final int com_facebook_inverse_icon = 0x7f020055;
        public static final int com_facebook_list_divider = 0x7f020056;
        public static final int com_facebook_list_section_header_background = 0x7f020057;
        public static final int com_facebook_loginbutton_silver = 0x7f020058;
        public static final int com_facebook_logo = 0x7f020059;
        /**
         * This field breaks the alphabetical run. Its entry 0x107 (263) is one past the highest other
         * index, 0x106 on the last line, although by name it sits between 0x59 and 0x5a. No code may
         * assume that neighbouring names have neighbouring IDs, or that the last field holds the
         * largest ID.
         */
        public static final int com_facebook_picker_default_separator_color = 0x7f020107;
        /**
         * The sequence picks up again at 0x5a, directly after com_facebook_logo at 0x59. The field
         * above is not counted in this run.
         */
        public static final int com_facebook_picker_item_background = 0x7f02005a;
        public static final int com_facebook_picker_list_focused = 0x7f02005b;
        public static final int com_facebook_picker_list_longpressed = 0x7f02005c;
        public static final int com_facebook_picker_list_pressed = 0x7f02005d;
        public static final int com_facebook_picker_list_selector = 0x7f02005e;
        public static final int com_facebook_picker_list_selector_background_transition = 0x7f02005f;
        public static final int com_facebook_picker_list_selector_disabled = 0x7f020060;
        public static final int com_facebook_picker_magnifier = 0x7f020061;
        public static final int com_facebook_picker_top_button = 0x7f020062;
        public static final int com_facebook_place_default_icon = 0x7f020063;
        public static final int com_facebook_profile_default_icon = 0x7f020064;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020065;
        public static final int com_facebook_profile_picture_blank_square = 0x7f020066;
        public static final int com_facebook_tooltip_black_background = 0x7f020067;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f020068;
        public static final int com_facebook_tooltip_black_topnub = 0x7f020069;
        public static final int com_facebook_tooltip_black_xout = 0x7f02006a;
        public static final int com_facebook_tooltip_blue_background = 0x7f02006b;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02006c;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f02006d;
        public static final int com_facebook_tooltip_blue_xout = 0x7f02006e;
        public static final int com_facebook_top_background = 0x7f02006f;
        public static final int com_facebook_top_button = 0x7f020070;
        public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020071;
        /**
         * The common_ block runs from 0x72 to 0x8b, 26 IDs in a row. Each icon or text variant has its
         * own ID, and the state names (normal, focus, pressed, disabled) are separate entries rather
         * than offsets of one base value.
         */
        public static final int common_full_open_on_phone = 0x7f020072;
        public static final int common_ic_googleplayservices = 0x7f020073;
        public static final int common_signin_btn_icon_dark = 0x7f020074;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020075;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020076;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020077;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020078;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020079;
        public static final int common_signin_btn_icon_focus_light = 0x7f02007a;
        public static final int common_signin_btn_icon_light = 0x7f02007b;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02007c;
        public static final int common_signin_btn_icon_normal_light = 0x7f02007d;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02007e;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02007f;
        public static final int common_signin_btn_text_dark = 0x7f020080;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020081;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020082;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020083;
        public static final int common_signin_btn_text_disabled_light = 0x7f020084;
        public static final int common_signin_btn_text_focus_dark = 0x7f020085;
        public static final int common_signin_btn_text_focus_light = 0x7f020086;
        public static final int common_signin_btn_text_light = 0x7f020087;
        public static final int common_signin_btn_text_normal_dark = 0x7f020088;
        public static final int common_signin_btn_text_normal_light = 0x7f020089;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02008a;
        public static final int common_signin_btn_text_pressed_light = 0x7f02008b;
        public static final int ic_add = 0x7f02008c;
        public static final int ic_add_detail = 0x7f02008d;
        public static final int ic_add_picture = 0x7f02008e;
        public static final int ic_alarm = 0x7f02008f;
        public static final int ic_alessandro = 0x7f020090;
        public static final int ic_arrow_down = 0x7f020091;
        public static final int ic_arrow_down_disabled = 0x7f020092;
        public static final int ic_arrow_down_spinner = 0x7f020093;
        public static final int ic_arrow_left = 0x7f020094;
        public static final int ic_arrow_right = 0x7f020095;
        public static final int ic_arrow_up = 0x7f020096;
        public static final int ic_arrow_up_disabled = 0x7f020097;
        public static final int ic_badge_white = 0x7f020098;
        public static final int ic_camera = 0x7f020099;
        public static final int ic_check = 0x7f02009a;
        public static final int ic_close = 0x7f02009b;
        public static final int ic_company_logo = 0x7f02009c;
        public static final int ic_contact_detail = 0x7f02009d;
        public static final int ic_contact_list_call = 0x7f02009e;
        public static final int ic_contact_list_email = 0x7f02009f;
        public static final int ic_contact_list_facebook = 0x7f0200a0;
        public static final int ic_contact_list_google = 0x7f0200a1;
        public static final int ic_contact_list_message = 0x7f0200a2;
        public static final int ic_contact_list_share = 0x7f0200a3;
        public static final int ic_contact_list_whatsapp = 0x7f0200a4;
        public static final int ic_cursor_white = 0x7f0200a5;
        public static final int ic_delete = 0x7f0200a6;
        public static final int ic_detail_calendar = 0x7f0200a7;
        public static final int ic_detail_email = 0x7f0200a8;
        public static final int ic_detail_name = 0x7f0200a9;
        public static final int ic_detail_phone = 0x7f0200aa;
        public static final int ic_edit = 0x7f0200ab;
        public static final int ic_facebook = 0x7f0200ac;
        public static final int ic_facebook_detail = 0x7f0200ad;
        public static final int ic_gallery = 0x7f0200ae;
        public static final int ic_google_plus = 0x7f0200af;
        public static final int ic_google_plus_detail = 0x7f0200b0;
        public static final int ic_google_plus_logo = 0x7f0200b1;
        public static final int ic_jacopo = 0x7f0200b2;
        public static final int ic_launcher = 0x7f0200b3;
        public static final int ic_merge_calendar = 0x7f0200b4;
        public static final int ic_merge_email = 0x7f0200b5;
        public static final int ic_merge_name = 0x7f0200b6;
        public static final int ic_merge_phone = 0x7f0200b7;
        public static final int ic_more_white = 0x7f0200b8;
        public static final int ic_no_contact = 0x7f0200b9;
        public static final int ic_phonebook = 0x7f0200ba;
        public static final int ic_phonebook_detail = 0x7f0200bb;
        public static final int ic_picture_placeholder = 0x7f0200bc;
        public static final int ic_plus = 0x7f0200bd;
        public static final int ic_plusone_medium_off_client = 0x7f0200be;
        public static final int ic_plusone_small_off_client = 0x7f0200bf;
        public static final int ic_plusone_standard_off_client = 0x7f0200c0;
        public static final int ic_plusone_tall_off_client = 0x7f0200c1;
        public static final int ic_search_white = 0x7f0200c2;
        public static final int ic_snake_gallery1 = 0x7f0200c3;
        public static final int ic_snake_gallery2 = 0x7f0200c4;
        public static final int ic_snake_gallery3 = 0x7f0200c5;
        public static final int ic_snake_gallery4 = 0x7f0200c6;
        public static final int ic_snake_gallery5 = 0x7f0200c7;
        public static final int ic_status_bar_notification = 0x7f0200c8;
        public static final int ic_switch_thumb_disabled = 0x7f0200c9;
        public static final int ic_switch_thumb_enabled_add = 0x7f0200ca;
        public static final int ic_switch_thumb_enabled_facebook = 0x7f0200cb;
        public static final int ic_switch_thumb_enabled_google = 0x7f0200cc;
        public static final int ic_switch_thumb_enabled_phone = 0x7f0200cd;
        public static final int ic_switch_track_disabled = 0x7f0200ce;
        public static final int ic_switch_track_enabled_add = 0x7f0200cf;
        public static final int ic_switch_track_enabled_facebook = 0x7f0200d0;
        public static final int ic_switch_track_enabled_google = 0x7f0200d1;
        public static final int ic_switch_track_enabled_phone = 0x7f0200d2;
        public static final int ic_widget_badge = 0x7f0200d3;
        public static final int ic_widget_instruction1 = 0x7f0200d4;
        public static final int ic_widget_instruction2 = 0x7f0200d5;
        public static final int ic_widget_logo = 0x7f0200d6;
        public static final int ic_widget_preview = 0x7f0200d7;
        public static final int powered_by_google_dark = 0x7f0200d8;
        public static final int powered_by_google_light = 0x7f0200d9;
        public static final int selector_bg_dialog_button = 0x7f0200da;
        public static final int selector_bg_merge_footer = 0x7f0200db;
        public static final int selector_bg_popup_add = 0x7f0200dc;
        public static final int selector_bg_popup_facebook = 0x7f0200dd;
        public static final int selector_bg_popup_google = 0x7f0200de;
        public static final int selector_bg_popup_phone = 0x7f0200df;
        public static final int selector_btn_action_bar = 0x7f0200e0;
        public static final int selector_btn_arrow_down = 0x7f0200e1;
        public static final int selector_btn_arrow_up = 0x7f0200e2;
        public static final int selector_btn_google_plus = 0x7f0200e3;
        public static final int selector_button_green = 0x7f0200e4;
        public static final int selector_link_text_color = 0x7f0200e5;
        /**
         * Each thumb selector and its track selector sit exactly four entries apart. For example,
         * selector_switch_thumb_add is 0xe6 and selector_switch_track_add is 0xea. That spacing only
         * holds while both groups keep the same four suffixes in the same order.
         */
        public static final int selector_switch_thumb_add = 0x7f0200e6;
        public static final int selector_switch_thumb_facebook = 0x7f0200e7;
        public static final int selector_switch_thumb_google = 0x7f0200e8;
        public static final int selector_switch_thumb_phone = 0x7f0200e9;
        public static final int selector_switch_track_add = 0x7f0200ea;
        public static final int selector_switch_track_facebook = 0x7f0200eb;
        public static final int selector_switch_track_google = 0x7f0200ec;
        public static final int selector_switch_track_phone = 0x7f0200ed;
        public static final int selector_text_detail = 0x7f0200ee;
        public static final int shape_btn_disabled_mtrl = 0x7f0200ef;
        public static final int shape_btn_green_mtrl = 0x7f0200f0;
        public static final int shape_btn_primary_mtrl = 0x7f0200f1;
        public static final int shape_btn_red_mtrl = 0x7f0200f2;
        public static final int shape_circle = 0x7f0200f3;
        public static final int switch_bg_disabled_holo_dark = 0x7f0200f4;
        public static final int switch_bg_disabled_holo_light = 0x7f0200f5;
        public static final int switch_bg_focused_holo_dark = 0x7f0200f6;
        public static final int switch_bg_focused_holo_light = 0x7f0200f7;
        public static final int switch_bg_holo_dark = 0x7f0200f8;
        public static final int switch_bg_holo_light = 0x7f0200f9;
        public static final int switch_inner_holo_dark = 0x7f0200fa;
        public static final int switch_inner_holo_light = 0x7f0200fb;
        public static final int switch_thumb_activated_holo_dark = 0x7f0200fc;
        public static final int switch_thumb_activated_holo_light = 0x7f0200fd;
        public static final int switch_thumb_disabled_holo_dark = 0x7f0200fe;
        public static final int switch_thumb_disabled_holo_light = 0x7f0200ff;
        public static final int switch_thumb_holo_dark = 0x7f020100;
        public static final int switch_thumb_holo_light = 0x7f020101;
        public static final int switch_thumb_holo_light_v2 = 0x7f020102;
        public static final int switch_thumb_pressed_holo_dark = 0x7f020103;
        public static final int switch_thumb_pressed_holo_light = 0x7f020104;
        public static final int switch_track_holo_dark = 0x7f020105;
        /**
         * This is the last field, but not the highest ID. The table holds 264 drawable IDs in total:
         * entries 0x000 through 0x107, each used once, with no gaps and no duplicates.
         */
        public static final int switch_track_holo_light = 0x7f020106;
        public static final int btn_transparent_selector = 0x7f020108;
        public static final int custom_button_green = 0x7f020109;
        public static final int default_contact_image = 0x7f02010a;
        public static final int gradient_action_positive = 0x7f02010b;
        public static final int ic_account = 0x7f02010c;
        public static final int ic_call = 0x7f02010d;
        public static final int ic_clear_normal = 0x7f02010e;
        public static final int ic_default_contact_image = 0x7f02010f;
        public static final int ic_delete_popup = 0x7f020110;
        public static final int ic_email = 0x7f020111;
        public static final int ic_favorite_white = 0x7f020112;
        public static final int ic_gift_white = 0x7f020113;
        public static final int ic_google_white = 0x7f020114;
        public static final int ic_overflow_vertical = 0x7f020115;
        public static final int ic_person = 0x7f020116;
        public static final int ic_phone_white = 0x7f020117;
        public static final int ic_user_empty_round = 0x7f020118;
        public static final int rounded_corner_facebook = 0x7f020119;
        public static final int rounded_corner_google = 0x7f02011a;
        public static final int rounded_corner_local = 0x7f02011b;
        public static final int rounded_corner_phone = 0x7f02011c;
        public static final int selector_action_neutral = 0x7f02011d;
    }

    /**
     * Each constant is a view or menu id laid out as 0xPPTTEEEE: a package byte, a type byte, then a
     * 16-bit entry index. Every field here shares package 0x7f and type 0x0a, so only the low four hex
     * digits tell them apart. The fields are compile-time constants, so Java copies their values into
     * each class that reads them. A value changed here without rebuilding those classes leaves them
     * holding the old number. The values must also stay equal to the ids in the packaged resource
     * table, because layouts and lookups such as findViewById match by number, not by field name.
     */
    public static final class id {
        /**
         * Worked split: 0x7f0a0167 gives package 0x7f, type 0x0a and entry 0x0167, which is 359 in
         * decimal. The eight action_ fields add, merge, confirm_edit, search, more, done, edit and
         * delete fill entries 0x0167 to 0x016e (359 to 366) with no gaps.
         */
        public static final int action_add = 0x7f0a0167;
        public static final int action_bar = 0x7f0a0051;
        /**
         * Entry 0x0000 is the lowest index in this type. It is still a usable id, because the package
         * and type bytes keep the whole value away from zero, which resources treat as no resource.
         */
        public static final int action_bar_activity_content = 0x7f0a0000;
        public static final int action_bar_container = 0x7f0a0050;
        public static final int action_bar_root = 0x7f0a004c;
        public static final int action_bar_spinner = 0x7f0a0001;
        public static final int action_bar_subtitle = 0x7f0a003f;
        public static final int action_bar_title = 0x7f0a003e;
        public static final int action_confirm_edit = 0x7f0a0169;
        public static final int action_context_bar = 0x7f0a0052;
        /**
         * Entry 0x016e, decimal 366, is the highest declared in this class.
         */
        public static final int action_delete = 0x7f0a016e;
        public static final int action_done = 0x7f0a016c;
        public static final int action_edit = 0x7f0a016d;
        public static final int action_menu_divider = 0x7f0a0002;
        public static final int action_menu_presenter = 0x7f0a0003;
        public static final int action_merge = 0x7f0a0168;
        public static final int action_mode_bar = 0x7f0a004e;
        public static final int action_mode_bar_stub = 0x7f0a004d;
        public static final int action_mode_close_button = 0x7f0a0040;
        public static final int action_more = 0x7f0a016b;
        public static final int action_search = 0x7f0a016a;
        public static final int activity_chooser_view_content = 0x7f0a0041;
        public static final int activity_toolbar = 0x7f0a0149;
        public static final int et_activity_search = 0x7f0a014a;
        public static final int rl_widget_root = 0x7f0a014b;
        public static final int tv_widget_day = 0x7f0a014c;
        public static final int tv_widget_month = 0x7f0a014d;
        /**
         * Declaration order does not follow the numbers: vf_widget_list_item is 0x014f yet comes
         * before ll_widget_contact_layout at 0x014e. Nothing reads field order, so moving lines
         * changes nothing. Swapping two values would retarget every lookup that uses them.
         */
        public static final int vf_widget_list_item = 0x7f0a014f;
        public static final int ll_widget_contact_layout = 0x7f0a014e;
        public static final int iv_widget_list_item_icon1 = 0x7f0a0150;
        public static final int iv_widget_list_item_icon1_picture = 0x7f0a0152;
        /**
         * The picture container at 0x0151 falls between the icon at 0x0150 and the picture at 0x0152,
         * though it is declared after both. icon2 repeats this with 0x0156, 0x0157 and 0x0158, and
         * icon_alone with 0x015d, 0x015e and 0x015f.
         */
        public static final int fl_widget_list_item_icon1_picture_container = 0x7f0a0151;
        public static final int iv_widget_list_item_icon1_icon_small = 0x7f0a0153;
        public static final int tv_widget_list_item_display_name1 = 0x7f0a0154;
        public static final int tv_widget_list_item_age1 = 0x7f0a0155;
        public static final int iv_widget_list_item_icon2 = 0x7f0a0156;
        public static final int iv_widget_list_item_icon2_picture = 0x7f0a0158;
        public static final int fl_widget_list_item_icon2_picture_container = 0x7f0a0157;
        public static final int iv_widget_list_item_icon2_icon_small = 0x7f0a0159;
        public static final int tv_widget_list_item_display_name2 = 0x7f0a015a;
        public static final int tv_widget_list_item_age2 = 0x7f0a015b;
        public static final int ll_widget_alone_container = 0x7f0a015c;
        public static final int iv_widget_list_item_icon_alone = 0x7f0a015d;
        public static final int iv_widget_list_item_icon_alone_picture = 0x7f0a015f;
        public static final int fl_widget_list_item_icon_alone_picture_container = 0x7f0a015e;
        public static final int iv_widget_list_item_icon_alone_icon_small = 0x7f0a0160;
        public static final int tv_widget_list_item_display_name_alone = 0x7f0a0162;
        public static final int tv_widget_list_item_age_alone = 0x7f0a0163;
        public static final int ll_widget_alone = 0x7f0a0161;
        public static final int tv_widget_list_item_display_no_contact = 0x7f0a0164;
        public static final int fl_widget_right_image_container = 0x7f0a0165;
        public static final int tv_widget_number_of_birthdays = 0x7f0a0166;
        /**
         * The contact-detail ids span 0x005f to 0x007a. The overlay at 0x0062 is declared before the
         * picture at 0x0061, so code must use the field and never an offset from a neighbouring id.
         */
        public static final int fl_activity_contact_detail_top_container = 0x7f0a005f;
        public static final int iv_activity_contact_detail_type = 0x7f0a0060;
        public static final int v_activity_contact_detail_overlay = 0x7f0a0062;
        public static final int iv_activity_contact_detail_picture = 0x7f0a0061;
        public static final int iv_activity_contact_detail_add_picture = 0x7f0a0064;
        public static final int tv_activity_contact_detail_name = 0x7f0a0063;
        public static final int iv_activity_contact_detail_name = 0x7f0a0069;
        public static final int et_activity_contact_detail_name = 0x7f0a006a;
        public static final int ll_activity_contact_detail_alarm_container = 0x7f0a0065;
        public static final int sw_activity_contact_detail_set_alarm = 0x7f0a0066;
        public static final int ll_activity_contact_detail_alarm_timer = 0x7f0a0067;
        public static final int tv_activity_contact_detail_alarm_on = 0x7f0a0068;
        public static final int iv_activity_contact_detail_date = 0x7f0a006c;
        public static final int ll_activity_contact_detail_date_container = 0x7f0a006d;
        /**
         * Each date field sits between its plus and minus controls: day_plus 0x006e, day 0x006f,
         * day_minus 0x0070. Month fills 0x0071 to 0x0073 and year 0x0074 to 0x0076 in the same order.
         */
        public static final int tv_activity_contact_detail_date_day = 0x7f0a006f;
        public static final int iv_activity_contact_detail_day_plus = 0x7f0a006e;
        public static final int tv_activity_contact_detail_date_month = 0x7f0a0072;
        public static final int iv_activity_contact_detail_month_plus = 0x7f0a0071;
        public static final int et_activity_contact_detail_date_year = 0x7f0a0075;
        public static final int iv_activity_contact_detail_year_plus = 0x7f0a0074;
        public static final int tv_activity_contact_detail_no_date = 0x7f0a0077;
        public static final int iv_activity_contact_detail_year_minus = 0x7f0a0076;
        public static final int iv_activity_contact_detail_month_minus = 0x7f0a0073;
        public static final int iv_activity_contact_detail_day_minus = 0x7f0a0070;
        public static final int iv_activity_contact_detail_phone = 0x7f0a0078;
        /**
         * The phone text field is 0x006b, next to the name ids 0x0069 and 0x006a rather than its icon
         * at 0x0078. The numbers carry identity only, not grouping.
         */
        public static final int et_activity_contact_detail_phone = 0x7f0a006b;
        public static final int iv_activity_contact_detail_email = 0x7f0a007a;
        public static final int et_activity_contact_detail_email = 0x7f0a0079;
        /**
         * These delete-screen ids run without gaps from 0x007e for the title to 0x0085 for the
         * delete-all button, eight entries in declaration order.
         */
        public static final int tv_activity_delete_birthday_reminder_title = 0x7f0a007e;
        public static final int tv_activity_delete_birthday_reminder_message = 0x7f0a007f;
        public static final int btn_activity_delete_birthday_reminder_contacts = 0x7f0a0080;
        public static final int btn_activity_delete_phonebook_contacts = 0x7f0a0081;
        public static final int btn_activity_delete_google_contacts = 0x7f0a0082;
        public static final int btn_activity_delete_facebook_contacts = 0x7f0a0083;
        public static final int btn_activity_delete_no_birthday_contacts = 0x7f0a0084;
        public static final int btn_activity_delete_all_contacts = 0x7f0a0085;
        public static final int rv_activity_daily_birthdays_list = 0x7f0a007c;
        public static final int ll_activity_daily_birthdays_list_empty = 0x7f0a007d;
        public static final int dialog_credits_contact_email = 0x7f0a007b;
        /**
         * Field names must match resource names exactly, case included, because layouts refer to the
         * same name. adView is camelCase unlike its neighbours, and a rename on one side alone breaks
         * the reference.
         */
        public static final int adView = 0x7f0a0086;
        public static final int sliding_tabs = 0x7f0a0087;
        public static final int vp_activity_main = 0x7f0a0088;
        public static final int lv_dialog_remind_birthdays = 0x7f0a008a;
        public static final int fl_activity_merge_container = 0x7f0a0089;
        public static final int vp_activity_search = 0x7f0a008b;
        public static final int lv_fragment_search = 0x7f0a010a;
        public static final int com_facebook_picker_list_view = 0x7f0a008c;
        public static final int com_facebook_picker_activity_circle = 0x7f0a008d;
        public static final int com_facebook_picker_list_section_header = 0x7f0a0095;
        public static final int picker_subtitle = 0x7f0a009b;
        public static final int com_facebook_picker_search_text = 0x7f0a009d;
        public static final int com_facebook_search_bar_view = 0x7f0a009c;
        public static final int com_facebook_picker_title_bar_stub = 0x7f0a0099;
        public static final int com_facebook_picker_title_bar = 0x7f0a009a;
        public static final int com_facebook_picker_done_button = 0x7f0a0097;
        public static final int com_facebook_picker_divider = 0x7f0a0098;
        public static final int com_facebook_body_frame = 0x7f0a009e;
        public static final int com_facebook_button_xout = 0x7f0a00a0;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a009f;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a00a1;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a00a2;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f0a00a3;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f0a00a4;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f0a00a5;
        public static final int lb_fragment_menu_facebook_login = 0x7f0a0140;
        public static final int fl_fragment_menu_google_plus_container = 0x7f0a0141;
        public static final int si_fragment_menu_google_login = 0x7f0a0144;
        public static final int tv_fragment_menu_google_plus_contacts = 0x7f0a0143;
        public static final int fl_fragment_menu_phonebook_container = 0x7f0a0146;
        public static final int tv_fragment_menu_phonebook = 0x7f0a0147;
        public static final int tv_fragment_menu_phonebook_contacts = 0x7f0a0148;
        public static final int fl_fragment_menu_add_container = 0x7f0a013b;
        public static final int tv_fragment_menu_add_contacts = 0x7f0a013c;
        public static final int fl_fragment_menu_facebook_container = 0x7f0a013d;
        public static final int tv_fragment_menu_facebook = 0x7f0a013e;
        public static final int tv_fragment_menu_facebook_contacts = 0x7f0a013f;
        public static final int so_fragment_menu_google_logout = 0x7f0a0145;
        public static final int tv_fragment_menu_google_plus = 0x7f0a0142;
        public static final int pb_loading = 0x7f0a010c;
        public static final int fl_fragment_search_main_container = 0x7f0a0109;
        public static final int ll_fragment_search_no_contacts = 0x7f0a0108;
        public static final int ll_fragment_search_side_bar_container = 0x7f0a010b;
        public static final int ib_fragment_merge_list_side_bar_container = 0x7f0a0107;
        public static final int tv_fragment_merge_list_title = 0x7f0a0104;
        public static final int lv_fragment_merge_list = 0x7f0a0106;
        public static final int ll_fragment_merge_list_no_contacts = 0x7f0a0105;
        public static final int ll_fragment_merge_details_picture_container = 0x7f0a00e0;
        public static final int tv_fragment_merge_details_title = 0x7f0a00df;
        public static final int gv_calendar = 0x7f0a00de;
        public static final int fl_fragment_merge_details_picture1 = 0x7f0a00e1;
        public static final int iv_fragment_merge_details_picture1 = 0x7f0a00e2;
        public static final int iv_fragment_merge_details_type1 = 0x7f0a00e3;
        public static final int iv_fragment_merge_details_overlay1 = 0x7f0a00e4;
        /**
         * In each merge-details pair the text view comes one entry before its check box. The name
         * pairs are 0x00eb/0x00ec and 0x00ed/0x00ee, and the date, phone and email pairs follow the
         * same rule, e.g. date1 at 0x00f1/0x00f2.
         */
        public static final int cb_fragment_merge_details_name1 = 0x7f0a00ec;
        public static final int tv_fragment_merge_details_name1 = 0x7f0a00eb;
        public static final int fl_fragment_merge_details_picture2 = 0x7f0a00e6;
        public static final int iv_fragment_merge_details_picture2 = 0x7f0a00e7;
        public static final int iv_fragment_merge_details_type2 = 0x7f0a00e8;
        public static final int iv_fragment_merge_details_overlay2 = 0x7f0a00e9;
        public static final int cb_fragment_merge_details_name2 = 0x7f0a00ee;
        public static final int tv_fragment_merge_details_name2 = 0x7f0a00ed;
        public static final int ll_fragment_merge_details_date1 = 0x7f0a00f0;
        public static final int cb_fragment_merge_details_date1 = 0x7f0a00f2;
        public static final int tv_fragment_merge_details_date1 = 0x7f0a00f1;
        public static final int ll_fragment_merge_details_dates_container = 0x7f0a00ef;
        public static final int ll_fragment_merge_details_date2 = 0x7f0a00f3;
        public static final int cb_fragment_merge_details_date2 = 0x7f0a00f5;
        public static final int tv_fragment_merge_details_date2 = 0x7f0a00f4;
        public static final int ll_fragment_merge_details_phones_container = 0x7f0a00f6;
        public static final int ll_fragment_merge_details_phone1 = 0x7f0a00f7;
        public static final int cb_fragment_merge_details_phone1 = 0x7f0a00f9;
        public static final int tv_fragment_merge_details_phone1 = 0x7f0a00f8;
        public static final int ll_fragment_merge_details_phone2 = 0x7f0a00fa;
        public static final int cb_fragment_merge_details_phone2 = 0x7f0a00fc;
        public static final int tv_fragment_merge_details_phone2 = 0x7f0a00fb;
        public static final int ll_fragment_merge_details_emails_container = 0x7f0a00fd;
        public static final int ll_fragment_merge_details_email1 = 0x7f0a00fe;
        public static final int cb_fragment_merge_details_email1 = 0x7f0a0100;
        public static final int tv_fragment_merge_details_email1 = 0x7f0a00ff;
        public static final int ll_fragment_merge_details_email2 = 0x7f0a0101;
        public static final int cb_fragment_merge_details_email2 = 0x7f0a0103;
        public static final int tv_fragment_merge_details_email2 = 0x7f0a0102;
        /**
         * The settings ids run from 0x010e to 0x0119, twelve entries one apart in declaration order.
         * btn_fragment_settings_login at 0x010d sits just below them numerically but is declared much
         * further down.
         */
        public static final int tv_fragment_settings_alarms = 0x7f0a010e;
        public static final int switch_fragment_settings_alarms = 0x7f0a010f;
        public static final int tv_fragment_settings_sounds = 0x7f0a0110;
        public static final int switch_fragment_settings_sounds = 0x7f0a0111;
        public static final int tv_fragment_settings_vibration = 0x7f0a0112;
        public static final int switch_fragment_settings_vibration = 0x7f0a0113;
        public static final int btn_settings_choose_notif_sound = 0x7f0a0114;
        public static final int tv_settings_time = 0x7f0a0115;
        public static final int btn_settings_choose_time = 0x7f0a0116;
        public static final int btn_fragment_settings_vote = 0x7f0a0117;
        public static final int btn_fragment_settings_suggest = 0x7f0a0118;
        public static final int btn_fragment_settings_delete = 0x7f0a0119;
        public static final int tv_loading = 0x7f0a00c8;
        public static final int iv_calendar_prev_month = 0x7f0a00db;
        public static final int tv_calendar_current_month = 0x7f0a00dc;
        public static final int iv_calendar_next_month = 0x7f0a00dd;
        public static final int btn_dialog_first_installation_set_time = 0x7f0a00c1;
        public static final int btn_dialog_first_installation_confirm = 0x7f0a00c2;
        public static final int dialog_install_trip_mate_gallery = 0x7f0a00c4;
        public static final int ll_dialog_install_snake_gallery_container = 0x7f0a00c5;
        public static final int tv_dialog_install_snake_title = 0x7f0a00c3;
        public static final int dialog_install_snake_link_to_market = 0x7f0a00c6;
        public static final int btn_dialog_question_confirm = 0x7f0a00d0;
        public static final int tv_dialog_new_widget_instruction3 = 0x7f0a00cb;
        /**
         * The alarm-time dialog ids climb from the root at 0x00d1 through add_hour 0x00d2, hour
         * 0x00d3, sub_hour 0x00d4 and column 0x00d5. The minute trio follows at 0x00d6 to 0x00d8, then
         * deny at 0x00d9 and confirm at 0x00da.
         */
        public static final int tv_dialog_set_alarm_time_hour = 0x7f0a00d3;
        public static final int iv_dialog_set_alarm_time_sub_hour = 0x7f0a00d4;
        public static final int tv_dialog_set_alarm_time_column = 0x7f0a00d5;
        public static final int tv_dialog_set_alarm_time_minute = 0x7f0a00d7;
        public static final int iv_dialog_set_alarm_time_sub_minute = 0x7f0a00d8;
        public static final int iv_dialog_set_alarm_time_add_hour = 0x7f0a00d2;
        public static final int iv_dialog_set_alarm_time_add_minute = 0x7f0a00d6;
        public static final int iv_item_gallery_snake = 0x7f0a011d;
        /**
         * home, up, title, icon and the other short names here are app ids with package byte 0x7f. The
         * platform's android.R.id.home carries package byte 0x01, so a comparison against one never
         * matches the other.
         */
        public static final int home = 0x7f0a0004;
        public static final int progress_circular = 0x7f0a0005;
        public static final int progress_horizontal = 0x7f0a0006;
        public static final int split_action_bar = 0x7f0a0007;
        public static final int listMode = 0x7f0a0009;
        public static final int tabMode = 0x7f0a000b;
        public static final int expand_activities_button = 0x7f0a0042;
        public static final int image = 0x7f0a0043;
        public static final int default_activity_button = 0x7f0a0044;
        public static final int list_item = 0x7f0a0045;
        public static final int shortcut = 0x7f0a004a;
        public static final int expanded_menu = 0x7f0a0048;
        public static final int checkbox = 0x7f0a0049;
        public static final int title = 0x7f0a0047;
        public static final int icon = 0x7f0a0046;
        public static final int radio = 0x7f0a004b;
        public static final int up = 0x7f0a0008;
        public static final int normal = 0x7f0a000a;
        public static final int decor_content_parent = 0x7f0a004f;
        public static final int search_bar = 0x7f0a0054;
        public static final int edit_query = 0x7f0a0053;
        public static final int search_badge = 0x7f0a0055;
        public static final int search_button = 0x7f0a0056;
        public static final int search_edit_frame = 0x7f0a0057;
        public static final int search_mag_icon = 0x7f0a0058;
        public static final int search_plate = 0x7f0a0059;
        public static final int search_src_text = 0x7f0a005a;
        public static final int search_close_btn = 0x7f0a005b;
        public static final int submit_area = 0x7f0a005c;
        public static final int search_go_btn = 0x7f0a005d;
        public static final int search_voice_btn = 0x7f0a005e;
        public static final int disableHome = 0x7f0a000c;
        public static final int homeAsUp = 0x7f0a000d;
        public static final int none = 0x7f0a000e;
        public static final int showCustom = 0x7f0a000f;
        public static final int showHome = 0x7f0a0010;
        public static final int showTitle = 0x7f0a0011;
        public static final int useLogo = 0x7f0a0012;
        public static final int slide = 0x7f0a0013;
        public static final int middle = 0x7f0a0016;
        public static final int end = 0x7f0a0015;
        public static final int beginning = 0x7f0a0014;
        public static final int adjust_height = 0x7f0a0017;
        public static final int adjust_width = 0x7f0a0018;
        public static final int wrap_content = 0x7f0a0023;
        public static final int dropdown = 0x7f0a0022;
        public static final int holo_dark = 0x7f0a0024;
        public static final int holo_light = 0x7f0a0025;
        public static final int production = 0x7f0a0026;
        public static final int sandbox = 0x7f0a0027;
        public static final int strict_sandbox = 0x7f0a0028;
        public static final int match_parent = 0x7f0a002b;
        public static final int buyButton = 0x7f0a0029;
        public static final int selectionDetails = 0x7f0a002a;
        public static final int book_now = 0x7f0a002c;
        public static final int buy_now = 0x7f0a002d;
        public static final int buy_with_google = 0x7f0a002e;
        public static final int donate_with_google = 0x7f0a002f;
        public static final int classic = 0x7f0a0030;
        public static final int grayscale = 0x7f0a0031;
        public static final int monochrome = 0x7f0a0032;
        public static final int box_count = 0x7f0a0033;
        public static final int button = 0x7f0a0034;
        public static final int top = 0x7f0a0038;
        public static final int bottom = 0x7f0a0036;
        public static final int standard = 0x7f0a0035;
        public static final int inline = 0x7f0a0037;
        public static final int center = 0x7f0a0039;
        public static final int left = 0x7f0a003a;
        public static final int right = 0x7f0a003b;
        public static final int large = 0x7f0a003c;
        public static final int small = 0x7f0a003d;
        public static final int always = 0x7f0a001c;
        /**
         * From here the fields run in name order, not value order: btn_calendar_day_gridcell is
         * 0x011a, while the next, btn_dialog_ask_contact_choice_confirm, is 0x00b5. Uppercase sorts
         * before underscore here, which puts switchWidget ahead of
         * switch_dialog_first_installation_sounds.
         */
        public static final int btn_calendar_day_gridcell = 0x7f0a011a;
        public static final int btn_dialog_ask_contact_choice_confirm = 0x7f0a00b5;
        public static final int btn_dialog_ask_contact_choice_deny = 0x7f0a00b4;
        public static final int btn_dialog_new_widget_confirm = 0x7f0a00cc;
        public static final int btn_dialog_question_deny = 0x7f0a00cf;
        public static final int btn_dialog_set_alarm_time_confirm = 0x7f0a00da;
        public static final int btn_dialog_set_alarm_time_deny = 0x7f0a00d9;
        public static final int btn_fragment_settings_login = 0x7f0a010d;
        public static final int cb_fragment_merge_details_picture1 = 0x7f0a00e5;
        public static final int cb_fragment_merge_details_picture2 = 0x7f0a00ea;
        public static final int collapseActionView = 0x7f0a001d;
        public static final int com_facebook_login_activity_progress_bar = 0x7f0a008e;
        public static final int com_facebook_picker_checkbox = 0x7f0a0090;
        public static final int com_facebook_picker_checkbox_stub = 0x7f0a0094;
        public static final int com_facebook_picker_image = 0x7f0a0091;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f0a0092;
        public static final int com_facebook_picker_row_activity_circle = 0x7f0a008f;
        public static final int com_facebook_picker_title = 0x7f0a0093;
        public static final int com_facebook_picker_top_bar = 0x7f0a0096;
        public static final int dialog = 0x7f0a0021;
        public static final int fl_item_list_contact_daily_picture_container = 0x7f0a0120;
        public static final int fl_item_list_search_picture_container = 0x7f0a012b;
        public static final int hybrid = 0x7f0a0019;
        public static final int ifRoom = 0x7f0a001e;
        public static final int iv_calendar_day_gridcell_day_events_bookmark = 0x7f0a011b;
        public static final int iv_dialog_add_picture_delete = 0x7f0a00aa;
        public static final int iv_dialog_ask_contact_choice_first_item = 0x7f0a00ad;
        public static final int iv_dialog_ask_contact_choice_second_item = 0x7f0a00af;
        public static final int iv_dialog_ask_contact_choice_third_item = 0x7f0a00b1;
        public static final int iv_item_list_contact_daily_delete = 0x7f0a0126;
        public static final int iv_item_list_contact_daily_icon = 0x7f0a011f;
        public static final int iv_item_list_contact_daily_icon_small = 0x7f0a0122;
        public static final int iv_item_list_contact_daily_picture = 0x7f0a0121;
        public static final int iv_item_list_search_icon = 0x7f0a012a;
        public static final int iv_item_list_search_icon_small = 0x7f0a012d;
        public static final int iv_item_list_search_picture = 0x7f0a012c;
        public static final int iv_list_item_alarm_clock = 0x7f0a0124;
        public static final int iv_popup_alarm_first_item = 0x7f0a0133;
        public static final int iv_popup_alarm_second_item = 0x7f0a0136;
        public static final int iv_popup_alarm_third_item = 0x7f0a0139;
        public static final int ll_dialog_add_picture_camera = 0x7f0a00a7;
        public static final int ll_dialog_add_picture_gallery = 0x7f0a00a8;
        public static final int ll_dialog_add_picture_remove = 0x7f0a00a9;
        public static final int ll_dialog_ask_contact_choice_ask_for_delete = 0x7f0a00b3;
        public static final int ll_dialog_ask_contact_choice_delete = 0x7f0a00b0;
        public static final int ll_dialog_ask_contact_choice_edit = 0x7f0a00ae;
        public static final int ll_dialog_ask_contact_choice_view_details = 0x7f0a00ac;
        public static final int ll_dialog_ask_message_choice_sms = 0x7f0a00b7;
        public static final int ll_dialog_ask_message_choice_whatsapp = 0x7f0a00b8;
        public static final int ll_dialog_first_installation_root = 0x7f0a00b9;
        public static final int ll_dialog_loading_root = 0x7f0a00c7;
        public static final int ll_dialog_question = 0x7f0a00cd;
        public static final int ll_dialog_set_alarm_time_root = 0x7f0a00d1;
        public static final int ll_item_list_contact_daily_first_container = 0x7f0a0127;
        public static final int ll_item_list_contact_daily_second_container = 0x7f0a0128;
        public static final int ll_item_list_contact_daily_top_container = 0x7f0a011e;
        public static final int ll_popup_alarm_one_day = 0x7f0a0134;
        public static final int ll_popup_alarm_one_same_day = 0x7f0a0131;
        public static final int ll_popup_alarm_one_week = 0x7f0a0137;
        public static final int never = 0x7f0a001f;
        public static final int satellite = 0x7f0a001a;
        public static final int switchWidget = 0x7f0a013a;
        public static final int switch_dialog_first_installation_sounds = 0x7f0a00bd;
        public static final int switch_dialog_first_installation_vibration = 0x7f0a00bf;
        public static final int switch_first_installation_alarm = 0x7f0a00bb;
        public static final int terrain = 0x7f0a001b;
        public static final int tv_calendar_day_gridcell_day_events = 0x7f0a011c;
        public static final int tv_dialog_add_picture_title = 0x7f0a00a6;
        public static final int tv_dialog_ask_contact_choice_third_item = 0x7f0a00b2;
        public static final int tv_dialog_ask_contact_choice_title = 0x7f0a00ab;
        public static final int tv_dialog_ask_message_choice_title = 0x7f0a00b6;
        public static final int tv_dialog_first_installation_alarm = 0x7f0a00ba;
        public static final int tv_dialog_first_installation_sounds = 0x7f0a00bc;
        public static final int tv_dialog_first_installation_time = 0x7f0a00c0;
        public static final int tv_dialog_first_installation_vibration = 0x7f0a00be;
        public static final int tv_dialog_new_widget_instruction1 = 0x7f0a00c9;
        public static final int tv_dialog_new_widget_instruction2 = 0x7f0a00ca;
        public static final int tv_dialog_question = 0x7f0a00ce;
        public static final int tv_item_list_age = 0x7f0a012f;
        public static final int tv_item_list_contact_daily_age = 0x7f0a0125;
        public static final int tv_item_list_contact_daily_name = 0x7f0a0123;
        public static final int tv_item_list_header_title = 0x7f0a0129;
        public static final int tv_item_list_name = 0x7f0a012e;
        public static final int tv_item_merge_footer = 0x7f0a0130;
        public static final int tv_popup_alarm_first_item = 0x7f0a0132;
        public static final int tv_popup_alarm_second_item = 0x7f0a0135;
        public static final int tv_popup_alarm_third_item = 0x7f0a0138;
        public static final int withText = 0x7f0a0020;
        public static final int action_add_contact = 0x7f0a016f;
        public static final int actions_row = 0x7f0a0170;
        public static final int ad_view = 0x7f0a0171;
        public static final int add_date_label = 0x7f0a0172;
        public static final int alarmTimeText = 0x7f0a0173;
        public static final int alarm_icon = 0x7f0a0174;
        public static final int alarm_layout = 0x7f0a0175;
        public static final int alarm_switch = 0x7f0a0176;
        public static final int alarm_time_text = 0x7f0a0177;
        public static final int allAlarmsStatus = 0x7f0a0178;
        public static final int allAlarmsSwitch = 0x7f0a0179;
        public static final int birthday_checkbox = 0x7f0a017a;
        public static final int birthday_checkbox_alt = 0x7f0a017b;
        public static final int birthday_row = 0x7f0a017c;
        public static final int birthday_row_alt = 0x7f0a017d;
        public static final int birthday_row_extra = 0x7f0a017e;
        public static final int birthday_text = 0x7f0a017f;
        public static final int birthday_text_alt = 0x7f0a0180;
        public static final int btnReset = 0x7f0a0181;
        public static final int btn_cancel = 0x7f0a0182;
        public static final int btn_confirm = 0x7f0a0183;
        public static final int btn_settings = 0x7f0a0184;
        public static final int buttons_section = 0x7f0a0185;
        public static final int calendar_grid = 0x7f0a0186;
        public static final int calendar_month_title = 0x7f0a0187;
        public static final int calendar_nav_left = 0x7f0a0188;
        public static final int calendar_nav_right = 0x7f0a0189;
        public static final int cell_button = 0x7f0a018a;
        public static final int cell_count_indicator = 0x7f0a018b;
        public static final int cell_dot_indicator = 0x7f0a018c;
        public static final int chooseTimeButton = 0x7f0a018d;
        public static final int contact_age = 0x7f0a018e;
        public static final int contact_birthday_details = 0x7f0a018f;
        public static final int contact_image = 0x7f0a0190;
        public static final int contact_image_default = 0x7f0a0191;
        public static final int contact_image_placeholder = 0x7f0a0192;
        public static final int contact_image_wrapper = 0x7f0a0193;
        public static final int contact_list = 0x7f0a0194;
        public static final int contact_name = 0x7f0a0195;
        public static final int contact_photo = 0x7f0a0196;
        public static final int contact_photo_container = 0x7f0a0197;
        public static final int contact_photo_image = 0x7f0a0198;
        public static final int contact_photo_placeholder_image = 0x7f0a0199;
        public static final int contact_row = 0x7f0a019a;
        public static final int contactsList = 0x7f0a019b;
        public static final int content_container = 0x7f0a019c;
        public static final int date_layout = 0x7f0a019d;
        public static final int day_text = 0x7f0a019e;
        public static final int deleteAddedButton = 0x7f0a019f;
        public static final int deleteAllButton = 0x7f0a01a0;
        public static final int deleteFacebookButton = 0x7f0a01a1;
        public static final int deleteGoogleButton = 0x7f0a01a2;
        public static final int deleteNoBirthdayButton = 0x7f0a01a3;
        public static final int deletePhoneButton = 0x7f0a01a4;
        public static final int deleteSubtitle = 0x7f0a01a5;
        public static final int deleteTitle = 0x7f0a01a6;
        public static final int detail_text = 0x7f0a01a7;
        public static final int display_name_text = 0x7f0a01a8;
        public static final int email_edit = 0x7f0a01a9;
        public static final int email_icon = 0x7f0a01aa;
        public static final int empty_view = 0x7f0a01ab;
        public static final int exportButton = 0x7f0a01ac;
        public static final int first_color_bar = 0x7f0a01ad;
        public static final int first_name_checkbox = 0x7f0a01ae;
        public static final int first_name_text = 0x7f0a01af;
        public static final int first_option = 0x7f0a01b0;
        public static final int first_photo_checkbox = 0x7f0a01b1;
        public static final int first_photo_container = 0x7f0a01b2;
        public static final int first_section = 0x7f0a01b3;
        public static final int first_time_cancel = 0x7f0a01b4;
        public static final int first_time_hint = 0x7f0a01b5;
        public static final int first_time_save = 0x7f0a01b6;
        public static final int first_time_setup_alarm_status = 0x7f0a01b7;
        public static final int first_time_setup_done = 0x7f0a01b8;
        public static final int first_time_setup_skip = 0x7f0a01b9;
        public static final int first_time_setup_sound_status = 0x7f0a01ba;
        public static final int first_time_setup_switch = 0x7f0a01bb;
        public static final int first_time_setup_time = 0x7f0a01bc;
        public static final int first_time_setup_viber_status = 0x7f0a01bd;
        public static final int first_time_sound_switch = 0x7f0a01be;
        public static final int first_time_time_hour = 0x7f0a01bf;
        public static final int first_time_time_hour_down = 0x7f0a01c0;
        public static final int first_time_time_hour_up = 0x7f0a01c1;
        public static final int first_time_time_minute = 0x7f0a01c2;
        public static final int first_time_time_minute_down = 0x7f0a01c3;
        public static final int first_time_time_minute_up = 0x7f0a01c4;
        public static final int first_time_time_panel = 0x7f0a01c5;
        public static final int first_time_viber_switch = 0x7f0a01c6;
        public static final int first_time_welcome_panel = 0x7f0a01c7;
        public static final int first_type_icon = 0x7f0a01c8;
        public static final int fragment_container = 0x7f0a01c9;
        public static final int fragment_search_empty_layout = 0x7f0a01ca;
        public static final int fragment_search_indexed_bar = 0x7f0a01cb;
        public static final int fragment_search_list_container = 0x7f0a01cc;
        public static final int fragment_search_list_view = 0x7f0a01cd;
        public static final int fragment_search_progress_wheel = 0x7f0a01ce;
        public static final int header_container = 0x7f0a01cf;
        public static final int header_text = 0x7f0a01d0;
        public static final int header_title = 0x7f0a01d1;
        public static final int index_bar = 0x7f0a01d2;
        public static final int item_all_contacts_header_text = 0x7f0a01d3;
        public static final int lnlyt_empty_view = 0x7f0a01d4;
        public static final int loading_dialog_message = 0x7f0a01d5;
        public static final int menu_add_birthday_count = 0x7f0a01d6;
        public static final int menu_button = 0x7f0a01d7;
        public static final int menu_button_fb_login = 0x7f0a01d8;
        public static final int menu_delete = 0x7f0a01d9;
        public static final int menu_done = 0x7f0a01da;
        public static final int menu_edit = 0x7f0a01db;
        public static final int menu_facebook_import_status_text = 0x7f0a01dc;
        public static final int menu_fb_count = 0x7f0a01dd;
        public static final int menu_g_plus_count = 0x7f0a01de;
        public static final int menu_g_plus_import_status_text = 0x7f0a01df;
        public static final int menu_merge_with = 0x7f0a01e0;
        public static final int menu_phone_count = 0x7f0a01e1;
        public static final int menu_phone_import_status_text = 0x7f0a01e2;
        public static final int menu_row_add_birthday = 0x7f0a01e3;
        public static final int menu_row_facebook_import = 0x7f0a01e4;
        public static final int menu_row_google_import = 0x7f0a01e5;
        public static final int menu_row_phonebook_import = 0x7f0a01e6;
        public static final int message = 0x7f0a01e7;
        public static final int minus_day_arrow = 0x7f0a01e8;
        public static final int minus_month_arrow = 0x7f0a01e9;
        public static final int minus_year_arrow = 0x7f0a01ea;
        public static final int month_text = 0x7f0a01eb;
        public static final int more_actions_row = 0x7f0a01ec;
        public static final int name = 0x7f0a01ed;
        public static final int name_edit = 0x7f0a01ee;
        public static final int name_icon = 0x7f0a01ef;
        public static final int name_text = 0x7f0a01f0;
        public static final int nick_name_edit = 0x7f0a01f1;
        public static final int nickname_checkbox = 0x7f0a01f2;
        public static final int nickname_checkbox_alt = 0x7f0a01f3;
        public static final int nickname_icon = 0x7f0a01f4;
        public static final int nickname_row = 0x7f0a01f5;
        public static final int nickname_row_alt = 0x7f0a01f6;
        public static final int nickname_row_extra = 0x7f0a01f7;
        public static final int nickname_text = 0x7f0a01f8;
        public static final int nickname_text_alt = 0x7f0a01f9;
        public static final int phone_checkbox = 0x7f0a01fa;
        public static final int phone_checkbox_alt = 0x7f0a01fb;
        public static final int phone_row = 0x7f0a01fc;
        public static final int phone_row_alt = 0x7f0a01fd;
        public static final int phone_row_extra = 0x7f0a01fe;
        public static final int phone_text = 0x7f0a01ff;
        public static final int phone_text_alt = 0x7f0a0200;
        public static final int photo = 0x7f0a0201;
        public static final int photo_container = 0x7f0a0202;
        public static final int photo_edit_button = 0x7f0a0203;
        public static final int picture_frame = 0x7f0a0204;
        public static final int picture_image = 0x7f0a0205;
        public static final int placeholder_image = 0x7f0a0206;
        public static final int plus_day_arrow = 0x7f0a0207;
        public static final int plus_month_arrow = 0x7f0a0208;
        public static final int plus_year_arrow = 0x7f0a0209;
        public static final int rateButton = 0x7f0a020a;
        public static final int recycler_view = 0x7f0a020b;
        public static final int ringtoneButton = 0x7f0a020c;
        public static final int search_input = 0x7f0a020d;
        public static final int search_toolbar = 0x7f0a020e;
        public static final int search_view_pager = 0x7f0a020f;
        public static final int second_color_bar = 0x7f0a0210;
        public static final int second_name_checkbox = 0x7f0a0211;
        public static final int second_name_text = 0x7f0a0212;
        public static final int second_option = 0x7f0a0213;
        public static final int second_photo = 0x7f0a0214;
        public static final int second_photo_checkbox = 0x7f0a0215;
        public static final int second_photo_container = 0x7f0a0216;
        public static final int second_section = 0x7f0a0217;
        public static final int second_type_icon = 0x7f0a0218;
        public static final int section_title = 0x7f0a0219;
        public static final int settings_adView = 0x7f0a021a;
        public static final int shareButton = 0x7f0a021b;
        public static final int sign_in_button = 0x7f0a021c;
        public static final int sign_out_button = 0x7f0a021d;
        public static final int soundStatus = 0x7f0a021e;
        public static final int soundSwitch = 0x7f0a021f;
        public static final int theme_bar = 0x7f0a0220;
        public static final int third_option = 0x7f0a0221;
        public static final int third_option_icon = 0x7f0a0222;
        public static final int third_section = 0x7f0a0223;
        public static final int toolBar = 0x7f0a0224;
        public static final int tool_bar = 0x7f0a0225;
        public static final int toolbar = 0x7f0a0226;
        public static final int txtCreditsContact = 0x7f0a0227;
        public static final int type_icon = 0x7f0a0228;
        public static final int type_icon_overlay = 0x7f0a0229;
        public static final int vibrateStatus = 0x7f0a022a;
        public static final int vibrateSwitch = 0x7f0a022b;
        public static final int view_contact_options_menu_cancel_button = 0x7f0a022c;
        public static final int view_contact_options_menu_confirm_delete_button = 0x7f0a022d;
        public static final int view_contact_options_menu_confirm_layout = 0x7f0a022e;
        public static final int view_contact_options_menu_delete = 0x7f0a022f;
        public static final int view_contact_options_menu_delete_icon = 0x7f0a0230;
        public static final int view_contact_options_menu_delete_label = 0x7f0a0231;
        public static final int view_contact_options_menu_edit = 0x7f0a0232;
        public static final int view_contact_options_menu_edit_icon = 0x7f0a0233;
        public static final int view_contact_options_menu_title = 0x7f0a0234;
        public static final int view_contact_options_menu_view = 0x7f0a0235;
        public static final int view_contact_options_menu_view_icon = 0x7f0a0236;
        public static final int view_merge_contacts_dialog_cancel_button = 0x7f0a0237;
        public static final int view_merge_contacts_dialog_merge_button = 0x7f0a0238;
        public static final int view_merge_contacts_dialog_message = 0x7f0a0239;
        public static final int view_new_widget_dialog_confirm_button = 0x7f0a023a;
        public static final int view_new_widget_dialog_message1 = 0x7f0a023b;
        public static final int view_new_widget_dialog_message2 = 0x7f0a023c;
        public static final int view_new_widget_dialog_message3 = 0x7f0a023d;
        public static final int view_send_message_chooser_dialog_message = 0x7f0a023e;
        public static final int view_send_message_chooser_dialog_sms = 0x7f0a023f;
        public static final int view_send_message_chooser_dialog_whatsapp = 0x7f0a0240;
        public static final int view_set_alarm_dialog_cancel_button = 0x7f0a0241;
        public static final int view_set_alarm_dialog_confirm_button = 0x7f0a0242;
        public static final int view_set_alarm_dialog_hour_down_icon = 0x7f0a0243;
        public static final int view_set_alarm_dialog_hour_text = 0x7f0a0244;
        public static final int view_set_alarm_dialog_hour_up_icon = 0x7f0a0245;
        public static final int view_set_alarm_dialog_minute_down_icon = 0x7f0a0246;
        public static final int view_set_alarm_dialog_minute_text = 0x7f0a0247;
        public static final int view_set_alarm_dialog_minute_up_icon = 0x7f0a0248;
        public static final int view_set_alarm_dialog_separator_text = 0x7f0a0249;
        public static final int widgetBirthdays = 0x7f0a024a;
        public static final int widgetContactsTodayNumber = 0x7f0a024b;
        public static final int widgetEmpty = 0x7f0a024c;
        public static final int widgetF1Desc = 0x7f0a024d;
        public static final int widgetF1Image = 0x7f0a024e;
        public static final int widgetF1ImageAnimator = 0x7f0a024f;
        public static final int widgetF1ImageBack = 0x7f0a0250;
        public static final int widgetF1ImageFront = 0x7f0a0251;
        public static final int widgetF2Desc = 0x7f0a0252;
        public static final int widgetF2Image = 0x7f0a0253;
        public static final int widgetF2ImageAnimator = 0x7f0a0254;
        public static final int widgetF2ImageBack = 0x7f0a0255;
        public static final int widgetF2ImageFront = 0x7f0a0256;
        public static final int widgetFN = 0x7f0a0257;
        public static final int widgetSN = 0x7f0a0258;
        public static final int widgetSingle = 0x7f0a0259;
        public static final int widgetSingleDesc = 0x7f0a025a;
        public static final int widgetSingleImage = 0x7f0a025b;
        public static final int widgetSingleImageAnimator = 0x7f0a025c;
        public static final int widgetSingleImageBack = 0x7f0a025d;
        public static final int widgetSingleImageFront = 0x7f0a025e;
        public static final int widgetSingleName = 0x7f0a025f;
        public static final int widgetTodayDay = 0x7f0a0260;
        public static final int widgetTodayMonth = 0x7f0a0261;
        public static final int widgetViewFlipper = 0x7f0a0262;
        public static final int action_credits = 0x7f0a0264;
        public static final int year_edit = 0x7f0a0263;
    }

    /**
     * These are ids, not the numbers themselves; read values through Resources.getInteger().
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0b0000;
        public static final int abc_config_activityShortDur = 0x7f0b0001;
        public static final int abc_max_action_buttons = 0x7f0b0002;
        public static final int animation_duration = 0x7f0b0003;
        public static final int google_play_services_version = 0x7f0b0004;
    }

    /**
     * Holds layout resource IDs as int constants in the Android 0xPPTTEEEE form. For example,
     * 2130903040 is 0x7F030000: package byte 0x7F, type byte 0x03 and entry 0x0000. Every value in
     * this class shares the 0x7F03 prefix, and only the low 16 bits differ. The fields are static
     * final ints with constant initialisers, so Java copies their values into each class that reads
     * them. If a value here changes, those readers keep the old number until they are recompiled. The
     * same property lets the fields serve as switch case labels.
     */
    public static final class layout
    {
        /**
         * Values run without gaps in name order, from 0x7F030000 to 0x7F030055 (2130903125) for
         * widget, which makes 86 entries. A name inserted in the middle would move every later value
         * up by one. Do not keep these ints anywhere that must stay valid across builds, such as
         * preferences or database rows.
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
        public static final int abc_expanded_menu_layout = 2130903049;
        public static final int abc_list_menu_item_checkbox = 2130903050;
        public static final int abc_list_menu_item_icon = 2130903051;
        public static final int abc_list_menu_item_layout = 2130903052;
        public static final int abc_list_menu_item_radio = 2130903053;
        public static final int abc_popup_menu_item_layout = 2130903054;
        public static final int abc_screen_content_include = 2130903055;
        public static final int abc_screen_simple = 2130903056;
        public static final int abc_screen_simple_overlay_action_mode = 2130903057;
        public static final int abc_screen_toolbar = 2130903058;
        public static final int abc_search_dropdown_item_icons_2line = 2130903059;
        public static final int abc_search_view = 2130903060;
        public static final int abc_simple_dropdown_hint = 2130903061;
        /**
         * The activity_ names follow the abc_ block only because of their prefixes. Position carries
         * no meaning beyond alphabetical order.
         */
        public static final int activity_contact_detail = 2130903062;
        public static final int activity_credits = 2130903063;
        public static final int activity_daily_birthdays_list = 2130903064;
        public static final int activity_delete_contacts = 2130903065;
        public static final int activity_main = 2130903066;
        public static final int activity_merge = 2130903067;
        public static final int activity_notify_before = 2130903068;
        public static final int activity_search = 2130903069;
        public static final int com_facebook_friendpickerfragment = 2130903070;
        public static final int com_facebook_login_activity_layout = 2130903071;
        public static final int com_facebook_picker_activity_circle_row = 2130903072;
        public static final int com_facebook_picker_checkbox = 2130903073;
        public static final int com_facebook_picker_image = 2130903074;
        public static final int com_facebook_picker_list_row = 2130903075;
        public static final int com_facebook_picker_list_section_header = 2130903076;
        public static final int com_facebook_picker_search_box = 2130903077;
        public static final int com_facebook_picker_title_bar = 2130903078;
        public static final int com_facebook_picker_title_bar_stub = 2130903079;
        public static final int com_facebook_placepickerfragment = 2130903080;
        public static final int com_facebook_placepickerfragment_list_row = 2130903081;
        public static final int com_facebook_search_bar_layout = 2130903082;
        public static final int com_facebook_tooltip_bubble = 2130903083;
        public static final int com_facebook_usersettingsfragment = 2130903084;
        public static final int dialog_add_picture = 2130903085;
        public static final int dialog_ask_contact_choice = 2130903086;
        public static final int dialog_ask_message_choice = 2130903087;
        public static final int dialog_first_installation = 2130903088;
        public static final int dialog_install_snake = 2130903089;
        public static final int dialog_loading = 2130903090;
        public static final int dialog_new_widget = 2130903091;
        public static final int dialog_question = 2130903092;
        public static final int dialog_set_alarm_time = 2130903093;
        public static final int fragment_calendar = 2130903094;
        public static final int fragment_menu = 2130903095;
        public static final int fragment_merge_details = 2130903096;
        public static final int fragment_merge_list = 2130903097;
        public static final int fragment_search = 2130903098;
        public static final int fragment_settings = 2130903099;
        /**
         * The item_ names sit between fragment_ and popup_ purely by spelling. Code that walks a
         * numeric range to reach "all list items" would break as soon as a name sorting inside that
         * range is added.
         */
        public static final int item_calendar_day = 2130903100;
        public static final int item_gallery_snake = 2130903101;
        public static final int item_list_contact_daily = 2130903102;
        public static final int item_list_header_merge = 2130903103;
        public static final int item_list_header_search = 2130903104;
        public static final int item_list_search = 2130903105;
        public static final int item_merge_footer = 2130903106;
        public static final int popup_alarm = 2130903107;
        public static final int preference = 2130903108;
        public static final int preference_widget_switch = 2130903109;
        public static final int support_simple_spinner_dropdown_item = 2130903110;
        public static final int view_daily_list_call = 2130903111;
        public static final int view_daily_list_email = 2130903112;
        public static final int view_daily_list_facebook = 2130903113;
        public static final int view_daily_list_google = 2130903114;
        public static final int view_daily_list_message = 2130903115;
        public static final int view_daily_list_share = 2130903116;
        public static final int view_indexer_letter = 2130903117;
        public static final int view_menu_add_birthday = 2130903118;
        public static final int view_menu_facebook = 2130903119;
        public static final int view_menu_google_plus = 2130903120;
        public static final int view_menu_phonebook = 2130903121;
        public static final int view_toolbar = 2130903122;
        public static final int view_toolbar_search = 2130903123;
        public static final int view_toolbar_transparent = 2130903124;
        /**
         * This is the last layout entry, 0x7F030055. It is one past view_toolbar_transparent because
         * every step in this class is exactly 1.
         */
        public static final int widget = 2130903125;
        public static final int activity_contact_view_edit_layout = 0x7f030056;
        public static final int activity_delete = 0x7f030057;
        public static final int activity_list_only = 0x7f030058;
        public static final int calendar_item = 0x7f030059;
        public static final int dialog_delete_contact = 0x7f03005a;
        public static final int dialog_message = 0x7f03005b;
        public static final int fragment_contacts_list_header = 0x7f03005d;
        public static final int item_all_contacts_header = 0x7f03005e;
        public static final int item_contact = 0x7f03005f;
        public static final int item_search_card = 0x7f030060;
        public static final int item_search_card_header = 0x7f030061;
        public static final int list_item_birthday_in_menu = 0x7f030062;
        public static final int list_item_birthday_in_menu_action_call = 0x7f030063;
        public static final int list_item_birthday_in_menu_action_email = 0x7f030064;
        public static final int list_item_birthday_in_menu_action_facebook = 0x7f030065;
        public static final int list_item_birthday_in_menu_action_google = 0x7f030066;
        public static final int list_item_birthday_in_menu_action_messages = 0x7f030067;
        public static final int list_item_birthday_in_menu_action_other = 0x7f030068;
        public static final int loading_dialog = 0x7f030069;
        public static final int popup_alarm_type_list = 0x7f03006a;
        public static final int ui_fragment_calendar = 0x7f03006b;
        public static final int ui_fragment_menu = 0x7f03006c;
        public static final int view_header = 0x7f03006d;
        public static final int widget_birthdays = 0x7f03006e;

        /**
         * The class has only static constants, so an instance carries no state.
         */
        public layout()
        {
        }
    }

    public static final class menu
    {
        /**
         * The value is 0x7F0E0000. The six menu IDs that follow run without gaps, in name order.
         */
        public static final int add_contact = 2131623936;
        public static final int edit_contact = 2131623937;
        public static final int main = 2131623938;
        public static final int merge_contact = 2131623939;
        public static final int search = 2131623940;
        public static final int view_contact = 2131623941;
        public static final int edit_contact_menu = 0x7f0e0006;
        public static final int menu_details_merge = 0x7f0e0007;
        public static final int menu_search = 0x7f0e0008;
        public static final int view_contact_menu = 0x7f0e0009;

        public menu()
        {
        }
    }

    public static final class raw
    {
        /**
         * This is the only raw entry, 2131099648 (0x7F060000), entry 0 of its type.
         */
        public static final int gtm_analytics = 2131099648;

        public raw()
        {
        }
    }

    /**
     * Holds string resource IDs with type byte 0x0C. The first, 2131492864, is 0x7F0C0000. The 296
     * entries run without gaps, in name order, up to 0x7F0C0127 (2131493159). The int is only a
     * handle: the text is looked up through the resource table, so nothing about a string's content
     * can be read from its value here. As with the layout IDs, these are inlined constants that shift
     * when a name is added before them.
     */
    public static final class string
    {
        public static final int abc_action_bar_home_description = 2131492864;
        public static final int abc_action_bar_home_description_format = 2131492865;
        public static final int abc_action_bar_home_subtitle_description_format = 2131492866;
        public static final int abc_action_bar_up_description = 2131492867;
        public static final int abc_action_menu_overflow_description = 2131492868;
        public static final int abc_action_mode_done = 2131492869;
        public static final int abc_activity_chooser_view_see_all = 2131492870;
        public static final int abc_activitychooserview_choose_application = 2131492871;
        public static final int abc_searchview_description_clear = 2131492872;
        public static final int abc_searchview_description_query = 2131492873;
        public static final int abc_searchview_description_search = 2131492874;
        public static final int abc_searchview_description_submit = 2131492875;
        public static final int abc_searchview_description_voice = 2131492876;
        public static final int abc_shareactionprovider_share_with = 2131492877;
        public static final int abc_shareactionprovider_share_with_application = 2131492878;
        public static final int abc_toolbar_collapse_description = 2131492879;
        public static final int accept = 2131492880;
        public static final int add_picture_device_no_camera = 2131492881;
        public static final int add_picture_dialog_remove = 2131492882;
        public static final int add_picture_dialog_select_from_gallery = 2131492883;
        public static final int add_picture_dialog_take_photo = 2131492884;
        public static final int add_picture_dialog_title = 2131492885;
        public static final int add_picture_error_creating_file = 2131492886;
        public static final int admob_banner_unit_id = 2131492887;
        public static final int admob_interstitial_unit_id = 2131492888;
        public static final int alessandro = 2131492889;
        public static final int app_id = 2131492890;
        public static final int app_name = 2131492891;
        public static final int calendar = 2131492892;
        /**
         * The calendar_ day numbers sort as text, so calendar_10 to calendar_19 sit between calendar_1
         * and calendar_2. Day N is therefore not calendar_1 + (N - 1). For example, calendar_1 + 1 is
         * 2131492894, which is calendar_10, while calendar_2 is 2131492904. Map a day number to its ID
         * through an explicit table, not through arithmetic.
         */
        public static final int calendar_1 = 2131492893;
        public static final int calendar_10 = 2131492894;
        public static final int calendar_11 = 2131492895;
        public static final int calendar_12 = 2131492896;
        public static final int calendar_13 = 2131492897;
        public static final int calendar_14 = 2131492898;
        public static final int calendar_15 = 2131492899;
        public static final int calendar_16 = 2131492900;
        public static final int calendar_17 = 2131492901;
        public static final int calendar_18 = 2131492902;
        public static final int calendar_19 = 2131492903;
        /**
         * calendar_2 comes only after the whole 10-19 block. Likewise 20-29 come before calendar_3,
         * and 30 and 31 come before calendar_4. The numeric order of these names appears nowhere in
         * their values.
         */
        public static final int calendar_2 = 2131492904;
        public static final int calendar_20 = 2131492905;
        public static final int calendar_21 = 2131492906;
        public static final int calendar_22 = 2131492907;
        public static final int calendar_23 = 2131492908;
        public static final int calendar_24 = 2131492909;
        public static final int calendar_25 = 2131492910;
        public static final int calendar_26 = 2131492911;
        public static final int calendar_27 = 2131492912;
        public static final int calendar_28 = 2131492913;
        public static final int calendar_29 = 2131492914;
        public static final int calendar_3 = 2131492915;
        public static final int calendar_30 = 2131492916;
        public static final int calendar_31 = 2131492917;
        public static final int calendar_4 = 2131492918;
        public static final int calendar_5 = 2131492919;
        public static final int calendar_6 = 2131492920;
        public static final int calendar_7 = 2131492921;
        public static final int calendar_8 = 2131492922;
        public static final int calendar_9 = 2131492923;
        /**
         * The full month names are also in alphabetical order, not calendar order: april, august,
         * december, february, january and so on. For example, calendar_january_full (2131492930) lies
         * two above calendar_february_full (2131492928). Month index must be mapped by a table.
         */
        public static final int calendar_april_full = 2131492924;
        public static final int calendar_august_full = 2131492925;
        /**
         * This name sorts between august and december because the whole name is compared. As a result,
         * the month entries are not even a contiguous block.
         */
        public static final int calendar_daily_list_of_contacts_empty = 2131492926;
        public static final int calendar_december_full = 2131492927;
        public static final int calendar_february_full = 2131492928;
        /**
         * The short weekday names are interleaved with the month names and run friday, monday,
         * saturday, sunday, thursday, tuesday, wednesday. A week that starts on Sunday or Monday needs
         * its own ordered list of these IDs.
         */
        public static final int calendar_friday_short = 2131492929;
        public static final int calendar_january_full = 2131492930;
        public static final int calendar_july_full = 2131492931;
        public static final int calendar_june_full = 2131492932;
        public static final int calendar_march_full = 2131492933;
        public static final int calendar_may_full = 2131492934;
        public static final int calendar_monday_short = 2131492935;
        public static final int calendar_november_full = 2131492936;
        public static final int calendar_october_full = 2131492937;
        public static final int calendar_saturday_short = 2131492938;
        public static final int calendar_september_full = 2131492939;
        public static final int calendar_sunday_short = 2131492940;
        public static final int calendar_thursday_short = 2131492941;
        public static final int calendar_tuesday_short = 2131492942;
        public static final int calendar_wednesday_short = 2131492943;
        /**
         * The com_facebook_ strings happen to be contiguous from 2131492944 to 2131492972, which is 29
         * entries. That holds only while no other name sorts among them, so do not treat the span as a
         * fixed range.
         */
        public static final int com_facebook_choose_friends = 2131492944;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131492945;
        public static final int com_facebook_image_download_unknown_error = 2131492946;
        public static final int com_facebook_internet_permission_error_message = 2131492947;
        public static final int com_facebook_internet_permission_error_title = 2131492948;
        public static final int com_facebook_like_button_liked = 2131492949;
        public static final int com_facebook_like_button_not_liked = 2131492950;
        public static final int com_facebook_loading = 2131492951;
        public static final int com_facebook_loginview_cancel_action = 2131492952;
        public static final int com_facebook_loginview_log_in_button = 2131492953;
        public static final int com_facebook_loginview_log_out_action = 2131492954;
        public static final int com_facebook_loginview_log_out_button = 2131492955;
        public static final int com_facebook_loginview_logged_in_as = 2131492956;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131492957;
        public static final int com_facebook_logo_content_description = 2131492958;
        public static final int com_facebook_nearby = 2131492959;
        public static final int com_facebook_picker_done_button_text = 2131492960;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131492961;
        public static final int com_facebook_placepicker_subtitle_format = 2131492962;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131492963;
        public static final int com_facebook_requesterror_password_changed = 2131492964;
        public static final int com_facebook_requesterror_permissions = 2131492965;
        public static final int com_facebook_requesterror_reconnect = 2131492966;
        public static final int com_facebook_requesterror_relogin = 2131492967;
        public static final int com_facebook_requesterror_web_login = 2131492968;
        public static final int com_facebook_tooltip_default = 2131492969;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131492970;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131492971;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131492972;
        /**
         * The common_ entries sort together by prefix. Their IDs move whenever a name earlier in the
         * order is added or removed.
         */
        public static final int common_android_wear_notification_needs_update_text = 2131492973;
        public static final int common_android_wear_update_text = 2131492974;
        public static final int common_android_wear_update_title = 2131492975;
        public static final int common_google_play_services_enable_button = 2131492976;
        public static final int common_google_play_services_enable_text = 2131492977;
        public static final int common_google_play_services_enable_title = 2131492978;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131492979;
        public static final int common_google_play_services_install_button = 2131492980;
        public static final int common_google_play_services_install_text_phone = 2131492981;
        public static final int common_google_play_services_install_text_tablet = 2131492982;
        public static final int common_google_play_services_install_title = 2131492983;
        public static final int common_google_play_services_invalid_account_text = 2131492984;
        public static final int common_google_play_services_invalid_account_title = 2131492985;
        public static final int common_google_play_services_needs_enabling_title = 2131492986;
        public static final int common_google_play_services_network_error_text = 2131492987;
        public static final int common_google_play_services_network_error_title = 2131492988;
        public static final int common_google_play_services_notification_needs_installation_title = 2131492989;
        public static final int common_google_play_services_notification_needs_update_title = 2131492990;
        public static final int common_google_play_services_notification_ticker = 2131492991;
        public static final int common_google_play_services_sign_in_failed_text = 2131492992;
        public static final int common_google_play_services_sign_in_failed_title = 2131492993;
        public static final int common_google_play_services_unknown_issue = 2131492994;
        public static final int common_google_play_services_unsupported_text = 2131492995;
        public static final int common_google_play_services_unsupported_title = 2131492996;
        public static final int common_google_play_services_update_button = 2131492997;
        public static final int common_google_play_services_update_text = 2131492998;
        public static final int common_google_play_services_update_title = 2131492999;
        public static final int common_open_on_phone = 2131493000;
        public static final int common_signin_button_text = 2131493001;
        public static final int common_signin_button_text_long = 2131493002;
        /**
         * commono_google_play_services_api_unavailable_text sorts after every common_ name because '_'
         * (0x5F) comes before 'o' (0x6F). A lookup by the common_ prefix will not match it.
         */
        public static final int commono_google_play_services_api_unavailable_text = 2131493003;
        public static final int contact_detail_add = 2131493004;
        public static final int contact_detail_added = 2131493005;
        public static final int contact_detail_alarm = 2131493006;
        public static final int contact_detail_birthday_date_hint = 2131493007;
        public static final int contact_detail_delete = 2131493008;
        public static final int contact_detail_edit = 2131493009;
        public static final int contact_detail_edited = 2131493010;
        public static final int contact_detail_email_hint = 2131493011;
        public static final int contact_detail_empty_name = 2131493012;
        public static final int contact_detail_invalid_email = 2131493013;
        public static final int contact_detail_merge = 2131493014;
        public static final int contact_detail_name_hint = 2131493015;
        public static final int contact_detail_no_birth_date = 2131493016;
        public static final int contact_detail_no_email = 2131493017;
        public static final int contact_detail_no_phone = 2131493018;
        public static final int contact_detail_phone_hint = 2131493019;
        public static final int contact_detail_ring_at_day = 2131493020;
        public static final int contact_detail_ring_one_day_before = 2131493021;
        public static final int contact_detail_ring_one_week_before = 2131493022;
        public static final int create_calendar_message = 2131493023;
        public static final int create_calendar_title = 2131493024;
        public static final int credits_contact_us = 2131493025;
        public static final int credits_subtitle = 2131493026;
        public static final int credits_title = 2131493027;
        public static final int decline = 2131493028;
        public static final int default_progressbar = 2131493029;
        public static final int dialog_cancel = 2131493030;
        public static final int dialog_confirm = 2131493031;
        public static final int dialog_delete_contact_question = 2131493032;
        public static final int email_chooser_txt = 2131493033;
        public static final int email_default_subject = 2131493034;
        public static final int email_default_txt = 2131493035;
        public static final int error_whatsapp = 2131493036;
        public static final int facebook_login = 2131493037;
        public static final int facebook_message_error = 2131493038;
        public static final int facebook_message_error_retry = 2131493039;
        public static final int facebook_message_sent = 2131493040;
        public static final int feature_not_supported = 2131493041;
        public static final int first_installation_confirm = 2131493042;
        public static final int first_installation_ps = 2131493043;
        public static final int first_installation_subtitle = 2131493044;
        public static final int first_installation_title = 2131493045;
        public static final int google_sign_out = 2131493046;
        public static final int import_completed = 2131493047;
        public static final int importing_contacts = 2131493048;
        public static final int jacopo = 2131493049;
        /**
         * The one-year and many-years texts are two separate string IDs, not a plurals entry. The
         * caller must choose between them based on the age.
         */
        public static final int list_of_birthday_age_one_year = 2131493050;
        public static final int list_of_birthday_age_years = 2131493051;
        public static final int loading = 2131493052;
        public static final int locker_email = 2131493053;
        public static final int menu = 2131493054;
        public static final int menu_add_birthday = 2131493055;
        public static final int menu_connection_error_facebook = 2131493056;
        public static final int menu_connection_error_google = 2131493057;
        public static final int menu_sync_facebook = 2131493058;
        public static final int menu_sync_google_plus = 2131493059;
        public static final int menu_sync_phonebook = 2131493060;
        public static final int menu_update_facebook = 2131493061;
        public static final int menu_update_google_plus = 2131493062;
        public static final int menu_update_phonebook = 2131493063;
        public static final int merge_contact_detail_title = 2131493064;
        public static final int merge_contact_details_title = 2131493065;
        public static final int merge_contact_show_all_contacts = 2131493066;
        public static final int merge_contact_subtitle = 2131493067;
        public static final int merge_contact_suggestions = 2131493068;
        public static final int merge_contacts_toast = 2131493069;
        public static final int merge_question = 2131493070;
        /**
         * The single-digit suffixes keep instruction1 to instruction3 in order. An instruction10 would
         * sort between instruction1 and instruction2.
         */
        public static final int new_widget_instruction1 = 2131493071;
        public static final int new_widget_instruction2 = 2131493072;
        public static final int new_widget_instruction3 = 2131493073;
        public static final int new_widget_title = 2131493074;
        public static final int notification_next_week = 2131493075;
        public static final int notification_tomorrow = 2131493076;
        public static final int notify_before_title = 2131493077;
        public static final int notify_text = 2131493078;
        public static final int notify_text_before = 2131493079;
        public static final int notify_title = 2131493080;
        public static final int notify_widget_text = 2131493081;
        public static final int search = 2131493082;
        public static final int search_birthday_date = 2131493083;
        public static final int search_delete_contact = 2131493084;
        public static final int search_edit_contact = 2131493085;
        public static final int search_no_birth_date = 2131493086;
        public static final int search_no_contact_found = 2131493087;
        public static final int search_view_contact = 2131493088;
        public static final int search_with_birthdays = 2131493089;
        public static final int search_without_birthdays = 2131493090;
        public static final int send_message_using_whatsapp = 2131493091;
        public static final int send_message_with_sms = 2131493092;
        public static final int setting_backup_message = 2131493093;
        public static final int settings = 2131493094;
        public static final int settings_alarm = 2131493095;
        public static final int settings_alarm_disabled = 2131493096;
        public static final int settings_alarm_enabled = 2131493097;
        public static final int settings_alarm_time_changed = 2131493098;
        public static final int settings_backup_title = 2131493099;
        public static final int settings_backup_title_coming_soon = 2131493100;
        public static final int settings_change = 2131493101;
        public static final int settings_clear = 2131493102;
        public static final int settings_delete = 2131493103;
        /**
         * Each settings_delete_ category has its own _question and _toast entries, all sorted by the
         * full name. Adding a category inserts two or more names and shifts every later ID.
         */
        public static final int settings_delete_all_question = 2131493104;
        public static final int settings_delete_all_toast = 2131493105;
        public static final int settings_delete_birthday_reminder_question = 2131493106;
        public static final int settings_delete_birthday_reminder_toast = 2131493107;
        public static final int settings_delete_contacts_all = 2131493108;
        public static final int settings_delete_contacts_all_message = 2131493109;
        public static final int settings_delete_contacts_birthday_reminder = 2131493110;
        public static final int settings_delete_contacts_facebook = 2131493111;
        public static final int settings_delete_contacts_facebook_message = 2131493112;
        public static final int settings_delete_contacts_google = 2131493113;
        public static final int settings_delete_contacts_google_message = 2131493114;
        public static final int settings_delete_contacts_no_birthday = 2131493115;
        public static final int settings_delete_contacts_no_birthday_message = 2131493116;
        public static final int settings_delete_contacts_phonebook = 2131493117;
        public static final int settings_delete_contacts_phonebook_message = 2131493118;
        public static final int settings_delete_contacts_title = 2131493119;
        public static final int settings_delete_facebook_question = 2131493120;
        public static final int settings_delete_facebook_toast = 2131493121;
        public static final int settings_delete_google_question = 2131493122;
        public static final int settings_delete_google_toast = 2131493123;
        public static final int settings_delete_no_birthday_question = 2131493124;
        public static final int settings_delete_no_birthday_toast = 2131493125;
        public static final int settings_delete_phonebook_question = 2131493126;
        public static final int settings_delete_phonebook_toast = 2131493127;
        public static final int settings_login = 2131493128;
        public static final int settings_notification_with_sound_disabled = 2131493129;
        public static final int settings_notification_with_sound_enabled = 2131493130;
        public static final int settings_notification_with_vibration_disabled = 2131493131;
        public static final int settings_notification_with_vibration_enabled = 2131493132;
        public static final int settings_notifications_alarm_time = 2131493133;
        public static final int settings_notifications_alarm_tone = 2131493134;
        public static final int settings_select_contacts_to_delete = 2131493135;
        public static final int settings_select_tone_title = 2131493136;
        public static final int settings_set_alarm_dialog_close = 2131493137;
        public static final int settings_set_alarm_dialog_column = 2131493138;
        public static final int settings_set_alarm_title = 2131493139;
        public static final int settings_share = 2131493140;
        public static final int settings_share_message = 2131493141;
        public static final int settings_suggest_birthday_reminder = 2131493142;
        public static final int settings_support_us = 2131493143;
        public static final int settings_switch_text = 2131493144;
        public static final int settings_vote = 2131493145;
        public static final int settings_vote_birthday_reminder = 2131493146;
        public static final int settings_vote_birthdays_reminder_connection_error = 2131493147;
        public static final int snake_install_description = 2131493148;
        public static final int snake_install_download_it = 2131493149;
        public static final int snake_install_try = 2131493150;
        public static final int snake_title = 2131493151;
        public static final int store_picture_message = 2131493152;
        public static final int store_picture_title = 2131493153;
        public static final int switch_off = 2131493154;
        public static final int switch_on = 2131493155;
        public static final int toast_exit = 2131493156;
        public static final int toast_facebook_error_must_be_logged = 2131493157;
        public static final int toast_google_error_must_be_logged = 2131493158;
        /**
         * This is the last string entry, 0x7F0C0127.
         */
        public static final int wallet_buy_button_place_holder = 2131493159;
        public static final int action_delete = 0x7f0c0128;
        public static final int ad_interstitial_unit_id = 0x7f0c0129;
        public static final int add_email_hint = 0x7f0c012a;
        public static final int add_nickname_hint = 0x7f0c012b;
        public static final int age_plural = 0x7f0c012c;
        public static final int age_singular = 0x7f0c012d;
        public static final int alarm_5_days_before = 0x7f0c012e;
        public static final int alarm_day_before = 0x7f0c012f;
        public static final int alarm_same_day = 0x7f0c0130;
        public static final int alarm_scheduled = 0x7f0c0131;
        public static final int april = 0x7f0c0132;
        public static final int at_date = 0x7f0c0133;
        public static final int august = 0x7f0c0134;
        public static final int cant_get_photo_file_message = 0x7f0c0135;
        public static final int choose_email_client = 0x7f0c0136;
        public static final int connection_failed_title = 0x7f0c0137;
        public static final int contact_saved_message = 0x7f0c0138;
        public static final int credits_contact = 0x7f0c0139;
        public static final int day10_suffix = 0x7f0c013a;
        public static final int day11_suffix = 0x7f0c013b;
        public static final int day12_suffix = 0x7f0c013c;
        public static final int day13_suffix = 0x7f0c013d;
        public static final int day14_suffix = 0x7f0c013e;
        public static final int day15_suffix = 0x7f0c013f;
        public static final int day16_suffix = 0x7f0c0140;
        public static final int day17_suffix = 0x7f0c0141;
        public static final int day18_suffix = 0x7f0c0142;
        public static final int day19_suffix = 0x7f0c0143;
        public static final int day1_suffix = 0x7f0c0144;
        public static final int day20_suffix = 0x7f0c0145;
        public static final int day21_suffix = 0x7f0c0146;
        public static final int day22_suffix = 0x7f0c0147;
        public static final int day23_suffix = 0x7f0c0148;
        public static final int day24_suffix = 0x7f0c0149;
        public static final int day25_suffix = 0x7f0c014a;
        public static final int day26_suffix = 0x7f0c014b;
        public static final int day27_suffix = 0x7f0c014c;
        public static final int day28_suffix = 0x7f0c014d;
        public static final int day29_suffix = 0x7f0c014e;
        public static final int day2_suffix = 0x7f0c014f;
        public static final int day30_suffix = 0x7f0c0150;
        public static final int day31_suffix = 0x7f0c0151;
        public static final int day3_suffix = 0x7f0c0152;
        public static final int day4_suffix = 0x7f0c0153;
        public static final int day5_suffix = 0x7f0c0154;
        public static final int day6_suffix = 0x7f0c0155;
        public static final int day7_suffix = 0x7f0c0156;
        public static final int day8_suffix = 0x7f0c0157;
        public static final int day9_suffix = 0x7f0c0158;
        public static final int december = 0x7f0c0159;
        public static final int delete_added_list = 0x7f0c015a;
        public static final int delete_subtitle = 0x7f0c015b;
        public static final int delete_toolbar = 0x7f0c015c;
        public static final int dialog_loading_import = 0x7f0c015d;
        public static final int dialog_msg_facebook_connect_error = 0x7f0c015e;
        public static final int dialog_msg_google_connect_error = 0x7f0c015f;
        public static final int disabled = 0x7f0c0160;
        public static final int email_subject = 0x7f0c0161;
        public static final int enabled = 0x7f0c0162;
        public static final int enter_call_name_hint = 0x7f0c0163;
        public static final int enter_email_hint = 0x7f0c0164;
        public static final int enter_name_message = 0x7f0c0165;
        public static final int enter_valid_email_message = 0x7f0c0166;
        public static final int error_action_failed = 0x7f0c0167;
        public static final int facebook_share_error = 0x7f0c0168;
        public static final int february = 0x7f0c0169;
        public static final int in_exactly_a_week_today = 0x7f0c016a;
        public static final int interstitial_ad_unit_id = 0x7f0c016b;
        public static final int is_born = 0x7f0c016c;
        public static final int january = 0x7f0c016d;
        public static final int july = 0x7f0c016e;
        public static final int june = 0x7f0c016f;
        public static final int label_age_more_years = 0x7f0c0170;
        public static final int label_age_one_year = 0x7f0c0171;
        public static final int label_birthday = 0x7f0c0172;
        public static final int march = 0x7f0c0175;
        public static final int may = 0x7f0c0176;
        public static final int menu_facebook_import_status_done = 0x7f0c0177;
        public static final int menu_google_plus_import_status_done = 0x7f0c0178;
        public static final int menu_import_status_done = 0x7f0c0179;
        public static final int menu_merge = 0x7f0c017a;
        public static final int merge_details_header = 0x7f0c017b;
        public static final int merge_list_header_text = 0x7f0c017c;
        public static final int merge_title = 0x7f0c017d;
        public static final int message_delete = 0x7f0c017e;
        public static final int message_delete_added_merged = 0x7f0c017f;
        public static final int message_delete_fb = 0x7f0c0180;
        public static final int message_delete_google = 0x7f0c0181;
        public static final int message_delete_no_birthday = 0x7f0c0182;
        public static final int message_delete_phone = 0x7f0c0183;
        public static final int message_no_birthday = 0x7f0c0184;
        public static final int message_shared = 0x7f0c0185;
        public static final int my_contacts = 0x7f0c0186;
        public static final int no_birthdate = 0x7f0c0187;
        public static final int no_camera_available_message = 0x7f0c0188;
        public static final int notificationBeforeContentText = 0x7f0c0189;
        public static final int notificationFirstUse = 0x7f0c018a;
        public static final int notification_contentText = 0x7f0c018b;
        public static final int notification_contentTitle = 0x7f0c018c;
        public static final int notification_dialog_title = 0x7f0c018d;
        public static final int november = 0x7f0c018e;
        public static final int october = 0x7f0c018f;
        public static final int one_year_old = 0x7f0c0190;
        public static final int pref_alarms_disabled = 0x7f0c0191;
        public static final int pref_alarms_enabled = 0x7f0c0192;
        public static final int pref_sound_off = 0x7f0c0193;
        public static final int pref_sound_on = 0x7f0c0194;
        public static final int pref_vibrate_off = 0x7f0c0195;
        public static final int pref_vibrate_on = 0x7f0c0196;
        public static final int september = 0x7f0c0197;
        public static final int settings_action_add = 0x7f0c0198;
        public static final int settings_choose_ringtone_touch_to_choose = 0x7f0c0199;
        public static final int share_info_text = 0x7f0c019a;
        public static final int share_title = 0x7f0c019b;
        public static final int sound_off = 0x7f0c019c;
        public static final int sound_on = 0x7f0c019d;
        public static final int speaker_message = 0x7f0c019e;
        public static final int speaker_subject = 0x7f0c019f;
        public static final int title_credits = 0x7f0c01a0;
        public static final int title_share_app = 0x7f0c01a1;
        public static final int title_show_all = 0x7f0c01a2;
        public static final int toast_delete_added = 0x7f0c01a3;
        public static final int toast_delete_all = 0x7f0c01a4;
        public static final int toast_delete_facebook = 0x7f0c01a5;
        public static final int toast_delete_google = 0x7f0c01a6;
        public static final int toast_delete_no_birthday = 0x7f0c01a7;
        public static final int toast_delete_phone = 0x7f0c01a8;
        public static final int toast_google_not_logged_in = 0x7f0c01a9;
        public static final int toast_import_complete = 0x7f0c01aa;
        public static final int toast_importing_contacts = 0x7f0c01ab;
        public static final int toast_merging_success = 0x7f0c01ac;
        public static final int toast_not_logged_in = 0x7f0c01ad;
        public static final int tomorrow = 0x7f0c01ae;
        public static final int viber_off = 0x7f0c01af;
        public static final int viber_on = 0x7f0c01b0;
        public static final int whatsapp_not_installed = 0x7f0c01b1;
        public static final int widgetBirthdayNoYearSubtitle = 0x7f0c01b2;
        public static final int year = 0x7f0c01b3;
        public static final int years = 0x7f0c01b4;
        public static final int years_old = 0x7f0c01b5;

        /**
         * Like the other resource classes, this one holds only static constants, so an instance has no
         * state.
         */
        public string()
        {
        }
    }

    public static final class anim {
        public static final int activity_close_fade = 0x7f04000a;
        public static final int activity_close_scale = 0x7f040008;
        public static final int activity_close_translate = 0x7f040009;
        public static final int activity_open_scale = 0x7f04000e;
        public static final int activity_open_translate = 0x7f04000d;
        public static final int activity_return_scale = 0x7f04000f;
        public static final int left_in = 0x7f040010;
        public static final int left_out = 0x7f040011;
        public static final int right_in = 0x7f040012;
        public static final int right_out = 0x7f040013;
        public static final int scale_show = 0x7f040014;
        public static final int slide_in_from_left = 0x7f040015;
        public static final int slide_in_from_right = 0x7f04000b;
        public static final int slide_out_to_left = 0x7f04000c;
        public static final int slide_out_to_right = 0x7f040016;
    }

    public static final class color {
        public static final int action_negative_text = 0x7f080055;
        public static final int facebookPrimaryColor = 0x7f080056;
        public static final int facebookPrimaryColorDark = 0x7f080057;
        public static final int facebookPrimaryColorTransparent = 0x7f080058;
        public static final int googlePrimaryColor = 0x7f080059;
        public static final int googlePrimaryColorDark = 0x7f08005a;
        public static final int googlePrimaryColorTransparent = 0x7f08005b;
        public static final int gray = 0x7f08005c;
        public static final int grey_500 = 0x7f08005d;
        public static final int icon_tint = 0x7f08004c;
        public static final int phonePrimaryColor = 0x7f08005e;
        public static final int phonePrimaryColorDark = 0x7f08005f;
        public static final int phonePrimaryColorTransparent = 0x7f080060;
        public static final int primaryColor = 0x7f080061;
        public static final int primaryColorDark = 0x7f080062;
        public static final int primaryColorTransparent = 0x7f080063;
        public static final int tab_divider_color = 0x7f080064;
        public static final int white = 0x7f080065;
    }

    public static final class dimen {
        public static final int all_contact_image_size = 0x7f070000;
        public static final int card_margin = 0x7f070001;
        public static final int contact_image_size = 0x7f070002;
        public static final int contact_photo_size = 0x7f070003;
        public static final int widget_avatarSize = 0x7f070004;
    }

    public static final class style {
        public static final int AppTheme = 0x7f0d0000;
        public static final int contact_facebook = 0x7f0d0001;
        public static final int contact_google = 0x7f0d0002;
        public static final int contact_local = 0x7f0d0003;
        public static final int contact_phone = 0x7f0d0004;
    }
}
