/*
 * Robolectric tests on a gallery opened through GalleryTest.openGallery. The first test runs an
 * AnimatedBanner with stub overrides through show on a small screen and advances the main looper
 * to check when it slides out. It then checks that every banner slot refuses to show. The second
 * test checks that ViewReplacer.replaceView swaps a view for a new inflation at the same index.
 */
package com.mivorio.dev608332.app609330;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerAndViewReplacerTest {
    @Test
    public void bannerSlidesOutAfter20SecondsOnASmallScreenAndTheSlotsShowNothing() {
        Gallery89674 gallery = GalleryTest.openGallery();
        FrameLayout container = new FrameLayout(gallery);
        gallery.addContentView(container, new FrameLayout.LayoutParams(-1, -1));
        // The overrides return a real layout and report success, so only the base class's show
        // path is tested.
        AnimatedBanner banner = new AnimatedBanner() {
            protected int getLayoutId() {
                return R.layout.index_grid_entry;
            }

            protected boolean canShow() {
                return true;
            }

            protected boolean setupView(android.app.Activity activity, View view) {
                return true;
            }
        };
        assertTrue(DisplayHelper.isSmallScreen(gallery));
        assertTrue(banner.show(gallery, container, SwipeDirection.DOWN));
        View shown = container.getChildAt(0);
        // At 19 seconds no animation has started and the banner is still visible. Two more seconds
        // pass the 20-second mark and let the slide-out finish, leaving the banner GONE.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(19000));
        assertNull(shown.getAnimation());
        assertEquals(View.VISIBLE, shown.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, shown.getVisibility());

        AnimatedBanner[] slots = {new NoBanner(), new BannerSlotA(), new BannerSlotB(), new BannerSlotC(),
                new BannerSlotD(), new BannerSlotE(), new NoOpBanner()};
        for (AnimatedBanner slot : slots) {
            assertFalse(slot.show(gallery, container, SwipeDirection.DOWN));
        }
        // Only the first banner's view remains, so none of the refusing slots added a child.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void replaceViewPutsAFreshInflationInTheOldViewsSlot() {
        Gallery89674 gallery = GalleryTest.openGallery();
        LinearLayout parent = new LinearLayout(gallery);
        View first = new View(gallery), old = new View(gallery), last = new View(gallery);
        parent.addView(first);
        parent.addView(old);
        parent.addView(last);
        // old sits at index 1, between two siblings, so a replacement appended at the end would
        // fail the next check.
        View fresh = ViewReplacer.replaceView(old, R.layout.index_grid_entry);
        assertSame(fresh, parent.getChildAt(1));
        assertNotNull(fresh.findViewById(R.id.thumbnail));
        assertEquals(3, parent.getChildCount());
        assertNull(old.getParent());
        assertNull("a view with no parent has no slot", ViewReplacer.replaceView(old, R.layout.index_grid_entry));
    }
}
