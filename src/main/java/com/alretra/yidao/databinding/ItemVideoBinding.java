/*
 * Binds one row of the item_video layout to a TypeAllModel and a MediaEvent handler. The setters
 * record a dirty bit and request a rebind. executeBindings reads and clears those bits under the
 * object's lock, then copies the model's values into the row's texts, image, praise icon and
 * visibilities. Clicks on the row root and on the delect view go through two callback objects to
 * _internalCallbackOnClick, which reads mData and mEvent at click time and forwards to the event.
 * Instances come from the static inflate and bind factories, which check the root view's tag
 * before construction.
 */
package com.alretra.yidao.databinding;

import android.view.View;

import com.alretra.yidao.R;

public class ItemVideoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts to map and no views looked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.alretra.yidao.widget.VideoImageView cover;
    public final android.widget.TextView delect;
    public final android.widget.TextView duration;
    public final android.widget.ImageView ivCollection;
    public final android.widget.TextView price;
    public final android.widget.TextView times;
    public final android.widget.TextView title;
    public final android.widget.TextView tvCommentNum;
    public final android.widget.TextView tvModifyLabel;
    public final android.widget.TextView tvVideoPraise;
    // variables
    private com.alretra.yidao.model.TypeAllModel mData;
    private com.alretra.yidao.adapter.clickevent.MediaEvent mEvent;
    // listeners
    private final android.view.View.OnClickListener mDelectCallback;
    private final android.view.View.OnClickListener mBoundView0Callback;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, with slot 0 the root LinearLayout and slots 1 to 10 the child views named
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cover = (com.alretra.yidao.widget.VideoImageView) bindings[1];
        this.cover.setTag(null);
        this.delect = (android.widget.TextView) bindings[10];
        this.delect.setTag(null);
        this.duration = (android.widget.TextView) bindings[4];
        this.duration.setTag(null);
        this.ivCollection = (android.widget.ImageView) bindings[2];
        this.ivCollection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (android.widget.TextView) bindings[8];
        this.price.setTag(null);
        this.times = (android.widget.TextView) bindings[5];
        this.times.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.tvCommentNum = (android.widget.TextView) bindings[7];
        this.tvCommentNum.setTag(null);
        this.tvModifyLabel = (android.widget.TextView) bindings[9];
        this.tvModifyLabel.setTag(null);
        this.tvVideoPraise = (android.widget.TextView) bindings[6];
        this.tvVideoPraise.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mDelectCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mBoundView0Callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which lies in both masks tested by executeBindings, so the first pass
        // fills every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced, but 0x4 alone already
                // makes the next pass refresh everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 sets the data and id 10 sets the event; any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((com.alretra.yidao.model.TypeAllModel) variable);
                break;
            case 10 :
                setEvent((com.alretra.yidao.adapter.clickevent.MediaEvent) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.alretra.yidao.model.TypeAllModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.TypeAllModel getData() {
        return mData;
    }
    public void setEvent(com.alretra.yidao.adapter.clickevent.MediaEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new event changes no view; the click
            // handler reads mEvent when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.alretra.yidao.adapter.clickevent.MediaEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model show only after setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrice = null;
        java.lang.String dataCommentNum = null;
        java.lang.String dataTitle = null;
        java.lang.String dataPraiseNum = null;
        int dataTimes = 0;
        java.lang.String dataTimesText = null;
        android.graphics.drawable.Drawable tvVideoPraiseAndroidDrawableIcPraiseSmallSelectedTvVideoPraiseAndroidDrawableIcPraiseSmall = null;
        java.lang.String dataTime = null;
        java.lang.String dataImg = null;
        boolean labelFlag = false;
        com.alretra.yidao.model.TypeAllModel data = mData;
        boolean dataIsPraise = false;
        boolean dataIsDelect = false;
        boolean dataIsCollection = false;
        boolean dataCommentNumNull = false;
        boolean dataPraiseNumNull = false;
        boolean dataTimesUnset = false;
        boolean dataPriceEmpty = false;
        int delectVisibility = 0;
        int collectionVisibility = 0;
        int labelVisibility = 0;
        int commentNumVisibility = 0;
        int praiseNumVisibility = 0;
        int timesVisibility = 0;
        int priceVisibility = 0;
        // Runs when the data changed or on a full refresh. With null data every local keeps its
        // default: times becomes 0 and its text is "0" plus the times string, which stays visible,
        // while the comment count, praise count and price collapse and the delect view, collection
        // icon and label are GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    dataCommentNum = data.getCommentNum();
                    dataTime = data.getTime();
                    dataTimes = data.getTimes();
                    dataTitle = data.getTitle();
                    dataIsPraise = data.isPraised();
                    dataIsCollection = data.isCollection();
                    dataImg = data.getImg();
                    dataPraiseNum = data.getPraiseNum();
                    dataIsDelect = data.isDelect();
                    labelFlag = data.isLabel();
                    dataPrice = data.getPrice();
                }
                // Each condition adds one of a pair of bits to the local copy only, recording the
                // branch taken: 0x400/0x200 praise, 0x10/0x8 collection, 0x40000/0x20000 delect,
                // 0x10000/0x8000 label.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsPraise) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsCollection) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsDelect) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(labelFlag) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                dataCommentNumNull = dataCommentNum == null;
                // read data.Times + @string/times
                dataTimesText = dataTimes + times.getResources().getString(R.string.times);
                // a times value of -1 means "not set"
                dataTimesUnset = dataTimes == -1;
                // Chooses the selected praise icon when the item is praised and the plain one
                // otherwise.
                tvVideoPraiseAndroidDrawableIcPraiseSmallSelectedTvVideoPraiseAndroidDrawableIcPraiseSmall = (dataIsPraise) ? getDrawableFromResource(tvVideoPraise, R.drawable.ic_praise_small_selected) : getDrawableFromResource(tvVideoPraise, R.drawable.ic_praise_small);
                collectionVisibility = (dataIsCollection) ? android.view.View.VISIBLE : android.view.View.GONE;
                dataPraiseNumNull = dataPraiseNum == null;
                delectVisibility = (dataIsDelect) ? android.view.View.VISIBLE : android.view.View.GONE;
                labelVisibility = (labelFlag) ? android.view.View.VISIBLE : android.view.View.GONE;
                // isEmpty is true for both null and "", so price hides in either case, while the
                // comment and praise counts hide only on null and an empty string stays visible
                // with no text.
                dataPriceEmpty = android.text.TextUtils.isEmpty(dataPrice);
                // A second set of branch bits: 0x1000/0x800 comment count, 0x40/0x20 times,
                // 0x100/0x80 praise count, 0x4000/0x2000 price.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataCommentNumNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataTimesUnset) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataPraiseNumNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataPriceEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                commentNumVisibility = (dataCommentNumNull) ? android.view.View.GONE : android.view.View.VISIBLE;
                // INVISIBLE keeps the times view's space in the row when times is -1, unlike the
                // other hidden views, which use GONE and collapse.
                timesVisibility = (dataTimesUnset) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                praiseNumVisibility = (dataPraiseNumNull) ? android.view.View.GONE : android.view.View.VISIBLE;
                priceVisibility = (dataPriceEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full refresh, from the constructor or invalidateAll,
        // not on each setData.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delect.setOnClickListener(mDelectCallback);
            this.mboundView0.setOnClickListener(mBoundView0Callback);
        }
        // Pushes every value computed above. For example, a model with times -1 and price ""
        // leaves times invisible and price GONE, with the other views filled from the model.
        if ((dirtyFlags & 0x5L) != 0) {
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.cover, dataImg);
            this.delect.setVisibility(delectVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, dataTime);
            this.ivCollection.setVisibility(collectionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataPrice);
            this.price.setVisibility(priceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.times, dataTimesText);
            this.times.setVisibility(timesVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, dataCommentNum);
            this.tvCommentNum.setVisibility(commentNumVisibility);
            this.tvModifyLabel.setVisibility(labelVisibility);
            // Sets the praise icon as the left drawable of the praise count text.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvVideoPraise, tvVideoPraiseAndroidDrawableIcPraiseSmallSelectedTvVideoPraiseAndroidDrawableIcPraiseSmall);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoPraise, dataPraiseNum);
            this.tvVideoPraise.setVisibility(praiseNumVisibility);
        }
    }
    /**
     * Source 1 is a click on the row root and calls event.play with the current data, even when
     * the data is null. Source 2 is a click on delect and calls event.delet with the data's id
     * only when both event and data are non-null. Any other source does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // data
                com.alretra.yidao.model.TypeAllModel data = mData;
                // event
                com.alretra.yidao.adapter.clickevent.MediaEvent event = mEvent;
                // event != null
                boolean eventNotNull_ = event != null;
                if (eventNotNull_) {
                    // event.play(data)
                    event.play(data);
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataNotNull = false;
                // event
                com.alretra.yidao.adapter.clickevent.MediaEvent event = mEvent;
                // data
                com.alretra.yidao.model.TypeAllModel data_ = mData;
                // event != null
                boolean eventNotNull = event != null;
                if (eventNotNull) {


                    dataNotNull = data_ != null;
                    if (dataNotNull) {


                        // event.delet(data.getId())
                        event.delet(data_.getId());
                    }
                }
                break;
            }
        }
    }

    public static ItemVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_video through DataBindingUtil, which returns the binding for the new root.
     */
    public static ItemVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemVideoBinding)android.databinding.DataBindingUtil.<ItemVideoBinding>inflate(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }
    public static ItemVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_video, null, false), bindingComponent);
    }
    public static ItemVideoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_video_0" is accepted; any other view throws
        // RuntimeException naming the tag it found.
        if (!"layout/item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoBinding(bindingComponent, view);
    }
}
