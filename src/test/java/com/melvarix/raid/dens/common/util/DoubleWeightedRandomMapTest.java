/*
 * Checks that the weighted map keeps only positive weights and draws an entry by weight, or
 * nothing when empty.
 */
package com.melvarix.raid.dens.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Optional;

import org.junit.Test;

public class DoubleWeightedRandomMapTest {
    private final DoubleWeightedRandomMap<String> map = new DoubleWeightedRandomMap<>();

    @Test
    public void addSkipsWeightsOfZeroOrLess() {
        map.add("a", 2);
        map.add("b", 0);
        map.add("c", -1);
        assertEquals(2, map.getWeight("a"), 0);
        // The rejected negative weight reads back as zero.
        assertEquals(0, map.getWeight("c"), 0);
        assertEquals(Optional.of("a"), map.getRandom(0.9));
    }

    @Test
    public void drawsByWeightOrNothingWhenEmpty() {
        assertEquals(Optional.empty(), map.getRandom(0.5));
        assertEquals(Optional.empty(), map.getRandom(() -> 0.5));
        map.add("a", 1);
        map.add("b", 3);
        // With a total weight of 4, 0.2 scales to 0.8 and is expected to fall in a's share of 1,
        // while 0.3 scales to 1.2 and falls in b's.
        assertEquals(Optional.of("a"), map.getRandom(() -> 0.2));
        assertEquals(Optional.of("b"), map.getRandom(0.3));
    }
}
