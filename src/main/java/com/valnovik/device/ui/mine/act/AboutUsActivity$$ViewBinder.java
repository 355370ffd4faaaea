/*
 * Binds the About Us screen's version text view into the activity's field, and clears that field
 * again on unbind.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView takes the quoted text for its error message, and binding fails if the
        // layout lacks this view.
        view = finder.findRequiredView(source, R.id.tv_about_us_version, "field 'tvAboutUsVersion'");
        target.tvAboutUsVersion = finder.castView(view, R.id.tv_about_us_version, "field 'tvAboutUsVersion'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the field drops the activity's reference to the view.
        target.tvAboutUsVersion = null;
    }
}
