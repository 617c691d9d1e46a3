/*
 * Checks that the model's tables agree with each other. Every name from the three reading enums
 * must parse to a Que, and QueProvider's arrays must keep their order, padded with null, without
 * changing between calls.
 */
package com.bravelia.kinhdich.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class QueTest {

    @Test
    public void everyNameAReadingShowsHasItsDocument() {
        List<String> names = new ArrayList<>(ChanhTuong.stringValues());
        names.addAll(HoTuong.stringValues());
        names.addAll(BienTuong.stringValues());
        for (String name : names) {
            assertNotNull(name, Que.parse(name));
        }
    }

    @Test
    public void theQueDoiKeepTheTablesOrderWithoutRepeatsOnEveryCall() {
        // Two passes catch any state that the singleton provider carries from one call into the
        // next.
        for (int call = 0; call < 2; call++) {
            assertArrayEquals(new Que[]{Que.BỈ, null, null}, QueProvider.getINSTANCE().get(ChanhTuong.THÁI));
            assertArrayEquals(new Que[]{Que.CẤU, Que.DỰ, Que.BÁC}, QueProvider.getINSTANCE().get(ChanhTuong.PHỤC));
        }
    }
}
