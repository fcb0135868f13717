/*
 * An abstract base with two public mutable fields: a status starting at 1 and a flag starting
 * false.
 */
package com.telnonex.healthpassport.view.libs;

public abstract class LoadMoreView {

    public int mLoadMoreStatus = 1;

    public boolean mLoadMoreEndGone = false;

}
