/*
 * Binds the print-preview layout to a fragment presenter. It resolves thirteen views from the
 * inflated tree, exposes most of them as public fields, and routes clicks on two cards, a button
 * and a relative layout to the presenter. Every static inflate and bind helper ends in the
 * constructor, which maps the views and schedules a first binding pass. That pass attaches the
 * four click listeners, and each click looks up the current presenter field, so the presenter can
 * be set before or after binding. The dirty-flag word is state shared across threads and is
 * guarded by synchronizing on the binding.
 */
package com.cymezo.ErcunIDPhoto.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.fragment.PrintPreviewFragment;
import com.lesdgqi.djsdcjt.R;

public class FragmentPrintPreviewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding tag to their slot in the array returned by
     * mapBindings; the static block below fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    private PrintPreviewFragment.Presenter presenter;
    /**
     * Bit 1 marks a presenter change and bit 2 marks that listeners must be attached; it starts
     * with all bits set, and the constructor then narrows it to 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout frameLayout;
    private final CardView firstCard;
    private final CardView secondCard;
    public final LinearLayout previewFailedLayout;
    public final Button button;
    public final ImageView eightFaceImage;
    public final TextView eightTip;
    public final LinearLayout qualifiedLayout;
    public final TextView previewTip;
    public final TextView previewTipIgnore;
    public final RelativeLayout relativeLayout;
    public final TextView tipText;
    public final RecyclerView previewList;
    private final View.OnClickListener relativeLayoutClickListener;
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener secondCardClickListener;
    private final View.OnClickListener firstCardClickListener;

    public FragmentPrintPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 to 4 are views found by their binding tags, and slots 5 to
        // 12 come from sViewsWithIds; the count 13 must cover the highest index used.
        Object[] objects = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        this.firstCard = (CardView) objects[1];
        this.firstCard.setTag(null);
        this.secondCard = (CardView) objects[2];
        this.secondCard.setTag(null);
        this.previewFailedLayout = (LinearLayout) objects[9];
        this.button = (Button) objects[3];
        this.button.setTag(null);
        this.eightFaceImage = (ImageView) objects[6];
        this.eightTip = (TextView) objects[7];
        this.qualifiedLayout = (LinearLayout) objects[8];
        this.previewTip = (TextView) objects[10];
        this.previewTipIgnore = (TextView) objects[11];
        this.relativeLayout = (RelativeLayout) objects[4];
        this.relativeLayout.setTag(null);
        this.tipText = (TextView) objects[12];
        this.previewList = (RecyclerView) objects[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 first card, 2
        // second card, 3 button, 4 relative layout.
        this.relativeLayoutClickListener = new OnClickListener(this, 4);
        this.buttonClickListener = new OnClickListener(this, 3);
        this.secondCardClickListener = new OnClickListener(this, 2);
        this.firstCardClickListener = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which is where the four listeners are actually
        // set on the views.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 2 is set here, and that is the bit executeBindings checks before attaching
            // listeners.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or setPresenter until executeBindings snapshots and
            // clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 1, the presenter, is accepted; any other id returns false and changes
     * nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch(variableId) {
            case 1:
                this.setPresenter((PrintPreviewFragment.Presenter)variable);
                break;
            default:
                result = false;
        }

        return result;
    }

    public void setPresenter(PrintPreviewFragment.Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of property id 1, the same id setVariable uses, then asks for a
        // rebind; executeBindings acts only on bit 2, and clicks read the presenter field
        // directly.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public PrintPreviewFragment.Presenter getPresenter() {
        return this.presenter;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setPresenter that races with
            // this pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PrintPreviewFragment.Presenter presenter = this.presenter;
        // Listeners are attached only after a full invalidation; a presenter change alone, which
        // sets bit 1, skips this block.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstCard.setOnClickListener(this.firstCardClickListener);
            this.secondCard.setOnClickListener(this.secondCardClickListener);
            this.button.setOnClickListener(this.buttonClickListener);
            this.relativeLayout.setOnClickListener(this.relativeLayoutClickListener);
        }

    }

    /**
     * The generated listeners call this with their id. Each case reads the presenter at click time
     * and drops the click when it is null, so clicks before setPresenter do nothing. An id outside
     * 1 to 4 matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int id, View view) {
        PrintPreviewFragment.Presenter presenter;
        boolean presenterNotNull;
        switch(id) {
            case 1:
                presenter = this.presenter;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onFirstCardClick();
                }
                break;
            case 2:
                presenter = this.presenter;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onSecondCardClick();
                }
                break;
            case 3:
                presenter = this.presenter;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onButtonClick();
                }
                break;
            case 4:
                presenter = this.presenter;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onRelativeLayoutClick();
                }
        }

    }

    public static FragmentPrintPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, DataBindingUtil inflates the layout and creates the binding, and
     * attachToRoot decides whether the view is added to root.
     */
    public static FragmentPrintPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_print_preview, root, attachToRoot, bindingComponent);
    }

    public static FragmentPrintPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrintPreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, so no parent layout params are applied, then checks the
        // tag through bind.
        return bind(inflater.inflate(R.layout.fragment_print_preview, null, false), bindingComponent);
    }

    public static FragmentPrintPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrintPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root must carry this layout tag. A missing tag also fails because equals
        // returns false for null, and the exception message shows the tag that was found.
        if (!"layout/fragment_print_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentPrintPreviewBinding(bindingComponent, view);
        }
    }

    static {
        // Fills slots 5 to 12 by view id; slots 0 to 4 are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_preview_print, 5);
        sViewsWithIds.put(R.id.print_preview_eight_face_image, 6);
        sViewsWithIds.put(R.id.print_preview_eight_tip, 7);
        sViewsWithIds.put(R.id.print_preview_qualified_layout, 8);
        sViewsWithIds.put(R.id.preview_failed_layout, 9);
        sViewsWithIds.put(R.id.print_preview_tip, 10);
        sViewsWithIds.put(R.id.print_preview_tip_ignore, 11);
        sViewsWithIds.put(R.id.print_tip_text, 12);
    }
}
