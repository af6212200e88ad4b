/*
 * Swaps a view for a freshly inflated layout at the same position in its parent, returning the new
 * view or null.
 */
package com.mivorio.dev608332.app609330;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View replaceView(View oldView, int newLayoutResId) {
        if (oldView != null) {
            LayoutInflater layoutInflater = (LayoutInflater) oldView.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                ViewGroup parent = (ViewGroup) oldView.getParent();
                if (parent != null) {
                    // Reusing the old index keeps child order; otherwise the new view would be
                    // appended last.
                    int originalIndex = parent.indexOfChild(oldView);
                    parent.removeView(oldView);
                    // Passing the parent with false sizes the layout params for it without
                    // attaching yet.
                    View newView = layoutInflater.inflate(newLayoutResId, parent, false);
                    parent.addView(newView, originalIndex);
                    return newView;
                }
            }
        }
        return null;
    }

}
