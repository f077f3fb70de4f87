/*
 * Maps drawable names to fixed int resource IDs for the com.vd.video package, one public static
 * final int per name, with no other state or logic. Every value shares the upper bytes 0x7f08, and
 * only the low 16 bits differ. In Android's packed resource-ID layout this means one package byte
 * (0x7f), one type byte (0x08) and an entry index per constant. Code reads the constants directly,
 * since the class cannot be instantiated or subclassed. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it, and a change here reaches only callers
 * that are recompiled.
 */
package com.vd.video;

/**
 * Declared final so no subclass can add or shadow IDs. Together with the private constructor at
 * the bottom, this leaves the class usable only as a namespace of constants.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f080007 splits into 0x7f, 0x08 and entry 0x0007, which is 7.
   * Names run in ascending string order, and the IDs ascend in that same order, from this entry up
   * to 0x7f0801b7 (entry 439) at the bottom.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  /**
   * The value jumps here from 0x7f080022 to 0x7f080024, so the IDs are not contiguous. Never
   * derive one drawable's ID by adding an offset to another's; always refer to the named constant.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_star_black_16dp = 0x7f080029;

  public static final int abc_ic_star_black_36dp = 0x7f08002a;

  public static final int abc_ic_star_black_48dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002d;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002e;

  public static final int abc_ic_voice_search_api_material = 0x7f08002f;

  public static final int abc_item_background_holo_dark = 0x7f080030;

  public static final int abc_item_background_holo_light = 0x7f080031;

  public static final int abc_list_divider_material = 0x7f080032;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080033;

  public static final int abc_list_focused_holo = 0x7f080034;

  public static final int abc_list_longpressed_holo = 0x7f080035;

  public static final int abc_list_pressed_holo_dark = 0x7f080036;

  public static final int abc_list_pressed_holo_light = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;

  public static final int abc_list_selector_holo_dark = 0x7f08003c;

  public static final int abc_list_selector_holo_light = 0x7f08003d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003f;

  public static final int abc_ratingbar_indicator_material = 0x7f080040;

  public static final int abc_ratingbar_material = 0x7f080041;

  public static final int abc_ratingbar_small_material = 0x7f080042;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;

  public static final int abc_seekbar_thumb_material = 0x7f080048;

  public static final int abc_seekbar_tick_mark_material = 0x7f080049;

  public static final int abc_seekbar_track_material = 0x7f08004a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;

  public static final int abc_spinner_textfield_background_material = 0x7f08004c;

  public static final int abc_switch_thumb_material = 0x7f08004d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;

  public static final int abc_tab_indicator_material = 0x7f08004f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;

  public static final int abc_text_cursor_material = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;

  public static final int abc_textfield_search_material = 0x7f08005c;

  public static final int abc_vector_test = 0x7f08005d;

  /**
   * Another jump, from 0x7f08005d to 0x7f080061. Entries grow with the name order but leave gaps,
   * so a constant's position among these fields does not equal its low 16 bits.
   */
  public static final int avd_hide_password = 0x7f080061;

  public static final int avd_show_password = 0x7f080062;

  /**
   * Each value is an int of the kind Android resource calls such as Resources.getDrawable(int) or
   * View.setBackgroundResource(int) accept. Passing the constant keeps the caller tied to the name
   * rather than to a raw number.
   */
  public static final int background_circle = 0x7f080064;

  public static final int base_btn_bg = 0x7f080066;

  public static final int bg_base_dialog_shape = 0x7f080067;

  public static final int bg_freeze = 0x7f080076;

  /**
   * The step from bg_freeze (0x76) to this entry (0xa3) is 45 entry numbers. No other neighbouring
   * pair in the class is further apart, which shows again that ordering holds but spacing does
   * not.
   */
  public static final int bg_white_corner10 = 0x7f0800a3;

  public static final int bga_adapter_divider_shape = 0x7f0800a9;

  public static final int bga_adapter_white_gray = 0x7f0800aa;

  public static final int bga_refresh_loding = 0x7f0800ab;

  public static final int brvah_sample_footer_loading = 0x7f0800ac;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800ad;

  public static final int btn_add = 0x7f0800ae;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800b1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b4;

  public static final int btn_radio_off_mtrl = 0x7f0800bb;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800bc;

  public static final int btn_radio_on_mtrl = 0x7f0800bd;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800be;

  public static final int design_bottom_navigation_item_background = 0x7f0800dd;

  public static final int design_fab_background = 0x7f0800de;

  public static final int design_ic_visibility = 0x7f0800df;

  public static final int design_ic_visibility_off = 0x7f0800e0;

  public static final int design_password_eye = 0x7f0800e1;

  public static final int design_snackbar_background = 0x7f0800e2;

  public static final int edit_photo = 0x7f0800e7;

  public static final int fram_btn_bg = 0x7f0800f5;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f080103;

  public static final int ic_check_white_18dp = 0x7f080104;

  public static final int ic_empty_dracula = 0x7f080105;

  public static final int ic_empty_zhihu = 0x7f080106;

  public static final int ic_gif = 0x7f080107;

  public static final int ic_mtrl_checked_circle = 0x7f08010a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08010b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08010c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08010d;

  public static final int ic_photo_camera_white_24dp = 0x7f08010e;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08010f;

  public static final int ic_preview_radio_off = 0x7f080110;

  public static final int ic_preview_radio_on = 0x7f080111;

  public static final int jz_add_volume = 0x7f080116;

  public static final int jz_back_normal = 0x7f080117;

  public static final int jz_back_pressed = 0x7f080118;

  public static final int jz_back_tiny_normal = 0x7f080119;

  public static final int jz_back_tiny_pressed = 0x7f08011a;

  public static final int jz_backward_icon = 0x7f08011b;

  /**
   * Names sort as strings, not as numbers. So jz_battery_level_100 (0x7f08011d) sits between _10
   * (0x7f08011c) and _30 (0x7f08011e). Code that picks one of these by a battery level must map
   * each level to its named constant rather than step through the IDs in numeric level order.
   */
  public static final int jz_battery_level_10 = 0x7f08011c;

  public static final int jz_battery_level_100 = 0x7f08011d;

  public static final int jz_battery_level_30 = 0x7f08011e;

  public static final int jz_battery_level_50 = 0x7f08011f;

  public static final int jz_battery_level_70 = 0x7f080120;

  public static final int jz_battery_level_90 = 0x7f080121;

  public static final int jz_bottom_bg = 0x7f080122;

  public static final int jz_bottom_progress = 0x7f080123;

  public static final int jz_bottom_seek_poster = 0x7f080124;

  public static final int jz_bottom_seek_progress = 0x7f080125;

  public static final int jz_brightness_video = 0x7f080126;

  public static final int jz_clarity_popwindow_bg = 0x7f080127;

  public static final int jz_click_back_selector = 0x7f080128;

  public static final int jz_click_back_tiny_selector = 0x7f080129;

  public static final int jz_click_pause_selector = 0x7f08012a;

  public static final int jz_click_play_selector = 0x7f08012b;

  public static final int jz_click_replay_selector = 0x7f08012c;

  public static final int jz_click_share_selector = 0x7f08012d;

  public static final int jz_close_volume = 0x7f08012e;

  public static final int jz_dialog_progress = 0x7f08012f;

  public static final int jz_dialog_progress_bg = 0x7f080130;

  public static final int jz_enlarge = 0x7f080131;

  public static final int jz_forward_icon = 0x7f080132;

  public static final int jz_loading = 0x7f080133;

  public static final int jz_loading_bg = 0x7f080134;

  public static final int jz_pause_normal = 0x7f080135;

  public static final int jz_pause_pressed = 0x7f080136;

  public static final int jz_play_normal = 0x7f080137;

  public static final int jz_play_pressed = 0x7f080138;

  public static final int jz_restart_normal = 0x7f080139;

  public static final int jz_restart_pressed = 0x7f08013a;

  public static final int jz_retry = 0x7f08013b;

  public static final int jz_seek_poster_normal = 0x7f08013c;

  public static final int jz_seek_poster_pressed = 0x7f08013d;

  public static final int jz_share_normal = 0x7f08013e;

  public static final int jz_share_pressed = 0x7f08013f;

  /**
   * Within the jz_ group the IDs run without a gap from 0x7f080116 to 0x7f080143. That is still no
   * promise for other groups, as the skip right after this group, to 0x7f080146, shows.
   */
  public static final int jz_shrink = 0x7f080140;

  public static final int jz_title_bg = 0x7f080141;

  public static final int jz_volume_icon = 0x7f080142;

  public static final int jz_volume_progress_bg = 0x7f080143;

  public static final int loading_bg = 0x7f080146;

  /**
   * login_bg_btn and login_bg_btn2 take consecutive entries, 0x147 and 0x148, because
   * "login_bg_btn" sorts before "login_bg_btn2". A suffix added to a name places the new entry
   * directly after its shorter form.
   */
  public static final int login_bg_btn = 0x7f080147;

  public static final int login_bg_btn2 = 0x7f080148;

  public static final int material_ic_calendar_black_24dp = 0x7f08014c;

  public static final int material_ic_clear_black_24dp = 0x7f08014d;

  public static final int material_ic_edit_black_24dp = 0x7f08014e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08014f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080150;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080151;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080152;

  public static final int mtrl_dialog_background = 0x7f080153;

  public static final int mtrl_dropdown_arrow = 0x7f080154;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080155;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080156;

  public static final int mtrl_ic_cancel = 0x7f080157;

  public static final int mtrl_ic_error = 0x7f080158;

  public static final int mtrl_popupmenu_background = 0x7f080159;

  public static final int mtrl_popupmenu_background_dark = 0x7f08015a;

  public static final int mtrl_tabs_default_indicator = 0x7f08015b;

  public static final int navigation_empty_icon = 0x7f08015c;

  public static final int notification_action_background = 0x7f08015f;

  public static final int notification_bg = 0x7f080160;

  public static final int notification_bg_low = 0x7f080161;

  public static final int notification_bg_low_normal = 0x7f080162;

  public static final int notification_bg_low_pressed = 0x7f080163;

  public static final int notification_bg_normal = 0x7f080164;

  public static final int notification_bg_normal_pressed = 0x7f080165;

  public static final int notification_icon_background = 0x7f080166;

  public static final int notification_template_icon_bg = 0x7f080167;

  public static final int notification_template_icon_low_bg = 0x7f080168;

  public static final int notification_tile_bg = 0x7f080169;

  public static final int notify_panel_notification_icon_bg = 0x7f08016a;

  /**
   * From here to the bottom the gaps widen again (0x16a to 0x177, 0x17f to 0x197, 0x1a0 to 0x1b4).
   * Any code that indexes by entry number must accept unused slots between the declared values.
   */
  public static final int round_white_bg = 0x7f080177;

  public static final int selector_pickerview_btn = 0x7f08017f;

  public static final int start_ad_bg = 0x7f080197;

  public static final int test_custom_background = 0x7f08019e;

  public static final int tooltip_frame_dark = 0x7f08019f;

  public static final int tooltip_frame_light = 0x7f0801a0;

  /**
   * These last four names run five, four, one, six, which is the alphabetical order of the words
   * rather than any numeric order. Their IDs, 0x7f0801b4 to 0x7f0801b7, follow that word order.
   */
  public static final int v_five_bg = 0x7f0801b4;

  public static final int v_four_rcv_choice_img_bg = 0x7f0801b5;

  public static final int v_one_rcv_bottom_title_bg = 0x7f0801b6;

  /**
   * This is the largest ID in the class, entry 0x01b7 or 439. Entries here span 7 to 439, a range
   * of 433 values, yet the class declares 216 fields. A table sized from the count of fields
   * cannot be indexed by entry number.
   */
  public static final int v_six_top_bg = 0x7f0801b7;

  /**
   * A private no-argument constructor blocks instantiation from other classes. Every member is
   * static, so an instance would hold nothing, and keeping this constructor private preserves the
   * namespace-only use set up by the final modifier above.
   */
  private R$drawable() {}
}
