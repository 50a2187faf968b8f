/*
 * Gives typed access to the views of activity_local_pic: a toolbar, a title, a tip text, a contact
 * row with its text, an order list and a text for the empty list. Nothing in the layout is bound
 * to data, so the dirty flag only records whether the first, empty binding pass has run. Instances
 * come from the static inflate and bind methods, which check that the root view belongs to this
 * layout.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lesdgqi.djsdcjt.R;

public class LocalPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the seven views that have ids to slots 1 to 7; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        LocalPicBinding.viewsWithIds.put(R.id.toolbar, 1);
        LocalPicBinding.viewsWithIds.put(R.id.spec_info_title, 2);
        LocalPicBinding.viewsWithIds.put(R.id.local_pic_tip_text_view, 3);
        LocalPicBinding.viewsWithIds.put(R.id.ll_contact_us, 4);
        LocalPicBinding.viewsWithIds.put(R.id.tv_contact_us, 5);
        LocalPicBinding.viewsWithIds.put(R.id.order_list_view, 6);
        LocalPicBinding.viewsWithIds.put(R.id.order_empty_text_view, 7);
    }

    public final LinearLayout contactLayout;
    public final TextView contactUsText;
    public final TextView localPicTipText;
    public final TextView orderEmptyText;
    public final ListView orderListView;
    public final TextView specInfoTitleText;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; no other value is read.
     */
    private long dirtyFlags;


    public LocalPicBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Array size 8 is the root plus the seven views that have ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, LocalPicBinding.includes, LocalPicBinding.viewsWithIds);
        this.contactLayout = (LinearLayout) bindings[4];
        this.localPicTipText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view with a binding tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        this.orderEmptyText = (TextView) bindings[7];
        this.orderListView = (ListView) bindings[6];
        this.specInfoTitleText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.contactUsText = (TextView) bindings[5];
        this.setRootTag(root);
        // Requests the first, empty binding pass.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass has run.
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // This layout has no variables, so every id is rejected with false.
        switch (variableId) {
            default: {
                return false;
            }
        }
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so data changes never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static LocalPicBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPicBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_local_pic, root, attachToRoot, bindingComponent);
    }

    public static LocalPicBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPicBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and hands it to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_local_pic, null, false), bindingComponent);
    }

    public static LocalPicBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPicBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root whose tag does not name activity_local_pic throws, before the constructor casts
        // any slot.
        if (!"layout/activity_local_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalPicBinding(bindingComponent, view);
    }
}
