/*
 * Shows a finished photo and, for print orders, the layout image, then lets the user save the
 * photo three ways. onCreate resolves the image host, calls loadFinalPic to fill finalPicUrl, and
 * wires the buttons. Each button calls savePhoto, which downloads that URL to a file on a worker
 * thread and passes the file to a PhotoSaved callback on the main thread. Download, gallery and
 * email differ only in that callback.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ExtractPicBinding;
import com.cymezo.ErcunIDPhoto.common.ToastUtils;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.cymezo.ErcunIDPhoto.domain.bean.FinalPicBean;
import com.cymezo.ErcunIDPhoto.network.ApiService;
import com.cymezo.ErcunIDPhoto.network.RetrofitClient;
import com.cymezo.ErcunIDPhoto.view.ContactLinearLayout;
import com.lesdgqi.djsdcjt.R;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 保存电子照：显示最终照片（冲印订单还有排版图），可下载、存入相册或发送邮件
 */
public class ExtractPicActivity extends BaseActivity {

    /**
     * Fallback prefix for image paths; the server property read in onCreate overrides it.
     */
    private static final String IMAGE_HOST = "http://img.example/";

    private ExtractPicBinding binding;
    private ApiService apiService;
    private String orderId;
    /**
     * Full URL of the final picture, host plus returned path. Only a successful loadFinalPic sets
     * it, and savePhoto reads it from its worker thread.
     */
    private String finalPicUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extract_pic);
        apiService = RetrofitClient.getInstance().create(ApiService.class);
        orderId = getIntent().getStringExtra("order_id");
        // A system property named by AppConstants.SERVER_PROPERTY replaces the built-in host when
        // it is set. The same prefix serves the layout image and the final picture.
        String imageHost = System.getProperty(AppConstants.SERVER_PROPERTY, IMAGE_HOST);
        String composingUrl = getIntent().getStringExtra("composingUrl");
        // The layout image shows only when is_print is exactly 1 and a path was passed; the
        // default 0 keeps it hidden.
        if (getIntent().getIntExtra("is_print", 0) == 1 && !TextUtils.isEmpty(composingUrl)) {
            binding.composingImage.setVisibility(View.VISIBLE);
            binding.composingImage.setImageURI(imageHost + composingUrl);
        }
        loadFinalPic(imageHost);

        binding.downloadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto(new PhotoSaved() {
                    @Override
                    public void onSaved(File file) {
                        ToastUtils.showInfo("照片已保存到 " + file.getPath());
                    }
                });
            }
        });
        binding.galleryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto(new PhotoSaved() {
                    @Override
                    public void onSaved(File file) {
                        // 由媒体扫描把照片加入媒体库，相册即可看到
                        MediaScannerConnection.scanFile(ExtractPicActivity.this, new String[]{file.getPath()},
                                new String[]{"image/jpeg"}, null);
                        ToastUtils.showInfo("照片已保存到相册");
                    }
                });
            }
        });
        binding.emailCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto(new PhotoSaved() {
                    @Override
                    public void onSaved(File file) {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("image/jpeg");
                        // FileProvider turns the file path into a content URI. The authority must
                        // match a provider the app declares, or getUriForFile throws
                        // IllegalArgumentException.
                        send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ExtractPicActivity.this,
                                getPackageName() + ".fileprovider", file));
                        // Lets the receiving app read that URI without file permissions of its
                        // own.
                        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(send, "发送电子照"));
                    }
                });
            }
        });
        binding.contactUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactLinearLayout.showDialDialog(ExtractPicActivity.this);
            }
        });
    }

    private void loadFinalPic(final String imageHost) {
        apiService.getFinalPic(orderId).enqueue(new Callback<FinalPicBean>() {
            @Override
            public void onResponse(@NonNull Call<FinalPicBean> call, @NonNull Response<FinalPicBean> response) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getUrl())) {
                    // Stored before display, so the save buttons download exactly the picture
                    // being shown.
                    finalPicUrl = imageHost + response.body().getUrl();
                    binding.extractImage.setImageURI(finalPicUrl);
                } else {
                    ToastUtils.showError("获取照片失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(@NonNull Call<FinalPicBean> call, @NonNull Throwable t) {
                ToastUtils.showError("获取照片失败，请稍后再试");
            }
        });
    }

    /**
     * 下载最终照片到 PHOTO_DIR，在后台线程读写，完成后回到主线程
     */
    private void savePhoto(final PhotoSaved photoSaved) {
        // Stops clicks made before loadFinalPic has answered, or after it failed, since
        // finalPicUrl is still null then.
        if (finalPicUrl == null) {
            ToastUtils.showError("照片还未加载完成");
            return;
        }
        // execute() blocks, and Android forbids network calls on the main thread, so the download
        // runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name depends only on orderId, so saving again overwrites the same file;
                // FileOutputStream truncates it first.
                final File file = new File(AppConstants.PHOTO_DIR, orderId + ".jpg");
                boolean saved = false;
                try {
                    Response<ResponseBody> response = apiService.downloadUrl(finalPicUrl).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        file.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(file)) {
                            // Reads the whole body into memory, then writes it in one call.
                            out.write(response.body().bytes());
                        }
                        saved = true;
                    }
                } catch (IOException e) {
                    saved = false;
                }
                // Copied into a final local because the inner Runnable can only capture
                // effectively final values.
                final boolean done = saved;
                // Goes back to the main thread because the callbacks show toasts, start the media
                // scanner and launch activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            photoSaved.onSaved(file);
                        } else {
                            ToastUtils.showError("照片下载失败，请稍后再试");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Receives the saved file on the main thread, only after a successful download.
     */
    private interface PhotoSaved {
        void onSaved(File file);
    }
}
