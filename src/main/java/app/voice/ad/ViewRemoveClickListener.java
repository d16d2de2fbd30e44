/*
 * Click listener that detaches a fixed child view group from its parent through the
 * ClickListenerBase onViewClick hook.
 */
package app.voice.ad;

import android.view.View;
import android.view.ViewGroup;

public class ViewRemoveClickListener extends ClickListenerBase {
    public final ViewGroup parent;
    public final ViewGroup child;

    public ViewRemoveClickListener(ViewGroup parent, ViewGroup child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onViewClick(View v) {
        parent.removeView(child);
    }
}
