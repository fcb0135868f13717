// Stand-in for thoughtbot expandablerecyclerview's OnGroupClickListener: told when a group row is tapped.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** Returns whether the group is expanded after the tap. */
    boolean onGroupClick(int flatPos);
}
