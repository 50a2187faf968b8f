/*
 * Renders each print order as a list row whose labels, buttons and click targets depend on the
 * order's state, and tracks which rows the user has ticked. getItemView binds a row and wires its
 * buttons. A state-2 order's cancel button opens a confirm dialog; confirming sends a cancel
 * request, and an HTTP 200 reply drops the print id from the LocalCache print-order list and the
 * order from items. Other states open the details page, and the commit button opens the payment
 * page. Tick state lives on the order items, where getCheckedOrderIds reads it, and the context
 * must be a FragmentActivity for the dialog to show.
 */
package com.cymezo.ErcunIDPhoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.activity.ComposingInfoActivity;
import com.cymezo.ErcunIDPhoto.activity.ComposingPaymentActivity;
import com.cymezo.ErcunIDPhoto.adapter.base.BaseListAdapter;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderComposingBean;
import com.cymezo.ErcunIDPhoto.fragment.DeleteTipDialog;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.lesdgqi.djsdcjt.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.ResponseBody;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 冲印图照 - adapter
 */
public class ComposingPicAdapter extends BaseListAdapter<LocalOrderComposingBean.OrderList> {

    /**
     * Used to start activities and, cast to FragmentActivity, to show the delete dialog.
     */
    private Context context;
    /**
     * Formats create times as year-month-day hour:minute under a fixed Locale.CHINA; one instance
     * is reused by every row.
     */
    private DateFormat dateFormat;
    /**
     * Gives access to the locally cached list of print order ids that a successful cancel edits.
     */
    private LocalCache orderCache;

    public ComposingPicAdapter(Context context, List<LocalOrderComposingBean.OrderList> items) {
        super(context, items);
        this.context = context;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        this.orderCache = new LocalCache(context);
    }

    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;

        // A fresh row is inflated and its child views looked up once; the holder then rides on the
        // view's tag so later binds of a recycled row skip findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_local_pic_composing, parent, false);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) view.findViewById(R.id.item_local_pic_check_box);
            holder.imageView = (ImageView) view.findViewById(R.id.item_local_pic_image_view);
            holder.nameView = (TextView) view.findViewById(R.id.item_local_pic_name);
            holder.numView = (TextView) view.findViewById(R.id.item_local_pic_num);
            holder.dateView = (TextView) view.findViewById(R.id.item_local_pic_date);
            holder.cancelButton = (TextView) view.findViewById(R.id.tv_item_cancel);
            holder.commitButton = (TextView) view.findViewById(R.id.tv_item_commit);
            holder.stateView = (TextView) view.findViewById(R.id.tv_composing_state);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
            // Clears the recycled row's old picture so it doesn't show beside another order while
            // the new image loads.
            holder.imageView.setImageDrawable(null);
        }

        // state is captured as final so the click listeners below act on the value seen at bind
        // time.
        final LocalOrderComposingBean.OrderList order = items.get(position);
        final int state = order.getOrder_state();
        // Every branch sets the cancel label, the state text and the commit button's visibility,
        // because a recycled row keeps whatever an earlier order left: a row reused from a shipped
        // order (commit GONE) must be made VISIBLE again for a pending one.
        switch (state) {
            case 2: //待付款
                holder.commitButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setText("取消订单");
                holder.stateView.setText("待付款");
                break;
            case 3: //已发货
                holder.cancelButton.setText("查看详情");
                holder.commitButton.setVisibility(View.GONE);
                holder.stateView.setText("已发货");
                break;
            case 4: //待发货
                holder.cancelButton.setText("查看详情");
                holder.commitButton.setVisibility(View.GONE);
                holder.stateView.setText("待发货");
                break;
            default: //待付款
                holder.commitButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setText("取消订单");
                holder.stateView.setText("待付款");
                break;
        }
        // A new listener replaces the one from the row's previous order on every bind. Only state
        // 2 opens the delete dialog; every other state opens the details page with the print id,
        // copy count and fee.
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 2) {
                    showDeleteDialog(position);
                } else {
                    openComposingInfoPage(order.getOrder_id_print(), order.getPrintNumber(), order.getFee());
                }

            }
        });
        // Forwards the order's ids, back number, serial number, fee and copy count to the shared
        // static payment launcher.
        holder.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openComposingPaymentPage(context, order.getOrder_id_print(), order.getOrder_id(), order.getBack_number(), order.getSerial_number(), order.getFee(), order.getPrintNumber());

            }
        });

        // 复用的视图仍挂着旧位置的监听器，先移除以免 setChecked 改动其他项
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(order.isChecked());
        // The listener holds this row's position, so a toggle writes into the item now shown here.
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(position));
        holder.nameView.setText(order.getSpec_name());

        // A value of 1 labels the serial as a print order number; any other value labels it as an
        // ID-photo number.
        if (order.getIs_print() == 1) {
            holder.numView.setText(String.format("冲印订单号：%s", order.getSerial_number()));
            // The create-time check just below sets the date row's visibility in both of its
            // branches, so it decides whether the date shows.
            holder.dateView.setVisibility(View.GONE);
        } else {
            holder.numView.setText(String.format("证件照编号：%s", order.getSerial_number()));
        }

        // An empty or null create time hides the date row; otherwise the text is read as whole
        // seconds since the epoch.
        if (TextUtils.isEmpty(order.getCreate_time())) {
            holder.dateView.setVisibility(View.GONE);
        } else {
            holder.dateView.setVisibility(View.VISIBLE);
            // Long.parseLong yields a long, so the multiply to milliseconds is done in long
            // arithmetic: "90" becomes 90000 ms. A non-numeric create time makes parseLong throw
            // NumberFormatException during binding.
            Date date = new Date(Long.parseLong(order.getCreate_time()) * 1000);
            holder.dateView.setText(String.format("提取截止日期：%s", dateFormat.format(date)));
        }

        // The image address is the base from the AppConstants.SERVER_PROPERTY system property, or
        // a fixed base when that property is unset, with the order's composing path appended.
        ImageLoader.getInstance().displayImage(System.getProperty(AppConstants.SERVER_PROPERTY, "http://img.example/") + order.getComposingUrl(), holder.imageView);

        return view;
    }

    /**
     * 弹出"删除订单"dialog
     *
     * @param position 删除的项的位置
     */
    private void showDeleteDialog(final int position) {
        // The order object is read when the dialog opens and later removed with remove(Object),
        // not by index, so a list that shrinks in the meantime still loses the right entry.
        final LocalOrderComposingBean.OrderList order = items.get(position);
        DeleteTipDialog dialog = DeleteTipDialog.newInstance();
        dialog.setDeleteTipListener(new DeleteTipDialog.DeleteTipListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // The cancel request is keyed by the print order id, the same id kept in the
                // cached print-order list.
                final String orderId = order.getOrder_id_print();
                RetrofitClient.getInstance().create(ApiService.class).cancelPayment(orderId)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                // Only an exact 200 status counts as success; any other code, like
                                // a transport failure in onFailure, leaves cache and list
                                // untouched and shows the same error toast.
                                if (response.code() == 200) {
                                    // 从本地缓存的冲印订单中移除该订单
                                    List<String> orderPrints = orderCache.getLocalOrderPrints();
                                    // remove(Object) drops only the first matching id, so a
                                    // duplicated id would leave one copy in the cache.
                                    if (orderPrints.contains(orderId)) {
                                        orderPrints.remove(orderId);
                                    }
                                    // Stores the edited list back through LocalCache.
                                    orderCache.setLocalOrderPrints(orderPrints);
                                    items.remove(order);
                                    // Redraws the list so the removed order's row disappears.
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtils.showError("订单删除失败，请稍后再试");

                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                ToastUtils.showError("订单删除失败，请稍后再试");
                            }
                        });

            }
        });
        // The cast throws ClassCastException if the adapter was built with a context that isn't a
        // FragmentActivity.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "deleteDialog");
    }

    /**
     * 打开冲印支付界面
     *
     * @param order_Id_Print     冲印订单号
     * @param order_Id           证件照订单号
     * @param order_Num          订单编号
     * @param print_number       订单份数
     */
    public static void openComposingPaymentPage(Context context, final String order_Id_Print, String order_Id, final int back_number,
                                          String order_Num, String fee, String print_number) {
        // Static and free of adapter state, so any caller with a Context can open the payment page
        // with these extras.
        Intent intent = new Intent(context, ComposingPaymentActivity.class);
        intent.putExtra("order_id_print", order_Id_Print);
        intent.putExtra("order_id", order_Id);
        intent.putExtra("back_number", back_number);
        intent.putExtra("serial_number", order_Num);
        // A null copy count is sent as 1; any other value must parse as an int, or
        // NumberFormatException is thrown before the page opens.
        intent.putExtra("print_number",Integer.parseInt(print_number == null ? "1":print_number));
        // fee must be a decimal string; null or non-numeric text makes parseFloat throw.
        float price = Float.parseFloat(fee);
        // Splits the price into a whole part and two decimal digits. The price is first counted in
        // whole cents, so float error can't drop a cent: "9.9" gives 990 % 100 = 90, not 89. For
        // example, "12.5" gives 1250 % 100 = 50, so the extras are "12" and ".50".
        int cents = Math.round(price * 100) % 100;
        String decimalsPrice = String.format(Locale.getDefault(), ".%02d", cents);
        // The int cast truncates toward zero, so the whole part for "12.5" is "12".
        intent.putExtra("composing_price", String.valueOf((int) price));
        intent.putExtra("composing_price_suffix", decimalsPrice);
        // Marks the launch as coming from the local order list.
        intent.putExtra("from", "local");

        context.startActivity(intent);
    }

    /**
     * Opens the details page with fromWhere 1; unlike the payment launcher, fee and copy count are
     * passed on as strings without parsing.
     */
    private void openComposingInfoPage(String order_id_print, String printNumber,String totalFee) {
        Intent intent = new Intent(context, ComposingInfoActivity.class);
        intent.putExtra("order_id_print", order_id_print);
        intent.putExtra("fromWhere", 1);
        intent.putExtra("fee", totalFee);
        intent.putExtra("print_number", printNumber);
        context.startActivity(intent);
    }

    /**
     * Caches one row's child views so a recycled row is rebound without looking them up again.
     */
    private class ViewHolder {
        CheckBox checkBox;
        ImageView imageView;
        TextView nameView;
        TextView numView;
        TextView dateView;
        TextView cancelButton;
        TextView commitButton;
        TextView stateView;
    }

    private class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int position;

        CheckChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The position must still be valid in items when the user taps, since it is used
            // without a bounds check.
            items.get(position).setChecked(isChecked);
        }
    }

    /**
     * Walks items in list order and collects the print order id of every ticked order; with
     * nothing ticked it returns an empty list, never null.
     */
    public List<String> getCheckedOrderIds() {
        List<String> checkedOrderIds = new ArrayList<>();
        for (LocalOrderComposingBean.OrderList localOrder : items) {
            if (localOrder.isChecked()) {
                checkedOrderIds.add(localOrder.getOrder_id_print());
            }
        }
        return checkedOrderIds;
    }


}
