package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The travel and school choosers: area, city, then the hall comes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    private StandInServer mServer;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Waits until a row with this text shows, then taps it. */
    static void tapRow(Activity activity, String name) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.choose_RecyclerView);
        View[] row = new View[1];
        TestUtil.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = (TextView) list.getChildAt(i).findViewById(R.id.item_choose_name);
                if (name.equals(t.getText().toString())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    private void walk(Class<? extends Activity> chooser) throws Exception {
        Activity activity = Robolectric.buildActivity(chooser, new Intent().putExtra("title", "t")).setup().get();
        tapRow(activity, "广东省");
        tapRow(activity, "深圳市");
        tapRow(activity, "福田证件照馆");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(103, result.getIntExtra("select_id", 0));
        assertEquals("福田证件照馆", result.getStringExtra("hall_choose_name"));
    }

    @Test
    public void travelChooserReturnsTheHall() throws Exception {
        walk(ChooseTravelActivity.class);
    }

    @Test
    public void schoolChooserReturnsTheHall() throws Exception {
        walk(ChooseSchoolActivity.class);
    }
}
