/*
 * Shows a web page under a title. open packs the title and the URL into the intent extras that
 * onCreate reads back, so callers start it through open.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ActivityPayruleBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * 文档页面（支付规则、接口文档、邮寄说明）：标题和网页由打开它的界面给出
 */
public class PayRuleActivity extends BaseActivity {

    private ActivityPayruleBinding binding;

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, PayRuleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payrule);
        binding.setRuleContent(getIntent().getStringExtra("title"));
        // Setting a WebViewClient keeps link navigation inside this WebView, and its
        // onPageFinished hides the progress bar once a page has loaded.
        binding.payRuleWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Loading starts only after the client is set, so the first page's finish also hides the
        // progress bar.
        binding.payRuleWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
