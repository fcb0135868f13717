/*
 * A final LoadMoreView subclass that inherits both fields and adds nothing.
 */
package com.telnonex.healthpassport.view.libs;

public final class SimpleLoadMoreView extends LoadMoreView {

}
