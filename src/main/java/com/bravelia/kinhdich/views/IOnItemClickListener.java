/*
 * Callback receiving one clicked item, its type chosen per call.
 */
package com.bravelia.kinhdich.views;

public interface IOnItemClickListener {
    public <T> void onItemClickListener(T item);
}
