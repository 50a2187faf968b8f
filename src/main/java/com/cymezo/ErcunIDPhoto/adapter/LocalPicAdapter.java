/*
 * Renders each local ID-photo order as a list row whose buttons depend on payment state. For a
 * paid order (state 1), the left button opens the extract page, and the right one opens print
 * ordering, or shows a toast if the order can't be printed. For any other state, the left button
 * opens a confirm dialog that sends a cancel request; on HTTP 200 it removes the order id from the
 * LocalCache order list and the order from items. The right button then reopens payment. The
 * context must be a FragmentActivity for the dialog to show.
 */
package com.cymezo.ErcunIDPhoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.activity.ComposingActivity;
import com.cymezo.ErcunIDPhoto.activity.ExtractPicActivity;
import com.cymezo.ErcunIDPhoto.activity.PaymentActivity;
import com.cymezo.ErcunIDPhoto.adapter.base.BaseListAdapter;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderBean;
import com.cymezo.ErcunIDPhoto.fragment.DeleteTipDialog;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.lesdgqi.djsdcjt.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.ResponseBody;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 图照 - adapter
 */
public class LocalPicAdapter extends BaseListAdapter<LocalOrderBean.OrderList> {

    /**
     * Used to start activities and, cast to FragmentActivity, to show the delete dialog.
     */
    private Context context;
    /**
     * Formats create times as year-month-day hour:minute under a fixed Locale.CHINA; one instance
     * serves every row.
     */
    private DateFormat dateFormat;
    /**
     * Gives access to the locally cached list of order ids that a successful cancel edits.
     */
    private LocalCache orderCache;

    public LocalPicAdapter(Context context, List<LocalOrderBean.OrderList> items) {
        super(context, items);
        this.context = context;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        this.orderCache = new LocalCache(context);
    }

    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;

        // Child views are looked up once per inflated row and kept in the tag for later binds.
        if (convertView == null){
            view = inflater.inflate(R.layout.item_local_pic, parent, false);
            holder = new ViewHolder();

            holder.imageView = (ImageView) view.findViewById(R.id.item_local_pic_image_view);
            holder.nameView = (TextView) view.findViewById(R.id.item_local_pic_name);
            holder.numView = (TextView) view.findViewById(R.id.item_local_pic_num);
            holder.dateView = (TextView) view.findViewById(R.id.item_local_pic_date);
            holder.cancelButton = (TextView)view.findViewById(R.id.tv_item_cancel);
            holder.commitButton = (TextView)view.findViewById(R.id.tv_item_commit);
            holder.stateView = (TextView)view.findViewById(R.id.tv_composing_state);

            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
            // Clears the recycled row's old picture so it doesn't show beside another order while
            // the new image loads.
            holder.imageView.setImageDrawable(null);
        }

        final LocalOrderBean.OrderList order = items.get(position);
        // Captured as final so the click listeners act on the state seen at bind time.
        final int state = order.getOrder_state();
        // Each branch sets both button labels, the state text and its color, so a recycled row
        // never keeps an earlier order's paid or pending look.
        switch (state){
            case 1: //已付款
                holder.cancelButton.setText("保存电子照");
                holder.commitButton.setText("去冲印");
                holder.stateView.setText("已付款");
                holder.stateView.setTextColor(Color.parseColor("#222222"));
                break;
            case 2: //待付款
                holder.cancelButton.setText("取消订单");
                holder.commitButton.setText("继续支付");
                holder.stateView.setText("待付款");
                holder.stateView.setTextColor(Color.parseColor("#6E41FE"));
                break;
            default: //待付款
                holder.cancelButton.setText("取消订单");
                holder.commitButton.setText("继续支付");
                holder.stateView.setText("待付款");
                holder.stateView.setTextColor(Color.parseColor("#6E41FE"));
                break;
        }
        // For a paid order this button saves the photo through the extract page; for any other
        // state it cancels the order through the delete dialog.
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 1){
                    openExtractPage(order.getOrder_id(), order.getSpec_id(), order.getSpec_name(), order.getOrder_id_print(), order.getSerial_number(),order.getComposingUrl(),order.getBack_number(),order.getIs_print());
                }else {
                    showDeleteDialog(position);
                }

            }
        });
        // For a paid order this button starts print ordering; for any other state it reopens
        // payment with the order's fee and ids.
        holder.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 1){
                    // An is_print of 0 blocks print ordering with a toast; any other value opens
                    // the print order page.
                    if (order.getIs_print() == 0){
                        ToastUtils.showInfo("订单不支持冲印");
                    }else {//跳转冲印订单
                        openComposingPage(order.getSpec_name(),order.getOrder_id_print(),order.getOrder_id(),order.getSerial_number(),
                                order.getComposingUrl(),order.getBack_number());
                    }
                }else {
                    openPaymentPage(order.getFee(), order.getOrder_id(), order.getSerial_number(), order.getBack_number(), order.getSpec_id(), order.getIs_print(), order.getOrder_id_print(), order.getUrl());

                }

            }
        });
        holder.nameView.setText(order.getSpec_name());
        // A value of 1 labels the serial as a print order number and hides the date, though the
        // create-time check below sets visibility again in both of its branches.
        if (order.getIs_print() == 1){
            holder.numView.setText(String.format("冲印订单号：%s", order.getSerial_number()));

            holder.dateView.setVisibility(View.GONE);
        }else {
            holder.numView.setText(String.format("证件照编号：%s", order.getSerial_number()));

        }
        // An empty or null create time hides the date row; otherwise it is read as whole seconds
        // since the epoch.
        if (TextUtils.isEmpty(order.getCreate_time())) {
            holder.dateView.setVisibility(View.GONE);
        } else {
            holder.dateView.setVisibility(View.VISIBLE);
            // parseLong yields a long, so the multiply to milliseconds stays in long arithmetic:
            // "90" becomes 90000 ms. Non-numeric text throws NumberFormatException while binding.
            Date date = new Date(Long.parseLong(order.getCreate_time())* 1000);
            holder.dateView.setText(String.format("提取截止日期：%s", dateFormat.format(date)));
        }

        // Unlike the print list, the picture here comes from the order's own url, appended to the
        // server base from the system property or a fixed fallback base.
        ImageLoader.getInstance().displayImage(System.getProperty(AppConstants.SERVER_PROPERTY, "http://img.example/") + order.getUrl(), holder.imageView);

        return view;
    }

    /**
     * 弹出"删除订单"dialog
     *
     * @param position 删除的项的位置
     */
    private void showDeleteDialog(final int position) {
        // The order is taken when the dialog opens: an earlier cancel's reply may shift the list
        // before this one is confirmed or answered.
        final LocalOrderBean.OrderList order = items.get(position);
        DeleteTipDialog dialog = DeleteTipDialog.newInstance();
        dialog.setDeleteTipListener(new DeleteTipDialog.DeleteTipListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // The cancel request uses the ID-photo order id, which is also the key in the
                // cached order list.
                final String orderId = order.getOrder_id();
                RetrofitClient.getInstance().create(ApiService.class).cancelPayment(orderId)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                // Only an exact 200 status counts as success; any other code, like
                                // a transport failure, leaves cache and list unchanged and shows
                                // the error toast.
                                if (response.code() == 200) {
                                    // 从本地缓存的订单中移除该订单
                                    List<String> orders = orderCache.getLocalOrders();
                                    // Removing an id that isn't cached leaves the list as it was,
                                    // so no contains check is needed; only the first copy of a
                                    // duplicated id is dropped.
                                    orders.remove(orderId);
                                    // Stores the edited list back through LocalCache.
                                    orderCache.setLocalOrders(orders);
                                    // Removal is by object, so it works even if the order's
                                    // position changed since the dialog opened.
                                    items.remove(order);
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
        // The cast throws ClassCastException when the context isn't a FragmentActivity.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "deleteDialog");
    }

    /**
     * 打开支付界面
     *
     * @param fee 金额
     * @param order_Id 证件照订单号
     * @param order_Num 订单编号
     * @param spec_Id 证件照规格id
     */
    private void openPaymentPage(String fee, String order_Id, String order_Num, int back_number, int spec_Id, int is_print, String order_id_print, String composingUrl) {
        Intent intent = new Intent(context, PaymentActivity.class);
        // fee travels as a float extra; null or non-numeric text makes parseFloat throw before the
        // page opens.
        intent.putExtra("fee", Float.parseFloat(fee));
        intent.putExtra("order_id", order_Id);
        intent.putExtra("serial_number", order_Num);
        intent.putExtra("back_number", back_number);
        intent.putExtra("order_id_print", order_id_print);
        // spec_id is sent as a string, while back_number and is_print go as ints.
        intent.putExtra("spec_id", String.valueOf(spec_Id));
        intent.putExtra("is_print", is_print);
        intent.putExtra("from", "local");
        // Passes the order's display url under the "url" key.
        intent.putExtra("url", composingUrl);
        context.startActivity(intent);
    }

    /**
     * 支付后跳转证件照提取界面
     */
    private void openExtractPage(String order_id, int spec_id, String spec_name, String order_id_print, String serial_number,String composingUrl, int back_number, int is_print) {
        Intent intent = new Intent(context, ExtractPicActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("spec_id", String.valueOf(spec_id));
        // This page is told its source through a "page" key, where the payment launch uses "from".
        intent.putExtra("page", "local");
        intent.putExtra("is_print", is_print);
        intent.putExtra("spec_name", spec_name);
        intent.putExtra("order_id_print", order_id_print);
        intent.putExtra("serial_number", serial_number);
        intent.putExtra("composingUrl", composingUrl);
        intent.putExtra("back_number", back_number);
        context.startActivity(intent);
    }

    /**
    * 跳转冲印下单
    * */
    private void openComposingPage(String spec_name, String order_idPrint, String orderId, String serialNumber, String composingUrl, int backNumber) {
        // Carries the order ids, serial number, picture path and back number that the print order
        // page needs.
        Intent intent = new Intent(context, ComposingActivity.class);
        intent.putExtra("spec_name", spec_name);
        intent.putExtra("order_id_print", order_idPrint);
        intent.putExtra("order_id",orderId);
        intent.putExtra("serial_number", serialNumber);
        intent.putExtra("composingUrl", composingUrl);
        intent.putExtra("back_number", backNumber);
        context.startActivity(intent);
    }

    /**
     * Caches one row's child views so a recycled row is rebound without looking them up again.
     */
    private class ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView numView;
        TextView dateView;
        TextView cancelButton;
        TextView commitButton;
        TextView stateView;
    }


}
