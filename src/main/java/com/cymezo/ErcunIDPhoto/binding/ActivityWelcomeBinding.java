/*
 * Binds the welcome layout by resolving the root RelativeLayout, a logo ImageView found by id, and
 * a TextView that shows the welcomeText string. setWelcomeText stores the string, sets dirty bit
 * 1, notifies observers with id 6 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit is
 * set. Instances are built by the static inflate and bind factories.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lesdgqi.djsdcjt.R;

public class ActivityWelcomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Only the logo is found by id, in slot 2; the root and the text view take slots 0 and 1
        // through their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 2);
    }

    /**
     * Bit 1 means welcomeText changed, bit 2 means a full refresh, and zero means nothing is
     * pending.
     */
    private long dirtyFlags;
    private String welcomeText;
    public final RelativeLayout rootLayout;
    public final ImageView logoImage;
    public final TextView welcomeTextView;

    public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Three slots, covering indexes 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.welcomeTextView = (TextView) bindings[1];
        this.welcomeTextView.setTag(null);
        this.setRootTag(root);
        // Makes the first pass write the text view even if welcomeText is never set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the welcome text, and a non-String value throws ClassCastException; other ids
        // return false.
        switch (variableId) {
            case 6:
                this.setWelcomeText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers are notified with id 6, which matches setVariable.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }


    public String getWelcomeText() {
        return welcomeText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

        final String welcomeText = this.welcomeText;
        // Either bit writes the text: 2 & 3 = 2 after invalidateAll, and 1 & 3 = 1 after
        // setWelcomeText.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.welcomeTextView, welcomeText);
        }
    }

    public static ActivityWelcomeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    public static ActivityWelcomeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false), bindingComponent);
    }

    public static ActivityWelcomeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any root without this layout's tag makes bind throw a RuntimeException that shows the
        // tag it found.
        if ("layout/activity_welcome_0".equals(view.getTag())) {
            return new ActivityWelcomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
