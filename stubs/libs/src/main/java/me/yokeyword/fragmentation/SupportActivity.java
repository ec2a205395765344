// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), not served by any registry.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Loads several root fragments into one container and switches between them by show/hide. */
public class SupportActivity extends AppCompatActivity {

    /** Adds every fragment to the container, tagged with its class name, and shows only fs[showPosition]. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fs) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fs.length; i++) {
            Fragment f = (Fragment) fs[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows the given fragment and hides the others of its container. */
    public void showHideFragment(ISupportFragment show) {
        Fragment target = (Fragment) show;
        if (target == null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        boolean changed = target.isHidden();
        ft.show(target);
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != target && f.getId() == target.getId() && !f.isHidden()) {
                ft.hide(f);
                changed = true;
            }
        }
        if (changed) ft.commitAllowingStateLoss();
    }

    /** Finds a fragment that loadMultipleRootFragment added, also after recreation. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> c) {
        return (T) getSupportFragmentManager().findFragmentByTag(c.getName());
    }

    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
