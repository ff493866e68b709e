// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), not served by the registry:
// a small working replacement written from the app's callers. The horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
