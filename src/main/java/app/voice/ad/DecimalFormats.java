/*
 * Shared two-decimal formatter; for example, 1.5 becomes "1.50".
 */
package app.voice.ad;

import java.text.DecimalFormat;

public class DecimalFormats {
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
}
