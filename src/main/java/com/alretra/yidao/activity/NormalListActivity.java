/*
 * Shows a paged list chosen by the NormalType intent extra; only Artist is handled. Each page of
 * 15 artists becomes ArtistModel rows, each holding a FanModel and up to three album photos. While
 * the artists are mapped, each one's follow state is cached in FollowInstance under "ARTIST" plus
 * its id. The activity stays registered with EventBus between initData and onDestroy. While
 * registered, an AttentionEvent flips the follow state of the matching row.
 */
package com.alretra.yidao.activity;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.ArtistAdapter;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseListActivity;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.NormalType;
import com.alretra.yidao.decoration.MyDecoration;
import com.alretra.yidao.event.AttentionEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ArtistAlbumRespsBean;
import com.alretra.yidao.http.bean.ArtistBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.instant.FollowInstance;
import com.alretra.yidao.model.ArtistModel;
import com.alretra.yidao.model.FanModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 普通的列表
 */

public class NormalListActivity extends BaseListActivity {

	private BaseBindingAdapter adapter;
	private NormalType type;

	@Override
	public void initListener() {
		super.initListener();
		binding.recyclerView.setPushRefreshEnable(true);
		binding.recyclerView.setPullRefreshEnable(true);
		binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
			@Override
			public void onLoadMore() {
				// Loading continues while the reported total is at least the current row count.
				// The new offset is the row count; otherwise only the loading indicator is
				// stopped.
				if (adapter.getTotalSize() >= adapter.getItemCount()) {
					getData(adapter.getItemCount());
				} else {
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

	/**
	 * Runs on the main thread because it changes adapter data and redraws the list.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void AttentionEvent(AttentionEvent event) {//更新艺术家是否关注
		List<ArtistModel> list = adapter.getmData();
		for (ArtistModel item : list) {
			FanModel fanModel = item.getFanModel();
			// Only the first row whose fan id matches is toggled. The list is redrawn even when
			// nothing matches.
			if (fanModel.getId() == event.getId()) {
				AttentionType attentionType = fanModel.getAttentionType();
				// A plain toggle: Attention_To becomes No_Attention, and any other state becomes
				// Attention_To.
				attentionType = attentionType == AttentionType.Attention_To ? AttentionType.No_Attention : AttentionType.Attention_To;
				fanModel.setAttentionType(attentionType);
				break;
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void initData() {
		//注册
		EventBus.getDefault().register(this);
		type = (NormalType) getIntent().getSerializableExtra("type");
		// Only the Artist case creates an adapter. The load-more and event handlers rely on that
		// adapter existing.
		switch (type) {
			case Artist:
				binding.toolBarb.tvToolBarCenter.setText("艺术家");
				adapter = new ArtistAdapter(this);
				binding.recyclerView.clearDecoration();
				binding.recyclerView.addDecoration(new MyDecoration(activity, 0).setmDivider(R.drawable.line_trans10));
				binding.recyclerView.setAdapter(adapter);
				break;
			default:
				break;
		}
		// Triggers onStart, which loads the first page with offset 0.
		binding.recyclerView.refresh();
	}

	private void getData(int offset) {
		switch (type) {
			case Artist:
				getArtistList(offset);
				break;
			default:
				break;
		}
	}

	private void getArtistList(final int offset) {
		HttpUtil.getArtistService().getArtistList(offset, 15).enqueue(new CommonCallback<ListResponse<ArtistBean>>() {
			@Override
			public void onSuccess(final ListResponse<ArtistBean> result) {
				List<ArtistModel> artistModels = new ArrayList<>();
				for (int i = 0; i < result.getItems().size(); i++) {
					ArtistBean artistBean = result.getItems().get(i);
					//当前用户关注情况-map
					putAttentionType(artistBean.getArtistId(), artistBean.isFollow());

					FanModel fanModel = new FanModel(artistBean.getArtistId(), artistBean.getAvatarLink(),
							artistBean.getName(), "粉丝  " + (artistBean.getFansNumber() + artistBean.getFansCardinalityNumber()), "ARTIST");
					fanModel.setShowLine(false);
					List<String> strs = new ArrayList<>();
					// More than three album entries are cut to the first three. Three or fewer are
					// all copied.
					if (artistBean.getArtistAlbumResps().size() > 3) {
						strs.add(artistBean.getArtistAlbumResps().get(0).getPhotoLink());
						strs.add(artistBean.getArtistAlbumResps().get(1).getPhotoLink());
						strs.add(artistBean.getArtistAlbumResps().get(2).getPhotoLink());
					} else {
						for (ArtistAlbumRespsBean item : artistBean.getArtistAlbumResps()) {
							strs.add(item.getPhotoLink());
						}
					}
					artistModels.add(new ArtistModel(fanModel, strs));
				}
				// The data is replaced on the first page and appended on later ones. The total is
				// recorded for the load-more check.
				adapter.setTotalSize(result.getTotal());
				if (offset == 0) {
					adapter.getmData().clear();
				}
				adapter.getmData().addAll(artistModels);
				adapter.notifyDataSetChanged();
				binding.recyclerView.setPullLoadMoreCompleted();
			}
		});
	}

	//粉丝关注情况
	private void putAttentionType(long artistId, boolean isAttention) {
		// The cache is only written for a logged-in user. For artist 42 the key is "ARTIST42".
		if (APPHelper.isLogin()) {
			FollowInstance.getInstance().getAttentionTypeMap().put("ARTIST" + artistId, isAttention ?
					AttentionType.Attention_To : AttentionType.No_Attention);
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
