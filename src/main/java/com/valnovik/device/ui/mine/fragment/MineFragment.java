/*
 * "Mine" screen fragment. initView fills the avatar, shows the stored username, and picks a role
 * icon from the stored isadmin value. onViewClicked receives clicks from the row listeners and, by
 * view id, opens a screen, starts an upgrade check, or signs out. Both methods share the cached
 * isAdmin field, so it must be set in initView before any click is handled.
 */
package com.valnovik.device.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.mine.act.AboutUsActivity;
import com.valnovik.device.ui.mine.act.BindBsiCodeActivity;
import com.valnovik.device.ui.mine.act.CardCCIDListActivity;
import com.valnovik.device.ui.mine.act.EditPswActivity;
import com.tencent.bugly.beta.Beta;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.ImageLoaderUtils;
import kstar.mycommon.commonutils.SPUtils;

public class MineFragment extends BaseFragment {
    @Bind(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @Bind(R.id.tv_mine_name)
    TextView tvMineName;
    @Bind(R.id.rl_mine_person)
    RelativeLayout rlMinePerson;
    @Bind(R.id.rl_mine_editpsw)
    RelativeLayout rlMineEditpsw;
    @Bind(R.id.rl_mine_gprs)
    RelativeLayout rlMinGprs;
    @Bind(R.id.rl_mine_check_about_us)
    RelativeLayout rlMineCheckAboutUs;
    @Bind(R.id.rl_mine_check_update)
    RelativeLayout rlMineCheckupdate;
    @Bind(R.id.rl_mine_signout)
    RelativeLayout rlMineSignout;
    @Bind(R.id.iv_mine_isadmin)
    ImageView ivMineIsadmin;
    /**
     * Role read once in initView from shared preferences; onViewClicked relies on this cached
     * value instead of reading the preference again.
     */
    private int isAdmin;

    @Override protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override public void initPresenter() {

    }

    @Override protected void initView() {
        //加载用户头像
        ImageLoaderUtils.displayRound(getContext(), ivMineIcon, R.mipmap.icon_mine_user);
        //加载用户账号
        tvMineName.setText(SPUtils.getSharedStringData(getActivity(), "com.valnovik.login.username"));
        //加载用户角色:-1,未获取角色;1,代理商
        isAdmin = SPUtils.getSharedIntData(getActivity(), "com.valnovik.login.isadmin");
        // Only the value 1 gets the all-users icon; every other value, including the -1 and 0 that
        // sign-out writes, shows the single-user icon.
        if (isAdmin == 1) {
            //代理商
            ivMineIsadmin.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.mipmap.icon_all_users));
        } else {
            ivMineIsadmin.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.mipmap.icon_one_user));
        }
    }

    @OnClick({
            R.id.rl_mine_person, R.id.rl_mine_editpsw, R.id.rl_mine_check_about_us,
            R.id.rl_mine_check_update, R.id.rl_mine_signout, R.id.rl_mine_gprs
    }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_person:
                //个人信息
                if (isAdmin == 1) {
                    // A user with isAdmin 1 only sees a tip here; any other value opens
                    // BindBsiCodeActivity.
                    showShortToast(R.string.frag_mine_tip_of_agency);
                } else {
                    startActivity(BindBsiCodeActivity.class);
                }
                break;
            case R.id.rl_mine_gprs:
                //流量余额
                startActivity(CardCCIDListActivity.class);
                break;
            case R.id.rl_mine_editpsw:
                startActivity(EditPswActivity.class);
                break;
            case R.id.rl_mine_check_update:
                // Asks the Tencent Bugly Beta SDK to check for an app upgrade; nothing else in
                // this fragment runs for that row.
                Beta.checkUpgrade();
                break;
            case R.id.rl_mine_check_about_us:
                //关于我们
                startActivity(AboutUsActivity.class);
                break;
            case R.id.rl_mine_signout:
                //切换账号
                SPUtils.setSharedStringData(getActivity(), "com.valnovik.login.username", "");
                SPUtils.setSharedIntData(getActivity(), "com.valnovik.login.powerid", 0);
                //用户类型还原为未获取
                SPUtils.setSharedIntData(getActivity(), "com.valnovik.login.isadmin", -1);
                startActivity(LoginActivity.class);
                // Finishing the host activity after starting LoginActivity removes it from the
                // back stack, so Back from login does not return to this signed-out screen.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

}
