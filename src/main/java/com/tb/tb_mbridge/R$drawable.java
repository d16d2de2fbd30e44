/*
 * Maps drawable resource names to the integer IDs in the Android resource table, for code in this
 * package to hand to resource-loading APIs such as Resources.getDrawable or
 * View.setBackgroundResource. Each field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the number into every class that reads it, and a changed
 * value reaches callers only after they are recompiled. The abc_, notification_/notify_ and
 * tooltip_ entries carry the same names and values as in com.tb.tb_gdtsdk.R$drawable, while the
 * mbridge_ block is specific to this class. There is no state and no behaviour beyond the
 * constants.
 */
package com.tb.tb_mbridge;

/**
 * Final and with only a private constructor, so it is never subclassed or instantiated; within
 * this class the IDs increase in the same order as the field names are listed.
 */
public final class R$drawable {
  /**
   * IDs use the Android 0xPPTTEEEE layout: 0x7f is the app package byte, 0x08 is the type byte
   * common to every field here, and the low 16 bits are the entry index, so 0x7f080022 is entry
   * 34.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;
  public static final int abc_action_bar_item_background_material = 0x7f080023;
  public static final int abc_btn_borderless_material = 0x7f080024;
  public static final int abc_btn_check_material = 0x7f080025;
  /**
   * Entry 0x7f080026 is skipped between abc_btn_check_material and this field, so IDs cannot be
   * computed from a neighbour by adding one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080027;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080028;
  public static final int abc_btn_colored_material = 0x7f080029;
  public static final int abc_btn_default_mtrl_shape = 0x7f08002a;
  public static final int abc_btn_radio_material = 0x7f08002b;
  /**
   * Also skips 0x7f08002c after abc_btn_radio_material's 0x7f08002b.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002d;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002e;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002f;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080030;
  public static final int abc_cab_background_internal_bg = 0x7f080031;
  public static final int abc_cab_background_top_material = 0x7f080032;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080033;
  public static final int abc_control_background_material = 0x7f080034;
  public static final int abc_dialog_material_background = 0x7f080035;
  public static final int abc_edit_text_material = 0x7f080036;
  public static final int abc_ic_ab_back_material = 0x7f080037;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080038;
  public static final int abc_ic_clear_material = 0x7f080039;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003a;
  public static final int abc_ic_go_search_api_material = 0x7f08003b;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003c;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003d;
  public static final int abc_ic_menu_overflow_material = 0x7f08003e;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003f;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080040;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080041;
  public static final int abc_ic_search_api_material = 0x7f080042;
  public static final int abc_ic_voice_search_api_material = 0x7f080043;
  public static final int abc_item_background_holo_dark = 0x7f080044;
  public static final int abc_item_background_holo_light = 0x7f080045;
  public static final int abc_list_divider_material = 0x7f080046;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080047;
  public static final int abc_list_focused_holo = 0x7f080048;
  public static final int abc_list_longpressed_holo = 0x7f080049;
  public static final int abc_list_pressed_holo_dark = 0x7f08004a;
  public static final int abc_list_pressed_holo_light = 0x7f08004b;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;
  public static final int abc_list_selector_holo_dark = 0x7f080050;
  public static final int abc_list_selector_holo_light = 0x7f080051;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;
  public static final int abc_popup_background_mtrl_mult = 0x7f080053;
  public static final int abc_ratingbar_indicator_material = 0x7f080054;
  public static final int abc_ratingbar_material = 0x7f080055;
  public static final int abc_ratingbar_small_material = 0x7f080056;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;
  public static final int abc_seekbar_thumb_material = 0x7f08005c;
  public static final int abc_seekbar_tick_mark_material = 0x7f08005d;
  public static final int abc_seekbar_track_material = 0x7f08005e;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;
  public static final int abc_spinner_textfield_background_material = 0x7f080060;
  /**
   * The jump from 0x7f080060 to 0x7f080063 leaves two entry indexes unused by this class.
   */
  public static final int abc_switch_thumb_material = 0x7f080063;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080064;
  public static final int abc_tab_indicator_material = 0x7f080065;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;
  public static final int abc_text_cursor_material = 0x7f080067;
  /**
   * The jump from 0x7f080067 to 0x7f08006b leaves three entry indexes unused by this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006b;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006c;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006d;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006e;
  public static final int abc_textfield_search_material = 0x7f08006f;
  public static final int abc_vector_test = 0x7f080070;
  /**
   * The mbridge_ block runs without gaps from 0x7f0802b6 to 0x7f080305: 0x305 - 0x2b6 = 0x4f = 79,
   * plus one gives 80 entries, one per constant through mbridge_video_common_half_star.
   */
  public static final int mbridge_banner_close = 0x7f0802b6;
  public static final int mbridge_cm_alertview_bg = 0x7f0802b7;
  /**
   * The base name and its _nor and _pressed variants each have their own entry ID (0x2b8, 0x2b9,
   * 0x2ba), so passing one of them refers to that entry only and not to the other two.
   */
  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0802b8;
  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0802b9;
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0802ba;
  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0802bb;
  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0802bc;
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0802bd;
  /**
   * Same pattern as the alert view backgrounds: the base entry and its _disabled, _nor and
   * _selected variants hold four consecutive IDs, 0x2be to 0x2c1.
   */
  public static final int mbridge_cm_backward = 0x7f0802be;
  public static final int mbridge_cm_backward_disabled = 0x7f0802bf;
  public static final int mbridge_cm_backward_nor = 0x7f0802c0;
  public static final int mbridge_cm_backward_selected = 0x7f0802c1;
  public static final int mbridge_cm_circle_50black = 0x7f0802c2;
  public static final int mbridge_cm_end_animation = 0x7f0802c3;
  public static final int mbridge_cm_exits = 0x7f0802c4;
  public static final int mbridge_cm_exits_nor = 0x7f0802c5;
  public static final int mbridge_cm_exits_selected = 0x7f0802c6;
  public static final int mbridge_cm_feedback_btn_bg = 0x7f0802c7;
  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0802c8;
  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0802c9;
  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0802ca;
  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0802cb;
  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0802cc;
  /**
   * The forward set mirrors the backward set above, with four consecutive IDs from 0x2cd to 0x2d0
   * for the base, _disabled, _nor and _selected names.
   */
  public static final int mbridge_cm_forward = 0x7f0802cd;
  public static final int mbridge_cm_forward_disabled = 0x7f0802ce;
  public static final int mbridge_cm_forward_nor = 0x7f0802cf;
  public static final int mbridge_cm_forward_selected = 0x7f0802d0;
  public static final int mbridge_cm_head = 0x7f0802d1;
  public static final int mbridge_cm_highlight = 0x7f0802d2;
  public static final int mbridge_cm_progress = 0x7f0802d3;
  public static final int mbridge_cm_progress_drawable = 0x7f0802d4;
  public static final int mbridge_cm_progress_icon = 0x7f0802d5;
  public static final int mbridge_cm_refresh = 0x7f0802d6;
  public static final int mbridge_cm_refresh_nor = 0x7f0802d7;
  public static final int mbridge_cm_refresh_selected = 0x7f0802d8;
  public static final int mbridge_cm_tail = 0x7f0802d9;
  public static final int mbridge_cpb_background = 0x7f0802da;
  public static final int mbridge_download_message_dialog_button_shape = 0x7f0802db;
  public static final int mbridge_download_message_dialog_close = 0x7f0802dc;
  public static final int mbridge_download_message_dialog_expand = 0x7f0802dd;
  public static final int mbridge_download_message_dialog_hide = 0x7f0802de;
  public static final int mbridge_download_message_dialog_line_shape = 0x7f0802df;
  public static final int mbridge_download_message_dialog_star_sel = 0x7f0802e0;
  /**
   * The name is used exactly as spelled; it sorts after mbridge_download_message_dialog_star_sel,
   * which is why its ID 0x2e1 follows that field's 0x2e0.
   */
  public static final int mbridge_download_message_dilaog_star_nor = 0x7f0802e1;
  public static final int mbridge_download_notice_content_icon_download = 0x7f0802e2;
  public static final int mbridge_download_progress_drawable = 0x7f0802e3;
  /**
   * Likewise spelled as it stands; it sorts after every mbridge_download_ name, matching its
   * higher ID 0x2e4.
   */
  public static final int mbridge_downlod_diaolog_background = 0x7f0802e4;
  public static final int mbridge_ic_action_accept = 0x7f0802e5;
  public static final int mbridge_ic_action_cancel = 0x7f0802e6;
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0802e7;
  public static final int mbridge_reward_close = 0x7f0802e8;
  public static final int mbridge_reward_close_ec = 0x7f0802e9;
  public static final int mbridge_reward_end_close_shape_oval = 0x7f0802ea;
  public static final int mbridge_reward_end_land_shape = 0x7f0802eb;
  public static final int mbridge_reward_end_pager_logo = 0x7f0802ec;
  public static final int mbridge_reward_end_shape_oval = 0x7f0802ed;
  /**
   * The _cn and _en flag drawables are separate adjacent entries, 0x2ee and 0x2ef; which one is
   * used is decided by callers, not here.
   */
  public static final int mbridge_reward_flag_cn = 0x7f0802ee;
  public static final int mbridge_reward_flag_en = 0x7f0802ef;
  public static final int mbridge_reward_notice = 0x7f0802f0;
  public static final int mbridge_reward_shape_end_pager = 0x7f0802f1;
  public static final int mbridge_reward_shape_progress = 0x7f0802f2;
  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0802f3;
  /**
   * The sound close and open drawables are adjacent entries 0x2f4 and 0x2f5 and are distinct IDs,
   * not one resource with two states.
   */
  public static final int mbridge_reward_sound_close = 0x7f0802f4;
  public static final int mbridge_reward_sound_open = 0x7f0802f5;
  public static final int mbridge_reward_user = 0x7f0802f6;
  public static final int mbridge_reward_vast_end_close = 0x7f0802f7;
  public static final int mbridge_reward_vast_end_ok = 0x7f0802f8;
  public static final int mbridge_reward_video_progressbar_bg = 0x7f0802f9;
  public static final int mbridge_reward_video_time_count_num_bg = 0x7f0802fa;
  public static final int mbridge_shape_btn = 0x7f0802fb;
  public static final int mbridge_shape_corners_bg = 0x7f0802fc;
  public static final int mbridge_shape_line = 0x7f0802fd;
  /**
   * mbridge_splash_ad and mbridge_splash_ad_en are distinct adjacent entries, 0x2fe and 0x2ff.
   */
  public static final int mbridge_splash_ad = 0x7f0802fe;
  public static final int mbridge_splash_ad_en = 0x7f0802ff;
  public static final int mbridge_splash_close_bg = 0x7f080300;
  public static final int mbridge_splash_popview_close = 0x7f080301;
  public static final int mbridge_splash_popview_default = 0x7f080302;
  /**
   * The three star drawables end the mbridge_ block at 0x305; the next constant,
   * notification_action_background, starts at 0x32e, 0x29 (41) entries later.
   */
  public static final int mbridge_video_common_full_star = 0x7f080303;
  public static final int mbridge_video_common_full_while_star = 0x7f080304;
  public static final int mbridge_video_common_half_star = 0x7f080305;
  /**
   * These notification values equal the same-named constants in com.tb.tb_gdtsdk.R$drawable, so
   * both packages resolve each name to the same entry.
   */
  public static final int notification_action_background = 0x7f08032e;
  public static final int notification_bg = 0x7f08032f;
  public static final int notification_bg_low = 0x7f080330;
  public static final int notification_bg_low_normal = 0x7f080331;
  public static final int notification_bg_low_pressed = 0x7f080332;
  public static final int notification_bg_normal = 0x7f080333;
  public static final int notification_bg_normal_pressed = 0x7f080334;
  public static final int notification_icon_background = 0x7f080335;
  public static final int notification_template_icon_bg = 0x7f080336;
  public static final int notification_template_icon_low_bg = 0x7f080337;
  public static final int notification_tile_bg = 0x7f080338;
  public static final int notify_panel_notification_icon_bg = 0x7f080339;
  /**
   * The two tooltip frame IDs are adjacent (0x373 and 0x374) and are the highest values in this
   * class.
   */
  public static final int tooltip_frame_dark = 0x7f080373;
  public static final int tooltip_frame_light = 0x7f080374;

  /**
   * Private so the class is only used through static field access, e.g.
   * R$drawable.mbridge_banner_close.
   */
  private R$drawable() {}
}
