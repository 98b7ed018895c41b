/*
 * Callback reporting a clicked item by its integer position.
 */
package com.telvotec.rocks.gemstone.stoneidentify.callback;

public interface ItemListener {
    void onItemClick(int position);
}
