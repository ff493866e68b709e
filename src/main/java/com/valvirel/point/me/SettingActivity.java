/*
 * Settings screen for the logged-in user: it shows and edits the phone number, linked Alipay and
 * WeChat accounts, privacy toggles and location flag, and shows whether an update is available.
 * onCreate builds the header and wires the views, then initData fetches the settings page; the
 * reply fills the shared `account` field and the three checkboxes. Binding runs getAuthInfo, then
 * the Alipay SDK (result via mHandler) or a WeChat request (finished by a TAG_WEIXIN_AUTH event),
 * then bindAccount. Unbinding goes through a confirm dialog whose TAG_DIALOG_CONFIRM event calls
 * unbindAccount. The location box is ticked only after testingLocationJurisdiction passes the GPS
 * and permission checks.
 */
package com.valvirel.point.me;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.me.bean.SettingPageBean;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Account;
import com.valvirel.point.model.result.sys.AccountData;
import com.valvirel.point.model.result.sys.AuthInfoData;
import com.valvirel.point.model.result.sys.AuthResult;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.bean.UserNewsBean;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.mine.InviteFriendsActivity;
import com.valvirel.point.view.user.NewMobileActivity;
import com.valvirel.point.view.user.OldMobileActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class SettingActivity extends BaseActivity implements View.OnClickListener
{

	/**
	 * The text of tvAlipay and tvWeixin doubles as binding state: onClick compares it with the
	 * "未绑定" (unbound) label to choose between binding and unbinding.
	 */
	private TextView tvAlipay, tvWeixin, tv_phone;
	private Button btnExit;
	private LinearLayout llUpdateMobile;
	private VoteDataHelper voteDataHelper;
	/**
	 * Value of `what` on the Message that the Alipay auth thread posts to mHandler.
	 */
	private static final int SDK_AUTH_FLAG = 2;
	/**
	 * Last account returned by the server; it is null until initData, bindAccount or unbindAccount
	 * succeeds, and refreshData leaves the account labels untouched while it is null.
	 */
	private Account account;
	private CheckBox cb_address, cb_privateLetter, cb_privateComment;
	private TextView tv_updateWord, tv_updateDot;
	private TipsDialog tipsDialog;
	/**
	 * Set before each testingLocationJurisdiction call. With 0, a granted permission only ticks
	 * the box, which restores server state. With 1, the user tapped to enable, so a grant also
	 * sends location "1" to the server. onActivityResult reuses whatever value it last held.
	 */
	private int checkLocalType;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting);
		// Order matters: initTitle creates tipsDialog and init binds the views, and the location
		// check and server callbacks started by initData use both.
		initTitle();
		init();
		initData();
	}

	private void initTitle()
	{
		View titleView = findViewById(R.id.common_back);
		setImmerseLayout(titleView);
		HeadView headView = new HeadView((ViewGroup) titleView);
		headView.setLeftImage(R.mipmap.header_view_close);
		headView.setTitleText(getResources().getString(R.string.setting_title));
		headView.setHiddenRight();

		tipsDialog = new TipsDialog(mContext);
	}

	private void init()
	{
		findViewById(R.id.setting_about_us_ll).setOnClickListener(this);
		llUpdateMobile = (LinearLayout) findViewById(R.id.llUpdateMobile);
		llUpdateMobile.setOnClickListener(this);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		findViewById(R.id.llWeixin).setOnClickListener(this);
		findViewById(R.id.llAlipay).setOnClickListener(this);
		tvWeixin = (TextView) findViewById(R.id.tvWeixin);
		tvAlipay = (TextView) findViewById(R.id.tvAlipay);

		btnExit = findViewById(R.id.setting_exit_submit_bt);
		btnExit.setOnClickListener(this);
		// Guests get no logout button; the other rows still react, but most redirect to login.
		if (!Global.getIsLogin())
		{
			btnExit.setVisibility(View.GONE);
		}

		findViewById(R.id.tv_jumpUseProtocol).setOnClickListener(this);
		findViewById(R.id.tv_jumpPrivacyPolicy).setOnClickListener(this);
		cb_address = findViewById(R.id.cb_address);
		cb_privateLetter = findViewById(R.id.cb_privateLetter);
		cb_privateComment = findViewById(R.id.cb_privateComment);
		findViewById(R.id.v_address).setOnClickListener(this);
		findViewById(R.id.v_clickLetter).setOnClickListener(this);
		findViewById(R.id.v_clickComment).setOnClickListener(this);
		findViewById(R.id.ll_inviteFriends).setOnClickListener(this);
		findViewById(R.id.ll_update).setOnClickListener(this);

		tv_updateWord = findViewById(R.id.tv_updateWord);
		tv_updateDot = findViewById(R.id.tv_updateDot);
		// Compares the installed versionCode with the newest code stored under
		// "updateVersionCode", which defaults to 0, so with nothing stored no update is shown.
		// Example: installed 12 and stored 15 shows the update text and dot; stored 12 shows "v"
		// plus versionName.
		if (getPackageInfo().versionCode < (int) SharePreferenceUtils.getInstance().get(mContext, "updateVersionCode", 0))
		{
			tv_updateWord.setText("您有新版本需要更新");
			tv_updateDot.setVisibility(View.VISIBLE);
		}
		else
		{
			tv_updateWord.setText(String.format("v%s", getPackageInfo().versionName));
			tv_updateDot.setVisibility(View.GONE);
		}
	}


	/**
	 * The phone label is refreshed on every call. A blank WeChat union id shows the unbound label
	 * in blue, and that exact text makes the next tap start binding rather than unbinding.
	 */
	private void refreshData()
	{
		tv_phone.setText(Global.getPhone());
		if (account != null)
		{
			if (StringUtil.isNotBlank(account.getWeixinUnionId()))
			{
				tvWeixin.setText(account.getWeixinNickname());
				tvWeixin.setTextColor(getResources().getColor(R.color.home_tab_unselect));
			}
			else
			{
				tvWeixin.setText("未绑定");
				tvWeixin.setTextColor(getResources().getColor(R.color.blue_1eb));
			}

			// Alipay counts as bound by its payment id, not its nickname. A bound account with a
			// blank nickname gets placeholder text so its label never equals the unbound label.
			if (StringUtil.isNotBlank(account.getAliPaymentId()))
			{
				String aliNickname = account.getAliNickname();
				if (StringUtil.isBlank(aliNickname))
				{
					tvAlipay.setText("该支付宝未设置昵称");
				}
				else
				{
					tvAlipay.setText(aliNickname);
				}
				tvAlipay.setTextColor(getResources().getColor(R.color.home_tab_unselect));
			}
			else
			{
				tvAlipay.setText("未绑定");
				tvAlipay.setTextColor(getResources().getColor(R.color.blue_1eb));
			}
		}
	}

	/**
	 * 请求接口 获取数据
	 */
	private void initData()
	{
		// Guests send no request; their account labels are cleared to empty strings.
		if (Global.getIsLogin())
		{
			CommunityRequest.getInstance().getSettingInfo(mContext, new RequestResultListener()
			{
				@Override
				public void onSuccess(String json)
				{
					//1 成功
					Gson gson = new Gson();
					BaseResult<SettingPageBean> result = gson.fromJson(json, new TypeToken<BaseResult<SettingPageBean>>()
					{
					}.getType());

					// Only msgCode "000000" with non-null data is applied; any other reply is
					// ignored without a message, leaving the views as laid out.
					if (result.getMsgCode().equals("000000") && result.getData() != null)
					{
						if (result.getData().getUserAccount() != null)
						{
							account = result.getData().getUserAccount();
							refreshData();
						}
						if (result.getData().getInfoUser() != null)
						{
							UserNewsBean infoUser = result.getData().getInfoUser();
							// Mirrors the server's location flag into preferences under
							// "locationFlag", the same key updateUserInfoUser writes.
							SharePreferenceUtils.getInstance().put(mContext, "locationFlag", infoUser.getLocationFlag());
							// A server flag of "1" does not tick the box directly. It is ticked
							// only if the device checks pass (checkLocalType 0), so a flag set
							// while permission is now revoked shows unchecked.
							if ("1".equals(infoUser.getLocationFlag()))
							{
								checkLocalType = 0;
								testingLocationJurisdiction();
							}
							else
							{
								cb_address.setChecked(false);
							}
							cb_privateLetter.setChecked("1".equals(infoUser.getIsChat()));
							cb_privateComment.setChecked("1".equals(infoUser.getIsComment()));
						}
						//没有设置
						else
						{
							// No stored preferences for this user: chat and comment default to on,
							// and location follows the device check.
							checkLocalType = 0;
							testingLocationJurisdiction();
							cb_privateLetter.setChecked(true);
							cb_privateComment.setChecked(true);
						}
					}
				}

				@Override
				public void onFailed()
				{
					//1 失败
					ToastUtil.makeText(mContext, "error:http-getSettingInfo");
				}
			});
		}
		else
		{
			tvWeixin.setText("");
			tvAlipay.setText("");
		}
	}

	@Override
	public void onEventMainThread(BaseResponse event)
	{
		if (event instanceof NoticeEvent)
		{
			NoticeEvent notiEvent = (NoticeEvent) event;
			final String tag = notiEvent.getTag();
			// TAG_DIALOG_CONFIRM carries in its text the type passed to showConfirmDialog ("1"
			// Alipay, "2" WeChat), which is forwarded to unbindAccount.
			if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag) || "TAG_EXIT_SET".equals(tag))
			{
				finish();
			}
			else if (NotiTag.equalsTags(this, "TAG_DIALOG_CONFIRM", tag))
			{
				unbindAccount(notiEvent.getText());
			}

			// A separate if, not else-if: the WeChat auth event carries the auth code as its text,
			// and it is bound with account type "2".
			if ("TAG_WEIXIN_AUTH".equals(tag))
			{
				// 绑定
				bindAccount(notiEvent.getText(), "2");
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.llAlipay:
				if (ClickUtil.isFastClick())
				{
					if (Global.getIsLogin())
					{
						// Type "1" means Alipay and "2" means WeChat, the same codes that
						// getAuthInfo, bindAccount and unbindAccount use.
						if ("未绑定".equals(tvAlipay.getText().toString()))
						{
							getAuthInfo("1");
						}
						else
						{
							DialogUtil.showConfirmDialog(mContext, "您确定要解绑支付宝账号吗？", "1");
						}
					}
					else
					{
						LoginUtil.getInstance().jumpToLogin(mContext);
					}
				}
				break;
			case R.id.llUpdateMobile:
				if (ClickUtil.isFastClick())
				{
					if (Global.getIsLogin())
					{
						String mobile = Global.getPhone();
						// A non-empty phone leads to the old-number flow for changing it; an empty
						// or null phone leads to adding a new number.
						if (!"".equals(mobile) && mobile != null)
						{
							// 旧手机号
							Intent intent = new Intent(this, OldMobileActivity.class);
							startActivity(intent);
						}
						else
						{
							// 新手机号
							Intent intent = new Intent(this, NewMobileActivity.class);
							startActivity(intent);
						}
					}
					else
					{
						LoginUtil.getInstance().jumpToLogin(mContext);
					}
				}
				break;
			case R.id.llWeixin:
				if (ClickUtil.isFastClick())
				{
					if (Global.getIsLogin())
					{
						if ("未绑定".equals(tvWeixin.getText().toString()))
						{
							getAuthInfo("2");
						}
						else
						{
							DialogUtil.showConfirmDialog(mContext, "您确定要解绑微信账号吗？", "2");
						}
					}
					else
					{
						LoginUtil.getInstance().jumpToLogin(mContext);
					}
				}
				break;
			case R.id.ll_inviteFriends:
				startActivity(new Intent(mContext, InviteFriendsActivity.class));
				break;
			case R.id.ll_update:
				// Repeats the check from init at click time and takes the download address from
				// the "updateDownUrl" preference.
				if (getPackageInfo().versionCode < (int) SharePreferenceUtils.getInstance().get(mContext, "updateVersionCode", 0))
				{
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse((String) SharePreferenceUtils.getInstance().get(mContext, "updateDownUrl", ""));
					intent.setData(content_url);
					// The intent targets the stock browser component first; without it, any viewer is used.
					intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
					try
					{
						startActivity(intent);
					}
					catch (ActivityNotFoundException e)
					{
						intent.setComponent(null);
						startActivity(intent);
					}
				}
				else
				{
					ToastUtil.makeText(mContext, "当前已是最新版本");
				}
				break;
			// 关于我们
			case R.id.setting_about_us_ll:

				if (ClickUtil.isFastClick())
				{
					Intent intent = new Intent(this, AboutUsActivity.class);
					startActivity(intent);
				}
				break;

			// 退出登录
			case R.id.setting_exit_submit_bt:
				if (ClickUtil.isFastClick())
				{
					// 清除数据库内的内容
					voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
					// Clears the local vote table before Global.loginOut, then closes the screen.
					voteDataHelper.clearTable();
					//退出登录
					Global.loginOut(mContext);
					finish();
				}
				break;

			case R.id.tv_jumpUseProtocol:
				Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
				intent.putExtra("url", "https://static.example/agreement.html");
				startActivity(intent);
				break;
			case R.id.tv_jumpPrivacyPolicy:
				intent = new Intent(SettingActivity.this, WebViewActivity.class);
				intent.putExtra("url", "https://static.example/privacy.html");
				startActivity(intent);
				break;
			case R.id.v_address:
				// The overlay view handles the tap, so the checkbox still shows its state from
				// before the click. Turning location off sends "0" with no device check. Turning
				// it on goes through testingLocationJurisdiction with type 1, so the server call
				// happens only after permission is granted.
				checkLocalType = 1;
				if (cb_address.isChecked())
				{
					updateUserInfoUser(0, "0", "", "");
				}
				else
				{
					testingLocationJurisdiction();
				}
				break;
			case R.id.v_clickLetter:
				// Sends the inverse of the current state, with only the chat argument filled.
				// Example: letters checked sends "0", and the box changes only after the server
				// accepts.
				updateUserInfoUser(2, "", "", !cb_privateLetter.isChecked() ? "1" : "0");
				break;
			case R.id.v_clickComment:
				updateUserInfoUser(1, "", !cb_privateComment.isChecked() ? "1" : "0", "");
				break;
			default:
				break;
		}
	}

	/**
	 * updateType picks which checkbox is updated on success: 0 is location, 1 is comment, anything
	 * else is chat. The box is set from the value that was sent, not from the reply, and the
	 * empty-string arguments are the fields not being changed.
	 */
	private void updateUserInfoUser(int updateType, String location, String comment, String chat)
	{
		showProgress();
		CommunityRequest.getInstance().updateUserInfoUser(mContext, location, comment, chat, new RequestResultListener()
		{
			@Override
			public void onSuccess(String data)
			{
				dismiss();
				BaseResult result = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>()
				{
				}.getType());
				if ("000000".equals(result.getMsgCode()))
				{
					ToastUtil.makeText(mContext, "设置成功");
					if (updateType == 0)
					{
						// Keeps the "locationFlag" preference equal to what the server now holds,
						// matching what initData writes.
						cb_address.setChecked("1".equals(location));
						SharePreferenceUtils.getInstance().put(mContext, "locationFlag", location);
					}
					else if (updateType == 1)
					{
						cb_privateComment.setChecked("1".equals(comment));
					}
					else
					{
						cb_privateLetter.setChecked("1".equals(chat));
					}
				}
				else
				{
					ToastUtil.makeText(mContext, result.getMsg());
				}
			}

			@Override
			public void onFailed()
			{
				dismiss();
				ToastUtil.makeText(mContext, "error:http-updateInfoUser");
			}
		});
	}

	/**
	 * Fetches server-built auth info for the given type. For "1", the Alipay AuthTask runs on a
	 * new thread and its result map returns to the main thread through mHandler. For "2", a WeChat
	 * SendAuth request is sent, and binding continues only in onEventMainThread on a
	 * TAG_WEIXIN_AUTH event. Other types do nothing.
	 */
	private void getAuthInfo(final String type)
	{
		UserRequest.getInstance().getAuthInfo(mContext, type, new RequestResult<AuthInfoData>(SettingActivity.this)
		{
			@Override
			public void onCallback(String jsonData)
			{
				AuthInfoData result = GsonUtil.toType(jsonData, AuthInfoData.class);
				final String authInfo = result.getAuthInfo();
				switch (type)
				{
					case "1":
						final Runnable authRunnable = () ->
						{
							// 构造AuthTask 对象
							AuthTask authTask = new AuthTask(SettingActivity.this);
							// 调用授权接口，获取授权结果
							Map<String, String> result1 = authTask.authV2(authInfo, true);

							Message msg = new Message();
							msg.what = SDK_AUTH_FLAG;
							msg.obj = result1;
							mHandler.sendMessage(msg);
						};
						Thread authThread = new Thread(authRunnable);
						authThread.start();
						break;
					case "2":
						// The server-provided value is stored in the shared static field and used
						// as the id registered with the WeChat API before the request is sent.
						Constants.WEIXIN_APPKEY = authInfo;
						IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
						api.registerApp(Constants.WEIXIN_APPKEY);

						SendAuth.Req req = new SendAuth.Req();
						req.scope = "snsapi_userinfo";
						req.state = "wechat_sdk_demo_test";
						api.sendReq(req);
						break;
				}
			}
		});
	}

	/**
	 * On success, shows a status message, replaces `account` with the returned one and relabels
	 * both rows. If parsing yields null, the previous account and labels stay.
	 */
	private void bindAccount(String authCode, String accountType)
	{
		UserRequest.getInstance().bindAccount(mContext, authCode, accountType, new RequestResult<AccountData>(SettingActivity.this)
		{
			@Override
			public void onCallback(String jsonData)
			{
				showSuccessWithStatus("绑定成功");
				AccountData data = GsonUtil.toType(jsonData, AccountData.class);
				if (data != null)
				{
					account = data.getAccount();
					refreshData();
				}
			}
		});
	}

	/**
	 * Same flow as bindAccount. Here the type comes from the confirm dialog event, so only a
	 * confirmed dialog reaches this call.
	 */
	private void unbindAccount(String type)
	{
		UserRequest.getInstance().unbindAccount(mContext, type, new RequestResult<AccountData>(SettingActivity.this)
		{
			@Override
			public void onCallback(String jsonData)
			{
				showSuccessWithStatus("解绑成功");
				AccountData data = GsonUtil.toType(jsonData, AccountData.class);
				if (data != null)
				{
					account = data.getAccount();
					refreshData();
				}
			}
		});
	}

	/**
	 * Built as a field initializer while the activity is created on the main thread. handleMessage
	 * therefore runs there, which lets it call ToastUtil and bindAccount with Alipay results
	 * posted from the auth thread.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case SDK_AUTH_FLAG:
					@SuppressWarnings("unchecked") AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
					CMLog.e("authResult", authResult.toString());
					// resultStatus 为“9000”且result_code 为“200”则代表授权成功
					if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200"))
					{
						bindAccount(authResult.getAuthCode(), "1");
					}
					else
					{
						// 授权失败
						ToastUtil.makeText(mContext, "授权失败,请尝试其他方式登录");
					}
					break;
			}
		}
	};

	/**
	 * Returns null when there is no context or the package lookup fails.
	 */
	private PackageInfo getPackageInfo()
	{
		if (mContext != null)
		{
			try
			{
				return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		//设置返回
		if (requestCode == IntentCode.LOCATION_CODE)
		{
			// Coming back from the system location settings reruns the whole check, using the
			// checkLocalType value from before the dialog.
			testingLocationJurisdiction();
		}
	}

	private void testingLocationJurisdiction()
	{
		/**
		 * 判断定位开关是否开启
		 */
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// GPS定位开关
		boolean gps = locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : true;
		// If the LocationManager is unavailable, GPS counts as on and the flow goes straight to
		// the permission request.
		if (gps)
		{
			//测试定位权限
			MPermissionUtils.requestPermissionsResult(SettingActivity.this, 2,
				new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
				new MPermissionUtils.OnPermissionListener()
				{
					@Override
					public void onPermissionGranted()
					{
						// A grant with type 1 does not tick the box here; updateUserInfoUser ticks
						// it only after the server accepts "1". Values other than 0 and 1 do
						// nothing on grant.
						if (checkLocalType == 0)
						{
							cb_address.setChecked(true);
						}
						else if (checkLocalType == 1)
						{
							updateUserInfoUser(0, "1", "", "");
						}
					}

					@Override
					public void onPermissionDenied()
					{
						// A denial always unticks the box and never contacts the server, whatever
						// checkLocalType holds.
						cb_address.setChecked(false);
						ToastUtil.makeText(mContext, "请开启定位权限，否则相关功能将无法使用。");
					}
				});
		}
		else
		{
			// 未开启定位提示
			cb_address.setChecked(false);
			// GPS is off: the box stays unticked. The dialog's confirm action opens the system
			// location settings with LOCATION_CODE, so onActivityResult repeats the check when the
			// user returns.
			tipsDialog.show();
			tipsDialog.setTitleName("警告");
			tipsDialog.setContentText("系统检测到未开启位置信息开关,请开启。如不开启会影响到应用服务使用，请悉知！");
			tipsDialog.setLeftButtonText("考虑一下");
			tipsDialog.setRightButtonText("去开启");
			tipsDialog.setListen(() ->
			{
				startActivityForResult(
					new Intent().setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
					IntentCode.LOCATION_CODE
				); // 设置完成后返回到原来的界面
			});
		}
	}
}
