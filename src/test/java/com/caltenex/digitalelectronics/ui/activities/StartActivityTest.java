/*
 * Checks the splash screen's timing on Robolectric's main looper, whose clock only moves when
 * idleFor advances it. The content is expected within the first 1000 ms while the timer is still
 * running, and by 3500 ms MainActivity has been started and the splash is finishing. The second
 * test destroys the splash after the data loads and expects the timer never to fire or start
 * anything.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.content.AppThemeManager;
import app.model.Category;

import com.caltenex.digitalelectronics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void splashLoadsContentThenOpensMainWhenTimerEnds() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        assertEquals("Digital Electronics 1.0", ((TextView) activity.findViewById(R.id.appVersionTextView)).getText().toString());

        // The data arrives first; the splash waits for the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.getDataLoaded());
        assertFalse(activity.getTimerElapsed());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The loaded list is expected to start with LogicGates and end with Apps.
        Category last = AppThemeManager.getInstance().categories.get(AppThemeManager.getInstance().categories.size() - 1);
        assertEquals("Apps", last.name);
        assertEquals("LogicGates", AppThemeManager.getInstance().categories.get(0).name);

        // 1000 + 2500 puts the clock at 3500 ms, so the timer ends after 1000 ms and by 3500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A finishing splash is dropped, so it stays off the back stack behind MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashGoneBeforeTheTimerOpensNothing() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(controller.get().getDataLoaded());
        // Takes the activity through pause, stop and destroy, as when the user leaves during the
        // splash.
        controller.pause().stop().destroy();
        // 5000 ms is well past the 3500 ms by which the first test saw the timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(controller.get().getTimerElapsed());
        // controller.get() still returns the destroyed activity, whose shadow keeps any intent it
        // started.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
