/*
 * Watches the SMS content provider. On each change it scans sent messages for one whose address
 * and body match the phone filter and keyword. The first match is posted to the CallbackHandler as
 * MSG_SMS_SENT, with the address as obj. Matching is by substring: for a single number the address
 * must contain the filter, and for a comma list the filter must contain the address.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;

import com.sylarix.androidframe.common.handler.CallbackHandler;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.HashMap;

public class SmsSentObserver extends ContentObserver {

	/**
	 * Message code that InvitationMessageHandler checks for.
	 */
	public static final int MSG_SMS_SENT = 1;
	private String TAG = "SMSContentObserver";
	private Context context;
	private CallbackHandler handler;

	private String phoneFilter = null;// 电话号码过滤
	private String keyword = null;// 关键字过滤
	private boolean exactMatch = true;// 是否进行精准匹配 true的话只匹配一个号码，为false的话匹配多个
	/**
	 * Makes overlapping onChange calls run one at a time, each with its own cursor.
	 */
	Object lock = new Object();
	private HashMap<String, Boolean> recipientCache;

	/**
	 * 短信监视器初始化
	 *
	 * @param context
	 * @param handler
	 * @param phones     每个手机号码使用逗号分开
	 * @param keyword    发送监听信息关键字
	 */
	public SmsSentObserver(@android.support.annotation.NonNull Context context,
			@android.support.annotation.NonNull CallbackHandler handler,
			@android.support.annotation.NonNull String phones,
			@android.support.annotation.NonNull String keyword) {
		// Change notifications are delivered on the handler's underlying Handler.
		super(handler.getHandler());
		this.context = context;
		this.handler = handler;
		if (!StringUtils.isEmpty(phones)) {
			// Spaces are removed, so "123, 456" becomes "123,456" for the list check.
			phoneFilter = phones.replaceAll(" ", "");
		}
		// A comma means several numbers, e.g. "123,456", and turns exact matching off; a single
		// number keeps it on.
		if (!StringUtils.isEmpty(phones) && phones.contains(",")) {
			exactMatch = false;
		} else {
			exactMatch = true;
		}
		this.keyword = keyword;
	}

	@Override
	public void onChange(boolean selfChange) {
		synchronized (lock) {
			Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/sent"), null, null, null,
					null);
			// A null cursor from the resolver ends this change check with nothing posted.
			if (cursor == null) {
				return;
			}
			while (cursor.moveToNext()) {
				String smsTo = cursor.getString(cursor.getColumnIndex("address"));
				String smsBody = cursor.getString(cursor.getColumnIndex("body"));
				// Rows lacking an address or body are skipped.
				if (smsTo == null || smsBody == null) {
					continue;
				}
				if (exactMatch) {
					// Single number: the address must contain the filter, e.g. address "00123"
					// matches filter "123".
					if (!smsTo.contains(phoneFilter) || !smsBody.contains(keyword)) {
						continue;
					}
				} else {
					// Number list: the whole filter must contain the address, e.g. "456" matches
					// "123,456".
					if (!phoneFilter.contains(smsTo) || !smsBody.contains(keyword)) {
						continue;
					}
				}
				// Takes the message from the CallbackHandler so sendToTarget delivers it back
				// through that handler.
				Message sendMsg = handler.obtainMessage();
				sendMsg.obj = smsTo;
				sendMsg.what = MSG_SMS_SENT;
				sendMsg.sendToTarget();
				// Stops at the first match, so at most one message is posted per notification; the
				// cursor is still closed below.
				break;
			}
			cursor.close();
		}
	}
}
