/*
 * Home screen. The layout receives a MainActivityListener through data binding, and its three
 * callbacks open the side drawer, the photo order list and the print order list. Each drawer menu
 * item opens PayRuleActivity with a title and a URL from AppConstants, and any selection closes
 * the drawer.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.MenuItem;

import com.cymezo.ErcunIDPhoto.activity.base.BaseActivity;
import com.cymezo.ErcunIDPhoto.binding.ActivityMainBinding;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.lesdgqi.djsdcjt.R;

/**
 * 主界面：侧边栏打开文档，左边进入我的证件照，右边进入我的冲印
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setListener(new MainActivityListener() {
            @Override
            public void onDrawerClick() {
                // GravityCompat.START is the leading edge: left in left-to-right layouts, right in
                // right-to-left ones.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }

            @Override
            public void onLeftClick() {
                startActivity(new Intent(MainActivity.this, LocalPicActivity.class));
            }

            @Override
            public void onRightClick() {
                startActivity(new Intent(MainActivity.this, LocalPicComposingActivity.class));
            }
        });
        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_pay_rule:
                        PayRuleActivity.open(MainActivity.this, "支付规则", AppConstants.PAY_RULE_URL);
                        break;
                    case R.id.nav_api_description:
                        PayRuleActivity.open(MainActivity.this, "接口文档", AppConstants.API_DESCRIPTION_URL);
                        break;
                    case R.id.nav_delivery_instructions:
                        PayRuleActivity.open(MainActivity.this, "邮寄说明", AppConstants.DELIVERY_INSTRUCTIONS_URL);
                        break;
                }
                // Runs for every item, including ids not matched above, which only close the
                // drawer.
                binding.drawerLayout.closeDrawers();
                // Returning true marks the item as handled and shows it as selected.
                return true;
            }
        });
    }

    /**
     * Click callbacks the layout calls through the variable set by setListener; onCreate
     * implements them inline.
     */
    public interface MainActivityListener {
        void onDrawerClick();

        void onLeftClick();

        void onRightClick();
    }
}
