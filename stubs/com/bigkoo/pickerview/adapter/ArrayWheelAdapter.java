// Small stand-in written for this project for the picker view library, which is not served in the Maven registry.
package com.bigkoo.pickerview.adapter;

import java.util.List;

// List adapter feeding a WheelView.
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
