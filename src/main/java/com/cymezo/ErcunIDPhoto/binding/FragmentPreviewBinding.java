/*
 * Binds the preview fragment layout by resolving ten views. Four of them, the close image, the
 * load-more layout, the submit button and the action layout, get click handlers that forward to a
 * PreviewFragment.PreviewFragmentListener. setListener only stores the listener, and clicks read
 * it when they arrive, so it can be set before or after the handlers are attached; while it is
 * null, clicks do nothing. Dirty bit 1 marks a listener change and bit 2 a full refresh.
 * executeBindings takes and clears the bits and attaches the handlers when bit 2 is set. Instances
 * come from the static inflate and bind factories.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.fragment.PreviewFragment;
import com.lesdgqi.djsdcjt.R;

public class FragmentPreviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 5 to 9 are found by id; slots 0 to 4 come from binding tags and have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_preview, 5);
        sViewsWithIds.put(R.id.preview_tip_tv, 6);
        sViewsWithIds.put(R.id.preview_tip, 7);
        sViewsWithIds.put(R.id.preview_tip_ignore, 8);
        sViewsWithIds.put(R.id.tip_text, 9);
    }

    /**
     * Bit 1 is set by setListener and bit 2 by invalidateAll; every access happens under
     * synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Read when each click arrives rather than when the handlers are attached.
     */
    private PreviewFragment.PreviewFragmentListener listener;
    public final Button submitButton;
    /**
     * Not exposed to callers; loadMoreLayout is used here only to attach its click handler.
     */
    private final ScrollView scrollView;
    private final LinearLayout loadMoreLayout;
    public final TextView previewTip;
    public final TextView tipIgnore;
    public final ImageView closeImage;
    public final TextView tipText;
    public final RecyclerView previewList;
    public final RelativeLayout actionLayout;
    public final TextView tipMessage;
    /**
     * Each wraps this binding with a source id: 2 for load more, 1 for close, 4 for action and 3
     * for submit.
     */
    private final View.OnClickListener loadMoreClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener submitClickListener;

    public FragmentPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set so the object counts as pending, until invalidateAll overwrites
        // the value with 2.
        this.dirtyFlags = -1L;
        // Ten slots, covering indexes 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loadMoreLayout = (LinearLayout) bindings[2];
        this.loadMoreLayout.setTag(null);
        // Field names do not follow the ids: previewTip is preview_tip (slot 7), tipText is
        // preview_tip_tv (slot 6), and tipMessage below is tip_text (slot 9).
        this.previewTip = (TextView) bindings[7];
        this.tipIgnore = (TextView) bindings[8];
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.tipText = (TextView) bindings[6];
        this.previewList = (RecyclerView) bindings[5];
        this.actionLayout = (RelativeLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.tipMessage = (TextView) bindings[9];
        this.setRootTag(root);
        this.loadMoreClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches all four click handlers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone; a pending bit 1 is dropped, which changes
            // nothing because executeBindings acts only on bit 2.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a wrong type throws ClassCastException; other ids return
        // false and leave state unchanged.
        switch (variableId) {
            case 1:
                this.setListener((PreviewFragment.PreviewFragmentListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(PreviewFragment.PreviewFragmentListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 alone causes no view work in executeBindings; the new listener is simply read
            // on the next click.
            this.dirtyFlags |= 1L;
        }
        // Observers are notified with id 1, which matches setVariable.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }


    public PreviewFragment.PreviewFragmentListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags under the lock so that a concurrent setter's bit is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PreviewFragment.PreviewFragmentListener listener = this.listener;
        // Flag 2 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.loadMoreLayout.setOnClickListener(this.loadMoreClickListener);
            this.closeImage.setOnClickListener(this.closeClickListener);
            this.actionLayout.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 maps to onCloseClick, 2 to loadMore, 3 to onSubmitClick and 4 to onActionClick;
        // each case skips the call while the listener is null, and unknown ids do nothing.
        boolean listenerNotNull = false;
        switch (sourceId) {
            case 1: {
                final PreviewFragment.PreviewFragmentListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onCloseClick();
                }
                break;
            }
            case 2: {
                final PreviewFragment.PreviewFragmentListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.loadMore();
                }
                break;
            }
            case 3: {
                final PreviewFragment.PreviewFragmentListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onSubmitClick();
                }
                break;
            }
            case 4: {
                final PreviewFragment.PreviewFragmentListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onActionClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public static FragmentPreviewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreviewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview, root, attachToRoot, bindingComponent);
    }

    public static FragmentPreviewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreviewBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds through the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_preview, null, false), bindingComponent);
    }

    public static FragmentPreviewBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreviewBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, makes
        // bind throw a RuntimeException that shows the tag it found.
        if ("layout/fragment_preview_0".equals(view.getTag())) {
            return new FragmentPreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
