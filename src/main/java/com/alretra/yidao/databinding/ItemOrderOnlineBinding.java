/*
 * Binds one order row to an OnLineOrderModel and an OnLineEvent. It fills a header with the
 * recommender's photo and name, a state text and an action button label. It shows the included
 * course, video or audio child binding that matches the data's media type, and hides the recommend
 * views when recommendUserId is -1. Setters and child change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, reapplies
 * only the groups whose masks match, then runs the three child bindings. A click on the action
 * button reaches _internalCallbackOnClick, which hands the current data to the event's PayEvent.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.R;

public class ItemOrderOnlineBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are mapped; the root slot 0 holds three included layouts whose views
        // land in slots 7, 8 and 9, which the constructor casts to the course, video and audio
        // child bindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_online_course", "item_video", "item_audio"},
            new int[] {7, 8, 9},
            new int[] {com.alretra.yidao.R.layout.item_online_course, com.alretra.yidao.R.layout.item_video, com.alretra.yidao.R.layout.item_audio});
        sViewsWithIds = null;
    }
    public final android.widget.Button action;
    public final com.alretra.yidao.databinding.ItemAudioBinding audio;
    public final com.alretra.yidao.databinding.ItemOnlineCourseBinding course;
    public final de.hdodenhof.circleimageview.CircleImageView headImage;
    /**
     * Slot 0 is the row's root layout and slot 5 shows data.state; both are private because only
     * executeBindings writes to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView name;
    public final android.widget.LinearLayout recommendLayout;
    public final android.view.View recommendLine;
    public final com.alretra.yidao.databinding.ItemVideoBinding video;
    // variables
    private com.alretra.yidao.model.OnLineOrderModel mData;
    private com.alretra.yidao.adapter.clickevent.OnLineEvent mEvent;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemOrderOnlineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three local field ids 0 to 2 that onFieldChange dispatches to course,
        // video and audio.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.action = (android.widget.Button) bindings[6];
        this.action.setTag(null);
        this.audio = (com.alretra.yidao.databinding.ItemAudioBinding) bindings[9];
        // Registering each child as a contained binding keeps its lifecycle tied to this one;
        // executeBindings still drives the child's pending work explicitly at its end.
        setContainedBinding(this.audio);
        this.course = (com.alretra.yidao.databinding.ItemOnlineCourseBinding) bindings[7];
        setContainedBinding(this.course);
        this.headImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.headImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.recommendLayout = (android.widget.LinearLayout) bindings[1];
        this.recommendLayout.setTag(null);
        this.recommendLine = (android.view.View) bindings[4];
        this.recommendLine.setTag(null);
        this.video = (com.alretra.yidao.databinding.ItemVideoBinding) bindings[8];
        setContainedBinding(this.video);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks every group dirty so the first executeBindings pass fills all views and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit that every mask in executeBindings includes (0x28, 0x30 and 0x20
                // alone), so this single value refreshes all groups; overwriting rather than
                // OR-ing loses nothing because 0x20 already covers the other groups.
                mDirtyFlags = 0x20L;
        }
        course.invalidateAll();
        video.invalidateAll();
        audio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any of the three children still has pending
        // work; checked under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (course.hasPendingBindings()) {
            return true;
        }
        if (video.hasPendingBindings()) {
            return true;
        }
        if (audio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 7 and 10 are accepted, routing to setData and setEvent; a value of the wrong
        // type there throws ClassCastException from the cast, and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((com.alretra.yidao.model.OnLineOrderModel) variable);
                return true;
            case 10 :
                setEvent((com.alretra.yidao.adapter.clickevent.OnLineEvent) variable);
                return true;
            default:
                variableSet =  false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets 0x8, which falls in the 0x28 mask, so the next pass rereads every data field and the
     * child data; the event group is left alone.
     */
    public void setData(com.alretra.yidao.model.OnLineOrderModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alretra.yidao.model.OnLineOrderModel getData() {
        return mData;
    }
    /**
     * Sets 0x10, which falls only in the 0x30 mask, so the next pass just pushes the media event
     * to the children.
     */
    public void setEvent(com.alretra.yidao.adapter.clickevent.OnLineEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.alretra.yidao.adapter.clickevent.OnLineEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, meaning the change does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.alretra.yidao.databinding.ItemOnlineCourseBinding) object, fieldId);
            case 1 :
                return onChangeVideo((com.alretra.yidao.databinding.ItemVideoBinding) object, fieldId);
            case 2 :
                return onChangeAudio((com.alretra.yidao.databinding.ItemAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.alretra.yidao.databinding.ItemOnlineCourseBinding Course, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 from a child counts. Bits 0x1, 0x2 and 0x4 match none of
                        // the masks tested in executeBindings, so such a change schedules a pass
                        // that reapplies no views of this binding and only runs the children.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideo(com.alretra.yidao.databinding.ItemVideoBinding Video, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAudio(com.alretra.yidao.databinding.ItemAudioBinding Audio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setters that run during this pass mark fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseVISIBLECourseGONE = 0;
        int videoVISIBLEVideoGONE = 0;
        com.alretra.yidao.model.TypeAllModel dataTypeAllModel = null;
        com.alretra.yidao.model.OnLineOrderModel data = mData;
        java.lang.String dataRecommendPhoto = null;
        java.lang.Long dataRecommendUserId = null;
        java.lang.String dataState = null;
        java.lang.String dataRecommendUserName = null;
        com.alretra.yidao.adapter.clickevent.OnLineEvent event = mEvent;
        com.alretra.yidao.adapter.clickevent.MediaEvent eventMediaEvent = null;
        java.lang.String dataAction = null;
        boolean dataTypeAllModelTypeCOURSE = false;
        boolean dataTypeAllModelTypeAUDIO = false;
        boolean recommendUserIdLongMinus1 = false;
        int audioVISIBLEAudioGONE = 0;
        int recommendUserIdLongMinus1ViewGONEViewVISIBLE = 0;
        com.alretra.yidao.constant.MediaType dataTypeAllModelType = null;
        boolean dataTypeAllModelTypeVIDEO = false;

        // 0x28 is data (0x8) plus the invalidate-all bit (0x20). After only setData, dirtyFlags is
        // 0x8: 0x8 & 0x28 is nonzero, but 0x8 & 0x30 is 0, so the event is not reread.
        if ((dirtyFlags & 0x28L) != 0) {


                // With null data every field stays null: texts are cleared, all three type checks
                // stay false so every child is GONE, and safeUnbox(null) gives 0, so the recommend
                // views stay VISIBLE.
                if (data != null) {
                    // read data.recommendPhoto
                    dataRecommendPhoto = data.getRecommendPhoto();
                    // read data.typeAllModel
                    dataTypeAllModel = data.getTypeAllModel();
                    // read data.recommendUserId
                    dataRecommendUserId = data.getRecommendUserId();
                    // read data.state
                    dataState = data.getState();
                    // read data.recommendUserName
                    dataRecommendUserName = data.getRecommendUserName();
                    // read data.action
                    dataAction = data.getAction();
                }


                if (dataTypeAllModel != null) {
                    // read data.typeAllModel.type
                    dataTypeAllModelType = dataTypeAllModel.getType();
                }
                // read DynamicUtil.safeUnbox(data.recommendUserId)
                recommendUserIdLongMinus1 = DynamicUtil.safeUnbox(dataRecommendUserId) == -1;
        }

        if ((dirtyFlags & 0x30L) != 0) {



                // A null event leaves eventMediaEvent null, and that null is still pushed to all
                // three children.
                if (event != null) {
                    // read event.mediaEvent
                    eventMediaEvent = event.getMediaEvent();
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {



                // A null type leaves all three checks false. Since one type value can equal at
                // most one constant, at most one child ends up VISIBLE.
                if (dataTypeAllModelType != null) {
                    // read data.typeAllModel.type.AUDIO
                    dataTypeAllModelTypeAUDIO = dataTypeAllModelType.equals(com.alretra.yidao.constant.MediaType.AUDIO);
                    // read data.typeAllModel.type.VIDEO
                    dataTypeAllModelTypeVIDEO = dataTypeAllModelType.equals(com.alretra.yidao.constant.MediaType.VIDEO);
                    // read data.typeAllModel.type.COURSE
                    dataTypeAllModelTypeCOURSE = dataTypeAllModelType.equals(com.alretra.yidao.constant.MediaType.COURSE);
                }
            // These bits in the local copy only record which branch was taken; no later test in
            // this method reads bits 0x40 through 0x2000.
            if((dirtyFlags & 0x28L) != 0) {
                if(dataTypeAllModelTypeAUDIO) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0x28L) != 0) {
                if(dataTypeAllModelTypeVIDEO) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x28L) != 0) {
                if(dataTypeAllModelTypeCOURSE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0x28L) != 0) {
                if(recommendUserIdLongMinus1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read data.typeAllModel.type.AUDIO ? View.VISIBLE : View.GONE
                audioVISIBLEAudioGONE = ((dataTypeAllModelTypeAUDIO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.typeAllModel.type.VIDEO ? View.VISIBLE : View.GONE
                videoVISIBLEVideoGONE = ((dataTypeAllModelTypeVIDEO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.typeAllModel.type.COURSE ? View.VISIBLE : View.GONE
                courseVISIBLECourseGONE = ((dataTypeAllModelTypeCOURSE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DynamicUtil.safeUnbox(data.recommendUserId) == -1 ? View.GONE : View.VISIBLE
                recommendUserIdLongMinus1ViewGONEViewVISIBLE = ((recommendUserIdLongMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The header photo is loaded from the recommendPhoto string through the project's
            // image binding adapter.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.headImage, dataRecommendPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataRecommendUserName);
            this.recommendLayout.setVisibility(recommendUserIdLongMinus1ViewGONEViewVISIBLE);
            this.recommendLine.setVisibility(recommendUserIdLongMinus1ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.action, dataAction);
            this.audio.getRoot().setVisibility(audioVISIBLEAudioGONE);
            this.course.getRoot().setVisibility(courseVISIBLECourseGONE);
            this.video.getRoot().setVisibility(videoVISIBLEVideoGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is installed only on passes that carry 0x20, which in practice means
            // after invalidateAll, since mCallback2 never changes.
            this.action.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All three children get the same media event whether visible or not, so switching
            // type later needs no event rebind.
            this.audio.setEvent(eventMediaEvent);
            this.course.setEvent(eventMediaEvent);
            this.video.setEvent(eventMediaEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Every child receives the same TypeAllModel; visibility alone decides which one the
            // user sees.
            this.audio.setData(dataTypeAllModel);
            this.course.setData(dataTypeAllModel);
            this.video.setData(dataTypeAllModel);
        }
        // Runs each child's pending bindings now so the row is complete when this pass returns.
        executeBindingsOn(course);
        executeBindingsOn(video);
        executeBindingsOn(audio);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // data
        com.alretra.yidao.model.OnLineOrderModel data = mData;
        // event.payEvent
        com.alretra.yidao.adapter.clickevent.PayEvent eventPayEvent = null;
        // event
        com.alretra.yidao.adapter.clickevent.OnLineEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            eventPayEvent = event.getPayEvent();

            if (eventPayEvent != null) {
                eventPayEvent.pay(data);
            }
        }
    }

    public static ItemOrderOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for this layout attached or
        // not to root as requested.
        return (ItemOrderOnlineBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_online, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderOnlineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the parent's layout params are not applied to the row
        // root before it is bound.
        return bind(inflater.inflate(R.layout.item_order_online, null, false), bindingComponent);
    }

    public static ItemOrderOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderOnlineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for this layout; any other view, including one
        // with no tag, makes bind throw a RuntimeException that shows the tag it found.
        if (!"layout/item_order_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderOnlineBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): video
        flag 2 (0x4L): audio
        flag 3 (0x8L): data
        flag 4 (0x10L): event
        flag 5 (0x20L): null
        flag 6 (0x40L): TypeAllModel.type.VIDEO
        flag 7 (0x80L): TypeAllModel.type.VIDEO
        flag 8 (0x100L): TypeAllModel.type.COURSE
        flag 9 (0x200L): TypeAllModel.type.COURSE
        flag 10 (0x400L): data.recommendUserId != -1L
        flag 11 (0x800L): data.recommendUserId != -1L
        flag 12 (0x1000L): TypeAllModel.type.AUDIO
        flag 13 (0x2000L): TypeAllModel.type.AUDIO
    flag mapping end*/
}
