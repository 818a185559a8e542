/*
 * Lists a given set of CourseDetailAVModel items for one course in a non-scrolling RecyclerView.
 * newInstance puts the course id into the arguments bundle under "value" and assigns the model
 * list, click listener and course id directly to fields. initView takes the binding, and initData
 * then builds the adapter, passing it the course id and the listener. initAVList relies on
 * mBinding, so it needs initView to have run first.
 */
package com.alretra.yidao.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.CourseDetailVideoAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.databinding.FragmentCouseContentsBinding;
import com.alretra.yidao.model.CourseDetailAVModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint(
        "ValidFragment")
public class CourseContentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starts as an empty list so the adapter still gets a non-null list when newInstance is not
     * used.
     */
    private List<CourseDetailAVModel> avModels = new ArrayList<>();
    private FragmentCouseContentsBinding mBinding;
    private CourseDetailVideoAdapter adapter;
    private CourseDetailVideoAdapter.ItemClickListener itemClickListener;
    private long courseId;

    public CourseContentFragment() {
        // Required empty public constructor
    }


    /**
     * Only courseId goes into the arguments bundle; the model list and listener exist only in the
     * fields set here.
     */
    public static CourseContentFragment newInstance(List<CourseDetailAVModel> avModels, CourseDetailVideoAdapter.ItemClickListener itemClickListener, long courseId) {

        CourseContentFragment fragment = new CourseContentFragment();
        Bundle b = new Bundle();
        b.putLong("value", courseId);
        fragment.setArguments(b);
        fragment.itemClickListener = itemClickListener;
        fragment.avModels = avModels;
        fragment.courseId = courseId;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_couse_contents;
    }

    @Override
    public void initView() {
        mBinding = (FragmentCouseContentsBinding) mViewDataBinding;
    }

    @Override
    public void initData() {
        initAVList();
    }

    private void initAVList() {
        adapter = new CourseDetailVideoAdapter(getContext(), avModels);
        adapter.setCourseId(courseId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.courseRecyclerView.setLayoutManager(layoutManager);
        mBinding.courseRecyclerView.setAdapter(adapter);
        // With focus and nested scrolling turned off, the RecyclerView does not grab focus or run
        // its own nested scroll, so an enclosing scroll container handles the scrolling.
        mBinding.courseRecyclerView.setFocusable(false);
        mBinding.courseRecyclerView.setNestedScrollingEnabled(false);

        // The listener is null when the fragment was built by the plain constructor rather than
        // newInstance.
        adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onClick(View view) {

    }
}
