/*
 * A contact row that shows the support phone number and, when tapped, offers to dial it. The
 * cached number is shown at once. A background request then replaces both the cache and the
 * display when the server returns a non-empty number, and a failed request leaves them unchanged.
 * The dial prompt reads the number from LocalCache, not from the view, so it uses whatever was
 * cached most recently.
 */
package com.cymezo.ErcunIDPhoto.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cymezo.ErcunIDPhoto.binding.CustomViewContactBinding;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.domain.bean.PhoneNumber;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 联系客服：显示客服电话（先用本地缓存，再从服务器更新），点击后确认拨号
 */
public class ContactLinearLayout extends LinearLayout {

    private CustomViewContactBinding binding;

    /**
     * Only the context-and-attributes constructor exists, so the view is meant to be inflated from
     * a layout rather than built in code.
     */
    public ContactLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomViewContactBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setDialogPre(new DialogPre() {
            @Override
            public void showDialDialog() {
                // Delegates to the static method, which other screens can also call without this
                // view.
                ContactLinearLayout.showDialDialog(getContext());
            }
        });
        final LocalCache localCache = new LocalCache(context);
        binding.setPhoneText(localCache.getPhoneNumber());
        RetrofitClient.getInstance().create(ApiService.class).getPhoneNumber().enqueue(new Callback<PhoneNumber>() {
            @Override
            public void onResponse(@NonNull Call<PhoneNumber> call, @NonNull Response<PhoneNumber> response) {
                // A null body or an empty number is ignored, so a bad reply never blanks out a
                // number that is already shown.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getPhone_number())) {
                    // The cache is written before the view is updated, so a dial prompt opened
                    // right after this sees the same number.
                    localCache.setPhoneNumber(response.body().getPhone_number());
                    binding.setPhoneText(response.body().getPhone_number());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PhoneNumber> call, @NonNull Throwable t) {
                // 继续显示缓存的号码
            }
        });
    }

    /**
     * 询问后拨打客服电话
     */
    public static void showDialDialog(final Context context) {
        // The number is read when the prompt opens. A number the server returns while the prompt
        // is showing does not change it.
        final String phoneNumber = new LocalCache(context).getPhoneNumber();
        new AlertDialog.Builder(context)
                .setMessage("拨打客服电话 " + phoneNumber + "？")
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still places the call, so no call permission is needed.
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Bound through the layout's dialogPre variable, and the view supplies it in its constructor.
     */
    public interface DialogPre {
        void showDialDialog();
    }
}
