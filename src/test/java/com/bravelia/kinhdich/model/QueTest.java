package com.bravelia.kinhdich.model;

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
}
