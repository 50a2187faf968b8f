/*
 * Follows a paid photo order to its extract screen through the row's tv_item_cancel button, then
 * runs the three save and share actions in turn. Download writes A.jpg under
 * AppConstants.PHOTO_DIR. Gallery writes the same file and passes its path to the media scanner.
 * Email starts a chooser that wraps an ACTION_SEND carrying the photo as a content URI.
 */
package com.cymezo.ErcunIDPhoto.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.cymezo.ErcunIDPhoto.AppTestSupport;
import com.cymezo.ErcunIDPhoto.common.LocalCache;
import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExtractPicActivityTest extends AppTestSupport {

    @Test
    public void paidOrderShowsItsPhotoAndSavesDownloadsGalleryAndEmail() throws Exception {
        server.addPhotoOrder("A", 1);
        new LocalCache(RuntimeEnvironment.getApplication()).addLocalOrder("A");
        final Activity extract = tapRow(openOrders(launchMain(), R.id.main_mine_photo_tip, 1), 0, R.id.tv_item_cancel);

        await(() -> ((ImageView) extract.findViewById(R.id.extract_image)).getDrawable() != null);
        // The composing image is visible for this order and, like the main photo, loads
        // asynchronously.
        assertEquals(View.VISIBLE, extract.findViewById(R.id.extract_composing_image).getVisibility());
        await(() -> ((ImageView) extract.findViewById(R.id.extract_composing_image)).getDrawable() != null);

        // The file name is the order id plus .jpg, and the download and gallery actions both write
        // to this path.
        final File photo = new File(AppConstants.PHOTO_DIR, "A.jpg");
        extract.findViewById(R.id.extract_download).performClick();
        await(() -> ("照片已保存到 " + photo.getPath()).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(photo.length() > 0);

        // Deleting the file first proves that the gallery action writes it again rather than
        // reusing the download's copy.
        assertTrue(photo.delete());
        extract.findViewById(R.id.extract_gallery).performClick();
        await(() -> "照片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(photo.length() > 0);
        // Robolectric records every path passed to the media scanner, so this confirms the gallery
        // action asked for the saved file to be indexed.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getPath()));

        extract.findViewById(R.id.extract_email).performClick();
        Intent chooser = await(() -> shadowOf(extract).getNextStartedActivity());
        // The started intent is a chooser, and the real send intent sits inside its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The photo is shared as a content URI rather than a file path.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("A.jpg"));
    }
}
