/*
 * Binds StationActivity's views for ButterKnife: bind looks up three ids, casts them into the
 * activity's fields and attaches StationClickListener to the back button, while unbind nulls the
 * fields. bind must run after the layout is inflated, because findRequiredView throws when an id
 * is absent, putting the description string into the error.
 */
package com.valnovik.device.ui.station.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class StationActivity$$ViewBinder<T extends StationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_station_back, "field 'ivStationBack' and method 'onViewClicked'");
        target.ivStationBack = finder.castView(view, R.id.iv_station_back, "field 'ivStationBack'");
        // The listener is set on the raw view found above; the cast only assigns the field, so the
        // click wiring does not depend on the cast.
        view.setOnClickListener(new StationClickListener(this, target));
        target.tlStation = finder.castView(finder.findRequiredView(source, R.id.tl_station, "field 'tlStation'"), R.id.tl_station, "field 'tlStation'");
        target.vpStation = finder.castView(finder.findRequiredView(source, R.id.vp_station, "field 'vpStation'"), R.id.vp_station, "field 'vpStation'");
    }

    @Override
    public void unbind(T target) {
        target.ivStationBack = null;
        target.tlStation = null;
        target.vpStation = null;
    }
}
