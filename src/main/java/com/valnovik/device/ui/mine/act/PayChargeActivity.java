/*
 * Shows a recharge checkout for the cards chosen on the card list: it reads them from the intent,
 * joins their ICCIDs into one comma-separated string and prices them at a per-card rate times the
 * card count. Clicks on the plan rows switch rate and attach value and recompute the total; clicks
 * on the method rows switch payType. Confirming with payType 2 asks the presenter for a prepay,
 * and getRequestParams and startWxPay are the PrepayView side of that exchange. Other payment
 * choices only show a toast.
 */
package com.valnovik.device.ui.mine.act;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;
import com.valnovik.device.ui.mine.bean.PrepayBean;
import com.valnovik.device.ui.mine.contract.PrepayContract;
import com.valnovik.device.ui.mine.model.PrepayModel;
import com.valnovik.device.ui.mine.presenter.PrepayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PayChargeActivity extends BaseActivity<PrepayPresenter, PrepayModel> implements PrepayContract.PrepayView {
    @Bind(R.id.tv_pay_charge_price_before1)
    TextView tvPayChargePriceBefore1;
    @Bind(R.id.tv_pay_charge_price_before2)
    TextView tvPayChargePriceBefore2;
    @Bind(R.id.ib_pay_charge_back)
    ImageButton ibPayChargeBack;
    @Bind(R.id.iv_pay_charge_1)
    ImageView ivPayCharge1;
    @Bind(R.id.rl_pay_charge_1)
    RelativeLayout rlPayCharge1;
    @Bind(R.id.iv_pay_charge_2)
    ImageView ivPayCharge2;
    @Bind(R.id.rl_pay_charge_2)
    RelativeLayout rlPayCharge2;
    @Bind(R.id.iv_pay_charge_zhifubao)
    ImageView ivPayChargeZhifubao;
    @Bind(R.id.rl_pay_charge_zhifubao)
    RelativeLayout rlPayChargeZhifubao;
    @Bind(R.id.iv_pay_charge_weixin)
    ImageView ivPayChargeWeixin;
    @Bind(R.id.rl_pay_charge_weixin)
    RelativeLayout rlPayChargeWeixin;
    @Bind(R.id.tv_pay_charge_collect_num)
    TextView tvPayChargeCollectNum;
    @Bind(R.id.tv_pay_charge_total_price)
    TextView tvPayChargeTotalPrice;
    @Bind(R.id.tv_pay_charge_ok)
    TextView tvPayChargeOk;

    /**
     * Per-card prices for the two plans; initView defaults to the higher one.
     */
    private static double oneYearPrice = 20.00;
    private static double fiveYearsPrice = 100.00;
    /**
     * unitPrice times cardCount gives totalPrice; every plan switch recomputes it from the stored
     * count.
     */
    private double unitPrice;
    private double totalPrice;
    private int cardCount;
    /**
     * Sent as the attach form field: 12 with the first plan row, 60 with the second and by
     * default.
     */
    private int attach;
    /**
     * Comma-joined ICCIDs of the selected cards, sent as deviceInfo.
     */
    private String deviceInfo = "";
    /**
     * 2 routes confirmation to the prepay request, 1 to a toast; the weixin and zhifubao rows set
     * them.
     */
    private int payType = 2;


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_charge;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the prepay calls below rely on this
        // link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");

        //中划线
        tvPayChargePriceBefore1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set of each TextView's paint rather than adding to it.
        tvPayChargePriceBefore2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //默认选项
        attach = 60;
        // These defaults match the second plan and the weixin row, so confirming without choosing
        // sends attach 60 through the prepay path.
        payType = 2;

        //获取卡片列表传来的选中卡片
        ArrayList<CardCCIDBean.DataBean> selectedCards = getIntent().getParcelableArrayListExtra("pay.charge.cards_selected");
        LogUtils.logd(selectedCards.toString());

        //组合成卡片id列表
        StringBuilder sb = new StringBuilder();
        for (CardCCIDBean.DataBean bean : selectedCards) {
            sb.append(bean.getCcid());
            sb.append(",");
        }
        deviceInfo = sb.toString();
        // Drops the comma after the last ccid, so cards a and b give "a,b"; no cards give "".
        deviceInfo = deviceInfo.substring(0, Math.max(deviceInfo.length() - 1, 0));
        LogUtils.logd(deviceInfo);


        //默认使用选项二的单价
        unitPrice = fiveYearsPrice;

        // An empty list leaves cardCount, totalPrice and both labels untouched.
        if (!CollectionUtils.isNullOrEmpty(selectedCards)) {
            cardCount = selectedCards.size();
            // For example three cards at 100.00 give 300.0.
            totalPrice = unitPrice * cardCount;

            tvPayChargeCollectNum.setText(String.format(BaseApplication.getAppResources().getString(R.string.act_card_pay_charge_pay_collect_num), cardCount + ""));
            // The total is a double concatenated to text, so 300 shows as 300.0.
            tvPayChargeTotalPrice.setText(String.format(BaseApplication.getAppResources().getString(R.string.act_card_pay_charge_pay_total_price), totalPrice + ""));
        }
    }

    @Override
    public RequestBody getRequestParams() {

        // Builds the prepay form from current state: totalFee as the double's text (for example
        // 300.0), deviceInfo as the joined ICCIDs and attach as 12 or 60.
        return new FormBody.Builder()
                .add("totalFee", totalPrice + "")
                .add("deviceInfo", deviceInfo)
                .add("attach", "" + attach)
                .build();
    }

    @Override
    public void startWxPay(PrepayBean bean) {

        LogUtils.logd(String.valueOf(bean));
        // Registers the app id with the WeChat API before any request, even when bean is null.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // A null prepay result sends nothing.
        if (bean != null) {
            PayReq req = new PayReq();

            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            // Fixed package value, while partner, prepay id, nonce, timestamp and signature all
            // come from the prepay result.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();

            api.sendReq(req);
        }
    }

    @OnClick({R.id.ib_pay_charge_back, R.id.rl_pay_charge_1, R.id.rl_pay_charge_2, R.id.rl_pay_charge_zhifubao, R.id.rl_pay_charge_weixin, R.id.tv_pay_charge_ok})
    public void onViewClicked(View view) {
        // The shared handler for all six bound views; the binder's ButterKnife listeners call it
        // with the clicked view.
        switch (view.getId()) {
            case R.id.ib_pay_charge_back:
                finish();
                break;
            case R.id.rl_pay_charge_1:
                ivPayCharge1.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_choose_yes));
                ivPayCharge2.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_choose_no));
                // First plan: attach 12 and 20.00 per card, so three cards give 60.0.
                attach = 12;
                unitPrice = oneYearPrice;
                totalPrice = unitPrice * cardCount;

                tvPayChargeTotalPrice.setText(String.format(BaseApplication.getAppResources().getString(R.string.act_card_pay_charge_pay_total_price), totalPrice + ""));
                break;
            case R.id.rl_pay_charge_2:
                ivPayCharge2.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_choose_yes));
                ivPayCharge1.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_choose_no));
                // Second plan, matching the defaults set in initView: three cards give 300.0.
                attach = 60;
                unitPrice = fiveYearsPrice;
                totalPrice = unitPrice * cardCount;

                tvPayChargeTotalPrice.setText(String.format(BaseApplication.getAppResources().getString(R.string.act_card_pay_charge_pay_total_price), totalPrice + ""));

                break;
            case R.id.rl_pay_charge_zhifubao:
                // Method rows only move the selected image and payType; prices are untouched.
                payType = 1;
                ivPayChargeZhifubao.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_pay_yes));
                ivPayChargeWeixin.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_choose_no));
                break;
            case R.id.rl_pay_charge_weixin:
                payType = 2;
                ivPayChargeWeixin.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_pay_yes));
                ivPayChargeZhifubao.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.ic_choose_no));
                break;
            case R.id.tv_pay_charge_ok:
                // Only payType 2 goes to the presenter's prepay request; any other value shows the
                // toast, so no request is made.
                if (payType == 2) {
                    mPresenter.requestPrepay();
                } else {
                    showShortToast("支付宝充值暂未开通");
                }

                break;
        }
    }
}
