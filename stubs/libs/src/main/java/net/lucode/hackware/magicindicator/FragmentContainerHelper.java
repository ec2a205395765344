// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/** Drives attached indicators from code, for screens that switch fragments without a pager. */
public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;
    private final List<MagicIndicator> mIndicators = new ArrayList<>();
    private int mLastSelectedIndex = -1;

    public void attachMagicIndicator(MagicIndicator indicator) {
        mIndicators.add(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** Records the index and delivers the selection, with settling and idle states when smooth. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) return;
        mLastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : mIndicators) {
            if (smooth) indicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            if (smooth) indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }
}
