/*
 * Handles the first step of registration: it collects account, name, password, email and phone,
 * and on a valid click moves the RegisterActivity to RegPowerFragment. initView must run before
 * any click, because it stores the host activity that checkInput and onViewClicked write to. A
 * click first requires all five trimmed fields to be non-empty, copying them into the activity,
 * and only then checks the email and phone format.
 */
package com.valnovik.device.ui.login.fragment;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnovik.device.R;
import com.valnovik.device.ui.login.activity.RegisterActivity;
import com.valnovik.device.util.EditTextUtils;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.commonutils.FormatUtil;

public class RegAccountFragment extends BaseFragment {

	@Bind(R.id.et_fragment_reg_account)
	EditText etFragmentRegAccount;
	@Bind(R.id.et_fragment_reg_name)
	EditText etFragmentRegName;
	@Bind(R.id.et_fragment_reg_psw1)
	EditText etFragmentRegPsw1;
	@Bind(R.id.et_fragment_reg_email)
	EditText etFragmentRegEmail;
	@Bind(R.id.et_fragment_reg_number)
	EditText etFragmentRegNumber;
	@Bind(R.id.bt_reg_fragment_account)
	Button btRegFragmentAccount;
	private RegisterActivity activity;

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_reg_account;
	}

	@Override
	public void initPresenter() {
	}

	@Override
	protected void initView() {
		// The cast assumes the host is a RegisterActivity; any other host throws
		// ClassCastException here.
		activity = (RegisterActivity) getActivity();
		etFragmentRegEmail.setOnFocusChangeListener(new PasswordLengthFocusListener(this));
		EditTextUtils.applyInputFilter(etFragmentRegAccount);
	}

	@OnClick(R.id.bt_reg_fragment_account)
	public void onViewClicked() {
		if (checkInput()) {
			if (FormatUtil.isEmail(etFragmentRegEmail.getText().toString().trim())
					&& FormatUtil.isRightPhoneNum(etFragmentRegNumber.getText().toString().trim())) {
				activity.showFragment(new RegPowerFragment(), "tag.fragment.register.power");
				// The title is chosen from whichever fragment activity.currentFragment holds after
				// showFragment returns.
				if (activity.currentFragment instanceof RegAccountFragment) {
					activity.tvRegisterCenter.setText(R.string.act_reg_top1);
				} else {
					activity.tvRegisterCenter.setText(R.string.act_reg_top2);
				}
			} else {
				showShortToast("邮箱或手机号输入不正确");
			}
		} else {
			showShortToast(R.string.act_login_lenght);
		}
	}

	boolean checkInput() {
		boolean isCorrect = false;
		String accont = etFragmentRegAccount.getText().toString().trim();
		String name = etFragmentRegName.getText().toString().trim();
		String password = etFragmentRegPsw1.getText().toString().trim();
		String number = etFragmentRegNumber.getText().toString().trim();
		String email = etFragmentRegEmail.getText().toString().trim();
		if (!TextUtils.isEmpty(accont)
				&& !TextUtils.isEmpty(name)
				&& !TextUtils.isEmpty(password)
				&& !TextUtils.isEmpty(number)
				&& !TextUtils.isEmpty(email)) {
			isCorrect = true;
			// Values are copied into the activity as soon as all fields are filled, before the
			// format check in onViewClicked, so a later format failure still leaves them stored
			// there.
			activity.account = accont;
			activity.name = name;
			activity.password = password;
			activity.email = email;
			activity.phone = number;
		}
		return isCorrect;
	}
}
