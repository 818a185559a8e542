/*
 * Connects the settings-style layout to a ConfigEvent handler by turning taps on seven views into
 * calls on that handler. The constructor maps ten views from the inflated tree, keeps the included
 * toolbar as a child binding and marks everything dirty. setEvent raises bit 0x2 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock, wraps the event in
 * reusable listener objects and attaches them, while a change reported by the toolbar only raises
 * bit 0x1. The static inflate and bind factories all end in a root-tag check before construction.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.clickevent.ConfigEvent;
import com.alretra.yidao.view.UserItemView;

public class ActivityConfigBinding extends ViewDataBinding {
    /**
     * Both are filled once in the static block; the include table tells mapBindings where the
     * toolbar include sits, and a null sViewsWithIds means no view is looked up by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The seven listener holders are created lazily on the first bind with a non-null event and
     * then reused, with only their event reference swapped by setValue.
     */
    private OnClickListenerImpl mEventFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventModifyPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventModifyTelAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventEditPayAccountAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4 before any
     * binding pass reads it.
     */
    private long mDirtyFlags = -1;
    public final UserItemView editPayAccount;
    public final UserItemView feedback;
    public final UserItemView help;
    public final Button logout;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    public final UserItemView modifyPassword;
    public final UserItemView modifyTel;
    public final ToolbarBackIconBinding toolBarb;
    public final UserItemView userInfo;

    public ActivityConfigBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the toolbar binding is local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // mapBindings fills a 10-slot array by index, and the casts below depend on those indices
        // matching the layout and the include table (toolbar in slot 9).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editPayAccount = (UserItemView) bindings[7];
        // Clears the binding tag the layout placed on the view, which mapBindings used to find it.
        this.editPayAccount.setTag(null);
        this.feedback = (UserItemView) bindings[5];
        this.feedback.setTag(null);
        this.help = (UserItemView) bindings[6];
        this.help.setTag(null);
        this.logout = (Button) bindings[8];
        this.logout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modifyPassword = (UserItemView) bindings[3];
        this.modifyPassword.setTag(null);
        this.modifyTel = (UserItemView) bindings[4];
        this.modifyTel.setTag(null);
        this.toolBarb = (ToolbarBackIconBinding) bindings[9];
        // Registers the included toolbar as a child binding so its rebinds run inside this
        // binding's executeBindings.
        setContainedBinding(this.toolBarb);
        this.userInfo = (UserItemView) bindings[2];
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is flag 2 (0x4), which lies inside the 0x6 mask in executeBindings, so a full
            // invalidation also reattaches every click listener, e.g. 4 & 6 = 4 != 0.
            mDirtyFlags = 4;
        }
        toolBarb.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child toolbar binding also counts as pending here.
        if (toolBarb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10, the event, is accepted; any other id returns false. A value that is not
     * a ConfigEvent throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setEvent((ConfigEvent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(ConfigEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Flag 1 (0x2) marks the event as changed so the next pass rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 10 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ConfigEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarb((ToolbarBackIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarb(ToolbarBackIconBinding ToolBarb, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 lies outside the 0x6 mask, so a toolbar change alone skips the listener
                    // work and only reaches executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private ConfigEvent mEvent;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next one and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener eventFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventModifyPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventUserInfoAndroidViewViewOnClickListener = null;
        ConfigEvent Event = mEvent;
        android.view.View.OnClickListener eventHelpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventModifyTelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventEditPayAccountAndroidViewViewOnClickListener = null;

        // Runs when the event changed (0x2) or on full invalidation (0x4); e.g. after only a
        // toolbar change the flags are 0x1 and 0x1 & 0x6 = 0, so this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null event all seven locals stay null, and the block below then detaches
            // every click listener.
            if (Event != null) {
                if (mEventFeedbackAndroidViewViewOnClickListener == null) {
                    mEventFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same holder for a non-null event, so each view gets back
                // the same listener object with an updated target.
                eventFeedbackAndroidViewViewOnClickListener = mEventFeedbackAndroidViewViewOnClickListener.setValue(Event);
                if (mEventLogoutAndroidViewViewOnClickListener == null) {
                    mEventLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventLogoutAndroidViewViewOnClickListener = mEventLogoutAndroidViewViewOnClickListener.setValue(Event);
                if (mEventModifyPasswordAndroidViewViewOnClickListener == null) {
                    mEventModifyPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                eventModifyPasswordAndroidViewViewOnClickListener = mEventModifyPasswordAndroidViewViewOnClickListener.setValue(Event);
                if (mEventUserInfoAndroidViewViewOnClickListener == null) {
                    mEventUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                eventUserInfoAndroidViewViewOnClickListener = mEventUserInfoAndroidViewViewOnClickListener.setValue(Event);
                if (mEventHelpAndroidViewViewOnClickListener == null) {
                    mEventHelpAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                eventHelpAndroidViewViewOnClickListener = mEventHelpAndroidViewViewOnClickListener.setValue(Event);
                if (mEventModifyTelAndroidViewViewOnClickListener == null) {
                    mEventModifyTelAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                eventModifyTelAndroidViewViewOnClickListener = mEventModifyTelAndroidViewViewOnClickListener.setValue(Event);
                if (mEventEditPayAccountAndroidViewViewOnClickListener == null) {
                    mEventEditPayAccountAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                eventEditPayAccountAndroidViewViewOnClickListener = mEventEditPayAccountAndroidViewViewOnClickListener.setValue(Event);
            }
        }
        // Same mask as above but without the null check, so listeners are also cleared when the
        // event becomes null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editPayAccount.setOnClickListener(eventEditPayAccountAndroidViewViewOnClickListener);
            this.feedback.setOnClickListener(eventFeedbackAndroidViewViewOnClickListener);
            this.help.setOnClickListener(eventHelpAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(eventLogoutAndroidViewViewOnClickListener);
            this.modifyPassword.setOnClickListener(eventModifyPasswordAndroidViewViewOnClickListener);
            this.modifyTel.setOnClickListener(eventModifyTelAndroidViewViewOnClickListener);
            this.userInfo.setOnClickListener(eventUserInfoAndroidViewViewOnClickListener);
        }
        // The toolbar child is bound on every pass, whatever bits were dirty.
        executeBindingsOn(toolBarb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConfigEvent value;
        /**
         * Returns null for a null event, so the view gets no listener instead of one that would
         * call a method on null.
         */
        public OnClickListenerImpl setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The event is read at tap time, so a later setValue redirects this existing listener
            // without setting it on the view again.
            this.value.feedback(arg0);
        }
    }
    /**
     * Each numbered holder follows the same pattern and forwards the tapped view to a different
     * ConfigEvent method (here logout).
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ConfigEvent value;
        public OnClickListenerImpl1 setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ConfigEvent value;
        public OnClickListenerImpl2 setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.modifyPassword(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ConfigEvent value;
        public OnClickListenerImpl3 setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.userInfo(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ConfigEvent value;
        public OnClickListenerImpl4 setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.help(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ConfigEvent value;
        public OnClickListenerImpl5 setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.modifyTel(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ConfigEvent value;
        public OnClickListenerImpl6 setValue(ConfigEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editPayAccount(arg0);
        }
    }
    static {
        // 10 matches the bindings array size; setIncludes(1, ...) places the toolbar_back_icon
        // include under view index 1, the LinearLayout, with its binding in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_back_icon"},
            new int[] {9},
            new int[] {R.layout.toolbar_back_icon});
        sViewsWithIds = null;
    }
    public static ActivityConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConfigBinding)DataBindingUtil.<ActivityConfigBinding>inflate(inflater, R.layout.activity_config, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfigBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root, which still carries
        // the layout tag checked in bind.
        return bind(inflater.inflate(R.layout.activity_config, null, false), bindingComponent);
    }
    public static ActivityConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfigBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_config_0"; any other tag, or none,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/activity_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfigBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarb
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
