// Stand-in for Android-PickerView's OptionsPickerView: three linked lists in a dialog; confirming reports the three picked indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private final Builder builder;
    private final int[] selected = new int[3];
    private final Column[] columns = new Column[3];
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    /** The second list holds each first item's sub-items, the third each second item's, index-aligned. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * Always shows the picker in a Dialog, so tests can find it through ShadowDialog; the library,
     * by default, adds its view to the activity's decor view instead.
     */
    public void show() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = button(context, "取消");
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        Button submit = button(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        for (int level = 0; level < 3; level++) {
            columns[level] = new Column(level);
            // Each level is a tappable ListView here, where the library uses scrolling wheel
            // views; a pick is made by tapping a row, not by scrolling it to the centre.
            ListView list = new ListView(context);
            list.setAdapter(columns[level]);
            list.setOnItemClickListener(columns[level]);
            list.setDivider(new ColorDrawable(builder.dividerColor));
            list.setDividerHeight(1);
            lists.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(lists);

        cancel.setOnClickListener(new DismissListener());
        submit.setOnClickListener(new SubmitListener());
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
    }

    private Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        return button;
    }

    /** The items of a level under the current picks of the levels above it. */
    private List<?> items(int level) {
        if (level == 0) {
            return options1Items;
        }
        if (level == 1) {
            return options2Items == null || selected[0] >= options2Items.size()
                    ? Collections.emptyList() : options2Items.get(selected[0]);
        }
        return options3Items == null || selected[0] >= options3Items.size()
                || selected[1] >= options3Items.get(selected[0]).size()
                ? Collections.emptyList() : options3Items.get(selected[0]).get(selected[1]);
    }

    /** One list of the picker; picking in it resets the levels below. */
    private class Column extends BaseAdapter implements AdapterView.OnItemClickListener {
        private final int level;

        Column(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return items(level).size();
        }

        @Override
        public Object getItem(int position) {
            return items(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            Object item = getItem(position);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            view.setTextColor(position == selected[level] ? builder.textColorCenter : Color.GRAY);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selected[level] = position;
            for (int below = level + 1; below < 3; below++) {
                selected[below] = 0;
            }
            for (Column column : columns) {
                column.notifyDataSetChanged();
            }
        }
    }

    private class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    private class SubmitListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            dialog.dismiss();
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private int subCalSize = 17;
        private int titleSize = 18;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Text size (sp) of the cancel and confirm buttons. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
