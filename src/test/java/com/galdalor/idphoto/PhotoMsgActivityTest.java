/*
 * Tests PhotoMsgActivity against the StandInServer's product list. With photo id 1 it shows the
 * first size. Clicking the size opens a dialog fragment tagged "msg" whose RecyclerView lists two
 * sizes, and choosing the second updates the label and the info rows. The shoot button then starts
 * CameraActivity with that size's pixel width and height. The second test, with photo id 2, checks
 * how an info segment is split into name and value rows.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoMsgActivityTest {
    private StandInServer mServer;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void listsProductsAndPassesTheChosenSizeToTheCamera() throws Exception {
        PhotoMsgActivity activity = Robolectric.buildActivity(PhotoMsgActivity.class,
                new Intent().putExtra("msg_title_name", "身份证照").putExtra("msg_photo_id", 1)).setup().get();
        TextView size = (TextView) activity.findViewById(R.id.phtot_msg_cicun);
        // The label stays empty until the product list arrives from the server.
        TestUtil.waitFor(() -> size.getText().length() > 0);
        assertEquals("二代身份证", size.getText().toString());
        assertEquals("身份证照", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());

        size.performClick();
        // The dialog fragment is added through the fragment manager and is not there at once, so
        // the test waits for its tag.
        TestUtil.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("msg") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("msg");
        RecyclerView sizes = (RecyclerView) dialog.getView().findViewById(R.id.mRecyclerView);
        // The RecyclerView fills its rows after layout; the test needs both sizes present before
        // clicking the second one.
        TestUtil.waitFor(() -> sizes.getChildCount() == 2);
        sizes.getChildAt(1).performClick();
        // No wait comes before this check, so picking a size must update the label synchronously,
        // without a server round trip.
        assertEquals("一寸照", size.getText().toString());
        LinearLayout info = (LinearLayout) activity.findViewById(R.id.phtot_msg_list);
        // The first info row's value shows the chosen size in millimetres.
        assertEquals("25x35mm", ((TextView) info.getChildAt(0).findViewById(R.id.phtot_msg_info)).getText().toString());

        activity.findViewById(R.id.phtot_msg_cook).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // These width and height extras come from the chosen product, not from the first one
        // shown.
        assertEquals(295, camera.getIntExtra("photo_width", 0));
        assertEquals(413, camera.getIntExtra("photo_height", 0));
    }

    /** 驾驶证's info ends in a note with no "：", which shows as a name with no text. */
    @Test
    public void anInfoSegmentWithoutAColonShowsAsANameAlone() throws Exception {
        PhotoMsgActivity activity = Robolectric.buildActivity(PhotoMsgActivity.class,
                new Intent().putExtra("msg_title_name", "驾驶证照").putExtra("msg_photo_id", 2)).setup().get();
        LinearLayout info = (LinearLayout) activity.findViewById(R.id.phtot_msg_list);
        // Info rows are added after the server answers; the third row holds the segment without a
        // colon.
        TestUtil.waitFor(() -> info.getChildCount() == 3);
        View note = info.getChildAt(2);
        assertEquals("请摘下眼镜", ((TextView) note.findViewById(R.id.phtot_msg_name)).getText().toString());
        // A segment with no colon fills only the name; the value view keeps empty text.
        assertEquals("", ((TextView) note.findViewById(R.id.phtot_msg_info)).getText().toString());
    }
}
