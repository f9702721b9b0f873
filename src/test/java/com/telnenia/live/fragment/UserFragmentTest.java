package com.telnenia.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.telnenia.live.R;
import com.telnenia.live.StubServer;
import com.telnenia.live.activity.HnMainActivity;

import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    private static HnUserFragment openMeTab(HnMainActivity activity) {
        activity.findViewById(R.id.tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (HnUserFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static void tappable(View view, List<View> found) {
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tappable(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void theMeTabBindsEveryViewAndEachRowReachesOnViewClicked() throws Exception {
        HnUserFragment me = openMeTab(StubServer.launch());
        int fields = 0;
        for (Field field : HnUserFragment.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(me));
                fields++;
            }
        }
        assertEquals(38, fields);

        List<View> rows = new ArrayList<>();
        tappable(me.getView(), rows);
        assertEquals(24, rows.size());
        for (View row : rows) {
            ShadowLog.clear();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String name = me.getResources().getResourceEntryName(row.getId());
            assertEquals("tapped " + name, ShadowLog.getLogsForTag("HnUserFragment").get(0).msg);
        }
    }

    @Test
    public void unbindingTwiceThrows() {
        HnUserFragment me = openMeTab(StubServer.launch());
        Unbinder binding = new HnUserFragment_ViewBinding<>(me, me.getView());
        binding.unbind();
        assertEquals(null, me.mLLBuyer);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
