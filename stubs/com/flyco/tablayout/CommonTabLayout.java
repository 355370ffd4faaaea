// Stand-in for FlycoTabLayout's CommonTabLayout: a plain row of tabs (title, and icons when the entity has them).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private final int textSelectColor;
    private final int textUnselectColor;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        textSelectColor = color(context, attrs, "tl_textSelectColor", Color.BLACK);
        textUnselectColor = color(context, attrs, "tl_textUnselectColor", Color.GRAY);
    }

    /** A colour given in XML through the app attribute of that name. */
    private static int color(Context context, AttributeSet attrs, String name, int defaultColor) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int color = a.getColor(0, defaultColor);
        a.recycle();
        return color;
    }

    /** One tab per entity, in list order; tab 0 is selected without a callback. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // An empty list just leaves no tabs in this stub, unlike FlycoTabLayout, which throws an
        // IllegalStateException for a null or empty list.
        this.tabEntities = tabEntities;
        currentTab = 0;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new TabClickListener(i));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        showCurrentTab();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Moves the highlight without calling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        showCurrentTab();
    }

    /**
     * Only text colour and top icon mark the selection here; no indicator is drawn under the tab,
     * unlike the library.
     */
    private void showCurrentTab() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setCompoundDrawablesWithIntrinsicBounds(0,
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }

    private class TabClickListener implements View.OnClickListener {
        private final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
                return;
            }
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        }
    }
}
