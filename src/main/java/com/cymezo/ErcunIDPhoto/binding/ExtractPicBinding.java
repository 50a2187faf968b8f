/*
 * Holds typed references to the views of the activity_extract_pic layout: a toolbar, a title, two
 * images, three cards and a contact text. The layout has no binding expressions or variables.
 * setVariable therefore accepts nothing, and executeBindings only clears the dirty flag. The
 * fields let the screen's code reach its views without findViewById. Static inflate and bind
 * methods build the binding from the layout, or from an already inflated view whose root tag
 * matches.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lesdgqi.djsdcjt.R;

public class ExtractPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view that has an id to its slot, 1 to 8, in the binding array; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        ExtractPicBinding.viewsWithIds.put(R.id.toolbar, 1);
        ExtractPicBinding.viewsWithIds.put(R.id.spec_info_title, 2);
        ExtractPicBinding.viewsWithIds.put(R.id.extract_image, 3);
        ExtractPicBinding.viewsWithIds.put(R.id.extract_composing_image, 4);
        ExtractPicBinding.viewsWithIds.put(R.id.extract_download, 5);
        ExtractPicBinding.viewsWithIds.put(R.id.extract_gallery, 6);
        ExtractPicBinding.viewsWithIds.put(R.id.extract_email, 7);
        ExtractPicBinding.viewsWithIds.put(R.id.tv_extract_contact_us, 8);
    }


    public final CardView downloadCard;
    public final CardView emailCard;
    public final CardView galleryCard;
    public final TextView contactUsText;
    public final SimpleDraweeView composingImage;
    public final SimpleDraweeView extractImage;
    private final RelativeLayout rootLayout;
    public final TextView specInfoTitleText;
    public final Toolbar toolbar;
    /**
     * Only zero versus nonzero matters: the value is 1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long dirtyFlags;

    public ExtractPicBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Array size 9 is the root plus the eight views that have ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ExtractPicBinding.includes, ExtractPicBinding.viewsWithIds);
        this.composingImage = (SimpleDraweeView) bindings[4];
        this.downloadCard = (CardView) bindings[5];
        this.emailCard = (CardView) bindings[7];
        this.galleryCard = (CardView) bindings[6];
        this.extractImage = (SimpleDraweeView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.specInfoTitleText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.contactUsText = (TextView) bindings[8];
        this.setRootTag(root);
        // Requests the first binding pass, which does nothing here except mark the binding as up
        // to date.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, since executeBindings reads no bits.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variable, so every id returns false.
        switch (variableId) {
            default: {
                return false;
            }
        }
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable data is tracked, so nothing from data ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only marks the views as current, so
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

    public static ExtractPicBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExtractPicBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_extract_pic, root, attachToRoot, bindingComponent);
    }

    public static ExtractPicBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ExtractPicBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_extract_pic, null, false), bindingComponent);
    }

    public static ExtractPicBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExtractPicBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_extract_pic, so the slot casts in the
        // constructor never see a different layout.
        if (!"layout/activity_extract_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExtractPicBinding(bindingComponent, view);
    }
}
