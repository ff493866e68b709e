/*
 * Callback that distinguishDiscolorationDetail invokes when its more-data label is tapped.
 */
package com.valvirel.point.ui.community.model;

public interface TestTyreMoreListen {

    void jumpMoreData();
}
