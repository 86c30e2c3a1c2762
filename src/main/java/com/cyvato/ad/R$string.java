/*
 * Maps string resource names to the int IDs under which the packaged resource table stores them,
 * so code can pass a constant such as R$string.app_name to Context.getString or
 * Resources.getString instead of a literal. Each field is a public static final int with a
 * constant initializer, so javac copies the number into every class that reads it, and such
 * callers never read the field at run time. All IDs shown share the prefix 0x7F0E, differ only in
 * their low 16 bits, and rise from the first field to the last. No method, shared state or call
 * order is involved, and the class cannot be instantiated.
 */
package com.cyvato.ad;

/**
 * Declared final with only constants and a private constructor, so it can be neither subclassed
 * nor instantiated and works purely as a namespace for names. An ID here is meaningful only
 * against the resource table built together with this class: a lookup through Resources either
 * returns the entry at that number or throws Resources.NotFoundException when no entry exists
 * there. The name is used exactly as written, including the dollar sign, and code refers to it
 * through that name.
 */
public final class R$string {
    /**
     * Android resource IDs follow the layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
     * entry index. For 0x7F0E0000 that gives PP = 0x7F, TT = 0x0E and entry 0, the first string
     * entry. A value edited here without a matching change in the resource table makes the lookup
     * land on another string or fail. Because the constants are inlined, classes compiled against
     * an old value keep that value until they are recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7F0E0000;
    public static final int abc_action_bar_up_description = 0x7F0E0001;
    public static final int abc_action_menu_overflow_description = 0x7F0E0002;
    public static final int abc_action_mode_done = 0x7F0E0003;
    public static final int abc_activity_chooser_view_see_all = 0x7F0E0004;
    public static final int abc_activitychooserview_choose_application = 0x7F0E0005;
    public static final int abc_capital_off = 0x7F0E0006;
    public static final int abc_capital_on = 0x7F0E0007;
    /**
     * The twelve abc_font_family_*_material constants take entries 0x0008 through 0x000B and then
     * 0x000C through 0x0013 with no gap, one per style name. They are read like any other string
     * ID. Reordering these lines changes nothing at run time, because each field carries its own
     * explicit number rather than a position.
     */
    public static final int abc_font_family_body_1_material = 0x7F0E0008;
    public static final int abc_font_family_body_2_material = 0x7F0E0009;
    public static final int abc_font_family_button_material = 0x7F0E000A;
    public static final int abc_font_family_caption_material = 0x7F0E000B;
    public static final int abc_font_family_display_1_material = 0x7F0E000C;
    public static final int abc_font_family_display_2_material = 0x7F0E000D;
    public static final int abc_font_family_display_3_material = 0x7F0E000E;
    public static final int abc_font_family_display_4_material = 0x7F0E000F;
    public static final int abc_font_family_headline_material = 0x7F0E0010;
    public static final int abc_font_family_menu_material = 0x7F0E0011;
    public static final int abc_font_family_subhead_material = 0x7F0E0012;
    public static final int abc_font_family_title_material = 0x7F0E0013;
    /**
     * Nine abc_menu_*_shortcut_label constants hold consecutive entries 0x0014 to 0x001C, and
     * abc_prepend_shortcut_label follows at 0x001D. Any code that combines these strings does so
     * through its own getString calls; the constants carry no link between them beyond their
     * names.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7F0E0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F0E0015;
    public static final int abc_menu_delete_shortcut_label = 0x7F0E0016;
    public static final int abc_menu_enter_shortcut_label = 0x7F0E0017;
    public static final int abc_menu_function_shortcut_label = 0x7F0E0018;
    public static final int abc_menu_meta_shortcut_label = 0x7F0E0019;
    public static final int abc_menu_shift_shortcut_label = 0x7F0E001A;
    public static final int abc_menu_space_shortcut_label = 0x7F0E001B;
    public static final int abc_menu_sym_shortcut_label = 0x7F0E001C;
    public static final int abc_prepend_shortcut_label = 0x7F0E001D;
    /**
     * The search view strings run from abc_search_hint at 0x001E through
     * abc_searchview_description_voice at 0x0023, six entries in a row. Each is an independent
     * lookup key: a missing or renamed entry in the resource table surfaces only when its
     * getString call runs, not when this class loads.
     */
    public static final int abc_search_hint = 0x7F0E001E;
    public static final int abc_searchview_description_clear = 0x7F0E001F;
    public static final int abc_searchview_description_query = 0x7F0E0020;
    public static final int abc_searchview_description_search = 0x7F0E0021;
    public static final int abc_searchview_description_submit = 0x7F0E0022;
    public static final int abc_searchview_description_voice = 0x7F0E0023;
    public static final int abc_shareactionprovider_share_with = 0x7F0E0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7F0E0025;
    public static final int abc_toolbar_collapse_description = 0x7F0E0026;
    /**
     * Entry numbers jump here from 0x0026 on the line above to 0x002C, that is from 38 to 44. An
     * ID therefore cannot be worked out from its neighbour by adding one; always refer to a string
     * by its field name. The anythink_ prefixed group that starts here runs through 0x009E on
     * anythink_web_load_fail_refresh.
     */
    public static final int anythink_basead_ad_text = 0x7F0E002C;
    public static final int anythink_basead_click_empty = 0x7F0E002D;
    public static final int anythink_basead_click_fail = 0x7F0E002E;
    public static final int anythink_btn_cancel = 0x7F0E002F;
    public static final int anythink_btn_install = 0x7F0E0030;
    public static final int anythink_btn_install_tip = 0x7F0E0031;
    public static final int anythink_btn_open = 0x7F0E0032;
    public static final int anythink_btn_open_tip = 0x7F0E0033;
    /**
     * The anythink_confirm_dialog_* constants occupy 0x0034 to 0x003A, seven consecutive entries.
     * Code that fills a dialog from them fetches each one separately, so every ID must resolve in
     * the same resource table or that single fetch throws.
     */
    public static final int anythink_confirm_dialog_application_desc = 0x7F0E0034;
    public static final int anythink_confirm_dialog_application_permission = 0x7F0E0035;
    public static final int anythink_confirm_dialog_download_now = 0x7F0E0036;
    public static final int anythink_confirm_dialog_give_up = 0x7F0E0037;
    public static final int anythink_confirm_dialog_privacy_agreement = 0x7F0E0038;
    public static final int anythink_confirm_dialog_publisher = 0x7F0E0039;
    public static final int anythink_confirm_dialog_version = 0x7F0E003A;
    /**
     * anythink_cta_download_finished, _installed and _paused sit at 0x003B to 0x003D, with
     * anythink_cta_downloading at 0x003E after them. That order follows the names as sorted text,
     * not any order of download states, so the numbers say nothing about which state comes first.
     */
    public static final int anythink_cta_download_finished = 0x7F0E003B;
    public static final int anythink_cta_download_installed = 0x7F0E003C;
    public static final int anythink_cta_download_paused = 0x7F0E003D;
    public static final int anythink_cta_downloading = 0x7F0E003E;
    public static final int anythink_interstitial_text_loading_default = 0x7F0E003F;
    public static final int anythink_location_allow = 0x7F0E0040;
    public static final int anythink_location_ask_title = 0x7F0E0041;
    public static final int anythink_location_deny = 0x7F0E0042;
    /**
     * The anythink_myoffer_ names start here at 0x0043 and continue without a gap to 0x008E on
     * anythink_myoffer_webview_reload, which is 0x8E − 0x43 + 1 = 76 entries. Within the block,
     * names sort character by character, so anythink_myoffer_anim_reward_exit_confirm_continue
     * comes before anythink_myoffer_confirm_msg.
     */
    public static final int anythink_myoffer_anim_reward_exit_confirm_continue = 0x7F0E0043;
    public static final int anythink_myoffer_anim_reward_exit_confirm_msg = 0x7F0E0044;
    public static final int anythink_myoffer_confirm_msg = 0x7F0E0045;
    public static final int anythink_myoffer_continue = 0x7F0E0046;
    public static final int anythink_myoffer_count_down_finish_rewarded = 0x7F0E0047;
    public static final int anythink_myoffer_count_down_to_rewarded = 0x7F0E0048;
    public static final int anythink_myoffer_cta_install_now = 0x7F0E0049;
    public static final int anythink_myoffer_cta_learn_more = 0x7F0E004A;
    /**
     * The anythink_myoffer_feedback_* entries fill 0x004B to 0x0059, fifteen in a row. Some of
     * these names are options and others are labels, but nothing in this class tells them apart;
     * any grouping lives in the code that reads them.
     */
    public static final int anythink_myoffer_feedback_abnormal = 0x7F0E004B;
    public static final int anythink_myoffer_feedback_black_white_screen = 0x7F0E004C;
    public static final int anythink_myoffer_feedback_can_not_close = 0x7F0E004D;
    public static final int anythink_myoffer_feedback_fraud_ads = 0x7F0E004E;
    public static final int anythink_myoffer_feedback_hint = 0x7F0E004F;
    public static final int anythink_myoffer_feedback_induce_click = 0x7F0E0050;
    public static final int anythink_myoffer_feedback_not_interesting = 0x7F0E0051;
    public static final int anythink_myoffer_feedback_plagiarism = 0x7F0E0052;
    public static final int anythink_myoffer_feedback_report = 0x7F0E0053;
    public static final int anythink_myoffer_feedback_submit = 0x7F0E0054;
    public static final int anythink_myoffer_feedback_suggestion = 0x7F0E0055;
    public static final int anythink_myoffer_feedback_text = 0x7F0E0056;
    public static final int anythink_myoffer_feedback_video_freeze = 0x7F0E0057;
    public static final int anythink_myoffer_feedback_violation_of_laws = 0x7F0E0058;
    public static final int anythink_myoffer_feedback_vulgar_porn = 0x7F0E0059;
    /**
     * Names are used as they stand, for example anythink_myoffer_g2c_fuu_ori_hint and its _small
     * partner at 0x005A and 0x005B. A suffix such as _small makes a separate entry with its own
     * number rather than a variant of the first, so both must be kept in step with the resource
     * table.
     */
    public static final int anythink_myoffer_g2c_fuu_ori_hint = 0x7F0E005A;
    public static final int anythink_myoffer_g2c_fuu_ori_hint_small = 0x7F0E005B;
    public static final int anythink_myoffer_g2c_hint_text = 0x7F0E005C;
    public static final int anythink_myoffer_g2c_jump_confirm_hint_text1 = 0x7F0E005D;
    public static final int anythink_myoffer_g2c_jump_confirm_hint_text2 = 0x7F0E005E;
    public static final int anythink_myoffer_g2c_jump_confirm_ignore = 0x7F0E005F;
    public static final int anythink_myoffer_g2c_question_dialog_default_answer = 0x7F0E0060;
    public static final int anythink_myoffer_g2c_question_dialog_hint = 0x7F0E0061;
    public static final int anythink_myoffer_g2c_question_dialog_title = 0x7F0E0062;
    public static final int anythink_myoffer_g2c_seek_to_click = 0x7F0E0063;
    public static final int anythink_myoffer_g2c_slide_to_click = 0x7F0E0064;
    public static final int anythink_myoffer_give_up = 0x7F0E0065;
    public static final int anythink_myoffer_intercept_web_file_download = 0x7F0E0066;
    public static final int anythink_myoffer_minor_cta_text = 0x7F0E0067;
    public static final int anythink_myoffer_next_step = 0x7F0E0068;
    public static final int anythink_myoffer_panel_disclaimer = 0x7F0E0069;
    public static final int anythink_myoffer_panel_funtion = 0x7F0E006A;
    public static final int anythink_myoffer_panel_permission = 0x7F0E006B;
    public static final int anythink_myoffer_panel_privacy = 0x7F0E006C;
    public static final int anythink_myoffer_panel_version = 0x7F0E006D;
    /**
     * The anythink_myoffer_red_packet_* constants take 0x006E to 0x0073, and the later
     * anythink_myoffer_rp_second_* ones take 0x007A to 0x007C. Although their names look related,
     * they are unrelated entries to this class, and neither block can be derived from the other.
     */
    public static final int anythink_myoffer_red_packet_bless_text = 0x7F0E006E;
    public static final int anythink_myoffer_red_packet_cta_text = 0x7F0E006F;
    public static final int anythink_myoffer_red_packet_currency = 0x7F0E0070;
    public static final int anythink_myoffer_red_packet_hint_link4_text = 0x7F0E0071;
    public static final int anythink_myoffer_red_packet_hint_linkother_text = 0x7F0E0072;
    public static final int anythink_myoffer_red_packet_title_text = 0x7F0E0073;
    public static final int anythink_myoffer_reward_exit_confirm_continue = 0x7F0E0074;
    public static final int anythink_myoffer_reward_exit_confirm_give_up = 0x7F0E0075;
    public static final int anythink_myoffer_reward_exit_confirm_msg = 0x7F0E0076;
    public static final int anythink_myoffer_reward_exit_tips_msg = 0x7F0E0077;
    public static final int anythink_myoffer_reward_tips = 0x7F0E0078;
    public static final int anythink_myoffer_reward_tips_rewarded = 0x7F0E0079;
    public static final int anythink_myoffer_rp_second_endcard_title = 0x7F0E007A;
    public static final int anythink_myoffer_rp_second_hint_link4_text = 0x7F0E007B;
    public static final int anythink_myoffer_rp_second_hint_linkother_text = 0x7F0E007C;
    public static final int anythink_myoffer_second_endcard_title = 0x7F0E007D;
    public static final int anythink_myoffer_shake_desc = 0x7F0E007E;
    public static final int anythink_myoffer_shake_full_title = 0x7F0E007F;
    public static final int anythink_myoffer_shake_full_title2 = 0x7F0E0080;
    public static final int anythink_myoffer_shake_simple_title = 0x7F0E0081;
    public static final int anythink_myoffer_shake_simple_title2 = 0x7F0E0082;
    public static final int anythink_myoffer_shake_title = 0x7F0E0083;
    public static final int anythink_myoffer_slide_hint = 0x7F0E0084;
    public static final int anythink_myoffer_special_note_cancel = 0x7F0E0085;
    public static final int anythink_myoffer_special_note_delay_click = 0x7F0E0086;
    public static final int anythink_myoffer_special_note_delay_click_simple = 0x7F0E0087;
    public static final int anythink_myoffer_splash_skip_text = 0x7F0E0088;
    public static final int anythink_myoffer_sub_close_default_skip_text = 0x7F0E0089;
    public static final int anythink_myoffer_sub_close_default_text = 0x7F0E008A;
    public static final int anythink_myoffer_sub_close_default_title = 0x7F0E008B;
    public static final int anythink_myoffer_tap_for_detail = 0x7F0E008C;
    public static final int anythink_myoffer_video_paly_fail_tips = 0x7F0E008D;
    public static final int anythink_myoffer_webview_reload = 0x7F0E008E;
    /**
     * Eight anythink_notification_* constants cover 0x008F to 0x0096. Paired names such as
     * anythink_notification_in_download and anythink_notification_in_download_or_pause are
     * separate keys, so code must pick one explicitly; no fallback from one to the other exists
     * here.
     */
    public static final int anythink_notification_click_to_install = 0x7F0E008F;
    public static final int anythink_notification_click_to_open = 0x7F0E0090;
    public static final int anythink_notification_click_to_retry = 0x7F0E0091;
    public static final int anythink_notification_continue_to_download = 0x7F0E0092;
    public static final int anythink_notification_in_download = 0x7F0E0093;
    public static final int anythink_notification_in_download_or_pause = 0x7F0E0094;
    public static final int anythink_notification_waiting_for_download = 0x7F0E0095;
    public static final int anythink_notification_waiting_for_download_or_pause = 0x7F0E0096;
    public static final int anythink_sample_dialog_confirm = 0x7F0E0097;
    public static final int anythink_sample_dialog_download_app = 0x7F0E0098;
    public static final int anythink_sample_dialog_give_up = 0x7F0E0099;
    public static final int anythink_web_land_page_dialog_stay = 0x7F0E009A;
    public static final int anythink_web_land_page_dialog_title = 0x7F0E009B;
    public static final int anythink_web_land_page_dialog_yes = 0x7F0E009C;
    public static final int anythink_web_load_fail_hint = 0x7F0E009D;
    public static final int anythink_web_load_fail_refresh = 0x7F0E009E;
    /**
     * Another jump: anythink_web_load_fail_refresh ends at 0x009E and app_name is 0x00A0. ASCII
     * order puts the underscore (0x5F) before the letter b (0x62), which is why app_name sorts
     * ahead of appbar_scrolling_view_behavior.
     */
    public static final int app_name = 0x7F0E00A0;
    public static final int appbar_scrolling_view_behavior = 0x7F0E00A2;
    public static final int bottom_sheet_behavior = 0x7F0E00A3;
    public static final int character_counter_content_description = 0x7F0E00A4;
    public static final int character_counter_pattern = 0x7F0E00A5;
    /**
     * The dm_noti_ entries start at 0x00A8, after character_counter_pattern at 0x00A5, and run to
     * 0x00AE. Upper case sorts before lower case in ASCII, so dm_noti_download_N (capital N, 0x4E)
     * precedes dm_noti_download_complete.
     */
    public static final int dm_noti_download_N = 0x7F0E00A8;
    public static final int dm_noti_download_complete = 0x7F0E00A9;
    public static final int dm_noti_download_default = 0x7F0E00AA;
    public static final int dm_noti_download_failed = 0x7F0E00AB;
    public static final int dm_noti_download_paused = 0x7F0E00AC;
    public static final int dm_noti_unknown_title = 0x7F0E00AD;
    public static final int dm_noti_wlan_disconnected = 0x7F0E00AE;
    /**
     * Entry numbers skip from 0x00AE to 0x00BB between dm_noti_wlan_disconnected and this line.
     * Like every other field, this one is looked up only through its own explicit value.
     */
    public static final int fab_transformation_scrim_behavior = 0x7F0E00BB;
    public static final int fab_transformation_sheet_behavior = 0x7F0E00BC;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7F0E00BE;
    /**
     * Both identifier_hiad_str_ names are used as written; their numeric suffixes 2 and 3 are part
     * of the names and have no arithmetic relation to the IDs 0x00C0 and 0x00C1.
     */
    public static final int identifier_hiad_str_2 = 0x7F0E00C0;
    public static final int identifier_hiad_str_3 = 0x7F0E00C1;
    /**
     * The ksad_ prefixed group spans 0x00C2 to 0x00E3, thirty-four consecutive entries. Its names
     * are kept as spelled, including ksad_request_install_nagative at 0x00DA, because renaming a
     * field here without renaming the resource breaks the link between them.
     */
    public static final int ksad_ad_default_username_normal = 0x7F0E00C2;
    public static final int ksad_card_tips_interested = 0x7F0E00C3;
    public static final int ksad_card_tips_pre = 0x7F0E00C4;
    public static final int ksad_click_immediate = 0x7F0E00C5;
    public static final int ksad_data_error_toast = 0x7F0E00C6;
    public static final int ksad_deep_link_dialog_content = 0x7F0E00C7;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7F0E00C8;
    public static final int ksad_download_kwai_waiting = 0x7F0E00C9;
    public static final int ksad_half_page_loading_error_tip = 0x7F0E00CA;
    public static final int ksad_install_tips = 0x7F0E00CB;
    public static final int ksad_launch_tips = 0x7F0E00CC;
    public static final int ksad_leave_persist = 0x7F0E00CD;
    public static final int ksad_left_slide_to_next = 0x7F0E00CE;
    public static final int ksad_live_end = 0x7F0E00CF;
    public static final int ksad_network_error_toast = 0x7F0E00D0;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7F0E00D1;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7F0E00D2;
    public static final int ksad_page_load_no_more_tip = 0x7F0E00D3;
    /**
     * Error titles and sub-titles are separate entries: ksad_page_loading_data_error_sub_title at
     * 0x00D4 sorts before ksad_page_loading_data_error_title at 0x00D5 because s comes before t.
     * The same holds for the network pair at 0x00D7 and 0x00D8.
     */
    public static final int ksad_page_loading_data_error_sub_title = 0x7F0E00D4;
    public static final int ksad_page_loading_data_error_title = 0x7F0E00D5;
    public static final int ksad_page_loading_error_retry = 0x7F0E00D6;
    public static final int ksad_page_loading_network_error_sub_title = 0x7F0E00D7;
    public static final int ksad_page_loading_network_error_title = 0x7F0E00D8;
    public static final int ksad_request_install_content = 0x7F0E00D9;
    public static final int ksad_request_install_nagative = 0x7F0E00DA;
    public static final int ksad_request_install_positive = 0x7F0E00DB;
    public static final int ksad_request_install_title = 0x7F0E00DC;
    public static final int ksad_reward_playable_load_error_toast = 0x7F0E00DD;
    public static final int ksad_reward_success_tip = 0x7F0E00DE;
    public static final int ksad_right_slide_to_return = 0x7F0E00DF;
    public static final int ksad_see_detail = 0x7F0E00E0;
    public static final int ksad_skip_text = 0x7F0E00E1;
    public static final int ksad_splash_preload_tips_text = 0x7F0E00E2;
    public static final int ksad_watch_continue = 0x7F0E00E3;
    public static final int live_in_loading = 0x7F0E00E4;
    public static final int live_in_loading_failed = 0x7F0E00E5;
    /**
     * The numbers skip from live_in_loading_failed at 0x00E5 to 0x00EB. The ms_ entries that
     * follow run to 0x00F1 and are consecutive among themselves.
     */
    public static final int ms_app_name = 0x7F0E00EB;
    public static final int ms_notification_title = 0x7F0E00EC;
    public static final int ms_notification_title_more = 0x7F0E00ED;
    public static final int ms_notification_title_more_wait = 0x7F0E00EE;
    public static final int ms_notification_title_wait = 0x7F0E00EF;
    public static final int ms_splash_btn_str = 0x7F0E00F0;
    public static final int ms_splash_download_desc = 0x7F0E00F1;
    /**
     * mtrl_chip_close_icon_content_description, at 0x00F2, and
     * password_toggle_content_description, at 0x00F4, are separated by one unused number. The four
     * path_password_* entries after them are consecutive, from 0x00F5 to 0x00F8.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7F0E00F2;
    public static final int password_toggle_content_description = 0x7F0E00F4;
    public static final int path_password_eye = 0x7F0E00F5;
    public static final int path_password_eye_mask_strike_through = 0x7F0E00F6;
    public static final int path_password_eye_mask_visible = 0x7F0E00F7;
    public static final int path_password_strike_through = 0x7F0E00F8;
    public static final int search_menu_title = 0x7F0E00FA;
    public static final int send = 0x7F0E00FB;
    /**
     * The sig_ group runs from 0x00FC to 0x0106. Names ending in _args or _args_1 and _args_2 are
     * ordinary IDs; if the stored text expects format arguments, the caller must supply them
     * through getString(int, Object...), and this constant gives no count or types.
     */
    public static final int sig_ad = 0x7F0E00FC;
    public static final int sig_back = 0x7F0E00FD;
    public static final int sig_close = 0x7F0E00FE;
    public static final int sig_close_ad_cancel = 0x7F0E00FF;
    public static final int sig_close_ad_message = 0x7F0E0100;
    public static final int sig_close_ad_ok = 0x7F0E0101;
    public static final int sig_close_ad_title = 0x7F0E0102;
    public static final int sig_close_args = 0x7F0E0103;
    public static final int sig_skip_ad_args = 0x7F0E0104;
    public static final int sig_skip_args_1 = 0x7F0E0105;
    public static final int sig_skip_args_2 = 0x7F0E0106;
    /**
     * status_bar_notification_info_overflow at 0x0107 sits between the sig_ and tt_ groups only
     * because of sort order. It is a standalone key like the others.
     */
    public static final int status_bar_notification_info_overflow = 0x7F0E0107;
    /**
     * The tt_ group begins at 0x0108, entry 264, and runs to the final field. tt_00_00 sorts first
     * because the digit 0 (0x30) comes before every letter.
     */
    public static final int tt_00_00 = 0x7F0E0108;
    public static final int tt_ad = 0x7F0E0109;
    public static final int tt_ad_logo_txt = 0x7F0E010A;
    public static final int tt_agg_page_close = 0x7F0E010B;
    public static final int tt_app_name = 0x7F0E010C;
    public static final int tt_app_privacy_dialog_title = 0x7F0E010D;
    /**
     * The tt_appdownloader_ constants run consecutively from 0x010E to 0x013E, forty-nine entries.
     * Strings such as tt_appdownloader_download_percent or the duration_hours, _minutes and
     * _seconds trio are resolved one ID at a time, and any formatting with numbers happens in the
     * calling code.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7F0E010E;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7F0E010F;
    public static final int tt_appdownloader_button_start_now = 0x7F0E0110;
    public static final int tt_appdownloader_download_percent = 0x7F0E0111;
    public static final int tt_appdownloader_download_remaining = 0x7F0E0112;
    public static final int tt_appdownloader_download_unknown_title = 0x7F0E0113;
    public static final int tt_appdownloader_duration_hours = 0x7F0E0114;
    public static final int tt_appdownloader_duration_minutes = 0x7F0E0115;
    public static final int tt_appdownloader_duration_seconds = 0x7F0E0116;
    public static final int tt_appdownloader_jump_unknown_source = 0x7F0E0117;
    public static final int tt_appdownloader_label_cancel = 0x7F0E0118;
    public static final int tt_appdownloader_label_cancel_directly = 0x7F0E0119;
    public static final int tt_appdownloader_label_ok = 0x7F0E011A;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7F0E011B;
    public static final int tt_appdownloader_notification_download = 0x7F0E011C;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7F0E011D;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7F0E011E;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7F0E011F;
    public static final int tt_appdownloader_notification_download_continue = 0x7F0E0120;
    public static final int tt_appdownloader_notification_download_delete = 0x7F0E0121;
    public static final int tt_appdownloader_notification_download_failed = 0x7F0E0122;
    public static final int tt_appdownloader_notification_download_install = 0x7F0E0123;
    public static final int tt_appdownloader_notification_download_open = 0x7F0E0124;
    public static final int tt_appdownloader_notification_download_pause = 0x7F0E0125;
    public static final int tt_appdownloader_notification_download_restart = 0x7F0E0126;
    public static final int tt_appdownloader_notification_download_resume = 0x7F0E0127;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7F0E0128;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7F0E0129;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7F0E012A;
    public static final int tt_appdownloader_notification_downloading = 0x7F0E012B;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7F0E012C;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7F0E012D;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7F0E012E;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7F0E012F;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7F0E0130;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7F0E0131;
    public static final int tt_appdownloader_notification_pausing = 0x7F0E0132;
    public static final int tt_appdownloader_notification_prepare = 0x7F0E0133;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7F0E0134;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7F0E0135;
    public static final int tt_appdownloader_notification_request_message = 0x7F0E0136;
    public static final int tt_appdownloader_notification_request_title = 0x7F0E0137;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7F0E0138;
    public static final int tt_appdownloader_resume_in_wifi = 0x7F0E0139;
    public static final int tt_appdownloader_tip = 0x7F0E013A;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7F0E013B;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7F0E013C;
    public static final int tt_appdownloader_wifi_required_body = 0x7F0E013D;
    public static final int tt_appdownloader_wifi_required_title = 0x7F0E013E;
    public static final int tt_application_detail = 0x7F0E013F;
    public static final int tt_auto_play_cancel_text = 0x7F0E0140;
    public static final int tt_cancel = 0x7F0E0141;
    public static final int tt_change_other = 0x7F0E0142;
    public static final int tt_click_replay = 0x7F0E0143;
    /**
     * tt_comment_num and tt_comment_num_backup are two separate entries, 0x0144 and 0x0145.
     * Nothing here links the backup to the first, so code that wants a fallback must request it
     * itself.
     */
    public static final int tt_comment_num = 0x7F0E0144;
    public static final int tt_comment_num_backup = 0x7F0E0145;
    public static final int tt_comment_score = 0x7F0E0146;
    public static final int tt_common_download_app_detail = 0x7F0E0147;
    public static final int tt_common_download_app_privacy = 0x7F0E0148;
    public static final int tt_common_download_cancel = 0x7F0E0149;
    public static final int tt_confirm_download = 0x7F0E014A;
    public static final int tt_confirm_download_have_app_name = 0x7F0E014B;
    public static final int tt_dislike_comment_hint = 0x7F0E014C;
    public static final int tt_dislike_feedback_repeat = 0x7F0E014D;
    public static final int tt_dislike_feedback_success = 0x7F0E014E;
    public static final int tt_dislike_header_tv_back = 0x7F0E014F;
    public static final int tt_dislike_header_tv_title = 0x7F0E0150;
    public static final int tt_dislike_other_suggest = 0x7F0E0151;
    public static final int tt_dislike_other_suggest_out = 0x7F0E0152;
    public static final int tt_dislike_submit = 0x7F0E0153;
    public static final int tt_download = 0x7F0E0154;
    public static final int tt_download_finish = 0x7F0E0155;
    public static final int tt_ecomm_page_reward_acquire = 0x7F0E0156;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7F0E0157;
    public static final int tt_ecomm_page_reward_tip = 0x7F0E0158;
    public static final int tt_ensure_exit = 0x7F0E0159;
    public static final int tt_feedback = 0x7F0E015A;
    public static final int tt_full_screen_skip_tx = 0x7F0E015B;
    public static final int tt_image_download_apk = 0x7F0E015C;
    public static final int tt_install = 0x7F0E015D;
    public static final int tt_label_cancel = 0x7F0E015E;
    public static final int tt_label_ok = 0x7F0E015F;
    public static final int tt_live_back_btn = 0x7F0E0160;
    public static final int tt_live_fans_text = 0x7F0E0161;
    public static final int tt_live_feed_btn = 0x7F0E0162;
    public static final int tt_live_feed_logo = 0x7F0E0163;
    public static final int tt_live_finish = 0x7F0E0164;
    public static final int tt_live_full_reward_btn = 0x7F0E0165;
    public static final int tt_live_loading_btn = 0x7F0E0166;
    public static final int tt_live_loading_text = 0x7F0E0167;
    public static final int tt_live_watch_text = 0x7F0E0168;
    public static final int tt_logo_cn = 0x7F0E0169;
    public static final int tt_logo_en = 0x7F0E016A;
    /**
     * The tt_mediation_ constants cover 0x016B to 0x0176. Their request_permission_descript_*
     * names repeat the plain tt_request_permission_descript_* names at 0x0186 to 0x0188, but they
     * are distinct IDs, and a change to one set does not affect the other.
     */
    public static final int tt_mediation_format_adapter_name = 0x7F0E016B;
    public static final int tt_mediation_format_error_msg = 0x7F0E016C;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7F0E016D;
    public static final int tt_mediation_format_setting_error_msg = 0x7F0E016E;
    public static final int tt_mediation_format_show_success_msg = 0x7F0E016F;
    public static final int tt_mediation_format_success_msg = 0x7F0E0170;
    public static final int tt_mediation_label_cancel = 0x7F0E0171;
    public static final int tt_mediation_label_ok = 0x7F0E0172;
    public static final int tt_mediation_permission_denied = 0x7F0E0173;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7F0E0174;
    public static final int tt_mediation_request_permission_descript_location = 0x7F0E0175;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7F0E0176;
    public static final int tt_no_network = 0x7F0E0177;
    public static final int tt_open_app_detail_developer = 0x7F0E0178;
    public static final int tt_open_app_detail_privacy = 0x7F0E0179;
    public static final int tt_open_app_detail_privacy_list = 0x7F0E017A;
    public static final int tt_open_app_name = 0x7F0E017B;
    public static final int tt_open_app_version = 0x7F0E017C;
    public static final int tt_open_landing_page_app_name = 0x7F0E017D;
    public static final int tt_permission_denied = 0x7F0E017E;
    public static final int tt_permission_list = 0x7F0E017F;
    public static final int tt_playable_btn_play = 0x7F0E0180;
    public static final int tt_playable_play_tip = 0x7F0E0181;
    public static final int tt_privacy_back = 0x7F0E0182;
    public static final int tt_privacy_policy = 0x7F0E0183;
    public static final int tt_privacy_start_download = 0x7F0E0184;
    public static final int tt_quit = 0x7F0E0185;
    public static final int tt_request_permission_descript_external_storage = 0x7F0E0186;
    public static final int tt_request_permission_descript_location = 0x7F0E0187;
    public static final int tt_request_permission_descript_read_phone_state = 0x7F0E0188;
    public static final int tt_retain_tips_message = 0x7F0E0189;
    public static final int tt_reward_auto_jump_live = 0x7F0E018A;
    public static final int tt_reward_empty = 0x7F0E018B;
    public static final int tt_reward_feedback = 0x7F0E018C;
    public static final int tt_reward_full_skip_count_down = 0x7F0E018D;
    public static final int tt_reward_live_dialog_btn_text = 0x7F0E018E;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7F0E018F;
    public static final int tt_reward_live_dialog_cancel_text = 0x7F0E0190;
    public static final int tt_reward_live_grant = 0x7F0E0191;
    public static final int tt_reward_screen_skip_tx = 0x7F0E0192;
    public static final int tt_reward_slip_up_lp_tip = 0x7F0E0193;
    public static final int tt_reward_slip_up_tip = 0x7F0E0194;
    public static final int tt_reward_slip_up_tip2 = 0x7F0E0195;
    public static final int tt_slide_up_3d = 0x7F0E0196;
    public static final int tt_splash_backup_ad_btn = 0x7F0E0197;
    public static final int tt_splash_backup_ad_title = 0x7F0E0198;
    public static final int tt_splash_brush_mask_hint = 0x7F0E0199;
    public static final int tt_splash_brush_mask_title = 0x7F0E019A;
    public static final int tt_splash_click_bar_text = 0x7F0E019B;
    public static final int tt_splash_default_click_shake = 0x7F0E019C;
    public static final int tt_splash_rock_desc = 0x7F0E019D;
    public static final int tt_splash_rock_text = 0x7F0E019E;
    public static final int tt_splash_rock_top = 0x7F0E019F;
    public static final int tt_splash_rock_top_text = 0x7F0E01A0;
    public static final int tt_splash_skip_tv_text = 0x7F0E01A1;
    public static final int tt_splash_wriggle_text = 0x7F0E01A2;
    public static final int tt_splash_wriggle_top_text = 0x7F0E01A3;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7F0E01A4;
    public static final int tt_text_privacy_app_version = 0x7F0E01A5;
    public static final int tt_text_privacy_development = 0x7F0E01A6;
    public static final int tt_tip = 0x7F0E01A7;
    public static final int tt_unlike = 0x7F0E01A8;
    /**
     * The three byte-size names differ only by suffix: tt_video_bytesize, tt_video_bytesize_M and
     * tt_video_bytesize_MB at 0x01A9 to 0x01AB. Upper-case M sorts after the end of the shorter
     * name, which fixes this order. Callers must choose the exact constant they want.
     */
    public static final int tt_video_bytesize = 0x7F0E01A9;
    public static final int tt_video_bytesize_M = 0x7F0E01AA;
    public static final int tt_video_bytesize_MB = 0x7F0E01AB;
    public static final int tt_video_continue_play = 0x7F0E01AC;
    public static final int tt_video_dial_phone = 0x7F0E01AD;
    public static final int tt_video_dial_replay = 0x7F0E01AE;
    public static final int tt_video_download_apk = 0x7F0E01AF;
    public static final int tt_video_mobile_go_detail = 0x7F0E01B0;
    public static final int tt_video_retry_des_txt = 0x7F0E01B1;
    public static final int tt_video_without_wifi_tips = 0x7F0E01B2;
    public static final int tt_web_title_default = 0x7F0E01B3;
    /**
     * This last entry, 0x01B4, is entry 436. The 407 fields above span entry numbers 0 to 436, so
     * the numbers are not dense, which is one more reason never to compute IDs by offset.
     */
    public static final int tt_will_play = 0x7F0E01B4;

    /**
     * The sole constructor is private, so javac adds no public default constructor and code
     * outside this class cannot create an instance. All members are static, so an instance would
     * serve no purpose anyway.
     */
    private R$string() {
    }
}
