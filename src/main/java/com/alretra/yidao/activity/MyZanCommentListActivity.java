/*
 * Shows the logged-in user's own praise or comment history as a paged list, depending on the
 * MsgType passed in the "type" intent extra. initView reads that type and sets the title. initData
 * attaches the adapter and starts a refresh, which calls onStart and then getData(0). getData
 * sends PRAISE_NOTIFY to getPraiseList and REVIEW_NOTIFY to getCommontList. Each of those fetches
 * 15 items at a time and maps them to ZanCommentModel rows. The first page replaces the adapter's
 * data, and later pages are appended to it.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.adapter.MyZanCommentAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MsgType;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.CommentBean;
import com.alretra.yidao.http.bean.PraiseBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.ZanCommentModel;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

public class MyZanCommentListActivity extends BaseListActivity {

	private MyZanCommentAdapter adapter;
	/**
	 * Read once in initView. getData switches on it on every load, so any other value loads
	 * nothing.
	 */
	private MsgType type;

	@Override
	public void initView() {
		super.initView();
		type = (MsgType) getIntent().getSerializableExtra("type");
		switch (type) {
		case PRAISE_NOTIFY:
			binding.toolBarb.tvToolBarCenter.setText("我赞过的");
			break;
		case REVIEW_NOTIFY:
			binding.toolBarb.tvToolBarCenter.setText("我评论过的");
			break;
		default:
			break;
		}
	}

	@Override
	public void initListener() {
		binding.recyclerView.setPullRefreshEnable(true);
		binding.recyclerView.setPushRefreshEnable(true);
		binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
			@Override
			public void onLoadMore() {
				// The next page's offset is the number of rows already shown. For example, after
				// 15 rows the request uses offset 15 and limit 15. When the adapter reports
				// nothing more to load, only the loading indicator is stopped.
				if (adapter.canLoadMore()){
					getData(adapter.getItemCount());
				}else{
					binding.recyclerView.setPullLoadMoreCompleted();
				}
			}

			@Override
			public void onStart() {
				getData(0);
			}

			@Override
			public void onComplate() {

			}
		});
	}

	@Override
	public void initData() {
		adapter = new MyZanCommentAdapter(this);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.refresh();
	}

	private void getData(int offset) {
		switch (type) {
			case PRAISE_NOTIFY:
				getPraiseList(offset);
				break;
			case REVIEW_NOTIFY:
				getCommontList(offset);
				break;
			default:
				break;
		}
	}

	private void getPraiseList(final int offset) {
		long userId = SPHelper.getLoginUser().getUserId();
		HttpUtil.getUserService().getPraiseList(userId, offset, 15).enqueue(new CommonCallback<ListResponse<PraiseBean>>() {
			@Override
			public void onSuccess(ListResponse<PraiseBean> result) {
				// The total is stored before the rows are added so that canLoadMore can compare it
				// against the item count on the next scroll.
				adapter.setTotalSize(result.getTotal());
				// Offset 0 comes from a refresh, so the old rows are dropped and the list is
				// rebuilt from the server's first page.
				if (offset == 0) {
					adapter.getmData().clear();
				}
				List<ZanCommentModel> list = new ArrayList<>();
				for (PraiseBean item : result.getItems()) {
					ZanCommentModel model = new ZanCommentModel();
					model.setAvatar("hide");//隐藏头像
					model.setTime(TimeUtil.long2String(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
					model.setInfo(item.getTitle());
					model.setImg(item.getCover());
					model.setName(item.getTitle());
					// This fixed label is set last, so it is the name the row ends up with.
					model.setName("我赞了");
					// The relation type decides which player opens. "course" gives COURSE, and any
					// type starting with "show" or "review_show" gives TALENTSHOW. Anything else,
					// such as "artist", falls through to ARTIST.
					if (TargetType.course.name().equals(item.getRelationType())) {
						model.setType(AVPlayEnterType.COURSE);
					} else if (item.getRelationType().startsWith("show") ||
							item.getRelationType().startsWith("review_show")){
						model.setType(AVPlayEnterType.TALENTSHOW);
					}else {
						model.setType(AVPlayEnterType.ARTIST);
					}
					// Praise rows are keyed by the master id, while comment rows use the relation
					// id.
					model.setId(item.getMasterId());
					list.add(model);
				}
				adapter.getmData().addAll(list);
				adapter.notifyDataSetChanged();
				binding.recyclerView.setPullLoadMoreCompleted();
			}
		});
	}

	private void getCommontList(final int offset) {
		long userId = SPHelper.getLoginUser().getUserId();
		// Only comments in the "ENABLE" state are requested, in pages of 15.
		HttpUtil.getUserService().getCommentList("ENABLE", userId, offset, 15).enqueue(new CommonCallback<ListResponse<CommentBean>>() {
			@Override
			public void onSuccess(final ListResponse<CommentBean> result) {
				adapter.setTotalSize(result.getTotal());
				if (offset == 0) {
					adapter.getmData().clear();
				}
				List<ZanCommentModel> list = new ArrayList<>();
				for (CommentBean item : result.getItems()) {
					ZanCommentModel model = new ZanCommentModel();
					model.setAvatar("hide");//隐藏头像
					model.setTime(TimeUtil.long2String(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
					model.setInfo(item.getDescription());
					model.setImg(item.getWorkImg());
					model.setName(item.getProduction());
					model.setName("我评论了");
					if (TargetType.course.name().equals(item.getRelationType())) {
						model.setType(AVPlayEnterType.COURSE);
					} else if (item.getRelationType().startsWith("show")){
						model.setType(AVPlayEnterType.TALENTSHOW);
					}else {
						model.setType(AVPlayEnterType.ARTIST);
					}
					model.setId(item.getRelationId());
					//type评论用
					model.setComment(true);
					// The raw relation type and comment id are kept so the row can later point
					// back to the specific comment.
					model.setCommentType(item.getRelationType());
					model.setCommentId(item.getId());
					list.add(model);
				}
				adapter.getmData().addAll(list);
				adapter.notifyDataSetChanged();
				binding.recyclerView.setPullLoadMoreCompleted();
			}
		});
	}
}
