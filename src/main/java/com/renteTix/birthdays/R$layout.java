package com.renteTix.birthdays;

/**
 * Holds layout resource IDs as int constants in the Android 0xPPTTEEEE form. For example,
 * 2130903040 is 0x7F030000: package byte 0x7F, type byte 0x03 and entry 0x0000. Every value in
 * this class shares the 0x7F03 prefix, and only the low 16 bits differ. The fields are static
 * final ints with constant initialisers, so Java copies their values into each class that reads
 * them. If a value here changes, those readers keep the old number until they are recompiled. The
 * same property lets the fields serve as switch case labels.
 */
public final class R$layout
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

    /**
     * The class has only static constants, so an instance carries no state.
     */
    public R$layout()
    {
    }
}
