/*
 * Tests MainActivity's drawer and its two order tiles. The first toolbar child opens the drawer.
 * Each of the three menu items opens a web-page screen whose toolbar title matches the item, which
 * loads its URL from AppConstants, and whose progress bar hides once the page has finished.
 * Tapping the parent of each tile's tip view opens LocalPicActivity or LocalPicComposingActivity.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void drawerButtonOpensDrawerAndItsMenuOpensTheDocuments() throws Exception {
        final MainActivity main = launchMain();
        // The drawer is found as the first child of the content frame rather than by id.
        final DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) main.findViewById(R.id.main_toolbar)).getChildAt(0).performClick();
        // isDrawerOpen becomes true only when the slide completes, so each poll advances the
        // animation one step.
        await(() -> {
            drawer.computeScroll(); // the drawer slides in as frames are drawn
            return drawer.isDrawerOpen(GravityCompat.START);
        });

        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_pay_rule, R.id.nav_api_description, R.id.nav_delivery_instructions};
        String[] titles = {"支付规则", "接口文档", "邮寄说明"};
        String[] urls = {AppConstants.PAY_RULE_URL, AppConstants.API_DESCRIPTION_URL, AppConstants.DELIVERY_INSTRUCTIONS_URL};
        for (int i = 0; i < items.length; i++) {
            assertEquals(titles[i], nav.getMenu().findItem(items[i]).getTitle().toString());
            // Runs the menu item's action as a tap would, with no flags.
            nav.getMenu().performIdentifierAction(items[i], 0);
            Activity page = follow(main);
            assertNotNull(findText(page.findViewById(R.id.toolbar), titles[i]));
            // All three pages use the same pay_rule_web_view id, so one screen layout serves every
            // link.
            WebView webView = (WebView) page.findViewById(R.id.pay_rule_web_view);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            View progress = page.findViewById(R.id.pb_webView_progress);
            assertEquals(View.VISIBLE, progress.getVisibility());
            // Robolectric's WebView loads nothing, so the page-finished callback is invoked by
            // hand to check that it hides the progress bar.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, urls[i]);
            assertEquals(View.GONE, progress.getVisibility());
        }
    }

    @Test
    public void leftOpensMyPhotoOrdersAndRightMyPrintOrders() throws Exception {
        MainActivity main = launchMain();
        ((View) main.findViewById(R.id.main_mine_photo_tip).getParent()).performClick();
        assertStarted(main, LocalPicActivity.class);
        ((View) main.findViewById(R.id.main_mine_photo_tip_free).getParent()).performClick();
        assertStarted(main, LocalPicComposingActivity.class);
        assertTrue(main.findViewById(R.id.main_arrow_img).isShown());
    }
}
