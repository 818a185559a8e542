/*
 * Binds a TalentShowModel to a cover image and to introduction, time and play-count texts inside a
 * root LinearLayout. Callers pass the model through setData, or setVariable with id 7. Each setter
 * marks mDirtyFlags and requests a rebind, and executeBindings then reads four getters and writes
 * the four bound views. One more view, rlHomeTalentShow, is captured by its id rather than bound
 * to data, and is exposed publicly. The flag field is shared between the setters and
 * executeBindings under a lock on this.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.TalentShowModel;

public class LayoutHomeTalentShowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map sends the view with id rlHomeTalentShow to slot 5 of the bindings array. That is
     * why mapBindings is asked for six slots here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlHomeTalentShow, 5);
    }

    public final ImageView ivTalentShow;
    public final RelativeLayout rlHomeTalentShow;
    private final LinearLayout llTalentShow;
    private final TextView tvIntroduction;
    private final TextView tvTime;
    private final TextView tvPlayNumber;

    private TalentShowModel mData;

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full refresh. -1 sets every bit, so the first
     * pass is always due.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeTalentShowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 come from tagged views: the root LinearLayout, the image, the introduction,
        // the time and the play count. Slot 5 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivTalentShow = (ImageView) bindings[1];
        this.ivTalentShow.setTag(null);
        this.llTalentShow = (LinearLayout) bindings[0];
        this.llTalentShow.setTag(null);
        this.tvIntroduction = (TextView) bindings[2];
        this.tvIntroduction.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvPlayNumber = (TextView) bindings[4];
        this.tvPlayNumber.setTag(null);
        // Unlike the other views, this one is found through its id, and its tag is left as it is.
        this.rlHomeTalentShow = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 discards a pending 0x1, which is harmless because the
            // 0x3 mask in executeBindings accepts either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled. Other ids return false, and a value that is not a TalentShowModel
        // throws ClassCastException at the cast.
        switch (variableId) {
            case 7 :
                setData((TalentShowModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(TalentShowModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public TalentShowModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a concurrent setData sets its bit
        // afterwards and triggers a fresh pass rather than being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.alretra.yidao.model.TalentShowModel data = mData;
        java.lang.String dataPlayNumber = null;
        java.lang.String dataIntroduction = null;
        java.lang.String dataPlayNumberTvPlayNumberAndroidStringPalayNumber = null;
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // The play-count text is built outside this null check. With a null model,
            // concatenation produces "null" followed by the palay_number resource, and the other
            // three views receive null. Example: a play number of "300" becomes "300" plus that
            // resource text.
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
                // read data.playNumber
                dataPlayNumber = data.getPlayNumber();
                // read data.introduction
                dataIntroduction = data.getIntroduction();
                // read data.cover
                dataCover = data.getCover();
            }


                // read (data.playNumber) + (@string/palay_number)
                dataPlayNumberTvPlayNumberAndroidStringPalayNumber = (dataPlayNumber) + (tvPlayNumber.getResources().getString(R.string.palay_number));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL goes through DisplayBindingAdapter.displayImage, while each text goes
            // through the standard TextViewBindingAdapter.setText. All four run whenever either
            // dirty bit was set.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.ivTalentShow, dataCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, dataIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayNumber, dataPlayNumberTvPlayNumberAndroidStringPalayNumber);
        }
    }
    public static LayoutHomeTalentShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeTalentShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutHomeTalentShowBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_talent_show, root, attachToRoot, bindingComponent);
    }
    public static LayoutHomeTalentShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then calls bind, so the same tag check guards this path.
     */
    public static LayoutHomeTalentShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return com.alretra.yidao.databinding.LayoutHomeTalentShowBinding.bind(inflater.inflate(R.layout.layout_home_talent_show, null, false), bindingComponent);
    }
    public static LayoutHomeTalentShowBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeTalentShowBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not the layout_home_talent_show marker is rejected with a
        // RuntimeException that includes the tag found.
        if (!"layout/layout_home_talent_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeTalentShowBinding(bindingComponent, view);
    }

}
