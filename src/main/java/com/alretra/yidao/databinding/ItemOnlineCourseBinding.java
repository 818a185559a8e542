/*
 * Binds a TypeAllModel and a MediaEvent to the item_online_course row. The row shows avatar image,
 * collection icon, title, a times count with a resource suffix, and price, and clicking the whole
 * row calls the event's play with the current model. Dirty bits are 0x1 for data, 0x2 for event
 * and 0x4 for invalidate-all. The model-driven views rebind on mask 0x5, while the click listener
 * is attached only on an invalidate-all pass. The event is read at click time rather than during
 * binding, so setEvent queues a pass that changes no views. The static inflate and bind methods
 * create instances for item_online_course only.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.clickevent.MediaEvent;
import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.TypeAllModel;

public class ItemOnlineCourseBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView avatar;
    public final ImageView ivCollection;
    public final TextView price;
    public final TextView times;
    public final TextView title;
    private final LinearLayout mboundView0;
    /**
     * One listener object for the root view, created with source id 1. Its clicks come back to
     * this binding's _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback8;
    private TypeAllModel mData;
    /**
     * Read only when the row is clicked. A null value there makes the click do nothing.
     */
    private MediaEvent mEvent;
    // Dirty flag value array
    private long mDirtyFlags = -1;

    public ItemOnlineCourseBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Six slots: root 0, avatar 1, ivCollection 2, title 3, times 4, price 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.ivCollection = (ImageView) bindings[2];
        this.ivCollection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[5];
        this.price.setTag(null);
        this.times = (TextView) bindings[4];
        this.times.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit here because 0x1 and 0x2 belong to the two variables.
            // It is also what installs the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 sets the data and id 10 sets the event. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((TypeAllModel) variable);
                break;
            case 10 :
                setEvent((MediaEvent) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(TypeAllModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public TypeAllModel getData() {
        return mData;
    }
    public void setEvent(MediaEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is outside both masks 0x5 and 0x4, so a new event only takes effect at the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public MediaEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomic read-and-reset, so a setter racing with this pass raises its bit for a following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int dataTimes = 0;
        String dataAvatar = null;
        String timesTimesAndroidStringTimes = null;
        String dataTitle = null;
        boolean dataCollection = false;
        int dataCollectionViewVISIBLEViewGONE = 0;
        TypeAllModel Data = mData;
        String dataPrice = null;

        // 0x5 combines the data bit and the invalidate-all bit. Example: after setData alone,
        // flags are 0x1, and 0x1 & 0x5 is non-zero, so the views update.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model keeps the defaults. Times then shows "0" followed by the suffix,
                // the collection icon is GONE and the other texts and the avatar get null.
                if (Data != null) {
                    // read Data.times
                    dataTimes = Data.getTimes();
                    // read Data.avatar
                    dataAvatar = Data.getAvatar();
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.collection
                    dataCollection = Data.isCollection();
                    // read Data.price
                    dataPrice = Data.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCollection) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (Data.times) + (times.getResources().getString(R.string.times))
                timesTimesAndroidStringTimes = (dataTimes) + (times.getResources().getString(R.string.times));
                // read Data.collection ? View.VISIBLE : View.GONE
                dataCollectionViewVISIBLEViewGONE = ((dataCollection) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                DisplayBindingAdapter.displayImage(this.avatar, dataAvatar);
            this.ivCollection.setVisibility(dataCollectionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.price, dataPrice);
            TextViewBindingAdapter.setText(this.times, timesTimesAndroidStringTimes);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        // Only an invalidate-all pass sets the listener. Since the listener reads mEvent and mData
        // when clicked, it never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
    }

    public static ItemOnlineCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_online_course into root and returns the binding built for
        // it.
        return (ItemOnlineCourseBinding)DataBindingUtil.<ItemOnlineCourseBinding>inflate(inflater, R.layout.item_online_course, root, attachToRoot, bindingComponent);
    }

    public static ItemOnlineCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_online_course, null, false), bindingComponent);
    }

    public static ItemOnlineCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view not tagged for item_online_course, or with a null tag, causes a
        // RuntimeException showing the tag found.
        if (!"layout/item_online_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOnlineCourseBinding(bindingComponent, view);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MediaEvent event = mEvent;
        // sourceId is not consulted because mCallback8 is the only callback routed here.
        boolean eventJavaLangObjectNull = false;
        TypeAllModel Data = mData;



        // Both fields are copied to locals first, so a setter running during the click cannot swap
        // them between the check and the call.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            // The model passes as it stands at click time. It may be null if setData was never
            // called.
            event.play(Data);
        }
    }
}
