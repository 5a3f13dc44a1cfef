/*
 * Click listener for one playlist row, bound to one TrackWithSlide. Kind 0 reports the track id to
 * the adapter's onItemClick. Any other kind asks onEnabledChanged to flip the track's enabled
 * flag.
 */
package app.sidebar;

import android.view.View;

import app.tracks.TrackWithSlide;

public final class TrackClickListener implements View.OnClickListener {
    // 0: promote button, otherwise: enabled checkbox
    public final int kind;
    public final TrackListAdapter adapter;
    public final TrackWithSlide trackWithSlide;

    public TrackClickListener(TrackListAdapter trackListAdapter, TrackWithSlide trackWithSlide, int kind) {
        this.kind = kind;
        this.adapter = trackListAdapter;
        this.trackWithSlide = trackWithSlide;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    TrackListAdapter trackListAdapter = this.adapter;
                    TrackWithSlide trackWithSlide = this.trackWithSlide;
                    trackListAdapter.onItemClick.invoke(trackWithSlide.track.id);
                    return;
                }
            default:
                {
                    TrackListAdapter trackListAdapter = this.adapter;
                    TrackWithSlide trackWithSlide = this.trackWithSlide;
                    // The new value is the negation of enabled in the item captured at bind time,
                    // so a track bound as enabled sends (id, false). It reflects the last bind,
                    // not the checkbox's current state.
                    trackListAdapter.onEnabledChanged.invoke(trackWithSlide.track.id, !trackWithSlide.track.enabled);
                    return;
                }
        }
    }
}
