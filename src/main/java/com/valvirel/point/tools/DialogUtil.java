/*
 * Builds and shows the app's modal dialogs: a bottom sheet offering camera, album or cancel for
 * images and for videos, a two-button confirm dialog, a grid of one-character plate prefixes, and
 * two phone-number dialogs. The picker, confirm and grid dialogs report the user's choice by
 * posting a NoticeEvent with a fixed tag string on the default EventBus, so a subscriber
 * registered elsewhere must act on it. The phone-number dialogs instead hand their result to a
 * DialogContentCallBack. Each call creates a fresh Dialog, and the only shared state is the
 * firstCarNumber array, whose order is tied to grid positions.
 */
package com.valvirel.point.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对话框
 *
 */
public class DialogUtil {
	
	/**
	 * The grid in showCarNumberDialog is filled from this array in index order, and the clicked
	 * position indexes straight back into it. Reordering or resizing the array therefore changes
	 * the shown labels and the posted values together.
	 */
	public static String[] firstCarNumber = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
	
	/**
	 * 显示选择图片对话框
	 * 
	 * @param context
	 */
	public static void showPhotoDiaLog(Context context){
		// A null context returns silently, so the caller gets neither a dialog nor an event.
		if(context == null){
			return;
		}
		final Dialog dialog = new Dialog(context, R.style.image_select_dialog);
		dialog.setContentView(R.layout.image_select_dialog);
		// Width fills the screen, height wraps the layout and gravity pins the window to the
		// bottom, giving a full-width sheet. These attributes are edited in place before show().
		dialog.getWindow().getAttributes().width = LayoutParams.FILL_PARENT;
		dialog.getWindow().getAttributes().height = LayoutParams.WRAP_CONTENT;
		dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
		dialog.getWindow().setWindowAnimations(R.style.dialog_style);

		Button takePhoto = (Button) dialog.findViewById(R.id.camera);
		Button choicePhoto = (Button) dialog.findViewById(R.id.gallery);
		Button cancelBtn = (Button) dialog.findViewById(R.id.cancel);

		// Attaching the listeners after show() still works, because clicks are only delivered
		// later on the main thread.
		dialog.show();

		// The gallery button posts the album tag and the camera button posts the camera tag, and
		// each then closes the dialog. Subscribers must match these exact strings.
		choicePhoto.setOnClickListener(v -> {
			EventBus.getDefault().post(new NoticeEvent("TAG_CHOICE_IMAGES_ALBUM"));
			dialog.dismiss();
		});

		takePhoto.setOnClickListener(v -> {
			EventBus.getDefault().post(new NoticeEvent("TAG_CHOICE_IMAGES_CAMERA"));
			dialog.dismiss();
		});
		
		// Cancel only dismisses the dialog and posts no event.
		cancelBtn.setOnClickListener(v -> dialog.dismiss());
	}

	/**
	 * 显示视频对话框
	 *
	 * @param context
	 */
	public static void showVideoDiaLog(Context context){
		// Uses the same bottom-sheet setup as the photo dialog but with the video layout and
		// without the null-context check. The posted tags say VIDEOS instead of IMAGES, so
		// subscribers can tell the two pickers apart.
		final Dialog dialog = new Dialog(context, R.style.image_select_dialog);
		dialog.setContentView(R.layout.video_select_dialog);
		dialog.getWindow().getAttributes().width = LayoutParams.FILL_PARENT;
		dialog.getWindow().getAttributes().height = LayoutParams.WRAP_CONTENT;
		dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
		dialog.getWindow().setWindowAnimations(R.style.dialog_style);

		Button takePhoto = (Button) dialog.findViewById(R.id.camera);
		Button choicePhoto = (Button) dialog.findViewById(R.id.gallery);
		Button cancelBtn = (Button) dialog.findViewById(R.id.cancel);

		dialog.show();

		choicePhoto.setOnClickListener(v -> {
			EventBus.getDefault().post(new NoticeEvent("TAG_CHOICE_VIDEOS_ALBUM"));
			dialog.dismiss();
		});

		takePhoto.setOnClickListener(v -> {
			EventBus.getDefault().post(new NoticeEvent("TAG_CHOICE_VIDEOS_CAMERA"));
			dialog.dismiss();
		});

		cancelBtn.setOnClickListener(v -> dialog.dismiss());
	}


	/**
	 * 
	 * @param context
	 * @param message
	 *            内容文本
	 */
	public static void showConfirmDialog(final Context context, String message) {
		// Delegates with the default labels and an empty data string. An empty string is neither
		// null nor the pay marker, so a confirm click posts TAG_DIALOG_CONFIRM carrying "".
		showConfirmDialog(context, message, "取消", "确认", "");
	}
	
	/**
	 * 
	 * @param context
	 * @param message
	 *            内容文本
	 */
	public static void showConfirmDialog(final Context context, String message, String data) {
		// Uses the same default labels but forwards data, which decides which confirm event is
		// posted.
		showConfirmDialog(context, message, "取消", "确认", data);
	}
	
	
	/**
	 * 消息确认对话框
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            内容文本
	 * @param btnCancel
	 *            取消按钮显示文字
	 * @param btnConfirm
	 *            确定按钮显示文字
	 */
	public static void showConfirmDialog(final Context context, String message, String btnCancel, String btnConfirm, final String data) {
		LayoutInflater inflater = LayoutInflater.from(context);
		
		View vv = inflater.inflate(R.layout.dialog_confirm, null);
		TextView tvContent = (TextView) vv.findViewById(R.id.tvContent_dialog_confirm);
		// A blank message or button label leaves the layout's own text in place rather than
		// clearing it.
		if(StringUtil.isNotBlank(message)){
			tvContent.setText(message);
		}
		Button btnConfirm_dialog = (Button) vv.findViewById(R.id.btnConfirm_dialog_confirm);
		Button btnCancel_dialog = (Button) vv.findViewById(R.id.btnCancel_dialog_confirm);
		if(StringUtil.isNotBlank(btnCancel)){
			btnCancel_dialog.setText(btnCancel);
		}

		if(StringUtil.isNotBlank(btnConfirm)){
			btnConfirm_dialog.setText(btnConfirm);
		}

		final Dialog dialog = new Dialog(context, R.style.main_dialog);
		dialog.setContentView(vv);
		// The dialog is dismissed first and the event is posted afterwards. If data is
		// "isFromePay", the click posts TAG_DIALOG_CONFIRM_PAY with null data. Any other value,
		// including null, posts TAG_DIALOG_CONFIRM with data unchanged; for example, "abc" posts
		// TAG_DIALOG_CONFIRM with "abc".
		btnConfirm_dialog.setOnClickListener(v -> {
			dialog.dismiss();
			if (data != null) {
				if (data.equals("isFromePay")) {
					EventBus.getDefault().post(new NoticeEvent("TAG_DIALOG_CONFIRM_PAY", null));
				}else{
					EventBus.getDefault().post(new NoticeEvent("TAG_DIALOG_CONFIRM", data));
				}
			}else{
				EventBus.getDefault().post(new NoticeEvent("TAG_DIALOG_CONFIRM", data));
			}
		});

		// Cancel dismisses without any event, so subscribers only hear about confirmations.
		btnCancel_dialog.setOnClickListener(v -> dialog.dismiss());
		dialog.show();
		// Because this is set after show(), touching outside no longer closes the dialog. The back
		// key is not affected by this setting.
		dialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 选择车牌省份简称对话框
	 * @param context
	 */
	public static void showCarNumberDialog(Context context) {
		// Creates a full-width dialog at the bottom of the screen, holding a grid with one cell
		// per firstCarNumber entry.
		final Dialog dialog = new Dialog(context, R.style.main_dialog);
		View view = LayoutInflater.from(context).inflate(R.layout.show_car_number_dialog, null);
		GridView gridView = view.findViewById(R.id.gridView);
		//绑定数据
		List<Map<String, Object>> data_list = getFirstCarNumberData(context);
		//生成动态数组，加入数据
		SimpleAdapter sim_adapter = new SimpleAdapter(context, data_list, R.layout.show_car_number_item,
				new String[]{"itemName"}, new int[]{R.id.tvName});

		gridView.setAdapter(sim_adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is the adapter index, which equals the array index because
				// getFirstCarNumberData adds entries in order. For example, tapping the third cell
				// posts firstCarNumber[2] with TAG_CHOOSE_FIRST_CAR_NUMBER.
				EventBus.getDefault().post(new NoticeEvent("TAG_CHOOSE_FIRST_CAR_NUMBER", firstCarNumber[position]));
				dialog.dismiss();
			}
		});

		//配置dialog框的宽高
		Window window = dialog.getWindow();
		// Clearing the decor view's padding lets MATCH_PARENT reach the screen edges instead of
		// being inset by the window background.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		// setAttributes applies the changed width and gravity to the window.
		window.setAttributes(lp);
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * Wraps each array entry in a one-key map under "itemName", the key the SimpleAdapter binds to
	 * tvName. The context argument is not used.
	 */
	private static List<Map<String,Object>> getFirstCarNumberData(Context context){
		List<Map<String,Object>> list = new ArrayList<Map<String, Object>>();

		for(int i = 0; i < firstCarNumber.length; i++){
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("itemName", firstCarNumber[i]);
			list.add(map);
		}
		return list;
	}


	/**
	 * 隐私弹窗
	 */
	public static void showPrivacyProtectionDialog(Context context, DialogContentCallBack dialogContentCallBack){
		// Shows either a known phone number or, when none is stored, an input field for one.
		// Confirm validates the number, saves it and passes it to the callback.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_protection, null);

		TextView tvMobile = view.findViewById(R.id.tvMobile);
		TextView tvRemark = view.findViewById(R.id.tvRemark);
		TextView tvSelfMobile = view.findViewById(R.id.tvSelfMobile);
		LinearLayout llSelfMobile = view.findViewById(R.id.llSelfMobile);
		EditText etSelfMobile = view.findViewById(R.id.etSelfMobile);
		TextView tvConfirm = view.findViewById(R.id.tvConfirm);
		TextView tvCancel = view.findViewById(R.id.tvCancel);

		// Prefers the saved real phone and falls back to Global.getPhone(). The manual-entry row
		// shows only when both are blank.
		String mobile = Global.getRealPhone();

		if(StringUtil.isBlank(mobile)){
			mobile = Global.getPhone();
		}
		// The two branches swap visibility so that exactly one source of the number is shown, and
		// tvConfirm later reads whichever one is visible.
		if(StringUtil.isBlank(mobile)){
			tvMobile.setVisibility(View.GONE);
			tvRemark.setVisibility(View.GONE);
			tvSelfMobile.setVisibility(View.VISIBLE);
			llSelfMobile.setVisibility(View.VISIBLE);
		}else{
			tvMobile.setVisibility(View.VISIBLE);
			tvRemark.setVisibility(View.VISIBLE);
			tvSelfMobile.setVisibility(View.GONE);
			llSelfMobile.setVisibility(View.GONE);
			tvMobile.setText(mobile);
		}

		final Dialog dialog = new Dialog(context, R.style.main_dialog);
		dialog.setContentView(view);

		// Tapping the remark opens the mobile-entry dialog, whose result replaces the displayed
		// number without any check. Validation happens only when this dialog's confirm is pressed.
		tvRemark.setOnClickListener(v -> {
			showPrivacyProtectionMobileDialog(context, mobileStr -> tvMobile.setText(mobileStr));
		});

		tvConfirm.setOnClickListener(v -> {
			String exMobile = "";
			if(tvMobile.getVisibility() == View.VISIBLE){
				exMobile = tvMobile.getText().toString();
			}else{
				exMobile = etSelfMobile.getText().toString();
			}
			// Only a number that passes GeneralUtils.isTel closes the dialog, is saved via
			// Global.saveRealPhone and reaches the callback. Otherwise a toast is shown and the
			// dialog stays open so the user can correct it.
			if(GeneralUtils.isTel(exMobile)){
				dialog.dismiss();
				Global.saveRealPhone(exMobile);
				dialogContentCallBack.confirm(exMobile);
			}else{
				ToastUtil.makeText(context, "手机号码格式不对");
			}
		});

		tvCancel.setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}

	/**
	 * 输入实际手机号码弹窗
	 */
	public static void showPrivacyProtectionMobileDialog(Context context, DialogContentCallBack dialogContentCallBack){
		// Confirm dismisses the dialog and passes the raw text, possibly empty, to the callback
		// without checking it. Cancel closes the dialog without calling the callback.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_protection_mobile, null);

		EditText etMobile = view.findViewById(R.id.etMobile);
		TextView tvConfirm = view.findViewById(R.id.tvConfirm);
		TextView tvCancel = view.findViewById(R.id.tvCancel);

		final Dialog dialog = new Dialog(context, R.style.main_dialog);
		dialog.setContentView(view);
		tvConfirm.setOnClickListener(v -> {
			dialog.dismiss();
			dialogContentCallBack.confirm(etMobile.getText().toString());
		});
		tvCancel.setOnClickListener(v -> dialog.dismiss());

		dialog.show();
	}

	/**
	 * A single-method callback used by both phone dialogs; confirm receives the entered or chosen
	 * number text.
	 */
	public interface DialogContentCallBack{
		void confirm(String content);
	}

}
