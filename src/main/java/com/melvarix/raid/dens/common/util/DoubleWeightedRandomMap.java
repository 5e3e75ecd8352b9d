/*
 * Picks values at random in proportion to their weights, keying each value by the running weight
 * total so a scaled random number falls in its interval.
 */
package com.melvarix.raid.dens.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.util.RandomSource;

public class DoubleWeightedRandomMap<T> {
    private final NavigableMap<Double, T> map = new TreeMap<>();
    private final Map<T, Double> weights = new HashMap<>();
    private double totalWeight = 0;

    /**
     * Weights of zero or less are skipped; adding A with 2 then B with 3 stores keys 2.0 and 5.0.
     */
    public void add(T value, double weight) {
        if (weight <= 0) return;
        totalWeight += weight;
        map.put(totalWeight, value);
        weights.put(value, weight);
    }

    public double getWeight(T value) {
        return weights.getOrDefault(value, 0D);
    }

    public Optional<T> getRandom(RandomSource random) {
        if (map.isEmpty() || totalWeight <= 0) return Optional.empty();
        double r = random.nextDouble() * totalWeight;
        // Takes the smallest key at or above r: 1.5 or 2.0 gives A, 4.0 gives B.
        return Optional.ofNullable(map.ceilingEntry(r).getValue());
    }

    public Optional<T> getRandom(double random) {
        if (map.isEmpty() || totalWeight <= 0) return Optional.empty();
        double r = random * totalWeight;
        return Optional.ofNullable(map.ceilingEntry(r).getValue());
    }
}
