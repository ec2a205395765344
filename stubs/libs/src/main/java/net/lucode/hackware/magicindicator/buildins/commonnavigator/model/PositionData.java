// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title view within the navigator. */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public float centerX() {
        return (left + right) / 2f;
    }
}
