/*
 * Binds the main activity layout by resolving twelve views from the inflated tree into fields.
 * Three of them, the left layout, the right layout and the drawer button, get click handlers that
 * forward to a MainActivity.MainActivityListener. The listener is kept in a field and read only
 * when a click arrives, so it can be set before or after the handlers are attached. Dirty bits
 * record pending work: invalidateAll and setListener set bits and request a rebind, and
 * executeBindings later takes and clears them. Instances come from the static inflate and bind
 * factories, which need the root view to carry this layout's tag.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.activity.MainActivity;
import com.lesdgqi.djsdcjt.R;

public class ActivityMainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Maps view ids to slots in the bindings array: slots 4 to 11 hold views found by id, and
        // slots 0 to 3 are left for views the layout marks with binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.main_title, 5);
        sViewsWithIds.put(R.id.main_take_photo_layout, 6);
        sViewsWithIds.put(R.id.main_mine_photo_tip, 7);
        sViewsWithIds.put(R.id.main_arrow_img, 8);
        sViewsWithIds.put(R.id.main_mine_photo_tip_free, 9);
        sViewsWithIds.put(R.id.main_arrow_img_free, 10);
        sViewsWithIds.put(R.id.nav_view, 11);
    }

    /**
     * Bit 1 is set by setListener, bit 2 by invalidateAll, and zero means nothing is pending;
     * every read and write happens under synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Read on each click rather than captured when the handlers are attached, so a null listener
     * or a later replacement takes effect at the next click.
     */
    private MainActivity.MainActivityListener listener;
    public final DrawerLayout drawerLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ImageView arrowImg;
    public final ImageView arrowImgFree;
    public final TextView minePhotoTip;
    public final TextView minePhotoTipFree;
    public final ImageView drawerButton;
    public final RelativeLayout takePhotoLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final NavigationView navView;
    /**
     * Each handler wraps this binding with a source id that _internalCallbackOnClick switches on
     * to pick the listener method.
     */
    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener drawerClickListener;
    private final View.OnClickListener rightClickListener;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set so the object counts as pending, until invalidateAll below
        // overwrites the value with 2.
        this.dirtyFlags = -1L;
        // The slot count of 12 must cover the largest index, 11 for nav_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only the views resolved by binding tag (slots 0 to 3) have their tag cleared; views
        // found by id keep theirs.
        this.drawerLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.arrowImg = (ImageView) bindings[8];
        this.arrowImgFree = (ImageView) bindings[10];
        this.minePhotoTip = (TextView) bindings[7];
        this.minePhotoTipFree = (TextView) bindings[9];
        this.drawerButton = (ImageView) bindings[1];
        this.drawerButton.setTag(null);
        this.takePhotoLayout = (RelativeLayout) bindings[6];
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.navView = (NavigationView) bindings[11];
        // Ties this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Source id 2 routes to onLeftClick, 1 to onDrawerClick and 3 to onRightClick.
        this.leftClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.drawerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, which attaches the three click handlers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone; a pending bit 1 is dropped, which
            // changes nothing here because executeBindings acts only on bit 2.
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
        // Only variable id 1 is accepted, and a value of the wrong type throws ClassCastException;
        // any other id leaves state unchanged and returns false.
        switch (variableId) {
            case 1:
                this.setListener((MainActivity.MainActivityListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(MainActivity.MainActivityListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers are notified with id 1, the same id that setVariable accepts.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }


    public MainActivity.MainActivityListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so a setter that races with this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainActivity.MainActivityListener listener = this.listener;
        // Flag 2 is only set by invalidateAll, so the click listeners are attached once
        if ((dirtyFlags & 2L) != 0L) {
            this.leftLayout.setOnClickListener(this.leftClickListener);
            this.rightLayout.setOnClickListener(this.rightClickListener);
            this.drawerButton.setOnClickListener(this.drawerClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the listener at click time and skips the call while it is null; an
        // unknown source id does nothing.
        boolean listenerNotNull = false;
        switch (sourceId) {
            case 1: {
                final MainActivity.MainActivityListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onDrawerClick();
                }
                break;
            }
            case 2: {
                final MainActivity.MainActivityListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onLeftClick();
                }
                break;
            }
            case 3: {
                final MainActivity.MainActivityListener listener = this.listener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onRightClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the tag and
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view, including one with no tag, makes
        // bind throw.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
