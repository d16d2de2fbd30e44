/*
 * Keeps the same twelve notification-named int constants as the dash and material R$drawable
 * classes, with identical values, in a final class whose private constructor leaves only static
 * reads. Editing one number here alone would break that one-for-one match.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

public final class R$drawable {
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

  public static final int notify_panel_notification_icon_bg = 2131231545;

  private R$drawable() {}
}
