/*
 * Binds the ticker layout, whose root is itself the RecyclerView, so getRoot and rvTicker return
 * the same object and bind needs no child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.wybor.digitalsignagemepl.R;

/** View binding of layout/layout_ticker.xml: the ticker strip, a RecyclerView (id rv_ticker) alone. */
public final class TickerBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView rvTicker;

    public TickerBinding(RecyclerView rootView, RecyclerView rvTicker) {
        this.rootView = rootView;
        this.rvTicker = rvTicker;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static TickerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    public static TickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TickerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast takes the place of an id lookup; a root of another type throws
        // ClassCastException here.
        RecyclerView rvTicker = (RecyclerView) rootView;
        return new TickerBinding(rvTicker, rvTicker);
    }
}
