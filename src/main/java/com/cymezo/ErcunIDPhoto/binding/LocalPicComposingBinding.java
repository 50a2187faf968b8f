/*
 * Gives typed access to the views of activity_local_pic_composing: a toolbar, a title, a tip text,
 * a contact row with its text and underline, a bottom bar holding a check box and a delete button,
 * an order list and a text for the empty list. The layout binds no data, so setVariable rejects
 * every id and executeBindings only clears the dirty flag. The constructor takes each view from
 * the array that mapBindings fills by index. The static inflate and bind methods are the way to
 * get an instance, and bind refuses a view from another layout.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lesdgqi.djsdcjt.R;

public class LocalPicComposingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the eleven views that have ids to slots 1 to 11; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        LocalPicComposingBinding.viewsWithIds.put(R.id.toolbar, 1);
        LocalPicComposingBinding.viewsWithIds.put(R.id.spec_info_title, 2);
        LocalPicComposingBinding.viewsWithIds.put(R.id.local_pic_tip_text_view, 3);
        LocalPicComposingBinding.viewsWithIds.put(R.id.ll_contact_us, 4);
        LocalPicComposingBinding.viewsWithIds.put(R.id.tv_contact_us, 5);
        LocalPicComposingBinding.viewsWithIds.put(R.id.ll_contact_us_under_line, 6);
        LocalPicComposingBinding.viewsWithIds.put(R.id.local_pic_bottom_layout, 7);
        LocalPicComposingBinding.viewsWithIds.put(R.id.local_pic_check_box, 8);
        LocalPicComposingBinding.viewsWithIds.put(R.id.local_pic_delete_button, 9);
        LocalPicComposingBinding.viewsWithIds.put(R.id.order_list_view, 10);
        LocalPicComposingBinding.viewsWithIds.put(R.id.order_empty_text_view, 11);
    }

    public final RelativeLayout bottomLayout;
    public final LinearLayout contactLayout;
    public final View contactUnderline;
    public final CheckBox checkBox;
    public final Button deleteButton;
    public final TextView contactUsText;
    public final TextView orderEmptyText;
    public final TextView specInfoTitleText;
    public final ListView orderListView;
    public final TextView tipText;
    public final Toolbar toolbar;
    private final RelativeLayout rootLayout;
    /**
     * 1 after invalidateAll and 0 after executeBindings; only zero versus nonzero is checked.
     */
    private long dirtyFlags;


    public LocalPicComposingBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Array size 12 is the root plus the eleven views that have ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, LocalPicComposingBinding.includes, LocalPicComposingBinding.viewsWithIds);
        this.contactLayout = (LinearLayout) bindings[4];
        this.contactUnderline = (View) bindings[6];
        this.bottomLayout = (RelativeLayout) bindings[7];
        this.checkBox = (CheckBox) bindings[8];
        this.deleteButton = (Button) bindings[9];
        this.tipText = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is reset.
        this.rootLayout.setTag(null);
        this.orderEmptyText = (TextView) bindings[11];
        this.orderListView = (ListView) bindings[10];
        this.specInfoTitleText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.contactUsText = (TextView) bindings[5];
        this.setRootTag(root);
        // Schedules the first binding pass, which only clears the flag.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, since executeBindings reads no bits.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings pass has run, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable is declared for this layout, so every id returns false.
        switch (variableId) {
            default: {
                return false;
            }
        }
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so nothing in data can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static LocalPicComposingBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPicComposingBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_local_pic_composing, root, attachToRoot, bindingComponent);
    }

    public static LocalPicComposingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPicComposingBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(R.layout.activity_local_pic_composing, null, false), bindingComponent);
    }

    public static LocalPicComposingBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocalPicComposingBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws for a root not tagged as activity_local_pic_composing, so the constructor's casts
        // only run on views from this layout.
        if (!"layout/activity_local_pic_composing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalPicComposingBinding(bindingComponent, view);
    }
}
