package com.renteTix.birthdays;

/**
 * Each constant is a view or menu id laid out as 0xPPTTEEEE: a package byte, a type byte, then a
 * 16-bit entry index. Every field here shares package 0x7f and type 0x0a, so only the low four hex
 * digits tell them apart. The fields are compile-time constants, so Java copies their values into
 * each class that reads them. A value changed here without rebuilding those classes leaves them
 * holding the old number. The values must also stay equal to the ids in the packaged resource
 * table, because layouts and lookups such as findViewById match by number, not by field name.
 */
public final class R$id {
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
}
