/*
 * Binds one comment list item, filling an avatar, user name, time, comment text, praise count and
 * praise icon from a comment model, and passing clicks on the praise row to a praise event
 * handler. Each setter stores its variable, sets a bit in a dirty mask under the object lock and
 * requests a rebind. executeBindings later takes and clears that mask and updates only the views
 * whose bits were set. The click listener is created once in the constructor and attached on a
 * full rebind. At click time it reads the current model and event, so swapping the event needs no
 * view update. Instances come from the static inflate and bind factories, which check the root
 * view's tag before constructing.
 */
package com.alretra.yidao.databinding;

import android.view.View;

import com.alretra.yidao.R;

public class ItemListCommentBinding extends android.databinding.ViewDataBinding   implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView commentUserPhoto;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout praiseLayout;
    private final android.widget.TextView praiseCountView;
    private final android.widget.ImageView praiseIcon;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvCommentTime;
    public final android.widget.TextView tvCommentUserName;
    // variables
    private com.alretra.yidao.model.CommentModel mCommentModel;
    private com.alretra.yidao.adapter.clickevent.PraiseEvent mEvent;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 8 tagged views of the layout into an array. Index 0 is the root and indices
        // 1 to 7 are the child views cast below, so these indices must match the layout's tag
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentUserPhoto = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.commentUserPhoto.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.praiseLayout = (android.widget.LinearLayout) bindings[5];
        this.praiseLayout.setTag(null);
        this.praiseCountView = (android.widget.TextView) bindings[6];
        this.praiseCountView.setTag(null);
        this.praiseIcon = (android.widget.ImageView) bindings[7];
        this.praiseIcon.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[4];
        this.tvComment.setTag(null);
        this.tvCommentTime = (android.widget.TextView) bindings[3];
        this.tvCommentTime.setTag(null);
        this.tvCommentUserName = (android.widget.TextView) bindings[2];
        this.tvCommentUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind even if no variable is ever set, so with a null model every
        // text is cleared and the unpraised icon is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits with 0x4 alone, and
                // 0x4 passes both the 0x5 mask and the 0x4 mask in executeBindings, so every view
                // is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 4 or 10, so a caller can tell this layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setCommentModel((com.alretra.yidao.model.CommentModel) variable);
                break;
            case 10 :
                setEvent((com.alretra.yidao.adapter.clickevent.PraiseEvent) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommentModel(com.alretra.yidao.model.CommentModel CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies observers of this binding; the views change later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.alretra.yidao.model.CommentModel getCommentModel() {
        return mCommentModel;
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings tests, so the rebind updates no views;
     * the new event takes effect through the click callback, which reads mEvent directly.
     */
    public void setEvent(com.alretra.yidao.adapter.clickevent.PraiseEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.alretra.yidao.adapter.clickevent.PraiseEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field inside the model is observed, so edits to an already-set
        // model show only after setCommentModel is called again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps any setter call that arrives during
        // this pass in the field for the next rebind, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserPhotoCommentModelUserPhoto = null;
        boolean commentModelUserPhotoNull = false;
        com.alretra.yidao.model.CommentModel commentModel = mCommentModel;
        java.lang.String commentModelUserPhotoOrEmpty = null;
        java.lang.String commentUserPhotoCommentModelUserName = null;
        java.lang.String commentUserPhotoCommentModelComment = null;
        android.graphics.drawable.Drawable praiseIconDrawable = null;
        boolean commentUserPhotoCommentModelIsPraise = false;
        java.lang.String commentUserPhotoCommentModelPraiseNumber = null;
        java.lang.String commentUserPhotoCommentModelCommentTime = null;

        // Mask 0x5 passes when the model changed or a full rebind is pending. If the model is
        // null, the strings stay null and isPraise stays false, so the ic_praise drawable is
        // chosen.
        if ((dirtyFlags & 0x5L) != 0) {
            if (commentModel != null) {
                // read commentModel.userPhoto
                commentUserPhotoCommentModelUserPhoto = commentModel.getUserPhoto();
                // read commentModel.comment
                commentUserPhotoCommentModelComment = commentModel.getComment();
                // read commentModel.isPraise
                commentUserPhotoCommentModelIsPraise = commentModel.isPraise();
                // read commentModel.userName
                commentUserPhotoCommentModelUserName = commentModel.getUserName();
                // read commentModel.praiseNumber
                commentUserPhotoCommentModelPraiseNumber = commentModel.getPraiseNumber();
                // read commentModel.commentTime
                commentUserPhotoCommentModelCommentTime = commentModel.getCommentTime();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                if (commentUserPhotoCommentModelIsPraise) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read commentModel.userPhoto == null
            commentModelUserPhotoNull = (commentUserPhotoCommentModelUserPhoto) == (null);
            // read commentModel.isPraise ? @drawable/ic_praise_selected : @drawable/ic_praise
            praiseIconDrawable = ((commentUserPhotoCommentModelIsPraise) ? (getDrawableFromResource(praiseIcon, R.drawable.ic_praise_selected)) : (getDrawableFromResource(praiseIcon, R.drawable.ic_praise)));

            if ((dirtyFlags & 0x5L) != 0) {
                if (commentModelUserPhotoNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }


        // A null userPhoto becomes the empty string. For example, a model with no photo makes
        // displayImage receive "" rather than null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read commentModel.userPhoto == null ? "" : commentModel.userPhoto
                commentModelUserPhotoOrEmpty = ((commentModelUserPhotoNull) ? ("") : (commentUserPhotoCommentModelUserPhoto));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Values reach the views only through these calls, so a new view bound to the model
            // needs its own call in this block.
            com.alretra.yidao.api.DisplayBindingAdapter.displayImage(this.commentUserPhoto, commentModelUserPhotoOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountView, commentUserPhotoCommentModelPraiseNumber);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, praiseIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, commentUserPhotoCommentModelComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, commentUserPhotoCommentModelCommentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUserName, commentUserPhotoCommentModelUserName);
        }
        // Only a full rebind (0x4) attaches the listener. mCallback is a single object reused for
        // the life of the binding, so attaching it once keeps it working after later model or
        // event changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.praiseLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commentModel
        com.alretra.yidao.model.CommentModel commentModel = mCommentModel;
        // event != null
        boolean eventNotNull = false;
        // event
        com.alretra.yidao.adapter.clickevent.PraiseEvent event = mEvent;



        // With no event set, a click does nothing. Otherwise the current model, which may be null,
        // is passed to praise.
        eventNotNull = (event) != (null);
        if (eventNotNull) {




            event.praise(commentModel);
        }
    }
    /**
     * Uses the default DataBindingComponent; the overload below with a component inflates the
     * layout and checks its tag.
     */
    public static ItemListCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListCommentBinding)android.databinding.DataBindingUtil.<ItemListCommentBinding>inflate(inflater, com.alretra.yidao.R.layout.item_list_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemListCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(com.alretra.yidao.R.layout.item_list_comment, null, false), bindingComponent);
    }
    public static ItemListCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of the item_list_comment layout carries this tag; any other view,
        // including one with a null tag, throws RuntimeException.
        if (!"layout/item_list_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCommentBinding(bindingComponent, view);
    }
}
