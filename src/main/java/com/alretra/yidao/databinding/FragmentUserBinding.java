/*
 * Binds the fragment_user layout's views to a UserModel and a UserEvent. The model supplies the
 * name, attention and fans text, and the event object receives every click. Setting either
 * variable through setData, setEvent or setVariable sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and updates only the parts tied to
 * them. Each click target gets a listener from the nested OnClickListenerImpl classes; each
 * listener is cached in a field, reused across rebinds and forwards the clicked View to one
 * UserEvent method.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.activity.clickevent.UserEvent;
import com.alretra.yidao.model.UserModel;
import com.alretra.yidao.view.UserItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentUserBinding extends ViewDataBinding {
    /**
     * Null means mapBindings receives no included sub-layouts to resolve, so every slot in the
     * bindings array is a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id to their slot in the bindings array. The six views listed
     * here are exposed only as fields; executeBindings never sets their text or listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vInfo, 22);
        sViewsWithIds.put(R.id.vipIco, 23);
        sViewsWithIds.put(R.id.viewNotice, 24);
        sViewsWithIds.put(R.id.llPastEarnings, 25);
        sViewsWithIds.put(R.id.llEarningsLine, 26);
        sViewsWithIds.put(R.id.llPastDueMember, 27);
    }
    // views
    public final UserItemView activity;
    public final TextView applyPartner;
    public final TextView attention;
    public final CircleImageView avatar;
    public final TextView collect;
    public final UserItemView comment;
    public final UserItemView config;
    public final UserItemView coupon;
    public final UserItemView course;
    public final TextView fans;
    public final TextView history;
    public final TextView integral;
    public final LinearLayout llEarnings;
    public final View llEarningsLine;
    public final LinearLayout llMember;
    public final LinearLayout llNotice;
    public final TextView llPastDueMember;
    public final TextView llPastEarnings;
    /**
     * Root view in slot 0; kept private and only has its tag cleared in the constructor.
     */
    private final ScrollView mboundView0;
    /**
     * Private LinearLayout in slot 4; it shares the vInfo click listener with avatar and name.
     */
    private final LinearLayout mboundView4;
    public final TextView name;
    public final UserItemView order;
    public final TextView send;
    /**
     * Found by id through sViewsWithIds; no binding step touches it, and it is not one of the
     * views that get the vInfo listener.
     */
    public final LinearLayout vInfo;
    public final View viewNotice;
    public final ImageView vipIco;
    public final UserItemView work;
    public final UserItemView zan;
    // variables
    private UserModel mData;
    /**
     * Current click handler. When it is null, the next pass that covers the event bit removes the
     * click listeners from all bound views.
     */
    private UserEvent mEvent;
    // listeners
    private OnClickListenerImpl8 mEventActivityAndroidViewViewOnClickListener;
    /**
     * Each cached listener field starts null and is created on the first pass that has a non-null
     * event. It is then reused, with setValue pointing it at the newest event.
     */
    private OnClickListenerImpl3 mEventApplyPartnerAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mEventAttentionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mEventConfigAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventCouponAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mEventCourseAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mEventEarningsAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mEventFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mEventHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mEventIntegralAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mEventMemberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventMsgAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mEventSendAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mEventVInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventWorkAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventZanAndroidViewViewOnClickListener;
    /**
     * Pending-change bits as listed in the flag mapping below. The initial -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * Assigns every field from the views found under root, then schedules a first full bind.
     */
    public FragmentUserBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 registers no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // mapBindings walks root and fills a 28-slot array, indices 0 to 27, from the layout's
        // binding tags and from sViewsWithIds. Each cast below must match the view type at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.activity = (UserItemView) bindings[16];
        // Views located by binding tag have that tag reset to null. Views located by id, such as
        // llEarningsLine in slot 26, keep their tags.
        this.activity.setTag(null);
        this.applyPartner = (TextView) bindings[3];
        this.applyPartner.setTag(null);
        this.attention = (TextView) bindings[6];
        this.attention.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.collect = (TextView) bindings[8];
        this.collect.setTag(null);
        this.comment = (UserItemView) bindings[20];
        this.comment.setTag(null);
        this.config = (UserItemView) bindings[21];
        this.config.setTag(null);
        this.coupon = (UserItemView) bindings[18];
        this.coupon.setTag(null);
        this.course = (UserItemView) bindings[14];
        this.course.setTag(null);
        this.fans = (TextView) bindings[5];
        this.fans.setTag(null);
        this.history = (TextView) bindings[7];
        this.history.setTag(null);
        this.integral = (TextView) bindings[10];
        this.integral.setTag(null);
        this.llEarnings = (LinearLayout) bindings[12];
        this.llEarnings.setTag(null);
        this.llEarningsLine = (View) bindings[26];
        this.llMember = (LinearLayout) bindings[13];
        this.llMember.setTag(null);
        this.llNotice = (LinearLayout) bindings[11];
        this.llNotice.setTag(null);
        this.llPastDueMember = (TextView) bindings[27];
        this.llPastEarnings = (TextView) bindings[25];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.order = (UserItemView) bindings[17];
        this.order.setTag(null);
        this.send = (TextView) bindings[9];
        this.send.setTag(null);
        this.vInfo = (LinearLayout) bindings[22];
        this.viewNotice = (View) bindings[24];
        this.vipIco = (ImageView) bindings[23];
        this.work = (UserItemView) bindings[15];
        this.work.setTag(null);
        this.zan = (UserItemView) bindings[19];
        this.zan.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run after every field is assigned, because the rebind it requests reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views are not updated before this returns.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setData((UserModel) variable);
                break;
            case 10 :
                setEvent((UserEvent) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x1 under the lock, so the next pass refreshes the
     * three texts and leaves the listeners alone. Null is accepted, and the texts are then built
     * from null parts.
     */
    public void setData(UserModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 7 changed,
        // before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public UserModel getData() {
        return mData;
    }
    /**
     * Follows the same pattern as setData with bit 0x2, which refreshes only the click listeners.
     */
    public void setEvent(UserEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks under id 10, the id setVariable maps to setEvent.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public UserEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setData or setEvent call that races with this pass sets
        // a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttention = null;
        java.lang.String attentionAndroidStringAttentionJavaLangStringDataAttention = null;
        android.view.View.OnClickListener eventZanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventCollectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventMsgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventApplyPartnerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOrderAndroidViewViewOnClickListener = null;
        // Read once so the whole pass works with one event object, even if setEvent runs
        // meanwhile.
        com.alretra.yidao.activity.clickevent.UserEvent event = mEvent;
        java.lang.String dataName = null;
        android.view.View.OnClickListener eventCouponAndroidViewViewOnClickListener = null;
        java.lang.String dataFans = null;
        android.view.View.OnClickListener eventWorkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventCommentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventActivityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSendAndroidViewViewOnClickListener = null;
        // Read once for the same reason as event, so all three texts come from the same model.
        com.alretra.yidao.model.UserModel data = mData;
        java.lang.String fansAndroidStringFanJavaLangStringDataFans = null;
        android.view.View.OnClickListener eventHistoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventCourseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventAttentionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventMemberAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventConfigAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventEarningsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventVInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventFansAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventIntegralAndroidViewViewOnClickListener = null;


        // Mask 0x5 is data (0x1) or invalidate-all (0x4). For example, after only setEvent the
        // flags are 0x2; 0x2 & 0x5 is 0, so the texts keep their old values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the three values stay null. The name view then receives null
                // text, and StringBuilder.append writes a null String as the word null after the
                // label and its two spaces.
                if (data != null) {
                    // read data.attention
                    dataAttention = data.getAttention();
                    // read data.name
                    dataName = data.getName();
                    // read data.fans
                    dataFans = data.getFans();
                }


                // attention label followed by data.attention
                attentionAndroidStringAttentionJavaLangStringDataAttention = new StringBuilder().append(attention.getResources().getString(R.string.attention)).append("  ").append(dataAttention).toString();


                // fans label followed by data.fans
                fansAndroidStringFanJavaLangStringDataFans = new StringBuilder().append(fans.getResources().getString(R.string.fan)).append("  ").append(dataFans).toString();
        }
        // Mask 0x6 is event (0x2) or invalidate-all. With a null event this block is skipped and
        // every listener local stays null, so the block below removes the click listeners.
        if ((dirtyFlags & 0x6L) != 0 && event != null) {






                // read event
                // read event::zan(android.view.View)
                OnClickListenerImpl impl;
                // Each listener is created once and kept in its field. Later passes only repoint
                // it with setValue, which returns the listener itself here because event is known
                // to be non-null.
                if (mEventZanAndroidViewViewOnClickListener == null) {
                    impl = new OnClickListenerImpl();
                    mEventZanAndroidViewViewOnClickListener = impl;
                } else {
                    impl = mEventZanAndroidViewViewOnClickListener;
                }
                eventZanAndroidViewViewOnClickListener = impl.setValue(event);
                // event::collect(android.view.View)
                OnClickListenerImpl1 impl1;
                if (mEventCollectAndroidViewViewOnClickListener == null) {
                    impl1 = new OnClickListenerImpl1();
                    mEventCollectAndroidViewViewOnClickListener = impl1;
                } else {
                    impl1 = mEventCollectAndroidViewViewOnClickListener;
                }
                eventCollectAndroidViewViewOnClickListener = impl1.setValue(event);
                // event::msg(android.view.View)
                OnClickListenerImpl2 impl2;
                if (mEventMsgAndroidViewViewOnClickListener == null) {
                    impl2 = new OnClickListenerImpl2();
                    mEventMsgAndroidViewViewOnClickListener = impl2;
                } else {
                    impl2 = mEventMsgAndroidViewViewOnClickListener;
                }
                eventMsgAndroidViewViewOnClickListener = impl2.setValue(event);
                // event::applyPartner(android.view.View)
                OnClickListenerImpl3 impl3;
                if (mEventApplyPartnerAndroidViewViewOnClickListener == null) {
                    impl3 = new OnClickListenerImpl3();
                    mEventApplyPartnerAndroidViewViewOnClickListener = impl3;
                } else {
                    impl3 = mEventApplyPartnerAndroidViewViewOnClickListener;
                }
                eventApplyPartnerAndroidViewViewOnClickListener = impl3.setValue(event);
                // event::order(android.view.View)
                OnClickListenerImpl4 impl4;
                if (mEventOrderAndroidViewViewOnClickListener == null) {
                    impl4 = new OnClickListenerImpl4();
                    mEventOrderAndroidViewViewOnClickListener = impl4;
                } else {
                    impl4 = mEventOrderAndroidViewViewOnClickListener;
                }
                eventOrderAndroidViewViewOnClickListener = impl4.setValue(event);
                // event::coupon(android.view.View)
                OnClickListenerImpl5 impl5;
                if (mEventCouponAndroidViewViewOnClickListener == null) {
                    impl5 = new OnClickListenerImpl5();
                    mEventCouponAndroidViewViewOnClickListener = impl5;
                } else {
                    impl5 = mEventCouponAndroidViewViewOnClickListener;
                }
                eventCouponAndroidViewViewOnClickListener = impl5.setValue(event);
                // event::work(android.view.View)
                OnClickListenerImpl6 impl6;
                if (mEventWorkAndroidViewViewOnClickListener == null) {
                    impl6 = new OnClickListenerImpl6();
                    mEventWorkAndroidViewViewOnClickListener = impl6;
                } else {
                    impl6 = mEventWorkAndroidViewViewOnClickListener;
                }
                eventWorkAndroidViewViewOnClickListener = impl6.setValue(event);
                // event::comment(android.view.View)
                OnClickListenerImpl7 impl7;
                if (mEventCommentAndroidViewViewOnClickListener == null) {
                    impl7 = new OnClickListenerImpl7();
                    mEventCommentAndroidViewViewOnClickListener = impl7;
                } else {
                    impl7 = mEventCommentAndroidViewViewOnClickListener;
                }
                eventCommentAndroidViewViewOnClickListener = impl7.setValue(event);
                // event::activity(android.view.View)
                OnClickListenerImpl8 impl8;
                if (mEventActivityAndroidViewViewOnClickListener == null) {
                    impl8 = new OnClickListenerImpl8();
                    mEventActivityAndroidViewViewOnClickListener = impl8;
                } else {
                    impl8 = mEventActivityAndroidViewViewOnClickListener;
                }
                eventActivityAndroidViewViewOnClickListener = impl8.setValue(event);
                // event::send(android.view.View)
                OnClickListenerImpl9 impl9;
                if (mEventSendAndroidViewViewOnClickListener == null) {
                    impl9 = new OnClickListenerImpl9();
                    mEventSendAndroidViewViewOnClickListener = impl9;
                } else {
                    impl9 = mEventSendAndroidViewViewOnClickListener;
                }
                eventSendAndroidViewViewOnClickListener = impl9.setValue(event);
                // event::history(android.view.View)
                OnClickListenerImpl10 impl10;
                if (mEventHistoryAndroidViewViewOnClickListener == null) {
                    impl10 = new OnClickListenerImpl10();
                    mEventHistoryAndroidViewViewOnClickListener = impl10;
                } else {
                    impl10 = mEventHistoryAndroidViewViewOnClickListener;
                }
                eventHistoryAndroidViewViewOnClickListener = impl10.setValue(event);
                // event::course(android.view.View)
                OnClickListenerImpl11 impl11;
                if (mEventCourseAndroidViewViewOnClickListener == null) {
                    impl11 = new OnClickListenerImpl11();
                    mEventCourseAndroidViewViewOnClickListener = impl11;
                } else {
                    impl11 = mEventCourseAndroidViewViewOnClickListener;
                }
                eventCourseAndroidViewViewOnClickListener = impl11.setValue(event);
                // event::attention(android.view.View)
                OnClickListenerImpl12 impl12;
                if (mEventAttentionAndroidViewViewOnClickListener == null) {
                    impl12 = new OnClickListenerImpl12();
                    mEventAttentionAndroidViewViewOnClickListener = impl12;
                } else {
                    impl12 = mEventAttentionAndroidViewViewOnClickListener;
                }
                eventAttentionAndroidViewViewOnClickListener = impl12.setValue(event);
                // event::member(android.view.View)
                OnClickListenerImpl13 impl13;
                if (mEventMemberAndroidViewViewOnClickListener == null) {
                    impl13 = new OnClickListenerImpl13();
                    mEventMemberAndroidViewViewOnClickListener = impl13;
                } else {
                    impl13 = mEventMemberAndroidViewViewOnClickListener;
                }
                eventMemberAndroidViewViewOnClickListener = impl13.setValue(event);
                // event::config(android.view.View)
                OnClickListenerImpl14 impl14;
                if (mEventConfigAndroidViewViewOnClickListener == null) {
                    impl14 = new OnClickListenerImpl14();
                    mEventConfigAndroidViewViewOnClickListener = impl14;
                } else {
                    impl14 = mEventConfigAndroidViewViewOnClickListener;
                }
                eventConfigAndroidViewViewOnClickListener = impl14.setValue(event);
                // event::earnings(android.view.View)
                OnClickListenerImpl15 impl15;
                if (mEventEarningsAndroidViewViewOnClickListener == null) {
                    impl15 = new OnClickListenerImpl15();
                    mEventEarningsAndroidViewViewOnClickListener = impl15;
                } else {
                    impl15 = mEventEarningsAndroidViewViewOnClickListener;
                }
                eventEarningsAndroidViewViewOnClickListener = impl15.setValue(event);
                // event::vInfo(android.view.View)
                OnClickListenerImpl16 impl16;
                if (mEventVInfoAndroidViewViewOnClickListener == null) {
                    impl16 = new OnClickListenerImpl16();
                    mEventVInfoAndroidViewViewOnClickListener = impl16;
                } else {
                    impl16 = mEventVInfoAndroidViewViewOnClickListener;
                }
                eventVInfoAndroidViewViewOnClickListener = impl16.setValue(event);
                // event::fans(android.view.View)
                OnClickListenerImpl17 impl17;
                if (mEventFansAndroidViewViewOnClickListener == null) {
                    impl17 = new OnClickListenerImpl17();
                    mEventFansAndroidViewViewOnClickListener = impl17;
                } else {
                    impl17 = mEventFansAndroidViewViewOnClickListener;
                }
                eventFansAndroidViewViewOnClickListener = impl17.setValue(event);
                // event::integral(android.view.View)
                OnClickListenerImpl18 impl18;
                if (mEventIntegralAndroidViewViewOnClickListener == null) {
                    impl18 = new OnClickListenerImpl18();
                    mEventIntegralAndroidViewViewOnClickListener = impl18;
                } else {
                    impl18 = mEventIntegralAndroidViewViewOnClickListener;
                }
                eventIntegralAndroidViewViewOnClickListener = impl18.setValue(event);
        }
        // Reapplies all nineteen listeners together whenever the event part is dirty, even if only
        // one handler method would differ.
        if ((dirtyFlags & 0x6L) != 0) {

            this.activity.setOnClickListener(eventActivityAndroidViewViewOnClickListener);
            this.applyPartner.setOnClickListener(eventApplyPartnerAndroidViewViewOnClickListener);
            this.attention.setOnClickListener(eventAttentionAndroidViewViewOnClickListener);
            // avatar, mboundView4 and name all receive the same vInfo listener instance, so a tap
            // on any of them calls UserEvent.vInfo.
            this.avatar.setOnClickListener(eventVInfoAndroidViewViewOnClickListener);
            this.collect.setOnClickListener(eventCollectAndroidViewViewOnClickListener);
            this.comment.setOnClickListener(eventCommentAndroidViewViewOnClickListener);
            this.config.setOnClickListener(eventConfigAndroidViewViewOnClickListener);
            this.coupon.setOnClickListener(eventCouponAndroidViewViewOnClickListener);
            this.course.setOnClickListener(eventCourseAndroidViewViewOnClickListener);
            this.fans.setOnClickListener(eventFansAndroidViewViewOnClickListener);
            this.history.setOnClickListener(eventHistoryAndroidViewViewOnClickListener);
            this.integral.setOnClickListener(eventIntegralAndroidViewViewOnClickListener);
            // The earnings, member and msg listeners go to the container layouts llEarnings,
            // llMember and llNotice, not to the text views inside them.
            this.llEarnings.setOnClickListener(eventEarningsAndroidViewViewOnClickListener);
            this.llMember.setOnClickListener(eventMemberAndroidViewViewOnClickListener);
            this.llNotice.setOnClickListener(eventMsgAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventVInfoAndroidViewViewOnClickListener);
            this.name.setOnClickListener(eventVInfoAndroidViewViewOnClickListener);
            this.order.setOnClickListener(eventOrderAndroidViewViewOnClickListener);
            this.send.setOnClickListener(eventSendAndroidViewViewOnClickListener);
            this.work.setOnClickListener(eventWorkAndroidViewViewOnClickListener);
            this.zan.setOnClickListener(eventZanAndroidViewViewOnClickListener);
        }
        // Texts are applied after the listeners, using the strings built above. The attention text
        // uses R.string.attention and the fans text uses R.string.fan, each read through the
        // target view's Resources.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.attention, attentionAndroidStringAttentionJavaLangStringDataAttention);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fans, fansAndroidStringFanJavaLangStringDataFans);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }
    /**
     * Inflates fragment_user with the default binding component; root and attachToRoot are passed
     * straight to DataBindingUtil.inflate.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate returns the binding for the inflated layout, cast here to this type.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no layout params come from a parent. The result then goes
     * through bind and its tag check.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentUserBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of fragment_user must carry the tag layout/fragment_user_0. Any other tag,
        // including null, throws. For example, a view inflated from a different layout fails with
        // its own tag in the message.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding also clears the view tags and schedules the first full bind.
        return new FragmentUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): event
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The UserEvent this listener forwards to. All nineteen listener classes below follow this
         * same shape and differ only in the UserEvent method they call.
         */
        private UserEvent value;
        /**
         * Stores the event and returns this, or returns null for a null event, so the caller
         * passes null to setOnClickListener instead of attaching a listener without a target.
         */
        public OnClickListenerImpl setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to UserEvent.zan; this listener is attached to the zan
            // item view.
            this.value.zan(arg0); 
        }
    }
    /**
     * Attached to the collect text view and forwards to UserEvent.collect.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl1 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collect(arg0); 
        }
    }
    /**
     * Attached to the llNotice layout, not to a view named msg, and forwards to UserEvent.msg.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl2 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The argument is llNotice itself, since that is the only view using this listener.
            this.value.msg(arg0); 
        }
    }
    /**
     * Attached to the applyPartner text view and forwards to UserEvent.applyPartner.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl3 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.applyPartner(arg0); 
        }
    }
    /**
     * Attached to the order item view and forwards to UserEvent.order.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl4 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.order(arg0); 
        }
    }
    /**
     * Attached to the coupon item view and forwards to UserEvent.coupon.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl5 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.coupon(arg0); 
        }
    }
    /**
     * Attached to the work item view and forwards to UserEvent.work.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl6 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.work(arg0); 
        }
    }
    /**
     * Attached to the comment item view and forwards to UserEvent.comment.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl7 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comment(arg0); 
        }
    }
    /**
     * Attached to the activity item view and forwards to UserEvent.activity.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl8 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.activity(arg0); 
        }
    }
    /**
     * Attached to the send text view and forwards to UserEvent.send.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl9 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send(arg0); 
        }
    }
    /**
     * Attached to the history text view and forwards to UserEvent.history.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl10 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.history(arg0); 
        }
    }
    /**
     * Attached to the course item view and forwards to UserEvent.course.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl11 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.course(arg0); 
        }
    }
    /**
     * Attached to the attention text view, whose text is also set from the model, and forwards to
     * UserEvent.attention.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl12 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.attention(arg0); 
        }
    }
    /**
     * Attached to the llMember layout and forwards to UserEvent.member.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl13 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.member(arg0); 
        }
    }
    /**
     * Attached to the config item view and forwards to UserEvent.config.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl14 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.config(arg0); 
        }
    }
    /**
     * Attached to the llEarnings layout and forwards to UserEvent.earnings.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl15 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.earnings(arg0); 
        }
    }
    /**
     * The one listener shared by three views: avatar, name and mboundView4. It is not attached to
     * the vInfo field.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl16 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The argument tells the handler which of the three views was tapped.
            this.value.vInfo(arg0); 
        }
    }
    /**
     * Attached to the fans text view, whose text is also set from the model, and forwards to
     * UserEvent.fans.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl17 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fans(arg0); 
        }
    }
    /**
     * Attached to the integral text view and forwards to UserEvent.integral.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private UserEvent value;
        public OnClickListenerImpl18 setValue(UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.integral(arg0); 
        }
    }
}
