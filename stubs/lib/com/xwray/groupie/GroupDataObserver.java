// Stand-in for Groupie (not served): told when a group's rows change.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);
}
