/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app: how a header or footer moves while pulled. The
 * order matters: the srlClassicsSpinnerStyle attribute gives the index.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves in with the pull. */
    Translate,
    /** Moves in with the pull, like Translate. */
    Scale,
    /** Stays in place behind the content, which slides away from it. */
    FixedBehind,
    /** Stays in place in front of the content. */
    FixedFront,
    /** Fills the layout, behind the content. */
    MatchLayout
}
