/*
 * Connects PayChargeActivity's fields to views in its layout and wires six clickable views to
 * debouncing listeners that all call the activity's onViewClicked. bind looks each id up with
 * findRequiredView, which fails with the quoted description if the view is absent, then castView
 * stores it in the matching field. unbind nulls the fields again, so the activity no longer holds
 * those views.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class PayChargeActivity$$ViewBinder<T extends PayChargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local is reused for clickable views because the listener must go on the same view that was
   * found for the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_charge_price_before1, "field 'tvPayChargePriceBefore1'");
    target.tvPayChargePriceBefore1 = finder.castView(view, R.id.tv_pay_charge_price_before1, "field 'tvPayChargePriceBefore1'");
    view = finder.findRequiredView(source, R.id.tv_pay_charge_price_before2, "field 'tvPayChargePriceBefore2'");
    target.tvPayChargePriceBefore2 = finder.castView(view, R.id.tv_pay_charge_price_before2, "field 'tvPayChargePriceBefore2'");
    // Descriptions naming both the field and onViewClicked appear only in the lookup; the cast
    // uses the field name alone.
    view = finder.findRequiredView(source, R.id.ib_pay_charge_back, "field 'ibPayChargeBack' and method 'onViewClicked'");
    target.ibPayChargeBack = finder.castView(view, R.id.ib_pay_charge_back, "field 'ibPayChargeBack'");
    // Each listener receives this binder and the target, and forwards clicks to
    // target.onViewClicked.
    view.setOnClickListener(new PayChargeBackClickListener(this, target));
    // Views with no click handler are found and cast in one nested call.
    target.ivPayCharge1 = finder.castView(finder.findRequiredView(source, R.id.iv_pay_charge_1, "field 'ivPayCharge1'"), R.id.iv_pay_charge_1, "field 'ivPayCharge1'");
    view = finder.findRequiredView(source, R.id.rl_pay_charge_1, "field 'rlPayCharge1' and method 'onViewClicked'");
    target.rlPayCharge1 = finder.castView(view, R.id.rl_pay_charge_1, "field 'rlPayCharge1'");
    // Each plan row gets its own listener class, though both end in the same handler.
    view.setOnClickListener(new PayChargeOneYearClickListener(this, target));
    target.ivPayCharge2 = finder.castView(finder.findRequiredView(source, R.id.iv_pay_charge_2, "field 'ivPayCharge2'"), R.id.iv_pay_charge_2, "field 'ivPayCharge2'");
    view = finder.findRequiredView(source, R.id.rl_pay_charge_2, "field 'rlPayCharge2' and method 'onViewClicked'");
    target.rlPayCharge2 = finder.castView(view, R.id.rl_pay_charge_2, "field 'rlPayCharge2'");
    view.setOnClickListener(new PayChargeFiveYearsClickListener(this, target));
    target.ivPayChargeZhifubao = finder.castView(finder.findRequiredView(source, R.id.iv_pay_charge_zhifubao, "field 'ivPayChargeZhifubao'"), R.id.iv_pay_charge_zhifubao, "field 'ivPayChargeZhifubao'");
    view = finder.findRequiredView(source, R.id.rl_pay_charge_zhifubao, "field 'rlPayChargeZhifubao' and method 'onViewClicked'");
    target.rlPayChargeZhifubao = finder.castView(view, R.id.rl_pay_charge_zhifubao, "field 'rlPayChargeZhifubao'");
    // The payment-method rows follow the same pattern as the plan rows.
    view.setOnClickListener(new PayChargeZhifubaoClickListener(this, target));
    target.ivPayChargeWeixin = finder.castView(finder.findRequiredView(source, R.id.iv_pay_charge_weixin, "field 'ivPayChargeWeixin'"), R.id.iv_pay_charge_weixin, "field 'ivPayChargeWeixin'");
    view = finder.findRequiredView(source, R.id.rl_pay_charge_weixin, "field 'rlPayChargeWeixin' and method 'onViewClicked'");
    target.rlPayChargeWeixin = finder.castView(view, R.id.rl_pay_charge_weixin, "field 'rlPayChargeWeixin'");
    view.setOnClickListener(new PayChargeWeixinClickListener(this, target));
    target.tvPayChargeCollectNum = finder.castView(finder.findRequiredView(source, R.id.tv_pay_charge_collect_num, "field 'tvPayChargeCollectNum'"), R.id.tv_pay_charge_collect_num, "field 'tvPayChargeCollectNum'");
    target.tvPayChargeTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_pay_charge_total_price, "field 'tvPayChargeTotalPrice'"), R.id.tv_pay_charge_total_price, "field 'tvPayChargeTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_charge_ok, "field 'tvPayChargeOk' and method 'onViewClicked'");
    target.tvPayChargeOk = finder.castView(view, R.id.tv_pay_charge_ok, "field 'tvPayChargeOk'");
    // The confirm view is wired last; its click reaches the payment branch of onViewClicked.
    view.setOnClickListener(new PayChargeOkClickListener(this, target));
  }

  /**
   * Nulls the same fourteen fields bind assigned; the listeners set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvPayChargePriceBefore1 = null;
    target.tvPayChargePriceBefore2 = null;
    target.ibPayChargeBack = null;
    target.ivPayCharge1 = null;
    target.rlPayCharge1 = null;
    target.ivPayCharge2 = null;
    target.rlPayCharge2 = null;
    target.ivPayChargeZhifubao = null;
    target.rlPayChargeZhifubao = null;
    target.ivPayChargeWeixin = null;
    target.rlPayChargeWeixin = null;
    target.tvPayChargeCollectNum = null;
    target.tvPayChargeTotalPrice = null;
    target.tvPayChargeOk = null;
  }
}
