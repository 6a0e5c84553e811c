/*
 * View model holding two m0_2 holders, one for nodes and one for a database result.
 */
package h4;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class NodeListViewModel extends a1_2 {
    public final m0_2 _nodes = new m0_2();
    public final m0_2 _dbResult = new m0_2();
}
