// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), not served by any registry.
package me.yokeyword.fragmentation;

/** A fragment that SupportActivity can load, show and hide. */
public interface ISupportFragment {
}
