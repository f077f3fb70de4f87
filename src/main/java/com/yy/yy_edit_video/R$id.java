/*
 * Holds a table of named int constants, one per identifier, so other code can refer to each
 * identifier by name instead of by its raw number. The class has no state and no logic. Every
 * field is a public static final int set from a hexadecimal literal, so the Java compiler treats
 * each one as a compile-time constant and copies its value into every class that reads it. Every
 * value shown begins with 0x7f09 and lies between 0x7f090001 and 0x7f090404, so all of them are
 * positive ints. Callers only read fields, so there is no call order to respect and nothing to set
 * up first.
 */
package com.yy.yy_edit_video;

/**
 * The class is final and every member is static, so it is never subclassed and acts only as a
 * namespace. The dollar sign belongs to the class's own name and must be written as shown. Because
 * the fields are constants, a changed value here reaches other classes only when those classes are
 * recompiled; already compiled callers keep the old number. The same property lets any of these
 * fields serve as a case label in a switch.
 */
public final class R$id {
  /**
   * Names beginning with capitals come first because the list is mostly ordered by name, and
   * capitals sort ahead of lower-case letters. BOTTOM_END holds the lowest value shown,
   * 0x7f090001, and values rise from here in file order except at the places noted further on.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 0x7f090003 to 0x7f090006.
   * Nothing in the code ties one to another, so callers should name each field directly instead of
   * adding an offset to the first one.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * Values are not packed. After BaseQuickAdapter_viewholder_support at 0x7f090006, NO_DEBUG jumps
   * to 0x7f09000c, and SHOW_ALL then skips to 0x7f09000e. A neighbour's value plus one is
   * therefore never a reliable way to reach any field.
   */
  public static final int NO_DEBUG = 0x7f09000c;

  public static final int SHOW_ALL = 0x7f09000e;

  public static final int SHOW_PATH = 0x7f09000f;

  public static final int SHOW_PROGRESS = 0x7f090010;

  public static final int TOP_END = 0x7f090014;

  public static final int TOP_START = 0x7f090015;

  public static final int accelerate = 0x7f090016;

  public static final int accessibility_action_clickable_span = 0x7f090017;

  /**
   * The 32 accessibility_custom_action_ fields, suffixes 0 to 31, fill the consecutive values
   * 0x7f090018 to 0x7f090037. They are ordered as strings, not by the number in their suffix: _1
   * is 0x7f090019, _10 follows at 0x7f09001a, and _2 comes only at 0x7f090024. Adding a suffix n
   * to the value of _0 gives the right field only for n of 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 0x7f090018;

  public static final int accessibility_custom_action_1 = 0x7f090019;

  public static final int accessibility_custom_action_10 = 0x7f09001a;

  public static final int accessibility_custom_action_11 = 0x7f09001b;

  public static final int accessibility_custom_action_12 = 0x7f09001c;

  public static final int accessibility_custom_action_13 = 0x7f09001d;

  public static final int accessibility_custom_action_14 = 0x7f09001e;

  public static final int accessibility_custom_action_15 = 0x7f09001f;

  public static final int accessibility_custom_action_16 = 0x7f090020;

  public static final int accessibility_custom_action_17 = 0x7f090021;

  public static final int accessibility_custom_action_18 = 0x7f090022;

  public static final int accessibility_custom_action_19 = 0x7f090023;

  /**
   * Worked case of the string order above: eleven fields (_1 and _10 to _19) sit between _0 and
   * _2. Reaching this field from _0 therefore takes adding 12 (0x0c), not 2: 0x7f090018 plus 0x0c
   * is 0x7f090024.
   */
  public static final int accessibility_custom_action_2 = 0x7f090024;

  public static final int accessibility_custom_action_20 = 0x7f090025;

  public static final int accessibility_custom_action_21 = 0x7f090026;

  public static final int accessibility_custom_action_22 = 0x7f090027;

  public static final int accessibility_custom_action_23 = 0x7f090028;

  public static final int accessibility_custom_action_24 = 0x7f090029;

  public static final int accessibility_custom_action_25 = 0x7f09002a;

  public static final int accessibility_custom_action_26 = 0x7f09002b;

  public static final int accessibility_custom_action_27 = 0x7f09002c;

  public static final int accessibility_custom_action_28 = 0x7f09002d;

  public static final int accessibility_custom_action_29 = 0x7f09002e;

  public static final int accessibility_custom_action_3 = 0x7f09002f;

  public static final int accessibility_custom_action_30 = 0x7f090030;

  public static final int accessibility_custom_action_31 = 0x7f090031;

  /**
   * _4 follows _31 here, at 0x7f090032. Each remaining single-digit suffix then takes the next
   * value, up to _9 at 0x7f090037.
   */
  public static final int accessibility_custom_action_4 = 0x7f090032;

  public static final int accessibility_custom_action_5 = 0x7f090033;

  public static final int accessibility_custom_action_6 = 0x7f090034;

  public static final int accessibility_custom_action_7 = 0x7f090035;

  public static final int accessibility_custom_action_8 = 0x7f090036;

  public static final int accessibility_custom_action_9 = 0x7f090037;

  /**
   * action0 sorts after every accessibility_ name and before action_bar, because the digit 0
   * orders ahead of the underscore. It is a separate constant with its own value and is not part
   * of the numbered accessibility series.
   */
  public static final int action0 = 0x7f090038;

  public static final int action_bar = 0x7f090039;

  public static final int action_bar_activity_content = 0x7f09003a;

  public static final int action_bar_container = 0x7f09003b;

  public static final int action_bar_root = 0x7f09003c;

  public static final int action_bar_spinner = 0x7f09003d;

  public static final int action_bar_subtitle = 0x7f09003e;

  public static final int action_bar_title = 0x7f09003f;

  public static final int action_container = 0x7f090040;

  public static final int action_context_bar = 0x7f090041;

  public static final int action_divider = 0x7f090042;

  public static final int action_image = 0x7f090043;

  public static final int action_menu_divider = 0x7f090044;

  public static final int action_menu_presenter = 0x7f090045;

  public static final int action_mode_bar = 0x7f090046;

  public static final int action_mode_bar_stub = 0x7f090047;

  public static final int action_mode_close_button = 0x7f090048;

  public static final int action_text = 0x7f090049;

  public static final int actions = 0x7f09004a;

  /**
   * There is a one-value gap here: actions is 0x7f09004a and this field is 0x7f09004c. This is
   * another sign that values cannot be derived from position in the file.
   */
  public static final int activity_chooser_view_content = 0x7f09004c;

  public static final int add = 0x7f09004d;

  public static final int album_cover = 0x7f090052;

  public static final int album_media_count = 0x7f090053;

  public static final int album_name = 0x7f090054;

  public static final int alertTitle = 0x7f090055;

  public static final int aligned = 0x7f090056;

  public static final int always = 0x7f090058;

  public static final int animateToEnd = 0x7f090059;

  public static final int animateToStart = 0x7f09005a;

  public static final int asConfigured = 0x7f090062;

  public static final int async = 0x7f090063;

  public static final int atg_back = 0x7f090064;

  public static final int auto = 0x7f090065;

  public static final int autoComplete = 0x7f090066;

  public static final int autoCompleteToEnd = 0x7f090067;

  public static final int autoCompleteToStart = 0x7f090068;

  public static final int back = 0x7f090069;

  public static final int baseline = 0x7f09006f;

  public static final int beginning = 0x7f090073;

  public static final int blocking = 0x7f090076;

  public static final int bottom = 0x7f090077;

  public static final int bottom_toolbar = 0x7f09007a;

  public static final int bounce = 0x7f09007b;

  /**
   * btnCancel and btnSubmit are separate constants from btn_cancel (0x7f090082), cancel_action
   * (0x7f09008b) and cancel_button (0x7f09008c). Changing one spelling for another in calling code
   * points at a different identifier without any compile error.
   */
  public static final int btnCancel = 0x7f09007e;

  public static final int btnSubmit = 0x7f09007f;

  public static final int btn_cancel = 0x7f090082;

  public static final int btn_ensure = 0x7f090084;

  public static final int buttonPanel = 0x7f090086;

  public static final int button_apply = 0x7f090087;

  public static final int button_back = 0x7f090088;

  public static final int button_preview = 0x7f090089;

  public static final int cancel_action = 0x7f09008b;

  public static final int cancel_button = 0x7f09008c;

  public static final int center = 0x7f090090;

  public static final int chain = 0x7f090093;

  /**
   * The values leap from chain at 0x7f090093 to check_view at 0x7f0900bc, so a range check that
   * assumes dense values between neighbouring names would accept numbers no field holds.
   */
  public static final int check_view = 0x7f0900bc;

  public static final int checkbox = 0x7f0900bd;

  public static final int checked = 0x7f0900be;

  public static final int chip = 0x7f0900bf;

  /**
   * chip1 to chip3 are consecutive at 0x7f0900c0 to 0x7f0900c2, right after chip at 0x7f0900bf.
   * chip_group follows at 0x7f0900c3.
   */
  public static final int chip1 = 0x7f0900c0;

  public static final int chip2 = 0x7f0900c1;

  public static final int chip3 = 0x7f0900c2;

  public static final int chip_group = 0x7f0900c3;

  public static final int chronometer = 0x7f0900c5;

  public static final int clear_text = 0x7f0900c9;

  public static final int collapseActionView = 0x7f0900ce;

  /**
   * confirm_button (0x7f0900d4), btn_ensure (0x7f090084) and tv_confirm (0x7f09038d) are three
   * unrelated constants despite their similar roles in naming. Each reference must use the exact
   * name it means.
   */
  public static final int confirm_button = 0x7f0900d4;

  public static final int container = 0x7f0900d7;

  public static final int content = 0x7f0900d8;

  public static final int contentPanel = 0x7f0900d9;

  public static final int content_container = 0x7f0900db;

  public static final int coordinator = 0x7f0900dc;

  public static final int cos = 0x7f0900dd;

  public static final int custom = 0x7f0900df;

  public static final int customPanel = 0x7f0900e0;

  public static final int cut = 0x7f0900e1;

  public static final int da_et = 0x7f0900e2;

  public static final int dataBinding = 0x7f0900e3;

  public static final int date_picker_actions = 0x7f0900e4;

  public static final int day = 0x7f0900e6;

  public static final int decelerate = 0x7f0900e7;

  public static final int decelerateAndComplete = 0x7f0900e8;

  public static final int decor_content_parent = 0x7f0900e9;

  public static final int default_activity_button = 0x7f0900ea;

  public static final int deltaRelative = 0x7f0900ec;

  public static final int design_bottom_sheet = 0x7f0900ee;

  public static final int design_menu_item_action_area = 0x7f0900ef;

  public static final int design_menu_item_action_area_stub = 0x7f0900f0;

  public static final int design_menu_item_text = 0x7f0900f1;

  public static final int design_navigation_view = 0x7f0900f2;

  public static final int dialog_button = 0x7f0900f6;

  public static final int disableHome = 0x7f0900f9;

  public static final int dragDown = 0x7f0900fd;

  public static final int dragEnd = 0x7f0900fe;

  public static final int dragLeft = 0x7f0900ff;

  public static final int dragRight = 0x7f090100;

  public static final int dragStart = 0x7f090101;

  public static final int dragUp = 0x7f090102;

  public static final int dropdown_menu = 0x7f090105;

  public static final int easeIn = 0x7f090108;

  public static final int easeInOut = 0x7f090109;

  public static final int easeOut = 0x7f09010a;

  public static final int edit_query = 0x7f09010d;

  public static final int empty_view = 0x7f090117;

  public static final int empty_view_content = 0x7f090118;

  public static final int end = 0x7f090119;

  public static final int end_padder = 0x7f09011a;

  public static final int expand_activities_button = 0x7f09011f;

  public static final int expanded_menu = 0x7f090120;

  public static final int fade = 0x7f090121;

  public static final int fill = 0x7f090122;

  public static final int filled = 0x7f090126;

  public static final int fixed = 0x7f090129;

  /**
   * fl_speed1 to fl_speed5 hold the consecutive values 0x7f09013b to 0x7f09013f. The code does not
   * enforce this run, so any lookup by index into these values is correct only while the run stays
   * unbroken.
   */
  public static final int fl_speed1 = 0x7f09013b;

  public static final int fl_speed2 = 0x7f09013c;

  public static final int fl_speed3 = 0x7f09013d;

  public static final int fl_speed4 = 0x7f09013e;

  public static final int fl_speed5 = 0x7f09013f;

  /**
   * hsv_effect and id_seekBarLayout break the name order. By name, hsv_effect belongs between hour
   * and icon, and its value 0x7f090166 does lie between theirs (0x7f090163 and 0x7f090168).
   * id_seekBarLayout belongs between icon_group (0x7f09016a) and ifRoom (0x7f09016c), matching its
   * value 0x7f09016b. Where a field sits in the file is therefore no guide to its value.
   */
  public static final int hsv_effect = 0x7f090166;

  public static final int id_seekBarLayout = 0x7f09016b;

  /**
   * Values drop back here from 0x7f09016b to 0x7f090142. As a result, the fields in file order are
   * not monotonic, and a search that assumes sorted values over this sequence would miss entries.
   */
  public static final int flip = 0x7f090142;

  public static final int floating = 0x7f090143;

  public static final int forever = 0x7f090144;

  public static final int generate_gif = 0x7f090146;

  public static final int ghost_view = 0x7f090148;

  public static final int ghost_view_holder = 0x7f090149;

  public static final int gif = 0x7f09014a;

  public static final int glide_custom_view_target_tag = 0x7f09014c;

  public static final int glsurfaceview = 0x7f09014d;

  public static final int gone = 0x7f09014e;

  public static final int group_divider = 0x7f090151;

  public static final int gsd_close = 0x7f090154;

  public static final int gsd_start = 0x7f090155;

  public static final int hint = 0x7f09015d;

  public static final int home = 0x7f09015f;

  public static final int homeAsUp = 0x7f090160;

  public static final int honorRequest = 0x7f090161;

  public static final int hour = 0x7f090163;

  public static final int icon = 0x7f090168;

  public static final int icon_group = 0x7f09016a;

  public static final int ifRoom = 0x7f09016c;

  public static final int ignore = 0x7f09016d;

  public static final int ignoreRequest = 0x7f09016e;

  public static final int image = 0x7f09016f;

  public static final int image_view = 0x7f090171;

  public static final int img_close = 0x7f09017c;

  /**
   * The value jumps from img_close at 0x7f09017c to info at 0x7f0901af, another wide gap that no
   * field fills.
   */
  public static final int info = 0x7f0901af;

  public static final int invisible = 0x7f0901b7;

  public static final int italic = 0x7f0901b8;

  public static final int item_touch_helper_previous_elevation = 0x7f0901ba;

  public static final int item_video_effect = 0x7f0901bb;

  public static final int iv = 0x7f0901bc;

  public static final int iv_alert_choosePic = 0x7f0901bd;

  public static final int iv_back = 0x7f0901be;

  public static final int iv_bga_adapter_empty_view_icon = 0x7f0901bf;

  public static final int iv_listitem_file_pic = 0x7f0901c0;

  public static final int iv_main_camera = 0x7f0901c1;

  public static final int iv_main_convert_pic = 0x7f0901c2;

  public static final int iv_main_convert_video = 0x7f0901c3;

  public static final int iv_main_folder = 0x7f0901c4;

  public static final int iv_meituan_pull_down = 0x7f0901c5;

  public static final int iv_meituan_release_refreshing = 0x7f0901c6;

  public static final int iv_normal_refresh_footer_chrysanthemum = 0x7f0901c7;

  public static final int iv_normal_refresh_header_arrow = 0x7f0901c8;

  public static final int iv_normal_refresh_header_chrysanthemum = 0x7f0901c9;

  public static final int iv_show = 0x7f0901cb;

  public static final int iv_video_status = 0x7f0901cc;

  public static final int jumpToEnd = 0x7f0901cd;

  public static final int jumpToStart = 0x7f0901ce;

  public static final int labeled = 0x7f0901d1;

  public static final int largeLabel = 0x7f0901d3;

  public static final int layout = 0x7f0901d4;

  public static final int layout_surface_view = 0x7f0901d6;

  public static final int left = 0x7f0901d8;

  /**
   * line1 and line3 take the adjacent values 0x7f0901d9 and 0x7f0901da. The digits in a name say
   * nothing about the step between values.
   */
  public static final int line1 = 0x7f0901d9;

  public static final int line3 = 0x7f0901da;

  public static final int linear = 0x7f0901db;

  public static final int listMode = 0x7f0901dc;

  public static final int list_folder = 0x7f0901dd;

  public static final int list_item = 0x7f0901de;

  public static final int ll_album = 0x7f0901e1;

  public static final int ll_bga_adapter_empty_view_root = 0x7f0901e2;

  public static final int ll_cut = 0x7f0901f4;

  public static final int ll_effect_container = 0x7f0901f6;

  public static final int ll_effect_tab = 0x7f0901f7;

  public static final int ll_peiyin = 0x7f090209;

  public static final int ll_tab = 0x7f090213;

  public static final int ll_tag = 0x7f090214;

  public static final int ll_trim_container = 0x7f090218;

  public static final int ll_trim_tab = 0x7f090219;

  public static final int ll_video = 0x7f09021b;

  /**
   * The three load_more_ fields are consecutive at 0x7f09021f to 0x7f090221. loading_progress then
   * skips one to 0x7f090223, and loading_text follows at 0x7f090224.
   */
  public static final int load_more_load_end_view = 0x7f09021f;

  public static final int load_more_load_fail_view = 0x7f090220;

  public static final int load_more_loading_view = 0x7f090221;

  public static final int loading_progress = 0x7f090223;

  public static final int loading_text = 0x7f090224;

  public static final int masked = 0x7f090240;

  public static final int media_actions = 0x7f090242;

  public static final int media_thumbnail = 0x7f090243;

  public static final int meiTuanView = 0x7f090244;

  public static final int message = 0x7f090245;

  public static final int middle = 0x7f090246;

  public static final int min = 0x7f090247;

  public static final int mini = 0x7f090248;

  public static final int month = 0x7f090249;

  /**
   * month_grid is 0x7f09024d while month is 0x7f090249, a gap of three values. The
   * month_navigation_ fields and month_title then run consecutively to 0x7f090252.
   */
  public static final int month_grid = 0x7f09024d;

  public static final int month_navigation_bar = 0x7f09024e;

  public static final int month_navigation_fragment_toggle = 0x7f09024f;

  public static final int month_navigation_next = 0x7f090250;

  public static final int month_navigation_previous = 0x7f090251;

  public static final int month_title = 0x7f090252;

  public static final int moocView = 0x7f090253;

  public static final int motion_base = 0x7f090257;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090259;

  public static final int mtrl_calendar_days_of_week = 0x7f09025a;

  public static final int mtrl_calendar_frame = 0x7f09025b;

  public static final int mtrl_calendar_main_pane = 0x7f09025c;

  public static final int mtrl_calendar_months = 0x7f09025d;

  public static final int mtrl_calendar_selection_frame = 0x7f09025e;

  public static final int mtrl_calendar_text_input_frame = 0x7f09025f;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090260;

  public static final int mtrl_card_checked_layer_id = 0x7f090261;

  public static final int mtrl_child_content_container = 0x7f090262;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090263;

  public static final int mtrl_motion_snapshot_view = 0x7f090264;

  public static final int mtrl_picker_fullscreen = 0x7f090265;

  public static final int mtrl_picker_header = 0x7f090266;

  public static final int mtrl_picker_header_selection_text = 0x7f090267;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090268;

  public static final int mtrl_picker_header_toggle = 0x7f090269;

  public static final int mtrl_picker_text_input_date = 0x7f09026a;

  public static final int mtrl_picker_text_input_range_end = 0x7f09026b;

  public static final int mtrl_picker_text_input_range_start = 0x7f09026c;

  public static final int mtrl_picker_title_text = 0x7f09026d;

  public static final int multiply = 0x7f09026e;

  public static final int navigation_header_container = 0x7f09026f;

  public static final int never = 0x7f090270;

  public static final int none = 0x7f090276;

  public static final int normal = 0x7f090277;

  public static final int notification_background = 0x7f090278;

  public static final int notification_main_column = 0x7f090279;

  public static final int notification_main_column_container = 0x7f09027a;

  public static final int off = 0x7f09027b;

  public static final int on = 0x7f09027c;

  public static final int onAttachStateChangeListener = 0x7f09027d;

  public static final int onDateChanged = 0x7f09027e;

  /**
   * options1 to options3 are consecutive at 0x7f090281 to 0x7f090283, and optionspicker takes the
   * next value, 0x7f090284. optionspicker is a separate constant, not a fourth member of the
   * numbered set.
   */
  public static final int options1 = 0x7f090281;

  public static final int options2 = 0x7f090282;

  public static final int options3 = 0x7f090283;

  public static final int optionspicker = 0x7f090284;

  public static final int original = 0x7f090285;

  public static final int originalLayout = 0x7f090286;

  public static final int outline = 0x7f090288;

  public static final int outmost_container = 0x7f090289;

  public static final int packed = 0x7f09028a;

  public static final int pager = 0x7f09028b;

  public static final int parallax = 0x7f09028c;

  public static final int parent = 0x7f09028d;

  public static final int parentPanel = 0x7f09028e;

  public static final int parentRelative = 0x7f09028f;

  public static final int parent_matrix = 0x7f090291;

  public static final int password_toggle = 0x7f090292;

  public static final int path = 0x7f090293;

  public static final int pathRelative = 0x7f090294;

  public static final int percent = 0x7f09029a;

  public static final int pin = 0x7f0902a2;

  public static final int position = 0x7f0902a5;

  public static final int positionIcon = 0x7f0902a6;

  public static final int postLayout = 0x7f0902a7;

  /**
   * progress, progress_circular, progress_dialog, progress_horizontal and progress_view fill the
   * five consecutive values 0x7f0902ad to 0x7f0902b1.
   */
  public static final int progress = 0x7f0902ad;

  public static final int progress_circular = 0x7f0902ae;

  public static final int progress_dialog = 0x7f0902af;

  public static final int progress_horizontal = 0x7f0902b0;

  public static final int progress_view = 0x7f0902b1;

  public static final int radio = 0x7f0902b8;

  public static final int rectangles = 0x7f0902c5;

  public static final int recyclerview = 0x7f0902c6;

  public static final int refrash_layout = 0x7f0902c7;

  public static final int reverseSawtooth = 0x7f0902d2;

  public static final int right = 0x7f0902d3;

  public static final int right_icon = 0x7f0902d4;

  public static final int right_side = 0x7f0902d5;

  /**
   * root jumps to 0x7f0902e4 from right_side at 0x7f0902d5, so fourteen values in between belong
   * to no field.
   */
  public static final int root = 0x7f0902e4;

  public static final int rounded = 0x7f0902e5;

  public static final int row_index_key = 0x7f0902e6;

  public static final int rv_topbar = 0x7f0902e7;

  public static final int save_non_transition_alpha = 0x7f0902ea;

  public static final int save_overlay_view = 0x7f0902eb;

  public static final int sawtooth = 0x7f0902ec;

  public static final int scale = 0x7f0902ed;

  public static final int screen = 0x7f0902ee;

  public static final int scrollIndicatorDown = 0x7f0902f0;

  public static final int scrollIndicatorUp = 0x7f0902f1;

  public static final int scrollView = 0x7f0902f2;

  public static final int scrollable = 0x7f0902f3;

  public static final int search_badge = 0x7f0902f4;

  public static final int search_bar = 0x7f0902f5;

  public static final int search_button = 0x7f0902f6;

  public static final int search_close_btn = 0x7f0902f7;

  public static final int search_edit_frame = 0x7f0902f8;

  public static final int search_go_btn = 0x7f0902f9;

  public static final int search_mag_icon = 0x7f0902fa;

  public static final int search_plate = 0x7f0902fb;

  public static final int search_src_text = 0x7f0902fc;

  public static final int search_voice_btn = 0x7f0902fd;

  public static final int second = 0x7f0902fe;

  public static final int select_dialog_listview = 0x7f0902ff;

  public static final int selected = 0x7f090300;

  public static final int selected_album = 0x7f090301;

  /**
   * shortcut is 0x7f090309, seven values above selected_album at 0x7f090301. The same gap shows up
   * between neighbouring names elsewhere in the table.
   */
  public static final int shortcut = 0x7f090309;

  public static final int showCustom = 0x7f09030a;

  public static final int showHome = 0x7f09030b;

  public static final int showTitle = 0x7f09030c;

  public static final int sin = 0x7f09030d;

  public static final int size = 0x7f090312;

  public static final int slide = 0x7f090315;

  public static final int smallLabel = 0x7f090316;

  public static final int snackbar_action = 0x7f090318;

  public static final int snackbar_text = 0x7f090319;

  public static final int spacer = 0x7f09031c;

  public static final int spline = 0x7f09031e;

  public static final int split_action_bar = 0x7f09031f;

  public static final int spread = 0x7f090323;

  public static final int spread_inside = 0x7f090324;

  public static final int square = 0x7f090325;

  public static final int src_atop = 0x7f090326;

  public static final int src_in = 0x7f090327;

  public static final int src_over = 0x7f090328;

  public static final int standard = 0x7f090329;

  public static final int start = 0x7f09032a;

  public static final int startHorizontal = 0x7f09032b;

  public static final int startVertical = 0x7f09032c;

  public static final int staticLayout = 0x7f090330;

  public static final int staticPostLayout = 0x7f090331;

  public static final int status_bar_latest_event_content = 0x7f090332;

  public static final int stickinessRefreshView = 0x7f090333;

  public static final int stop = 0x7f090334;

  public static final int stretch = 0x7f090335;

  public static final int submenuarrow = 0x7f090336;

  public static final int submit_area = 0x7f090337;

  public static final int tabMode = 0x7f090340;

  public static final int tag_accessibility_actions = 0x7f090341;

  public static final int tag_accessibility_clickable_spans = 0x7f090342;

  public static final int tag_accessibility_heading = 0x7f090343;

  public static final int tag_accessibility_pane_title = 0x7f090344;

  /**
   * Between tag_accessibility_pane_title at 0x7f090344 and this field at 0x7f090347 lie two values
   * that no field holds. The other tag_ fields after it then run consecutively.
   */
  public static final int tag_screen_reader_focusable = 0x7f090347;

  public static final int tag_transition_group = 0x7f090348;

  public static final int tag_unhandled_key_event_manager = 0x7f090349;

  public static final int tag_unhandled_key_listeners = 0x7f09034a;

  public static final int test_checkbox_android_button_tint = 0x7f09034b;

  public static final int test_checkbox_app_button_tint = 0x7f09034c;

  public static final int test_radiobutton_android_button_tint = 0x7f09034d;

  public static final int test_radiobutton_app_button_tint = 0x7f09034e;

  public static final int text = 0x7f09034f;

  public static final int text2 = 0x7f090350;

  public static final int textSpacerNoButtons = 0x7f090352;

  public static final int textSpacerNoTitle = 0x7f090353;

  public static final int textWatcher = 0x7f090356;

  public static final int text_input_end_icon = 0x7f090357;

  public static final int text_input_start_icon = 0x7f090358;

  public static final int textinput_counter = 0x7f090359;

  public static final int textinput_error = 0x7f09035a;

  public static final int textinput_helper_text = 0x7f09035b;

  public static final int textinput_placeholder = 0x7f09035c;

  public static final int textinput_prefix_text = 0x7f09035d;

  public static final int textinput_suffix_text = 0x7f09035e;

  public static final int thumb = 0x7f09035f;

  public static final int time = 0x7f090360;

  public static final int timepicker = 0x7f090362;

  public static final int title = 0x7f090364;

  public static final int titleDividerNoCustom = 0x7f090365;

  public static final int title_template = 0x7f090367;

  public static final int toolbar = 0x7f090369;

  public static final int toolbar_menu_title = 0x7f09036a;

  public static final int toolbar_title = 0x7f09036b;

  public static final int top = 0x7f09036c;

  public static final int topPanel = 0x7f09036e;

  public static final int top_toolbar = 0x7f090370;

  public static final int touch_outside = 0x7f090377;

  public static final int transition_current_scene = 0x7f09037a;

  public static final int transition_layout_save = 0x7f09037b;

  public static final int transition_position = 0x7f09037c;

  public static final int transition_scene_layoutid_cache = 0x7f09037d;

  public static final int transition_transform = 0x7f09037e;

  public static final int triangle = 0x7f09037f;

  public static final int tv = 0x7f090380;

  /**
   * tvTitle (0x7f090381), tv_title (0x7f0903cd), title (0x7f090364) and toolbar_title (0x7f09036b)
   * are four unrelated constants despite their near-identical names. A reference must use the
   * exact spelling it intends.
   */
  public static final int tvTitle = 0x7f090381;

  public static final int tv_alert_message = 0x7f090384;

  public static final int tv_bga_adapter_empty_view_msg = 0x7f090385;

  public static final int tv_cancel = 0x7f090388;

  public static final int tv_confirm = 0x7f09038d;

  public static final int tv_content = 0x7f09039c;

  public static final int tv_listitem_path = 0x7f0903a7;

  public static final int tv_normal_refresh_footer_status = 0x7f0903af;

  public static final int tv_normal_refresh_header_status = 0x7f0903b0;

  public static final int tv_prompt = 0x7f0903bf;

  public static final int tv_title = 0x7f0903cd;

  public static final int unchecked = 0x7f0903d3;

  public static final int uniform = 0x7f0903d4;

  public static final int unlabeled = 0x7f0903d5;

  public static final int up = 0x7f0903d6;

  public static final int useLogo = 0x7f0903d7;

  public static final int video = 0x7f0903da;

  public static final int video_duration = 0x7f0903dc;

  public static final int video_play_button = 0x7f0903de;

  public static final int video_shoot_tip = 0x7f0903e2;

  public static final int video_thumb_listview = 0x7f0903e3;

  public static final int view3 = 0x7f0903e6;

  public static final int view_effect_indicator = 0x7f0903e7;

  /**
   * view_slide1 to view_slide5 hold the consecutive values 0x7f0903e9 to 0x7f0903ed. view_tag
   * carries on at 0x7f0903ee.
   */
  public static final int view_slide1 = 0x7f0903e9;

  public static final int view_slide2 = 0x7f0903ea;

  public static final int view_slide3 = 0x7f0903eb;

  public static final int view_slide4 = 0x7f0903ec;

  public static final int view_slide5 = 0x7f0903ed;

  /**
   * view_offset_helper appears after view_slide5, although by name it sorts before view_slide1.
   * Its value 0x7f0903e8 sits one above view_effect_indicator and one below view_slide1, so the
   * value follows name order even though the line does not.
   */
  public static final int view_offset_helper = 0x7f0903e8;

  public static final int view_tag = 0x7f0903ee;

  public static final int view_trim_indicator = 0x7f0903ef;

  public static final int visible = 0x7f0903f3;

  public static final int vv_show = 0x7f0903f6;

  public static final int withText = 0x7f0903fd;

  public static final int withinBounds = 0x7f0903fe;

  public static final int wrap = 0x7f090401;

  public static final int wrap_content = 0x7f090402;

  public static final int year = 0x7f090403;

  /**
   * This is the last field by name and the largest value, 0x7f090404. Together with BOTTOM_END at
   * 0x7f090001 it bounds every value in the table, but the gaps noted above mean that many numbers
   * inside that range belong to no field.
   */
  public static final int zero_corner_chip = 0x7f090404;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. Since every field is static, callers read them through the class name and never need
   * an object.
   */
  private R$id() {
  }
}
