/*
 * Binds the activity_composing_info layout to one OrderDetail. The constructor collects the
 * layout's views into an array by index and keeps them as fields. setOrderDetail stores the order
 * and marks it dirty, and the rebind pass then calls executeBindings, which copies the order's
 * consignee, serial, print and delivery fields into the text views. The delivery company row and
 * the delivery number row, each with its divider, are hidden when the order reports that value
 * empty. A long dirtyFlags, guarded by synchronized(this), records what must be rebound. Static
 * inflate and bind methods create the binding from the layout or from an existing view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.domain.OrderDetail;
import com.cymezo.ErcunIDPhoto.view.ContactLinearLayout;
import com.lesdgqi.djsdcjt.R;

public class ComposingInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Holds views that have an id but no binding expression, mapped to array slots 13 to 20 after
     * the tagged views in slots 0 to 12.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        ComposingInfoBinding.viewsWithIds.put(R.id.toolbar, 13);
        ComposingInfoBinding.viewsWithIds.put(R.id.spec_info_title, 14);
        ComposingInfoBinding.viewsWithIds.put(R.id.payment_prefix, 15);
        ComposingInfoBinding.viewsWithIds.put(R.id.payment_root_word, 16);
        ComposingInfoBinding.viewsWithIds.put(R.id.payment_suffix, 17);
        ComposingInfoBinding.viewsWithIds.put(R.id.tv_address, 18);
        ComposingInfoBinding.viewsWithIds.put(R.id.delivery_send_tip, 19);
        ComposingInfoBinding.viewsWithIds.put(R.id.ll_bottom_contact, 20);
    }

    public final TextView addressText;
    private final RelativeLayout companyLayout;
    private final View companyDivider;
    private final TextView consigneeAddressText;
    private final TextView consigneeNameText;
    private final TextView consigneePhoneText;
    private final TextView deliveryCompanyText;
    public final TextView deliveryNumberText;
    private final TextView deliveryStateText;
    public final TextView deliverySendTip;
    private final View deliveryDivider;
    private final RelativeLayout deliveryLayout;
    public final ContactLinearLayout contactLayout;
    public final TextView paymentPrefixText;
    public final TextView paymentRootWordText;
    public final TextView paymentSuffixText;
    public final TextView printNumberText;
    private final RelativeLayout rootLayout;
    private final TextView serialNumberText;
    public final Toolbar toolbar;
    public final TextView specInfoTitleText;
    private OrderDetail orderDetail;
    /**
     * Pending-rebind bits: setOrderDetail sets 0x1 and invalidateAll sets 0x2. Zero means the
     * views already show the current order.
     */
    private long dirtyFlags;


    public ComposingInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so hasPendingBindings is true even before invalidateAll below narrows
        // the value to 2.
        this.dirtyFlags = -1L;
        // Builds a 21-slot array from the root: tagged views land at the index in their tag, and
        // id-only views land at the index given in viewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, ComposingInfoBinding.includes, ComposingInfoBinding.viewsWithIds);
        this.addressText = (TextView) bindings[18];
        this.companyLayout = (RelativeLayout) bindings[7];
        this.companyDivider = (View) bindings[9];
        this.consigneeAddressText = (TextView) bindings[5];
        this.consigneeNameText = (TextView) bindings[3];
        this.consigneePhoneText = (TextView) bindings[4];
        this.deliveryCompanyText = (TextView) bindings[8];
        this.deliveryNumberText = (TextView) bindings[11];
        this.deliveryStateText = (TextView) bindings[6];
        this.deliverySendTip = (TextView) bindings[19];
        this.deliveryDivider = (View) bindings[12];
        this.deliveryLayout = (RelativeLayout) bindings[10];
        this.contactLayout = (ContactLinearLayout) bindings[20];
        this.paymentPrefixText = (TextView) bindings[15];
        this.paymentRootWordText = (TextView) bindings[16];
        this.paymentSuffixText = (TextView) bindings[17];
        this.printNumberText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.serialNumberText = (TextView) bindings[1];
        this.specInfoTitleText = (TextView) bindings[14];
        this.toolbar = (Toolbar) bindings[13];
        // Clears the binding tags that mapBindings read to find these views.
        this.companyLayout.setTag(null);
        this.companyDivider.setTag(null);
        this.consigneeAddressText.setTag(null);
        this.consigneeNameText.setTag(null);
        this.consigneePhoneText.setTag(null);
        this.deliveryCompanyText.setTag(null);
        this.deliveryNumberText.setTag(null);
        this.deliveryStateText.setTag(null);
        this.deliveryDivider.setTag(null);
        this.deliveryLayout.setTag(null);
        this.printNumberText.setTag(null);
        this.rootLayout.setTag(null);
        this.serialNumberText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        this.setRootTag(root);
        // Schedules the first executeBindings pass, so the views are filled even if no order is
        // ever set.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. 2 is enough to rebind every view,
            // because executeBindings treats bits 0x1 and 0x2 alike through its 0x3 mask.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while either bit is set, until executeBindings clears the field.
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // 4 is the id this layout uses for the order variable; any other id returns false. A
            // value that is not an OrderDetail throws ClassCastException here, while null is
            // accepted and clears the order.
            case 4: {
                this.setOrderDetail((OrderDetail) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setOrderDetail(final OrderDetail orderDetail) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.orderDetail = orderDetail;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 4 and then asks for a rebind. The views change only when
        // executeBindings runs, not within this call.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public OrderDetail getOrderDetail() {
        return this.orderDetail;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing inside OrderDetail is observed, so later changes to the same order object do not
        // refresh the views; calling setOrderDetail again rebinds them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setOrderDetail arriving during
            // this pass sets a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String consigneeName = null;
        String consigneePhone = null;
        String serialNumber = null;
        String consigneeAddr = null;
        String deliveryNumber = null;
        int companyVisibility = 0;
        // Read once into a local, so a concurrent setOrderDetail cannot swap the order in the
        // middle of this pass.
        final OrderDetail orderDetail = this.orderDetail;
        boolean deliveryNumberEmpty = false;
        String deliveryStateString = null;
        String deliveryCompanyString = null;
        boolean deliveryCompanyEmpty = false;
        String printNumberString = null;
        int deliveryNumberVisibility = 0;
        // Example: after construction and one setOrderDetail the flags are 2 | 1 = 3. Since 3 & 3
        // is nonzero, everything is rebound; with flags 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null order every string stays null and both empty checks stay false, so both
            // delivery rows stay visible and receive null text.
            if (orderDetail != null) {
                consigneeName = orderDetail.getConsignee_name();
                consigneePhone = orderDetail.getConsignee_phone();
                serialNumber = orderDetail.getSerial_number();
                consigneeAddr = orderDetail.getConsignee_addr();
                deliveryCompanyEmpty = orderDetail.isDelivery_companyEmpty();
                deliveryNumber = orderDetail.getDelivery_number();
                deliveryNumberEmpty = orderDetail.isDelivery_numberEmpty();
                deliveryStateString = orderDetail.getDelivery_state();
                deliveryCompanyString = orderDetail.getDelivery_company();
                printNumberString = orderDetail.getPrint_number();
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                // These bits go only into the local copy and mark which visibility branch this
                // pass took.
                if (deliveryCompanyEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (deliveryNumberEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // An empty delivery company hides the company row and its divider.
            companyVisibility = (deliveryCompanyEmpty ? View.GONE : View.VISIBLE);
            // Example: an order with a delivery number but no company gives companyVisibility GONE
            // and deliveryNumberVisibility VISIBLE.
            deliveryNumberVisibility = (deliveryNumberEmpty ? View.GONE : View.VISIBLE);
        }
        // Every bound view is written whenever any bit in 0x3 is set; the code does not track
        // which single field changed.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.companyLayout.setVisibility(companyVisibility);
            this.companyDivider.setVisibility(companyVisibility);
            TextViewBindingAdapter.setText(this.consigneeAddressText, consigneeAddr);
            TextViewBindingAdapter.setText(this.consigneeNameText, consigneeName);
            TextViewBindingAdapter.setText(this.consigneePhoneText, consigneePhone);
            TextViewBindingAdapter.setText(this.deliveryCompanyText, deliveryCompanyString);
            TextViewBindingAdapter.setText(this.deliveryNumberText, deliveryNumber);
            TextViewBindingAdapter.setText(this.deliveryStateText, deliveryStateString);
            // The delivery number row and its divider share one visibility value, so the divider
            // never shows without its row.
            this.deliveryDivider.setVisibility(deliveryNumberVisibility);
            this.deliveryLayout.setVisibility(deliveryNumberVisibility);
            TextViewBindingAdapter.setText(this.printNumberText, printNumberString);
            TextViewBindingAdapter.setText(this.serialNumberText, serialNumber);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static ComposingInfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ComposingInfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns the binding it creates
        // for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_composing_info, root, attachToRoot, bindingComponent);
    }

    public static ComposingInfoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComposingInfoBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed through bind, which
        // checks its root tag.
        return bind(inflater.inflate(R.layout.activity_composing_info, null, false), bindingComponent);
    }

    public static ComposingInfoBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ComposingInfoBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view not inflated from activity_composing_info carries a different root tag and throws
        // here, before any of its children are cast to the expected view types.
        if (!"layout/activity_composing_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComposingInfoBinding(bindingComponent, view);
    }
}
