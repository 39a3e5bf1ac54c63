/*
 * Holds mutable static state shared globally: a death counter and a set of cow UUIDs.
 */
package com.obrelia.cowCollective.data;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class ModData {
    public static int COW_DEATH_COUNT = 0;
    public static final Set<UUID> COWS = new HashSet<>();
}
