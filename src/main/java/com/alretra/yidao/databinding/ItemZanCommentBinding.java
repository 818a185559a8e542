/*
 * Binds one list row: a model supplies avatar, image, name, time and info strings, which are
 * pushed into the row's views. Callers get an instance through inflate or bind, then pass the
 * model through setData or setVariable. That raises a dirty bit and schedules a rebind.
 * executeBindings later reads the bit mask, calls the model's getters and writes images and text.
 * The mDirtyFlags field is shared between the setters and the binding pass, and it is touched only
 * while holding the instance lock.
 */
package com.alretra.yidao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.api.DisplayBindingAdapter;
import com.alretra.yidao.model.ZanCommentModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemZanCommentBinding extends ViewDataBinding {

    /**
     * Both tables are null, so there are no included layouts and no views mapped by id; every
     * bound view is found by its binding tag in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The model last given to setData. Null is allowed and leaves every bound view with null text
     * and a null image source.
     */
    @Nullable
    private ZanCommentModel mData;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation; executeBindings tests
     * both with the 0x3 mask. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemZanCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 6 slots indexed by each view's binding number, with
        // slot 0 holding the root LinearLayout. Each cast below relies on that numbering matching
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        // Each binding tag is cleared once it has been read, so the tag is no longer seen as a
        // binding marker and is left free.
        this.avatar.setTag(null);
        this.img = (ImageView) bindings[5];
        this.img.setTag(null);
        this.info = (TextView) bindings[4];
        this.info.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then queues the first
        // full pass, so the views are filled even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemZanCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter forms fill in the default binding component. The four-argument form has
        // DataBindingUtil inflate the layout and build the binding, attaching to the parent only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZanCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemZanCommentBinding>inflate(inflater, com.alretra.yidao.R.layout.item_zan_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemZanCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZanCommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so this path also gets the root-tag
        // check.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_zan_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemZanCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZanCommentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/item_zan_comment_0". Any other view is
        // rejected with a RuntimeException instead of being cast to the wrong types.
        if (!"layout/item_zan_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZanCommentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x2 alone is enough because the 0x3 mask in
            // executeBindings treats it like a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is recognised, and its value is cast to the model type, so another
        // object type under that id throws ClassCastException. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setData((ZanCommentModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable ZanCommentModel Data) {
        // The reference is stored before the flag is raised, so the pass that sees bit 0x1 reads
        // this model. notifyPropertyChanged then informs listeners of property 7, and
        // requestRebind schedules executeBindings.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public ZanCommentModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A setData arriving during the pass then
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int DataAvatarEqualsJavaLangStringHideViewGONEViewVISIBLE = 0;
        java.lang.String DataTime = null;
        java.lang.String DataAvatar = null;
        boolean DataAvatarEqualsJavaLangStringHide2 = false;
        java.lang.String DataName = null;
        java.lang.String DataImg = null;
        ZanCommentModel Data = mData;
        java.lang.String DataInfo = null;
        boolean DataAvatarEqualsJavaLangStringHide = false;

        // Either bit refreshes every view; there is no per-field tracking, because the model is
        // read through plain getters.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null, and the avatar's visibility falls through
            // to VISIBLE.
            if (Data != null) {
                // read Data.time
                DataTime = Data.getTime();
                // read Data.avatar
                DataAvatar = Data.getAvatar();
                // read Data.name
                DataName = Data.getName();
                // read Data.img
                DataImg = Data.getImg();
                // read Data.info
                DataInfo = Data.getInfo();
            }


            // avatar may be null
            DataAvatarEqualsJavaLangStringHide2 = (DataAvatar) != (null);
            // The null check guards the equals call, so a null avatar counts as not hidden.
            if (DataAvatarEqualsJavaLangStringHide2) {
                // read Data.avatar.equals("hide")
                DataAvatarEqualsJavaLangStringHide = DataAvatar.equals("hide");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (DataAvatarEqualsJavaLangStringHide) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read Data.avatar.equals("hide") ? View.GONE : View.VISIBLE
            DataAvatarEqualsJavaLangStringHideViewGONEViewVISIBLE = ((DataAvatarEqualsJavaLangStringHide) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // displayImage still receives the raw avatar string, including "hide", before the
            // visibility is set. All views are written in one block after every read is done.
            DisplayBindingAdapter.displayImage(this.avatar, DataAvatar);
            this.avatar.setVisibility(DataAvatarEqualsJavaLangStringHideViewGONEViewVISIBLE);
            DisplayBindingAdapter.displayImage(this.img, DataImg);
            // Text goes through TextViewBindingAdapter.setText, which skips the update when the
            // new text equals the current text.
            TextViewBindingAdapter.setText(this.info, DataInfo);
            TextViewBindingAdapter.setText(this.name, DataName);
            TextViewBindingAdapter.setText(this.time, DataTime);
        }
    }
}
