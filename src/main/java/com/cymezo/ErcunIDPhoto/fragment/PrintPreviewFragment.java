/*
 * The print preview for one photo order. It loads the composed image from the arguments'
 * composingUrl and lets the user choose one or two copies with two cards. Placing the order posts
 * order_id, print_number and back_number. On a reply it records the print order id in LocalCache,
 * opens the print payment page with the returned serial number and fee, and finishes. printNumber
 * is the only state shared between the card clicks, the highlighting and the request.
 */
package com.cymezo.ErcunIDPhoto.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cymezo.ErcunIDPhoto.activity.PayRuleActivity;
import com.cymezo.ErcunIDPhoto.adapter.ComposingPicAdapter;
import com.cymezo.ErcunIDPhoto.binding.FragmentPrintPreviewBinding;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.ComposingBean;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.lesdgqi.djsdcjt.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 冲印预览：显示排版图，选择 1 份或 2 份后下单，再去冲印支付
 */
public class PrintPreviewFragment extends Fragment {

    private FragmentPrintPreviewBinding binding;
    private Bundle order;
    /**
     * Only 1 or 2 is ever set, and it defaults to 1, so a user who never taps a card orders one
     * copy.
     */
    private int printNumber = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrintPreviewBinding.inflate(inflater, container, false);
        order = getArguments();
        // The image URL is the server base from the system property, or the built-in default when
        // the property is unset, followed by composingUrl. For example, base B and composingUrl
        // "c/1.jpg" load "B" + "c/1.jpg".
        ImageLoader.getInstance().displayImage(System.getProperty(AppConstants.SERVER_PROPERTY, "http://img.example/")
                + order.getString("composingUrl"), binding.eightFaceImage);
        // Runs once before any tap, so the first card starts highlighted to match printNumber = 1.
        showPrintNumber();
        binding.setPresenter(new Presenter() {
            @Override
            public void onFirstCardClick() {
                printNumber = 1;
                showPrintNumber();
            }

            @Override
            public void onSecondCardClick() {
                printNumber = 2;
                showPrintNumber();
            }

            @Override
            public void onButtonClick() {
                placePrintOrder();
            }

            @Override
            public void onRelativeLayoutClick() {
                PayRuleActivity.open(getActivity(), "邮寄说明", AppConstants.DELIVERY_INSTRUCTIONS_URL);
            }
        });
        return binding.getRoot();
    }

    /**
     * 选中的份数卡片高亮
     */
    private void showPrintNumber() {
        // Both cards are recoloured on every call, so exactly one shows card_chosen. Any value
        // other than 1 or 2 would leave both normal.
        View root = binding.getRoot();
        ((CardView) root.findViewById(R.id.print_first_card)).setCardBackgroundColor(
                ContextCompat.getColor(root.getContext(), printNumber == 1 ? R.color.card_chosen : R.color.card_normal));
        ((CardView) root.findViewById(R.id.print_second_card)).setCardBackgroundColor(
                ContextCompat.getColor(root.getContext(), printNumber == 2 ? R.color.card_chosen : R.color.card_normal));
    }

    /**
     * 下单后保存冲印订单号，打开冲印支付并关闭本页
     */
    private void placePrintOrder() {
        final String orderId = order.getString("order_id");
        JSONObject body = new JSONObject();
        body.put("order_id", orderId);
        body.put("print_number", printNumber);
        // getInt returns 0 when back_number is absent, and that 0 is what the server receives.
        body.put("back_number", order.getInt("back_number"));
        RetrofitClient.getInstance().create(ApiService.class)
                .printPhoto(RequestBody.create(MediaType.parse(AppConstants.JSON_CONTENT_TYPE), body.toJSONString()))
                .enqueue(new Callback<ComposingBean>() {
                    @Override
                    public void onResponse(@NonNull Call<ComposingBean> call, @NonNull Response<ComposingBean> response) {
                        ComposingBean printOrder = response.body();
                        if (printOrder != null) {
                            // The print order id is stored locally before this page closes, so it
                            // is recorded even if the payment page is left unpaid.
                            new LocalCache(getActivity()).addLocalOrderPrint(printOrder.getOrder_id_print());
                            // printNumber is passed as text, the same form as
                            // LocalOrderComposingBean's printNumber.
                            ComposingPicAdapter.openComposingPaymentPage(getActivity(), printOrder.getOrder_id_print(), orderId,
                                    order.getInt("back_number"), printOrder.getSerial_number(), printOrder.getFee(),
                                    String.valueOf(printNumber));
                            // Finishing removes this page, so going back from payment does not
                            // return to it.
                            getActivity().finish();
                        } else {
                            ToastUtils.showError("下单失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ComposingBean> call, @NonNull Throwable t) {
                        ToastUtils.showError("下单失败，请稍后再试");
                    }
                });
    }

    public interface Presenter {
        void onFirstCardClick();

        void onSecondCardClick();

        void onButtonClick();

        void onRelativeLayoutClick();
    }
}
