/*
 * Holds the integer identifiers of the app's drawable resources, one constant per drawable, named
 * after the resource. Code looks up a drawable by passing one of these ints to Android resource
 * APIs instead of a file name. Every value follows Android's resource ID layout: the top byte is
 * the package, the next byte is the resource type, and the low 16 bits are the entry index. The
 * class has no state and no behaviour beyond these constants.
 */
package com.ja.eoito;

/**
 * Declared final, with only a private constructor, so it serves purely as a namespace for static
 * constants. It can be neither subclassed nor instantiated from outside. Each field is a
 * compile-time constant, so it can be used in switch case labels. Code that references a field
 * holds the number itself, so any value changed here only reaches callers once they are
 * recompiled.
 */
public final class R$drawable {

	/**
	 * Private and empty. Nothing needs initialising, and the constants are reached as
	 * R$drawable.name without an instance.
	 */
	private R$drawable() {
	}

	/**
	 * The first and lowest ID, worked through the layout: 2131230727 is 0x7F080007. That gives
	 * package 0x7F, type 0x08 and entry 7. Every later constant shares the 0x7F08 prefix and
	 * differs only in the entry index.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

	public static final int abc_action_bar_item_background_material = 2131230728;

	public static final int abc_btn_borderless_material = 2131230729;

	public static final int abc_btn_check_material = 2131230730;

	public static final int abc_btn_check_material_anim = 2131230731;

	/**
	 * The _000 and _015 pair, and the similar pairs further down, are consecutive IDs (2131230732
	 * and 2131230733). Their values still come from the resource table, not from the numeric
	 * suffix in the name.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

	public static final int abc_btn_colored_material = 2131230734;

	public static final int abc_btn_default_mtrl_shape = 2131230735;

	public static final int abc_btn_radio_material = 2131230736;

	public static final int abc_btn_radio_material_anim = 2131230737;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

	public static final int abc_cab_background_internal_bg = 2131230742;

	public static final int abc_cab_background_top_material = 2131230743;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

	public static final int abc_control_background_material = 2131230745;

	public static final int abc_dialog_material_background = 2131230746;

	public static final int abc_edit_text_material = 2131230747;

	public static final int abc_ic_ab_back_material = 2131230748;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

	public static final int abc_ic_clear_material = 2131230750;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

	public static final int abc_ic_go_search_api_material = 2131230752;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

	/**
	 * The sequence skips 2131230755 after abc_ic_menu_cut_mtrl_alpha (2131230754). An ID therefore
	 * can't be found by adding one to its neighbour in this list; always use the named constant.
	 */
	public static final int abc_ic_menu_overflow_material = 2131230756;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

	public static final int abc_ic_search_api_material = 2131230760;

	public static final int abc_ic_star_black_16dp = 2131230761;

	public static final int abc_ic_star_black_36dp = 2131230762;

	public static final int abc_ic_star_black_48dp = 2131230763;

	public static final int abc_ic_star_half_black_16dp = 2131230764;

	public static final int abc_ic_star_half_black_36dp = 2131230765;

	public static final int abc_ic_star_half_black_48dp = 2131230766;

	public static final int abc_ic_voice_search_api_material = 2131230767;

	public static final int abc_item_background_holo_dark = 2131230768;

	public static final int abc_item_background_holo_light = 2131230769;

	public static final int abc_list_divider_material = 2131230770;

	public static final int abc_list_divider_mtrl_alpha = 2131230771;

	public static final int abc_list_focused_holo = 2131230772;

	public static final int abc_list_longpressed_holo = 2131230773;

	public static final int abc_list_pressed_holo_dark = 2131230774;

	public static final int abc_list_pressed_holo_light = 2131230775;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

	public static final int abc_list_selector_background_transition_holo_light = 2131230777;

	public static final int abc_list_selector_disabled_holo_dark = 2131230778;

	public static final int abc_list_selector_disabled_holo_light = 2131230779;

	public static final int abc_list_selector_holo_dark = 2131230780;

	public static final int abc_list_selector_holo_light = 2131230781;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

	public static final int abc_popup_background_mtrl_mult = 2131230783;

	public static final int abc_ratingbar_indicator_material = 2131230784;

	public static final int abc_ratingbar_material = 2131230785;

	public static final int abc_ratingbar_small_material = 2131230786;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

	public static final int abc_seekbar_thumb_material = 2131230792;

	public static final int abc_seekbar_tick_mark_material = 2131230793;

	public static final int abc_seekbar_track_material = 2131230794;

	public static final int abc_spinner_mtrl_am_alpha = 2131230795;

	public static final int abc_spinner_textfield_background_material = 2131230796;

	public static final int abc_switch_thumb_material = 2131230797;

	public static final int abc_switch_track_mtrl_alpha = 2131230798;

	public static final int abc_tab_indicator_material = 2131230799;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

	public static final int abc_text_cursor_material = 2131230801;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

	public static final int abc_textfield_default_mtrl_alpha = 2131230809;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

	public static final int abc_textfield_search_material = 2131230812;

	/**
	 * abc_vector_test is 2131230813 and the next listed value is 2131230817. Indices 814 to 816
	 * are not declared in this class, so the entry indices here are not contiguous.
	 */
	public static final int abc_vector_test = 2131230813;

	public static final int avd_hide_password = 2131230817;

	public static final int avd_show_password = 2131230818;

	public static final int background_circle = 2131230820;

	public static final int base_btn_bg = 2131230822;

	public static final int bg_base_dialog_shape = 2131230823;

	public static final int bg_botton = 2131230824;

	/**
	 * bg_botton (2131230824) is followed by bg_done at 2131230831, another jump. The names are
	 * taken as they stand; a misspelled name is still the key that callers must use.
	 */
	public static final int bg_done = 2131230831;

	public static final int bg_edit_content = 2131230833;

	public static final int bg_freeze = 2131230838;

	public static final int bg_layout_edit = 2131230845;

	public static final int bg_line_edit = 2131230846;

	public static final int bg_list_item_gray_normal = 2131230847;

	public static final int bg_list_item_white_normal = 2131230848;

	public static final int bg_login_out = 2131230849;

	public static final int bg_typeface_selected = 2131230874;

	public static final int bg_white_corner10 = 2131230883;

	public static final int bg_white_corners10 = 2131230885;

	public static final int bga_adapter_divider_shape = 2131230889;

	public static final int bga_adapter_white_gray = 2131230890;

	public static final int bga_refresh_loding = 2131230891;

	public static final int brvah_sample_footer_loading = 2131230892;

	public static final int brvah_sample_footer_loading_progress = 2131230893;

	public static final int btn_add = 2131230894;

	public static final int btn_checkbox_checked_mtrl = 2131230897;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230898;

	public static final int btn_checkbox_unchecked_mtrl = 2131230899;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230900;

	public static final int btn_confirm = 2131230902;

	public static final int btn_radio_off_mtrl = 2131230907;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230908;

	public static final int btn_radio_on_mtrl = 2131230909;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230910;

	public static final int button_bg_light_gray_with_left_corner = 2131230913;

	public static final int button_bg_light_gray_with_right_corner = 2131230914;

	public static final int button_bg_white_with_left_corner = 2131230915;

	public static final int button_bg_white_with_right_corner = 2131230916;

	public static final int circle_purple = 2131230928;

	/**
	 * color_1 to color_9 are consecutive, from 2131230930 to 2131230938. For these nine, color_n
	 * equals 2131230929 + n; for example, n = 4 gives 2131230933. Code that computes an ID this
	 * way depends on that ordering staying intact, and n = 0 or n = 10 would land outside the run.
	 */
	public static final int color_1 = 2131230930;

	public static final int color_2 = 2131230931;

	public static final int color_3 = 2131230932;

	public static final int color_4 = 2131230933;

	public static final int color_5 = 2131230934;

	public static final int color_6 = 2131230935;

	public static final int color_7 = 2131230936;

	public static final int color_8 = 2131230937;

	public static final int color_9 = 2131230938;

	public static final int design_bottom_navigation_item_background = 2131230941;

	public static final int design_fab_background = 2131230942;

	public static final int design_ic_visibility = 2131230943;

	public static final int design_ic_visibility_off = 2131230944;

	public static final int design_password_eye = 2131230945;

	public static final int design_snackbar_background = 2131230946;

	public static final int dialog_bg = 2131230947;

	public static final int edit_photo = 2131230951;

	/**
	 * fram_btn_bg (2131230965) sits directly before frame_bg1. A computed index for the frame_bg
	 * run that is off by one toward zero would yield this button background rather than a frame.
	 */
	public static final int fram_btn_bg = 2131230965;

	/**
	 * frame_bg1 to frame_bg6 run from 2131230966 to 2131230971, so frame_bg_n equals 2131230965 +
	 * n for n from 1 to 6. For example, n = 3 gives 2131230968, which matches frame_bg3 below.
	 */
	public static final int frame_bg1 = 2131230966;

	public static final int frame_bg2 = 2131230967;

	public static final int frame_bg3 = 2131230968;

	public static final int frame_bg4 = 2131230969;

	public static final int frame_bg5 = 2131230970;

	public static final int frame_bg6 = 2131230971;

	public static final int ic_arrow_drop_down_white_24dp = 2131230979;

	public static final int ic_check_white_18dp = 2131230980;

	public static final int ic_empty_dracula = 2131230981;

	public static final int ic_empty_zhihu = 2131230982;

	public static final int ic_gif = 2131230983;

	public static final int ic_launcher_background = 2131230984;

	public static final int ic_launcher_foreground = 2131230985;

	public static final int ic_mtrl_checked_circle = 2131230986;

	public static final int ic_mtrl_chip_checked_black = 2131230987;

	public static final int ic_mtrl_chip_checked_circle = 2131230988;

	public static final int ic_mtrl_chip_close_circle = 2131230989;

	public static final int ic_photo_camera_white_24dp = 2131230990;

	public static final int ic_play_circle_outline_white_48dp = 2131230991;

	public static final int ic_preview_radio_off = 2131230992;

	public static final int ic_preview_radio_on = 2131230993;

	/**
	 * After ic_preview_radio_on (2131230993) the values jump to 2131231047, a gap of 53 indices.
	 * Ranges between listed constants are not valid targets for arithmetic.
	 */
	public static final int login_bg_btn = 2131231047;

	public static final int login_bg_btn2 = 2131231048;

	public static final int main_function_button_bg_selector = 2131231049;

	public static final int main_function_button_normal_bg = 2131231050;

	public static final int main_function_button_onpress_bg = 2131231051;

	public static final int material_ic_calendar_black_24dp = 2131231052;

	public static final int material_ic_clear_black_24dp = 2131231053;

	public static final int material_ic_edit_black_24dp = 2131231054;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231055;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231056;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131231057;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131231058;

	public static final int mtrl_dialog_background = 2131231059;

	public static final int mtrl_dropdown_arrow = 2131231060;

	public static final int mtrl_ic_arrow_drop_down = 2131231061;

	public static final int mtrl_ic_arrow_drop_up = 2131231062;

	public static final int mtrl_ic_cancel = 2131231063;

	public static final int mtrl_ic_error = 2131231064;

	public static final int mtrl_popupmenu_background = 2131231065;

	public static final int mtrl_popupmenu_background_dark = 2131231066;

	public static final int mtrl_tabs_default_indicator = 2131231067;

	/**
	 * navigation_empty_icon (2131231068) and notification_action_background (2131231071) are
	 * separated by two unlisted indices. The notification_ run that follows is consecutive from
	 * 2131231071 to 2131231082.
	 */
	public static final int navigation_empty_icon = 2131231068;

	public static final int notification_action_background = 2131231071;

	public static final int notification_bg = 2131231072;

	public static final int notification_bg_low = 2131231073;

	public static final int notification_bg_low_normal = 2131231074;

	public static final int notification_bg_low_pressed = 2131231075;

	public static final int notification_bg_normal = 2131231076;

	public static final int notification_bg_normal_pressed = 2131231077;

	public static final int notification_icon_background = 2131231078;

	public static final int notification_template_icon_bg = 2131231079;

	public static final int notification_template_icon_low_bg = 2131231080;

	public static final int notification_tile_bg = 2131231081;

	public static final int notify_panel_notification_icon_bg = 2131231082;

	/**
	 * round_white_bg is 2131231095, followed by sel_click at 2131231097. Neighbouring names in
	 * alphabetical order do not imply neighbouring numbers.
	 */
	public static final int round_white_bg = 2131231095;

	public static final int sel_click = 2131231097;

	public static final int selector_bg_list_item_white = 2131231099;

	public static final int selector_button_bg_white_with_left_corner = 2131231100;

	public static final int selector_button_bg_white_with_right_corner = 2131231101;

	public static final int selector_pickerview_btn = 2131231103;

	public static final int start_ad_bg = 2131231127;

	public static final int test_custom_background = 2131231134;

	public static final int tooltip_frame_dark = 2131231135;

	public static final int tooltip_frame_light = 2131231136;

	/**
	 * trans is 2131231137, and the list then jumps to 2131231166 for the final entry.
	 */
	public static final int trans = 2131231137;

	/**
	 * The last and highest ID: 2131231166 is 0x7F0801BE, entry 446 of the same type 0x08. All
	 * values lie between 0x7F080007 and 0x7F0801BE, below Integer.MAX_VALUE (2147483647). Every
	 * constant is therefore a positive int, with no sign overflow in comparisons or sorting.
	 */
	public static final int yy_complete = 2131231166;
}
