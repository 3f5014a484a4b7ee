package com.renteTix.birthdays;

/**
 * Drawable resource IDs, one per drawable in this app. Each value packs three fields as
 * 0xPPTTEEEE: the top byte 0x7f is the app's own package, the next byte 0x02 is the drawable type,
 * and the low 16 bits are the entry index. For example, bg_card = 0x7f020037 is entry 0x37, which
 * is 55.
 */
public final class R$drawable {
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
}
