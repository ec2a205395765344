// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), not served by any registry.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/** A plain androidx fragment that SupportActivity's members accept. */
public class SupportFragment extends Fragment implements ISupportFragment {
}
