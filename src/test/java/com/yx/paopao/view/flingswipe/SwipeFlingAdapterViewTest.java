/*
 * Drives SwipeFlingAdapterView with an ArrayAdapter of four strings and a listener that records
 * each callback in events. The listener's removeFirstObjectInAdapter is what shrinks the backing
 * list, so after each fling the view asks the adapter again for its cards. The recorded order
 * shows when the count callback fires relative to the exit callbacks.
 */
package com.yx.paopao.view.flingswipe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** SwipeFlingAdapterView, the card stack of the voice-record screen. */
@RunWith(RobolectricTestRunner.class)
public class SwipeFlingAdapterViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Written by the listener and read by the final assertion, so the whole callback order is
     * checked in one comparison.
     */
    private final List<String> events = new ArrayList<>();

    /** As the voice-record screen uses it: the listener drops the flung card and loads more when low. */
    @Test
    public void swipeCardsShowTheFirstOnTopAndFlingItOutOnce() {
        List<String> cards = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, cards);
        SwipeFlingAdapterView swipe = new SwipeFlingAdapterView(activity);
        // A fixed 400x600 size gives the view room to lay out, so its children exist before
        // anything is flung.
        activity.setContentView(swipe, new ViewGroup.LayoutParams(400, 600));
        swipe.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Dropping index 0 and then notifying is what brings the next card to the top;
                // without the notify the adapter's change would not reach the view.
                cards.remove(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                events.add("left " + dataObject);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                events.add("right " + dataObject);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                events.add("count " + itemsInAdapter);
            }

            @Override
            public void onScroll(float progress, float scrollXProgress) {
            }
        });
        swipe.setAdapter(adapter);
        // Four items but three children: with this adapter the view lays out only three cards at a
        // time.
        assertEquals(3, swipe.getChildCount());
        swipe.swipeRight();
        // Idling the main looper for a second lets the fling animation run to its end, which is
        // when the exit and removal callbacks fire.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        swipe.swipeLeft();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Trace: "count 4" on setAdapter, "right a" after the first fling, "count 3" once a is
        // removed, "left b", then "count 2" with c and d left.
        assertEquals(Arrays.asList("count 4", "right a", "count 3", "left b", "count 2"), events);
        assertEquals(2, swipe.getChildCount());
        // With two cards left the top one is the last child, index 1, and it holds c.
        assertEquals("c", ((TextView) swipe.getChildAt(1)).getText().toString());
    }
}
