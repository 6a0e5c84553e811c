/*
 * View model holding a node and its children in two m0_2 holders, plus a plain targetNode field.
 */
package h4;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

import cn.rendanix.app.data.entity.Node;

public final class NodeDetailViewModel extends a1_2 {
    public final m0_2 _node = new m0_2();
    public final m0_2 _children = new m0_2();
    public Node targetNode;
}
