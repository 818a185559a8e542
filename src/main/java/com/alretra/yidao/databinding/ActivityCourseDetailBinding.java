/*
 * Connects the course detail screen's layout to a CourseDetailModel. The constructor collects 29
 * views, setDetailModel stores a model and marks it dirty, and executeBindings later copies the
 * model's texts, images and praised/collected states into the views. One long, mDirtyFlags, is
 * shared by the setter, invalidateAll and executeBindings, and it is only read or written inside
 * synchronized blocks. Either dirty bit (0x1 for a new model, 0x2 for a full invalidation) makes
 * the next pass refresh every bound view together. The static inflate and bind methods create
 * instances from the activity_course_detail layout.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.CourseDetailModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCourseDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here and every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 12 to 28 of the bindings array; slots 0 to 11 are not listed and
        // are instead the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPay, 12);
        sViewsWithIds.put(R.id.tvBuy, 13);
        sViewsWithIds.put(R.id.llLine, 14);
        sViewsWithIds.put(R.id.select_member, 15);
        sViewsWithIds.put(R.id.memberCard, 16);
        sViewsWithIds.put(R.id.sendCoupon, 17);
        sViewsWithIds.put(R.id.integral, 18);
        sViewsWithIds.put(R.id.get_number, 19);
        sViewsWithIds.put(R.id.returnGain, 20);
        sViewsWithIds.put(R.id.return_number, 21);
        sViewsWithIds.put(R.id.tvArtistDetail, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.frameLayout, 24);
        sViewsWithIds.put(R.id.toolBarShare, 25);
        sViewsWithIds.put(R.id.toolBar, 26);
        sViewsWithIds.put(R.id.tvToolBarCenter, 27);
        sViewsWithIds.put(R.id.ivShare, 28);
    }
    /**
     * Public views: those from slots 12 to 28 come from the id map and are left to callers, while
     * ivCollection, tvComment, tvCoursePlayNum, tvCoursePlayNum1 and tvPrise are also written by
     * executeBindings.
     */
    public final FrameLayout frameLayout;
    public final TextView getNumber;
    public final LinearLayout integral;
    public final ImageView ivCollection;
    public final ImageView ivShare;
    public final LinearLayout llLine;
    public final LinearLayout llPay;
    /**
     * Model last passed to setDetailModel; when null, executeBindings leaves every string null and
     * both booleans false.
     */
    private CourseDetailModel mDetailModel;

    /**
     * Starts with every bit set, so a binding is pending from creation; the constructor's
     * invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Private views from slots 0 to 11, reachable only inside this class; all but the root are
     * written by executeBindings.
     */
    private final RelativeLayout mboundView0;

    private final TextView mboundView1;

    private final TextView mboundView10;

    private final TextView mboundView11;
    private final ImageView mboundView2;

    private final TextView mboundView4;

    private final CircleImageView mboundView9;
    public final LinearLayout memberCard;
    public final LinearLayout returnGain;
    public final TextView returnNumber;
    public final TextView selectMember;
    public final LinearLayout sendCoupon;
    public final TabLayout tabLayout;
    public final Toolbar toolBar;
    public final LinearLayout toolBarShare;
    public final TextView tvArtistDetail;
    public final TextView tvBuy;
    public final TextView tvComment;
    public final TextView tvCoursePlayNum;
    public final TextView tvCoursePlayNum1;
    public final TextView tvPrise;
    public final TextView tvToolBarCenter;

    /**
     * Passes 0 observable fields to the superclass, because the model is read again on each rebind
     * instead of being observed.
     */
    public ActivityCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 29-slot array (indices 0 to 28) from the view tree; each cast below must match
        // the view type at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[24];
        this.getNumber = (TextView) bindings[19];
        this.integral = (LinearLayout) bindings[18];
        this.ivCollection = (ImageView) bindings[8];
        // Clearing the tag on each bound view removes the marker mapBindings used to locate it;
        // views taken only by id keep their tags.
        this.ivCollection.setTag(null);
        this.ivShare = (ImageView) bindings[28];
        this.llLine = (LinearLayout) bindings[14];
        this.llPay = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (CircleImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.memberCard = (LinearLayout) bindings[16];
        this.returnGain = (LinearLayout) bindings[20];
        this.returnNumber = (TextView) bindings[21];
        this.selectMember = (TextView) bindings[15];
        this.sendCoupon = (LinearLayout) bindings[17];
        this.tabLayout = (TabLayout) bindings[23];
        this.toolBar = (Toolbar) bindings[26];
        this.toolBarShare = (LinearLayout) bindings[25];
        this.tvArtistDetail = (TextView) bindings[22];
        this.tvBuy = (TextView) bindings[13];
        this.tvComment = (TextView) bindings[6];
        this.tvComment.setTag(null);
        this.tvCoursePlayNum = (TextView) bindings[7];
        this.tvCoursePlayNum.setTag(null);
        this.tvCoursePlayNum1 = (TextView) bindings[3];
        this.tvCoursePlayNum1.setTag(null);
        this.tvPrise = (TextView) bindings[5];
        this.tvPrise.setTag(null);
        this.tvToolBarCenter = (TextView) bindings[27];
        // Tags the root with this binding so it can be looked up from the view, then schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to exactly 2, overwriting a pending 0x1; executeBindings treats 0x1 and
        // 0x2 alike, so the pending model update still happens.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled, and its value is cast to CourseDetailModel, so a value of another
        // type throws ClassCastException; any other id returns false to report that the variable
        // is not known here.
        switch (variableId) {
            case 8 :
                setDetailModel((CourseDetailModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModel(CourseDetailModel DetailModel) {
        // The field itself is written outside the lock; only the dirty bit is synchronized.
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. Example: after the constructor the flags are 2, a call
            // here makes them 3, and 3 & 0x3 is nonzero, so the next pass refreshes every view.
            mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 8 before asking for a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public CourseDetailModel getDetailModel() {
        return mDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change event never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setDetailModel or invalidateAll
        // that arrives while views are being set adds new bits and starts another pass, instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailModelCover = null;
        java.lang.String detailModelPrice = null;
        java.lang.String detailModelArtistPhoto = null;
        java.lang.String detailModelName = null;
        java.lang.String mboundView1AndroidStringRmbDetailModelPrice = null;
        java.lang.String detailModelPraiseNum = null;
        java.lang.String detailModelPlayTimes = null;
        boolean detailModelPraised = false;
        android.graphics.drawable.Drawable detailModelCollectionIvCollectionAndroidDrawableIcCollectionSelectedIvCollectionAndroidDrawableIcCollectionNormal = null;
        boolean detailModelCollection = false;
        java.lang.String tvCoursePlayNumAndroidStringTimesFormateDetailModelPlayTimes = null;
        java.lang.String tvCoursePlayNum1AndroidStringTimesFormateDetailModelPlayTimes = null;
        // Reads the field once, so every view in this pass uses the same model even if the setter
        // runs at the same time.
        CourseDetailModel detailModel = mDetailModel;
        java.lang.String detailModelCommentNum = null;
        java.lang.String detailModelArtistSummary = null;
        android.graphics.drawable.Drawable detailModelPraisedTvPriseAndroidDrawableIcPraiseSelectedTvPriseAndroidDrawableIcPraiseNormal = null;
        java.lang.String detailModelArtistName = null;

        // Both dirty bits lead to the same full refresh: with flags of 1, 2 or 3, flags & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model nothing is read, so the normal praise and collection icons are
                // chosen below.
                if (detailModel != null) {
                    // read detailModel.cover
                    detailModelCover = detailModel.getCover();
                    // read detailModel.price
                    detailModelPrice = detailModel.getPrice();
                    // read detailModel.artistPhoto
                    detailModelArtistPhoto = detailModel.getArtistPhoto();
                    // read detailModel.name
                    detailModelName = detailModel.getName();
                    // read detailModel.praiseNum
                    detailModelPraiseNum = detailModel.getPraiseNum();
                    // read detailModel.playTimes
                    detailModelPlayTimes = detailModel.getPlayTimes();
                    // read detailModel.praised
                    detailModelPraised = detailModel.isPraised();
                    // read detailModel.collection
                    detailModelCollection = detailModel.isCollection();
                    // read detailModel.commentNum
                    detailModelCommentNum = detailModel.getCommentNum();
                    // read detailModel.artistSummary
                    detailModelArtistSummary = detailModel.getArtistSummary();
                    // read detailModel.artistName
                    detailModelArtistName = detailModel.getArtistName();
                }
            // Bit 0x20 or 0x10 records whether the praised or the unpraised icon applies. Example:
            // a praised model turns flags of 1 into 0x21.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailModelPraised) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x8 or 0x4 records the collected state in the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailModelCollection) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Java string concatenation of the rmb resource string and the price, so a null
                // price is appended as the text "null".
                mboundView1AndroidStringRmbDetailModelPrice = (mboundView1.getResources().getString(R.string.rmb)) + (detailModelPrice);
                // The timesFormate string is formatted with playTimes as its argument; each
                // TextView resolves it through its own resources, and both views receive the same
                // text.
                tvCoursePlayNumAndroidStringTimesFormateDetailModelPlayTimes = tvCoursePlayNum.getResources().getString(R.string.timesFormate, detailModelPlayTimes);
                tvCoursePlayNum1AndroidStringTimesFormateDetailModelPlayTimes = tvCoursePlayNum1.getResources().getString(R.string.timesFormate, detailModelPlayTimes);

                // Each drawable is loaded from its target view's resources; the model's boolean
                // picks the selected icon or the normal one.
                detailModelPraisedTvPriseAndroidDrawableIcPraiseSelectedTvPriseAndroidDrawableIcPraiseNormal = detailModelPraised ? getDrawableFromResource(tvPrise, R.drawable.ic_praise_selected) : getDrawableFromResource(tvPrise, R.drawable.ic_praise_normal);

                detailModelCollectionIvCollectionAndroidDrawableIcCollectionSelectedIvCollectionAndroidDrawableIcCollectionNormal = detailModelCollection ? getDrawableFromResource(ivCollection, R.drawable.ic_collection_selected) : getDrawableFromResource(ivCollection, R.drawable.ic_collection_normal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are updated only when a dirty bit is set, in one batch after every value has
            // been computed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, detailModelCollectionIvCollectionAndroidDrawableIcCollectionSelectedIvCollectionAndroidDrawableIcCollectionNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringRmbDetailModelPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailModelArtistName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailModelArtistSummary);
            // The cover and the artist photo are passed to DisplayBindingAdapter.displayImage as
            // the model's strings.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.mboundView2, detailModelCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailModelName);
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.mboundView9, detailModelArtistPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, detailModelCommentNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoursePlayNum, tvCoursePlayNumAndroidStringTimesFormateDetailModelPlayTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoursePlayNum1, tvCoursePlayNum1AndroidStringTimesFormateDetailModelPlayTimes);
            // The praise icon becomes the left compound drawable of tvPrise, and the praise count
            // becomes its text.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPrise, detailModelPraisedTvPriseAndroidDrawableIcPraiseSelectedTvPriseAndroidDrawableIcPraiseNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrise, detailModelPraiseNum);
        }
    }
    /**
     * These overloads use DataBindingUtil's default component when none is given.
     */
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseDetailBinding)DataBindingUtil.<ActivityCourseDetailBinding>inflate(inflater, R.layout.activity_course_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the result, so the new root is attached to no ViewGroup.
     */
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_course_detail, null, false), bindingComponent);
    }
    public static ActivityCourseDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_course_detail_0; any other view, including
        // one with no tag, is rejected with a RuntimeException.
        if (!"layout/activity_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseDetailBinding(bindingComponent, view);
    }
}
