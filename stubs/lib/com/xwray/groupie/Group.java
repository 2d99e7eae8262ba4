// Stand-in for Groupie's Group (com.xwray.groupie, not served by Maven Central): one or more rows
// of a GroupAdapter. Only the members that the app's code and the other stand-ins here call.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);

    int getPosition(Item<?> item);

    void setObserver(GroupDataObserver observer);
}
