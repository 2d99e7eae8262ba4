// Stand-in for Groupie's GroupieAdapter (not served): a GroupAdapter of plain view holders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
