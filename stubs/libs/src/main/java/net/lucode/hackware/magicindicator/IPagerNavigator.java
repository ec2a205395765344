// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator;

/** The view that a MagicIndicator shows; receives the pager's callbacks. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
