/*
 * Shows text with the first occurrence of a keyword colored. An empty keyword gives plain text.
 */
package app.voice.ad;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextSpanUtils {

    /**
     * An invalid color string makes parseColor throw, and a keyword not in the text gives start
     * -1, so setSpan throws. Both cases fall back to plain text. Example: "Get App now" with
     * keyword "App" colors characters 4 to 7.
     */
    public static void setHighlightText(TextView textView, String text, String appWord, String color) {
        if(!TextUtils.isEmpty(appWord)) {
            try {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(text);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
                // 获取关键词的起始位置
                int start = text.indexOf(appWord);
                // 获取关键词的结束位置
                int end = start + appWord.length();
                spannableStringBuilder.setSpan(foregroundColorSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuilder);
            } catch (Throwable e) {
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }
}
