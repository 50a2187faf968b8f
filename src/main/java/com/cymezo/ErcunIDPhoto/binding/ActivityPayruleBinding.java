/*
 * Binds the pay-rule layout by resolving five views and keeping one String, ruleContent, which
 * executeBindings writes into the ruleTitle TextView. setRuleContent stores the value, sets bit 1,
 * notifies observers with id 5 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * copies and clears the bits under the lock and sets the title text when either bit is set. The
 * WebView, ProgressBar and Toolbar are only exposed as fields. The static inflate and bind
 * factories create instances, and bind rejects any root not tagged for this layout.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lesdgqi.djsdcjt.R;

public class ActivityPayruleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 2 to 4 are found by id; slots 0 and 1, the root and the title, come from binding
        // tags and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pb_webView_progress, 3);
        sViewsWithIds.put(R.id.pay_rule_web_view, 4);
    }

    /**
     * Bit 1 means ruleContent changed and bit 2 means a full refresh; mask 3 in executeBindings
     * tests both.
     */
    private long dirtyFlags;
    private String ruleContent;
    /**
     * Private, unlike the title and the views found by id, which are exposed to callers.
     */
    private final LinearLayout rootLayout;
    public final TextView ruleTitle;
    public final WebView payRuleWebView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    public ActivityPayruleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Five slots, covering indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleTitle = (TextView) bindings[1];
        this.ruleTitle.setTag(null);
        this.payRuleWebView = (WebView) bindings[4];
        this.progressBar = (ProgressBar) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.setRootTag(root);
        // Makes the first pass write the title even before ruleContent is set, while it is still
        // null.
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
        // Only id 5 is accepted, and a non-String value throws ClassCastException; other ids
        // return false and leave state unchanged.
        switch (variableId) {
            case 5:
                this.setRuleContent((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers see id 5, which matches setVariable.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }


    public String getRuleContent() {
        return ruleContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags under the lock so that a concurrent setter's bit survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final String ruleContent = this.ruleContent;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the title is set; after
        // setRuleContent alone they are 1, and 1 & 3 = 1, so it is set again.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.ruleTitle, ruleContent);
        }
    }

    public static ActivityPayruleBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayruleBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, optionally attaching it, and returns
        // this binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_payrule, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayruleBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayruleBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_payrule, null, false), bindingComponent);
    }

    public static ActivityPayruleBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayruleBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one with no tag, makes bind throw.
        if ("layout/activity_payrule_0".equals(view.getTag())) {
            return new ActivityPayruleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
