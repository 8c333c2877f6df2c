/*
 * Launches IPCameraLibActivity under Robolectric through its full setup lifecycle and checks what
 * it places in the content view.
 */
package net.calromex;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IPCameraLibActivityTest {
    @Test
    public void launchShowsLayoutMain() {
        IPCameraLibActivity activity = Robolectric.buildActivity(IPCameraLibActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly one root view, a plain LinearLayout, must be inflated into the content frame.
        assertEquals(1, content.getChildCount());
        assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
    }
}
