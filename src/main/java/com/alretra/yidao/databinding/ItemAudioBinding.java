/*
 * Keeps the views of the item_audio row in step with a TypeAllModel and sends two clicks to a
 * MediaEvent. Setting the data or the event sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock. When the data changed
 * or everything was invalidated, it reads the model once and pushes text, an image, a drawable and
 * visibilities into the views. Click listeners are attached only on a full refresh, and they read
 * mData and mEvent when the click happens. Instances come from the static inflate and bind
 * methods.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;

/**
 * Implementing the Listener callback lets both click listeners funnel into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ItemAudioBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Public views for callers; the constructor takes each from the mapBindings array at a fixed
     * index.
     */
    public final com.alretra.yidao.widget.AudioImageView cover;
    public final android.widget.TextView delect;
    public final android.widget.TextView duration;
    public final android.widget.ImageView ivCollection;
    public final android.widget.TextView price;
    public final android.widget.TextView times;
    public final android.widget.TextView title;
    public final android.widget.TextView tvAudioPraise;
    public final android.widget.TextView tvCommentNum;
    public final android.widget.TextView tvModifyLabel;
    /**
     * Current row model; when it is null, executeBindings falls back to null strings, 0 and false.
     */
    private com.alretra.yidao.model.TypeAllModel mData;
    /**
     * Read when a click happens, so a null event makes both clicks do nothing.
     */
    private com.alretra.yidao.adapter.clickevent.MediaEvent mEvent;
    /**
     * Root LinearLayout of the row; a click on it leads to play.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener with source id 2, attached to delect.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with source id 1, attached to the root view.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemAudioBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 11 equals the highest view index used below, 10, plus one, so a layout change
        // must update the count and the indexes together.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cover = (com.alretra.yidao.widget.AudioImageView) bindings[1];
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
        this.tvAudioPraise = (android.widget.TextView) bindings[6];
        this.tvAudioPraise.setTag(null);
        this.tvCommentNum = (android.widget.TextView) bindings[7];
        this.tvCommentNum.setTag(null);
        this.tvModifyLabel = (android.widget.TextView) bindings[9];
        this.tvModifyLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This must come after both listeners exist, because the full refresh it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces all bits, including the initial -1, with 0x4 alone. Because
        // executeBindings tests 0x5 for the views and 0x4 for the listeners, this one bit makes
        // both blocks run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or invalidateAll call until executeBindings clears the flags.
     */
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
     * Sets a variable by numeric id: 7 goes to setData and 10 to setEvent. Any other id returns
     * false, meaning the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException from the cast.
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
                break;
        }
        return variableSet;
    }

    public void setData(com.alretra.yidao.model.TypeAllModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; executeBindings picks it up through its 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 7 changed, then schedules a rebind
        // instead of updating the views here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.TypeAllModel getData() {
        return mData;
    }

    public void setEvent(com.alretra.yidao.adapter.clickevent.MediaEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 marks the event. executeBindings never tests it on its own, because the
            // clicks read mEvent directly, so a new event takes effect on the next click.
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
        // The constructor passed 0 observed fields, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use. A setter that runs
        // during binding therefore leaves a fresh bit and triggers another pass, and its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommentNum = null;
        java.lang.String dataTime = null;
        int dataCollectionViewVISIBLEViewGONE = 0;
        int dataTimes = 0;
        int dataPraiseNumIsNullViewGONEViewVISIBLE = 0;
        int dataCommentNumIsNullViewGONEViewVISIBLE = 0;
        java.lang.String dataTimesStringTimes = null;
        android.graphics.drawable.Drawable dataPraisedDrawable = null;
        java.lang.String dataTitle = null;
        boolean dataPraised = false;
        boolean dataCollection = false;
        int textUtilsIsEmptyDataPriceViewGONEViewVISIBLE = 0;
        int dataLabelViewVISIBLEViewGONE = 0;
        java.lang.String dataImg = null;
        java.lang.String dataPraiseNum = null;
        // The fields are copied once, so a whole pass works on one model and one event even if the
        // setters run meanwhile.
        com.alretra.yidao.model.TypeAllModel data = mData;
        com.alretra.yidao.adapter.clickevent.MediaEvent event = mEvent;
        int dataTimesMinusOneViewGONEViewVISIBLE = 0;
        boolean dataDelect = false;
        int dataDelectViewVISIBLEViewGONE = 0;
        boolean dataLabel = false;
        java.lang.String dataPrice = null;

        // 0x5 means the data changed or a full refresh is due. Only then is the model read and are
        // the texts, the drawable and the visibilities worked out.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every local keeps its default. For example, the times text
                // becomes 0 followed by the times string and stays visible. The price, comment,
                // praise, collection, delect and label views end up GONE.
                if (data != null) {
                    // read data.commentNum
                    dataCommentNum = data.getCommentNum();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.times
                    dataTimes = data.getTimes();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.praised
                    dataPraised = data.isPraised();
                    // read data.collection
                    dataCollection = data.isCollection();
                    // read data.img
                    dataImg = data.getImg();
                    // read data.praiseNum
                    dataPraiseNum = data.getPraiseNum();
                    // read data.delect
                    dataDelect = data.isDelect();
                    // read data.label
                    dataLabel = data.isLabel();
                    // read data.price
                    dataPrice = data.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPraised) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCollection) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDelect) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataLabel) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read data.commentNum == null
                boolean dataCommentNumIsNull = (dataCommentNum) == (null);

                // read data.times + @string/times
                dataTimesStringTimes = (dataTimes) + (times.getResources().getString(R.string.times));
                // read data.times == -1
                boolean dataTimesIsMinusOne = (dataTimes) == (-1);

                    // read data.praised ? @drawable/ic_praise_small_selected : @drawable/ic_praise_small
                    dataPraisedDrawable = ((dataPraised) ? (getDrawableFromResource(tvAudioPraise, R.drawable.ic_praise_small_selected)) : (getDrawableFromResource(tvAudioPraise, R.drawable.ic_praise_small)));
                    // read data.collection ? View.VISIBLE : View.GONE
                    dataCollectionViewVISIBLEViewGONE = ((dataCollection) ? (View.VISIBLE) : (View.GONE));
                    // read data.praiseNum == null
                    boolean dataPraiseNumIsNull = (dataPraiseNum) == (null);
                    // read data.delect ? View.VISIBLE : View.GONE
                    dataDelectViewVISIBLEViewGONE = ((dataDelect) ? (View.VISIBLE) : (View.GONE));
                    // read data.label ? View.VISIBLE : View.GONE
                    dataLabelViewVISIBLEViewGONE = ((dataLabel) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(data.price)
                    boolean textUtilsIsEmptyDataPrice = android.text.TextUtils.isEmpty(dataPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCommentNumIsNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTimesIsMinusOne) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPraiseNumIsNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyDataPrice) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read data.commentNum == null ? View.GONE : View.VISIBLE
                    dataCommentNumIsNullViewGONEViewVISIBLE = ((dataCommentNumIsNull) ? (View.GONE) : (View.VISIBLE));
                    // read data.times == -1 ? View.GONE : View.VISIBLE
                    dataTimesMinusOneViewGONEViewVISIBLE = ((dataTimesIsMinusOne) ? (View.GONE) : (View.VISIBLE));
                    // read data.praiseNum == null ? View.GONE : View.VISIBLE
                    dataPraiseNumIsNullViewGONEViewVISIBLE = ((dataPraiseNumIsNull) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(data.price) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyDataPriceViewGONEViewVISIBLE = ((textUtilsIsEmptyDataPrice) ? (View.GONE) : (View.VISIBLE));
        }
        // All values are applied in one block. For example, times 12 gives the text 12 plus the
        // times string, shown VISIBLE. Times -1 hides the view, but its text is still set.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loading the cover image is handed to DisplayBindingAdapter with the img string,
            // which is null when there is no data.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.cover, dataImg);
            this.delect.setVisibility(dataDelectViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, dataTime);
            this.ivCollection.setVisibility(dataCollectionViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataPrice);
            // TextUtils.isEmpty is true for null or an empty string, so such a price is hidden; a
            // price such as 9.9 is shown.
            this.price.setVisibility(textUtilsIsEmptyDataPriceViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.times, dataTimesStringTimes);
            this.times.setVisibility(dataTimesMinusOneViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            // The praised flag picks between the selected and the plain icon. The icon is set even
            // when a null praiseNum hides the view.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAudioPraise, dataPraisedDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioPraise, dataPraiseNum);
            this.tvAudioPraise.setVisibility(dataPraiseNumIsNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, dataCommentNum);
            this.tvCommentNum.setVisibility(dataCommentNumIsNullViewGONEViewVISIBLE);
            this.tvModifyLabel.setVisibility(dataLabelViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. A change to the data or the event alone
        // leaves them in place, which works because the callbacks read the current fields.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delect.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from a click on the root view and id 2 from delect. Both read mData
        // and mEvent at click time, not values bound earlier.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.alretra.yidao.model.TypeAllModel data = mData;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.alretra.yidao.adapter.clickevent.MediaEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // play is called whenever an event is set, even while data is null, and it
                    // receives whatever mData holds at that moment.
                    event.play(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.alretra.yidao.model.TypeAllModel data = mData;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.alretra.yidao.adapter.clickevent.MediaEvent event = mEvent;
                // data != null
                boolean dataJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // Deleting needs both an event and a model; if either is null, the click is
                    // ignored.
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        // read data.id
                        long dataId = data.getId();


                        // Only the model's id is passed, read when the click happens.
                        event.delet(dataId);
                    }
                }
                break;
            }
        }
    }

    /**
     * Inflates item_audio into the given parent through DataBindingUtil, using the default
     * component.
     */
    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAudioBinding) DataBindingUtil.inflate(inflater, R.layout.item_audio, root, attachToRoot, bindingComponent);
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the view through the tag check in
     * bind.
     */
    public static ItemAudioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_audio, null, false), bindingComponent);
    }

    public static ItemAudioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAudioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly layout/item_audio_0, including a null tag, throws
        // RuntimeException.
        if (!"layout/item_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAudioBinding(bindingComponent, view);
    }
}
