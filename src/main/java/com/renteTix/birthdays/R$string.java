package com.renteTix.birthdays;

/**
 * Holds string resource IDs with type byte 0x0C. The first, 2131492864, is 0x7F0C0000. The 296
 * entries run without gaps, in name order, up to 0x7F0C0127 (2131493159). The int is only a
 * handle: the text is looked up through the resource table, so nothing about a string's content
 * can be read from its value here. As with the layout IDs, these are inlined constants that shift
 * when a name is added before them.
 */
public final class R$string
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

    /**
     * Like the other resource classes, this one holds only static constants, so an instance has no
     * state.
     */
    public R$string()
    {
    }
}
