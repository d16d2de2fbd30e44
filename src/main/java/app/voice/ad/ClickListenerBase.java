/*
 * Forwards each click to onViewClick, which does nothing unless a subclass overrides it.
 */
package app.voice.ad;

import android.view.View;

/**
 * Subclasses override onViewClick.
 */
public class ClickListenerBase implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
    }
}
