/*
 * Binds the activity_user_info layout to a UserInfoEvent handler. The constructor maps the
 * layout's views and its included toolbar binding into fields, then marks everything dirty so a
 * first bind runs. setEvent stores the handler and sets a dirty bit. executeBindings later reads
 * and clears the bits, and when the event bit or the full-refresh bit is set it attaches a click
 * listener to mboundView1 that forwards clicks to event.avatar. The included toolbar binding is
 * invalidated, checked and executed along with this one, and its change notices set a bit of their
 * own.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.yidao.activity.clickevent.UserInfoEvent;

public class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * Sized for the five binding slots; setIncludes below records that the view in slot 0 includes
     * toolbar_back_text, whose binding goes to slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_back_text"},
            new int[] {2},
            new int[] {com.alretra.yidao.R.layout.toolbar_back_text});
        // View ids mapped to binding slots, so mapBindings puts avatar in slot 3 and name in slot
        // 4 by looking them up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alretra.yidao.R.id.avatar, 3);
        sViewsWithIds.put(com.alretra.yidao.R.id.name, 4);
    }
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.EditText name;
    private UserInfoEvent mEvent;
    private OnClickListenerImpl mEventAvatarListener;
    public final ToolbarBackTextBinding toolBarb;
    /**
     * Dirty bits: 0x1 toolbar changed, 0x2 event set, 0x4 full refresh. The -1 start is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; field 0 is the toolBarb binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on bound views serve only to locate them during mapBindings, so they are cleared
        // once the field is set.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (android.widget.EditText) bindings[4];
        this.toolBarb = (ToolbarBackTextBinding) bindings[2];
        setContainedBinding(this.toolBarb);
        setRootTag(root);
        // Ensures executeBindings runs at least once, even before setEvent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: earlier bits are replaced by the full-refresh bit 0x4, which
        // executeBindings treats like a new event.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBarb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 10 is the event variable id, the same id announced by notifyPropertyChanged in
            // setEvent; any other id returns false, so the caller knows the variable was not
            // taken.
            case 10 :
                setEvent((UserInfoEvent) variable);
                return true;
        }
        return false;
    }

    public void setEvent(UserInfoEvent Event) {
        // A null event is accepted and leads to a null click listener on the next pass.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public UserInfoEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; its change notices set bit 0x1.
                return onChangeToolBarb((ToolbarBackTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarb(ToolbarBackTextBinding ToolBarb, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties this binding; other ids return false and leave the bits
            // unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventAvatar = null;
        com.alretra.yidao.activity.clickevent.UserInfoEvent event = mEvent;

        // Mask 0x6 covers the event bit 0x2 and the full-refresh bit 0x4, so a toolbar-only change
        // (0x1) skips the listener. Example: after invalidateAll, 0x4 & 0x6 = 0x4, so the listener
        // is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused, repointed at the current
                // event on each pass.
                if (event != null) {
                    // read event.avatar()
                    eventAvatar = (((mEventAvatarListener == null) ? (mEventAvatarListener = new OnClickListenerImpl()) : mEventAvatarListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Also runs for a null event, passing null so any earlier listener is cleared.
            this.mboundView1.setOnClickListener(eventAvatar);
        }
        // The included toolbar is bound on every pass, whatever bits were set.
        executeBindingsOn(toolBarb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserInfoEvent value;
        /**
         * Returns null for a null event, so the view is left without a listener.
         */
        public OnClickListenerImpl setValue(UserInfoEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the event's avatar method.
            this.value.avatar(arg0); 
        }
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class from the inflated activity_user_info layout.
        return (ActivityUserInfoBinding)DataBindingUtil.inflate(inflater, com.alretra.yidao.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name activity_user_info; any other view, including one with no tag,
        // throws before any field is mapped.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarb
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
