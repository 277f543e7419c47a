/*
 * Walks ChooseTravelActivity and ChooseSchoolActivity through their lists, with a fresh
 * StandInServer for each test. tapRow polls the RecyclerView until a row with the wanted name is
 * laid out, then clicks it. walk repeats that for each name and then reads the result the chooser
 * has set. Both choosers are expected to end on the same hall ids for the same taps.
 */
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
            // Only rows currently laid out as children are searched, so a name outside the visible
            // part is never found and the wait times out.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = (TextView) list.getChildAt(i).findViewById(R.id.item_choose_name);
                // There is no break, so if names repeat, the last matching row wins.
                if (name.equals(t.getText().toString())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** Taps the rows named, the last one a hall, which comes back with its id. */
    private void walk(Class<? extends Activity> chooser, int hallId, String... rows) throws Exception {
        // The chooser is given a "title" extra, and setup runs its full start-up before the first
        // tap.
        Activity activity = Robolectric.buildActivity(chooser, new Intent().putExtra("title", "t")).setup().get();
        for (String row : rows) {
            tapRow(activity, row);
        }
        // The result is read right after the last click with no wait, so the chooser must set it
        // while handling that click.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(hallId, result.getIntExtra("select_id", 0));
        // The returned name must be the exact text of the last row tapped.
        assertEquals(rows[rows.length - 1], result.getStringExtra("hall_choose_name"));
    }

    @Test
    public void travelChooserReturnsTheHall() throws Exception {
        walk(ChooseTravelActivity.class, 103, "广东省", "深圳市", "福田证件照馆");
    }

    @Test
    public void schoolChooserReturnsTheHall() throws Exception {
        walk(ChooseSchoolActivity.class, 103, "广东省", "深圳市", "福田证件照馆");
    }

    /** 天津市 has no sub-areas, so its halls show at once, and a tap on one returns it. */
    @Test
    public void anAreaWithoutSubAreasReturnsTheHallTappedInIt() throws Exception {
        // Both choosers run in one test, each built afresh against the same server.
        walk(ChooseTravelActivity.class, 105, "天津市", "和平证件照馆");
        walk(ChooseSchoolActivity.class, 105, "天津市", "和平证件照馆");
    }
}
