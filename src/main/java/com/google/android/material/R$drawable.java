/*
 * Collects int identifiers as public static final fields of one final class whose private
 * constructor blocks instances, so callers only read constants such as R$drawable.mtrl_ic_error.
 * The values rise strictly from top to bottom, which keeps every one distinct. The twelve fields
 * from notification_action_background to notify_panel_notification_icon_bg share names and numbers
 * with the same-named class in the dash and smoothstreaming packages.
 */
package com.google.android.material;

/**
 * Each field is a compile-time constant because it is static, final and set from an int literal,
 * so Java copies the number into any class that reads it. A changed value reaches those classes
 * only after they are recompiled, and until then reflection on this field can disagree with the
 * copies they hold.
 */
public final class R$drawable {

  /**
   * Values follow the alphabetical order of the names but skip numbers: abc_vector_test is
   * 2131230832 and the next field, avd_hide_password, is 2131230835. A field's value therefore
   * cannot be worked out from its position and must be read from the field itself.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;

  public static final int abc_action_bar_item_background_material = 2131230755;

  public static final int abc_btn_borderless_material = 2131230756;

  public static final int abc_btn_check_material = 2131230757;

  public static final int abc_btn_check_material_anim = 2131230758;

  /**
   * Suffixed pairs such as _000 and _015 take consecutive numbers, 2131230759 and 2131230760; the
   * suffix is part of the name only and has no numeric link to the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;

  public static final int abc_btn_colored_material = 2131230761;

  public static final int abc_btn_default_mtrl_shape = 2131230762;

  public static final int abc_btn_radio_material = 2131230763;

  public static final int abc_btn_radio_material_anim = 2131230764;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;

  public static final int abc_cab_background_internal_bg = 2131230769;

  public static final int abc_cab_background_top_material = 2131230770;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230771;

  public static final int abc_control_background_material = 2131230772;

  public static final int abc_dialog_material_background = 2131230773;

  public static final int abc_edit_text_material = 2131230774;

  public static final int abc_ic_ab_back_material = 2131230775;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;

  public static final int abc_ic_clear_material = 2131230777;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;

  public static final int abc_ic_go_search_api_material = 2131230779;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;

  public static final int abc_ic_menu_overflow_material = 2131230782;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;

  public static final int abc_ic_search_api_material = 2131230786;

  public static final int abc_ic_voice_search_api_material = 2131230787;

  public static final int abc_item_background_holo_dark = 2131230788;

  public static final int abc_item_background_holo_light = 2131230789;

  public static final int abc_list_divider_material = 2131230790;

  public static final int abc_list_divider_mtrl_alpha = 2131230791;

  public static final int abc_list_focused_holo = 2131230792;

  public static final int abc_list_longpressed_holo = 2131230793;

  public static final int abc_list_pressed_holo_dark = 2131230794;

  public static final int abc_list_pressed_holo_light = 2131230795;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230796;

  public static final int abc_list_selector_background_transition_holo_light = 2131230797;

  public static final int abc_list_selector_disabled_holo_dark = 2131230798;

  public static final int abc_list_selector_disabled_holo_light = 2131230799;

  public static final int abc_list_selector_holo_dark = 2131230800;

  public static final int abc_list_selector_holo_light = 2131230801;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;

  public static final int abc_popup_background_mtrl_mult = 2131230803;

  public static final int abc_ratingbar_indicator_material = 2131230804;

  public static final int abc_ratingbar_material = 2131230805;

  public static final int abc_ratingbar_small_material = 2131230806;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230811;

  public static final int abc_seekbar_thumb_material = 2131230812;

  public static final int abc_seekbar_tick_mark_material = 2131230813;

  public static final int abc_seekbar_track_material = 2131230814;

  public static final int abc_spinner_mtrl_am_alpha = 2131230815;

  public static final int abc_spinner_textfield_background_material = 2131230816;

  public static final int abc_star_black_48dp = 2131230817;

  public static final int abc_star_half_black_48dp = 2131230818;

  public static final int abc_switch_thumb_material = 2131230819;

  public static final int abc_switch_track_mtrl_alpha = 2131230820;

  public static final int abc_tab_indicator_material = 2131230821;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230822;

  public static final int abc_text_cursor_material = 2131230823;

  public static final int abc_text_select_handle_left_mtrl = 2131230824;

  public static final int abc_text_select_handle_middle_mtrl = 2131230825;

  public static final int abc_text_select_handle_right_mtrl = 2131230826;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230827;

  public static final int abc_textfield_default_mtrl_alpha = 2131230828;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;

  public static final int abc_textfield_search_material = 2131230831;

  /**
   * abc_vector_test closes the abc_ run at 2131230832, and that run, from
   * abc_ab_share_pack_mtrl_alpha at 2131230754, fills 79 consecutive values with no gap.
   */
  public static final int abc_vector_test = 2131230832;

  public static final int avd_hide_password = 2131230835;

  public static final int avd_show_password = 2131230836;

  /**
   * The eight btn_ fields take 2131230849 through 2131230856 without a gap, seven below
   * design_fab_background.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230849;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230850;

  public static final int btn_checkbox_unchecked_mtrl = 2131230851;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230852;

  public static final int btn_radio_off_mtrl = 2131230853;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230854;

  public static final int btn_radio_on_mtrl = 2131230855;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230856;

  /**
   * The five design_ fields run from 2131230863 to 2131230867 in name order.
   */
  public static final int design_fab_background = 2131230863;

  public static final int design_ic_visibility = 2131230864;

  public static final int design_ic_visibility_off = 2131230865;

  public static final int design_password_eye = 2131230866;

  public static final int design_snackbar_background = 2131230867;

  public static final int ic_clock_black_24dp = 2131230925;

  public static final int ic_keyboard_black_24dp = 2131230928;

  public static final int ic_m3_chip_check = 2131230930;

  public static final int ic_m3_chip_checked_circle = 2131230931;

  public static final int ic_m3_chip_close = 2131230932;

  public static final int ic_mtrl_checked_circle = 2131230933;

  public static final int ic_mtrl_chip_checked_black = 2131230934;

  public static final int ic_mtrl_chip_checked_circle = 2131230935;

  public static final int ic_mtrl_chip_close_circle = 2131230936;

  /**
   * m3_appbar_background at 2131231396 is 460 above ic_mtrl_chip_close_circle at 2131230936, the
   * largest jump between neighbouring fields in this class.
   */
  public static final int m3_appbar_background = 2131231396;

  public static final int m3_popupmenu_background_overlay = 2131231397;

  public static final int m3_radiobutton_ripple = 2131231398;

  public static final int m3_selection_control_ripple = 2131231399;

  public static final int m3_tabs_background = 2131231400;

  public static final int m3_tabs_line_indicator = 2131231401;

  public static final int m3_tabs_rounded_line_indicator = 2131231402;

  public static final int m3_tabs_transparent_background = 2131231403;

  public static final int material_cursor_drawable = 2131231404;

  public static final int material_ic_calendar_black_24dp = 2131231405;

  public static final int material_ic_clear_black_24dp = 2131231406;

  public static final int material_ic_edit_black_24dp = 2131231407;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231408;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231409;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231410;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231411;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231412;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231413;

  public static final int mtrl_bottomsheet_drag_handle = 2131231494;

  /**
   * The ten mtrl_checkbox_button fields occupy 2131231495 through 2131231504 in name order, so
   * mtrl_checkbox_button_icon at 2131231497 comes before its suffixed icon variants.
   */
  public static final int mtrl_checkbox_button = 2131231495;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231496;

  public static final int mtrl_checkbox_button_icon = 2131231497;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231498;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231499;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231500;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231501;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231502;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231503;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231504;

  public static final int mtrl_dialog_background = 2131231505;

  public static final int mtrl_dropdown_arrow = 2131231506;

  public static final int mtrl_ic_arrow_drop_down = 2131231507;

  public static final int mtrl_ic_arrow_drop_up = 2131231508;

  public static final int mtrl_ic_cancel = 2131231509;

  public static final int mtrl_ic_check_mark = 2131231510;

  public static final int mtrl_ic_checkbox_checked = 2131231511;

  public static final int mtrl_ic_checkbox_unchecked = 2131231512;

  public static final int mtrl_ic_error = 2131231513;

  public static final int mtrl_ic_indeterminate = 2131231514;

  public static final int mtrl_navigation_bar_item_background = 2131231515;

  public static final int mtrl_popupmenu_background = 2131231516;

  public static final int mtrl_popupmenu_background_overlay = 2131231517;

  /**
   * mtrl_switch_thumb and its nine suffixed forms take the ten values 2131231518 to 2131231527.
   * Because order follows the names, mtrl_switch_thumb_checked_pressed at 2131231520 comes before
   * mtrl_switch_thumb_pressed at 2131231522.
   */
  public static final int mtrl_switch_thumb = 2131231518;

  public static final int mtrl_switch_thumb_checked = 2131231519;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231520;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231521;

  public static final int mtrl_switch_thumb_pressed = 2131231522;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231523;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231524;

  public static final int mtrl_switch_thumb_unchecked = 2131231525;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231526;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231527;

  public static final int mtrl_switch_track = 2131231528;

  public static final int mtrl_switch_track_decoration = 2131231529;

  public static final int mtrl_tabs_default_indicator = 2131231530;

  /**
   * navigation_empty_icon at 2131231533 sits directly below the shared notification run, which
   * starts at 2131231534.
   */
  public static final int navigation_empty_icon = 2131231533;

  /**
   * From here to notify_panel_notification_icon_bg, names and numbers match the dash and
   * smoothstreaming R$drawable fields one for one, so an identifier read from any of the three
   * classes compares equal. Changing one of these values here alone would make them differ.
   */
  public static final int notification_action_background = 2131231534;

  public static final int notification_bg = 2131231535;

  public static final int notification_bg_low = 2131231536;

  public static final int notification_bg_low_normal = 2131231537;

  public static final int notification_bg_low_pressed = 2131231538;

  public static final int notification_bg_normal = 2131231539;

  public static final int notification_bg_normal_pressed = 2131231540;

  public static final int notification_icon_background = 2131231541;

  public static final int notification_template_icon_bg = 2131231542;

  public static final int notification_template_icon_low_bg = 2131231543;

  public static final int notification_tile_bg = 2131231544;

  /**
   * notify_panel_notification_icon_bg at 2131231545 ends the shared block; 'notify' sorts after
   * every 'notification' name because 'y' follows 'i', which keeps the ascending order.
   */
  public static final int notify_panel_notification_icon_bg = 2131231545;

  /**
   * test_level_drawable is 2131231601, 56 above the shared block, and tooltip_frame_dark follows
   * at 2131231603, so 2131231602 is unused in this class.
   */
  public static final int test_level_drawable = 2131231601;

  public static final int tooltip_frame_dark = 2131231603;

  /**
   * tooltip_frame_light at 2131231604 is the largest value, well below Integer.MAX_VALUE of
   * 2147483647, so every field fits an int without overflow.
   */
  public static final int tooltip_frame_light = 2131231604;

  /**
   * As the only constructor, this private one stops any instance from being made outside the
   * class, so it is used only through its static fields; being final, it also cannot be
   * subclassed.
   */
  private R$drawable() {}
}
