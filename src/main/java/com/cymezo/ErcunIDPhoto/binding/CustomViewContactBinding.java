/*
 * Binds a contact row made of a LinearLayout and the TextView inside it, driven by two variables,
 * phoneText and dialogPre. executeBindings pushes the phone text into the TextView. A single click
 * handler on the layout asks dialogPre to show its dial dialog, reading dialogPre at click time.
 * Three dirty bits track the work: 1 for dialogPre, 2 for phoneText, and 4 for a full refresh set
 * by invalidateAll. Instances come from the static inflate and bind factories, which need the root
 * to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.view.ContactLinearLayout;
import com.lesdgqi.djsdcjt.R;

public class CustomViewContactBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; both views come from binding tags, in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is for dialogPre, bit 2 for phoneText and bit 4 for a full refresh; every access is
     * guarded by synchronized(this).
     */
    private long dirtyFlags;
    private String phoneText;
    /**
     * Read on every click, so a change here takes effect without any view being rebound.
     */
    private ContactLinearLayout.DialogPre dialogPre;
    public final LinearLayout contactLayout;
    public final TextView contactText;
    /**
     * The only handler, with source id 1; _internalCallbackOnClick does not look at the id.
     */
    private final View.OnClickListener clickListener;

    public CustomViewContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contactLayout = (LinearLayout) bindings[0];
        this.contactLayout.setTag(null);
        this.contactText = (TextView) bindings[1];
        this.contactText.setTag(null);
        this.setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is set, and both masks in executeBindings include it, so everything is
            // rebound.
            this.dirtyFlags = 4L;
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
        // Id 2 sets dialogPre and id 3 sets phoneText, and a wrong type throws ClassCastException;
        // other ids return false.
        switch (variableId) {
            case 2:
                this.setDialogPre((ContactLinearLayout.DialogPre) variable);
                break;
            case 3:
                this.setPhoneText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDialogPre(ContactLinearLayout.DialogPre dialogPre) {
        this.dialogPre = dialogPre;
        synchronized (this) {
            // Bit 1 is in neither mask of executeBindings, so a dialogPre change alone alters no
            // view, though hasPendingBindings reports true until the next pass.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }


    public ContactLinearLayout.DialogPre getDialogPre() {
        return dialogPre;
    }

    public void setPhoneText(String phoneText) {
        this.phoneText = phoneText;
        synchronized (this) {
            // Bit 2 is in mask 6, so the text is rewritten on the next pass.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }


    public String getPhoneText() {
        return phoneText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the flags under the lock so that a concurrent setter's bit is kept
            // for the next pass.
            this.dirtyFlags = 0L;
        }

        final ContactLinearLayout.DialogPre dialogPre = this.dialogPre;
        final String phoneText = this.phoneText;
        // invalidateAll leaves 4, and 4 & 4 = 4 attaches the handler; setPhoneText alone leaves 2,
        // and 2 & 4 = 0 skips it.
        if ((dirtyFlags & 4L) != 0L) {
            this.contactLayout.setOnClickListener(this.clickListener);
        }
        // Mask 6 covers bits 2 and 4: 2 & 6 = 2 after setPhoneText and 4 & 6 = 4 after
        // invalidateAll, but 1 & 6 = 0 after setDialogPre alone.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.contactText, phoneText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Does nothing while dialogPre is null, for example on a click before setDialogPre has
        // been called.
        final ContactLinearLayout.DialogPre dialogPre = this.dialogPre;
        final boolean dialogPreNotNull = dialogPre != null;
        if (dialogPreNotNull) {
            dialogPre.showDialDialog();
        }
    }

    public static CustomViewContactBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomViewContactBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, optionally attaching it, and returns
        // this binding.
        return DataBindingUtil.inflate(inflater, R.layout.custom_view_contact, root, attachToRoot, bindingComponent);
    }

    public static CustomViewContactBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomViewContactBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.custom_view_contact, null, false), bindingComponent);
    }

    public static CustomViewContactBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomViewContactBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one with no tag, makes bind throw.
        if ("layout/custom_view_contact_0".equals(view.getTag())) {
            return new CustomViewContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
