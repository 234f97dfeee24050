/*
 * Static helpers that mask names, phone and ID numbers for display, format money and ticket codes,
 * and check input against digit patterns. Others turn status and type codes into display text,
 * style amounts in a TextView, and build a confirm dialog and an empty-comment view. The ID-card
 * masker, ticket-code formatter and local-account check run the matching validator first and pass
 * invalid input back unchanged. The only shared state is the last click time used by the
 * double-click guard.
 */
package com.weltano.sdk.wxview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.dialog.ConfirmDialog;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.common.Constants;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.RegexUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class CommonUtils {
	/**
	 * Shared by every caller of isFastDoubleClick, so clicks on different views count against each
	 * other.
	 */
	private static long lastClickTime;

	/**
	 * Returns true when less than 350 ms have passed since the previous call, and every call
	 * records its own time whether it returns true or false. The first call compares against 0 and
	 * so returns false; a zero or negative gap, as after the clock moves back, also returns false.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();

		long offSet = time - lastClickTime;
		lastClickTime = time;

		return offSet > 0 && offSet < 350;
	}

	/**
	 * 获得不全部显示的姓名
	 * 
	 * @param name
	 * @return
	 */
	public static String getNameOmmited(String name) {
		// Null or empty input returns an empty string.
		String result = "";
		if (!TextUtils.isEmpty(name)) {
			StringBuilder sb = new StringBuilder();
			// One or two characters keep only the last one behind a star, so "AB" gives "*B".
			// Three characters keep both ends, so "ABC" gives "A*C". Longer names star all but the
			// last two, so "ABCDE" gives "***DE".
			if (name.length() <= 2) {
				sb.append("*");
				sb.append(name.substring(name.length() - 1, name.length()));
			} else if (name.length() == 3) {
				sb.append(name.substring(0, 1));
				sb.append("*");
				sb.append(name.substring(name.length() - 1, name.length()));
			} else {
				for (int index = 0; index < name.length(); index++) {
					if (index < name.length() - 2) {
						sb.append("*");
					} else {
						sb.append(name.substring(index, index + 1));
					}
				}
			}

			result = sb.toString().trim();
		}

		return result;
	}

	/**
	 * 获取不全部显示的手机号
	 * 
	 * @param phone
	 * @return
	 */
	public static String getPhoneOmmited(String phone) {
		String result = "";
		if (!TextUtils.isEmpty(phone)) {
			StringBuilder sb = new StringBuilder();
			for (int index = 0; index < phone.length(); index++) {
				// Keeps the characters before the last eight and the last four, and stars the four
				// in between, so 13812345678 becomes 138****5678. With four or fewer characters
				// nothing is starred.
				if (index < phone.length() - 8 || index >= phone.length() - 4) {
					sb.append(phone.substring(index, index + 1));
				} else {
					sb.append("*");
				}
			}

			result = sb.toString().trim();
		}

		return result;
	}

	/**
	 * 获得不全部显示的身份证号码
	 * 
	 * @param idCard
	 * @return
	 */
	public static String getIdCardOmmited(String idCard) {
		// Input that fails the ID-card check, including null and empty, is returned as is.
		String result = idCard;
		if (isIdCardNumValid(idCard)) {
			StringBuilder sb = new StringBuilder();
			for (int index = 0; index < idCard.length(); index++) {
				// Keeps the first six and the last four characters; for an 18-character number,
				// positions 6 to 13 become eight stars.
				if (index < 6 || index > idCard.length() - 5) {
					sb.append(idCard.substring(index, index + 1));
				} else {
					sb.append("*");
				}
			}

			result = sb.toString().trim();
		}

		return result;
	}

	/**
	 * 获得保留两位小数的金额字符串
	 * 
	 * @param money
	 * @return
	 */
	public static String getMoneyOmmited(float money) {
		DecimalFormat df = new DecimalFormat("#0.00");
		// Rounds to two decimals with ties going away from zero. It always prints at least one
		// integer digit and two decimals, so 0 gives "0.00".
		df.setRoundingMode(RoundingMode.HALF_UP);
		return df.format(money);
	}

	/**
	 * 获得取整的金额字符串
	 * 
	 * @param money
	 * @return
	 */
	public static String getMoneyInt(BigDecimal money) {
		DecimalFormat df = new DecimalFormat("#0");
		// With no decimal places and HALF_UP, a BigDecimal of 2.5 gives "3" and -2.5 gives "-3".
		df.setRoundingMode(RoundingMode.HALF_UP);
		return df.format(money);
	}

	/**
	 * 根据订单状态标识生成订单状态字符串
	 * 
	 * @param stateFlag
	 * @return
	 */
	public static String getOrderStateStr(Context context, int stateFlag) {
		// Flags other than the four order states give an empty string.
		String result = "";
		switch (stateFlag) {
		case Constants.OrderState.OBLIGATION:
			result = StringUtils.getStringById(context,R.string.txws_orders_obligation);
			break;
		case Constants.OrderState.PROCESS:
			result = StringUtils.getStringById(context,R.string.txws_orders_process);
			break;
		case Constants.OrderState.FINISH:
			result = StringUtils.getStringById(context,R.string.txws_orders_finished);
			break;
		case Constants.OrderState.CANCEL:
			result = StringUtils.getStringById(context,R.string.txws_orders_cancel);
			break;
		}

		return result;
	}

	/**
	 * 调用客服电话
	 * 
	 * @param context
	 */
	public static void callCustomerService(Context context) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
		// no call permission is needed.
		Uri uri = Uri.parse(StringUtils.getStringById(context,R.string.txws_travel_customer_service_number));
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		context.startActivity(intent);
	}

	/**
	 * 判断集合是否为空
	 * 
	 * @param list
	 * @return
	 */
	public static boolean isListEmpty(List list) {
		// Null and empty lists both count as empty.
		boolean result = true;
		if (list != null && list.size() > 0) {
			result = false;
		}

		return result;
	}

	/**
	 * 判断是否是同一天
	 * 
	 * @param day1
	 * @param day2
	 * @return
	 */
	public static boolean isSameDay(Date day1, Date day2) {
		// Compares the two dates as formatted calendar-day strings, so different times on the same
		// day match. Both strings are also written to the error log on every call.
		String ds1 = DateFormatUtils.format(day1, DateFormatUtils.FORMAT_YMD_1);
		String ds2 = DateFormatUtils.format(day2, DateFormatUtils.FORMAT_YMD_1);
		Log.e("tag", "前一天：" + ds1 + "; 后一天：" + ds2);
		boolean result = false;
		if (ds1 != null && ds2 != null && ds1.trim().equals(ds2.trim())) {
			result = true;
		}
		return result;
	}

	/**
	 * 判断验证码格式是否正确
	 * 
	 * @param verificationCode
	 * @return
	 */
	public static boolean isVerificationCodeValid(String verificationCode) {
		boolean result = false;
		if (!TextUtils.isEmpty(verificationCode)) {
			if (RegexUtils.match(verificationCode, "\\d{6}")) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 判断卡号格式是否正确
	 * 
	 * @param cardNum
	 * @return
	 */
	public static boolean isCardNumValid(String cardNum) {
		boolean result = false;
		if (!TextUtils.isEmpty(cardNum)) {
			if (RegexUtils.match(cardNum, "[0-9]{16}")) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 验证身份证号码是否合法
	 * 
	 * @param idCard
	 * @return
	 */
	public static boolean isIdCardNumValid(String idCard) {
		boolean result = false;
		// The actual rules live in IdCardValidator.isValidatedAllIdcard; the empty check keeps
		// null and empty strings away from it.
		IdCardValidator validator = new IdCardValidator();
		if (!TextUtils.isEmpty(idCard)) {
			if (validator.isValidatedAllIdcard(idCard)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 验证乘车码码是否合法
	 * 
	 * @param ticketCode
	 * @return
	 */
	public static boolean isTicketCodeValid(String ticketCode) {
		boolean result = false;
		if (!TextUtils.isEmpty(ticketCode)) {
			if (RegexUtils.match(ticketCode, "[0-9]{12}")) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 退出应用
	 */
	public static void exitApp(Activity context) {
		// Finishes the activity first, then ends the whole process by pid and by System.exit, so
		// every other activity and service in it stops too.
		context.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	/**
	 * 金额数字改变字体大小
	 *
	 * @param moneyStr
	 * @param txt
	 */
	public static void showMoney(String moneyStr, TextView txt) {
		if (TextUtils.isEmpty(moneyStr)) {
			return;
		}
		// Shrinks only the first character to 60 percent, such as the leading symbol in "¥12.50".
		// Empty or null input leaves the TextView untouched.
		SpannableString spannableString = new SpannableString(moneyStr);
		RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
		spannableString.setSpan(sizeSpan, 0, 1,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		txt.setText(spannableString);
	}

	/**
	 * 金额数字小数点切割
	 *
	 * @param moneyStr
	 * @param txt
	 */
	public static void showMoneyWithSmallDecimals(String moneyStr, TextView txt) {
		if (TextUtils.isEmpty(moneyStr)) {
			return;
		}
		SpannableString spannableString = new SpannableString(moneyStr);
		RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
		// A second span object is needed because setting the same span object again only moves it,
		// so one object cannot cover both ranges.
		RelativeSizeSpan decimalsSpan = new RelativeSizeSpan(0.6f);

		spannableString.setSpan(sizeSpan, 0, 1,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		// The range from the first dot to the end is also shrunk, so "¥12.50" shows ¥ and .50
		// small and 12 at full size. Without a dot, only the first character shrinks.
		if (moneyStr.indexOf(".") >= 0) {
			spannableString.setSpan(decimalsSpan, moneyStr.indexOf("."),
					moneyStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		txt.setText(spannableString);
	}

	/**
	 * 格式化乘车码，每4位加一个空格
	 *
	 * @param ticketCode
	 * @return
	 */
	public static String getFormatTicketCode(String ticketCode) {
		String result = ticketCode;
		// Only a valid 12-digit code is split into three groups of four, so 123456789012 becomes
		// "1234 5678 9012"; anything else is returned unchanged.
		if (isTicketCodeValid(ticketCode)) {
			StringBuilder sb = new StringBuilder();
			sb.append(ticketCode.substring(0, 4));
			sb.append(" ");
			sb.append(ticketCode.substring(4, 8));
			sb.append(" ");
			sb.append(ticketCode.substring(8, 12));
			result = sb.toString().trim();
		}

		return result;
	}

	/**
	 * 判断是否为本地账号
	 *
	 * @param idCard
	 * @return
	 */
	public static boolean isLocalAccount(String idCard) {
		boolean result = false;
		if (isIdCardNumValid(idCard)) {
			// A valid ID number counts as local only when it begins with the digits 3202.
			if (idCard.startsWith("3202")) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * 为空的评论view
	 * 
	 * @param context
	 * @return
	 */
	public static View getNullCommentView(Context context) {
		TextView textView = new TextView(context);
		// The height of 176 is in raw pixels, as plain LayoutParams take, while setTextSize(14)
		// below is in scaled pixels.
		textView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 176));
		textView.setBackgroundColor(Color.WHITE);
		textView.setTextColor(context.getResources().getColor(
				R.color.txws_travel_middle_grey));
		textView.setTextSize(14);
		textView.setGravity(Gravity.CENTER);
		textView.setText("暂时没有评论~~");
		return textView;
	}

	/**
	 * 订单付款是否超时
	 * 
	 * @param createDate
	 * @param timeoutIn
	 *            超时时间，单位:分钟
	 * @return
	 */
	public static boolean isOrderPayTimedout(Date createDate, int timeoutIn) {
		// A null creation date counts as timed out.
		boolean result = true;
		if (createDate != null) {
			Date now = new Date();
			long createTime = createDate.getTime();
			long nowTime = now.getTime();

			// Adds the timeout, converted to milliseconds, to the creation time. With a 15-minute
			// timeout, an order created at t stays payable until t + 900000 ms and counts as timed
			// out from exactly that moment.
			if (createTime + timeoutIn * 60 * 1000 > nowTime) {
				result = false;
			}
		}

		return result;
	}

	/**
	 * 订单是否评论
	 * 
	 * @param commentStatus
	 * @return
	 */
	public static boolean isOrderCommented(int commentStatus) {
		boolean result = true;
		// Only status 0 means not commented; any other value, including negatives, counts as
		// commented.
		if (commentStatus == 0) {
			result = false;
		}
		return result;
	}

	/**
	 * 显示确认信息
	 * 
	 * @param manager
	 * @param title
	 * @param content
	 * @param positiveTxt
	 * @param positiveCallback
	 * @param negativeTxt
	 * @param negativeCallback
	 */
	public static void showConfirmDialog(FragmentManager manager, String title,
			String content, String positiveTxt, final Callback positiveCallback,
			String negativeTxt, final Callback negativeCallback) {
		final ConfirmDialog confirmDialog = new ConfirmDialog();
		confirmDialog.setTitleText(title);
		confirmDialog.setContent(content, Gravity.CENTER);
		confirmDialog.setNegativeText(negativeTxt);
		confirmDialog.setPositiveText(positiveTxt);
		// Each wrapper runs the caller's callback, if one was given, with a null argument and then
		// dismisses the dialog, so callers never dismiss it themselves.
		confirmDialog.setNegativeCalback(new Callback() {
			@Override
			public void callback(Object obj) {
				if (negativeCallback != null) {
					negativeCallback.callback(null);
				}
				confirmDialog.dismiss();
			}
		});
		confirmDialog.setPositiveCallback(new Callback() {
			@Override
			public void callback(Object obj) {
				if (positiveCallback != null) {
					positiveCallback.callback(null);
				}
				confirmDialog.dismiss();
			}
		});
		confirmDialog.show(manager, "");
	}

	/**
	 * 获取电子凭证状态中文文本
	 * 
	 * @return
	 */
	public static String getCardStatus(int status) {
		String result = "";
		// Codes other than those listed give an empty string.
		switch (status) {
		case 99:
			result = "已注销";
			break;
		case 98:
			result = "异常";
			break;
		case 5:
			result = "已过期";
			break;
		case 4:
			result = "已挂失";
			break;
		case 3:
			result = "正常";
			break;
		case 2:
			result = "已开卡";
			break;
		case 1:
			result = "待领取";
			break;
		case 0:
			result = "待开卡";
			break;
		}
		return result;
	}

	/**
	 * 获取电子凭证类型
	 * 
	 * @param cardType
	 * @return
	 */
	public static String getCardType(int cardType) {
		String result = "";
		switch (cardType) {
		case 0:
			result = "儿童卡";
			break;
		case 1:
			result = "成人卡";
			break;
		case 2:
			result = "老人卡";
			break;
		default:
			// Any type other than 0, 1 or 2 falls back to the 其他 label instead of empty text.
			result = "其他";
			break;
		}
		return result;
	}

	/**
	 * 根据第三方类型获取类型code
	 * 
	 * @param tagNotificationType
	 * @return
	 */
	public static String getCategoryCodeBy3rdId(int tagNotificationType) {
		// Unknown types return null, so callers must check before using the code.
		String result = null;
		switch (tagNotificationType) {
		case Constants.NotificationType3rd.SYSTEM:
			result = "MSG_SYSTEM";
			break;
		case Constants.NotificationType3rd.ORDER:
			result = "MSG_ORDER";
			break;
		case Constants.NotificationType3rd.ACTIVITY:
			result = "MSG_ACTIVITY";
			break;
		case Constants.NotificationType3rd.ENTER:
			result = "MSG_ENTER";
			break;
		}
		return result;
	}

	/**
	 * 根据第三方类型获取类型名称
	 * 
	 * @param tagNotificationType
	 * @return
	 */
	public static String getCategoryNameBy3rdId(int tagNotificationType) {
		String result = null;
		// Unlike getCategoryCodeBy3rdId there is no ENTER case, so ENTER and unknown types both
		// give null.
		switch (tagNotificationType) {
		case Constants.NotificationType3rd.SYSTEM:
			result = "系统公告";
			break;
		case Constants.NotificationType3rd.ORDER:
			result = "订单信息";
			break;
		case Constants.NotificationType3rd.ACTIVITY:
			result = "精选活动";
			break;
		}
		return result;
	}

	/**
	 * 判断第三方类型是否有效
	 * 
	 * @param tagNotificationType
	 * @return
	 */
	public static boolean is3rdNotificationTypeValid(int tagNotificationType) {
		boolean result = true;
		// Exactly the four types mapped by getCategoryCodeBy3rdId are valid; their empty cases
		// just leave result true.
		switch (tagNotificationType) {
		case Constants.NotificationType3rd.SYSTEM:
			break;
		case Constants.NotificationType3rd.ORDER:
			break;
		case Constants.NotificationType3rd.ACTIVITY:
			break;
		case Constants.NotificationType3rd.ENTER:
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * 根据文章分类标识生成信息类型文本
	 * 
	 * @param infotypeFlag
	 * @return
	 */
	public static String getInfoTypeByFlag(int infotypeFlag) {
		String infoType = "";
		// Unknown flags give an empty string.
		switch (infotypeFlag) {
		case Constants.InfoType.Travel:
			infoType = "游记";
			break;
		case Constants.InfoType.Advert:
			infoType = "广告";
			break;
		case Constants.InfoType.News:
			infoType = "新闻";
			break;
		case Constants.InfoType.Activity:
			infoType = "活动";
			break;
		}
		return infoType;
	}
}
