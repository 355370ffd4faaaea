/*
 * Drives the Mine tab and the screens it opens, through login, clicks and screen-to-screen follows
 * inherited from ServerTest. The helpers compose into one path: mineTab logs in and selects the
 * tab, cards opens the SIM card list and waits for its first page, and row, text and image read
 * single views. The tests cover profile display by account role, dealer-code binding, card list
 * paging and ticking, card details, top-up form parameters, the about screen, password editing and
 * sign-out. Paging relies on the list's footer counting as one adapter item, so a page of eight
 * cards reads as nine items.
 */
package com.valnovik.device.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.StartActivity;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.mine.act.AboutUsActivity;
import com.valnovik.device.ui.mine.act.BindBsiCodeActivity;
import com.valnovik.device.ui.mine.act.CardCCIDDetailActivity;
import com.valnovik.device.ui.mine.act.CardCCIDListActivity;
import com.valnovik.device.ui.mine.act.EditPswActivity;
import com.valnovik.device.ui.mine.act.PayChargeActivity;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

import kstar.mycommon.commonutils.SPUtils;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends ServerTest {

    /** Logs in through the login screen and taps the main screen's fourth tab. */
    static MainActivity mineTab(String user, String psw) {
        MainActivity main = login(user, psw);
        // Index 3 is the fourth child of the tab layout; each child is one tab view that click
        // taps.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3));
        return main;
    }

    /** Opens the SIM card list from the Mine tab and waits for its first page. */
    static CardCCIDListActivity cards(MainActivity main) {
        click(main.findViewById(R.id.rl_mine_gprs));
        CardCCIDListActivity cards = follow(main, CardCCIDListActivity.class);
        // The footer is always one item, so a count above 1 means at least one card row has
        // arrived.
        waitUntil(() -> list(cards).getAdapter().getItemCount() > 1);
        return cards;
    }

    static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recy_card_ccids);
    }

    static View row(RecyclerView list, int index) {
        // Scrolling first lets the RecyclerView create a holder for an off-screen index. Without
        // the scroll, findViewHolderForAdapterPosition could return null and the itemView read
        // would throw.
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));  // a frame lays the row out
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int image(Activity activity, int id) {
        // Reads the resource id the ImageView's drawable was built from, so tests compare against
        // R ids instead of drawable objects.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Flings the list to its last row and lets the scroll come to rest. */
    static void scrollToEnd(RecyclerView list) {
        // The target is the last adapter item, the footer, so reaching it is what makes the list
        // ask for the next page. The two idle seconds let the smooth scroll finish.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void profileShowsStoredUserAndRole() {
        MainActivity main = mineTab("lihua", "lihua2017");
        assertEquals("lihua", text(main, R.id.tv_mine_name));
        assertEquals(R.mipmap.icon_one_user, image(main, R.id.iv_mine_isadmin));
        ImageView avatar = (ImageView) main.findViewById(R.id.iv_mine_icon);
        // The avatar loads asynchronously, so the test waits until a RoundedBitmapDrawable
        // replaces whatever placeholder was there before checking that it is circular.
        waitUntil(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(((RoundedBitmapDrawable) avatar.getDrawable()).isCircular());

        // A second login in the same test checks that the name and role icon follow the account
        // just signed in, not the one before.
        main = mineTab("sunshine", "dealer888");
        assertEquals("sunshine", text(main, R.id.tv_mine_name));
        assertEquals(R.mipmap.icon_all_users, image(main, R.id.iv_mine_isadmin));
    }

    @Test
    public void personRowTipsDealerAndOpensBindForUser() {
        MainActivity main = mineTab("sunshine", "dealer888");
        click(main.findViewById(R.id.rl_mine_person));
        // The second account is only shown a toast, and no activity is started, which the null
        // next-started activity confirms.
        assertEquals(main.getString(R.string.frag_mine_tip_of_agency), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main = mineTab("lihua", "lihua2017");
        click(main.findViewById(R.id.rl_mine_person));
        follow(main, BindBsiCodeActivity.class);
    }

    @Test
    public void bindKnownDealerCode() {
        MainActivity main = mineTab("lihua", "lihua2017");
        click(main.findViewById(R.id.rl_mine_person));
        BindBsiCodeActivity bind = follow(main, BindBsiCodeActivity.class);
        ((EditText) bind.findViewById(R.id.et_bindcode_write)).setText("KS2017001");
        click(bind.findViewById(R.id.bt_bindcode_push));
        // The success toast follows the server's answer, so the test waits for it rather than
        // reading the latest toast at once.
        waitForToast(bind.getString(R.string.act_bind_bsicode_success));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void bindRefusesEmptyAndUnknownCode() {
        MainActivity main = mineTab("lihua", "lihua2017");
        click(main.findViewById(R.id.rl_mine_person));
        BindBsiCodeActivity bind = follow(main, BindBsiCodeActivity.class);
        ((EditText) bind.findViewById(R.id.et_bindcode_write)).setText("  ");
        click(bind.findViewById(R.id.bt_bindcode_push));
        assertEquals(bind.getString(R.string.act_login_lenght), ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.et_bindcode_write)).setText("KS0000000");
        click(bind.findViewById(R.id.bt_bindcode_push));
        // An unknown code is only refused by the server, and the screen stays open so the user can
        // retry.
        waitForToast(bind.getString(R.string.act_reg_bsicode_error));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void cardListPagesToTheEnd() {
        CardCCIDListActivity cards = cards(mineTab("lihua", "lihua2017"));
        RecyclerView list = list(cards);
        assertEquals(8 + 1, list.getAdapter().getItemCount()); // 8 cards and the footer
        // Row 0 is read three times through row, which scrolls to it each time, so each read gets
        // a laid-out holder.
        assertEquals("屋顶东采集器", text(row(list, 0), R.id.tv_item_card_ccid_name));
        assertEquals("ICCID: 89860617010000000001", text(row(list, 0), R.id.tv_item_card_ccid_iccid));
        assertEquals("Data: 30.0 MB total, 21.5 MB left", text(row(list, 0), R.id.tv_item_card_ccid_flow));

        scrollToEnd(list);
        // The second page holds two cards, raising eight to ten, plus the footer.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 + 1);
        assertEquals("ICCID: 89860617010000000010", text(row(list, 9), R.id.tv_item_card_ccid_iccid));
        // A further scroll to the end asks for a page after the last one. The answer turns the
        // footer into its end text, which stays visible.
        scrollToEnd(list);
        TextView footer = (TextView) ((IRecyclerView) list).getLoadMoreFooterView();
        waitUntil(() -> "没有更多了".equals(footer.getText().toString()));
        assertEquals(View.VISIBLE, footer.getVisibility());
    }

    @Test
    public void cardTicksAndSelectAllAcrossPages() {
        MainActivity main = mineTab("lihua", "lihua2017");
        CardCCIDListActivity cards = cards(main);
        RecyclerView list = list(cards);
        click(row(list, 0));
        // Tapping a row ticks that card, and the counter below the list reflects ticks across all
        // loaded pages.
        assertEquals("Selected: 1", text(cards, R.id.tv_card_ccid_selected_count));
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 + 1);
        // Loading another page must not reset ticks made by hand.
        assertEquals("Selected: 1", text(cards, R.id.tv_card_ccid_selected_count));  // the hand tick stays
        click(cards.findViewById(R.id.iv_card_ccid_check_all_none));
        // Select-all ticks all ten loaded cards and switches its icon to the ticked drawable; a
        // second tap clears every tick.
        assertEquals("Selected: 10", text(cards, R.id.tv_card_ccid_selected_count));
        assertEquals(R.drawable.ic_choose_yes, image(cards, R.id.iv_card_ccid_check_all_none));
        click(cards.findViewById(R.id.iv_card_ccid_check_all_none));
        assertEquals("Selected: 0", text(cards, R.id.tv_card_ccid_selected_count));

        // Reopening the list gives a fresh screen with only page one loaded. Select-all now covers
        // eight cards, and the two cards from page two arrive already ticked, bringing the count
        // to ten.
        cards = cards(main);
        click(cards.findViewById(R.id.iv_card_ccid_check_all_none));
        assertEquals("Selected: 8", text(cards, R.id.tv_card_ccid_selected_count));
        RecyclerView list2 = list(cards);
        scrollToEnd(list2);
        waitUntil(() -> list2.getAdapter().getItemCount() == 10 + 1);
        assertEquals("Selected: 10", text(cards, R.id.tv_card_ccid_selected_count));  // new cards come ticked
        assertEquals(R.drawable.ic_choose_yes, image(cards, R.id.iv_card_ccid_check_all_none));
    }

    @Test
    public void failedPageEndsPaging() {
        CardCCIDListActivity cards = cards(mineTab("lihua", "lihua2017"));
        RecyclerView list = list(cards);
        // the server refuses the next page: the stored station is one it does not know
        SPUtils.setSharedIntData(cards, "com.valnovik.login.powerid", 999);
        scrollToEnd(list);
        TextView footer = (TextView) ((IRecyclerView) list).getLoadMoreFooterView();
        waitUntil(() -> "没有更多了".equals(footer.getText().toString()));
        assertEquals(View.VISIBLE, footer.getVisibility());
        // After the refused page the list keeps its eight cards and the footer, and paging ends
        // with the same end text as a normal last page.
        assertEquals(8 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void cardDetailListsTickedCards() {
        CardCCIDListActivity cards = cards(mineTab("lihua", "lihua2017"));
        // Ticking rows 0 and 2 and querying opens a detail list holding exactly those two cards,
        // in list order.
        click(row(list(cards), 0));
        click(row(list(cards), 2));
        click(cards.findViewById(R.id.tv_card_ccid_query));
        CardCCIDDetailActivity detail = follow(cards, CardCCIDDetailActivity.class);
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recy_card_details);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("屋顶东采集器", text(first, R.id.tv_item_card_detail_collectname));
        assertEquals("卡卡", text(first, R.id.tv_item_card_detail_type));
        assertEquals("89860617010000000001", text(first, R.id.tv_item_card_detail_iccid));
        assertEquals("30.0", text(first, R.id.tv_item_card_detail_total_flow));
        assertEquals("21.5", text(first, R.id.tv_item_card_detail_rest_flow));
        // The expected dates are taken relative to today, so the check holds on any run date.
        assertEquals(LocalDate.now().minusDays(520).toString(), text(first, R.id.tv_item_card_detail_start_date));
        assertEquals(LocalDate.now().minusDays(155).toString(), text(first, R.id.tv_item_card_detail_end_date));
        assertEquals("111710080100000000001", text(first, R.id.tv_item_card_detail_collectid));
        assertEquals("车棚采集器", text(row(list, 1), R.id.tv_item_card_detail_collectname));
        assertEquals("移动", text(row(list, 1), R.id.tv_item_card_detail_type));
    }

    @Test
    public void topUpByWeChatPrepay() {
        CardCCIDListActivity cards = cards(mineTab("lihua", "lihua2017"));
        for (int i = 0; i < 3; i++) {
            click(row(list(cards), i));
        }
        click(cards.findViewById(R.id.tv_card_ccid_charge));
        PayChargeActivity pay = follow(cards, PayChargeActivity.class);
        // With three cards ticked the default total is 300, that is 100 per card. Picking the
        // first option drops it to 60, 20 per card.
        assertEquals("Cards: 3", text(pay, R.id.tv_pay_charge_collect_num));
        assertEquals("Total: ¥300.0", text(pay, R.id.tv_pay_charge_total_price));
        click(pay.findViewById(R.id.rl_pay_charge_1));
        assertEquals("Total: ¥60.0", text(pay, R.id.tv_pay_charge_total_price));

        click(pay.findViewById(R.id.rl_pay_charge_zhifubao));
        click(pay.findViewById(R.id.tv_pay_charge_ok));
        // Choosing the other payment method and confirming only shows a toast and does not start a
        // payment.
        assertEquals("支付宝充值暂未开通", ShadowToast.getTextOfLatestToast());

        click(pay.findViewById(R.id.rl_pay_charge_weixin));
        // The request body is read before confirming. Its first three fields, in order, are the
        // total fee, the ticked cards' ICCIDs joined by commas in tick order, and an attach value.
        FormBody form = (FormBody) pay.getRequestParams();
        assertEquals("totalFee=60.0 deviceInfo=89860617010000000001,89860617010000000002,89860617010000000003 attach=12",
                form.name(0) + "=" + form.value(0) + " " + form.name(1) + "=" + form.value(1) + " " + form.name(2) + "=" + form.value(2));
        click(pay.findViewById(R.id.tv_pay_charge_ok));
        // no WeChat here: the SDK takes the PayReq and turns it down
        waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));
        // OkHttp's logging shows the prepay POST was sent before the WeChat SDK request was
        // logged.
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log -> log.msg.matches("--> POST .*/app/tenpay/prepay .*")));
    }

    @Test
    public void topUpOpensWithNoCards() {
        // Starts the pay screen directly with an empty card list, bypassing the card list screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChargeActivity.class)
                .putParcelableArrayListExtra("pay.charge.cards_selected", new ArrayList<CardCCIDBean.DataBean>());
        PayChargeActivity pay = Robolectric.buildActivity(PayChargeActivity.class, intent).setup().get();
        // With no cards, the ICCID field at index 1 of the form body is an empty string rather
        // than missing.
        assertEquals("", ((FormBody) pay.getRequestParams()).value(1));
    }

    @Test
    public void aboutUsShowsVersion() {
        MainActivity main = mineTab("lihua", "lihua2017");
        click(main.findViewById(R.id.rl_mine_check_about_us));
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        assertEquals("Version 1.0", text(about, R.id.tv_about_us_version));
        click(about.findViewById(R.id.ib_bindcode_back));
        // The back button on this screen uses the id ib_bindcode_back, and tapping it finishes the
        // about screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void editPasswordOpensItsScreen() {
        MainActivity main = mineTab("lihua", "lihua2017");
        click(main.findViewById(R.id.rl_mine_editpsw));
        EditPswActivity edit = follow(main, EditPswActivity.class);
        ViewGroup content = (ViewGroup) edit.findViewById(android.R.id.content);
        // The edit screen's first content child is a TextView holding its title, read straight
        // from android.R.id.content.
        assertEquals("Change password", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void signOutForgetsUserButRemembersLogin() {
        MainActivity main = mineTab("lihua", "lihua2017");
        click(main.findViewById(R.id.rl_mine_signout));
        // Signing out finishes the main screen and opens the login screen with the user name
        // filled in.
        assertTrue(main.isFinishing());
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals("lihua", text(login, R.id.et_login_name));
        assertEquals("", text(login, R.id.et_login_psw));  // the password is not kept
        // the next start goes to the login screen again
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        follow(start, LoginActivity.class);
        assertEquals("", SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), "com.valnovik.login.username"));
    }
}
