/*
 * Wires the alarm screen's views into the activity's fields and clears them again. bind looks up
 * each view by id through the finder and casts it into the matching field. It also gives the back
 * button a debounced click listener that calls back into the activity. unbind nulls the same four
 * fields, so the activity no longer holds its views after teardown.
 */
package com.valnovik.device.ui.alarm.act;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.valnovik.device.R;

public class AlarmMsgActivity$$ViewBinder<T extends AlarmMsgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string becomes part of the error ButterKnife raises if this id is absent
        // from the inflated layout.
        view = finder.findRequiredView(source, R.id.ib_alarm_back, "field 'ibAlarmBack' and method 'onViewClicked'");
        target.ibAlarmBack = finder.castView(view, R.id.ib_alarm_back, "field 'ibAlarmBack'");
        // The listener keeps the target activity, so a click on the back button ends up in its
        // onViewClicked.
        view.setOnClickListener(new AlarmMsgClickListener(this, target));
        target.rlObservalActionbar =
                finder.castView(finder.findRequiredView(source, R.id.rl_observal_actionbar, "field 'rlObservalActionbar'"),
                                R.id.rl_observal_actionbar,
                                "field 'rlObservalActionbar'");
        target.recyAlarmMsg =
                finder.castView(finder.findRequiredView(source, R.id.recy_alarm_msg, "field 'recyAlarmMsg'"),
                                R.id.recy_alarm_msg,
                                "field 'recyAlarmMsg'");
        target.tabAlarmMsg =
                finder.castView(finder.findRequiredView(source, R.id.tab_alarm_msg, "field 'tabAlarmMsg'"),
                                R.id.tab_alarm_msg,
                                "field 'tabAlarmMsg'");
    }

    @Override
    public void unbind(T target) {
        target.ibAlarmBack = null;
        target.rlObservalActionbar = null;
        target.recyAlarmMsg = null;
        target.tabAlarmMsg = null;
    }
}
