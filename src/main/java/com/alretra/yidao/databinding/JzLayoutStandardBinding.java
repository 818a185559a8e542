/*
 * Gives typed access to the views of a player layout. These are a PLVideoTextureView surface, a
 * touch area and a thumbnail; an audio panel with an avatar; a bottom bar with a SeekBar, time
 * labels and a ProgressBar; and a top bar with back, title and battery and time views. There are
 * also loading, start, replay and retry views. The constructor looks every view up once and
 * exposes each as a public field. No variables are declared, so setVariable always returns false
 * and executeBindings only clears the dirty flag. Callers create it with inflate or bind and then
 * use the fields directly.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public class JzLayoutStandardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Views here are found by
     * id rather than by binding tags, since executeBindings writes none of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids take slots 1 to 27, giving the 28 slots passed
        // to mapBindings. Adding a view means adding an entry with the next slot and raising that
        // count.
        sViewsWithIds.put(com.alretra.yidao.R.id.surface_container, 1);
        sViewsWithIds.put(com.alretra.yidao.R.id.touch, 2);
        sViewsWithIds.put(com.alretra.yidao.R.id.thumb, 3);
        sViewsWithIds.put(com.alretra.yidao.R.id.v_audio, 4);
        sViewsWithIds.put(com.alretra.yidao.R.id.v_avatar, 5);
        sViewsWithIds.put(com.alretra.yidao.R.id.avatar, 6);
        sViewsWithIds.put(com.alretra.yidao.R.id.audio_start, 7);
        sViewsWithIds.put(com.alretra.yidao.R.id.audio_title, 8);
        sViewsWithIds.put(com.alretra.yidao.R.id.duration, 9);
        sViewsWithIds.put(com.alretra.yidao.R.id.times, 10);
        sViewsWithIds.put(com.alretra.yidao.R.id.layout_bottom, 11);
        sViewsWithIds.put(com.alretra.yidao.R.id.current, 12);
        sViewsWithIds.put(com.alretra.yidao.R.id.bottom_seek_progress, 13);
        sViewsWithIds.put(com.alretra.yidao.R.id.total, 14);
        sViewsWithIds.put(com.alretra.yidao.R.id.clarity, 15);
        sViewsWithIds.put(com.alretra.yidao.R.id.fullscreen, 16);
        sViewsWithIds.put(com.alretra.yidao.R.id.bottom_progress, 17);
        sViewsWithIds.put(com.alretra.yidao.R.id.layout_top, 18);
        sViewsWithIds.put(com.alretra.yidao.R.id.back, 19);
        sViewsWithIds.put(com.alretra.yidao.R.id.title, 20);
        sViewsWithIds.put(com.alretra.yidao.R.id.battery_time_layout, 21);
        sViewsWithIds.put(com.alretra.yidao.R.id.battery_level, 22);
        sViewsWithIds.put(com.alretra.yidao.R.id.video_current_time, 23);
        sViewsWithIds.put(com.alretra.yidao.R.id.loading, 24);
        sViewsWithIds.put(com.alretra.yidao.R.id.start, 25);
        sViewsWithIds.put(com.alretra.yidao.R.id.replay_text, 26);
        sViewsWithIds.put(com.alretra.yidao.R.id.retry_layout, 27);
    }

    /**
     * The id-mapped fields are nullable because a slot stays null when no view with that id is
     * found in the inflated tree.
     */
    @Nullable
    public final ImageView audioStart;
    @Nullable
    public final TextView audioTitle;
    @Nullable
    public final ImageView avatar;
    @Nullable
    public final ImageView back;
    @Nullable
    public final ImageView batteryLevel;
    @Nullable
    public final LinearLayout batteryTimeLayout;
    @Nullable
    public final ProgressBar bottomProgress;
    @Nullable
    public final SeekBar bottomSeekProgress;
    @Nullable
    public final TextView clarity;
    @Nullable
    public final TextView current;
    @Nullable
    public final TextView duration;
    @Nullable
    public final ImageView fullscreen;
    @Nullable
    public final LinearLayout layoutBottom;
    @Nullable
    public final RelativeLayout layoutTop;
    @Nullable
    public final ProgressBar loading;
    @Nullable
    public final TextView replayText;
    @Nullable
    public final LinearLayout retryLayout;
    @Nullable
    public final ImageView start;
    @Nullable
    public final PLVideoTextureView surfaceContainer;
    @Nullable
    public final ImageView thumb;
    @Nullable
    public final TextView times;
    @Nullable
    public final TextView title;
    @Nullable
    public final TextView total;
    @Nullable
    public final View touch;
    @Nullable
    public final RelativeLayout vAudio;
    @Nullable
    public final FrameLayout vAvatar;
    @Nullable
    public final TextView videoCurrentTime;
    /**
     * The root RelativeLayout always fills slot 0, so this field is non-null.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so a pass is reported as pending until the first executeBindings
     * clears it. Afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public JzLayoutStandardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once. Each cast below must match the widget type the layout uses for that
        // id, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.audioStart = (ImageView) bindings[7];
        this.audioTitle = (TextView) bindings[8];
        this.avatar = (ImageView) bindings[6];
        this.back = (ImageView) bindings[19];
        this.batteryLevel = (ImageView) bindings[22];
        this.batteryTimeLayout = (LinearLayout) bindings[21];
        this.bottomProgress = (ProgressBar) bindings[17];
        this.bottomSeekProgress = (SeekBar) bindings[13];
        this.clarity = (TextView) bindings[15];
        this.current = (TextView) bindings[12];
        this.duration = (TextView) bindings[9];
        this.fullscreen = (ImageView) bindings[16];
        this.layoutBottom = (LinearLayout) bindings[11];
        this.layoutTop = (RelativeLayout) bindings[18];
        this.loading = (ProgressBar) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the children are found by id, so their tags are left
        // alone.
        this.mboundView0.setTag(null);
        this.replayText = (TextView) bindings[26];
        this.retryLayout = (LinearLayout) bindings[27];
        this.start = (ImageView) bindings[25];
        this.surfaceContainer = (PLVideoTextureView) bindings[1];
        this.thumb = (ImageView) bindings[3];
        this.times = (TextView) bindings[10];
        this.title = (TextView) bindings[20];
        this.total = (TextView) bindings[14];
        this.touch = (View) bindings[2];
        this.vAudio = (RelativeLayout) bindings[4];
        this.vAvatar = (FrameLayout) bindings[5];
        this.videoCurrentTime = (TextView) bindings[23];
        // Records the binding on the root view and queues one pass, which here only resets the
        // flag.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static JzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and lets DataBindingUtil inflate and bind, attaching to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JzLayoutStandardBinding>inflate(inflater, com.alretra.yidao.R.layout.jz_layout_standard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind keeps the root-tag check on this path
        // too.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.jz_layout_standard, null, false), bindingComponent);
    }

    @NonNull
    public static JzLayoutStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JzLayoutStandardBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this root tag and is rejected with a
        // RuntimeException.
        if (!"layout/jz_layout_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JzLayoutStandardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, and again after each invalidateAll
            // until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused and the argument is ignored.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only consumes the flags. The views keep whatever state the layout and callers
        // give them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
