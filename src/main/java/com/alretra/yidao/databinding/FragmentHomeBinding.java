/*
 * Binds the home fragment's layout: it exposes the banner, section containers, recycler lists and
 * swipe-refresh views. It also routes clicks on ten text views to methods of a HomeEvent handler.
 * A caller gets the binding from inflate or bind, then supplies the handler with setEvent, or with
 * setVariable using id 10. Each setter call or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears those bits under the instance lock and, when
 * either bit is set, attaches cached listeners that forward to the current handler; a null handler
 * detaches every one of them.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alretra.yidao.R;
import com.alretra.yidao.fragment.clickevent.HomeEvent;
import com.alretra.yidao.widget.MyRecyclerView;

public class FragmentHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The current click handler; null until setEvent is called, and while null no clickable view
     * has a listener after a rebind.
     */
    private HomeEvent mEvent;
    public final TextView artist;
    /**
     * Listener caches, one per handler method: each is created on the first rebind with a non-null
     * handler, then reused, with only its target handler replaced.
     */
    private OnClickListenerImpl1 mEventHotshowAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventCourseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventActiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventArtistAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mEventMatchAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventMemberAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventHotcourseAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventHotartistAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventHotactiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mEventHotmatchAndroidViewViewOnClickListener;
    public final MyRecyclerView homeActivityRecyclerView;
    public final MyRecyclerView homeArtistRecyclerView;
    public final MyRecyclerView homeCourseRecyclerView;
    public final MyRecyclerView homeMatchRecyclerView;
    public final MyRecyclerView homeTalentRecyclerView;
    public final ConvenientBanner ivBanner;
    public final LinearLayout llHomeActive;
    public final LinearLayout llHomeArtist;
    public final LinearLayout llHomeCourse;
    public final LinearLayout llHomeMatch;
    public final LinearLayout llHomeTalentShow;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final SwipeRefreshLayout swipeLayout;
    public final ScrollView swipeTarget;
    /**
     * Bit value 1 marks a new handler and bit value 2 a full invalidation. Starting at -1 sets
     * both, so the first rebind always runs the listener branch.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        // Views with an id but no expression take slots 11 to 22; slot 0 is the root, and slots 1
        // to 10 are the clickable text views.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_target, 11);
        viewsWithIds.put(R.id.ivBanner, 12);
        viewsWithIds.put(R.id.llHomeCourse, 13);
        viewsWithIds.put(R.id.homeCourseRecyclerView, 14);
        viewsWithIds.put(R.id.llHomeArtist, 15);
        viewsWithIds.put(R.id.homeArtistRecyclerView, 16);
        viewsWithIds.put(R.id.llHomeActive, 17);
        viewsWithIds.put(R.id.homeActivityRecyclerView, 18);
        viewsWithIds.put(R.id.llHomeMatch, 19);
        viewsWithIds.put(R.id.homeMatchRecyclerView, 20);
        viewsWithIds.put(R.id.llHomeTalentShow, 21);
        viewsWithIds.put(R.id.homeTalentRecyclerView, 22);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 23 views: the SwipeRefreshLayout root at 0, artist at 1, the other nine text
        // views at 2 to 10, and the id-mapped views at 11 to 22.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.artist = (TextView)bindings[1];
        // Tags on the root and on the ten clickable views are cleared once they are captured; the
        // id-mapped views keep theirs.
        this.artist.setTag((Object)null);
        this.homeActivityRecyclerView = (MyRecyclerView)bindings[18];
        this.homeArtistRecyclerView = (MyRecyclerView)bindings[16];
        this.homeCourseRecyclerView = (MyRecyclerView)bindings[14];
        this.homeMatchRecyclerView = (MyRecyclerView)bindings[20];
        this.homeTalentRecyclerView = (MyRecyclerView)bindings[22];
        this.ivBanner = (ConvenientBanner)bindings[12];
        this.llHomeActive = (LinearLayout)bindings[17];
        this.llHomeArtist = (LinearLayout)bindings[15];
        this.llHomeCourse = (LinearLayout)bindings[13];
        this.llHomeMatch = (LinearLayout)bindings[19];
        this.llHomeTalentShow = (LinearLayout)bindings[21];
        this.mboundView10 = (TextView)bindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag((Object)null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag((Object)null);
        this.swipeLayout = (SwipeRefreshLayout)bindings[0];
        this.swipeLayout.setTag((Object)null);
        this.swipeTarget = (ScrollView)bindings[11];
        this.setRootTag(root);
        // Sets flag value 2 and schedules the first rebind, which leaves every listener null if no
        // handler was supplied yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending handler bit 1 is replaced by 2; the mask 3 in
            // executeBindings still covers it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 10 is accepted, and its value must be a HomeEvent or null, or the cast throws
        // ClassCastException. Other ids return false so the caller knows the variable is not part
        // of this layout.
        if (10 == variableId) {
            this.setEvent((HomeEvent)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setEvent(HomeEvent Event) {
        // The field is written before the lock is taken; only the dirty-bit update is
        // synchronized.
        this.mEvent = Event;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of this binding that property 10 changed; requestRebind then
        // schedules executeBindings instead of running it now.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    public HomeEvent getEvent() {
        return this.mEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setEvent arriving during the
            // rest of this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListenerImpl5 courseListener = null;
        OnClickListenerImpl3 artistListener = null;
        OnClickListenerImpl2 activeListener = null;
        OnClickListenerImpl1 hotshowListener = null;
        OnClickListenerImpl8 matchListener = null;
        OnClickListenerImpl7 memberListener = null;
        OnClickListenerImpl6 hotartistListener = null;
        OnClickListenerImpl4 hotcourseListener = null;
        // Read once, so every listener in this pass targets the same handler even if setEvent runs
        // concurrently.
        HomeEvent event = this.mEvent;
        OnClickListenerImpl hotactiveListener = null;
        OnClickListenerImpl9 hotmatchListener = null;
        // Mask 3 tests both bits: after setEvent the flags are 1 (3 & 1 = 1), after invalidateAll
        // they are 2 (3 & 2 = 2), and either way listeners are refreshed. With a null handler this
        // block is skipped and every local stays null.
        if ((3L & dirtyFlags) != 0L && event != null) {
            if (this.mEventHotactiveAndroidViewViewOnClickListener == null) {
                hotactiveListener = new OnClickListenerImpl();
                this.mEventHotactiveAndroidViewViewOnClickListener = hotactiveListener;
            } else {
                hotactiveListener = this.mEventHotactiveAndroidViewViewOnClickListener;
            }

            // The handler is non-null here, so setValue returns the same cached instance and the
            // local keeps it.
            hotactiveListener = hotactiveListener.setValue(event);
            if (this.mEventHotshowAndroidViewViewOnClickListener == null) {
                hotshowListener = new OnClickListenerImpl1();
                this.mEventHotshowAndroidViewViewOnClickListener = hotshowListener;
            } else {
                hotshowListener = this.mEventHotshowAndroidViewViewOnClickListener;
            }

            hotshowListener = hotshowListener.setValue(event);
            if (this.mEventActiveAndroidViewViewOnClickListener == null) {
                activeListener = new OnClickListenerImpl2();
                this.mEventActiveAndroidViewViewOnClickListener = activeListener;
            } else {
                activeListener = this.mEventActiveAndroidViewViewOnClickListener;
            }

            activeListener = activeListener.setValue(event);
            if (this.mEventArtistAndroidViewViewOnClickListener == null) {
                artistListener = new OnClickListenerImpl3();
                this.mEventArtistAndroidViewViewOnClickListener = artistListener;
            } else {
                artistListener = this.mEventArtistAndroidViewViewOnClickListener;
            }

            artistListener = artistListener.setValue(event);
            if (this.mEventHotcourseAndroidViewViewOnClickListener == null) {
                hotcourseListener = new OnClickListenerImpl4();
                this.mEventHotcourseAndroidViewViewOnClickListener = hotcourseListener;
            } else {
                hotcourseListener = this.mEventHotcourseAndroidViewViewOnClickListener;
            }

            hotcourseListener = hotcourseListener.setValue(event);
            if (this.mEventCourseAndroidViewViewOnClickListener == null) {
                courseListener = new OnClickListenerImpl5();
                this.mEventCourseAndroidViewViewOnClickListener = courseListener;
            } else {
                courseListener = this.mEventCourseAndroidViewViewOnClickListener;
            }

            courseListener = courseListener.setValue(event);
            if (this.mEventHotartistAndroidViewViewOnClickListener == null) {
                hotartistListener = new OnClickListenerImpl6();
                this.mEventHotartistAndroidViewViewOnClickListener = hotartistListener;
            } else {
                hotartistListener = this.mEventHotartistAndroidViewViewOnClickListener;
            }

            hotartistListener = hotartistListener.setValue(event);
            if (this.mEventMemberAndroidViewViewOnClickListener == null) {
                memberListener = new OnClickListenerImpl7();
                this.mEventMemberAndroidViewViewOnClickListener = memberListener;
            } else {
                memberListener = this.mEventMemberAndroidViewViewOnClickListener;
            }

            memberListener = memberListener.setValue(event);
            if (this.mEventMatchAndroidViewViewOnClickListener == null) {
                matchListener = new OnClickListenerImpl8();
                this.mEventMatchAndroidViewViewOnClickListener = matchListener;
            } else {
                matchListener = this.mEventMatchAndroidViewViewOnClickListener;
            }

            matchListener = matchListener.setValue(event);
            if (this.mEventHotmatchAndroidViewViewOnClickListener == null) {
                hotmatchListener = new OnClickListenerImpl9();
                this.mEventHotmatchAndroidViewViewOnClickListener = hotmatchListener;
            } else {
                hotmatchListener = this.mEventHotmatchAndroidViewViewOnClickListener;
            }

            hotmatchListener = hotmatchListener.setValue(event);
        }

        // Runs even when the handler is null: for example, setEvent(null) sets bit 1, the block
        // above is skipped, and all ten calls below pass null, so those views stop responding to
        // clicks.
        if ((3L & dirtyFlags) != 0L) {
            // View-to-method pairing: artist to artist, 10 to hotshow, 2 to course, 3 to active, 4
            // to match, 5 to member, 6 to hotcourse, 7 to hotartist, 8 to hotactive, 9 to
            // hotmatch.
            this.artist.setOnClickListener(artistListener);
            this.mboundView10.setOnClickListener(hotshowListener);
            this.mboundView2.setOnClickListener(courseListener);
            this.mboundView3.setOnClickListener(activeListener);
            this.mboundView4.setOnClickListener(matchListener);
            this.mboundView5.setOnClickListener(memberListener);
            this.mboundView6.setOnClickListener(hotcourseListener);
            this.mboundView7.setOnClickListener(hotartistListener);
            this.mboundView8.setOnClickListener(hotactiveListener);
            this.mboundView9.setOnClickListener(hotmatchListener);
        }

    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root and builds this binding; attachToRoot decides
     * whether the view is added to root.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind for the
        // tag check.
        View view = inflater.inflate(R.layout.fragment_home, (ViewGroup)null, false);
        return bind(view, bindingComponent);
    }

    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; a foreign or null tag throws
        // RuntimeException with the tag found in its message.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentHomeBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on mboundView9 to the handler's hotmatch method.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl9() {
        }

        /**
         * Stores the handler and returns this, or null for a null handler, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl9 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl9 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        /**
         * setValue is only called with a non-null handler, so value is set whenever this listener
         * is attached.
         */
        public void onClick(View view) {
            this.value.hotmatch(view);
        }
    }

    /**
     * Forwards clicks on mboundView4 to the handler's match method.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl8() {
        }

        /**
         * Returns null for a null handler so the view's click is cleared; otherwise returns this
         * instance.
         */
        public OnClickListenerImpl8 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl8 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.match(view);
        }
    }

    /**
     * Forwards clicks on mboundView5 to the handler's member method.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl7() {
        }

        /**
         * The handler is replaced on each rebind while the instance stays cached in the binding.
         */
        public OnClickListenerImpl7 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl7 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.member(view);
        }
    }

    /**
     * Forwards clicks on mboundView7 to the handler's hotartist method.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl6() {
        }

        /**
         * A null handler yields a null listener; a non-null one yields this same object.
         */
        public OnClickListenerImpl6 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl6 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.hotartist(view);
        }
    }

    /**
     * Forwards clicks on mboundView2 to the handler's course method.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl5() {
        }

        public OnClickListenerImpl5 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl5 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        /**
         * Calls the handler captured by the latest rebind, not necessarily the one current at
         * click time if setEvent ran since.
         */
        public void onClick(View view) {
            this.value.course(view);
        }
    }

    /**
     * Forwards clicks on mboundView6 to the handler's hotcourse method.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl4() {
        }

        public OnClickListenerImpl4 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl4 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.hotcourse(view);
        }
    }

    /**
     * Forwards clicks on the artist view, slot 1, to the handler's artist method.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl3() {
        }

        public OnClickListenerImpl3 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl3 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.artist(view);
        }
    }

    /**
     * Forwards clicks on mboundView3 to the handler's active method.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl2() {
        }

        public OnClickListenerImpl2 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl2 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.active(view);
        }
    }

    /**
     * Forwards clicks on mboundView10 to the handler's hotshow method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl1() {
        }

        public OnClickListenerImpl1 setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl1 listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.hotshow(view);
        }
    }

    /**
     * Forwards clicks on mboundView8 to the handler's hotactive method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeEvent value;

        public OnClickListenerImpl() {
        }

        /**
         * Same contract as the other listeners: returns this for a handler, null otherwise.
         */
        public OnClickListenerImpl setValue(HomeEvent value) {
            this.value = value;
            OnClickListenerImpl listener;
            if (value == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        public void onClick(View view) {
            this.value.hotactive(view);
        }
    }
}
