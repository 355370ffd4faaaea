/*
 * Recycler adapter that shows each LineBean as a row, with its attribute name on the left and its
 * value on the right.
 */
package com.valnovik.device.ui.device.fragment;

import android.content.Context;

import com.valnovik.device.R;

import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class ChangeDataLineAdapter extends CommonRecyclerAdapter<ChangeDataFragment.LineBean> {
  final ChangeDataFragment fragment;

  ChangeDataLineAdapter(ChangeDataFragment fragment,
      Context context, int layoutId, boolean isFullSpan) {
    super(context, layoutId, isFullSpan);
    this.fragment = fragment;
  }

  @Override
  public void convert(ViewHolderHelper holder, ChangeDataFragment.LineBean bean) {
    holder.setText(R.id.tv_item_data_left,bean.getAttribName());
    // Concatenation with an empty string turns the value into text whatever its type; a null
    // reference would show as the word null.
    holder.setText(R.id.tv_item_data_right,bean.getAttribValue()+"");
  }
}
