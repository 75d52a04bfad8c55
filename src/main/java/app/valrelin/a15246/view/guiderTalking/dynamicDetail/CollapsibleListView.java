/*
 * Shows a comment's replies as a list: only the first two while collapsed, and all of them once
 * the toggle below the list is tapped. loadReplies must run first, because it sets the replies,
 * context and adapter that toggleReplies and the click spans read. It fills visibleReplies and
 * binds a new adapter to it. Each toggle then refills that same list in place and calls
 * notifyDataSetChanged. Each row is "name : content" with two clickable spans: the name opens the
 * author's customer page, and the rest sends a broadcast carrying the comment and reply positions.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentReplyBean;
import app.valrelin.a15246.config.PageNavigator;

import com.sylarix.androidframe.Component.emojimaster.EmojiconTextView;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.customView.ExactlyListView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CollapsibleListView extends LinearLayout implements View.OnClickListener {

	private ExactlyListView listView;

	/**
	 * Stays null until loadReplies sets it, and the toggle drawables and both span click handlers
	 * depend on it.
	 */
	private Context context;

	/**
	 * While collapsed, the list shows this many replies. loadReplies tests replyCount against it,
	 * but toggleReplies tests replies.size().
	 */
	private static final int PREVIEW_COUNT = 2;

	/**
	 * The caller's total. It may differ from replies.size() and is used only for the threshold in
	 * loadReplies and the expand label.
	 */
	private int replyCount;

	private ReplyListAdapter adapter;

	private String collapseText = "收起";
	/**
	 * loadReplies overwrites this with a label that includes the count, and collapsing restores
	 * that longer label.
	 */
	private String expandText = "显示全部";

	private List<CommentReplyBean> replies;

	/**
	 * This is the only list the adapter reads, and it always holds a prefix of replies: the first
	 * two or all of them. So a row position is also that reply's index in replies.
	 */
	private CopyOnWriteArrayList<CommentReplyBean> visibleReplies = new CopyOnWriteArrayList<CommentReplyBean>();

	private TextView toggleView;

	private static final int STATE_NO_TOGGLE = 0;

	private static final int STATE_COLLAPSED = 1;

	private static final int STATE_EXPANDED = 2;

	/**
	 * Held per instance: the last loadReplies or toggle on this list sets the state that the next
	 * toggle reads.
	 */
	private int toggleState = -1;

	public CollapsibleListView(Context context) {
		this(context, null);
	}

	public CollapsibleListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// With this as the root, inflate attaches the layout and returns this, so the padding and
		// lookups below act on this view.
		View view = inflate(context, R.layout.collapsible_listview, this);

		view.setPadding(0, -1, 0, 0);

		listView = (ExactlyListView) view.findViewById(R.id.collapsible_list_view);

		toggleView = (TextView) view.findViewById(R.id.desc_op_tv);
		toggleView.setOnClickListener(this);
	}

	/**
	 * Example: replyCount 5 shows replies 0 and 1 and the toggle reads "显示全部5条回复" in the collapsed
	 * state, while replyCount 2 shows every reply with no toggle. When replyCount is 3 or more,
	 * replies needs at least two entries, or subList throws IndexOutOfBoundsException.
	 */
	public void loadReplies(int replyCount, List<CommentReplyBean> replies, Context context, int parentPosition) {
		this.replies = replies;
		this.context = context;
		this.replyCount = replyCount;

		// Clearing first makes a repeat call replace the earlier replies instead of appending to
		// them.
		visibleReplies.clear();

		if (replyCount < PREVIEW_COUNT + 1) {
			toggleView.setVisibility(View.GONE);

			visibleReplies.addAll(this.replies);

			toggleState = STATE_NO_TOGGLE;
		} else {
			visibleReplies.addAll(this.replies.subList(0, PREVIEW_COUNT));

			toggleState = STATE_COLLAPSED;
			toggleView.setVisibility(View.VISIBLE);
			expandText = "显示全部" + this.replyCount + "条回复";
			toggleView.setText(expandText);
		}

		// A fresh adapter is made on every load, and parentPosition passes through it into each
		// ReplyActionSpan.
		adapter = new ReplyListAdapter(context, visibleReplies, parentPosition);
		listView.setAdapter(adapter);
	}

	private void toggleReplies() {
		visibleReplies.clear();

		if (replies.size() <= PREVIEW_COUNT) {
			toggleState = STATE_NO_TOGGLE;
			toggleView.setVisibility(View.GONE);
		} else {
			toggleView.setVisibility(View.VISIBLE);
			// From expanded, it goes back to the first two with the down arrow and expand label.
			// From any other state, it shows all replies with the up arrow and collapse label.
			if (toggleState == STATE_EXPANDED) {
				toggleView.setText(expandText);

				Drawable drawable = context.getResources().getDrawable(R.drawable.ic_drop_down_yel);
				toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
				toggleView.setCompoundDrawablePadding(8);

				toggleState = STATE_COLLAPSED;

				visibleReplies.addAll(replies.subList(0, PREVIEW_COUNT));
			} else {
				toggleView.setText(collapseText);

				Drawable drawable = context.getResources().getDrawable(R.drawable.ic_drop_up_yel);
				toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
				toggleView.setCompoundDrawablePadding(8);

				toggleState = STATE_EXPANDED;

				visibleReplies.addAll(replies);
			}

			// The adapter holds the same visibleReplies reference, so a notify is enough for the
			// list to redraw the new contents.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		toggleReplies();
	}

	class ReplyListAdapter extends BaseAdapter {

		private Context context;

		private List<CommentReplyBean> replies;

		private int parentPosition;

		public ReplyListAdapter(Context context, List<CommentReplyBean> replies, int parentPosition) {
			this.context = context;
			this.replies = replies;
			this.parentPosition = parentPosition;
		}

		@Override
		public int getCount() {
			return replies.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply, null);
			}

			EmojiconTextView contentTxt = (EmojiconTextView) ViewHolder.get(convertView, R.id.item_reply_content_tv);
			contentTxt.setUseSystemDefault(false);
			// ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
			contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

			CommentReplyBean model = replies.get(position);
			if (model != null) {
				// Example: name "Amy" and content "ok" give "Amy : ok" (8 chars). The name span
				// covers 0–3 and the action span covers 3–8, which is " : ok". The trimmed length
				// is used, so trailing spaces in the name fall into the action span.
				String replyText = model.getFromName() + " : " + model.getReplyContent();
				SpannableString replyContentSpan = new SpannableString(replyText);

				replyContentSpan.setSpan(new UserNameSpan(model), 0, model.getFromName().trim().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				replyContentSpan.setSpan(new ReplyActionSpan(model, parentPosition, position),
						model.getFromName().trim().length(), replyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				contentTxt.setText(replyContentSpan);
			}

			return convertView;
		}

	}

	/**
	 * Draws the author name in #666666 without an underline. It uses the outer view's context from
	 * loadReplies to open the author's page.
	 */
	class UserNameSpan extends ClickableSpan implements View.OnClickListener {

		private CommentReplyBean reply;

		public UserNameSpan(CommentReplyBean model) {
			this.reply = model;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);

			ds.setColor(Color.parseColor("#666666"));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			// Tapping your own name does nothing, and any other author opens the customer info
			// page.
			if (reply.getFromId() != AppPrefs.cachedGuider.getGuiderId()) {
				PageNavigator.openCustomerInfo(context, reply.getFromId(), reply.getFromName());
			}
		}

	}

	/**
	 * Draws the separator and reply text in #999999. A tap broadcasts the reply along with where
	 * it sits.
	 */
	class ReplyActionSpan extends ClickableSpan implements View.OnClickListener {

		private CommentReplyBean reply;

		private int parentPosition;

		private int replyPosition;

		public ReplyActionSpan(CommentReplyBean model, int parentPosition, int position) {
			this.reply = model;
			this.parentPosition = parentPosition;
			this.replyPosition = position;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);

			ds.setColor(Color.parseColor("#999999"));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			Intent intent = new Intent();
			// Checked in this order: if the current guider wrote the reply, the delete action
			// wins, even if they are also the recipient.
			if (AppPrefs.cachedGuider.getGuiderId() == reply.getFromId()) {
				intent.setAction("DETELE_DYNAMIC_REPLY");
			} else if (AppPrefs.cachedGuider.getGuiderId() == reply.getToId()) {
				intent.setAction("REPLY_DYNAMIC");
			}
			intent.putExtra("parentPosition", parentPosition);
			intent.putExtra("replyPosition", replyPosition);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("model", reply);
			// replyPosition is a row index in visibleReplies, which matches the index in the full
			// replies list.
			context.sendBroadcast(intent);
		}

	}
}
