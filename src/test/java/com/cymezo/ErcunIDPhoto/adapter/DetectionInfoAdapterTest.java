/*
 * Robolectric tests of the list adapter for face-check items. It is given a spec and a check
 * result, both parsed from JSON, and builds one row for each spec item that has a non-empty value.
 * Each row shows a title, a value and, where the item has one, a pass or fail label. Rows are
 * inflated into a plain FrameLayout parent and read back by view id.
 */
package com.cymezo.ErcunIDPhoto.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.domain.CheckResult;
import com.cymezo.ErcunIDPhoto.domain.Spec;
import com.google.gson.Gson;
import com.lesdgqi.djsdcjt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DetectionInfoAdapterTest {

    private final Gson gson = new Gson();
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private DetectionInfoAdapter adapter() {
        // Six spec fields give five rows: face_center is empty and gets no row, and a value of '&'
        // gives a row whose value text is empty.
        Spec spec = gson.fromJson("{facial_pose:'&', face_center:'', head_occupy:'70%', facial_width:'&',"
                + " eye_space:'6cm', glasses:'&'}", Spec.class);
        // Only pose and head occupancy show a result in the expected rows; facial_width (1) and
        // eye_space (0) stay blank, and glasses has no result at all.
        CheckResult result = gson.fromJson("{facial_pose:1, face_center:1, head_occupy:0, facial_width:1, eye_space:0}",
                CheckResult.class);
        return new DetectionInfoAdapter(RuntimeEnvironment.getApplication(), spec, result);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSpecItemsThatHaveAValueWithTheirResults() {
        DetectionInfoAdapter adapter = adapter();
        String[][] rows = {
                {"正面（人脸姿态自然）", "", "通过"},
                {"头部占比:", "70%", "不通过"},
                {"脸部宽度", "", ""},
                {"双眼间距:", "6cm", ""},
                {"不佩戴墨镜或深色粗框眼镜", "", ""}};
        assertEquals(rows.length, adapter.getCount());
        for (int i = 0; i < rows.length; i++) {
            View row = adapter.getView(i, null, parent);
            assertEquals(rows[i][0], text(row, R.id.item_detection_info_title));
            assertEquals(rows[i][1], text(row, R.id.item_detection_info_name));
            assertEquals(rows[i][2], text(row, R.id.item_detection_info_result));
        }
        TextView passed = (TextView) adapter.getView(0, null, parent).findViewById(R.id.item_detection_info_result);
        assertEquals(Color.BLACK, passed.getCurrentTextColor());
        TextView failed = (TextView) adapter.getView(1, null, parent).findViewById(R.id.item_detection_info_result);
        assertEquals(Color.parseColor("#ff4e72"), failed.getCurrentTextColor());
    }

    @Test
    public void aRecycledRowWithoutCaseOrResultShowsNoResult() {
        DetectionInfoAdapter adapter = adapter();
        // Row 1 carries the fail label, so reusing it for rows 2 and 4 shows that the adapter
        // blanks the result rather than leaving the old text.
        View recycled = adapter.getView(1, null, parent);
        for (int position : new int[]{2, 4}) {
            View row = adapter.getView(position, recycled, parent);
            assertEquals("", text(row, R.id.item_detection_info_result));
        }
    }
}
