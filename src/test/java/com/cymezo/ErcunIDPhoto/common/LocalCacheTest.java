/*
 * Robolectric tests of the app's local store: two separate lists of order ids, counters keyed by
 * email and by preview id, and settings that give defaults when they were never saved. Each test
 * makes a new cache and relies on starting from an empty store.
 */
package com.cymezo.ErcunIDPhoto.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

    private final LocalCache cache = new LocalCache(RuntimeEnvironment.getApplication());

    @Test
    public void orderListsKeepNewestFirstWithoutRepeatsEachOnItsOwn() {
        cache.addLocalOrder("a");
        cache.addLocalOrder("b");
        // Adding an id already in the list is ignored rather than moved, so the list stays b, a.
        cache.addLocalOrder("a");
        cache.addLocalOrderPrint("p");
        assertEquals(Arrays.asList("b", "a"), cache.getLocalOrders());
        assertEquals(Collections.singletonList("p"), cache.getLocalOrderPrints());
    }

    @Test
    public void removingOrdersDropsEveryCopyOfTheGivenIds() {
        // Removing from an empty list does nothing.
        cache.removeLocalOrders(Collections.singletonList("a"));
        assertTrue(cache.getLocalOrders().isEmpty());
        // setLocalOrders keeps the repeats it is given, and the removal then drops all three
        // copies of a along with c.
        cache.setLocalOrders(Arrays.asList("a", "a", "b", "c", "a"));
        cache.removeLocalOrders(Arrays.asList("a", "c"));
        assertEquals(Collections.singletonList("b"), cache.getLocalOrders());
    }

    @Test
    public void countsArePerEmailAndPerPreviewId() {
        // An email that was never counted gives 0, not null.
        assertEquals(Integer.valueOf(0), cache.getEmailCount("x@example.com"));
        cache.incrementEmailCount("x@example.com");
        cache.incrementEmailCount("x@example.com");
        cache.incrementEmailCount("y@example.com");
        assertEquals(Integer.valueOf(2), cache.getEmailCount("x@example.com"));
        assertEquals(Integer.valueOf(1), cache.getEmailCount("y@example.com"));

        cache.incrementPreviewCount("u1");
        cache.incrementPreviewCount("u2");
        // Removing the count for one preview id sets it back to 0 and leaves u2 at 1.
        cache.removePreviewCount("u1");
        assertEquals(Integer.valueOf(0), cache.getPreviewCount("u1"));
        assertEquals(Integer.valueOf(1), cache.getPreviewCount("u2"));
    }

    @Test
    public void unsavedValuesGiveTheirDefaults() {
        assertEquals("12345678901", cache.getPhoneNumber());
        assertTrue(cache.isCoverDisplay());
        assertEquals(1, cache.getShareContainerSwitch());
        assertEquals(1, cache.getSearchDialogSwitch());
        assertFalse(cache.getMarketComment());
        assertFalse(cache.isPreviewTipShown());
        assertNull(cache.getSearchWords());
        // Turning the search dialog off stores 0 in place of the default 1.
        cache.disableSearchDialog();
        assertEquals(0, cache.getSearchDialogSwitch());
    }
}
